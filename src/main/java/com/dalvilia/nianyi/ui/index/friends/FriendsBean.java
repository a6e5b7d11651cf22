package com.dalvilia.nianyi.ui.index.friends;

import java.io.Serializable;

/**
 * A friend of the user (relative/user/friend/1005): user and relative ids, name, how the user
 * calls them, sex and avatar.
 */
public class FriendsBean implements Serializable {
    private String userId;
    private String nxId;
    private String name;
    private String appellative;
    private String sex;
    private String avatarUri;

    public String getUserId() {
        return userId;
    }

    public String getNxId() {
        return nxId;
    }

    public String getName() {
        return name;
    }

    public String getAppellative() {
        return appellative;
    }

    public String getSex() {
        return sex;
    }

    public String getAvatarUri() {
        return avatarUri;
    }
}
