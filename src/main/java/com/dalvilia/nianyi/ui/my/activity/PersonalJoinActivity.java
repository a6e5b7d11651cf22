/*
 * Runs a form for a personal service-provider application: shop name, address, service type,
 * contact name and phone, one cover image and up to nine gallery photos. Images come from the
 * camera or the Matisse gallery picker opened by chooseImg, return in onActivityResult, are
 * compressed and passed to the presenter's uploadFile. The shared imageType field then tells
 * uploadFileSuccess whether the returned URLs become the cover (mlUrl) or go into the photo grid
 * (imageList). The address comes back from ChooseAddressActivity and is reverse-geocoded with the
 * GeoCoder built in loadData to fill mProvince. commitHttp checks the fields and sends everything
 * through mPresent.serviceJoin, whose success callback opens the new shop's detail page.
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
 * Acts as the contract's view: the presenter reports service types, uploads and the join request
 * back through the Success/Error callbacks below, and ServiceTypeDialog reports the picked type
 * through serviceTypetListener.
 */
public class PersonalJoinActivity extends BaseActivity implements ServiceJoinContract.View, ServiceTypeDialog.ServiceTypeDialogListener {


    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.edt_shopname)
    EditText edtShopname;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edt_number)
    EditText edtNumber;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.iv_ml)
    ImageView ivMl;
    @BindView(R.id.recycler_dn)
    CustomRecyclerView recyclerDn;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    /**
     * Built in initVariables; every network request goes through it.
     */
    private ServiceJoinContract.Present mPresent;
    private PhotoAdapter photoAdapter;
    /**
     * Request code for ChooseAddressActivity, matched in onActivityResult together with the two
     * picture codes below.
     */
    private static final int FILE_CHOOSER_ADDRESS_CODE = 0x4E20;
    private static final int REQESTCODR_CHOOSE_CAMERA = 0x123;
    private static final int REQESTCODR_CHOOSE_CAMERA_PICTURE = 0x124;
    private static final int REQESTCODR_CHOOSE_CAMERA_VIDEO = 0x125;
    private static final int REQESTCODR_CHOOSE_VR_FILE = 0x126;
    /**
     * Latitude and longitude arrive as strings from the address picker; they are parsed only for
     * reverse geocoding and are sent as strings in serviceJoin. Both stay null until an address is
     * picked.
     */
    private String latitude;
    private String longitude;
    private String mlUrl;
    private String previousMlUrl;
    /**
     * Capture target for the camera; recreated empty each time the camera option is chosen.
     */
    private File cameraFile;
    /**
     * 1 routes a picked image to the cover, 2 to the photo grid. It is set before chooseImg and
     * read again in onActivityResult and uploadFileSuccess, so it must not change between picking
     * and the upload result.
     */
    private int imageType = 1;
    /**
     * city and county come from the address picker's result and are sent with the join request.
     */
    String mPath, city, county;
    /**
     * Uploaded photo URLs shown in the grid, plus a trailing empty string acting as the "add" tile
     * whenever there are fewer than nine photos.
     */
    private List<String> imageList = new ArrayList<>();
    private List<UploadFileBean> showStoreImage = new ArrayList<>();
    /**
     * Maximum number of images the gallery picker lets the user select.
     */
    private int photoSelect = 1;
    private ServiceTypeDialog serviceTypeDialog;
    /**
     * Service type id as a string; set only in serviceTypetListener.
     */
    private String itemId;
    GeoCoder mGeoCoder = null;
    /**
     * Province from the reverse geocode; it stays null until that asynchronous result arrives.
     */
    String mProvince;

    /**
     * Creates the type dialog and presenter that initView and the click handlers rely on.
     */
    @Override
    protected void initVariables() {
        serviceTypeDialog = new ServiceTypeDialog();
        serviceTypeDialog.setServiceDialogListener(this);
        mPresent = new ServiceJoinPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_personal_join;
    }

    @Override
    protected void initView() {
        // Seeds the grid with just the add tile, so the first cell opens the picker.
        imageList.add(new String());
        myToolBar.setTitle(getResources().getString(R.string.service_join_presonal));
        myToolBar.showLeftClose(true);
        myToolBar.setLeftCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGoThenKill(ServiceProviderActivity.class);
            }
        });
        // Cover width is a third of the screen width minus 50dp, height a quarter of the screen
        // width minus 80dp. Example: 1080px screen with dip2px(50)=150 and dip2px(80)=240 gives
        // 310 by 210 pixels.
        ivMl.setLayoutParams(new LinearLayout.LayoutParams((CommonUtil.getDisWidth() - CommonUtil.dip2px(50)) / 3, (CommonUtil.getDisWidth() - CommonUtil.dip2px(80)) / 4));
        GridLayoutManager layoutManager = new GridLayoutManager(PersonalJoinActivity.this, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerDn.setLayoutManager(layoutManager);
        // The adapter's item-click hook is left empty; taps and deletes arrive through setListener
        // below.
        photoAdapter = new PhotoAdapter(PersonalJoinActivity.this, new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void doItemClickListner(View view, int position) {

            }
        });
        photoAdapter.setListener(new PhotoAdapter.OnItemListener() {
            @Override
            public void delete(int position) {
                // After removing a photo, a tile is appended only if the last entry is now a real
                // URL, i.e. the list was full with no tile. Example: nine photos, delete one,
                // eight remain, so a tile is added (size 9). If a tile was already last, none is
                // added.
                imageList.remove(position);
                if (!TextUtils.isEmpty(imageList.get(imageList.size() - 1))) {
                    imageList.add(new String());
                }
                photoAdapter.updateData(imageList);
            }

            @Override
            public void imageClick(int position) {
                Log.e("imageClick", "imageClick");
                // The last cell, while it is the empty placeholder, opens the picker instead of the
                // preview. With 3 photos plus the placeholder (size 4), photoSelect = 10 - 4 = 6,
                // so the total can reach 9.
                if (position == imageList.size() - 1 && TextUtils.isEmpty(imageList.get(position))) {
                    imageType = 2;
                    photoSelect = 10 - imageList.size();
                    Log.e("imageClick", "imageClick");
                    chooseImg();
                } else {
                    // Preview gets only the real URLs; the grid position stays valid as INDEX
                    // because the only empty entry is the trailing tile.
                    List<String> bigImg = new ArrayList<>();
                    for (String bean : imageList) {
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
        photoAdapter.updateData(imageList);
        // The type list feeds serviceTypeDialog through serviceTypeDataSuccess.
        mPresent.serviceType();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // 初始化地址逆解析模块，注册事件监听
        mGeoCoder = GeoCoder.newInstance();
        // Only the reverse-geocode callback is used; the forward one does nothing.
        mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    //解析成功
                } else {
                    Log.e("GetReverseGeoCodeResult", "error code is " + (result == null ? null : result.error));
                    return;
                }
                // Kept for the province argument of serviceJoin.
                mProvince = result.getAddressDetail().province;
            }
        });
    }

    @Override
    public void serviceJoinDataError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * data is the new shop id: it is cached as shop_id, an EventCenter with code 40 is posted,
     * ShopDetailActivity opens with isMyShop true, and this form finishes so Back does not return
     * to it.
     */
    @Override
    public void serviceJoinDataSuccess(String data) {
        EventBus.getDefault().post(new EventCenter<String>(40));
        CacheUtils.putString("shop_id", data);
        Intent intent = new Intent();
        intent.setClass(PersonalJoinActivity.this, ShopDetailActivity.class);
        intent.putExtra("shopId", data);
        intent.putExtra("isMyShop", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void uploadFileError(String errMsg) {
        if (mlUrl != null && mlUrl.startsWith("file://")) {
            mlUrl = previousMlUrl;
        }
        ToastUtils.show(errMsg);
    }

    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {
        if (data != null) {
            if (imageType == 2) {
                // The last entry is the tile here, since imageType 2 is only set when the tile is
                // tapped.
                imageList.remove(imageList.size() - 1);
                for (UploadFileBean bean : data) {
                    imageList.add(bean.getUrl());
                }
                if (imageList.size() < 9) {
                    imageList.add(new String());
                }
                photoAdapter.updateData(imageList);

            } else {
                mlUrl = data.get(0).getUrl();
                PicassoUtils.loadRoundImageBanner(mContext, ivMl, mlUrl, R.mipmap.qinyouquan_zhanweitu_03);
            }

        }

    }

    @Override
    public void serviceTypeDataError(String errMsg) {

    }

    @Override
    public void serviceTypeDataSuccess(List<ServiceTypeBean> data) {
        // A null list leaves the dialog's previous data in place.
        if (data != null) {
            serviceTypeDialog.setData(data);
        }
    }

    @Override
    public void setPresenter(ServiceJoinContract.Present presenter) {

    }


    /**
     * Shows a camera/album sheet. Both options ask for storage and camera permission, act only
     * when granted, and do nothing if it is refused.
     */
    public void chooseImg() {
        ActionSheetDialog dialog = new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem("拍照",
                ActionSheetDialog.SheetItemColor.Green,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        RxPermissions rxPermission = new RxPermissions(mActivity);
                        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    // Fixed name in the cache directory, so each capture
                                    // overwrites the previous one.
                                    cameraFile = getCacheFile(new File(getDiskCacheDir(PersonalJoinActivity.this)), "output_image.jpg");
                                    if (Build.VERSION.SDK_INT >= 24) {
                                        Uri imageUri = FileProvider.getUriForFile(PersonalJoinActivity.this, PersonalJoinActivity.this.getPackageName() + ".provider", cameraFile);
                                        Intent openCameraIntent = new Intent();
                                        openCameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                        startActivityForResult(openCameraIntent, REQESTCODR_CHOOSE_CAMERA);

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
                                RxPermissions rxPermission = new RxPermissions(mActivity);
                                rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean) {
                                            // Image-only picker without in-picker capture, limited
                                            // to photoSelect items (1 for the cover, free grid
                                            // slots otherwise).
                                            Matisse.from(PersonalJoinActivity.this.mActivity)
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

                        });
        dialog.show();
    }


    /**
     * Deletes any existing file and creates an empty one; an IOException is only printed and the
     * File is returned anyway.
     */
    private File getCacheFile(File parent, String child) {
        File file = new File(parent, child);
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
     * Uses the external cache directory when storage is mounted or not removable, otherwise the
     * internal cache directory.
     */
    public String getDiskCacheDir(Context context) {
        String cachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();

        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    /**
     * Only RESULT_OK is handled; a cancelled camera, picker or address screen leaves all state
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQESTCODR_CHOOSE_CAMERA:
                    Log.e("RESULT_OK", "REQESTCODR_CHOOSE_CAMERA");
                    // If the field was lost, for instance when the activity was recreated while
                    // the camera was open, the fixed name rebuilds the same path.
                    if (cameraFile == null) {
                        cameraFile = new File(getDiskCacheDir(this), "output_image.jpg");
                    }
                    mPath = cameraFile.getAbsolutePath();
                    List<String> stringList = new ArrayList<>();
                    if (imageType == 1) {
                        // The local path stands in as the cover until uploadFileSuccess replaces
                        // it, or uploadFileError restores the old value.
                        previousMlUrl = mlUrl;
                        mlUrl = "file://" + mPath;
                        stringList.add(mPath);
                        mPresent.uploadFile(FileUtil.compressImage(this, stringList));
                    } else if (imageType == 2) {
                        stringList.add(mPath);
                        mPresent.uploadFile(FileUtil.compressImage(this, stringList));
                    }
                    break;
                case REQESTCODR_CHOOSE_CAMERA_PICTURE:
                    Log.e("RESULT_OK", "REQESTCODR_CHOOSE_CAMERA_PICTURE");
                    List<String> strings = Matisse.obtainPathResult(data);
                    // For the cover the picker allows one image, so the first path is the one
                    // shown immediately from disk while all returned paths are uploaded.
                    mPath = strings.get(0);
                    if (imageType == 1) {
                        Picasso.with(this).load("file://" + mPath).into(ivMl);
                        mPresent.uploadFile(FileUtil.compressImage(this, strings));

                    } else if (imageType == 2) {
                        mPresent.uploadFile(FileUtil.compressImage(this, strings));
                    }
                    break;
                case FILE_CHOOSER_ADDRESS_CODE:
                    // Stores the picked location and starts a reverse geocode, whose callback
                    // later fills mProvince.
                    latitude = data.getStringExtra("latitude");
                    longitude = data.getStringExtra("longitude");
                    tvAddress.setText(data.getStringExtra("content"));
                    city = data.getStringExtra("city");
                    county = data.getStringExtra("district");
                    mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                            .location(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude))));
                    break;

            }
        }
    }

    /**
     * Checks shop name, address, type, contact name, phone presence and phone format in that
     * order; the first failure shows a toast and nothing is sent. The number field, cover and
     * photos are not required.
     */
    public void commitHttp() {
        if (TextUtils.isEmpty(edtShopname.getText().toString())) {
            ToastUtils.show(getResources().getString(R.string.service_hintstore_name));
        } else if (TextUtils.isEmpty(tvAddress.getText().toString())) {
            ToastUtils.show(getResources().getString(R.string.service_hintstore_adress));
        } else if (TextUtils.isEmpty(tvType.getText().toString())) {
            ToastUtils.show(getResources().getString(R.string.m2_32));
        } else if (TextUtils.isEmpty(edtName.getText().toString())) {
            ToastUtils.show(getResources().getString(R.string.service_hintcontacts_presonal));
        } else if (TextUtils.isEmpty(edtPhone.getText().toString())) {
            ToastUtils.show(getResources().getString(R.string.service_hintcontacts_presonal));

        } else if (!Judge.isMobile(edtPhone.getText().toString())) {
            ToastUtils.show(R.string.srsjhyw);
        } else {
            // A copy without the empty add tile is submitted, so the grid keeps its tile when the
            // server refuses and the form is sent again.
            List<String> images = new ArrayList<>(imageList);
            images.remove("");
            // itemId is set only by serviceTypetListener, together with tvType checked above.
            mPresent.serviceJoin(itemId, edtShopname.getText().toString(), edtName.getText().toString(),
                    edtPhone.getText().toString(), tvAddress.getText().toString(), edtNumber.getText().toString()
                    , longitude, latitude, 11, "",
                    CacheUtils.getString("user_id", ""), mlUrl, images, mProvince,city,county);


        }
    }


    /**
     * Picking for the cover resets imageType and photoSelect, so the result goes to the cover and
     * the picker allows one image.
     */
    @OnClick({R.id.iv_ml, R.id.tv_address, R.id.tv_sure, R.id.ll_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_ml:
                imageType = 1;
                photoSelect = 1;
                chooseImg();
                break;
            case R.id.tv_address:
                Intent intent = new Intent(this, ChooseAddressActivity.class);
                startActivityForResult(intent, FILE_CHOOSER_ADDRESS_CODE);
                break;
            case R.id.tv_sure:
                commitHttp();
                break;
            case R.id.ll_type:
                // The chosen type comes back through serviceTypetListener.
                serviceTypeDialog.show(getSupportFragmentManager(), "");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放地理编码检索实例
        mGeoCoder.destroy();
    }

    /**
     * Called by ServiceTypeDialog; the numeric id is stored as a string for serviceJoin.
     */
    @Override
    public void serviceTypetListener(String value, int id) {
        tvType.setText(value);
        itemId = String.valueOf(id);
    }
}
