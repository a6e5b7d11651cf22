// Stand-in for the Baidu Map SDK search (not served): there is no search service here, so a suggestion query answers RESULT_NOT_FOUND with
// an empty list to the listener on the main looper.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    public static SuggestionSearch newInstance() { return new SuggestionSearch(); }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener l) { listener = l; }

    public boolean requestSuggestion(SuggestionSearchOption o) {
        if (destroyed || o == null || o.keyword == null || o.city == null) return false;
        SuggestionResult r = new SuggestionResult();
        new Handler(Looper.getMainLooper()).post(() -> { if (!destroyed && listener != null) listener.onGetSuggestionResult(r); });
        return true;
    }

    public void destroy() { destroyed = true; listener = null; }
}
