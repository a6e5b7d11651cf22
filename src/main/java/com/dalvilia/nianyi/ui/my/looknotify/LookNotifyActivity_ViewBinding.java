/*
 * Butter Knife binding for LookNotifyActivity. After the base binding runs, the constructor finds
 * the four @BindView views by id under the source view. unbind nulls them again.
 */
package com.dalvilia.nianyi.ui.my.looknotify;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

/**
 * Binds and unbinds the views of {@link LookNotifyActivity}
 */
public class LookNotifyActivity_ViewBinding<T extends LookNotifyActivity> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public LookNotifyActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name appears in that error.
        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
        target.lvNotify = Utils.findRequiredViewAsType(source, R.id.lv_notify, "field 'lvNotify'", ListView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind(), so its fields can still be cleared after
        // the base class lets go of its reference.
        T target = (T) this.target;
        super.unbind();

        target.myToolBar = null;
        target.lvNotify = null;
        target.tvAdd = null;
        target.llEmpty = null;
    }
}
