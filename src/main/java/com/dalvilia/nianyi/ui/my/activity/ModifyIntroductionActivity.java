/*
 * Lets a shop owner rewrite the shop's introduction and submit it through
 * ModifyStorePresent.editService. The text arrives as edt_content and the shop id as shopId.
 * Success posts an event, shows a toast and hands the new text back under edt_content before
 * finishing. An error only shows a toast.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.config.EventCenter;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits the shop's introduction ("edt_content" in and out, "shopId") on the one-field edit layout,
 * sent as the content of editService.
 */
public class ModifyIntroductionActivity extends BaseActivity implements ModifyStoreContract.View, View.OnClickListener {
    private ModifyStoreContract.Present mPresent;
    private EditText etInput;

    @Override
    protected void initVariables() {
        // Built directly here; setPresenter below does nothing.
        mPresent = new ModifyStorePresent(this, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_modify_shop;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("门店简介");
        etInput = findViewById(R.id.et_input);
        etInput.setSingleLine(false);
        etInput.setMinLines(6);
        // Uses the same multi-line, top-left setup as the goods editor and is prefilled with the
        // current text.
        etInput.setGravity(Gravity.TOP | Gravity.START);
        etInput.setText(getIntent().getStringExtra("edt_content"));
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (TextUtils.isEmpty(etInput.getText().toString().trim())) {
            ToastUtils.show("请输入门店简介");
        } else {
            // Only the shop id and the fourth argument, the introduction, are set; the other three
            // arguments are passed as null.
            mPresent.editService(getIntent().getStringExtra("shopId"), null, null, etInput.getText().toString(), null);
        }
    }

    @Override
    public void modifyDataSuccess(BaseEneity baseEneity) {
        // Posts an EventCenter carrying 41 on the default EventBus, then shows a success toast
        // before returning the text.
        EventBus.getDefault().post(new EventCenter<>(41));
        ToastUtils.show("修改成功");
        // The result uses the same key the text came in under, so the caller can show it without
        // reloading.
        setResult(RESULT_OK, new Intent().putExtra("edt_content", etInput.getText().toString()));
        finish();
    }

    @Override
    public void modifyDataError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void setPresenter(ModifyStoreContract.Present presenter) {
    }
}
