// Stand-in for the Baidu Map SDK (not served): plain, draws no tiles; a change to the map's camera.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdate {
    private final MapStatus status;
    private final LatLng target;

    MapStatusUpdate(MapStatus status, LatLng target) { this.status = status; this.target = target; }

    MapStatus applyTo(MapStatus old) {
        if (status != null) return new MapStatus(status.target != null ? status.target : old.target, status.zoom, old.targetScreen);
        return new MapStatus.Builder(old).target(target).build();
    }
}
