package com.dalvilia.nianyi.ui.news.redpacketdetail;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import lombok.Getter;
import lombok.Setter;

/** Local record (RedPacketDBHelper) of whether this user has opened a red packet. */
@Table("RedPacketBean")
@Getter @Setter
public class RedPacketBean {
    @PrimaryKey(AssignType.BY_MYSELF)
    private String packetId;
    private boolean open;

    public RedPacketBean() {
    }

    public RedPacketBean(String packetId, boolean open) {
        this.packetId = packetId;
        this.open = open;
    }
}
