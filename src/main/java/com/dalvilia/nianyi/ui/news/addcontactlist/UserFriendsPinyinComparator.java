/*
 * Orders friend beans by their pinyin value, compared as strings. Equal values tie, a "#" value
 * sorts before every other value, an "@" value sorts after all others, and the rest follow
 * String.compareTo.
 */
package com.dalvilia.nianyi.ui.news.addcontactlist;

import java.util.Comparator;

public class UserFriendsPinyinComparator implements Comparator<UserFriendsBean> {

    @Override
    public int compare(UserFriendsBean contactsBean1, UserFriendsBean contactsBean2) {
        if (String.valueOf(contactsBean1.getPinyin()).equals(String.valueOf(contactsBean2.getPinyin()))) {
            return 0;
        }
        // For example, "#" against "@" gives -1, and "@" against "A" gives 1.
        if (!String.valueOf(contactsBean1.getPinyin()).equals("@") && !String.valueOf(contactsBean2.getPinyin()).equals("#")) {
            if (!String.valueOf(contactsBean1.getPinyin()).equals("#") && !String.valueOf(contactsBean2.getPinyin()).equals("@")) {
                return String.valueOf(contactsBean1.getPinyin()).compareTo(String.valueOf(contactsBean2.getPinyin()));
            } else {
                return -1;
            }
        } else {
            return 1;
        }

    }


}
