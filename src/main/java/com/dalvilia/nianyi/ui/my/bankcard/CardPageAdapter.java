/*
 * Builds one page per BankCardBean for the card pager. Each page shows the bank name, a masked
 * card number and, once loaded, the bank's background image. The list is the caller's own, so
 * getCount follows it as the caller refills it. Each page's view is also its own key for removal.
 */
package com.dalvilia.nianyi.ui.my.bankcard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.utils.CommonUtil;

import java.util.List;

public class CardPageAdapter extends PagerAdapter {

    private Context mContext;
    private List<BankCardBean> mData;
    private LayoutInflater mInflater;

    public CardPageAdapter(Context mContext, List<BankCardBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a parent; relRoot then gets full width and a height from
        // CommonUtil.getPx(150).
        View view = mInflater.inflate(R.layout.item_bank_card, null);
        TextView tvCardName = view.findViewById(R.id.tv_card_name);
        TextView tvCardNum = view.findViewById(R.id.tv_card_num);
        final RelativeLayout relRoot = view.findViewById(R.id.rel_root);
        relRoot.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtil.getPx(150)));
        BankCardBean dataBean = mData.get(position);
        if (dataBean != null) {
            tvCardName.setText(dataBean.getBankName());
            StringBuffer buffer = new StringBuffer();
            // Masking example: "1234567890123456" becomes "**** **** **** 3456"; an empty number,
            // or one of four characters or fewer, leaves the text view as inflated.
            if (!TextUtils.isEmpty(dataBean.getCardNumber()) && dataBean.getCardNumber().length() > 4) {
                buffer.append("**** **** **** ");
                buffer.append(dataBean.getCardNumber().substring(dataBean.getCardNumber().length() - 4));
                tvCardNum.setText(buffer);
            }
            if (!TextUtils.isEmpty(dataBean.getBankUrl())) {
                // Loaded asynchronously; relRoot's background changes only when the image arrives,
                // and a failed load leaves the layout's own background.
                Glide.with(mContext).load(dataBean.getBankUrl()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        relRoot.setBackground(resource);
                    }
                });
            }
        }
        // The returned view is the key checked by isViewFromObject and removed in destroyItem.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
