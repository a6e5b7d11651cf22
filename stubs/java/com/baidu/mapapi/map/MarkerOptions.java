// Stand-in for the Baidu Map SDK (not served): plain, draws no tiles; marker options.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private int zIndex;

    public MarkerOptions position(LatLng p) { position = p; return this; }
    public MarkerOptions icon(BitmapDescriptor d) { icon = d; return this; }
    public MarkerOptions zIndex(int z) { zIndex = z; return this; }

    @Override Overlay newOverlay() {
        if (position == null) throw new IllegalArgumentException("marker's position can not be null");
        Marker m = new Marker();
        m.position = position; m.icon = icon; m.zIndex = zIndex;
        return m;
    }
}
