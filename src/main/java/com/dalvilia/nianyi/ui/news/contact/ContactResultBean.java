/*
 * Holds the contact-list response: a contact count for display and the contacts themselves, which
 * ContactActivity sorts into sections. The activity treats a null list the same as an empty one.
 */
package com.dalvilia.nianyi.ui.news.contact;

import java.util.List;

public class ContactResultBean {

    private long number;
    private List<ContactsBean> relativeInforList;

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public List<ContactsBean> getRelativeInforList() {
        return relativeInforList;
    }

    public void setRelativeInforList(List<ContactsBean> relativeInforList) {
        this.relativeInforList = relativeInforList;
    }


}
