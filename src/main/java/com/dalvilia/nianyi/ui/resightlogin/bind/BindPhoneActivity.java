/*
 * Binds a phone number to a third-party login and then signs the user into Tencent IM. The token,
 * openid and login type arrive as intent extras; tapping the code button asks the presenter for a
 * code and, on success, starts a one-second countdown on a Timer. Tapping login validates the
 * input and calls bindHttp; a successful bind caches the user profile, posts an EventCenter event
 * and logs into IM with a cached or freshly fetched signature. Every path through the signature
 * and IM callbacks ends by opening MainActivity and closing this screen.
 */
package com.dalvilia.nianyi.ui.resightlogin.bind;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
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
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.Judge;
import com.dalvilia.nianyi.utils.Tools;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseActivity implements BindContract.View, TextWatcher {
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
    @BindView(R.id.tv_login)
    TextView tvLogin;
    private Timer timer;
    private String accession_token, opendid;
    private int type;
    private BindContract.Present mPresent;

    /**
     * m_i_valide_code_tmp keeps the starting countdown value from Contants.countdownTime;
     * m_i_valide_code is the live counter that the timer decrements and cancleCountDown restores.
     */
    private int m_i_valide_code_tmp = Contants.countdownTime;
    private int m_i_valide_code = m_i_valide_code_tmp;

    private TimerTask timerTask;

    @Override
    protected void initVariables() {
        mPresent = new BindPresent(mContext, this);
        accession_token = getIntent().getStringExtra("accession_token");
        opendid = getIntent().getStringExtra("opendid");
        // Missing extras leave the token and openid null and the login type 0.
        type = getIntent().getIntExtra("login_type", 0);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        // One watcher serves both fields, so afterTextChanged rechecks both every time either
        // changes.
        edtAccount.addTextChangedListener(this);
        edtYzm.addTextChangedListener(this);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.iv_del, R.id.tv_yzm, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                edtAccount.setText("");
                edtYzm.setText("");
                break;
            case R.id.tv_yzm:
                String phone = edtAccount.getText().toString();
                // An empty field only shows a toast; an all-digit entry must also pass
                // Judge.isMobile, while any other entry is sent to getVer without that check.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show(R.string.srpne);

                } else {
                    if (Tools.isNumeric(phone)) {
                        if (!Judge.isMobile(phone)) {
                            ToastUtils.show(R.string.srsjhyw);

                        } else {
                            mPresent.getVer(phone, 6);
                        }
                    } else {
                            mPresent.getVer(phone, 6);
                    }
                }
                break;
            case R.id.tv_login:
                // Same phone rules as the code button, then the code must be non-empty and 4 to 6
                // characters long: "123" is rejected as too short, "1234567" as too long, and
                // "12345" is sent with the stored token, openid and type.
                String phone_bd = edtAccount.getText().toString();
                if (TextUtils.isEmpty(phone_bd)) {
                    ToastUtils.show(R.string.srpne);

                } else {
                    if (Tools.isNumeric(phone_bd)) {

                        if (!Judge.isMobile(phone_bd)) {
                            ToastUtils.show(R.string.srsjhyw);

                        } else {
                            String code = edtYzm.getText().toString();
                            if (TextUtils.isEmpty(code)) {
                                ToastUtils.show(R.string.yzm_pwd);

                            } else {
                                if (code.length() < 4) {
                                    ToastUtils.show(R.string.yzm_xy);

                                } else {
                                    if (code.length() > 6) {
                                        ToastUtils.show(R.string.yzm_dy);

                                    } else {
                                        mPresent.bindHttp(type, accession_token, opendid, phone_bd, code);
                                    }
                                }
                            }
                        }
                    } else {

                        // Non-numeric entries skip the mobile check but still go through the same
                        // code length checks.
                        String code = edtYzm.getText().toString();
                        if (TextUtils.isEmpty(code)) {
                            ToastUtils.show(R.string.yzm_pwd);

                        } else {
                            if (code.length() < 4) {
                                ToastUtils.show(R.string.yzm_xy);

                            } else {
                                if (code.length() > 6) {
                                    ToastUtils.show(R.string.yzm_dy);

                                } else {
                                    mPresent.bindHttp(type, accession_token, opendid, phone_bd, code);
                                }
                            }

                        }
                    }
                }
                break;
        }
    }

    /**
     * 将登录按钮改为灰色背景
     */
    private void BtnGray() {
        // The cast requires tvLogin's background to be a GradientDrawable, otherwise this throws
        // ClassCastException; BtnSelector relies on the same.
        GradientDrawable myGrad = (GradientDrawable) tvLogin.getBackground();
        myGrad.setColor(getResources().getColor(R.color.login_bg_color));
    }

    /**
     * 将登录按钮改为可点击的背景颜色
     */
    private void BtnSelector() {
        GradientDrawable myGrad = (GradientDrawable) tvLogin.getBackground();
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
        if (!TextUtils.isEmpty(edtAccount.getText().toString())) {
            ivDel.setVisibility(View.VISIBLE);
        } else {
            ivDel.setVisibility(View.GONE);
        }
        // The login button becomes clickable only when both fields are non-empty, and its color is
        // switched alongside so the look matches that state.
        if (edtAccount.getText().toString().equals("") || edtYzm.getText().toString().equals("")) {
            tvLogin.setClickable(false);
            BtnGray();
        } else {
            tvLogin.setClickable(true);
            BtnSelector();
        }
    }


    @Override
    public void bindError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void bindSuccess(ResightEntity data) {
        // A null result is ignored, leaving the user on this screen with no message.
        if (data != null) {
            CacheUtils.putString("user_id", data.getUserId());
            CacheUtils.putString("user_avataruri", data.getAvatarUri());
            CacheUtils.putString("releate_id", data.getRelativeId());
            CacheUtils.putString("user_qr", data.getQrCodeUri());
            CacheUtils.putString("user_sex", data.getSex());
            CacheUtils.putString("user_email", data.getEmail());
            CacheUtils.putString("user_phone", data.getPhone());
            CacheUtils.putString("user_name", data.getUsername());
            CacheUtils.putString("user_account", data.getUsername());
            CacheUtils.putString("user_token", data.getToken());
            CacheUtils.putInt("user_pay_pwd", data.getIsPayPwd());
            // The event is posted after all cache writes, so the new user data is already stored
            // when it goes out.
            EventBus.getDefault().post(new EventCenter(0));
            // A signature already cached from an earlier login is reused; otherwise one is
            // requested for the just-cached user id, and signSuccess or signError continues the
            // flow.
            if (!TextUtils.isEmpty(CacheUtils.getString("user_im_sign", ""))) {
                loginIm(CacheUtils.getString("user_im_sign", ""));
            } else {
                mPresent.getImSign(CacheUtils.getString("user_id", ""));
            }
        }

    }

    @Override
    public void signError(String errMsg) {
        // Failing to get a signature does not block the user; they go to MainActivity without an
        // IM login.
        readyGoThenKill(MainActivity.class);
    }

    @Override
    public void signSuccess(String data) {
        // A non-empty signature is cached for later runs before logging into IM; an empty one is
        // handled like a failure.
        if (!TextUtils.isEmpty(data)) {
            CacheUtils.putString("user_im_sign", data);
            loginIm(data);
        } else {
            readyGoThenKill(MainActivity.class);
        }
    }

    /**
     * 登录IM
     */
    @Override
    public void loginIm(String sign) {
        // Logs in with the user id cached in bindSuccess, so it must run after that cache write.
        TIMManager.getInstance().login(CacheUtils.getString("user_id", ""),
                sign,
                new TIMCallBack() {//回调接口
                    @Override
                    public void onError(int i, String s) {
                        Log.e("TIMManager", "==== i=" + i + "      s=" + s);
                        //错误码 code 和错误描述 desc，可用于定位请求失败原因
                        readyGoThenKill(MainActivity.class);
                    }

                    @Override
                    public void onSuccess() {
                        Log.e("TIMManager", "onSuccess");
                        //初始化消息监听
                        PushUtil.getInstance();
                        MessageEvent.getInstance();
                        RefreshEvent.getInstance();
                        RevokeEvent.getInstance();
                        // Xiaomi push is registered only when the manufacturer string is exactly
                        // "Xiaomi", compared case-sensitively, and shouldMiInit() returns true.
                        String deviceMan = Build.MANUFACTURER;
                        if (deviceMan.equals("Xiaomi") && shouldMiInit()) {
                            MiPushClient.registerPush(getApplicationContext(), Contants.xiaomi_appid, Contants.xiaomi_appkey);//初始化小米推送
                        } else if (deviceMan.equals("HUAWEI")) {
                        }
                        // IM login success and failure both end here, opening MainActivity and
                        // closing this screen.
                        readyGoThenKill(MainActivity.class);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its task does not keep posting to tvYzm after the screen is
        // gone.
        if (timer != null && timerTask != null) {
            timer.cancel();
            timerTask.cancel();
        }
    }

    @Override
    public void setPresenter(BindContract.Present present) {

    }

    @Override
    public void sendCodeError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void sendCodeSuccess(int userType) {
        startCountDown();
    }

    /**
     * 开始计时
     */
    private void startCountDown() {
        // The code button stays unclickable until the countdown ends, so no second code request
        // can be made meanwhile.
        tvYzm.setClickable(false);

        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (m_i_valide_code == 0) {
                    cancleCountDown();
                } else {
                    // The task runs on the Timer's thread, so the text update is posted to tvYzm's
                    // UI thread; the value is copied first because the counter is decremented
                    // right after.
                    final int remaining = m_i_valide_code;
                    tvYzm.post(new Runnable() {
                        @Override
                        public void run() {
                            tvYzm.setText((remaining) + "S后重发");
                        }
                    });
                    m_i_valide_code--;
                }
            }
        };
        // First run is immediate, then every 1000 ms: with a start value of 3 the button shows 3,
        // 2 and 1 at 0, 1 and 2 seconds, and the run at 3 seconds cancels.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * 取消计时
     */
    private void cancleCountDown() {
        // Returns early when no countdown was ever started.
        if (timer == null || timerTask == null) {
            return;
        }
        timer.cancel();
        timerTask.cancel();
        // Resetting the counter lets the next successful code request count down from the full
        // value again.
        m_i_valide_code = m_i_valide_code_tmp;
        // Text and clickability are restored through a post because this is normally reached from
        // the timer task, off the UI thread.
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
