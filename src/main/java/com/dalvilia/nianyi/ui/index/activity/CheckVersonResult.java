package com.dalvilia.nianyi.ui.index.activity;

import java.io.Serializable;

/**
 * The newest app version the server knows (ucenter/common/1003): its version number and the
 * address of its apk.
 */
public class CheckVersonResult implements Serializable {
    private String AppVno;
    private String url;

    public String getAppVno() {
        return AppVno;
    }

    public String getUrl() {
        return url;
    }
}
