/*
 * Contract for the memorial detail screen: each Present method starts one server call, and
 * MemorialDetailPresent answers it with exactly one of the matching Success or Error methods on
 * View. The nine requests pair one to one with the eighteen View callbacks. Adding a request
 * therefore means adding a Present method together with its two View methods.
 */
package com.dalvilia.nianyi.ui.memorial.memorialdetail;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.memorial.detailfragment.ToOfferBaseBean;
import com.dalvilia.nianyi.ui.memorial.home.MemorialNewListBean;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.CheckRoomBean;
import com.dalvilia.nianyi.ui.news.sendredpacket.PayResultBean;

public class MemorialDetailContract {

    public interface View extends BaseView<Present> {
        void offerListSuccess(ToOfferBaseBean offerListBeans);
        void offerListError(String errMsg);
        void offerMemorialSuccess(String data);
        void offerMemorialError(String errMsg);
        void checkPayPwdSuccess(String data);
        void checkPayPwdError(String errMsg);
        void addShareNumSuccess(String data);
        void addShareNumError(String errMsg);
        void collectMemorialSuccess(String data);
        void collectMemorialError(String errMsg);
        void memorialDetailSuccess(MemorialNewListBean data);
        void memorialDetailError(String errMsg);
        void editMemorialSuccess(String data);
        void editMemorialError(String errMsg);
        /**
         * Unlike most results, which arrive as raw Strings, upgrade, memorialDetail, offerList and
         * checkGroupRoom deliver parsed bean types.
         */
        void upgradeMemorialSuccess(PayResultBean data);
        void upgradeMemorialError(String errMsg);
        void checkGroupRoomSuccess(CheckRoomBean data);
        void checkGroupRoomError(String errMsg);

    }

    public interface Present extends BasePresenter {
        void offerList(int type, String memorialId, int pageNo, int pageSize);
        /**
         * The arguments go to the OfferMemorialReq constructor in this same order, so a change of
         * order here must be matched there.
         */
        void offerMemorial(String memorialId, String userId, String password, String commodityId, String dayId,
                           int number, int type);
        void checkPayPwd(String password);
        void addShareNum(String memorialId, int shareNumber, int memoryNumber);
        void collectMemorial(String memorialId, String userId, int isCollection);
        void memorialDetail(String memorialId);
        void editMemorial(String memorialId, String styleId, String url);
        void upgradeMemorial(int payType, String gradeId, String memorialId);
        void checkGroupRoom(String memorialId);
    }
}
