// Stand-in for the Baidu Map SDK (not served): plain, draws no tiles; an info window: the app's view shown above a point.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public final class InfoWindow {
    final View view;
    final LatLng position;
    final int yOffset;

    public InfoWindow(View view, LatLng position, int yOffset) {
        if (view == null || position == null) throw new IllegalArgumentException("view and position can not be null");
        this.view = view; this.position = position; this.yOffset = yOffset;
    }
}
