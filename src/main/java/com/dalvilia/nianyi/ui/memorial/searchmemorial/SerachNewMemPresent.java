/*
 * Presenter for the paged hall search. It builds a SerachNewMemReq from the cached user_id, the
 * name and the page, and serializes it to JSON for RetrofitManager. It then reports the outcome to
 * the view through one of two callbacks. DialogSubscriber is built with the context, which is why
 * the presenter holds it alongside the view.
 */
package com.dalvilia.nianyi.ui.memorial.searchmemorial;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.home.MemorialNewListBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

public class SerachNewMemPresent implements SerachNewMemContract.Present {
    public Context mContext;
    public SerachNewMemContract.View mView;

    public SerachNewMemPresent(Context mContext, SerachNewMemContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void serachV2Memorila(int page, String name) {
        // A missing user_id is sent as empty text. Each call is independent; merging pages is left
        // to the view.
        RetrofitManager.getInstance()
                .serachV2Memorila(JsonUtils.toJson(new SerachNewMemReq(CacheUtils.getString("user_id", ""), name, page)))
                .subscribe(new DialogSubscriber<List<MemorialNewListBean>>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        // Only the message reaches the view; the error code is not passed on.
                        mView.serachMemorialError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(List<MemorialNewListBean> data) {
                        mView.serachMemorialSuccess(data);
                    }
                });
    }
}
