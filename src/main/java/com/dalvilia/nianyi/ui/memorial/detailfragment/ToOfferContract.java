/*
 * Pairs the presenter call that requests one page of a memorial's offerings with the two view
 * callbacks that receive either the list or an error message.
 */
package com.dalvilia.nianyi.ui.memorial.detailfragment;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

/**
 * @Title: 纪念馆->上供的数据协议
 */
public class ToOfferContract {

    public interface Present extends BasePresenter {
        void getOfferList(String memorialId, int page);
    }

    interface View extends BaseView<Present> {

        void getOfferListSuccess(List<ToOfferListBean> data);

        void getOfferListError(String errMsg);
    }
}
