/*
 * Connects a FamilyFragment to the views of its layout. Twenty-seven fields are filled from source
 * by resource id, and seventeen of those views get a debouncing listener that calls the fragment's
 * single onViewClicked method. For each clickable view the untyped View is also stored in a
 * private field of this binding. unbind nulls every target field and then uses those stored views
 * to detach the listeners. The constructor must finish before unbind, and unbind clears the stored
 * references, so it is meant to run once per binding.
 */
package com.dalvilia.nianyi.ui.index.qinshu;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment_ViewBinding;
import com.dalvilia.nianyi.widget.family.FamilyTreeView;
import com.dalvilia.nianyi.widget.family.HVScrollView2;

public class FamilyFragment_ViewBinding<T extends FamilyFragment> extends BaseFragment_ViewBinding<T> {
    @UiThread
    public FamilyFragment_ViewBinding(final T target, View source) {
        // The base fragment binding runs before any field here is set.
        super(target, source);

        // Throws if tv_see is missing from source. The view is cast into the fragment's TextView
        // field and also stored in tvSeeView, because unbind needs it to remove the listener.
        View view = Utils.findRequiredView(source, R.id.tv_see, "field 'tvSee' and method 'onViewClicked'");
        target.tvSee = Utils.castView(view, R.id.tv_see, "field 'tvSee'", TextView.class);
        tvSeeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor forwards here, so the fragment must tell the
                // seventeen clickable views apart inside onViewClicked, for example by the id of
                // p0.
                target.onViewClicked(p0);
            }
        });
        // The local view is reassigned for each clickable view; its previous value is already
        // saved in a kept field, so nothing is lost.
        view = Utils.findRequiredView(source, R.id.tv_editer, "field 'tvEditer' and method 'onViewClicked'");
        target.tvEditer = Utils.castView(view, R.id.tv_editer, "field 'tvEditer'", TextView.class);
        tvEditerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
        target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
        tvDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Avatar, name, call and background views are display-only: findRequiredViewAsType looks
        // up and casts in one step, and nothing is kept for unbind.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", TextView.class);
        target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", LinearLayout.class);
        // Layouts can be clickable too, not only text and image views. castView throws if the view
        // in the layout is not the field's type.
        view = Utils.findRequiredView(source, R.id.ll_family_portrait, "field 'llFamilyPortrait' and method 'onViewClicked'");
        target.llFamilyPortrait = Utils.castView(view, R.id.ll_family_portrait, "field 'llFamilyPortrait'", LinearLayout.class);
        llFamilyPortraitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_edit_family, "field 'rlEditFamily' and method 'onViewClicked'");
        target.rlEditFamily = Utils.castView(view, R.id.rl_edit_family, "field 'rlEditFamily'", RelativeLayout.class);
        rlEditFamilyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Father, mother and spouse views each get their own listener but share the fragment's
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_father, "field 'tvFather' and method 'onViewClicked'");
        target.tvFather = Utils.castView(view, R.id.tv_father, "field 'tvFather'", TextView.class);
        tvFatherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mother, "field 'tvMother' and method 'onViewClicked'");
        target.tvMother = Utils.castView(view, R.id.tv_mother, "field 'tvMother'", TextView.class);
        tvMotherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_spou, "field 'tvSpou' and method 'onViewClicked'");
        target.tvSpou = Utils.castView(view, R.id.tv_spou, "field 'tvSpou'", TextView.class);
        tvSpouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Brother and sister views are bound without a listener, unlike the son and daughter views
        // that follow.
        target.tvBrother = Utils.findRequiredViewAsType(source, R.id.tv_brother, "field 'tvBrother'", TextView.class);
        target.tvSister = Utils.findRequiredViewAsType(source, R.id.tv_sister, "field 'tvSister'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_son, "field 'tvSon' and method 'onViewClicked'");
        target.tvSon = Utils.castView(view, R.id.tv_son, "field 'tvSon'", TextView.class);
        tvSonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_daughter, "field 'tvDaughter' and method 'onViewClicked'");
        target.tvDaughter = Utils.castView(view, R.id.tv_daughter, "field 'tvDaughter'", TextView.class);
        tvDaughterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // relType is clickable as a whole RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rel_type, "field 'relType' and method 'onViewClicked'");
        target.relType = Utils.castView(view, R.id.rel_type, "field 'relType'", RelativeLayout.class);
        relTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The fragment field keeps the underscore name ll_brother_monther while the kept view uses
        // camel case. Renaming the fragment field means changing this assignment, its error text
        // and the null-out in unbind.
        view = Utils.findRequiredView(source, R.id.ll_brother_monther, "field 'll_brother_monther' and method 'onViewClicked'");
        target.ll_brother_monther = Utils.castView(view, R.id.ll_brother_monther, "field 'll_brother_monther'", LinearLayout.class);
        llBrotherMontherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The tree view, its HVScrollView2 container and ivLazhu are display-only, so they are
        // bound without listeners.
        target.familyTree = Utils.findRequiredViewAsType(source, R.id.family_tree, "field 'familyTree'", FamilyTreeView.class);
        target.guideHvScrollView = Utils.findRequiredViewAsType(source, R.id.guide_hvScrollView, "field 'guideHvScrollView'", HVScrollView2.class);
        target.ivLazhu = Utils.findRequiredViewAsType(source, R.id.iv_lazhu, "field 'ivLazhu'", ImageView.class);
        // tvSq is the one clickable view between the tree views and originalPoint.
        view = Utils.findRequiredView(source, R.id.tv_sq, "field 'tvSq' and method 'onViewClicked'");
        target.tvSq = Utils.castView(view, R.id.tv_sq, "field 'tvSq'", TextView.class);
        tvSqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.original_point, "field 'originalPoint' and method 'onViewClicked'");
        target.originalPoint = Utils.castView(view, R.id.original_point, "field 'originalPoint'", ImageView.class);
        originalPointView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvAddName has no listener, while the two image views bound after it do.
        target.tvAddName = Utils.findRequiredViewAsType(source, R.id.tv_add_name, "field 'tvAddName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_sousuo, "field 'ivSousuo' and method 'onViewClicked'");
        target.ivSousuo = Utils.castView(view, R.id.iv_sousuo, "field 'ivSousuo'", ImageView.class);
        ivSousuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        ivMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied before the base unbind so that the clearing below uses this local rather than the
        // inherited field.
        T target = (T) this.target;
        super.unbind();

        // Nulls all twenty-seven fields the constructor set, including the display-only ones, so
        // the fragment no longer holds these views after unbinding.
        target.tvSee = null;
        target.tvEditer = null;
        target.tvAdd = null;
        target.tvDel = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvCall = null;
        target.llBackground = null;
        target.llFamilyPortrait = null;
        target.rlEditFamily = null;
        target.tvFather = null;
        target.tvMother = null;
        target.tvSpou = null;
        target.tvBrother = null;
        target.tvSister = null;
        target.tvSon = null;
        target.tvDaughter = null;
        target.relType = null;
        target.ll_brother_monther = null;
        target.familyTree = null;
        target.guideHvScrollView = null;
        target.ivLazhu = null;
        target.tvSq = null;
        target.originalPoint = null;
        target.tvAddName = null;
        target.ivSousuo = null;
        target.ivMore = null;

        // Each kept view loses its listener before its reference is dropped; the anonymous
        // listeners capture the fragment, so detaching them stops the views from holding it.
        tvSeeView.setOnClickListener(null);
        tvSeeView = null;
        tvEditerView.setOnClickListener(null);
        tvEditerView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        tvDelView.setOnClickListener(null);
        tvDelView = null;
        llFamilyPortraitView.setOnClickListener(null);
        llFamilyPortraitView = null;
        rlEditFamilyView.setOnClickListener(null);
        rlEditFamilyView = null;
        tvFatherView.setOnClickListener(null);
        tvFatherView = null;
        tvMotherView.setOnClickListener(null);
        tvMotherView = null;
        tvSpouView.setOnClickListener(null);
        tvSpouView = null;
        tvSonView.setOnClickListener(null);
        tvSonView = null;
        tvDaughterView.setOnClickListener(null);
        tvDaughterView = null;
        relTypeView.setOnClickListener(null);
        relTypeView = null;
        // Uses the camel-case kept field, which holds the same view as the fragment's
        // ll_brother_monther field.
        llBrotherMontherView.setOnClickListener(null);
        llBrotherMontherView = null;
        tvSqView.setOnClickListener(null);
        tvSqView = null;
        originalPointView.setOnClickListener(null);
        originalPointView = null;
        ivSousuoView.setOnClickListener(null);
        ivSousuoView = null;
        ivMoreView.setOnClickListener(null);
        ivMoreView = null;
    }

    /**
     * One kept view per clickable field, seventeen in all, declared in the order they are bound.
     */
    private View tvSeeView;
    private View tvEditerView;
    private View tvAddView;
    private View tvDelView;
    private View llFamilyPortraitView;
    private View rlEditFamilyView;
    private View tvFatherView;
    private View tvMotherView;
    private View tvSpouView;
    private View tvSonView;
    private View tvDaughterView;
    private View relTypeView;
    private View llBrotherMontherView;
    private View tvSqView;
    private View originalPointView;
    private View ivSousuoView;
    private View ivMoreView;
}
