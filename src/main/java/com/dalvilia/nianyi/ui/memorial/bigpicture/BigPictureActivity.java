/*
 * Full-screen image viewer. loadData reads three extras from the intent that skipTo builds: a list
 * of image maps, a zero-based start index and a rotate flag. It then pages through the images in a
 * ViewPager. The adapter inflates each page on demand, loads the map's "data" string into a
 * PhotoView with GlideUtils, and closes the activity on a tap on or outside the photo. A
 * page-change listener keeps currentPosition and the counter text in step with the selected page.
 * sum is set once in loadData and is the adapter's page count.
 */
package com.dalvilia.nianyi.ui.memorial.bigpicture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.PhotoViewPager;
import com.dalvilia.nianyi.widget.picture.photoview.OnOutsidePhotoTapListener;
import com.dalvilia.nianyi.widget.picture.photoview.PhotoView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 图片预览界面
 *
 */
public class BigPictureActivity extends BaseActivity {

    @BindView(R.id.bp_viewpager)
    PhotoViewPager bpViewpager;
    @BindView(R.id.ll_save_img)
    LinearLayout llSaveImg;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    /**
     * 传入的总图片
     */
    ArrayList<HashMap<String, Object>> serializableExtra;
    HashMap<Integer, String> pageLabels;
    /**
     * 要显示的图片的个数
     */
    int sum = 0;
    private static final String INTENT_IMAGE = "images";
    private static final String INTENT_CUTTENT = "current";
    private static final String INTENT_ROTATE = "isNeedRotate";
    private int currentPosition;
    @BindView(R.id.v_percent_background)
    View vPercentBackground;
    @BindView(R.id.v_percent_foreground)
    View vPercentForeground;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.iv_fail)
    ImageView ivFail;
    private boolean isNeedRotate = false;

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_select_pic_gallery;
    }

    @Override
    protected void initView() {

    }

    @OnClick(R.id.ll_save_img)
    public void onViewClicked() {
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

        // The extras are read under the same keys skipTo writes. Each list element must be a map
        // whose "data" entry is a non-null String URL, because the adapter casts it and calls
        // startsWith on it.
        serializableExtra = (ArrayList<HashMap<String, Object>>) getIntent().getSerializableExtra(INTENT_IMAGE);
        isNeedRotate = getIntent().getBooleanExtra(INTENT_ROTATE, false);
        if (serializableExtra != null) {
            // Without a list, sum stays 0 and the adapter has no pages.
            sum = serializableExtra.size();
        }
        int intExtra = getIntent().getIntExtra(INTENT_CUTTENT, 0);
        currentPosition = intExtra;

        // The counter is one-based: a start index of 2 with 5 images shows "3/5".
        tvNumber.setText((intExtra + 1) + "/" + sum);
        // The adapter is set before setCurrentItem so the requested page exists when the pager
        // jumps to it.
        bpViewpager.setAdapter(madapter);
        bpViewpager.setCurrentItem(intExtra);
        bpViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                currentPosition = arg0;
                // arg0 is the zero-based page index, so selecting the first page shows "1/"
                // followed by the total.
                tvNumber.setText(arg0 + 1 + "/" + sum);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // The limit equals the image count, so each page stays inflated once created and swiping
        // back never re-instantiates or reloads it.
        bpViewpager.setOffscreenPageLimit(serializableExtra.size());

    }

    /**
     * 手动跳转
     *
     * @param tag     从0开始
     * @param isRotate 是否需要旋转
     */
    public static void skipTo(Context cnt, ArrayList<HashMap<String, Object>> images, int tag, boolean isRotate) {
        // These keys match the ones loadData reads. tag is the zero-based start page and should
        // lie between 0 and images.size() - 1.
        Bundle bundle = new Bundle();
        bundle.putSerializable(INTENT_IMAGE, images);
        bundle.putInt(INTENT_CUTTENT, tag);
        bundle.putBoolean(INTENT_ROTATE, isRotate);
        cnt.startActivity(new Intent(cnt, BigPictureActivity.class).putExtras(bundle));
    }

    /**
     * Pages are plain inflated views. instantiateItem returns the view itself as the page key,
     * which is why isViewFromObject compares identity and destroyItem removes the object as a
     * View.
     */
    PagerAdapter madapter = new PagerAdapter() {
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public int getCount() {
            return sum;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            View view = initViewpagerItem(position);
            ((ViewPager) container).addView(view);
            return view;
        }

        private View initViewpagerItem(int position) {
            // The view is inflated with a null parent because instantiateItem adds it to the pager
            // itself.
            View view = LayoutInflater.from(mContext).inflate(
                    R.layout.big_pic_item, null);
            ProgressBar pb = (ProgressBar) view
                    .findViewById(R.id.pb_big_pic);
            PhotoView photoView = (PhotoView) view.findViewById(R.id.zimg);
            String url = (String) serializableExtra.get(position).get("data");
            // File URLs and remote URLs both go to GlideUtils, and the progress bar is hidden in
            // either case before loading starts.
            if (url.startsWith("file://")) {
                Log.e("url",url);
                pb.setVisibility(View.GONE);
                WindowManager wm = (WindowManager) getSystemService(BigPictureActivity.this.WINDOW_SERVICE);
                int width = wm.getDefaultDisplay().getWidth();
                int height = wm.getDefaultDisplay().getHeight();
                GlideUtils.loadImage(mContext, url, photoView);
            } else {
                pb.setVisibility(View.GONE);
                GlideUtils.loadImage(mContext, url, photoView);
            }
            // A click on the photo and a tap on the area around it both finish the activity, so
            // any single tap closes the viewer.
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            photoView.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
                @Override
                public void onOutsidePhotoTap(ImageView imageView) {
                    finish();
                }
            });
            return view;
        }
    };


}
