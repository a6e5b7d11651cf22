/*
 * Declares the presenter-view pair behind the memorial home screen: paged memorial lists, category
 * lists, offering, editing, upgrading, group-chat checks and memorial details. Every Present
 * request has one Success and one Error method on View. MemorialHomeFragment implements View and
 * hands itself to MemorialHomePresent.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.CheckRoomBean;
import com.dalvilia.nianyi.ui.news.sendredpacket.PayResultBean;

import java.util.List;

public class MemorialHomeContract {
    public interface Present extends BasePresenter {
        //请求纪念馆列表
        void memorialList(String userId, String memorialType, String areaCode, int page, int pageSize);

        //纪念馆的分类列表
        void memorialTypeList(String caseKey);

        //供奉纪念馆
        void offerMemorial(String memorialId, String userId, String password, String commodityId, String dayId, int number, int type);

        //编辑纪念馆
        void editMemorial(String memorialId, String styleId, String url);

        /**
         * The result comes back as a PayResultBean through upgradeMemorialSuccess, or as a message
         * through upgradeMemorialError.
         */
        void upgradeMemorial(int payType, String gradeId, String memorialId);

        //判断是否创建了群聊或加入了群聊
        void checkGroupRoom(String memorialId);

        //纪念馆详情
        void memorialDetail(String memorialId);
    }

    /**
     * Package-private, so only types in this package can implement it.
     */
    interface View extends BaseView<Present> {

        //请求纪念馆列表
        void memorialListSuccess(List<MemorialNewListBean> data);

        void memorialListError(String errMsg);

        //纪念馆的分类列表
        void memorialTypeSuccess(List<MemorialTypeListBean> data);

        void memorialTypeError(String errMsg);

        //编辑纪念馆
        void editMemorialSuccess(String data);

        void editMemorialError(String errMsg);

        //供奉纪念馆
        void offerMemorialSuccess(String data);

        void offerMemorialError(String errMsg);

        void upgradeMemorialSuccess(PayResultBean data);

        void upgradeMemorialError(String errMsg);

        //判断是否创建了群聊或加入了群聊
        void checkGroupRoomSuccess(CheckRoomBean data);

        void checkGroupRoomError(String errMsg);

        //纪念馆详情
        void memorialDetailSuccess(MemorialNewListBean data);

        void memorialDetailError(String errMsg);
    }
}
