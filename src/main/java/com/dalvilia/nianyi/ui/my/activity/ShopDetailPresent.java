/*
 * Presenter for a shop detail screen. It turns each view request into a JSON body, sends it
 * through the shared RetrofitManager, and routes the reply back to the view. Each public method
 * builds a request object, serializes it with JsonUtils and subscribes with a DialogSubscriber.
 * That subscriber then calls one success or one error method on mView. The context and view are
 * fixed at construction and shared by every call, and nothing is kept between calls, so paging and
 * list state stay with the view.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.eneity.GoodsBean;
import com.dalvilia.nianyi.ui.my.eneity.ShopDetailEneity;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.FileUploadEntity;
import com.dalvilia.nianyi.utils.JsonUtils;
import com.dalvilia.nianyi.utils.MediaFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class ShopDetailPresent implements ShopDetailContract.Present {

    /**
     * Context handed to every DialogSubscriber this presenter creates.
     */
    public Context mContext;
    /**
     * Receiver of all results; it must be non-null, since every onRxSuccess and onRxError calls
     * into it directly.
     */
    public ShopDetailContract.View mView;

    public ShopDetailPresent(Context context, ShopDetailContract.View view) {
        mContext = context;
        mView = view;
    }

    /**
     * Fetches one shop by id. The reply arrives as ShopDetailEneity; a failure passes only the
     * message to the view, and errCode is dropped.
     */
    @Override
    public void shopDetailData(String shopId) {
        ShopDetailReq mReq = new ShopDetailReq(shopId);
        RequestBody body = JsonUtils.toJson(mReq);
        RetrofitManager.getInstance().serviceDetail(body)
                .subscribe(new DialogSubscriber<ShopDetailEneity>(mContext, false) {

                    @Override
                    public void onRxError(String errMsg, int errCode) {
                        mView.shopDetailDataError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(ShopDetailEneity data) {
                        mView.shopDetailDataSuccess(data);
                    }
                });
    }

    /**
     * Requests one page of goods for a shop. The page number goes to the server unchanged, so the
     * caller decides where counting starts and whether to append or replace the list.
     */
    @Override
    public void getGoodsList(int page, String shopId) {
        GoodsListReq mReq = new GoodsListReq(page, shopId);
        RequestBody body = JsonUtils.toJson(mReq);
        RetrofitManager.getInstance().goodsList(body)
                .subscribe(new DialogSubscriber<List<GoodsBean>>(mContext, false) {

                    @Override
                    public void onRxError(String errMsg, int errCode) {
                        mView.goodListDataError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(List<GoodsBean> data) {
                        mView.goodListDataSuccess(data);
                    }
                });
    }

    /**
     * Sends the location fields to the same editService endpoint that editImage uses, through a
     * different ModifyShopReq constructor. Coordinates travel as strings, exactly as the caller
     * formats them.
     */
    @Override
    public void editService(String shopId, String province, String city, String county, String lgt,
                            String lat, String address) {
        ModifyShopReq mReq = new ModifyShopReq(shopId, province, city, county, lgt, lat, address);
        RequestBody body = JsonUtils.toJson(mReq);
        RetrofitManager.getInstance().editService(body).subscribe(new DialogSubscriber<BaseEneity>(mContext, false) {

            @Override
            public void onRxError(String errMsg, int errCode) {
                mView.modifyDataError(errMsg);
            }

            @Override
            public void onRxSuccess(BaseEneity data) {
                mView.modifyDataSuccess(data);
            }
        });

    }

    /**
     * Sends the picture fields to editService. Both edit methods report through modifyDataSuccess
     * and modifyDataError, so a view that issues both at once cannot tell which edit a callback
     * belongs to.
     */
    @Override
    public void editImage(String creater, String shopId, String shopPic, List<String> imageList) {
        ModifyShopReq mReq = new ModifyShopReq(creater, shopId, shopPic, imageList);
        RequestBody body = JsonUtils.toJson(mReq);
        RetrofitManager.getInstance().editService(body).subscribe(new DialogSubscriber<BaseEneity>(mContext, false) {

            @Override
            public void onRxError(String errMsg, int errCode) {
                mView.modifyDataError(errMsg);
            }

            @Override
            public void onRxSuccess(BaseEneity data) {
                mView.modifyDataSuccess(data);
            }
        });
    }

    @Override
    public void uploadFile(List<String> paths) {
        // Entities are added in the order of paths, so files reach the server in the caller's
        // order.
        List<FileUploadEntity> uploadEntityList = new ArrayList<>();
        // A null list is treated like an empty one: an empty entity list is still serialized and
        // uploaded.
        if (paths != null)
            for (int i = 0; i < paths.size(); i++) {
                File file1 = new File(paths.get(i));
                // For a path "/sdcard/a.jpg" the entity gets name "a.jpg", path "/sdcard/a.jpg"
                // and whatever MIME type MediaFileUtil reports for that path.
                MediaFileUtil.MediaFileType fileType = MediaFileUtil.getFileType(paths.get(i));
                uploadEntityList.add(new FileUploadEntity(file1.getName(), file1.getPath(), fileType.getMimeType()));
            }
        RequestBody requestBody = JsonUtils.fileToJson(uploadEntityList, null);
        RetrofitManager.getInstance().uploadFile(requestBody)
                .subscribe(new DialogSubscriber<List<UploadFileBean>>(mContext) {
                    @Override
                    public void onRxSuccess(List<UploadFileBean> data) {
                        mView.uploadFileSuccess(data);
                    }

                    @Override
                    public void onRxError(String errMsg, int errCode) {
                        mView.uploadFileError(errMsg);
                    }
                });
    }

    /**
     * Deletes an image by its URL, passing type through unchecked.
     */
    @Override
    public void delectImage(int type, String url) {
        DelectImageReq mReq = new DelectImageReq(type, url);
        RequestBody body = JsonUtils.toJson(mReq);
        RetrofitManager.getInstance().delectImage(body).subscribe(new DialogSubscriber<BaseEneity>(mContext, false) {

            @Override
            public void onRxError(String errMsg, int errCode) {
                mView.delectFileError(errMsg);
            }

            @Override
            public void onRxSuccess(BaseEneity data) {
                mView.delectFileSuccess(data);
            }
        });
    }

    /**
     * Removes one product for the given user and reports the result to the goods-deletion
     * callbacks.
     */
    @Override
    public void delectGoods(String userId, String productId) {
        DelectGoodsReq mReq = new DelectGoodsReq(userId, productId);
        RequestBody body = JsonUtils.toJson(mReq);
        RetrofitManager.getInstance().deletGoods(body).subscribe(new DialogSubscriber<BaseEneity>(mContext, false) {

            @Override
            public void onRxError(String errMsg, int errCode) {
                mView.delectGoodSError(errMsg);
            }

            @Override
            public void onRxSuccess(BaseEneity data) {
                mView.delectGoodsSuccess(data);
            }
        });

    }

}
