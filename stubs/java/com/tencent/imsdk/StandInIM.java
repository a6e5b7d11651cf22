// Stand-in for the Tencent IM SDK 3.x/4.x (not served): not an SDK class. The one process-wide, in-memory
// store behind TIMManager & co. (logins, conversations per (login user, type, peer), messages, groups,
// profiles, push settings; no network), plus the few static hooks a test needs to reach it.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInIM {
    static final String SYSTEM = "@TIM#SYSTEM";
    static final int NOT_LOGGED_IN = 6014, BAD_PARAM = 6017, NO_GROUP = 10010, NO_RIGHT = 10007;
    static String login = "";
    static long seq;
    static final Map<String, TIMConversation> CONVS = new LinkedHashMap<>();
    static final Map<String, Group> GROUPS = new LinkedHashMap<>();
    static final Map<String, TIMUserProfile> PROFILES = new HashMap<>();
    static final Map<String, TIMOfflinePushSettings> PUSH = new HashMap<>();
    static final Map<String, TIMOfflinePushToken> TOKENS = new HashMap<>();
    static final List<TIMMessageListener> LISTENERS = new ArrayList<>();

    static final class Group {
        String id, type, name, owner, face = "", intro = "", notice = "";
        long created = now();
        final LinkedHashMap<String, TIMGroupMemberInfo> members = new LinkedHashMap<>();
    }

    private StandInIM() {}

    // ---- test hooks ----

    /** Forgets every login, conversation, message, group, profile and push setting (listeners stay registered). */
    public static void reset() {
        login = "";
        CONVS.clear(); GROUPS.clear(); PROFILES.clear(); PUSH.clear(); TOKENS.clear();
    }

    /** Delivers msg as sent by user from (C2C: peer is the receiver; Group: peer is the group id), as if it arrived. */
    public static boolean receive(String from, TIMConversationType type, String peer, TIMMessage msg) {
        if (from == null || from.isEmpty()) return false;
        msg.sender = from; msg.time = now();
        return deliver(from, type, peer, msg, true) == 0;
    }

    /** The conversation of user owner with peer (what that user would see after logging in). */
    public static TIMConversation conversation(String owner, TIMConversationType type, String peer) {
        return conv(owner, type, peer);
    }

    /** Sets the nickname and face URL that getUsersProfile / getSenderProfile report for a user. */
    public static void setProfile(String id, String nickName, String faceUrl) {
        TIMUserProfile p = profile(id);
        p.nickName = nickName == null ? "" : nickName;
        p.faceUrl = faceUrl == null ? "" : faceUrl;
    }

    /** Logs the login user out as if the account had signed in elsewhere, and tells the status listener. */
    public static void forceOffline() {
        login = "";
        final TIMUserStatusListener l = TIMManager.getInstance().userConfig.status;
        if (l != null) post(new Runnable() { public void run() { l.onForceOffline(); } });
    }

    /** The app's server's side of the service: makes the open room id (named name, owned by owner) if it is new, with user in it. */
    public static void room(String id, String name, String owner, String user) {
        Group g = GROUPS.containsKey(id) ? GROUPS.get(id) : newGroup(id, "ChatRoom", name, owner);
        if (!g.members.containsKey(user)) join(g, user, TIMGroupMemberRoleType.Normal);
    }

    // ---- store ----

    static long now() { return System.currentTimeMillis() / 1000; }

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    static void ok(final TIMCallBack cb) {
        if (cb != null) post(new Runnable() { public void run() { cb.onSuccess(); } });
    }

    static <T> void ok(final TIMValueCallBack<T> cb, final T v) {
        if (cb != null) post(new Runnable() { public void run() { cb.onSuccess(v); } });
    }

    /** Posts onError to a TIMCallBack or a TIMValueCallBack. */
    static void fail(final Object cb, final int code, final String desc) {
        post(new Runnable() { public void run() {
            if (cb instanceof TIMCallBack) ((TIMCallBack) cb).onError(code, desc);
            else if (cb instanceof TIMValueCallBack) ((TIMValueCallBack<?>) cb).onError(code, desc);
        } });
    }

    static TIMConversation conv(String owner, TIMConversationType type, String peer) {
        String k = owner + '\u0001' + type + '\u0001' + peer;
        TIMConversation c = CONVS.get(k);
        if (c == null) CONVS.put(k, c = new TIMConversation(owner, type, peer));
        return c;
    }

    static TIMUserProfile profile(String id) {
        if (id == null || id.isEmpty()) return new TIMUserProfile("");
        TIMUserProfile p = PROFILES.get(id);
        if (p == null) PROFILES.put(id, p = new TIMUserProfile(id));
        return p;
    }

    static List<TIMConversation> conversations(String owner) {
        List<TIMConversation> r = new ArrayList<>();
        for (TIMConversation c : CONVS.values()) if (c.owner.equals(owner) && c.listed) r.add(c);
        Collections.sort(r, (a, b) -> Long.compare(b.lastOrd(), a.lastOrd()));
        return r;
    }

    /** Stores msg (already stamped with sender and time) on the sender's side and every receiver's side. */
    static int deliver(String from, TIMConversationType type, String peer, TIMMessage m, boolean store) {
        List<String> to = new ArrayList<>();
        if (type == TIMConversationType.C2C && peer != null && !peer.isEmpty()) to.add(peer);
        else if (type == TIMConversationType.Group && peer != null && !peer.isEmpty()) {
            Group g = GROUPS.get(peer);
            // a group id this store never saw was made on the app's server: an open room whoever posts joins
            if (g == null) g = newGroup(peer, "ChatRoom", peer, from);
            if (!g.members.containsKey(from)) {
                if (!"ChatRoom".equals(g.type)) return NO_RIGHT;
                join(g, from, TIMGroupMemberRoleType.Normal);
            }
            to.addAll(g.members.keySet());
        } else return BAD_PARAM;
        TIMConversation own = conv(from, type, peer);
        m.read = true;
        if (!store) m.conv = own;
        else if (!own.msgs.contains(m)) own.add(m);
        List<TIMMessage> mine = new ArrayList<>();
        for (String u : to) if (!u.equals(from)) put(m, u, type, type == TIMConversationType.C2C ? from : peer, false, store, mine);
        notifyNew(mine);
        return 0;
    }

    static TIMMessage put(TIMMessage src, String owner, TIMConversationType type, String peer, boolean read, boolean store, List<TIMMessage> mine) {
        TIMMessage c = src.copy();
        c.read = read;
        TIMConversation cv = conv(owner, type, peer);
        if (store) cv.add(c); else c.conv = cv;
        if (owner.equals(login)) mine.add(c);
        return c;
    }

    static void notifyNew(final List<TIMMessage> msgs) {
        if (msgs.isEmpty()) return;
        post(new Runnable() { public void run() {
            for (TIMMessageListener l : new ArrayList<>(LISTENERS)) if (l.onNewMessages(msgs)) break;
        } });
    }

    static void revoke(long uid) {
        for (TIMConversation c : CONVS.values())
            for (TIMMessage m : c.msgs) if (m.uid == uid) m.status = TIMMessageStatus.HasRevoked;
    }

    // ---- groups ----

    static Group newGroup(String id, String type, String name, String owner) {
        Group g = new Group();
        g.id = id; g.type = type; g.name = name == null ? "" : name; g.owner = owner;
        GROUPS.put(id, g);
        join(g, owner, TIMGroupMemberRoleType.Owner);
        return g;
    }

    static void join(Group g, String user, TIMGroupMemberRoleType role) {
        TIMGroupMemberInfo mi = new TIMGroupMemberInfo(user);
        mi.role = role; mi.joinTime = now();
        g.members.put(user, mi);
        profile(user);
    }

    /** The group if the login user is a member of it; otherwise posts the error to cb and returns null. */
    static Group member(String id, Object cb) {
        Group g = GROUPS.get(id);
        if (login.isEmpty()) fail(cb, NOT_LOGGED_IN, "not logged in");
        else if (g == null) fail(cb, NO_GROUP, "group not found: " + id);
        else if (!g.members.containsKey(login)) fail(cb, NO_RIGHT, "not a member of " + id);
        else return g;
        return null;
    }

    /** A group tips message from op, stored on every current member's group conversation. */
    static void tips(Group g, String op, TIMGroupTipsType type, Collection<String> users, TIMGroupTipsElemGroupInfo info) {
        final TIMGroupTipsElem e = new TIMGroupTipsElem(type, g.id, g.name, op);
        if (users != null) for (String u : users) {
            e.users.add(u);
            e.changedUsers.put(u, profile(u));
            if (g.members.containsKey(u)) e.changedMembers.put(u, g.members.get(u));
        }
        if (info != null) e.infos.add(info);
        TIMMessage m = new TIMMessage();
        m.addElement(e); m.sender = op; m.time = now();
        List<TIMMessage> mine = new ArrayList<>();
        for (String u : g.members.keySet()) put(m, u, TIMConversationType.Group, g.id, true, true, mine);
        notifyNew(mine);
        final TIMGroupEventListener l = TIMManager.getInstance().userConfig.group;
        if (!mine.isEmpty() && l != null) post(new Runnable() { public void run() { l.onGroupTipsEvent(e); } });
    }

    /** A group system message (invited, kicked, group deleted) in each user's System conversation. */
    static void system(Group g, String op, TIMGroupSystemElemType type, Collection<String> users) {
        TIMMessage m = new TIMMessage();
        m.addElement(new TIMGroupSystemElem(type, g.id, op)); m.sender = op; m.time = now();
        List<TIMMessage> mine = new ArrayList<>();
        for (String u : users) put(m, u, TIMConversationType.System, SYSTEM, false, true, mine);
        notifyNew(mine);
    }

    // ---- local files (image/sound/video/file elems keep local paths) ----

    static long size(String path) { return path == null ? 0 : new File(path).length(); }

    static void copy(String src, String dst, TIMCallBack cb) {
        try {
            File d = new File(dst);
            if (d.getParentFile() != null) d.getParentFile().mkdirs();
            if (!new File(src).getCanonicalPath().equals(d.getCanonicalPath()))
                Files.copy(new File(src).toPath(), d.toPath(), StandardCopyOption.REPLACE_EXISTING);
            ok(cb);
        } catch (Exception e) {
            fail(cb, 6004, "file not available: " + src);
        }
    }
}
