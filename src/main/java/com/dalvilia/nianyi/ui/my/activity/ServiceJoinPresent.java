/*
 * Presenter for the service-join screen. Each request method builds a JSON body, sends it through
 * the shared RetrofitManager, and reports the outcome to the view through a matching success or
 * error callback. serviceJoin and companyJoin post to the same endpoint and report through the
 * same callbacks. They differ only in whether the three document URL fields are filled in.
 * uploadFile first turns local paths into upload entities before sending them.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Context;

import com.dalvilia.nianyi.base.CommonRequest;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.FileUploadEntity;
import com.dalvilia.nianyi.utils.JsonUtils;
import com.dalvilia.nianyi.utils.MediaFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class ServiceJoinPresent implements ServiceJoinContract.Present {
    public Context mContext;
    public ServiceJoinContract.View mView;

    /**
     * The context is handed to every DialogSubscriber, and the view receives every result; neither
     * is checked for null here.
     */
    public ServiceJoinPresent(Context mContext,ServiceJoinContract.View mView){
        this.mContext = mContext;
        this.mView = mView;
    }
    @Override
    public void serviceJoin(String itemId, String shopName, String contact, String phone, String address, String houseNum, String lgt, String lat, int type, String content, String creater, String shopPic, List<String> imageList, String province, String city, String county) {
        // Uses the sixteen-argument ServiceJoinReq constructor, so the business licence URL and
        // both ID card URL fields stay null in the body.
        RequestBody body = JsonUtils.toJson(new ServiceJoinReq(itemId, shopName, contact, phone, address, houseNum, lgt, lat, type, content, creater, shopPic, imageList, province, city, county));
        // Results arrive asynchronously: an error message goes to serviceJoinDataError, and the
        // server's string payload goes to serviceJoinDataSuccess.
        RetrofitManager.getInstance().serviceJoin(body).subscribe(new DialogSubscriber<String>(mContext,false) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.serviceJoinDataError(errMsg);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.serviceJoinDataSuccess(data);
            }
        });
    }

    @Override
    public void uploadFile(List<String> imgs) {
        // Each path becomes one entity with its file name, full path and a MIME type looked up
        // from the path. Example: two paths give two entities in the same order. A null list
        // yields an empty list, and that empty list is still sent.
        List<FileUploadEntity> fileUploadEntities = new ArrayList<>();
        if (imgs != null) {
            for (int i = 0; i < imgs.size(); i++) {
                File file = new File(imgs.get(i));
                MediaFileUtil.MediaFileType mediaFileType = MediaFileUtil.getFileType(imgs.get(i));
                FileUploadEntity entity = new FileUploadEntity(file.getName(), file.getPath(), mediaFileType.getMimeType());
                fileUploadEntities.add(entity);
            }
        }
        RequestBody body = JsonUtils.fileToJson(fileUploadEntities, null);
        RetrofitManager.getInstance().uploadFile(body)
                .subscribe(new DialogSubscriber<List<UploadFileBean>>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.uploadFileError(errMsg);
                    }
                    @Override
                    public void onRxSuccess(List<UploadFileBean> data) {
                        // The server's list of uploaded file records goes straight to the view
                        // unchanged.
                        mView.uploadFileSuccess(data);
                    }
                });
    }

    @Override
    public void serviceType() {
        // The service-type list takes no parameters, so a plain CommonRequest with nothing added
        // supplies the body.
        RequestBody body = JsonUtils.toJson(new CommonRequest());
        RetrofitManager.getInstance().serviceType(body).subscribe(new DialogSubscriber<List<ServiceTypeBean>>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.serviceTypeDataError(errMsg);
            }

            @Override
            public void onRxSuccess(List<ServiceTypeBean> data) {
                mView.serviceTypeDataSuccess(data);
            }
        });
    }

    @Override
    public void companyJoin(String itemId, String shopName, String contact, String phone, String address, String houseNum, String lgt, String lat, int type, String content, String creater, String shopPic, List<String> imageList, String province, String city, String county, String businessLicenseUrl, String legalCardFrontUrl, String legalCardBackUrl) {
        // Passes nineteen arguments, which matches the ServiceJoinReq constructor that also stores
        // the business licence URL and both legal ID card URLs. Success and failure reuse the same
        // view callbacks as a plain join.
        RequestBody body = JsonUtils.toJson(new ServiceJoinReq(itemId, shopName, contact, phone, address, houseNum, lgt, lat, type, content, creater, shopPic, imageList, province, city, county,businessLicenseUrl,legalCardFrontUrl,legalCardBackUrl));
        RetrofitManager.getInstance().serviceJoin(body).subscribe(new DialogSubscriber<String>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.serviceJoinDataError(errMsg);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.serviceJoinDataSuccess(data);
            }
        });
    }
}
