/*
 * Runs account registration: the user enters an account (mobile number or email), a verification
 * code and a password, and the screen validates them before handing them to a ResightPresent.
 * Requesting a code calls getVer and, once the server accepts, starts a one-second Timer countdown
 * that locks the code button until it reaches zero. A successful registration caches the returned
 * profile in CacheUtils, posts an EventCenter event, logs into Tencent IM with a cached or newly
 * fetched sign, registers vendor push on Xiaomi or Huawei devices, then opens MainActivity and
 * finishes. One TextWatcher shared by three fields keeps the clear icon and the register button in
 * step with the input.
 */
package com.dalvilia.nianyi.ui.resightlogin.resight;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.config.Contants;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;
import com.dalvilia.nianyi.ui.news.im.event.MessageEvent;
import com.dalvilia.nianyi.ui.news.im.event.RefreshEvent;
import com.dalvilia.nianyi.ui.news.im.event.RevokeEvent;
import com.dalvilia.nianyi.ui.news.im.util.PushUtil;
import com.dalvilia.nianyi.ui.resightlogin.entity.ResightEntity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.Judge;
import com.dalvilia.nianyi.utils.Md5Security;
import com.dalvilia.nianyi.utils.Tools;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class ResightActivity extends BaseActivity implements ResightContract.View, TextWatcher {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.ll_yzm)
    LinearLayout llYzm;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    @BindView(R.id.edtYzm)
    EditText edtYzm;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.edtPwd)
    EditText edtPwd;
    @BindView(R.id.ll_inviation)
    LinearLayout llInviation;
    @BindView(R.id.edt_inviation)
    EditText edtInviation;
    @BindView(R.id.id_register_xieyi_checkbox_state)
    CheckBox idRegisterXieyiCheckboxState;
    @BindView(R.id.zhengce)
    TextView zhengce;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.id_register_xieyi)
    LinearLayout idRegisterXieyi;
    @BindView(R.id.id_register_btn)
    Button idRegisterBtn;
    @BindView(R.id.iv_yaning1)
    CheckBox ivYaning1;
    private ResightContract.Present mPresent;

    /**
     * Holds the starting countdown value so cancleCountDown can restore m_i_valide_code after each
     * run.
     */
    private int m_i_valide_code_tmp = Contants.countdownTime;
    /**
     * Seconds still to show; read and decremented on the Timer thread, with only the text update
     * posted to the UI thread.
     */
    private int m_i_valide_code = m_i_valide_code_tmp;
    /**
     * Timer and task are kept so cancleCountDown and onDestroy can stop a running countdown.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Mirrors the agreement checkbox; the register click refuses to proceed while this is false.
     */
    private boolean isCheck = false;

    @Override
    protected void initVariables() {
        // The presenter is created here and never replaced, since setPresenter does nothing.
        mPresent = new ResightPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_resight;
    }

    @Override
    protected void initView() {
        toolbar.setTitle(R.string.zc);
        // The same watcher goes on account, code and password; the invitation field is not
        // watched, so it never affects the button state.
        edtAccount.addTextChangedListener(this);
        edtYzm.addTextChangedListener(this);
        edtPwd.addTextChangedListener(this);
        // Starts with the agreement unchecked and the register button unclickable until
        // afterTextChanged sees all three watched fields filled.
        idRegisterXieyiCheckboxState.setChecked(false);
        idRegisterBtn.setClickable(false);
        idRegisterXieyiCheckboxState.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
            }
        });
        ivYaning1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                if(isChecked){
                    edtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void reisgtError(String msg) {
        ToastUtils.show(msg);
        // Re-enables the button so the user can retry after a failed registration.
        idRegisterBtn.setClickable(true);
    }

    @Override
    public void reisgtSuccess(ResightEntity data) {
        // Stays unclickable during the follow-up IM login, so a second registration cannot start.
        idRegisterBtn.setClickable(false);
        if (data != null) {
            CacheUtils.putString("user_id", data.getUserId());
            CacheUtils.putString("user_avataruri", data.getAvatarUri());
            CacheUtils.putString("releate_id", data.getRelativeId());
            CacheUtils.putString("user_qr", data.getQrCodeUri());
            CacheUtils.putString("user_email", data.getEmail());
            CacheUtils.putString("user_phone", data.getPhone());
            CacheUtils.putString("user_name", data.getUsername());
            // user_name and user_account both take the username from the response.
            CacheUtils.putString("user_account", data.getUsername());
            CacheUtils.putString("user_sex", data.getSex());
            CacheUtils.putString("user_token", data.getToken());
            CacheUtils.putInt("user_pay_pwd",data.getIsPayPwd());
            // Posts an EventCenter carrying 0 to EventBus subscribers before any navigation.
            EventBus.getDefault().post(new EventCenter<>(0));
            // A sign cached from an earlier run is reused; otherwise the presenter fetches one for
            // the just-cached user_id, and signSuccess or signError continues the flow.
            if(!TextUtils.isEmpty(CacheUtils.getString("user_im_sign",""))){
                loginIm(CacheUtils.getString("user_im_sign",""));
            }else{
                mPresent.getImSign(CacheUtils.getString("user_id",""));
            }
        }
    }

    @Override
    public void signError(String msg) {
        // Failing to get a sign does not block the user: the screen still moves on to
        // MainActivity.
        readyGoThenKill(MainActivity.class);
    }

    @Override
    public void signSuccess(String data) {
        // An empty sign is neither cached nor used for IM login.
        if(!TextUtils.isEmpty(data)){
            CacheUtils.putString("user_im_sign",data);
            loginIm(data);
        }else{
            readyGoThenKill(MainActivity.class);
        }
    }

    @Override
    public void loginIm(String sign) {
        // Logs in as the cached user_id; both callbacks end in MainActivity, so an IM failure only
        // skips the IM and push setup.
        TIMManager.getInstance().login(CacheUtils.getString("user_id",""),
                sign,new TIMCallBack() {//回调接口

                    @Override
                    public void onError(int i, String s) {
                        Log.e("TIMManager","==== i="+i+"      s="+s);
                        readyGoThenKill(MainActivity.class);
                    }

                    @Override
                    public void onSuccess() {
                        Log.e("TIMManager","onSuccess");
                        //初始化
                        PushUtil.getInstance();

                        // These getInstance calls create the IM helper singletons before push
                        // registration and navigation.
                        MessageEvent.getInstance();

                        RefreshEvent.getInstance();

                        RevokeEvent.getInstance();
                        // Build.MANUFACTURER is compared exactly, so only "Xiaomi" and "HUAWEI"
                        // get vendor push; every other device goes straight to MainActivity.
                        String deviceMan = Build.MANUFACTURER;
                        if(deviceMan.equals("Xiaomi")){//小米
                            if (shouldMiInit()) {
                                MiPushClient.registerPush(getApplicationContext(), Contants.xiaomi_appid, Contants.xiaomi_appkey);
                            }
                        }else if (deviceMan.equals("HUAWEI")) {//华为
                            // The Huawei client connects and asks for a token without waiting for
                            // either result before navigating away.
                            HuaweiApiClient client = new HuaweiApiClient.Builder(mActivity)
                                    .addApi(HuaweiPush.PUSH_API).build();
                            client.connect(mActivity);
                            HuaweiPush.HuaweiPushApi.getToken(client);
                        }
                        readyGoThenKill(MainActivity.class);
                    }
                });
    }

    @Override
    public void sendCodeError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void sendCodeSuccess(BaseEneity data) {
        // The countdown starts only after the server accepts the code request, not on the click
        // itself.
        startCountDown();
    }

    @Override
    public void setPresenter(ResightContract.Present presenter) {

    }

    /**
     * Disables the code button, then schedules a tick every 1000 ms starting at once. For a start
     * value of 3, the ticks at 0, 1000 and 2000 ms show 3, 2 and 1, and the tick at 3000 ms finds
     * 0 and cancels.
     */
    private void startCountDown() {
        tvYzm.setClickable(false);
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (m_i_valide_code == 0) {//重新请求验证码
                    cancleCountDown();
                } else {
                    // The value is copied before the decrement because the posted Runnable runs
                    // later on the UI thread.
                    final int left = m_i_valide_code;
                    tvYzm.post(new Runnable() {
                        @Override
                        public void run() {
                            if (tvYzm != null) {
                                tvYzm.setText(left + "S后重发");
                            }
                        }
                    });

                    m_i_valide_code--;
                }
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Returns quietly if no countdown was ever started; otherwise it stops the timer and task,
     * resets the counter for the next request, and posts the re-enabling of the code button to the
     * UI thread, since this runs on the Timer thread.
     */
    private void cancleCountDown() {
        if (timer == null) {
            return;
        }
        if (timerTask == null) {
            return;
        }
        timer.cancel();
        timerTask.cancel();
        m_i_valide_code = m_i_valide_code_tmp;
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

    // 变灰
    private void BtnGray() {
        // Requires the button background to be a GradientDrawable; any other drawable type makes
        // this cast throw.
        GradientDrawable myGrad = (GradientDrawable) idRegisterBtn.getBackground();
        myGrad.setColor(getResources().getColor(R.color.login_bg_color));
    }

    // 变亮
    private void BtnSelector() {
        GradientDrawable myGrad = (GradientDrawable) idRegisterBtn.getBackground();
        myGrad.setColor(getResources().getColor(R.color.btn_selector));
    }

    @OnClick({R.id.iv_del, R.id.id_register_btn, R.id.tv_yzm, R.id.yszc, R.id.xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                // Clearing the watched fields fires afterTextChanged, which hides ivDel and greys
                // the register button.
                edtAccount.setText("");
                edtPwd.setText("");
                edtYzm.setText("");
                edtInviation.setText("");
                break;
            case R.id.id_register_btn:
                // Checks run in order and stop at the first failure with a toast: agreement,
                // non-empty account, account format, code length 4 to 6, password length 6 to 16.
                if (!isCheck) {
                    ToastUtils.show("请查看并勾选同意服务协议及隐私政策");
                    return;
                }
                String account = edtAccount.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.show(R.string.qsrpe);
                    return;
                }
                // An all-digit account must pass the mobile check, and anything else the email
                // check; for example "abc" is not numeric, so it is judged as an email and
                // rejected.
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
                String yzm = edtYzm.getText().toString();
                if (TextUtils.isEmpty(yzm)) {
                    ToastUtils.show(R.string.sryzm);
                    return;
                }
                if (yzm.length() < 4) {
                    ToastUtils.show(R.string.yzm_xy);
                    return;
                }
                if (yzm.length() > 6) {
                    ToastUtils.show(R.string.yzm_dy);
                    return;
                }
                String pwd = edtPwd.getText().toString();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.show(R.string.setting_pwd);
                    return;
                }
                if (pwd.length() < 6) {
                    ToastUtils.show(R.string.mm_xy);
                    return;
                }
                if (pwd.length() > 16) {
                    ToastUtils.show(R.string.mm_dy);
                    return;
                }
                // Stays unclickable until reisgtError re-enables it, preventing duplicate
                // submissions.
                idRegisterBtn.setClickable(false);
                // The password is MD5-hashed before it leaves the screen, and the same hash fills
                // both password and repassword because this form has one password field.
                mPresent.resightHttp(account, Md5Security.getMD5(pwd), Md5Security.getMD5(pwd), yzm, edtInviation.getText().toString());
                break;
            case R.id.tv_yzm:
                // Applies the same account checks as registration before requesting a code with
                // type 0.
                String phone = edtAccount.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(R.string.qsrpe);
                    return;
                }
                if (Tools.isNumeric(phone)) {
                    if (!Judge.isMobile(phone)) {
                        ToastUtils.show(R.string.srsjhyw);
                        return;
                    }
                } else {
                    if (!Tools.isEmail(phone)) {
                        ToastUtils.show(R.string.sryxyw);
                        return;
                    }
                }
                mPresent.getVer(phone,0);
                break;
            // Both links open XieYiWebActivity with a URL from Contants and a fixed title.
            case R.id.xieyi:
                XieYiWebActivity.startActivity(this,Contants.URL_RUANJIANXUKE,"服务协议");
                break;
            case R.id.yszc:
                XieYiWebActivity.startActivity(this,Contants.URL_YINSIZHENGC,"隐私政策");
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // ivDel is visible only while the account field has text.
        if (!TextUtils.isEmpty(edtAccount.getText().toString())) {
            ivDel.setVisibility(View.VISIBLE);
        } else {
            ivDel.setVisibility(View.GONE);
        }
        // The button is enabled and brightened only when account, code and password are all
        // non-empty; length and format are checked later, on click.
        if (!edtAccount.getText().toString().equals("") && !edtYzm.getText().toString().equals("")
                && !edtPwd.getText().toString().equals("")) {
            idRegisterBtn.setClickable(true);
            BtnSelector();
        } else {
            idRegisterBtn.setClickable(false);
            BtnGray();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown still running when the screen closes, so later ticks do not post to a
        // destroyed view.
        if (timer == null) {
            return;
        }
        if (timerTask == null) {
            return;
        }
        timer.cancel();
        timerTask.cancel();
    }
}
