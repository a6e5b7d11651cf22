/*
 * Wraps the IM conversation that carries server notices. The name is fixed, the unread count is
 * asked from the SDK on every call, and the summary and time come from a Message the owner
 * supplies through setLastMessage. Opening the row marks the whole conversation read, then starts
 * the notice list.
 */
package com.dalvilia.nianyi.ui.news.im.conversation;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dalvilia.nianyi.ui.news.NoticeMessage.NoticeMessageActivity;
import com.dalvilia.nianyi.ui.news.im.message.Message;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.ext.message.TIMConversationExt;

/** The row of the server's notices (friend requests and replies, circle and memorial notices), sent as custom messages; opens the notice list. */
public class CustomConversation extends Conversation {
    private final TIMConversation conversation;
    private Message lastMessage;

    public CustomConversation(TIMConversation conversation) {
        this.conversation = conversation;
        type = conversation.getType();
        identify = conversation.getPeer();
        // getName is overridden below, so this fixed label is always shown, whatever the base
        // class's name fallback would give.
        name = "消息通知";
    }

    public TIMConversationType getType() {
        return type;
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void navToDetail(Context context) {
        // Marked read before the notice list opens, so the next redraw of the conversation list
        // shows no unread count.
        new TIMConversationExt(conversation).setReadMessage(null, null);
        context.startActivity(new Intent(context, NoticeMessageActivity.class));
    }

    @Override
    public long getUnreadNum() {
        return new TIMConversationExt(conversation).getUnreadMessageNum();
    }

    @Override
    public String getLastMessageSummary() {
        if (lastMessage == null) return "";
        // Falls back to the message's desc when its summary is empty.
        return TextUtils.isEmpty(lastMessage.getSummary()) ? lastMessage.getDesc() : lastMessage.getSummary();
    }

    @Override
    public long getLastMessageTime() {
        // With no message this gives 0, which sorts the row after every unpinned row that has a
        // message.
        return lastMessage == null ? 0 : lastMessage.getMessage().timestamp();
    }
}
