/*
 * Declares the two sides of the help screen: the presenter exposes getHelps, and the view receives
 * either the entry list or an error message.
 */
package com.dalvilia.nianyi.ui.my.helpcenter;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

/**
 * <p description="帮助中心"></p>
 */
public class HelpCenterContract {
    interface View extends BaseView<Present> {

        void getHelpsError(String errMsg);

        void getHelpsSuccess(List<HelpBean> data);
    }


    public interface Present extends BasePresenter {

        void getHelps();
    }

}
