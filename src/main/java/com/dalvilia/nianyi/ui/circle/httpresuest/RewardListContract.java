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
        /**
         * The presenter treats this first argument as a dynamic id and sends it as dynamicId.
         */
        void getRewardList(long relativeId, int page);
    }
}
