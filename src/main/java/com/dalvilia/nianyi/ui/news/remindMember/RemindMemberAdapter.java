/*
 * Renders group members as rows of avatar and name for a RecyclerView, and maps between list
 * positions and section letters for the side bar. It displays the list it is given without copying
 * it, so changes made by the owner show after a notify call. Clicks go to one registered listener
 * together with the row position.
 */
package com.dalvilia.nianyi.ui.news.remindMember;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.news.creategroup.GroupMemberBean;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.List;

public class RemindMemberAdapter extends RecyclerView.Adapter<RemindMemberAdapter.ViewHolder> {
    private Context mContext;
    private List<GroupMemberBean> mData;
    private LayoutInflater mInflater;
    /**
     * Read at bind time, so rows bound before a listener is set have no click handler until they
     * are bound again.
     */
    private OnItemClickListener mOnItemClickListener;

    public RemindMemberAdapter(Context context, List<GroupMemberBean> list) {
        this.mContext = context;
        this.mData = list;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.item_remind_member, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);

        // Views are looked up once here and cached in the holder, so onBindViewHolder does no
        // findViewById.
        viewHolder.tvName = (TextView) view.findViewById(R.id.tv_name);
        viewHolder.ivHead = (ImageView) view.findViewById(R.id.iv_head);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured when the row was bound, not one read at
                    // click time.
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });
        }

        // A name with an appellative renders as "name(appellative)", so "Li" and "Dad" give
        // "Li(Dad)". An empty name clears the text even when an appellative exists.
        if (!TextUtils.isEmpty(mData.get(position).getName())) {
            //刷新name
            StringBuffer buffer = new StringBuffer();
            buffer.append(mData.get(position).getName());
            if (!TextUtils.isEmpty(mData.get(position).getAppellative())) {
                buffer.append("(").append(mData.get(position).getAppellative()).append(")");
            }
            viewHolder.tvName.setText(buffer.toString());
        } else {
            viewHolder.tvName.setText("");
        }
        if (!TextUtils.isEmpty(mData.get(position).getAvatarUri())) {
            // Web addresses are loaded as circular images with a placeholder chosen by sex. Any
            // other value is taken as the name of a mipmap resource in this app's package.
            if (mData.get(position).getAvatarUri().startsWith("http")) {
                // Only the exact string "WOMAN" picks the female placeholder; any other value,
                // including null, picks the other one.
                if ("WOMAN".equals(mData.get(position).getSex())) {
                    GlideUtils.loadCircleImage(mContext, mData.get(position).getAvatarUri(), viewHolder.ivHead, R.mipmap.qinyou_zhanweitunv2, 80);
                } else {
                    GlideUtils.loadCircleImage(mContext, mData.get(position).getAvatarUri(), viewHolder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
                }
            } else {
                viewHolder.ivHead.setImageResource(mContext.getResources().getIdentifier(mData.get(position).getAvatarUri(), "mipmap", mContext.getPackageName()));
            }
        } else {
            if ("WOMAN".equals(mData.get(position).getSex())) {
                viewHolder.ivHead.setImageResource(R.mipmap.qinyou_zhanweitunv2);
            } else {
                viewHolder.ivHead.setImageResource(R.mipmap.qinyou_zhanweitunnan2);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivHead;

        public ViewHolder(View view) {
            super(view);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void updateList(List<GroupMemberBean> data) {
        // Replaces the list reference, so the list the caller held before no longer drives this
        // adapter.
        mData = data;
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    /**
     * 根据列表的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the character code of the item's section letter, for example 65 for "A".
        return mData.get(position).getLetters().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // Linear scan that returns the first index whose uppercased section letter equals the
        // given code, or -1 if none matches. Every item needs non-null letters, as set by
        // initListView.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }
}
