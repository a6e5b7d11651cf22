/*
 * Declares both sides of the dynasty picker: the presenter's getDynasty fetch, and the view
 * callbacks for a loaded list or for an error message with a code.
 */
package com.dalvilia.nianyi.ui.index.activity;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.index.entity.DynastyBean;

import java.util.List;

public class ChooseDynastyContract {

    interface View extends BaseView<Present> {
        void chooseDynastyError(String errMsg,int code);
        void chooseDynastySuccess(List<DynastyBean> dynastyBeanList);
    }

    public interface Present extends BasePresenter {
        void getDynasty();
    }
}
