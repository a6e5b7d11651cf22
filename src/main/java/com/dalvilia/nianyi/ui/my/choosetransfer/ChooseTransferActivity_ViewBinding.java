/*
 * Binds the seven views of the contact-picking layout into ChooseTransferActivity and sends clicks
 * on cancel and add-friend to onViewClicked, which tells them apart by view id. unbind nulls every
 * bound field and detaches both listeners. Each lookup is a required one, so a layout lacking any
 * of these ids fails when binding.
 */
package com.dalvilia.nianyi.ui.my.choosetransfer;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.SideBar;

public class ChooseTransferActivity_ViewBinding<T extends ChooseTransferActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * These two fields hold the clickable cancel and add-friend views so unbind can detach their
     * listeners.
     */
    private View view2131297890;
    private View view2131297840;

    @UiThread
    public ChooseTransferActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        View view;
        // Looked up once, then cast, because the same view is both a field and a click source.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view2131297890 = view;
        // The debouncing listener ignores a second click that comes before the first is handled,
        // so a double tap on cancel runs it once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing the clicked view lets onViewClicked switch on its id; both buttons share
                // this one method.
                target.onViewClicked(p0);
            }
        });
        target.contactsLv = Utils.findRequiredViewAsType(source, R.id.contacts_lv, "field 'contactsLv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_friend, "field 'tvAddFriend' and method 'onViewClicked'");
        target.tvAddFriend = Utils.castView(view, R.id.tv_add_friend, "field 'tvAddFriend'", TextView.class);
        view2131297840 = view;
        // Same debounced wiring as cancel; only the clicked view's id differs, and that id is what
        // picks the branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    }

    @Override
    public void unbind() {
        // Cast from the generic target so the fields can be nulled after the base binding has
        // unbound.
        ChooseTransferActivity target = (ChooseTransferActivity) this.target;

        super.unbind();

        target.toolbar = null;
        target.etSearch = null;
        target.tvCancel = null;
        target.contactsLv = null;
        target.tvAddFriend = null;
        target.llEmpty = null;
        target.sideBar = null;

        // Detaching both listeners drops the views' references back to the activity.
        view2131297890.setOnClickListener(null);
        view2131297890 = null;
        view2131297840.setOnClickListener(null);
        view2131297840 = null;
    }
}
