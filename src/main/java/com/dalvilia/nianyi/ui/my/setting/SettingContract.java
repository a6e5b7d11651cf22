package com.dalvilia.nianyi.ui.my.setting;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class SettingContract {
    /**
     * The activity implements this view. Its two methods receive the outcome of the presenter's
     * closure request.
     */
    interface View extends BaseView<Present> {
        void logoutHttpError(String errMsg, int code);

        void logoutHttpSuccess(BaseEneity data);
    }

    public interface Present extends BasePresenter {
        void logoutHttp();
    }
}
