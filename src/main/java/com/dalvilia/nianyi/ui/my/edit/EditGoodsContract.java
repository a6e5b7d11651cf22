/*
 * Sets out the contract between the goods-editing screen and its presenter. The presenter starts
 * the detail, edit, upload and image-delete requests. The view gets exactly one success or error
 * callback for each request, carrying either the data or the error message.
 */
package com.dalvilia.nianyi.ui.my.edit;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.my.eneity.GoodsDetailBean;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;

import java.util.List;

public class EditGoodsContract {
    /**
     * Each Present method has a matching pair of callbacks here, for example goodsDetailData leads
     * to goodsDetailDataSuccess or to goodsDetailDataError.
     */
    public interface View extends BaseView<Present> {
        void goodsDetailDataSuccess(GoodsDetailBean data);

        void goodsDetailDataError(String errMsg);

        void editGoodsSuccess(BaseEneity data);

        void editGoodsError(String errMsg);

        void uploadFileSuccess(List<UploadFileBean> data);

        void uploadFileError(String errMsg);

        void delectFileSuccess(BaseEneity data);

        void delectFileError(String errMsg);

    }


    public interface Present extends BasePresenter {
        void goodsDetailData(String productId);

        /**
         * Sends the whole header and detail image lists together, so the caller passes the full
         * current lists and not only the changes.
         */
        void editGoods(String productId,String shopId,String creater,List<String> imageHeaderList,List<String> imageDetailList);

        void uploadFile(List<String> path);

        /**
         * The type code and ifsId are passed through unchanged into the delete request.
         */
        void delectImage(int type,String ifsId);

    }


}
