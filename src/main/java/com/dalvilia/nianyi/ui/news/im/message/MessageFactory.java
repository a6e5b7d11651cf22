/*
 * Picks the Message subclass for a TIMMessage from the type of its first element only, so elements
 * after the first never change the choice; Text and Face both become TextMessage.
 */
package com.dalvilia.nianyi.ui.news.im.message;

import com.tencent.imsdk.TIMMessage;

/** The chat row kind of a TIMMessage, by its first element; null for kinds the chat does not show. */
public class MessageFactory {

    private MessageFactory() {
    }

    public static Message getMessage(TIMMessage message) {
        // A null message or one with no elements yields null, the same as an unshown kind, so
        // every caller has to skip a null result.
        if (message == null || message.getElementCount() == 0) return null;
        switch (message.getElement(0).getType()) {
            case Text:
            case Face:
                return new TextMessage(message);
            case Image:
                return new ImageMessage(message);
            case Sound:
                return new VoiceMessage(message);
            case Video:
                return new VideoMessage(message);
            case GroupTips:
                return new GroupTipMessage(message);
            case File:
                return new FileMessage(message);
            case Custom:
                return new CustomMessage(message);
            case Location:
                return new LocationMessage(message);
            default:
                return null;
        }
    }
}
