/*
 * Wires an InputOtherActivity to its layout. The constructor finds the toolbar, input field and
 * submit button in the source view, stores them on the activity, and routes submit clicks to
 * onViewClicked. unbind undoes all of this after the base binding's own unbind.
 */
package com.dalvilia.nianyi.ui.index.input;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class InputOtherActivity_ViewBinding<T extends InputOtherActivity> extends BaseActivity_ViewBinding<T> {
	/**
	 * Holds the submit button so that unbind can detach its click listener later.
	 */
	private View view2131296364;

	@UiThread
	public InputOtherActivity_ViewBinding(final T target, View source) {
		super(target, source);

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
		target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
		View view;
		view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
		target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
		view2131296364 = view;
		// The debouncing listener drops a second tap that arrives before the first has been
		// handled, so onViewClicked runs once per burst.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind() {
		T target = this.target;

		super.unbind();

		target.toolbar = null;
		target.etInput = null;
		target.btnSubmit = null;

		view2131296364.setOnClickListener(null);
		view2131296364 = null;
	}
}
