/*
 * Serializes the two ids into a JSON request body, sends it to the common-acquaintance endpoint,
 * and relays the outcome to the view. Success hands over the list, and failure hands over the
 * message and code. A DialogSubscriber built from the stored context receives the result.
 */
package com.dalvilia.nianyi.ui.news.knowtogether;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class KnowTogetherPresent implements KnowTogetherContract.Present {

    public Context mContext;
    public KnowTogetherContract.View mView;

    public KnowTogetherPresent(Context context, KnowTogetherContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void commonKnow(String relativeId, String possibleId) {
        // The activity passes the source nxId as relativeId and the target nxId as possibleId.
        CommonKnowReq req = new CommonKnowReq(relativeId, possibleId);
        RequestBody requestBody = JsonUtils.toJson(req);
        // Each call starts its own subscription, and none is cancelled here, so whichever response
        // arrives last fills the list.
        RetrofitManager.getInstance().commonKnow(requestBody).subscribe(new DialogSubscriber<List<KnowTogetherBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.commonKnowError(errMsg, code);
            }

            @Override
            public void onRxSuccess(List<KnowTogetherBean> data) {
                // The data may be null; the activity ignores a null list.
                mView.commonKnowSuccess(data);
            }
        });

    }
}
