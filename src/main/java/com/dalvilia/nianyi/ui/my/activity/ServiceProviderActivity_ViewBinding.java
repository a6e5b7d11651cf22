/*
 * Connects the service-provider screen's views to its activity. The constructor looks up the
 * banner, the banner container, the tab layout and the pager by id. It then finds the four
 * clickable views and routes each one to the activity's onViewClicked. The clickable views are
 * also kept in this binding, because unbind() needs them to remove the listeners after the
 * activity's references are nulled.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.youth.banner.Banner;

public class ServiceProviderActivity_ViewBinding<T extends ServiceProviderActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept apart from the activity fields so that the listeners can still be cleared in unbind().
     */
    private View ivBackView;
    private View tvJoinView;
    private View tvLocalView;
    private View tvSerachView;

    @UiThread
    public ServiceProviderActivity_ViewBinding(T target, View source) {
        super(target, source);
        // Each lookup fails with the quoted description when the id is missing from the layout, so
        // a layout change breaks at bind time.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // Clickable views go through findRequiredView and then castView: the untyped view receives
        // the listener, and the typed one fills the field.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start two
        // screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_local, "field 'tvLocal' and method 'onViewClicked'");
        target.tvLocal = Utils.castView(view, R.id.tv_local, "field 'tvLocal'", TextView.class);
        this.tvLocalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onViewClicked'");
        target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
        this.tvJoinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_serach, "field 'tvSerach' and method 'onViewClicked'");
        target.tvSerach = Utils.castView(view, R.id.tv_serach, "field 'tvSerach'", TextView.class);
        this.tvSerachView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the activity fields can still
        // be nulled afterwards.
        T target = (T) this.target;
        super.unbind();
        target.banner = null;
        target.llBanner = null;
        target.tabLayout = null;
        target.viewpager = null;
        target.ivBack = null;
        target.tvLocal = null;
        target.tvJoin = null;
        target.tvSerach = null;
        // Removing the listeners stops the anonymous classes, which capture the activity, from
        // keeping it reachable through the views.
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.tvLocalView.setOnClickListener(null);
        this.tvLocalView = null;
        this.tvJoinView.setOnClickListener(null);
        this.tvJoinView = null;
        this.tvSerachView.setOnClickListener(null);
        this.tvSerachView = null;
    }
}
