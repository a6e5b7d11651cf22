/*
 * Presenter for the add-goods screen. Each of its three methods builds a JSON request body through
 * JsonUtils, sends it through the RetrofitManager singleton and passes the outcome to the matching
 * success or error callback on the view given to the constructor. The context and view are the
 * only state the methods share, so they can be called in any order. Each call gets its own
 * subscription and reports on its own.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Context;

import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.eneity.GoodsDetailBean;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.FileUploadEntity;
import com.dalvilia.nianyi.utils.JsonUtils;
import com.dalvilia.nianyi.utils.MediaFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class AddGoodsPresent implements AddGoodsContract.Present{
    /**
     * The context is handed to every DialogSubscriber, and the view receives every result and
     * error message.
     */
    public Context mContext;
    public AddGoodsContract.View mView;

    public AddGoodsPresent( Context context, AddGoodsContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void addGoods(String shopId, String productName, String content, String price, String creater, String sort, String number, String materialQuality,
                         String technology, String productProp, String productNo, String productSize, int isMade, int isImport, List<String> imageHeaderList, List<String> imageDetailList) {
        // The sixteen arguments are copied into AddGoodsReq by position. The argument order here
        // must match its constructor: swapping two String parameters would still compile but would
        // send the values under the wrong field names.
        RequestBody body= JsonUtils.toJson(new AddGoodsReq(shopId,productName,content,price,creater,sort,number,materialQuality,
                technology,productProp,productNo,productSize,isMade,isImport,imageHeaderList,imageDetailList));
        RetrofitManager.getInstance().addGoods(body).subscribe(new DialogSubscriber<BaseEneity>(mContext,false) {
            @Override
            public void onRxError(String msg, int code) {
                // The error code is dropped. The view only gets the message text.
                mView.addGoodsDataError(msg);
            }

            @Override
            public void onRxSuccess(BaseEneity data) {
                mView.addGoodsDataSuccess(data);
            }
        });
    }

    @Override
    public void uploadFile(List<String> filesPath) {
        // A null path list is not rejected. It gives an empty entity list, and the upload request
        // is still sent.
        List<FileUploadEntity> list=new ArrayList<>();
        if (filesPath!=null){
            for (int i = 0; i <filesPath.size() ; i++) {
                File file = new File(filesPath.get(i));
                MediaFileUtil.MediaFileType fileType= MediaFileUtil.getFileType(filesPath.get(i));
                // Each entity carries the file's name, its path as given and the MIME type
                // MediaFileUtil derives from the path. For example, "/x/y/a.jpg" gives the name
                // "a.jpg" and the path "/x/y/a.jpg".
                list.add(new FileUploadEntity(file.getName(),file.getPath(),fileType.getMimeType()));
            }
        }
        RequestBody body= JsonUtils.fileToJson(list,null);
        RetrofitManager.getInstance().uploadFile(body).subscribe(new DialogSubscriber<List<UploadFileBean>>(mContext) {
            @Override
            public void onRxError(String msg, int code) {
                mView.uploadFileError(msg);
            }

            @Override
            public void onRxSuccess(List<UploadFileBean> data) {
                // The uploaded entries reach the view unchanged. Choosing which entry to use is
                // left to the view.
                mView.uploadFileSuccess(data);
            }
        });
    }

    @Override
    public void getGoodsDetail(String recordId) {
        // Only the record id goes into the detail request. The full GoodsDetailBean returned is
        // forwarded to goodsDetailSuccess.
        RequestBody body=JsonUtils.toJson(new AddGoodsDetailReq(recordId));
        RetrofitManager.getInstance().goodsDetail(body).subscribe(new DialogSubscriber<GoodsDetailBean>(mContext,false) {
            @Override
            public void onRxError(String msg, int code) {
                mView.goodsDetailError(msg);
            }

            @Override
            public void onRxSuccess(GoodsDetailBean data) {
                mView.goodsDetailSuccess(data);
            }
        });

    }
}
