/*
 * Edits an existing product: it loads the product's details through the presenter, shows up to 5
 * header images and up to 9 detail images in two three-column grids, and opens other screens to
 * edit the name, price, description and attributes. Each image list ends with an empty string
 * while it has room, which the adapter shows as the add tile, and every count, limit and index
 * calculation below depends on that placeholder being last. Adding an image goes through a camera
 * or gallery pick, then compression and upload in onActivityResult, then uploadFileSuccess, which
 * appends the returned URLs and sends the new list to editGoods. A successful edit posts event 39,
 * which this activity also receives and answers by reloading the details, so both lists are then
 * rebuilt from the server data.
 */
package com.dalvilia.nianyi.ui.my.edit;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.ui.circle.activity.MyGlideEngine;
import com.dalvilia.nianyi.ui.my.activity.GoodsAttributeActivity;
import com.dalvilia.nianyi.ui.my.activity.ModifyGoodsActivity;
import com.dalvilia.nianyi.ui.my.activity.ServiceBigImageActivity;
import com.dalvilia.nianyi.ui.my.adapter.GoodsPhotoAdapter;
import com.dalvilia.nianyi.ui.my.eneity.GoodsDetailBean;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.FileUtil;
import com.dalvilia.nianyi.widget.ActionSheetDialog;
import com.dalvilia.nianyi.widget.CustomRecyclerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import nianxing.it.com.matisse.Matisse;
import nianxing.it.com.matisse.MimeType;
import nianxing.it.com.matisse.internal.entity.CaptureStrategy;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe:编辑商品
 */

public class EditGoodsActivity extends BaseActivity implements EditGoodsContract.View {
    /**
     * Created in initVariables and used for every server call: detail loading, image upload, image
     * deletion and the edit itself; each result comes back through one of the View callbacks
     * below.
     */
    EditGoodsContract.Present mPresent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.custom_top)
    CustomRecyclerView customTop;
    @BindView(R.id.tv_headnumber)
    TextView tvHeadnumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_jj)
    TextView tvJj;
    @BindView(R.id.custom_detail)
    CustomRecyclerView customDetail;
    @BindView(R.id.tv_detailnumber)
    TextView tvDetailnumber;
    @BindView(R.id.rel_detail)
    RelativeLayout relDetail;
    @BindView(R.id.ll_attribute)
    LinearLayout llAttribute;
    @BindView(R.id.tv_attribute)
    TextView tvAttribute;
    @BindView(R.id.tv_comfirm)
    TextView tvComfirm;
    private GoodsPhotoAdapter goodsPhotoAdapter;
    private GoodsPhotoAdapter goodsDetailAdapter;
    /**
     * Header image URLs, ending with an empty placeholder while fewer than 5 real URLs are held;
     * passed to goodsPhotoAdapter through updateData after every change.
     */
    private List<String> imageHead = new ArrayList<>();
    /**
     * Detail image URLs, kept the same way as imageHead but with a limit of 9 real entries.
     */
    private List<String> imageDetail = new ArrayList<>();
    /**
     * mProductId comes from the launching intent; the others are filled from the detail response
     * and sent as extras to the name, price, description and attribute editors.
     */
    private String mProductId, mShopId, mProductName, mPrice, mCreater;
    GoodsDetailBean mGoodsDetailBean;
    DialogUtil dialogUtil;
    /**
     * Maximum number of gallery picks handed to Matisse, shared by both lists and reset on each
     * add-tile tap to the free slots of the list that was tapped.
     */
    private int headSelect = 1;
    /**
     * Set by the last imageClick and read in uploadFileSuccess, so it decides which list receives
     * the uploaded URLs when the upload finishes.
     */
    private int imageType = 1;//1-head,2-detail
    /**
     * Index stored when delete is tapped; the entry is removed only later, in delectFileSuccess,
     * after the server confirms.
     */
    private int headPosition;
    private int detailPosition;
    /**
     * These two request codes let onActivityResult tell a camera capture apart from a Matisse
     * gallery pick.
     */
    private static final int REQESTCODR_CHOOSE_CAMERA = 0x123;
    private static final int REQESTCODR_CHOOSE_CAMERA_PICTURE = 0x124;
    /**
     * Target file for the camera's EXTRA_OUTPUT; kept as a field because onActivityResult takes
     * the photo path from here, not from the result intent.
     */
    private File cameraFile;

    @Override
    protected void initVariables() {
        mPresent = new EditGoodsPresent(this, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_goods;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The product id comes from the launching intent, and the detail response is applied in
        // goodsDetailDataSuccess, which clears and refills both image lists.
        mProductId = getIntent().getStringExtra("productId");
        mPresent.goodsDetailData(mProductId);
        //为了图片适配器，默认加个空内容数据，页面显示+号图片
        imageHead.add(new String());
        imageDetail.add(new String());
        // Three columns per row; the header grid holds at most 5 images plus the add tile.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        customTop.setLayoutManager(layoutManager);
        // The item-click lambda is a no-op; taps and deletes are handled by the OnItemListener set
        // next.
        goodsPhotoAdapter = new GoodsPhotoAdapter(this, (view, position) -> {
        });
        goodsPhotoAdapter.setListener(new GoodsPhotoAdapter.OnItemListener() {
            @Override
            public void delete(int position) {
                // Position and list type are stored in fields because the confirm dialog only
                // carries the URL, and delectFileSuccess needs both to remove the right entry.
                headPosition = position;
                delImageType = 1;
                initConfirmDialog(imageHead.get(position));
            }

            @Override
            public void imageClick(int position) {
                imageType = 1;
                Log.e("imageClick", "imageClick");
                // The last position is the "+" tile while it holds the empty placeholder.
                if (position == imageHead.size() - 1 && TextUtils.isEmpty(imageHead.get(position))) {
                    // imageHead.size() counts the placeholder, so 6 - size equals 5 minus the real
                    // images: with 3 images the list has 4 entries and 2 more may be picked.
                    headSelect = 6 - imageHead.size();
                    Log.e("imageClick", "imageClick");
                    chooseImg();
                } else {
                    // The placeholder can only be last, so dropping empty entries keeps every
                    // earlier index unchanged and position still points at the tapped image inside
                    // bigImg.
                    List<String> bigImg = new ArrayList<>();
                    for (String bean : imageHead) {
                        if (!TextUtils.isEmpty(bean)) {
                            bigImg.add(bean);
                        }
                    }
                    Intent intent = new Intent(mActivity, ServiceBigImageActivity.class);
                    Bundle bundle = new Bundle();
                    // ArrayList implements Serializable, so the cast holds; the image list and
                    // start index travel inside the BUNDLE extra.
                    bundle.putSerializable("IMAGES", (Serializable) bigImg);
                    bundle.putInt("INDEX", position);
                    intent.putExtra("BUNDLE", bundle);
                    startActivity(intent);
                }
            }
        });
        // Until the details arrive, the grid shows only the placeholder added above.
        customTop.setAdapter(goodsPhotoAdapter);
        goodsPhotoAdapter.updateData(imageHead);

        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        layoutManager1.setOrientation(OrientationHelper.VERTICAL);
        customDetail.setLayoutManager(layoutManager1);
        goodsDetailAdapter = new GoodsPhotoAdapter(this, (view, position) -> {
        });
        goodsDetailAdapter.setListener(new GoodsPhotoAdapter.OnItemListener() {
            @Override
            public void delete(int position) {
                // Same as the header delete: the index and type are kept for delectFileSuccess.
                detailPosition = position;
                delImageType = 2;
                initConfirmDialog(imageDetail.get(position));
            }

            @Override
            public void imageClick(int position) {
                imageType = 2;
                if (position == imageDetail.size() - 1 && TextUtils.isEmpty(imageDetail.get(position))) {
                    // Same rule with a limit of 9: 4 images plus the placeholder give size 5, so
                    // 10 - 5 = 5 more may be picked.
                    headSelect = 10 - imageDetail.size();
                    chooseImg();
                } else {
                    // Empty entries are filtered out exactly as for the header preview.
                    List<String> bigImg = new ArrayList<>();
                    for (String bean : imageDetail) {
                        if (!TextUtils.isEmpty(bean)) {
                            bigImg.add(bean);
                        }
                    }
                    Intent intent = new Intent(mActivity, ServiceBigImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("IMAGES", (Serializable) bigImg);
                    bundle.putInt("INDEX", position);
                    intent.putExtra("BUNDLE", bundle);
                    startActivity(intent);
                }
            }
        });
        customDetail.setAdapter(goodsDetailAdapter);
        goodsDetailAdapter.updateData(imageDetail);
    }

    @OnClick({R.id.rel_detail, R.id.tv_name, R.id.tv_price, R.id.iv_back,R.id.ll_attribute})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rel_detail:
                // Started for a result so the edited description, returned as edt_content, is
                // written back into tvJj in onActivityResult.
                Intent intent = new Intent(this, ModifyGoodsActivity.class);
                intent.putExtra("mProductId", mProductId);
                intent.putExtra("mShopId", mShopId);
                intent.putExtra("edt_content", tvJj.getText().toString());
                startActivityForResult(intent, SHOP_EDIT_CONTENT);
                break;
            case R.id.tv_name:
                // The name and price taps open the same activity and differ only in whether
                // mProductName or mPrice is sent.
                intent = new Intent(this, EditGoodsNameActivity.class);
                intent.putExtra("mProductId", mProductId);
                intent.putExtra("mShopId", mShopId);
                intent.putExtra("mCreater", mCreater);
                intent.putExtra("mProductName", mProductName);
                startActivity(intent);
                break;
            case R.id.tv_price:
                intent = new Intent(this, EditGoodsNameActivity.class);
                intent.putExtra("mProductId", mProductId);
                intent.putExtra("mShopId", mShopId);
                intent.putExtra("mCreater", mCreater);
                intent.putExtra("mPrice", mPrice);
                startActivity(intent);
                break;
            case R.id.ll_attribute:
                // mGoodsDetailBean stays null until the first successful detail load, so before
                // that this tap does nothing.
                if(mGoodsDetailBean!=null){
                    Intent intent2=new Intent(this,GoodsAttributeActivity.class);
                    intent2.putExtra("mProductId", mProductId);
                    intent2.putExtra("mShopId", mShopId);
                    intent2.putExtra("mCreater", mCreater);
                    intent2.putExtra("number", mGoodsDetailBean.getNumber());
                    intent2.putExtra("materialQuality",mGoodsDetailBean.getMaterialQuality());
                    intent2.putExtra("technology", mGoodsDetailBean.getTechnology());
                    intent2.putExtra("productProp",  mGoodsDetailBean.getProductProp());
                    intent2.putExtra("productNo",  mGoodsDetailBean.getProductNo());
                    intent2.putExtra("productSize",mGoodsDetailBean.getProductSize());
                    intent2.putExtra("isMade",  mGoodsDetailBean.getIsMade());
                    intent2.putExtra("isImport",mGoodsDetailBean.getIsImport());
                    intent2.putExtra("isEdit",true);
                    startActivity(intent2);
                }
                break;
        }
    }

    @Override
    public void goodsDetailDataError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void goodsDetailDataSuccess(GoodsDetailBean data) {
        // A null response is ignored and leaves the current fields and lists as they were.
        if (data != null) {
            mGoodsDetailBean = data;
            tvName.setText(data.getProductName());
            tvPrice.setText(data.getPrice());
            // Fills the attribute summary string with eight values; for isMade and isImport the
            // value 10 selects qianyou_fou and any other value selects qianyou_shi.
            tvAttribute.setText(getResources().getString(R.string.service_goods_hht,
                    data.getNumber(), data.getMaterialQuality(),
                    data.getTechnology(), data.getProductProp(),
                    data.getProductNo(), data.getProductSize(),
                    data.getIsMade()==10?getResources().getString(R.string.qianyou_fou):getResources().getString(R.string.qianyou_shi),
                    data.getIsImport()==10?getResources().getString(R.string.qianyou_fou):getResources().getString(R.string.qianyou_shi)
                    ));
            mShopId = data.getShopId();
            // Converted to text because it is forwarded as a String extra to the editor screens.
            mCreater = String.valueOf(data.getCreater());
            mProductName = data.getProductName();
            mPrice = data.getPrice();
            // Only a non-empty description replaces tvJj, so an empty one leaves the text already
            // shown.
            if (!TextUtils.isEmpty(data.getContent())) {
                tvJj.setText(data.getContent());
            }
            // The counter is set before the placeholder is appended so it counts only real images;
            // with 5 images it shows 5/5, and no add tile is added.
            imageHead.clear();
            imageHead.addAll(data.getImageHeaderList());
            tvHeadnumber.setText(imageHead.size() + "/5");
            if (imageHead.size() < 5) {
                imageHead.add(new String());
            }
            goodsPhotoAdapter.updateData(imageHead);
            // Same rebuild for detail images with a limit of 9; for example, 9 images show 9/9 and
            // get no add tile.
            imageDetail.clear();
            imageDetail.addAll(data.getImageDetailList());
            tvDetailnumber.setText(imageDetail.size() + "/9");
            if (imageDetail.size() < 9) {
                imageDetail.add(new String());
            }
            goodsDetailAdapter.updateData(imageDetail);
        }

    }

    @Override
    public void editGoodsError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void editGoodsSuccess(BaseEneity data) {
        Log.e("editGoodsSuccess","editGoodsSuccess");
        // Event 39 is also handled in eventBusArrived, so each successful edit ends with a detail
        // reload.
        EventBus.getDefault().post(new EventCenter<>(39));
    }

    @Override
    public void uploadFileError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    //上传图片成功,立即更新编辑
    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {
        if (data != null) {
            // imageType still holds the list whose add tile started this upload.
            if (imageType == 1) {
                // Drops the trailing placeholder so only real URLs are appended and sent to
                // editGoods.
                imageHead.remove(imageHead.size() - 1);
                for (UploadFileBean bean : data) {
                    imageHead.add(bean.getUrl());
                }
                // The whole header list is sent with null for the detail list, before the
                // placeholder is restored; for example, 2 images plus 2 uploads send 4 URLs, the
                // counter shows 4/5, and the add tile comes back.
                mPresent.editGoods(mProductId, mShopId, mCreater, imageHead, null);
                tvHeadnumber.setText(imageHead.size() + "/5");
                if (imageHead.size() < 5) {
                    imageHead.add(new String());
                }
                goodsPhotoAdapter.updateData(imageHead);
            } else {
                imageDetail.remove(imageDetail.size() - 1);
                for (UploadFileBean bean : data) {
                    imageDetail.add(bean.getUrl());
                }
                // Detail counterpart: null header list, full detail list, and the placeholder is
                // restored only while fewer than 9 remain.
                mPresent.editGoods(mProductId, mShopId, mCreater, null, imageDetail);
                tvDetailnumber.setText(imageDetail.size()+"/9");
                if (imageDetail.size() < 9) {
                    imageDetail.add(new String());
                }
                goodsDetailAdapter.updateData(imageDetail);
            }
        }
    }

    @Override
    public void delectFileError(String errMsg) {

    }

    @Override
    public void delectFileSuccess(BaseEneity data) {
        // delImageType was set by the delete tap that opened the confirm dialog.
        if (delImageType == 1) {
            // Removes by the index stored at the tap, which assumes the list has not changed since
            // then.
            imageHead.remove(headPosition);
            // A non-empty last entry means the list was full and had no placeholder, so one is
            // added back; for example, 5 images minus 1 leaves 4 plus a new placeholder, size 5.
            if (!TextUtils.isEmpty(imageHead.get(imageHead.size() - 1))) {
                imageHead.add(new String());
            }
            goodsPhotoAdapter.updateData(imageHead);
            // The counter leaves out the placeholder: in that example, size 5 minus 1 shows 4/5.
            if(!TextUtils.isEmpty(imageHead.get(imageHead.size() - 1))){
                tvHeadnumber.setText(imageHead.size() + "/5");
            }else {
                tvHeadnumber.setText((imageHead.size()-1) + "/5");
            }
        } else {
            // Detail counterpart using detailPosition.
            imageDetail.remove(detailPosition);
            // Restores the add tile when the detail list had been full with 9 images.
            if (!TextUtils.isEmpty(imageDetail.get(imageDetail.size() - 1))) {
                imageDetail.add(new String());
            }
            goodsDetailAdapter.updateData(imageDetail);
            // Same count rule against the limit of 9.
            if(!TextUtils.isEmpty(imageDetail.get(imageDetail.size() - 1))) {
                tvDetailnumber.setText(imageDetail.size() + "/9");
            }else{
                tvDetailnumber.setText((imageDetail.size()-1) + "/9");
            }
        }
    }

    @Override
    public void setPresenter(EditGoodsContract.Present presenter) {

    }

    public void chooseImg() {
        // Offers camera and album; both first request storage and camera permissions, and
        // RxPermissions emits a single true only when all are granted, so a denial leaves the
        // sheet with no effect.
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Green,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                //动态申请权限
                                RxPermissions rxPermissions = new RxPermissions(mActivity);
                                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA)
                                        .subscribe(new Observer<Boolean>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(Boolean aBoolean) {
                                                if (aBoolean) {
                                                    /**
                                                     * 创建拍照存储类，传递给系统相机
                                                     */
                                                    cameraFile = getCacheFile(new File(getDiskCacheDir(EditGoodsActivity.this)), "output_image.jpg");
                                                    // From API 24 a file URI passed to another app
                                                    // throws FileUriExposedException, so a FileProvider
                                                    // content URI with the authority packageName +
                                                    // ".provider" is used; older versions get the file
                                                    // URI directly.
                                                    if (Build.VERSION.SDK_INT >= 24) {
                                                        //针对Android7.0及以上的URI访问封装
                                                        Uri imageUri = FileProvider.getUriForFile(EditGoodsActivity.this, getPackageName() + ".provider", cameraFile);
                                                        Intent captureIntent = new Intent();
                                                        captureIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                                        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                                        startActivityForResult(captureIntent, REQESTCODR_CHOOSE_CAMERA);
                                                    } else {
                                                        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                                                        startActivityForResult(captureIntent, REQESTCODR_CHOOSE_CAMERA);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            }
                        })
                .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Green,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                RxPermissions rxPermissions = new RxPermissions(mActivity);
                                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA)
                                        .subscribe(new Observer<Boolean>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                            }

                                            @Override
                                            public void onNext(Boolean aBoolean) {
                                                if (aBoolean) {
                                                    // Picks images only, with in-picker capture off, at
                                                    // most headSelect of them as set by the last
                                                    // add-tile tap; the paths come back under
                                                    // REQESTCODR_CHOOSE_CAMERA_PICTURE.
                                                    Matisse.from(mActivity)
                                                            .choose(MimeType.ofImage(), true)
                                                            .countable(false)
                                                            .capture(false)
                                                            .captureStrategy(
                                                                    new CaptureStrategy(true, "com.dalvilia.nianyi.provider"))
                                                            .maxSelectable(headSelect)
                                                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.h100))
                                                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                                            .thumbnailScale(0.85f)
                                                            .imageEngine(new MyGlideEngine())
                                                            .forResult(REQESTCODR_CHOOSE_CAMERA_PICTURE);
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            }
                        }).show();
    }

    /**
     * Deletes any earlier file so each capture starts from a fresh empty file at the same path; an
     * IOException is only printed, and the File is returned anyway.
     */
    private File getCacheFile(File parent, String child) {
        File f = new File(parent, child);
        if (f.exists()) {
            f.delete();
        }
        try {
            f.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return f;
    }

    // 获取当前 APP 的缓存路径
    public String getDiskCacheDir(Context context) {
        // Uses the external cache directory when external storage is mounted or is not removable,
        // otherwise the internal cache directory.
        String cachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    /**
     * Request code for the description editor, matched in onActivityResult.
     */
    private static final int SHOP_EDIT_CONTENT = 10003;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so a cancelled capture or pick starts no
        // upload and the lists stay as they are.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SHOP_EDIT_CONTENT:
                    // Shows the description text returned by ModifyGoodsActivity.
                    tvJj.setText(data.getStringExtra("edt_content"));
                    break;
                // 调取系统相机，获取拍照结果
                case REQESTCODR_CHOOSE_CAMERA:
                    // The photo was written to cameraFile through EXTRA_OUTPUT, so its path is
                    // taken from that field.
                    List<String> stringList = new ArrayList<>();
                    if (cameraFile != null) {
                        stringList.add(cameraFile.getPath());
                    }
                    // Images are compressed before upload, and the returned URLs are handled in
                    // uploadFileSuccess.
                    mPresent.uploadFile(FileUtil.compressImage(this, stringList));
                    break;
                case REQESTCODR_CHOOSE_CAMERA_PICTURE:
                    Log.e("RESULT_OK", "REQESTCODR_CHOOSE_CAMERA_PICTURE");
                    // Matisse returns the chosen image paths from the result intent.
                    List<String> strings = Matisse.obtainPathResult(data);
                    mPresent.uploadFile(FileUtil.compressImage(this, strings));
                    break;
                default:
                    break;
            }

        }
    }

    //删除图片点击的是头还是详情,1-head,2-detail
    private int delImageType;

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Code 39 reloads the details; editGoodsSuccess posts it, so after each image upload both
        // lists and counters are rebuilt from the server response.
        if (eventCenter.getEventCode() == 39) {
            mPresent.goodsDetailData(mProductId);
        }
    }

    //删除图片前的确认对话框
    public void initConfirmDialog(String url) {
        // A new dialog is built on each call, and the positive listener keeps the url; the list
        // type and index come from fields set just before this call.
        dialogUtil = new DialogUtil(this);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText("提示");
        dialogUtil.getMessage().setText("是否要删除这张图片？");
        dialogUtil.getMessage().setVisibility(View.VISIBLE);
        dialogUtil.getPositive().setText("确定");
        dialogUtil.getPositive().setVisibility(View.VISIBLE);
        dialogUtil.getPositive().setTextColor(getResources().getColor(R.color.white));
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only asks the server to delete the image; the local list changes in
                // delectFileSuccess after the server confirms.
                mPresent.delectImage(2, url);
                dialogUtil.dismiss();
            }
        });
        dialogUtil.getNegative().setText("取消");
        dialogUtil.getNegative().setVisibility(View.VISIBLE);
        dialogUtil.getNegative().setTextColor(getResources().getColor(R.color.text_theme));
        dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUtil.dismiss();
            }
        });
        dialogUtil.show();
    }
}
