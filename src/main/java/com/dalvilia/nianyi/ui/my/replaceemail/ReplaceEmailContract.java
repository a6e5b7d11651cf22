/*
 * Pairs the presenter and view interfaces for the email flow. Each presenter request has one
 * success and one error callback on the view, and only checkUsedError carries the errorId.
 */
package com.dalvilia.nianyi.ui.my.replaceemail;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class ReplaceEmailContract {

    public interface  Present extends BasePresenter{

        void checkUsed(String mailbox);
        //type 6修改绑定邮箱
        void sendCodeVer(String sendAccount, int type);
    }


    interface View extends BaseView<ReplaceEmailContract.Present> {

        void checkUsedError(String msg, int errorId);

        void checkUsedSuccess(String data);

        void sendCodeError(String msg);

        void sendCodeSuccess(BaseEneity baseEneity);

    }
}
