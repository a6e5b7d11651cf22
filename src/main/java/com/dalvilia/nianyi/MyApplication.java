package com.dalvilia.nianyi;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.dalvilia.nianyi.ui.news.im.util.Foreground;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;

/**
 * The application: the app-wide context, and the SDKs, which start only once the user has
 * agreed to the privacy policy (GuideActivity calls initAll then).
 */
public class MyApplication extends Application implements SharedPreferences.OnSharedPreferenceChangeListener {
    private static MyApplication instance;
    /** The logged-in user's id and avatar, kept up to date with the stored "user_id" and "user_avataruri". */
    public long id;
    public String avatarUri;

    public static MyApplication getInstance() {
        return instance;
    }

    public Context getContext() {
        return getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtils.init(this);
        Foreground.get();
        SharedPreferences sp = getSharedPreferences("nianyi", MODE_PRIVATE);
        sp.registerOnSharedPreferenceChangeListener(this);
        onSharedPreferenceChanged(sp, "user_id");
        if ("second_privacy".equals(CacheUtils.getString("first_privacy", ""))) {
            initAll();
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        String userId = sp.getString("user_id", "");
        id = userId.matches("\\d+") ? Long.parseLong(userId) : 0;
        avatarUri = sp.getString("user_avataruri", "");
    }

    public void initAll() {
        TIMManager.getInstance().init(this, new TIMSdkConfig(0));
    }
}
