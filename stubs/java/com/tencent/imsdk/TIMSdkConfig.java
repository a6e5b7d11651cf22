// Stand-in for the Tencent IM SDK 3.x/4.x (not served): SDK settings (nothing to configure in-process).
package com.tencent.imsdk;

public class TIMSdkConfig {
    private final int sdkAppId;

    public TIMSdkConfig(int sdkAppId) { this.sdkAppId = sdkAppId; }

    public int getSdkAppId() { return sdkAppId; }

    public TIMSdkConfig enableLogPrint(boolean enable) { return this; }
}
