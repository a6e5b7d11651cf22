// Stand-in for com.hjq:toast (ToastUtils, not served): shows a real android.widget.Toast on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Context sContext;
    private static Toast sToast;

    private ToastUtils() {}

    public static void init(Application application) { sContext = application; }

    public static void show(int id) {
        if (sContext == null) return;
        String s;
        try { s = sContext.getResources().getString(id); } catch (Exception e) { s = String.valueOf(id); }
        show(s);
    }

    public static void show(Object object) { show(object != null ? object.toString() : "null"); }

    public static void show(final CharSequence text) {
        // Before init this stub drops the text silently, while the library's ToastUtils throws an
        // IllegalStateException.
        if (sContext == null || text == null || text.length() == 0) return;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() { public void run() { show(text); } });
            return;
        }
        if (sToast != null) sToast.cancel();
        sToast = Toast.makeText(sContext, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        sToast.show();
    }
}
