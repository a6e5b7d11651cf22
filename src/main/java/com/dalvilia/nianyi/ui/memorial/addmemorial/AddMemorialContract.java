/*
 * Pairs the add-memorial screen's view callbacks with its presenter requests: each of the four
 * presenter calls (upload an image, fetch death causes by type, fetch lookalike persons by name,
 * create the memorial) is answered through one success method or one error method on View. The
 * error methods receive only a message string.
 */
package com.dalvilia.nianyi.ui.memorial.addmemorial;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.memorial.fragment.MemorialTypeBean;
import com.dalvilia.nianyi.ui.memorial.looklikeperson.LikePersonBean;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;

import java.util.List;

public class AddMemorialContract {
    /**
     * View has package access, so only classes in this package can implement it, while Present is
     * public.
     */
    interface View extends BaseView<Present> {
        void uploadFileSuccess(List<UploadFileBean> data);

        void uploadFileError(String errMsg);
        //获得死因列表
        void getDeathCauseSuccess(List<MemorialTypeBean> data);

        void getDeathCauseError(String errMsg);
        //获得可能长的像的人列表
        void getLikePersonSuccess(List<LikePersonBean> data);

        void getLikePersonError(String errMsg);
        //创建纪念馆
        void addMemorialSuccess(String data);

        void addMemorialError(String errMsg);

    }

    public interface Present extends BasePresenter {
        //图片上传
        void uploadFile(String path);

        void getDeathCause(String type);

        void getLikePerson(String name);

        void addMemorial(AddMemorialReq addMemorialReq);


    }
}
