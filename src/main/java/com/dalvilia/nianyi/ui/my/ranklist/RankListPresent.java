/*
 * Requests the ranking on behalf of RankListActivity. rankList serialises a newly built
 * CommonRequest to JSON and sends it through the shared RetrofitManager. It then passes the
 * outcome back to the view: the parsed GetRankListBean goes to rankListSuccess, and the error
 * message goes to rankListError.
 */
package com.dalvilia.nianyi.ui.my.ranklist;

import android.content.Context;

import com.dalvilia.nianyi.base.CommonRequest;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class RankListPresent implements RankListContract.Present {

    public RankListContract.View mView;
    public Context mContext;

    public RankListPresent(Context context,RankListContract.View view){
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void rankList() {
        CommonRequest request = new CommonRequest();

        RequestBody body = JsonUtils.toJson(request);

        RetrofitManager.getInstance().rankList(body)
                .subscribe(new DialogSubscriber<GetRankListBean>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.rankListError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(GetRankListBean data) {
                        mView.rankListSuccess(data);
                    }
                });
    }
}
