/*
 * Binds each shop record to a row of the service list and turns a tap on the row's photo into a
 * confirm-then-dial flow. bindData fills in the name, content, distance, browse count and round
 * shop image. The photo's click listener either shows a toast saying no phone is known, or opens a
 * dialog that launches the dialer with the number filled in when the user confirms. Rows use the
 * item_server layout, and an empty list shows empty_no_service.
 */
package com.dalvilia.nianyi.ui.my.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseViewHolder;
import com.dalvilia.nianyi.utils.PicassoUtils;

public class ServiceAdapter extends BaseRecyclerViewAdapter<ServiceStoreBean> {
    private Context context;
    public ServiceAdapter(Context context, OnItemClickListner listener) {
        super(context, listener);
    }

    @Override
    protected int initLayoutInflater() {
        return R.layout.item_server;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final ServiceStoreBean data, int position) {
        TextView tvStoreName = (TextView) holder.getView(R.id.tv_store_name);
        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        TextView tv_local = (TextView) holder.getView(R.id.tv_local);
        TextView tv_number = (TextView) holder.getView(R.id.tv_number);
        ImageView iv_photo = (ImageView) holder.getView(R.id.iv_photo);
        tv_content.setText(data.getContent());
        // A null or empty distance shows -- in place of the value rather than the text null.
        if (!TextUtils.isEmpty( data.getDistance())) {
            tv_local.setText("距您:" + data.getDistance());
        } else {
            tv_local.setText("距您:--");
        }
        tv_number.setText("当前浏览量" + data.getBrowseNum());
        tvStoreName.setText(data.getShopName());
        ImageView imageViewRound = (ImageView) holder.getView(R.id.iv_round);
        PicassoUtils.loadRoundImage(mContext, imageViewRound, data.getShopPic(), R.mipmap.qinyouquan_zhanweitu_03);
        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(data.getPhone())) {
                    ToastUtils.show(mContext.getText(R.string.service_no_phone));
                } else {
                    showLogoutDialog(data.getPhone());
                }
            }
        });

    }


    /**
     * 拨打电话提示框
     */
    public void showLogoutDialog(final String phone) {
        final DialogUtil dialogUtil = new DialogUtil(mContext);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText(R.string.phone_call);
        dialogUtil.getMessage().setText(mContext.getResources().getString(R.string.phone_call_yesornot)+phone+"?");
        dialogUtil.getMessage().setVisibility(View.VISIBLE);

        dialogUtil.getNegative().setText(R.string.dialog_cancel);
        dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
            }
        });
        dialogUtil.getPositive().setText(R.string.dialog_confirm);
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // has to press call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The number is appended unchanged after tel:, so any spaces or symbols in it
                // reach the dialer as they are.
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                mContext.startActivity(intent);
                dialogUtil.dismiss();
            }
        });
        dialogUtil.show();
    }
    @Override
    public int setEmptyView() {
        return R.layout.empty_no_service;
    }
}
