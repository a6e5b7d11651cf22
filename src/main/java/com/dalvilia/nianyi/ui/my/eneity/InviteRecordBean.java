package com.dalvilia.nianyi.ui.my.eneity;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A person who signed up with my invitation and what they spent. */
@Getter
@Setter
public class InviteRecordBean implements Serializable {
    private int consumeUid;
    private String name, avatar, consumeMoney, reward;
}
