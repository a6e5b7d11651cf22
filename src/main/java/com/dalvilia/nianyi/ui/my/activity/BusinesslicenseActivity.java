/*
 * Screen for viewing and replacing a business-licence photo. It shows the URL passed in under
 * "businesslicense_url". The user can take a photo or pick one from the gallery after granting
 * storage and camera permission. The image is previewed locally, compressed, uploaded through
 * ServiceJoinPresent, and the returned URL is shown. The camera output file lives in cameraFile
 * across the trip to the camera app and is saved in the instance state, so a recreated activity
 * still finds it. Tapping save returns the latest URL to the caller with RESULT_OK and finishes.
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.dialog.BusinesslicenseDialog;
import com.dalvilia.nianyi.ui.circle.activity.MyGlideEngine;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.FileUtil;
import com.dalvilia.nianyi.widget.ActionSheetDialog;
import com.dalvilia.nianyi.widget.MyToolbar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import nianxing.it.com.matisse.Matisse;
import nianxing.it.com.matisse.MimeType;
import nianxing.it.com.matisse.internal.entity.CaptureStrategy;

/**
 * 营业执照
 */
public class BusinesslicenseActivity extends BaseActivity implements ServiceJoinContract.View{
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.iv_yyzz)
    ImageView ivYyzz;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.ll_yyzz)
    LinearLayout llYyzz;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private BusinesslicenseDialog businesslicenseDialog;
    /**
     * The two request codes let onActivityResult tell a camera capture apart from a gallery pick.
     */
    private static final int REQESTCODR_CHOOSE_CAMERA=0x123;
    private static final int REQESTCODR_CHOOSE_CAMERA_PICTURE=0x124;
    private ServiceJoinContract.Present mPresent;
    /**
     * Set just before the camera is launched and read in onActivityResult. It must survive
     * activity recreation, which is why onSaveInstanceState stores its path.
     */
    private File cameraFile;
    String mPath;
    /**
     * Starts as the URL from the intent and is replaced only when an upload succeeds. This is the
     * value that save returns.
     */
    private String businessLicenseUrl;
    private String mlUrl;

    @Override
    protected void initVariables() {
        businessLicenseUrl= getIntent().getStringExtra("businesslicense_url");
        // This screen calls only uploadFile on the presenter, so the service-type and join
        // callbacks below are left empty.
        mPresent=new ServiceJoinPresent(mActivity,this);
        businesslicenseDialog = new BusinesslicenseDialog();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_business_license;
    }

    @Override
    protected void initView() {
        myToolBar.setTitle(getResources().getString(R.string.service_business_photo));
        // With no URL passed in, the image view keeps whatever its layout shows.
        if (!TextUtils.isEmpty(businessLicenseUrl)){
            Glide.with(this).load(businessLicenseUrl).into(ivYyzz);
        }

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void serviceTypeDataSuccess(List<ServiceTypeBean> data) {

    }

    @Override
    public void serviceTypeDataError(String msg) {

    }

    @Override
    public void serviceJoinDataSuccess(String data) {

    }

    @Override
    public void serviceJoinDataError(String msg) {

    }

    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {
        if (data!=null){
            // Only the first returned entry is used, matching the single image sent. If Picasso
            // cannot load the URL, the sample placeholder image is shown instead.
            businessLicenseUrl =data.get(0).getUrl();
            Picasso.with(this).load(businessLicenseUrl).error(R.mipmap.nianxiang_fuwushang_yyzzsl).into(ivYyzz);
        }

    }

    @Override
    public void uploadFileError(String msg) {
        ToastUtils.show(msg);

    }


    @Override
    public void setPresenter(ServiceJoinContract.Present presenter) {

    }
    /**
     * Shows an action sheet with two items, camera and gallery. Both items request storage and
     * camera permission first. RxPermissions emits a single true only when every requested
     * permission is granted, so a denial simply does nothing.
     */
    public void chooseImg() {
        new ActionSheetDialog(BusinesslicenseActivity.this)
                .builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Green, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        RxPermissions rxPermissions=new RxPermissions(mActivity);
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean){
                                    // The same file name is reused each time. getCacheFile deletes
                                    // any earlier file and creates an empty one, so the camera
                                    // writes into a fresh file.
                                    cameraFile = getCacheFile(new File(getDiskCacheDir(BusinesslicenseActivity.this)), "output_image.jpg");
                                    if (Build.VERSION.SDK_INT >= 24) {
                                        Uri imageUri = FileProvider.getUriForFile(BusinesslicenseActivity.this, getPackageName() + ".provider", cameraFile);

                                        Intent intent = new Intent();
                                        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                        startActivityForResult(intent, REQESTCODR_CHOOSE_CAMERA);
                                    } else {
                                        Intent intent = new Intent(
                                                MediaStore.ACTION_IMAGE_CAPTURE);
                                        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                                Uri.fromFile(cameraFile));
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
                .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Green, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        RxPermissions rxPermissions=new RxPermissions(mActivity);
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean){
                                    // The picker allows images only, a single selection, no
                                    // capture inside the picker and portrait orientation. Its
                                    // result comes back under REQESTCODR_CHOOSE_CAMERA_PICTURE.
                                    Matisse.from(mActivity)
                                            .choose(MimeType.ofImage(),true)
                                            .countable(false)
                                            .capture(false)
                                            .captureStrategy(
                                                    new CaptureStrategy(true, "com.dalvilia.nianyi.provider"))
                                            .maxSelectable(1)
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
     * If createNewFile throws, the stack trace is printed and the File object is still returned,
     * even though no file may exist on disk.
     */
    private File getCacheFile(File file1, String fileName) {
        File file = new File(file1, fileName);
        if (file.exists()){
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
     * Uses the app's external cache directory when external storage is mounted or not removable.
     * Otherwise it uses the internal cache directory.
     */
    public String getDiskCacheDir(Context context) {
        String cachePath;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            cachePath=context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }
    /**
     * The camera app can cause this activity to be destroyed while it is in the background. Saving
     * the path under "camera_file" lets onRestoreInstanceState rebuild cameraFile before
     * onActivityResult runs.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString("camera_file", cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String cameraPath = savedInstanceState.getString("camera_file");
        if (cameraPath != null) {
            cameraFile = new File(cameraPath);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and the current image and URL stay as they
        // were.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case REQESTCODR_CHOOSE_CAMERA:
                    Log.e("RESULT_OK","REQESTCODR_CHOOSE_CAMERA");
                    // The captured file is shown right away from its local path. A compressed copy
                    // is then uploaded, and businessLicenseUrl changes only when that upload
                    // succeeds.
                    mPath=cameraFile.getAbsolutePath();
                    List<String> mpath=new ArrayList<>();
                    mlUrl="file://" + mPath;
                    Picasso.with(this).load("file://" + mPath).into(ivYyzz);
                    mpath.add(mPath);
                    mPresent.uploadFile(FileUtil.compressImage(this,mpath));
                    break;
                case REQESTCODR_CHOOSE_CAMERA_PICTURE:
                    Log.e("RESULT_OK","REQESTCODR_CHOOSE_CAMERA_PICTURE");
                    List<String> paths=Matisse.obtainPathResult(data);
                    // maxSelectable(1) means the picker returns one path, so the first entry is
                    // the chosen image.
                    mPath=paths.get(0);
                    Picasso.with(this).load("file://" + mPath).into(ivYyzz);
                    mPresent.uploadFile(FileUtil.compressImage(this, paths));
                    break;
                    default:
                        break;
            }
        }
    }
    @OnClick({R.id.iv_yyzz, R.id.tv_look, R.id.ll_yyzz, R.id.tv_save})
    public void onViewClicked(View view) {
        // Tapping the image opens the chooser, and tv_look shows BusinesslicenseDialog. Save hands
        // back businessLicenseUrl. If no upload has succeeded, that is still the URL from the
        // intent, which may be null.
        switch (view.getId()) {
            case R.id.ll_yyzz:
                break;
            case R.id.iv_yyzz:
                chooseImg();
                break;
            case R.id.tv_look:
                businesslicenseDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_save:
                Intent intent1=new Intent();
                intent1.putExtra("businesslicense_url",businessLicenseUrl);
                setResult(RESULT_OK,intent1);
                finish();
                break;
        }
    }
}
