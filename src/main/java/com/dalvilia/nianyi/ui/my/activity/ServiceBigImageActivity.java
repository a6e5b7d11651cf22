/*
 * Full-screen pager for browsing a list of image strings from a given start index, with a page
 * counter, tap-to-close and a download button. The list and the start index come from a bundle in
 * the intent; each page inflates its own PhotoView and chooses a loader from the form of its
 * string. A download fetches the current image to external storage, inserts it into the system
 * image store and asks the media scanner to index the stored file. The download button stays
 * disabled while a download is pending and is re-enabled on either outcome.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.photoview.PhotoView;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.retrofit.download.DownloadListener;
import com.dalvilia.nianyi.retrofit.download.DownloadUtil;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.StrUtils;
import com.dalvilia.nianyi.widget.MutipleTouchViewPager;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * 商家服务大图看
 */
public class ServiceBigImageActivity extends BaseActivity {

    @BindView(R.id.pre_big_image_back)
    ImageView mPreBigImageBack;
    @BindView(R.id.pre_big_image_index)
    TextView mPreBigImageIndex;
    @BindView(R.id.pre_big_image_load)
    ImageView mPreBigImageLoad;
    @BindView(R.id.pre_big_image_pager)
    MutipleTouchViewPager mViewPager;
    /**
     * Image strings shown one per page; instantiateItem decides how each form is loaded.
     */
    private List<String> images;
    /**
     * Starting page, 0-based; the counter shows it 1-based.
     */
    private int index;
    public static final int SAVE_FAILURE = -1;
    private static final int SAVE_SUCCESS = 1;
    private boolean isSaveClicked;

    /**
     * Turns the save result codes into toasts; bound to the main thread's Looper, because field
     * initializers run when the activity is created.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SAVE_SUCCESS:
                    ToastUtils.show(R.string.save_succ);
                    break;
                case SAVE_FAILURE:
                    ToastUtils.show(R.string.save_fail);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void initVariables() {
        Intent intent = getIntent();
        if (intent != null) {
            // Expects a bundle under "BUNDLE" holding a serializable list under "IMAGES"; if
            // "INDEX" is missing, the viewer starts at page 0.
            Bundle bundle = intent.getBundleExtra("BUNDLE");
            images = (List<String>) bundle.getSerializable("IMAGES");
            index = bundle.getInt("INDEX", 0);
        } else {
            // Without an intent a single empty string is used, which gives one blank page instead
            // of an empty pager.
            images = new ArrayList<>();
            images.add(new String());
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_preview_big_image;
    }

    @Override
    protected void initView() {
        // index + 1 is summed as numbers before concatenation because evaluation runs left to
        // right, so start index 2 with 5 images shows "3/5".
        mPreBigImageIndex.setText(index + 1 + "/" + images.size());
        SamplePagerAdapter pagerAdapter = new SamplePagerAdapter();
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mViewPager.setCurrentItem(position);
                mPreBigImageIndex.setText(position + 1 + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after the adapter and listener are attached so the pager opens at the requested
        // page; the counter text for that page was already set above.
        mViewPager.setCurrentItem(index);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    /**
     * Builds each page on demand and uses the inflated root view itself as the page key, which is
     * why isViewFromObject compares by identity and destroyItem removes that same object.
     */
    class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Tapping the image closes the viewer, just like the back button.
            final View inflate = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_big_imageview, null, false);
            PhotoView photoView = inflate.findViewById(R.id.iv_big);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            final String image = images.get(position);
            // The loader depends on the form of the string: one ending in "gif" uses the GIF
            // loader, one starting with "http" uses a plain network load, and any other is taken
            // as the name of a mipmap resource in this package and looked up with getIdentifier.
            if (!StrUtils.isEmpty(image)) {
                if (images.get(position).endsWith("gif")) {
                    GlideUtils.loadRoundCircleGifImage(ServiceBigImageActivity.this, images.get(position), photoView, R.mipmap.qinyouquan_zhanweitu_04);
                } else {
                    if (images.get(position).startsWith("http")) {
                        GlideUtils.loadWrapImage(ServiceBigImageActivity.this, images.get(position), photoView, R.mipmap.qinyouquan_zhanweitu_04);
                    } else {
                        photoView.setImageResource(getResources().getIdentifier(images.get(position), "mipmap", mContext.getPackageName()));
                    }
                }
            }
            container.addView(inflate);
            return inflate;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    /**
     * Inserts the downloaded file into MediaStore's image table and reports a null result from
     * insertImage as FileNotFoundException carrying the source path. The returned content URI is
     * then resolved to a file path so the media scanner can be pointed at it.
     */
    public void savePhotoToMedia(Context context, File file, String fileName) throws FileNotFoundException {
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        if (url == null) {
            throw new FileNotFoundException(file.getAbsolutePath());
        }
        File file1 = new File(getRealPathFromURI(Uri.parse(url), context));
        updatePhotoMedia(file1, context);
    }

    private void updatePhotoMedia(File file, Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * Reads the DATA column of the first row for the given content URI, which holds the file path
     * the image store recorded.
     */
    private String getRealPathFromURI(Uri contentUri, Context context) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String s = cursor.getString(column_index);
        cursor.close();
        return s;
    }

    @OnClick({R.id.pre_big_image_back, R.id.pre_big_image_load})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.pre_big_image_back:
                onBackPressed();
                break;
            case R.id.pre_big_image_load:
                // Downloads the page currently on screen, not the start index.
                final int currentItem = mViewPager.getCurrentItem();
                // The fixed host prefix is removed, so DownloadUtil receives the rest of the URL;
                // a string without that prefix passes through unchanged.
                String url = images.get(currentItem).replace("https://api.app.example/", "");
                // Stays disabled until onFinish or onFailed re-enables it, so this button starts
                // only one download at a time.
                mPreBigImageLoad.setEnabled(false);
                // Every download targets the same path, a file named ".jpg" at the root of
                // external storage.
                DownloadUtil.getInstance().downloadFile(url, Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + ".jpg", new DownloadListener() {
                    @Override
                    public void onFinish(File file) {
                        // The success toast appears before the media insert; if the insert throws,
                        // a failure toast follows it.
                        mPreBigImageLoad.setEnabled(true);
                        ToastUtils.show(R.string.save_succ);
                        try {
                            savePhotoToMedia(ServiceBigImageActivity.this, file, file.getName());
                        } catch (FileNotFoundException e) {
                            ToastUtils.show(R.string.save_fail);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onProgress(int progress) {
                        // Progress is only logged.
                        Log.e("downloadFile", String.valueOf(progress));
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        mPreBigImageLoad.setEnabled(true);
                        ToastUtils.show(R.string.download_fail);
                    }
                });
                break;
        }
    }
}
