/*
 * Implements the main screen's presenter. Each of the three methods builds a request object, turns
 * it into a JSON RequestBody with JsonUtils, and subscribes to the matching RetrofitManager call.
 * A DialogSubscriber then routes the outcome to the success or error callback on the view stored
 * by the constructor. The calls do not depend on each other, so they can be made in any order.
 */
package com.dalvilia.nianyi.ui.index.activity;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.home.MemorialListReq;
import com.dalvilia.nianyi.ui.memorial.home.MemorialNewListBean;
import com.dalvilia.nianyi.ui.my.fragment.PersonalBean;
import com.dalvilia.nianyi.ui.my.nxnotify.NxNotifyReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class MainVersonPresent implements MainVersonContract.Present {

    public Context mContext;
    public MainVersonContract.View mView;

    public MainVersonPresent(Context mContext, MainVersonContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void checkVerson() {
        // The version check always sends the fixed argument "1"; nothing from the caller goes into
        // this request.
        CheckVersonReq request = new CheckVersonReq("1");
        RequestBody body = JsonUtils.toJson(request);
        RetrofitManager.getInstance().checkVerson(body)
                .subscribe(new DialogSubscriber<CheckVersonResult>(mContext) {

                    @Override
                    public void onRxSuccess(CheckVersonResult data) {
                        mView.checkVersonSuccess(data);
                    }

                    @Override
                    public void onRxError(String msg, int code) {
                        mView.checkVersonError(msg, code);
                    }
                });
    }

    @Override
    public void personalData(String userId) {
        // The personal-data request reuses NxNotifyReq only to carry the userId into the JSON
        // body.
        NxNotifyReq request = new NxNotifyReq(userId);
        RequestBody body = JsonUtils.toJson(request);
        RetrofitManager.getInstance().personalData(body)
                .subscribe(new DialogSubscriber<PersonalBean>(mContext) {

                    @Override
                    public void onRxSuccess(PersonalBean data) {
                        mView.personalDataSuccess(data);
                    }

                    @Override
                    public void onRxError(String msg, int code) {
                        // Only the message reaches the view here; the error code is dropped,
                        // unlike in checkVerson.
                        mView.personalDataError(msg);
                    }
                });
    }

    @Override
    public void memorialList(String userId, String currentDynasty, String areaCode, int mPage, int PAGE_SIZE) {
        // All five paging and filter arguments go straight into the request body, so an empty
        // dynasty or area code is sent as given.
        MemorialListReq request = new MemorialListReq(userId, currentDynasty, areaCode, mPage, PAGE_SIZE);
        RequestBody body = JsonUtils.toJson(request);
        RetrofitManager.getInstance().memorialList(body)
                .subscribe(new DialogSubscriber<List<MemorialNewListBean>>(mContext, false) {

                    @Override
                    public void onRxSuccess(List<MemorialNewListBean> data) {
                        mView.memorialListSuccess(data);
                    }

                    @Override
                    public void onRxError(String msg, int code) {
                        mView.memorialListError(msg);
                    }
                });
    }
}
