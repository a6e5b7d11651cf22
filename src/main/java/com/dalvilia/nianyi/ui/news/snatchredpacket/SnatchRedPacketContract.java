/*
 * Pairs the view callbacks for a claim's outcome with the presenter call that starts it; View is
 * package-private, so only this package can implement it.
 */
package com.dalvilia.nianyi.ui.news.snatchredpacket;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class SnatchRedPacketContract {


    interface View extends BaseView<Present> {
        void snatchRedPacketError(String errMsg, int code);
        void snatchRedPacketSuccess(String data);

    }

    public interface Present extends BasePresenter {
        public void snatchRedPacket(String userId, String packetId);
    }

}
