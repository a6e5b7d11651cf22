/*
 * Holds the result of a group room check: two boolean flags and a group id, which the view
 * receives through checkGroupRoomSuccess. It is Serializable, so Java serialization can write it.
 */
package com.dalvilia.nianyi.ui.memorial.singlememorialdetail;

import java.io.Serializable;

public class CheckRoomBean implements Serializable{

    private boolean isCheckGroup;
    private String groupId;

    public boolean isCheckGroupMember() {
        return isCheckGroupMember;
    }

    public void setCheckGroupMember(boolean checkGroupMember) {
        isCheckGroupMember = checkGroupMember;
    }

    /**
     * Declared after its accessors. Like isCheckGroup, it reads false until set, and groupId reads
     * null.
     */
    private boolean isCheckGroupMember;

    public boolean isCheckGroup() {
        return isCheckGroup;
    }

    public void setCheckGroup(boolean checkGroup) {
        isCheckGroup = checkGroup;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
