/*
 * Pairs the red packet detail screen with its presenter: redPacketDetail(userId, packetId) asks
 * for the packet, and results return through the View's success or error callback.
 */
package com.dalvilia.nianyi.ui.news.redpacketdetail;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

/** The red packet detail screen and its presenter (redPacketDetail, info/infor/1005). */
public class RedPacketDetailContract {

    interface View extends BaseView<Present> {
        void redPacketDetailSuccess(RedPacketDetailResult data);

        void redPacketDetailError(String errMsg);
    }

    public interface Present extends BasePresenter {
        void redPacketDetail(String userId, String packetId);
    }
}
