/*
 * Implements the contract's presenter. It wraps the memorial id and page in a LifeStoryReq,
 * serializes it to a JSON request body and passes it to RetrofitManager's getOfferList call. The
 * DialogSubscriber forwards the outcome to the view: the list on success, or the error message on
 * failure.
 */
package com.dalvilia.nianyi.ui.memorial.detailfragment;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.deadinfo.LifeStoryReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

/**
 * @Title: 纪念馆->上供-present
 */
public class ToOfferPresent implements ToOfferContract.Present {

    public Context mContext;

    /**
     * The view that receives each result. It is held for the whole life of the presenter.
     */
    public ToOfferContract.View mView;

    public ToOfferPresent(Context context, ToOfferContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void getOfferList(String memorialId, int page) {
        // LifeStoryReq supplies the memorialId and page shape for this request body.
        RequestBody json = JsonUtils.toJson(new LifeStoryReq(memorialId, page));
        RetrofitManager.getInstance()
                .getOfferList(json)
                .subscribe(new DialogSubscriber<List<ToOfferListBean>>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        // Only the message is passed on. The error code is not forwarded to the
                        // view.
                        mView.getOfferListError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(List<ToOfferListBean> data) {
                        mView.getOfferListSuccess(data);
                    }
                });
    }


}
