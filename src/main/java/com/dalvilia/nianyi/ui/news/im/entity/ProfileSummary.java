package com.dalvilia.nianyi.ui.news.im.entity;

import android.content.Context;

/**
 * Summary of a profile for display: avatar as resource id or URL, name, description and identify,
 * plus a handler to run when it is clicked.
 */
public interface ProfileSummary {
    /**
     * 头像资源
     */
    int getAvatarRes();

    /**
     * 头像url
     */
    String getAvatarUrl();

    /**
     * 名称
     */
    String getName();

    /**
     * 备注
     */
    String getDescription();

    /**
     * 标识
     */
    String getIdentify();

    /**
     * 点击
     */
    void onClick(Context context);
}
