// Stand-in for the Baidu Location SDK (not served): no positioning here; receives fixes.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
