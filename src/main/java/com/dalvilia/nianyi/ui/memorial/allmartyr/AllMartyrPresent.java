/*
 * Fetches a memorial's martyr list. The id is wrapped in a MemorialDetailReq, turned into a JSON
 * request body and sent through RetrofitManager, and the subscriber hands the outcome to the view.
 */
package com.dalvilia.nianyi.ui.memorial.allmartyr;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.MemorialDetailReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class AllMartyrPresent implements AllMartyrContract.Present {
    public AllMartyrContract.View mView;
    public Context mContext;

    public AllMartyrPresent(Context mContext, AllMartyrContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getMartyrList(String memorialId) {
        RequestBody requestBody = JsonUtils.toJson(new MemorialDetailReq(memorialId));
        RetrofitManager.getInstance()
                .getMartyrList(requestBody)
                .subscribe(new DialogSubscriber<AllMartyrBean>(mContext) {

                    @Override
                    public void onRxError(String s, int i) {
                        mView.getMartyrListError(s);
                    }

                    @Override
                    public void onRxSuccess(AllMartyrBean allMartyrBean) {
                        mView.getMartyrListSuccess(allMartyrBean);
                    }
                });

    }
}
