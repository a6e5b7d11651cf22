/*
 * Serializable holder for the user record returned by bindPhone, passed whole to the view's
 * bindSuccess. It has plain getters and setters for fourteen private fields.
 */
package com.dalvilia.nianyi.ui.resightlogin.entity;

import java.io.Serializable;

public class ResightEntity implements Serializable {

    private String email;
    private String sex;
    private String avatarUri;
    /**
     * Numeric id held as a long, while nxNum below is a separate String field.
     */
    private long nxId;
    private boolean initialize;
    private String nxNum;
    private String userId;
    private String relativeId;
    /**
     * Stored as a double, so amounts are subject to binary floating-point rounding.
     */
    private double billNumber;

    private String phone;

    /**
     * Every one of the fourteen fields appears in the output, including the token. The field order
     * here differs from the declaration order.
     */
    @Override
    public String toString() {
        return "ResightEntity{" +
                "userId='" + userId + '\'' +
                ", username='" + username + '\'' +
                ", relativeId='" + relativeId + '\'' +
                ", nxId=" + nxId +
                ", qrCodeUri='" + qrCodeUri + '\'' +
                ", avatarUri='" + avatarUri + '\'' +
                ", billNumber=" + billNumber +
                ", phone='" + phone + '\'' +
                ", email='" + email + '\'' +
                ", isPayPwd=" + isPayPwd +
                ", token='" + token + '\'' +
                ", nxNum='" + nxNum + '\'' +
                ", initialize=" + initialize +
                ", sex='" + sex + '\'' +
                '}';
    }

    public long getNxId() {
        return nxId;
    }

    public void setNxId(long nxId) {
        this.nxId = nxId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * The boolean follows the is-prefix getter convention, while isPayPwd further down is an int
     * with a getIsPayPwd getter.
     */
    public boolean isInitialize() {
        return initialize;
    }

    public void setInitialize(boolean initialize) {
        this.initialize = initialize;
    }

    public String getNxNum() {
        return nxNum;
    }

    public void setNxNum(String nxNum) {
        this.nxNum = nxNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRelativeId() {
        return relativeId;
    }

    public void setRelativeId(String relativeId) {
        this.relativeId = relativeId;
    }

    public double getBillNumber() {
        return billNumber;
    }

    public void setBillNumber(double billNumber) {
        this.billNumber = billNumber;
    }

    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    private String qrCodeUri;
    /**
     * Kept as an int, not a boolean. Its values are whatever the server sends, and this class does
     * no mapping.
     */
    private int isPayPwd;
    private String token;

    public String getQrCodeUri() {
        return qrCodeUri;
    }

    public void setQrCodeUri(String qrCodeUri) {
        this.qrCodeUri = qrCodeUri;
    }

    public String getAvatarUri() {
        return avatarUri;
    }

    public void setAvatarUri(String avatarUri) {
        this.avatarUri = avatarUri;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getIsPayPwd() {
        return isPayPwd;
    }

    public void setIsPayPwd(int isPayPwd) {
        this.isPayPwd = isPayPwd;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
