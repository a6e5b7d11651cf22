/*
 * Defines the two roles of the history detail screen: the presenter takes a memorial id, and the
 * view receives either the record list or an error message.
 */
package com.dalvilia.nianyi.ui.memorial.historydetail;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class HistoryDetailContract {
    interface View extends BaseView<Present> {
        void historyDetailSuccess(List<ModifyHistoryBean> data);
        void historyDetailError(String errMsg);
    }

    public interface Present extends BasePresenter {
        void historyDetail(String momorialId);
    }
}
