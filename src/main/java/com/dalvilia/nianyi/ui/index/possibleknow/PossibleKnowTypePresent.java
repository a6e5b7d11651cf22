/*
 * Loads the list of PossibleTypeBean entries. possibleType sends a bare CommonRequest, serialized
 * by JsonUtils, to RetrofitManager.possibleType. It relays the outcome to the view as either the
 * list or an error message.
 */
package com.dalvilia.nianyi.ui.index.possibleknow;

import android.content.Context;

import com.dalvilia.nianyi.base.CommonRequest;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class PossibleKnowTypePresent implements PossibleKnowTypeContract.Present {
    public Context mContext;
    public PossibleKnowTypeContract.View mView;

    public PossibleKnowTypePresent(Context context, PossibleKnowTypeContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void possibleType() {
        // There are no type-specific parameters, so only the fields CommonRequest itself carries
        // are sent.
        CommonRequest commonRequest = new CommonRequest();
        RequestBody body = JsonUtils.toJson(commonRequest);
        DialogSubscriber<List<PossibleTypeBean>> subscriber = new DialogSubscriber<List<PossibleTypeBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                // The error code is dropped here, because the view contract takes only the
                // message.
                mView.possibleTypeError(errMsg);
            }

            @Override
            public void onRxSuccess(List<PossibleTypeBean> data) {
                mView.possibleTypeSuccess(data);
            }
        };
        RetrofitManager.getInstance().possibleType(body).subscribe(subscriber);
    }
}
