package com.dalvilia.nianyi.ui.news.contact;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/** A contact (friend or relative, living or dead) of the address book; letters is its index letter. */
@Getter @Setter
public class ContactsBean implements Serializable {
    private String relativeId, userId, relativeName, appellation, avatarUrl, sex, memorialId, letters;
    private int type;
    private boolean isFriend;
}
