/*
 * Screen shown after a memorial is submitted, with only a back button; apart from supplying the
 * activity_examine layout, its lifecycle hooks do nothing.
 */
package com.dalvilia.nianyi.ui.memorial.memorialstyledetail;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BasePicActivity;
import com.dalvilia.nianyi.config.EventCenter;

import org.greenrobot.eventbus.EventBus;

public class ExamineActivity extends BasePicActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_examine;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Event code 11 is posted before the screen finishes, the same code
        // MemorialStyleDetailActivity posts after a background change.
        EventBus.getDefault().post(new EventCenter<>(11));
        finish();
    }
}
