/*
 * Shows a list of FileListBean pictures full screen in a swipeable pager, opening on a chosen page
 * and keeping a one-based "position/total" counter in step with swipes. initVariables fills images
 * and index from the intent, and initView uses both, so they must be set before it runs. Each page
 * is built on demand by the inner adapter, which loads the picture as a GIF, as a web image, or as
 * a mipmap resource, depending on its URL. The save button downloads the current page's picture to
 * external storage, inserts it into the MediaStore gallery and asks the media scanner to index the
 * stored path. The back button and a tap on any picture both close the screen.
 */
package com.dalvilia.nianyi.ui.circle.activity;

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
import com.dalvilia.nianyi.ui.circle.httpresuest.FileListBean;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.StrUtils;
import com.dalvilia.nianyi.widget.MutipleTouchViewPager;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

public class PreviewBigImageActivity extends BaseActivity {
    /**
     * Backs the whole screen: the adapter's page count, the counter's total, and the save button's
     * lookup by current page all read this list.
     */
    private ArrayList<FileListBean> images;
    /**
     * Zero-based page to open on; falls back to 0 when the bundle has no "INDEX" entry.
     */
    private int index;
    private boolean isSaveClicked;

    @BindView(R.id.pre_big_image_pager)
    MutipleTouchViewPager mViewPager;
    @BindView(R.id.pre_big_image_back)
    ImageView mPreBigImageBack;
    @BindView(R.id.pre_big_image_load)
    ImageView mPreBigImageLoad;
    @BindView(R.id.pre_big_image_index)
    TextView mPreBigImageIndex;

    @Override
    protected void initVariables() {
        Intent intent = getIntent();
        if (intent != null) {
            // The caller must put a Bundle under "BUNDLE" that holds the serialized list under
            // "IMAGES".
            Bundle bundle = intent.getBundleExtra("BUNDLE");
            images = (ArrayList<FileListBean>) bundle.getSerializable("IMAGES");
            index = bundle.getInt("INDEX", 0);
        } else {
            // Without an intent the list gets one empty bean, so the pager still has a single page
            // and the counter reads "1/1".
            images = new ArrayList<>();
            images.add(new FileListBean());
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_preview_big_image;
    }

    @Override
    protected void initView() {
        // The counter is one-based: for index 2 with 5 images it shows "3/5".
        mPreBigImageIndex.setText((index + 1) + "/" + images.size());
        mViewPager.setAdapter(new SamplePagerAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mViewPager.setCurrentItem(position);
                // Uses the same one-based formula, so swiping to position 0 shows "1/N".
                mPreBigImageIndex.setText((position + 1) + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This call must come after setAdapter, because the pager does not move to a page while it
        // has no adapter or the adapter is empty.
        mViewPager.setCurrentItem(index);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    /**
     * insertImage copies the file into the gallery under the given title and returns a content URI
     * string. That URI is resolved back to a filesystem path, and the path is then broadcast for
     * scanning. A FileNotFoundException comes from insertImage when the source file cannot be
     * opened.
     */
    public void savePhotoToMedia(Context activity, File imageFile, String name) throws FileNotFoundException {

        String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), imageFile.getAbsolutePath(), name, null);
        File file = new File(getRealPathFromURI(Uri.parse(path), activity));
        updatePhotoMedia(file, activity);

    }

    private void updatePhotoMedia(File file, Context activity) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        activity.sendBroadcast(intent);
    }

    /**
     * Queries the DATA column for the content URI and returns the value from the first row. The
     * cursor is closed before the method returns.
     */
    private String getRealPathFromURI(Uri contentUri, Context activity) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.getContentResolver().query(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String fileStr = cursor.getString(column_index);
        cursor.close();
        return fileStr;
    }

    /**
     * These message codes are matched by mHandler's switch. Any other code is ignored.
     */
    public static final int SAVE_FAILURE = -1;
    private static final int SAVE_SUCCESS = 1;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * toasts run on that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SAVE_FAILURE:
                    ToastUtils.show(R.string.save_fail);
                    break;
                case SAVE_SUCCESS:
                    ToastUtils.show(R.string.save_succ);
                    break;
            }
        }
    };

    @OnClick({R.id.pre_big_image_back, R.id.pre_big_image_load})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.pre_big_image_back:
                onBackPressed();
                break;
            case R.id.pre_big_image_load:
                // This local index shadows the field, so the save targets the page shown at click
                // time rather than the page the screen opened on.
                int index = mViewPager.getCurrentItem();
                FileListBean fileListBean = images.get(index);
                // Strips the fixed host prefix so DownloadUtil receives the remaining path. A URL
                // without that prefix passes through unchanged.
                String str = fileListBean.getUrl().replace("https://api.app.example/", "");
                // The button stays disabled until onFinish or onFailed re-enables it, so a second
                // save cannot start while a download is running.
                mPreBigImageLoad.setEnabled(false);
                // Every save targets the same fixed file name in the external storage root.
                DownloadUtil.getInstance().downloadFile(str, Environment.getExternalStorageDirectory().getAbsolutePath() + "/.jpg", new DownloadListener() {
                    @Override
                    public void onFinish(File file) {
                        mPreBigImageLoad.setEnabled(true);
                        // The success toast appears as soon as the download finishes. If the
                        // gallery insert then throws, the failure toast is shown after it.
                        ToastUtils.show(R.string.save_succ);
                        try {
                            savePhotoToMedia(PreviewBigImageActivity.this, file, file.getName());
                        } catch (Exception e) { // insertImage answers null (or throws) when the gallery refuses the picture
                            ToastUtils.show(R.string.save_fail);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onProgress(int progress) {
                        // Progress is only logged; nothing on screen shows it.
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

    /**
     * Builds one page view per position when the pager asks for it, and drops it when the page
     * leaves the pager's window. Each view serves as its own page key.
     */
    class SamplePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent; the view is attached to the container further down.
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_big_imageview, null, false);
            PhotoView photoView = view.findViewById(R.id.iv_big);

            // Tapping a picture closes the screen, the same as the back button.
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            FileListBean fileListBean = images.get(position);
            // The branches are tested in order: a URL ending in "gif" takes the GIF loader even
            // when it also starts with "http". An http URL goes to loadWrapImage together with the
            // whole bean. Anything else is treated as a resource name. A page with an empty URL
            // loads nothing.
            if (!StrUtils.isEmpty(fileListBean.getUrl())) {
                if (fileListBean.getUrl().endsWith("gif")) {
                    GlideUtils.loadRoundCircleGifImage(PreviewBigImageActivity.this, images.get(position).getUrl(), photoView, R.mipmap.qinyouquan_zhanweitu_04);
                } else if (images.get(position).getUrl().startsWith("http")) {
                    GlideUtils.loadWrapImage(PreviewBigImageActivity.this, images.get(position), photoView, R.mipmap.qinyouquan_zhanweitu_04);
                } else {
                    // Local images are referenced by their mipmap resource name
                    photoView.setImageResource(getResources().getIdentifier(images.get(position).getUrl(), "mipmap", mContext.getPackageName()));
                }
            }
            // The pager requires instantiateItem to attach the view itself; the returned view then
            // serves as the key that isViewFromObject checks.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem returned for this position.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Page keys are the views themselves, so identity is enough to match them.
            return view == object;
        }
    }
}
