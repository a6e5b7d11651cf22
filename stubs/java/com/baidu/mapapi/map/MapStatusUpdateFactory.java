// Stand-in for the Baidu Map SDK (not served): plain, draws no tiles; makes camera changes.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdateFactory {
    public static MapStatusUpdate newMapStatus(MapStatus s) { return new MapStatusUpdate(s, null); }
    public static MapStatusUpdate newLatLng(LatLng p) { return new MapStatusUpdate(null, p); }
}
