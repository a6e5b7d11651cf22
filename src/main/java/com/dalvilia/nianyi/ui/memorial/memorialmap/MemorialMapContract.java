/*
 * Defines the two calls between the map screen and its presenter: loading a memorial's saved
 * coordinates and uploading new ones, each answered by an error or a success callback.
 */
package com.dalvilia.nianyi.ui.memorial.memorialmap;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class MemorialMapContract {
    interface View extends BaseView<Present> {
        //请求位置结果
        void getLocationError(String errMsg);

        void getLocationSuccess(MemorialMapBean data);

        //修改位置结果
        void modifyLocationError(String errMsg);

        void modifyLocationSuccess(MemorialMapBean data);

    }

    public interface Present extends BasePresenter {
        //请求网络逻辑处理
        void getLocation(String id);
        void modifyLocation(String memorialId, String lng, String lat);
    }
}
