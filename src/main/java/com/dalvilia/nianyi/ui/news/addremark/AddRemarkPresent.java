/*
 * Builds the remark request from the two ids and the text, turns it into a JSON body and posts it
 * through RetrofitManager. The DialogSubscriber passes the outcome to the view's success or error
 * callback.
 */
package com.dalvilia.nianyi.ui.news.addremark;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.news.userdetail.FriendRelationShipReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class AddRemarkPresent implements AddRemarkContract.Present {
    public AddRemarkContract.View mView;
    public Context mContext;

    public AddRemarkPresent(Context context, AddRemarkContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void friendRelationShip(String soruceRelativeId, String targetRelativeId, String content) {
        // Arguments go to FriendRelationShipReq in the order source id, target id, remark text.
        FriendRelationShipReq request = new FriendRelationShipReq(soruceRelativeId, targetRelativeId, content);
        RequestBody body = JsonUtils.toJson(request);
        RetrofitManager.getInstance().friendRelationShip(body)
                .subscribe(new DialogSubscriber<String>(mContext) {

                    @Override
                    public void onRxError(String errMsg, int code) {
                        // The message and code are passed on unchanged; AddRemarkActivity shows
                        // the message as a toast.
                        mView.friendRelationShipError(errMsg, code);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        // The raw success string is handed on; the activity then finishes with the
                        // remark as its result.
                        mView.friendRelationShipSuccess(data);
                    }
                });
    }
}
