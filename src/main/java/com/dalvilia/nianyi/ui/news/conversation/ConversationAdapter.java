/*
 * Binds Conversation rows to item_conversation views. Every shown value comes from the
 * Conversation's own getters, so each subclass decides the name, summary, time and unread count.
 * Taps and the delete choice of the long-press dialog go to one listener, always with the holder's
 * current position. With no listener set, taps do nothing and long presses are not consumed. The
 * list is kept by reference, so the owner changes it and notifies the adapter.
 */
package com.dalvilia.nianyi.ui.news.conversation;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.news.im.conversation.Conversation;
import com.dalvilia.nianyi.ui.news.im.conversation.NomalConversation;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.TimeUtil;
import com.tencent.imsdk.TIMConversationType;

import java.util.List;

/** Rows of the conversation list: picture, name, last message (or draft / @-mention), time, unread count. A long press offers to delete the chat. */
public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ViewHolder> {
    private final Context context;
    private final List<Conversation> data;
    private OnItemClickListener listener;

    public ConversationAdapter(Context context, List<Conversation> data) {
        this.context = context;
        this.data = data;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onDeleteItem(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_conversation, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder h, int position) {
        Conversation c = data.get(position);
        h.tvName.setText(c.getName());
        // Only NomalConversation carries a mention flag, and that flag counts only while the chat
        // has unread messages; other row types never get the prefix.
        boolean remind = c instanceof NomalConversation && ((NomalConversation) c).isHasRemind();
        h.tvMessage.setText((remind ? "[有人@我]" : "") + c.getLastMessageSummary());
        // CustomConversation and NomalConversation give 0 here when they have no last message.
        h.tvTime.setText(TimeUtil.getTimeStr(c.getLastMessageTime()));
        long unread = c.getUnreadNum();
        h.tvUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        // The badge shows for any unread count. Muted rows keep it visible but empty, and counts
        // above 99 are capped, so 150 shows "99+".
        h.tvUnread.setText(c.isDisturbing() ? "" : unread > 99 ? "99+" : String.valueOf(unread));
        // Both colours are set every time because views are recycled; pinned rows get light grey.
        h.itemView.setBackgroundColor(c.isStick() ? 0xfff2f2f2 : 0xffffffff);
        // Only one-to-one chats get the person placeholder; group, system and other types get the
        // group picture.
        int ph = c.type == TIMConversationType.C2C ? R.mipmap.qinyou_zhanweitunnan2 : R.mipmap.nianxiang_xiaoxi_group;
        if (TextUtils.isEmpty(c.getFaceUrl())) h.ivHead.setImageResource(ph);
        else GlideUtils.loadCircleImage(context, c.getFaceUrl(), h.ivHead, ph);
        h.itemView.setOnClickListener(v -> { if (listener != null) listener.onItemClick(h.getAdapterPosition()); });
        // Returning false without a listener leaves the long press unconsumed.
        h.itemView.setOnLongClickListener(v -> {
            if (listener == null) return false;
            // The position is read when the item is picked, so it reflects rows that moved while
            // the dialog was open.
            new AlertDialog.Builder(context).setItems(new String[]{context.getString(R.string.conversation_del)},
                    (d, which) -> listener.onDeleteItem(h.getAdapterPosition())).show();
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivHead;
        final TextView tvName, tvMessage, tvTime, tvUnread;

        ViewHolder(View v) {
            super(v);
            ivHead = (ImageView) v.findViewById(R.id.iv_head);
            tvName = (TextView) v.findViewById(R.id.tv_name);
            tvMessage = (TextView) v.findViewById(R.id.tv_message);
            tvTime = (TextView) v.findViewById(R.id.tv_time);
            tvUnread = (TextView) v.findViewById(R.id.tv_unread);
        }
    }
}
