/*
 * Declares both sides of the personal-data screen. Present accepts three requests: fetch details,
 * modify details and upload files. View receives each request's outcome through a matching success
 * or error method. PersonalDataPresent and PersonalDataActivity implement them.
 */
package com.dalvilia.nianyi.ui.my.personaldata;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.FileUploadEntity;

import java.util.List;

public class PersonalDataContract {
   public interface Present extends BasePresenter{

       void  PersonalDetail(String userId);
       /**
        * Callers pass null for every field they are not changing.
        */
       void  modifyPersonalDetail(String url,String birthday,String name,
                                                String livingPlace, String chineseLunarBirthday);


       void uploadFile(List<FileUploadEntity> fileUploadEntityList);

    }


    interface View extends BaseView<Present>{

        void  personalDataError(String msg);
        void personalDataSuccess(PersonalDataBean personalDataBean);


        void  modifyPersonalDetailError(String msg);
        /**
         * The success value is a String, which PersonalDataActivity does not read.
         */
        void  modifyPersonalDetailSuccess(String personalDataBean);



        void uploadFileError(String errMsg);

        void uploadFileSuccess(List<UploadFileBean> data);

    }
}
