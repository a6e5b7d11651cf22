package com.dalvilia.nianyi.ui.circle.httpresuest;

/**
 * One person who liked a post (giveLike answer, praiseList of a post).
 */
public class PraiseListBean {
    private String avatarUrl;
    private String sex;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
