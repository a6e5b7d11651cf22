/*
 * Pairs the view and presenter interfaces for the memorial list screens. The presenter side lists
 * the requests, and the view side has one success and one error callback for each request.
 * MyMemorialFragment implements View and calls createV2Memorila and delMemorila on a
 * MyMemorialPresent. It receives the results through crrateMemorialSuccess/createMemorialError and
 * delMemorialSuccess/delMemorialError.
 */
package com.dalvilia.nianyi.ui.my.mymemorial;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class MyMemorialContract {
    public interface View extends BaseView<Present> {

        void getMyMemorialSuccess(List<MyMemorialBean> memorialBeans);

        void getMyMemorialError(String error);


        void delMemorialSuccess(BaseEneity baseEneity);

        void delMemorialError(String error);

        void createMemorialError(String error);

        void crrateMemorialSuccess(List<CenterMemorialBean> centerMemorialBeans);

        void collectionMemorialSuccess(List<CenterMemorialBean> centerMemorialBeans);


        void collectionMemorialError(String error);

        void collectMemorialSuccess(String data);

        void collectMemorialError(String error);
    }

    public interface Present extends BasePresenter {
        void getMyMemorial(String relaytive_id, String auditingType, int page);

        void delMemorila(long memorialId);

        /**
         * auditingType is an int here, while getMyMemorial takes it as a String.
         */
        void createV2Memorila(int page, int auditingType);

        void collectionV2Memorila(int page);

        void collectMemorial(String memorialId,String userId, int status);
    }
}
