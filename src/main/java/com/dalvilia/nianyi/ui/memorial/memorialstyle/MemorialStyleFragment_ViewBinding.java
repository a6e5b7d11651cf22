/*
 * Binds MemorialStyleFragment's grid, refresh layout and llNet placeholder by id, casting each
 * view to its field's type. A missing view fails with the quoted field name in its message.
 */
package com.dalvilia.nianyi.ui.memorial.memorialstyle;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment_ViewBinding;

public class MemorialStyleFragment_ViewBinding<T extends MemorialStyleFragment> extends BaseFragment_ViewBinding<T> {


    @UiThread
    public MemorialStyleFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.gvStyle = Utils.findRequiredViewAsType(source, R.id.gvStyle, "field 'gvStyle'", GridView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llNet = Utils.findRequiredViewAsType(source, R.id.ll_net, "field 'llNet'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind, and then its view fields are nulled so the
        // fragment drops its references to the destroyed views.
        T target = (T) this.target;
        super.unbind();
        target.gvStyle = null;
        target.refreshLayout = null;
        target.llNet = null;
    }
}
