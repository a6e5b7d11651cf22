/*
 * Binds three required views of the memorial style detail screen (toolbar, blur image and card
 * list) into the activity's fields, and clears them again in unbind. In both directions the base
 * class binding runs first.
 */
package com.dalvilia.nianyi.ui.memorial.memorialstyledetail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.cardview.SpeedRecyclerView;

public class MemorialStyleDetailActivity_ViewBinding<T extends MemorialStyleDetailActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public MemorialStyleDetailActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if the id is absent from the layout or the view is of
        // another type; the quoted field name is used in that error message.
        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
        target.blurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'blurView'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SpeedRecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local before super.unbind() runs, so the clearing below does not
        // depend on what the base class does with its own reference.
        T target = this.target;
        super.unbind();

        target.myToolBar = null;
        target.blurView = null;
        target.recyclerView = null;
    }
}
