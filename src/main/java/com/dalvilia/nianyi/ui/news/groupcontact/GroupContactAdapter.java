/*
 * Renders each group as a row with a circular avatar and the group name. Tapping a row opens the
 * group chat. If the IM session is offline, it first tries to log in again, then opens the chat or
 * shows a failure toast.
 */
package com.dalvilia.nianyi.ui.news.groupcontact;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.TIMConversationType;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.ui.news.chat.ChatActivity;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.ImReLoginUtils;

public class GroupContactAdapter extends BaseRecyclerViewAdapter<GroupContactBean> {

    public GroupContactAdapter(Context context, OnItemClickListner onItemClickListner) {
        super(context, onItemClickListner);
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.item_group_contact;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final GroupContactBean data, int position) {
        ImageView ivHead = (ImageView) holder.getView(R.id.iv_head);
        // An empty or null face URL skips image loading and shows the default group icon directly.
        // The same icon is also passed to the loader as its fallback.
        if (!TextUtils.isEmpty(data.getFaceUrl())) {
            GlideUtils.loadCircleImage(mContext, data.getFaceUrl(), ivHead, R.mipmap.nianxiang_xiaoxi_group,60);
        } else {
            ivHead.setImageResource(R.mipmap.nianxiang_xiaoxi_group);
        }
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(data.getGroupName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new ImReLoginUtils is made on every tap, and its online check decides between
                // opening the chat now and logging in again first.
                ImReLoginUtils reLoginUtils = new ImReLoginUtils(mContext);
                if (reLoginUtils.checkOnline()) {
                    ChatActivity.navToChat(mContext, data.getGroupId(), false,TIMConversationType.Group);
                } else {
                    // The chat opens only after a successful re-login, with the same arguments as
                    // the online path. On failure the user stays on the list with a toast.
                    reLoginUtils.reLogin(new ImReLoginUtils.ReLoginListener() {
                        @Override
                        public void onSuccess() {
                            ChatActivity.navToChat(mContext, data.getGroupId(), false,TIMConversationType.Group);
                        }

                        @Override
                        public void onFailed() {
                            ToastUtils.show(R.string.im_relogin_failed);
                        }
                    });

                }
            }
        });
    }
}
