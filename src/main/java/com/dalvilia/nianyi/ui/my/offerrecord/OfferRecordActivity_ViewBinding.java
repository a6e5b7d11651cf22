/*
 * Binds the four views of the offering record screen into the activity's fields by id, and clears
 * those fields again in unbind after the parent binding has unbound.
 */
package com.dalvilia.nianyi.ui.my.offerrecord;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class OfferRecordActivity_ViewBinding<T extends OfferRecordActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public OfferRecordActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Looks the view up inside source and casts it; a missing view or one of the wrong type
        // fails with the given description.
        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
        target.lvRecord = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'lvRecord'", ListView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // The target is kept in a local, so the fields below are cleared on this activity after
        // the parent's unbind has run.
        T target = this.target;

        super.unbind();

        target.myToolBar = null;
        target.lvRecord = null;
        target.llEmpty = null;
        target.refreshLayout = null;
    }
}
