package com.dalvilia.nianyi.ui.news.knowtogether;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

/**
 * Looks up the toolbar, list, name text and add-more text in the given view and assigns them to
 * the activity's fields. The add-more click is routed to onViewClicked through a debouncing
 * listener. unbind clears those fields and removes the listener again.
 */
public class KnowTogetherActivity_ViewBinding<T extends KnowTogetherActivity> extends BaseActivity_ViewBinding<T> {
    private View tvAddMoreView;

    @UiThread
    public KnowTogetherActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
        target.recyclerKnowTogether = Utils.findRequiredViewAsType(source, R.id.recycler_know_together, "field 'recyclerKnowTogether'", RecyclerView.class);
        View view;
        // Looked up as a plain View first because the same reference is kept for the click
        // listener and for unbind.
        view = Utils.findRequiredView(source, R.id.tv_add_more, "field 'tvAddMore' and method 'onViewClicked'");
        target.tvAddMore = Utils.castView(view, R.id.tv_add_more, "field 'tvAddMore'", TextView.class);
        tvAddMoreView = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
        // opens the add-contact screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = (T) this.target;

        super.unbind();

        target.myToolBar = null;
        target.recyclerKnowTogether = null;
        target.tvAddMore = null;
        target.tvName = null;

        // Removing the listener drops the anonymous class's reference to the activity after
        // unbinding.
        tvAddMoreView.setOnClickListener(null);
        tvAddMoreView = null;
    }
}
