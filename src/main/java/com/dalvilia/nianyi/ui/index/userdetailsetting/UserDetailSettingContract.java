/*
 * Pairs the settings screen with its presenter. The View receives one success and one error
 * callback for each request, and Present offers the read request and the two write requests.
 */
package com.dalvilia.nianyi.ui.index.userdetailsetting;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class UserDetailSettingContract {
    interface View extends BaseView<Present> {
        void getUserSettingError(String message);

        void getUserSettingSuccess(GetUserSettingBean t);

        void setTreeVisibleError(String message);

        void setTreeVisibleSuccess(String s);

        void setCircleVisibleError(String message);

        void setCircleVisibleSuccess(String s);
    }

    public interface Present extends BasePresenter {
        void getUserSetting(String targetRelativeId);

        /**
         * Takes the same three values as SetVisibleReq, with visibilityType first.
         */
        void setTreeVisible(int visibilityType, String targetRelativeId, int setType);

        void setCircleVisible(int visibilityType, String targetRelativeId, int setType);
    }
}
