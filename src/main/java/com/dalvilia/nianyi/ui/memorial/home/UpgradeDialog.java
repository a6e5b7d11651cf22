/*
 * Bottom-anchored dialog for choosing between two payment rows and confirming. It shows the amount
 * given to setMoney and keeps the current choice in payType. On confirm it hands that value to
 * OnPayChooseListener. Each row tap sets payType and checks its own checkbox while unchecking the
 * other, so after any row tap exactly one box is checked.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvilia.nianyi.R;

public class UpgradeDialog extends DialogFragment {


    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.cb_weixin)
    CheckBox cbWeixin;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.cb_zhifubao)
    CheckBox cbZhifubao;
    @BindView(R.id.ll_zhifubao)
    LinearLayout llZhifubao;
    @BindView(R.id.tv_confirm_pay)
    TextView tvConfirmPay;
    /**
     * Current payment choice: 2 for the ll_weixin row, 1 for ll_zhifubao; because it starts at 2,
     * confirming without touching either row reports 2.
     */
    private int payType = 2;

    /**
     * Amount text kept until the views exist; init copies it into tvMoney.
     */
    private String mMoney;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_dialog_upgrade, container, false);
        Dialog dialog = getDialog();
        // Title removal has to be requested before the dialog's content is set, so it is done here
        // in onCreateView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setCanceledOnTouchOutside(true);

        // Binds the fields and the three click handlers before init touches tvMoney.
        ButterKnife.bind(this, view);
        init(getActivity());
        return view;
    }

    private void init(Context context) {
        // Shows whatever setMoney stored before the view was created; a null value gives empty
        // text.
        tvMoney.setText(mMoney);
    }

    @OnClick({R.id.ll_weixin, R.id.ll_zhifubao, R.id.tv_confirm_pay})
    public void onViewClicked(View view) {
        // Row taps update payType and both checkboxes together so they stay in step; confirm only
        // reports the choice and does not close the dialog.
        switch (view.getId()) {
            case R.id.ll_weixin:
                payType = 2;
                cbWeixin.setChecked(true);
                cbZhifubao.setChecked(false);
                break;
            case R.id.ll_zhifubao:
                payType = 1;
                cbWeixin.setChecked(false);
                cbZhifubao.setChecked(true);
                break;
            case R.id.tv_confirm_pay:
                // Reports the current payType; a listener has to be set before confirm is tapped.
                onPayChooseListener.onPayChoose(payType);
                break;
            default:
                break;
        }
    }

    public OnPayChooseListener getOnPayChooseListener() {
        return onPayChooseListener;
    }

    public void setOnPayChooseListener(OnPayChooseListener onPayChooseListener) {
        this.onPayChooseListener = onPayChooseListener;
    }

    OnPayChooseListener onPayChooseListener;

    public interface OnPayChooseListener {
        void onPayChoose(int pay_type);
    }

    /**
     * Works before or after the view exists: the value is always stored, tvMoney is updated now
     * only if it is already bound, and otherwise init applies it.
     */
    public void setMoney(String money) {
        this.mMoney = money;
        if (tvMoney != null) {

            tvMoney.setText(mMoney);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Window win = getDialog().getWindow();
        win.setWindowAnimations(R.style.DialogWindowStyle);
        Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
        win.setBackgroundDrawable(drawable);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = win.getAttributes();
        // Anchors the window to the bottom edge; with MATCH_PARENT width it spans the screen.
        params.gravity = Gravity.BOTTOM;

        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
    }
}
