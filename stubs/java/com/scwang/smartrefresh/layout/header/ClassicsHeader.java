// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): a plain text header, also the default one.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/** Shows the refresh state as text; the 2.0 kernel has no header of its own (2.0 classics header is not served). */
public class ClassicsHeader extends TextView implements RefreshHeader {
    public static String REFRESH_HEADER_PULLING = "下拉刷新";
    public static String REFRESH_HEADER_RELEASE = "释放刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新…";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";

    public ClassicsHeader(Context context) { this(context, null); }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int p = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(p, p, p, p);
        setText(REFRESH_HEADER_PULLING);
    }

    public View getView() { return this; }

    public SpinnerStyle getSpinnerStyle() { return SpinnerStyle.Translate; }

    /**
     * Only the text takes colors[1]; the library's ClassicsHeader also paints its background with
     * colors[0].
     */
    public void setPrimaryColors(int... colors) { if (colors.length > 1) setTextColor(colors[1]); }

    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {}

    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {}

    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {}

    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {}

    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        setText(success ? REFRESH_HEADER_FINISH : REFRESH_HEADER_FAILED);
        // A fixed 300 ms, where the library header returns its finish duration, 500 ms unless
        // changed.
        return 300;
    }

    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {}

    public boolean isSupportHorizontalDrag() { return false; }

    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (newState == RefreshState.None || newState == RefreshState.PullDownToRefresh) setText(REFRESH_HEADER_PULLING);
        else if (newState == RefreshState.ReleaseToRefresh) setText(REFRESH_HEADER_RELEASE);
        else if (newState == RefreshState.Refreshing || newState == RefreshState.RefreshReleased) setText(REFRESH_HEADER_REFRESHING);
    }
}
