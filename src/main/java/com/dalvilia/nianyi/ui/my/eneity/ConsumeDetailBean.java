/*
 * Serializable holder for one consumption entry: amount, reward, time, thumbnail URL and commodity
 * type, with plain getters and setters and no checks.
 */
package com.dalvilia.nianyi.ui.my.eneity;

import java.io.Serializable;

public class ConsumeDetailBean implements Serializable {

    /**
     * Money values are doubles, so sums can carry binary rounding; consumeTime is an int here,
     * while MineOrderBean keeps its consumeTime as a String.
     */
    private double consumeMoney;
    private double reward;
    private int consumeTime;
    private String thumbUrl;
    private String commodityType;

    public double getConsumeMoney() {
        return consumeMoney;
    }

    public void setConsumeMoney(double consumeMoney) {
        this.consumeMoney = consumeMoney;
    }

    public double getReward() {
        return reward;
    }

    public void setReward(double reward) {
        this.reward = reward;
    }

    public int getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(int consumeTime) {
        this.consumeTime = consumeTime;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getCommodityType() {
        return commodityType;
    }

    public void setCommodityType(String commodityType) {
        this.commodityType = commodityType;
    }
}
