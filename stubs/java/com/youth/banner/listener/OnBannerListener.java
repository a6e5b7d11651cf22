// Stand-in for com.youth.banner 1.4 (not served): a ViewPager showing the images through the app's ImageLoader.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
