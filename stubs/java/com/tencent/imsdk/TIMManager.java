// Stand-in for the Tencent IM SDK 3.x/4.x (not served): in-process; login, conversations and push settings live in StandInIM.
package com.tencent.imsdk;

import android.content.Context;

import java.util.List;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    TIMUserConfig userConfig = new TIMUserConfig();
    TIMSdkConfig sdkConfig;
    Context context;

    public static TIMManager getInstance() { return INSTANCE; }

    public boolean init(Context context, TIMSdkConfig config) {
        this.context = context;
        sdkConfig = config;
        return true;
    }

    public void setUserConfig(TIMUserConfig config) { userConfig = config == null ? new TIMUserConfig() : config; }

    public TIMUserConfig getUserConfig() { return userConfig; }

    /** Any user with a non-empty sig logs in (no server to check it). */
    public void login(String identifier, String userSig, TIMCallBack cb) {
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            StandInIM.fail(cb, StandInIM.BAD_PARAM, "identifier and userSig must not be empty");
            return;
        }
        StandInIM.login = identifier;
        StandInIM.profile(identifier);
        final TIMUserConfig c = userConfig;
        if (c.conn != null) StandInIM.post(new Runnable() { public void run() { c.conn.onConnected(); } });
        StandInIM.ok(cb);
        if (c.refresh != null) StandInIM.post(new Runnable() { public void run() {
            c.refresh.onRefresh();
            c.refresh.onRefreshConversation(getConversationList());
        } });
    }

    public void logout(TIMCallBack cb) {
        StandInIM.login = "";
        StandInIM.ok(cb);
    }

    public String getLoginUser() { return StandInIM.login; }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return StandInIM.conv(StandInIM.login, type, peer);
    }

    /** The login user's conversations that hold (or held) messages, latest first. */
    public List<TIMConversation> getConversationList() { return StandInIM.conversations(StandInIM.login); }

    /** Hides the conversation from the list; its local messages stay until a new one brings it back. */
    public boolean deleteConversation(TIMConversationType type, String peer) {
        TIMConversation c = StandInIM.CONVS.get(StandInIM.login + '\u0001' + type + '\u0001' + peer);
        if (c == null || !c.listed) return false;
        c.listed = false;
        return true;
    }

    public boolean deleteConversationAndLocalMsgs(TIMConversationType type, String peer) {
        return StandInIM.CONVS.remove(StandInIM.login + '\u0001' + type + '\u0001' + peer) != null;
    }

    public void addMessageListener(TIMMessageListener l) {
        if (l != null && !StandInIM.LISTENERS.contains(l)) StandInIM.LISTENERS.add(l);
    }

    public void removeMessageListener(TIMMessageListener l) { StandInIM.LISTENERS.remove(l); }

    public void setOfflinePushToken(TIMOfflinePushToken token, TIMCallBack cb) {
        if (StandInIM.login.isEmpty()) { StandInIM.fail(cb, StandInIM.NOT_LOGGED_IN, "not logged in"); return; }
        StandInIM.TOKENS.put(StandInIM.login, token);
        StandInIM.ok(cb);
    }

    public void getOfflinePushSettings(TIMValueCallBack<TIMOfflinePushSettings> cb) {
        if (StandInIM.login.isEmpty()) { StandInIM.fail(cb, StandInIM.NOT_LOGGED_IN, "not logged in"); return; }
        TIMOfflinePushSettings s = StandInIM.PUSH.get(StandInIM.login);
        StandInIM.ok(cb, s == null ? new TIMOfflinePushSettings() : s.copy());
    }

    public void setOfflinePushSettings(TIMOfflinePushSettings settings) {
        if (!StandInIM.login.isEmpty() && settings != null) StandInIM.PUSH.put(StandInIM.login, settings.copy());
    }
}
