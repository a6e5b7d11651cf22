/*
 * Binds MemorialStyleActivity's three @BindView fields by finding each view id in source and
 * casting it to the field's type. A missing view fails with the quoted field name in its message.
 */
package com.dalvilia.nianyi.ui.memorial.memorialstyle;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class MemorialStyleActivity_ViewBinding<T extends MemorialStyleActivity> extends BaseActivity_ViewBinding<T> {


    @UiThread
    public MemorialStyleActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind runs. The fields are then nulled so the activity
        // no longer holds references to its views.
        T target = (T) this.target;
        super.unbind();
        target.myToolBar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
