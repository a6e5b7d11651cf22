/*
 * Keeps the latest group pendency item passed in; the summary, time and group to open all come
 * from it. The unread count is whatever the owner last set. The item must not be null, since those
 * getters dereference it. The row has the System type and an empty id.
 */
package com.dalvilia.nianyi.ui.news.im.conversation;

import android.content.Context;

import com.dalvilia.nianyi.ui.news.chat.ChatActivity;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;
import com.tencent.imsdk.ext.message.TIMConversationExt;

/** The row of group notices (the latest group the user was invited into); opens that group's chat. */
public class GroupManageConversation extends Conversation {
    private TIMGroupPendencyItem lastMessage;
    private long unreadCount;

    public GroupManageConversation(TIMGroupPendencyItem message) {
        lastMessage = message;
        type = TIMConversationType.System;
        identify = "";
        name = "群通知";
    }

    public void setLastMessage(TIMGroupPendencyItem message) {
        lastMessage = message;
    }

    public void setUnreadCount(long unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void navToDetail(Context context) {
        // The row has no peer of its own, so every System-type conversation in the SDK is marked
        // read. The local count is then zeroed, and the list must be redrawn to hide the badge.
        for (TIMConversation c : TIMManager.getInstance().getConversationList())
            if (c.getType() == TIMConversationType.System) new TIMConversationExt(c).setReadMessage(null, null);
        unreadCount = 0;
        ChatActivity.navToChat(context, lastMessage.getGroupId(), TIMConversationType.Group);
    }

    @Override
    public long getUnreadNum() {
        return unreadCount;
    }

    @Override
    public String getLastMessageSummary() {
        return lastMessage.getRequestMsg();
    }

    @Override
    public long getLastMessageTime() {
        // This value is compared against the other rows' getLastMessageTime, so it takes part in
        // the list order.
        return lastMessage.getAddTime();
    }
}
