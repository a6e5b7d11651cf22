/*
 * Shows customer-service contact details fetched from the server and lets the user dial the shown
 * phone number. loadData posts an empty CommonRequest as JSON. The success callback fills four
 * TextViews, while an error only raises a toast. The phone view is the one view kept in a field,
 * because both its click handler and the callback use it.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.base.CommonRequest;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.my.eneity.CustomerServiceBean;
import com.dalvilia.nianyi.utils.JsonUtils;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.hjq.toast.ToastUtils;

/**
 * Customer service: the phone, WeChat, e-mail and hours from getCustomerService; tapping the
 * phone opens the dialer with it.
 */
public class CustomerServiceActivity extends BaseActivity {
    private TextView tvPhone;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    protected void initView() {
        MyToolbar toolbar = findViewById(R.id.my_tool_bar);
        toolbar.setTitle("联系客服");
        // The toolbar's left icon acts like the system back button.
        toolbar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvPhone = findViewById(R.id.tv_phone);
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the dialer from opening with a bare tel: URI before the number has loaded,
                // or when the server sent none.
                if (!TextUtils.isEmpty(tvPhone.getText())) {
                    // ACTION_DIAL only prefills the dialer and the user still places the call, so
                    // no call permission is needed.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvPhone.getText())));
                }
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        RetrofitManager.getInstance().getCustomerService(JsonUtils.toJson(new CommonRequest()))
                .subscribe(new DialogSubscriber<CustomerServiceBean>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        ToastUtils.show(errMsg);
                    }

                    @Override
                    public void onRxSuccess(CustomerServiceBean data) {
                        // A null payload leaves every field as the layout set it.
                        if (data != null) {
                            tvPhone.setText(data.getPhone());
                            ((TextView) findViewById(R.id.tv_wechat)).setText(data.getWechat());
                            ((TextView) findViewById(R.id.tv_email)).setText(data.getEmail());
                            ((TextView) findViewById(R.id.tv_work_time)).setText(data.getWorkTime());
                        }
                    }
                });
    }
}
