// Stand-in for the Baidu Map SDK (not served): plain, draws no tiles; a FrameLayout that shows only the app's info window
// (placed above its point) and turns taps into BaiduMap clicks.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private float downX, downY;

    public TextureMapView(Context c) { this(c, null); }
    public TextureMapView(Context c, AttributeSet a) { this(c, a, 0); }
    public TextureMapView(Context c, AttributeSet a, int d) { super(c, a, d); }

    public BaiduMap getMap() { return map; }

    /**
     * Lifecycle calls do nothing in this stub, unlike the Baidu view, which pauses, resumes and
     * frees map rendering through them.
     */
    public void onCreate(Context c, Bundle state) {}
    public void onResume() {}
    public void onPause() {}
    public void onDestroy() { map.clear(); }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        InfoWindow w = map.infoWindow;
        if (w != null) {
            Point p = map.toScreen(w.position);
            w.view.setTranslationX(p.x - w.view.getWidth() / 2f);
            w.view.setTranslationY(p.y + w.yOffset - w.view.getHeight());
        }
    }

    @Override public boolean onTouchEvent(MotionEvent e) {
        if (map.touchListener != null) map.touchListener.onTouch(e);
        if (e.getAction() == MotionEvent.ACTION_DOWN) { downX = e.getX(); downY = e.getY(); }
        else if (e.getAction() == MotionEvent.ACTION_UP && map.clickListener != null
                && Math.hypot(e.getX() - downX, e.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop())
            map.clickListener.onMapClick(map.fromScreen(e.getX(), e.getY()));
        return true;
    }
}
