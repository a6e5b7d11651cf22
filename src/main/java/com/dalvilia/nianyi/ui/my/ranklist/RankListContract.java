/*
 * Defines the ranking screen's callbacks, success with a GetRankListBean or failure with a
 * message, and the presenter's single rankList request.
 */
package com.dalvilia.nianyi.ui.my.ranklist;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class RankListContract {

    public interface View extends BaseView<Present> {
        void rankListError(String errMsg);
        void rankListSuccess(GetRankListBean data);
    }

    public interface Present extends BasePresenter {
        void rankList();
    }
}
