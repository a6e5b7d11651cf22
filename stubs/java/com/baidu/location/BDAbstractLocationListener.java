// Stand-in for the Baidu Location SDK (not served): no positioning here; receives fixes.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
