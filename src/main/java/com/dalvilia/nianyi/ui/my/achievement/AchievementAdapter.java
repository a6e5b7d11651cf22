/*
 * Feeds a caller-owned list of AchievementBean to an AdapterView as one ImageView per entry,
 * choosing the drawable resource from each bean's completion flag.
 */
package com.dalvilia.nianyi.ui.my.achievement;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

/** The badge grid: each badge shows its earned picture once complete, its grey one before. */
public class AchievementAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Kept by reference, so the caller's later edits show once the adapter is told the data
     * changed.
     */
    private final List<AchievementBean> mData;

    public AchievementAdapter(Context context, List<AchievementBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public AchievementBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the bean itself, not from its position.
        return mData.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view that is not an ImageView is ignored, and a fresh one is made.
        ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        iv.setAdjustViewBounds(true);
        AchievementBean bean = mData.get(position);
        iv.setImageResource(bean.isComplete() ? bean.getCompleteResId() : bean.getUnCompleteResId());
        return iv;
    }
}
