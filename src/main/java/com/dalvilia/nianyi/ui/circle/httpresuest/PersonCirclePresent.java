/*
 * Each method here turns one action on a person's circle into one server call. It builds a request
 * object, serializes it with JsonUtils into a RequestBody, passes it to the matching
 * RetrofitManager singleton method and subscribes a DialogSubscriber. Each subscriber reports to
 * the one View given at construction: on failure it forwards the error message and drops the error
 * code, and on success it forwards the typed payload. Apart from the Context and View fields no
 * state is kept, and nothing here requires the calls in any order.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.FileUploadEntity;
import com.dalvilia.nianyi.utils.JsonUtils;
import com.dalvilia.nianyi.utils.MediaFileUtil;
import com.dalvilia.nianyi.utils.StrUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class PersonCirclePresent implements PersonCircleContract.Present {
    /**
     * Handed to every DialogSubscriber; the class uses it for nothing else.
     */
    public Context mContext;
    /**
     * Read inside each subscriber callback, not when the request is made, so whichever View this
     * field holds when the response arrives is the one notified.
     */
    public PersonCircleContract.View mView;

    public PersonCirclePresent(Context context, PersonCircleContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    /**
     * Fetches one page of the circle feed. When StrUtils.isEmpty reports keyWords empty, the
     * three-argument request is built and content stays unset. Otherwise keyWords travels as
     * content, so keyWords "trip" gives a body with relativeId, operationUserId, page and content
     * "trip".
     */
    @Override
    public void getPersonCircleList(long relativeId, long userId, int page,String keyWords) {
        RequestBody requestBody;
            if (StrUtils.isEmpty(keyWords)){
                // userId goes out as operationUserId.
                requestBody = JsonUtils.toJson(new PersonCircleReq(relativeId, userId, page));
            }else {
                requestBody = JsonUtils.toJson(new PersonCircleReq(relativeId, userId, page,keyWords));
            }

        // This call and uploadFile use the one-argument DialogSubscriber constructor, while the
        // other methods here pass false as a second argument.
        RetrofitManager.getInstance().getPersonCircleList(requestBody).subscribe(new DialogSubscriber<List<PersonCircleBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int errCode) {
                mView.getPersonCircleListError(errMsg);
            }

            @Override
            public void onRxSuccess(List<PersonCircleBean> data) {
                mView.getPersonCircleListSuccess(data);
            }
        });
    }

    /**
     * Posts a comment on dynamicId; commentId is passed through as a String, unchanged, and the
     * server's AddCommendResult goes to the View.
     */
    @Override
    public void addCommend(long userId, long dynamicId, String content, String commentId) {
        RequestBody requestBody = JsonUtils.toJson(new AddCommendReq(userId, dynamicId, content, commentId));
        RetrofitManager.getInstance().addCommend(requestBody).subscribe(new DialogSubscriber<AddCommendResult>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int errCode) {
                mView.addCommendError(errMsg);
            }

            @Override
            public void onRxSuccess(AddCommendResult data) {
                mView.addCommendSuccess(data);
            }
        });
    }

    /**
     * Sends userId and commentId in a DeleteCommendReq; only the bare BaseEneity result reaches
     * the View.
     */
    @Override
    public void deleteCommend(long userId, long commentId) {
        RequestBody requestBody = JsonUtils.toJson(new DeleteCommendReq(userId, commentId));
        RetrofitManager.getInstance().deleteCommend(requestBody).subscribe(new DialogSubscriber<BaseEneity>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int errCode) {
                mView.deleteCommendError(errMsg);
            }

            @Override
            public void onRxSuccess(BaseEneity data) {
                mView.deleteCommendSuccess(data);
            }
        });
    }

    /**
     * The error path splits on type: 1 goes to cancleGiveLikeError and any other value to
     * giveLikeError. Success always calls giveLikeSuccess with the returned PraiseListBean list,
     * so a caller that must tell a cancel from a like has to remember the type it sent.
     */
    @Override
    public void giveLike(long dynamicId, long userId, int type) {
        RequestBody requestBody = JsonUtils.toJson(new GiveLikeReq(dynamicId, userId, type));
        RetrofitManager.getInstance().giveLike(requestBody).subscribe(new DialogSubscriber<List<PraiseListBean>>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int errCode) {
                if (type==1){
                    mView.cancleGiveLikeError(errMsg);
                }else{
                    mView.giveLikeError(errMsg);
                }
            }

            @Override
            public void onRxSuccess(List<PraiseListBean> data) {
                mView.giveLikeSuccess(data);
            }
        });
    }

    /**
     * Sends userId and remindType in a RemindCircleReq and forwards the returned
     * RemindCircleListBean list.
     */
    @Override
    public void getRemindCircleData(long userId, int remindType) {
        RequestBody requestBody = JsonUtils.toJson(new RemindCircleReq(userId, remindType));
        RetrofitManager.getInstance().getCircleRemindData(requestBody).subscribe(new DialogSubscriber<List<RemindCircleListBean>>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int errCode) {
                mView.getRemindCircleDataError(errMsg);
            }

            @Override
            public void onRxSuccess(List<RemindCircleListBean> data) {
                mView.getRemindCircleDataSuccess(data);
            }
        });
    }

    /**
     * Sends userId and type in a CircleLevelTimeReq; the View gets only the bare BaseEneity.
     */
    @Override
    public void levelTime(long userId, int type) {
        RequestBody requestBody = JsonUtils.toJson(new CircleLevelTimeReq(userId, type));
        RetrofitManager.getInstance().levelTime(requestBody).subscribe(new DialogSubscriber<BaseEneity>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int errCode) {
                mView.levelTimeError(errMsg);
            }

            @Override
            public void onRxSuccess(BaseEneity data) {
                mView.levelTimeSuccess(data);
            }
        });
    }

    /**
     * Sends circleImg, relativeId and type in that order; the String the server returns is
     * forwarded unchanged.
     */
    @Override
    public void updateCircleBg(String circleImg, long relativeId, int type) {
        RequestBody requestBody = JsonUtils.toJson(new PersonCircleBgReq(circleImg, relativeId, type));
        RetrofitManager.getInstance().updateCircleBg(requestBody).subscribe(new DialogSubscriber<String>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int errCode) {
                mView.updateCircleBgError(errMsg);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.updateCircleBgSuccess(data);
            }
        });
    }

    /**
     * Builds one FileUploadEntity per path from the file name, its path and the MIME type
     * MediaFileUtil derives from the path. A null filePaths is not rejected: the loop is skipped
     * and an empty list is still sent.
     */
    @Override
    public void uploadFile(List<String> filePaths) {
        List<FileUploadEntity> list = new ArrayList<>();
        if (filePaths != null) {
            for (int i = 0; i < filePaths.size(); i++) {
                // new File only wraps the path and does not open it, so a missing file is not
                // detected here.
                File file = new File(filePaths.get(i));
                MediaFileUtil.MediaFileType mediaFileType = MediaFileUtil.getFileType(filePaths.get(i));
                list.add(new FileUploadEntity(file.getName(), file.getPath(), mediaFileType.getMimeType()));
            }
        }
        // The parameter map argument is null here; publishCircle passes its form fields through
        // this same slot.
        RequestBody requestBody = JsonUtils.fileToJson(list, null);
        RetrofitManager.getInstance().uploadFile(requestBody).subscribe(new DialogSubscriber<List<UploadFileBean>>(mContext) {
            @Override
            public void onRxError(String errMsg, int errCode) {
                mView.uploadFileError(errMsg);
            }

            @Override
            public void onRxSuccess(List<UploadFileBean> data) {
                mView.uploadFileSuccess(data);
            }
        });
    }

    /**
     * Wraps targetRelativeId in a YQCodeReq and hands the YQCodeBean to the View.
     */
    @Override
    public void getYQCode(long targetRelativeId) {
        RequestBody requestBody = JsonUtils.toJson(new YQCodeReq(targetRelativeId));
        RetrofitManager.getInstance().getYQCode(requestBody).subscribe(new DialogSubscriber<YQCodeBean>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int errCode) {
                mView.getYQCodeError(errMsg);
            }

            @Override
            public void onRxSuccess(YQCodeBean data) {
                mView.getYQCodeSuccess(data);
            }
        });
    }

    /**
     * Wraps relativeId in a PersonReq and hands the PersonBgDeatailBean to the View.
     */
    @Override
    public void getPersonBgDetail(long relativeId) {
        RequestBody requestBody = JsonUtils.toJson(new PersonReq(relativeId));
        RetrofitManager.getInstance().getPersonBgDetail(requestBody).subscribe(new DialogSubscriber<PersonBgDeatailBean>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int errCode) {
                mView.getPersonBgDetailError(errMsg);
            }

            @Override
            public void onRxSuccess(PersonBgDeatailBean data) {
                mView.getPersonBgDetailSuccess(data);
            }
        });
    }

    /**
     * Takes no arguments. ShareBonusReq has no fields of its own, so the body holds only what
     * CommonRequest contributes, and the BonusResultBean goes to shareBonusSuccess.
     */
    @Override
    public void shareBonus() {
        RequestBody requestBody = JsonUtils.toJson(new ShareBonusReq());
        RetrofitManager.getInstance().shareBonus(requestBody).subscribe(new DialogSubscriber<BonusResultBean>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int errCode) {
                mView.shareBonusError(errMsg);
            }

            @Override
            public void onRxSuccess(BonusResultBean data) {
                mView.shareBonusSuccess(data);
            }
        });
    }
}
