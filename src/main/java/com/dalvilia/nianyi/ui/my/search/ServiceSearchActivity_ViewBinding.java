/*
 * Butter Knife binding for ServiceSearchActivity: the constructor finds the search field, the
 * cancel and clear buttons, the top layout and the tag layout in source, and routes debounced
 * clicks on both buttons to onViewClicked with the clicked view. unbind nulls those fields and
 * removes both listeners.
 */
package com.dalvilia.nianyi.ui.my.search;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.flowtaglayout.FlowTagLayout;

public class ServiceSearchActivity_ViewBinding<T extends ServiceSearchActivity> extends BaseActivity_ViewBinding<T>
{
	/**
	 * Each button is held here so that unbind can remove its click listener after the target's
	 * fields are cleared.
	 */
	private View tvCancelView;
	private View tvClearView;

	@UiThread
	public ServiceSearchActivity_ViewBinding(final T target, View source)
	{
		super(target, source);
		target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
		View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
		target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
		tvCancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				// Passing p0 lets onViewClicked switch on the view id to tell cancel from clear.
				target.onViewClicked(p0);
			}
		});
		target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
		// The local view variable is reused for the second button once the first has been stored
		// in tvCancelView.
		view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
		target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
		tvClearView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked(p0);
			}
		});
		target.flowtaglayout = Utils.findRequiredViewAsType(source, R.id.flowtaglayout, "field 'flowtaglayout'", FlowTagLayout.class);
	}

	@Override
	public void unbind()
	{
		T target = this.target;
		super.unbind();
		target.etSearch = null;
		target.tvCancel = null;
		target.llTop = null;
		target.tvClear = null;
		target.flowtaglayout = null;

		// Listeners are detached through the separately held views, since the target's fields were
		// nulled above.
		tvCancelView.setOnClickListener(null);
		tvCancelView = null;
		tvClearView.setOnClickListener(null);
		tvClearView = null;
	}
}
