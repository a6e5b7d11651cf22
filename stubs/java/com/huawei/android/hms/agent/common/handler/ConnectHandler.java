// Stand-in for Huawei HMS (not served): no HMS core on this device, so nothing connects and no token is delivered; receives HMSAgent.connect's result code.
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {
    void onConnect(int rst);
}
