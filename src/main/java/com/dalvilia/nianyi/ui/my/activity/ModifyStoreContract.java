package com.dalvilia.nianyi.ui.my.activity;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

/**
 * Contract for editing one service-provider text field at a time.
 */
public class ModifyStoreContract {
    /**
     * ModifyShopActivity passes null for every field except the one carrying the input.
     */
    public interface Present extends BasePresenter {
        /**
         *
         * @param shopId    服务商id
         * @param contact   联系人
         * @param phone     联系电话
         * @param content   服务介绍
         * @param houseNum  门牌号
         */
        void editService(String shopId, String contact, String phone, String content, String houseNum);

    }

    interface View extends BaseView<Present> {

        void modifyDataSuccess(BaseEneity baseEneity);

        void modifyDataError(String msg);

    }
}
