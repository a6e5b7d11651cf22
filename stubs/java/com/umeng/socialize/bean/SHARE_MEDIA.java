// Stand-in for the Umeng Share SDK (com.umeng.socialize, not served): no platform apps here; the platforms the app names.
package com.umeng.socialize.bean;

import java.util.Locale;

public enum SHARE_MEDIA {
    QQ, SINA, WEIXIN, WEIXIN_CIRCLE;

    public String getName() { return name().toLowerCase(Locale.ROOT); }
}
