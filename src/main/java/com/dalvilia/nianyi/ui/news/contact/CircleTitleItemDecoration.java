package com.dalvilia.nianyi.ui.news.contact;

import android.content.Context;

import java.util.List;

/** Letter titles of a contact list whose rows change (setData). */
public class CircleTitleItemDecoration extends TitleItemDecoration {

    public CircleTitleItemDecoration(Context context) {
        super(context, null);
    }

    public void setData(List<ContactsBean> data) {
        this.data = data;
    }
}
