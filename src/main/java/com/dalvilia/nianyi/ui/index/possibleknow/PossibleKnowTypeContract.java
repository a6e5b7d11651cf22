/*
 * Pairs a view that receives the type list or an error message with a presenter whose single call,
 * possibleType, starts that load.
 */
package com.dalvilia.nianyi.ui.index.possibleknow;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class PossibleKnowTypeContract {
    interface View extends BaseView<Present> {
        void possibleTypeSuccess(List<PossibleTypeBean> possibleTypeBeans);

        void possibleTypeError(String msg);
    }

    public interface Present extends BasePresenter {
        void possibleType();
    }
}
