/*
 * Shows one piece of text full screen and closes on a tap. startActivity stores the text under the
 * "content" extra, loadData reads it back into tvContent, and a tap on either the root layout or
 * the text calls onBackPressed.
 */
package com.dalvilia.nianyi.ui.memorial.memorialhistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;

public class ShowContentActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_root)
    RelativeLayout llRoot;
    private String mContent;

    /**
     * Static launcher that builds the Intent for callers; the "content" key must match the one
     * read in loadData.
     */
    public static void startActivity(Context cxt, String content) {
        Intent intent = new Intent(cxt, ShowContentActivity.class);
        intent.putExtra("content", content);
        cxt.startActivity(intent);
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_show_content;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The extra is read on each loadData, so the text always comes from the Intent that
        // started this screen.
        mContent = getIntent().getStringExtra("content");
        tvContent.setText(mContent);

    }





    /**
     * Both ids fall into the same branch, so a tap anywhere on the screen dismisses it.
     */
    @OnClick({R.id.ll_root, R.id.tv_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_root:
            case R.id.tv_content:
                onBackPressed();
                break;
        }
    }
}
