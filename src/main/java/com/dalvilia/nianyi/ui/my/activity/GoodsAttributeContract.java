package com.dalvilia.nianyi.ui.my.activity;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.my.edit.EditGoodsContract;

/** Contract of the goods attribute screen; its view takes the goods-edit presenter as the screen declares. */
public class GoodsAttributeContract {
    interface View extends BaseView<EditGoodsContract.Present> {
        void editGoodsSuccess(BaseEneity data);

        void editGoodsError(String errMsg);
    }

    public interface Present extends BasePresenter {
        void editGoods(String productId, String shopId, String creater, String number, String materialQuality, String technology, String productProp, String productNo, String productSize, int isMade, int isImport);
    }
}
