/*
 * Contract for paged backgrounds: getCircleBgList takes a type and a page, and CircleBgListPresent
 * answers with a CircleBgListBean list or an error message.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class CircleBgListContract {
    public interface View extends BaseView<Present> {

        void getCircleBgListSuccess(List<CircleBgListBean> datas);

        void getCircleBgListError(String msg);

    }

    public interface Present extends BasePresenter {
        void getCircleBgList(int type, int page);

    }
}
