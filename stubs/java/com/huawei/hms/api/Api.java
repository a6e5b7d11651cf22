// Stand-in for Huawei HMS (not served): no HMS core on this device, so nothing connects and no token is delivered; an API a client asks for.
package com.huawei.hms.api;

public final class Api {
    final String name;

    public Api(String name) { this.name = name; }
}
