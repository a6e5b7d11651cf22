/*
 * Connects each view field of DaishuSerachActivity to its view in the layout and routes four
 * clickable views to onViewClicked. The constructor looks up every view by id in source, and
 * findRequiredView and findRequiredViewAsType report a missing or wrongly typed view using the
 * description string. Views that also carry a click handler are kept in their own fields, so
 * unbind can detach those listeners after clearing the activity's fields.
 */
package com.dalvilia.nianyi.ui.index.serachfamily;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

/**
 * T extends DaishuSerachActivity, so this binding can be applied to that activity or to a
 * subclass; the base binding runs first in both the constructor and unbind.
 */
public class DaishuSerachActivity_ViewBinding<T extends DaishuSerachActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Held only so unbind can remove their click listeners; the activity fields are cleared
     * separately.
     */
    private View ivBackView;
    private View tvCancelView;
    private View relCheckedView;
    private View relNetSearchView;

    @UiThread
    public DaishuSerachActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The back, cancel, checked-row and network-search views each get a debounced
        // DebouncingOnClickListener that forwards the clicked view to onViewClicked, which
        // switches on its id.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are looked up and cast in one step and get no listeners.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvChecked = Utils.findRequiredViewAsType(source, R.id.tv_checked, "field 'tvChecked'", TextView.class);
        target.tvCheckedName = Utils.findRequiredViewAsType(source, R.id.tv_checked_name, "field 'tvCheckedName'", TextView.class);
        target.tvCheckedNum = Utils.findRequiredViewAsType(source, R.id.tv_checked_num, "field 'tvCheckedNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_checked, "field 'relChecked' and method 'onViewClicked'");
        target.relChecked = Utils.castView(view, R.id.rel_checked, "field 'relChecked'", RelativeLayout.class);
        relCheckedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
        target.lvDaishu = Utils.findRequiredViewAsType(source, R.id.lv_daishu, "field 'lvDaishu'", ListView.class);
        target.lvPerson = Utils.findRequiredViewAsType(source, R.id.lv_person, "field 'lvPerson'", ListView.class);
        target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
        target.tvNetName = Utils.findRequiredViewAsType(source, R.id.tv_net_name, "field 'tvNetName'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rel_net_search, "field 'relNetSearch' and method 'onViewClicked'");
        target.relNetSearch = Utils.castView(view, R.id.rel_net_search, "field 'relNetSearch'", RelativeLayout.class);
        relNetSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // The refresh layout must be present in the layout, since the activity registers its
        // refresh and load-more listener on it in initView.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.circle_refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * Clears every bound field on the activity, then detaches and drops the four click listeners
     * so the views no longer hold the activity.
     */
    @Override
    public void unbind() {
        // target is read into a local before super.unbind(), so the fields below are cleared
        // through it whatever the base unbind does with this.target.
        T target = this.target;
        super.unbind();

        target.ivBack = null;
        target.tvCancel = null;
        target.etSearch = null;
        target.tvChecked = null;
        target.tvCheckedName = null;
        target.tvCheckedNum = null;
        target.relChecked = null;
        target.tvOther = null;
        target.lvDaishu = null;
        target.lvPerson = null;
        target.ivSearchIcon = null;
        target.tvNetName = null;
        target.ivMore = null;
        target.relNetSearch = null;
        target.llEmpty = null;
        target.mRefreshLayout = null;

        // Once mRefreshLayout is null, the null check in stopRefreshAndLoadMore is what keeps late
        // callbacks from touching the refresh layout.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        relCheckedView.setOnClickListener(null);
        relCheckedView = null;
        relNetSearchView.setOnClickListener(null);
        relNetSearchView = null;
    }
}
