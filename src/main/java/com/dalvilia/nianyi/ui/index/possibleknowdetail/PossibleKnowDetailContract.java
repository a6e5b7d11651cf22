/*
 * Declares the contract for the possible-acquaintance detail screen. The presenter has two
 * requests, loading the detail and confirming a recommendation, and the View has a success and an
 * error callback for each.
 */
package com.dalvilia.nianyi.ui.index.possibleknowdetail;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

/**
 * 可能认识的人
 */
public class PossibleKnowDetailContract {
    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface View extends BaseView<Present> {
        //详情
        void possibleDetailSuccess(PossibleDetailBean bean);

        void possibleDetailError(String msg);

        //推荐
        void tuijianPersonSuccess(String bean);

        void tuijianPersonError(String msg);
    }

    public interface Present extends BasePresenter {
        //可能认识详情
        void possibleDetail(String possibleId, String relativeId);

        //确认推荐
        void tuijianPerson(String sourceUserId,String targerUserId);
    }

}
