/*
 * Lists nearby service providers by category. A banner of images sits on top, and below it a tab
 * strip runs over a pager with one ServerFragment per service type. On load the presenter fetches
 * the banner images and the service types; the success callbacks fill imagesUrl and
 * serviceTypeBeanList, then build the banner and the pages. Coordinates come from the cache at
 * start, or from ChooseAddressActivity later, and are handed to every page. Choosing a new address
 * therefore rebuilds all pages. An event bus message can switch the join button into shop mode.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.adapter.TitleStatePageAdapter;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.my.eneity.BannerBean;
import com.dalvilia.nianyi.ui.my.fragment.ServerFragment;
import com.dalvilia.nianyi.ui.my.search.ServiceSearchActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.PicassoUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ServiceProviderActivity extends BaseActivity implements OnBannerListener, ServiceProviderContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_local)
    TextView tvLocal;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    @BindView(R.id.tv_serach)
    TextView tvSerach;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.ll_banner)
    LinearLayout llBanner;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Coordinates as strings, taken from the cache or from the address picker, and copied
     * unchanged into each page's arguments.
     */
    private String latitude;
    private String longitude;
    private List<String> imagesUrl = new ArrayList<>();
    private ServiceProviderContract.Present mPresent;
    /**
     * Decides what the join button shows and opens. It starts from the launching intent's extra,
     * defaulting to false, and event code 40 can switch it to true.
     */
    private boolean isShop;
    private List<String> titles = new ArrayList<>();
    private TitleStatePageAdapter tabAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<ServiceTypeBean> serviceTypeBeanList = new ArrayList<>();
    /**
     * Request code for the address-picker launch, so that onActivityResult can recognise its
     * reply.
     */
    private static final int FILE_CHOOSER_ADDRESS_CODE = 20000;
    /**
     * Page titles, kept index-aligned with fragmentList; initFragment clears and refills both
     * lists together.
     */
    private List<String> tabName = new ArrayList<>();
    String mProvince;//省
    String city;//市
    String county;//区
    private String shopId;

    @Override
    protected void initVariables() {
        latitude = CacheUtils.getString("location_valat", "");
        longitude = CacheUtils.getString("location_valong", "");
        mPresent = new ServiceProviderPresent(mContext, this);
        isShop = getIntent().getBooleanExtra("isShop", false);
        shopId = getIntent().getStringExtra("shopId");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_service_provider;
    }

    @Override
    protected void initView() {
        if (isShop) {
            tvJoin.setText(getResources().getString(R.string.service_my_shop));
        } else {
            tvJoin.setText(getResources().getString(R.string.service_join_shop));
        }
        // Falls back to a fixed default city string when no city is cached.
        if (!TextUtils.isEmpty(CacheUtils.getString("location_city", ""))) {
            tvLocal.setText(CacheUtils.getString("location_city", ""));
        } else {
            tvLocal.setText(getResources().getString(R.string.service_hefei));
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Both requests are sent at once. The banner and the pages are built independently, so
        // their callbacks may arrive in either order.
        mPresent.bannerService();
        mPresent.serviceType();
    }

    /**
     * Configures and starts the banner from imagesUrl. start() must follow every setter.
     * bannerDataSuccess calls this only once imagesUrl holds at least one URL.
     */
    public void initBanner() {
        //设置banner样式
        banner.setBannerStyle(4);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(imagesUrl);
        //设置banner样式
        banner.setBannerStyle(1);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.ZoomOutSlide);
        //自动轮播时长
        banner.isAutoPlay(true);
        // In auto-play the banner moves to the next image every 1500 ms.
        banner.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        // Clicks come back to OnBannerClick with the page position.
        banner.setOnBannerListener(this);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * The cast to String holds because setImages receives only the String URLs in imagesUrl.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            PicassoUtils.loadRoundImageBanner(mContext, imageView, (String) path, R.mipmap.qinyouquan_zhanweitu_03);
        }
    }

    /**
     * Rebuilds every page from serviceTypeBeanList. Each ServerFragment gets the type code and the
     * current coordinates as arguments, and each tab title is the type's item name. Example: three
     * service types give three fragments, three titles and an offscreen limit of 3, so no page is
     * destroyed while swiping. Runs after the types load and again after a new address, replacing
     * the adapter each time.
     */
    public void initFragment(){
        fragmentList.clear();
        tabName.clear();
        for (int i = 0; i < serviceTypeBeanList.size(); i++) {
            ServerFragment itemFragment = new ServerFragment();
            Bundle itemBundle = new Bundle();
            itemBundle.putString("item_code", serviceTypeBeanList.get(i).getCode());
            itemBundle.putString("longitude",longitude);
            itemBundle.putString("latitude",latitude);
            itemFragment.setArguments(itemBundle);
            fragmentList.add(itemFragment);
            tabName.add(serviceTypeBeanList.get(i).getItemName());
        }
        tabAdapter = new TitleStatePageAdapter(getSupportFragmentManager(), fragmentList, tabName);
        viewpager.setAdapter(tabAdapter);
        // With an empty type list the limit passed is 0, which ViewPager raises to its minimum of
        // 1.
        viewpager.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        // The tabs are taken from the adapter built just above, so it must be set on the pager
        // before this call.
        tabLayout.setupWithViewPager(viewpager);
    }

    private void initTab() {
        tabLayout.removeAllTabs();
        for (int i = 0; i < fragmentList.size(); i++) {
            TextView columnTextView = new TextView(ServiceProviderActivity.this);
            columnTextView.setGravity(Gravity.LEFT);
            columnTextView.setText(serviceTypeBeanList.get(i).getItemName());
            @SuppressLint("ResourceType")
            ColorStateList colorStateList = getResources().getColorStateList(R.drawable.selector_tab_text_color);
            columnTextView.setTextColor(colorStateList);
            columnTextView.setCompoundDrawablePadding(DensityUtil.dp2px(8));
            columnTextView.measure(0, 0);
            XTabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(columnTextView);
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    /**
     * banner 的点击事件
     *
     * @param position
     */
    @Override
    public void OnBannerClick(int position) {

    }

    /**
     * One handler for the four bound views, chosen by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_local, R.id.tv_join, R.id.tv_serach})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_join:
                // In shop mode this opens the user's own shop detail, using the shop id stored in
                // the cache; otherwise it opens the join form.
                if (isShop) {
                    Intent intent = new Intent();
                    intent.setClass(this, ShopDetailActivity.class);
                    intent.putExtra("shopId", CacheUtils.getString("shop_id", ""));
                    intent.putExtra("isMyShop", true);
                    startActivity(intent);
                } else {
                    readyGo(JoinServiceActivity.class);
                }
                break;
            case R.id.tv_serach:
                readyGo(ServiceSearchActivity.class);
                break;
            case R.id.tv_local:
                Intent intent = new Intent(this, ChooseAddressActivity.class);
                // The picker's reply is handled in onActivityResult under
                // FILE_CHOOSER_ADDRESS_CODE.
                startActivityForResult(intent, FILE_CHOOSER_ADDRESS_CODE);
                break;
        }
    }

    @Override
    public void setPresenter(ServiceProviderContract.Present presenter) {

    }

    @Override
    public void bannerDataError(String errMsg) {
        // On failure the error is shown as a toast and the banner is hidden.
        ToastUtils.show(errMsg);
        banner.setVisibility(View.GONE);
    }

    @Override
    public void bannerDataSuccess(List<BannerBean> data) {
        // A null list hides the banner. An empty list leaves it visible but never starts it.
        if (data != null) {
            banner.setVisibility(View.VISIBLE);
            if (data.size() > 0) {
                for (BannerBean bean : data) {
                    // Each bean adds its image path, in list order.
                    imagesUrl.add(bean.getImgpath());
                }
                initBanner();
            }
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reply to the address request is handled; a cancelled pick keeps the
        // old location.
        if (requestCode == FILE_CHOOSER_ADDRESS_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                latitude = data.getStringExtra("latitude");
                longitude = data.getStringExtra("longitude");
                city = data.getStringExtra("city");
                // The result's district extra fills county.
                county = data.getStringExtra("district");
                tvLocal.setText(city);
                // Rebuilding the pages is what passes on the new coordinates, because they reach
                // the pages only through the fragment arguments.
                initFragment();
            }
        }
    }
    @Override
    public void serviceTypeDataError(String errMsg) {
        ToastUtils.show(errMsg);
    }
    @Override
    public void serviceTypeDataSuccess(List<ServiceTypeBean> data) {
        // Replaces the type list instead of appending to it, so repeated loads do not duplicate
        // tabs. data must be non-null, because addAll throws on null.
        serviceTypeBeanList.clear();
        serviceTypeBeanList.addAll(data);
        initFragment();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Auto-play runs only while the screen is visible: it starts here and stops in onStop.
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    protected boolean isBindEventBus() {
        // Registers this screen for event bus messages, which are delivered to eventBusArrived.
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        switch (eventCenter.getEventCode()) {
            // Event code 40 switches the screen into shop mode, so the join button then opens the
            // shop detail.
            case 40:
                isShop = true;
                tvJoin.setText(getResources().getString(R.string.service_my_shop));
                break;
            default:
                break;
        }
    }
}
