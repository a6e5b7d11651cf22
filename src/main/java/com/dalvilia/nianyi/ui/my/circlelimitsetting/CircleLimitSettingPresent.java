/*
 * Turns each presenter call into a JSON request body, sends it through the RetrofitManager
 * singleton and forwards the outcome to the view given at construction. getCircleLimitList wraps
 * type and page in GetCircleLimitListReq, while deleteCircleLimit wraps type, target id and set
 * type in SetVisibleReq. Each call subscribes a DialogSubscriber bound to mContext, whose error
 * and success handlers pass the message or result to the matching view callback. No paging state
 * is kept here; the caller supplies the page every time.
 */
package com.dalvilia.nianyi.ui.my.circlelimitsetting;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.index.userdetailsetting.SetVisibleReq;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class CircleLimitSettingPresent implements CircleLimitSettingContract.Present {
    public Context mContext;
    public CircleLimitSettingContract.View mView;

    public CircleLimitSettingPresent(Context mContext, CircleLimitSettingContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    /**
     * 获取圈子权限设置列表
     *
     * @param type 类型
     * @param page 页码
     */
    @Override
    public void getCircleLimitList(int type, int page) {
        // The page is sent exactly as given, so paging depends entirely on the activity.
        RequestBody body = JsonUtils.toJson(new GetCircleLimitListReq(type, page));
        RetrofitManager.getInstance().getCircleLimitList(body)
                .subscribe(new DialogSubscriber<List<CirclrLimitBean>>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int errCode) {
                        // Only the message reaches the view; errCode stops here.
                        mView.getCircleLimitListError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(List<CirclrLimitBean> data) {
                        mView.getCircleLimitListSuccess(data);
                    }
                });
    }

    /**
     * 删除圈子权限设置列表
     *
     * @param type             类型
     * @param targetRelativeId 关联id
     * @param setType          设置类型
     */
    @Override
    public void deleteCircleLimit(int type, String targetRelativeId, int setType) {
        // The three arguments are passed to SetVisibleReq from the userdetailsetting package in
        // the same order.
        RequestBody body = JsonUtils.toJson(new SetVisibleReq(type, targetRelativeId, setType));
        RetrofitManager.getInstance().deleteCircleLimit(body)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int errCode) {
                        mView.deleteCircleLimitError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.deleteCircleLimitSuccess(data);
                    }
                });
    }

}
