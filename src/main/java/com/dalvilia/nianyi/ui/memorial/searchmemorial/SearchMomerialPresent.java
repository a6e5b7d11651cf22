/*
 * Turns each search, pin or collect call into a JSON request body, sends it through the shared
 * Retrofit manager, and hands the outcome back to the view. Each request subscribes with a
 * DialogSubscriber built on the stored context. That subscriber receives either an error message
 * with a code or the decoded data; the code is dropped and only the message is passed on.
 */
package com.dalvilia.nianyi.ui.memorial.searchmemorial;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.memoriallist.CollectMemorialReq;
import com.dalvilia.nianyi.ui.memorial.memoriallist.MemorialListBean;
import com.dalvilia.nianyi.ui.memorial.memoriallist.StickMemorialReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class SearchMomerialPresent implements SearchMomerialContract.Present {
    public Context mContext;
    /**
     * The view that every callback reports to, set once in the constructor.
     */
    public SearchMomerialContract.View mView;

    public SearchMomerialPresent(Context mContext, SearchMomerialContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void serachMemorial(String id, String name, int page) {
        // The memorial type sent with every search is fixed at "7"; only the user id, the name and
        // the page vary.
        RequestBody requestBody = JsonUtils.toJson(new SearchMomerialReq(id, "7", name, page));
        RetrofitManager.getInstance().
                searchMemorial(
                        requestBody).subscribe(new DialogSubscriber<List<MemorialListBean>>(mContext) {
            @Override
            public void onRxError(String message, int code) {
                mView.serachMemorialError(message);
            }

            @Override
            public void onRxSuccess(List<MemorialListBean> data) {
                mView.serachMemorialSuccess(data);
            }
        });
    }

    @Override
    public void stickMemorial(String memorialId, String userId, int isTop) {
        // isTop is passed through unchanged; the activity sends 1 to pin and 0 to unpin.
        RequestBody requestBody = JsonUtils.toJson(new StickMemorialReq(memorialId, userId, isTop));
        RetrofitManager.getInstance().
                stickMemorial(
                        requestBody).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String message, int code) {
                mView.stickMemorialError(message);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.stickMemorialSuccess(data);
            }
        });
    }

    @Override
    public void collectMemorial(String memorialId, String userId, int isCollect) {
        // isCollect also comes from the activity: 1 to collect and 0 to cancel.
        RequestBody requestBody = JsonUtils.toJson(new CollectMemorialReq(memorialId, userId, isCollect));
        RetrofitManager.getInstance().
                collectMemorial(
                        requestBody).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String message, int code) {
                mView.collectMemorialError(message);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.collectMemorialSuccess(data);
            }
        });
    }

}
