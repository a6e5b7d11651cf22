/*
 * Horizontal list of suggested people. Each row shows an avatar, the person's name, their match
 * count, a delete button and an add-friend button. The delete button removes the entry from the
 * list the caller passed in and redraws all rows. Add-friend opens FriendVerifyActivity with the
 * person's userId. Tapping the avatar is reported to an optional onClickListener, which is set
 * through setClickListener and may stay null.
 */
package com.dalvilia.nianyi.ui.index.userdetail;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.news.friendverify.FriendVerifyActivity;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.List;

public class PossibleKnowHorAdapter extends RecyclerView.Adapter<PossibleKnowHorAdapter.ViewHolder> {

    private Context context;
    private List<KnowPersonBean> mData;
    /**
     * Optional callback for avatar taps; it is null until setClickListener is called, and the tap
     * handler below checks for that.
     */
    onClickListener clickListener;

    public PossibleKnowHorAdapter(Context context, List<KnowPersonBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public PossibleKnowHorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_possible_know_hor, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.ivHead = view.findViewById(R.id.iv_head);
        holder.ivDelete = view.findViewById(R.id.iv_delete);
        holder.tvName = view.findViewById(R.id.tv_name);
        holder.tvPipeidu = view.findViewById(R.id.tv_pipeidu);
        holder.tvAddFriend = view.findViewById(R.id.tv_add_friend);
        return holder;
    }

    @Override
    public void onBindViewHolder(final PossibleKnowHorAdapter.ViewHolder holder, final int position) {
        final KnowPersonBean bean = mData.get(position);
        if (!TextUtils.isEmpty(bean.getAvatarUri())) {
            if (bean.getAvatarUri().startsWith("http")) {
                if ("WOMAN".equals(bean.getSex())) {
                    // Avatars here load at size 150, compared with 60 in KnowTogetherHorAdapter.
                    // Unlike that adapter, the empty-avatar placeholder is also loaded through
                    // Glide so that it is circle-cropped.
                    GlideUtils.loadCircleImage(context, bean.getAvatarUri(), holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 150);
                } else {
                    GlideUtils.loadCircleImage(context, bean.getAvatarUri(), holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 150);
                }
            } else {
                holder.ivHead.setImageResource(context.getResources().getIdentifier(bean.getAvatarUri(), "mipmap", context.getPackageName()));
            }
        } else {
            if ("WOMAN".equals(bean.getSex())) {
                GlideUtils.loadCircleResImage(context, holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 150);
            } else {
                GlideUtils.loadCircleResImage(context, holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 150);
            }
        }
        holder.tvName.setText(bean.getName());
        // The match count fills the format placeholder of user_pipeidu; for example, a matchItem
        // of 3 is inserted as the number 3.
        holder.tvPipeidu.setText(context.getResources().getString(R.string.user_pipeidu, bean.getMatchItem()));

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The live adapter position is read at click time instead of the bound position,
                // because earlier deletions shift later rows. For example, after index 1 of 5
                // items is removed, the item that was at index 3 is now at index 2.
                int pos = holder.getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to an item, for example while a
                // layout update is pending, so the click is ignored.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                // This removes the entry from the same list object the caller passed to the
                // constructor, so the caller's list shrinks as well.
                mData.remove(pos);
                // Every row is rebound, which also refreshes the positions captured by the click
                // handlers below.
                PossibleKnowHorAdapter.this.notifyDataSetChanged();
            }
        });
        holder.tvAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The receiving activity reads the person's userId from the "target" key of the
                // bundle.
                bundle.putString("target", bean.getUserId());
                FriendVerifyActivity.startActivity(context, bundle);
            }
        });
        holder.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // This reports the position captured when the row was bound, not the live
                    // adapter position.
                    clickListener.onPossible(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivHead;
        ImageView ivDelete;
        TextView tvName;
        TextView tvPipeidu;
        TextView tvAddFriend;
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public onClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(onClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Callback for avatar taps; it receives the row's position in the adapter's list.
     */
    public interface onClickListener {
        void onPossible(int position);
    }

}
