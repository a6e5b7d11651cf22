/*
 * Submits a user's business time rows for a shop. The three arguments are wrapped in a
 * SettingTimeReq, turned into a JSON body and sent through RetrofitManager's setWorkTime, and the
 * DialogSubscriber forwards the outcome to the view.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.eneity.BusinessListBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class SettingTimePresent implements SettingTimeContract.Present{
    public SettingTimeContract.View mView;
    public Context mContext;

    public SettingTimePresent(Context mContext,SettingTimeContract.View mView){
        this.mContext=mContext;
        this.mView=mView;
    }

    @Override
    public void settingTimeData(String userId, String shopId, List<BusinessListBean> businessTimeEneityList) {

        SettingTimeReq settingTimeReq = new SettingTimeReq(userId,shopId,businessTimeEneityList);
        RequestBody body = JsonUtils.toJson(settingTimeReq);

        RetrofitManager.getInstance()
                .setWorkTime(body)
                .subscribe(new DialogSubscriber<BaseEneity>(mContext,false) {
                    @Override
                    public void onRxError(String message,int code) {
                        // Only the message is passed on and the error code is dropped;
                        // SettingTimeActivity shows the message as a toast.
                        mView.settingTimeDataError(message);
                    }

                    @Override
                    public void onRxSuccess(BaseEneity response) {
                        mView.settingTimeDataSuccess(response);
                    }
                });

    }


}
