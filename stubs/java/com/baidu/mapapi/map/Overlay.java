// Stand-in for the Baidu Map SDK (not served): plain, draws no tiles; an overlay kept by BaiduMap (not drawn).
package com.baidu.mapapi.map;

public abstract class Overlay {
    int zIndex;
}
