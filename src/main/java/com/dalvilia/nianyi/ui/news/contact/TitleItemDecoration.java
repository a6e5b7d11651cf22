/*
 * Uses each contact's letters field as its title, so rows must be sorted by that field to get one
 * title per letter.
 */
package com.dalvilia.nianyi.ui.news.contact;

import android.content.Context;

import java.util.List;

/** Letter titles of a contact list. */
public class TitleItemDecoration extends LetterItemDecoration<ContactsBean> {

    public TitleItemDecoration(Context context, List<ContactsBean> data) {
        super(context, data);
    }

    @Override
    protected String letter(ContactsBean item) {
        return item.getLetters();
    }
}
