/*
 * Lets a user edit an existing shop's details and submit them through a ModifyShopContract
 * presenter. On start it asks for the shop's saved details and the service-type list. The
 * presenter answers through the View callbacks, which fill the form, the main image, the gallery
 * list and the document-status labels. Picking an image by camera or album leads to
 * onActivityResult, which compresses and uploads the files; uploadFileSuccess then uses the shared
 * imageType flag to send the URLs to either the main image or the gallery. Deletes follow the same
 * pattern: delImageType and delectPosition are set before the confirm dialog, and the address,
 * license and ID-card screens return their values by request code until commitHttp validates and
 * sends the form.
 */
package com.dalvilia.nianyi.ui.my.activity;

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
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.hjq.toast.ToastUtils;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.ui.circle.activity.MyGlideEngine;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.my.eneity.ShopDetailEneity;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.FileUtil;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.Judge;
import com.dalvilia.nianyi.widget.ActionSheetDialog;
import com.dalvilia.nianyi.widget.CustomRecyclerView;
import com.dalvilia.nianyi.widget.MyToolbar;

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

/**
 * Serves as both the presenter's view and the service-type dialog's listener, so results from both
 * arrive as callbacks that update this activity's fields.
 */
public class ModifyCompanyActivity extends BaseActivity implements ModifyShopContract.View, ServiceTypeDialog.ServiceTypeDialogListener {

    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.edt_shopname)
    EditText edtShopname;
    @BindView(R.id.recycler_dn)
    CustomRecyclerView recyclerDn;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.edt_number)
    EditText edtNumber;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.iv_ml)
    ImageView ivMl;
    @BindView(R.id.tv_yyzz)
    TextView tvYyzz;
    @BindView(R.id.tv_sfz)
    TextView tvSfz;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.rel_yyzz)
    RelativeLayout relYyzz;
    @BindView(R.id.rel_sfz)
    RelativeLayout relSfz;
    @BindView(R.id.rel_ml)
    RelativeLayout relMl;
    @BindView(R.id.iv_del)
    ImageView ivDel;


    /**
     * Created in initVariables. Every network request goes through it, and its answers come back
     * through the View callbacks below.
     */
    private ModifyShopContract.Present mPresent;
    /**
     * Target of the next upload: 1 sends the result to the main image (mlUrl), 2 appends it to the
     * gallery list. It is set just before chooseImg and read in uploadFileSuccess, so it must not
     * change while an upload is pending.
     */
    private int imageType = 1;

    /**
     * Camera output file. getCacheFile recreates it empty on each camera pick, and
     * onActivityResult rebuilds it from the cache path if it is null.
     */
    private File cameraFile;
    /**
     * Largest number of images the album picker allows: 1 for the main image, and for the gallery
     * 10 minus the list size with the slot counted.
     */
    private int photoSelect = 1;

    /**
     * Index in showStoreImage of the gallery entry that is waiting for delete confirmation.
     */
    private int delectPosition;
    /**
     * Chooses what a confirmed delete removes: 1 clears the main image, 2 removes the gallery
     * entry at delectPosition.
     */
    private int delImageType = 1;

    DialogUtil dialogUtil;
    private ServiceTypeDialog serviceTypeDialog;
    private String itemId;
    private String shopId;

    /**
     * Request codes for the address, business-license and ID-card screens. Each matching case in
     * onActivityResult reads that screen's result extras.
     */
    private static final int FILE_CHOOSER_ADDRESS_CODE = 20000;
    private static final int FILE_CHOOSER_YYZZ_CODE = 20001;
    private static final int FILE_CHOOSER_CARDFRONT_CODE = 20002;
    /**
     * Both ID-card URLs must be non-empty before the ID-card label shows the submitted state.
     */
    private String legalCardFrontUrl;
    private String legalCardBackUrl;
    private PhotoAdapter photoAdapter;
    /**
     * Gallery URLs shown by photoAdapter. An empty string at the end acts as the add slot. It is
     * kept only while there are fewer than 9 entries, so a full list of nine real images has no
     * slot.
     */
    private List<String> showStoreImage = new ArrayList<>();

    /**
     * Request codes for camera capture and the album picker, both handled in onActivityResult.
     */
    private static final int REQESTCODR_CHOOSE_CAMERA = 291;
    private static final int REQESTCODR_CHOOSE_CAMERA_PICTURE = 292;
    private static final int REQESTCODR_CHOOSE_CAMERA_VIDEO = 293;
    private static final int REQESTCODR_CHOOSE_VR_FILE = 294;

    @Override
    protected void initVariables() {
        // Shop id from the launching intent. It is passed to shopDetailData and to the modify
        // request.
        shopId = getIntent().getStringExtra("shopId");
        serviceTypeDialog = new ServiceTypeDialog();
        // With this listener registered, serviceTypetListener receives the chosen type name and
        // id.
        serviceTypeDialog.setServiceDialogListener(this);
        mPresent = new ModifyShopPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_modify_company;
    }

    @Override
    protected void initView() {
        // Main image size scales with screen width. For example, with a 1080-pixel width, if 50dp
        // converts to 150 px and 80dp to 240 px, the image is 310 by 210.
        ivMl.setLayoutParams(new RelativeLayout.LayoutParams((CommonUtil.getDisWidth() - CommonUtil.dip2px(50)) / 3, (CommonUtil.getDisWidth() - CommonUtil.dip2px(80)) / 4));
        myToolBar.setTitle(getResources().getString(R.string.service_join_company));

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerDn.setLayoutManager(layoutManager);
        // Plain item clicks do nothing; taps and deletes go through the OnItemListener set next.
        photoAdapter = new PhotoAdapter(this, new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void doItemClickListner(View v, int position) {

            }
        });
        photoAdapter.setListener(new PhotoAdapter.OnItemListener() {
            @Override
            public void delete(int position) {
                // These are recorded before the dialog opens because delectFileSuccess uses them
                // to decide what to remove.
                delectPosition = position;
                delImageType = 2;
                initConfirmDialog(showStoreImage.get(position));
            }

            @Override
            public void imageClick(int position) {
                // A tap on the trailing empty slot means add; any other tap opens the viewer.
                if (position == showStoreImage.size() - 1 && TextUtils.isEmpty(showStoreImage.get(position))) {
                    imageType = 2;
                    // With 3 images plus the slot (size 4), up to 6 more can be picked, which
                    // makes 9 in all.
                    photoSelect = 10 - showStoreImage.size();
                    chooseImg();
                } else {
                    // The viewer gets only real URLs. Only the last entry can be empty, so
                    // position still points to the same image in the filtered list.
                    List<String> bigImg = new ArrayList<>();
                    for (String bean : showStoreImage) {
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
        recyclerDn.setAdapter(photoAdapter);
        photoAdapter.updateData(showStoreImage);
        // Both requests run asynchronously; their results arrive in shopDetailDataSuccess and
        // serviceTypeDataSuccess.
        mPresent.shopDetailData(shopId);
        mPresent.serviceType();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The geocoder lives as long as the activity and is released in onDestroy. Its reverse
        // lookups start only after an address is picked.
        mGeoCoder = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // Forward geocode results lead to no action.
                if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {//没有检索到结果
                }
            }

            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A null or failed lookup is only logged, and province keeps its earlier value.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    Log.e("GetReverseGeoCodeResult", "error code is " + (result == null ? null : result.error));
                    return;
                }
                //获取反向地理编码结果
                province = result.getAddressDetail().province;
            }
        };
        mGeoCoder.setOnGetGeoCodeResultListener(listener);
    }

    /**
     * Builds a new two-button dialog on each call. Confirming asks the presenter to delete url.
     * The success callback then relies on delImageType and delectPosition, which callers must set
     * before calling this, to update the UI.
     */
    public void initConfirmDialog(String url) {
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
                mPresent.delectImage(1, url);
                dialogUtil.dismiss();
            }
        });
        dialogUtil.getNegative().setText("取消");
        dialogUtil.getNegative().setVisibility(View.VISIBLE);
        dialogUtil.getNegative().setTextColor(getResources().getColor(R.color.text_theme));
        dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
            }
        });
        dialogUtil.show();
    }

    @Override
    public void uploadFileError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * URL of the main image. When it is empty, a tap on ivMl opens the picker and the delete icon
     * stays hidden.
     */
    private String mlUrl;

    /**
     * Puts uploaded URLs where imageType says. For the gallery it drops the trailing slot, appends
     * the URLs, and adds the slot back only below nine entries: with 3 images and 6 uploaded, the
     * list goes from 4 to 3 to 9 and gets no slot. Otherwise the first URL becomes the main image,
     * and the delete icon shows only if that URL is non-empty. A null list changes nothing.
     */
    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {
        if (data != null) {
            if (imageType == 2) {
                showStoreImage.remove(showStoreImage.size() - 1);
                for (UploadFileBean bean : data) {
                    showStoreImage.add(bean.getUrl());
                }
                if (showStoreImage.size() < 9) {
                    showStoreImage.add(new String());
                }
                photoAdapter.updateData(showStoreImage);
            } else {
                mlUrl = data.get(0).getUrl();
                Picasso.with(this).load(mlUrl).into(ivMl);
                if (!TextUtils.isEmpty(mlUrl)) {
                    ivDel.setVisibility(View.VISIBLE);
                } else {
                    ivDel.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Coordinates kept as strings. They come from the shop details or the address picker and are
     * sent with the modify request.
     */
    private String longitude;
    private String latitude;
    private String businessLicenseUrl;

    @Override
    public void shopDetailDataError(String errMsg) {

    }

    /**
     * Fills the form from saved data and leaves a view unchanged when its field is empty;
     * coordinates are copied as given. Gallery images are appended to showStoreImage, followed by
     * the add slot when there are fewer than nine. The license and ID-card labels switch to the
     * submitted style once their URLs are present.
     */
    @Override
    public void shopDetailDataSuccess(ShopDetailEneity data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.getShopName())) {
                edtShopname.setText(data.getShopName());
            }
            if (!TextUtils.isEmpty(data.getAddress())) {
                tvAddress.setText(data.getAddress());
            }
            longitude = data.getLgt();
            latitude = data.getLat();
            if (!TextUtils.isEmpty(data.getHouseNum())) {
                edtNumber.setText(data.getHouseNum());
            }
            if (!TextUtils.isEmpty(data.getContact())) {
                edtName.setText(data.getContact());
            }
            if (!TextUtils.isEmpty(data.getPhone())) {
                edtPhone.setText(data.getPhone());
            }
            if (!TextUtils.isEmpty(data.getShopPic())) {
                mlUrl = data.getShopPic();
                GlideUtils.loadCornerImage(this, data.getShopPic(), ivMl, 5, R.mipmap.qinyouquan_zhanweitu_03, 0);
            }
            if (!TextUtils.isEmpty(data.getShopPic())) {
                ivDel.setVisibility(View.VISIBLE);
            } else {
                ivDel.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(data.getItemName())) {
                tvType.setText(data.getItemName());
                // Stored as text, the same form serviceTypetListener uses and the modify request
                // receives.
                itemId = data.getItemId() + "";
            }
            if (data.getImageList() != null) {
                showStoreImage.addAll(data.getImageList());
                if (showStoreImage.size() < 9) {
                    showStoreImage.add(new String());
                }
                photoAdapter.updateData(showStoreImage);
            }
            if (!TextUtils.isEmpty(data.getBusinessLicenseUrl())) {
                businessLicenseUrl = data.getBusinessLicenseUrl();
                tvYyzz.setText(getResources().getString(R.string.service_yj_commit));
                tvYyzz.setBackgroundResource(R.drawable.bg_cornor_huise_15);
            }
            if (!TextUtils.isEmpty(data.getLegalCardFrontUrl())) {
                legalCardFrontUrl = data.getLegalCardFrontUrl();
            }
            if (!TextUtils.isEmpty(data.getLegalCardBackUrl())) {
                legalCardBackUrl = data.getLegalCardBackUrl();
            }
            // The submitted state needs both sides of the ID card.
            if (!TextUtils.isEmpty(legalCardBackUrl) && !TextUtils.isEmpty(legalCardFrontUrl)) {
                tvSfz.setText(getResources().getString(R.string.service_yj_commit));
                tvSfz.setBackgroundResource(R.drawable.bg_cornor_huise_15);
            }
        }
    }

    @Override
    public void serviceTypeDataError(String errMsg) {

    }

    @Override
    public void serviceTypeDataSuccess(List<ServiceTypeBean> data) {
        // A null list leaves the dialog's data unchanged.
        if (data != null) {
            serviceTypeDialog.setData(data);
        }
    }

    @Override
    public void delectFileError(String errMsg) {

    }

    /**
     * Applies a confirmed delete. For the main image it clears mlUrl and shows the placeholder.
     * For the gallery it removes delectPosition and adds an empty slot if the new last entry is a
     * real URL; deleting from a full list of nine leaves eight images plus a slot.
     */
    @Override
    public void delectFileSuccess(BaseEneity data) {
        if (delImageType == 1) {
            mlUrl = "";
            ivMl.setImageResource(R.mipmap.nianxiang_fuwushang_zhanshi);
            ivDel.setVisibility(View.GONE);
        } else {
            showStoreImage.remove(delectPosition);
            if (!TextUtils.isEmpty(showStoreImage.get(showStoreImage.size() - 1))) {
                showStoreImage.add(new String());
            }
            photoAdapter.updateData(showStoreImage);
        }
    }

    @Override
    public void modifyDataError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void modifyDataSuccess(BaseEneity data) {
        // After a successful save this opens ServiceProviderActivity; this activity is not
        // finished here.
        Intent intent = new Intent();
        intent.setClass(this, ServiceProviderActivity.class);
        startActivity(intent);
    }

    @Override
    public void setPresenter(ModifyShopContract.Present presenter) {

    }

    /**
     * Path of the most recently picked or captured image.
     */
    String mPath;

    /**
     * Results that are not RESULT_OK are ignored. Image results are compressed and uploaded, and
     * uploadFileSuccess later uses imageType to decide where they go.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQESTCODR_CHOOSE_CAMERA_PICTURE:
                    Log.e("RESULT_OK", "REQESTCODR_CHOOSE_CAMERA_PICTURE");
                    // Only the first path is kept in mPath, but the whole selection is uploaded.
                    List<String> mSelected = Matisse.obtainPathResult(data);
                    mPath = mSelected.get(0);
                    if (imageType == 1) {
                        mPresent.uploadFile(FileUtil.compressImage(this, mSelected));
                    } else if (imageType == 2) {
                        mPresent.uploadFile(FileUtil.compressImage(this, mSelected));
                    }
                    break;
                case REQESTCODR_CHOOSE_CAMERA:
                    Log.e("RESULT_OK", "REQESTCODR_CHOOSE_CAMERA");
                    // If the field is null, this rebuilds the same cache path chooseImg uses, so
                    // the photo written there is still found.
                    if (cameraFile == null) {
                        cameraFile = new File(getDiskCacheDir(this), "output_image.jpg");
                    }
                    mPath = cameraFile.getAbsolutePath();
                    List<String> mSelected_cmera = new ArrayList<>();
                    if (imageType == 1) {
                        mSelected_cmera.add(mPath);
                        mPresent.uploadFile(FileUtil.compressImage(this, mSelected_cmera));
                    } else if (imageType == 2) {
                        mSelected_cmera.add(mPath);
                        mPresent.uploadFile(FileUtil.compressImage(this, mSelected_cmera));
                    }
                    break;
                case FILE_CHOOSER_ADDRESS_CODE:
                    // Double.parseDouble below throws if the picker returns no latitude or
                    // longitude, so that screen must send both.
                    latitude = data.getStringExtra("latitude");
                    longitude = data.getStringExtra("longitude");
                    tvAddress.setText(data.getStringExtra("content"));
                    city = data.getStringExtra("city");
                    county = data.getStringExtra("district");
                    // Starts an asynchronous reverse lookup; the listener set in loadData stores
                    // the resulting province.
                    mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                            .location(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude))));
                    break;
                case FILE_CHOOSER_YYZZ_CODE:
                    // The license screen returns the uploaded URL. An empty value leaves the
                    // label's look unchanged but still overwrites the stored URL.
                    businessLicenseUrl = data.getStringExtra("businesslicense_url");
                    if (!TextUtils.isEmpty(businessLicenseUrl)) {
                        tvYyzz.setText(getResources().getString(R.string.service_yj_commit));
                        tvYyzz.setBackgroundResource(R.drawable.bg_cornor_huise_15);
                    }
                    break;
                case FILE_CHOOSER_CARDFRONT_CODE:
                    // Both URLs are overwritten with whatever the ID-card screen returns, even
                    // empty values.
                    legalCardFrontUrl = data.getStringExtra("legalCardFrontUrl");
                    legalCardBackUrl = data.getStringExtra("legalCardBackUrl");
                    if (!TextUtils.isEmpty(legalCardBackUrl) && !TextUtils.isEmpty(legalCardFrontUrl)) {
                        tvSfz.setText(getResources().getString(R.string.service_yj_commit));
                        tvSfz.setBackgroundResource(R.drawable.bg_cornor_huise_15);
                    }
                    break;
            }
        }
    }

    /**
     * Single handler for all bound clicks, dispatched by view id.
     */
    @OnClick({R.id.iv_ml, R.id.ll_type, R.id.rel_yyzz, R.id.rel_sfz, R.id.tv_sure, R.id.iv_del, R.id.ll_address, R.id.tv_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                // Marks the pending delete as the main image before the dialog opens.
                delImageType = 1;
                initConfirmDialog(mlUrl);
                break;
            case R.id.iv_ml:
                // When a main image exists, a tap opens the viewer; otherwise it opens the picker
                // limited to one image.
                if (!TextUtils.isEmpty(mlUrl)) {
                    List<String> mlList = new ArrayList<>();
                    mlList.add(mlUrl);
                    Intent intent = new Intent(mActivity, ServiceBigImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("IMAGES", (Serializable) mlList);
                    bundle.putInt("INDEX", 0);
                    intent.putExtra("BUNDLE", bundle);
                    startActivity(intent);
                } else {
                    imageType = 1;
                    photoSelect = 1;
                    chooseImg();
                }
                break;
            case R.id.tv_sure:
                commitHttp();
                break;
            case R.id.ll_address:
            case R.id.tv_address:
                Intent intent = new Intent(this, ChooseAddressActivity.class);
                startActivityForResult(intent, FILE_CHOOSER_ADDRESS_CODE);
                break;
            case R.id.ll_type:
                serviceTypeDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.rel_yyzz:
                Intent intentYyzz = new Intent(this, BusinesslicenseActivity.class);
                intentYyzz.putExtra("businesslicense_url", businessLicenseUrl);
                startActivityForResult(intentYyzz, FILE_CHOOSER_YYZZ_CODE);
                break;
            case R.id.rel_sfz:
                Intent intentSfz = new Intent(this, LeadersPhotoActivity.class);
                intentSfz.putExtra("legalCardFrontUrl", legalCardFrontUrl);
                intentSfz.putExtra("legalCardBackUrl", legalCardBackUrl);
                startActivityForResult(intentSfz, FILE_CHOOSER_CARDFRONT_CODE);
                break;
        }
    }

    //拍照
    public void chooseImg() {
        // Offers camera or album. Both first request storage and camera permissions and do nothing
        // if they are refused. The camera writes into a fresh cache file, and the album uses the
        // Matisse picker limited to photoSelect images. Both return to onActivityResult.
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Green,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                //先授权
                                RxPermissions rxPermissions = new RxPermissions(mActivity);
                                rxPermissions
                                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                        .subscribe(new Observer<Boolean>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                            }

                                            @Override
                                            public void onNext(Boolean granted) {
                                                // RxPermissions emits true only when every requested
                                                // permission is granted.
                                                if (granted) {
                                                    // getCacheFile deletes any earlier capture, so the
                                                    // camera writes into an empty file.
                                                    cameraFile = getCacheFile(new File(getDiskCacheDir(ModifyCompanyActivity.this)), "output_image.jpg");
                                                    //适配android 7.0
                                                    if (Build.VERSION.SDK_INT >= 24) {
                                                        Uri imageUri = FileProvider.getUriForFile(ModifyCompanyActivity.this, getPackageName() + ".provider", cameraFile);
                                                        Intent intent = new Intent();
                                                        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                                        startActivityForResult(intent, REQESTCODR_CHOOSE_CAMERA); // 系统拍照完成，返回
                                                    } else {
                                                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                                                        startActivityForResult(intent, REQESTCODR_CHOOSE_CAMERA);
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
                        }).addSheetItem("相册", ActionSheetDialog.SheetItemColor.Green,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        //先授权
                        RxPermissions rxPermissions = new RxPermissions(mActivity);
                        rxPermissions
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(Boolean granted) {
                                        // Album selection is limited by photoSelect, which the
                                        // caller sets before opening this sheet.
                                        if (granted) {
                                            Matisse.from(mActivity)
                                                    .choose(MimeType.ofImage(), true)
                                                    .countable(false)
                                                    .capture(false)
                                                    .captureStrategy(new CaptureStrategy(true, "com.dalvilia.nianyi.provider")) // 参数1 true表示拍照存储在共有目录，false表示存储在私有目录；参数2与 AndroidManifest中authorities值相同，用于适配7.0系统 必须设置
                                                    .maxSelectable(photoSelect)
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
     * Returns a new empty file with that name and deletes any existing one first. A failed create
     * is only printed, and the File object is still returned.
     */
    private File getCacheFile(File cacheDir, String uniqueName) {
        File file = new File(cacheDir, uniqueName);
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 获取缓存文件夹路径
     */
    public String getDiskCacheDir(Context context) {
        // Uses the external cache directory when external storage is mounted or not removable, and
        // the internal cache otherwise.
        String cachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    //修改门店信息
    public void commitHttp() {
        // Checks run in order; the first empty or invalid field shows its message and stops the
        // submit. The phone must pass Judge.isMobile, and a main image is required.
        if (TextUtils.isEmpty(edtShopname.getText().toString())) {
            ToastUtils.show(getResources().getString(R.string.service_hintstore_name));
        } else if (TextUtils.isEmpty(tvAddress.getText().toString())) {
            ToastUtils.show(getResources().getString(R.string.service_hintstore_adress));
        } else if (TextUtils.isEmpty(tvAddress.getText().toString())) {
            ToastUtils.show(getResources().getString(R.string.service_hintstore_adress));
        } else if (TextUtils.isEmpty(edtName.getText().toString())) {
            ToastUtils.show(getResources().getString(R.string.service_hintcontacts_presonal));
        } else if (TextUtils.isEmpty(edtPhone.getText().toString())) {
            ToastUtils.show(getResources().getString(R.string.service_hintcontacts_presonal));
        } else if (!Judge.isMobile(edtPhone.getText().toString())) {
            ToastUtils.show(R.string.srsjhyw);
        } else if (TextUtils.isEmpty(mlUrl)) {
            ToastUtils.show(R.string.please_ml_image);
        } else {
            // drop the trailing empty "add" slot from a copy before submitting
            List<String> images = new ArrayList<>(showStoreImage);
            if (!images.isEmpty() && TextUtils.isEmpty(images.get(images.size() - 1))) {
                images.remove(images.size() - 1);
            }
            // At least one real gallery image is required.
            if (images.size() == 0) {
                ToastUtils.show(R.string.please_shop_image);
            } else {
                // Sends the copy without the slot, so showStoreImage keeps its slot for further
                // editing. The user id comes from the cached user_id value.
                mPresent.modifyShopCompany(CacheUtils.getString("user_id", ""), shopId, itemId, edtShopname.getText().toString()
                        , edtName.getText().toString(), edtPhone.getText().toString(), edtNumber.getText().toString(), 10, mlUrl, images,
                        businessLicenseUrl, legalCardFrontUrl, legalCardBackUrl, longitude, latitude, tvAddress.getText().toString());
            }
        }
    }

    /**
     * city and county come from the address picker; province comes from the reverse lookup.
     */
    String city, county, province;
    GeoCoder mGeoCoder = null;//逆地理编码

    /**
     * Called by the service-type dialog with the chosen name and id. It replaces any type loaded
     * from the shop details.
     */
    @Override
    public void serviceTypetListener(String value, int id) {
        tvType.setText(value);
        itemId = String.valueOf(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the geocoder created in loadData; mGeoCoder is assigned there, so loadData must
        // have run before this.
        mGeoCoder.destroy();
    }
}
