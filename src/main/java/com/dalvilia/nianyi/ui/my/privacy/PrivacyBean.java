/*
 * Holds the three integer privacy flags returned by the settings fetch, each with a getter and
 * setter. PrivacyActivity reads 0 as switch on and any other value as off.
 */
package com.dalvilia.nianyi.ui.my.privacy;

import java.io.Serializable;

public class PrivacyBean implements Serializable {

    private int isphone;
    private int isNxId;
    private int isAddFriend;

    public int getIsphone() {
        return isphone;
    }

    public void setIsphone(int isphone) {
        this.isphone = isphone;
    }

    public int getIsNxId() {
        return isNxId;
    }

    public void setIsNxId(int isNxId) {
        this.isNxId = isNxId;
    }

    public int getIsAddFriend() {
        return isAddFriend;
    }

    public void setIsAddFriend(int isAddFriend) {
        this.isAddFriend = isAddFriend;
    }
}
