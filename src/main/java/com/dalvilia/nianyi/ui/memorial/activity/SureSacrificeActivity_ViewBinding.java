/*
 * Connects SureSacrificeActivity's @BindView fields to the views in its layout and routes taps on
 * iv_left and tv_sure to onViewClicked. The constructor looks up each view by id and casts it to
 * the field's type, failing with the quoted field description if a view is missing or of another
 * type. unbind later nulls those fields and detaches the two click listeners, so it relies on the
 * constructor having run first.
 */
package com.dalvilia.nianyi.ui.memorial.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class SureSacrificeActivity_ViewBinding<T extends SureSacrificeActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can remove the click listeners set on these two views.
     */
    private View view2131296848;
    private View view2131298278;

    @UiThread
    public SureSacrificeActivity_ViewBinding(final T target, View source) {
        // The base binding runs first, so any fields it binds are set before the ones below.
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        view2131296848 = view;
        // DebouncingOnClickListener ignores further taps until the first one has been handled, so
        // a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etRelationship = Utils.findRequiredViewAsType(source, R.id.et_relationship, "field 'etRelationship'", EditText.class);
        target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view2131298278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind, so the fields below can still be
        // cleared whatever the base does with its own reference.
        T target = this.target;
        super.unbind();

        target.ivLeft = null;
        target.tvName = null;
        target.tvSex = null;
        target.tvAge = null;
        target.tvAddress = null;
        target.tvGoods = null;
        target.etName = null;
        target.etRelationship = null;
        target.etMessage = null;
        target.tvService = null;
        target.tvTotal = null;
        target.tvSure = null;
        target.ivAvatar = null;
        target.relTop = null;

        // Must run only once: the view fields are nulled here, so a second call would dereference
        // null.
        view2131296848.setOnClickListener(null);
        view2131296848 = null;
        view2131298278.setOnClickListener(null);
        view2131298278 = null;
    }
}
