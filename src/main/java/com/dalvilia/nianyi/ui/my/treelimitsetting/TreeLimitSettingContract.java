/*
 * Defines the two sides of the limit-list screen: the presenter requests and the view callbacks
 * that receive each request's error message or result.
 */
package com.dalvilia.nianyi.ui.my.treelimitsetting;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.my.circlelimitsetting.CirclrLimitBean;

import java.util.List;

public class TreeLimitSettingContract {
    public interface Present extends BasePresenter {
        void getTreeLimitList(int type, int page);

        /**
         * typeStatus is sent as given; the activity uses 0 when removing a row.
         */
        void setTreeLimit(int type, String Id, int typeStatus);
    }

    /**
     * Package-private, so only classes in this package can act as the view.
     */
    interface View extends BaseView<Present> {
        void getTreeLimitListError(String errMsg);

        void getTreeLimitListSuccess(List<CirclrLimitBean> data);

        void setTreeLimitError(String errMsg);

        void setTreeLimitSuccess(String data);
    }
}
