/*
 * Shows one product's detail page: an auto-playing image banner with a page counter, title, price,
 * browse count, optional text, an attribute dialog and a WebView of detail images. initVariables
 * reads the productId extra and builds the presenter. initView then pads the top bar for the
 * status bar, starts the banner with an empty list, and waits for the first layout to measure the
 * banner before requesting the details. goodsDetailDataSuccess fills the views, appends the header
 * images to imagesUrl and restarts the banner. The measured banner height decides when scrolling
 * swaps the white back button for the top bar.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.dialog.AttributeDialog;
import com.dalvilia.nianyi.ui.my.eneity.GoodsDetailBean;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.StatusBarUtils;
import com.dalvilia.nianyi.widget.GradationScrollView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailActivity extends BaseActivity implements OnBannerListener, ViewPager.OnPageChangeListener, GoodsDetailContract.View {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.rel_banner)
    RelativeLayout relBanner;
    @BindView(R.id.scrollView)
    GradationScrollView scrollView;
    @BindView(R.id.l_attribute)
    LinearLayout lAttribute;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_white)
    ImageView ivBackWhite;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.product_detail_goods_details_img_listview)
    WebView productDetailGoodsDetailsImgListview;
    /**
     * Banner image URLs, filled only by goodsDetailDataSuccess. It uses addAll and never clears
     * the list, so each successful load appends to what is already there, and the page counter
     * counts every URL held.
     */
    private List<String> imagesUrl = new ArrayList<>();
    /**
     * Banner height in pixels, read once after the first layout pass. It is 0 until then, so the
     * scroll listener that uses it is only registered after it is set.
     */
    private int height;

    private GoodsDetailContract.Present mPresent;
    private String productId;
    private AttributeDialog attributeDialog;

    @Override
    protected void initVariables() {
        mPresent = new GoodsDetailPresent(mActivity, this);
        // If the launching intent has no "productId" extra, this is null and is sent to the server
        // as is.
        productId = getIntent().getStringExtra("productId");
        // Created empty here; it only gets product data in goodsDetailDataSuccess through
        // setDataList.
        attributeDialog= new AttributeDialog();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void initView() {
        // On API 19 and above, the top bar and the white back button are both padded down by the
        // status bar height so they sit below it.
        if (Build.VERSION.SDK_INT >= 19) {
            relTop.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
            ivBackWhite.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);//将内容向下移动
        }
        // Order matters. The banner is set up with the empty list first, then the layout listener
        // is added, and only then is the request made. The response can therefore call initBanner
        // again on a banner that already exists.
        initData();
        initListenner();
        mPresent.goodsDetailData(productId);
    }

    public void initListenner() {
        ViewTreeObserver vto = relBanner.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the height is read and the
                // scroll listener is set only once. removeGlobalOnLayoutListener is the older name
                // of removeOnGlobalLayoutListener.
                relBanner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = relBanner.getHeight();
                // Registered here rather than in initView so that the scroll thresholds use the
                // measured height, not 0.
                svScroll();

            }
        });
    }

    @SuppressLint("NewApi")
    public void svScroll() {
        scrollView.setScrollViewListener(new GradationScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(GradationScrollView scrollView, int x, int y, int oldx, int oldy) {

                // The vertical offset y falls into one of three bands. For example, with height
                // 600: y of 0 or below takes the first branch; y of 300 takes the second, since
                // 300 <= 300; y of 301 shows the top bar.
                if (y <= 0) {   //设置标题的背景颜色
                    // Alpha 0 makes the bar transparent, and it is hidden as well, so only the
                    // white back button shows at the top.
                    relTop.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    relTop.setVisibility(View.GONE);
                    ivBackWhite.setVisibility(View.VISIBLE);
                } else if (y > 0 && y <= (height * 1 / 2)) { //滑动距离不超过banner图高度一半时，隐藏标题栏，显示白色返回按钮
                    relTop.setVisibility(View.GONE);
                    ivBackWhite.setVisibility(View.VISIBLE);
                    relTop.setBackgroundColor(Color.argb(255, 255, 255, 255));
                } else {    //滑动超过banner图高度一半时显示标题栏
                    relTop.setVisibility(View.VISIBLE);
                    ivBackWhite.setVisibility(View.GONE);
                    relTop.setBackgroundColor(Color.argb(255, 255, 255, 255));
                }
            }
        });
    }


    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    public void initData() {
        initBanner();
    }

    /**
     * Called once from initData with an empty list, then again after each successful load. Each
     * call reconfigures the same banner and ends with start.
     */
    public void initBanner() {
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(imagesUrl);
        //设置banner样式
        banner.setBannerStyle(0);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.ZoomOutSlide);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(1500);
        // Page changes go to onPageSelected, which updates the tvIndex counter.
        banner.setOnPageChangeListener(this);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);
        // Taps go to OnBannerClick, which does nothing.
        banner.setOnBannerListener(this);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @Override
    public void OnBannerClick(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Skips the update while the list is empty or tvIndex is unbound. Otherwise it shows a
        // 1-based page out of the total; for example, position 0 with three images shows "1/3".
        if (imagesUrl != null && imagesUrl.size() > 0 && tvIndex != null) {
            tvIndex.setText((position + 1) + "/" + imagesUrl.size());
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    // Glide 加载图片简单用法
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The path is cast to String because imagesUrl holds Strings. Any other path type
            // would throw ClassCastException.
            GlideUtils.loadCornerImage(GoodsDetailActivity.this, (String) path, imageView, 0, R.mipmap.qinyouquan_zhanweitu_03, 0);
        }
    }

    @Override
    public void goodsDetailDataError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void goodsDetailDataSuccess(GoodsDetailBean data) {
        // A null result leaves the page as it is and shows no message.
        if (data != null) {
            tvTitle.setText(data.getProductName());
            tvLook.setText(data.getBrowseNum());
            // The price is shown exactly as returned, with a fullwidth yen sign in front.
            tvPrice.setText("￥"+data.getPrice());
            // 对话框参数
            attributeDialog.setDataList(data);

            // Null or empty content hides the text block; otherwise the text is shown.
            if (TextUtils.isEmpty(data.getContent())) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(data.getContent());
            }

            // A null header list leaves the banner as it was. Non-null URLs are appended to
            // whatever imagesUrl already holds before the banner is rebuilt.
            if (data.getImageHeaderList() != null) {
                imagesUrl.addAll(data.getImageHeaderList());
                initBanner();
            }
            // With a null base URL, relative image paths have nothing to resolve against, so the
            // detail image URLs need to be absolute.
            productDetailGoodsDetailsImgListview.loadDataWithBaseURL(null, getHtmlData(data.getImageDetailList()), "text/html", "utf-8", null);


        }
    }

    /**
     * 将图片地址的集合转换成一串HTML语句
     *
     * @param productContents
     * @return
     */
    private String getHtmlData(List<String> productContents) {

        // Builds one img tag per URL. A null or empty list gives an empty body, but the page
        // wrapper is still returned.
        StringBuffer buffer = new StringBuffer();

        if (productContents != null && productContents.size() > 0) {
            for (int i = 0; i < productContents.size(); i++) {
                // Each URL is inserted as is. For example, "a.jpg" becomes <img src="a.jpg" alt=""
                // />.
                buffer.append("<img src=\"" + productContents.get(i) + "\" alt=\"\" />");
                // <img src="图片连接" alt="" />
            }
        }
        // The viewport meta fits the page to the device width and disables zoom. The style shrinks
        // any image wider than the page to fit and keeps its aspect ratio.
        String head = "<head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto!important;}</style></head>";
        return "<html>" + head
                + "<body>" + buffer.toString() + "</body>" + "</html>";
    }

    /**
     * The presenter is created directly in initVariables, so nothing is stored here.
     */
    @Override
    public void setPresenter(GoodsDetailContract.Present presenter) {

    }

    @OnClick({R.id.iv_back, R.id.iv_back_white, R.id.l_attribute})
    public void onViewClicked(View view) {
        // Both back buttons close the screen. The attribute row opens the dialog with whatever
        // data setDataList last gave it.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_back_white:
                finish();
                break;
            case R.id.l_attribute:
                // The dialog is shown with an empty tag, so it cannot be found again by tag.
                attributeDialog.show(getSupportFragmentManager(),"");
                break;
        }
    }
}
