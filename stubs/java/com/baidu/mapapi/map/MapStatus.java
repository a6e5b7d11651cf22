// Stand-in for the Baidu Map SDK (not served): plain, draws no tiles; the map's camera: centre, zoom and the centre's screen point.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final Point targetScreen;

    MapStatus(LatLng target, float zoom, Point targetScreen) { this.target = target; this.zoom = zoom; this.targetScreen = targetScreen; }

    public static final class Builder {
        private LatLng target;
        private float zoom = 12f;
        private Point targetScreen;

        public Builder() {}
        public Builder(MapStatus s) { target = s.target; zoom = s.zoom; targetScreen = s.targetScreen; }
        public Builder target(LatLng t) { target = t; return this; }
        public Builder zoom(float z) { zoom = Math.max(3f, Math.min(21f, z)); return this; }
        public Builder targetScreen(Point p) { targetScreen = p; return this; }
        public MapStatus build() { return new MapStatus(target, zoom, targetScreen); }
    }
}
