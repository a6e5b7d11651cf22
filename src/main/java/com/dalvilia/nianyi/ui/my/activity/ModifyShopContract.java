package com.dalvilia.nianyi.ui.my.activity;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.my.eneity.ShopDetailEneity;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;

import java.util.List;

/**
 * Contract for the full service-provider edit screen: presenter requests and the matching success
 * and error callbacks on the view.
 */
public class ModifyShopContract {
    /**
     * Each request has one success and one error callback on View; ModifyShopPresent calls exactly
     * one of the two per request.
     */
    public interface Present extends  BasePresenter{
        /**
         * 个人服务详情
         * @param shopId
         */
        void shopDetailData(String shopId);

        /**
         * 上传图片
         * @param paths
         */
        void uploadFile(List<String> paths);

        /**
         * 修改个人主体服务
         * @param creater
         * @param shopId
         * @param itemId         服务类型
         * @param shopName
         * @param contact
         * @param phone
         * @param houseNum
         * @param type
         * @param shopPic
         * @param imageList
         * @param lgt
         * @param lat
         * @param address
         */
        void modifyShopPersonal(String creater, String shopId, String itemId, String shopName, String contact, String phone,
                               String houseNum, int type, String shopPic, List<String> imageList, String lgt, String lat, String address);

        /**
         * 修改公司主体服务
         * @param creater
         * @param shopId
         * @param itemId         服务类型
         * @param shopName
         * @param contact
         * @param phone
         * @param houseNum
         * @param type
         * @param shopPic
         * @param imageList
         * @param businessLicenseUrl
         * @param legalCardFrontUrl
         * @param legalCardBackUrl
         * @param lgt
         * @param lat
         * @param address
         */
        void modifyShopCompany(String creater, String shopId, String itemId, String shopName, String contact, String phone,
                               String houseNum, int type, String shopPic, List<String> imageList, String businessLicenseUrl, String legalCardFrontUrl,
                               String legalCardBackUrl, String lgt, String lat, String address);

        /**
         * 服务类型
         */
        void serviceType();

        /**
         * 删除图片
         * @param type
         * @param url
         */
        void delectImage(int type,String url);
    }

    /**
     * Package-private, so views implementing it must live in this package.
     */
    interface View extends BaseView<Present>{

        void shopDetailDataSuccess(ShopDetailEneity data);

        void shopDetailDataError(String msg);

        /**
         * Receives the list the server returns; ModifyShopPresent does not match entries back to
         * the uploaded paths.
         */
        void uploadFileSuccess(List<UploadFileBean> list);

        void uploadFileError(String msg);

        /**
         * Shared by modifyShopPersonal and modifyShopCompany, so the view cannot tell which of the
         * two finished.
         */
        void modifyDataSuccess(BaseEneity baseEneity);

        void modifyDataError(String msg);

        void serviceTypeDataSuccess(List<ServiceTypeBean> data);

        void serviceTypeDataError(String msg);

        /**
         * Result of delectImage, not of uploadFile.
         */
        void delectFileSuccess(BaseEneity baseEneity);

        void delectFileError(String msg);

    }
}
