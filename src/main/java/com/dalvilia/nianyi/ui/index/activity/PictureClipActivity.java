/*
 * Crops a local image to a square and returns the saved result to the activity that started it.
 * startActivity passes the image path as "imageUrl" and waits for a result. initView decodes a
 * reduced, orientation-corrected bitmap, sets up a square crop layer and loads the image. If
 * storage access is granted later, the permission callback loads the image again. Confirming crops
 * the image, writes it to a timestamped PNG, and returns its path as "filePath" with RESULT_OK.
 * The isCrop flag ties these steps together: it becomes true once an image is loaded and false
 * once a crop has started.
 */
package com.dalvilia.nianyi.ui.index.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.FileUtil;
import com.dalvilia.nianyi.utils.PixelUtil;
import com.dalvilia.nianyi.utils.clipPicture.EnjoyCropLayout;
import com.dalvilia.nianyi.utils.clipPicture.core.BaseLayerView;
import com.dalvilia.nianyi.utils.clipPicture.core.clippath.ClipPathLayerView;
import com.dalvilia.nianyi.utils.clipPicture.core.clippath.ClipPathSquare;
import com.dalvilia.nianyi.utils.clipPicture.core.mask.ColorMask;

import java.io.IOException;

/**
 * 代码功能：裁剪照片
 */
public class PictureClipActivity extends BaseActivity {

    /**
     * The crop view that receives the layer from defineCropParams and the bitmap from getImage;
     * confirm reads the cropped result back from it.
     */
    @BindView(R.id.clip_layout)
    EnjoyCropLayout clipLayout;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_comfirm)
    TextView tvComfirm;

    private String mImageUrl;
    private static final int REQUEST_PERMISSION = 1004;
    /**
     * isCrop stays false until an image has been set and goes back to false as soon as a crop
     * starts, so a repeated confirm tap cannot save a second file.
     */
    private boolean isCrop = false;

    /**
     * The caller gets the cropped file's path back under "filePath" in its onActivityResult,
     * matched by requestCode.
     */
    public static void startActivity(Activity context, String imageUrl, int requestCode) {
        Intent intent = new Intent(context, PictureClipActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initVariables() {
        // If either camera or storage is missing, both are requested together, so one prompt
        // covers both permissions whichever was absent.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_PERMISSION);
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_PERMISSION);
        }
    }

    private void defineCropParams() {
        BaseLayerView clipPathLayerView = new ClipPathLayerView(this);
        //裁剪遮罩颜色
        clipPathLayerView.setMask(ColorMask.getTranslucentMask());
        // The square side is the screen width minus CommonUtil.getPx(40.0f), which leaves a margin
        // around the crop frame.
        ClipPathSquare clipPathSquare = new ClipPathSquare(PixelUtil.getScreenWidth(this) - CommonUtil.getPx(40.0f));
        clipPathLayerView.setShape(clipPathSquare);
        clipLayout.setLayerView(clipPathLayerView);
        //是否限制操作范围
        clipLayout.setRestrict(true);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_picture_clip;
    }

    @Override
    protected void initView() {
        // The layer is defined before the bitmap is handed to clipLayout, and isCrop is set only
        // after both steps.
        mImageUrl = getIntent().getStringExtra("imageUrl");
        Bitmap bitmap = getImage(mImageUrl);
        defineCropParams();
        clipLayout.setImage(bitmap);
        isCrop = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The image is reloaded only for this request code and only when storage access is
        // granted, whatever happened to the camera permission.
        if (requestCode == REQUEST_PERMISSION
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            clipLayout.setImage(getImage(mImageUrl));
            isCrop = true;
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    /**
     * The first decode reads only the size. Then the longer side is fitted to the screen: for a
     * 4000x3000 image on a 1080-pixel-wide screen, maxWidth is 1080 and maxHeight is
     * 1080*3000/4000 = 810.
     */
    private Bitmap getImage(String path) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opt);
        int bitmapWidth = opt.outWidth;
        int bitmapHeight = opt.outHeight;
        int maxWidth, maxHeight;
        if (bitmapWidth > bitmapHeight) {
            maxWidth = getWindowManager().getDefaultDisplay().getWidth();
            maxHeight = (maxWidth * bitmapHeight / bitmapWidth);
        } else {
            maxHeight = getWindowManager().getDefaultDisplay().getHeight();
            maxWidth = (maxHeight * bitmapWidth / bitmapHeight);
        }
        int scale = 1;
        // The scale doubles while halving it once more would still leave both sides above the
        // target. In the 4000x3000 example, 1500>810 and 2000>1080 give scale 2. Then 750 is not
        // above 810, so the loop stops and the bitmap decodes at 2000x1500.
        if (bitmapHeight > maxHeight || bitmapWidth > maxWidth) {
            while (bitmapHeight / 2 / scale > maxHeight &&
                    bitmapWidth / 2 / scale > maxWidth) {
                scale *= 2;
            }
        }
        try {
            opt.inSampleSize = scale;
            opt.inJustDecodeBounds = false;
            Matrix matrix = new Matrix();
            Bitmap bitmap = BitmapFactory.decodeFile(path, opt);
            // A null decode means the file could not be read, so the user is told and null is
            // returned to the caller.
            if (bitmap == null) {
                Toast.makeText(this, getString(R.string.file_not_found), Toast.LENGTH_SHORT).show();
                return null;
            }
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the 90, 180 and 270 values rotate the image; every other orientation leaves it as
            // decoded.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.postRotate(270);
                    break;
                default:
                    break;
            }
            // Rotation is applied by copying into a new bitmap with the matrix; with no rotation
            // the matrix is identity and the copy keeps the decoded size.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                    matrix, true);
        } catch (IOException e) {
            return null;
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_comfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                onBackPressed();
                break;
            case R.id.tv_comfirm:
                if (isCrop) {
                    isCrop = false;
                    // The crop is saved as a PNG named after the current millisecond time, and the
                    // returned path is put into the Intent that started this activity.
                    Bitmap bitmap = clipLayout.crop();
                    String path = FileUtil.createFile(bitmap, System.currentTimeMillis() + ".png");
                    Intent intent = getIntent();
                    intent.putExtra("filePath", path);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }
}
