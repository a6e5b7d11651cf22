/*
 * Carries the user id and card id that BankCardListPresent.deleteCard turns into the JSON body of
 * the delete request.
 */
package com.dalvilia.nianyi.ui.my.bankcard;

import com.google.gson.annotations.Expose;
import com.dalvilia.nianyi.base.CommonRequest;

public class DeleteCardReq extends CommonRequest {

    public DeleteCardReq(String userId, String bankId) {
        this.userId = userId;
        this.bankId = bankId;
    }

    @Expose
    String userId;
    @Expose
    String bankId;
}
