package com.dalvilia.nianyi.ui.news.addcontactlist;

import lombok.Getter;

/** Invitation of getInvite: code, SMS template text, share title and links. */
@Getter
public class GetInviteBean {
    private String code, temps, title, shareUrl, qrCodeUrl;
}
