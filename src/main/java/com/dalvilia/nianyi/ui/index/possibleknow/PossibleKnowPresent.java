/*
 * Fetches one page of possibly-known entries. possibleKnow packs its four arguments into a
 * PossibleKnowReq and turns it into a JSON RequestBody with JsonUtils. It then subscribes a
 * DialogSubscriber to the RetrofitManager call. Results reach the view through
 * familyDetailSuccess, and failures through familyDetailError with both message and code.
 */
package com.dalvilia.nianyi.ui.index.possibleknow;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class PossibleKnowPresent implements PossibleKnowContract.Present {
    public Context mContext;
    public PossibleKnowContract.View mView;

    public PossibleKnowPresent(Context context, PossibleKnowContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void possibleKnow(int page, String type, String relativeId, String userId) {
        PossibleKnowReq knowReq = new PossibleKnowReq(page, type, relativeId, userId);
        RequestBody body = JsonUtils.toJson(knowReq);
        // The callbacks read mView when the response arrives, so they report to whatever view the
        // field holds at that moment.
        DialogSubscriber<List<PossibleBean>> subscriber = new DialogSubscriber<List<PossibleBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.familyDetailError(errMsg, code);
            }

            @Override
            public void onRxSuccess(List<PossibleBean> data) {
                mView.familyDetailSuccess(data);
            }
        };
        RetrofitManager.getInstance().possibleKnow(body).subscribe(subscriber);
    }
}
