/*
 * Fetches a memorial's ranking. Each memorialRank call wraps the id in MemorialRankReq, turns it
 * into a request body with JsonUtils and subscribes to the network call. On success, the parsed
 * GetRankListBean is handed to the view. On error, only the message is passed on and the code is
 * dropped.
 */
package com.dalvilia.nianyi.ui.memorial.memorialrank;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.ranklist.GetRankListBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class MemorialRankPresent implements MemorialRankContract.Present {

    public Context mContext;
    public MemorialRankContract.View mView;

    public MemorialRankPresent(Context mContext, MemorialRankContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void memorialRank(String memorialId) {
        MemorialRankReq req = new MemorialRankReq(memorialId);

        RequestBody jsonStr = JsonUtils.toJson(req);
        // The context goes to DialogSubscriber, and the view callbacks run from its onRxError and
        // onRxSuccess hooks.
        RetrofitManager.getInstance().memorialRank(jsonStr).subscribe(new DialogSubscriber<GetRankListBean>(mContext) {
            @Override
            public void onRxError(String message, int code) {
                mView.memorialRankError(message);
            }

            @Override
            public void onRxSuccess(GetRankListBean data) {
                mView.memorialRankSuccess(data);
            }
        });
    }
}
