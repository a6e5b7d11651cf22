/*
 * Lets the user change their pay password by reusing the set-pay-password contract and
 * SetPayPwdPresent instead of a separate presenter. Tapping confirm runs the input checks, and
 * input that passes all of them is hashed and sent with the cached user id. The presenter answers
 * through setPayPwdSuccess or setPayPwdError. Success shows a toast and closes the screen, while
 * an error shows the message and keeps the form open.
 */
package com.dalvilia.nianyi.ui.my.modifypaypwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.my.setpaypwd.SetPayPwdContract;
import com.dalvilia.nianyi.ui.my.setpaypwd.SetPayPwdPresent;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.Md5Security;
import com.dalvilia.nianyi.widget.MyToolbar;

public class ModifyPayPwdActivity extends BaseActivity implements SetPayPwdContract.View {


    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Created in initVariables. That is its only assignment, so taps on confirm depend on it
     * having run.
     */
    SetPayPwdContract.Present mPresent;


    /**
     * The checks stop at the first failure with one toast, in this order: old empty, new empty,
     * new not exactly 6 characters, confirmation empty, then mismatch. Unlike the login screen,
     * the length must be exact, so "12345" and "1234567" both fail at the length check.
     */
    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {

        if (TextUtils.isEmpty(etOldPwd.getText().toString())) {
            ToastUtils.show(R.string.modify_pay_pwd_et_old);
        } else if (TextUtils.isEmpty(etNewPwd.getText().toString())) {
            ToastUtils.show(R.string.set_pay_pwd_et_new);
        } else if (etNewPwd.getText().toString().length() != 6) {
            ToastUtils.show(R.string.set_pay_pwd_et_pwd_6);
        } else if (TextUtils.isEmpty(etConfirmPwd.getText().toString())) {
            ToastUtils.show(R.string.set_pay_pwd_et_confirm);
        } else if (!TextUtils.equals(etNewPwd.getText().toString(), etConfirmPwd.getText().toString())) {
            ToastUtils.show(R.string.set_pay_pwd_et_not_fit);
        } else {
            // true: modify an existing pay password rather than set a new one
            mPresent.setPayPwd(true, CacheUtils.getString("user_id", ""), Md5Security.getMD5(etOldPwd.getText().toString()), Md5Security.getMD5(etNewPwd.getText().toString()));
        }

    }

    @Override
    public void setPresenter(SetPayPwdContract.Present presenter) {

    }

    @Override
    public void setPayPwdSuccess(String data) {
        ToastUtils.show(R.string.modify_pay_pwd_modify_success);
        finish();
    }

    @Override
    public void setPayPwdError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    protected void initVariables() {
        mPresent = new SetPayPwdPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_modify_pay_pwd;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        toolbar.setTitle(R.string.pay_set_modify);
        toolbar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


}
