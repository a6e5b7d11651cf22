/*
 * Binds a NewsFragment's views to its fields and sends clicks on seven of them to the fragment's
 * single onViewClicked handler. unbind undoes this binding. The constructor looks up each view by
 * resource id inside the source view and casts it to the field's type. Views that also take clicks
 * are kept in private fields so unbind can later detach their listeners. The superclass
 * constructor runs before any field here is set. In unbind, the superclass runs before this class
 * clears the target's fields and listeners.
 */
package com.dalvilia.nianyi.ui.news.conversation;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

/**
 * T is bounded by NewsFragment so the constructor can assign the fragment's view fields and call
 * its onViewClicked directly.
 */
public class NewsFragment_ViewBinding<T extends NewsFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public NewsFragment_ViewBinding(final T target, View source) {
        super(target, source);

        // findRequiredViewAsType finds and casts in one step, so a missing or wrongly typed view
        // throws here instead of leaving a null field.
        target.recyclerConversation = Utils.findRequiredViewAsType(source, R.id.recycler_conversation, "field 'recyclerConversation'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // A clickable view is first fetched as a plain View so one reference can be cast into the
        // target field and also saved for unbind. The description string names both the field and
        // the method in any error.
        view = Utils.findRequiredView(source, R.id.iv_contact, "field 'ivContact' and method 'onViewClicked'");
        target.ivContact = Utils.castView(view, R.id.iv_contact, "field 'ivContact'", ImageView.class);
        ivContactView = view;
        // DebouncingOnClickListener ignores further clicks until the first one's re-enable, posted
        // to the main thread, has run. A quick double tap therefore reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven clickable views call this same handler, so the passed view is the only
                // thing that tells them apart.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_create_group, "field 'ivCreateGroup' and method 'onViewClicked'");
        target.ivCreateGroup = Utils.castView(view, R.id.iv_create_group, "field 'ivCreateGroup'", ImageView.class);
        ivCreateGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        ivAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // refreshLayout, llAddFriend and llRoot get no click listener, so no reference is saved
        // for them and unbind has nothing to detach.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llAddFriend = Utils.findRequiredViewAsType(source, R.id.ll_add_friend, "field 'llAddFriend'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_add_friend, "field 'tvAddFriend' and method 'onViewClicked'");
        target.tvAddFriend = Utils.castView(view, R.id.tv_add_friend, "field 'tvAddFriend'", TextView.class);
        tvAddFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_possible, "field 'relPossible' and method 'onViewClicked'");
        target.relPossible = Utils.castView(view, R.id.rel_possible, "field 'relPossible'", RelativeLayout.class);
        relPossibleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_look, "field 'tvLook' and method 'onViewClicked'");
        target.tvLook = Utils.castView(view, R.id.tv_look, "field 'tvLook'", TextView.class);
        tvLookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind(), so the clearing below does not
        // depend on this.target after the base class has run.
        T target = this.target;

        super.unbind();

        // Nulling the fields stops the fragment from holding on to its old view hierarchy once the
        // binding is released.
        target.recyclerConversation = null;
        target.tvTitle = null;
        target.ivContact = null;
        target.ivCreateGroup = null;
        target.ivAdd = null;
        target.refreshLayout = null;
        target.llAddFriend = null;
        target.tvAddFriend = null;
        target.relPossible = null;
        target.ivClose = null;
        target.tvLook = null;
        target.llRoot = null;

        // Each listener is removed before its saved reference is dropped, so these views no longer
        // call into the fragment.
        ivContactView.setOnClickListener(null);
        ivContactView = null;
        ivCreateGroupView.setOnClickListener(null);
        ivCreateGroupView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        tvAddFriendView.setOnClickListener(null);
        tvAddFriendView = null;
        relPossibleView.setOnClickListener(null);
        relPossibleView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvLookView.setOnClickListener(null);
        tvLookView = null;
    }

    /**
     * Holds the clickable view found in the constructor; it is kept only so unbind can remove that
     * view's listener.
     */
    private View ivContactView;
    private View ivCreateGroupView;
    private View ivAddView;
    private View tvAddFriendView;
    private View relPossibleView;
    private View ivCloseView;
    private View tvLookView;
}
