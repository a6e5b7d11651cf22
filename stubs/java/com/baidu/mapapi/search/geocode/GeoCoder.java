// Stand-in for the Baidu Map SDK search (not served): there is no search service here, so a reverse geocode answers RESULT_NOT_FOUND
// to the listener on the main looper.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    public static GeoCoder newInstance() { return new GeoCoder(); }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener l) { listener = l; }

    public boolean reverseGeoCode(ReverseGeoCodeOption o) {
        if (destroyed || o == null || o.location == null) return false;
        ReverseGeoCodeResult r = new ReverseGeoCodeResult();
        new Handler(Looper.getMainLooper()).post(() -> { if (!destroyed && listener != null) listener.onGetReverseGeoCodeResult(r); });
        return true;
    }

    public void destroy() { destroyed = true; listener = null; }
}
