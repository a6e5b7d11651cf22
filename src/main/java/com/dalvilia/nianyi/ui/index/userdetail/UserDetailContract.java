/*
 * Pairs a presenter that requests a person's detail by user id and family id with a view receiving
 * either a RelativeBean or an error message.
 */
package com.dalvilia.nianyi.ui.index.userdetail;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.news.userdetail.RelativeBean;

public class UserDetailContract {
    public interface Present extends BasePresenter {
        //家人详情
        void familyDetail(String userId, String familyId);
    }

    interface View extends BaseView<Present> {
        void familyDetailSuccess(RelativeBean relativeBean);

        void familyDetailError(String message);
    }
}
