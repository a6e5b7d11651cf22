/*
 * Pairs the ranking screen's two callbacks with the single presenter call that fetches a
 * memorial's ranking. The view gets either a GetRankListBean or an error message.
 */
package com.dalvilia.nianyi.ui.memorial.memorialrank;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.my.ranklist.GetRankListBean;

public class MemorialRankContract {
    interface View extends BaseView<Present> {

        void memorialRankError(String errMsg);

        void memorialRankSuccess(GetRankListBean data);
    }

    public interface Present extends BasePresenter {

        void memorialRank(String memorialId);
    }
}
