/*
 * Pairs the service provider list view callbacks with the presenter call that fetches one page of
 * providers by type and location; the result comes back as a list or as an error message.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.my.fragment.ServiceStoreBean;

import java.util.List;

/**
 * 服务商列表的契约类
 */

public class ServerListContract {

    public interface View extends BaseView<Present> {

        void serverListDataSuccess(List<ServiceStoreBean> serviceList);

        void serverListDataError(String msg);
    }

    public interface Present extends BasePresenter {
        void serviceList(String typeCode, String typeName, String sourceLon, String sourceLat, int page);
    }

}
