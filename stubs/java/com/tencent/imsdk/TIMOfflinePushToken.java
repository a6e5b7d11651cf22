// Stand-in for the Tencent IM SDK 3.x/4.x (not served): a vendor push token (kept per user; nothing is pushed).
package com.tencent.imsdk;

public class TIMOfflinePushToken {
    private final long bussid;
    private final String token;

    public TIMOfflinePushToken(long bussid, String token) {
        this.bussid = bussid;
        this.token = token;
    }

    public long getBussid() { return bussid; }

    public String getToken() { return token; }
}
