// Stand-in for the Baidu Map SDK (not served): plain, draws no tiles; a map POI (the stand-in map has no POIs to click).
package com.baidu.mapapi.map;

public final class MapPoi {}
