/*
 * Lets the user set a new password at the end of a password reset and submits it through the
 * forget presenter. The account name comes from the "username" intent extra. initView reads it,
 * and it is reused both for the submit call and for the event posted on success. The password must
 * not be empty and must be 6 to 16 characters long. It is then sent as an MD5 hash, and the
 * presenter reports back through forgetSuccess or forgetError.
 */
package com.dalvilia.nianyi.ui.resightlogin.forget;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.resightlogin.guide.GuideActivity;
import com.dalvilia.nianyi.utils.Md5Security;
import com.dalvilia.nianyi.widget.MyToolbar;

import org.greenrobot.eventbus.EventBus;

public class SettingNewActivity extends BaseActivity implements ForgetContract.View {
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.edtPwd)
    EditText edtPwd;
    @BindView(R.id.iv_yaning)
    CheckBox ivYaning;
    @BindView(R.id.tv_wc)
    TextView tvWc;
    @BindView(R.id.ll_newpwd)
    LinearLayout llNewpwd;

    @Override
    protected void initVariables() {
        mPresent = new ForgetPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_settingnew;
    }

    @Override
    protected void initView() {
        // The value is null if the extra is absent, and it is passed on unchanged to settingPwd
        // and to the success event.
        username = getIntent().getStringExtra("username");
        toolbar.setTitle(R.string.zhmm);
        toolbar.showLeftClose(true);
        // Closing does not simply go back: it opens the guide screen as a new activity and
        // finishes this one.
        toolbar.setLeftCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(SettingNewActivity.this, GuideActivity.class);
                startActivity(intent);
                finish();
            }
        });
        ivYaning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // When checked, the field shows the password as plain text; when unchecked, the
                // password transformation masks it again.
                if (b) {
                    edtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    private ForgetContract.Present mPresent;
    private String username;

    @Override
    public void setPresenter(ForgetContract.Present presenter) {

    }

    @Override
    public void sendCodeSuccess(int userType) {

    }

    @Override
    public void sendCodeError(String errMsg, int code) {

    }

    @Override
    public void forgetSuccess(int userType) {
        // Posts an EventCenter with code 1 that carries the username, then closes this screen.
        EventBus.getDefault().post(new EventCenter(1,username));
        finish();
    }

    @Override
    public void forgetError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    @OnClick(R.id.tv_wc)
    public void onViewClicked() {
        String pwd = edtPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show(R.string.srmm);
            return;
        }
        // The bounds are inclusive: 6 and 16 characters pass, 5 characters shows the too-short
        // message and 17 shows the too-long message.
        if(pwd.length()<6){
            ToastUtils.show(R.string.mm_xy);
            return;
        }
        if(pwd.length()>16){
            ToastUtils.show(R.string.mm_dy);
            return;
        }

        // The presenter receives the MD5 digest of the password, not the typed text.
        mPresent.settingPwd(username, Md5Security.getMD5(pwd));
    }
}
