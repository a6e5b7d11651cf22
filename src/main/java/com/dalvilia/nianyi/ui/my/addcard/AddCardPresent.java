/*
 * Sends card check and card add requests on behalf of an AddCardContract.View. Each method wraps
 * its arguments in a request object and serializes it with JsonUtils.toJson into a RequestBody. It
 * then calls the matching RetrofitManager endpoint and subscribes a DialogSubscriber built on
 * mContext. That subscriber's success or error callback is passed unchanged to the view.
 */
package com.dalvilia.nianyi.ui.my.addcard;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class AddCardPresent implements AddCardContract.Present {

    public AddCardContract.View mView;
    public Context mContext;

    public AddCardPresent(Context context, AddCardContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void addCard(String userId, String cardNumber, String name, String bankTypeId, String phone) {
        AddCardReq req = new AddCardReq(userId, cardNumber, name, bankTypeId, phone);
        RequestBody body = JsonUtils.toJson(req);
        RetrofitManager.getInstance().addCard(body)
                .subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String error, int code) {
                // Only the error text reaches the view; the code argument is dropped.
                mView.addCardError(error);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.addCardSuccess(data);
            }
        });
    }

    @Override
    public void checkCard(String cardNumber, String name) {
        // CheckCardReq takes the name first, the reverse of this method's parameters, so the order
        // is swapped here to match.
        CheckCardReq req = new CheckCardReq(name, cardNumber);
        RequestBody body = JsonUtils.toJson(req);
        RetrofitManager.getInstance().checkCard(body)
                .subscribe(new DialogSubscriber<CheckCardInfoBean>(mContext) {
            @Override
            public void onRxError(String error, int code) {
                mView.checkCardError(error);
            }

            @Override
            public void onRxSuccess(CheckCardInfoBean data) {
                mView.checkCardSuccess(data);
            }
        });

    }
}
