/*
 * Lets the user change their login password. Tapping confirm runs a chain of input checks, and
 * only input that passes every check is hashed and handed to ModifyLoginPwdPresent. The presenter
 * reports back through modifyLoginPwdSuccess or modifyLoginPwdError. The @BindView fields are
 * filled by ModifyLoginPwdActivity_ViewBinding, the presenter is created in initVariables, and
 * loadData sets up the toolbar title and back button.
 */
package com.dalvilia.nianyi.ui.my.modifyloginpwd;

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
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.Md5Security;
import com.dalvilia.nianyi.widget.MyToolbar;

public class ModifyLoginPwdActivity extends BaseActivity implements ModifyLoginPwdContract.View {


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
     * Assigned only in initVariables, so onViewClicked relies on that having run before the first
     * tap.
     */
    ModifyLoginPwdContract.Present mPresent;


    /**
     * The checks run in a fixed order and stop at the first failure, showing a single toast: old
     * password empty, new password empty, new password shorter than 6 characters, confirmation
     * empty, then new and confirmation not equal. For example, a new password of "abc12" (5
     * characters) stops at the length check even when the confirmation field is empty.
     */
    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {

        if (TextUtils.isEmpty(etOldPwd.getText().toString())) {
            ToastUtils.show(R.string.modify_pay_pwd_et_old);
        } else if (TextUtils.isEmpty(etNewPwd.getText().toString())) {
            ToastUtils.show(R.string.set_pay_pwd_et_new);
        } else if (etNewPwd.getText().toString().length() < 6) {
            ToastUtils.show(R.string.set_login_pwd_et_pwd_6);
        } else if (TextUtils.isEmpty(etConfirmPwd.getText().toString())) {
            ToastUtils.show(R.string.set_pay_pwd_et_confirm);
        } else if (!TextUtils.equals(etNewPwd.getText().toString(), etConfirmPwd.getText().toString())) {
            ToastUtils.show(R.string.set_pay_pwd_et_not_fit);
        } else {
            // Both passwords are sent as MD5 hashes rather than as typed, and the account name is
            // read from the cache key user_account.
            mPresent.modifyLoginPwd(CacheUtils.getString("user_account", ""), Md5Security.getMD5(etOldPwd.getText().toString()), Md5Security.getMD5(etNewPwd.getText().toString()));
        }
    }

    @Override
    public void setPresenter(ModifyLoginPwdContract.Present presenter) {

    }

    @Override
    public void modifyLoginPwdSuccess(String data) {
        ToastUtils.show(R.string.modify_login_pwd_modify_success);
        // Closing the activity on success returns the user to the previous screen, while an error
        // leaves the form open for another try.
        finish();
    }

    @Override
    public void modifyLoginPwdError(String errMsg) {
        ToastUtils.show(errMsg);
    }


    @Override
    protected void initVariables() {
        mPresent = new ModifyLoginPwdPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_modify_login_pwd;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        toolbar.setTitle(R.string.login_set_modify);
        toolbar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }


}
