/*
 * Drives the circle detail screen: each method packs its arguments into a request object, turns it
 * into a JSON body with JsonUtils.toJson, posts it through the shared RetrofitManager and relays
 * the outcome to CircleDetailContract.View. Most calls build their DialogSubscriber with the
 * context and false; getCircleDetail passes the caller's isRefresh flag in that place, and
 * deleteCircle uses the constructor that takes only the context. No state is kept between calls
 * besides the context and view set at construction, so requests may be issued in any order.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class CirlceDetailPresent implements CircleDetailContract.Present {
    /**
     * Given by the caller at construction and shared by every request this presenter sends; the
     * view receives all results.
     */
    public Context mContext;
    public CircleDetailContract.View mView;

    public CirlceDetailPresent(Context context, CircleDetailContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void getCircleDetail(long userId, long dynamicId, boolean isRefresh) {
        final RequestBody body = JsonUtils.toJson(new CircleDetailReq(userId, dynamicId));
        // Unlike the other methods, the second DialogSubscriber argument comes from the caller, so
        // a refresh and a first load can build their subscriber differently.
        RetrofitManager.getInstance().getCircleDetail(body).subscribe(new DialogSubscriber<CircleDetailBean>(mContext, isRefresh) {
            @Override
            public void onRxError(String msg, int type) {
                mView.getCircleDetailError(msg);
            }

            @Override
            public void onRxSuccess(CircleDetailBean data) {
                mView.getCircleDetailSuccess(data);
            }
        });
    }

    @Override
    public void giveLike(long dynamicId, long userId, int isPraise) {
        final RequestBody body = JsonUtils.toJson(new GiveLikeReq(dynamicId, userId, isPraise));
        RetrofitManager.getInstance().giveLike(body).subscribe(new DialogSubscriber<List<PraiseListBean>>(mContext, false) {
            @Override
            public void onRxError(String msg, int type) {
                // A failed request with isPraise 1 is reported as a failed cancel; every other
                // value, such as 0, is reported as a failed like.
                if (isPraise == 1) {
                    mView.cancleGiveLikeError(msg);
                } else {
                    mView.giveLikeError(msg);
                }
            }

            @Override
            public void onRxSuccess(List<PraiseListBean> data) {
                // Both likes and cancels land here with the praise list from the server; the view
                // cannot tell them apart from this call alone.
                mView.giveLikeSuccess(data);
            }
        });

    }

    @Override
    public void addCommend(long userId, long dynamicId, String commendText, String commId) {
        // commId is passed as a String beside commendText; this presenter does not check either
        // for null or emptiness.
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
    public void getCommendList(long dynamicId, int page) {
        // Comments are fetched page by page for one dynamicId; the page value goes to the server
        // as given.
        final RequestBody body = JsonUtils.toJson(new CommendListReq(dynamicId, page));
        RetrofitManager.getInstance().getCommendList(body).subscribe(new DialogSubscriber<List<CircleCommendListBean>>(mContext, false) {
            @Override
            public void onRxError(String msg, int type) {
                mView.getCommendListError(msg);
            }

            @Override
            public void onRxSuccess(List<CircleCommendListBean> data) {
                mView.getCommendListSuccess(data);
            }
        });

    }

    @Override
    public void deleteCommend(long userId, long commentId) {
        final RequestBody body = JsonUtils.toJson(new DeleteCommendReq(userId, commentId));
        // The server reply is passed on as a plain BaseEneity, with no list or detail object.
        RetrofitManager.getInstance().deleteCommend(body).subscribe(new DialogSubscriber<BaseEneity>(mContext, false) {
            @Override
            public void onRxError(String msg, int type) {
                mView.deleteCommendError(msg);
            }

            @Override
            public void onRxSuccess(BaseEneity data) {
                mView.deleteCommendSuccess(data);
            }
        });
    }

    @Override
    public void getYQCode(long targetRelativeId) {
        // Only the target id is sent; the reply is a YQCodeBean handed straight to the view.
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

    @Override
    public void deleteCircle(long dynamicId, long userId) {
        final RequestBody body = JsonUtils.toJson(new DeleteCircleReq(dynamicId, userId));
        // Built with the context alone, the only subscriber in this class made without the false
        // flag.
        RetrofitManager.getInstance().deleteCircle(body).subscribe(new DialogSubscriber<CircleDeleteResult>(mContext) {
            @Override
            public void onRxError(String msg, int type) {
                mView.deleteCircleError(msg);
            }

            @Override
            public void onRxSuccess(CircleDeleteResult data) {
                mView.deleteCircleSuccess(data);
            }
        });
    }

    @Override
    public void canclePunlishCircle(String types, String objId) {
        // canclePunlishCircle sends a CanclePublishBonusReq to the canclePublishBonus endpoint,
        // passing types and objId through as strings untouched.
        final RequestBody body = JsonUtils.toJson(new CanclePublishBonusReq(types, objId));
        RetrofitManager.getInstance().canclePublishBonus(body).subscribe(new DialogSubscriber<BaseEneity>(mContext, false) {
            @Override
            public void onRxError(String msg, int type) {
                mView.canclePunlishCircleError(msg);
            }

            @Override
            public void onRxSuccess(BaseEneity data) {
                mView.canclePunlishCircleSuccess(data);
            }
        });
    }
}
