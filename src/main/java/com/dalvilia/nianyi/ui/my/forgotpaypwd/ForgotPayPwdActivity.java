/*
 * Resets the payment password in two steps on one screen. The first panel shows the cached
 * account, asks for an SMS code and checks the code the user enters. A passed check hides that
 * panel and shows the second, where a six-digit password and its confirmation are compared and the
 * MD5 hash is sent. Every action goes through ForgotPayPwdPresent, whose callbacks show toasts,
 * start the resend countdown, switch panels or close the screen. A Timer counts down off the main
 * thread and posts text changes to the button.
 */
package com.dalvilia.nianyi.ui.my.forgotpaypwd;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.config.Contants;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.Md5Security;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.Timer;
import java.util.TimerTask;

public class ForgotPayPwdActivity extends BaseActivity implements ForgotPayPwdContract.View {
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.et_mobile)
    TextView etMobile;
    @BindView(R.id.et_verf_code)
    EditText etVerfCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.ll_get_code)
    LinearLayout llGetCode;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_modify_pwd)
    LinearLayout llModifyPwd;
    /**
     * Start value of the countdown, kept so cancleCountDown can restore the counter for the next
     * run.
     */
    private int m_i_valide_code_tmp = Contants.countdownTime;
    /**
     * Seconds left in the running countdown; the timer thread lowers it once per tick.
     */
    private int m_i_valide_code = m_i_valide_code_tmp;
    ForgotPayPwdContract.Present mPresent;
    /**
     * Set by startCountDown; cancleCountDown does nothing until both it and timerTask exist.
     */
    private Timer timer;
    private TimerTask timerTask;

    @Override
    protected void initVariables() {
        mPresent = new ForgotPayPwdPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_forgot_pay_pwd;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        toolbar.setTitle(R.string.pay_set_forgot);
        toolbar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The account comes from the cache with an empty default; an empty value blocks both the
        // code request and the next step.
        etMobile.setText(CacheUtils.getString("user_account", ""));
    }

    @Override
    public void setPresenter(ForgotPayPwdContract.Present presenter) {

    }


    @OnClick({R.id.tv_get_code, R.id.tv_next, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(etMobile.getText().toString())) {
                    ToastUtils.show(R.string.forgot_pay_pwd_account);
                } else {
                    // Sends the shown account, not the user id, together with type 2.
                    mPresent.smsCode(etMobile.getText().toString(), 2);
                }
                break;
            case R.id.tv_next:
                if (TextUtils.isEmpty(etMobile.getText().toString())) {
                    ToastUtils.show(R.string.forgot_pay_pwd_account);
                } else if (TextUtils.isEmpty(etVerfCode.getText().toString())) {
                    ToastUtils.show(R.string.yzm_pwd);
                } else {
                    // The check sends the cached user id with the entered code, not the account
                    // shown on screen.
                    mPresent.checkCode(CacheUtils.getString("user_id", ""), etVerfCode.getText().toString());
                }
                break;
            case R.id.tv_confirm:
                // Checks run in order: empty new password, length other than 6, empty
                // confirmation, mismatch. Each failure shows its own toast and stops, so "12345"
                // fails on length before the confirmation is read.
                if (TextUtils.isEmpty(etNewPwd.getText().toString())) {
                    ToastUtils.show("请输入新密码");
                } else if (etNewPwd.getText().toString().length() != 6) {
                    ToastUtils.show("支付密码必须为6位");
                } else if (TextUtils.isEmpty(etConfirmPwd.getText().toString())) {
                    ToastUtils.show("请确认新密码");
                } else if (!TextUtils.equals(etNewPwd.getText().toString(), etConfirmPwd.getText().toString())) {
                    ToastUtils.show("确认密码与新密码不一致");
                } else {
                    // Only the MD5 hash of the new password is sent; the confirmation field is
                    // used only for the comparison.
                    mPresent.forgotPwd(CacheUtils.getString("user_id", ""), Md5Security.getMD5(etNewPwd.getText().toString()));
                }
                break;
        }
    }

    private void startCountDown() {
        // Made unclickable first, so no second code request starts while the countdown runs.
        tvGetCode.setClickable(false);
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (m_i_valide_code == 0) {
                    cancleCountDown();
                    return;
                }
                if (tvGetCode != null) {
                    // Copied because the counter keeps changing on the timer thread before the
                    // posted runnable runs.
                    final int left = m_i_valide_code;
                    // View changes are posted to the button, because this code runs on the Timer
                    // thread and not the main thread.
                    tvGetCode.post(new Runnable() {
                        @Override
                        public void run() {
                            tvGetCode.setText(left +
                                    getString(R.string.forgot_pay_code_time));
                        }
                    });
                }
                m_i_valide_code -= 1;
                Log.i("test", "m_i_valide_code = " + m_i_valide_code);
            }
        };
        // Runs at once, then every 1000 ms. With a start value of 60, the button shows 60, 59 … 1
        // over 60 ticks. On the 61st tick the counter is 0 and the countdown ends, about 60 s
        // after it began.
        timer.schedule(timerTask, 0, 1000);
    }

    private void cancleCountDown() {
        // Returns at once when no countdown was started.
        if (timer == null || timerTask == null) return;
        timer.cancel();
        timerTask.cancel();
        // Restores the counter so the next accepted code request counts from the start again.
        m_i_valide_code = m_i_valide_code_tmp;
        if (tvGetCode != null) {
            tvGetCode.post(new Runnable() {
                @Override
                public void run() {
                    tvGetCode.setClickable(true);
                    tvGetCode.setText(R.string.forgot_pay_pwd_get_code);
                }
            });
        }
    }

    @Override
    public void smsCodeError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void smsCodeSuccess(BaseEneity data) {
        ToastUtils.show(R.string.forgot_pay_pwd_get_code_success);
        // The countdown starts only after the server accepts the code request, so a failed request
        // leaves the button clickable.
        startCountDown();
    }

    @Override
    public void checkCodeError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void checkCodeSuccess(String data) {
        // Moves to the password step; nothing on this screen shows the code panel again.
        llGetCode.setVisibility(View.GONE);
        llModifyPwd.setVisibility(View.VISIBLE);
    }

    @Override
    public void forgotPwdError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void forgotPwdSuccess(String data) {
        ToastUtils.show(R.string.modify_pay_pwd_modify_success);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the Timer thread so its task does not run after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
