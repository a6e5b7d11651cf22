/*
 * Sends a name change to the server. The name is wrapped in a personal-detail request, turned into
 * a JSON body and sent through the shared Retrofit manager. The outcome is then forwarded to the
 * view's error or success callback.
 */
package com.dalvilia.nianyi.ui.my.modifyusername;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.personaldata.ModifyPersonalDetailReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class ModifyUserNamePresent implements ModifyUserNameContract.Present {
    public Context mContext;
    public ModifyUserNameContract.View mView;

    public ModifyUserNamePresent(Context context, ModifyUserNameContract.View View) {
        this.mContext = context;
        this.mView = View;
    }
    @Override
    public void modifyPersonalDetail(String modifyName) {
        // Only the third constructor argument carries data; the other four are passed as null.
        RequestBody body = JsonUtils.toJson(new ModifyPersonalDetailReq(null,null,modifyName,null,null));
        RetrofitManager.getInstance().modifyPersonalDetail(body)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int errCode) {
                        mView.modifyPersonalDetailError(errMsg);
                    }
                    @Override
                    public void onRxSuccess(String data) {
                        mView.modifyPersonalDetailSuccess(data);
                    }
                });
    }
}
