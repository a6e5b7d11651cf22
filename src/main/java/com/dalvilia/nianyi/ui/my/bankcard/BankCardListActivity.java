/*
 * Shows the user's bound bank cards as swipeable pages, with the single-payment and daily limits
 * of the visible card below them. loadData sets up an empty shared list, the adapter and a
 * settings popup, then requests the list through BankCardListPresent. Every successful load
 * replaces the list contents and jumps back to the first card. The popup's add action opens
 * AddCardActivity and its delete action deletes the visible card. A deletion success and event
 * code 8 both trigger a reload, and an empty list closes the screen.
 */
package com.dalvilia.nianyi.ui.my.bankcard;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.my.addcard.AddCardActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.popwindow.CardSettingPopWindow;

import java.util.ArrayList;
import java.util.List;

/*
* 银行卡列表
* */
public class BankCardListActivity extends BaseActivity implements CardSettingPopWindow.onClickListener
        , BankCardListContract.View {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_one_quota)
    TextView tvOneQuota;
    @BindView(R.id.tv_day_quota)
    TextView tvDayQuota;

    /**
     * Shares mData with the activity, so clearing and refilling mData changes what the pager shows
     * once notifyDataSetChanged is called.
     */
    private CardPageAdapter pageAdapter;          // 适配器
    private List<BankCardBean> mData;             // 银行卡列表
    private CardSettingPopWindow cardSettingPopWindow;// 更多弹窗

    BankCardListContract.Present mPresent;


    @Override
    protected void initVariables() {
        mPresent = new BankCardListPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bank_card_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        toolbar.setTitle(R.string.bank_card_title);
        mData = new ArrayList<>();
        pageAdapter = new CardPageAdapter(this, mData);
        viewPager.setAdapter(pageAdapter);
        // Margin in pixels between card pages; the offscreen limit keeps up to three pages on each
        // side of the current one built.
        viewPager.setPageMargin(20);
        viewPager.setOffscreenPageLimit(3);
        cardSettingPopWindow = new CardSettingPopWindow(this, this);
        cardSettingPopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        cardSettingPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                BankCardBean dataBean = mData.get(position);
                if (dataBean != null) {
                    tvDayQuota.setText(getString(R.string.bank_card_limit_yuan, dataBean.getMaxDayQuota()));
                    tvOneQuota.setText(getString(R.string.bank_card_limit_yuan, dataBean.getMaxPenQuota()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Any dismissal restores the full window alpha that was dimmed when the popup opened.
        cardSettingPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
        toolbar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar.setRightIv(R.mipmap.nianxiang_xiaoxi_gengduo);
        toolbar.setRightIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardSettingPopWindow.showAtLocation(toolbar, Gravity.BOTTOM, 0, 0);
                // Dims the window to 40 percent while the popup is showing.
                setBackgroundAlpha(0.4f);
            }
        });
        // First load; the quota texts are filled in when getCardListSuccess runs.
        mPresent.getCardList(CacheUtils.getString("user_id", ""));
    }

    /*
    * 添加
    * */
    @Override
    public void onAdd() {
        readyGo(AddCardActivity.class);
    }

    /*
    * 删除
    * */
    @Override
    public void onDelete() {
        // Guards the empty list, where the pager reports item 0 but the size is 0.
        if (viewPager.getCurrentItem() >= mData.size()) {
            return;
        }
        BankCardBean dataBean = mData.get(viewPager.getCurrentItem());
        if (dataBean != null) {
            mPresent.deleteCard(CacheUtils.getString("user_id",""), dataBean.getBankId());
        }
    }


    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        switch (eventCenter.getEventCode()) {
            // Code 8 is posted by AddCardConfirmActivity after a card is bound.
            case 8:
                // 添加完卡之后刷新
                mPresent.getCardList(CacheUtils.getString("user_id",""));
                break;
        }
    }

    @Override
    public void setPresenter(BankCardListContract.Present presenter) {

    }

    @Override
    public void getCardListError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getCardListSuccess(List<BankCardBean> data) {
        mData.clear();
        mData.addAll(data);
        // ViewPager requires a change in count to be announced before it lays out again;
        // setAdapter and setCurrentItem(0) then rebuild the pages and start again at the first
        // card.
        pageAdapter.notifyDataSetChanged();
        viewPager.setAdapter(pageAdapter);
        viewPager.setPageMargin(20);
        viewPager.setCurrentItem(0);
        // No cards left, for example after the last one is unbound: a toast is shown and the
        // screen closes.
        if (mData.size() < 1) {
            ToastUtils.show(R.string.bank_card_no_card);
            finish();
        } else {
            // The first card's limits are set here directly rather than waiting for a page change.
            BankCardBean dataBean = mData.get(0);
            if (dataBean != null) {
                tvDayQuota.setText(getString(R.string.bank_card_limit_yuan, dataBean.getMaxDayQuota()));
                tvOneQuota.setText(getString(R.string.bank_card_limit_yuan, dataBean.getMaxPenQuota()));
            }
        }
    }

    @Override
    public void deleteCardError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void deleteCardSuccess(String data) {
        ToastUtils.show(R.string.bank_card_unbind_card_success);
        // Reloads so the pager drops the unbound card; if it was the last one, getCardListSuccess
        // closes the screen.
        mPresent.getCardList(CacheUtils.getString("user_id",""));
    }
}
