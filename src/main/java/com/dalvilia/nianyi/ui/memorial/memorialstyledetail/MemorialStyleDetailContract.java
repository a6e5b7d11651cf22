/*
 * Pairs the view callbacks with the presenter requests for the memorial style detail screen. Each
 * presenter request (add, edit, upgrade) answers through one success or one error method on the
 * view.
 */
package com.dalvilia.nianyi.ui.memorial.memorialstyledetail;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.memorial.addmemorial.AddMemorialReq;
import com.dalvilia.nianyi.ui.news.sendredpacket.PayResultBean;

public class MemorialStyleDetailContract {

    /**
     * Package-private, so only classes in this package can implement the view side.
     */
    interface View extends BaseView<Present> {
        //添加纪念馆
        void addMemorialSuccess(String message);

        void addMemorialError(String msg);

        //编辑纪念馆
        void editMemorialSuccess(String message);

        void editMemorialError(String msg);

        /**
         * Unlike add and edit, an upgrade succeeds with a payment result object rather than a
         * message string.
         */
        void upgradeMemorialSuccess(PayResultBean bean);

        void upgradeMemorialError(String msg);
    }

     public interface Present extends BasePresenter {
        //添加纪念馆
        void addMemorial(AddMemorialReq req);

        //编辑纪念馆
        void editMemorial(String memorialId, String styleId, String url);

        //升级纪念馆
        void upgradeMemorial(int type, String gradeId, String memorialId);
    }
}
