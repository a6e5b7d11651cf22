/*
 * Runs circle actions as single network calls and reports each outcome to a view. Every method
 * follows the same path. It builds a request object from its arguments, turns it into an okhttp
 * RequestBody with JsonUtils.toJson, and calls the matching RetrofitManager endpoint. It then
 * subscribes a DialogSubscriber whose onRxError and onRxSuccess forward to the view. The context
 * and view set in the constructor are shared by all calls and read inside those subscribers, so
 * the view must still accept callbacks when responses arrive.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.List;

import okhttp3.RequestBody;

public class CirclePresent implements CircleContract.Present {
    /**
     * Public and non-final fields; the subscribers read mView when a response arrives, not when
     * the request is sent, so replacing it in between redirects the callback.
     */
    public Context mContext;
    public CircleContract.View mView;

    public CirclePresent(Context context, CircleContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void getCircleList(long userId, int page) {
        // The page is sent as given; nothing here checks or bounds it.
        RequestBody body = JsonUtils.toJson(new CircleReq(userId, page));
        RetrofitManager.getInstance().getCircleList(body).subscribe(new DialogSubscriber<List<CircleBean>>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.getCircleListError(errMsg);
            }

            @Override
            public void onRxSuccess(List<CircleBean> data) {
                mView.getCircleListSuccess(data);
            }
        });
    }

    @Override
    public void makeTop(long relativeId, long createUserId, int isTop) {
        RequestBody body = JsonUtils.toJson(new CircleMakeTopReq(relativeId, createUserId, isTop));
        RetrofitManager.getInstance().circleMakeTop(body).subscribe(new DialogSubscriber<BaseEneity>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int code) {
                // isTop picks the error callback. For example, makeTop(r, c, 1) failing calls
                // makeTopError, while 0 or any other value calls cancleTopError. Success always
                // calls topSuccess, so the view must track which action it asked for.
                if (isTop == 1) {
                    mView.makeTopError(errMsg);
                } else {
                    mView.cancleTopError(errMsg);
                }

            }

            @Override
            public void onRxSuccess(BaseEneity data) {
                mView.topSuccess(data);

            }
        });
    }

    @Override
    public void deleteCircle(long dynamicId, long userId) {
        // The request takes dynamicId first, then userId, in the order this method receives them.
        RequestBody body = JsonUtils.toJson(new DeleteCircleReq(dynamicId, userId));
        RetrofitManager.getInstance().deleteCircle(body).subscribe(new DialogSubscriber<CircleDeleteResult>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.deleteCircleError(errMsg);
            }

            @Override
            public void onRxSuccess(CircleDeleteResult data) {
                mView.deleteCircleSuccess(data);
            }
        });
    }

    @Override
    public void giveLike(long dynamicId, long userId, int isPraise) {
        RequestBody body = JsonUtils.toJson(new GiveLikeReq(dynamicId, userId, isPraise));
        RetrofitManager.getInstance().giveLike(body).subscribe(new DialogSubscriber<List<PraiseListBean>>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int code) {
                // The branch is the reverse of makeTop's: isPraise 1 reports cancleGiveLikeError,
                // and any other value reports giveLikeError. Success always goes to
                // giveLikeSuccess with the returned praise list.
                if (isPraise == 1) {
                    mView.cancleGiveLikeError(errMsg);
                } else {
                    mView.giveLikeError(errMsg);
                }
            }

            @Override
            public void onRxSuccess(List<PraiseListBean> data) {
                mView.giveLikeSuccess(data);
            }
        });
    }

    @Override
    public void addCommend(long userId, long dynamicId, String content, String commentId) {
        // content and commentId go into the request as they are; neither is checked for null or
        // empty here.
        RequestBody body = JsonUtils.toJson(new AddCommendReq(userId, dynamicId, content, commentId));
        RetrofitManager.getInstance().addCommend(body).subscribe(new DialogSubscriber<AddCommendResult>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.addCommendError(errMsg);
            }

            @Override
            public void onRxSuccess(AddCommendResult data) {
                mView.addCommendSuccess(data);
            }
        });
    }

    @Override
    public void getRemindCircleData(long userId, int remindType) {
        RequestBody body = JsonUtils.toJson(new RemindCircleReq(userId, remindType));
        // The remind result is typed as a plain String and forwarded unchanged to the view.
        RetrofitManager.getInstance().getCircleRemindNum(body).subscribe(new DialogSubscriber<String>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.getRemindCircleDataError(errMsg);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.getRemindCircleDataSuccess(data);
            }
        });
    }

    @Override
    public void levelTime(long userId, int type) {
        RequestBody body = JsonUtils.toJson(new CircleLevelTimeReq(userId, type));
        RetrofitManager.getInstance().levelTime(body).subscribe(new DialogSubscriber<BaseEneity>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.levelTimeError(errMsg);
            }

            @Override
            public void onRxSuccess(BaseEneity data) {
                mView.levelTimeSuccess(data);
            }
        });
    }

    @Override
    public void getYQCode(long targetRelativeId) {
        RequestBody body = JsonUtils.toJson(new YQCodeReq(targetRelativeId));
        RetrofitManager.getInstance().getYQCode(body).subscribe(new DialogSubscriber<YQCodeBean>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.getYQCodeError(errMsg);
            }

            @Override
            public void onRxSuccess(YQCodeBean data) {
                mView.getYQCodeSuccess(data);
            }
        });
    }

    @Override
    public void shareBonus() {
        // The request takes no arguments; the body is whatever a fresh ShareBonusReq serializes
        // to.
        RequestBody body = JsonUtils.toJson(new ShareBonusReq());
        RetrofitManager.getInstance().shareBonus(body).subscribe(new DialogSubscriber<BonusResultBean>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.shareBonusError(errMsg);
            }

            @Override
            public void onRxSuccess(BonusResultBean data) {
                mView.shareBonusSuccess(data);
            }
        });
    }

    @Override
    public void canclePunlishCircle(String types, String objId) {
        // Cancelling a publish goes through the canclePublishBonus endpoint, with a
        // CanclePublishBonusReq built from the two string arguments.
        RequestBody body = JsonUtils.toJson(new CanclePublishBonusReq(types, objId));
        RetrofitManager.getInstance().canclePublishBonus(body).subscribe(new DialogSubscriber<BaseEneity>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int code) {
                mView.canclePunlishCircleError(errMsg);
            }

            @Override
            public void onRxSuccess(BaseEneity data) {
                mView.canclePunlishCircleSuccess(data);
            }
        });
    }
}
