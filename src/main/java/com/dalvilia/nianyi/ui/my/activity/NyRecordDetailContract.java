/*
 * Pairs the consumption detail request, keyed by an int consumeUid, with the view callbacks that
 * receive either the list of records or an error text.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.my.eneity.ConsumeDetailBean;

import java.util.List;

public class NyRecordDetailContract {
    interface View extends BaseView<Present> {
        void consumeDetailListSuccess(List<ConsumeDetailBean> data);

        void consumeDetailListError(String error);
    }

    public interface Present extends BasePresenter {
        void consumeDetailList(int consumeUid);
    }
}
