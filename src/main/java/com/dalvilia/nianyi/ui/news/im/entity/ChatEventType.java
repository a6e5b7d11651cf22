package com.dalvilia.nianyi.ui.news.im.entity;

import com.tencent.imsdk.TIMMessage;

/** EventBus event: a message of kind type (ChatActivity's request codes) cleared to be sent in the chat with identify. */
public class ChatEventType {
    private final int type;
    private final String identify;
    private final TIMMessage message;

    public ChatEventType(int type, String identify, TIMMessage message) {
        this.type = type;
        this.identify = identify;
        this.message = message;
    }

    public int getType() { return type; }

    public String getIdentify() { return identify; }

    public TIMMessage getMessage() { return message; }
}
