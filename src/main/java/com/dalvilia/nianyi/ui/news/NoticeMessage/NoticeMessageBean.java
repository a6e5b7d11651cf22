package com.dalvilia.nianyi.ui.news.NoticeMessage;

import java.io.Serializable;

import lombok.Getter;

/** One notice of getNoticeMsg (friend requests and replies, red packets, circle and memorial notices); type tells which. */
@Getter
public class NoticeMessageBean implements Serializable {
    private long id, taskId;
    private int agreeNum;
    private String type, name, appellative, avatarUrl, sex, word, sendTime, price, redPacketName, dynamicId, memorialId,
            sourceUserId, sourceNxId, sourceName, targetUserId, targetNxId, targetName, targetAvatarUrl;
}
