/*
 * Stands in for a revoked message: a notice in the chat row and the same words as the conversation
 * summary, naming who revoked it.
 */
package com.dalvilia.nianyi.ui.news.im.message;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dalvilia.nianyi.ui.news.chat.ChatAdapter;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;

/** The line that stands for a revoked message. */
public class RevokeMessage extends Message {

    public RevokeMessage(TIMMessage message) {
        this.message = message;
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, Context context) {
        // Hides both bubble panels and the system layout, then puts the notice in the time line,
        // so this row never uses getBubbleView and shows no time or status.
        viewHolder.leftPanel.setVisibility(View.GONE);
        viewHolder.rightPanel.setVisibility(View.GONE);
        viewHolder.systemLayout.setVisibility(View.GONE);
        viewHolder.systemMessage.setVisibility(View.VISIBLE);
        viewHolder.systemMessage.setText(getSummary());
    }

    @Override
    public String getSummary() {
        TIMUserProfile p = message.getSenderProfile();
        // Own messages read "你", others their nickname in quotes, or "对方" when there is no
        // nickname.
        String who = isSelf() ? "你" : p != null && !TextUtils.isEmpty(p.getNickName()) ? "\"" + p.getNickName() + "\"" : "对方";
        return who + "撤回了一条消息";
    }

    @Override
    public void save() {
    }
}
