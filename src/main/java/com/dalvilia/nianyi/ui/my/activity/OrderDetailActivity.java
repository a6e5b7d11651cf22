/*
 * Shows one order's detail screen. loadData reads the status, number, amount and service charge
 * from the launching Intent, fills the header labels and attaches an adapter backed by
 * mineOrderDetailBeanList. It then asks OrderDetailPresent for the order's items by number. The
 * presenter answers through mineOrderDetailDataSuccess, which appends to the list the adapter
 * holds and switches between the content and the empty layout, or through
 * mineOrderDetailDataError, which shows a toast. loadData relies on mPresent already having been
 * created in initVariables.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.my.adapter.NyOrderDetailAdapter;
import com.dalvilia.nianyi.ui.my.eneity.MineOrderDetailBean;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.NoScrollListView;

import java.util.LinkedList;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity implements OrderDetailContract.View {
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.listview)
    NoScrollListView listview;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rel_empty)
    RelativeLayout relEmpty;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_service)
    TextView tvService;

    private int orderStatus;
    private String orderNumber;
    private String orderAmount;
    private String serviceCharge;
    /**
     * The adapter holds this same list, so items appended on success show up after
     * notifyDataSetChanged without building a new adapter.
     */
    private List<MineOrderDetailBean> mineOrderDetailBeanList = new LinkedList<>();
    private NyOrderDetailAdapter nyOrderDetailAdapter;

    private OrderDetailPresent mPresent;
    @Override
    protected void initVariables() {
        mPresent = new OrderDetailPresent(this, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        toolbar.setTitle("订单详情");
        toolbar.setRightIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // A missing orderStatus extra defaults to 4, which shows the placeholder "----". Values
        // outside 0 to 4 fall to default and leave tvState with its layout text.
        orderStatus = getIntent().getIntExtra("orderStatus", 4);
        orderNumber = getIntent().getStringExtra("orderNumber");
        orderAmount = getIntent().getStringExtra("orderAmount");
        serviceCharge = getIntent().getStringExtra("serviceCharge");
        // A null or empty charge leaves tvService untouched; for example, serviceCharge "5" shows
        // 含服务费5元.
        if (!TextUtils.isEmpty(serviceCharge)){
            tvService.setText("含服务费"+serviceCharge+"元");
        }
        if (!TextUtils.isEmpty(orderAmount)){
            tvTotal.setText(orderAmount);
            // This replaces the text set on the line above, so orderAmount "100" ends up as
            // 合计100元，.
            tvTotal.setText("合计"+orderAmount+"元，");
        }
        switch (orderStatus) {
            case 0:
                tvState.setText("已支付");
                break;
            case 1:
                tvState.setText("已接单");
                break;
            case 2:
                tvState.setText("已发货");
                break;
            case 3:
                tvState.setText("已完成");
                break;
            case 4:
                tvState.setText("----");
                break;
            default:
                break;
        }
        //适配器
        nyOrderDetailAdapter = new NyOrderDetailAdapter(this,mineOrderDetailBeanList);
        listview.setAdapter(nyOrderDetailAdapter);
        // orderNumber is passed as read and is null if the Intent lacked that extra.
        mPresent.mineOrderDetail(orderNumber);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * 设置 Present
     *
     * @param present
     */
    @Override
    public void setPresenter(OrderDetailContract.Present present) {

    }

    @Override
    public void mineOrderDetailDataError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void mineOrderDetailDataSuccess(List<MineOrderDetailBean> data) {
        if (data != null) {
            // Items are appended rather than replacing the list, so a second success call adds to
            // what is already shown.
            mineOrderDetailBeanList.addAll(data);
            nyOrderDetailAdapter.notifyDataSetChanged();
        }
        // Null or empty data shows rel_empty and hides both the scroll view and the status label.
        if (data != null && data.size() > 0) {
            relEmpty.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.VISIBLE);
        } else {
            relEmpty.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            tvState.setVisibility(View.GONE);
        }
    }

}
