/*
 * Sets out the contract for editing one product field, such as its name, price or content, through
 * a single edit request. Success or failure is reported through one pair of callbacks.
 */
package com.dalvilia.nianyi.ui.my.edit;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

public class EditGoodsNameContract {
    public interface View extends BaseView<EditGoodsContract.Present> {


        void editGoodsSuccess(BaseEneity data);

        void editGoodsError(String errMsg);

    }


    public interface Present extends BasePresenter {
        /**
         * The caller passes an empty string for whichever of productName or price it is not
         * changing.
         */
        void editGoods(String productId, String shopId, String creater, String productName, String price);

        /**
         * Content edits report their result through the same editGoodsSuccess and editGoodsError
         * callbacks as name and price edits.
         */
        void editContents(String productId, String shopId, String content);

    }


}
