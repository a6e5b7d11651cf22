// Stand-in for the Tencent IM SDK 3.x/4.x (not served): one user's conversation with a peer, kept in StandInIM.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.message.TIMMessageDraft;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    final String owner, peer;
    final TIMConversationType type;
    final List<TIMMessage> msgs = new ArrayList<>();
    TIMMessageDraft draft;
    boolean listed;

    TIMConversation(String owner, TIMConversationType type, String peer) {
        this.owner = owner;
        this.type = type;
        this.peer = peer;
    }

    void add(TIMMessage m) {
        m.conv = this;
        m.ord = ++StandInIM.seq;
        msgs.add(m);
        listed = true;
    }

    long lastOrd() { return msgs.isEmpty() ? 0 : msgs.get(msgs.size() - 1).ord; }

    public TIMConversationType getType() { return type; }

    public String getPeer() { return peer; }

    /** Stores the message here and on the receivers' side, tells the login user's listeners, then cb. */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) { send(msg, cb, true); }

    /** Like sendMessage but nothing is stored (only a receiver that is logged in gets it). */
    public void sendOnlineMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) { send(msg, cb, false); }

    private void send(final TIMMessage m, final TIMValueCallBack<TIMMessage> cb, boolean store) {
        m.conv = this;
        m.sender = owner;
        m.time = StandInIM.now();
        m.status = TIMMessageStatus.Sending;
        int code = owner.isEmpty() || !owner.equals(StandInIM.login) ? StandInIM.NOT_LOGGED_IN
                : StandInIM.deliver(owner, type, peer, m, store);
        if (code != 0) {
            m.status = TIMMessageStatus.SendFail;
            StandInIM.fail(cb, code, "send failed");
        } else StandInIM.post(new Runnable() { public void run() {
            m.status = TIMMessageStatus.SendSucc;
            if (cb != null) cb.onSuccess(m);
        } });
    }

    /** Up to count messages older than last (the latest when last is null), newest first. */
    public void getLocalMessage(int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> cb) {
        List<TIMMessage> r = new ArrayList<>();
        for (int i = msgs.size() - 1; i >= 0 && r.size() < count; i--)
            if (last == null || msgs.get(i).ord < last.ord) r.add(msgs.get(i));
        StandInIM.ok(cb, r);
    }

    public void getMessage(int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> cb) { getLocalMessage(count, last, cb); }

    public TIMMessage getLastMsg() { return msgs.isEmpty() ? null : msgs.get(msgs.size() - 1); }

    /** Marks msg and every earlier message read (all of them when msg is null). */
    public void setReadMessage(TIMMessage msg, TIMCallBack cb) {
        for (TIMMessage m : msgs) if (msg == null || msg.ord == 0 || m.ord <= msg.ord) m.read = true;
        StandInIM.ok(cb);
    }

    public long getUnreadMessageNum() {
        long n = 0;
        for (TIMMessage m : msgs) if (!m.read) n++;
        return n;
    }

    public boolean hasDraft() { return draft != null; }

    public TIMMessageDraft getDraft() { return draft; }

    public void setDraft(TIMMessageDraft draft) { this.draft = draft; }

    /** The sender may revoke a sent message for everyone within 2 minutes. */
    public void revokeMessage(TIMMessage msg, TIMCallBack cb) {
        if (owner.isEmpty() || !owner.equals(StandInIM.login)) StandInIM.fail(cb, StandInIM.NOT_LOGGED_IN, "not logged in");
        else if (!owner.equals(msg.sender) || msg.status != TIMMessageStatus.SendSucc) StandInIM.fail(cb, StandInIM.NO_RIGHT, "only a sent message of your own can be revoked");
        else if (StandInIM.now() - msg.time > 120) StandInIM.fail(cb, 20016, "revoke time limit exceeded");
        else {
            StandInIM.revoke(msg.uid);
            msg.status = TIMMessageStatus.HasRevoked;
            StandInIM.ok(cb);
        }
    }

    /** Deletes this user's local copies of the conversation's messages. */
    public void deleteLocalMessage(TIMCallBack cb) {
        for (TIMMessage m : msgs) m.status = TIMMessageStatus.HasDeleted;
        msgs.clear();
        StandInIM.ok(cb);
    }

    /** Stores msg here only (nothing is sent), as if from sender. */
    public TIMMessage saveMessage(TIMMessage msg, String sender, boolean isRead) {
        msg.sender = sender == null ? "" : sender;
        if (msg.time == 0) msg.time = StandInIM.now();
        msg.status = TIMMessageStatus.LocalImported;
        msg.read = isRead;
        add(msg);
        return msg;
    }
}
