/*
 * Declares the view callbacks for a personal-data load result and the presenter call that starts
 * that load for a user id.
 */
package com.dalvilia.nianyi.ui.my.fragment;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class MyContract {

    interface View extends BaseView<Present> {
        void personalDataError(String errMsg);

        void personalDataSuccess(PersonalBean data);

    }

    public interface Present extends BasePresenter {
        void personalData(String userId);
    }
}
