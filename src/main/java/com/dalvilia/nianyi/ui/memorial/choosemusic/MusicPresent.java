/*
 * Fetches one page of music for MusicFragment. getMusic turns a MusicListReq into a JSON request
 * body, calls RetrofitManager's getMusic and subscribes with a DialogSubscriber bound to mContext.
 * The subscriber passes the error message to getMusicError, or the list to getMusicSuccess, on the
 * view given in the constructor.
 */
package com.dalvilia.nianyi.ui.memorial.choosemusic;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class MusicPresent implements MusicContract.Present {
    public Context mContext;
    public MusicContract.View mView;

    public MusicPresent(Context context, MusicContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void getMusic(String musicType, int page) {
        RequestBody jsonStr = JsonUtils.toJson(new MusicListReq(musicType, page));
        RetrofitManager.getInstance().getMusic(jsonStr).subscribe(new DialogSubscriber<List<MusicBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.getMusicError(errMsg);
            }

            @Override
            public void onRxSuccess(List<MusicBean> data) {
                mView.getMusicSuccess(data);
            }

        });
    }
}
