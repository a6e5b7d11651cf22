/*
 * Acts as the presenter for a FamilyContract.View. Each public method packs its arguments into a
 * request object and turns it into an OkHttp RequestBody with JsonUtils.toJson. It then sends the
 * body through the shared RetrofitManager instance and subscribes a DialogSubscriber built on
 * mContext. That subscriber's two callbacks forward either the error message and code, or the
 * parsed result, to a matching pair of methods on mView. The context and view given to the
 * constructor are the only state, and all five operations share them.
 */
package com.dalvilia.nianyi.ui.index.qinshu;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.index.entity.FamilyDataBean;
import com.dalvilia.nianyi.ui.index.entity.SerarchFamilyBean;
import com.dalvilia.nianyi.ui.index.request.ApplyLookReq;
import com.dalvilia.nianyi.ui.index.request.CreateReleateReq;
import com.dalvilia.nianyi.ui.index.request.ReleateListReq;
import com.dalvilia.nianyi.ui.index.request.SerachReleatReq;
import com.dalvilia.nianyi.ui.resightlogin.entity.ResightEntity;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class FamilyPresent implements FamilyContract.Present {
    /**
     * Handed to every DialogSubscriber this class creates, and held for as long as the presenter
     * lives.
     */
    public Context mContext;
    /**
     * Receives every success and error callback, which call it without a null check, so it has to
     * be set whenever a response arrives.
     */
    public FamilyContract.View mView;

    /**
     * Both arguments are stored as given and not checked, so a null view fails only later, inside
     * a callback.
     */
    public FamilyPresent(Context mContext, FamilyContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getReleateList(String relativeId) {
        // The String id goes into a ReleateListReq and is serialized into the request body; the
        // reply comes back as a single FamilyDataBean for familySuccess.
        RequestBody body = JsonUtils.toJson(new ReleateListReq(relativeId));
        RetrofitManager.getInstance().getReleateList(body)
                .subscribe(new DialogSubscriber<FamilyDataBean>(mContext) {
                    @Override
                    public void onRxError(String message, int code) {
                        // Message and code are passed through unchanged, so the view alone decides
                        // how to show the failure; the other four methods follow the same pattern.
                        mView.familyError(message, code);
                    }

                    @Override
                    public void onRxSuccess(FamilyDataBean familyDataBean) {
                        mView.familySuccess(familyDataBean);
                    }
                });
    }

    @Override
    public void serachReleate(String name, String sex, int page, String birthplaceName, int type) {
        // All five filters go into one SerachReleatReq in this order, including page and type, so
        // the caller chooses which page to fetch; the reply reaches serachFamilySuccess as one
        // whole list.
        RequestBody body = JsonUtils.toJson(new SerachReleatReq(name, sex, page, birthplaceName, type));
        RetrofitManager.getInstance().serachReleate(body)
                .subscribe(new DialogSubscriber<List<SerarchFamilyBean>>(mContext) {
                    @Override
                    public void onRxError(String message, int code) {
                        mView.serachFamilyError(message, code);
                    }

                    @Override
                    public void onRxSuccess(List<SerarchFamilyBean> serarchFamilyBeans) {
                        mView.serachFamilySuccess(serarchFamilyBeans);
                    }
                });
    }

    @Override
    public void saveSelfinfo(String nxId, String name, String sex) {
        // Arguments reach CreateReleateReq in the nxId, name, sex order its constructor declares;
        // the call uses the createReleate endpoint and parses the reply as a ResightEntity.
        RequestBody body = JsonUtils.toJson(new CreateReleateReq(nxId, name, sex));
        RetrofitManager.getInstance().createReleate(body)
                .subscribe(new DialogSubscriber<ResightEntity>(mContext) {
                    @Override
                    public void onRxError(String message, int code) {
                        mView.createError(message, code);
                    }

                    @Override
                    public void onRxSuccess(ResightEntity resightEntity) {
                        mView.createSuccess(resightEntity);
                    }
                });
    }

    @Override
    public void deleteReleate(String nxId) {
        // Reuses ReleateListReq, the same body type that getReleateList sends, with nxId as its
        // single argument; only the endpoint differs, and the reply is a bare BaseEneity.
        RequestBody body = JsonUtils.toJson(new ReleateListReq(nxId));
        RetrofitManager.getInstance().deleteReleate(body)
                .subscribe(new DialogSubscriber<BaseEneity>(mContext) {
                    @Override
                    public void onRxError(String message, int code) {
                        mView.deletError(message, code);
                    }

                    @Override
                    public void onRxSuccess(BaseEneity baseEneity) {
                        mView.deletSuccess(baseEneity);
                    }
                });
    }

    @Override
    public void applyLook(long relativeId) {
        // Unlike getReleateList, the id here is a primitive long, matching ApplyLookReq's field;
        // the reply is a bare BaseEneity handed to applySuccess.
        RequestBody body = JsonUtils.toJson(new ApplyLookReq(relativeId));
        RetrofitManager.getInstance().applyLook(body)
                .subscribe(new DialogSubscriber<BaseEneity>(mContext) {
                    @Override
                    public void onRxError(String message, int code) {
                        mView.applyError(message, code);
                    }

                    @Override
                    public void onRxSuccess(BaseEneity baseEneity) {
                        mView.applySuccess(baseEneity);
                    }
                });
    }
}
