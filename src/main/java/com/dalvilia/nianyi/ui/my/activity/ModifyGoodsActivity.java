/*
 * Lets the user rewrite a product's description in a multi-line field and submit it through
 * EditGoodsNamePresent.editContents. The intent supplies the current text as edt_content plus the
 * product and shop ids. On success the screen posts an event and returns the new text to the
 * caller under the same edt_content key. A failure only shows a toast and keeps the screen open.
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
import com.dalvilia.nianyi.ui.my.edit.EditGoodsContract;
import com.dalvilia.nianyi.ui.my.edit.EditGoodsNameContract;
import com.dalvilia.nianyi.ui.my.edit.EditGoodsNamePresent;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits a product's description ("edt_content" in and out; "mProductId", "mShopId") on the
 * one-field edit layout, sent with editContents.
 */
public class ModifyGoodsActivity extends BaseActivity implements EditGoodsNameContract.View, View.OnClickListener {
    private EditGoodsNameContract.Present mPresent;
    private EditText etInput;

    @Override
    protected void initVariables() {
        // The presenter is built here rather than through setPresenter, which is left empty.
        mPresent = new EditGoodsNamePresent(this, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_modify_shop;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("商品详情");
        etInput = findViewById(R.id.et_input);
        // These three calls make the input multi-line and at least six lines high, with text
        // starting at the top-left.
        etInput.setSingleLine(false);
        etInput.setMinLines(6);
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
            ToastUtils.show("请输入商品详情");
        } else {
            mPresent.editContents(getIntent().getStringExtra("mProductId"), getIntent().getStringExtra("mShopId"), etInput.getText().toString());
        }
    }

    @Override
    public void editGoodsSuccess(BaseEneity data) {
        // An EventCenter carrying 39 goes to the default EventBus before the result is set and the
        // screen closes.
        EventBus.getDefault().post(new EventCenter<>(39));
        setResult(RESULT_OK, new Intent().putExtra("edt_content", etInput.getText().toString()));
        finish();
    }

    @Override
    public void editGoodsError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void setPresenter(EditGoodsContract.Present presenter) {
    }
}
