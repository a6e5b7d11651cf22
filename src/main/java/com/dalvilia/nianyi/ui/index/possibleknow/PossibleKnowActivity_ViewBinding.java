/*
 * ButterKnife binding that fills the activity's four view fields from the inflated layout and
 * nulls them on unbind. The superclass binds and unbinds the base activity's own views.
 */
package com.dalvilia.nianyi.ui.index.possibleknow;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class PossibleKnowActivity_ViewBinding<T extends PossibleKnowActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public PossibleKnowActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType fails with the quoted field name if the id is missing or has a
        // different view type.
        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind(), since the fields below are cleared through
        // this local.
        T target = this.target;

        super.unbind();

        target.myToolBar = null;
        target.etSearch = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
