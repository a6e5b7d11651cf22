package com.dalvilia.nianyi.ui.memorial.memorialQR;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class MemorialQRContract {

    /**
     * Package-private, and typed on MemorialQRContract.Present, so an implementer's setPresenter
     * must take that type.
     */
    interface View extends BaseView<Present> {
        void memorialQRSuccess(String data);
        void memorialQRError(String errMsg);
    }

    public interface Present extends BasePresenter {
        /**
         * Each call reports back through exactly one of memorialQRSuccess or memorialQRError.
         */
        void memorialQR(String memorialId);

    }
}
