package com.dalvilia.nianyi.ui.news.im.conversation;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.imsdk.TIMConversationType;

/** A row of the conversation list; pinned rows first, then the latest first. */
public abstract class Conversation implements Comparable<Conversation> {
    public TIMConversationType type;
    protected String identify, name, nickName, faceUrl;
    private boolean stick, disturbing;

    public String getIdentify() {
        return identify;
    }

    /** The shown name: the profile's nickname, else the set name, else the id. */
    public String getName() {
        return !TextUtils.isEmpty(nickName) ? nickName : !TextUtils.isEmpty(name) ? name : identify;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public boolean isStick() {
        return stick;
    }

    public void setStick(boolean stick) {
        this.stick = stick;
    }

    /** Muted: no notification, no unread mark in the total. */
    public boolean isDisturbing() {
        return disturbing;
    }

    public void setDisturbing(boolean disturbing) {
        this.disturbing = disturbing;
    }

    /** Opens what the row stands for. */
    public abstract void navToDetail(Context context);

    public abstract long getUnreadNum();

    public abstract String getLastMessageSummary();

    /** Seconds. */
    public abstract long getLastMessageTime();

    @Override
    public int compareTo(Conversation o) {
        if (stick != o.stick) return stick ? -1 : 1;
        return Long.compare(o.getLastMessageTime(), getLastMessageTime());
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && TextUtils.equals(identify, ((Conversation) o).identify) && type == ((Conversation) o).type;
    }

    @Override
    public int hashCode() {
        return identify == null ? 0 : identify.hashCode();
    }
}
