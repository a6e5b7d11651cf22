/*
 * Bridges the memorial screen's view and the backend. Every method wraps its arguments in a
 * request object, turns it into a JSON RequestBody with JsonUtils.toJson, calls the matching
 * endpoint on the RetrofitManager singleton and subscribes a DialogSubscriber built with mContext.
 * Each subscriber passes the parsed payload to the view's matching success callback, or passes
 * only the error message to its error callback and drops the numeric code. The presenter keeps no
 * per-request state, so calls are independent of one another.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.detaildialog.OfferMemorialReq;
import com.dalvilia.nianyi.ui.memorial.detailfragment.ToOfferBaseBean;
import com.dalvilia.nianyi.ui.memorial.memorialdetail.AddShareNumReq;
import com.dalvilia.nianyi.ui.memorial.memoriallist.CollectMemorialReq;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.CheckRoomBean;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.MemorialDetailReq;
import com.dalvilia.nianyi.ui.my.recharge.CheckPayPwdReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class MemorialPresent implements MemorialContract.Present {

    /**
     * Passed unchanged to every DialogSubscriber created below.
     */
    public Context mContext;

    /**
     * Receives every result; each success and error callback in this class is invoked on it, so it
     * must be non-null by the time any request completes.
     */
    public MemorialContract.View mView;

    public MemorialPresent(Context mContext, MemorialContract.View view) {
        this.mContext = mContext;
        this.mView = view;
    }

    @Override
    public void offerList(int type, String memorialId, int page, int size) {
        // type, memorialId, page and size go into one JSON body, and the view gets the whole
        // ToOfferBaseBean back rather than only a list.
        RequestBody requestBody = JsonUtils.toJson(new OfferListReq(type, memorialId, page, size));
        RetrofitManager.getInstance().memorialOfferList(requestBody).subscribe(new DialogSubscriber<ToOfferBaseBean>(mContext) {
            @Override
            public void onRxError(String errMSg, int code) {
                // Only the message reaches the view; the code is discarded here, as in every other
                // request of this presenter.
                mView.offerListError(errMSg);
            }

            @Override
            public void onRxSuccess(ToOfferBaseBean offerListBeans) {
                mView.offerListSuccess(offerListBeans);
            }
        });
    }

    @Override
    public void checkPayPwd(String pwd) {
        // The password goes into the JSON body as given, and the reply string is passed to the
        // view unchanged.
        RequestBody requestBody = JsonUtils.toJson(new CheckPayPwdReq(pwd));
        RetrofitManager.getInstance().checkPayPwd(requestBody).subscribe(new DialogSubscriber<String>(mContext) {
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
    public void offerMemorial(String memorialId, String userId, String password, String commodityId, String dayId, int number, int type) {
        // All seven arguments, password included, are serialized into one body for a single call.
        RequestBody requestBody = JsonUtils.toJson(new OfferMemorialReq(memorialId, userId, password, commodityId, dayId, number, type));
        RetrofitManager.getInstance().offerMemorial(requestBody).subscribe(new DialogSubscriber<String>(mContext) {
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
    public void addShareNum(String memorialId, int shareNumber, int memoryNumber) {
        // Both counters are sent as given; nothing here adds to them, so the caller supplies the
        // values to store.
        RequestBody requestBody = JsonUtils.toJson(new AddShareNumReq(memorialId, shareNumber, memoryNumber));
        RetrofitManager.getInstance().addShareNum(requestBody).subscribe(new DialogSubscriber<String>(mContext) {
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
    public void vipMemorial(int type) {
        // The reply is parsed as a list of VipMemorialBean, the same type VipMemorialAdapter
        // renders.
        RequestBody requestBody = JsonUtils.toJson(new VipMemorialReq(type));
        RetrofitManager.getInstance().vipMemorial(requestBody).subscribe(new DialogSubscriber<List<VipMemorialBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.vipMemorialError(errMsg);
            }

            @Override
            public void onRxSuccess(List<VipMemorialBean> data) {
                mView.vipMemorialSuccess(data);
            }
        });
    }

    @Override
    public void collectMemorial(String memorialId, String userId, int isCollection) {
        // isCollection is sent unchanged as an int, so one method covers whatever flag value the
        // caller passes.
        RequestBody requestBody = JsonUtils.toJson(new CollectMemorialReq(memorialId, userId, isCollection));
        RetrofitManager.getInstance().collectMemorial(requestBody).subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.collectMemorialError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.collectMemorialSuccess(data);
                    }
                }
        );
    }

    @Override
    public void checkGroupRoom(String memorialId) {
        // Reuses MemorialDetailReq, so this body holds only the memorial id; the reply is parsed
        // into CheckRoomBean.
        RequestBody requestBody = JsonUtils.toJson(new MemorialDetailReq(memorialId));
        RetrofitManager.getInstance().checkGroupRoom(requestBody).subscribe(new DialogSubscriber<CheckRoomBean>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.checkGroupRoomError(errMsg);
            }

            @Override
            public void onRxSuccess(CheckRoomBean data) {
                mView.checkGroupRoomSuccess(data);
            }
        });
    }
}
