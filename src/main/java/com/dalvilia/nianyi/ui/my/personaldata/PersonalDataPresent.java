/*
 * Turns each contract call into one network request. It builds a request object, serializes it
 * with JsonUtils into an OkHttp RequestBody, sends it through RetrofitManager's shared instance,
 * and subscribes with a DialogSubscriber created with mContext. Each subscriber forwards
 * onRxSuccess or onRxError to the matching View method. The class holds no state besides the
 * context and view and does no checks of its own; results pass through unchanged, and the view
 * decides what to do with null or empty data.
 */
package com.dalvilia.nianyi.ui.my.personaldata;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.nxnotify.NxNotifyReq;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.FileUploadEntity;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class PersonalDataPresent implements PersonalDataContract.Present {

    public Context mContext;
    public PersonalDataContract.View mView;

    public PersonalDataPresent(Context context, PersonalDataContract.View view) {
        this.mContext = context;
        this.mView = view;
    }


    @Override
    public void PersonalDetail(String userId) {
        // The details request reuses NxNotifyReq, filled with just the user id.
        RequestBody jsonStr = JsonUtils.toJson(new NxNotifyReq(userId));
        RetrofitManager
                .getInstance()
                .personalDetail(jsonStr)
                .subscribe(new DialogSubscriber<PersonalDataBean>(mContext) {
                    @Override
                    public void onRxError(String msg, int codeNum) {
                        // The error code is dropped; only the message reaches the view.
                        mView.personalDataError(msg);
                    }

                    @Override
                    public void onRxSuccess(PersonalDataBean personalDataBean) {
                        mView.personalDataSuccess(personalDataBean);
                    }
                });
    }

    @Override
    public void modifyPersonalDetail(String url, String birthday, String name, String livingPlace, String chineseLunarBirthday) {
        // The birthday argument is placed in the request's birthdayOther field.
        RequestBody jsonStr = JsonUtils.toJson(new ModifyPersonalDetailReq(url,birthday,name,livingPlace,chineseLunarBirthday));

        RetrofitManager
                .getInstance()
                .modifyPersonalDetail(jsonStr)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String msg, int codeNum) {
                        mView.modifyPersonalDetailError(msg);
                    }

                    @Override
                    public void onRxSuccess(String personalDataBean) {
                        mView.modifyPersonalDetailSuccess(personalDataBean);
                    }
                });

    }


    @Override
    public void uploadFile(List<FileUploadEntity> fileUploadEntity) {
        // The whole list goes in one request, and the second argument to fileToJson is null.
        RequestBody jsonStr = JsonUtils.fileToJson(fileUploadEntity, null);
        RetrofitManager
                .getInstance()
                .uploadFile(jsonStr)
                .subscribe(new DialogSubscriber<List<UploadFileBean>>(mContext) {
                    @Override
                    public void onRxError(String msg, int codeNum) {
                        mView.uploadFileError(msg);
                    }

                    @Override
                    public void onRxSuccess(List<UploadFileBean> carouselBean) {
                        // The list is passed on as received, even when null or empty;
                        // uploadFileSuccess checks for both.
                        mView.uploadFileSuccess(carouselBean);
                    }
                });

    }


}
