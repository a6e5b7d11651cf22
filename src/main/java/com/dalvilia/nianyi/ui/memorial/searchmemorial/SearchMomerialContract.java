/*
 * Declares both sides of the memorial search screen. The view receives a success or error result
 * for search, pin and collect, and the presenter starts those three requests.
 */
package com.dalvilia.nianyi.ui.memorial.searchmemorial;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.memorial.memoriallist.MemorialListBean;

import java.util.List;

public class SearchMomerialContract {
    interface View extends BaseView<Present> {
        void serachMemorialError(String errMsg);

        void serachMemorialSuccess(List<MemorialListBean> data);

        void stickMemorialError(String errMsg);

        void stickMemorialSuccess(String data);

        void collectMemorialError(String errMsg);

        void collectMemorialSuccess(String data);
    }

    public interface Present extends BasePresenter {
        /**
         * page is 1-based, matching how the activity counts it.
         */
        void serachMemorial(String id, String name, int page);

        void stickMemorial(String memorialId, String userId, int isTop);

        void collectMemorial(String memorialId, String userId, int isCollect);

    }
}
