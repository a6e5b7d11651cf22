/*
 * Shows one offering order's details in a centered dialog and lets the user either renew the order
 * or go make a new offering. The caller sets the order id and type, then shows the fragment.
 * onCreateView binds the views and has a GiftRenewPresent fetch the order, and the presenter
 * answers through getOfferDetailSuccess or getOfferDetailError. initDataVeiw fills the views from
 * the returned OrderDetailBean and records in isXuFei whether the order can be renewed. The click
 * on ivXf reads that flag to choose between a renew request and posting an EventBus event, and
 * renew results come back as toasts through renewOfferSuccess and renewOfferError.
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
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.index.userdetail.UserDetailActivity;
import com.dalvilia.nianyi.ui.memorial.detailfragment.ToOfferContract;
import com.dalvilia.nianyi.ui.my.setpaypwd.SetPayPwdActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.PromptDialog;
import com.dalvilia.nianyi.widget.paypwd.PasswordInputView;

import org.greenrobot.eventbus.EventBus;

public class GiftRenewDialog extends DialogFragment implements GiftRenewContract.View {

    @BindView(R.id.iv_xf)
    ImageView ivXf;
    @BindView(R.id.ll_noclick)
    CardView llNoclick;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.id_user_icon)
    CircleImageView idUserIcon;
    @BindView(R.id.tv_jxname)
    TextView tvJxname;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    @BindView(R.id.ll_year)
    LinearLayout llYear;
    @BindView(R.id.ll_day)
    LinearLayout llDay;
    @BindView(R.id.ll_hours)
    LinearLayout llHours;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.iv_jx)
    ImageView ivJx;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_time_tip)
    TextView tvTimeTip;

    /**
     * Created in init with this fragment as its view; both requests go through it, and its
     * callbacks land in the GiftRenewContract.View methods below.
     */
    GiftRenewContract.Present mPresent;
    private String TAG=getClass().getSimpleName();
    private CallBackListener listener;
    private Context mContext;
    private PasswordInputView pwdInputView;
    /**
     * Supplied by setOrderId before the dialog is shown and sent unchanged in both the detail
     * request and the renew request.
     */
    private String orderId;
    private double price;
    /**
     * Order type passed with both requests; it stays 0 unless setType is called.
     */
    private int mType=0;
    /**
     * Set by initDataVeiw when the order's type is "1". Until details arrive it stays false, so an
     * early tap on ivXf takes the non-renew branch.
     */
    private boolean isXuFei=false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.gift_renew_dialog, container, false);
        // DialogFragment has already built the dialog by this point; the no-title feature has to
        // be requested before the dialog's content is set.
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, v);
        // Binding comes first because the presenter's callback writes into the bound views. The
        // detail request starts here, so setOrderId and setType must already have been called.
        init(getActivity());
        return v;
    }

    private void init(Context context) {
        mContext = context;
        mPresent=new GiftRenewPresent(mContext,this);
        mPresent.getOfferDetail(orderId,mType);
    }
    /**
     * Fills the views from the order details. The avatar follows three cases: an http address is
     * loaded as a circle through GlideUtils, with a placeholder picked by sex ("WOMAN" gets the
     * female image, anything else the male one); any other non-empty value is treated as the name
     * of a mipmap resource in this package; an empty value shows only the sex placeholder.
     */
    public void initDataVeiw(OrderDetailBean bean){
        tvName.setText(bean.getCommodityName());
        if (!TextUtils.isEmpty(bean.getAvatarUri())) {
            if (bean.getAvatarUri().startsWith("http")){
                if ("WOMAN".equals(bean.getSex())){
                    GlideUtils.loadCircleImage(mContext, bean.getAvatarUri(), idUserIcon, R.mipmap.qinyou_zhanweitunv2, 50);
                }else{
                    GlideUtils.loadCircleImage(mContext, bean.getAvatarUri(), idUserIcon, R.mipmap.qinyou_zhanweitunnan2, 50);
                }

            }else{
                idUserIcon.setImageResource(getResources().getIdentifier(bean.getAvatarUri(), "mipmap", mContext.getPackageName()));
            }
        } else {
            if ("WOMAN".equals(bean.getSex())){
                GlideUtils.loadCircleResImage(mContext, idUserIcon, R.mipmap.qinyou_zhanweitunv2, 50);
            }else{
                GlideUtils.loadCircleResImage(mContext, idUserIcon, R.mipmap.qinyou_zhanweitunnan2, 50);
            }
        }
        // Tapping the avatar opens the detail page of the user named in the order.
        idUserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailActivity.startActivity(mContext, bean.getUserId(), "");
            }
        });

        // Type "1" marks a renewable order: the button shows the renew image and isXuFei becomes
        // true. Any other type shows the go-offer image and clears the flag.
        if("1".equals(bean.getType())){
            ivXf.setImageResource(R.mipmap.nx_jixianxiangqi_xufei);
            isXuFei=true;

        }else {
            ivXf.setImageResource(R.mipmap.nx_jixianxiangqi_qujinxian);
            isXuFei=false;

        }
        // RenewType "1" labels the time as a renewal time; any other value labels it as an
        // offering time.
        if ("1".equals(bean.getRenewType())) {
            tvTimeTip.setText("续费时间：");
        }else{
            tvTimeTip.setText("敬献时间：");
        }

        // The image is cached on disk but kept out of the memory cache. With no URL, ivJx keeps
        // its layout image.
        if (!TextUtils.isEmpty(bean.getUrl())){
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true);
            //加载图片
            Glide.with(mContext).load(bean.getUrl()).apply(options).into(ivJx);
        }
        tvJxname.setText(bean.getUserName()+"敬献"+bean.getMemorialName());
        tvTime.setText(bean.getGmtCreate());
        tvNumber.setText(bean.getNumber()+"");

        // The duration is shown as digit tiles: each decimal digit becomes one 30dp square
        // TextView with an 8px right margin, so years = 12 gives the two tiles "1" and "2". A
        // nonzero year count shows only the year row and leaves the day and hour rows as the
        // layout set them.
        if (bean.getYears()!=0){
            llYear.setVisibility(View.VISIBLE);
            tvYear.setVisibility(View.VISIBLE);
            for (int i=0;i<String.valueOf(bean.getYears()).length();i++){
                TextView textView=new TextView(mContext);
                textView.setText(String.valueOf(bean.getYears()).substring(i,i+1));
                textView.setGravity(Gravity.CENTER);
                textView.setBackground(getResources().getDrawable(R.drawable.bg_time_dj));
                textView.setTextColor(Color.WHITE);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(CommonUtil.dip2px(30), CommonUtil.dip2px(30));
                lp.setMargins(0,0,8,0);
                llYear.addView(textView,lp);
            }
        }else{
            // With no years, days and hours are each shown when nonzero and hidden otherwise; for
            // example, days = 3 and hours = 10 give one day tile and two hour tiles.
            llYear.setVisibility(View.GONE);
            tvYear.setVisibility(View.GONE);
            if (bean.getDays()!=0){
                llDay.setVisibility(View.VISIBLE);
                tvDay.setVisibility(View.VISIBLE);
                int ss=String.valueOf(bean.getDays()).length();
                for (int i=0;i<ss;i++){
                    TextView textView=new TextView(mContext);
                    textView.setText(String.valueOf(bean.getDays()).substring(i,i+1));
                    textView.setBackground(getResources().getDrawable(R.drawable.bg_time_dj));
                    textView.setTextColor(Color.WHITE);
                    textView.setGravity(Gravity.CENTER);

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(CommonUtil.dip2px(30), CommonUtil.dip2px(30));

                    lp.setMargins(0,0,8,0);
                    llDay.addView(textView,lp);
                }
            }else{
                llDay.setVisibility(View.GONE);
                tvDay.setVisibility(View.GONE);
            }
            if (bean.getHours()!=0){
                llHours.setVisibility(View.VISIBLE);
                tvHour.setVisibility(View.VISIBLE);
                for (int i=0;i<String.valueOf(bean.getHours()).length();i++){
                    TextView textView=new TextView(mContext);
                    textView.setText(String.valueOf(bean.getHours()).substring(i,i+1));
                    textView.setBackground(getResources().getDrawable(R.drawable.bg_time_dj));
                    textView.setTextColor(Color.WHITE);
                    textView.setGravity(Gravity.CENTER);

                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(CommonUtil.dip2px(30), CommonUtil.dip2px(30));

                    lp.setMargins(0,0,8,0);
                    llHours.addView(textView,lp);
                }
            }else{
                llHours.setVisibility(View.GONE);
                tvHour.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        //去除dialog默认padding
        Window win = getDialog().getWindow();
        // This runs once the dialog's window exists. The transparent background removes the
        // default frame, and the window is then centered at full screen width.
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //设置dialog显示位置
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        //使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = ViewGroup.LayoutParams.FILL_PARENT;
        win.setAttributes(params);
    }
    public void setCallbackListener(CallBackListener listener){
        this.listener = listener;
    }

    public void setTextSelectedColor(int selectedColor) {
    }

    public void setTextUnSelectedColor(int unSelectedColor) {
    }

    public void setBackgroundColor(int colorId) {
    }


    public void setTextSize(float dp) {
    }

    /**
     * Cancel only closes the dialog. On ivXf, a renewable order sends a renew request with the
     * cached user id and no pay password, and the dialog stays open for the result toast.
     * Otherwise an EventCenter with code 20 is posted on the default EventBus and the dialog
     * closes.
     */
    @OnClick({R.id.iv_xf, R.id.iv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.iv_xf:
                if  (isXuFei){
                    mPresent.renewOffer(orderId, CacheUtils.getString("user_id",""),null,mType);
                }else{
                    EventBus.getDefault().post(new EventCenter(20));
                    dismiss();
                }
                break;

        }
    }




    public void getPersonInfo(){
    }
    /**
     * Prompts the user to recharge when their coins run short; the "否" button only closes the
     * prompt.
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
    /**
     * Prompts the user to set a payment password. "设置" starts SetPayPwdActivity from this fragment
     * and then closes the prompt, while "取消" only closes it.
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
                        Intent intent=new Intent();
                        intent.setClass(mContext, SetPayPwdActivity.class);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Receiver for a chosen gift id, stored through setCallbackListener.
     */
    public interface CallBackListener {
        void returnSelectedGift(long giftId);
    }

    @Override
    public void getOfferDetailError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * A null result is ignored, which leaves the views as they were inflated.
     */
    @Override
    public void getOfferDetailSuccess(OrderDetailBean data) {
        if (data!=null){
            initDataVeiw(data);
        }
    }

    @Override
    public void renewOfferError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void renewOfferSuccess(String data) {
        ToastUtils.show("续费成功");
    }

    @Override
    public void setPresenter(ToOfferContract.Present presenter) {

    }
    /**
     * Must be called before the dialog is shown, since onCreateView sends the detail request with
     * this id.
     */
    public void setOrderId(String id){
        orderId=id;
    }
    public void setType(int type){
        mType=type;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
