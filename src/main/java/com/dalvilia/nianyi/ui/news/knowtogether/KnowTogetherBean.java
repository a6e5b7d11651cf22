package com.dalvilia.nianyi.ui.news.knowtogether;

import java.io.Serializable;

/**
 * Holds one person in the common-acquaintance list as returned by the server, with a name, a count
 * and two kinds of id.
 */
public class KnowTogetherBean implements Serializable{

    /**
     * Either an http URL, a mipmap resource name, or empty, in which case the adapter shows a
     * placeholder.
     */
    private String avatarUri;
    /**
     * The number shown through the know_together_num string.
     */
    private int commonNum;
    private String name;
    /**
     * Sent as possibleId when this person's row is tapped for the next common-acquaintance lookup.
     */
    private String nxId;
    /**
     * A value of 1 shows the chat action; any other value shows add friend.
     */
    private int sendStatus;
    /**
     * The exact value "WOMAN" selects the female placeholder avatar.
     */
    private String sex;
    /**
     * Used for chat, user detail and the friend-verify target, whereas nxId drives the common
     * lookup.
     */
    private String userId;

    public String getAvatarUri() {
        return avatarUri;
    }

    public void setAvatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }

    public int getCommonNum() {
        return commonNum;
    }

    public void setCommonNum(int commonNum) {
        this.commonNum = commonNum;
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

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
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
