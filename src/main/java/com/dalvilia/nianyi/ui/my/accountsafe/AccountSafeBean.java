/*
 * Holds the account security state from the account-safety request: phone, mailbox, whether
 * payment and login passwords are set, and whether each of three third-party ids is bound, with
 * Lombok generating accessors.
 */
package com.dalvilia.nianyi.ui.my.accountsafe;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class AccountSafeBean implements Serializable {

    /**
     * 手机号码
     */
    private String phone;
    /**
     * 邮箱
     */
    private String mailbox;
    /**
     * 是否设置了支付密码
     */
    private boolean isPayPass;
    /**
     * 是否设置了密码
     */
    private boolean isPassword;
    /**
     * qqId是否绑定
     */
    private boolean isQqId;
    /**
     * openId是否绑定
     */
    private boolean isOpenId;
    /**
     * 微博Id是否绑定
     */
    private boolean isWeiboId;

}
