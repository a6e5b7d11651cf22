/*
 * Pairs the dialog view with its presenter: lightMemorial(cid, catge) requests options, which come
 * back through lightMemorialSuccess as a list or through lightMemorialError as a message.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.memorial.activity.LightMemeorialBean;

import java.util.List;

public class BottomLongLightContract {
    interface View extends BaseView<BottomLongLightContract.Present> {
        void lightMemorialSuccess(List<LightMemeorialBean> data);

        void lightMemorialError(String errMsg);
    }

    public interface Present extends BasePresenter {
        /**
         * 长明灯
         */
        void lightMemorial(String cid, int catge);
    }
}
