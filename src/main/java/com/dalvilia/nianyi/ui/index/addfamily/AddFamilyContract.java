/*
 * Defines the two-way contract between the add-relative screen and its presenter. The Present side
 * starts network work: adding a relative, loading dictionary entries, uploading files, searching,
 * fetching a relative's linked list and requesting a bonus. The View side receives one success
 * callback and one error callback for each of these. Each Present call is answered through its
 * matching View pair. Most errors carry a message and a code, but uploadFileError gets only a
 * message.
 */
package com.dalvilia.nianyi.ui.index.addfamily;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.index.entity.BonusDataBean;
import com.dalvilia.nianyi.ui.index.entity.DictBean;
import com.dalvilia.nianyi.ui.index.entity.ReleatesDataEneity;
import com.dalvilia.nianyi.ui.index.entity.SerarchFamilyBean;
import com.dalvilia.nianyi.ui.index.request.ReleateBean;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.FileUploadEntity;

import java.util.List;

public class AddFamilyContract {

    public interface View extends BaseView<Present> {
        /**
         * type tells which kind of add succeeded; the presenter shown here always passes 1.
         */
        void addReleateSuccess(int type);

        void addReleateError(String msg, int errorCode);

        void dictSuccess(List<DictBean> data);

        void dictError(String msg, int errorCode);

        void uploadFileSuccess(List<UploadFileBean> data);

        void uploadFileError(String s);

        void serachFamilySuccess(List<SerarchFamilyBean> data);

        void serachFamilyError(String s, int errorCode);

        void getAppointError(String msg, int errorCode);

        void getAppointSpousError(String s, int errorCode);

        void getAppointSuccess(ReleatesDataEneity t);

        /**
         * Takes the same result type as getAppointSuccess but answers getAppointSpousList, so the
         * view can tell the two requests apart.
         */
        void getAppointSpousSuccess(ReleatesDataEneity t);

        void bsBonusError(String msg, int errorCode);

        void bsBonusSuccess(BonusDataBean dataBean);
    }


    public interface Present extends BasePresenter {

        void addReleate(String blood, Boolean concubine, Long fatherId, Long motherId, Boolean predecessor, String relationship, Long relativeId,
                        Long spouseId, List<Long> now, List<Long> old, ReleateBean relative);

        void getDictList(String type);

        void uploadFile(List<FileUploadEntity> files);

        void serachReleate(String name, String sex, int type);

        void getAppointReleateList(Long relativeId, int type);

        void bsBonus(String username, long addRelativeId);

        void getAppointSpousList(Long relativeId, int type);
    }
}
