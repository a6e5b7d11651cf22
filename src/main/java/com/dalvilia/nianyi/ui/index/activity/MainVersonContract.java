/*
 * Declares the contract between the main screen and its presenter for three server calls: a
 * version check, a user's personal data, and a paged memorial list. Each Present request has a
 * matching success and error callback on View.
 */
package com.dalvilia.nianyi.ui.index.activity;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.memorial.home.MemorialNewListBean;
import com.dalvilia.nianyi.ui.my.fragment.PersonalBean;

import java.util.List;

public class MainVersonContract {

    interface View extends BaseView<Present> {

        void checkVersonSuccess(CheckVersonResult result);

        void checkVersonError(String msg, int code);

        void personalDataSuccess(PersonalBean result);

        void personalDataError(String msg);

        void memorialListError(String message);

        void memorialListSuccess(List<MemorialNewListBean> data);
    }


    public interface Present extends BasePresenter {

        void checkVerson();

        void personalData(String userId);

        /**
         * mPage and PAGE_SIZE are passed through unchanged into MemorialListReq, so the caller
         * owns the paging arithmetic.
         */
        void memorialList(String userId, String currentDynasty, String areaCode, int mPage, int PAGE_SIZE);
    }
}
