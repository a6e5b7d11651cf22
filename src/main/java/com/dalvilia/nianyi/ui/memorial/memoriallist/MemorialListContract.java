/*
 * Pairs the memorial list screen with its presenter: Present starts the list, stick and collect
 * requests, and View gets one success and one error callback for each of them.
 */
package com.dalvilia.nianyi.ui.memorial.memoriallist;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.resightlogin.splash.SplashContract;

import java.util.List;

public class MemorialListContract {


    public interface View extends BaseView<SplashContract.Present> {

        void getMemorialListSuccess(List<MemorialListBean> data);

        void getMemorialListError(String errMsg);

        void stickMemorialError(String errMsg);

        void stickMemorialSuccess(String data);

        void collectMemorialError(String errMsg);

        void collectMemorialSuccess(String data);
    }

    public interface Present extends BasePresenter {
        /**
         * page starts at 1; areaId may be null, which is what the fragment sends before a city is
         * picked.
         */
        void getMemorialList(String relativeId, int memorialType, int page, String areaId);

        /**
         * memorialTop is the wanted value: the fragment passes 2 for a pinned row and 1 otherwise.
         */
        void stickMemorial(String memorialId, String userId, int memorialTop);

        /**
         * isCollection is the wanted state, not the item's current one: 1 to collect, 0 to
         * un-collect.
         */
        void collectMemorial(String memorialId, String userId, int isCollection);
    }
}
