/*
 * Holds the reply to the withdrawal-task request: four pairs of counts, named with real and sys
 * prefixes, plus a list of amount strings. It is Serializable, so an instance can be put into an
 * Intent or a Bundle. Fields are filled through the setters or by a JSON parser and read back
 * through plain getters, with no checks. A count the reply leaves out stays 0, and a missing
 * moneyList stays null. getMoneyList returns the stored list itself, not a copy, so changes made
 * through it affect this bean.
 */
package com.dalvilia.nianyi.ui.my.tixian;

import java.io.Serializable;
import java.util.List;

/**
 * 提现任务
 */
public class TixianTaskBean implements Serializable {
    private long realblessnum;
    private long realpersonnum;
    private long realregisternum;
    private long realsharenum;
    private long sysblessnum;
    private long syspersonnum;
    private long sysregisternum;
    private long syssharenum;

    private List<String> moneyList;

    public long getRealblessnum() {
        return realblessnum;
    }

    public void setRealblessnum(long realblessnum) {
        this.realblessnum = realblessnum;
    }

    public long getRealpersonnum() {
        return realpersonnum;
    }

    public void setRealpersonnum(long realpersonnum) {
        this.realpersonnum = realpersonnum;
    }

    public long getRealregisternum() {
        return realregisternum;
    }

    public void setRealregisternum(long realregisternum) {
        this.realregisternum = realregisternum;
    }

    public long getRealsharenum() {
        return realsharenum;
    }

    public void setRealsharenum(long realsharenum) {
        this.realsharenum = realsharenum;
    }

    public long getSysblessnum() {
        return sysblessnum;
    }

    public void setSysblessnum(long sysblessnum) {
        this.sysblessnum = sysblessnum;
    }

    public long getSyspersonnum() {
        return syspersonnum;
    }

    public void setSyspersonnum(long syspersonnum) {
        this.syspersonnum = syspersonnum;
    }

    public long getSysregisternum() {
        return sysregisternum;
    }

    public void setSysregisternum(long sysregisternum) {
        this.sysregisternum = sysregisternum;
    }

    public long getSyssharenum() {
        return syssharenum;
    }

    public void setSyssharenum(long syssharenum) {
        this.syssharenum = syssharenum;
    }

    public List<String> getMoneyList() {
        return moneyList;
    }

    public void setMoneyList(List<String> moneyList) {
        this.moneyList = moneyList;
    }
}
