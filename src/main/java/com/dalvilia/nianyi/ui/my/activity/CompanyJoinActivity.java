/*
 * Runs the company sign-up form for a store. It collects text fields, a service type from a
 * dialog, an address from a chooser screen, a storefront photo, a grid of up to nine store photos,
 * and licence and ID-card image URLs returned by child screens. Photos are compressed and uploaded
 * through the presenter, and the shared imageType field decides whether the returned URLs fill the
 * storefront image or the grid. Submitting validates the fields and calls companyJoin. A success
 * callback posts an event, caches the store id and opens the store's detail page. The presenter
 * must exist before initView asks it for service types, and the geocoder from loadData must exist
 * before an address result or onDestroy uses it.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.Manifest;
import android.app.Activity;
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
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.circle.activity.MyGlideEngine;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.FileUtil;
import com.dalvilia.nianyi.utils.Judge;
import com.dalvilia.nianyi.utils.PicassoUtils;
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

import org.greenrobot.eventbus.EventBus;

/**
 * Receives presenter results through ServiceJoinContract.View and the chosen service type through
 * the dialog listener.
 */
public class CompanyJoinActivity extends BaseActivity implements ServiceJoinContract.View, ServiceTypeDialog.ServiceTypeDialogListener {

    /**
     * These are request codes for startActivityForResult, and onActivityResult picks its branch by
     * them.
     */
    private static final int FILE_CHOOSER_ADDRESS_CODE = 20000;
    private static final int FILE_CHOOSER_CARDFRONT_CODE = 20002;
    private static final int FILE_CHOOSER_YYZZ_CODE = 20001;
    private static final int REQESTCODR_CHOOSE_CAMERA = 291;
    private static final int REQESTCODR_CHOOSE_CAMERA_PICTURE = 292;
    private static final int REQESTCODR_CHOOSE_CAMERA_VIDEO = 293;
    private static final int REQESTCODR_CHOOSE_VR_FILE = 294;
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.edt_shopname)
    EditText edtShopname;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_number)
    EditText edtNumber;
    @BindView(R.id.recycler_dn)
    CustomRecyclerView recyclerDn;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.iv_ml)
    ImageView ivMl;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_yyzz)
    TextView tvYyzz;
    @BindView(R.id.rel_yyzz)
    RelativeLayout relYyzz;
    @BindView(R.id.tv_sfz)
    TextView tvSfz;
    @BindView(R.id.rel_sfz)
    RelativeLayout relSfz;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Shows the entries of showStoreImage in a three-column grid.
     */
    private PhotoAdapter photoAdapter;

    /**
     * Holds the file that the camera app writes to. chooseImg sets it before launching the
     * capture, and onActivityResult reads it back, rebuilding the same cache path when it is null.
     */
    private File cameraFile;
    private ServiceJoinContract.Present mPresent;
    /**
     * A value of 1 means the storefront image and 2 means the store-photo grid. It is set before
     * chooseImg and read again when the pick result and the upload result arrive.
     */
    private int imageType = 1;
    private String mlUrl;
    private String previousMlUrl;
    /**
     * Sets the most images the gallery picker lets the user select.
     */
    private int photoSelect = 1;
    /**
     * Grid entries: uploaded URLs followed by one empty string that acts as the add tile while
     * fewer than nine photos exist. For example, three photos give four entries, and nine photos
     * give nine entries with no add tile.
     */
    private List<String> showStoreImage = new ArrayList<>();
    private ServiceTypeDialog serviceTypeDialog;
    /**
     * Set only by serviceTypetListener, together with tvType.
     */
    private String itemId;//类型id

    @Override
    protected void initVariables() {
        serviceTypeDialog = new ServiceTypeDialog();
        serviceTypeDialog.setServiceDialogListener(this);
        mPresent = new ServiceJoinPresent(mContext, this);
    }

    /**
     * 设置Layout布局
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_company_join;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initView() {
        // The grid starts with just the empty add tile.
        showStoreImage.add(new String());
        // Width is a third of the screen width less 50dp, and height is a quarter of it less 80dp.
        // On a 1080px screen where dip2px(50) is 150 and dip2px(80) is 240, that gives 310 by 210.
        ivMl.setLayoutParams(new LinearLayout.LayoutParams((CommonUtil.getDisWidth() - CommonUtil.dip2px(50)) / 3, (CommonUtil.getDisWidth() - CommonUtil.dip2px(80)) / 4));
        myToolBar.setTitle(getResources().getString(R.string.service_join_company));
        myToolBar.showLeftClose(true);
        myToolBar.setLeftCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the form goes to ServiceProviderActivity through readyGoThenKill.
                readyGoThenKill(ServiceProviderActivity.class);
            }
        });

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerDn.setLayoutManager(layoutManager);
        photoAdapter = new PhotoAdapter(this, new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void doItemClickListner(View view, int position) {
            }
        });
        photoAdapter.setListener(new PhotoAdapter.OnItemListener() {
            @Override
            public void delete(int position) {
                // After removing an entry, a placeholder is added back only when the list no
                // longer ends with one, which happens when the grid was full. Nine URLs minus one
                // leaves eight with nothing empty at the end, so an add tile is appended. Eight
                // URLs plus the tile minus one leaves seven plus the tile, and nothing is added.
                showStoreImage.remove(position);
                if (!TextUtils.isEmpty(showStoreImage.get(showStoreImage.size() - 1))) {
                    showStoreImage.add(new String());
                }
                photoAdapter.updateData(showStoreImage);
            }

            @Override
            public void imageClick(int position) {
                // Tapping the trailing empty tile opens the picker for the remaining slots. With
                // three photos plus the tile the size is 4, so photoSelect becomes 10 - 4 = 6, and
                // the total can reach nine.
                if (position == showStoreImage.size() - 1 && TextUtils.isEmpty(showStoreImage.get(position))) {
                    imageType = 2;
                    photoSelect = 10 - showStoreImage.size();
                    chooseImg();
                } else {
                    // Any other tap previews only the non-empty URLs. The placeholder can only sit
                    // at the end, so the tapped position is also the index in bigImg.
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
        // Fills the grid with the initial placeholder, then asks the presenter for service types,
        // which arrive in serviceTypeDataSuccess.
        photoAdapter.updateData(showStoreImage);
        //获取类型
        mPresent.serviceType();
    }

    /**
     * Strings taken from the address chooser's extras. They are parsed for reverse geocoding and
     * sent unchanged in companyJoin.
     */
    private String latitude;
    private String longitude;

    /**
     * 初始化反向地理编码
     */
    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The geocoder created here is used by the address result branch and released in
        // onDestroy.
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // Only reverse geocoding is requested in this class, so this callback does nothing
                // beyond returning on error.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {//地址编码失败
                    return;
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // On failure province keeps the null set by the address branch and is sent as null
                // if the user submits.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    //没有检测到结果
                    Log.e("GetReverseGeoCodeResult",
                            "error code is " + (result == null ? null : result.error));
                    return;
                }
                // Province is filled in asynchronously. A submit made before this callback runs
                // sends the null set when the address was chosen.
                province = result.getAddressDetail().province;
            }
        });
    }

    @Override
    public void serviceJoinDataError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void serviceJoinDataSuccess(String storeId) {
        // Posts event code 40 for subscribers, caches the new store id under shop_id, then opens
        // ShopDetailActivity as the user's own store and finishes this form.
        EventBus.getDefault().post(new EventCenter<String>(40));
        CacheUtils.putString("shop_id", storeId);
        Intent intent = new Intent();
        intent.setClass(this, ShopDetailActivity.class);
        intent.putExtra("shopId", storeId);
        intent.putExtra("isMyShop", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void uploadFileError(String error) {
        if (mlUrl != null && mlUrl.startsWith("file://")) {
            mlUrl = previousMlUrl;
        }
        ToastUtils.show(error);
    }

    @Override
    public void uploadFileSuccess(List<UploadFileBean> lists) {
        if (lists != null) {
            // For the grid, the trailing placeholder is dropped, each returned URL is appended,
            // and a placeholder is added back while fewer than nine remain. Three URLs plus the
            // tile with two uploads becomes three, then five, then five plus the tile. Eight plus
            // one becomes nine with no tile.
            if (imageType == 2) {
                showStoreImage.remove(showStoreImage.size() - 1);
                for (UploadFileBean beans : lists) {
                    showStoreImage.add(beans.getUrl());
                }
                if (showStoreImage.size() < 9) {
                    showStoreImage.add(new String());
                }
                photoAdapter.updateData(showStoreImage);
            } else {
                mlUrl = lists.get(0).getUrl();
                PicassoUtils.loadRoundImageBanner(mContext, ivMl, mlUrl, R.mipmap.qinyouquan_zhanweitu_03);
            }
        }
    }

    @Override
    public void serviceTypeDataError(String error) {

    }

    @Override
    public void serviceTypeDataSuccess(List<ServiceTypeBean> lists) {
        // A null list leaves the dialog's data unchanged.
        if (lists != null) {
            serviceTypeDialog.setData(lists);
        }
    }

    /**
     * mPresent is built directly in initVariables, so nothing is stored here.
     */
    @Override
    public void setPresenter(ServiceJoinContract.Present presenter) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through, leaving every field as it was.
        if (resultCode == Activity.RESULT_OK) {
            String path;
            List<String> stringList = new ArrayList<>();
            switch (requestCode) {
                case REQESTCODR_CHOOSE_CAMERA:
                    Log.e("RESULT_OK", "REQESTCODR_CHOOSE_CAMERA");
                    // Rebuilds the same cache path chooseImg used if cameraFile was lost, so the
                    // captured file is still found.
                    if (cameraFile == null) {
                        cameraFile = new File(getDiskCacheDir(this), "output_image.jpg");
                    }
                    path = cameraFile.getAbsolutePath();
                    mPath = path;
                    // Both image types upload the single compressed camera file, and
                    // uploadFileSuccess routes the result by imageType. Only the storefront case
                    // records a local preview URL first.
                    if (imageType == 1) {
                        previousMlUrl = mlUrl;
                        mlUrl = "file://" + path;
                        stringList.add(path);
                        //上传图片
                        mPresent.uploadFile(FileUtil.compressImage(CompanyJoinActivity.this, stringList));
                    } else if (imageType == 2) {
                        stringList.add(path);
                        mPresent.uploadFile(FileUtil.compressImage(CompanyJoinActivity.this, stringList));
                    }
                    break;

                case REQESTCODR_CHOOSE_CAMERA_PICTURE:
                    Log.e("RESULT_OK", "REQESTCODR_CHOOSE_CAMERA_PICTURE");
                    // The whole selection, up to photoSelect paths, is compressed and uploaded in
                    // one call, while mPath keeps just the first path.
                    List<String> selected = Matisse.obtainPathResult(data);

                    path = selected.get(0);
                    mPath = path;
                    if (imageType == 1) {
                        mPresent.uploadFile(FileUtil.compressImage(CompanyJoinActivity.this, selected));
                    } else if (imageType == 2) {
                        mPresent.uploadFile(FileUtil.compressImage(CompanyJoinActivity.this, selected));
                    }
                    break;
                case FILE_CHOOSER_ADDRESS_CODE:
                    // The latitude and longitude extras must be numeric strings, since they are
                    // parsed with Double.parseDouble for the reverse-geocode request.
                    latitude = data.getStringExtra("latitude");
                    longitude = data.getStringExtra("longitude");
                    tvAddress.setText(data.getStringExtra("content"));
                    city = data.getStringExtra("city");
                    county = data.getStringExtra("district");
                    // Province arrives later in the reverse-geocode callback. Until then it is
                    // null.
                    province = null;
                    mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                            .location(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude))));
                    break;
                case FILE_CHOOSER_YYZZ_CODE://营业执照
                    // The label switches to the submitted text only when BusinesslicenseActivity
                    // returned a non-empty URL.
                    businessLicenseUrl = data.getStringExtra("businesslicense_url");
                    if (!TextUtils.isEmpty(businessLicenseUrl)) {
                        tvYyzz.setText(getResources().getString(R.string.service_yj_commit));
                        tvYyzz.setBackgroundResource(R.drawable.bg_cornor_huise_15);
                    }
                    break;
                case FILE_CHOOSER_CARDFRONT_CODE://身份证
                    // The label changes only when both the front and back URLs are non-empty.
                    legalCardFrontUrl = data.getStringExtra("legalCardFrontUrl");
                    legalCardBackUrl = data.getStringExtra("legalCardBackUrl");
                    if (!TextUtils.isEmpty(legalCardBackUrl) && !TextUtils.isEmpty(legalCardFrontUrl)) {
                        tvSfz.setText(getResources().getString(R.string.service_yj_commit));
                        tvSfz.setBackgroundResource(R.drawable.bg_cornor_huise_15);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.ll_address, R.id.rel_yyzz, R.id.rel_sfz, R.id.iv_ml, R.id.tv_sure, R.id.tv_address, R.id.ll_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The storefront takes exactly one image, so the picker limit is set to 1.
            case R.id.iv_ml://门脸照
                imageType = 1;
                photoSelect = 1;
                chooseImg();
                break;
            case R.id.ll_type:
                // The chosen item comes back through serviceTypetListener.
                serviceTypeDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_address:
            case R.id.ll_address: {
                Intent intent = new Intent(this, ChooseAddressActivity.class);
                startActivityForResult(intent, FILE_CHOOSER_ADDRESS_CODE);
                break;
            }
            case R.id.rel_yyzz: {
                Intent intent = new Intent(this, BusinesslicenseActivity.class);
                // Sends the current URL so the child screen can start from the image already
                // given.
                intent.putExtra("businesslicense_url", businessLicenseUrl);
                startActivityForResult(intent, FILE_CHOOSER_YYZZ_CODE);
                break;
            }
            case R.id.rel_sfz: {
                Intent intent = new Intent(this, LeadersPhotoActivity.class);
                intent.putExtra("legalCardFrontUrl", legalCardFrontUrl);
                intent.putExtra("legalCardBackUrl", legalCardBackUrl);
                startActivityForResult(intent, FILE_CHOOSER_CARDFRONT_CODE);
                break;
            }
            case R.id.tv_sure://提交
                commitHttp();
                break;
        }
    }

    /**
     * Shows a sheet with camera and album options. Each option first requests storage and camera
     * permission and goes on only when the combined result is true, so a denial does nothing.
     */
    public void chooseImg() {
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Green,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                RxPermissions rxPermissions = new RxPermissions(mActivity);
                                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                        .subscribe(new Observer<Boolean>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(Boolean aBoolean) {
                                                if (aBoolean) {

                                                    cameraFile = getCacheFile(new File(getDiskCacheDir(CompanyJoinActivity.this)), "output_image.jpg");
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                        Uri imageUri = FileProvider.getUriForFile(CompanyJoinActivity.this, getPackageName() + ".provider", cameraFile);
                                                        Intent intent = new Intent();
                                                        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);//将拍取的照片保存到指定URI
                                                        startActivityForResult(intent, REQESTCODR_CHOOSE_CAMERA);
                                                    } else {
                                                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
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
                        RxPermissions rxPermissions = new RxPermissions(mActivity);
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean) {

                                            // The image-only picker allows at most photoSelect
                                            // items and returns its paths with
                                            // REQESTCODR_CHOOSE_CAMERA_PICTURE.
                                            Matisse.from(mActivity)
                                                    .choose(MimeType.ofImage(), true)
                                                    .countable(false)
                                                    .capture(false)
                                                    .captureStrategy(
                                                            new CaptureStrategy(true, "com.dalvilia.nianyi.provider"))
                                                    .maxSelectable(photoSelect)
                                                    .gridExpectedSize(
                                                            getResources().getDimensionPixelSize(R.dimen.h100))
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
     * Last picked or captured path, written only in onActivityResult.
     */
    String mPath;

    /**
     * Returns the File even if createNewFile throws, and the exception is only printed.
     */
    private File getCacheFile(File parentFile, String childName) {
        File cacheFile = new File(parentFile, childName);
        if (cacheFile.exists()) {
            cacheFile.delete();
        }
        try {
            cacheFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cacheFile;
    }

    /**
     * Uses the external cache directory when storage is mounted or not removable, and the internal
     * cache directory otherwise.
     */
    public String getDiskCacheDir(Context context) {
        String cachePath = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    private String legalCardFrontUrl;
    private String legalCardBackUrl;
    private String businessLicenseUrl;

    /**
     * Checks fields in a fixed order, and the first failure shows its toast and stops the submit.
     * The phone must be non-empty and also pass Judge.isMobile.
     */
    public void commitHttp() {
        if (TextUtils.isEmpty(edtShopname.getText().toString())) {
            ToastUtils.show(getResources().getString(R.string.service_hintstore_name));
            return;
        }
        if (TextUtils.isEmpty(tvAddress.getText().toString())) {
            ToastUtils.show(getResources().getString(R.string.service_hintstore_adress));
            return;
        }
        if (TextUtils.isEmpty(tvType.getText().toString())) {
            ToastUtils.show(getResources().getString(R.string.m2_32));
            return;
        }
        if (TextUtils.isEmpty(edtName.getText().toString())) {
            ToastUtils.show(getResources().getString(R.string.service_hintcontacts_presonal));
            return;
        }
        if (TextUtils.isEmpty(edtPhone.getText().toString())) {
            ToastUtils.show(getResources().getString(R.string.service_hintcontacts_presonal));
            return;
        }
        if (!Judge.isMobile(edtPhone.getText().toString())) {
            ToastUtils.show(R.string.srsjhyw);
            return;
        }

        // A copy without the add-tile placeholder is sent, so the grid keeps its tile when the
        // server refuses and the form is sent again.
        List<String> images = new ArrayList<>(showStoreImage);
        // remove("") deletes only the first empty entry, which is enough because the grid holds at
        // most one placeholder, at the end. For example, two URLs plus the tile become two URLs.
        images.remove("");
        // itemId is set together with tvType, checked above. The user id falls back to an empty
        // string when none is cached.
        mPresent.companyJoin(itemId, edtShopname.getText().toString(), edtName.getText().toString(), edtPhone.getText().toString(),
                tvAddress.getText().toString(), edtNumber.getText().toString(), longitude, latitude, 10, "",
                CacheUtils.getString("user_id", ""), mlUrl, images, province, this.city, this.county,
                businessLicenseUrl, legalCardFrontUrl, legalCardBackUrl);
    }

    @Override
    public void serviceTypetListener(String item, int id) {
        // Keeps the display text and id together, which commitHttp relies on when it checks only
        // tvType.
        tvType.setText(item);
        itemId = String.valueOf(id);
    }

    String city;
    String county;
    String province;
    /**
     * Stays null until loadData runs, and both the address branch and onDestroy call it.
     */
    GeoCoder mGeoCoder = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the geocoder created in loadData.
        mGeoCoder.destroy();
    }
}
