/*
 * Orders group members by their index letter. "#" comes before every other letter, "@" comes after
 * every other letter, and all others follow String order, so "#" < "A" < "Z" < "@".
 */
package com.dalvilia.nianyi.ui.news.creategroup;

import java.util.Comparator;

public class GroupPinyinComparator implements Comparator<GroupMemberBean> {

    @Override
    public int compare(GroupMemberBean o1, GroupMemberBean o2) {
        // String.valueOf turns a null letter into "null", so two null letters compare equal
        // without a separate null check.
        if (String.valueOf(o1.getLetters()).equals(String.valueOf(o2.getLetters()))) {
            return 0;
        }
        if (String.valueOf(o1.getLetters()).equals("@")
                || String.valueOf(o2.getLetters()).equals("#")) {
            return 1;
        } else if (String.valueOf(o1.getLetters()).equals("#")
                || String.valueOf(o2.getLetters()).equals("@")) {
            return -1;
        } else {
            return String.valueOf(o1.getLetters()).compareTo(String.valueOf(o2.getLetters()));
        }
    }
}
