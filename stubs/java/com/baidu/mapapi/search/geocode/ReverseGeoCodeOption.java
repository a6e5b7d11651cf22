// Stand-in for the Baidu Map SDK search (not served): no search service here; the point to look up.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;

    public ReverseGeoCodeOption location(LatLng p) { location = p; return this; }
}
