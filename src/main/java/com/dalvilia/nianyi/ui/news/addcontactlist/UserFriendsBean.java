package com.dalvilia.nianyi.ui.news.addcontactlist;

import lombok.Getter;

/** An address-book entry matched by matchPhone; state 0 not a user (invite), 1 already a friend, 2 a user to add. */
@Getter
public class UserFriendsBean {
    private String userId, relativeId, name, nxNum, url, sex, pinyin;
    private int state;
}
