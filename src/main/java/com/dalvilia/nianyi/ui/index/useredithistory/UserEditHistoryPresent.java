/*
 * Requests one page of a relative's edit history and reports the result back to the view.
 */
package com.dalvilia.nianyi.ui.index.useredithistory;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class UserEditHistoryPresent implements UserEditHistoryContract.Present {

    public Context mContext;
    /**
     * The view that receives each page's result or error message.
     */
    public UserEditHistoryContract.View mView;

    public UserEditHistoryPresent(Context context, UserEditHistoryContract.View view) {
        mContext = context;
        mView = view;
    }


    @Override
    public void familyEditHistory(int page, String relativeId) {
        // Serializes the page number and relative id into a JSON request body for the history
        // call.
        RequestBody jsonStr = JsonUtils.toJson(new FamilyEditHistoryReq(page, relativeId));
        RetrofitManager.getInstance().familyEditHistory(jsonStr)
                .subscribe(new DialogSubscriber<List<UserEditHistoryBean>>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.familyEditHistoryError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(List<UserEditHistoryBean> data) {
                        mView.familyEditHistorySuccess(data);
                    }
                });
    }
}
