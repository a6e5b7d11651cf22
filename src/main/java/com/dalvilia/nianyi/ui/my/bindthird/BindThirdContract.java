/*
 * Contract between the screen and its presenter: Present starts bind and unbind requests, and View
 * receives one success or error callback for each request it starts.
 */
package com.dalvilia.nianyi.ui.my.bindthird;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class BindThirdContract {

    interface View extends BaseView<Present> {

        void bindThirdError(String errMsg);

        void bindThirdSuccess(String data);

        void unbindThirdError(String errMsg);

        void unbindThirdSuccess(String data);
    }

    public interface Present extends BasePresenter {

        /**
         * thirdType uses the screen's codes 0, 1 and 2, and openId is the platform id from the
         * authorization result.
         */
        void bindThird(String userId, String openId, int thirdType);

        void unBindThird(String userId, int thirdType);
    }

}
