package com.dalvilia.nianyi.ui.news.addcontactlist;

import android.content.Context;
import android.text.TextUtils;

import com.dalvilia.nianyi.ui.news.contact.LetterItemDecoration;

import java.util.List;

/** Letter titles of the matched address-book list (the first letter of each row's pinyin). */
public class UserFriendsTitleItemDecoration extends LetterItemDecoration<UserFriendsBean> {

    public UserFriendsTitleItemDecoration(Context context, List<UserFriendsBean> data) {
        super(context, data);
    }

    @Override
    protected String letter(UserFriendsBean item) {
        return TextUtils.isEmpty(item.getPinyin()) ? "#" : item.getPinyin().substring(0, 1).toUpperCase();
    }
}
