// Stand-in for the Baidu Map SDK (not served): plain, draws no tiles; a marker overlay (kept, not drawn).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;

    public void setPosition(LatLng p) { if (p == null) throw new IllegalArgumentException("position can not be null"); position = p; }
}
