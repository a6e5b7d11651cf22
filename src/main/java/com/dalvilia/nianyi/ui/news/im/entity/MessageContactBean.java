package com.dalvilia.nianyi.ui.news.im.entity;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import lombok.Getter;
import lombok.Setter;

/** Cached profile of a conversation's peer (user or group), kept by MessageDBHelper under its identifier. */
@Table("MessageContactBean")
@Getter @Setter
public class MessageContactBean {
    @PrimaryKey(AssignType.BY_MYSELF)
    private String identifier;
    private String nickName, remark, faceUrl, selfSignature;
}
