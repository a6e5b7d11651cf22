/*
 * Adapts a list of group members into rows, each showing the name with an optional appellative in
 * parentheses and a round avatar. It holds the list it is given by reference until updateList
 * swaps it. Clicks go to a single listener with the bound position. The section helpers map a row
 * to the first character of its letters and back, for letter-based indexing.
 */
package com.dalvilia.nianyi.ui.news.transfergroup;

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

public class TransferGroupOwnerAdapter extends RecyclerView.Adapter<TransferGroupOwnerAdapter.ViewHolder> {
    private Context mContext;
    private List<GroupMemberBean> mData;
    private LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener;

    public TransferGroupOwnerAdapter(Context context, List<GroupMemberBean> list) {
        this.mContext = context;
        this.mData = list;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final View view = mInflater.inflate(R.layout.item_remind_member, viewGroup, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.tvName = (TextView) view.findViewById(R.id.tv_name);
        viewHolder.ivHead = (ImageView) view.findViewById(R.id.iv_head);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // The listener is checked at bind time, so rows bound before setOnItemClickListener get no
        // click handler until they are bound again; the captured position is the one from the
        // latest bind.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });

        }
        // An empty name clears the text explicitly, so a recycled row never keeps the previous
        // member's name.
        if (!TextUtils.isEmpty(mData.get(position).getName())) {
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
            // An http uri is loaded as a circle image, with one placeholder when the appellative
            // equals "WOMAN" and the other otherwise; any other non-empty uri is treated as a
            // mipmap resource name.
            if (mData.get(position).getAvatarUri().startsWith("http")) {
                if ("WOMAN".equals(mData.get(position).getAppellative())) {
                    GlideUtils.loadCircleImage(mContext, mData.get(position).getAvatarUri(), viewHolder.ivHead, R.mipmap.qinyou_zhanweitunv2, 80);

                } else {
                    GlideUtils.loadCircleImage(mContext, mData.get(position).getAvatarUri(), viewHolder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);

                }
            } else {
                // getIdentifier returns 0 when no mipmap has that name, and setImageResource(0)
                // leaves the row without an image.
                viewHolder.ivHead.setImageResource(mContext.getResources().getIdentifier(mData.get(position).getAvatarUri(), "mipmap", mContext.getPackageName()));
            }


        } else {
            // With no avatar uri, the same "WOMAN" test picks which placeholder is drawn as the
            // circle image.
            if ("WOMAN".equals(mData.get(position).getAppellative())) {
                GlideUtils.loadCircleResImage(mContext, viewHolder.ivHead, R.mipmap.qinyou_zhanweitunv2, 80);

            } else {
                GlideUtils.loadCircleResImage(mContext, viewHolder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);

            }
        }


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;


        public ViewHolder(View view) {
            super(view);

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    /**
     * 方法,根据搜索到的数据集,更新适配
     */
    public void updateList(List<GroupMemberBean> list) {
        // Replaces the reference, so after this call the adapter no longer reads the list the
        // activity and decoration share, and the activity's mDataList.get(position) may no longer
        // match the rows.
        mData = list;
        notifyDataSetChanged();
    }

    /**
     * 方法,根据position获取集合对应位置的数据
     *
     * @param position
     * @return
     */
    public Object getItem(int position) {
        return mData.get(position);
    }

    /**
     * 方法,查得此处数据在集合对应的section
     *
     * @param position
     * @return
     */
    public int getSectionForPosition(int position) {
        // Returns the character code of the first letter, for example "Z" gives 90 and "#" gives
        // 35; an empty letters string makes charAt throw.
        return (int) mData.get(position).getLetters().charAt(0);
    }

    /**
     * 方法,查得集合中第一个以(section)为开头数据的position
     *
     * @param section
     * @return
     */
    public int getPositionForSection(int section) {
        // Scans linearly and uppercases each letters string before comparing, so section 65 finds
        // the first row whose letters start with "a" or "A"; returns -1 when no row matches.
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
