// Stand-in for the Tencent IM SDK 3.x (not served): 3.x group calls, handed on to TIMGroupManager (the in-process store).
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

public class TIMGroupManagerExt {
    private static final TIMGroupManagerExt INSTANCE = new TIMGroupManagerExt();

    public static TIMGroupManagerExt getInstance() { return INSTANCE; }

    public static class DeleteMemberParam {
        private final String groupId;
        private final List<String> members;

        public DeleteMemberParam(String groupId, List<String> members) {
            this.groupId = groupId;
            this.members = members;
        }

        public String getGroupId() { return groupId; }

        public List<String> getMembers() { return members; }
    }

    /** Fields left unset (null) are not changed. */
    public static class ModifyGroupInfoParam {
        private final String groupId;
        private String groupName, faceUrl, introduction, notification;

        public ModifyGroupInfoParam(String groupId) { this.groupId = groupId; }

        public String getGroupId() { return groupId; }

        public ModifyGroupInfoParam setGroupName(String v) { groupName = v; return this; }

        public String getGroupName() { return groupName; }

        public ModifyGroupInfoParam setFaceUrl(String v) { faceUrl = v; return this; }

        public String getFaceUrl() { return faceUrl; }

        public ModifyGroupInfoParam setIntroduction(String v) { introduction = v; return this; }

        public String getIntroduction() { return introduction; }

        public ModifyGroupInfoParam setNotification(String v) { notification = v; return this; }

        public String getNotification() { return notification; }
    }

    public static class ModifyMemberInfoParam {
        private final String groupId, identifier;
        private String nameCard;

        public ModifyMemberInfoParam(String groupId, String identifier) {
            this.groupId = groupId;
            this.identifier = identifier;
        }

        public String getGroupId() { return groupId; }

        public String getIdentifier() { return identifier; }

        public ModifyMemberInfoParam setNameCard(String v) { nameCard = v; return this; }

        public String getNameCard() { return nameCard; }
    }

    public void getGroupDetailInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfo>> cb) {
        TIMGroupManager.getInstance().getGroupInfo(groupIds, cb);
    }

    public void getSelfInfo(String groupId, TIMValueCallBack<TIMGroupSelfInfo> cb) { TIMGroupManager.getInstance().getSelfInfo(groupId, cb); }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> cb) {
        TIMGroupManager.getInstance().getGroupMembers(groupId, cb);
    }

    public void inviteGroupMember(String groupId, List<String> users, TIMValueCallBack<List<TIMGroupMemberResult>> cb) {
        TIMGroupManager.getInstance().inviteGroupMember(groupId, users, cb);
    }

    public void deleteGroupMember(DeleteMemberParam p, TIMValueCallBack<List<TIMGroupMemberResult>> cb) {
        TIMGroupManager.getInstance().deleteGroupMember(p, cb);
    }

    public void modifyGroupInfo(ModifyGroupInfoParam p, TIMCallBack cb) { TIMGroupManager.getInstance().modifyGroupInfo(p, cb); }

    public void modifyMemberInfo(ModifyMemberInfoParam p, TIMCallBack cb) { TIMGroupManager.getInstance().modifyMemberInfo(p, cb); }

    public void modifyGroupOwner(String groupId, String newOwner, TIMCallBack cb) {
        TIMGroupManager.getInstance().modifyGroupOwner(groupId, newOwner, cb);
    }
}
