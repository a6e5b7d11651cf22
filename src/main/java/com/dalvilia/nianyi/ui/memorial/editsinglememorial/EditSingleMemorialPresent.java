/*
 * Implements the presenter for editing a memorial. Each request method turns its argument into an
 * okhttp RequestBody through JsonUtils and calls the matching RetrofitManager endpoint. It then
 * subscribes with a DialogSubscriber that forwards the outcome to one of mView's paired callbacks.
 * The presenter keeps only the context and view given at construction and holds no request state
 * between calls.
 */
package com.dalvilia.nianyi.ui.memorial.editsinglememorial;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.addmemorial.AddMemorialReq;
import com.dalvilia.nianyi.ui.memorial.fragment.MemorialTypeBean;
import com.dalvilia.nianyi.ui.memorial.memoriallist.MemorialTypeReq;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.MemorialDetailBean;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.MemorialDetailReq;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.FileUploadEntity;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class EditSingleMemorialPresent implements EditSingleMemorialContract.Present {
    public Context mContext;
    public EditSingleMemorialContract.View mView;

    /**
     * The context is passed to every DialogSubscriber, and the view receives every result. This
     * class never reassigns either of them.
     */
    public EditSingleMemorialPresent(Context context, EditSingleMemorialContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void editMemorial(AddMemorialReq memorialReq) {
        RequestBody requestBody = JsonUtils.toJson(memorialReq);
        RetrofitManager.getInstance().editMemorial(requestBody)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String s, int code) {
                        mView.editMemorialError(s);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.editMemorialSuccess(data);
                    }
                });
    }

    @Override
    public void getDeathCause(String deathCause) {
        // The death-cause string is wrapped in MemorialTypeReq and sent to the memorialType
        // endpoint, so the result arrives as a list of MemorialTypeBean items.
        RequestBody requestBody = JsonUtils.toJson(new MemorialTypeReq(deathCause));
        RetrofitManager.getInstance().memorialType(requestBody)
                .subscribe(new DialogSubscriber<List<MemorialTypeBean>>(mContext) {
                    @Override
                    public void onRxError(String s, int code) {
                        mView.getDeathCauseError(s);
                    }

                    @Override
                    public void onRxSuccess(List<MemorialTypeBean> list) {
                        mView.getDeathCauseSuccess(list);
                    }
                });
    }

    @Override
    public void uploadFile(String filePath) {
        // Only one file is sent, and it is always labelled image.png with type image/png, whatever
        // the path points to. For example, uploadFile("/sdcard/a.jpg") builds one entity
        // ("image.png", "/sdcard/a.jpg", "image/png").
        List<FileUploadEntity> fileUploadEntities = new ArrayList<>();
        fileUploadEntities.add(new FileUploadEntity("image.png", filePath, "image/png"));
        RequestBody requestBody = JsonUtils.fileToJson(fileUploadEntities, null);
        RetrofitManager.getInstance().uploadFile(requestBody)
                .subscribe(new DialogSubscriber<List<UploadFileBean>>(mContext) {
                    @Override
                    public void onRxError(String s, int code) {
                        mView.uploadFileError(s);
                    }

                    @Override
                    public void onRxSuccess(List<UploadFileBean> data) {
                        mView.uploadFileSuccess(data);
                    }
                });
    }

    @Override
    public void memorialDetail(String id) {
        // Only the id is wrapped in MemorialDetailReq, and the returned detail bean is passed to
        // the view exactly as received.
        RequestBody requestBody = JsonUtils.toJson(new MemorialDetailReq(id));
        RetrofitManager.getInstance().memorialDetail(requestBody)
                .subscribe(new DialogSubscriber<MemorialDetailBean>(mContext) {
                    @Override
                    public void onRxError(String s, int code) {
                        mView.memorialDetailError(s);
                    }

                    @Override
                    public void onRxSuccess(MemorialDetailBean o) {
                        mView.memorialDetailSuccess(o);

                    }
                });
    }
}
