/*
 * Sends the name to the server as a JSON body and passes the reply on to the view. The request
 * goes through RetrofitManager and is handled by a DialogSubscriber built on mContext. On error
 * the message goes to getLikePersonError, and on success the list goes to getLikePersonSuccess.
 */
package com.dalvilia.nianyi.ui.memorial.looklikeperson;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.addmemorial.GetLikePersonReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class LookLikePersonPresent implements LookLikePersonContract.Present {
    public Context                     mContext;
    public LookLikePersonContract.View mView;


    public LookLikePersonPresent(Context context, LookLikePersonContract.View view) {
        mContext = context;
        mView = view;

    }

    @Override
    public void getLikePerson(String name) {
        RequestBody body = JsonUtils.toJson(new GetLikePersonReq(name));
        RetrofitManager.getInstance().getLikePerson(body).subscribe(new DialogSubscriber<List<LikePersonBean>>(mContext) {


            @Override
            public void onRxError(String msg, int errCode) {
                // errCode is dropped here; the view gets only the message.
                mView.getLikePersonError(msg);
            }

            @Override
            public void onRxSuccess(List<LikePersonBean> likePersonBeans) {
                mView.getLikePersonSuccess(likePersonBeans);
            }
        });
    }
}
