/*
 * Turns each add-memorial request into a request body, sends it through the shared RetrofitManager
 * and forwards the outcome to the view. Every call subscribes with a DialogSubscriber built on
 * mContext. Each subscriber passes the message from onRxError, dropping the code, to the matching
 * error callback, and passes the payload from onRxSuccess unchanged to the success callback. The
 * context and view are kept as given, so both must stay usable until the responses arrive.
 */
package com.dalvilia.nianyi.ui.memorial.addmemorial;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.fragment.MemorialTypeBean;
import com.dalvilia.nianyi.ui.memorial.looklikeperson.LikePersonBean;
import com.dalvilia.nianyi.ui.memorial.memoriallist.MemorialTypeReq;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.FileUploadEntity;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class AddMemorialPresent implements AddMemorialContract.Present {
    public Context mContext;
    public AddMemorialContract.View mView;

    /**
     * Both references are stored without checks; a null view would fail only when a response is
     * delivered.
     */
    public AddMemorialPresent(Context mContext, AddMemorialContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }


    @Override
    public void uploadFile(String path) {
        // The upload always sends exactly one file under the fixed name image.png with type
        // image/png, whatever the real format of the file at path.
        List<FileUploadEntity> files = new ArrayList<>();
        files.add(new FileUploadEntity("image.png", path, "image/png"));
        RequestBody requestBody = JsonUtils.fileToJson(files, null);
        // Success delivers a list of UploadFileBean even though only one file is sent, so callers
        // should read its first entry.
        RetrofitManager.getInstance().uploadFile(requestBody).subscribe(new DialogSubscriber<List<UploadFileBean>>(mContext) {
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
    public void getDeathCause(String type) {
        // Death causes are fetched through the same MemorialTypeReq body and memorialType call, so
        // the type string picks which list the server returns.
        MemorialTypeReq typeReq = new MemorialTypeReq(type);
        RequestBody requestBody = JsonUtils.toJson(typeReq);
        RetrofitManager.getInstance().memorialType(requestBody)
                .subscribe(new DialogSubscriber<List<MemorialTypeBean>>(mContext) {
                    @Override
                    public void onRxError(String message, int code) {
                        mView.getDeathCauseError(message);
                    }

                    @Override
                    public void onRxSuccess(List<MemorialTypeBean> data) {
                        mView.getDeathCauseSuccess(data);
                    }
                });
    }

    @Override
    public void getLikePerson(String name) {
        // The name is wrapped in GetLikePersonReq so it goes out as an exposed JSON field, not as
        // a bare string.
        GetLikePersonReq getLikePersonReq = new GetLikePersonReq(name);
        RequestBody requestBody = JsonUtils.toJson(getLikePersonReq);
        RetrofitManager.getInstance().getLikePerson(requestBody)
                .subscribe(new DialogSubscriber<List<LikePersonBean>>(mContext) {
                    @Override
                    public void onRxError(String message, int code) {
                        mView.getLikePersonError(message);
                    }

                    @Override
                    public void onRxSuccess(List<LikePersonBean> data) {
                        mView.getLikePersonSuccess(data);
                    }
                });
    }

    @Override
    public void addMemorial(AddMemorialReq addMemorialReq) {
        // The whole request graph (base, style, music and both relative entities) is serialized
        // into one body, and the server's reply arrives as a raw String.
        RequestBody requestBody = JsonUtils.toJson(addMemorialReq);
        RetrofitManager.getInstance().addMemorial(requestBody)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String message, int code) {
                        mView.addMemorialError(message);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                    mView.addMemorialSuccess(data);
                    }
                });

    }
}
