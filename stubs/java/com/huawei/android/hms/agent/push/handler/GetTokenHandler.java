// Stand-in for Huawei HMS (not served): no HMS core on this device, so nothing connects and no token is delivered; receives HMSAgent.Push.getToken's result code.
package com.huawei.android.hms.agent.push.handler;

public interface GetTokenHandler {
    void onResult(int rst);
}
