/*
 * Adapter that shows each RemindBean as a swipeable row with its content and time. The row's
 * delete button closes the swipe menu and reports the row position to OnClickListener, which is
 * LookNotifyActivity. It reads the list instance the activity owns, so the activity changes that
 * list and then calls notifyDataSetChanged. isEdit shows or hides a per-row tip icon, and tapping
 * the icon expands the swipe menu.
 */
package com.dalvilia.nianyi.ui.my.looknotify;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.my.nxnotifysetting.RemindBean;
import com.dalvilia.nianyi.widget.SwipeMenuLayout;

import java.util.List;

public class LookNotifyAdapter extends BaseAdapter {

    private Context mContext;
    private List<RemindBean> mData;
    /**
     * Starts false, so the tip icon is hidden until setEdit(true) is called and the list redraws.
     */
    private boolean isEdit = false;

    private OnClickListener clickListener;

    public interface OnClickListener {
        void delete(int position);
    }

    public LookNotifyAdapter(Context context, List<RemindBean> data, OnClickListener listener) {
        mContext = context;
        mData = data;
        clickListener = listener;
    }

    @Override
    public int getCount() {
        // Follows the shared list, so the count changes only once the owner changes mData.
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its views are cached in a ViewHolder tag. A recycled row
        // reuses that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_look_notify, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tvDelete = (TextView) convertView.findViewById(R.id.tv_delete);
            holder.ivDeleleTip = (ImageView) convertView.findViewById(R.id.iv_delele_tip);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Anonymous listeners need a final reference. The casts below require the root of
        // item_look_notify to be a SwipeMenuLayout, or they throw ClassCastException.
        final View finalConvertView = convertView;

        RemindBean dataBean = mData.get(position);
        // A null bean leaves the text the recycled row showed before.
        if (dataBean != null) {
            holder.tvName.setText(dataBean.getRemindContent());
            holder.tvTime.setText(dataBean.getRemindTime());
        }

        // The listener is set again on every call so a recycled view reports the position it now
        // shows, not an older one.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                ((SwipeMenuLayout) finalConvertView).quickClose();
                // The menu is closed first, then the position is reported, and
                // LookNotifyActivity.delete looks it up in mData.
                clickListener.delete(position);
            }
        });

        // Both branches are needed because a recycled row keeps the visibility set for its
        // previous position.
        if (isEdit) {
            holder.ivDeleleTip.setVisibility(View.VISIBLE);
        } else {
            holder.ivDeleleTip.setVisibility(View.GONE);
        }

        holder.ivDeleleTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((SwipeMenuLayout) finalConvertView).smoothExpand();
            }
        });

        return convertView;
    }

    class ViewHolder {
        TextView tvName;
        TextView tvTime;
        TextView tvDelete;
        ImageView ivDeleleTip;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
