/*
 * Runs the network side of the goods-editing screen. It loads a product's details, saves its
 * header and detail image lists, uploads local files and deletes single images. Each method builds
 * a request body through JsonUtils, calls the matching RetrofitManager endpoint and subscribes
 * with a DialogSubscriber. Errors go to the view's …Error callback and results to its …Success
 * callback. The class holds no state besides the context and view set in the constructor.
 */
package com.dalvilia.nianyi.ui.my.edit;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.activity.DelectImageReq;
import com.dalvilia.nianyi.ui.my.activity.GoodsDetailReq;
import com.dalvilia.nianyi.ui.my.eneity.GoodsDetailBean;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.FileUploadEntity;
import com.dalvilia.nianyi.utils.JsonUtils;
import com.dalvilia.nianyi.utils.MediaFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class EditGoodsPresent implements EditGoodsContract.Present {
    public Context mContext;

    public EditGoodsContract.View mView;

    public EditGoodsPresent(Context context, EditGoodsContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void goodsDetailData(String productId) {
        // The product id is wrapped in a GoodsDetailReq and sent as a JSON body, not as a query
        // parameter.
        GoodsDetailReq req = new GoodsDetailReq(productId);
        RequestBody requestBody = JsonUtils.toJson(req);

        RetrofitManager.getInstance()
                .goodsDetail(requestBody)
                .subscribe(new DialogSubscriber<GoodsDetailBean>(mContext, true) {
                               @Override
                               public void onRxError(String errMsg, int code) {
                                   mView.goodsDetailDataError(errMsg);
                               }

                               @Override
                               public void onRxSuccess(GoodsDetailBean data) {
                                   mView.goodsDetailDataSuccess(data);

                               }
                           }
                );

    }

    @Override
    public void editGoods(String productId, String shopId, String creater, List<String> imageHeaderList, List<String> imageDetailList) {
        // This uses the image-list constructor, so name, price and the other attribute fields stay
        // unset in this request.
        EditGoodsReq req = new EditGoodsReq(productId, shopId, creater, imageHeaderList, imageDetailList);

        RequestBody requestBody = JsonUtils.toJson(req);

        RetrofitManager.getInstance()
                .modifyGoods(requestBody)
                .subscribe(new DialogSubscriber<BaseEneity>(mContext, true) {
                               @Override
                               public void onRxError(String errMsg, int code) {
                                   mView.editGoodsError(errMsg);
                               }

                               @Override
                               public void onRxSuccess(BaseEneity data) {
                                   mView.editGoodsSuccess(data);
                               }
                           }
                );

    }

    @Override
    public void uploadFile(List<String> path) {
        // One FileUploadEntity is made for each path, keeping the same order as the list that was
        // passed in.
        List<FileUploadEntity> list = new ArrayList<>();

        File file;
        //拼接文件参数
        if (path != null) {
            for (int i = 0; i < path.size(); i++) {
                file = new File(path.get(i));
                // The MIME type comes from MediaFileUtil.getFileType on the path. The result's
                // getMimeType is called directly, so a path that gives no type would throw here.
                MediaFileUtil.MediaFileType mediaFileType = MediaFileUtil.getFileType(path.get(i));
                // Each entity takes the name, the path and the MIME type. For example,
                // "/sdcard/a.jpg" gives the name "a.jpg" and the path "/sdcard/a.jpg".
                list.add(new FileUploadEntity(file.getName(), file.getPath(), mediaFileType.getMimeType()));
            }
        }

        RequestBody requestBody = JsonUtils.fileToJson(list, null);
        RetrofitManager.getInstance()
                .uploadFile(requestBody)
                .subscribe(new DialogSubscriber<List<UploadFileBean>>(mContext) {
                               @Override
                               public void onRxError(String errMsg, int code) {
                                   mView.uploadFileError(errMsg);
                               }

                               @Override
                               public void onRxSuccess(List<UploadFileBean> data) {
                                   mView.uploadFileSuccess(data);
                               }
                           }
                );

    }


    @Override
    public void delectImage(int type, String url) {
        // The url parameter is passed to DelectImageReq unchanged, together with the type code.
        DelectImageReq req = new DelectImageReq(type, url);
        RequestBody requestBody = JsonUtils.toJson(req);
        RetrofitManager.getInstance()
                .delectImage(requestBody)
                .subscribe(new DialogSubscriber<BaseEneity>(mContext, false) {
                               @Override
                               public void onRxError(String errMsg, int code) {
                                   mView.delectFileError(errMsg);
                               }

                               @Override
                               public void onRxSuccess(BaseEneity data) {
                                   mView.delectFileSuccess(data);
                               }
                           }
                );
    }

}
