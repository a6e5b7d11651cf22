/*
 * Pairs the view callbacks with the presenter request: the view calls offerRecord(page) and gets
 * answers through offerRecordSuccess or offerRecordError.
 */
package com.dalvilia.nianyi.ui.my.offerrecord;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

/**
 * 我的供品记录契约类
 */
public class OfferRecordContract {
    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface View extends BaseView<Present> {
        void offerRecordError(String errMsg);

        void offerRecordSuccess(List<OfferRecordBean> data);
    }

    public interface Present extends BasePresenter {
        void offerRecord(int page);
    }
}
