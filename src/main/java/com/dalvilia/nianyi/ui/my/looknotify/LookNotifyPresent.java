/*
 * Presenter that turns each call into a JSON request and sends it through RetrofitManager.
 * notifyList and deleteNotify both build a request object, serialize it with JsonUtils into a
 * RequestBody, and subscribe with a DialogSubscriber bound to mContext. onRxSuccess data or the
 * onRxError message then goes to the matching View method, and the error code is not used.
 */
package com.dalvilia.nianyi.ui.my.looknotify;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.nxnotifysetting.RemindBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class LookNotifyPresent implements LookNotifyContract.Present {

    public Context mContext;
    public LookNotifyContract.View mView;

    public LookNotifyPresent(Context context, LookNotifyContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void notifyList(String sourceUserId, String targeUserId) {
        NotifyListReq req = new NotifyListReq(sourceUserId, targeUserId);
        RequestBody requestBody = JsonUtils.toJson(req);

        // The method returns at once; the activity gets the result only when one of these
        // callbacks calls mView.
        RetrofitManager.getInstance().notifyList(requestBody).subscribe(new DialogSubscriber<List<RemindBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int errCode) {
                mView.notifyListError(errMsg);
            }

            @Override
            public void onRxSuccess(List<RemindBean> data) {
                mView.notifyListSuccess(data);
            }
        });
    }

    @Override
    public void deleteNotify(String sourceUserId, String remindId) {
        DeleteNotifyReq req = new DeleteNotifyReq(sourceUserId, remindId);
        RequestBody requestBody = JsonUtils.toJson(req);

        // The success string is forwarded unchanged, and LookNotifyActivity refreshes by posting
        // event code 9, not by reading it.
        RetrofitManager.getInstance().deleteNotify(requestBody).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String errMsg, int errCode) {
                mView.deleteNotifyError(errMsg);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.deleteNotifySuccess(data);
            }
        });
    }
}
