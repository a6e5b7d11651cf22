/*
 * Defines the contract between the edit screen and its presenter. Each Present request is answered
 * on View by a matching success or error call, for example editMemorial by editMemorialSuccess or
 * editMemorialError.
 */
package com.dalvilia.nianyi.ui.memorial.editsinglememorial;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.memorial.addmemorial.AddMemorialReq;
import com.dalvilia.nianyi.ui.memorial.fragment.MemorialTypeBean;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.MemorialDetailBean;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;

import java.util.List;

public class EditSingleMemorialContract {
    /**
     * Error callbacks receive only a message string, so a View never sees a numeric error code.
     */
    public interface View extends BaseView<Present> {
        void editMemorialSuccess(String data);

        void editMemorialError(String errMsg);

        void getDeathCauseSuccess(List<MemorialTypeBean> data);

        void getDeathCauseError(String errMsg);

        void uploadFileSuccess(List<UploadFileBean> data);

        void uploadFileError(String errMsg);

        void memorialDetailSuccess(MemorialDetailBean data);

        void memorialDetailError(String errMsg);
    }

    public interface Present extends BasePresenter {
        void editMemorial(AddMemorialReq memorialReq);

        void getDeathCause(String deathCause);

        void uploadFile(String filePath);

        void memorialDetail(String id);
    }
}
