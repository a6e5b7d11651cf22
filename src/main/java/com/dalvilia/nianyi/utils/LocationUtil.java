package com.dalvilia.nianyi.utils;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dalvilia.nianyi.MyApplication;

/**
 * One Baidu location client for a screen: start() asks for fixes (with address), stop() ends them; the
 * fixes go to the given listener.
 */
public class LocationUtil {
    private final LocationClient client;

    public LocationUtil(BDLocationListener listener) {
        client = new LocationClient(MyApplication.getInstance());
        LocationClientOption o = new LocationClientOption();
        o.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        o.setCoorType("bd09ll");
        o.setIsNeedAddress(true);
        o.setOpenGps(true);
        client.setLocOption(o);
        client.registerLocationListener(listener);
    }

    public void start() {
        if (client.isStarted()) client.requestLocation();
        else client.start();
    }

    public void stop() {
        client.stop();
    }
}
