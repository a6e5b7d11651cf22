package com.dalvilia.nianyi.ui.news.knowtogether;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.List;

/**
 * Turns each KnowTogetherBean into a row showing avatar, name, common-friend count and one action
 * button. Clicks are passed on with the row's bound position to the onClickListener the activity
 * sets. The adapter holds the caller's list by reference, so the caller changes that list and
 * calls notifyDataSetChanged. The button shows "chat" when sendStatus is 1 and "add friend" for
 * any other value.
 */
public class KnowTogetherAdapter extends RecyclerView.Adapter<KnowTogetherAdapter.ViewHolder> {
    private Context context;
    private List<KnowTogetherBean> mData;
    /**
     * The ll_common click skips a null listener, but the avatar and action-button clicks call it
     * unguarded, so it has to be set before rows can be tapped.
     */
    onClickListener clickListener;

    public KnowTogetherAdapter(Context context, List<KnowTogetherBean> data) {
        this.context = context;
        mData = data;
    }

    @Override
    public KnowTogetherAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Child views are looked up once here, when the holder is created, and reused on every
        // later bind.
        View view = LayoutInflater.from(context).inflate(R.layout.item_know_together, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.iv_head = (ImageView) view.findViewById(R.id.iv_head);
        holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
        holder.tv_know_num = (TextView) view.findViewById(R.id.tv_know_num);
        holder.tv_add_friend = (TextView) view.findViewById(R.id.tv_add_friend);
        holder.ll_common = (LinearLayout) view.findViewById(R.id.ll_common);
        return holder;
    }

    @Override
    public void onBindViewHolder(final KnowTogetherAdapter.ViewHolder holder, final int position) {
        // Binding replaces every listener, so a recycled holder always reports the position of its
        // latest bind.
        final KnowTogetherBean knowTogetherBean = mData.get(position);
        holder.tv_name.setText(knowTogetherBean.getName());
        // Formats know_together_num with commonNum; for example, a commonNum of 3 fills the
        // string's placeholder with 3.
        holder.tv_know_num.setText(context.getResources().getString(R.string.know_together_num, knowTogetherBean.getCommonNum()));
        holder.ll_common.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onCommon(position);
                }
            }
        });
        // Picks the avatar in three ways. An empty URI shows a gender placeholder. A URI starting
        // with "http" is loaded remotely with that placeholder. Any other value is treated as a
        // mipmap resource name.
        if (!TextUtils.isEmpty(knowTogetherBean.getAvatarUri())) {
            if (knowTogetherBean.getAvatarUri().startsWith("http")) {
                // Only the exact string "WOMAN" selects the female placeholder; any other value,
                // including null, gets the other one, and calling equals on the constant avoids a
                // null pointer.
                if ("WOMAN".equals(knowTogetherBean.getSex())) {
                    GlideUtils.loadCircleImage(context, knowTogetherBean.getAvatarUri(), holder.iv_head, R.mipmap.qinyou_zhanweitunv2, 80);
                } else {
                    GlideUtils.loadCircleImage(context, knowTogetherBean.getAvatarUri(), holder.iv_head, R.mipmap.qinyou_zhanweitunnan2, 80);
                }
            } else {
                // getIdentifier returns 0 when no mipmap has that name.
                int resID = context.getResources().getIdentifier(knowTogetherBean.getAvatarUri(), "mipmap", context.getPackageName());
                holder.iv_head.setImageResource(resID);
            }
        } else {
            if ("WOMAN".equals(knowTogetherBean.getSex())) {
                GlideUtils.loadCircleResImage(context, holder.iv_head, R.mipmap.qinyou_zhanweitunv2, 80);
            } else {
                GlideUtils.loadCircleResImage(context, holder.iv_head, R.mipmap.qinyou_zhanweitunnan2, 80);
            }
        }
        holder.iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onUserDetail(position);
            }
        });

        //是否是好友判断
        if (knowTogetherBean.getSendStatus() == 1) {
            holder.tv_add_friend.setText(R.string.user_chat);
            holder.tv_add_friend.setTextColor(context.getResources().getColor(R.color.text_theme));
            holder.tv_add_friend.setBackgroundResource(R.drawable.bg_cornor_white_green_large);
            holder.tv_add_friend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onChat(position);
                }
            });
        } else {
            holder.tv_add_friend.setText(R.string.user_add_friend);
            holder.tv_add_friend.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_add_friend.setBackgroundResource(R.drawable.bg_cornor_contacts_green_large);
            holder.tv_add_friend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onAddFriend(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The fields are filled by onCreateViewHolder rather than in this constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        ImageView iv_head;
        TextView tv_name;
        TextView tv_know_num;
        TextView tv_add_friend;
        LinearLayout ll_common;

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
     * Four row actions, each receiving the adapter position into the shared list.
     */
    interface onClickListener {
        void onCommon(int position);

        void onChat(int position);

        void onUserDetail(int position);

        void onAddFriend(int position);
    }
}
