/*
 * Contract between the goods search presenter, which loads one page of goods, and the view that
 * receives either the list or an error message.
 */
package com.dalvilia.nianyi.ui.my.search;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.my.eneity.GoodsBean;

import java.util.List;

public class SerachGodsContract {
    public interface Present extends BasePresenter {


         void getGoodsList(int page, String shopId, String productName);
    }

    public interface View extends BaseView<Present> {

        void goodListDataSuccess(List<GoodsBean> list);

        void goodListDataError(String msg);
    }


}
