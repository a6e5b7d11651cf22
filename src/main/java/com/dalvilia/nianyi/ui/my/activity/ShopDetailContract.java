/*
 * Declares the contract between the shop-detail screen and its presenter. Present has one request
 * method per operation, and each result comes back on View as a matching success or error
 * callback, such as getGoodsList answered by goodListDataSuccess or goodListDataError.
 * ShopDetailActivity implements View and creates a ShopDetailPresent as its Present.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.my.eneity.GoodsBean;
import com.dalvilia.nianyi.ui.my.eneity.ShopDetailEneity;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;

import java.util.List;

public class ShopDetailContract {

    /**
     * Package-private, so only types in this package can implement the View side.
     */
    interface View extends BaseView<Present> {

        void shopDetailDataError(String errMsg);

        void shopDetailDataSuccess(ShopDetailEneity data);

        void goodListDataError(String errMsg);

        void goodListDataSuccess(List<GoodsBean> data);

        void uploadFileError(String errMsg);

        void uploadFileSuccess(List<UploadFileBean> data);

        void delectFileError(String errMsg);

        void delectFileSuccess(BaseEneity data);

        void delectGoodSError(String errMsg);

        void delectGoodsSuccess(BaseEneity data);

        void modifyDataError(String errMsg);

        void modifyDataSuccess(BaseEneity data);

    }

    public interface Present extends BasePresenter {

        void shopDetailData(String shopId);

        /**
         * page is 1-based; the activity passes 1 for a refresh and the next number for load-more.
         */
        void getGoodsList(int page, String shopId);

        //修改管理商户需求
        void editService(String shopId, String province, String city, String county, String lgt, String lat, String address);

        //修改图片和名称需求
        void editImage(String creater, String shopId, String shopPic, List<String> imageList);

        //删除图片需求
        void delectImage(int type, String url);

        //上传图片
        void uploadFile(List<String> imageList);

        //删除商品
        void delectGoods(String userId, String productId);

    }

}
