/*
 * Presenter for the style screen that turns each view request into one server call and routes the
 * reply back to the view. Every method builds a JSON RequestBody through JsonUtils, calls the
 * matching RetrofitManager endpoint, and subscribes with a DialogSubscriber built on mContext.
 * Failures reach the view's matching Error callback with only the message, and the numeric code is
 * dropped. Successes hand the parsed list to the matching Success callback. The context and view
 * given to the constructor are the only shared state, and no request depends on another having run
 * first.
 */
package com.dalvilia.nianyi.ui.memorial.memorialstyle;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.fragment.GetStyleTypeReq;
import com.dalvilia.nianyi.ui.memorial.fragment.MemorialTypeBean;
import com.dalvilia.nianyi.ui.memorial.memoriallist.MemorialTypeReq;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.FileUploadEntity;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class MemorialStylePresent implements MemorialStyleContract.Present {

    public Context mContext;
    public MemorialStyleContract.View mView;

    /**
     * Both arguments are stored as given: mContext feeds each DialogSubscriber, and mView receives
     * every result, success or failure.
     */
    public MemorialStylePresent(Context context, MemorialStyleContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void memorialStyle(String styleType, int page) {
        // The style type and page number go into one MemorialStyleReq body, so each call fetches a
        // single page of styles and the caller advances the page itself.
        RequestBody requestBody = JsonUtils.toJson(new MemorialStyleReq(styleType,page));
        RetrofitManager.getInstance().memorialStyle(requestBody)
                .subscribe(new DialogSubscriber<List<StyleBean>>(mContext) {
                    @Override
                    public void onRxError(String message, int code) {
                        mView.memorialStyleError(message);
                    }

                    @Override
                    public void onRxSuccess(List<StyleBean> data) {
                        mView.memorialStyleSuccess(data);
                    }
                });
    }

    @Override
    public void uploadFile(String filePath) {
        List<FileUploadEntity> entityList = new ArrayList<>();
        // Exactly one entity is sent, and it is always named image.png with type image/png,
        // whatever file filePath points to.
        entityList.add(new FileUploadEntity("image.png",filePath,"image/png"));
        RequestBody body = JsonUtils.fileToJson(entityList,null);
        RetrofitManager.getInstance().uploadFile(body)
                .subscribe(new DialogSubscriber<List<UploadFileBean>>(mContext) {
                    @Override
                    public void onRxError(String message, int code) {
                        mView.uploadFileError(message);
                    }

                    @Override
                    public void onRxSuccess(List<UploadFileBean> data) {
                        mView.uploadFileSuccess(data);
                    }
                });
    }

    @Override
    public void memorialType(String type) {
        RequestBody requestBody = JsonUtils.toJson(new MemorialTypeReq(type));
        RetrofitManager.getInstance().memorialType(requestBody)
                .subscribe(new DialogSubscriber<List<MemorialTypeBean>>(mContext) {
                    @Override
                    public void onRxError(String message, int code) {
                        mView.memorialTypeError(message);
                    }

                    @Override
                    public void onRxSuccess(List<MemorialTypeBean> data) {
                        mView.memorialTypeSuccess(data);
                    }
                });
    }

    @Override
    public void getStyleType(int type) {
        // Unlike memorialType, the type here is an int, yet the reply is parsed into the same
        // MemorialTypeBean list and sent to separate view callbacks.
        RequestBody requestBody = JsonUtils.toJson(new GetStyleTypeReq(type));
        RetrofitManager.getInstance().getStyleType(requestBody)
                .subscribe(new DialogSubscriber<List<MemorialTypeBean>>(mContext) {
                    @Override
                    public void onRxError(String message, int code) {
                        mView.getStyleTypeError(message);
                    }

                    @Override
                    public void onRxSuccess(List<MemorialTypeBean> data) {
                        mView.getStyleTypeSuccess(data);
                    }
                });
    }
}
