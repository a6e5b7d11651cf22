/*
 * Wraps an IM one-to-one or group conversation. The unread count and the draft are read from the
 * SDK on each call, while the last message and the mention flag are set by the owner. Opening the
 * row clears the mention flag and starts ChatActivity with the peer id and the conversation type.
 */
package com.dalvilia.nianyi.ui.news.im.conversation;

import android.content.Context;

import com.dalvilia.nianyi.ui.news.chat.ChatActivity;
import com.dalvilia.nianyi.ui.news.im.message.Message;
import com.dalvilia.nianyi.ui.news.im.message.TextMessage;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.ext.message.TIMConversationExt;

/** A one-to-one or group chat of the list; a draft shows in place of the last message. */
public class NomalConversation extends Conversation {
    private final TIMConversation conversation;
    private Message lastMessage;
    private boolean hasRemind;

    public NomalConversation(TIMConversation conversation) {
        this.conversation = conversation;
        type = conversation.getType();
        identify = conversation.getPeer();
    }

    public TIMConversationType getType() {
        return type;
    }

    public void setLastMessage(Message lastMessage) {
        this.lastMessage = lastMessage;
    }

    /** Someone @-mentioned the user in an unread message. */
    public boolean isHasRemind() {
        // Once the unread count reaches 0 the mention is hidden, even if the flag was never
        // cleared.
        return hasRemind && getUnreadNum() > 0;
    }

    public void setHasRemind(boolean hasRemind) {
        this.hasRemind = hasRemind;
    }

    @Override
    public void navToDetail(Context context) {
        // The flag is cleared before navigating, so the list no longer shows the mention prefix
        // when the user returns.
        hasRemind = false;
        ChatActivity.navToChat(context, identify, type);
    }

    @Override
    public long getUnreadNum() {
        return new TIMConversationExt(conversation).getUnreadMessageNum();
    }

    @Override
    public String getLastMessageSummary() {
        TIMConversationExt ext = new TIMConversationExt(conversation);
        // A pending draft replaces the last message in the summary and is marked "[草稿]".
        if (ext.hasDraft()) return "[草稿]" + TextMessage.getString(ext.getDraft().getElems(), null, null);
        return lastMessage == null ? "" : lastMessage.getSummary();
    }

    @Override
    public long getLastMessageTime() {
        TIMConversationExt ext = new TIMConversationExt(conversation);
        long t = lastMessage == null ? 0 : lastMessage.getMessage().timestamp();
        // A draft newer than the last message moves the row up. A message at 100 and a draft at
        // 250 give 250.
        return ext.hasDraft() ? Math.max(t, ext.getDraft().getTimestamp()) : t;
    }
}
