/*
 * Drives the first step of password recovery: the user enters a phone number or email and a
 * verification code. Input is checked locally before it reaches ForgetPresent; results come back
 * through the ForgetContract.View callbacks. A successful code request starts a one-second Timer
 * countdown that locks the code button. The countdown shares the counter fields with
 * cancleCountDown and onDestroy. A successful check opens SettingNewActivity, and an event with
 * code 1 from the event bus closes this screen.
 */
package com.dalvilia.nianyi.ui.resightlogin.forget;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.Contants;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.DialogPhone;
import com.dalvilia.nianyi.ui.resightlogin.guide.GuideActivity;
import com.dalvilia.nianyi.utils.Judge;
import com.dalvilia.nianyi.utils.Tools;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity is its own TextWatcher, so one afterTextChanged implementation serves both input
 * fields.
 */
public class ForgetActivity extends BaseActivity implements ForgetContract.View, TextWatcher {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.edtYzm)
    EditText edtYzm;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    @BindView(R.id.ll_yzm)
    LinearLayout llYzm;
    @BindView(R.id.tv_tj)
    TextView tvTj;
    @BindView(R.id.ll_zhmm)
    LinearLayout llZhmm;

    private ForgetContract.Present mPresent;
    /**
     * 验证码缺省值
     */
    private int m_i_valide_code_tmp = Contants.countdownTime;
    /**
     * 验证码
     */
    private int m_i_valide_code = m_i_valide_code_tmp;
    /**
     * A fresh Timer and TimerTask are made for each countdown; these fields keep the latest pair
     * for cancelling.
     */
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Left empty because the presenter is created directly in initVariables rather than injected.
     */
    @Override
    public void setPresenter(ForgetContract.Present presenter) {
    }


    @Override
    protected void initVariables() {
        // Passing this as the view makes ForgetPresent deliver its results to forgetError,
        // forgetSuccess, sendCodeError and sendCodeSuccess below.
        mPresent = new ForgetPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_forget;
    }


    @Override
    protected void initView() {
        toolbar.setTitle(R.string.zhmm);
        toolbar.showLeftClose(true);
        toolbar.setLeftCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the toolbar does not just go back: it opens GuideActivity and then
                // finishes this screen.
                Intent intent = new Intent();
                intent.setClass(ForgetActivity.this, GuideActivity.class);
                startActivity(intent);
                ForgetActivity.this.finish();
            }
        });
        // Both fields register the same watcher, so a change to either one re-evaluates the delete
        // icon and the submit button state.
        edtAccount.addTextChangedListener(this);
        edtYzm.addTextChangedListener(this);

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    /**
     * Shows the typed account with type "1". The sure callback has an empty body, so confirming
     * the dialog does nothing further here.
     */
    public void showDialog() {
        DialogPhone dialog = new DialogPhone(this);
        dialog.setListener(new DialogPhone.OnDialogSureListener() {
            @Override
            public void sure(String s, String type) {
            }
        });
        dialog.show(edtAccount.getText().toString(), "1");
    }

    @OnClick({R.id.iv_del, R.id.tv_tj, R.id.tv_yzm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                // Clearing both fields also fires afterTextChanged, which hides the delete icon
                // and greys out the submit button.
                edtAccount.setText("");
                edtYzm.setText("");
                break;
            case R.id.tv_tj:
                String username = edtAccount.getText().toString();
                if (TextUtils.isEmpty(username)) {
                    ToastUtils.show(R.string.qsrpe);
                    return;
                }
                if (Tools.isNumeric(username)) {
                    if (!Judge.isMobile(username)) {
                        ToastUtils.show(R.string.srsjhyw);
                        return;
                    }
                } else {
                    if (!Tools.isEmail(username)) {
                        ToastUtils.show(R.string.sryxyw);
                        return;
                    }
                }
                String yzm = edtYzm.getText().toString();
                if (TextUtils.isEmpty(yzm)) {
                    ToastUtils.show(R.string.sryzm);
                    return;
                }
                // The code length must be between 4 and 6 inclusive. "123" is rejected with
                // yzm_xy, "1234567" with yzm_dy, and "12345" passes.
                if (yzm.length() < 4) {
                    ToastUtils.show(R.string.yzm_xy);
                    return;
                }
                if (yzm.length() > 6) {
                    ToastUtils.show(R.string.yzm_dy);
                    return;
                }

                // The code field is read again here; it holds the same text as yzm checked above.
                mPresent.forgetHttp(username, edtYzm.getText().toString());
                break;
            case R.id.tv_yzm:
                // Asking for a code runs the same account checks as submit, but not the code
                // checks.
                String account = edtAccount.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.show(R.string.qsrpe);
                    return;
                }

                if (Tools.isNumeric(account)) {
                    if (!Judge.isMobile(account)) {
                        ToastUtils.show(R.string.srsjhyw);
                        return;
                    }
                } else {
                    if (!Tools.isEmail(account)) {
                        ToastUtils.show(R.string.sryxyw);
                        return;
                    }
                }

                // Type 2 is sent with the code request; BindPresent exposes the same getVer call
                // with a caller-chosen type.
                mPresent.getVer(account, 2);
                break;
        }
    }

    @Override
    public void forgetError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void forgetSuccess(int userType) {
        Intent intent = new Intent();
        intent.setClass(ForgetActivity.this, SettingNewActivity.class);
        intent.putExtra("username", edtAccount.getText().toString());
        startActivity(intent);
    }

    @Override
    public void sendCodeError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    /**
     * The countdown starts only after the server accepts the request, so a failed send leaves the
     * code button usable.
     */
    @Override
    public void sendCodeSuccess(int userType) {
        startCountDown();
        showDialog();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The Editable argument is not used; both fields are read directly, because this watcher
        // is shared between them.
        if (!TextUtils.isEmpty(edtAccount.getText().toString())) {

            ivDel.setVisibility(View.VISIBLE);
        } else {
            ivDel.setVisibility(View.GONE);
        }
        if (edtAccount.getText().toString().equals("") || edtYzm.getText().toString().equals("")) {
            // The submit button accepts clicks only while both fields are non-empty, and its
            // colour is changed to match.
            tvTj.setClickable(false);
            BtnGray();
        } else {
            tvTj.setClickable(true);
            BtnSelector();
        }
    }

    private void BtnGray() {
        // The cast assumes the tv_tj background is a GradientDrawable (a shape drawable); any
        // other background type throws ClassCastException here.
        GradientDrawable myGrad = (GradientDrawable) tvTj.getBackground();
        myGrad.setColor(getResources().getColor(R.color.login_bg_color));
    }

    private void BtnSelector() {
        GradientDrawable myGrad = (GradientDrawable) tvTj.getBackground();
        myGrad.setColor(getResources().getColor(R.color.btn_selector));
    }


    /**
     * TimerTask.run executes on the Timer's background thread, so every text change is posted to
     * tvYzm's UI thread. With countdownTime N, the ticks at 0 s, 1 s and onward show N, N−1, …, 1.
     * The tick at N seconds finds 0 and cancels. For N = 60, that is 60 labels, then a restore at
     * about 60 s.
     */
    private void startCountDown() {
        // The button is locked on the calling thread right away; it is unlocked only by the posted
        // runnable in cancleCountDown.
        tvYzm.setClickable(false);
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {

                if (m_i_valide_code == 0) {
                    cancleCountDown();
                } else {
                    // The value is copied to a final local, because the counter is decremented
                    // before the posted runnable gets to run.
                    final int left = m_i_valide_code;
                    tvYzm.post(new Runnable() {
                        @Override
                        public void run() {
                            tvYzm.setText(left + "S后重发");
                        }
                    });
                    m_i_valide_code--;
                }

            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Called from inside the running task, which may cancel its own Timer. Resetting the counter
     * to the default lets the next successful code request count down from the full time again.
     */
    private void cancleCountDown() {
        if (timer == null || timerTask == null) {
            return;
        }
        timer.cancel();
        timerTask.cancel();

        m_i_valide_code = m_i_valide_code_tmp;

        // The null check covers a view that has already been unbound.
        if (tvYzm != null) {
            tvYzm.post(new Runnable() {
                @Override
                public void run() {
                    tvYzm.setClickable(true);
                    tvYzm.setText("验证码");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks after the activity is destroyed. Returning early covers the case
        // where no code was ever sent and the timer was never created.
        if (timer == null || timerTask == null) {
            return;
        }
        timer.cancel();
        timerTask.cancel();

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        // Only event code 1 closes this screen; every other event arriving on the bus is ignored.
        if (eventCenter.getEventCode() == 1) {
            finish();
        }
    }
}
