/*
 * Pairs the record screen's view callbacks with the presenter call that fetches one page of
 * records.
 */
package com.dalvilia.nianyi.ui.news.redpacketrecord;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class RedPacketRecordContract {
    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface View extends BaseView<Present> {

        void getRedPacketRecordError(String errMsg);

        void getRedPacketRecordSuccess(List<RedPacketRecordBean> data);
    }


    public interface Present extends BasePresenter {

        void getRedPacketRecord(String userId,int page,String type);
    }
}
