/*
 * Links the background view to its presenter: CircleBgPresent.getCircleBgClassify answers through
 * getCircleBgClassifySuccess with a CircleBgBean list or through getCircleBgClassifyError with a
 * message.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class CircleBgContract {
    public interface View extends BaseView<Present> {

        void getCircleBgClassifySuccess(List<CircleBgBean> datas);

        void getCircleBgClassifyError(String msg);

    }

    public interface Present extends BasePresenter {
        void getCircleBgClassify();

    }
}
