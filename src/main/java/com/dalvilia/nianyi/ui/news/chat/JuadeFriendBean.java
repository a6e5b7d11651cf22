package com.dalvilia.nianyi.ui.news.chat;

import lombok.Getter;

/** Answer of juadeFriend: the peer's name, how the user calls them, and whether they are a friend or a relative. */
@Getter
public class JuadeFriendBean {
    private String name, appellative;
    private boolean isFriend, isRelative;
}
