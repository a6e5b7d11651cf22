/*
 * Binds AchievementActivity's views from the given source view and wires the back button to
 * onViewClicked. The constructor looks up each required view by id and stores it in the activity's
 * fields. unbind calls the base unbind, then nulls those fields and removes the click listener.
 */
package com.dalvilia.nianyi.ui.my.achievement;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class AchievementActivity_ViewBinding<T extends AchievementActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View view2131296758;

    @UiThread
    public AchievementActivity_ViewBinding(final T target, View source) {
        super(target, source);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296758 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so back is not triggered
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvQiang = Utils.findRequiredViewAsType(source, R.id.tv_qiang, "field 'tvQiang'", TextView.class);
        target.tvCompleteNum = Utils.findRequiredViewAsType(source, R.id.tv_complete_num, "field 'tvCompleteNum'", TextView.class);
        target.gvAchievementList = Utils.findRequiredViewAsType(source, R.id.gv_achievement_list, "field 'gvAchievementList'", GridView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();
        target.ivBack = null;
        target.tvQiang = null;
        target.tvCompleteNum = null;
        target.gvAchievementList = null;

        // Removing the listener drops the button's reference to the target activity.
        view2131296758.setOnClickListener(null);
        view2131296758 = null;
    }
}
