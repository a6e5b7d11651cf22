/*
 * Links the hot-city screen with its presenter: calling getHostCity starts a fetch, and the result
 * comes back through getHotError or getHotSuccess on the view.
 */
package com.dalvilia.nianyi.ui.memorial.city;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class HotCityContract {
    public interface View extends BaseView<Present> {

        void getHotError(String errMsg);

        void getHotSuccess(List<MemorialCityBean> data);

    }

    public interface Present extends BasePresenter {

        void getHostCity();
    }

}
