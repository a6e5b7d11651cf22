/*
 * Splash screen that shows an optional ad image and a three-second countdown bar, then decides
 * where the app goes next. initView starts the ads and dictionary requests through SplashPresent,
 * and starts the countdown runnable on mHandler. When the count passes the bar's max, or the user
 * taps the bar, goToactivity picks WelcomeActivity, GuideActivity or the IM login path. Login
 * reuses a cached IM sign or asks the presenter for one. loginIm then logs into the Tencent IM
 * SDK, registers the device maker's push service and opens MainActivity, and every error path also
 * ends on MainActivity. The left flag keeps navigation to a single run, and onDestroy cancels
 * pending countdown steps.
 */
package com.dalvilia.nianyi.ui.resightlogin.splash;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.coloros.mcssdk.callback.PushAdapter;
import com.google.gson.Gson;
import com.huawei.android.hms.agent.HMSAgent;
import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;
import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.meizu.cloud.pushsdk.PushManager;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushToken;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BasePicActivity;
import com.dalvilia.nianyi.config.Contants;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;
import com.dalvilia.nianyi.ui.index.entity.DictBean;
import com.dalvilia.nianyi.ui.memorial.home.MemorialNewListBean;
import com.dalvilia.nianyi.ui.news.im.event.MessageEvent;
import com.dalvilia.nianyi.ui.news.im.event.RefreshEvent;
import com.dalvilia.nianyi.ui.news.im.event.RevokeEvent;
import com.dalvilia.nianyi.ui.news.im.util.FaceConversionUtil;
import com.dalvilia.nianyi.ui.news.im.util.PushUtil;
import com.dalvilia.nianyi.ui.resightlogin.guide.GuideActivity;
import com.dalvilia.nianyi.ui.resightlogin.welcome.WelcomeActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.badge.BadgeNumberManager;
import com.dalvilia.nianyi.widget.RoundProgressBar;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class SplashActivity extends BasePicActivity implements SplashContract.View,BDLocationListener {
    @BindView(R.id.bar)
    RoundProgressBar bar;
    @BindView(R.id.iv_ads)
    ImageView ivAds;
    private SplashContract.Present mPresent;
    private ScaleAnimation animation;
    /**
     * Total countdown length in ms; each step waits TIME / bar.getMax(), so a max of 100 gives 30
     * ms per step.
     */
    private final int TIME =3000 ;
    private Handler mHandler;
    /**
     * Next progress value to show; it grows by one per step and is never reset, so a step that is
     * posted again continues from here.
     */
    private int currentProgress = 0;
    /**
     * True once navigation has started; never cleared for this activity instance.
     */
    private boolean left;
    /**
     * Huawei push client built and connected in initView; loginIm later passes it to
     * HuaweiPushApi.getToken on Huawei devices.
     */
    HuaweiApiClient apiClient;
    @Override
    protected void initVariables() {
        // Android requires requestWindowFeature to be called before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mHandler = new Handler();
        // Shrinks the bar from full size to nothing around its own centre; it plays when the
        // countdown finishes.
        animation = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500); // 动画持续时间
        // The presenter keeps this activity as its view and reports every network result back
        // through the View callbacks below.
        mPresent = new SplashPresent(mContext,this);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 88) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            }

        }
        // Whatever the permission outcome, another countdown step is posted on mHandler.
        mHandler.postDelayed(runnable, TIME / bar.getMax());

    }

    @Override
    protected int setLayoutId() {
        // Fullscreen flags are set on the window before the layout id is handed back.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash;
    }


    @Override
    protected void initView() {
        // The ads and dictionary requests run alongside the countdown; their results only update
        // the ad image and the cached sp_hw_yyb flag.
        mPresent.splashAds();
        mPresent.getDictList("mi");
        // First countdown step; each step posts the next one until the progress passes the max.
        mHandler.postDelayed(runnable, TIME / bar.getMax());
        // The Huawei client's callbacks only log the connection state and the error code; nothing
        // here waits for them.
        apiClient = new HuaweiApiClient.Builder(mActivity).addApi(HuaweiPush.PUSH_API)
                .addConnectionCallbacks(new HuaweiApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected() {
                        Log.e("addConnectionCallbacks","onConnected");
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                        Log.e("addConnectionCallbacks","onConnectionSuspended" +
                                "   cause"+cause);
                    }
                })
                .addOnConnectionFailedListener(new HuaweiApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult result) {
                        Log.e("addConnectionCallbacks","onConnectionFailed" +
                                "  ErrorCode=="+result.getErrorCode());
                    }
                })
                .build();
        apiClient.connect(mActivity);
        // Tapping the bar skips the rest of the countdown and navigates at once.
        bar.setOnClickListener(v -> goToactivity());
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bar.setVisibility(View.GONE);
                goToactivity();
            }
        });

    }

    public void goToactivity() {
        // A tap on the bar and the countdown's end both come here: the splash leaves only once.
        if (left) {
            return;
        }
        left = true;
        // Any stored value other than second_app, including the default first, means the
        // first-launch flow, so WelcomeActivity opens.
        if (!CacheUtils.getString("first_login", "first").equals("second_app")) {
            readyGoThenKill(WelcomeActivity.class);
        } else {
            // A cached user_id means a logged-in user: reuse the cached IM sign if there is one,
            // otherwise ask the presenter, whose reply arrives in signSuccess or signError.
            if (!TextUtils.isEmpty(CacheUtils.getString("user_id", ""))) {
                if (!TextUtils.isEmpty(CacheUtils.getString("user_im_sign", ""))) {
                    loginIm(CacheUtils.getString("user_im_sign", ""));
                } else {
                    mPresent.getImSign(CacheUtils.getString("user_id", ""));
                }
            } else {
                // A returning launch with no user id goes to GuideActivity.
                readyGoThenKill(GuideActivity.class);
            }
        }

    }

    @Override
    public void signError(String errMsg) {
        // A failed sign request still lets the user in, just without IM login.
        readyGoThenKill(MainActivity.class);
    }

    @Override
    public void signSuccess(String data) {
        if (!TextUtils.isEmpty(data)) {
            // Cached so the next launch can skip the sign request and call loginIm directly.
            CacheUtils.putString("user_im_sign", data);
            loginIm(data);
        } else {
            // An empty sign is handled like an error.
            readyGoThenKill(MainActivity.class);
        }
    }

    /**
     * An ads failure is ignored; the countdown continues regardless.
     */
    @Override
    public void splashError(String errMsg) {
    }

    /**
     * Only the first item's url is loaded into ivAds; a null or empty list leaves the ad view as
     * laid out.
     */
    @Override
    public void splashSuccess(List<SplashDataBean> data) {
        // 空判断
        if(data != null && data.size() > 0) {
            //有数据
            GlideUtils.loadImage(this,data.get(0).getUrl(),ivAds);
        }
    }

    @Override
    public void memorialListError(String errMsg) {

    }

    /**
     * Stores the list as JSON text under memorial_list; a null list leaves the previous cache in
     * place.
     */
    @Override
    public void memorialListSuccess(List<MemorialNewListBean> data) {
        if (data != null) {
            Gson gson = new Gson();
            String json = gson.toJson(data);
            CacheUtils.putString("memorial_list", json);
        }
    }

    /**
     * On a dictionary error sp_hw_yyb keeps whatever was cached before.
     */
    @Override
    public void dictError(String errMsg, int code) {

    }

    @Override
    public void dictSuccess(List<DictBean> dictBeanList) {
        // sp_hw_yyb becomes 1 when the mi dictionary has entries and 2 when it is empty or null.
        if (dictBeanList != null) {
            if (dictBeanList.size() > 0) {
                CacheUtils.putString("sp_hw_yyb", "1");
                Log.e("+++++++", "1");
            } else {
                CacheUtils.putString("sp_hw_yyb", "2");
            }
        } else {
            CacheUtils.putString("sp_hw_yyb", "2");
            Log.e("+++++++", "2");
        }

    }


    /**
     * One shared instance, so removeCallbacks in dismissBar and onDestroy cancel exactly the step
     * that was posted.
     */
    Runnable runnable = new runnable();

    /**
     * Ends the countdown: cancels pending steps, fills the bar and starts the shrink animation,
     * whose end handler navigates.
     */
    private void dismissBar() {
        mHandler.removeCallbacks(runnable);
        bar.setProgress(bar.getMax());
        bar.startAnimation(animation);
    }

    /**
     * 倒计时：逐步推进进度条，走完后结束闪屏
     */
    class runnable implements Runnable {

        @Override
        public void run() {
            // A null bar, as after the view binding is cleared, ends the chain because nothing is
            // posted again.
            if(bar!=null){
                // Steps show progress 0 through max, and the next step sees max+1 and dismisses;
                // with a max of 100 that is 102 steps of 30 ms, about 3.06 s.
                if (currentProgress > bar.getMax()) {
                    dismissBar();
                } else {
                    bar.setProgress(currentProgress++);
                    // The labels compare the value after the increment: with a max of 100, max/3
                    // is 33, so 2s appears as progress 32 is shown, 1s at 65 and 0s at 98.
                    if (currentProgress == 1 * (bar.getMax() / 3)) {
                        bar.setText("2s");
                    } else if (currentProgress == 2 * (bar.getMax() / 3)) {
                        bar.setText("1s");
                    } else if (currentProgress == 3 * (bar.getMax() / 3)) {
                        bar.setText("0s");
                    }
                    mHandler.postDelayed(this, TIME / bar.getMax());
                }
            }

        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Launch housekeeping: zeroes the app badge and the push counter, loads the emoji text
        // through FaceConversionUtil and clears the notification tray.
        BadgeNumberManager.from(mContext).setBadgeNumber(0);
        PushUtil.resetPushNum();
        FaceConversionUtil.getInstace().getFileText(mContext);
        clearNotification();
    }

    /**
     * The presenter is created in initVariables, so the value passed here is ignored.
     */
    @Override
    public void setPresenter(SplashContract.Present presenter) {

    }

    /**
     * 清除通知
     */
    private void clearNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // 取消之前的通知栏消息
        notificationManager.cancelAll();
    }

    /**
     * Logs into the Tencent IM SDK with the cached user_id and the given sign; both outcomes end
     * on MainActivity, and success first starts vendor push registration.
     */
    public void loginIm(String sign) {
        TIMManager.getInstance().login(
                CacheUtils.getString("user_id", ""),
                sign, new TIMCallBack() {
                    @Override
                    public void onError(int errorcode, String errmsg) {
                        // An IM login failure is not shown to the user; the app opens anyway.
                        readyGoThenKill(MainActivity.class);
                    }

                    @Override
                    public void onSuccess() {
                        // Calls getInstance on PushUtil and the IM event classes right after
                        // login, before MainActivity opens.
                        PushUtil.getInstance();
                        MessageEvent.getInstance();
                        RefreshEvent.getInstance();
                        RevokeEvent.getInstance();
                        // Build.MANUFACTURER is compared case-sensitively with each maker's exact
                        // spelling; other makers, vivo, and Xiaomi when shouldMiInit() is false
                        // register no push service.
                        String deviceMan = Build.MANUFACTURER;
                        if (deviceMan.equals("Xiaomi") && shouldMiInit()) {
                            MiPushClient
                                    .registerPush(
                                            getApplicationContext(),
                                            Contants.xiaomi_appid,
                                            Contants.xiaomi_appkey);
                        } else if (deviceMan.equals("HUAWEI")) {
                            // On Huawei a push token is requested once the HMS agent connects, and
                            // also straight away through both the agent and the HuaweiPushApi
                            // client from initView; the results are only logged.
                            HMSAgent.connect(mActivity, new ConnectHandler() {
                                @Override
                                public void onConnect(int rst) {
                                    Log.e("HMSAgent","onConnect   rst="+rst);
                                    HMSAgent.Push.getToken(new GetTokenHandler() {
                                        @Override
                                        public void onResult(int rst) {
                                            Log.e("HMSAgent","onResult   rst="+rst);
                                        }
                                    });
                                }
                            });
                            HMSAgent.Push.getToken(new GetTokenHandler() {
                                @Override
                                public void onResult(int rst) {
                                    Log.e("HMSAgent","onClick   rst="+rst);
                                }
                            });
                            HuaweiPush.HuaweiPushApi.getToken(apiClient);
                        } else if (deviceMan.equals("Meizu")) {
                            // Registers with Meizu only while no push id exists yet.
                            if (PushManager.getPushId(mContext) == null) {
                                    PushManager.register(mContext,
                                        Contants.meizu_appid, Contants.meizu_appkey);
                            }
                        } else if (deviceMan.equals("OPPO")) {
                            try {
                                // On OPPO the registration id from onRegister goes to the IM SDK
                                // as its offline push token; any exception from registration is
                                // printed and skipped.
                                com.coloros.mcssdk.PushManager.getInstance().register(mContext, Contants.oppo_appkey, Contants.oppo_appSecret, new PushAdapter() {
                                    @Override
                                    public void onRegister(int i, String s) {
                                        Log.e("onRegister","code=="+i+"registerId:"+s);
                                        TIMOfflinePushToken param = new TIMOfflinePushToken(5179, s);
                                        //注册Token之后的结果回调用于设置结果
                                        TIMManager.getInstance().setOfflinePushToken(param, new TIMCallBack() {
                                            @Override
                                            public void onError(int i, String s) {
                                                Log.e("onRegister","setOfflinePushToken  onError  errorcode="+i+"  str="+s);
                                            }

                                            @Override
                                            public void onSuccess() {
                                                Log.e("onRegister","setOfflinePushToken  onSuccess");
                                            }
                                        });
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (deviceMan.equals("vivo")) {
                        }
                        // Runs right after push registration starts, without waiting for any token
                        // callback.
                        readyGoThenKill(MainActivity.class);
                    }
                });
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location != null) {
            CacheUtils.putString("location_city",
                    String.valueOf(location.getCity()));
            CacheUtils.putString("city_code",
                    String.valueOf(location.getAdCode()));
            CacheUtils.putString("location_valong",
                    String.valueOf(location.getLongitude()));
            CacheUtils.putString("location_valat",
                    String.valueOf(location.getLatitude()));
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        // Cancels any pending countdown step so it cannot run after the activity is gone.
        mHandler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
