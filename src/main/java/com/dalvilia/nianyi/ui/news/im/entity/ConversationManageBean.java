/*
 * LiteOrm entity for the ConversationManageBean table, keeping the pinned and do-not-disturb flags
 * of one conversation, both false until set.
 */
package com.dalvilia.nianyi.ui.news.im.entity;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * Module:   ConversationManageBean
 *
 * 会话管理信息
 */
@Table("ConversationManageBean")
public class ConversationManageBean {

    /**
     * BY_MYSELF means LiteOrm does not generate this key, so identify must be set before the bean
     * is saved. It is also the column that ConversationManageDBHelper.queryByIdentify matches on.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    private String identify;

    private boolean isStick = false;  //是否置顶
    private boolean isDisturbing = false;  //是否免打扰


    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public boolean isStick() {
        return isStick;
    }

    public void setStick(boolean stick) {
        isStick = stick;
    }

    public boolean isDisturbing() {
        return isDisturbing;
    }

    public void setDisturbing(boolean disturbing) {
        isDisturbing = disturbing;
    }
}
