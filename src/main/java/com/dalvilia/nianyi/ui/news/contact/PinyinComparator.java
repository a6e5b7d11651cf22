/*
 * Ranks "#" as 0, "@" as 2 and every other letter as 1, then breaks ties by plain string order.
 * Null letters rank 1 and compare as the text "null".
 */
package com.dalvilia.nianyi.ui.news.contact;

import java.util.Comparator;

/** Orders contacts by index letter: "#" first, then A-Z, "@" last. */
public class PinyinComparator implements Comparator<ContactsBean> {

    @Override
    public int compare(ContactsBean a, ContactsBean b) {
        int r = Integer.compare(rank(a.getLetters()), rank(b.getLetters()));
        return r != 0 ? r : String.valueOf(a.getLetters()).compareTo(String.valueOf(b.getLetters()));
    }

    private static int rank(String letter) {
        return "#".equals(letter) ? 0 : "@".equals(letter) ? 2 : 1;
    }
}
