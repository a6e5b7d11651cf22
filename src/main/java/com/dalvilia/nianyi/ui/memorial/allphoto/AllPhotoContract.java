/*
 * Links the album screen to its presenter. The screen asks Present for a page of photos, an upload
 * or a deletion, and each request is answered through View by exactly one success or error
 * callback.
 */
package com.dalvilia.nianyi.ui.memorial.allphoto;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.memorial.memorialphoto.PhotoBean;

import java.util.List;
import java.util.Map;

/**
 * The photos of one album: list them page by page, upload more, delete chosen ones.
 */
public class AllPhotoContract {
    /**
     * Package-private, so only classes in this package can implement the screen side.
     */
    interface View extends BaseView<Present> {
        void allPhotoError(String errMsg);

        void allPhotoSuccess(List<PhotoBean> data);

        void uploadFileError(String errMsg);

        void uploadFileSuccess(String data);

        void deletePhotoError(String errMsg);

        void deletePhotoSuccess(String data);
    }

    public interface Present extends BasePresenter {
        void allPhoto(String typeId, int page);

        void uploadFile(List<String> paths, Map<String, String> map);

        void deletePhoto(String typeId, List<String> ids);
    }
}
