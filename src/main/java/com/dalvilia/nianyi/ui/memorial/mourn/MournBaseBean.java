/*
 * Serializable page of messages: a size string and the guestBookList of MournListBean rows.
 */
package com.dalvilia.nianyi.ui.memorial.mourn;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class MournBaseBean implements Serializable {
    private String size;
    private List<MournListBean> guestBookList;
}
