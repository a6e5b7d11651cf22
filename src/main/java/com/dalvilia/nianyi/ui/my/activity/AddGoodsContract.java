/*
 * Pairs the add-goods screen's callbacks with its presenter's operations: adding goods, uploading
 * image files and loading goods detail, with a success and an error callback for each in View.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.my.eneity.GoodsDetailBean;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;

import java.util.List;

public class AddGoodsContract {
    /**
     * Package-private, so only types in this package can implement it; AddGoodsActivity does.
     */
    interface View extends BaseView<Present> {
        void addGoodsDataError(String errMsg);

        void addGoodsDataSuccess(BaseEneity data);

        void goodsDetailError(String errMsg);
        void goodsDetailSuccess(GoodsDetailBean data);

        void uploadFileError(String errMsg);

        void uploadFileSuccess(List<UploadFileBean> data);
    }

    public interface Present extends BasePresenter {
        /**
         * AddGoodsActivity supplies productImg and infoImg as uploaded image URLs with the empty
         * add tile removed, and fills the attribute parameters by position.
         */
        void addGoods(String shopId, String productNmae, String productDesc, String price, String userId, String sort, String spec, String material, String technology
                , String format, String artNo, String style, int isMade, int isImport, List<String> productImg, List<String> infoImg);

        /**
         * AddGoodsActivity passes the list returned by FileUtil.compressImage.
         */
        void uploadFile(List<String> filePath);

        void getGoodsDetail(String productId);
    }
}
