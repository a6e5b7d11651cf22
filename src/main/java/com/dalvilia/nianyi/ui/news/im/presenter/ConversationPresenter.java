/*
 * Connects the conversation list view to the IM SDK and to the MessageEvent and RefreshEvent
 * observables. Construction subscribes to both. A new message goes straight to the view, while a
 * refresh reloads the whole list. stop must be called when the view goes away, since until then
 * the observables keep a reference to this presenter and its view.
 */
package com.dalvilia.nianyi.ui.news.im.presenter;

import com.dalvilia.nianyi.ui.news.im.event.MessageEvent;
import com.dalvilia.nianyi.ui.news.im.event.RefreshEvent;
import com.dalvilia.nianyi.ui.news.im.view.ConversationView;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/** Feeds the conversation list: the user's conversations with their last messages, then every new message. */
public class ConversationPresenter implements Observer {
    private final ConversationView view;

    public ConversationPresenter(ConversationView view) {
        this.view = view;
        MessageEvent.getInstance().addObserver(this);
        RefreshEvent.getInstance().addObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        // MessageEvent data must be a TIMMessage; notices from any other observable are ignored.
        if (observable instanceof MessageEvent) view.updateMessage((TIMMessage) data);
        else if (observable instanceof RefreshEvent) getConversation();
    }

    public void getConversation() {
        List<TIMConversation> list = TIMManagerExt.getInstance().getConversationList();
        // The view gets the full list first, then each conversation's last message through the
        // same updateMessage path that new messages use. A conversation without a local last
        // message gets none.
        view.initView(list);
        for (TIMConversation c : list) {
            TIMMessage last = new TIMConversationExt(c).getLastMsg();
            if (last != null) view.updateMessage(last);
        }
    }

    /** Deletes the conversation and its local messages; false if there was none. */
    public boolean delConversation(TIMConversationType type, String id) {
        return TIMManagerExt.getInstance().deleteConversationAndLocalMsgs(type, id);
    }

    public void stop() {
        MessageEvent.getInstance().deleteObserver(this);
        RefreshEvent.getInstance().deleteObserver(this);
    }
}
