/*
 * Pairs a view and a presenter for the relative search. The presenter's serachReleate starts a
 * request, and its result comes back through exactly one of the view's two callbacks.
 */
package com.dalvilia.nianyi.ui.index.matchfriend;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.index.entity.SerarchFamilyBean;

import java.util.List;

public class MatchFriendsContract {
    public interface View extends BaseView<Present> {
        void serachFamilySuccess(List<SerarchFamilyBean> serarchFamilyBeanList);
        void serachFamilyError(String errMsg,int code);
    }

    public interface Present extends BasePresenter {
        void serachReleate(String keyName, String sex, int page, String birthplace, int type, String birthDayText);
    }
}
