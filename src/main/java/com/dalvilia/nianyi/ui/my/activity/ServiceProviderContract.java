/*
 * Pairs the service-provider screen with its presenter. The presenter fetches banners and service
 * types, and the view receives each result through a success or error callback.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.my.eneity.BannerBean;

import java.util.List;

public class ServiceProviderContract {

    interface View extends BaseView<Present> {

         void bannerDataError(String errMsg);

         void bannerDataSuccess(List<BannerBean> data);

        void serviceTypeDataError(String errMsg);

        void serviceTypeDataSuccess(List<ServiceTypeBean> data);
    }

    public interface Present extends BasePresenter {
        void serviceType();
        void bannerService();

    }
}
