/*
 * Shows three report rows for the item given by the "police_id" extra. Tapping any of them opens
 * PoliceCommitActivity with that same id, and the back icon closes the screen. The views are bound
 * by annotation, and the id is read in loadData before any click can arrive.
 */
package com.dalvilia.nianyi.ui.memorial.memorialpolice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;

public class MemorialPoliceActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rel_bs)
    RelativeLayout relBs;
    @BindView(R.id.rel_el)
    RelativeLayout relEl;
    @BindView(R.id.rel_wg)
    RelativeLayout relWg;

    /**
     * Read from the launching intent, 0 when the extra is absent, and passed on unchanged.
     */
    private int policId;

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_memorial_police;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        policId = getIntent().getIntExtra("police_id", 0);
    }

    @OnClick({R.id.rel_bs, R.id.rel_el, R.id.rel_wg, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // All three rows fall through to one launch, so which row was tapped is not passed on;
            // only the id is.
            case R.id.rel_bs:
            case R.id.rel_el:
            case R.id.rel_wg:
                Intent in = new Intent();
                in.setClass(this,PoliceCommitActivity.class);
                in.putExtra("police_id",policId);
                startActivity(in);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
