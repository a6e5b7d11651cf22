// Stand-in for the Umeng Share SDK (com.umeng.socialize, not served): no platform apps here; share() hands the content to no one and reports
// onStart then onResult(platform) to the callback on the main looper (onError when no platform was set).
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA platform;
    private Object media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {}

    public ShareAction setPlatform(SHARE_MEDIA p) { platform = p; return this; }
    public ShareAction withMedia(UMImage m) { media = m; return this; }
    public ShareAction withMedia(UMWeb m) { media = m; return this; }
    public ShareAction setCallback(UMShareListener l) { callback = l; return this; }

    public void share() {
        SHARE_MEDIA p = platform;
        UMShareListener l = callback;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onStart(p);
            if (p == null) l.onError(null, new Throwable("no platform"));
            else l.onResult(p);
        });
    }
}
