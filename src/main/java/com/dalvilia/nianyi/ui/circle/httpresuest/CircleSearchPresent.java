/*
 * Turns each search-screen action into a JSON request body, sends it through the shared
 * RetrofitManager instance and forwards the result to the view. Every method follows the same
 * path: build a request object, serialize it with JsonUtils.toJson, subscribe a DialogSubscriber
 * created with the context and false, then call the view's success or error method. Calls return
 * at once, and the view hears back later through those callbacks.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class CircleSearchPresent implements CircleSearchContract.Present {
    /**
     * Set only in the constructor and handed to every DialogSubscriber; the view field receives
     * all results.
     */
    public Context mContext;
    public CircleSearchContract.View mView;

    public CircleSearchPresent(Context context, CircleSearchContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void getSearchList(String searchContent, int page) {
        // The search text and page number travel together in one CircleSearchReq; page is passed
        // through unchanged, so paging is decided by the caller, not here.
        final RequestBody body = JsonUtils.toJson(new CircleSearchReq(searchContent, page));
        RetrofitManager.getInstance().getSearchList(body).subscribe(new DialogSubscriber<List<CircleBean>>(mContext, false) {
            @Override
            public void onRxError(String msg, int type) {
                mView.getSearchListError(msg);
            }

            @Override
            public void onRxSuccess(List<CircleBean> data) {
                mView.getSearchListSuccess(data);
            }
        });

    }

    @Override
    public void giveLike(long dynamicId, long userId, int isPraise) {
        final RequestBody body = JsonUtils.toJson(new GiveLikeReq(dynamicId, userId, isPraise));
        RetrofitManager.getInstance().giveLike(body).subscribe(new DialogSubscriber<List<PraiseListBean>>(mContext, false) {
            @Override
            public void onRxError(String msg, int type) {
                // isPraise tells a like from a cancel: with 1 the failure goes to
                // cancleGiveLikeError, and any other value (0, 2, -1) goes to giveLikeError.
                if (isPraise == 1) {
                    mView.cancleGiveLikeError(msg);
                } else {
                    mView.giveLikeError(msg);
                }
            }

            @Override
            public void onRxSuccess(List<PraiseListBean> data) {
                // Success is not split by isPraise; likes and cancels both deliver the returned
                // praise list here.
                mView.giveLikeSuccess(data);
            }
        });

    }

    @Override
    public void addCommend(long userId, long dynamicId, String commendText, String commId) {
        final RequestBody body = JsonUtils.toJson(new AddCommendReq(userId, dynamicId, commendText, commId));
        RetrofitManager.getInstance().addCommend(body).subscribe(new DialogSubscriber<AddCommendResult>(mContext, false) {
            @Override
            public void onRxError(String msg, int type) {
                mView.addCommendError(msg);
            }

            @Override
            public void onRxSuccess(AddCommendResult data) {
                mView.addCommendSuccess(data);
            }
        });

    }

    @Override
    public void getYQCode(long targetRelativeId) {
        final RequestBody body = JsonUtils.toJson(new YQCodeReq(targetRelativeId));
        RetrofitManager.getInstance().getYQCode(body).subscribe(new DialogSubscriber<YQCodeBean>(mContext, false) {
            @Override
            public void onRxError(String msg, int type) {
                mView.getYQCodeError(msg);
            }

            @Override
            public void onRxSuccess(YQCodeBean data) {
                mView.getYQCodeSuccess(data);
            }
        });
    }

    @Override
    public void shareBonus() {
        // ShareBonusReq is built with no arguments, so this method adds nothing of its own to the
        // body.
        final RequestBody body = JsonUtils.toJson(new ShareBonusReq());
        RetrofitManager.getInstance().shareBonus(body).subscribe(new DialogSubscriber<BonusResultBean>(mContext, false) {
            @Override
            public void onRxError(String msg, int type) {
                mView.shareBonusError(msg);
            }

            @Override
            public void onRxSuccess(BonusResultBean data) {
                mView.shareBonusSuccess(data);
            }
        });
    }

}
