/*
 * Orders RemindMemberBean items by their letters string, putting "#" before every other letter and
 * "@" after every other letter, and compares all other values as plain strings.
 */
package com.dalvilia.nianyi.ui.news.remindMember;

import java.util.Comparator;

public class PinyinComparator implements Comparator<RemindMemberBean> {

    @Override
    public int compare(RemindMemberBean contactsBean1, RemindMemberBean contactsBean2) {
        if (String.valueOf(contactsBean1.getLetters()).equals(String.valueOf(contactsBean2.getLetters()))) {
            return 0;
        }
        // Example: "#" against "A" returns -1, and "A" against "@" returns -1, so a sorted list
        // runs "#", "A".."Z", "@".
        if (String.valueOf(contactsBean1.getLetters()).equals("@")
                || String.valueOf(contactsBean2.getLetters()).equals("#")) {
            return 1;
        } else if (String.valueOf(contactsBean1.getLetters()).equals("#")
                || String.valueOf(contactsBean2.getLetters()).equals("@")) {
            return -1;
        } else {
            return String.valueOf(contactsBean1.getLetters()).compareTo(String.valueOf(contactsBean2.getLetters()));
        }
    }
}
