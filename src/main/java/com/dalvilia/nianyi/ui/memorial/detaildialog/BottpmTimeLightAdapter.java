/*
 * Reuses GiftTimeAdapter's cells for lamp durations by overriding how each item's id and label are
 * read. The id is dayId turned into text, e.g. dayId 30 gives "30", so setSelect must be given
 * that same text.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import android.content.Context;

import com.dalvilia.nianyi.ui.memorial.activity.LightMemeorialBean;

import java.util.List;

/**
 * Duration options of an ever-burning lamp; chosen by dayId (as text).
 */
public class BottpmTimeLightAdapter extends GiftTimeAdapter {
    public BottpmTimeLightAdapter(Context context, List<LightMemeorialBean> list) {
        super(context, list, 0);
    }

    @Override
    protected String idOf(Object item) {
        return ((LightMemeorialBean) item).getDayId() + "";
    }

    @Override
    protected String labelOf(Object item) {
        return ((LightMemeorialBean) item).getDayContent();
    }
}
