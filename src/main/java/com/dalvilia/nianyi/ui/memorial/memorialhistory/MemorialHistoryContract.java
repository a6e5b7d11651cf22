/*
 * Pairs the memorial history screen with its presenter: the presenter takes a memorial id and page
 * number, and the view receives either that page's rows or an error message.
 */
package com.dalvilia.nianyi.ui.memorial.memorialhistory;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class MemorialHistoryContract {
    interface View extends BaseView<MemorialHistoryContract.Present> {
        void memorialHistoryError(String errMsg);

        void memorialHistorySuccess(List<MemorialHistoryBean> data);

    }

    public interface Present extends BasePresenter {
        void memorialHistory(String memorialId, int page);
    }
}
