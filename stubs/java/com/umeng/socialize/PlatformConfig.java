// Stand-in for the Umeng Share SDK (com.umeng.socialize, not served): no platform apps here; platform app keys are accepted and unused.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String id, String secret) {}
    public static void setQQZone(String id, String key) {}
    public static void setSinaWeibo(String key, String secret, String redirectUrl) {}
}
