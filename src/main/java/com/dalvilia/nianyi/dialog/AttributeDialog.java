/*
 * Shows a goods item's attributes in a dialog pinned to the bottom of the screen, with a label
 * that closes it. The caller passes a GoodsDetailBean to setDataList and then shows the fragment.
 * onCreateView inflates the layout, binds the views through ButterKnife and copies the bean's
 * values into them. onStart then sizes and places the dialog window. The bean is the only state
 * these steps share, so it must be set before the view is created for any values to appear.
 */
package com.dalvilia.nianyi.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.my.eneity.GoodsDetailBean;
import com.dalvilia.nianyi.utils.PixelUtil;

public class AttributeDialog extends DialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_name)
    TextView edtName;
    @BindView(R.id.edt_cz)
    TextView edtCz;
    @BindView(R.id.edt_gy)
    TextView edtGy;
    @BindView(R.id.edt_jgdz)
    TextView edtJgdz;
    @BindView(R.id.ll_jgdz)
    LinearLayout llJgdz;
    @BindView(R.id.edt_djzl)
    TextView edtDjzl;
    @BindView(R.id.edt_cpbh)
    TextView edtCpbh;
    @BindView(R.id.edt_sfjk)
    TextView edtSfjk;
    @BindView(R.id.ll_sfjk)
    LinearLayout llSfjk;
    @BindView(R.id.edt_cc)
    TextView edtCc;
    @BindView(R.id.tv_close)
    TextView tvClose;
    /**
     * Null until setDataList is called; only initDataView reads it.
     */
    private GoodsDetailBean goodsDetailBean;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_attribute, container, false);
        //去除标题
        Dialog dialog = getDialog();
        // Requested before DialogFragment installs the returned view as the dialog's content,
        // since window features have to be set before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // Binding must come before initDataView, which writes into the bound fields.
        ButterKnife.bind(this, view);
        initDataView();
        return view;

    }

    public void initDataView() {
        // With no bean set, every view keeps the text its layout gives it.
        if (goodsDetailBean != null) {
            edtName.setText(goodsDetailBean.getNumber());
            edtCz.setText(goodsDetailBean.getMaterialQuality());
            edtGy.setText(goodsDetailBean.getTechnology());
            // A value of exactly 10 selects qianyou_fou, and any other value, such as 0 or 20,
            // selects qianyou_shi; getIsImport below follows the same rule.
            edtJgdz.setText(goodsDetailBean.getIsMade() == 10 ? getResources().getString(R.string.qianyou_fou) : getResources().getString(R.string.qianyou_shi));
            edtDjzl.setText(goodsDetailBean.getProductProp());
            edtSfjk.setText(goodsDetailBean.getIsImport() == 10 ? getResources().getString(R.string.qianyou_fou) : getResources().getString(R.string.qianyou_shi));
            edtCpbh.setText(goodsDetailBean.getProductNo());
            edtCc.setText(goodsDetailBean.getProductSize());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start of the fragment, so the window attributes are applied again after
        // each restart.
        Window win = getDialog().getWindow();
        win.setWindowAnimations(R.style.DialogWindowStyle);
        // The transparent drawable replaces the window's default background.
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = win.getAttributes();
        // Anchored to the bottom edge at full width, with its height taken from PixelUtil.dip2px
        // for 400 and the current activity.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = PixelUtil.dip2px(getActivity(), 400);
        win.setAttributes(params);
    }

    public void setDataList(GoodsDetailBean goodsDetailBean) {
        this.goodsDetailBean = goodsDetailBean;
    }

    @OnClick(R.id.tv_close)
    public void onViewClicked() {
        // Wired to the tv_close label by AttributeDialog_ViewBinding.
        dismiss();
    }
}
