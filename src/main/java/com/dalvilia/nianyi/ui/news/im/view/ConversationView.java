package com.dalvilia.nianyi.ui.news.im.view;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.group.TIMGroupCacheInfo;

import java.util.List;

/** The conversation list as seen by ConversationPresenter. */
public interface ConversationView {
    void initView(List<TIMConversation> conversationList);

    /** A new (or the latest) message of a conversation; null just redraws. */
    void updateMessage(TIMMessage message);

    void updateFriendshipMessage();

    void removeConversation(String identify);

    void updateGroupInfo(TIMGroupCacheInfo info);

    void refresh();
}
