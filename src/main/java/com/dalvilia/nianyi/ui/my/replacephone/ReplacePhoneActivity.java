/*
 * Screen where the user enters a phone number to bind or to change, with the toolbar title chosen
 * by the "type" extra (10 or 20). Tapping next validates the number locally, then asks the
 * presenter whether it is used: error code 4002 opens CheckUsedActivity, any other error is
 * toasted, and success sends a verification code, after which PhoneCodeActivity opens. Both
 * follow-up screens use request code 1001, and their result either finishes this screen with
 * RESULT_OK or clears the input for another try. The next button's background colour follows
 * whether the trimmed input is empty.
 */
package com.dalvilia.nianyi.ui.my.replacephone;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.ui.my.checkused.CheckUsedActivity;
import com.dalvilia.nianyi.ui.my.phonecode.PhoneCodeActivity;
import com.dalvilia.nianyi.ui.resightlogin.resight.ResightContract;
import com.dalvilia.nianyi.utils.Judge;
import com.dalvilia.nianyi.widget.MyToolbar;

/**
 * 描述：绑定手机／更换手机
 */
public class ReplacePhoneActivity extends BaseActivity implements ReplacePhoneContract.View {
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_next)
    TextView tvNext;
    ReplacePhoneContract.Present mPresent;
    /**
     * Mode read from the "type" extra in loadData and passed on unchanged to both follow-up
     * screens.
     */
    private int mType;

    /**
     * Ignores its argument; the presenter actually used is created in initVariables.
     */
    @Override
    public void setPresenter(ResightContract.Present presenter) {
    }

    /**
     * Starts this screen for a result: type 10 selects the bind title, 20 the modify title, and
     * reCode comes back to the caller's onActivityResult.
     */
    public static void startActivityForResult(Activity context, int type, int reCode) {
        Intent intent = new Intent(context, ReplacePhoneActivity.class);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, reCode);
    }

    @Override
    protected void initVariables() {
        mPresent = new ReplacePhonePresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_replace_phone;
    }


    @Override
    protected void initView() {
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is missing, which matches neither branch below and leaves
        // the toolbar title as it is.
        mType = getIntent().getIntExtra("type", 0);
        if (mType == 10) {
            toolbar.setTitle(R.string.replace_phone_bind);
        } else if (mType == 20) {
            toolbar.setTitle(R.string.replace_phone_modify);
        }
        toolbar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Starts with the grey colour; the watcher below recolours the button after each edit.
        BtnGray();
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so input made only of spaces keeps the button grey; the button stays
                // clickable either way, and onViewClicked does the real checks.
                if (!TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    BtnSelector();
                } else {
                    BtnGray();
                }
            }
        });
    }


    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        // Unlike the watcher, this text is not trimmed, so spaces-only input skips the empty toast
        // and is rejected by Judge.isMobile instead.
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            ToastUtils.show(R.string.replace_phone_empty);
        } else if (!Judge.isMobile(etPhone.getText().toString())) {
            ToastUtils.show(R.string.replace_phone_format_error);
        } else {
            // The server check runs only after the local format check passes; its outcome comes
            // back through checkUsedSuccess or checkUsedError.
            mPresent.checkUsed(etPhone.getText().toString());
        }
    }

    private void BtnGray() {
        // The cast requires the tv_next background to be a GradientDrawable, otherwise it throws
        // ClassCastException.
        GradientDrawable gd = (GradientDrawable) tvNext.getBackground();
        gd.setColor(getResources().getColor(R.color.btn_unselector));
    }

    private void BtnSelector() {
        GradientDrawable gd = (GradientDrawable) tvNext.getBackground();
        gd.setColor(getResources().getColor(R.color.btn_selector));
    }

    @Override
    public void checkUsedError(String errMsg, int code) {
        // Passes the trimmed number and the type to CheckUsedActivity; its result arrives under
        // request code 1001, the same as the code screen's.
        if (code == 4002) {
            //已被占用
            CheckUsedActivity.startActivityForResult(ReplacePhoneActivity.this, etPhone.getText().toString().trim(), mType, 1001);
        } else {
            ToastUtils.show(errMsg);

        }
    }


    @Override
    public void checkUsedSuccess(String data) {
        // An unused number goes straight to sending a verification code, with 6 passed as the ver
        // value of SendCodeReq.
        mPresent.sendCodeVer(etPhone.getText().toString(), 6);
    }

    @Override
    public void sendCodeError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void sendCodeSuccess(BaseEneity baseEneity) {
        // The code screen receives the untrimmed text, while CheckUsedActivity receives the
        // trimmed text.
        PhoneCodeActivity.startActivityForResult(ReplacePhoneActivity.this, etPhone.getText().toString(), mType, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only RESULT_OK for request 1001 with non-null data: isFinish true ends this
        // screen with RESULT_OK, and false clears the input so another number can be entered.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    if (data != null) {
                        boolean isFinish = data.getBooleanExtra("isFinish", false);
                        if (isFinish) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            etPhone.setText("");
                        }
                    }
                    break;
            }
        }
    }
}
