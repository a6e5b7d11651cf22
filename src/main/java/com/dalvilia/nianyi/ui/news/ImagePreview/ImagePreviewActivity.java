/*
 * Shows the picture named by the "path" extra and a checkbox for sending the original. Tapping
 * "send" returns the same path and the box's state to the caller with RESULT_OK. Back closes the
 * screen without setting a result, so the caller gets Activity's default cancel.
 */
package com.dalvilia.nianyi.ui.news.ImagePreview;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;

/** Shows a picked picture before it is sent; "send" returns its "path" and whether to send the original ("isOri"). */
public class ImagePreviewActivity extends BaseActivity {

    @Override
    protected void initVariables() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The lambda below needs this captured, effectively final value to hand the path back
        // unchanged.
        final String path = getIntent().getStringExtra("path");
        Glide.with(this).load(path).into((ImageView) findViewById(R.id.iv_image));
        final CheckBox ori = (CheckBox) findViewById(R.id.cb_ori);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            // isChecked is read when "send" is tapped, so the box's state at that moment is what
            // the caller receives.
            setResult(RESULT_OK, new Intent().putExtra("path", path).putExtra("isOri", ori.isChecked()));
            finish();
        });
    }
}
