/*
 * Sends a single-field shop edit for ModifyShopActivity. editService packs its five arguments into
 * a ModifyShopReq, posts it to RetrofitManager's editService endpoint, and reports the outcome to
 * the view through modifyDataSuccess or modifyDataError.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class ModifyStorePresent implements ModifyStoreContract.Present {

    public Context mContext;
    public ModifyStoreContract.View mView;

    public ModifyStorePresent(Context context, ModifyStoreContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void editService(String shopId, String contact, String phone, String content, String houseNum) {
        // The five-argument constructor sets only these fields, so status, type and location stay
        // null. The endpoint is the same one ModifyShopPresent uses for full updates.
        ModifyShopReq modifyReq = new ModifyShopReq(shopId,contact,phone,content,houseNum);
        RequestBody requestBody = JsonUtils.toJson(modifyReq);
        RetrofitManager.getInstance().editService(requestBody)
                .subscribe(new DialogSubscriber<BaseEneity>(mContext, false) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.modifyDataError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(BaseEneity baseEneity) {
                        mView.modifyDataSuccess(baseEneity);
                    }
                });
    }
}
