/*
 * Defines the contract between the offering-gift dialog and its presenter: the presenter fetches a
 * page of items for a memorial and commodity type, and the view receives either the list or an
 * error message.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class BottomGiftContract {
    /**
     * Package-private, so only classes in this package can implement the view side.
     */
    interface View extends BaseView<Present> {
        void getJiPinListError(String errorMsg);

        void getJiPinListSuccess(List<GiftDataBean> giftBean);
    }

    public interface Present extends BasePresenter {

        /**
         * page and commodityType are sent as given; BottomGiftDialog starts page at 1 and always
         * passes 0 as the type.
         */
        void getJiPinList(String memorialId,int page,int commodityType);
    }
}
