package com.dalvilia.nianyi.ui.news.addfriendsearch;

import lombok.Getter;

/** A user found by similarFriends. */
@Getter
public class AddFriendSearchResultBean {
    private String userId, name, nxNum, avatarUri, sex;
    private boolean isFriend, isRelative;
}
