/*
 * Issues the four group-settings network requests and hands each result to the view. Every method
 * follows the same path. It builds a request object, turns it into a RequestBody with JsonUtils,
 * calls the matching RetrofitManager endpoint, and subscribes a DialogSubscriber built from the
 * stored context. onRxError forwards only the message to the view's error callback, and
 * onRxSuccess forwards the parsed data to the success callback. The only state is the context and
 * view given to the constructor, so the requests do not depend on one another and can be made in
 * any order.
 */
package com.dalvilia.nianyi.ui.news.groupsetting;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.news.creategroup.CreateGroupMemberReq;
import com.dalvilia.nianyi.ui.news.creategroup.GroupMemberBean;
import com.dalvilia.nianyi.utils.FileUploadEntity;
import com.dalvilia.nianyi.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class GroupSettingPresent implements GroupSettingContract.Present {

    /**
     * Passed to every DialogSubscriber this presenter creates.
     */
    public Context mContext;

    /**
     * Receives every success and error callback; it is kept for the presenter's whole life and
     * never cleared here.
     */
    public GroupSettingContract.View mView;

    public GroupSettingPresent(Context context, GroupSettingContract.View view) {
        mContext = context;
        mView = view;
    }

    @Override
    public void getGroupMember(String groupId) {
        CreateGroupMemberReq request = new CreateGroupMemberReq(groupId);
        RequestBody body = JsonUtils.toJson(request);
        RetrofitManager.getInstance()
                .getGroupMember(body)
                .subscribe(new DialogSubscriber<List<GroupMemberBean>>(mContext) {
                    @Override
                    public void onRxError(String msg, int code) {
                        mView.getGroupMemberError(msg);
                    }

                    @Override
                    public void onRxSuccess(List<GroupMemberBean> data) {
                        // The member list goes to the view as received, without filtering or
                        // sorting.
                        mView.getGroupMemberSuccess(data);
                    }
                });
    }

    @Override
    public void saveGroupContact(String userId, String groupId, int type) {

        // userId, groupId and type are all forwarded unchanged in the request body.
        SaveGroupContactReq request = new SaveGroupContactReq(userId, groupId, type);
        RequestBody body = JsonUtils.toJson(request);
        RetrofitManager.getInstance()
                .saveGroupContact(body)
                .subscribe(new DialogSubscriber<String>(mContext) {
                    @Override
                    public void onRxError(String msg, int code) {
                        mView.saveGroupContactError(msg);
                    }

                    @Override
                    public void onRxSuccess(String data) {
                        mView.saveGroupContactSuccess(data);
                    }
                });

    }

    @Override
    public void isSaveGroup(String groupId) {
        IsSaveGroupReq request = new IsSaveGroupReq(groupId);
        RequestBody body = JsonUtils.toJson(request);
        RetrofitManager.getInstance()
                .isSaveGroup(body)
                .subscribe(new DialogSubscriber<SaveGroupBean>(mContext) {
                    @Override
                    public void onRxError(String msg, int code) {
                        mView.isSaveGroupError(msg);
                    }

                    @Override
                    public void onRxSuccess(SaveGroupBean data) {
                        mView.isSaveGroupSuccess(data);
                    }
                });
    }

    @Override
    public void uploadFile(String path) {
        List<FileUploadEntity> files = new ArrayList<>();
        // Exactly one file is sent, always named image.png with type image/png, whatever the path
        // actually points to.
        files.add(new FileUploadEntity("image.png", path, "image/png"));
        RequestBody body = JsonUtils.fileToJson(files, null);
        RetrofitManager.getInstance()
                .uploadFile(body)
                .subscribe(new DialogSubscriber<List<UploadFileBean>>(mContext) {
                    @Override
                    public void onRxError(String msg, int code) {
                        mView.uploadFileError(msg);
                    }

                    @Override
                    public void onRxSuccess(List<UploadFileBean> data) {
                        // The view gets the whole list even though only one file was sent.
                        mView.uploadFileSuccess(data);
                    }
                });
    }

}
