/*
 * Pairs the confirmation screen with its presenter: the presenter offers one memorial-detail
 * request, and the view receives either the loaded data or an error message.
 */
package com.dalvilia.nianyi.ui.memorial.activity;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.memorial.home.MemorialNewListBean;

public class SureSacrificeContract {

    public interface Present extends BasePresenter {
        void memorialDetail(String id);
    }

    interface View extends BaseView<Present> {
        void memorialDetailSuccess(MemorialNewListBean data);

        void memorialDetailError(String errMsg);
    }
}
