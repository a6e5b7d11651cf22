/*
 * Pairs the message list request, which takes no arguments, with the view callbacks that receive
 * either the list of messages or an error text.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.my.eneity.NyMessageBean;

import java.util.List;

public class NyMessageListContract {
    interface View extends BaseView<Present> {
        void nyMessageListSuccess(List<NyMessageBean> data);

        void nyMessageListError(String error);
    }

    public interface Present extends BasePresenter {
        void nyMessageList();
    }
}
