/*
 * Defines the two sides of the memorial "more" screen. Present issues the detail, QR-check and
 * collection requests, and for each of them View receives one error callback with a message and
 * one success callback with the result.
 */
package com.dalvilia.nianyi.ui.memorial.memorialmore;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.MemorialDetailBean;

public class MemorialMoreContract {
    public interface Present extends BasePresenter {

        void memorialDetail(String memorialId);

        void checkQR(String memorialId);

        void doCollection(String memorialId, String userId, int isCollection);

    }

    public interface View extends BaseView<Present> {

        void memorialDetailError(String errMsg);

        void memorialDetailSuccess(MemorialDetailBean data);

        void checkQRError(String errMsg);

        void checkQRSuccess(String data);

        void doCollectionError(String errMsg);

        void doCollectionSuccess(String data);


    }
}
