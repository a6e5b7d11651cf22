/*
 * Shows matched contacts in a RecyclerView and reports add and invite clicks to a listener. Each
 * row's name, id line, avatar and button come from one UserFriendsBean, and the button's look
 * follows the bean's state. A click is routed by comparing the button text with the invite and add
 * strings. The list is the reference passed in and shared with its owner. The section methods
 * search it by the first letter of each bean's pinyin for the side-bar index.
 */
package com.dalvilia.nianyi.ui.news.addcontactlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.List;

public class UserFriendsAdapter extends RecyclerView.Adapter<UserFriendsAdapter.ViewHolder> {

    private Context mContext;
    private List<UserFriendsBean> mData;
    private LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener;

    public UserFriendsAdapter(Context context, List<UserFriendsBean> data) {
        this.mContext = context;
        this.mData = data;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Views are found once here and kept in the holder, so binding does not search for them
        // again.
        View view = mInflater.inflate(R.layout.item_user_friends, parent, false);

        final ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tvName = view.findViewById(R.id.tv_name);
        viewHolder.ivHead = view.findViewById(R.id.iv_head);
        viewHolder.tvNxid = view.findViewById(R.id.tv_nxid);
        viewHolder.tvOperate = view.findViewById(R.id.tv_operate);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        UserFriendsBean dataBean = mData.get(i);

        if (!TextUtils.isEmpty(dataBean.getName())) {
            viewHolder.tvName.setText(dataBean.getName());
        } else {
            viewHolder.tvName.setText("");
        }

        // Rows with a number show the label string followed by that number; rows without one show
        // a placeholder string.
        if (!TextUtils.isEmpty(dataBean.getNxNum())) {
            viewHolder.tvNxid.setText(mContext.getResources().getString(R.string.add_search_relative_id) + dataBean.getNxNum());
        } else {
            viewHolder.tvNxid.setText(R.string.add_contact_no_nxnum);
        }

        // A value starting with "http" is loaded as a round image through GlideUtils, with a
        // placeholder chosen by sex. Any other non-empty value is taken as a mipmap resource name
        // in this package, and getIdentifier returns 0 when no such name exists.
        if (!TextUtils.isEmpty(dataBean.getUrl())) {
            if (dataBean.getUrl().startsWith("http")) {
                // Only "WOMAN" picks qinyou_zhanweitunv2; any other or null sex picks
                // qinyou_zhanweitunnan2.
                if ("WOMAN".equals(dataBean.getSex())) {
                    GlideUtils.loadCircleImage(mContext, dataBean.getUrl(), viewHolder.ivHead, R.mipmap.qinyou_zhanweitunv2, 40);
                } else {
                    GlideUtils.loadCircleImage(mContext, dataBean.getUrl(), viewHolder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 40);
                }
            } else {
                viewHolder.ivHead.setImageResource(mContext.getResources().
                        getIdentifier(dataBean.getUrl(), "mipmap", mContext.getPackageName()));
            }
        } else {
            if ("WOMAN".equals(dataBean.getSex())) {
                viewHolder.ivHead.setImageResource(R.mipmap.qinyou_zhanweitunv2);
            } else {
                viewHolder.ivHead.setImageResource(R.mipmap.qinyou_zhanweitunnan2);
            }
        }
        // State 0 shows the invite label, 1 the gray added label, and 2 the add label. Any other
        // value leaves whatever a recycled holder showed last.
        if (dataBean.getState() == 0) {
            viewHolder.tvOperate.setText(R.string.add_contact_invite);
            viewHolder.tvOperate.setTextColor(mContext.getResources().getColor(R.color.text_theme));
            viewHolder.tvOperate.setBackgroundResource(R.drawable.bg_cornor_white_green);
        } else if (dataBean.getState() == 1) {
            viewHolder.tvOperate.setText(R.string.add_contact_has_added);
            viewHolder.tvOperate.setTextColor(mContext.getResources().getColor(R.color.color_99));
            viewHolder.tvOperate.setBackgroundResource(R.drawable.bg_cornor_gray);
        } else if (dataBean.getState() == 2) {
            viewHolder.tvOperate.setText(R.string.add_contact_add);
            viewHolder.tvOperate.setTextColor(mContext.getResources().getColor(R.color.text_theme));
            viewHolder.tvOperate.setBackgroundResource(R.drawable.bg_cornor_white_green);
        }
        // Sets a new listener on every bind and matches on the shown text. Rows in state 1 carry
        // neither string, so a click on them triggers nothing. i is the position captured at bind
        // time.
        viewHolder.tvOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    if (viewHolder.tvOperate.getText().toString().equals(mContext.getResources().getString(R.string.add_contact_invite))) {
                        mOnItemClickListener.onInvite(i);
                    } else if (viewHolder.tvOperate.getText().toString().equals(mContext.getResources().getString(R.string.add_contact_add))) {
                        mOnItemClickListener.onAdd(i);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivHead;
        TextView tvNxid;
        TextView tvOperate;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onInvite(int position);

        void onAdd(int position);
    }

    /**
     * Replaces the list reference rather than its contents, then redraws all rows.
     */
    public void updateList(List<UserFriendsBean> data) {
        mData = data;
        notifyDataSetChanged();

    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    /**
     * 根据当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the char code of the first pinyin letter without upper-casing it, so "zhang"
        // gives 122 where "Zhang" gives 90. An empty pinyin string throws
        // StringIndexOutOfBoundsException.
        return mData.get(position).getPinyin().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Scans from the top and returns the first match, which is a letter's first row only
        // because the activity sorts by pinyin. For section 'B' (66) over the pinyins "an", "bo",
        // "bu", "bo" upper-cases to 'B' at index 1, so the result is 1. With no match the result
        // is -1.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getPinyin();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
