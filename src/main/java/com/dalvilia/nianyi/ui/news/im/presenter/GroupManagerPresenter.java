/*
 * Collects group invitations from local System-conversation messages for the conversation list.
 * Each System conversation is read asynchronously, and its result reaches the view from the SDK
 * callback, once per such conversation.
 */
package com.dalvilia.nianyi.ui.news.im.presenter;

import com.dalvilia.nianyi.ui.news.im.view.GroupManageMessageView;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;
import com.tencent.imsdk.ext.message.TIMConversationExt;

import java.util.ArrayList;
import java.util.List;

/** Group notices for the conversation list: the group invitations in the user's System conversation, latest first. */
public class GroupManagerPresenter {
    private final GroupManageMessageView view;

    public GroupManagerPresenter(GroupManageMessageView view) {
        this.view = view;
    }

    public void getGroupManageLastMessage() {
        for (final TIMConversation c : TIMManager.getInstance().getConversationList()) {
            if (c.getType() != TIMConversationType.System) continue;
            final TIMConversationExt ext = new TIMConversationExt(c);
            // Reads at most 100 local messages; the first message returned ends up as the item
            // shown as latest.
            ext.getLocalMessage(100, null, new TIMValueCallBack<List<TIMMessage>>() {
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess(List<TIMMessage> messages) {
                    List<TIMGroupPendencyItem> items = new ArrayList<>();
                    for (TIMMessage m : messages) {
                        TIMElem e = m.getElement(0);
                        // Only messages whose first element is an InvitedToGroup group system
                        // element count. Each becomes a pendency item with the group id, the
                        // inviting user, a fixed invitation text and the message time.
                        if (e instanceof TIMGroupSystemElem && ((TIMGroupSystemElem) e).getSubtype() == TIMGroupSystemElemType.InvitedToGroup)
                            items.add(new TIMGroupPendencyItem(((TIMGroupSystemElem) e).getGroupId(), ((TIMGroupSystemElem) e).getOpUser(), "邀请你加入群聊", m.timestamp()));
                    }
                    view.onGetGroupManageMessage(items);
                    // The full list goes to the view even when it is empty. The latest item, with
                    // the conversation's unread count, is sent only when there is one. An error
                    // reaches neither call.
                    if (!items.isEmpty()) view.onGetGroupManageLastMessage(items.get(0), ext.getUnreadMessageNum());
                }
            });
        }
    }
}
