/*
 * Pairs the card list presenter's requests with the view callbacks that report them, one error and
 * one success method for each request.
 */
package com.dalvilia.nianyi.ui.my.bankcard;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class BankCardListContract {
    public interface Present extends BasePresenter{

        void getCardList(String userId);             // 获取银行卡列表

        /**
         * bankId is the card's BankCardBean.bankId value.
         */
        void deleteCard(String userId,String bankId);      // 删除银行卡
    }

    interface View extends BaseView<Present>{

        void getCardListError(String errMsg);

        void getCardListSuccess(List<BankCardBean> data );

        void deleteCardError(String errMsg);

        void deleteCardSuccess(String data);
    }
}
