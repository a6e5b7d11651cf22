/*
 * Screen where the user sets a six-character payment password by typing it twice. Taps on the
 * confirm button run onViewClicked, which checks the inputs in order and then asks
 * SetPayPwdPresent to send the getMD5 result along with the cached user id. On success the screen
 * records in CacheUtils that a payment password exists, then closes.
 */
package com.dalvilia.nianyi.ui.my.setpaypwd;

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

/**
 * Description : 设置支付密码
 */
public class SetPayPwdActivity extends BaseActivity implements SetPayPwdContract.View {

    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    SetPayPwdContract.Present mPresent;

    @Override
    protected void initVariables() {
        mPresent = new SetPayPwdPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        myToolBar.setTitle(R.string.set_pay_pwd_title);
        // The left toolbar icon behaves like the back key; nothing is sent or cached.
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void setPresenter(SetPayPwdContract.Present presenter) {

    }

    /**
     * Shows the server's message and keeps the screen open; nothing is cached on failure.
     */
    @Override
    public void setPayPwdError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void setPayPwdSuccess(String data) {
        ToastUtils.show(R.string.set_pay_pwd_set_success);
        // Writes 1 under "user_pay_pwd" only after the server reports success, so code reading
        // this key sees the flag only for an accepted password.
        CacheUtils.putInt("user_pay_pwd", 1);
        finish();
    }

    /**
     * When every check passes, the request carries false for isSetPwd, the id cached under
     * "user_id" (an empty string if none is cached), the getMD5 result as pwd, and null as newPwd.
     */
    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Order matters: an empty new field is reported first, then a length other than six (for
        // example seven characters), then an empty confirm field, then any difference between the
        // two texts.
        if (TextUtils.isEmpty(etNewPwd.getText().toString())) {
            ToastUtils.show(R.string.set_pay_pwd_et_new);
        } else if (etNewPwd.getText().toString().length() != 6) {
            ToastUtils.show(R.string.set_pay_pwd_et_pwd_6);
        } else if (TextUtils.isEmpty(etConfirmPwd.getText().toString())) {
            ToastUtils.show(R.string.set_pay_pwd_et_confirm);
        } else if (!TextUtils.equals(etNewPwd.getText().toString(), etConfirmPwd.getText().toString())) {
            ToastUtils.show(R.string.set_pay_pwd_et_not_fit);
        } else {
            // 调用设置支付密码接口
            mPresent.setPayPwd(false, CacheUtils.getString("user_id", ""), Md5Security.getMD5(etNewPwd.getText().toString()), null);
        }
    }
}
