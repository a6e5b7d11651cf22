/*
 * Turns each memorial request into a JSON request body, sends it through the shared
 * RetrofitManager instance, and routes the outcome back to the view. Each call subscribes with a
 * DialogSubscriber built on the stored context. Its onRxError and onRxSuccess callbacks forward to
 * the matching pair of view methods. Context and view are fixed in the constructor and are used
 * again when the response arrives, so both must still be usable then.
 */
package com.dalvilia.nianyi.ui.memorial.memorialstyledetail;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.addmemorial.AddMemorialReq;
import com.dalvilia.nianyi.ui.memorial.home.UpgradeMemorialReq;
import com.dalvilia.nianyi.ui.news.sendredpacket.PayResultBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import okhttp3.RequestBody;

public class MemorialStyleDetailPresent implements MemorialStyleDetailContract.Present {
    /**
     * Passed to each DialogSubscriber, which needs a context for its dialog.
     */
    public Context mContext;
    public MemorialStyleDetailContract.View mView;

    public MemorialStyleDetailPresent(Context context, MemorialStyleDetailContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void addMemorial(AddMemorialReq req) {
        // JsonUtils.toJson already yields an okhttp RequestBody, so the request object goes
        // straight to the Retrofit call.
        RequestBody body = JsonUtils.toJson(req);
        RetrofitManager.getInstance().addMemorial(body)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String errorMsg, int errorCode) {
                        // Only the message reaches the view; the error code is dropped here and in
                        // the other two requests.
                        mView.addMemorialError(errorMsg);
                    }

                    @Override
                    public void onRxSuccess(String s) {
                        mView.addMemorialSuccess(s);
                    }
                });
    }

    @Override
    public void editMemorial(String memorialId, String styleId, String url) {
        // Edit takes plain strings and wraps them itself, whereas add expects the caller to build
        // the whole AddMemorialReq.
        EditMemorialBackgroundReq req = new EditMemorialBackgroundReq(memorialId, styleId, url);
        RequestBody body = JsonUtils.toJson(req);
        RetrofitManager.getInstance().editMemorialBackground(body)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String errorMsg, int errorCode) {
                        mView.editMemorialError(errorMsg);
                    }

                    @Override
                    public void onRxSuccess(String s) {
                        mView.editMemorialSuccess(s);
                    }
                });
    }

    @Override
    public void upgradeMemorial(int type, String gradeId, String memorialId) {
        // The int type is passed through unchanged; this presenter gives it no meaning.
        UpgradeMemorialReq req = new UpgradeMemorialReq(type, gradeId, memorialId);
        RequestBody body = JsonUtils.toJson(req);
        RetrofitManager.getInstance().upgradeMemorial(body)
                .subscribe(new DialogSubscriber<PayResultBean>(mContext) {
                    @Override
                    public void onRxError(String errorMsg, int errorCode) {
                        mView.upgradeMemorialError(errorMsg);
                    }

                    @Override
                    public void onRxSuccess(PayResultBean s) {
                        mView.upgradeMemorialSuccess(s);
                    }
                });
    }

}
