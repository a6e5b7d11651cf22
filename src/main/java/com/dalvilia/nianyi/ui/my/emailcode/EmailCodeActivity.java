/*
 * Screen where the user enters a verification code sent to the shown address, in order to bind or
 * replace the account email. A caller starts it for a result with the address and a type, and
 * loadData reads those extras, sets the title and wires up the code input. When code input
 * completes, EmailCodePresent sends the change request and answers through changeEmailSuccess or
 * changeEmailError; the resend link and forgetPwd ask it for a new code instead. Both exits return
 * RESULT_OK, with an isFinish flag telling the caller whether the change went through.
 */
package com.dalvilia.nianyi.ui.my.emailcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.Tools;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.paypwd.OnPasswordInputFinish;
import com.dalvilia.nianyi.widget.paypwd.PasswordCodeView;

/**
 * 邮箱短信验证
 */

public class EmailCodeActivity extends BaseActivity implements EmailCodeContract.View, OnPasswordInputFinish {

    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.tv_email_tip)
    TextView tvEmailTip;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.passwordview)
    PasswordCodeView passwordview;
    @BindView(R.id.tv_change_email)
    TextView tvChangeEmail;
    /**
     * Not bound by annotation: loadData looks it up inside passwordview, so it stays null until
     * loadData has run.
     */
    TextView tvForgetPwd;
    @BindView(R.id.ll_input_code)
    LinearLayout llInputCode;

    /**
     * Address taken from the email extra; it is shown in tvEmail and sent in both the code request
     * and the change request.
     */
    private String mEmail;
    EmailCodeContract.Present mPresent;
    private int mType;

    /**
     * The caller reads the outcome in onActivityResult for requestCode, and the email and type
     * extras put here come back in that result because both exits reuse getIntent().
     */
    public static void startActivityForResult(Activity activity, String email, int type, int requestCode) {
        Intent intent = new Intent(activity, EmailCodeActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initVariables() {
        // The presenter gets this activity as its view, so its results arrive in the changeEmail
        // and sendCode callbacks below.
        mPresent = new EmailCodePresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_email_code;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Type 30 selects the bind title and 40 the modify title; any other value, including the
        // default 0 when the extra is missing, leaves the toolbar title unchanged.
        mType = getIntent().getIntExtra("type", 0);
        if (mType == 30) {
            myToolBar.setTitle(R.string.replace_email_bind);
        } else if (mType == 40) {
            myToolBar.setTitle(R.string.replace_email_modify);
        }
        // A missing extra makes mEmail null, so tvEmail shows empty text and both inputFinish and
        // forgetPwd stop at the empty-email toast.
        mEmail = getIntent().getStringExtra("email");
        tvEmail.setText(mEmail);
        passwordview.setOnFinishInput(this);
        tvForgetPwd = (TextView) passwordview.findViewById(R.id.tv_forgetPwd);
        //没有验证码？分段设置颜色
        String forgetPwd = getString(R.string.replace_email_sms_retry);
        SpannableString spannableString = new SpannableString(forgetPwd);
        // Grey covers index 0 through the first '?', and the link covers the rest; with '?' at
        // index 7, grey is 0–7 and the link starts at 8. With no '?', indexOf gives -1, so the
        // grey range is empty and the whole text becomes the link.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_99)), 0, forgetPwd.indexOf("?") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Requests a fresh code for mEmail with type 6, the same call forgetPwd makes once
                // the address passes its checks.
                mPresent.sendCodeVer(mEmail, 6);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Removes the default link underline and paints the link in the theme color
                // instead.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.text_theme));
            }
        }, forgetPwd.indexOf("?") + 1, forgetPwd.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvForgetPwd.setText(spannableString);
        tvForgetPwd.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_change_email)
    public void onViewClicked() {
        // Reuses the launching intent so the original extras travel back with isFinish=false,
        // telling the caller that no change was completed here.
        Intent intent = getIntent();
        intent.putExtra("isFinish", false);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void setPresenter(EmailCodeContract.Present presenter) {

    }

    @Override
    public void changeEmailError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void changeEmailSuccess(String data) {
        ToastUtils.show(R.string.replace_email_bind_success);
        Intent intent = getIntent();
        // isFinish=true is the only thing that marks a completed change, since the result code is
        // RESULT_OK on both exits; callers must check the flag.
        intent.putExtra("isFinish", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void sendCodeError(String errMsg) {
        ToastUtils.show(errMsg);

    }

    @Override
    public void sendCodeSuccess(BaseEneity baseEneity) {

    }

    @Override
    public void inputFinish() {
        // Checks the displayed address, not the entered code; an empty or malformed address only
        // shows a toast and sends nothing.
        if (TextUtils.isEmpty(tvEmail.getText().toString())) {
            ToastUtils.show(R.string.replace_email_empty);
        } else if (!Tools.isEmail(tvEmail.getText().toString())) {
            ToastUtils.show(R.string.replace_email_format_error);
        } else {
            // user_id comes from CacheUtils, falling back to an empty string, and the code is
            // whatever passwordview holds when input finishes.
            mPresent.changeEmail(CacheUtils.getString("user_id", ""), mEmail, passwordview.getStrPassword());
        }
    }

    @Override
    public void outfo() {

    }

    @Override
    public void forgetPwd() {
        // Runs the same address checks as inputFinish before asking the presenter for a new code.
        if (TextUtils.isEmpty(tvEmail.getText().toString())) {
            ToastUtils.show(R.string.replace_email_empty);
        } else if (!Tools.isEmail(tvEmail.getText().toString())) {
            ToastUtils.show(R.string.replace_email_format_error);
        } else {
            mPresent.sendCodeVer(mEmail, 6);
        }


    }
}
