/*
 * Pairs the account-safety screen's presenter and view: the presenter issues load, bind and unbind
 * requests, and the view gets one error or success callback for each request kind, carrying a
 * message, the bean, or a result string.
 */
package com.dalvilia.nianyi.ui.my.accountsafe;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class AccountSafeContract {
    public interface Present extends BasePresenter {

        void accountSafe();

        void bindThird(String uuid, String openId, int type);

        void unBindThird(String uuid, int type);

    }

    interface View extends BaseView<Present> {
        void accountSafeError(String msg);

        void accountSafeSuccess(AccountSafeBean data);

        void bindThirdError(String msg);

        void bindThirdSuccess(String data);

        void unbindThirdError(String msg);

        void unbindThirdSuccess(String data);
    }
}
