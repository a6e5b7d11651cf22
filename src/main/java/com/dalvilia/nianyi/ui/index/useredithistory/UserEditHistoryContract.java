/*
 * Pairs the view callbacks for a page of a relative's edit history, a result list or an error
 * message, with the presenter call that requests a page.
 */
package com.dalvilia.nianyi.ui.index.useredithistory;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class UserEditHistoryContract {

    interface View extends BaseView<Present> {
        void familyEditHistoryError(String errMsg);

        void familyEditHistorySuccess(List<UserEditHistoryBean> data);
    }

    public interface Present extends BasePresenter {
        void familyEditHistory(int page, String relativeId);
    }
}
