/*
 * Lets the user edit one shop's details (address, business hours, house number, contact, phone,
 * introduction, one storefront photo and a gallery of up to nine photos) and saves each change
 * through a ShopDetailContract presenter. The shop id arrives as an Intent extra, initView asks
 * the presenter for the current details, and shopDetailDataSuccess fills the views. Text fields
 * are edited in child activities started for a result, and onActivityResult copies the returned
 * values back. Photos are taken or picked in chooseImg, uploaded, then saved with editImage; the
 * fields imageType and delImageType record which photo slot a pending upload or delete belongs to.
 * Address changes are reverse-geocoded with the Baidu GeoCoder before the shop is saved.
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
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.ui.circle.activity.MyGlideEngine;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.my.adapter.BusinessAdapter;
import com.dalvilia.nianyi.ui.my.eneity.BusinessListBean;
import com.dalvilia.nianyi.ui.my.eneity.GoodsBean;
import com.dalvilia.nianyi.ui.my.eneity.ShopDetailEneity;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.FileUtil;
import com.dalvilia.nianyi.utils.PicassoUtils;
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

public class EditShopActivity extends BaseActivity implements ShopDetailContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_jj)
    LinearLayout llJj;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * Business-hour rows shown in recyTime; the same list is sent to SettingTimeActivity and
     * replaced from its result or from the loaded shop details.
     */
    private List<BusinessListBean> businessTimeEneityList = new ArrayList<>();
    private BusinessAdapter businessTimeAdapter;
    @BindView(R.id.recy_time)
    CustomRecyclerView recyTime;
    /**
     * Request codes for startActivityForResult; onActivityResult switches on them to decide which
     * view or upload a returned result belongs to.
     */
    private static final int SHOP_EDIT_TIME = 10003;
    private static final int SHOP_EDIT_NUMBER = 10004;
    private static final int SHOP_EDIT_CONTACT = 10005;
    private static final int SHOP_EDIT_PHONE = 10006;
    private static final int SHOP_EDIT_JJ = 10007;
    private static final int REQESTCODR_CHOOSE_CAMERA = 291;
    private static final int REQESTCODR_CHOOSE_CAMERA_PICTURE = 292;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_jj)
    TextView tvJj;
    @BindView(R.id.recycler_dn)
    CustomRecyclerView recyclerDn;
    private PhotoAdapter photoAdapter;
    /**
     * Largest number of images the Matisse picker may return: 1 for the storefront photo, or the
     * number of free gallery slots.
     */
    private int photoSelect = 1;
    /**
     * Gallery image URLs, plus one empty string at the end as the tappable "add" cell whenever
     * there are fewer than nine real images; the adapter shows this list directly.
     */
    private List<String> showStoreImage = new ArrayList<>();
    /**
     * Target file for a camera capture, created in chooseImg and read back in onActivityResult.
     */
    private File cameraFile;
    private static final int FILE_CHOOSER_ADDRESS_CODE = 20000;
    /**
     * Coordinates as strings, as returned by the address picker; kept so the reverse-geocode
     * callback can send them with the save.
     */
    private String latitude, longitude;
    private ShopDetailContract.Present mPresent;
    private String shopId;
    String mPath;
    DialogUtil dialogUtil;
    @BindView(R.id.iv_ml)
    ImageView ivMl;
    @BindView(R.id.rel_ml)
    RelativeLayout relMl;
    /**
     * Storefront photo URL; empty or null means none is set, so tapping the image opens the picker
     * instead of the viewer.
     */
    private String mlUrl;
    /**
     * Slot of the pending photo upload: 1 is the storefront photo, 2 is the gallery;
     * uploadFileSuccess reads it to decide where the returned URLs go.
     */
    private int imageType;
    GeoCoder mGeoCoder = null;
    /**
     * City and district come from the address picker; the province comes from the reverse-geocode
     * result.
     */
    String city, county, mProvince;
    /**
     * Gallery index chosen for deletion, used by delectFileSuccess once the server confirms.
     */
    private int delectPosition;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    private int delImageType = 1;//1封面

    @Override
    protected void initVariables() {
        // The shop id is sent with every presenter request and child screen, so it must be set
        // before initView runs.
        shopId = getIntent().getStringExtra("shopId");
        mPresent = new ShopDetailPresent(mActivity, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_shop;
    }

    @Override
    protected void initView() {
        // Starts the gallery with only the empty "add" cell until the real images are loaded.
        showStoreImage.add(new String());
        // Width is a third of the screen minus 50dp, height a quarter minus 80dp; on a 1080px
        // screen at density 3 that gives (1080-150)/3 = 310 by (1080-240)/4 = 210.
        ivMl.setLayoutParams(new RelativeLayout.LayoutParams((CommonUtil.getDisWidth() - CommonUtil.dip2px(50)) / 3, (CommonUtil.getDisWidth() - CommonUtil.dip2px(80)) / 4));
        //门店风采九宫格
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerDn.setLayoutManager(layoutManager);
        photoAdapter = new PhotoAdapter(this, new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void doItemClickListner(View v, int position) {

            }
        });
        photoAdapter.setListener(new PhotoAdapter.OnItemListener() {
            @Override
            public void delete(int position) {
                delectPosition = position;
                delImageType = 2;
                initConfirmDialog(showStoreImage.get(position));
            }

            @Override
            public void imageClick(int position) {
                //跳转原图界面
                if (TextUtils.isEmpty(showStoreImage.get(position))) {
                    imageType = 2;
                    photoSelect = 10 - showStoreImage.size();
                    chooseImg();
                } else {
                    // The placeholder is always last, so dropping it keeps each real image at the
                    // same index and the tapped position still works as INDEX.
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
        //营业时间
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyTime.setLayoutManager(linearLayoutManager);
        businessTimeAdapter = new BusinessAdapter(this, new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void doItemClickListner(View v, int position) {
            }
        });
        recyTime.setAdapter(businessTimeAdapter);
        businessTimeAdapter.updateData(businessTimeEneityList);
        businessTimeAdapter.setOnEmptyViewClickListner(new BaseRecyclerViewAdapter.OnEmptyViewClickListner() {
            @Override
            public void doEmptyViewClickListner(View v) {
                Intent intent = new Intent();
                intent.setClass(EditShopActivity.this, SettingTimeActivity.class);
                intent.putExtra("shop_time", (Serializable) businessTimeEneityList);
                intent.putExtra("shopId", shopId);
                startActivityForResult(intent, SHOP_EDIT_TIME);
            }
        });
        // Called after both adapters are set, because shopDetailDataSuccess updates them.
        mPresent.shopDetailData(shopId);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The geocoder is created here and used by the address case of onActivityResult; its
        // callback does the actual address save.
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                if (geoCodeResult != null && geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址有误
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

                if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    Log.e("GetReverseGeoCodeResult", "error code is " + (reverseGeoCodeResult == null ? null : reverseGeoCodeResult.error));
                    // The address is still saved; a null province is not sent, so the stored
                    // one stays.
                    mProvince = null;
                } else {
                    // The save runs in this callback for both outcomes, so an address is saved
                    // only after the reverse-geocode request returns.
                    mProvince = reverseGeoCodeResult.getAddressDetail().province;
                }
                //编辑服务商信息
                mPresent.editService(shopId, mProvince, city, county,
                        longitude, latitude, tvAddress.getText().toString());
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.ll_time, R.id.ll_number,
            R.id.ll_name, R.id.ll_phone, R.id.ll_jj, R.id.iv_ml, R.id.ll_address, R.id.iv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_ml:
                // With no storefront photo, tapping picks exactly one image; otherwise it opens
                // the full-size viewer with that single URL.
                if (TextUtils.isEmpty(mlUrl)) {
                    imageType = 1;
                    photoSelect = 1;
                    chooseImg();
                } else {
                    //门面照片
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
            case R.id.ll_address:
                // The chosen address comes back in onActivityResult under
                // FILE_CHOOSER_ADDRESS_CODE.
                Intent intent = new Intent(this, ChooseAddressActivity.class);
                startActivityForResult(intent, FILE_CHOOSER_ADDRESS_CODE);
                break;
            case R.id.ll_time:
                //营业时间
                intent = new Intent();
                intent.setClass(this, SettingTimeActivity.class);
                intent.putExtra("shop_time", (Serializable) businessTimeEneityList);
                intent.putExtra("shopId", shopId);
                startActivityForResult(intent, SHOP_EDIT_TIME);
                break;
            case R.id.ll_number:
                //门店编号
                intent = new Intent(this, ModifyShopActivity.class);
                // The type extra (1 number, 2 contact, 3 phone) tells ModifyShopActivity which
                // field it edits; the current text is passed so it opens prefilled.
                intent.putExtra("type", 1);
                intent.putExtra("edt_content", tvNumber.getText().toString());
                intent.putExtra("shopId", shopId);
                intent.putExtra("title", getResources().getString(R.string.service_store_number));
                startActivityForResult(intent, SHOP_EDIT_NUMBER);
                break;
            case R.id.ll_name:
                //联系人
                intent = new Intent(this, ModifyShopActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("edt_content", tvName.getText().toString());
                intent.putExtra("shopId", shopId);
                intent.putExtra("title", getResources().getString(R.string.service_contacts_presonal));
                startActivityForResult(intent, SHOP_EDIT_CONTACT);
                break;
            case R.id.ll_phone:
                //联系电话
                intent = new Intent(this, ModifyShopActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("edt_content", tvPhone.getText().toString());
                intent.putExtra("shopId", shopId);
                intent.putExtra("title", getResources().getString(R.string.service_contacts_phone));
                startActivityForResult(intent, SHOP_EDIT_PHONE);
                break;
            case R.id.ll_jj:
                //门店简介
                intent = new Intent(this, ModifyIntroductionActivity.class);
                intent.putExtra("edt_content", tvJj.getText().toString());
                intent.putExtra("shopId", shopId);
                startActivityForResult(intent, SHOP_EDIT_JJ);
                break;
            case R.id.iv_del:
                // Marks the storefront photo as the delete target before the dialog opens, so the
                // success callback knows which view to clear.
                delImageType = 1;
                initConfirmDialog(mlUrl);
                break;

        }
    }

    /**
     * Shows a confirm/cancel dialog; confirming asks the presenter to delete the given URL, and
     * the reply arrives in delectFileSuccess or delectFileError, which use delImageType and
     * delectPosition set by the caller.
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
                //删除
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
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens leave every field unchanged; data is read without a
        // null check, so each child must return an Intent with RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SHOP_EDIT_TIME:
                    //营业时间
                    if (data.getSerializableExtra("shop_time") != null) {
                        businessTimeEneityList.clear();
                        businessTimeEneityList.addAll((List<BusinessListBean>) data.getSerializableExtra("shop_time"));
                        businessTimeAdapter.updateData(businessTimeEneityList);
                    }
                    break;
                case SHOP_EDIT_NUMBER:
                    //门店编号
                    tvNumber.setText(data.getStringExtra("edt_content"));
                    break;
                case SHOP_EDIT_CONTACT:
                    //联系人
                    tvName.setText(data.getStringExtra("edt_content"));
                    break;
                case SHOP_EDIT_PHONE:
                    //联系电话
                    tvPhone.setText(data.getStringExtra("edt_content"));
                    break;
                case SHOP_EDIT_JJ:
                    //门店简介
                    tvJj.setText(data.getStringExtra("edt_content"));
                    break;
                case REQESTCODR_CHOOSE_CAMERA:
                    // Rebuilds the same path chooseImg uses (disk cache dir plus
                    // output_image.jpg), so the captured photo is found even when the field is
                    // null.
                    if (cameraFile == null) {
                        cameraFile = new File(getDiskCacheDir(this), "output_image.jpg");
                    }
                    mPath = cameraFile.getAbsolutePath();
                    List<String> stringList = new ArrayList<>();
                    if (imageType == 1) {
                        //门面照片
                        stringList.add(mPath);
                        // Photos are compressed before upload; both slots upload the same way, and
                        // uploadFileSuccess uses imageType to place the result.
                        mPresent.uploadFile(FileUtil.compressImage(this, stringList));

                    } else if (imageType == 2) {
                        //门店风采
                        stringList.add(mPath);
                        mPresent.uploadFile(FileUtil.compressImage(this, stringList));
                    }
                    break;
                case REQESTCODR_CHOOSE_CAMERA_PICTURE:
                    // Matisse returns the chosen file paths; the picker was limited to photoSelect
                    // items, so the storefront case gets one path.
                    List<String> strings = Matisse.obtainPathResult(data);
                    mPath = strings.get(0);
                    if (imageType == 1) {
                        //门面照片
                        mPresent.uploadFile(FileUtil.compressImage(this, strings));
                    } else if (imageType == 2) {
                        //门店风采
                        mPresent.uploadFile(FileUtil.compressImage(this, strings));
                    }
                    break;
                case FILE_CHOOSER_ADDRESS_CODE:
                    //地址修改
                    latitude = data.getStringExtra("latitude");
                    longitude = data.getStringExtra("longitude");
                    tvAddress.setText(data.getStringExtra("content"));
                    city = data.getStringExtra("city");
                    county = data.getStringExtra("district");
                    mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude))));
                    break;

            }

        }
    }

    /**
     * Opens an action sheet with two choices, camera or picker; each first requests storage and
     * camera permission and proceeds only if RxPermissions reports every permission granted.
     * Results come back to onActivityResult under REQESTCODR_CHOOSE_CAMERA or
     * REQESTCODR_CHOOSE_CAMERA_PICTURE.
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
                                //拍照上传
                                RxPermissions rxPermissions = new RxPermissions(mActivity);
                                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.CAMERA)
                                        .subscribe(new Observer<Boolean>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onNext(Boolean aBoolean) {
                                                //创建拍照存储的图片文件
                                                if (aBoolean) {
                                                    // Recreates the capture file each time so an older
                                                    // photo at the same path is never read as the new
                                                    // one.
                                                    cameraFile = getCacheFile(new File(getDiskCacheDir(EditShopActivity.this)), "output_image.jpg");
                                                    //版本判断:
                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//大于7.0使用此方法
                                                        //第一个参数：上下文,第二个参数：Provider主机地址 和配置文件中保持一致,第三个参数：共享的文件
                                                        Uri imageUri = FileProvider.getUriForFile(EditShopActivity.this, getPackageName() + ".provider", cameraFile);
                                                        Intent intent = new Intent();
                                                        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                                        startActivityForResult(intent, REQESTCODR_CHOOSE_CAMERA);
                                                    } else {//小于7.0使用此方法
                                                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                                                        startActivityForResult(intent,
                                                                REQESTCODR_CHOOSE_CAMERA);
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
                        }).addSheetItem("上传", ActionSheetDialog.SheetItemColor.Green,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        //图片选择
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
                                            Matisse.from(mActivity)
                                                    .choose(MimeType.ofImage(), true) // 选择 mime 的类型
                                                    .countable(false)
                                                    .capture(false)
                                                    .captureStrategy(new CaptureStrategy(true, "com.dalvilia.tortoisebusiness.provider"))
                                                    .maxSelectable(photoSelect) // 图片选择的最多数量

                                                    .gridExpectedSize(
                                                            getResources().getDimensionPixelSize(R.dimen.h100))
                                                    .restrictOrientation(
                                                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                                    .thumbnailScale(0.85f)
                                                    .imageEngine(new MyGlideEngine()) // 图片加载引擎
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

    //拍照的图片存放的文件
    private File getCacheFile(File parent, String child) {
        // Deletes any old file and creates an empty one; a creation failure is only logged, and
        // the File is returned anyway.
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


    public String getDiskCacheDir(Context context) {
        String cachePath;
        // Uses external cache storage when it is mounted or built in, otherwise the internal cache
        // directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }

    @Override
    public void setPresenter(ShopDetailContract.Present presenter) {

    }

    @Override
    public void shopDetailDataError(String errMsg) {

    }

    @Override
    public void shopDetailDataSuccess(ShopDetailEneity data) {
        // A null payload leaves the screen unchanged; a null business or image list is treated as
        // empty.
        if (data != null) {
            businessTimeEneityList.clear();
            if (data.getBusinessList() != null) {
                businessTimeEneityList.addAll(data.getBusinessList());
            }
            businessTimeAdapter.updateData(businessTimeEneityList);
            tvAddress.setText(data.getAddress());
            tvNumber.setText(data.getHouseNum());
            tvName.setText(data.getContact());
            tvPhone.setText(data.getPhone());
            tvJj.setText(data.getContent());
            // The delete icon is shown only when a storefront photo exists, and mlUrl is set only
            // then.
            if (!TextUtils.isEmpty(data.getShopPic())) {
                mlUrl = data.getShopPic();
                ivDel.setVisibility(View.VISIBLE);
                PicassoUtils.loadRoundImageBanner(mContext, ivMl, data.getShopPic(), R.mipmap.qinyouquan_zhanweitu_03);
            } else {
                ivDel.setVisibility(View.GONE);
                ivMl.setImageResource(R.mipmap.nianxiang_fuwushang_zhanshi);
            }
            showStoreImage.clear();
            if (data.getImageList() != null) {
                showStoreImage.addAll(data.getImageList());
            }
            // Adds the "add" cell only below nine images, so a full gallery of nine shows no add
            // button.
            if (showStoreImage.size() < 9) {
                showStoreImage.add(new String());
            }
            photoAdapter.updateData(showStoreImage);
        }

    }


    @Override
    public void goodListDataError(String errMsg) {

    }

    @Override
    public void goodListDataSuccess(List<GoodsBean> data) {

    }

    @Override
    public void uploadFileError(String errMsg) {

    }

    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {
        // Gallery uploads append to the list; any other imageType replaces the storefront photo
        // with the first returned URL.
        if (data != null) {
            if (imageType == 2) {
                // Removes the trailing "add" cell before appending, so the list sent to editImage
                // holds only real URLs; e.g. 7 images plus the cell becomes 7, then 9 after two
                // uploads, and no cell is added back.
                showStoreImage.remove(showStoreImage.size() - 1);
                for (UploadFileBean bean : data) {
                    showStoreImage.add(bean.getUrl());
                }
                // Sends the whole gallery list with a null storefront URL; the storefront branch
                // below does the reverse.
                mPresent.editImage(CacheUtils.getString("user_id", ""), shopId, null, showStoreImage);
                if (showStoreImage.size() < 9) {
                    showStoreImage.add(new String());
                }
                photoAdapter.updateData(showStoreImage);
            } else {
                mlUrl = data.get(0).getUrl();
                PicassoUtils.loadRoundImageBanner(mContext, ivMl, mlUrl, R.mipmap.qinyouquan_zhanweitu_03);
                if (!TextUtils.isEmpty(mlUrl)) {
                    ivDel.setVisibility(View.VISIBLE);
                } else {
                    ivDel.setVisibility(View.GONE);
                }
                mPresent.editImage(CacheUtils.getString("user_id", ""), shopId, mlUrl, null);
            }
        }

    }

    @Override
    public void delectFileError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void delectFileSuccess(BaseEneity data) {
        // Type 1 clears the storefront photo; otherwise removes the gallery entry at
        // delectPosition.
        if (delImageType == 1) {
            mlUrl = "";
            ivMl.setImageResource(R.mipmap.nianxiang_fuwushang_zhanshi);
            ivDel.setVisibility(View.GONE);
        } else {
            showStoreImage.remove(delectPosition);
            // Adds the "add" cell back only if the new last entry is a real URL; e.g. deleting one
            // of nine leaves eight and restores the cell, while with the cell already last nothing
            // is added.
            if (!TextUtils.isEmpty(showStoreImage.get(showStoreImage.size() - 1))) {
                showStoreImage.add(new String());
            }
            photoAdapter.updateData(showStoreImage);
        }

    }

    @Override
    public void delectGoodSError(String errMsg) {

    }

    @Override
    public void delectGoodsSuccess(BaseEneity data) {

    }

    @Override
    public void modifyDataError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void modifyDataSuccess(BaseEneity data) {
        // Posts an EventCenter with code 41 on the default EventBus after any successful save, for
        // subscribers of that code.
        EventBus.getDefault().post(new EventCenter<>(41));
        ToastUtils.show(getResources().getString(R.string.circle_bg_choose_success));
    }

    @Override
    protected void onDestroy() {
        // Releases the geocoder and clears the field, since it is created in loadData and used
        // only by this screen.
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
            mGeoCoder = null;
        }
        super.onDestroy();
    }

}
