/*
 * Binds each FriendsBean in a shared list to a swipeable friend row that shows an avatar, a name
 * with an optional appellative, and three click targets. The list is held by reference, so the
 * owner changes it in place and calls notifyDataSetChanged instead of passing new data in. Tapping
 * the row opens the user's detail screen. The chat button opens a one-to-one chat after making
 * sure the IM session is online. The delete button closes the swipe menu and hands the bean to the
 * registered OnClickListener, which does the actual removal.
 */
package com.dalvilia.nianyi.ui.index.friends;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.TIMConversationType;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.index.userdetail.UserDetailActivity;
import com.dalvilia.nianyi.ui.news.chat.ChatActivity;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.ImReLoginUtils;
import com.dalvilia.nianyi.widget.SwipeMenuLayout;

import java.util.List;

public class FriendListAdapter extends BaseAdapter {
/**
 * Held by reference, not copied; getCount, getItem and getView all read it directly, so changes
 * made by the owner show up after notifyDataSetChanged.
 */
private List<FriendsBean> mData;
private Context context;

public FriendListAdapter(Context context, List<FriendsBean> data) {
    this.context = context;
    this.mData = data;
}

@Override
public int getCount() {
    return mData.size();
}

@Override
public Object getItem(int position) {
    return mData.get(position);
}

@Override
public long getItemId(int position) {
    return 0;
}

@Override
public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // Rows are recycled: a new row is inflated and its views are looked up once, with the
    // ViewHolder stored as the tag, while a recycled row reuses that holder.
    if (convertView == null) {
        convertView = LayoutInflater.from(context).inflate(R.layout.item_friends_list, parent, false);
        holder = new ViewHolder();
        holder.ivHead = convertView.findViewById(R.id.iv_head);
        holder.tvName = convertView.findViewById(R.id.tv_name);
        holder.tvChat = convertView.findViewById(R.id.tv_chat);
        holder.relRoot = convertView.findViewById(R.id.rel_root);
        holder.sml_root = convertView.findViewById(R.id.sml_root);
        holder.tvDelete = convertView.findViewById(R.id.tv_delete);
        convertView.setTag(holder);
    } else {
        holder = (ViewHolder) convertView.getTag();
    }
    FriendsBean dataBean = mData.get(position);
    if (dataBean != null) {
        // A value starting with http is loaded as a circular network image with a placeholder
        // chosen by sex. Any other non-empty value is treated as the name of a mipmap resource in
        // the app's package. Only the exact string WOMAN picks the female placeholder; null or any
        // other sex gets the male one.
        if (!TextUtils.isEmpty(dataBean.getAvatarUri())) {
            if (dataBean.getAvatarUri().startsWith("http")) {
                if ("WOMAN".equals(dataBean.getSex())) {
                    GlideUtils.loadCircleImage(context, dataBean.getAvatarUri(), holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 80);
                } else {
                    GlideUtils.loadCircleImage(context, dataBean.getAvatarUri(), holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
                }
            } else {
                holder.ivHead.setImageResource(context.getResources().getIdentifier(dataBean.getAvatarUri(), "mipmap", context.getPackageName()));
            }
        } else {
            // With no avatar, the sex-based placeholder itself is shown, cropped to a circle in
            // the same way.
            if ("WOMAN".equals(dataBean.getSex())) {
                GlideUtils.loadCircleResImage(context, holder.ivHead, R.mipmap.qinyou_zhanweitunv2, 80);
            } else {
                GlideUtils.loadCircleResImage(context, holder.ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
            }
        }
        holder.tvName.setText(dataBean.getName());
        // A non-empty appellative is appended in parentheses, so name A with appellative B shows
        // as A(B).
        if (!TextUtils.isEmpty(dataBean.getAppellative())) {
            holder.tvName.setText(dataBean.getName() + "(" + dataBean.getAppellative() + ")");
        }else {
            holder.tvName.setText(dataBean.getName());
        }
        // Listeners are set again on every bind so that a recycled row acts on the bean at its
        // current position, captured here as dataBean.
        holder.relRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailActivity.startActivity(context,dataBean.getUserId(),dataBean.getNxId());
            }
        });
        holder.tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the IM session is offline, a relogin is tried first and the chat opens only
                // if it succeeds; a failure shows a toast and stays on this screen.
                ImReLoginUtils imReLoginUtils = new ImReLoginUtils(context);
                if (imReLoginUtils.checkOnline()) {
                    ChatActivity.navToChat(context, dataBean.getUserId(),
                            TIMConversationType.C2C);
                } else {
                    imReLoginUtils.reLogin(new ImReLoginUtils.ReLoginListener() {
                        @Override
                        public void onSuccess() {
                            ChatActivity.navToChat(context, dataBean.getUserId(),
                                    TIMConversationType.C2C);
                        }

                        @Override
                        public void onFailed() {
                            ToastUtils.show(R.string.im_relogin_failed);
                        }
                    });
                }
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The swipe menu is closed before the callback so the row is not left swiped open.
                holder.sml_root.quickClose();
                // Without a registered listener the tap only closes the menu, and nothing is
                // deleted.
                if(clickListener!=null){
                    clickListener.onDelete(dataBean);
                }
            }
        });
    }
    return convertView;
}

class ViewHolder {
    ImageView ivHead;
    TextView tvName;
    TextView tvChat;
    RelativeLayout relRoot;
    SwipeMenuLayout sml_root;
    TextView tvDelete;
}

/**
 * Set by the owner through setClickListener; may be null.
 */
OnClickListener clickListener;

public OnClickListener getClickListener() {
    return clickListener;
}

public void setClickListener(OnClickListener clickListener) {
    this.clickListener = clickListener;
}

/**
 * Callback for the delete action; the adapter only reports the bean and leaves the server call and
 * the list refresh to the implementer.
 */
public interface OnClickListener {
    void onDelete(FriendsBean dataBean);
}
}
