/*
 * Wires the more-info screen's layout to the activity. Seven views are bound to fields only, while
 * the back icon and the QR row are also bound to click handling. Those two rows get a debouncing
 * listener that calls onViewClicked, and the views are kept in fields so unbind can remove the
 * listeners. unbind runs the base unbind, nulls every bound field and then detaches both
 * listeners.
 */
package com.dalvilia.nianyi.ui.memorial.mingrenmore;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.SwitchView;

public class MingRenMoreActivity_ViewBinding<T extends MingRenMoreActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Holds the back icon so unbind can remove its click listener.
     */
    private View view2131296758;
    /**
     * Holds the QR row so unbind can remove its click listener.
     */
    private View view2131297592;

    @UiThread
    public MingRenMoreActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // Looked up as a plain View first, because the same view is both cast into the field and
        // given a click listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296758 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not finish or
        // start an activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both clickable views call the same onViewClicked, which tells them apart by view
                // id.
                target.onViewClicked(p0);
            }
        });
        target.idUserIcon = Utils.findRequiredViewAsType(source, R.id.id_user_icon, "field 'idUserIcon'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDeath = Utils.findRequiredViewAsType(source, R.id.tv_death, "field 'tvDeath'", TextView.class);
        target.tvPleace = Utils.findRequiredViewAsType(source, R.id.tv_pleace, "field 'tvPleace'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_qr_mail, "field 'relQrMail' and method 'onViewClicked'");
        target.relQrMail = Utils.castView(view, R.id.rel_qr_mail, "field 'relQrMail'", RelativeLayout.class);
        view2131297592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.switchMsgDisturbing = Utils.findRequiredViewAsType(source, R.id.switch_msg_disturbing, "field 'switchMsgDisturbing'", SwitchView.class);
        target.relCollection = Utils.findRequiredViewAsType(source, R.id.rel_collection, "field 'relCollection'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind() so the fields below can still be cleared.
        T target = this.target;
        super.unbind();

        target.ivBack = null;
        target.idUserIcon = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvDeath = null;
        target.tvPleace = null;
        target.relQrMail = null;
        target.switchMsgDisturbing = null;
        target.relCollection = null;

        // The listener is removed before the reference is dropped, so the view no longer points
        // back at the activity through the click handler.
        view2131296758.setOnClickListener(null);
        view2131296758 = null;
        view2131297592.setOnClickListener(null);
        view2131297592 = null;
    }
}
