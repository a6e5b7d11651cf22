/*
 * Binds each like entry into one row of a recycler list: the avatar, a marker icon shown when
 * getDead() is true, the display name, the creation time and one action button. bindData picks the
 * avatar source from the avatar string and the sex. It builds the name and the button label from
 * whether an appellation is present. It hides the button when the entry's user id equals the
 * cached "user_id". The click handler later reads the button's text back to choose between a
 * one-to-one chat and the friend verification screen, so the label and the action must stay in
 * step.
 */
package com.dalvilia.nianyi.ui.circle.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.imsdk.TIMConversationType;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.httpresuest.ZanListBean;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.ui.news.chat.ChatActivity;
import com.dalvilia.nianyi.ui.news.friendverify.FriendVerifyActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.PicassoUtils;
import com.dalvilia.nianyi.utils.StrUtils;
import com.dalvilia.nianyi.widget.CircleImageView;

public class GiveLikeListAdapter extends BaseRecyclerViewAdapter<ZanListBean> {
    public GiveLikeListAdapter(Context context, BaseRecyclerViewAdapter.OnItemClickListner listner) {
        super(context, listner);
    }

    @Override
    protected int initLayoutInflater() {
        // Row layout the base adapter inflates for each item.
        return R.layout.give_like_item_layout;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final ZanListBean data, int position) {
        CircleImageView userIcon = (CircleImageView) holder.getView(R.id.give_zan_item_icon);
        ImageView mDeath = (ImageView) holder.getView(R.id.death_iv);
        TextView userName = (TextView) holder.getView(R.id.give_zan_item_name);
        TextView time = (TextView) holder.getView(R.id.give_zan_item_time);
        final TextView action = (TextView) holder.getView(R.id.give_zan_item_chat);
        // Both branches set the visibility because holders are reused, and skipping the else would
        // leave a marker from an earlier row on screen.
        if (data.getDead()) {
            mDeath.setVisibility(View.VISIBLE);
        } else {
            mDeath.setVisibility(View.GONE);
        }
        // 设置头像
        if (!TextUtils.isEmpty(data.getAvatarUrl())) {
            // A value starting with "http" is loaded over the network with the sex-based default
            // as placeholder; any other non-empty value is looked up as a mipmap resource name in
            // this app's package.
            if (data.getAvatarUrl().startsWith("http")) {
                // Any sex other than exactly "MAN", including null, gets the women default.
                if ("MAN".equals(data.getSex())) {
                    PicassoUtils.loadImage(mContext, userIcon, data.getAvatarUrl(), R.mipmap.qinyou_yuan_man);
                } else {
                    PicassoUtils.loadImage(mContext, userIcon, data.getAvatarUrl(), R.mipmap.qinyou_yuan_women);
                }
            } else {
                userIcon.setImageResource(mContext.getResources().getIdentifier(data.getAvatarUrl(), "mipmap", mContext.getPackageName()));
            }

        } else {
            if ("MAN".equals(data.getSex())) {
                // 没有设置头像，使用性别默认头像
                userIcon.setImageResource(R.mipmap.qinyou_yuan_man);
            } else {
                userIcon.setImageResource(R.mipmap.qinyou_yuan_women);
            }
        }
        // 设置要显示的名字, 亲友数据不为空，则说明是亲友
        if (!StrUtils.isEmpty(data.getAppellation())) {
            // For name "X" and appellation "Y" the row shows "X(Y)".
            userName.setText(data.getName() + "(" + data.getAppellation() + ")");
        } else {
            userName.setText(data.getName());
        }
        time.setText(data.getGmtCreate());
        // Falls back to "0" when no id is cached, so the button then stays visible unless an
        // entry's id is also "0".
        String userId = CacheUtils.getString("user_id", "0");
        if (userId.equals(data.getUserId())) { // 就是自己
            action.setVisibility(View.GONE);
        } else { // 不是自己
            // 是亲友显示聊天，否则显示添加好友
            if (!StrUtils.isEmpty(data.getAppellation())) {
                action.setText(R.string.user_chat);
            } else {
                action.setText(R.string.add_friend_way_title);
            }
            // Set visible again explicitly because a recycled row may have hidden it for the
            // current user.
            action.setVisibility(View.VISIBLE);
        }
        // A new listener is attached on every bind so it captures this row's data; it matches on
        // the displayed text, so a label equal to neither string does nothing.
        action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = action.getText().toString();
                if (mContext.getResources().getString(R.string.user_chat).equals(content)) { // 聊天
                    ChatActivity.navToChat(mContext, data.getUserId(), TIMConversationType.C2C);
                } else if (mContext.getResources().getString(R.string.add_friend_way_title).equals(content)) {//添加好友
                    Bundle bundle = new Bundle();
                    // FriendVerifyActivity receives the other user's id under the "target" key.
                    bundle.putString("target", data.getUserId());
                    Intent intent = new Intent(mContext, FriendVerifyActivity.class);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    @Override
    protected int setEmptyView() {
        // Empty-state layout id handed to the base adapter.
        return R.layout.layout_empty_like_view;
    }
}
