/*
 * Pairs the presenter request for the paged memorial list with the view callbacks. userMemorial
 * takes a relative id and a page number, and the outcome comes back through the two View methods.
 */
package com.dalvilia.nianyi.ui.index.usermemorial;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.my.mymemorial.CenterMemorialBean;

import java.util.List;

public class UserMemorialContract {
    public interface View extends BaseView<Present> {
        void userMemorialError(String errMsg);
        void userMemorialSuccess(List<CenterMemorialBean> data);
    }

    public interface Present extends BasePresenter {
        void userMemorial(String relativeId,int page);
    }
}
