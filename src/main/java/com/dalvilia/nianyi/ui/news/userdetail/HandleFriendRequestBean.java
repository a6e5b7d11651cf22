package com.dalvilia.nianyi.ui.news.userdetail;

/** Answer of handleFriendRequest (the screen reads nothing from it beyond success). */
public class HandleFriendRequestBean {
}
