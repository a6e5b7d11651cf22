/*
 * Connects AddGoodsActivity to its layout: the constructor looks up every bound view by id and
 * casts it into the matching activity field. It gives the back button, confirm text and attribute
 * row listeners that call onViewClicked. The three clickable views are also kept in fields so
 * unbind can detach their listeners, after which it nulls every activity field it set.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.CustomRecyclerView;

public class AddGoodsActivity_ViewBinding<T extends AddGoodsActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Held only so unbind can clear the click listeners of these three views.
     */
    private View view2131296758;
    private View view2131297924;
    private View view2131297037;

    @UiThread
    public AddGoodsActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131296758 = view;
        // DebouncingOnClickListener drops repeated clicks until the main thread posts its reset,
        // so a fast double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comfirm, "field 'tvComfirm' and method 'onViewClicked'");
        target.tvComfirm = Utils.castView(view, R.id.tv_comfirm, "field 'tvComfirm'", TextView.class);
        view2131297924 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are looked up and cast in a single call.
        target.customTop = Utils.findRequiredViewAsType(source, R.id.custom_top, "field 'customTop'", CustomRecyclerView.class);
        target.customDetail = Utils.findRequiredViewAsType(source, R.id.custom_detail, "field 'customDetail'", CustomRecyclerView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
        target.tvAttribute = Utils.findRequiredViewAsType(source, R.id.tv_attribute, "field 'tvAttribute'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_attribute, "field 'llAttribute' and method 'onViewClicked'");
        target.llAttribute = Utils.castView(view, R.id.ll_attribute, "field 'llAttribute'", LinearLayout.class);
        view2131297037 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHeadnumber = Utils.findRequiredViewAsType(source, R.id.tv_headnumber, "field 'tvHeadnumber'", TextView.class);
        target.tvDetailnumber = Utils.findRequiredViewAsType(source, R.id.tv_detailnumber, "field 'tvDetailnumber'", TextView.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    }

    @Override
    public void unbind() {
        // target is copied to a local before super.unbind(), so the resets below use the activity
        // reference taken before the parent runs.
        T target = this.target;
        super.unbind();

        target.ivBack = null;
        target.tvComfirm = null;
        target.customTop = null;
        target.customDetail = null;
        target.edtName = null;
        target.edtPrice = null;
        target.tvAttribute = null;
        target.llAttribute = null;
        target.tvHeadnumber = null;
        target.tvDetailnumber = null;
        target.etInput = null;

        // The anonymous listeners capture target, so clearing them stops these views from holding
        // on to the activity.
        view2131296758.setOnClickListener(null);
        view2131296758 = null;
        view2131297924.setOnClickListener(null);
        view2131297924 = null;
        view2131297037.setOnClickListener(null);
        view2131297037 = null;
    }
}
