/*
 * Binds the fragment's layout views to fields on the target and sends clicks from nine of them to
 * the target's single onViewClicked handler. unbind undoes all of this. The constructor runs once
 * per inflated view tree. For each id it finds the view in source, casts it to the declared widget
 * type and assigns it to the target's field. For clickable views it also keeps the raw View in a
 * field of this class and attaches a debouncing listener. unbind reads those stored views, clears
 * their listeners, then nulls both the target fields and the stored references. After that the
 * binding cannot be unbound again or reused.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment_ViewBinding;
import com.dalvilia.nianyi.widget.MusicButton;
import com.dalvilia.nianyi.widget.WebRecyclerView;

/**
 * T is the fragment type; the bound fields are assigned directly on it, so they must be
 * non-private in MemorialHomeNewFragment or its package.
 */
public class MemorialHomeNewFragment_ViewBinding<T extends MemorialHomeNewFragment> extends BaseFragment_ViewBinding<T> {
    /**
     * Raw views are kept only so unbind can detach the click listeners set in the constructor.
     * Views bound without a listener (relTop, recyclerView, tv_location, refreshLayout) have no
     * such field.
     */
    private View viewIvFenlei;
    private View viewTvTuijian;
    private View viewTvJiazuguan;
    private View viewIvSearch;
    private View viewIvMusic;
    private View viewLlLocation;
    private View viewRelJingxian;
    private View viewIvCmd;
    private View viewIvJx;

    @UiThread
    public MemorialHomeNewFragment_ViewBinding(final T target, View source) {
        // The base binding handles its own views first; the this.target read in unbind comes from
        // it.
        super(target, source);

        View view;
        // findRequiredView fails when the id is absent from source, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_fenlei, "field 'ivFenlei' and method 'onViewClicked'");
        // castView checks the found view against the expected class, here ImageView, and fails
        // with the field name if the layout uses another type.
        target.ivFenlei = Utils.castView(view, R.id.iv_fenlei, "field 'ivFenlei'", ImageView.class);
        viewIvFenlei = view;
        // The debouncing listener suppresses repeated clicks fired in quick succession, so a
        // double tap reaches onViewClicked once. Every listener calls the same handler with the
        // clicked view, which must tell sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tuijian, "field 'tvTuijian' and method 'onViewClicked'");
        target.tvTuijian = Utils.castView(view, R.id.tv_tuijian, "field 'tvTuijian'", TextView.class);
        viewTvTuijian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jiazuguan, "field 'tvJiazuguan' and method 'onViewClicked'");
        target.tvJiazuguan = Utils.castView(view, R.id.tv_jiazuguan, "field 'tvJiazuguan'", TextView.class);
        viewTvJiazuguan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_music, "field 'ivMusic' and method 'onViewClicked'");
        // The view at iv_music must be the app's MusicButton widget, or the cast fails at bind
        // time.
        target.ivMusic = Utils.castView(view, R.id.iv_music, "field 'ivMusic'", MusicButton.class);
        viewIvMusic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // relTop takes no listener, so it needs no stored view and nothing to detach in unbind.
        target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
        target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
        viewLlLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and cast in one step for views that take no click
        // listener.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", WebRecyclerView.class);
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.rel_jingxian, "field 'rel_jingxian' and method 'onViewClicked'");
        target.rel_jingxian = Utils.castView(view, R.id.rel_jingxian, "field 'rel_jingxian'", RelativeLayout.class);
        viewRelJingxian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cmd, "field 'ivCmd' and method 'onViewClicked'");
        target.ivCmd = Utils.castView(view, R.id.iv_cmd, "field 'ivCmd'", ImageView.class);
        viewIvCmd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_jx, "field 'ivJx' and method 'onViewClicked'");
        target.ivJx = Utils.castView(view, R.id.iv_jx, "field 'ivJx'", ImageView.class);
        viewIvJx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind because the base class may clear its own
        // reference to it.
        T target = this.target;
        super.unbind();

        // Nulling the fields lets the fragment release its views once the view tree is gone while
        // the fragment object itself lives on.
        target.ivFenlei = null;
        target.tvTuijian = null;
        target.tvJiazuguan = null;
        target.ivSearch = null;
        target.ivMusic = null;
        target.relTop = null;
        target.llLocation = null;
        target.recyclerView = null;
        target.tv_location = null;
        target.refreshLayout = null;
        target.rel_jingxian = null;
        target.ivCmd = null;
        target.ivJx = null;

        // Detaching each listener breaks the link from the view back to the target held by the
        // anonymous listener.
        viewIvFenlei.setOnClickListener(null);
        viewIvFenlei = null;
        viewTvTuijian.setOnClickListener(null);
        viewTvTuijian = null;
        viewTvJiazuguan.setOnClickListener(null);
        viewTvJiazuguan = null;
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
        viewIvMusic.setOnClickListener(null);
        viewIvMusic = null;
        viewLlLocation.setOnClickListener(null);
        viewLlLocation = null;
        viewRelJingxian.setOnClickListener(null);
        viewRelJingxian = null;
        viewIvCmd.setOnClickListener(null);
        viewIvCmd = null;
        viewIvJx.setOnClickListener(null);
        viewIvJx = null;
    }
}
