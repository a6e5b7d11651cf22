/*
 * Pairs the reminder screen's success and error callbacks with the presenter's one setNotify
 * request.
 */
package com.dalvilia.nianyi.ui.my.nxnotifysetting;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class NotifySettingContract {
    interface View extends BaseView<Present> {

        void setNotifyError(String message);

        void setNotifySuccess(String message);

    }

    public interface Present extends BasePresenter {

        void setNotify(String userId, String targeUserId, String remindContent, String remindTime);

    }
}
