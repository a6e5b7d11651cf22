/*
 * Shows and edits the details of one shop (name, house number, contact, phone, service type,
 * address and images) and submits the changes through a ModifyShopContract presenter.
 * initVariables builds the presenter, and initView then asks it for the service types and the shop
 * detail; the answers come back through the View callbacks, which fill the form. The single image
 * in ivMl and the gallery in imageList are chosen by camera or picker, compressed and uploaded.
 * Two fields route each asynchronous result: imageType decides where an upload lands, and
 * delImageType decides which image a delete removes. An address picked in ChooseAddressActivity is
 * reverse geocoded with the GeoCoder made in loadData to fill mProvince.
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
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.ui.circle.activity.MyGlideEngine;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;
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
 * The presenter reports each request's outcome through the ModifyShopContract.View callbacks
 * below. The ServiceTypeDialog reports the chosen type through serviceTypetListener.
 */
public class ModifyPersonalActivity extends BaseActivity implements ModifyShopContract.View, ServiceTypeDialog.ServiceTypeDialogListener {
    private ModifyShopContract.Present mPresent;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_number)
    EditText edtNumber;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_shopname)
    EditText edtShopname;
    @BindView(R.id.iv_ml)
    ImageView ivMl;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.rel_ml)
    RelativeLayout relMl;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recycler_dn)
    CustomRecyclerView recyclerDn;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    /**
     * getCacheFile recreates this file empty before each capture. onActivityResult rebuilds the
     * same path if the field is null when the camera result arrives.
     */
    private File cameraFile; //拍照文件
    /**
     * Each request code must differ from the others, because onActivityResult tells results apart
     * only by this value.
     */
    private static final int REQESTCODR_CHOOSE_CAMERA = 291;
    private static final int REQESTCODR_CHOOSE_CAMERA_PICTURE = 292;// 相册选择图片
    private static final int REQESTCODR_CHOOSE_CAMERA_VIDEO = 293;
    private static final int REQESTCODR_CHOOSE_VR_FILE = 294;//VR
    /**
     * Set to 1 for the ivMl image or 2 for the gallery before chooseImg runs. onActivityResult and
     * uploadFileSuccess read it later, so it must hold the same value until the upload answer
     * arrives.
     */
    private int imageType = 1;
    private String mlUrl;
    /**
     * Gallery URLs, with an empty string kept as the last entry while fewer than nine entries
     * exist. imageClick treats that empty last entry as the add slot, and commitHttp removes it
     * before sending.
     */
    private List<String> imageList = new ArrayList<>();
    private List<UploadFileBean> showStoreImage = new ArrayList<>();
    private PhotoAdapter photoAdapter;
    /**
     * Index saved by the adapter's delete callback and used by delectFileSuccess once the server
     * confirms the deletion.
     */
    private int delectPosition;
    /**
     * Upper limit handed to Matisse.maxSelectable: 1 for the ivMl image, and the remaining free
     * slots for the gallery.
     */
    private int photoSelect = 1;
    /**
     * mPath holds the last captured or picked local file path. city and county come from the
     * address picker, and mProvince comes from reverse geocoding.
     */
    String mPath, city, county, mProvince;
    private ServiceTypeDialog serviceTypeDialog;
    /**
     * Service type id as a string, set from the shop detail or from the dialog, and sent on
     * submit. It stays null if neither has supplied one.
     */
    private String itemId;
    private String shopId;

    @Override
    protected void initVariables() {
        // The id of the shop being edited. It is used both to load the detail and to submit the
        // changes.
        shopId = getIntent().getStringExtra("shopId");
        serviceTypeDialog = new ServiceTypeDialog();
        serviceTypeDialog.setServiceDialogListener(this);
        // initView calls mPresent, so this assignment must happen before initView runs.
        mPresent = new ModifyShopPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_modify_personal;
    }

    @Override
    protected void initView() {
        myToolBar.setTitle(getResources().getString(R.string.service_join_presonal));
        myToolBar.showLeftClose(true);
        myToolBar.setLeftCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGoThenKill(MainActivity.class);
            }
        });
        // The width is a third of the screen less 50dp and the height is a quarter of the screen
        // less 80dp. For example, if getDisWidth returns 1080 and dip2px gives 150 and 240, the
        // view is 310 by 210.
        ivMl.setLayoutParams(new RelativeLayout.LayoutParams((CommonUtil.getDisWidth() - CommonUtil.dip2px(50)) / 3, (CommonUtil.getDisWidth() - CommonUtil.dip2px(80)) / 4));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerDn.setLayoutManager(layoutManager);
        // This item click listener does nothing. Taps and deletes are handled through setListener
        // below.
        photoAdapter = new PhotoAdapter(this, new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void doItemClickListner(View view, int position) {
            }
        });
        photoAdapter.setListener(new PhotoAdapter.OnItemListener() {
            @Override
            public void delete(int position) {
                // The position and delImageType are stored before the dialog opens, so
                // delectFileSuccess knows to remove this gallery entry.
                delectPosition = position;
                delImageType = 2;
                initConfirmDialog(imageList.get(position));
            }

            @Override
            public void imageClick(int position) {
                Log.e("imageClick", "imageClick");
                // Only an empty last entry counts as the add slot. Tapping any real image opens
                // the viewer instead.
                if (position == imageList.size() - 1 && TextUtils.isEmpty(imageList.get(position))) {
                    imageType = 2;
                    // This makes the picker limit fill the list up to nine real images. For
                    // example, three URLs plus the placeholder give a size of 4, so photoSelect =
                    // 10 - 4 = 6, and 3 + 6 = 9.
                    photoSelect = 10 - imageList.size();
                    Log.e("imageClick", "imageClick");
                    chooseImg();
                } else {
                    // The empty placeholder is left out of the viewer. Because it only ever sits
                    // at the end, the tapped position is still a valid index into bigImg.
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
        // Both requests run asynchronously. Their results arrive in serviceTypeDataSuccess and
        // shopDetailDataSuccess, in no guaranteed order.
        mPresent.serviceType();
        mPresent.shopDetailData(shopId);
    }

    /**
     * This stays null until loadData creates it. The address result in onActivityResult and
     * onDestroy both call it.
     */
    GeoCoder mGeoCoder = null;

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // 按照经纬度查询地址要使用逆地址编码查询
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                // Forward geocoding is never requested here, so this result is not used.
                if (geoCodeResult != null && geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {

                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // On a null result or an error, the code only logs, and mProvince keeps its
                // previous value.
                if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    Log.e("GetReverseGeoCodeResult", "error code is " + (reverseGeoCodeResult == null ? null : reverseGeoCodeResult.error));
                    return;
                }
                // Only the province is taken from the reverse result.
                mProvince = reverseGeoCodeResult.getAddressDetail().province;
            }
        });
    }


    @Override
    public void uploadFileError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void uploadFileSuccess(List<UploadFileBean> uploadFileBean) {
        // A null list is ignored. Only the gallery branch uses every returned entry; the ivMl
        // branch reads only the first.
        if (uploadFileBean != null) {
            if (imageType == 2) {
                // The placeholder is dropped, the new URLs are appended, and a placeholder is
                // re-added while the list is under nine. For example, [a, b, ""] with two uploads
                // becomes [a, b, c, d, ""].
                imageList.remove(imageList.size() - 1);
                for (UploadFileBean bean : uploadFileBean) {
                    imageList.add(bean.getUrl());
                }
                if (imageList.size() < 9) {
                    imageList.add(new String());
                }
                photoAdapter.updateData(imageList);
            } else {
                // The uploaded image replaces the local preview. mlUrl now holds the server URL,
                // which commitHttp requires and which the delete button targets.
                Picasso.with(this).load(uploadFileBean.get(0).getUrl()).into(ivMl);
                mlUrl = uploadFileBean.get(0).getUrl();
                if (!TextUtils.isEmpty(mlUrl)) {
                    ivDel.setVisibility(View.VISIBLE);
                } else {
                    ivDel.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void shopDetailDataError(String msg) {

    }

    @Override
    public void shopDetailDataSuccess(ShopDetailEneity eneity) {
        // Each field is overwritten only when the server value is non-empty, so blank server
        // values leave the current text untouched.
        if (eneity != null) {
            if (!TextUtils.isEmpty(eneity.getShopName())) {
                edtShopname.setText(eneity.getShopName());
            }
            if (!TextUtils.isEmpty(eneity.getAddress())) {
                tvAddress.setText(eneity.getAddress());
            }
            if (!TextUtils.isEmpty(eneity.getHouseNum())) {
                edtNumber.setText(eneity.getHouseNum());
            }
            if (!TextUtils.isEmpty(eneity.getContact())) {
                edtName.setText(eneity.getContact());
            }
            if (!TextUtils.isEmpty(eneity.getPhone())) {
                edtPhone.setText(eneity.getPhone());
            }
            if (!TextUtils.isEmpty(eneity.getItemName())) {
                tvType.setText(eneity.getItemName());
                // The id is stored only when a type name is also present. It is turned into a
                // string to match the type setServiceTypeDialog's callback produces.
                itemId = "" + eneity.getItemId();
            }
            // A non-empty shop picture becomes mlUrl, so the shop passes commitHttp's image check
            // without a new upload, and the delete button appears.
            if (!TextUtils.isEmpty(eneity.getShopPic())) {
                ivDel.setVisibility(View.VISIBLE);
                mlUrl = eneity.getShopPic();
            } else {
                ivDel.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(eneity.getShopPic())) {
                // The image is loaded with corner radius 5 and a placeholder drawable.
                GlideUtils.loadCornerImage(this, eneity.getShopPic(), ivMl, 5, R.mipmap.qinyouquan_zhanweitu_03, 0);
            }
            if (eneity.getImageList() != null) {
                // Server images are appended to the current list. A placeholder follows only when
                // the total is still under nine.
                imageList.addAll(eneity.getImageList());
                if (imageList.size() < 9) {
                    imageList.add(new String());
                }
                photoAdapter.updateData(imageList);
            }
        }
    }

    @Override
    public void serviceTypeDataError(String msg) {
    }

    @Override
    public void serviceTypeDataSuccess(List<ServiceTypeBean> list) {
        if (list != null) {
            // A null list leaves the dialog's data as it was.
            serviceTypeDialog.setData(list);
        }
    }

    @Override
    public void delectFileError(String msg) {

    }

    @Override
    public void delectFileSuccess(BaseEneity eneity) {
        // Clearing mlUrl resets ivMl to its default image. The next tap on ivMl then opens the
        // picker instead of the viewer.
        if (delImageType == 1) {
            mlUrl = "";
            ivMl.setImageResource(R.mipmap.nianxiang_fuwushang_zhanshi);
            ivDel.setVisibility(View.GONE);
        } else {
            // After removing the entry, a placeholder is appended only when the last entry is
            // real, which happens when the list held nine real images. For example, nine URLs
            // minus one gives eight plus a new empty slot.
            imageList.remove(delectPosition);
            if (!TextUtils.isEmpty(imageList.get(imageList.size() - 1))) {
                imageList.add(new String());
            }
            photoAdapter.updateData(imageList);
        }
    }

    @Override
    public void modifyDataError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void modifyDataSuccess(BaseEneity eneity) {
        // The success screen is opened on top; this activity is not finished here.
        Intent intent = new Intent();
        intent.setClass(this, ServiceProviderActivity.class);
        startActivity(intent);
    }

    @Override
    public void setPresenter(ModifyShopContract.Present presenter) {
    }

    /**
     * Offers a camera item and an album item. Both request storage and camera permission first.
     * The camera writes into cameraFile, while the album opens Matisse limited to photoSelect
     * images. Each result returns to onActivityResult under its own request code.
     */
    public void chooseImg() {
        //调取选择图片
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Green, new ActionSheetDialog.OnSheetItemClickListener() {

                    @Override
                    public void onClick(int which) {
                        // RxPermissions emits true only when every requested permission is
                        // granted. On false, nothing is opened.
                        RxPermissions rxPermission = new RxPermissions(mActivity);
                        rxPermission
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
                                        .CAMERA)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean) {
                                            // A fresh empty file in the disk cache directory
                                            // receives the capture, replacing any earlier one.
                                            cameraFile = getCacheFile(new File(getDiskCacheDir
                                                    (ModifyPersonalActivity.this)), "output_image.jpg");
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                //通过FileProvider创建一个content类型的Uri，进行封装
                                                Uri imageUri = FileProvider.getUriForFile(ModifyPersonalActivity.this, getPackageName() + "" +
                                                        ".provider", cameraFile);
                                                //7.0以上，通过FileProvider创建一个content类型的Uri
                                                //如果在7.0上调用了FileProvider.getUriForFile(),一定要在AndroidManifest.xml文件中增加provider申明
                                                Intent intent = new Intent();
                                                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE); //设置Action为拍照
                                                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri); //将拍取的照片保存到指定URI
                                                startActivityForResult(intent, REQESTCODR_CHOOSE_CAMERA);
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
                })
                .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Green,
                        new ActionSheetDialog.OnSheetItemClickListener() {

                            @Override
                            public void onClick(int which) {
                                RxPermissions rxPermission = new RxPermissions(mActivity);
                                rxPermission
                                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
                                                .CAMERA)
                                        .subscribe(new Observer<Boolean>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                            }

                                            @Override
                                            public void onNext(Boolean aBoolean) {
                                                if (aBoolean) {
                                                    // Only images can be chosen, at most photoSelect of
                                                    // them. The capture strategy names its own provider
                                                    // authority, and the result comes back with
                                                    // REQESTCODR_CHOOSE_CAMERA_PICTURE.
                                                    Matisse.from(mActivity)
                                                            .choose(MimeType.ofImage(), true)
                                                            .countable(false)
                                                            .capture(false)
                                                            .captureStrategy(
                                                                    new CaptureStrategy(true, "com.dalvilia.nianyi.provider"))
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
     * 在SD卡上创建文件
     */
    private File getCacheFile(File parent, String child) {
        // Any existing file is deleted so each capture starts empty. A createNewFile failure is
        // only logged, and the File object is returned anyway.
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
     * 获取外部储存空间缓存路径
     */
    public String getDiskCacheDir(Context context) {
        // External cache is used when external storage is mounted or is not removable. Otherwise
        // the internal cache directory is used.
        String cachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment
                .isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through, so nothing changes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQESTCODR_CHOOSE_CAMERA:
                    Log.e("RESULT_OK", "REQESTCODR_CHOOSE_CAMERA");
                    // Rebuilds the same path getCacheFile used, so the captured image can still be
                    // found.
                    if (cameraFile == null) {
                        cameraFile = new File(getDiskCacheDir(this), "output_image.jpg");
                    }
                    mPath = cameraFile.getAbsolutePath();
                    List<String> stringList = new ArrayList<>();
                    // For both targets a compressed copy is uploaded. uploadFileSuccess then reads
                    // imageType to decide whether the URL goes to ivMl or to the gallery.
                    if (imageType == 1) {
                        // The local file is only previewed here. mlUrl is set from the uploaded
                        // URL in uploadFileSuccess.
                        Picasso.with(this).load("file://" + mPath).into(ivMl);
                        stringList.add(mPath);
                        mPresent.uploadFile(FileUtil.compressImage(this, stringList));
                    } else if (imageType == 2) {
                        stringList.add(mPath);
                        mPresent.uploadFile(FileUtil.compressImage(this, stringList));
                    }
                    break;
                case REQESTCODR_CHOOSE_CAMERA_PICTURE:
                    Log.e("RESULT_OK", "REQESTCODR_CHOOSE_CAMERA_PICTURE");
                    // mPath keeps only the first picked path, which is used for the ivMl preview.
                    // All picked paths are compressed and uploaded.
                    List<String> strings = Matisse.obtainPathResult(data);
                    mPath = strings.get(0);
                    if (imageType == 1) {
                        Picasso.with(this).load("file://" + mPath).into(ivMl);
                        mPresent.uploadFile(FileUtil.compressImage(this, strings));
                    } else if (imageType == 2) {
                        mPresent.uploadFile(FileUtil.compressImage(this, strings));
                    }
                    break;
                // Latitude and longitude arrive as strings and are parsed only to start reverse
                // geocoding. The raw strings are what commitHttp sends.
                case ModifyPersonalActivity.FILE_CHOOSER_ADDRESS_CODE:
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
     * Checks run in order and stop at the first failure with a toast: shop name, address, contact,
     * phone present, phone format, ivMl image, then at least one gallery image. Only when all pass
     * is the presenter asked to save.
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
        if (TextUtils.isEmpty(tvAddress.getText().toString())) {
            ToastUtils.show(getResources().getString(R.string.service_hintstore_adress));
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
        // An empty phone was rejected above, so this step only checks the format.
        if (!Judge.isMobile(edtPhone.getText().toString())) {
            ToastUtils.show(R.string.srsjhyw);
            return;
        }
        if (TextUtils.isEmpty(mlUrl)) {
            ToastUtils.show(R.string.please_ml_image);
            return;
        }
        // Strip the placeholder before submitting, so a size of zero means no real gallery image.
        // This removes it from a copy, not from the live list.
        List<String> submitList = new ArrayList<>(imageList);
        if (!submitList.isEmpty() && TextUtils.isEmpty(submitList.get(submitList.size() - 1))) {
            submitList.remove(submitList.size() - 1);
        }
        if (submitList.size() == 0) {
            ToastUtils.show(R.string.please_shop_image);
        } else {
            // The user id is read from CacheUtils, defaulting to an empty string. The gallery is
            // sent without its placeholder.
            mPresent.modifyShopPersonal(CacheUtils.getString("user_id", ""), shopId, itemId, edtShopname.getText().toString(), edtName.getText().toString(), edtPhone.getText().toString(),
                    edtNumber.getText().toString(), 11, mlUrl, submitList, longitude, latitude,tvAddress.getText().toString());
        }
    }

    @OnClick({R.id.iv_del, R.id.iv_ml, R.id.ll_type, R.id.tv_address, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_del:
                // delImageType is set before the dialog opens, so delectFileSuccess clears the
                // ivMl image rather than a gallery entry.
                delImageType = 1;
                initConfirmDialog(mlUrl);
                break;
            case R.id.iv_ml:
                // With no image yet, a tap opens the picker for a single image. Otherwise the tap
                // opens the viewer on that one URL.
                if (TextUtils.isEmpty(mlUrl)) {
                    imageType = 1;
                    photoSelect = 1;
                    chooseImg();
                } else {
                    List<String> mlList = new ArrayList<>();
                    mlList.add(mlUrl);
                    Intent intent = new Intent(mActivity, ServiceBigImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("IMAGES", (Serializable) mlList);
                    bundle.putInt("INDEX", 0);
                    intent.putExtra("BUNDLE", bundle);
                    startActivity(intent);
                }

                break;
            case R.id.ll_type:
                // The chosen type comes back through serviceTypetListener.
                serviceTypeDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_sure:
                commitHttp();
                break;
            case R.id.tv_address: {
                Intent intent = new Intent(this, ChooseAddressActivity.class);
                // The picked address returns to onActivityResult under FILE_CHOOSER_ADDRESS_CODE.
                startActivityForResult(intent, ModifyPersonalActivity.FILE_CHOOSER_ADDRESS_CODE);
            }
            break;
        }
    }

    /**
     * Request code for ChooseAddressActivity. It must stay distinct from the image request codes
     * above.
     */
    private static final int FILE_CHOOSER_ADDRESS_CODE = 20000;

    /**
     * Both values stay null until an address is picked in this session, and commitHttp sends them
     * as they are.
     */
    private String latitude, longitude;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放检索实例
        mGeoCoder.destroy();
    }

    @Override
    public void serviceTypetListener(String data, int id) {
        tvType.setText(data);
        itemId = String.valueOf(id);
    }

    DialogUtil dialogUtil;

    /**
     * The delete entry points set this value before calling initConfirmDialog, and
     * delectFileSuccess reads it afterwards.
     */
    private int delImageType = 1;//1 门脸图 2营业图

    /**
     * Each call builds a new DialogUtil and replaces the field. Confirming asks the presenter to
     * delete url, with the outcome reported through delectFileSuccess or delectFileError.
     * Cancelling only dismisses the dialog.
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
            public void onClick(View v) {
                // The url captured from the caller is sent together with the constant 1, whichever
                // image is being deleted.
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
}
