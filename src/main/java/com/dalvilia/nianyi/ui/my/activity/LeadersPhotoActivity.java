/*
 * Lets the user set the two images of a legal card, with a type comment naming them front (1) and
 * back (2), and returns both image URLs to the caller. The slots start from URLs passed in the
 * intent. Tapping a slot records which one in type and offers a camera capture or an album pick,
 * each behind a permission request. onActivityResult previews the chosen local file, copies type
 * into uploadType and hands a compressed copy to the presenter. uploadFileSuccess then stores the
 * returned URL in that slot, and save sends both URLs back as the result.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.toast.ToastUtils;
import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.dialog.LeadersFmDialog;
import com.dalvilia.nianyi.dialog.LeadersZmDialog;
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
 * Only the upload callbacks of ServiceJoinContract.View do work here; the join and service type
 * callbacks have empty bodies.
 */
public class LeadersPhotoActivity extends BaseActivity implements ServiceJoinContract.View {
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.iv_zm)
    ImageView ivZm;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.iv_fm)
    ImageView ivFm;
    @BindView(R.id.tv_lookfm)
    TextView tvLookfm;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Each URL starts as the intent extra, which may be null, is replaced by a successful upload,
     * and is returned unchanged by save if no upload succeeded.
     */
    private String legalCardFrontUrl;
    private String legalCardBackUrl;

    private LeadersZmDialog leadersZmDialog;
    private LeadersFmDialog leadersFmDialog;
    private ServiceJoinContract.Present mPresent;
    /**
     * The two request codes let onActivityResult tell a camera capture (291) from an album pick
     * (292).
     */
    private static final int REQESTCODR_CHOOSE_CAMERA = 291;
    private static final int REQESTCODR_CHOOSE_CAMERA_PICTURE = 292;
    /**
     * The target file the camera app writes into through EXTRA_OUTPUT; it is emptied and recreated
     * before each capture.
     */
    private File cameraFile;
    /**
     * Set on every image tap and copied to uploadType when an upload starts, so the returned URL
     * goes to the slot that upload was started for.
     */
    private int type = 1;//正面1  反面2
    /**
     * Snapshot of type taken when an upload starts, read by uploadFileSuccess to pick the field
     * and view for the returned URL.
     */
    private int uploadType = 1;
    @Override
    protected void initVariables() {
        // The presenter gets this activity as its view, so its upload results come back through
        // uploadFileSuccess and uploadFileError.
        mPresent = new ServiceJoinPresent(mActivity, this);
        legalCardFrontUrl = getIntent().getStringExtra("legalCardFrontUrl");
        legalCardBackUrl = getIntent().getStringExtra("legalCardBackUrl");
        leadersZmDialog=new LeadersZmDialog();
        leadersFmDialog= new LeadersFmDialog();

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_leaders_photo;
    }

    @Override
    protected void initView() {
        myToolBar.setTitle(getResources().getString(R.string.service_id_photo));
        // A null or empty extra skips loading, so that image view keeps whatever the layout gave
        // it.
        if (!TextUtils.isEmpty(legalCardFrontUrl)) {
            Glide.with(this).load(legalCardFrontUrl).into(ivZm);
        }
        if (!TextUtils.isEmpty(legalCardBackUrl)) {
            Glide.with(this).load(legalCardBackUrl).into(ivFm);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    /**
     * Each image tap sets type before chooseImg, so the result that comes back later is routed to
     * the slot that was tapped.
     */
    @OnClick({R.id.iv_fm, R.id.tv_look, R.id.iv_zm, R.id.tv_lookfm, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fm:
                type=2;
                chooseImg();
                break;
            case R.id.tv_look:
                leadersZmDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.iv_zm:
                type=1;
                chooseImg();
                break;
            case R.id.tv_lookfm:
                leadersFmDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_save:
                // Saving returns the current URLs as RESULT_OK, including a null URL for a slot
                // that never had one.
                Intent intent = new Intent();
                intent.putExtra("legalCardFrontUrl", legalCardFrontUrl);
                intent.putExtra("legalCardBackUrl", legalCardBackUrl);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void setPresenter(ServiceJoinContract.Present presenter) {

    }

    @Override
    public void serviceJoinDataSuccess(String data) {

    }

    @Override
    public void serviceJoinDataError(String errMsg) {

    }

    @Override
    public void serviceTypeDataSuccess(List<ServiceTypeBean> data) {

    }

    @Override
    public void serviceTypeDataError(String errMsg) {

    }

    /**
     * Both sheet items ask for storage and camera permission; RxPermissions emits one combined
     * boolean that is true only when every requested permission is granted, and nothing is
     * launched when it is false.
     */
    public void chooseImg() {
        ActionSheetDialog dialog = new ActionSheetDialog(LeadersPhotoActivity.this);
        dialog.builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Green,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                RxPermissions rxPermissions = new RxPermissions(mActivity);
                                rxPermissions
                                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                        .subscribe(new Observer<Boolean>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                            }

                                            @Override
                                            public void onNext(Boolean aBoolean) {
                                                if (aBoolean) {
                                                    // 创建File对象，用于存储拍照后的图片
                                                    cameraFile = getCacheFile(new File(getDiskCacheDir(LeadersPhotoActivity.this)), "output_image.jpg");
                                                    if (Build.VERSION.SDK_INT >= 24) {
                                                        Uri imageUri = FileProvider.getUriForFile(LeadersPhotoActivity.this, getPackageName() + ".provider", cameraFile);
                                                        Intent intent = new Intent();
                                                        intent.setAction("android.media.action.IMAGE_CAPTURE");
                                                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                                        startActivityForResult(intent, REQESTCODR_CHOOSE_CAMERA);
                                                    } else {
                                                        // Below API 24, a plain file URI can be handed to
                                                        // the camera app directly.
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
                        rxPermissions
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean) {
                                            // The picker allows a single image with no in-picker
                                            // capture, so obtainPathResult later yields at most
                                            // one path.
                                            Matisse.from(mActivity)
                                                    .choose(MimeType.ofImage(), true)
                                                    .countable(false)
                                                    .capture(false)
                                                    .captureStrategy(new CaptureStrategy(true, "com.dalvilia.nianyi.provider"))
                                                    .maxSelectable(1)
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

    String mPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the slot, the URLs and uploadType as
        // they were.
        if (resultCode == RESULT_OK) {
            List<String> stringList = new ArrayList<>();
            switch (requestCode) {
                case REQESTCODR_CHOOSE_CAMERA:
                    Log.e("RESULT_OK", "REQESTCODR_CHOOSE_CAMERA");
                    // cameraFile is not kept across activity recreation; rebuilding it from the
                    // same cache directory and name gives the path the camera wrote to.
                    if (cameraFile == null) {
                        cameraFile = new File(getDiskCacheDir(this), "output_image.jpg");
                    }
                    mPath = cameraFile.getAbsolutePath();
                    // The local file is previewed at once, before the upload finishes; a type
                    // other than 1 or 2 previews nothing, though it is still uploaded.
                    if(type==1){
                        Picasso.with(this).load("file://"+mPath).into(ivZm);
                    }else if(type==2){
                        Picasso.with(this).load("file://"+mPath).into(ivFm);
                    }
                    stringList.add(mPath);
                    // Copying type here ties the coming upload result to this slot, even if
                    // another slot is tapped before the presenter answers.
                    uploadType = type;
                    mPresent.uploadFile(FileUtil.compressImage(this, stringList));
                    break;
                case REQESTCODR_CHOOSE_CAMERA_PICTURE:
                    Log.e("RESULT_OK", "REQESTCODR_CHOOSE_CAMERA_PICTURE");
                    List<String> strings = Matisse.obtainPathResult(data);
                    // Only the first path is used, which matches the one-image limit set on the
                    // picker.
                    mPath = strings.get(0);
                    if(type==1){
                        Picasso.with(this).load("file://"+mPath).into(ivZm);
                    }else if(type==2){
                        Picasso.with(this).load("file://"+mPath).into(ivFm);
                    }
                    uploadType = type;
                    mPresent.uploadFile(FileUtil.compressImage(this, strings));
                    break;
            }
        }
    }
    /**
     * 获取SD卡缓存目录
     */
    public String getDiskCacheDir(Context context) {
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
     * 文件存在就先删除，然后重新创建空文件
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

    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {
        if (data != null) {
            if(uploadType==1){
                legalCardFrontUrl = data.get(0).getUrl();
                Picasso.with(this).load(legalCardFrontUrl).error(R.mipmap.nianxiang_fuwushang_sfzzm).into(ivZm);
            }else if(uploadType==2){
                legalCardBackUrl = data.get(0).getUrl();
                Picasso.with(this).load(legalCardBackUrl).error(R.mipmap.nianxiang_fuwushang_sfzfm).into(ivFm);
            }

        }
    }

    @Override
    public void uploadFileError(String errMsg) {
        ToastUtils.show(errMsg);
    }
}
