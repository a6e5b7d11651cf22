/*
 * Pairs the offering picker's view callbacks with the presenter call that fetches one page of
 * items.
 */
package com.dalvilia.nianyi.ui.memorial.activity;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.memorial.detaildialog.GiftDataBean;

import java.util.List;

public class NySacrificeGiftContract {
    /**
     * Package-private, so only classes in this package can serve as the view.
     */
    interface View extends BaseView<Present> {
        void getJiPinListError(String errMsg);
        void getJiPinListSuccess(List<GiftDataBean> datas);

    }

    public interface Present extends BasePresenter {
        void getJiPinList(String memorialId, int page,int commodityType );

    }
}
