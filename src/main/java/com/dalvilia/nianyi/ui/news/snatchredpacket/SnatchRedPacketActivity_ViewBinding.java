/*
 * Finds the activity's views in source and assigns them to its fields, and sends clicks on the
 * back and open images to onViewClicked. findRequiredView and findRequiredViewAsType fail when an
 * id is missing from the layout, and the quoted strings name the field and method for that error
 * message. unbind reverses all of this: it nulls the view fields and removes both click listeners.
 */
package com.dalvilia.nianyi.ui.news.snatchredpacket;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class SnatchRedPacketActivity_ViewBinding<T extends SnatchRedPacketActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * The clickable views are kept so unbind can detach their listeners later.
     */
    private View ivBackView;
    private View ivOpenView;

    @UiThread
    public SnatchRedPacketActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
        // fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_open, "field 'ivOpen' and method 'onViewClicked'");
        target.ivOpen = Utils.castView(view, R.id.iv_open, "field 'ivOpen'", ImageView.class);
        ivOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();
        target.ivBack = null;
        target.relTop = null;
        target.ivOpen = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvDesc = null;

        // Removing the listeners drops their reference to target, so the views stop holding the
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivOpenView.setOnClickListener(null);
        ivOpenView = null;
    }
}
