/*
 * Shows a dialog anchored to the bottom of the screen in which the user picks one priced option
 * from a grid, sets a count, sees the running total and then confirms. Before the dialog is shown,
 * the caller passes in an item with setLightGift, a type with setType and a CallBackListener. init
 * reads the item once, displays it and asks the presenter for that commodity's options, and the
 * presenter answers through lightMemorialSuccess or lightMemorialError. The fields price, number
 * and mDayId hold the current choice, and each change goes through total() into tvMoney;
 * confirming passes the commodity id, day id, count, total and type to the listener.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.memorial.activity.LightMemeorialBean;
import com.dalvilia.nianyi.ui.my.setpaypwd.SetPayPwdActivity;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.PromptDialog;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

/**
 * Acts as the contract's View, so the presenter created in init reports back through the two
 * lightMemorial callbacks.
 */
public class BottomLightTimeDialog extends DialogFragment implements BottomLongLightContract.View {

    @BindView(R.id.gv_time)
    GridView gvTime;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rel_bootom)
    RelativeLayout relBootom;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_match)
    LinearLayout llMatch;
    @BindView(R.id.tv_dalibao_tip)
    TextView tvDalibaoTip;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    private String TAG = this.getClass().getSimpleName();
    private CallBackListener listener;
    /**
     * This is the same list instance the grid adapter reads, so it is only cleared and refilled in
     * place, never reassigned.
     */
    private List<LightMemeorialBean> dataBeanList = new LinkedList<>();
    private BottpmTimeLightAdapter giftTimeAdapter;
    /**
     * Count of units ordered; it starts at 1, and the minus button keeps it at 1 or more.
     */
    private int number = 1;
    private Context mContext;
    /**
     * Unit price of the selected option, parsed from its day price text.
     */
    private double price;
    private String mDayId;
    private LightMemeorialBean dataBean;
    private int mPosition = 0;
    private String mCommodityId;
    /**
     * Item given by setLightGift; init reads it only when the view is created.
     */
    private LightMemeorialBean giftDataBean;
    BottomLongLightContract.Present mPresent;
    private int mType;
    private int mMemorialCategory;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_light_time_dialog, container, false);
        final Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // Binding must come before init, which uses gvTime, tvMoney and the other bound views.
        ButterKnife.bind(this, view);
        init(getActivity());
        return view;
    }


    /**
     * Creates the presenter and the grid adapter and wires option clicks, then shows the item and
     * preselects the first option if any are loaded.
     */
    private void init(Context context) {
        this.mContext = context;
        mPresent = new BottomLongLightPresent(mContext, this);
        giftTimeAdapter = new BottpmTimeLightAdapter(mContext, dataBeanList);
        gvTime.setAdapter(giftTimeAdapter);
        giftTimeAdapter.notifyDataSetChanged();
        gvTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap makes that option current: its day id is highlighted and its price
                // replaces the old one while the count stays the same. For example, price 9.9 with
                // count 3 shows 29.7.
                mPosition = position;
                dataBean = dataBeanList.get(position);
                mDayId = dataBeanList.get(position).getDayId() + "";
                giftTimeAdapter.setSelect(dataBeanList.get(position).getDayId() + "");
                // Double.parseDouble throws NumberFormatException if the day price text is not a
                // number, and NullPointerException if it is null.
                price = Double.parseDouble(dataBeanList.get(position).getDayPrice());
                String money;
                money = total() + "";
                tvMoney.setText(money);
            }
        });
        if (giftDataBean != null) {
            if (!TextUtils.isEmpty(giftDataBean.getThumbUrl())) {
                GlideUtils.loadImage(mContext, giftDataBean.getThumbUrl(), ivGift, R.mipmap.jinianguan_xinjian_zhanwei3, 130, 130);
            }
            tvName.setText(giftDataBean.getLongLight());
            mCommodityId = giftDataBean.getCommodityId() + "";
            // The fetch is requested with 2 as the second argument; its result replaces the option
            // list and preselects the first entry in lightMemorialSuccess.
            mPresent.lightMemorial(giftDataBean.getCommodityId() + "", 2);
            relBootom.setVisibility(View.VISIBLE);
            tvDalibaoTip.setVisibility(View.INVISIBLE);
        }
        // The list is filled only by an earlier presenter response, for example when this fragment
        // instance creates its view again, and in that case the first option is preselected at
        // once.
        if (dataBeanList.size() > 0) {
            dataBean = dataBeanList.get(0);
            mDayId = dataBeanList.get(0).getDayId() + "";
            giftTimeAdapter.setSelect(dataBeanList.get(0).getDayId() + "");
            price = Double.parseDouble(dataBeanList.get(0).getDayPrice());
            String money = total() + "";
            tvMoney.setText(money);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied here, after the dialog exists, so the sheet sits at the
        // bottom at full width over a transparent background.
        Window win = getDialog().getWindow();

        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
    }

    public interface CallBackListener {
        /**
         * Receives the commodity id, the chosen day id, the count, the total from total() and the
         * type given to setType.
         */
        void returnSelectedLightTime(String cid, String dayId, int num, double sumprice, int type);
    }

    public void setCallbackListener(CallBackListener listener) {
        this.listener = listener;
    }

    public void getPersonInfo() {

    }

    public void showPwdDoalog() {

    }

    public void setTextSelectedColor(int selectedColor) {

    }

    public void setTextUnSelectedColor(int unSelectedColor) {

    }

    public void setTextSize(float dp) {

    }

    public void setBackgroundColor(int colorId) {

    }

    /**
     * ll_content and ll_match are routed here too but match no case, so taps on them change
     * nothing.
     */
    @OnClick({R.id.tv_add, R.id.tv_delete, R.id.tv_sure, R.id.ll_content, R.id.ll_match})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Each plus raises the count by one and refreshes the total; for example, price
                // 5.5 going from count 1 to 2 shows 11.0.
                number++;
                tvNumber.setText(number + "");
                String money = total() + "";
                tvMoney.setText(money);
                break;
            case R.id.tv_delete:
                // The count never goes below 1.
                // There is no upper bound.
                if (number > 1) {
                    number--;
                    tvNumber.setText(number + "");
                } else {
                    ToastUtils.show("不能在减了");
                }
                String money1 = total() + "";
                tvMoney.setText(money1);
                break;
            case R.id.tv_sure:
                // Logs the plain double product, which can differ slightly from the total sent on
                // the next line.
                Log.e("tv_sure", price * number + "");
                // A listener must be set before confirming; nothing in this method dismisses the
                // dialog.
                listener.returnSelectedLightTime(mCommodityId, mDayId, number, total(), mType);
                break;

        }
    }

    /**
     * Shows a two-button prompt whose second button opens SetPayPwdActivity from mContext and then
     * closes the prompt; the first button only closes it.
     */
    public void bindFamilyDialog() {
        new PromptDialog.Builder(mContext)
                .setTitle("设置密码")
                .setMessage("请先设置你的支付密码？")
                .setCanceledOnTouchOutside(true)
                .setMessageSize(15)
                .setButton1Size(15)
                .setButton2Size(15)
                .setMessageSize(15)
                .setButton2TextColor(getResources().getColor(R.color.actionsheet_blue))
                .setButton1TextColor(getResources().getColor(R.color.actionsheet_blue))
                .setButton1("取消", new PromptDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setButton2("设置", new PromptDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int which) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, SetPayPwdActivity.class);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Shows a two-button prompt; its first button closes it.
     */
    public void showDialog() {
        new PromptDialog.Builder(mContext)
                .setTitle("是否充值")
                .setMessage("您的念忆币不足")
                .setCanceledOnTouchOutside(true)
                .setMessageSize(18)
                .setButton2TextColor(getResources().getColor(R.color.actionsheet_blue))
                .setButton1TextColor(getResources().getColor(R.color.actionsheet_blue))
                .setButton1("否", new PromptDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setButton2("是", new PromptDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int which) {
                    }
                })
                .show();
    }

    @Override
    public void lightMemorialError(String errMsg) {
        // The presenter's error message is shown unchanged as a toast.
        ToastUtils.show(errMsg);
    }

    /**
     * Results replace what is already there. The first entry is then
     * preselected and the total is recomputed with the current count. Null data is ignored.
     */
    @Override
    public void lightMemorialSuccess(List<LightMemeorialBean> data) {
        if (data != null) {
            dataBeanList.clear();
            dataBeanList.addAll(data);
            giftTimeAdapter.notifyDataSetChanged();
            if (dataBeanList.size() > 0) {
                dataBean = dataBeanList.get(0);
                mDayId = dataBeanList.get(0).getDayId() + "";
                giftTimeAdapter.setSelect(dataBeanList.get(0).getDayId() + "");
                price = Double.parseDouble(dataBeanList.get(0).getDayPrice());
                String money = total() + "";
                tvMoney.setText(money);
            }
        }
    }

    @Override
    public void setPresenter(BottomLongLightContract.Present presenter) {

    }


    /**
     * Must be called before the view is created, since init reads this value only once.
     */
    public void setLightGift(LightMemeorialBean bean) {
        giftDataBean = bean;
    }

    public void setType(int type) {
        // Stored only to be handed back unchanged as the last argument of the confirm callback.
        mType = type;
    }

    public void setMemorialCategory(int memorialCategory) {
        mMemorialCategory = memorialCategory;
    }

    /**
     * Multiplies using a BigDecimal built from the price's decimal text, so 0.1 times 3 comes out
     * as exactly 0.3 before converting back, not the 0.30000000000000004 of a plain double
     * product.
     */
    private double total() {
        return new BigDecimal(Double.toString(price)).multiply(BigDecimal.valueOf(number)).doubleValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
