package com.dalvilia.nianyi.ui.news.im.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalvilia.nianyi.ui.news.chat.ChatAdapter;
import com.dalvilia.nianyi.utils.TimeUtil;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.message.TIMMessageExt;

/** A chat row: wraps one TIMMessage and draws it into a ChatAdapter row (left: others, right: own, system line: time). */
public abstract class Message {
    protected TIMMessage message;
    private boolean hasTime;
    private String desc;

    public TIMMessage getMessage() {
        return message;
    }

    public abstract void showMessage(ChatAdapter.ViewHolder viewHolder, Context context);

    /** The text shown in the conversation list and in notifications. */
    public abstract String getSummary();

    /** Saves the message's file (picture, video, file) to the device. */
    public abstract void save();

    /** Shows the own or the other side of the row (sender's name in groups, time line) and returns its empty bubble. */
    public RelativeLayout getBubbleView(ChatAdapter.ViewHolder h) {
        h.systemMessage.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        h.systemMessage.setText(TimeUtil.getChatTimeStr(message.timestamp()));
        h.rightDesc.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        h.rightDesc.setText(desc);
        boolean self = isSelf();
        h.leftPanel.setVisibility(self ? View.GONE : View.VISIBLE);
        h.rightPanel.setVisibility(self ? View.VISIBLE : View.GONE);
        if (!self) {
            boolean group = message.getConversation() != null && message.getConversation().getType() == TIMConversationType.Group;
            h.sender.setVisibility(group ? View.VISIBLE : View.GONE);
            TIMUserProfile p = message.getSenderProfile();
            h.sender.setText(p != null && !TextUtils.isEmpty(p.getNickName()) ? p.getNickName() : message.getSender());
        }
        return self ? h.rightMessage : h.leftMessage;
    }

    /** Empties the bubble before a (recycled) row is drawn. */
    public void clearView(ChatAdapter.ViewHolder h) {
        RelativeLayout bubble = getBubbleView(h);
        bubble.removeAllViews();
        bubble.setOnClickListener(null);
        bubble.setPadding(0, 0, 0, 0);
        h.systemLayout.setVisibility(View.GONE);
    }

    /** The sending / failed marks beside an own message. */
    public void showStatus(ChatAdapter.ViewHolder h) {
        TIMMessageStatus s = message.status();
        h.sending.setVisibility(s == TIMMessageStatus.Sending ? View.VISIBLE : View.GONE);
        h.error.setVisibility(s == TIMMessageStatus.SendFail ? View.VISIBLE : View.GONE);
    }

    public boolean isSelf() {
        return message.isSelf();
    }

    public boolean isSendFail() {
        return message.status() == TIMMessageStatus.SendFail;
    }

    /** The time line is shown above this message when it is the first or more than 5 minutes after previous. */
    public void setHasTime(TIMMessage previous) {
        hasTime = previous == null || Math.abs(message.timestamp() - previous.timestamp()) > 300;
    }

    public void remove() {
        new TIMMessageExt(message).remove();
    }

    public String getSender() {
        return message.getSender();
    }

    public String getDesc() {
        return desc;
    }

    /** A note shown beside an own message (e.g. why sending failed). */
    public void setDesc(String desc) {
        this.desc = desc;
    }
}
