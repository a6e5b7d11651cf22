/*
 * Fetches one page of gift items for a memorial. It builds a GetJiPinListReq from the arguments,
 * serializes it to a JSON RequestBody with JsonUtils and sends it through the shared
 * RetrofitManager. It hands the list or the error message to the view passed at construction. Each
 * call starts an independent request, and a DialogSubscriber built with mContext handles its
 * result.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class BottomGiftPresent implements BottomGiftContract.Present {
    /**
     * Passed to the DialogSubscriber of each request.
     */
    public Context mContext;

    /**
     * The BottomGiftDialog that created this presenter; every request result goes to it.
     */
    public BottomGiftContract.View mView;

    public BottomGiftPresent(Context mContext, BottomGiftContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getJiPinList(String memorialId,int page,int commodityType) {
        // The arguments go into the request as given, so the dialog's mPage and commodity type 0
        // are sent unchanged.
        GetJiPinListReq mReq = new GetJiPinListReq(memorialId,page,commodityType);
        RequestBody reqBody = JsonUtils.toJson(mReq);
        RetrofitManager.getInstance().getJiPinList(reqBody).subscribe(new DialogSubscriber<List<GiftDataBean>>(mContext) {
            @Override
            public void onRxError(String errorMsg, int code) {
                // The error code is dropped, and the dialog gets only the message, which it uses
                // to roll back its page counter.
                mView.getJiPinListError(errorMsg);
            }

            @Override
            public void onRxSuccess(List<GiftDataBean> giftDataBeans) {
                // The list, null included, goes to the view, which ignores a null result.
                mView.getJiPinListSuccess(giftDataBeans);
            }
        });


    }
}
