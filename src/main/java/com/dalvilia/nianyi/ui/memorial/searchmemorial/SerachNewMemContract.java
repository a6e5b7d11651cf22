package com.dalvilia.nianyi.ui.memorial.searchmemorial;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.memorial.home.MemorialNewListBean;

import java.util.List;

/**
 * Search of halls by name for the memorial tab (memorialbase/2080), page by page.
 */
public class SerachNewMemContract {
    interface View extends BaseView<Present> {
        void serachMemorialError(String errMsg);

        void serachMemorialSuccess(List<MemorialNewListBean> data);
    }

    public interface Present extends BasePresenter {
        void serachV2Memorila(int page, String name);
    }
}
