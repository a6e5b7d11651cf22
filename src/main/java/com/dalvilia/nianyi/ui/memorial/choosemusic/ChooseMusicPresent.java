/*
 * Presenter for the music picker. getStyleType wraps the type in a GetStyleTypeReq, sends it as a
 * JSON body through RetrofitManager, and reports the outcome back to the view passed in at
 * construction. A failure calls the view's error callback with the message, and success hands over
 * the category list.
 */
package com.dalvilia.nianyi.ui.memorial.choosemusic;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.fragment.GetStyleTypeReq;
import com.dalvilia.nianyi.ui.memorial.fragment.MemorialTypeBean;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class ChooseMusicPresent implements ChooseMusicContract.Present {

    /**
     * The view is held for the presenter's whole life, and every request reports back to it.
     */
    public ChooseMusicContract.View mView;
    public Context mContext;

    public ChooseMusicPresent(Context mContext, ChooseMusicContract.View mView) {
        this.mContext = mContext;
        this.mView = mView;
    }

    @Override
    public void getStyleType(final int type) {
        // The int type becomes the JSON request body, so the server receives it as a field of
        // GetStyleTypeReq.
        RequestBody requestBody = JsonUtils.toJson(new GetStyleTypeReq(type));
        RetrofitManager.getInstance().getStyleType(requestBody)
                .subscribe(new DialogSubscriber<List<MemorialTypeBean>>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int errCode) {
                        // Only the message reaches the view; the error code is dropped here.
                        mView.getStyleTypeError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(List<MemorialTypeBean> info) {
                        mView.getStyleTypeSuccess(info);
                    }
                });
    }
}
