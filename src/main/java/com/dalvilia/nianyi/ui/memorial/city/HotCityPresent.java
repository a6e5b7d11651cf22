/*
 * Loads the hot-city list for MemorialCityActivity. getHostCity subscribes to RetrofitManager's
 * getHostCity with a DialogSubscriber bound to mContext. It then passes either the error message
 * or the list of cities to the view given in the constructor.
 */
package com.dalvilia.nianyi.ui.memorial.city;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;

import java.util.List;

public class HotCityPresent implements HotCityContract.Present {
    public Context mContext;
    public HotCityContract.View mView;

    public HotCityPresent(Context context, HotCityContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void getHostCity() {
        RetrofitManager.getInstance().getHostCity().subscribe(new DialogSubscriber<List<MemorialCityBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.getHotError(errMsg);
            }

            @Override
            public void onRxSuccess(List<MemorialCityBean> data) {
                mView.getHotSuccess(data);
            }

        });
    }


}
