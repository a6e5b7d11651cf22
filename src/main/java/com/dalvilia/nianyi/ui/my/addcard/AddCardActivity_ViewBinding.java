/*
 * Connects AddCardActivity's annotated fields to the views in its layout and routes add-button
 * clicks to onViewClicked. The constructor looks up each view by id and assigns it to the target.
 * unbind reverses this by clearing the fields and the click listener, so the button no longer
 * refers to the activity.
 */
package com.dalvilia.nianyi.ui.my.addcard;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

public class AddCardActivity_ViewBinding<T extends AddCardActivity> extends BaseActivity_ViewBinding<T> {
    private View idAddBtnView;

    @UiThread
    public AddCardActivity_ViewBinding(final T target, View source) {
        super(target, source);
        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the quoted string names the field in that error.
        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'",
                MyToolbar.class);
        target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'",
                TextView.class);
        target.etCardName = Utils.findRequiredViewAsType(source, R.id.et_card_name, "field 'etCardName'",
                EditText.class);
        target.tvCardNumTip = Utils.findRequiredViewAsType(source, R.id.tv_card_num_tip, "field 'tvCardNumTip'",
                TextView.class);
        target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'",
                EditText.class);
        View view = Utils.findRequiredView(source, R.id.id_add_btn, "field 'idAddBtn' and method 'onViewClicked'");
        target.idAddBtn = Utils.castView(view, R.id.id_add_btn,
                "field 'idAddBtn'", Button.class);
        idAddBtnView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables
        // itself on the next main-thread pass, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        target.myToolBar = null;
        target.tvCardName = null;
        target.etCardName = null;
        target.tvCardNumTip = null;
        target.etCardNum = null;
        target.idAddBtn = null;
        // idAddBtnView is nulled here, so a second call to unbind throws NullPointerException.
        idAddBtnView.setOnClickListener(null);
        idAddBtnView = null;
    }
}
