/*
 * Drives a login screen with two modes, password and verification code, switched by one link.
 * Typing keeps the login button's clickability and colour in step with the fields. Tapping the
 * button validates the input and hands it to the presenter, which answers through the contract
 * callbacks. A successful login caches the profile, fetches an IM signature, logs into the IM
 * service, registers vendor push and opens the main screen, and IM failures also lead to the main
 * screen. Sending a code starts a one-second countdown on a Timer thread, which relabels the send
 * button through post() until the count resets.
 */
package com.dalvilia.nianyi.ui.resightlogin.login;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.Contants;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;
import com.dalvilia.nianyi.ui.news.im.event.MessageEvent;
import com.dalvilia.nianyi.ui.news.im.event.RefreshEvent;
import com.dalvilia.nianyi.ui.news.im.event.RevokeEvent;
import com.dalvilia.nianyi.ui.news.im.util.PushUtil;
import com.dalvilia.nianyi.ui.resightlogin.entity.ResightEntity;
import com.dalvilia.nianyi.ui.resightlogin.forget.ForgetActivity;
import com.dalvilia.nianyi.ui.resightlogin.resight.XieYiWebActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.Judge;
import com.dalvilia.nianyi.utils.Md5Security;
import com.dalvilia.nianyi.utils.Tools;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity extends BaseActivity implements TextWatcher, LoginContract.View {


    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.edtPwd)
    EditText edtPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_easy)
    TextView tvEasy;
    @BindView(R.id.tv_type_login)
    TextView tvTypeLogin;
    @BindView(R.id.tv_type_js)
    TextView tvTypeJs;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.edtYzm)
    EditText edtYzm;
    @BindView(R.id.ll_yzm)
    LinearLayout llYzm;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.iv_yaning1)
    CheckBox ivYaning1;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;

    private int type = 1; //登录类型，1=密码登录，2=验证码登录
    /**
     * Countdown start value, kept so that cancleCountDown can restore m_i_valide_code after each
     * run.
     */
    private int m_i_valide_code_tmp = Contants.countdownTime;
    /**
     * Seconds left in the current countdown; the Timer thread changes it on each tick.
     */
    private int m_i_valide_code = m_i_valide_code_tmp;
    private Timer timer;
    private TimerTask timerTask;
    @BindView(R.id.id_register_xieyi_checkbox_state)
    CheckBox idRegisterXieyiCheckboxState;
    @BindView(R.id.xieyi)
    TextView xieyi;
    @BindView(R.id.zhengce)
    TextView zhengce;
    @BindView(R.id.id_register_xieyi)
    LinearLayout idRegisterXieyi;

    /**
     * Mirrors the agreement checkbox through its listener; loginHttp stops at the first check
     * while this is false.
     */
    private boolean isCheck = false;
    private LoginContract.Present mPresent;


    @Override
    protected void initVariables() {
        // The presenter gets this activity as its View, so its results arrive through the callback
        // methods below.
        mPresent = new LoginPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        idRegisterXieyiCheckboxState.setChecked(false);//默认不选同意协议
        toolbar.setRightTvText(R.string.find_pwd);
        toolbar.setRightTvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(LoginActivity.this, ForgetActivity.class);
                startActivity(intent);
            }
        });

        ivYaning1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean
                    isChecked) {
                if (isChecked) {
                    //如果选中，显示密码
                    edtPwd.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    //否则隐藏密码
                    edtPwd.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
            }
        });

        // All three inputs share afterTextChanged, which re-checks every field rather than only
        // the edited one.
        edtAccount.addTextChangedListener(this);
        edtPwd.addTextChangedListener(this);
        edtYzm.addTextChangedListener(this);

        idRegisterXieyiCheckboxState.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean
                    isChecked) {
                isCheck = isChecked;
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    //切换页面
    public void changeTpe() {

        // Reads type after onViewClicked has already updated it: 1 shows the password row, and any
        // other value shows the code row with the phone-or-email hint.
        if (type == 1) {
            tvTypeLogin.setText(R.string.login);
            tvTypeJs.setText(R.string.login_welcome);
            tvEasy.setText(R.string.login_easy);
            edtAccount.setHint(R.string.pne);
            llPwd.setVisibility(View.VISIBLE);
            llYzm.setVisibility(View.GONE);
        } else {
            tvTypeLogin.setText(R.string.login_easy);
            tvTypeJs.setText(R.string.easy_login);
            tvEasy.setText(R.string.login_pwd);
            edtAccount.setHint(R.string.pe_input);
            llPwd.setVisibility(View.GONE);
            llYzm.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: the agreement, then the
     * fields of the current mode. In password mode the password must have 6 to 16 characters, so a
     * 5-character password shows mm_xy and sends nothing, and the password is MD5-hashed before it
     * reaches the presenter. In code mode the account and a code of 4 to 6 characters are checked.
     */
    public void loginHttp() {
        if (!isCheck) {
            ToastUtils.show("请查看并勾选同意服务协议及隐私政策");
            return;
        }

        String account = edtAccount.getText().toString();
        if (type == 1) {
            if (TextUtils.isEmpty(account)) {
                ToastUtils.show(R.string.pen_input);
                return;
            }

            String pwd = edtPwd.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.show(R.string.srmm);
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
            mPresent.loginHttp(account, Md5Security.getMD5(pwd));
        } else {
            if (TextUtils.isEmpty(account)) {
                ToastUtils.show(R.string.qsrpe);
                return;
            }
            // Digits-only input must pass the mobile check, and anything else must pass the email
            // check; the same split guards sending a code.
            if (Tools.isNumeric(account)) {
                //phone
                if (!Judge.isMobile(account)) {
                    ToastUtils.show(R.string.srsjhyw);
                    return;
                }
            } else {
                //email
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

            mPresent.verLoginHttp(account, yzm);

        }


    }

    /**
     * Single handler for the six views that have click listeners, chosen by view id.
     */
    @OnClick({R.id.tv_login, R.id.tv_easy, R.id.iv_del, R.id.tv_yzm, R.id.xieyi, R.id.zhengce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xieyi:
                XieYiWebActivity.startActivity(this, Contants.URL_RUANJIANXUKE, "用户协议");
                break;
            case R.id.zhengce:
                XieYiWebActivity.startActivity(this, Contants.URL_YINSIZHENGC, "隐私政策");
                break;
            case R.id.tv_login:
                loginHttp();
                break;
            case R.id.tv_easy:
                // Flips between mode 1 and mode 2 and refreshes the labels; text already typed in
                // the fields is kept.
                if (type == 1) {
                    type = 2;
                    changeTpe();
                } else {
                    type = 1;
                    changeTpe();
                }
                break;
            case R.id.iv_del:
                // Each setText fires afterTextChanged, which hides this clear icon and greys the
                // login button.
                edtAccount.setText("");
                edtPwd.setText("");
                edtYzm.setText("");
                break;
            case R.id.tv_yzm:
                String phoneEmail = edtAccount.getText().toString();
                if (TextUtils.isEmpty(phoneEmail)) {
                    ToastUtils.show(R.string.qsrpe);
                    return;
                }
                if (Tools.isNumeric(phoneEmail)) {
                    //phone
                    if (!Judge.isMobile(phoneEmail)) {
                        ToastUtils.show(R.string.srsjhyw);
                        return;
                    }
                } else {
                    //email
                    if (!Tools.isEmail(phoneEmail)) {
                        ToastUtils.show(R.string.sryxyw);
                        return;
                    }
                }
                // When the send succeeds, the sendCodeSuccess callback starts the countdown.
                mPresent.getVer(phoneEmail, 1);
        }


    }


    //更改按钮背景为灰色
    private void BtnGray() {
        // 获得tvLogin背景图的GradientDrawable对象
        GradientDrawable myGrad = (GradientDrawable) tvLogin.getBackground();
        // 此处调用GradientDrawable的setColor()方法
        myGrad.setColor(getResources().getColor(R.color.login_bg_color));
    }

    /**
     * Like BtnGray, recolours the login button's background drawable in place; the cast needs that
     * background to be a GradientDrawable.
     */
    private void BtnSelector() {
        // 获得GradientDrawable对象
        GradientDrawable myGrad = (GradientDrawable) tvLogin.getBackground();
        // 此处调用GradientDrawable的setColor()方法
        myGrad.setColor(getResources().getColor(R.color.btn_selector));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear icon depends only on the account field.
        if (!TextUtils.isEmpty(edtAccount.getText().toString())) {
            ivDel.setVisibility(View.VISIBLE);
        } else {
            ivDel.setVisibility(View.GONE);
        }
        // The button is enabled only when the account and the current mode's secret are both
        // non-empty. For example, in mode 2 with the account filled and the code empty, the button
        // stays grey and can't be clicked.
        if (type == 1) {
            if (edtAccount.getText().toString().equals("") || edtPwd.getText().toString().equals("")) {
                tvLogin.setClickable(false);
                BtnGray();
            } else {
                tvLogin.setClickable(true);
                BtnSelector();
            }
        } else {
            if (edtAccount.getText().toString().equals("") || edtYzm.getText().toString().equals("")) {
                tvLogin.setClickable(false);
                BtnGray();
            } else {
                tvLogin.setClickable(true);//设置按钮可按
                BtnSelector();
            }
        }

    }

    @Override
    public void loginError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void loginSuccess(ResightEntity data) {
        if (data != null) {
            // Profile fields are cached before any IM step, so they are stored however the IM
            // login ends; user_account also holds the username.
            CacheUtils.putString("user_id", data.getUserId());
            CacheUtils.putString("user_avataruri", data.getAvatarUri());
            CacheUtils.putString("releate_id", data.getRelativeId());
            CacheUtils.putString("user_qr", data.getQrCodeUri());
            CacheUtils.putString("user_email", data.getEmail());
            CacheUtils.putString("user_sex", data.getSex());
            CacheUtils.putString("user_phone", data.getPhone());
            CacheUtils.putString("user_name", data.getUsername());
            CacheUtils.putString("user_account", data.getUsername());
            CacheUtils.putString("user_token", data.getToken());
            CacheUtils.putInt("user_pay_pwd", data.getIsPayPwd());
            // The sign is cleared first, so the check below finds it empty and a new sign is
            // requested; the answer comes back through signSuccess or signError.
            CacheUtils.putString("user_im_sign", "");
            if (!TextUtils.isEmpty(CacheUtils.getString("user_im_sign", ""))) {
                loginIm(CacheUtils.getString("user_im_sign", ""));
            } else {
                mPresent.getImSign(CacheUtils.getString("user_id", ""));

            }

        }
    }


    @Override
    public void signError(String errMsg) {
        // A sign failure is not shown to the user; the main screen opens without an IM login.
        readyGoThenKill(MainActivity.class);
    }

    @Override
    public void signSuccess(String data) {
        // An empty sign is handled like a failure and skips the IM login.
        if (!TextUtils.isEmpty(data)) {
            CacheUtils.putString("user_im_sign", data);
            loginIm(data);
        } else {
            readyGoThenKill(MainActivity.class);
        }
    }

    @Override
    public void loginIm(String sign) {
        // Logs into IM with the cached user id; both outcomes end with readyGoThenKill to
        // MainActivity, so this screen closes either way.
        TIMManager.getInstance().login(CacheUtils.getString("user_id", ""), sign, new TIMCallBack() {//登录IM
            @Override
            public void onError(int code, String desc) {
                readyGoThenKill(MainActivity.class);
            }

            @Override
            public void onSuccess() {
                //初始化IM事件监听
                PushUtil.getInstance();
                MessageEvent.getInstance();
                RefreshEvent.getInstance();
                RevokeEvent.getInstance();
                //推送
                String deviceMan = android.os.Build.MANUFACTURER;

                // Push is chosen by an exact match on Build.MANUFACTURER: Xiaomi registers only
                // when shouldMiInit() agrees, HUAWEI connects a client and requests a token, and
                // other makers register nothing.
                if (deviceMan.equals("Xiaomi") && shouldMiInit()) {
                    MiPushClient.registerPush(getApplicationContext(), Contants.xiaomi_appid,
                            Contants.xiaomi_appkey);
                } else if (deviceMan.equals("HUAWEI")) {
                    HuaweiApiClient client = new HuaweiApiClient.Builder(mActivity).addApi(HuaweiPush.PUSH_API).build();
                    client.connect(mActivity);
                    HuaweiPush.HuaweiPushApi.getToken(client);
                }
                // The main screen opens as soon as the push requests are issued, without waiting
                // for their results.
                readyGoThenKill(MainActivity.class);
            }
        });
    }

    @Override
    public void sendCodeError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void sendCodeSuccess(int userType) {
        startCountDown();
    }

    @Override
    public void setPresenter(LoginContract.Present presenter) {

    }

    /**
     * Disables the send button, then ticks every 1000 ms from time zero on the Timer's own thread,
     * so UI changes go through tvYzm.post. Each tick shows the count and then lowers it, and the
     * tick that finds 0 cancels the countdown. With a start of 3, the labels 3, 2 and 1 appear at
     * 0, 1 and 2 s, and the button is re-enabled at 3 s.
     */
    private void startCountDown() {
        //固定间隔时间动态更新按钮状态
        tvYzm.setClickable(false);
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (m_i_valide_code == 0) {
                    cancleCountDown();
                } else {
                    final int seconds = m_i_valide_code;
                    tvYzm.post(new Runnable() {
                        @Override
                        public void run() {
                            tvYzm.setText(seconds + "S后重发");
                        }
                    });
                    m_i_valide_code--;
                }
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Stops the timer and its task, restores the count for the next send, and re-enables the
     * button on the UI thread; the null checks let this run when no countdown started or the view
     * is gone.
     */
    private void cancleCountDown() {
        if (timer != null && timerTask != null) {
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
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        // Event code 0 closes this screen, and code 1 carries an account to prefill, which must be
        // non-null for toString(); setting the text also runs afterTextChanged.
        if (eventCenter.getEventCode() == 0) {
            finish();
        } else if (eventCenter.getEventCode() == 1) {
            edtAccount.setText(eventCenter.getData().toString());
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown so the timer thread stops posting to views of a destroyed
        // screen.
        if (timer != null && timerTask != null) {
            timer.cancel();
            timerTask.cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

}
