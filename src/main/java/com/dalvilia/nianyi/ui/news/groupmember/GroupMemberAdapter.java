/*
 * Binds group members to rows of a RecyclerView, showing each member's name and avatar and
 * reporting row clicks to a listener set from outside. It reads straight from the list passed to
 * its constructor, so changes to that list appear after a notify call. getPositionForSection scans
 * that list for the first member with a given letter, which the activity uses for side bar jumps.
 */
package com.dalvilia.nianyi.ui.news.groupmember;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.news.creategroup.GroupMemberBean;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.CircleImageView;

import java.util.List;

public class GroupMemberAdapter extends RecyclerView.Adapter<GroupMemberAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private Context mContext;
    RequestOptions options;
    private List<GroupMemberBean> mData;
    private OnItemClickListener mOnItemClickListener;
    public GroupMemberAdapter(Context context, List<GroupMemberBean> data) {
        mContext = context;
        mData = data;
        mInflater = LayoutInflater.from(context);
        options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher) // 缺省图片
                .centerCrop()
                .sizeMultiplier(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(80*2,80*2) // 图片调整为指定大小
        ;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_group_member, parent, false);
        // Views are found once per created holder and kept in its fields, so binding a recycled
        // row needs no further lookups.
        final ViewHolder holder = new ViewHolder(view);
        holder.ivHead = (CircleImageView) view.findViewById(R.id.iv_head);
        holder.tvName = (TextView) view.findViewById(R.id.tv_name);
        holder.ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
        return holder;
    }
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        //对控件点击事件监听
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });
        }
        // An empty or null name still sets empty text, so a reused row does not keep the previous
        // member's name.
        if (!TextUtils.isEmpty(mData.get(position).getName())){
            viewHolder.tvName.setText(mData.get(position).getName());
        }else {
            viewHolder.tvName.setText("");
        }
        // A value starting with http is loaded from the network into a circle, with the WOMAN
        // placeholder when sex is WOMAN and the other placeholder for any other value. Any other
        // non-empty value is read as a mipmap name in this package. No avatar shows the sex-based
        // default image directly.
        if (!TextUtils.isEmpty(mData.get(position).getAvatarUri())) {
            if (mData.get(position).getAvatarUri().startsWith("http")){
                if ("WOMAN".equals(mData.get(position).getSex())){
                    GlideUtils.loadCircleImage(mContext, mData.get(position).getAvatarUri(), viewHolder.ivHead, R.mipmap.qinyou_zhanweitunv2,80);
                }else {
                    GlideUtils.loadCircleImage(mContext, mData.get(position).getAvatarUri(), viewHolder.ivHead, R.mipmap.qinyou_zhanweitunnan2,80);
                }
            }else {
                // getIdentifier returns 0 when no mipmap has that name.
                viewHolder.ivHead.setImageResource(mContext.getResources().getIdentifier(mData.get(position).getAvatarUri(), "mipmap", mContext.getPackageName()));
            }
        }else {
            if ("WOMAN".equals(mData.get(position).getSex())){
                GlideUtils.loadCircleResImage(mContext,viewHolder.ivHead,R.mipmap.qinyou_zhanweitunv2,80);
            }else {
                GlideUtils.loadCircleResImage(mContext,viewHolder.ivHead,R.mipmap.qinyou_zhanweitunnan2,80);
            }
        }

    }
    @Override
    public int getItemCount() {
        return mData.size();
    }
    //创建ViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivHead;
        TextView tvName;
        LinearLayout ll_item;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
    //define interface
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }
    /**
     * Replaces the list object itself, so later changes to the list given in the constructor no
     * longer reach this adapter.
     */
    public void updateList(List<GroupMemberBean> list) {
        this.mData = list;
        notifyDataSetChanged();
    }
    public Object getItem(int position) {
        return mData.get(position);
    }

    /**
     * 获取ASCII码
     *
     * @param position
     * @return
     */
    public int getSectionForPosition(int position) {
        // Returns the character code of the member's first letter, for example 65 for a member
        // tagged "A".
        return mData.get(position).getLetters().charAt(0);
    }

    /**
     * 获取首字母首次出现处
     *
     * @param section
     * @return
     */
    public int getPositionForSection(int section) {
        // Scans from the top, so in a letter-sorted list the first match is the start of the
        // group. Example: with letters #, A, A, B and section 'B' (66) it returns 3, and with
        // section 'C' it returns -1.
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
