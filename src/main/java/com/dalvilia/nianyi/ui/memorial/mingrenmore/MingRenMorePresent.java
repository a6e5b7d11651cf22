/*
 * Sends a collect or uncollect request for a memorial. The three arguments become a
 * CollectMemorialReq, which is serialized to a JSON body and posted through RetrofitManager. A
 * dialog-backed subscriber then forwards the result to the view.
 */
package com.dalvilia.nianyi.ui.memorial.mingrenmore;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.memoriallist.CollectMemorialReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class MingRenMorePresent implements MingRenMoreContract.Present {
    public Context mContext;
    public MingRenMoreContract.View mView;

    public MingRenMorePresent(Context context, MingRenMoreContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void doCollection(String MemorialId, String userId, int isCollection) {
        // The flag is sent as given; no check limits it to 0 or 1.
        CollectMemorialReq req = new CollectMemorialReq(MemorialId, userId, isCollection);
        RequestBody body = JsonUtils.toJson(req);
        RetrofitManager.getInstance().collectMemorial(body)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String errorMsg, int errorCode) {
                        // Only the message is passed on; the activity shows it as a toast.
                        mView.doCollectionError(errorMsg);
                    }

                    @Override
                    public void onRxSuccess(String mBean) {
                        // The raw response string is passed through unchanged.
                        mView.doCollectionSuccess(mBean);
                    }
                });
    }
}
