/*
 * Sends the editor's create and update requests to the server and routes each outcome back to the
 * view. Each method wraps its arguments in a request object, turns it into a JSON request body,
 * calls the RetrofitManager singleton and subscribes with a DialogSubscriber built from mContext.
 * onRxSuccess forwards the response string to the matching success callback and onRxError forwards
 * only the message.
 */
package com.dalvilia.nianyi.ui.memorial.editdeeds;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.lifestory.EditStoryReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class EditDeedsPresent implements EditDeedsContract.Present {
    public EditDeedsContract.View mView;
    public Context mContext;

    public EditDeedsPresent(Context mContext, EditDeedsContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void editDeeds(String memorialId, String userId, String content) {
        // The first argument is the memorial id; it ends up in the request's memorialId field.
        RequestBody requestBody = JsonUtils.toJson(new EditDeedsReq(memorialId, userId, content));
        RetrofitManager.getInstance()
                .editDeeds(requestBody)
                .subscribe(new DialogSubscriber<String>(mContext) {

                    @Override
                    public void onRxSuccess(String data) {
                        // The response string is passed on unchanged as the new entry's id.
                        mView.editDeedsSuccess(data);
                    }

                    @Override
                    public void onRxError(String msg, int code) {
                        // The numeric code is dropped; the view receives only the message text.
                        mView.editDeedsError(msg);
                    }
                });
    }

    @Override
    public void editStroy(String id, String content) {
        // Here the id is the existing entry's id, not the memorial's, and no user id is sent.
        RequestBody requestBody = JsonUtils.toJson(new EditStoryReq(id, content));
        RetrofitManager.getInstance()
                .editStory(requestBody)
                .subscribe(new DialogSubscriber<String>(mContext) {

                    @Override
                    public void onRxSuccess(String data) {
                        mView.editStroySuccess(data);
                    }

                    @Override
                    public void onRxError(String msg, int code) {
                        mView.editStroyError(msg);
                    }
                });
    }
}
