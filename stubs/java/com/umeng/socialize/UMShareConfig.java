// Stand-in for the Umeng Share SDK (com.umeng.socialize, not served): no platform apps here; sign-in options (accepted, nothing to configure).
package com.umeng.socialize;

public class UMShareConfig {
    boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean b) { needAuthOnGetUserInfo = b; return this; }
}
