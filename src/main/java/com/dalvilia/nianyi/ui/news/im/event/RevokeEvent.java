package com.dalvilia.nianyi.ui.news.im.event;

import java.util.Observable;

/** Observers of revoked messages (the IM stand-in marks a revoked message HasRevoked, which ChatActivity shows on reload). */
public class RevokeEvent extends Observable {
    private static final RevokeEvent instance = new RevokeEvent();

    public static RevokeEvent getInstance() {
        return instance;
    }
}
