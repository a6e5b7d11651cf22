// Stand-in for Huawei HMS (not served): no HMS core on this device, so nothing connects and no token is delivered; getToken asks and nothing answers.
package com.huawei.hms.support.api.push;

import com.huawei.hms.api.Api;
import com.huawei.hms.api.HuaweiApiClient;

public final class HuaweiPush {
    public static final Api PUSH_API = new Api("HuaweiPush.API");

    public static final class HuaweiPushApi {
        public static void getToken(HuaweiApiClient client) {}
    }
}
