/*
 * Declares the contract between the user-detail screen and its presenter: each request method in
 * Present has a matching Success and Error callback pair in View, and each Error callback receives
 * a message and an integer code.
 */
package com.dalvilia.nianyi.ui.news.userdetail;

import com.dalvilia.nianyi.base.BasePresenter;
import com.dalvilia.nianyi.base.BaseView;
import com.dalvilia.nianyi.ui.index.request.ReleateBean;

import java.util.List;

public class UserDetailDataContract {

    /**
     * Kept package-private, so only classes in this package can implement this view; each Success
     * callback receives the payload type that the matching request's response is parsed into.
     */
    interface View extends BaseView<Present> {


        void friendRelationShipSuccess(String data);

        void friendRelationShipError(String errMsg, int code);

//        回复信息
        void chatReplySuccess(String data);

        void chatReplyError(String errMsg, int code);


        void getChatRecordSuccess(List<DetailReplyRecordBean> data);

        void getChatRecordError(String errMsg, int code);


        void getRelativeDataSuccess(ReleateBean data);

        void getRelativeDataError(String errMsg, int code);

        void handleFriendRequestSuccess(HandleFriendRequestBean data);

        void handleFriendRequestError(String errMsg, int code);
    }

    public interface Present extends BasePresenter {


        void friendRelationShip(String sourceRelativeId, String targetRelativeId, String content);

        void chatReply(String sourceUserId, String targetUserId, long taskId, String word);

        void getChatRecord(long taskId);

        void getRelativeData(String relativeId);

        void handleFriendRequest(String sourceUserId, String targetUserId, long taskId, boolean isAgree, String word);
    }
}
