/*
 * Screen where the user types an SMS code to change the bound phone number. loadData reads the
 * phone and type extras and shows the phone. It also turns the code view's retry line into a link
 * that asks the presenter to send a code of type 6. When the code view reports finished input,
 * inputFinish checks the shown phone and hands the cached user id, the phone and the code to the
 * presenter. Presenter errors appear as toasts, and success closes the screen with a result.
 */
package com.dalvilia.nianyi.ui.my.phonecode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.ui.resightlogin.resight.ResightContract;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.Judge;
import com.dalvilia.nianyi.widget.paypwd.OnPasswordInputFinish;
import com.dalvilia.nianyi.widget.paypwd.PasswordCodeView;

public class PhoneCodeActivity extends BaseActivity implements OnPasswordInputFinish, PhoneCodeContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_phone_tip)
    TextView tvPhoneTip;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.passwordview)
    PasswordCodeView passwordview;
    @BindView(R.id.tv_change_phone)
    TextView tvChangePhone;
    @BindView(R.id.tv_change_phone_tip)
    TextView tvChangePhoneTip;
    @BindView(R.id.ll_input_code)
    LinearLayout llInputCode;
    /**
     * Not bound by ButterKnife. loadData finds it inside passwordview, so it stays null until
     * loadData has run.
     */
    TextView tvForgetPwd;
    /**
     * Created in initVariables. Every send-code and change-phone request goes through it.
     */
    PhoneCodeContract.Present mPresent;
    private int mType;
    /**
     * Sent in both requests. The checks in inputFinish and forgetPwd read tvPhone's text instead,
     * which loadData sets to this same value.
     */
    private String mPhone;

    /**
     * The phone argument is stored under the "phone" extra. type picks the title in loadData: 10
     * or 20 set a title, and any other value leaves the title from the layout.
     */
    public static void startActivityForResult(Activity context, String phone, int type, int requestCode) {
        Intent intent = new Intent(context, PhoneCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("type", type);
        // The caller gets the result under its requestCode. The returned intent carries isFinish:
        // true after a successful change, false when the change-phone link is tapped.
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initVariables() {
        mPresent = new PhoneCodePresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_phone_code;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // A missing type extra gives 0, which matches neither branch, so the title set in the
        // layout stays.
        mType = getIntent().getIntExtra("type", 0);
        if (mType == 10) {
            tvTitle.setText(R.string.replace_phone_bind);
        } else if (mType == 20) {
            tvTitle.setText(R.string.replace_phone_modify);
        }
        mPhone = getIntent().getStringExtra("phone");
        tvPhone.setText(mPhone);
        passwordview.setOnFinishInput(this);
        tvForgetPwd = (TextView) passwordview.findViewById(R.id.tv_forgetPwd);
        String retryText = getString(R.string.replace_phone_sms_retry);
        SpannableString retrySpan = new SpannableString(retryText);
        // The gray span runs up to and including the first '?', and the clickable span covers the
        // rest. With no '?', indexOf gives -1, so the gray span runs from 0 to 0 and the link
        // covers the whole text.
        retrySpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_99)), 0, retryText.indexOf("?") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        retrySpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Unlike forgetPwd, this sends right away without checking the phone text.
                mPresent.sendCodeVer(mPhone, 6);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Drops the default underline and uses the theme color, so the link reads as
                // colored text.
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.text_theme));
            }
        }, retryText.indexOf("?") + 1, retryText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvForgetPwd.setText(retrySpan);
        tvForgetPwd.setVisibility(View.VISIBLE);
    }

    @Override
    public void inputFinish() {
        // Checks the displayed text, not mPhone. An empty or non-mobile value only shows a toast,
        // and no request is sent.
        if (TextUtils.isEmpty(tvPhone.getText().toString())) {
            ToastUtils.show(R.string.replace_phone_empty);
        } else if (!Judge.isMobile(tvPhone.getText().toString())) {
            ToastUtils.show(R.string.replace_phone_format_error);
        } else {
            // The user id comes from the cache, or "" if it is absent. The code is whatever
            // passwordview holds when it reports finished input.
            mPresent.changePhone(CacheUtils.getString("user_id", ""), mPhone, passwordview.getStrPassword());
        }
    }

    @Override
    public void outfo() {

    }

    @Override
    public void forgetPwd() {
        if (TextUtils.isEmpty(tvPhone.getText().toString())) {
            ToastUtils.show(R.string.replace_phone_empty);
        } else if (!Judge.isMobile(tvPhone.getText().toString())) {
            ToastUtils.show(R.string.replace_phone_format_error);
        } else {
            mPresent.sendCodeVer(mPhone, 6);
        }
    }

    @OnClick(R.id.tv_change_phone)
    public void onViewClicked() {
        Intent intent = getIntent();
        // The result goes on the starting intent, so the phone and type extras come back to the
        // caller along with isFinish.
        intent.putExtra("isFinish", false);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void changePhoneError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void changePhoneSuccess(String data) {
        ToastUtils.show(R.string.replace_phone_bind_success);
        // Same return path as onViewClicked, but isFinish is true to mark a completed change.
        Intent intent = getIntent();
        intent.putExtra("isFinish", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void sendCodeError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void sendCodeSuccess(BaseEneity data) {

    }

    /**
     * Left empty because the presenter is built in initVariables.
     */
    @Override
    public void setPresenter(ResightContract.Present presenter) {

    }
}
