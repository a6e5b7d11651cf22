package com.dalvilia.nianyi.ui.news.groupcontact;

import lombok.Getter;

/** A saved group chat of getGroupContact. */
@Getter
public class GroupContactBean {
    private String groupId, groupName, faceUrl;
}
