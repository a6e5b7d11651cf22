/*
 * Shows group member candidates as rows with a checkbox, a name and a circular avatar. The checked
 * state of each row is kept by list position in a static map that the hosting screen also reads
 * and writes. The constructor runs init, which marks every current position unchecked.
 * onBindViewHolder reads the map to set the checkbox and the row's selected state, and the host
 * flips entries through the listener set with setClickListener. getPositionForSection and
 * getSectionForPosition map between a row and the first character of its letters field, so an
 * alphabet index can jump to a group.
 */
package com.dalvilia.nianyi.ui.news.creategroup;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.HashMap;
import java.util.List;

public class ChooseGroupMemberAdapter extends RecyclerView.Adapter<ChooseGroupMemberAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private Context mContext;
    private List<GroupMemberBean> mData;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Keyed by adapter position rather than by member, so it only fits the list it was built for.
     * Because it is static, each new adapter's init replaces the map for every user of the class.
     */
    public static HashMap<Integer, Boolean> isSelected;
    private OnClickListener clickListener;

    public ChooseGroupMemberAdapter(Context context, List<GroupMemberBean> data) {
        mContext = context;
        mData = data;
        mInflater = LayoutInflater.from(context);
        init();
    }

    /**
     * Replaces the map rather than clearing it, so any earlier selection is lost. For example,
     * three members give {0=false, 1=false, 2=false}.
     */
    public void init() {
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        for (int i = 0; i < mData.size(); i++) {
            isSelected.put(i, false);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.item_choose_friends, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        holder.cb_check = view.findViewById(R.id.cb_check);
        holder.ivHead = view.findViewById(R.id.iv_head);
        holder.tvName = view.findViewById(R.id.tv_name);
        holder.ll_item = view.findViewById(R.id.ll_item);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // position is captured when the row is bound, so this listener reports the position as of
        // that bind. The ll_item listener below reads getAdapterPosition at click time instead.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });
        }
        // A null or empty name is set to blank explicitly; recycled holders would otherwise keep
        // the previous row's text.
        if (!TextUtils.isEmpty(mData.get(position).getName())) {
            viewHolder.tvName.setText(mData.get(position).getName());
        } else {
            viewHolder.tvName.setText("");
        }
        // An http URL is loaded as a circle over a placeholder chosen by sex. Any other non-empty
        // value is looked up as a mipmap name in this package. No value shows the placeholder
        // alone. Any sex other than "WOMAN", including null, gets the second placeholder.
        if (!TextUtils.isEmpty(mData.get(position).getAvatarUri())) {
            if (mData.get(position).getAvatarUri().startsWith("http")) {
                if ("WOMAN".equals(mData.get(position).getSex())) {
                    GlideUtils.loadCircleImage(mContext, mData.get(position).getAvatarUri(), viewHolder.ivHead, R.mipmap.qinyou_zhanweitunv2, 80);
                } else {
                    GlideUtils.loadCircleImage(mContext, mData.get(position).getAvatarUri(), viewHolder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
                }

            } else {
                // getIdentifier returns 0 when no mipmap of that name exists.
                int id = mContext.getResources().getIdentifier(mData.get(position).getAvatarUri(), "mipmap", mContext.getPackageName());
                viewHolder.ivHead.setImageResource(id);
            }
        } else {
            if ("WOMAN".equals(mData.get(position).getSex())) {
                GlideUtils.loadCircleResImage(mContext, viewHolder.ivHead, R.mipmap.qinyou_zhanweitunv2, 80);
            } else {
                GlideUtils.loadCircleResImage(mContext, viewHolder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
            }
        }
        // The Boolean is unboxed, so this position must already be in isSelected. updateList adds
        // any positions the map lacks as unselected.
        viewHolder.cb_check.setChecked(isSelected.get(position));
        // The row's selected state is read from the same map entry as the checkbox, keeping the
        // two in step.
        viewHolder.ll_item.setSelected(isSelected.get(position));
        if (clickListener != null) {
            viewHolder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onItemClick(viewHolder.itemView, viewHolder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cb_check;
        ImageView ivHead;
        TextView tvName;
        LinearLayout ll_item;

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * 当列表数据发生变化时,调用此方法来更新列表
     */
    public void updateList(List<GroupMemberBean> list) {
        // Existing entries are kept and only missing positions are added as unchecked. For
        // example, growing from 2 to 4 items adds keys 2 and 3 and leaves 0 and 1 as they were.
        this.mData = list;
        for (int i = 0; i < mData.size(); i++) {
            if (!isSelected.containsKey(i)) {
                isSelected.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    public int getSectionForPosition(int position) {
        // Returns the char code of the stored first letter, for example 'B' gives 66. letters must
        // be non-empty.
        return mData.get(position).getLetters().charAt(0);
    }

    /**
     * Scans linearly and returns the first row whose upper-cased first letter equals section, or
     * -1 if there is none. Over rows sorted by letter this is the head of that group. For example,
     * letters A, A, B with section 'B' return 2.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * OnItemClickListener is attached to the whole row, while OnClickListener below is attached to
     * ll_item. Both have the same shape.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnClickListener {
        void onItemClick(View view, int position);
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
