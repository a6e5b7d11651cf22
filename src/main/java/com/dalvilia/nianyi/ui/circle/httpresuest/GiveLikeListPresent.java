/*
 * Fetches one page of likes for a dynamic: getZanList wraps the dynamicId and page in a
 * ZanListReq, serializes it with JsonUtils.toJson, posts it through RetrofitManager and hands the
 * list or error message to the view.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class GiveLikeListPresent implements GiveLikeListContract.Present {
    public Context mContext;
    public GiveLikeListContract.View mView;

    public GiveLikeListPresent(Context context, GiveLikeListContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void getZanList(long dynamicId, int page) {
        final RequestBody body = JsonUtils.toJson(new ZanListReq(dynamicId, page));
        // The error type argument is dropped, so only the message reaches the view.
        RetrofitManager.getInstance().getZanList(body).subscribe(new DialogSubscriber<List<ZanListBean>>(mContext, false) {
            @Override
            public void onRxError(String msg, int type) {
                mView.getZanListError(msg);
            }

            @Override
            public void onRxSuccess(List<ZanListBean> data) {
                mView.getZanListSuccess(data);
            }
        });
    }
}
