// Stand-in for the Baidu Map SDK search (not served): there is no search service here, so a place query answers RESULT_NOT_FOUND with an
// empty list to the listener on the main looper.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    public static PoiSearch newInstance() { return new PoiSearch(); }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener l) { listener = l; }

    public boolean searchInCity(PoiCitySearchOption o) {
        if (destroyed || o == null || o.city == null || o.keyword == null) return false;
        PoiResult r = new PoiResult();
        new Handler(Looper.getMainLooper()).post(() -> { if (!destroyed && listener != null) listener.onGetPoiResult(r); });
        return true;
    }

    public void destroy() { destroyed = true; listener = null; }
}
