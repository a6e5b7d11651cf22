package com.dalvilia.nianyi.ui.news.userdetail;

import lombok.Getter;

/** One line of the talk attached to a friend request (getChatRecord). */
@Getter
public class DetailReplyRecordBean {
    private long sourceUserId;
    private String sourceName, word;
}
