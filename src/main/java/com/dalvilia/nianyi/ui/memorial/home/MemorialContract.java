/*
 * Declares the presenter-view pair for memorial actions: collecting, offering, price lists,
 * pay-password checks, group-chat checks and share counting. Each request on Present has a
 * matching Success and Error callback on View. The success side receives the parsed payload and
 * the error side a message string.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.memorial.detailfragment.ToOfferBaseBean;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.CheckRoomBean;

import java.util.List;

public class MemorialContract {
    public interface Present extends BasePresenter {

        /**
         * Answered through collectMemorialSuccess or collectMemorialError; isCollection is passed
         * through as an int flag.
         */
        void collectMemorial(String memorialId, String userId, int isCollection);

        //供奉纪念馆
        void offerMemorial(String memorialId, String userId, String password, String commodityId, String dayId, int number, int type);

        //置顶和设为头条的价格列表
        void vipMemorial(int type);

        //验证支付密码
        void checkPayPwd(String password);

        //获取要供奉的列表
        void offerList(int type, String memorialId, int page, int pageSize);

        //判断是否创建了群聊或加入了群聊
        void checkGroupRoom(String memorialId);

        //纪念馆添加分享次数
        void addShareNum(String memorialId, int shareNumber, int memoryNumber);
    }

    /**
     * Extends BaseView with Present as its type argument, so an implementer is handed this
     * contract's presenter.
     */
    public interface View extends BaseView<Present> {
        void collectMemorialSuccess(String data);

        void collectMemorialError(String errMsg);

        //供奉纪念馆
        void offerMemorialSuccess(String data);

        void offerMemorialError(String errMsg);

        //置顶和设为头条的价格列表
        void vipMemorialSuccess(List<VipMemorialBean> data);

        void vipMemorialError(String errMsg);

        //验证支付密码
        void checkPayPwdSuccess(String data);

        void checkPayPwdError(String errMsg);

        //获取要供奉的列表
        void offerListSuccess(ToOfferBaseBean data);

        void offerListError(String errMsg);

        //判断是否创建了群聊或加入了群聊
        void checkGroupRoomSuccess(CheckRoomBean data);

        void checkGroupRoomError(String errMsg);

        /**
         * Reports the outcome of addShareNum.
         */
        void addShareNumSuccess(String data);

        void addShareNumError(String errMsg);
    }
}
