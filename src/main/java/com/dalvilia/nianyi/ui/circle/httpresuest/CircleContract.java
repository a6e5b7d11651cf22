/*
 * Declares the circle screen's presenter calls and view callbacks. Present covers the circle list,
 * giveLike, addCommend, deleteCircle, canclePunlishCircle, getRemindCircleData, levelTime,
 * makeTop, getYQCode and shareBonus. View receives each outcome as a typed payload or an error
 * message.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class CircleContract {
    public interface View extends BaseView<Present> {

        void getCircleListSuccess(List<CircleBean> datas);

        void getCircleListError(String msg);

        void giveLikeSuccess(List<PraiseListBean> datas);

        void giveLikeError(String msg);

        /**
         * Cancelling a like has an error callback but no success callback of its own.
         */
        void cancleGiveLikeError(String msg);

        void addCommendSuccess(AddCommendResult datas);

        void addCommendError(String msg);

        void deleteCircleSuccess(CircleDeleteResult datas);

        void deleteCircleError(String msg);

        void canclePunlishCircleSuccess(BaseEneity datas);

        void canclePunlishCircleError(String msg);

        /**
         * Remind data arrives as a raw String, not a bean.
         */
        void getRemindCircleDataSuccess(String datas);

        void getRemindCircleDataError(String msg);

        void levelTimeSuccess(BaseEneity datas);

        void levelTimeError(String msg);

        /**
         * A single success callback, while making and cancelling top have separate error
         * callbacks.
         */
        void topSuccess(BaseEneity datas);

        void makeTopError(String msg);

        void cancleTopError(String msg);

        void getYQCodeSuccess(YQCodeBean datas);

        void getYQCodeError(String msg);

        void shareBonusSuccess(BonusResultBean datas);

        void shareBonusError(String msg);
    }

    public interface Present extends BasePresenter {
        void getCircleList(long userId, int page);

        /**
         * yesNo is passed as an int, as in makeTop; no enum limits its values.
         */
        void giveLike(long dynamicId, long userId, int yesNo);

        void addCommend(long userId, long dynamicId, String content, String commentId);

        void deleteCircle(long dynamicId, long userId);

        /**
         * Takes String arguments, unlike the long ids used by the other methods.
         */
        void canclePunlishCircle(String types, String objId);

        void getRemindCircleData(long userId, int remindType);

        void levelTime(long userId, int type);

        void makeTop(long relativeId, long createUserId, int yesNo);

        void getYQCode(long targetRelativeId);

        void shareBonus();
    }
}
