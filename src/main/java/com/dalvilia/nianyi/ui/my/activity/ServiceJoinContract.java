/*
 * Pairs the view and presenter for opening a shop. The presenter submits joins, uploads images and
 * fetches service types, and the view receives outcomes through success or error callbacks.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;

import java.util.List;

/** Contract of the open-a-shop screens (person, company, licence, legal person's photos). */
public class ServiceJoinContract {
    /**
     * Package-private, so only views in this package can implement it.
     */
    interface View extends BaseView<Present> {
        void serviceJoinDataSuccess(String shopId);

        void serviceJoinDataError(String errMsg);

        void serviceTypeDataSuccess(List<ServiceTypeBean> data);

        void serviceTypeDataError(String errMsg);

        void uploadFileSuccess(List<UploadFileBean> data);

        void uploadFileError(String errMsg);
    }

    public interface Present extends BasePresenter {
        void serviceJoin(String itemId, String shopName, String contact, String phone, String address, String houseNum, String lgt, String lat, int type, String content, String creater, String shopPic, List<String> imageList, String province, String city, String county);

        /**
         * Takes serviceJoin's sixteen arguments in the same order, plus three picture URLs for the
         * licence and both sides of the legal person's card.
         */
        void companyJoin(String itemId, String shopName, String contact, String phone, String address, String houseNum, String lgt, String lat, int type, String content, String creater, String shopPic, List<String> imageList, String province, String city, String county, String businessLicenseUrl, String legalCardFrontUrl, String legalCardBackUrl);

        void uploadFile(List<String> imgs);

        void serviceType();
    }
}
