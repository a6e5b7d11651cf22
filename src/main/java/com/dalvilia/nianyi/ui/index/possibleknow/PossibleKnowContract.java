/*
 * MVP contract for one category page: the presenter fetches a page of suggested contacts and
 * reports back through one success or one error callback.
 */
package com.dalvilia.nianyi.ui.index.possibleknow;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;

import java.util.List;

public class PossibleKnowContract {
    interface View extends BaseView<Present> {

        /**
         * The code lets the view react to specific server errors; the fragment opens a dialog for
         * 10011.
         */
        void familyDetailError(String errMsg, int code);

        void familyDetailSuccess(List<PossibleBean> data);

    }

    public interface Present extends BasePresenter {
        /**
         * pageNum starts at 1.
         */
        void possibleKnow(int pageNum, String matchType, String relativeId, String targetUserId);

    }

}
