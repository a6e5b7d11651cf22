// Stand-in for the Umeng Share SDK (com.umeng.socialize, not served): no platform apps here; getPlatformInfo is a sign-in stand-in read from the
// app's SharedPreferences "stub_umeng": keys "<PLATFORM>_uid", "<PLATFORM>_name", "<PLATFORM>_iconurl",
// "<PLATFORM>_accessToken" (PLATFORM = SHARE_MEDIA name, e.g. WEIXIN_uid). With a uid set, the listener gets onStart
// then onComplete(platform, ACTION_GET_PROFILE, map) with uid, openid (= uid), name, iconurl, accessToken and
// access_token; without one, onStart then onError(platform, ACTION_GET_PROFILE, Throwable "not installed").
// Callbacks are posted on the main looper.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static UMShareAPI instance;
    private final Context context;

    private UMShareAPI(Context c) { context = c; }

    public static synchronized UMShareAPI get(Context c) {
        Context app = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        if (instance == null || instance.context != app) instance = new UMShareAPI(app);
        return instance;
    }

    public void setShareConfig(UMShareConfig c) {}

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener l) {
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onStart(platform);
            SharedPreferences p = context.getSharedPreferences("stub_umeng", Context.MODE_PRIVATE);
            String k = platform + "_", uid = p.getString(k + "uid", null);
            if (uid == null || uid.isEmpty()) { l.onError(platform, UMAuthListener.ACTION_GET_PROFILE, new Throwable("not installed")); return; }
            Map<String, String> m = new HashMap<>();
            String token = p.getString(k + "accessToken", "");
            m.put("uid", uid); m.put("openid", uid);
            m.put("name", p.getString(k + "name", "")); m.put("iconurl", p.getString(k + "iconurl", ""));
            m.put("accessToken", token); m.put("access_token", token);
            l.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, m);
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void release() {}
}
