// Stand-in for the Tencent IM SDK 3.x/4.x (not served): a message: elements, sender, time, status, read flag.
package com.tencent.imsdk;

import com.tencent.imcore.Msg;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    final List<TIMElem> elems = new ArrayList<>();
    TIMConversation conv;
    String sender = "";
    long time, uid = ++StandInIM.seq, ord;
    boolean read = true;
    TIMMessageStatus status = TIMMessageStatus.SendSucc;

    TIMMessage copy() {
        TIMMessage c = new TIMMessage();
        c.elems.addAll(elems);
        c.sender = sender;
        c.time = time;
        c.uid = uid;
        return c;
    }

    /** 0 when added. */
    public int addElement(TIMElem elem) {
        if (elem == null) return 1;
        elems.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) { return i >= 0 && i < elems.size() ? elems.get(i) : null; }

    public int getElementCount() { return elems.size(); }

    /** Seconds. */
    public long timestamp() { return time; }

    public boolean isSelf() { return conv == null || sender.equals(conv.owner); }

    public String getSender() { return sender; }

    public TIMUserProfile getSenderProfile() { return StandInIM.profile(sender.isEmpty() ? StandInIM.login : sender); }

    public TIMMessageStatus status() { return status; }

    public boolean isRead() { return read; }

    /** Deletes this local copy. */
    public boolean remove() {
        status = TIMMessageStatus.HasDeleted;
        return conv != null && conv.msgs.remove(this);
    }

    public String getMsgId() { return String.valueOf(uid); }

    public long getMsgUniqueId() { return uid; }

    public TIMConversation getConversation() { return conv; }

    /**
     * This stub always returns ReceiveAndNotify, whatever the group's setting; the SDK reports the
     * receive option that actually applies to the message's group.
     */
    public TIMGroupReceiveMessageOpt getRecvFlag() { return TIMGroupReceiveMessageOpt.ReceiveAndNotify; }

    public Msg getMsg() { return new Msg(this); }
}
