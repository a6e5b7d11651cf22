/*
 * Pairs a presenter that requests memorial types for a type string with a view that receives
 * either the resulting type list or an error message.
 */
package com.dalvilia.nianyi.ui.memorial.fragment;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class MemorialContract {

    public interface Present extends BasePresenter {
        void memorialType(String type);
    }

    public interface View extends BaseView<Present> {
        void memorialTypeError(String errMsg);
        void memorialTypeSuccess(List<MemorialTypeBean> data);
    }
}
