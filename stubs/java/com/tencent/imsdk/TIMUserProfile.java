// Stand-in for the Tencent IM SDK 3.x/4.x (not served): a user's profile (nickname and face set through StandInIM.setProfile).
package com.tencent.imsdk;

public class TIMUserProfile {
    private final String identifier;
    String nickName = "", faceUrl = "", remark = "", selfSignature = "";

    TIMUserProfile(String identifier) { this.identifier = identifier; }

    public String getIdentifier() { return identifier; }

    public String getNickName() { return nickName; }

    public String getFaceUrl() { return faceUrl; }

    public String getRemark() { return remark; }

    public String getSelfSignature() { return selfSignature; }
}
