/*
 * Pairs the screen's view callbacks with a presenter that fetches a dictionary list by type.
 * Success delivers the list to dictSuccess, and failure delivers a message and code to dictError.
 */
package com.dalvilia.nianyi.ui.index.addfamily;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.index.entity.DictBean;

import java.util.List;

public class MoreInformationContract  {
    interface View extends BaseView<Present> {
        void dictSuccess(List<DictBean> dictBeanList);

        void dictError(String errMsg, int code);
    }


    public interface  Present extends BasePresenter {
        public void getDictList(String type);
    }
}
