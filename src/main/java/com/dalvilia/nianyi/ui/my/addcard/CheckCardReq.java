/*
 * Request body for checking a card, holding the owner name and card number as @Expose fields for
 * Gson.
 */
package com.dalvilia.nianyi.ui.my.addcard;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class CheckCardReq extends CommonRequest {
    @Expose
    String name;
    @Expose
    String cardNumber;

    public CheckCardReq(String name, String cardNumber) {
        this.name = name;
        this.cardNumber = cardNumber;
    }
}
