package com.dalvilia.nianyi.ui.resightlogin.guide;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.resightlogin.entity.ResightEntity;

/**
 * Contract of the guide screen: third-party log in and the IM sign that follows it.
 */
public class GuideContract {
    interface View extends BaseView<Present> {
        void reisgtError(String errMsg, int code);

        void reisgtSuccess(ResightEntity data);

        void signError(String errMsg);

        void signSuccess(String data);
    }

    public interface Present extends BasePresenter {
        /**
         * loginType: 0 WeChat, 1 QQ, 2 Weibo.
         */
        void thirdLogin(String accessToken, String openId, int loginType);

        void getImSign(String userId);
    }
}
