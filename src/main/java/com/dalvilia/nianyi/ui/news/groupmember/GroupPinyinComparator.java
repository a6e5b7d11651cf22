/*
 * Orders members by their letter tag for the sorted member list, putting "#" before every letter
 * and "@" after every letter, and comparing all other tags as strings.
 */
package com.dalvilia.nianyi.ui.news.groupmember;

import com.dalvilia.nianyi.ui.news.creategroup.GroupMemberBean;

import java.util.Comparator;

/**
 * 比较类，用于联系人列表的重新排序
 */

public class GroupPinyinComparator implements Comparator<GroupMemberBean> {

    @Override
    public int compare(GroupMemberBean contactsBean1, GroupMemberBean contactsBean2) {
        // 根据拼音进行升序排列
        // '#'排在最前，'@'排在最后
        if (String.valueOf(contactsBean1.getLetters()).equals(String.valueOf(contactsBean2.getLetters()))) {
            return 0;
        }
        // Example: "#" vs "A" passes this test and returns -1. "A" vs "#" fails it and returns 1.
        // "A" vs "C" falls through to compareTo and gives a negative result.
        if (!String.valueOf(contactsBean1.getLetters()).equals("@")
                && !String.valueOf(contactsBean2.getLetters()).equals("#")) {
            if (String.valueOf(contactsBean1.getLetters()).equals("#")
                    || String.valueOf(contactsBean2.getLetters()).equals("@")) {
                return -1;
            } else {
                return String.valueOf(contactsBean1.getLetters()).compareTo(String.valueOf(contactsBean2.getLetters()));
            }
        } else {
            return 1;
        }
    }
}
