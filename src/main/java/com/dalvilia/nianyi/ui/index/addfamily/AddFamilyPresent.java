/*
 * Turns each presenter call into a JSON request and passes the reply to the view. Every method
 * except uploadFile builds a request object from its arguments, serializes it with
 * JsonUtils.toJson and hands the body to the matching RetrofitManager call. It then subscribes a
 * DialogSubscriber built on mContext, whose onRxSuccess and onRxError call the view's paired
 * callback. Both fields are set once in the constructor and shared by every request, so the view
 * must be supplied before any call is made.
 */
package com.dalvilia.nianyi.ui.index.addfamily;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.index.entity.BonusDataBean;
import com.dalvilia.nianyi.ui.index.entity.DictBean;
import com.dalvilia.nianyi.ui.index.entity.ReleatesDataEneity;
import com.dalvilia.nianyi.ui.index.entity.SerarchFamilyBean;
import com.dalvilia.nianyi.ui.index.request.AddReleateReq;
import com.dalvilia.nianyi.ui.index.request.AppointReleateListReq;
import com.dalvilia.nianyi.ui.index.request.BsBonusReq;
import com.dalvilia.nianyi.ui.index.request.DictReq;
import com.dalvilia.nianyi.ui.index.request.ReleateBean;
import com.dalvilia.nianyi.ui.index.request.SerachReleatReq;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.FileUploadEntity;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class AddFamilyPresent implements AddFamilyContract.Present{
    /**
     * Passed to each DialogSubscriber; no other code here uses it.
     */
    public Context mContext;
    /**
     * Receives every success and error callback from the subscribers.
     */
    public AddFamilyContract.View mView;

    public AddFamilyPresent(Context context, AddFamilyContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void addReleate(String blood, Boolean concubine, Long fatherId, Long motherId, Boolean predecessor, String relationship, Long relativeId, Long spouseId, List<Long> now, List<Long> old, ReleateBean relative) {
        // Nullable boxed arguments go into the request unchanged; the presenter adds no checks or
        // defaults.
        AddReleateReq req = new AddReleateReq(blood,concubine,fatherId,motherId,predecessor,relationship,relativeId,spouseId,now,old,relative);
        RequestBody jsonStr = JsonUtils.toJson(req);
        RetrofitManager.getInstance().addReleate(jsonStr).subscribe(new DialogSubscriber<BaseEneity>(mContext) {
            @Override
            public void onRxSuccess(BaseEneity data) {
                // The returned BaseEneity is not read; the view only learns that the add
                // succeeded, tagged with type 1.
                mView.addReleateSuccess(1);
            }

            @Override
            public void onRxError(String errMsg, int code) {
                mView.addReleateError(errMsg,code);
            }
        });
    }

    @Override
    public void getDictList(String type) {
        DictReq req = new DictReq(type);
        RequestBody jsonStr = JsonUtils.toJson(req);
        RetrofitManager.getInstance().getDictList(jsonStr).subscribe(new DialogSubscriber<List<DictBean>>(mContext) {
            @Override
            public void onRxSuccess(List<DictBean> data) {
                mView.dictSuccess(data);
            }

            @Override
            public void onRxError(String errMsg, int code) {
                mView.dictError(errMsg,code);
            }
        });
    }

    @Override
    public void serachReleate(String name, String sex, int type) {
        // Name, sex and type go into the search request exactly as given, and the list in the
        // reply reaches the view unchanged.
        SerachReleatReq req = new SerachReleatReq(name,sex,type);
        RequestBody jsonStr = JsonUtils.toJson(req);
        RetrofitManager.getInstance().serachReleate(jsonStr).subscribe(new DialogSubscriber<List<SerarchFamilyBean>>(mContext) {
            @Override
            public void onRxSuccess(List<SerarchFamilyBean> data) {
                mView.serachFamilySuccess(data);
            }

            @Override
            public void onRxError(String errMsg, int code) {
                mView.serachFamilyError(errMsg,code);
            }
        });
    }

    @Override
    public void getAppointReleateList(Long relativeId, int type) {
        AppointReleateListReq req = new AppointReleateListReq(relativeId,type);
        RequestBody jsonStr = JsonUtils.toJson(req);
        RetrofitManager.getInstance().getAppointReleateList(jsonStr).subscribe(new DialogSubscriber<ReleatesDataEneity>(mContext) {
            @Override
            public void onRxSuccess(ReleatesDataEneity data) {
                mView.getAppointSuccess(data);
            }

            @Override
            public void onRxError(String errMsg, int code) {
                mView.getAppointError(errMsg,code);
            }
        });
    }

    @Override
    public void bsBonus(String username, long addRelativeId) {
        // addRelativeId is a primitive long, so unlike the other id arguments it cannot be null.
        BsBonusReq req = new BsBonusReq(username,addRelativeId);
        RequestBody jsonStr = JsonUtils.toJson(req);
        RetrofitManager.getInstance().bsBonus(jsonStr).subscribe(new DialogSubscriber<BonusDataBean>(mContext) {
            @Override
            public void onRxSuccess(BonusDataBean dataBean) {
                mView.bsBonusSuccess(dataBean);
            }

            @Override
            public void onRxError(String errMsg, int code) {
                mView.bsBonusError(errMsg,code);
            }
        });
    }

    @Override
    public void uploadFile(List<FileUploadEntity> files) {
        // Files go through JsonUtils.fileToJson with a null second argument instead of a request
        // object, which makes this the one call that builds no request bean.
        RequestBody jsonStr = JsonUtils.fileToJson(files,null);
        RetrofitManager.getInstance().uploadFile(jsonStr).subscribe(new DialogSubscriber<List<UploadFileBean>>(mContext) {

            @Override
            public void onRxSuccess(List<UploadFileBean> data) {
                mView.uploadFileSuccess(data);
            }

            @Override
            public void onRxError(String errMsg, int code) {
                // The error code is dropped because the view's upload error callback takes only a
                // message.
                mView.uploadFileError(errMsg);
            }
        });
    }

    @Override
    public void getAppointSpousList(Long relativeId, int type) {
        // Uses the same request and endpoint as getAppointReleateList; only the view callbacks
        // differ, so a spouse lookup reports through getAppointSpousSuccess or
        // getAppointSpousError.
        AppointReleateListReq req = new AppointReleateListReq(relativeId,type);
        RequestBody jsonStr = JsonUtils.toJson(req);
        RetrofitManager.getInstance().getAppointReleateList(jsonStr).subscribe(new DialogSubscriber<ReleatesDataEneity>(mContext) {
            @Override
            public void onRxSuccess(ReleatesDataEneity data) {
                mView.getAppointSpousSuccess(data);
            }

            @Override
            public void onRxError(String errMsg, int code) {
                mView.getAppointSpousError(errMsg,code);
            }
        });

    }
}
