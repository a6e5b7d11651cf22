/*
 * Declares the presenter and view interfaces that BindFamilyActivity and its presenter use to talk
 * to each other. The activity calls Present methods such as bindFamily and familyList. The
 * presenter answers through the matching success and error callbacks on View, each error carrying
 * a message and a numeric code.
 */
package com.dalvilia.nianyi.ui.index.similarfamily;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.index.entity.SerarchFamilyBean;
import com.dalvilia.nianyi.ui.resightlogin.entity.ResightEntity;

import java.util.List;

public class BindFamilyListContract {

    public interface Present extends BasePresenter {

        /**
         * Callers in this screen pass the relative id nxId here.
         */
        void familyList(long relativeId);

        /**
         * Takes the same relation fields as bindFamily except the list of selected ids.
         */
        void sendNote(Long associateRelativeId, String blood, Boolean concubine, Long fatherId, Long motherId, Boolean predecessor,
                      String relationship, Long relativeId, Long spouseId);

        void saveSelfinfo(String nxId, String name, String sex);

        /**
         * BindFamilyActivity always passes its nxId as associateRelativeId and its addReleateId,
         * or null, as relativeId.
         */
        void bindFamily(List<Long> selectRelativeId, Long associateRelativeId, String blood,Boolean concubine, Long fatherId, Long motherId, Boolean predecessor,
                        String relationship, Long relativeId, Long spouseId);

        void serachReleate(String name, String sex, int page, String birthplaceName, int type);

    }

    /**
     * Each request has a success and an error callback; sendError's code decides which dialog or
     * toast BindFamilyActivity shows.
     */
    interface View extends BaseView<Present> {

        void familyListError(String errMsg, int code);

        void familyListSuccess(List<SerarchFamilyBean> data);

        void serachFamilySuccess(List<SerarchFamilyBean> data);

        void serachFamilyError(String errMsg, int code);

        /**
         * The activity treats a null data as no new relative id and falls back to its own
         * addReleateId.
         */
        void sendSuccess(String data);

        void sendError(String errMsg, int code);

        void createError(String errMsg, int code);

        void createSuccess(ResightEntity data);
    }
}
