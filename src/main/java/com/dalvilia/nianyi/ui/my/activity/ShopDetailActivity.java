/*
 * Shows one shop's details and a paged grid of its goods, acting as the view side of
 * ShopDetailContract. initView asks the presenter for the shop detail and for page 1 of goods, and
 * the presenter answers through the success and error callbacks. The shop detail fills the header,
 * the image strip, one business-hours line and a layout chosen by review status, and a rejected
 * status opens a modify dialog whose confirm opens company or personal editing by shop type. Goods
 * loading shares the page counter and the isLoadMore flag: refresh, an added or deleted product,
 * or event code 39 restart at page 1, while load-more moves forward and an error steps back. Event
 * code 41 reloads the detail, and both back paths open ServiceProviderActivity and finish this
 * screen.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.BusinessListDialog;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.dialog.ModifyShopDialog;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.my.edit.EditGoodsActivity;
import com.dalvilia.nianyi.ui.my.eneity.BusinessListBean;
import com.dalvilia.nianyi.ui.my.eneity.GoodsBean;
import com.dalvilia.nianyi.ui.my.eneity.ShopDetailEneity;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.widget.CustomRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 店铺详情
 */
public class ShopDetailActivity extends BaseActivity implements ShopDetailContract.View, OnRefreshLoadMoreListener, ModifyShopDialog.ComfirmListener {

    /**
     * Created directly in initVariables rather than received through setPresenter, which ignores
     * its argument; every request on this screen goes through this instance.
     */
    ShopDetailContract.Present mPresent;

    @BindView(R.id.tv_editer)
    TextView tvEditer;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_local)
    TextView tvLocal;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.rel_goods)
    RelativeLayout relGoods;
    @BindView(R.id.goods_recyclerview)
    CustomRecyclerView goodsRecyclerview;
    @BindView(R.id.tv_img_num)
    TextView tvImgNum;
    @BindView(R.id.tv_titlename)
    TextView tvTitlename;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.inc_goods)
    LinearLayout incGoods;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.emptyTv)
    TextView emptyTv;
    @BindView(R.id.empty_linear)
    LinearLayout emptyLinear;
    private GoodsAdapter goodsAdapter;
    /**
     * Backs the goods grid's click lookup and the empty-view checks; goodListDataSuccess replaces
     * it with the adapter's list after each update.
     */
    private List<GoodsBean> goodsBeanList = new ArrayList<>();
    private List<BusinessListBean> businessListBeanList = new ArrayList<>();
    private BusinessListDialog businessListDialog;
    private String shopId;
    private String shopPhone;
    private GoodsImageAdapter goodsImageAdapter;
    /**
     * Image URLs from the shop detail, shared by the horizontal image strip and the full-screen
     * viewer intent; shopDetailDataSuccess refills it in place.
     */
    private List<String> fileEneityList = new ArrayList<>();
    /**
     * 1-based goods page last requested; loadMoreData raises it, autoRefresh resets it to 1 and a
     * failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Request code for AddGoodsActivity, matched in onActivityResult to reload the goods list.
     */
    private static final int ACTIVITY_ADD_GOODS = 10000;
    /**
     * Chooses between append and replace in goodListDataSuccess. loadMoreData sets it; refresh and
     * any non-null response or error clear it.
     */
    private boolean isLoadMore;
    private ModifyShopDialog modifyShopDialog;
    /**
     * Shop type from the last detail response; onComfirm opens company editing when it is 10 and
     * personal editing otherwise.
     */
    private int shopType;
    /**
     * Gates the edit and add-goods controls; it defaults to false when the intent does not carry
     * the extra.
     */
    private boolean isMyShop;

    @Override
    protected void initVariables() {
        // Required by every presenter request below; nothing here checks for a missing extra.
        shopId = getIntent().getStringExtra("shopId");
        isMyShop = getIntent().getBooleanExtra("isMyShop", false);

        mPresent = new ShopDetailPresent(mActivity, this);
        businessListDialog = new BusinessListDialog();
        modifyShopDialog = new ModifyShopDialog();
        // Registers this activity as the dialog's confirm listener so that onComfirm runs when the
        // user agrees to modify a rejected shop.
        modifyShopDialog.setComfirmListener(this);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shop_home;
    }

    @Override
    protected void initView() {
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // The detail answer arrives in shopDetailDataSuccess or shopDetailDataError.
        mPresent.shopDetailData(shopId);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        goodsImageAdapter = new GoodsImageAdapter(this, new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void doItemClickListner(View v, int position) {
                Intent imageSreen = new Intent(mActivity,ServiceBigImageActivity.class);
                Bundle bundle = new Bundle();
                // ArrayList is Serializable, which makes the cast valid; the viewer receives the
                // whole URL list plus the tapped index under "INDEX", both wrapped in the "BUNDLE"
                // extra.
                bundle.putSerializable("IMAGES", (Serializable) fileEneityList);
                bundle.putInt("INDEX", position);
                imageSreen.putExtra("BUNDLE",bundle);
                startActivity(imageSreen);

            }
        });
        recyclerview.setAdapter(goodsImageAdapter);
        goodsImageAdapter.updateData(fileEneityList);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        goodsRecyclerview.setLayoutManager(gridLayoutManager);
        goodsAdapter = new GoodsAdapter(this, new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void doItemClickListner(View v, int position) {
                Intent intent = new Intent();
                // Looks up the position in goodsBeanList, so this list has to match the adapter's
                // contents for the right product to open.
                intent.putExtra("productId", goodsBeanList.get(position).getProductId());
                intent.setClass(ShopDetailActivity.this, GoodsDetailActivity.class);
                startActivity(intent);
            }
        });


        goodsRecyclerview.setAdapter(goodsAdapter);
        goodsAdapter.updateData(goodsBeanList);

        // Requested after goodsAdapter is attached; the page-1 answer arrives in
        // goodListDataSuccess with isLoadMore still false, so it replaces the grid.
        mPresent.getGoodsList(page, shopId);

        // First-pass visibility; a later shop status of 10, 11 or 12 overrides tvEditer, while
        // ivGoods keeps this choice.
        if (isMyShop) {
            tvEditer.setVisibility(View.VISIBLE);
            ivGoods.setVisibility(View.VISIBLE);
        } else {
            tvEditer.setVisibility(View.GONE);
            ivGoods.setVisibility(View.GONE);
        }

    }

    //修改商品
    public void editGood(String productId) {
        Intent intent = new Intent(this, EditGoodsActivity.class);
        intent.putExtra("productId", productId);
        startActivity(intent);
    }

    //删除商品
    public void delGoods(String productId) {
        // Sends the cached user id, or an empty string when none is cached; success reloads the
        // list through delectGoodsSuccess.
        mPresent.delectGoods(CacheUtils.getString("user_id", ""), productId);

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.iv_back, R.id.iv_call, R.id.iv_goods, R.id.ll_time, R.id.tv_editer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back navigation opens ServiceProviderActivity explicitly and finishes this
                // screen instead of returning to the previous one; onBackPressed does the same.
                Intent intent = new Intent();
                intent.setClass(this, ServiceProviderActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.ll_time:
                // Passes the same list used to build tvTime, including the Monday-to-Sunday
                // default entry when the server sent no hours.
                businessListDialog.setDataList(businessListBeanList);
                businessListDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.iv_call:
                // An empty or null phone shows a toast instead of the dial prompt.
                if (!TextUtils.isEmpty(shopPhone)) {
                    showLogoutDialog(shopPhone);
                } else {
                    ToastUtils.show(mContext.getText(R.string.service_no_phone));
                }
                break;
            case R.id.iv_goods:
                Intent intentGood = new Intent();
                intentGood.setClass(this, AddGoodsActivity.class);
                intentGood.putExtra("shopId", shopId);
                // Started for a result so that a RESULT_OK return can reload the goods from page
                // 1.
                startActivityForResult(intentGood,ACTIVITY_ADD_GOODS);
                break;
            case R.id.tv_editer:
                Intent intentShop = new Intent();
                intentShop.setClass(this, EditShopActivity.class);
                intentShop.putExtra("shopId",shopId);
                startActivity(intentShop);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, it also opens ServiceProviderActivity and finishes,
        // matching the iv_back button.
        super.onBackPressed();
        Intent intent = new Intent();
        intent.setClass(this, ServiceProviderActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 商户详情
     */
    @Override
    public void shopDetailDataError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void shopDetailDataSuccess(ShopDetailEneity data) {
        if (data != null) {
            // Cached for the call button; if the detail never arrives, it stays null and the call
            // button shows the no-phone toast.
            shopPhone = data.getPhone();
            tvTitlename.setText(data.getShopName());
            tvContent.setText(data.getContent());
            tvLocal.setText(data.getAddress());
            // Cleared and refilled in place rather than replaced, because goodsImageAdapter and
            // the viewer intent both read this same list object.
            fileEneityList.clear();
            fileEneityList.addAll(data.getImageList());
            businessListBeanList.clear();
            businessListBeanList.addAll(data.getBusinessList());
            // With no hours from the server, a single Monday-to-Sunday entry is added so that the
            // hours line and the hours dialog are never empty.
            if (businessListBeanList.size() == 0) {
                BusinessListBean businessListBean = new BusinessListBean(11);
                businessListBean.setBeginWeek("周一");
                businessListBean.setEndWeek("周日");
                businessListBeanList.add(businessListBean);
            }
            String time = "";
            // Entries are joined with no separator between them. For example, an entry with
            // isHours 10, weekdays A and B and times 09:00 and 18:00 adds "A" + service_time_dap +
            // "B 09:00-18:00"; any other isHours value adds the service_day_and_night text in
            // place of the times.
            for (BusinessListBean businessListBean : businessListBeanList) {
                if (businessListBean.getIsHours() == 10) {
                    time = time + businessListBean.getBeginWeek() + getResources().getString(R.string.service_time_dap) + businessListBean.getEndWeek()
                            + " " + businessListBean.getBeginTime() + "-" + businessListBean.getEndTime();
                } else {
                    time = time + businessListBean.getBeginWeek() + getResources().getString(R.string.service_time_dap) + businessListBean.getEndWeek()
                            + " " + getResources().getString(R.string.service_day_and_night);
                }

            }
            tvTime.setText(time);
            // Uses the server list's size to decide; a non-empty list refreshes the strip and
            // shows the count text, for example 3 images formatted through service_all_zh.
            if (data.getImageList().size() > 0) {
                tvImgNum.setVisibility(View.VISIBLE);
                goodsImageAdapter.updateData(fileEneityList);
                tvImgNum.setText(getString(R.string.service_all_zh, fileEneityList.size()));
            } else {
                tvImgNum.setVisibility(View.GONE);
            }
            shopType = data.getType();
            // 10 (under review) and 12 (rejected) hide the goods section and the edit button and
            // show the status text, while 11 (approved) shows the goods. Any other status leaves
            // the views as they are.
            switch (data.getStatus()) {
                case 10:  //审批中
                    tvCheck.setText(getResources().getString(R.string.service_detail_check));
                    incGoods.setVisibility(View.GONE);
                    tvEditer.setVisibility(View.GONE);
                    tvCheck.setVisibility(View.VISIBLE);
                    break;
                case 11: //已通过
                    tvCheck.setText(getResources().getString(R.string.service_yitongguo));
                    incGoods.setVisibility(View.VISIBLE);
                    // Even when the shop is approved, only the owner sees the edit button.
                    tvEditer.setVisibility(isMyShop ? View.VISIBLE : View.GONE);
                    tvCheck.setVisibility(View.GONE);
                    break;
                case 12: //审批未通过
                    tvCheck.setText(getResources().getString(R.string.service_weitongguo));
                    incGoods.setVisibility(View.GONE);
                    tvEditer.setVisibility(View.GONE);
                    tvCheck.setVisibility(View.VISIBLE);
                    // A rejected shop prompts for modification every time the detail loads,
                    // including reloads triggered by event code 41.
                    modifyShopDialog.show(getSupportFragmentManager(), "");
                    break;
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the add-goods screen triggers a reload; cancelled returns
        // and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ACTIVITY_ADD_GOODS:  //添加商品
                    autoRefresh();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 商品列表
     */

    @Override
    public void goodListDataError(String errMsg) {
        ToastUtils.show(errMsg);
        // Undoes loadMoreData's increment so the next load-more asks for the same page again; for
        // example, a failure fetching page 3 leaves page at 2.
        if (isLoadMore) {
            page--;
        }
        stopRefreshAndLoadMore();
        // The grid keeps whatever was already loaded; the empty view appears only when nothing has
        // loaded at all.
        if (goodsBeanList.size() > 0) {
            goodsRecyclerview.setVisibility(View.VISIBLE);
            emptyLinear.setVisibility(View.GONE);
        } else {
            goodsRecyclerview.setVisibility(View.GONE);
            emptyLinear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void goodListDataSuccess(List<GoodsBean> data) {
        if (data != null) {
            if (data != null) {
                if (data.size() > 0) {
                    // Appends for load-more and replaces for refresh, page 1 or a reload after
                    // deletion.
                    if (isLoadMore) {
                        goodsAdapter.addMoreData(data);
                    } else {
                        goodsAdapter.updateData(data);
                    }
                    // Rebinds the field to the list the adapter reports, so clicks and emptiness
                    // checks read the adapter's data after appending.
                    goodsBeanList = goodsAdapter.getDataList();
                } else {
                    // An empty page only toasts "no more data" when items are already shown; an
                    // empty first page just falls through to the empty view.
                    if (goodsBeanList.size() > 0) {
                        ToastUtils.show(getString(R.string.memorial_no_more_data));
                    }
                }
            } else {
                ToastUtils.show(getString(R.string.noErrorTitle));
            }
            // Ends both spinners and clears isLoadMore; when data is null, this branch and the
            // call are skipped.
            stopRefreshAndLoadMore();
        }
        // Runs even when data is null, so the grid or the empty view always reflects the current
        // goodsBeanList.
        if (goodsBeanList.size() > 0) {
            goodsRecyclerview.setVisibility(View.VISIBLE);
            emptyLinear.setVisibility(View.GONE);
        } else {
            goodsRecyclerview.setVisibility(View.GONE);
            emptyLinear.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The file-upload, file-delete and modify callbacks are required by the contract but do
     * nothing on this screen.
     */
    @Override
    public void uploadFileError(String errMsg) {

    }

    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {

    }

    @Override
    public void delectFileError(String errMsg) {

    }

    @Override
    public void delectFileSuccess(BaseEneity data) {

    }

    @Override
    public void delectGoodSError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void delectGoodsSuccess(BaseEneity data) {
        // Empties the grid immediately so that the deleted product is not shown while the page-1
        // reload is still running.
        goodsBeanList.clear();
        goodsAdapter.updateData(goodsBeanList);
        autoRefresh();
    }


    @Override
    public void modifyDataError(String errMsg) {

    }

    @Override
    public void modifyDataSuccess(BaseEneity data) {

    }


    /**
     * Left empty because mPresent is built in initVariables.
     */
    @Override
    public void setPresenter(ShopDetailContract.Present presenter) {

    }

    /**
     * Finishes both gestures because it is called without knowing which one started the request;
     * the null check covers views cleared by the binding's unbind.
     */
    private void stopRefreshAndLoadMore() {
        if (smartRefresh != null) {
            smartRefresh.finishLoadMore();
            smartRefresh.finishRefresh();
            isLoadMore = false;
        }
    }

    //加载更多
    private void loadMoreData() {
        // Increments before requesting, so goodListDataError has to decrement on failure; for
        // example, page 1 becomes 2 here and goes back to 1 if page 2 fails.
        page++;
        isLoadMore = true;
        mPresent.getGoodsList(page, shopId);
    }

    //刷新
    private void autoRefresh() {
        // Resetting isLoadMore here makes the response replace the grid even if a load-more was
        // still pending.
        page = 1;
        isLoadMore = false;
        mPresent.getGoodsList(page, shopId);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        autoRefresh();
    }

    @Override
    public void onComfirm() {
        // A shop type of 10 means a company shop; any other value opens the personal edit screen.
        if (shopType == 10) {//编辑企业商户
            Intent intent = new Intent();
            intent.putExtra("shopId", shopId);
            intent.setClass(this, ModifyCompanyActivity.class);
            startActivity(intent);
        } else {//编辑个人商户
            Intent intent = new Intent();
            intent.putExtra("shopId", shopId);
            intent.setClass(this, ModifyPersonalActivity.class);
            startActivity(intent);
        }
        // Dismisses the dialog after launching the editor, whichever branch ran.
        modifyShopDialog.dismiss();
    }

    /**
     * 拨打电话dialog
     */
    public void showLogoutDialog(final String phone) {
        // Builds a confirm dialog whose message is phone_call_yesornot followed by the number and
        // a question mark; confirming opens the dialer, and cancelling only closes the dialog.
        final DialogUtil dialogUtil = new DialogUtil(mContext);
        dialogUtil.createDialog();
        //标题
        dialogUtil.getTitle().setText(R.string.phone_call);
        //内容
        dialogUtil.getMessage().setText(mContext.getResources().getString(R.string.phone_call_yesornot) + phone + "?");
        dialogUtil.getMessage().setVisibility(android.view.View.VISIBLE);
        // 取消
        dialogUtil.getNegative().setText(R.string.dialog_cancel);
        dialogUtil.getNegative().setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // 关闭对话框
                dialogUtil.dismiss();
            }
        });
        // 确定
        dialogUtil.getPositive().setText(R.string.dialog_confirm);
        dialogUtil.getPositive().setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                //拨打咨询
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in, and the
                // user still places the call.
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                mContext.startActivity(intent);
                // 关闭对话框
                dialogUtil.dismiss();
            }
        });
        dialogUtil.show();
    }

    @Override
    protected boolean isBindEventBus() {
        // Returning true lets eventBusArrived receive events on this screen.
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // The two codes are checked separately: 41 reloads the shop detail and 39 reloads goods
        // from page 1.
        if (eventCenter.getEventCode() == 41) {
            mPresent.shopDetailData(shopId);
        }
        if (eventCenter.getEventCode() == 39) {
            autoRefresh();
        }

    }
}
