/*
 * Pairs the like-list screen's single request, a paged list of likes for one dynamic, with its
 * success and error callbacks.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class GiveLikeListContract {
    public interface View extends BaseView<Present> {
        void getZanListSuccess(List<ZanListBean> data);

        void getZanListError(String msg);
    }

    public interface Present extends BasePresenter {
        void getZanList(long dynamicId, int page);
    }
}
