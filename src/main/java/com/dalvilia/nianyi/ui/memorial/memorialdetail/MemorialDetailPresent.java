/*
 * Turns each memorial detail action into one server call and reports the outcome to the view.
 * Every method wraps its arguments in a request object and converts it with JsonUtils.toJson into
 * a RequestBody. It then calls the matching RetrofitManager endpoint and subscribes a
 * DialogSubscriber, whose onRxError and onRxSuccess forward to the View pair of the same name.
 * Only the context and view from the constructor are kept, so no call depends on an earlier one.
 */
package com.dalvilia.nianyi.ui.memorial.memorialdetail;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.detaildialog.OfferMemorialReq;
import com.dalvilia.nianyi.ui.memorial.detailfragment.ToOfferBaseBean;
import com.dalvilia.nianyi.ui.memorial.home.MemorialNewListBean;
import com.dalvilia.nianyi.ui.memorial.home.OfferListReq;
import com.dalvilia.nianyi.ui.memorial.home.UpgradeMemorialReq;
import com.dalvilia.nianyi.ui.memorial.memoriallist.CollectMemorialReq;
import com.dalvilia.nianyi.ui.memorial.memorialstyledetail.EditMemorialBackgroundReq;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.CheckRoomBean;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.MemorialDetailReq;
import com.dalvilia.nianyi.ui.my.recharge.CheckPayPwdReq;
import com.dalvilia.nianyi.ui.news.sendredpacket.PayResultBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class MemorialDetailPresent implements MemorialDetailContract.Present {

    /**
     * Set once in the constructor; every callback below dereferences it, so it must not be null
     * when a response arrives.
     */
    public MemorialDetailContract.View mView;
    /**
     * Handed to each DialogSubscriber created below.
     */
    public Context mContext;

    public MemorialDetailPresent(Context context, MemorialDetailContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void checkGroupRoom(String memorialId) {
        // Sends the same MemorialDetailReq used by memorialDetail, so only the endpoint tells the
        // two requests apart.
        RequestBody body = JsonUtils.toJson(new MemorialDetailReq(memorialId));
        RetrofitManager.getInstance()
                .checkGroupRoom(body)
                .subscribe(new DialogSubscriber<CheckRoomBean>(mContext) {

                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.checkGroupRoomError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(CheckRoomBean data) {
                        // The CheckRoomBean reply goes to checkGroupRoomSuccess unchanged.
                        mView.checkGroupRoomSuccess(data);
                    }
                });
    }

    @Override
    public void offerList(int type, String memorialId, int pageNo, int pageSize) {
        // pageNo and pageSize go into OfferListReq unchanged; no paging state is kept here, so the
        // caller tracks which page comes next.
        RequestBody body = JsonUtils.toJson(new OfferListReq(type, memorialId, pageNo, pageSize));
        RetrofitManager.getInstance()
                .memorialOfferList(body)
                .subscribe(new DialogSubscriber<ToOfferBaseBean>(mContext) {

                    // As in every handler here, the code argument is dropped and only the message
                    // reaches the view.
                    @Override
                    public void onRxError(String errMSg, int code) {
                        mView.offerListError(errMSg);
                    }

                    @Override
                    public void onRxSuccess(ToOfferBaseBean offerListBeans) {
                        mView.offerListSuccess(offerListBeans);
                    }
                });
    }

    @Override
    public void offerMemorial(String memorialId, String userId, String password, String commodityId, String dayId,
                              int number, int type) {
        // The password travels in the same OfferMemorialReq body as the offering, so this method
        // makes no separate checkPayPwd call.
        RequestBody body = JsonUtils.toJson(new OfferMemorialReq(memorialId, userId, password, commodityId, dayId,
                number, type));
        RetrofitManager.getInstance()
                .offerMemorial(body)
                .subscribe(new DialogSubscriber<String>(mContext) {

                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.offerMemorialError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.offerMemorialSuccess(data);
                    }
                });
    }

    @Override
    public void checkPayPwd(String password) {
        // Only the password is sent, and the reply reaches the view as a raw String through
        // checkPayPwdSuccess.
        RequestBody body = JsonUtils.toJson(new CheckPayPwdReq(password));
        RetrofitManager.getInstance()
                .checkPayPwd(body)
                .subscribe(new DialogSubscriber<String>(mContext) {

                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.checkPayPwdError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.checkPayPwdSuccess(data);
                    }
                });
    }

    @Override
    public void addShareNum(String memorialId, int shareNumber, int memoryNumber) {
        // Both counts are sent exactly as given; this class does not change them.
        RequestBody body = JsonUtils.toJson(new AddShareNumReq(memorialId, shareNumber, memoryNumber));
        RetrofitManager.getInstance()
                .addShareNum(body)
                .subscribe(new DialogSubscriber<String>(mContext) {

                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.addShareNumError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.addShareNumSuccess(data);
                    }
                });
    }

    @Override
    public void collectMemorial(String memorialId, String userId, int isCollection) {
        RequestBody body = JsonUtils.toJson(new CollectMemorialReq(memorialId, userId, isCollection));
        RetrofitManager.getInstance()
                .collectMemorial(body)
                .subscribe(new DialogSubscriber<String>(mContext, false) {

                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.collectMemorialError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.collectMemorialSuccess(data);
                    }
                });
    }

    @Override
    public void memorialDetail(String memorialId) {
        // The result arrives parsed as MemorialNewListBean, a type from the home package.
        RequestBody body = JsonUtils.toJson(new MemorialDetailReq(memorialId));
        RetrofitManager.getInstance()
                .getMemorialDetail(body)
                .subscribe(new DialogSubscriber<MemorialNewListBean>(mContext) {

                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.memorialDetailError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(MemorialNewListBean data) {
                        mView.memorialDetailSuccess(data);
                    }
                });
    }

    @Override
    public void editMemorial(String memorialId, String styleId, String url) {
        // Goes to the editMemorialBackground endpoint with an EditMemorialBackgroundReq built from
        // the three arguments in order.
        RequestBody body = JsonUtils.toJson(new EditMemorialBackgroundReq(memorialId, styleId, url));
        RetrofitManager.getInstance()
                .editMemorialBackground(body)
                .subscribe(new DialogSubscriber<String>(mContext) {

                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.editMemorialError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.editMemorialSuccess(data);
                    }
                });
    }

    @Override
    public void upgradeMemorial(int payType, String gradeId, String memorialId) {
        // payType, gradeId and memorialId are wrapped in UpgradeMemorialReq in that order, and the
        // reply is parsed as a PayResultBean for upgradeMemorialSuccess.
        RequestBody body = JsonUtils.toJson(new UpgradeMemorialReq(payType, gradeId, memorialId));
        RetrofitManager.getInstance()
                .upgradeMemorial(body)
                .subscribe(new DialogSubscriber<PayResultBean>(mContext) {

                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.upgradeMemorialError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(PayResultBean data) {
                        mView.upgradeMemorialSuccess(data);
                    }
                });
    }
}
