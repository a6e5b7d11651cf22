/*
 * Shows group members as round avatars in a RecyclerView, one cell per list entry.
 * onBindViewHolder picks the cell layout from groupType and owner. When groupType is "ChatRoom",
 * every cell is a member avatar. Otherwise, if owner matches the cached "user_id", the last cell
 * is a delete button and the one before it an add button; for any other user only the last cell is
 * an add button. Button cells call the listener passed to setClickListener, and avatar cells open
 * the tapped member's detail screen. getItemCount is just the list size, so the list must already
 * hold entries in the button positions; their member data is not shown.
 */
package com.dalvilia.nianyi.ui.news.groupsetting;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.index.userdetail.UserDetailActivity;
import com.dalvilia.nianyi.ui.news.creategroup.GroupMemberBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.CircleImageView;

import java.util.List;

public class GroupUserAdapter extends RecyclerView.Adapter<GroupUserAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so getItemCount and the click handlers see later changes to
     * the caller's list.
     */
    private List<GroupMemberBean> mData;
    /**
     * Compared with the cached "user_id" to decide whether the delete and add buttons are shown.
     */
    private String owner;
    private Context context;
    /**
     * Must be set before a button cell is tapped, since their handlers call it directly.
     */
    private OnClickListener clickListener;

    public GroupUserAdapter(Context context, List<GroupMemberBean> data, String owner) {
        this.context = context;
        this.mData = data;
        this.owner = owner;
    }

    /**
     * Only the exact value "ChatRoom" changes the layout; null, empty or any other value takes the
     * owner-based path.
     */
    private String groupType;


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_group_user, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        // The avatar view is looked up once per holder, so each bind reuses it instead of
        // searching the layout again.
        holder.ivHead = (CircleImageView) inflate.findViewById(R.id.iv_head);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (!TextUtils.isEmpty(groupType) && groupType.equals("ChatRoom")) {
            // Avatar rule: an empty URI shows a placeholder chosen by sex. A URI starting with
            // "http" is loaded with Glide, using that placeholder while loading. Any other value
            // is treated as the name of a mipmap resource in this app's package.
            if (!TextUtils.isEmpty(mData.get(position).getAvatarUri())) {
                if (mData.get(position).getAvatarUri().startsWith("http")) {
                    // The constant is compared first, so a null sex falls to the other placeholder
                    // instead of throwing.
                    if ("WOMAN".equals(mData.get(position).getSex())) {
                        GlideUtils.loadCircleImage(context, mData.get(position).getAvatarUri(), holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 80);
                    } else {
                        GlideUtils.loadCircleImage(context, mData.get(position).getAvatarUri(), holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
                    }
                } else {
                    holder.ivHead.setImageResource(context.getResources().getIdentifier(mData.get(position).getAvatarUri(), "mipmap", context.getPackageName()));
                }
            } else {
                if ("WOMAN".equals(mData.get(position).getSex())) {
                    holder.ivHead.setImageResource(R.mipmap.qinyou_zhanweitunv2);
                } else {
                    holder.ivHead.setImageResource(R.mipmap.qinyou_zhanweitunnan2);
                }
            }

            // A new listener is set on every bind so a recycled holder never keeps a previous
            // member's handler. The member is read from mData at click time, using the position
            // captured at bind time.
            holder.ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDetailActivity.startActivity(context, mData.get(position).getUserId(), mData.get(position).getNxId());
                }
            });
        } else {
            // Example: the owner is "42", the cached id is "42" and the list has 5 entries.
            // Positions 0 to 2 are avatars, 3 is add and 4 is delete. With 1 entry, position 0 is
            // delete and there is no add cell.
            if (!TextUtils.isEmpty(owner) && owner.equals(CacheUtils.getString("user_id", ""))) {
                if (position == mData.size() - 1) {
                    holder.ivHead.setImageResource(R.mipmap.nianxiang_group_delete);
                    holder.ivHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickListener.deleteMember();
                        }
                    });
                } else if (position == mData.size() - 2) {
                    holder.ivHead.setImageResource(R.mipmap.nianxiang_group_add);
                    holder.ivHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clickListener.addMember();
                        }
                    });
                } else {
                    if (!TextUtils.isEmpty(mData.get(position).getAvatarUri())) {
                        if (mData.get(position).getAvatarUri().startsWith("http")) {
                            if ("WOMAN".equals(mData.get(position).getSex())) {
                                GlideUtils.loadCircleImage(context, mData.get(position).getAvatarUri(), holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 80);
                            } else {
                                GlideUtils.loadCircleImage(context, mData.get(position).getAvatarUri(), holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
                            }
                        } else {
                            holder.ivHead.setImageResource(context.getResources().getIdentifier(mData.get(position).getAvatarUri(), "mipmap", context.getPackageName()));
                        }
                    } else {
                        if ("WOMAN".equals(mData.get(position).getSex())) {
                            holder.ivHead.setImageResource(R.mipmap.qinyou_zhanweitunv2);
                        } else {
                            holder.ivHead.setImageResource(R.mipmap.qinyou_zhanweitunnan2);
                        }
                    }

                    holder.ivHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserDetailActivity.startActivity(context, mData.get(position).getUserId(), mData.get(position).getNxId());
                        }
                    });
                }
            } else {
                // Non-owners, and cases where owner is empty, use the single add-button layout.
                setData(holder, position);
            }
        }
    }

    /**
     * Example: with 4 entries, positions 0 to 2 show members and position 3 is the add button.
     * With 1 entry, the only cell is add. The avatar code repeats the rule used in
     * onBindViewHolder.
     */
    public void setData(ViewHolder holder, final int position) {
        if (position == mData.size() - 1) {
            holder.ivHead.setImageResource(R.mipmap.nianxiang_group_add);
            holder.ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.addMember();
                }
            });
        } else {
            if (!TextUtils.isEmpty(mData.get(position).getAvatarUri())) {
                if (mData.get(position).getAvatarUri().startsWith("http")) {
                    if ("WOMAN".equals(mData.get(position).getSex())) {
                        GlideUtils.loadCircleImage(context, mData.get(position).getAvatarUri(), holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 80);
                    } else {
                        GlideUtils.loadCircleImage(context, mData.get(position).getAvatarUri(), holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
                    }
                } else {
                    holder.ivHead.setImageResource(context.getResources().getIdentifier(mData.get(position).getAvatarUri(), "mipmap", context.getPackageName()));
                }
            } else {
                if ("WOMAN".equals(mData.get(position).getSex())) {
                    holder.ivHead.setImageResource(R.mipmap.qinyou_zhanweitunv2);
                } else {
                    holder.ivHead.setImageResource(R.mipmap.qinyou_zhanweitunnan2);
                }
            }

            holder.ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserDetailActivity.startActivity(context, mData.get(position).getUserId(), mData.get(position).getNxId());
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // Counts every entry, including those drawn as add or delete buttons.
        return mData.size();
    }

    /**
     * ivHead stays null after construction until onCreateViewHolder assigns it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivHead;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public String getOwner() {
        return owner;
    }

    /**
     * The new owner takes effect only as cells are rebound; no refresh is triggered here.
     */
    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getGroupType() {
        return groupType;
    }

    /**
     * Like setOwner, this does not refresh the list, so visible cells keep their old layout until
     * they are rebound.
     */
    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callbacks for the button cells: addMember for the add cell, deleteMember for the delete
     * cell, which only the owner sees.
     */
    public interface OnClickListener {
        void addMember();

        void deleteMember();
    }
}
