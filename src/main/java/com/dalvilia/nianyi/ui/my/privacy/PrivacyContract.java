/*
 * Declares the privacy view and presenter interfaces. The presenter loads or changes a setting,
 * and the view gets one success and one error callback for each call.
 */
package com.dalvilia.nianyi.ui.my.privacy;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class PrivacyContract {
    public interface View extends BaseView<Present> {
        void privacyError(String errMsg);

        void privacySuccess(PrivacyBean data);

        void setPrivacyError(String errMsg);

        void setPrivacySuccess(String data);
    }

    public interface Present extends BasePresenter {
        void privacy();

        void setPrivacy(int hideType, int setType);
    }
}
