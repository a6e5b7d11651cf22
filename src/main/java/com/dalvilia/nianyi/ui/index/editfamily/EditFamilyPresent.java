/*
 * Implements the family-editing presenter by turning each call into a JSON request body, sending
 * it through the shared RetrofitManager instance and routing the response back to the view. Every
 * method follows the same path. It builds or takes a request object, serializes it with JsonUtils
 * and subscribes a DialogSubscriber bound to the stored context. It then forwards onRxError to the
 * matching error callback and onRxSuccess to the matching success callback. The presenter holds no
 * state other than the context and view given to its constructor, so its own calls do not depend
 * on one another.
 */
package com.dalvilia.nianyi.ui.index.editfamily;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.index.entity.DictBean;
import com.dalvilia.nianyi.ui.index.entity.EditFamilyEneity;
import com.dalvilia.nianyi.ui.index.entity.ReleatesListBean;
import com.dalvilia.nianyi.ui.index.request.DictReq;
import com.dalvilia.nianyi.ui.index.request.EditFamilyInfoReq;
import com.dalvilia.nianyi.ui.index.request.EditReleateReq;
import com.dalvilia.nianyi.ui.index.request.FamilyDetailReq;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.FileUploadEntity;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class EditFamilyPresent implements EditFamilyContract.Present {

    /**
     * Passed to every DialogSubscriber created here.
     */
    public Context mContext;
    /**
     * Receives every result callback, and is set once in the constructor.
     */
    public EditFamilyContract.View mView;

    public EditFamilyPresent(Context context, EditFamilyContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void getFamilyDetail(long nxId) {
        // The id is wrapped in a FamilyDetailReq before serialization, so it is sent as a field of
        // that request object rather than on its own.
        RequestBody requestBody = JsonUtils.toJson(new FamilyDetailReq(nxId));
        RetrofitManager.getInstance().getFamilyDetail(requestBody)
                .subscribe(new DialogSubscriber<EditFamilyEneity>(mContext) {
                    @Override
                    public void onRxError(String msg, int code) {
                        mView.detailError(msg, code);
                    }

                    @Override
                    public void onRxSuccess(EditFamilyEneity data) {
                        mView.detailSuccess(data);
                    }
                });
    }

    @Override
    public void editReleate(List<ReleatesListBean> father, List<ReleatesListBean> mother, List<ReleatesListBean> adoptedFather, List<ReleatesListBean> adoptedMother, List<ReleatesListBean> fostererFather, List<ReleatesListBean> fostererMother, List<ReleatesListBean> Predecessor, List<ReleatesListBean> spouse,long nxId) {
        // All eight relation lists and the nxId go into one EditReleateReq, so the whole relation
        // edit is sent as a single request rather than one per relation kind.
        RequestBody requestBody = JsonUtils.toJson(new EditReleateReq(father, mother, adoptedFather, adoptedMother, fostererFather, fostererMother, Predecessor, spouse,nxId));
        RetrofitManager.getInstance().editFamilyReleate(requestBody)
                .subscribe(new DialogSubscriber<BaseEneity>(mContext) {
                    @Override
                    public void onRxError(String msg, int code) {
                        mView.editReleateError(msg, code);
                    }

                    @Override
                    public void onRxSuccess(BaseEneity data) {
                        mView.editReleateSuccess(data);
                    }
                });
    }

    @Override
    public void editReleateInfo(EditFamilyInfoReq req) {
        // The caller builds the whole request, and this method serializes it unchanged.
        RequestBody requestBody = JsonUtils.toJson(req);
        RetrofitManager.getInstance().editFamilyInfo(requestBody)
                .subscribe(new DialogSubscriber<BaseEneity>(mContext) {
                    @Override
                    public void onRxError(String msg, int code) {
                        mView.editInfoError(msg, code);
                    }

                    @Override
                    public void onRxSuccess(BaseEneity data) {
                        mView.editInfoSuccess(data);
                    }
                });
    }

    @Override
    public void getDictList(String type) {
        RequestBody requestBody = JsonUtils.toJson(new DictReq(type));
        RetrofitManager.getInstance().getDictList(requestBody)
                .subscribe(new DialogSubscriber<List<DictBean>>(mContext) {
                    @Override
                    public void onRxError(String msg, int code) {
                        mView.dictError(msg, code);
                    }

                    @Override
                    public void onRxSuccess(List<DictBean> data) {
                        mView.dictSuccess(data);
                    }
                });
    }

    @Override
    public void uploadFile(List<FileUploadEntity> list) {
        // Files go through fileToJson instead of toJson, with null as the second argument.
        RequestBody requestBody = JsonUtils.fileToJson(list,null);
        RetrofitManager.getInstance().uploadFile(requestBody)
                .subscribe(new DialogSubscriber<List<UploadFileBean>>(mContext) {
                    @Override
                    public void onRxError(String msg, int code) {
                        // The error code is dropped here because the view's upload error callback
                        // accepts only a message.
                        mView.uploadFileError(msg);
                    }

                    @Override
                    public void onRxSuccess(List<UploadFileBean> data) {
                        mView.uploadFileSuccess(data);
                    }
                });
    }
}
