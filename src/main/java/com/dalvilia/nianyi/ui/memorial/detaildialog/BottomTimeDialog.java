/*
 * Shows a dialog at the bottom of the screen where the user picks a duration option and a quantity
 * for a gift, sees the resulting total, and reports the choice to a listener on confirm. The
 * caller sets the gift, type and memorial category before the view is created, because init reads
 * them to choose which detail request to send and how to fill the header. Options arrive through
 * getJiPinDetailSuccess into dataBeanList, the list shared with the grid adapter. The current
 * option is tracked by mPosition, mDayId and price, and the count by number. Confirm passes the
 * commodity id, option id, count and price times count.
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
import com.dalvilia.nianyi.ui.my.setpaypwd.SetPayPwdActivity;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.PromptDialog;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

public class BottomTimeDialog extends DialogFragment implements BottomTimeContract.View {

    private String TAG = getClass().getSimpleName();

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_match)
    LinearLayout llMatch;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.rel_zhekou)
    RelativeLayout rel_zhekou;
    @BindView(R.id.tv_dalibao_tip)
    TextView tvDalibaoTip;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rel_bootom)
    RelativeLayout relBootom;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.gv_time)
    GridView gvTime;

    private GiftTimeAdapter adapter;
    private List<GiftDetailBean.DataBean> dataBeanList = new LinkedList<>();
    /**
     * This is the gift supplied by setGift; when it is present, init fills the header from it and
     * requests its options.
     */
    private GiftDataBean giftDataBean;
    private String mCommodityId;
    /**
     * Id of the selected option, sent back on confirm; it stays null until an option is selected.
     */
    private String mDayId;
    private CallBackListener listener;
    private Context mContext;
    /**
     * Quantity starts at 1. tv_delete never brings it below 1.
     */
    private int number = 1;
    /**
     * Type 1 makes init show a fixed name and image in the header. The type is also passed to the
     * request and to the confirm callback.
     */
    private int mType;
    /**
     * Category 1 turns on the free rule: an option whose getIsFree() is 1 shows a free label
     * instead of an amount.
     */
    private int mMemorialCategory;
    /**
     * Unit price of the current option; both the displayed total and the confirm amount are price
     * times number.
     */
    private double price;

    BottomTimeContract.Present mPresent;
    private GiftDetailBean.DataBean dataBean;
    /**
     * Index of the selected option. The add and delete buttons read it to apply the free rule, and
     * each load resets it to 0.
     */
    private int mPosition = 0;

    public interface CallBackListener {
        void returnSelectedTime(String commodityId,
                                String dayId, int number, double price, int type);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_gift_jx, container, false);
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, view);
        init(getActivity());
        return view;

    }

    private void init(Context context) {
        mContext = context;
        mPresent = new BottomTimePresent(mContext, this);
        adapter = new GiftTimeAdapter(mContext, dataBeanList);
        gvTime.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        gvTime.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPosition = position;
                dataBean = dataBeanList.get(position);
                mDayId = dataBeanList.get(position).getId();
                adapter.setSelect(dataBeanList.get(position).getId());
                price = dataBeanList.get(position).getDayPrice();
                String money = formatMoney(price, number);
                // Free rule: with category 1 and a free option, the label replaces the amount,
                // rel_zhekou appears and the unit is hidden. price still holds the day price, so
                // confirm still reports price times number.
                if (mMemorialCategory == 1 && dataBeanList.get(position).getIsFree() == 1) {
                    tvMoney.setText("免费");
                    rel_zhekou.setVisibility(View.VISIBLE);
                    tv_unit.setVisibility(View.GONE);
                } else {
                    tvMoney.setText(money);
                    rel_zhekou.setVisibility(View.GONE);
                    tv_unit.setVisibility(View.VISIBLE);
                }
            }
        });
        if (giftDataBean != null) {
            if (!TextUtils.isEmpty(giftDataBean.getThumbUrl())) {
                GlideUtils.loadImage(mContext, giftDataBean.getThumbUrl(), ivGift,
                        R.mipmap.jinianguan_xinjian_zhanwei3, 130, 130);
            }
            tvName.setText(giftDataBean.getCommodityName());
            // price takes the gift's floor price until an option is selected, which replaces it
            // with that option's day price.
            price = giftDataBean.getFloorPrice();
            mCommodityId = giftDataBean.getId();
            mPresent.getJiPinDetail(giftDataBean.getId(), mType, mMemorialCategory);
            relBootom.setVisibility(View.VISIBLE);
            tvDalibaoTip.setVisibility(View.INVISIBLE);
        }

        // This runs only if options were loaded before this view was created, because only
        // getJiPinDetailSuccess fills the list.
        if (dataBeanList.size() > 0) {
            dataBean = dataBeanList.get(0);
            mDayId = dataBeanList.get(0).getId();
            adapter.setSelect(dataBeanList.get(0).getId());
            price = dataBeanList.get(0).getDayPrice();
            String money = formatMoney(price, number);
            if (mMemorialCategory == 1 && dataBeanList.get(0).getIsFree() == 1) {
                tvMoney.setText("免费");
                rel_zhekou.setVisibility(View.VISIBLE);
                tv_unit.setVisibility(View.GONE);
            } else {
                tvMoney.setText(money);
                rel_zhekou.setVisibility(View.GONE);
                tv_unit.setVisibility(View.VISIBLE);
            }

        }

        // Type 1 sends a second request with an empty commodity id and overrides the header and
        // bottom bar set above. If a gift was also set, both requests run and the last success
        // decides the options.
        if (mType == 1) {
            mPresent.getJiPinDetail("", mType, mMemorialCategory);
            tvName.setText("大礼包");
            ivGift.setImageResource(R.mipmap.jinianguan_dalibao);
            relBootom.setVisibility(View.INVISIBLE);
            tvDalibaoTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window layout is applied in onStart, once the dialog window exists: transparent
        // background, full width, bottom of the screen.
        Window win = getDialog().getWindow();
        // Set transparent background
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager()
                .getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = win.getAttributes();
        // Full width, anchored at the bottom
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
    }

    public void setCallbackListener(CallBackListener listener) {
        this.listener = listener;

    }

    @OnClick({R.id.tv_add, R.id.tv_delete, R.id.tv_sure, 2131297066, 2131297155})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                listener.returnSelectedTime(mCommodityId, mDayId, number, price * number, mType);
                break;
            case R.id.tv_add:
                // The mPosition check keeps get() inside the list while no options are loaded. For
                // a free option the count stays the same and only the free display is refreshed.
                if (mMemorialCategory == 1 && mPosition < dataBeanList.size()
                        && dataBeanList.get(mPosition).getIsFree() == 1) {
                    tvMoney.setText("免费");
                    rel_zhekou.setVisibility(View.VISIBLE);
                    tv_unit.setVisibility(View.GONE);
                } else {
                    rel_zhekou.setVisibility(View.GONE);
                    tv_unit.setVisibility(View.VISIBLE);
                    // Paid path example: with price 9.9, count 2 becomes 3 and the total shows
                    // 29.7.
                    number++;
                    tvNumber.setText(number + "");
                    String money = formatMoney(price, number);
                    tvMoney.setText(money);
                }
                break;
            case R.id.tv_delete:
                if (mMemorialCategory == 1 && mPosition < dataBeanList.size()
                        && dataBeanList.get(mPosition).getIsFree() == 1) {
                    tvMoney.setText("免费");
                    rel_zhekou.setVisibility(View.VISIBLE);
                    tv_unit.setVisibility(View.GONE);
                } else {
                    rel_zhekou.setVisibility(View.GONE);
                    tv_unit.setVisibility(View.VISIBLE);
                    // Quantity stops at 1. At 1 further taps only show a toast.
                    if (number > 1) {
                        number--;
                        tvNumber.setText(number + "");
                    } else {
                        ToastUtils.show("不能在减了");
                    }
                    // The total is redrawn even when the count stays at 1, so it also picks up a
                    // price change from selecting another option.
                    String money = formatMoney(price, number);
                    tvMoney.setText(money);
                }
                break;
        }
    }

    public void bindFamilyDialog() {
        // Two-button prompt: the first button only closes it, and the second opens
        // SetPayPwdActivity and then closes it.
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
                }).setButton2("设置", new PromptDialog.OnClickListener() {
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


    @Override
    public void getJiPinDetailError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * Replaces the existing options with the loaded ones. Every load reselects item 0
     * and resets price to its day price.
     */
    @Override
    public void getJiPinDetailSuccess(GiftDetailBean data) {
        // Null data or a null option list leaves the current options and selection as they are.
        if (data != null && data.getCommodityDayList() != null) {
            dataBeanList.clear();
            dataBeanList.addAll(data.getCommodityDayList());
            adapter.notifyDataSetChanged();
            if (dataBeanList.size() > 0) {
                mPosition = 0;
                dataBean = dataBeanList.get(0);
                mDayId = dataBeanList.get(0).getId();
                adapter.setSelect(dataBeanList.get(0).getId());
                price = dataBeanList.get(0).getDayPrice();
                // number is not reset, so the count chosen before the load carries into the new
                // total.
                String money = formatMoney(price, number);
                if (mMemorialCategory == 1 && dataBeanList.get(mPosition).getIsFree() == 1) {
                    tvMoney.setText("免费");
                    rel_zhekou.setVisibility(View.VISIBLE);
                    tv_unit.setVisibility(View.GONE);
                } else {
                    rel_zhekou.setVisibility(View.GONE);
                    tv_unit.setVisibility(View.VISIBLE);
                    tvMoney.setText(money);
                }
            }
        }
    }

    @Override
    public void checkBalanceError(String errMsg,int code) {
        ToastUtils.show(errMsg);
        // Code 4002 also opens the prompt from showDialog; any other code only shows the message.
        if (code == 4002) {
            showDialog();
        }
    }

    @Override
    public void checkBalanceSuccess(String data) {
        // A successful balance check reports the same values as the confirm button.
        listener.returnSelectedTime(mCommodityId, mDayId, number, price * number, mType);
    }

    @Override
    public void setPresenter(BottomTimeContract.Present presenter) {

    }

    public void getPersonInfo() {

    }

    public void showPwdDoalog() {
    }

    public void showDialog() {
        // Two-button prompt opened for code 4002 in checkBalanceError; its first button closes it.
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
                }).setButton2("是", new PromptDialog.OnClickListener() {
            @Override
            public void onClick(Dialog dialog, int which) {

            }
        })
                .show();
    }

    /**
     * 设置选中显示内容 Bean
     */
    public void setGift(GiftDataBean bean) {
        // init reads this bean, so setting it after the view is created has no effect until the
        // view is built again.
        this.giftDataBean = bean;
    }

    public void setType(int type) {
        // init reads this value, so it must be set before the dialog is shown.
        this.mType = type;
    }

    private String formatMoney(double unitPrice, int count) {
        // BigDecimal.valueOf works from the double's decimal text, so 9.9 times 3 gives 29.7
        // instead of the 29.700000000000003 of plain double multiplication. toPlainString keeps
        // the result out of exponent notation.
        return BigDecimal.valueOf(unitPrice).multiply(BigDecimal.valueOf(count)).toPlainString();
    }

    public void setMemorialCategory(int memorialCategory) {
        // Read by init and by every free-rule check, so it must be set before the dialog is shown.
        this.mMemorialCategory = memorialCategory;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setTextSelectedColor(int selectedColor) {

    }

    public void setTextUnSelectedColor(int unSelectedColor) {

    }

    public void setTextSize(float dp) {

    }

    public void setBackgroundColor(int colorId) {

    }


}
