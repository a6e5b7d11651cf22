/*
 * Request body for a withdrawal. It extends CommonRequest with the four values passed to the
 * presenter's tixian call, each marked @Expose so Gson includes it when exposure filtering is on.
 */
package com.dalvilia.nianyi.ui.my.tixian;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class TixianReq extends CommonRequest{

  /** 提现类型 */
  @Expose
  int putType;

  /** 提现金额 */
  @Expose
  double price;

  /** 支付密码 */
  @Expose
  String pwd;

  /** 提现账号 */
  @Expose
  String putNumber;

  public TixianReq(int putType, double price, String pwd, String putNumber) {
    this.putType = putType;
    this.price = price;
    this.pwd = pwd;
    this.putNumber = putNumber;
  }
}
