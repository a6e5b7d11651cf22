/*
 * Defines the contract between the family-editing screens and their presenter. The presenter
 * interface lists the requests a screen can start, and the view interface lists the callbacks that
 * deliver each outcome. Every request has its own success and error callback, so a view that
 * issues a request must implement both.
 */
package com.dalvilia.nianyi.ui.index.editfamily;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.index.entity.DictBean;
import com.dalvilia.nianyi.ui.index.entity.EditFamilyEneity;
import com.dalvilia.nianyi.ui.index.entity.ReleatesListBean;
import com.dalvilia.nianyi.ui.index.request.EditFamilyInfoReq;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.FileUploadEntity;

import java.util.List;

public class EditFamilyContract {

     public   interface Present extends BasePresenter {
         void getFamilyDetail(long nxId);

         /**
          * Takes one list per relation kind plus the nxId of the record being edited, and all of
          * them are passed together in one call.
          */
         void editReleate(List<ReleatesListBean> father, List<ReleatesListBean> mother, List<ReleatesListBean> adoptedFather, List<ReleatesListBean> adoptedMother, List<ReleatesListBean> fostererFather, List<ReleatesListBean> fostererMother, List<ReleatesListBean> Predecessor, List<ReleatesListBean> spouse,long nxId);

         void editReleateInfo(EditFamilyInfoReq req);

         void getDictList(String type);

         void uploadFile(List<FileUploadEntity> list);
     }

  /**
   * Package-private, so only classes in this package can implement it, while Present is public.
   */
  interface  View extends BaseView<Present> {
        void detailSuccess(EditFamilyEneity data);

        void detailError(String msg, int code);

        void editReleateSuccess(BaseEneity data);

        void editReleateError(String msg, int code);

        void editInfoSuccess(BaseEneity data);

        void editInfoError(String msg, int code);

        void dictSuccess(List<DictBean> data);

        void dictError(String msg, int code);

        void uploadFileSuccess( List<UploadFileBean> data);
        /**
         * Unlike the other error callbacks, upload failures carry only a message and no code.
         */
        void uploadFileError(String msg);

    }
}
