/*
 * Pairs the memorial detail view with its presenter: each presenter request has a matching success
 * and error callback on the view. memorialDetail answers with a MemorialDetailBean, checkGroupRoom
 * with a CheckRoomBean, and checkPayPwd and offerMemorial with plain strings. Errors arrive as
 * strings in every case.
 */
package com.dalvilia.nianyi.ui.memorial.singlememorialdetail;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class SingleMemorialDetailContract {
    /**
     * The view is bound to a presenter of type Present through BaseView.
     */
    public interface View extends BaseView<Present> {
        void memorialDetailSuccess(MemorialDetailBean bean);

        void memorialDetailError(String error);

        void checkPayPwdSuccess(String str);

        void checkPayPwdError(String error);

        void offerMemorialSuccess(String str);

        void offerMemorialError(String error);

        void checkGroupRoomSuccess(CheckRoomBean bean);

        void checkGroupRoomError(String error);
    }

    public interface Present extends BasePresenter {
        void memorialDetail(String memorialId);

        void checkPayPwd(String payPassword);

        /**
         * Results come back through offerMemorialSuccess or offerMemorialError. The five strings
         * and two ints are positional, so callers must keep this order.
         */
        void offerMemorial(String memorialId, String userId, String password, String commodityId, String dayId, int number, int type);

        /**
         * Answered through checkGroupRoomSuccess with a CheckRoomBean, or checkGroupRoomError.
         */
        void checkGroupRoom(String memorialId);

    }
}
