package com.dalvilia.nianyi.ui.news.im.view;

import com.tencent.imsdk.ext.group.TIMGroupPendencyItem;

import java.util.List;

/** The conversation list's group notices entry, as seen by GroupManagerPresenter. */
public interface GroupManageMessageView {
    void onGetGroupManageLastMessage(TIMGroupPendencyItem message, long unreadCount);

    void onGetGroupManageMessage(List<TIMGroupPendencyItem> message);
}
