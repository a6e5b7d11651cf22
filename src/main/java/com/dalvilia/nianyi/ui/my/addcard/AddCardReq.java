/*
 * Request body for adding a card, carrying the user id, card number, owner name, bank type id and
 * phone. The @Expose fields are the ones Gson writes when it is set to require that annotation.
 */
package com.dalvilia.nianyi.ui.my.addcard;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class AddCardReq extends CommonRequest {
    @Expose
    String userId;
    @Expose
    String cardNumber;
    @Expose
    String name;
    @Expose
    String bankTypeId;
    @Expose
    String phone;

    public AddCardReq(String userId, String cardNumber, String name, String bankTypeId, String phone) {
        this.userId = userId;
        this.cardNumber = cardNumber;
        this.name = name;
        this.bankTypeId = bankTypeId;
        this.phone = phone;
    }
}
