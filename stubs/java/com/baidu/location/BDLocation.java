// Stand-in for the Baidu Location SDK (not served): no positioning here; a fix built by LocationClient from a setting.
package com.baidu.location;

public class BDLocation {
    double latitude, longitude;
    final Address address = new Address();

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public Address getAddress() { return address; }
    public String getAddrStr() { return address.address; }
    public String getProvince() { return address.province; }
    public String getCity() { return address.city; }
    public String getDistrict() { return address.district; }
    public String getAdCode() { return address.adcode; }
}
