// Stand-in for the Tencent IM SDK 3.x (not served): details of a group.
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfo {
    private final String groupId, groupName, groupType, groupOwner, faceUrl, introduction, notification;
    private final long createTime, memberNum;

    public TIMGroupDetailInfo(String groupId, String groupName, String groupType, String groupOwner, String faceUrl,
                              String introduction, String notification, long createTime, long memberNum) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupType = groupType;
        this.groupOwner = groupOwner;
        this.faceUrl = faceUrl;
        this.introduction = introduction;
        this.notification = notification;
        this.createTime = createTime;
        this.memberNum = memberNum;
    }

    public String getGroupId() { return groupId; }

    public String getGroupName() { return groupName; }

    public String getGroupType() { return groupType; }

    public String getGroupOwner() { return groupOwner; }

    public String getFaceUrl() { return faceUrl; }

    public String getGroupIntroduction() { return introduction; }

    public String getGroupNotification() { return notification; }

    public long getCreateTime() { return createTime; }

    public long getMemberNum() { return memberNum; }
}
