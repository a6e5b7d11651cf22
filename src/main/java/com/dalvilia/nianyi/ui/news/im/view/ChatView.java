package com.dalvilia.nianyi.ui.news.im.view;

import com.dalvilia.nianyi.ui.news.chat.FuwaBean;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMMessageDraft;

import java.util.List;

/** The chat screen as seen by ChatPresenter (messages in) and by ChatInput (what the user asks to send). */
public interface ChatView {
    void showMessage(TIMMessage message);

    /** A page of history, newest first. */
    void showMessage(List<TIMMessage> messages);

    void clearAllMessage();

    void onSendMessageSuccess(TIMMessage message);

    void onSendMessageFail(int code, String desc, TIMMessage message);

    void sendImage();

    void sendPhoto();

    void sendText();

    void sendFile();

    void sendLocation();

    void sendRedPacket();

    void sendFuwaEmo(FuwaBean fuwaBean);

    void startSendVoice();

    void endSendVoice();

    void cancelSendVoice();

    void sendVoice(long duration, String fileName);

    void sendVideo();

    void sendVideo(String fileName);

    /** The user is typing. */
    void sending();

    void showDraft(TIMMessageDraft draft);
}
