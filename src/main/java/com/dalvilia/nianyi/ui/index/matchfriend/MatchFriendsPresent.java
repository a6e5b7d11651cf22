/*
 * Turns search criteria into a JSON request body, sends it through the shared Retrofit manager,
 * and passes the outcome back to the view. DialogSubscriber receives the response and calls
 * exactly one of its two hooks.
 */
package com.dalvilia.nianyi.ui.index.matchfriend;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.index.entity.SerarchFamilyBean;
import com.dalvilia.nianyi.ui.index.request.SerachReleatReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class MatchFriendsPresent implements MatchFriendsContract.Present{
    public MatchFriendsContract.View mView;
    public Context mContext;
    public MatchFriendsPresent(Context context, MatchFriendsContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void serachReleate(String keyName, String sex, int page, String birthplace, int type, String birthDayText) {
        // The six arguments go into the request object in the same order, and JsonUtils then
        // serializes it into the HTTP body.
        RequestBody json=JsonUtils.toJson(new SerachReleatReq(keyName,sex,page,birthplace,type,birthDayText));
        RetrofitManager.getInstance().serachReleate(json)
                .subscribe(new DialogSubscriber<List<SerarchFamilyBean>>(mContext){

                    @Override
                    public void onRxError(String errMsg, int code) {
                        // The error message and code are forwarded unchanged, and the view decides
                        // whether to roll back its page.
                        mView.serachFamilyError(errMsg,code);
                    }

                    @Override
                    public void onRxSuccess(List<SerarchFamilyBean> data) {
                        mView.serachFamilySuccess(data);
                    }

                });
    }
}
