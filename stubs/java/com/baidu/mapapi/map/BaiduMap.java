// Stand-in for the Baidu Map SDK (not served): plain, draws no tiles; keeps the camera, overlays and info window, maps
// screen points to coordinates by Web Mercator (256 px tiles at the zoom) and reports taps to the click listener.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng point);
        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    private final TextureMapView view;
    private MapStatus status = new MapStatus(new LatLng(0, 0), 12f, null);
    private final List<Overlay> overlays = new ArrayList<>();
    InfoWindow infoWindow;
    OnMapClickListener clickListener;
    OnMapTouchListener touchListener;

    BaiduMap(TextureMapView view) { this.view = view; }

    public void setOnMapClickListener(OnMapClickListener l) { clickListener = l; }
    public void setOnMapTouchListener(OnMapTouchListener l) { touchListener = l; }

    public MapStatus getMapStatus() { return new MapStatus(status.target, status.zoom, new Point(view.getWidth() / 2, view.getHeight() / 2)); }
    public void setMapStatus(MapStatusUpdate u) { status = u.applyTo(status); view.requestLayout(); }
    public void animateMapStatus(MapStatusUpdate u) { setMapStatus(u); }

    public Overlay addOverlay(OverlayOptions o) { Overlay ov = o.newOverlay(); overlays.add(ov); return ov; }

    public void showInfoWindow(InfoWindow w) { hideInfoWindow(); infoWindow = w; view.addView(w.view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)); }
    public void hideInfoWindow() { if (infoWindow != null) view.removeView(infoWindow.view); infoWindow = null; }

    public void clear() { overlays.clear(); hideInfoWindow(); }

    private double size() { return 256 * Math.pow(2, status.zoom); }

    private static double merc(double lat) { double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat)))); return Math.log((1 + s) / (1 - s)) / (4 * Math.PI); }

    /** Screen position of a point, relative to the view's top left. */
    Point toScreen(LatLng p) {
        double s = size();
        return new Point((int) Math.round(view.getWidth() / 2 + (p.longitude - status.target.longitude) / 360 * s),
                (int) Math.round(view.getHeight() / 2 + (merc(status.target.latitude) - merc(p.latitude)) * s));
    }

    /** The point under a screen position. */
    LatLng fromScreen(float x, float y) {
        double s = size(), my = merc(status.target.latitude) - (y - view.getHeight() / 2) / s;
        double lng = status.target.longitude + (x - view.getWidth() / 2) / s * 360;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(2 * Math.PI * my))), ((lng + 180) % 360 + 360) % 360 - 180);
    }
}
