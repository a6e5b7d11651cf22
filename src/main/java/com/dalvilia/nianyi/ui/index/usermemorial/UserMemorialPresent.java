/*
 * Turns a relative id and page number into a JSON request and sends it through RetrofitManager's
 * userMemorial call. It forwards the outcome to the view: an error message goes to
 * userMemorialError and the list goes to userMemorialSuccess.
 */
package com.dalvilia.nianyi.ui.index.usermemorial;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.index.useredithistory.FamilyEditHistoryReq;
import com.dalvilia.nianyi.ui.my.mymemorial.CenterMemorialBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class UserMemorialPresent implements UserMemorialContract.Present {
    public UserMemorialContract.View mView;
    public Context mContext;

    public UserMemorialPresent(Context context, UserMemorialContract.View view) {
        mContext = context;
        mView = view;
    }


    @Override
    public void userMemorial(String relativeId, int page) {
        // FamilyEditHistoryReq takes the page first and the relative id second, the reverse of
        // this method's parameters.
        RequestBody body = JsonUtils.toJson(new FamilyEditHistoryReq(page,relativeId));
        RetrofitManager.getInstance().userMemorial(body)
                .subscribe(new DialogSubscriber<List<CenterMemorialBean>>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        // The numeric error code is dropped here. Only the message reaches the
                        // view.
                        mView.userMemorialError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(List<CenterMemorialBean> data) {
                        mView.userMemorialSuccess(data);
                    }
                });

    }
}
