package com.dalvilia.nianyi.ui.news.addcontactlist;

import com.google.gson.annotations.Expose;

import lombok.Getter;
import lombok.Setter;

/** One address-book entry of the device, sent in MatchPhoneReq. */
@Getter @Setter
public class PhoneBean {
    @Expose
    private String name;
    @Expose
    private String phone;

    public PhoneBean() {
    }

    public PhoneBean(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }
}
