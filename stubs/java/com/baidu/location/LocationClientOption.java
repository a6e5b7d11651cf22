// Stand-in for the Baidu Location SDK (not served): no positioning here; the request options are accepted; the fix always
// comes from the "stub_location" setting (see LocationClient).
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    public void setLocationMode(LocationMode m) {}
    public void setCoorType(String type) {}
    public void setIsNeedAddress(boolean b) {}
    public void setOpenGps(boolean b) {}
}
