// Stand-in for the Baidu Map SDK search (not served): no search service here; a place in a search answer.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name, uid, address, city;
    public LatLng location;
}
