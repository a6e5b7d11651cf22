/*
 * Lazy singleton that registers itself as the SDK's refresh listener the first time getInstance is
 * called; nothing is registered before that. Both refresh callbacks are forwarded to observers
 * with no argument, so observers learn only that the conversations were reloaded, not which ones.
 */
package com.dalvilia.nianyi.ui.news.im.event;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMRefreshListener;

import java.util.List;
import java.util.Observable;

/** Tells its observers when the IM SDK has (re)loaded the logged-in user's conversations, e.g. after a login. */
public class RefreshEvent extends Observable implements TIMRefreshListener {
    private static volatile RefreshEvent instance;

    private RefreshEvent() {
        TIMManager.getInstance().getUserConfig().setRefreshListener(this);
    }

    public static RefreshEvent getInstance() {
        // Double-checked locking on a volatile field, so concurrent first calls create and
        // register only one instance.
        if (instance == null) {
            synchronized (RefreshEvent.class) {
                if (instance == null) instance = new RefreshEvent();
            }
        }
        return instance;
    }

    @Override
    public void onRefresh() {
        // setChanged is required; without it Observable.notifyObservers returns without calling
        // anyone.
        setChanged();
        notifyObservers();
    }

    @Override
    public void onRefreshConversation(List<TIMConversation> conversations) {
        onRefresh();
    }
}
