// Stand-in for the Tencent IM SDK 3.x/4.x (not served): groups kept in StandInIM; each change leaves group tips in the members' group chats
// and group system messages (invited / kicked / deleted) in the affected users' System conversation.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Groups, their members and the tips these methods leave are kept in this process's memory through
 * StandInIM, unlike the real SDK, where each call goes to the IM server and the server holds the
 * group state.
 */
public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();
    private static long nextId = 1000;

    public static TIMGroupManager getInstance() { return INSTANCE; }

    public static class CreateGroupParam {
        final String type, name;
        List<TIMGroupMemberInfo> members = new ArrayList<>();

        /** type: "Private", "Public", "ChatRoom" (anyone who posts joins). */
        public CreateGroupParam(String type, String name) {
            this.type = type;
            this.name = name;
        }

        public CreateGroupParam setMembers(List<TIMGroupMemberInfo> members) {
            this.members = members;
            return this;
        }
    }

    /** The login user becomes the owner; the listed members join at once. onSuccess gets the new group id. */
    public void createGroup(CreateGroupParam p, TIMValueCallBack<String> cb) {
        String me = StandInIM.login;
        if (me.isEmpty()) { StandInIM.fail(cb, StandInIM.NOT_LOGGED_IN, "not logged in"); return; }
        StandInIM.Group g = StandInIM.newGroup("@TGS#" + (++nextId), p.type, p.name, me);
        if (p.members != null) for (TIMGroupMemberInfo m : p.members)
            if (m != null && m.user != null && !m.user.isEmpty() && !g.members.containsKey(m.user))
                StandInIM.join(g, m.user, m.role == TIMGroupMemberRoleType.Admin ? m.role : TIMGroupMemberRoleType.Normal);
        StandInIM.ok(cb, g.id);
    }

    /** The owner's role passes to the longest member; the last one out deletes the group. */
    public void quitGroup(String groupId, TIMCallBack cb) {
        StandInIM.Group g = StandInIM.member(groupId, cb);
        if (g == null) return;
        String me = StandInIM.login;
        g.members.remove(me);
        if (g.members.isEmpty()) StandInIM.GROUPS.remove(groupId);
        else {
            if (me.equals(g.owner)) {
                TIMGroupMemberInfo next = g.members.values().iterator().next();
                next.role = TIMGroupMemberRoleType.Owner;
                g.owner = next.user;
            }
            StandInIM.tips(g, me, TIMGroupTipsType.Quit, Collections.singletonList(me), null);
        }
        StandInIM.ok(cb);
    }

    /** Owner only. */
    public void deleteGroup(String groupId, TIMCallBack cb) {
        StandInIM.Group g = StandInIM.member(groupId, cb);
        if (g == null) return;
        if (!StandInIM.login.equals(g.owner)) { StandInIM.fail(cb, StandInIM.NO_RIGHT, "only the owner can delete the group"); return; }
        StandInIM.GROUPS.remove(groupId);
        StandInIM.system(g, StandInIM.login, TIMGroupSystemElemType.DeleteGroup, new ArrayList<>(g.members.keySet()));
        StandInIM.ok(cb);
    }

    /** Any member may invite. Result per user: 1 joined, 2 already a member. */
    public void inviteGroupMember(String groupId, List<String> users, TIMValueCallBack<List<TIMGroupMemberResult>> cb) {
        StandInIM.Group g = StandInIM.member(groupId, cb);
        if (g == null) return;
        List<TIMGroupMemberResult> r = new ArrayList<>();
        List<String> added = new ArrayList<>();
        for (String u : users) {
            if (u == null || u.isEmpty()) { r.add(new TIMGroupMemberResult(u, 0)); continue; }
            boolean in = g.members.containsKey(u);
            if (!in) { StandInIM.join(g, u, TIMGroupMemberRoleType.Normal); added.add(u); }
            r.add(new TIMGroupMemberResult(u, in ? 2 : 1));
        }
        if (!added.isEmpty()) {
            StandInIM.tips(g, StandInIM.login, TIMGroupTipsType.Join, added, null);
            StandInIM.system(g, StandInIM.login, TIMGroupSystemElemType.InvitedToGroup, added);
        }
        StandInIM.ok(cb, r);
    }

    /** Owner or admin only. Result per user: 1 removed, 0 not removed (not a member, or the owner). */
    public void deleteGroupMember(TIMGroupManagerExt.DeleteMemberParam p, TIMValueCallBack<List<TIMGroupMemberResult>> cb) {
        StandInIM.Group g = StandInIM.member(p.getGroupId(), cb);
        if (g == null) return;
        if (g.members.get(StandInIM.login).role == TIMGroupMemberRoleType.Normal) {
            StandInIM.fail(cb, StandInIM.NO_RIGHT, "only the owner or an admin can remove members");
            return;
        }
        List<TIMGroupMemberResult> r = new ArrayList<>();
        List<String> removed = new ArrayList<>();
        for (String u : p.getMembers()) {
            boolean out = u != null && !u.equals(g.owner) && g.members.remove(u) != null;
            if (out) removed.add(u);
            r.add(new TIMGroupMemberResult(u, out ? 1 : 0));
        }
        if (!removed.isEmpty()) {
            StandInIM.tips(g, StandInIM.login, TIMGroupTipsType.Kick, removed, null);
            StandInIM.system(g, StandInIM.login, TIMGroupSystemElemType.KickOffFromGroup, removed);
        }
        StandInIM.ok(cb, r);
    }

    /** Any member of a Private group, else the owner; null fields stay as they are. */
    public void modifyGroupInfo(TIMGroupManagerExt.ModifyGroupInfoParam p, TIMCallBack cb) {
        StandInIM.Group g = StandInIM.member(p.getGroupId(), cb);
        if (g == null) return;
        if (!"Private".equals(g.type) && !StandInIM.login.equals(g.owner)) {
            StandInIM.fail(cb, StandInIM.NO_RIGHT, "only the owner can change this group");
            return;
        }
        if (p.getGroupName() != null) { g.name = p.getGroupName(); change(g, TIMGroupTipsGroupInfoType.ModifyName, g.name); }
        if (p.getFaceUrl() != null) { g.face = p.getFaceUrl(); change(g, TIMGroupTipsGroupInfoType.ModifyFaceUrl, g.face); }
        if (p.getIntroduction() != null) { g.intro = p.getIntroduction(); change(g, TIMGroupTipsGroupInfoType.ModifyIntroduction, g.intro); }
        if (p.getNotification() != null) { g.notice = p.getNotification(); change(g, TIMGroupTipsGroupInfoType.ModifyNotification, g.notice); }
        StandInIM.ok(cb);
    }

    private static void change(StandInIM.Group g, TIMGroupTipsGroupInfoType t, String content) {
        StandInIM.tips(g, StandInIM.login, TIMGroupTipsType.ModifyGroupInfo, null, new TIMGroupTipsElemGroupInfo(t, content));
    }

    /** A member changes their own name card; the owner may change anyone's. */
    public void modifyMemberInfo(TIMGroupManagerExt.ModifyMemberInfoParam p, TIMCallBack cb) {
        StandInIM.Group g = StandInIM.member(p.getGroupId(), cb);
        if (g == null) return;
        TIMGroupMemberInfo m = g.members.get(p.getIdentifier());
        if (m == null) { StandInIM.fail(cb, StandInIM.NO_RIGHT, "not a member: " + p.getIdentifier()); return; }
        if (!StandInIM.login.equals(m.user) && !StandInIM.login.equals(g.owner)) {
            StandInIM.fail(cb, StandInIM.NO_RIGHT, "only the owner can change another member");
            return;
        }
        if (p.getNameCard() != null) {
            m.nameCard = p.getNameCard();
            StandInIM.tips(g, StandInIM.login, TIMGroupTipsType.ModifyMemberInfo, Collections.singletonList(m.user), null);
        }
        StandInIM.ok(cb);
    }

    /** Owner only; the new owner must be a member. */
    public void modifyGroupOwner(String groupId, String newOwner, TIMCallBack cb) {
        StandInIM.Group g = StandInIM.member(groupId, cb);
        if (g == null) return;
        TIMGroupMemberInfo n = g.members.get(newOwner);
        if (!StandInIM.login.equals(g.owner) || n == null) {
            StandInIM.fail(cb, StandInIM.NO_RIGHT, "only the owner can hand the group to a member");
            return;
        }
        g.members.get(g.owner).role = TIMGroupMemberRoleType.Normal;
        n.role = TIMGroupMemberRoleType.Owner;
        g.owner = newOwner;
        change(g, TIMGroupTipsGroupInfoType.ModifyOwner, newOwner);
        StandInIM.ok(cb);
    }

    /** Details of the given groups that exist (other ids are skipped). */
    public void getGroupInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfo>> cb) {
        if (StandInIM.login.isEmpty()) { StandInIM.fail(cb, StandInIM.NOT_LOGGED_IN, "not logged in"); return; }
        List<TIMGroupDetailInfo> r = new ArrayList<>();
        for (String id : groupIds) {
            StandInIM.Group g = StandInIM.GROUPS.get(id);
            if (g != null) r.add(new TIMGroupDetailInfo(g.id, g.name, g.type, g.owner, g.face, g.intro, g.notice, g.created, g.members.size()));
        }
        StandInIM.ok(cb, r);
    }

    public void getSelfInfo(String groupId, TIMValueCallBack<TIMGroupSelfInfo> cb) {
        StandInIM.Group g = StandInIM.member(groupId, cb);
        if (g != null) StandInIM.ok(cb, new TIMGroupSelfInfo(g.members.get(StandInIM.login)));
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> cb) {
        StandInIM.Group g = StandInIM.member(groupId, cb);
        if (g != null) StandInIM.ok(cb, new ArrayList<>(g.members.values()));
    }
}
