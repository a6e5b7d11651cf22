/*
 * Renders friend search results as rows with an avatar, a name, a relative-number line and one
 * action button. The list is shared with the activity, which changes it and then calls
 * notifyDataSetChanged. Each bind picks the avatar source and hides the button on the current
 * user's own row. It sets the button to chat for friends or relatives and to add for everyone
 * else, forwarding taps to the OnClickListener set by the activity.
 */
package com.dalvilia.nianyi.ui.news.addfriendsearch;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.List;

public class AddFriendSearchResultAdapter extends RecyclerView.Adapter<AddFriendSearchResultAdapter.ViewHolder> {
    private Context mContext;
    LayoutInflater mInflater;
    private List<AddFriendSearchResultBean> mData;
    private OnClickListener clickListener;

    /**
     * The list is kept by reference, not copied, so getItemCount and binding always see the
     * activity's current contents.
     */
    public AddFriendSearchResultAdapter(Context mContext, List<AddFriendSearchResultBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are looked up once per holder here, so binding only sets values.
        View view = mInflater.inflate(R.layout.item_add_friend_search_result, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.ivHead = view.findViewById(R.id.iv_head);
        holder.tvName = view.findViewById(R.id.tv_name);
        holder.tvRelativeName = view.findViewById(R.id.tv_relative_name);
        holder.tvAdd = view.findViewById(R.id.tv_add);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final AddFriendSearchResultBean dataBean = mData.get(position);
        if (dataBean != null) {
            // An avatar starting with "http" loads from the network into a circle with a gender
            // placeholder. Any other non-empty value is treated as a mipmap resource name and
            // resolved with getIdentifier, and an empty value shows only the gender placeholder.
            // Sex "WOMAN" picks the female placeholder; any other value, including null, picks the
            // male one.
            if (!TextUtils.isEmpty(dataBean.getAvatarUri())) {
                if (dataBean.getAvatarUri().startsWith("http")) {
                    if ("WOMAN".equals(dataBean.getSex())) {
                        GlideUtils.loadCircleImage(mContext, dataBean.getAvatarUri(), holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 70);
                    } else {
                        GlideUtils.loadCircleImage(mContext, dataBean.getAvatarUri(), holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 70);
                    }
                } else {
                    // A value such as "head_1" is looked up as a mipmap named head_1 in this app's
                    // package.
                    holder.ivHead.setImageResource(mContext.getResources().getIdentifier(dataBean.getAvatarUri(), "mipmap", mContext.getPackageName()));
                }

            } else {
                if ("WOMAN".equals(dataBean.getSex())) {
                    GlideUtils.loadCircleResImage(mContext, holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 70);
                } else {
                    GlideUtils.loadCircleResImage(mContext, holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 70);
                }

            }
            holder.tvName.setText(dataBean.getName());
            holder.tvRelativeName.setText(mContext.getResources().getString(R.string.add_search_relative_id) + dataBean.getNxNum());
            // The row for the logged-in user, matched by the cached user_id, hides the button.
            if (CacheUtils.getString("user_id", "").equals(dataBean.getUserId())) {
                holder.tvAdd.setVisibility(View.GONE);
            } else {
                holder.tvAdd.setVisibility(View.VISIBLE);
            }
            // The click listener is set on every bind because holders are recycled across rows. It
            // captures this row's bean, so a tap acts on the user shown in that row.
            if (dataBean.isFriend() || dataBean.isRelative()) {
                holder.tvAdd.setText(mContext.getResources().getString(R.string.add_search_chat));
                holder.tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.chat(dataBean);
                    }
                });
            } else {
                holder.tvAdd.setText(mContext.getResources().getString(R.string.add_search_add));
                holder.tvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.add(dataBean);
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvRelativeName;
        TextView tvAdd;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callbacks for the row button: add is used for users who are neither friend nor relative, and
     * chat for everyone else.
     */
    public interface OnClickListener {
        public void add(AddFriendSearchResultBean dataBean);

        public void chat(AddFriendSearchResultBean dataBean);
    }
}
