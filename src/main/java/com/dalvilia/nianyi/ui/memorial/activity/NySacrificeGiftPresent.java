/*
 * Fetches one page of offering items and hands the outcome to the view. getJiPinList packs its
 * three arguments into a request object and turns it into a JSON body. It then subscribes through
 * a DialogSubscriber bound to the stored context, and the error message or the item list goes to
 * the matching view callback.
 */
package com.dalvilia.nianyi.ui.memorial.activity;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.detaildialog.GetJiPinListReq;
import com.dalvilia.nianyi.ui.memorial.detaildialog.GiftDataBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class NySacrificeGiftPresent implements NySacrificeGiftContract.Present {

    public Context mContext;
    public NySacrificeGiftContract.View mView;

    public NySacrificeGiftPresent(Context mContext, NySacrificeGiftContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getJiPinList(String memorialId, int page, int commodityType) {

        GetJiPinListReq req = new GetJiPinListReq(memorialId, page, commodityType);
        RequestBody requestBody = JsonUtils.toJson(req);
        // Each call starts a new subscription and keeps no handle to it, so overlapping calls each
        // report back to the view on their own.
        RetrofitManager.getInstance().getJiPinList(requestBody).subscribe(new DialogSubscriber<List<GiftDataBean>>(mContext) {
            @Override
            public void onRxError(String msg, int code) {
                mView.getJiPinListError(msg);
            }

            @Override
            public void onRxSuccess(List<GiftDataBean> datas) {
                mView.getJiPinListSuccess(datas);
            }
        });
    }


}
