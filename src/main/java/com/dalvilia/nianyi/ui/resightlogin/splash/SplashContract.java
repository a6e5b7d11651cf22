/*
 * Pairs the splash presenter's requests with the view's callbacks. Each request on Present (IM
 * sign, splash ads, memorial list, dictionary) has an error method and a success method on View,
 * and SplashPresent calls one of them with the result.
 */
package com.dalvilia.nianyi.ui.resightlogin.splash;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.index.entity.DictBean;
import com.dalvilia.nianyi.ui.memorial.home.MemorialNewListBean;

import java.util.List;

public class SplashContract {

    public interface Present extends BasePresenter {
        void getImSign(String user_id);

        void splashAds();
        void memorialList(String miDevicesToken, String  massagePushSwitch, String cityCode,int currentPage,int pagesize);

        void getDictList(String type);
    }

     /**
      * Declared without a modifier inside a class, so only classes in this package can refer to
      * this interface.
      */
     interface View extends BaseView<Present> {
         void signError(String errMsg);
         void signSuccess(String data);
         void splashError(String errMsg);
         void splashSuccess(List<SplashDataBean> data);
         void memorialListError(String errMsg);
         void memorialListSuccess(List<MemorialNewListBean> data);
         void dictError(String errMsg, int code);
         void dictSuccess(List<DictBean> dictBeanList);
    }
}
