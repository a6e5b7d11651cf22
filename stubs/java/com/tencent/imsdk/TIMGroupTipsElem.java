// Stand-in for the Tencent IM SDK 3.x/4.x (not served): a group event shown in the group chat (join, quit, kick, changes).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMGroupTipsElem extends TIMElem {
    private final TIMGroupTipsType tipsType;
    private final String groupId, groupName, opUser;
    final List<String> users = new ArrayList<>();
    final Map<String, TIMUserProfile> changedUsers = new LinkedHashMap<>();
    final Map<String, TIMGroupMemberInfo> changedMembers = new LinkedHashMap<>();
    final List<TIMGroupTipsElemGroupInfo> infos = new ArrayList<>();

    TIMGroupTipsElem(TIMGroupTipsType tipsType, String groupId, String groupName, String opUser) {
        type = TIMElemType.GroupTips;
        this.tipsType = tipsType;
        this.groupId = groupId;
        this.groupName = groupName;
        this.opUser = opUser;
    }

    public TIMGroupTipsType getTipsType() { return tipsType; }

    public String getGroupId() { return groupId; }

    public String getGroupName() { return groupName; }

    public String getOpUser() { return opUser; }

    /**
     * In this stub the profile is looked up live in StandInIM on each call, adding a blank one for
     * an unseen id, so later setProfile changes show up here.
     */
    public TIMUserProfile getOpUserInfo() { return StandInIM.profile(opUser); }

    /** Users who joined, quit, were kicked or changed. */
    public List<String> getUserList() { return users; }

    public Map<String, TIMUserProfile> getChangedUserInfo() { return changedUsers; }

    public Map<String, TIMGroupMemberInfo> getChangedGroupMemberInfo() { return changedMembers; }

    public List<TIMGroupTipsElemGroupInfo> getGroupInfoList() { return infos; }
}
