/*
 * Connects MemorialRankActivity's annotated fields to its layout views and routes taps on the back
 * icon and the right-hand text to onViewClicked. Only those two views get listeners, so only their
 * references are kept for unbind. The rest are plain lookups into fields. unbind clears every
 * field and detaches both listeners.
 */
package com.dalvilia.nianyi.ui.memorial.memorialrank;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class MemorialRankActivity_ViewBinding<T extends MemorialRankActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Back view reference, kept so unbind can detach its listener.
     */
    private View view2131296758;
    /**
     * Right-hand text view reference, kept for the same reason.
     */
    private View view2131298227;

    @UiThread
    public MemorialRankActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // Looked up as a plain View first, so the same reference can be cast into the field and
        // also given a listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296758 = view;
        // A debouncing listener drops a repeat tap that arrives before the first is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType finds and casts in one call. It fails with the description if the
        // id is not in the layout.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view2131298227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
        target.tvRankNum = Utils.findRequiredViewAsType(source, R.id.tv_rank_num, "field 'tvRankNum'", TextView.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_coin_num, "field 'tvCoinNum'", TextView.class);
        target.lvRank = Utils.findRequiredViewAsType(source, R.id.lv_rank, "field 'lvRank'", ListView.class);
        target.relEmpty = Utils.findRequiredViewAsType(source, R.id.rel_empty, "field 'relEmpty'", RelativeLayout.class);
        target.tvAppellation = Utils.findRequiredViewAsType(source, R.id.tv_appellation, "field 'tvAppellation'", TextView.class);
    }

    @Override
    public void unbind() {
        // Taken into a local before super.unbind() so the fields can still be cleared after the
        // base class finishes.
        T target = this.target;
        super.unbind();

        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.relTop = null;
        target.tvRankNum = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvCoinNum = null;
        target.lvRank = null;
        target.relEmpty = null;
        target.tvAppellation = null;

        // The anonymous listeners capture target, so detaching them stops the views from calling
        // into the activity after unbind.
        view2131296758.setOnClickListener(null);
        view2131296758 = null;
        view2131298227.setOnClickListener(null);
        view2131298227 = null;
    }
}
