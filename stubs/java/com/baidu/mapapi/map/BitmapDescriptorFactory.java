// Stand-in for the Baidu Map SDK (not served): plain, draws no tiles; makes marker icons.
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resId) { return new BitmapDescriptor(resId); }
}
