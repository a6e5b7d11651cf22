// Stand-in for the Tencent IM SDK 3.x (not served): 3.x conversation calls, handed on to TIMConversation (the in-process store).
package com.tencent.imsdk.ext.message;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

public class TIMConversationExt {
    private final TIMConversation c;

    public TIMConversationExt(TIMConversation conversation) { c = conversation; }

    public void getMessage(int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> cb) { c.getMessage(count, last, cb); }

    public void getLocalMessage(int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> cb) { c.getLocalMessage(count, last, cb); }

    public TIMMessage getLastMsg() { return c.getLastMsg(); }

    public void setReadMessage(TIMMessage msg, TIMCallBack cb) { c.setReadMessage(msg, cb); }

    public long getUnreadMessageNum() { return c.getUnreadMessageNum(); }

    public boolean hasDraft() { return c.hasDraft(); }

    public TIMMessageDraft getDraft() { return c.getDraft(); }

    public void setDraft(TIMMessageDraft draft) { c.setDraft(draft); }

    public void revokeMessage(TIMMessage msg, TIMCallBack cb) { c.revokeMessage(msg, cb); }

    public void deleteLocalMessage(TIMCallBack cb) { c.deleteLocalMessage(cb); }

    public TIMMessage saveMessage(TIMMessage msg, String sender, boolean isRead) { return c.saveMessage(msg, sender, isRead); }
}
