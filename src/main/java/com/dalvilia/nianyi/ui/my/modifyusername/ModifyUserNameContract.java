/*
 * Declares the two interfaces that link the name-edit screen and its presenter: the presenter
 * receives the new name, and the view receives the success or error result.
 */
package com.dalvilia.nianyi.ui.my.modifyusername;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class ModifyUserNameContract {
    interface View extends BaseView<Present> {
        void modifyPersonalDetailError(String errMsg);

        void modifyPersonalDetailSuccess(String data);
    }

    public interface Present extends BasePresenter {
        void modifyPersonalDetail(String modifyName);
    }
}
