/*
 * publishCircle turns file paths into FileUploadEntity records and every text field into a String
 * map, then JsonUtils.fileToJson merges both into one RequestBody. publishBonus sends a separate
 * JSON request built from PublishBonusReq. Both forward results to the View given at construction,
 * dropping the error code on failure.
 */
package com.dalvilia.nianyi.ui.circle.httpresuest;

import android.content.Context;
import android.util.Log;

import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.utils.FileSizeUtil;
import com.dalvilia.nianyi.utils.FileUploadEntity;
import com.dalvilia.nianyi.utils.JsonUtils;
import com.dalvilia.nianyi.utils.MediaFileUtil;
import com.dalvilia.nianyi.utils.StrUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONArray;

public class PublishCirclePresent implements PublishCircleContract.Present {
    public Context mContext;
    public PublishCircleContract.View mView;

    public PublishCirclePresent(Context context, PublishCircleContract.View view) {
        this.mContext = context;
        this.mView = view;
    }


    @Override
    public void publishCircle(long userId, long relativeId, String content,int dynamicType, List<Integer> nxs,List<Integer> remindNxs, int releaseType,int shareType,List<String> filePaths,String isVerticalScreen,String seconds) {
        // Stays empty when filePaths is null or empty, and the post is still sent without files.
        List<FileUploadEntity> list = new ArrayList<>();
        if (filePaths !=null){
            if (filePaths.size()>0){
                for (int i=0 ; i<filePaths.size(); i++){
                    File file = new File(filePaths.get(i));
                    MediaFileUtil.MediaFileType mediaFileType = MediaFileUtil.getFileType(filePaths.get(i));
                    list.add(new FileUploadEntity(file.getName(),file.getPath(),mediaFileType.getMimeType()));

                    // Logs each file's name and the size FileSizeUtil reports for it; the log has
                    // no effect on the request.
                    Log.e("压缩",file.getName()+"=="+FileSizeUtil.getFileOrFilesSize(file.getPath(), 3));
                }
            }
        }
        // Every value is a String: numbers pass through String.valueOf, so userId 42 becomes "42".
        // content and isVerticalScreen may be null because HashMap accepts null values.
        HashMap<String, String> params = new HashMap<>();
        params.put("isVerticalScreen", isVerticalScreen);
        params.put("createUserId", String.valueOf(userId));
        params.put("relativeId", String.valueOf(relativeId));
        params.put("content", content);
        params.put("dynamicType", String.valueOf(dynamicType));
        // A null or empty seconds leaves the key out of the map entirely.
        if (!StrUtils.isEmpty(seconds)){
            params.put("seconds", seconds);
        }
        // Lists go out as JSON array text, so nxs [3, 7] gives nxList "[3,7]"; a null or empty
        // list omits the key.
        JSONArray nxStr = new JSONArray();
        if (nxs != null && nxs.size() > 0) {
            for (Integer nx : nxs) {
                nxStr.put(nx);
            }
            params.put("nxList",nxStr.toString());
        }
        JSONArray remindNxStr = new JSONArray();
        // The remindNxs argument is sent under the remindNxList key.
        if (remindNxs != null && remindNxs.size() > 0) {
            for (Integer remindNx : remindNxs) {
                remindNxStr.put(remindNx);
            }
            params.put("remindNxList",remindNxStr.toString());
        }
        // releaseType is sent as powerType and shareType as isShare, the same keys
        // PublishCircleReq uses.
        params.put("powerType", String.valueOf(releaseType));
        params.put("isShare", String.valueOf(shareType));
        RequestBody requestBody = JsonUtils.fileToJson(list,params);
        // Uses the one-argument DialogSubscriber constructor, unlike publishBonus, which passes
        // false.
        RetrofitManager.getInstance().publishCircle(requestBody).subscribe(new DialogSubscriber<String>(mContext) {
            @Override
            public void onRxError(String errMSg, int code) {
                mView.publishCircleError(errMSg);
            }

            @Override
            public void onRxSuccess(String data) {
                mView.publishCircleSuccess(data);
            }
        });
    }

    @Override
    public void publishBonus(long addRelativeId, String objId, String type) {
        RequestBody requestBody = JsonUtils.toJson(new PublishBonusReq(addRelativeId, objId, type));
        RetrofitManager.getInstance().publishBonus(requestBody).subscribe(new DialogSubscriber<BonusResultBean>(mContext, false) {
            @Override
            public void onRxError(String errMsg, int errCode) {
                mView.publishBonusError(errMsg);
            }

            @Override
            public void onRxSuccess(BonusResultBean data) {
                mView.publishBonusSuccess(data);
            }
        });
    }
}
