/*
 * Serializable holder for one suggested person. The two horizontal adapters read its avatar, sex,
 * name, match count and userId to draw each row.
 */
package com.dalvilia.nianyi.ui.index.userdetail;

import java.io.Serializable;

public class KnowPersonBean implements Serializable{

    /**
     * Holds either an http URL that is loaded over the network, or the name of a mipmap drawable
     * that the adapters look up by name.
     */
    private String avatarUri;
    /**
     * Passed as the format argument of the user_pipeidu string in PossibleKnowHorAdapter.
     */
    private int matchItem;
    private String name;
    private String nxId;
    /**
     * The adapters compare this to "WOMAN" only; any other value, including null, gets the male
     * placeholder.
     */
    private String sex;
    private String userId;

    public String getAvatarUri() {
        return avatarUri;
    }

    public void setAvatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }

    public int getMatchItem() {
        return matchItem;
    }

    public void setMatchItem(int matchItem) {
        this.matchItem = matchItem;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNxId() {
        return nxId;
    }

    public void setNxId(String nxId) {
        this.nxId = nxId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
