/*
 * MVP contract for the reminder list screen. The presenter takes the cached user id plus a target
 * id or a reminder id, and each request reports back through its own success and error method on
 * View.
 */
package com.dalvilia.nianyi.ui.my.looknotify;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.my.nxnotifysetting.RemindBean;

import java.util.List;

public class LookNotifyContract {

    interface View extends BaseView<Present> {

        void notifyListError(String errMsg);

        void notifyListSuccess(List<RemindBean> data);

        void deleteNotifyError(String errMsg);

        void deleteNotifySuccess(String data);
    }

    public interface Present extends BasePresenter {
        void notifyList(String sourceUserId, String targeUserId);

        void deleteNotify(String sourceUserId,String remindId);

    }

}
