/*
 * Turns each view request into a JSON request body, sends it through the shared RetrofitManager,
 * and passes the outcome back to the view. Each call subscribes a DialogSubscriber built on
 * mContext, and its onRxError or onRxSuccess forwards to the matching view method. No state is
 * kept besides the context and the view.
 */
package com.dalvilia.nianyi.ui.my.treelimitsetting;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.index.userdetailsetting.SetVisibleReq;
import com.dalvilia.nianyi.ui.my.circlelimitsetting.CirclrLimitBean;
import com.dalvilia.nianyi.ui.my.circlelimitsetting.GetCircleLimitListReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class TreeLimitSettingPresent implements TreeLimitSettingContract.Present {
    /**
     * Context used to build each DialogSubscriber.
     */
    public Context mContext;
    public TreeLimitSettingContract.View mView;

    public TreeLimitSettingPresent(Context context, TreeLimitSettingContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void getTreeLimitList(int type, int page) {
        // Type and page are wrapped in GetCircleLimitListReq and serialized by JsonUtils into the
        // POST body.
        RequestBody body = JsonUtils.toJson(new GetCircleLimitListReq(type, page));
        // onRxError's code argument is dropped; only the message reaches the view.
        RetrofitManager.getInstance().getTreeSettingList(body).subscribe(new DialogSubscriber<List<CirclrLimitBean>>(mContext) {
            @Override
            public void onRxError(String message, int code) {
                mView.getTreeLimitListError(message);
            }

            @Override
            public void onRxSuccess(List<CirclrLimitBean> data) {
                mView.getTreeLimitListSuccess(data);
            }
        });
    }

    @Override
    public void setTreeLimit(int type, String id, int typeStatus) {
        // Uses SetVisibleReq with the type, the row id and the status in the order received from
        // the activity.
        RequestBody body = JsonUtils.toJson(new SetVisibleReq(type, id, typeStatus));
        RetrofitManager.getInstance().setTreeVisible(body).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String message, int code) {
                mView.setTreeLimitError(message);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.setTreeLimitSuccess(data);
            }
        });
    }
}
