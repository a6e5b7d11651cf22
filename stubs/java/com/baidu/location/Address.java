// Stand-in for the Baidu Location SDK (not served): no positioning here; the address part of a fix.
package com.baidu.location;

public class Address {
    public String province = "", city = "", district = "", street = "", address = "", adcode = "";
}
