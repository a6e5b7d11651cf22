/*
 * Titles a group member list by each member's letters field. The list passed in is read directly,
 * so it must stay sorted by that field for one title per letter.
 */
package com.dalvilia.nianyi.ui.news.creategroup;

import android.content.Context;

import com.dalvilia.nianyi.ui.news.contact.LetterItemDecoration;

import java.util.List;

/** Letter titles of a group member list. */
public class TitleGroupItemDecoration extends LetterItemDecoration<GroupMemberBean> {

    public TitleGroupItemDecoration(Context context, List<GroupMemberBean> data) {
        super(context, data);
    }

    @Override
    protected String letter(GroupMemberBean item) {
        return item.getLetters();
    }
}
