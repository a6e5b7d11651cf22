/*
 * Pairs a view with a presenter for the memorial style screens. The view receives success and
 * error callbacks for four requests: style lists, file upload, memorial types and style
 * categories. Both MemorialStyleActivity and MemorialStyleFragment implement View, each with its
 * own presenter, and each fills in only the callbacks it uses.
 */
package com.dalvilia.nianyi.ui.memorial.memorialstyle;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.memorial.fragment.MemorialTypeBean;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;

import java.util.List;

public class MemorialStyleContract {
    interface View extends BaseView<Present> {
        /**
         * 纪念馆样式
         */
        void memorialStyleError(String errMsg);

        void memorialStyleSuccess(List<StyleBean> data);
        /**
         * 上传纪念馆背景
         */
        void uploadFileError(String errMsg);

        void uploadFileSuccess(List<UploadFileBean> data);
        /**
         * 纪念馆类型
         */
        void memorialTypeError(String errMsg);

        void memorialTypeSuccess(List<MemorialTypeBean> data);

        void getStyleTypeError(String errMsg);

        void getStyleTypeSuccess(List<MemorialTypeBean> data);
    }

    public interface Present extends BasePresenter {
        /**
         * The fragment passes its styleType id, along with its current page, which starts at 0.
         */
        void memorialStyle(String styleType, int page);
        /**
         * The activity calls this with the clipped image's path.
         */
        void uploadFile(String filePath);
        void memorialType(String type);
        /**
         * The activity calls this with 0, and its tabs are built from getStyleTypeSuccess.
         */
        void getStyleType(int type);
    }
}
