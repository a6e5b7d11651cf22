/*
 * Butter Knife binding for ReplacePhoneActivity: the constructor looks up the toolbar, the phone
 * field and the next button in source, and routes debounced clicks on the button to onViewClicked;
 * unbind clears those fields and the listener.
 */
package com.dalvilia.nianyi.ui.my.replacephone;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class ReplacePhoneActivity_ViewBinding<T extends ReplacePhoneActivity> extends BaseActivity_ViewBinding<T>
{
	private View tvNextView;

	@UiThread
	public ReplacePhoneActivity_ViewBinding(final T target, View source)
	{
		super(target, source);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
		target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
		// findRequiredView throws if the id is absent, and the description string names the field
		// and the method for that message.
		View view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
		target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
		// Kept so that unbind can still detach the listener after the target's field has been
		// nulled.
		tvNextView = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind()
	{
		T target = this.target;
		super.unbind();
		target.toolbar = null;
		target.etPhone = null;
		target.tvNext = null;

		tvNextView.setOnClickListener(null);
		tvNextView = null;
	}
}
