/*
 * Presenter behind the shop-editing contract. Each method follows the same pattern: build a
 * request object, serialize it with JsonUtils into a RequestBody, and call one RetrofitManager
 * endpoint. Each then subscribes a DialogSubscriber that passes the error message to the view's
 * matching error callback, or the decoded result to its success callback. No state is kept between
 * calls apart from the context and view given at construction. Results arrive asynchronously, and
 * the personal and company updates share one endpoint and one pair of view callbacks.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.CommonRequest;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.eneity.ShopDetailEneity;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.FileUploadEntity;
import com.dalvilia.nianyi.utils.JsonUtils;
import com.dalvilia.nianyi.utils.MediaFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class ModifyShopPresent implements ModifyShopContract.Present{

    /**
     * mContext is handed to every DialogSubscriber, and mView receives every success and error
     * callback. Neither is checked for null.
     */
    public Context mContext;

    public ModifyShopContract.View mView;


    public  ModifyShopPresent(Context context, ModifyShopContract.View view) {
        mContext =context;
        mView = view;
    }

    @Override
    public void shopDetailData(String shopId) {
        // Sends only the shop id and returns the decoded ShopDetailEneity through
        // shopDetailDataSuccess, or the error text through shopDetailDataError.
        final ShopDetailReq detailReq = new ShopDetailReq(shopId);
        RequestBody requestBody = JsonUtils.toJson(detailReq);
        RetrofitManager.getInstance().serviceDetail(requestBody)
                .subscribe(new DialogSubscriber<ShopDetailEneity>(mContext,false) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.shopDetailDataError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(ShopDetailEneity shopDetailEneity) {
                        mView.shopDetailDataSuccess(shopDetailEneity);
                    }
                });
    }

    @Override
    public void uploadFile(List<String> paths) {
        // A null paths list yields an empty entity list, and the upload request is still sent.
        // Each path becomes one entity holding the file name, the path and the MIME type that
        // MediaFileUtil derives from the path. For example, "/sdcard/a.jpg" gives the name "a.jpg"
        // and the path "/sdcard/a.jpg".
        final List<FileUploadEntity> fileUploadEntities = new ArrayList<>();
        if (paths != null) {
            for (int i = 0; i < paths.size(); i++) {
                File file = new File(paths.get(i));
                MediaFileUtil.MediaFileType mediaFileType = MediaFileUtil.getFileType(paths.get(i));
                fileUploadEntities.add(new FileUploadEntity(file.getName(), file.getPath(), mediaFileType.getMimeType()));
            }
        }
        // fileToJson gets null as its second argument. This is the only call here that uses the
        // single-argument DialogSubscriber constructor, while every other request passes false.
        RequestBody requestBody = JsonUtils.fileToJson(fileUploadEntities, null);
        RetrofitManager.getInstance().uploadFile(requestBody)
                .subscribe(new DialogSubscriber<List<UploadFileBean>>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.uploadFileError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(List<UploadFileBean> uploadFileBeanList) {
                        mView.uploadFileSuccess(uploadFileBeanList);
                    }
                });

    }

    @Override
    public void modifyShopPersonal(String creater, String shopId, String itemId, String shopName, String contact, String phone, String houseNum, int type, String shopPic, List<String> imageList, String lgt, String lat, String address) {
        // The 13-argument ModifyShopReq constructor sets status to 10 and leaves the licence and
        // ID-card URL fields unset.
        final ModifyShopReq modifyShopReq = new ModifyShopReq(creater,shopId,itemId,shopName,contact,phone,houseNum,type,shopPic,imageList,lgt,lat,address);
        RequestBody requestBody = JsonUtils.toJson(modifyShopReq);
        RetrofitManager.getInstance().editService(requestBody)
                .subscribe(new DialogSubscriber<BaseEneity>(mContext,false) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.modifyDataError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(BaseEneity baseEneity) {
                        mView.modifyDataSuccess(baseEneity);
                    }
        });
    }

    @Override
    public void modifyShopCompany(String creater, String shopId, String itemId, String shopName, String contact, String phone, String houseNum, int type, String shopPic, List<String> imageList, String businessLicenseUrl, String legalCardFrontUrl, String legalCardBackUrl, String lgt, String lat, String address) {
        // The company variant adds the three document URLs through the 16-argument constructor but
        // hits the same editService endpoint and reports through the same
        // modifyDataSuccess/modifyDataError. The view cannot tell from the callback which variant
        // ran.
        final ModifyShopReq modifyShopReq = new ModifyShopReq(creater,shopId,itemId,shopName,contact,phone,houseNum,type,shopPic,imageList,businessLicenseUrl,legalCardFrontUrl,legalCardBackUrl,lgt,lat,address);
        RequestBody requestBody = JsonUtils.toJson(modifyShopReq);
        RetrofitManager.getInstance().editService(requestBody)
                .subscribe(new DialogSubscriber<BaseEneity>(mContext,false) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.modifyDataError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(BaseEneity baseEneity) {
                        mView.modifyDataSuccess(baseEneity);
                    }
                });
    }

    @Override
    public void serviceType() {
        // The body is a bare CommonRequest built with its no-argument constructor, since the
        // service-type list takes no parameters of its own.
        final CommonRequest commonRequest = new CommonRequest();
        RequestBody requestBody = JsonUtils.toJson(commonRequest);
        RetrofitManager.getInstance().serviceType(requestBody)
                .subscribe(new DialogSubscriber<List<ServiceTypeBean>>(mContext,false) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.serviceTypeDataError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(List<ServiceTypeBean> serviceTypeBeans) {
                        mView.serviceTypeDataSuccess(serviceTypeBeans);
                    }
                });
    }

    @Override
    public void delectImage(int type, String url) {
        // Sends the numeric type and URL as given. The outcome arrives through delectFileSuccess
        // or delectFileError.
        DelectImageReq delectImageReq = new DelectImageReq(type,url);
        RequestBody requestBody = JsonUtils.toJson(delectImageReq);
        RetrofitManager.getInstance().delectImage(requestBody)
                .subscribe(new DialogSubscriber<BaseEneity>(mContext,false) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        mView.delectFileError(errMsg);
                    }

                    @Override
                    public void onRxSuccess(BaseEneity baseEneity) {
                        mView.delectFileSuccess(baseEneity);

                    }
                });

    }
}
