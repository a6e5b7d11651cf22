/*
 * Renders each help entry as a row with a question title and an answer that stays hidden until the
 * title is tapped. Rows are recycled through a ViewHolder kept in the view tag. The list is the
 * one the caller passed in, so the caller's changes appear after notifyDataSetChanged.
 */
package com.dalvilia.nianyi.ui.my.helpcenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;

import java.util.List;

public class HelpCenterAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied, and getCount and getView read it live.
     */
    private List<HelpBean> mData;

    public HelpCenterAdapter(Context context, List<HelpBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated and its child views are looked up once. A recycled row reuses
        // the holder stored in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_help_center, parent, false);
            holder = new ViewHolder();
            holder.tv_question = (TextView) convertView.findViewById(R.id.tv_question);
            holder.iv_flag = (ImageView) convertView.findViewById(R.id.iv_flag);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.rel_question = (RelativeLayout) convertView.findViewById(R.id.rel_question);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HelpBean dataBean = mData.get(position);
        if (dataBean != null) {
            holder.tv_question.setText(dataBean.getTitle());
            holder.tv_content.setText(dataBean.getContent());
            // Every bind collapses the answer and resets the arrow, so a recycled row never shows
            // another entry's expanded state. Whether a row is expanded lives only in view
            // visibility, so it is lost when the row scrolls off.
            holder.tv_content.setVisibility(View.GONE);
            holder.iv_flag.setImageResource(R.mipmap.nianxiang_wode_xiajiantou);
            // holder is assigned in two branches and so cannot be captured by the inner class, but
            // this single-assignment copy can.
            ViewHolder holder1 = holder;
            // Replaces any listener left from the row's previous position. A tap toggles the
            // answer between GONE and VISIBLE and swaps the down and up arrow images to match.
            holder.rel_question.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder1.tv_content.getVisibility() == View.GONE) {
                        holder1.tv_content.setVisibility(View.VISIBLE);
                        holder1.iv_flag.setImageResource(R.mipmap.nianxiang_wode_shangjiantou);
                    } else {
                        holder1.tv_content.setVisibility(View.GONE);
                        holder1.iv_flag.setImageResource(R.mipmap.nianxiang_wode_xiajiantou);
                    }
                }
            });
        }
        return convertView;
    }

    class ViewHolder {
        TextView tv_question;
        ImageView iv_flag;
        TextView tv_content;
        RelativeLayout rel_question;
    }
}
