/*
 * Defines the two sides of the album screen: the presenter sends load, upload and create requests,
 * and the view gets one success or error callback for each.
 */
package com.dalvilia.nianyi.ui.memorial.memorialphoto;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;
import java.util.Map;

public class MemorialPhotoContract {
    /**
     * Each request has a matching pair of callbacks; for createPhoto, success carries the new
     * album's type id as a string.
     */
    interface View extends BaseView<Present> {
        void getMemorialPhotoError(String errMsg);
        void getMemorialPhotoSuccess(List<PhotoBean> data);

        void uploadFileError(String errMsg);
        void uploadFileSuccess(String data);

        void createPhotoError(String errMsg);
        void createPhotoSuccess(String data);
    }

    /**
     * getMemorialPhoto takes a page number starting at 1; uploadFile takes local image paths plus
     * form fields sent with them.
     */
    public interface Present extends BasePresenter {
        void getMemorialPhoto(String memorialId,int page);

        void uploadFile(List<String> paths, Map<String,String> map);

        void createPhoto(String UserId,String memorialId,String typeName);
    }
}
