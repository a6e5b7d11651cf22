/*
 * Acts as the entry screen for signing in. It shows a privacy consent dialog on first run and
 * offers WeChat, QQ and Weibo sign-in, guest entry, and links to the login and registration
 * screens. A social sign-in gets a token and an id from the share SDK and passes them to the
 * presenter's thirdLogin. On success the screen caches the profile, gets an IM signature (from the
 * cache or the presenter), logs into the IM service and then opens the main screen. The type field
 * records which action is in progress. The consent dialog callbacks and the phone-binding hand-off
 * both read it.
 */
package com.dalvilia.nianyi.ui.resightlogin.guide;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.dalvilia.nianyi.MyApplication;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BasePicActivity;
import com.dalvilia.nianyi.config.Contants;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;
import com.dalvilia.nianyi.ui.news.im.event.MessageEvent;
import com.dalvilia.nianyi.ui.news.im.event.RefreshEvent;
import com.dalvilia.nianyi.ui.news.im.event.RevokeEvent;
import com.dalvilia.nianyi.ui.news.im.util.PushUtil;
import com.dalvilia.nianyi.ui.resightlogin.bind.BindPhoneActivity;
import com.dalvilia.nianyi.ui.resightlogin.entity.ResightEntity;
import com.dalvilia.nianyi.ui.resightlogin.login.LoginActivity;
import com.dalvilia.nianyi.ui.resightlogin.resight.ResightActivity;
import com.dalvilia.nianyi.ui.resightlogin.resight.XieYiWebActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.LocationUtil;
import com.dalvilia.nianyi.utils.NetWorkUtil;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.Iterator;
import java.util.Map;

public class GuideActivity extends BasePicActivity implements GuideContract.View, PrivacyDialog.CallBackListener, BDLocationListener {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_wb)
    ImageView ivWb;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.tv_tourist)
    TextView tvTourist;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_resight)
    TextView tvResight;
    private GuideContract.Present mPresent;
    private UMShareAPI shareAPI;

    @Override
    protected void initVariables() {
        mPresent = new GuidePresent(mContext, this);
        // Created here but started only once a permission request with code 88 is granted;
        // onPause, onDestroy and the first location fix each stop it.
        locationUtil = new LocationUtil(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentBar().fitsSystemWindows(true, R.color.black).init();
        shareAPI = UMShareAPI.get(this);
        // The stored value defaults to "first_privacy", so on a fresh install the check fails and
        // the dialog shows. Only returnSure writes "second_privacy", after which the dialog is
        // skipped.
        String first_privacy = CacheUtils.getString("first_privacy", "first_privacy");
        if (!first_privacy.equals("second_privacy")) {
            // Marks the dialog as the first-run consent, so returnCancel and returnSure take their
            // first-run branches.
            type = 4;
            privacyDialog = new PrivacyDialog();
            privacyDialog.setCallbackListener(this);
            privacyDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 88) {
            // Only the first grant result is checked, and an empty result array does nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationUtil.start();
            }
        } else if (requestCode == REQUEST_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A grant for request code 500 resumes the WeChat sign-in.
                wxLogin();
            }
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        // Event code 0 closes this screen; other codes are ignored.
        switch (eventCenter.getEventCode()) {
            case 0:
                finish();
                break;
        }
    }


    /**
     * 微信登录
     */
    public void wxLogin() {
        UMShareConfig config = new UMShareConfig();
        // Asks the SDK to authorize while fetching user info, so the map given to onComplete
        // carries the token and id read below.
        config.isNeedAuthOnGetUserInfo(true);
        shareAPI.setShareConfig(config);
        shareAPI.getPlatformInfo(GuideActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.e("onError1", "onStart");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Log.e("onError", "onComplete");
                Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                }
                // Both values are kept in fields because a 4002 error from thirdLogin later passes
                // them to the phone-binding screen.
                String access_token = map.get("access_token");
                String openid = map.get("openid");
                accession_token = access_token;
                opendid = openid;

                // The last argument identifies the platform: 0 for WeChat, 1 for QQ and 2 for
                // Weibo. These match the type values set in onViewClicked.
                mPresent.thirdLogin(access_token, openid, 0);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.e("onError", "onError:" + throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.e("onError", "取消");
            }
        });


    }

    /**
     * QQ登录
     */
    public void qqLogin() {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        shareAPI.setShareConfig(config);
        shareAPI.getPlatformInfo(GuideActivity.this, SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                }
                String access_token = map.get("access_token");
                String openid = map.get("openid");
                accession_token = access_token;
                opendid = openid;

                mPresent.thirdLogin(access_token, openid, 1);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });

    }

    /**
     * 微博登录
     */
    public void weiBo() {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        shareAPI.setShareConfig(config);
        shareAPI.getPlatformInfo(GuideActivity.this, SHARE_MEDIA.SINA, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                }
                String access_token = map.get("access_token");
                // Weibo returns its user id under "uid", which is stored and sent in the openid
                // slot.
                String openid = map.get("uid");
                accession_token = access_token;
                opendid = openid;
                mPresent.thirdLogin(access_token, openid, 2);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }


    private String opendid;
    private String accession_token;
    /**
     * Tracks the action in progress: 4 for the first-run consent dialog, 0 for WeChat, 1 for QQ
     * and 2 for Weibo. It selects the branches of returnCancel and returnSure and is sent as
     * login_type to the phone-binding screen.
     */
    private int type = 4;

    @OnClick({R.id.iv_qq, R.id.tv_tourist, R.id.iv_wx, R.id.iv_wb, R.id.tv_login, R.id.tv_resight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qq:
                // With no network connection, each social sign-in stops at a toast and leaves type
                // unchanged.
                if (!NetWorkUtil.isNetworkConnected(this)) {
                    ToastUtils.show(R.string.no_network_connect);
                    return;
                }
                type = 1;
                qqLogin();
                break;
            case R.id.tv_tourist:
                // Guest entry writes fixed user values to the cache and opens the main screen
                // directly, with no presenter call.
                CacheUtils.putString("user_id", "35");
                CacheUtils.putString("releate_id", "110064");
                CacheUtils.putString("user_sex", "MAN");
                Intent intent = new Intent();
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_wx:
                if (!NetWorkUtil.isNetworkConnected(this)) {
                    ToastUtils.show(R.string.no_network_connect);
                    return;
                }
                type = 0;
                // WeChat goes through the consent dialog first. With type 0, returnSure continues
                // with wxLogin and returnCancel only dismisses the dialog.
                privacyDialog = new PrivacyDialog();
                privacyDialog.setCallbackListener(this);
                privacyDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.iv_wb:
                if (!NetWorkUtil.isNetworkConnected(this)) {
                    ToastUtils.show(R.string.no_network_connect);
                    return;
                }
                type = 2;
                weiBo();
                break;

            case R.id.tv_login:
                readyGo(LoginActivity.class);
                break;
            case R.id.tv_resight:
                readyGo(ResightActivity.class);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the share SDK can finish the platform authorization and call the
        // listener registered in the login methods.
        shareAPI.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void reisgtError(String errMsg, int code) {
        // Code 4002 opens the phone-binding screen with the token, id and platform type saved from
        // the last onComplete; any other code only shows the message. This screen stays open in
        // both cases.
        if (code == 4002) {
            Intent intent = new Intent();
            intent.setClass(GuideActivity.this, BindPhoneActivity.class);
            intent.putExtra("accession_token", accession_token);
            intent.putExtra("opendid", opendid);
            intent.putExtra("login_type", type);
            startActivity(intent);
        } else {
            ToastUtils.show(errMsg);
        }

    }

    @Override
    public void reisgtSuccess(ResightEntity data) {
        // A null entity leaves the screen as it is, with nothing cached and no navigation.
        if (data != null) {
            CacheUtils.putString("user_id", data.getUserId());
            CacheUtils.putString("user_avataruri", data.getAvatarUri());
            CacheUtils.putString("releate_id", data.getRelativeId());
            CacheUtils.putString("user_qr", data.getQrCodeUri());
            CacheUtils.putString("user_sex", data.getSex());
            CacheUtils.putString("user_email", data.getEmail());
            CacheUtils.putString("user_phone", data.getPhone());
            CacheUtils.putString("user_name", data.getUsername());
            CacheUtils.putString("nx_number", data.getNxNum());
            CacheUtils.putString("user_token", data.getToken());
            CacheUtils.putInt("user_pay_pwd", data.getIsPayPwd());

            // A signature cached from an earlier login skips the request. Otherwise getImSign is
            // called with the user id just stored, and the answer arrives in signSuccess or
            // signError.
            if (!TextUtils.isEmpty(CacheUtils.getString("user_im_sign", ""))) {
                loginIm(CacheUtils.getString("user_im_sign", ""));
            } else {
                mPresent.getImSign(CacheUtils.getString("user_id", ""));
            }
        }

    }

    @Override
    public void signError(String errMsg) {
        // A signature failure does not block entry: the main screen opens without an IM login.
        readyGoThenKill(MainActivity.class);
    }

    @Override
    public void signSuccess(String data) {
        // Caching the signature lets later logins go straight to loginIm; an empty result opens
        // the main screen without IM.
        if (!TextUtils.isEmpty(data)) {
            CacheUtils.putString("user_im_sign", data);
            loginIm(data);
        } else {
            readyGoThenKill(MainActivity.class);
        }
    }

    /**
     * Logs into the IM service as the cached user id. Both outcomes end by opening the main screen
     * and finishing this one, so an IM error never keeps the user here.
     */
    public void loginIm(String sign) {
        TIMManager.getInstance().login(CacheUtils.getString("user_id", ""), sign, new TIMCallBack() {
            @Override//失败
            public void onError(int i, String s) {
                Log.e("TIMManager", "==== i=" + i + "      s=" + s);
                readyGoThenKill(MainActivity.class);
            }

            @Override//成功
            public void onSuccess() {
                Log.e("TIMManager", "onSuccess");

                // Obtains each IM helper singleton after a successful login, before the main
                // screen opens.
                PushUtil.getInstance();
                MessageEvent.getInstance();
                RefreshEvent.getInstance();
                RevokeEvent.getInstance();

                String deviceMan = Build.MANUFACTURER;
                // Push is registered only when the manufacturer string is exactly "Xiaomi" and
                // shouldMiInit also returns true.
                if (deviceMan.equals("Xiaomi")) {
                    if (shouldMiInit()) {
                        MiPushClient.registerPush(getApplicationContext(), Contants.xiaomi_appid, Contants.xiaomi_appkey);
                    }
                } else if (deviceMan.equals("HUAWEI")) {

                }

                readyGoThenKill(MainActivity.class);
            }
        });


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views after super.onCreate, so the layout must already be set by
        // then.
        ButterKnife.bind(this);
    }

    private LocationUtil locationUtil;

    private PrivacyDialog privacyDialog;

    @Override
    public void returnCancel() {
        // A first-run cancel stores "first_privacy", which keeps consent pending so the dialog
        // returns on the next launch, and closes the screen. A cancelled WeChat consent only
        // dismisses the dialog, and other type values do nothing.
        if (type == 4) {
            CacheUtils.putString("first_privacy", "first_privacy");
            privacyDialog.dismiss();
            finish();
        } else if (type == 0) {
            privacyDialog.dismiss();
        }
    }

    @Override
    public void returnLiulan(int type) {
        // This parameter shadows the type field: 1 opens the user agreement and 2 opens the
        // privacy policy, each in the in-app web screen.
        switch (type) {
            case 1:
                XieYiWebActivity.startActivity(GuideActivity.this, Contants.URL_RUANJIANXUKE, "用户协议");
                break;
            case 2:
                XieYiWebActivity.startActivity(GuideActivity.this, Contants.URL_YINSIZHENGC, "隐私政策");
                break;
        }
    }

    @Override
    public void returnSure() {
        if (type == 4) {
            // Accepting on first run records consent so initView skips the dialog from then on,
            // and only then runs the application's initAll.
            CacheUtils.putString("first_privacy", "second_privacy");
            privacyDialog.dismiss();
            MyApplication.getInstance().initAll();
        } else if (type == 0) {
            privacyDialog.dismiss();

            // With consent given, the WeChat sign-in starts immediately.
            wxLogin();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops location before the base teardown runs, and releases the share SDK instance after
        // it.
        if (locationUtil != null) {
            locationUtil.stop();
        }
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onPause() {
        if (locationUtil != null) {
            locationUtil.stop();
        }
        super.onPause();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // City, area code and coordinates are all stored as strings. One callback is enough,
        // because the client is stopped afterwards even when the location is null.
        if (location != null) {
            CacheUtils.putString("location_city", String.valueOf(location.getCity()));
            CacheUtils.putString("city_code", String.valueOf(location.getAdCode()));
            CacheUtils.putString("location_valong", String.valueOf(location.getLongitude()));
            CacheUtils.putString("location_valat", String.valueOf(location.getLatitude()));

        }
        if (locationUtil != null) {
            locationUtil.stop();
        }
    }


    @Override
    public void setPresenter(GuideContract.Present presenter) {

    }

    /**
     * The request code that onRequestPermissionsResult matches to resume the WeChat sign-in.
     */
    private static final int REQUEST_PERMISSION = 500;
}
