/*
 * Turns each view request into a JSON or file request body, sends it through the RetrofitManager
 * singleton and passes the result back to the view. Each call subscribes with a DialogSubscriber
 * built from the stored context. Errors go to the matching error callback with the message only,
 * and the numeric code is dropped.
 */
package com.dalvilia.nianyi.ui.memorial.memorialphoto;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.FileUploadEntity;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MemorialPhotoPresent implements MemorialPhotoContract.Present {
    public Context mContext;
    public MemorialPhotoContract.View mView;

    public MemorialPhotoPresent(Context mContext,MemorialPhotoContract.View mView) {
        this.mContext =mContext;
        this.mView=mView;
    }

    /**
     * Serializes memorialId and page into JSON; the parsed list of PhotoBean goes unchanged to
     * getMemorialPhotoSuccess.
     */
    @Override
    public void getMemorialPhoto(String memorialId, int page) {
        RequestBody requestBody = JsonUtils.toJson(new GetMemorialPhotoReq(memorialId,page));
        RetrofitManager.getInstance().getMemorialPhoto(requestBody).subscribe(new DialogSubscriber<List<PhotoBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.getMemorialPhotoError(errMsg);
            }

            @Override
            public void onRxSuccess(List<PhotoBean> data) {
                mView.getMemorialPhotoSuccess(data);
            }
        });
    }

    @Override
    public void uploadFile(List<String> paths, Map<String, String> map) {
        List<FileUploadEntity> fileUploadEntities = new ArrayList<>();
        // A null path list is not an error: the request is still sent, with no files and only the
        // map's fields.
        if (paths != null) {
            for (int i = 0; i < paths.size(); i++) {
                // Every file part has the same name "image.png" and type "image/png", whatever the
                // source file's real format.
                fileUploadEntities.add(new FileUploadEntity("image.png", paths.get(i), "image/png"));
            }
        }

        // The files and the form fields are combined into one body by JsonUtils.fileToJson, and
        // the result goes to uploadMemorialPhoto.
        RequestBody requestBody = JsonUtils.fileToJson(fileUploadEntities, map);
        RetrofitManager.getInstance().uploadMemorialPhoto(requestBody).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.uploadFileError(errMsg);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.uploadFileSuccess(data);
            }
        });
    }

    /**
     * The success data is passed to createPhotoSuccess as is; the activity treats a non-empty
     * string as the new album's type id.
     */
    @Override
    public void createPhoto(String UserId, String memorialId, String typeName) {
        RequestBody requestBody = JsonUtils.toJson(new CreatePhotoReq(UserId,memorialId,typeName));
        RetrofitManager.getInstance().createPhoto(requestBody).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.createPhotoError(errMsg);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.createPhotoSuccess(data);
            }
        });
    }


}
