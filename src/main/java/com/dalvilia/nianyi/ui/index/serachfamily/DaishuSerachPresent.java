/*
 * Turns each contract request into a JSON body, sends it through the shared RetrofitManager, and
 * reports the result back to the view. Every call subscribes with a DialogSubscriber tied to
 * mContext and maps its onRxSuccess and onRxError to the matching pair of view callbacks. Apart
 * from the context and the view, the presenter keeps no state of its own.
 */
package com.dalvilia.nianyi.ui.index.serachfamily;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.index.entity.SerachFamilyDataBean;
import com.dalvilia.nianyi.ui.index.entity.SerarchFamilyBean;
import com.dalvilia.nianyi.ui.index.request.SerachPeopleReq;
import com.dalvilia.nianyi.ui.index.request.SerachReleatReq;
import com.dalvilia.nianyi.ui.index.request.SerachReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class DaishuSerachPresent implements DaishuSerachContract.Present {

    public Context mContext;
    public DaishuSerachContract.View mView;

    public DaishuSerachPresent(Context context, DaishuSerachContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void serachAlgebra(String algebra) {
        // The key is wrapped in a SerachReq; the response list goes to daishuSuccess, which
        // chooses between generation display and name display.
        RequestBody body = JsonUtils.toJson(new SerachReq(algebra));
        RetrofitManager.getInstance().serachAlgebra(body).subscribe(new DialogSubscriber<List<SerachFamilyDataBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.daishuError(errMsg, code);
            }

            @Override
            public void onRxSuccess(List<SerachFamilyDataBean> data) {
                mView.daishuSuccess(data);

            }
        });
    }

    @Override
    public void serachReleate(String key, int type, int page) {
        // The activity owns the page counter; this method sends the page it receives and reports a
        // failure to serachFamilyError, which rolls that counter back.
        RequestBody body = JsonUtils.toJson(new SerachReleatReq(key, type, page));
        RetrofitManager.getInstance().serachReleate(body).subscribe(new DialogSubscriber<List<SerarchFamilyBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.serachFamilyError(errMsg, code);

            }

            @Override
            public void onRxSuccess(List<SerarchFamilyBean> data) {
                mView.serachFamilySuccess(data);

            }
        });
    }

    @Override
    public void serachAlgebraPeople(long id) {
        // Calls the getAlgebraicNum endpoint with the generation's nxId; the results fill lvPerson
        // through daishuFamilySuccess.
        RequestBody body = JsonUtils.toJson(new SerachPeopleReq(id));
        RetrofitManager.getInstance().getAlgebraicNum(body).subscribe(new DialogSubscriber<List<SerachFamilyDataBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.daishuFamilyError(errMsg, code);
            }

            @Override
            public void onRxSuccess(List<SerachFamilyDataBean> data) {
                mView.daishuFamilySuccess(data);
            }
        });
    }


}
