/*
 * Presenter that turns family-binding screen actions into network calls and hands each outcome
 * back to the view. Every method builds a request object, serializes it to a JSON RequestBody with
 * JsonUtils.toJson, calls the matching endpoint on the RetrofitManager singleton and subscribes
 * with a DialogSubscriber tied to mContext. That subscriber's onRxError passes the error message
 * and code, and its onRxSuccess passes the decoded result, to the paired View callback. The only
 * state is the context and view stored by the constructor, and no method depends on another having
 * run first.
 */
package com.dalvilia.nianyi.ui.index.similarfamily;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.index.entity.SerarchFamilyBean;
import com.dalvilia.nianyi.ui.index.request.CreateReleateReq;
import com.dalvilia.nianyi.ui.index.request.FamilyBindListReq;
import com.dalvilia.nianyi.ui.index.request.SendNoteReq;
import com.dalvilia.nianyi.ui.index.request.SerachReleatReq;
import com.dalvilia.nianyi.ui.resightlogin.entity.ResightEntity;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class BindFamilyListPresent implements BindFamilyListContract.Present {
    public Context mContext;
    public BindFamilyListContract.View mView;

    /**
     * Both references are kept for the presenter's lifetime: mContext feeds each DialogSubscriber
     * and mView receives every callback, so the view must not be null when a response arrives.
     */
    public BindFamilyListPresent(Context context, BindFamilyListContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void familyList(long relativeId) {
        // Only the relative id is sent, and the returned list of family records goes to
        // familyListSuccess unchanged.
        RequestBody body = JsonUtils.toJson(new FamilyBindListReq(relativeId));
        RetrofitManager.getInstance().bindFamilyList(body)
                .subscribe(new DialogSubscriber<List<SerarchFamilyBean>>(mContext) {
            @Override
            public void onRxError(String errorMsg, int code) {
                mView.familyListError(errorMsg, code);
            }

            @Override
            public void onRxSuccess(List<SerarchFamilyBean> serarchFamilyBeans) {
                mView.familyListSuccess(serarchFamilyBeans);
            }
        });
    }

    @Override
    public void serachReleate(String name, String sex, int page, String birthplaceName, int type) {
        // The search filters and the page number go into one request, so each page is a separate
        // call and the view receives only that page's list.
        RequestBody body = JsonUtils.toJson(new SerachReleatReq(name, sex, page, birthplaceName, type));
        RetrofitManager.getInstance().serachReleate(body)
                .subscribe(new DialogSubscriber<List<SerarchFamilyBean>>(mContext) {
            @Override
            public void onRxError(String errorMsg, int code) {
                mView.serachFamilyError(errorMsg, code);
            }

            @Override
            public void onRxSuccess(List<SerarchFamilyBean> relative) {
                mView.serachFamilySuccess(relative);
            }
        });
    }

    @Override
    public void sendNote(Long associateRelativeId, String blood, Boolean concubine, Long fatherId, Long motherId, Boolean predecessor, String relationship, Long relativeId, Long spouseId) {
        // sendNote and bindFamily share sendError and sendSuccess, so the view cannot tell from
        // the callback which of the two requests finished.
        RequestBody body = JsonUtils.toJson(new SendNoteReq( associateRelativeId,  blood,  concubine,  fatherId,  motherId,  predecessor,  relationship,  relativeId,  spouseId));
        RetrofitManager.getInstance().sendNote(body).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String errorMsg, int code) {
                mView.sendError(errorMsg, code);
            }

            @Override
            public void onRxSuccess(String u) {
                mView.sendSuccess(u);
            }
        });
    }

    @Override
    public void bindFamily(List<Long> selectRelativeId, Long associateRelativeId, String blood, Boolean concubine, Long fatherId, Long motherId, Boolean predecessor, String relationship, Long relativeId, Long spouseId) {
        // Uses the same request type as sendNote, but built with the list of selected relative ids
        // in front and posted to the bindFamily endpoint instead.
        RequestBody body = JsonUtils.toJson(new SendNoteReq(  selectRelativeId,associateRelativeId,  blood,  concubine,  fatherId,  motherId,  predecessor,  relationship,  relativeId,  spouseId));
        RetrofitManager.getInstance().bindFamily(body).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String errorMsg, int code) {
                mView.sendError(errorMsg, code);
            }

            @Override
            public void onRxSuccess(String s) {
                mView.sendSuccess(s);
            }
        });
    }

    @Override
    public void saveSelfinfo(String nxId, String name, String sex) {
        // Creates a record from the nxId, name and sex, and forwards the ResightEntity reply as is
        // to createSuccess.
        RequestBody body = JsonUtils.toJson(new CreateReleateReq(nxId, name, sex));
        RetrofitManager.getInstance().createReleate(body).subscribe(new DialogSubscriber<ResightEntity>(mContext) {
            @Override
            public void onRxError(String errorMsg, int code) {
                mView.createError(errorMsg, code);
            }

            @Override
            public void onRxSuccess(ResightEntity s) {
                mView.createSuccess(s);
            }
        });
    }
}
