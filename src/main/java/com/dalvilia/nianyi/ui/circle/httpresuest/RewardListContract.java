/*
 * getRewardList(dynamicId, page) ends in getRewardListSuccess with ShangListBean items, or in
 * getRewardListError with a message.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class RewardListContract {
    public interface View extends BaseView<RewardListContract.Present> {
        void getRewardListSuccess(List<ShangListBean> data);
        void getRewardListError(String msg);
    }
    public interface Present extends BasePresenter {
        void getRewardList(long dynamicId, int page);
    }
}
