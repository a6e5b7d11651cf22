/*
 * Connects the views in MemorialHomeFragment's layout to its fields through ButterKnife and sends
 * taps on six of them to onViewClicked. The constructor looks up each view by id and casts it to
 * the field's type. For clickable views it also keeps the view and attaches a debouncing listener.
 * unbind later clears the fields and detaches those listeners, so it must run after the
 * constructor.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment_ViewBinding;
import com.dalvilia.nianyi.widget.MusicButton;

public class MemorialHomeFragment_ViewBinding<T extends MemorialHomeFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * Clickable views are kept here only so that unbind can remove their listeners.
     */
    private View ivFenleiView;
    private View tvTuijianView;
    private View tvJiazuguanView;
    private View ivSearchView;
    private View ivMusicView;
    private View llLocationView;

    @UiThread
    public MemorialHomeFragment_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
        // ViewPager; the quoted text names the field in that error.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_memorial, "field 'viewPager'", ViewPager.class);
        // Every clickable view follows one pattern: find it, cast it to the field type, remember
        // it for unbind, then attach a DebouncingOnClickListener. That listener drops rapid
        // repeated taps and forwards the rest with the tapped view, whose id onViewClicked
        // switches on.
        View view = Utils.findRequiredView(source, R.id.iv_fenlei, "field 'ivFenlei' and method 'onViewClicked'");
        target.ivFenlei = Utils.castView(view, R.id.iv_fenlei, "field 'ivFenlei'", ImageView.class);
        ivFenleiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tuijian, "field 'tvTuijian' and method 'onViewClicked'");
        target.tvTuijian = Utils.castView(view, R.id.tv_tuijian, "field 'tvTuijian'", TextView.class);
        tvTuijianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jiazuguan, "field 'tvJiazuguan' and method 'onViewClicked'");
        target.tvJiazuguan = Utils.castView(view, R.id.tv_jiazuguan, "field 'tvJiazuguan'", TextView.class);
        tvJiazuguanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_music, "field 'ivMusic' and method 'onViewClicked'");
        // Cast to MusicButton, so the layout must use that widget for iv_music.
        target.ivMusic = Utils.castView(view, R.id.iv_music, "field 'ivMusic'", MusicButton.class);
        ivMusicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // relTop is only looked up and gets no listener, because the fragment only adjusts its
        // layout params.
        target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
        target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
        llLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind so the fragment's fields can still be cleared
        // afterwards.
        T target = this.target;

        super.unbind();

        // Clearing the fields stops the fragment from holding on to views after its view is
        // destroyed.
        target.viewPager = null;
        target.ivFenlei = null;
        target.tvTuijian = null;
        target.tvJiazuguan = null;
        target.ivSearch = null;
        target.ivMusic = null;
        target.relTop = null;
        target.llLocation = null;

        // Removing each listener drops the view's reference back to the fragment held by the
        // anonymous listener.
        ivFenleiView.setOnClickListener(null);
        ivFenleiView = null;
        tvTuijianView.setOnClickListener(null);
        tvTuijianView = null;
        tvJiazuguanView.setOnClickListener(null);
        tvJiazuguanView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        ivMusicView.setOnClickListener(null);
        ivMusicView = null;
        llLocationView.setOnClickListener(null);
        llLocationView = null;
    }
}
