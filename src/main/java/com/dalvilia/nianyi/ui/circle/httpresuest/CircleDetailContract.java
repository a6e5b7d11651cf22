/*
 * Pairs a view interface and a presenter interface for the circle detail screen. Each presenter
 * call starts one request, and the view is then told the outcome through a matching success
 * callback carrying the result, or an error callback carrying a message.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class CircleDetailContract {
    /**
     * Callbacks mostly come in success and error pairs. Liking has two error callbacks,
     * giveLikeError and cancleGiveLikeError, but only one shared success callback,
     * giveLikeSuccess.
     */
    public interface View extends BaseView<CircleDetailContract.Present> {
        void getCircleDetailSuccess(CircleDetailBean data);

        void getCircleDetailError(String errMsg);

        void deleteCircleSuccess(CircleDeleteResult data);

        void deleteCircleError(String errMsg);

        void giveLikeSuccess(List<PraiseListBean> data);

        void giveLikeError(String errMsg);

        void canclePunlishCircleError(String errMsg);

        void canclePunlishCircleSuccess(BaseEneity data);

        void getCommendListSuccess(List<CircleCommendListBean> data);

        void cancleGiveLikeError(String errMsg);

        void getCommendListError(String errMsg);

        void deleteCommendSuccess(BaseEneity data);

        void deleteCommendError(String errMsg);

        void addCommendSuccess(AddCommendResult data);

        void addCommendError(String errMsg);

        void getYQCodeSuccess(YQCodeBean result);

        void getYQCodeError(String errMsg);

        void shareBonusSuccess(BonusResultBean result);

        void shareBonusError(String errMsg);
    }

    public interface Present extends BasePresenter {
        void getCircleDetail(long userId, long dynamicId, boolean showLoad);

        void deleteCircle(long dynamicId, long createId);

        /**
         * isPraise is an int, not a boolean. In CirclePresent's giveLike, a failure with isPraise
         * 1 is reported as cancleGiveLikeError.
         */
        void giveLike(long dynamicId, long userId, int isPraise);

        void canclePunlishCircle(String types, String objId);

        void getCommendList(long dynamicId, int page);

        void deleteCommend(long userId, long commentId);

        /**
         * commentId is a String while the other ids are longs, so callers pass it as text.
         */
        void addCommend(long userId, long dynamicId, String content, String commentId);

        /**
         * 获取邀请码
         *
         * @param targetRelativeId 目标关系id
         */
        void getYQCode(long targetRelativeId);

        void shareBonus();
    }
}
