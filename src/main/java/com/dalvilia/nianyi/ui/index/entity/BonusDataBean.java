/*
 * Holds eight values, two amounts as doubles and the rest as strings, each with a plain getter and
 * setter and no checks. Being Serializable, it can be put in an Intent or Bundle.
 */
package com.dalvilia.nianyi.ui.index.entity;

import java.io.Serializable;

public class BonusDataBean implements Serializable {

    private String achieve;
    /**
     * The amounts are binary doubles, so a value like 0.1 is stored only approximately, and an
     * unset amount reads as 0.0.
     */
    private double bonusMoney;
    private double eggMoney;
    private String prediction;
    /**
     * Both URL fields are plain strings with no format check.
     */
    private String fileurl;
    private String registerUrl;
    private String unit;
    private String userid;

    public String getAchieve() {
        return achieve;
    }

    public void setAchieve(String achieve) {
        this.achieve = achieve;
    }

    public double getBonusMoney() {
        return bonusMoney;
    }

    public void setBonusMoney(double bonusMoney) {
        this.bonusMoney = bonusMoney;
    }

    public double getEggMoney() {
        return eggMoney;
    }

    public void setEggMoney(double eggMoney) {
        this.eggMoney = eggMoney;
    }

    public String getPrediction() {
        return prediction;
    }

    public void setPrediction(String prediction) {
        this.prediction = prediction;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public String getRegisterUrl() {
        return registerUrl;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
