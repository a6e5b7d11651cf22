/*
 * Base of the screens, tying each one to AppManager from onCreate to onDestroy so that
 * initIMDialog can close them all. Beside the creation steps it offers navigation, keyboard and
 * window-dimming helpers, and the IM flow: getImSign asks the server for a sign for the cached
 * "user_id", stores it as "user_im_sign" and calls loginIm, which logs that same id in. The cached
 * user id is the shared state; initIMDialog blanks it and the sign, finishes every screen and
 * reopens the guide.
 */
package com.dalvilia.nianyi.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.resightlogin.guide.GuideActivity;
import com.dalvilia.nianyi.ui.resightlogin.request.ImSignReq;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.JsonUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The screens' base: initVariables, then the layout of setLayoutId bound by ButterKnife, then
 * initView and loadData. EventBus messages reach eventBusArrived when isBindEventBus is true.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected Activity mActivity;
    private Unbinder mUnbinder;
    private boolean swipeBackEnable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        // Added first and removed in onDestroy, so AppManager lists this screen for its whole
        // life.
        AppManager.getAppManager().addActivity(this);
        initVariables();
        setContentView(setLayoutId());
        // Binding needs the views that setContentView has just created, so it must follow it.
        mUnbinder = ButterKnife.bind(this);
        initImmersionBar();
        // Registered only after binding, so handlers run on the main thread can already use the
        // bound views.
        if (isBindEventBus()) {
            EventBus.getDefault().register(this);
        }
        // loadData receives the saved state, which is null on a fresh start.
        initView();
        loadData(savedInstanceState);
    }

    protected abstract void initVariables();

    protected abstract int setLayoutId();

    protected abstract void initView();

    protected abstract void loadData(Bundle savedInstanceState);

    /** The status bar's look; screens that draw under it override this. */
    protected void initImmersionBar() {
    }

    /**
     * Must return the same value in onCreate and onDestroy, since both registering and
     * unregistering depend on it.
     */
    protected boolean isBindEventBus() {
        return false;
    }

    protected void eventBusArrived(EventCenter eventCenter) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(EventCenter eventCenter) {
        // Null events are dropped, so eventBusArrived always gets an EventCenter.
        if (eventCenter != null) {
            eventBusArrived(eventCenter);
        }
    }

    /**
     * Starts true; only setSwipeBackEnable changes it.
     */
    public boolean isSupportSwipeBack() {
        return swipeBackEnable;
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    /**
     * Dims the window behind a popup: 1 is no dimming.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // For example, 0.5 makes the window half transparent, so a popup that lowers it must set 1
        // again when it closes.
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    protected void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to hide from, so nothing happens.
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    protected void showSoftKeyboard(View view) {
        // Focus comes first because the input method only opens for the focused view.
        view.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void readyGoThenKill(Class<?> clazz) {
        readyGoThenKill(clazz, null);
    }

    protected void readyGoThenKill(Class<?> clazz, Bundle bundle) {
        // Started before finish, so the new screen opens over this one as it closes.
        readyGo(clazz, bundle);
        finish();
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode) {
        readyGoForResult(clazz, requestCode, null);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Logs the cached user in to IM with the sign.
     */
    public void loginIm(String sign) {
        // An empty string is sent as the identifier when no user is cached; both callbacks are
        // empty, so neither outcome is acted on.
        TIMManager.getInstance().login(CacheUtils.getString("user_id", ""), sign, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * Asks the server for a new IM sign of the cached user, keeps it and logs in with it.
     */
    public void getImSign(int type) {
        // The request carries the cached user id and the given type, serialised to JSON.
        RetrofitManager.getInstance().imSign(JsonUtils.toJson(new ImSignReq(CacheUtils.getString("user_id", ""), type)))
                .subscribe(new DialogSubscriber<String>(mContext, false) {
                    @Override
                    public void onRxError(String msg, int errCode) {
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        // A non-empty sign is stored under "user_im_sign" before loginIm uses it;
                        // an empty answer is ignored, as are errors.
                        if (!TextUtils.isEmpty(data)) {
                            CacheUtils.putString("user_im_sign", data);
                            loginIm(data);
                        }
                    }
                });
    }

    /**
     * The account was logged in elsewhere: the user is logged out and sent back to the guide.
     */
    public void initIMDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.im_force_offline)
                .setCancelable(false)
                .setPositiveButton(R.string.sure, (dialog, which) -> {
                    // The id and sign are blanked before the screens close, then the guide starts
                    // as a new screen.
                    CacheUtils.putString("user_id", "");
                    CacheUtils.putString("user_im_sign", "");
                    AppManager.getAppManager().finishAllActivity();
                    startActivity(new Intent(mContext, GuideActivity.class));
                })
                .show();
    }

    /**
     * Xiaomi push is registered from the app's main process only.
     */
    protected boolean shouldMiInit() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // The process list can be null, which counts as not the main process.
        if (am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                // Only the process whose pid is ours and whose name is exactly the package name
                // counts; extra processes carry a suffix after the package name.
                if (info.pid == Process.myPid() && getPackageName().equals(info.processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in onCreate.
        if (isBindEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        AppManager.getAppManager().removeActivity(this);
    }
}
