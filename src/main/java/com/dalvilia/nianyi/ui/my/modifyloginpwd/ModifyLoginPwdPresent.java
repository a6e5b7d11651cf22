/*
 * Sends a login-password change request. The three values are wrapped in a ModifyLoginPwdReq,
 * turned into a JSON request body and posted through RetrofitManager. The subscriber then forwards
 * the outcome to the view held in mView.
 */
package com.dalvilia.nianyi.ui.my.modifyloginpwd;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class ModifyLoginPwdPresent implements ModifyLoginPwdContract.Present {
    public Context mContext;

    public ModifyLoginPwdContract.View mView;


    public ModifyLoginPwdPresent(Context context, ModifyLoginPwdContract.View v) {
        mContext = context;
        mView = v;
    }


    @Override
    public void modifyLoginPwd(String username, String oldLoginPwd, String newLoginPwd) {
        // The values are sent exactly as received, since the activity has already hashed both
        // passwords.
        RequestBody requestBody = JsonUtils.toJson(new ModifyLoginPwdReq(username, oldLoginPwd, newLoginPwd));
        RetrofitManager.getInstance().modifyLoginPwd(requestBody)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String errorMsg, int code) {
                        mView.modifyLoginPwdError(errorMsg);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.modifyLoginPwdSuccess(data);
                    }
                });

    }
}
