/*
 * Holds a background's position and URL as one mutable value. The constructor sets both fields,
 * and the getters and setters read or replace each one on its own.
 */
package com.dalvilia.nianyi.ui.circle.eneity;

public class PersonCircleBgEvent {
    private int bgPosition;
    private String bgUrl;

    public PersonCircleBgEvent(int bgPosition, String bgUrl) {
        this.bgPosition = bgPosition;
        this.bgUrl = bgUrl;
    }

    public int getBgPosition() {
        return bgPosition;
    }

    public void setBgPosition(int bgPosition) {
        this.bgPosition = bgPosition;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }
}
