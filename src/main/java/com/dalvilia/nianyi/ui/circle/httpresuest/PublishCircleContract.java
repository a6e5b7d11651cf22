/*
 * Pairs the publish screen's View callbacks with the Present calls behind them. publishCircle ends
 * in publishCircleSuccess or publishCircleError, and publishBonus ends in publishBonusSuccess or
 * publishBonusError.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class PublishCircleContract {

    public interface View extends BaseView<PublishCircleContract.Present> {
        void publishCircleSuccess(String data);
        void publishCircleError(String msg);
        void publishBonusSuccess(BonusResultBean data);
        void publishBonusError(String msg);
    }
    public interface Present extends BasePresenter {
        /**
         * filePaths may be null or empty; seconds is sent only when non-empty, as
         * PublishCirclePresent shows.
         */
        void publishCircle(long userId, long relativeId, String content, int dynamicType, List<Integer> nxList,List<Integer> remindNxList, int releaseType,int shareType,List<String> filePaths,String isVerticalScreen,String seconds);
        void publishBonus(long addRelativeId, String objId, String type);
    }
}
