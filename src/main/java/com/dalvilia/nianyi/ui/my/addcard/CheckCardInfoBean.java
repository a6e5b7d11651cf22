package com.dalvilia.nianyi.ui.my.addcard;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** The bank a card number belongs to (ucenter/personal/1010). */
@Getter
@Setter
public class CheckCardInfoBean implements Serializable {
    private String id, bankName;
}
