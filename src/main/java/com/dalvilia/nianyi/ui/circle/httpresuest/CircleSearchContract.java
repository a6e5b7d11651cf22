/*
 * Pairs the circle search screen's requests (search, like, comment, invite code, share bonus) with
 * view callbacks; CircleSearchPresent implements Present and reports each request's outcome
 * through one success or one error method of View.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class CircleSearchContract {
    public interface View extends BaseView<CircleSearchContract.Present> {
        void getSearchListSuccess(List<CircleBean> circleBeans);

        void getSearchListError(String msg);

        void giveLikeSuccess(List<PraiseListBean> list);

        void giveLikeError(String msg);

        /**
         * Called instead of giveLikeError when the failed request had isPraise equal to 1; a
         * successful cancel still arrives through giveLikeSuccess.
         */
        void cancleGiveLikeError(String msg);


        void addCommendSuccess(AddCommendResult addCommendResult);

        void addCommendError(String msg);


        void getYQCodeSuccess(YQCodeBean yqCodeBean);

        void getYQCodeError(String msg);

        void shareBonusSuccess(BonusResultBean bonusResultBean);

        void shareBonusError(String msg);
    }

    public interface Present extends BasePresenter {
        void getSearchList(String searchContent, int page);

        void giveLike(long dynamicId, long userId, int isPraise);

        void addCommend(long userId, long dynamicId, String commendText, String commId);

        void getYQCode(long targetRelativeId);

        void shareBonus();

    }

}
