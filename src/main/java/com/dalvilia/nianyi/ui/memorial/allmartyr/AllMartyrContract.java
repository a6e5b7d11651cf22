/*
 * Pairs the martyr-list screen with its presenter: the presenter takes a memorial id and reports
 * back through the view's success or error callback.
 */
package com.dalvilia.nianyi.ui.memorial.allmartyr;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class AllMartyrContract {
    interface View extends BaseView<Present> {
        void getMartyrListError(String errMsg);
        void getMartyrListSuccess(AllMartyrBean data);
    }

    public interface Present extends BasePresenter {
        void getMartyrList(String memorialId);
    }
}
