/*
 * Pairs the notice screen's view callbacks with its presenter requests. The view calls
 * getNoticeMsg or deleteNoticeMsg, and the presenter reports back through one success or error
 * method for each request.
 */
package com.dalvilia.nianyi.ui.news.NoticeMessage;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

/**
 * 通知消息主页面view
 */

public class NoticeMessageContract {

    /**
     * Package-private, so only classes in this package can implement these view callbacks.
     */
    interface View extends BaseView<Present> {
        //获取通知消息返回消息

        void getNoticeMsgError(String errMsg, int errCode);

        void getNoticeMsgSuccess(List<NoticeMessageBean> data);
        //删除通知消息

        void deleteNoticeMsgError(String errMsg, int errCode);

        void deleteNoticeMsgSuccess(String data);
    }


    /**
     * 通知消息present
     */
    public interface Present extends BasePresenter {

        /**
         * 显示通知栏信息
         *
         * @param page
         */
        void getNoticeMsg(int page, int pageSize);

        /**
         * 删除通知栏信息
         *
         * @param msgId
         */
        void deleteNoticeMsg(long msgId);

    }


}
