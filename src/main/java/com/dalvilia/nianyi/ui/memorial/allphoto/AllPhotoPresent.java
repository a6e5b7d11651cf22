/*
 * Runs the album screen's three network requests and hands each outcome to the view. Each method
 * builds a JSON body, sends it through the shared RetrofitManager and subscribes with a
 * DialogSubscriber bound to mContext. That subscriber's onRxSuccess or onRxError then calls the
 * matching View method. No state is kept between calls beyond the context and the view given at
 * construction.
 */
package com.dalvilia.nianyi.ui.memorial.allphoto;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.memorialphoto.PhotoBean;
import com.dalvilia.nianyi.utils.FileUploadEntity;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AllPhotoPresent implements AllPhotoContract.Present {
    public Context mContext;
    public AllPhotoContract.View mView;

    public AllPhotoPresent(Context mContext, AllPhotoContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void allPhoto(String typeId, int page) {
        // Only typeId and page are filled; ids stays null because listing needs no photo ids.
        RetrofitManager.getInstance().allPhoto(JsonUtils.toJson(new AllPhotoReq(typeId, page, null)))
                .subscribe(new DialogSubscriber<List<PhotoBean>>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        // The error code is dropped; the view gets only the message.
                        mView.allPhotoError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(List<PhotoBean> data) {
                        mView.allPhotoSuccess(data);
                    }
                });
    }

    /**
     * Same upload as the album page (memorialbase/1018): map carries userId and the album typeId.
     */
    @Override
    public void uploadFile(List<String> paths, Map<String, String> map) {
        List<FileUploadEntity> files = new ArrayList<>();
        // A null paths list still sends the request, with an empty file list.
        if (paths != null) {
            // Every file is sent under the name image.png with type image/png, whatever its real
            // format.
            for (String path : paths) files.add(new FileUploadEntity("image.png", path, "image/png"));
        }
        RetrofitManager.getInstance().uploadMemorialPhoto(JsonUtils.fileToJson(files, map))
                .subscribe(new DialogSubscriber<String>(mContext) {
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

    @Override
    public void deletePhoto(String typeId, List<String> ids) {
        // The inverse of allPhoto: page stays null and ids names the photos to remove from album
        // typeId.
        RetrofitManager.getInstance().deletePhoto(JsonUtils.toJson(new AllPhotoReq(typeId, null, ids)))
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.deletePhotoError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.deletePhotoSuccess(data);
                    }
                });
    }
}
