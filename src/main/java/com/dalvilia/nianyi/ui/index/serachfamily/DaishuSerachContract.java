/*
 * Pairs each of the presenter's three search requests with the success and error callbacks that
 * the activity implements for it.
 */
package com.dalvilia.nianyi.ui.index.serachfamily;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.index.entity.SerachFamilyDataBean;
import com.dalvilia.nianyi.ui.index.entity.SerarchFamilyBean;

import java.util.List;

public class DaishuSerachContract {
    public interface Present extends BasePresenter {
        /**
         * Generation search by key, answered through daishuSuccess or daishuError.
         */
        void serachAlgebra(String algebra);

        /**
         * Paged network search, answered through serachFamilySuccess or serachFamilyError.
         */
        void serachReleate(String key, int type, int page);

        /**
         * Members of one generation item by its nxId, answered through daishuFamilySuccess or
         * daishuFamilyError.
         */
        void serachAlgebraPeople(long id);
    }

    interface View extends BaseView<Present> {

        void daishuError(String errMsg, int code);

        void daishuSuccess(List<SerachFamilyDataBean> data);

        void daishuFamilyError(String errMsg, int code);

        void daishuFamilySuccess(List<SerachFamilyDataBean> data);

        void serachFamilySuccess(List<SerarchFamilyBean> data);

        void serachFamilyError(String errMsg, int code);
    }

}
