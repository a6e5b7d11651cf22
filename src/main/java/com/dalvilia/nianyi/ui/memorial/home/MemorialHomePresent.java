/*
 * Turns each view request into a JSON body, sends it through the shared RetrofitManager, and
 * reports the outcome to the view through a matching success or error callback. Every method
 * follows the same path: build a request object, serialize it with JsonUtils.toJson, call the
 * endpoint, and subscribe with a DialogSubscriber built on mContext. The presenter holds no state
 * beyond the context and view. Calls are independent and their results arrive asynchronously, so
 * callbacks from several requests can come back in any order.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.detaildialog.OfferMemorialReq;
import com.dalvilia.nianyi.ui.memorial.memorialstyledetail.EditMemorialBackgroundReq;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.CheckRoomBean;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.MemorialDetailReq;
import com.dalvilia.nianyi.ui.news.sendredpacket.PayResultBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

/**
 * The view is used only to deliver results and is never queried for data.
 */
public class MemorialHomePresent implements MemorialHomeContract.Present {
    /**
     * Both fields are public and can be replaced between calls. mContext is captured when each
     * subscriber is created, while mView is read only when a callback actually runs.
     */
    public Context mContext;
    public MemorialHomeContract.View mView;

    public MemorialHomePresent(Context context, MemorialHomeContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void memorialList(String userId, String memorialType, String areaCode, int page, int size) {
        MemorialListReq memorialListReq = new MemorialListReq(userId, memorialType, areaCode, page, size);
        RequestBody requestBody = JsonUtils.toJson(memorialListReq);
        RetrofitManager.getInstance().memorialList(requestBody)
                .subscribe(new DialogSubscriber<List<MemorialNewListBean>>(mContext, false) {
                    @Override
                    public void onRxError(String message, int code) {
                        mView.memorialListError(message);
                    }

                    @Override
                    public void onRxSuccess(List<MemorialNewListBean> result) {
                        mView.memorialListSuccess(result);
                    }

                });
    }

    @Override
    public void memorialTypeList(String type) {
        MemorialTypeReq req = new MemorialTypeReq(type);
        RequestBody requestBody = JsonUtils.toJson(req);
        RetrofitManager.getInstance().memorialTypeList(requestBody)
                .subscribe(new DialogSubscriber<List<MemorialTypeListBean>>(mContext) {
                    @Override
                    public void onRxError(String message, int code) {
                        mView.memorialTypeError(message);
                    }

                    @Override
                    public void onRxSuccess(List<MemorialTypeListBean> result) {
                        mView.memorialTypeSuccess(result);
                    }

                });
    }

    @Override
    public void editMemorial(String memorialId, String styleId, String url) {
        // The memorial id, style id and url go in one request, and the view gets back only the
        // server's String reply, not an updated bean.
        EditMemorialBackgroundReq req = new EditMemorialBackgroundReq(memorialId, styleId, url);
        RequestBody requestBody = JsonUtils.toJson(req);
        RetrofitManager.getInstance().editMemorialBackground(requestBody)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String message, int code) {
                        mView.editMemorialError(message);
                    }

                    @Override
                    public void onRxSuccess(String result) {
                        mView.editMemorialSuccess(result);
                    }

                });
    }

    @Override
    public void offerMemorial(String memorialId, String userId, String password, String commodityId, String dayId, int number, int type) {
        // The seven arguments go into OfferMemorialReq in the same order, and the password travels
        // in the JSON body next to the ids.
        OfferMemorialReq req = new OfferMemorialReq(memorialId, userId, password, commodityId, dayId, number, type);
        RequestBody requestBody = JsonUtils.toJson(req);
        RetrofitManager.getInstance().offerMemorial(requestBody)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String message, int code) {
                        mView.offerMemorialError(message);
                    }

                    @Override
                    public void onRxSuccess(String result) {
                        mView.offerMemorialSuccess(result);
                    }

                });
    }

    @Override
    public void upgradeMemorial(int payType, String gradeId, String memorialId) {
        UpgradeMemorialReq req = new UpgradeMemorialReq(payType, gradeId, memorialId);
        RequestBody requestBody = JsonUtils.toJson(req);
        // Unlike the other calls, this one yields a PayResultBean from the news.sendredpacket
        // package, which is reused as the upgrade's result type.
        RetrofitManager.getInstance().upgradeMemorial(requestBody)
                .subscribe(new DialogSubscriber<PayResultBean>(mContext) {
                    @Override
                    public void onRxError(String message, int code) {
                        mView.upgradeMemorialError(message);
                    }

                    @Override
                    public void onRxSuccess(PayResultBean result) {
                        mView.upgradeMemorialSuccess(result);
                    }

                });
    }

    @Override
    public void checkGroupRoom(String memorialId) {
        // checkGroupRoom and memorialDetail both wrap only the memorial id in MemorialDetailReq,
        // but they hit different endpoints and return different types.
        MemorialDetailReq req = new MemorialDetailReq(memorialId);
        RequestBody requestBody = JsonUtils.toJson(req);
        RetrofitManager.getInstance().checkGroupRoom(requestBody)
                .subscribe(new DialogSubscriber<CheckRoomBean>(mContext) {
                    @Override
                    public void onRxError(String message, int code) {
                        mView.checkGroupRoomError(message);
                    }

                    @Override
                    public void onRxSuccess(CheckRoomBean result) {
                        mView.checkGroupRoomSuccess(result);
                    }

                });
    }

    @Override
    public void memorialDetail(String memorialId) {
        MemorialDetailReq req = new MemorialDetailReq(memorialId);
        RequestBody requestBody = JsonUtils.toJson(req);
        RetrofitManager.getInstance().getMemorialDetail(requestBody)
                .subscribe(new DialogSubscriber<MemorialNewListBean>(mContext) {
                    @Override
                    public void onRxError(String message, int code) {
                        mView.memorialDetailError(message);
                    }

                    @Override
                    public void onRxSuccess(MemorialNewListBean result) {
                        mView.memorialDetailSuccess(result);
                    }

                });
    }
}
