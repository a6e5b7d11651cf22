/*
 * Shows memorials as a vertical pager: a RecyclerView with a PagerSnapHelper settles on one item
 * at a time. That item is tracked by currentPosition and copied into mMemorialId, mMemorialType,
 * mMemorialCategory and mQrcode, and most dialogs and menu actions work on it. Lists come from the
 * presenter in pages of mPageSize and are chosen by the family tab (type "2"), the other tab's
 * memorialType and the cached area code. memorialListSuccess passes each page to setMemorialList,
 * which replaces or appends mData depending on isSmartRefresh and mPage. Gift, light, mourning,
 * offer and menu dialogs call back into this fragment, which sends purchases and edits to the
 * presenter and reloads the current item with memorialDetail when they succeed. EventBus codes
 * switch background music, apply a style, reload details or switch to the family list, and a VIP
 * upgrade runs from VipMemorialDialog through UpgradeDialog to WeChat or Alipay payment.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.AppManager;
import com.dalvilia.nianyi.base.BaseFragment;
import com.dalvilia.nianyi.config.Contants;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.dialog.dialogbonus.CustomRelativeDialog;
import com.dalvilia.nianyi.ui.memorial.activity.LightMemeorialBean;
import com.dalvilia.nianyi.ui.memorial.addmemorial.AddMemorialActivity;
import com.dalvilia.nianyi.ui.memorial.city.MemorialCityActivity;
import com.dalvilia.nianyi.ui.memorial.city.MemorialCityBean;
import com.dalvilia.nianyi.ui.memorial.detaildialog.BottomGiftDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.BottomLightTimeDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.BottomLongLightDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.BottomTimeDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.GiftDataBean;
import com.dalvilia.nianyi.ui.memorial.detaildialog.GiftRenewDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.LookGifDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.MoreDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.SpecialMoreDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.ToOfferDialog;
import com.dalvilia.nianyi.ui.memorial.detailfragment.ToOfferListBean;
import com.dalvilia.nianyi.ui.memorial.editdoublememorial.EditDoubleMemorialActivity;
import com.dalvilia.nianyi.ui.memorial.editsinglememorial.EditSingleMemorialActivity;
import com.dalvilia.nianyi.ui.memorial.lifestory.LifeStoryActivity;
import com.dalvilia.nianyi.ui.memorial.memorialQR.MemorialQRActivity;
import com.dalvilia.nianyi.ui.memorial.memorialhistory.MemorialHistoryActivity;
import com.dalvilia.nianyi.ui.memorial.memorialphoto.MemorialPhotoActivity;
import com.dalvilia.nianyi.ui.memorial.memorialstyle.MemorialStyleActivity;
import com.dalvilia.nianyi.ui.memorial.memorialstyle.StyleBean;
import com.dalvilia.nianyi.ui.memorial.mourn.MournDialog;
import com.dalvilia.nianyi.ui.memorial.searchmemorial.SerachNewMemActivity;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.CheckRoomBean;
import com.dalvilia.nianyi.ui.news.chat.ChatActivity;
import com.dalvilia.nianyi.ui.news.sendredpacket.AlipayBean;
import com.dalvilia.nianyi.ui.news.sendredpacket.PayResultBean;
import com.dalvilia.nianyi.ui.news.sendredpacket.WeixinBean;
import com.dalvilia.nianyi.ui.resightlogin.guide.GuideActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.ImReLoginUtils;
import com.dalvilia.nianyi.utils.StatusBarUtils;
import com.dalvilia.nianyi.widget.MusicButton;
import com.dalvilia.nianyi.widget.WebRecyclerView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The fragment is the callback target for every dialog it creates and for the list adapter, so
 * each interface method below runs when that dialog or item reports a choice.
 */
public class MemorialHomeNewFragment extends BaseFragment implements MemorialHomeContract.View
        , VipMemorialDialog.OnUpDataListener, MemorialHomeRecyclerAdapter.onClickListener
        , BottomLongLightDialog.CallBackListener, BottomGiftDialog.CallBackListener,
        BottomLightTimeDialog.CallBackListener, BottomTimeDialog.CallBackListener
        , MoreDialog.CallBackListener, GiftRenewDialog.CallBackListener, UpgradeDialog.OnPayChooseListener
        , SpecialMoreDialog.CallBackListener {


    /**
     * Created in initVariables. Every server request goes through it, and its answers come back
     * through the MemorialHomeContract.View methods of this class, such as memorialListSuccess and
     * memorialDetailSuccess.
     */
    MemorialHomeContract.Present mPresent;
    /**
     * Created once in loadData and reused. Its upgrade choice arrives in vipUpdata.
     */
    private VipMemorialDialog vipMemorialDialog;

    @BindView(R.id.iv_music)
    MusicButton ivMusic;

    @BindView(R.id.iv_fenlei)
    ImageView ivFenlei;

    @BindView(R.id.iv_cmd)
    ImageView ivCmd;
    @BindView(R.id.iv_search)
    ImageView ivSearch;

    @BindView(R.id.iv_jx)
    ImageView ivJx;

    MemorialHomeRecyclerAdapter recyclerAdapter;
    @BindView(R.id.recyclerView)
    WebRecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_tuijian)
    TextView tvTuijian;

    @BindView(R.id.tv_jiazuguan)
    TextView tvJiazuguan;

    /**
     * Volatile because the background prepare thread in eventBusArrived reads it after the slow
     * prepare() call, while taps and events change it on the main thread.
     */
    private volatile boolean isMusic = true;

    /**
     * Created with the fragment and released only in onDestroy. Every access from a background
     * thread locks on this object, and onDestroy takes the same lock.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Set under the mediaPlayer lock in onDestroy. A prepare thread that starts later sees it and
     * returns instead of touching the released player.
     */
    private boolean mPlayerReleased = false;

    /**
     * List type used by the non-family tab and by refresh or load-more when isJiazuGuan is false.
     * It starts as "2", so the first request with no cached list asks for type "2".
     */
    private String memorialType = "2";
    /**
     * Selects which list refresh and load-more ask for: true means type "2", false means
     * memorialType.
     */
    private boolean isJiazuGuan = true;
    /**
     * Label shown on the tvTuijian tab. It changes only when a type is picked in mTopTypeDialog.
     */
    private String memorialName = "推荐";


    Unbinder unbinder;

    /**
     * Lets the user pick one person from a memorial's relation map when the family menu item is
     * used on a type "1" memorial.
     */
    private CustomRelativeDialog<NewRelationMapBean> selectDeathDialog;

    @Override
    protected void initVariables() {
        // The presenter gets the host activity and this fragment as its view, so results are
        // delivered back to the callbacks in this class.
        mPresent = new MemorialHomePresent(mActivity, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_memorial_home_new;
    }

    @Override
    protected boolean isNeedLazy() {
        return false;
    }


    /**
     * Pushes the top bar down by the status bar height on API 19 and above by changing its top
     * margin.
     */
    @Override
    public void initView(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //通过代码的形式动态设置状态栏高度
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relTop.getLayoutParams();
            params.setMargins(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        }

    }


    /**
     * Builds every reused dialog, the adapter and the list listeners, and only then loads the
     * first list. The listeners read mData, currentPosition and the dialogs, so these must exist
     * before any list result arrives.
     */
    @Override
    public void loadData() {
        // The cached "sp_hw_yyb" value controls the rel_jingxian entry. It defaults to "2", which
        // shows the entry; any other stored value hides it.
        String isJx = CacheUtils.getString("sp_hw_yyb", "2");
        if (isJx.equals("2")) {
            rel_jingxian.setVisibility(View.VISIBLE);
        } else {
            rel_jingxian.setVisibility(View.GONE);
        }
        // The area filter comes from the cache and is an empty string when nothing is stored. It
        // changes later only through the CODE_LOCATION result.
        mAreaCode = CacheUtils.getString("city_code", "");
        tv_location.setText(CacheUtils.getString("location_city", "未知"));
        // WXapi is used only in upgradeMemorialSuccess, to send the WeChat payment request.
        WXapi = WXAPIFactory.createWXAPI(getActivity(), Contants.weixin_appid);

        // These dialogs are created once and kept. The gift, light and time dialogs are instead
        // created anew each time they open.
        selectDeathDialog = new CustomRelativeDialog<>();
        selectDeathDialog.setDialogTitle("选择逝者");

        lookGifDialog = new LookGifDialog();
        mournDialog = new MournDialog();

        vipMemorialDialog = new VipMemorialDialog();
        vipMemorialDialog.setCallBackListener(this);

        // The callback writes the new guestbook count into the item at currentPosition. It relies
        // on onAdapterClick having made that item current when it passed its memorialId to the
        // dialog. Payload 1 lets the adapter update just that item.
        mournDialog.setCallBackListener(new MournDialog.OnCallBackListener() {
            @Override
            public void onSize(String size) {
                mData.get(currentPosition).setGuestbookCount(size);
                recyclerAdapter.notifyItemChanged(currentPosition, 1);
            }
        });

        // Works like the mourning callback, but stores the buy count and sends payload 2.
        toOfferDialog = new ToOfferDialog();
        toOfferDialog.setCallBackListener(new ToOfferDialog.OnCallBackListener() {
            @Override
            public void onSize(String size) {
                mData.get(currentPosition).setBuyCount(size);
                recyclerAdapter.notifyItemChanged(currentPosition, 2);

            }
        });

        moreDialog = new MoreDialog();
        moreDialog.setCallbackListener(this);

        specialMoreDialog = new SpecialMoreDialog();
        specialMoreDialog.setCallbackListener(this);

        // The type dialog gets its list later, when memorialTypeSuccess returns for the request
        // below.
        mTopTypeDialog = new TopTypeDialog();

        // Asks for the type list under the key "memorial_type_new". The answer fills
        // mTopTypeDialog through memorialTypeSuccess.
        mPresent.memorialTypeList("memorial_type_new");

        // Choosing a type always starts over at page 1 with isSmartRefresh true, so the answer
        // replaces mData and scrolls to the top. Sort "2" switches to the family list with no area
        // filter. Sorts "1" and "5" send mAreaCode and show the location picker. Any other sort
        // sends a null area and hides it.
        mTopTypeDialog.setOnTypeClickListener(new TopTypeDialog.onTypeClickListener() {
            @Override
            public void onClick(MemorialTypeListBean bean) {
                // Setting isChooseType makes later taps on tvTuijian reuse the type picked here
                // instead of going back to "1".
                isChooseType = true;
                if (bean != null) {

                    if ("2".equals(bean.getSort())) {
                        isJiazuGuan = true;
                        tvJiazuguan.setText("家族馆");
                        tvTuijian.setTextSize(15);
                        tvJiazuguan.setTextSize(18);
                        mPage = 1;
                        isSmartRefresh = true;
                        mPresent.memorialList(CacheUtils.getString("user_id", ""),
                                "2", null, mPage, mPageSize);
                        llLocation.setVisibility(View.INVISIBLE);
                    } else {
                        isJiazuGuan = false;
                        memorialName = bean.getValue();
                        memorialType = bean.getSort();
                        tvTuijian.setText(memorialName);
                        tvTuijian.setTextSize(18);
                        tvJiazuguan.setTextSize(15);
                        mPage = 1;
                        isSmartRefresh = true;
                        if ("1".equals(bean.getSort()) || "5".equals(bean.getSort())) {
                            mPresent.memorialList(CacheUtils.getString("user_id", ""),
                                    memorialType, mAreaCode, mPage, mPageSize);
                            llLocation.setVisibility(View.VISIBLE);

                        } else {
                            mPresent.memorialList(CacheUtils.getString("user_id", ""),
                                    memorialType, null, mPage, mPageSize);
                            llLocation.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        });

        // The list starts empty, and the adapter holds this same list object, so later changes to
        // mData followed by a notify call are what the adapter shows.
        mData.clear();
        recyclerAdapter = new MemorialHomeRecyclerAdapter(mActivity, mData, this);
        recyclerAdapter.setHasStableIds(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));

        // setFlingScale is a WebRecyclerView method, and 0.5 is passed to it as given.
        recyclerView.setFlingScale(0.5);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // Clears any fling listener before the snap helper is attached, because
        // SnapHelper.attachToRecyclerView throws IllegalStateException if one is already set.
        recyclerView.setOnFlingListener(null);

        // The snap helper makes every scroll settle on a single item. That is why the scroll
        // listener below can treat the first visible position at idle as the current item.
        PagerSnapHelper snapHelper = new PagerSnapHelper();

        snapHelper.attachToRecyclerView(recyclerView);

        recyclerView.setAdapter(recyclerAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load-more clears isSmartRefresh first, so whatever setMemorialList receives is
            // appended and currentPosition is kept.
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isSmartRefresh = false;
                // Like most list changes in this class, this sends payload 7 to the current item
                // before any request is made.
                recyclerAdapter.notifyItemChanged(currentPosition, 7);
                // When the last page was short, pulling up does not ask for another page. It loads
                // page 1 of list type "1" with the area filter and appends it after the current
                // items, unless that list is already shown, in which case loading just stops. For
                // example, a family list that ended after 3 items continues with the 推荐
                // list.
                if (isMoreData) {
                    // The page number goes up before the request. memorialListError lowers it
                    // again when mPage is above 1, so a failed page 3 sets mPage back to 2 and the
                    // next pull asks for page 3 again.
                    mPage++;
                    if (isJiazuGuan) {
                        mPresent.memorialList(CacheUtils.getString("user_id", ""),
                                "2", mAreaCode, mPage, mPageSize);
                    } else {
                        mPresent.memorialList(CacheUtils.getString("user_id", ""),
                                memorialType, mAreaCode, mPage, mPageSize);
                    }
                } else if (!isJiazuGuan && "1".equals(memorialType)) {
                    // No request is made in this branch, so the spinner has to be stopped here. No
                    // setMemorialList call will stop it.
                    refreshLayout.finishLoadMore();
                } else {
                    // After this branch, isJiazuGuan is false and memorialType is "1", so later
                    // pulls and refreshes go on with the 推荐 list and its area filter.
                    mPage = 1;
                    isJiazuGuan = false;
                    tvTuijian.setText("推荐");
                    tvTuijian.setTextSize(18);
                    tvJiazuguan.setTextSize(15);
                    memorialType = "1";
                    mPresent.memorialList(CacheUtils.getString("user_id", ""),
                            memorialType, mAreaCode, mPage, mPageSize);
                    llLocation.setVisibility(View.VISIBLE);
                }
            }

            // Refresh keeps the current list type and asks for page 1 with isSmartRefresh true.
            // setMemorialList then replaces all items, resets currentPosition to 0 and scrolls to
            // the top.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isSmartRefresh = true;
                recyclerAdapter.notifyItemChanged(currentPosition, 7);
                mPage = 1;
                if (isJiazuGuan) {
                    mPresent.memorialList(CacheUtils.getString("user_id", ""),
                            "2", mAreaCode, mPage, mPageSize);
                } else {
                    mPresent.memorialList(CacheUtils.getString("user_id", ""),
                            memorialType, mAreaCode, mPage, mPageSize);
                }
            }
        });
        // Only changes of scroll state are used. onScrolled does nothing beyond the superclass
        // call.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The first visible position is taken as the page in view, which matches the
                // snapped item once scrolling has stopped.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                Log.e("addOnScrollListener", "newState=" + newState + "currentPosition=" + pastVisiblesItems);

                // isRefresh is public and is only read here in this file. When it is false,
                // settling on a new page leaves the current item and its copied fields as they
                // were.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isRefresh) {
                    currentPosition = pastVisiblesItems;
                    // The copied fields are refreshed together with currentPosition, because
                    // dialogs and menu actions read mMemorialId and the other fields rather than
                    // mData.
                    MemorialNewListBean bean = mData.get(pastVisiblesItems);
                    mMemorialId = bean.getMemorialId();
                    mMemorialType = bean.getMemorialType();
                    mMemorialCategory = bean.getMemorialCategory();
                    mQrcode = bean.getQrcode();
                    recyclerAdapter.notifyItemChanged(currentPosition, 3);
                }

                // Payload 7 goes to the item that is current as the drag starts, before
                // currentPosition moves.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    recyclerAdapter.notifyItemChanged(currentPosition, 7);
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        initFamilyMemorialData();
    }

    /**
     * Uses the JSON list cached under "memorial_list". A non-empty cached list is shown as page 1
     * with no request. For example, 3 cached items is fewer than mPageSize (7), so isMoreData
     * becomes false and the first pull-up moves on to the 推荐 list.
     */
    public void initFamilyMemorialData() {
        String memorialListJson = CacheUtils.getString("memorial_list", "");
        if (!TextUtils.isEmpty(memorialListJson)) {
            Gson gson = new Gson();
            // Gson returns null for the JSON text null, which is why the null test follows.
            List<MemorialNewListBean> memorialListBeans = gson.fromJson(memorialListJson,
                    new TypeToken<List<MemorialNewListBean>>() {
                    }.getType());
            if (memorialListBeans != null && memorialListBeans.size() > 0) {
                mPage = 1;
                setMemorialList(memorialListBeans);
            } else {
                // A cached empty list, such as "[]", switches straight to the 推荐 list (type "1")
                // with the area filter and shows the location picker.
                mPage = 1;
                isJiazuGuan = false;
                tvTuijian.setText("推荐");
                tvTuijian.setTextSize(18);
                tvJiazuguan.setTextSize(15);
                memorialType = "1";
                mPresent.memorialList(CacheUtils.getString("user_id", ""),
                        memorialType, mAreaCode, mPage, mPageSize);
                llLocation.setVisibility(View.VISIBLE);
            }
        } else {
            // With nothing cached, the request uses the starting memorialType "2" and mAreaCode,
            // while isJiazuGuan is still true.
            mPresent.memorialList(CacheUtils.getString("user_id", ""),
                    memorialType, mAreaCode, mPage, mPageSize);
        }

    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * Asks again with the current type, area and page, and resets neither mPage nor
     * isSmartRefresh. Whether the answer replaces or appends depends on those flags as they stand.
     */
    public void setData() {
        mPresent.memorialList(CacheUtils.getString("user_id", ""),
                memorialType, mAreaCode, mPage, mPageSize);
    }

    /**
     * These mirror the current item. Any code that changes currentPosition also resets them, and
     * they are the ids sent with presenter calls and intents.
     */
    private String mMemorialId;
    private String mMemorialType;
    private String mMemorialCategory;
    /**
     * mCommodityId, mDayId, mNumber and mType keep the last choice from a time dialog, and
     * offerMemorial is then called with them.
     */
    private String mCommodityId;//商品id
    private String mDayId;//时间id
    private int mNumber;// 购买数量
    private int mType;
    private int mPayType = 2;//支付方式 2为微信支付  其他为支付宝支付

    /**
     * Created anew each time they open and kept in these fields so the matching callbacks can
     * dismiss them.
     */
    BottomGiftDialog bottomGiftDialog;
    BottomLongLightDialog bottomLongLightDialog;
    BottomLightTimeDialog bottomLightTimeDialog;
    BottomTimeDialog bottomTimeDialog;

    private LookGifDialog lookGifDialog;
    private MoreDialog moreDialog;
    private SpecialMoreDialog specialMoreDialog;

    /**
     * Keeps a copy of the last type list received, and that copy is what mTopTypeDialog is given.
     */
    private List<MemorialTypeListBean> memorialTypeListBeanList = new ArrayList<>();

    /**
     * The same list object the adapter holds. Positions in it are the adapter positions that
     * currentPosition and the notify calls use.
     */
    private List<MemorialNewListBean> mData = new ArrayList<>();
    private List<GiftDataBean> giftDataBeanList = new LinkedList<>();
    private List<LightMemeorialBean> lightMemeorialBeanLinkedList = new LinkedList<>();
    /**
     * currentPosition is the index in mData of the item that dialogs and menus act on. It changes
     * on idle scroll, on an item tap, on the search result and when a refresh replaces the list.
     */
    private int currentPosition = 0;
    private int currentMaxPosition = 0;
    private String mQrcode;
    private String mPwd;

    /**
     * When the cached user_id is "35", every tap on these views opens showLogoutDialog instead of
     * its action.
     */
    @OnClick({R.id.ll_location, R.id.tv_jiazuguan, R.id.tv_tuijian, R.id.iv_jx
            , R.id.iv_music, R.id.iv_cmd, R.id.rel_jingxian, R.id.iv_search
            , R.id.iv_fenlei})
    public void onViewClicked(View view) {
        if ("35".equals(CacheUtils.getString("user_id", ""))) {
            showLogoutDialog();
        } else {

            // Payload 7 goes to the current item before any tab or dialog action, as it does for
            // refresh, load-more and drag.
            recyclerAdapter.notifyItemChanged(currentPosition, 7);
            Intent intent;

            switch (view.getId()) {
                case R.id.ll_location:
                    intent = new Intent();
                    intent.setClass(getActivity(), MemorialCityActivity.class);
                    startActivityForResult(intent, CODE_LOCATION);
                    break;
                // Until a type has been picked in mTopTypeDialog, this tab always means type "1".
                // After a pick, it reloads the picked type and name. For example, after choosing
                // sort "3", a tap reloads type "3" with a null area and the location picker
                // hidden.
                case R.id.tv_tuijian:
                    if (!isChooseType) {
                        memorialType = "1";
                    }
                    isSmartRefresh = true;
                    isJiazuGuan = false;
                    tvTuijian.setText(memorialName);
                    tvTuijian.setTextSize(18);
                    tvJiazuguan.setTextSize(15);
                    mPage = 1;
                    if ("1".equals(memorialType) || "5".equals(memorialType)) {
                        mPresent.memorialList(CacheUtils.getString("user_id", ""),
                                memorialType, mAreaCode, mPage, mPageSize);
                        llLocation.setVisibility(View.VISIBLE);

                    } else {
                        mPresent.memorialList(CacheUtils.getString("user_id", ""),
                                memorialType, null, mPage, mPageSize);
                        llLocation.setVisibility(View.INVISIBLE);
                    }
                    break;
                // Always reloads the family list (type "2") from page 1 with no area filter,
                // replacing the items shown.
                case R.id.tv_jiazuguan:
                    isSmartRefresh = true;
                    isJiazuGuan = true;
                    tvJiazuguan.setText("家族馆");
                    tvTuijian.setTextSize(15);
                    tvJiazuguan.setTextSize(18);
                    mPage = 1;
                    mPresent.memorialList(CacheUtils.getString("user_id", ""),
                            "2", null, mPage, mPageSize);
                    llLocation.setVisibility(View.INVISIBLE);
                    break;
                // The type dialog shows whatever list memorialTypeSuccess last gave it.
                case R.id.iv_fenlei:
                    mTopTypeDialog.show(getChildFragmentManager(), "");
                    break;
                // Both views open a new gift dialog for the current memorial. Its choice comes
                // back through returnJx, returnYjJx or returnYuLan.
                case R.id.rel_jingxian:
                case R.id.iv_jx:
                    Log.e("addOnScrollListener", "mMemorialId=" + mMemorialId);
                    bottomGiftDialog = new BottomGiftDialog();
                    bottomGiftDialog.setCallbackListener(this);
                    bottomGiftDialog.show(getChildFragmentManager(), "");
                    bottomGiftDialog.setGift(giftDataBeanList);
                    bottomGiftDialog.setMemorialId(mMemorialId);
                    break;
                // isMusic holds the state before the tap. For example, when isMusic is true, the
                // button and player are paused and the flag then becomes false.
                case R.id.iv_music:
                    if (!isMusic) {
                        ivMusic.playMusic();
                        if (mediaPlayer != null)
                            mediaPlayer.start();
                    } else {
                        ivMusic.stopMusic();
                        if (mediaPlayer != null)
                            mediaPlayer.pause();
                    }
                    isMusic = !isMusic;

                    break;
                case R.id.iv_search:
                    Intent intent1 = new Intent(getActivity(), SerachNewMemActivity.class);
                    startActivityForResult(intent1, CODE_SEARCH);
                    break;
                // Opens a new long-light dialog for the current memorial. The chosen light comes
                // back through returnSelectedLight.
                case R.id.iv_cmd:
                    bottomLongLightDialog = new BottomLongLightDialog();
                    bottomLongLightDialog.setCallbackListener(this);
                    bottomLongLightDialog.show(getChildFragmentManager(), "");
                    bottomLongLightDialog.setGift(lightMemeorialBeanLinkedList);
                    bottomLongLightDialog.setMemorialId(mMemorialId);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * prepare() is the blocking form, which is why eventBusArrived calls this method from a
     * background thread. Any failure is only printed, and the caller goes on as usual.
     */
    private void initMediaPlayer(String musicurl) {
        try {
            mediaPlayer.setDataSource(musicurl);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Event codes are handled by value: 32 controls music, 33 applies a style, 34 and 10001 reload
     * a detail, 35 clears a collection flag, 36 sends payload 7, and 11 switches to the family
     * list.
     */
    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);

        // A cast or player failure anywhere in this branch is caught and printed, so the rest of
        // the event handling goes on.
        if (eventCenter.getEventCode() == 32) {
            try {
                final PlayMusicBean playMusicBean = (PlayMusicBean) eventCenter.getData();
                if (playMusicBean.isPlay()) {
                    final String musicurl = playMusicBean.getMusicUrl();
                    ivMusic.playMusic();
                    if (!TextUtils.isEmpty(musicurl)) {
                        isMusic = true;
                        // Reset and prepare run off the main thread while holding the player lock.
                        // That keeps pause, start and release calls from other threads out until
                        // preparation ends.
                        new Thread() {
                            @Override
                            public void run() {
                                synchronized (mediaPlayer) {
                                    // onDestroy may release the player between posting this event
                                    // and this thread taking the lock. The flag stops the thread
                                    // from using a released player.
                                    if (mPlayerReleased) {
                                        return;
                                    }
                                    mediaPlayer.reset();
                                    initMediaPlayer(musicurl);
                                    // isMusic is checked again after the slow prepare. A stop
                                    // event sets it to false before it waits for this lock, so a
                                    // stop that arrives during preparation keeps the player from
                                    // starting.
                                    if (isMusic) {
                                        mediaPlayer.start();
                                    }
                                }
                            }
                        }.start();
                    } else {
                        // An empty URL resumes the player's current source instead of loading a
                        // new one.
                        isMusic = true;
                        synchronized (mediaPlayer) {
                            mediaPlayer.start();
                        }
                    }
                } else {
                    // A stop request always pauses, and onPause posts this same request with play
                    // set to false.
                    ivMusic.stopMusic();
                    isMusic = false;
                    synchronized (mediaPlayer) {
                        mediaPlayer.pause();
                    }
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }

        } else if (eventCenter.getEventCode() == 33) {
            // The style id and URL are kept in fields and sent for the current memorial.
            // editMemorialSuccess then reloads its detail.
            StyleBean styleBean = (StyleBean) eventCenter.getData();
            if (styleBean != null) {
                styleId = styleBean.getId();
                styleUrl = styleBean.getUrl();
                mPresent.editMemorial(mMemorialId, styleId, styleUrl);
            }
        } else if (eventCenter.getEventCode() == 34) {
            // Reloads the item at currentPosition by its own id. The fragment posts this code
            // itself after a successful Alipay payment.
            mPresent.memorialDetail(mData.get(currentPosition).getMemorialId());
        } else if (eventCenter.getEventCode() == 35) {
            // Every item whose id matches is updated, not just the first, because the same
            // memorial can be in the list twice, for example after a search result is inserted at
            // position 0.
            String memorialId = (String) eventCenter.getData();
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).getMemorialId().equals(memorialId)) {
                    mData.get(i).setIsCollection("0");
                    recyclerAdapter.notifyItemChanged(i, 6);
                }
            }
        } else if (eventCenter.getEventCode() == 36) {
            recyclerAdapter.notifyItemChanged(currentPosition, 7);
        } else if (eventCenter.getEventCode() == 10001) {
            // Unlike code 34, this uses the saved mMemorialId, not the id read from mData.
            mPresent.memorialDetail(mMemorialId);
        } else if (eventCenter.getEventCode() == 11) {
            // Does the same as a tap on the family tab, except that there is no payload 7.
            isJiazuGuan = true;
            tvJiazuguan.setText("家族馆");
            tvTuijian.setTextSize(15);
            tvJiazuguan.setTextSize(18);
            mPage = 1;
            isSmartRefresh = true;
            mPresent.memorialList(CacheUtils.getString("user_id", ""),
                    "2", null, mPage, mPageSize);
            llLocation.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    /**
     * The page number drops back only above page 1, so a failed first page stays at 1. Both
     * spinners are stopped because the request could have come from either a refresh or a
     * load-more.
     */
    @Override
    public void memorialListError(String errMsg) {
        if (mPage > 1)
            mPage--;
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void memorialListSuccess(List<MemorialNewListBean> data) {

        setMemorialList(data);
    }


    private boolean isSmartRefresh = true;//是否是刷新
    public boolean isRefresh = true;//onScrollStateChanged是否可以执行

    /**
     * Also called straight from initFamilyMemorialData with cached items. The spinners are stopped
     * first in every case, even when data is null and nothing else changes.
     */
    public void setMemorialList(List<MemorialNewListBean> data) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        if (data != null) {
            // A full page means more may follow. For example, 7 items sets isMoreData to true and
            // 6 sets it to false, which sends the next pull-up to the fallback branch in
            // onLoadMore.
            if (data.size() < mPageSize) {
                isMoreData = false;
            } else {
                isMoreData = true;
            }
            // On page 1, earlier items are dropped only when isSmartRefresh is true. The load-more
            // fallback keeps isSmartRefresh false, so its page 1 is appended after the old items,
            // and currentPosition is kept.
            if (mPage == 1) {
                if (isSmartRefresh) {
                    mData.clear();
                }
                // An empty first page becomes a single placeholder with memorialId "-1" and zero
                // counts, so the pager still has one page. onMoreListener checks for "-1" and
                // skips actions that need a real memorial.
                if (data.size() == 0) {
                    MemorialNewListBean emptyBean = new MemorialNewListBean();
                    emptyBean.setMemorialId("-1");
                    emptyBean.setMemoryNumber("0");
                    emptyBean.setShareNumber("0");
                    emptyBean.setGuestbookCount("0");
                    emptyBean.setBuyCount("0");
                    mData.add(emptyBean);
                } else {
                    mData.addAll(data);
                }
                // currentPosition goes back to 0 only when the list is replaced. After an append
                // it still points at the same item, and the copied fields are read from it again
                // below.
                if (isSmartRefresh) {
                    currentPosition = 0;
                }
                MemorialNewListBean bean = mData.get(currentPosition);
                mMemorialId = bean.getMemorialId();
                mMemorialType = bean.getMemorialType();
                mMemorialCategory = bean.getMemorialCategory();
                mQrcode = bean.getQrcode();


            } else {
                mData.addAll(data);
            }
            // A full data-set change is sent for both replace and append. The view jumps to the
            // top only when page 1 replaced the items.
            recyclerAdapter.notifyDataSetChanged();
            if (mPage == 1 && isSmartRefresh) {
                recyclerView.scrollToPosition(0);
            }

        }
    }

    @Override
    public void memorialTypeError(String errMsg) {

    }

    /**
     * A null result leaves the previous types in place. Otherwise the dialog gets the fresh list.
     */
    @Override
    public void memorialTypeSuccess(List<MemorialTypeListBean> data) {
        if (data != null) {
            memorialTypeListBeanList.clear();
            memorialTypeListBeanList.addAll(data);
            mTopTypeDialog.setTypeData(memorialTypeListBeanList);
        }
    }

    @Override
    public void editMemorialError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * Reloads the current memorial so the new background shows, because the edit call returns only
     * a string.
     */
    @Override
    public void editMemorialSuccess(String data) {
        ToastUtils.show("更换纪念馆背景成功");
        mPresent.memorialDetail(mMemorialId);
    }

    @Override
    public void offerMemorialError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * Posts event 13 to other subscribers, then reloads the current memorial to get its updated
     * counts.
     */
    @Override
    public void offerMemorialSuccess(String data) {
        ToastUtils.show("敬献成功");
        EventBus.getDefault().post(new EventCenter(13));
        mPresent.memorialDetail(mMemorialId);
    }

    @Override
    public void upgradeMemorialError(String errMsg) {
        ToastUtils.show(errMsg);
        vipMemorialDialog.dismiss();
    }

    /**
     * mPayType was set by onPayChoose just before the request, and it chooses the payment path
     * here: 2 means WeChat and any other value means Alipay.
     */
    @Override
    public void upgradeMemorialSuccess(PayResultBean data) {
        vipMemorialDialog.dismiss();
        if (mPayType == 2) {
            WeixinBean weixinBean = data.getWeixin();
            PayReq req = new PayReq();
            req.appId = weixinBean.getAppId();//微信appid
            req.partnerId = weixinBean.getPartnerId();//商户号
            req.prepayId = weixinBean.getPrepayId();//预支付交易会话ID
            req.nonceStr = weixinBean.getNonceStr();//随机字符串
            req.timeStamp = weixinBean.getTimeStamp();//时间戳
            req.packageValue = weixinBean.getWXPackage();
            req.sign = weixinBean.getSign();//签名
            req.extData = weixinBean.getSignType(); // optional
            // The shared static Contants.WXPAY_TYPE is set to 3 before the request is sent.
            Contants.WXPAY_TYPE = 3;
            WXapi.sendReq(req);
        } else {
            AlipayBean alipayBean = data.getAlipay();
            Runnable parRunable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(mActivity);
                    // payV2 blocks until the Alipay flow finishes, so this runnable runs on its
                    // own thread.
                    Map<String, String> result = alipay.payV2(alipayBean.getOrderStr(), true);
                    Log.e("alipay", "resultStatus=" + result.get("resultStatus"));
                    Log.e("alipay", "result=" + result.get("result"));

                    // A resultStatus of "9000" counts as success and posts event 34, which makes
                    // eventBusArrived reload the memorial at currentPosition. Any other status
                    // only shows the failure toast.
                    if (TextUtils.equals(result.get("resultStatus"), "9000")) {
                        ToastUtils.show("充值成功");
                        EventBus.getDefault().post(new EventCenter(34));
                    } else {
                        ToastUtils.show("充值失败");
                    }
                }
            };
            // 在子线程中调用支付
            Thread parThread = new Thread(parRunable);
            parThread.start();
        }
    }

    @Override
    public void checkGroupRoomError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * Opens the group chat only when the group exists and the user is a member. When the IM
     * session is offline, it logs in again first and opens the chat on success. A missing group is
     * reported ahead of missing membership.
     */
    @Override
    public void checkGroupRoomSuccess(final CheckRoomBean data) {
        if (data != null) {
            if (data.isCheckGroup() && data.isCheckGroupMember()) {
                final ImReLoginUtils imReLoginUtils = new ImReLoginUtils(mActivity);
                if (imReLoginUtils.checkOnline()) {
                    ChatActivity.navToChat(mActivity, data.getGroupId(), TIMConversationType.Group);
                } else {
                    imReLoginUtils.reLogin(new ImReLoginUtils.ReLoginListener() {
                        @Override
                        public void onSuccess() {
                            ChatActivity.navToChat(mActivity, data.getGroupId(), TIMConversationType.Group);
                        }

                        @Override
                        public void onFailed() {
                            ToastUtils.show(R.string.im_relogin_failed);
                        }
                    });
                }
            } else if (!data.isCheckGroup()) {
                ToastUtils.show("暂无群组");
            } else if (!data.isCheckGroupMember()) {
                ToastUtils.show("亲，您还不是群成员哦~");
            }
        }


    }


    @Override
    public void memorialDetailError(String errMsg) {

    }

    /**
     * The fresh bean replaces the item at currentPosition, and that item is fully rebound with no
     * payload. This relies on currentPosition not having moved since the detail was requested.
     */
    @Override
    public void memorialDetailSuccess(MemorialNewListBean data) {
        if (data != null) {
            mMemorialId = data.getMemorialId();
            mMemorialType = data.getMemorialType();
            mMemorialCategory = data.getMemorialCategory();
            mQrcode = data.getQrcode();
            mData.set(currentPosition, data);
            recyclerAdapter.notifyItemChanged(currentPosition);
        }
    }

    @Override
    public void setPresenter(MemorialHomeContract.Present presenter) {

    }

    /**
     * The tapped position becomes current only after payload 7 has gone to the old current item,
     * and the copied fields follow it before any dialog opens.
     */
    @Override
    public void onAdapterClick(View view, int position) {
        if ("35".equals(CacheUtils.getString("user_id", ""))) {
            showLogoutDialog();
        } else {
            recyclerAdapter.notifyItemChanged(currentPosition, 7);
            currentPosition = position;
            MemorialNewListBean bean = mData.get(position);
            mMemorialId = bean.getMemorialId();
            mMemorialType = bean.getMemorialType();
            mMemorialCategory = bean.getMemorialCategory();
            mQrcode = bean.getQrcode();
            switch (view.getId()) {
                // Opens the shared VIP dialog. Its choice returns through vipUpdata.
                case R.id.iv_level_up:
                    vipMemorialDialog.show(getFragmentManager(), "");
                    break;
                case R.id.iv_gengduo:
                    // Memorial types "2", "3" and "4" get the reduced menu. All other types get the
                    // full one.
                    if ("2".equals(mMemorialType) || "3".equals(mMemorialType) || "4".equals(mMemorialType)) {
                        specialMoreDialog.show(getFragmentManager(), "");
                    } else {
                        moreDialog.show(getFragmentManager(), "");
                    }
                    break;
                case R.id.rel_jingxian:
                    bottomGiftDialog = new BottomGiftDialog();
                    bottomGiftDialog.setCallbackListener(this);
                    bottomGiftDialog.show(getChildFragmentManager(), "");
                    bottomGiftDialog.setGift(giftDataBeanList);
                    bottomGiftDialog.setMemorialId(mMemorialId);
                    break;
                case R.id.ll_liuyan:
                    mournDialog.setMemorialId(mMemorialId);
                    mournDialog.show(getChildFragmentManager(), "");
                    break;
                // toOfferDialog reports its new count back through the callback set in loadData.
                case R.id.ll_jingxiandan:

                    toOfferDialog.setMemorialId(mMemorialId);
                    toOfferDialog.show(getFragmentManager(), "");
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Opens a renewal dialog for the tapped order. setType(1) is applied only when isGiftPackage
     * is "1"; otherwise the dialog keeps its own default type.
     */
    @Override
    public void onAutoItemClick(int position, ToOfferListBean bean) {
        if ("35".equals(CacheUtils.getString("user_id", ""))) {
            showLogoutDialog();
        } else {
            giftRenewDialog = new GiftRenewDialog();
            giftRenewDialog.setOrderId(bean.getOrderId());
            if ("1".equals(bean.getIsGiftPackage())) {
                giftRenewDialog.setType(1);
            }
            giftRenewDialog.setCallbackListener(this);
            giftRenewDialog.show(getChildFragmentManager(), "");

        }
    }


    @Override
    public void returnSelectedValue(GiftDataBean beans) {
    }

    /**
     * Shows the selected gift in the shared preview dialog, and the gift dialog stays open.
     */
    @Override
    public void returnYuLan(GiftDataBean beans) {
        lookGifDialog.setData(beans);
        lookGifDialog.show(getChildFragmentManager(), "");
    }

    GiftRenewDialog giftRenewDialog;

    /**
     * Swaps the gift dialog for a time dialog for the chosen gift. Memorial category "1" is passed
     * on as 1 and any other category as 0.
     */
    @Override
    public void returnJx(GiftDataBean beans) {
        bottomGiftDialog.dismiss();
        bottomTimeDialog = new BottomTimeDialog();
        bottomTimeDialog.setCallbackListener(this);
        bottomTimeDialog.setGift(beans);
        if ("1".equals(mMemorialCategory)) {
            bottomTimeDialog.setMemorialCategory(1);
        } else {
            bottomTimeDialog.setMemorialCategory(0);
        }
        bottomTimeDialog.show(getChildFragmentManager(), "");

    }

    /**
     * Swaps the long-light dialog for a light-time dialog. Its choice arrives in
     * returnSelectedLightTime.
     */
    @Override
    public void returnSelectedLight(LightMemeorialBean lightMemeorialBean) {
        bottomLongLightDialog.dismiss();
        bottomLightTimeDialog = new BottomLightTimeDialog();
        bottomLightTimeDialog.setCallbackListener(this);
        bottomLightTimeDialog.setLightGift(lightMemeorialBean);
        bottomLightTimeDialog.show(getChildFragmentManager(), "");

    }

    /**
     * Works like returnJx, but no single gift is set, setType(1) is used instead, and it is called
     * after show().
     */
    @Override
    public void returnYjJx() {
        bottomGiftDialog.dismiss();
        bottomTimeDialog = new BottomTimeDialog();
        bottomTimeDialog.setCallbackListener(this);
        bottomTimeDialog.show(getChildFragmentManager(), "");
        bottomTimeDialog.setType(1);
        if ("1".equals(mMemorialCategory)) {
            bottomTimeDialog.setMemorialCategory(1);
        } else {
            bottomTimeDialog.setMemorialCategory(0);
        }
    }

    @Override
    public void returnSelectedGift(long orderid) {
    }

    /**
     * Keeps the chosen item, period, count and type, then sends the offer for the current memorial
     * with a null third argument. The price is not used. The result arrives in
     * offerMemorialSuccess or offerMemorialError.
     */
    @Override
    public void returnSelectedTime(String commodityId, String dayId, int number, double price, int type) {
        mCommodityId = commodityId;
        mDayId = dayId;
        mNumber = number;
        mType = type;
        mPresent.offerMemorial(mMemorialId, CacheUtils.getString("user_id", ""),
                null, mCommodityId, mDayId, mNumber, mType);

        bottomTimeDialog.dismiss();
    }

    /**
     * Adding a memorial needs no current item. Every other action runs only when mMemorialId is
     * not "-1", the placeholder set for an empty first page. With the placeholder, the dialog
     * stays open.
     */
    @Override

    public void onMoreListener(int id) {
        switch (id) {
            case R.id.ll_add:
                Intent intent = new Intent();
                intent.setClass(getActivity(), AddMemorialActivity.class);
                startActivity(intent);
                moreDialog.dismiss();
                break;
            default:
                if (!"-1".equals(mMemorialId)) {
                    switch (id) {
                        case R.id.ll_photo:
                            intent = new Intent();
                            intent.setClass(getActivity(), MemorialPhotoActivity.class);
                            intent.putExtra("memorialId", mMemorialId);
                            startActivity(intent);
                            moreDialog.dismiss();
                            break;

                        case R.id.ll_lyl:
                            mPresent.checkGroupRoom(mMemorialId);
                            moreDialog.dismiss();
                            break;

                        case R.id.ll_ewm:
                            intent = new Intent();
                            intent.setClass(getActivity(), MemorialQRActivity.class);
                            intent.putExtra("memorialId", mMemorialId);
                            intent.putExtra("imageUrl", mQrcode);
                            startActivity(intent);
                            moreDialog.dismiss();
                            break;


                        // Opens the style screen with type 1 for memorial type "1" and 0 for any
                        // other type, plus do_type 1, the memorial id and its category.
                        case R.id.ll_del:
                            intent = new Intent();
                            intent.setClass(getActivity(), MemorialStyleActivity.class);
                            intent.putExtra("type", "1".equals(mMemorialType) ? 1 : 0);
                            intent.putExtra("do_type", 1);
                            intent.putExtra("memorial_id", mMemorialId);
                            intent.putExtra("memorialCategory", mMemorialCategory);
                            startActivity(intent);
                            moreDialog.dismiss();
                            break;

                        // Memorial type "1" opens the double editor and any other type the single
                        // one. The CODE_EDIT result reloads the current item's detail.
                        case R.id.ll_bj:
                            intent = new Intent();
                            if (mMemorialType.equals("1")) {
                                intent.setClass(mActivity, EditDoubleMemorialActivity.class);
                            } else {
                                intent.setClass(mActivity, EditSingleMemorialActivity.class);
                            }
                            intent.putExtra("memorialId", mMemorialId);
                            startActivityForResult(intent, CODE_EDIT);
                            moreDialog.dismiss();
                            break;
                        // Type "0" posts code 28 and then code 23 with the first relation's nxId.
                        // Type "1" lets the user pick a person first, and the same two codes are
                        // posted with the picked id.
                        case R.id.ll_family:
                            MemorialNewListBean bean = mData.get(currentPosition);
                            if (bean != null) {

                                if (bean.getMemorialType().equals("0")) {
                                    EventBus.getDefault().post(new EventCenter(28));
                                    EventBus.getDefault().post(new EventCenter(23, bean.getRelationMap().get(0).getNxId() + ""));
                                } else if (bean.getMemorialType().equals("1")) {
                                    selectDeathDialog.setData(bean.getRelationMap(), 1);
                                    selectDeathDialog.show(getChildFragmentManager(), "");
                                    selectDeathDialog.setCustomDialogListener(new CustomRelativeDialog.CustomDialogListener() {
                                        @Override
                                        public void dialogListener(String value, String id) {
                                            EventBus.getDefault().post(new EventCenter(28));
                                            EventBus.getDefault().post(new EventCenter(23, id));
                                            moreDialog.dismiss();
                                        }

                                        @Override
                                        public void dialogListListener(List<NewRelationMapBean> selectReleate) {

                                        }
                                    });
                                }
                            }
                            // The menu is closed here for every memorial type, including type "1"
                            // while its person picker is still open.
                            moreDialog.dismiss();
                            break;
                        case R.id.ll_life_story:
                            intent = new Intent();
                            intent.setClass(getActivity(), LifeStoryActivity.class);
                            intent.putExtra("memorialId", mMemorialId);
                            startActivity(intent);
                            moreDialog.dismiss();

                            break;
                        case R.id.ll_history:
                            intent = new Intent();
                            intent.setClass(getActivity(), MemorialHistoryActivity.class);
                            intent.putExtra("memorialId", mMemorialId);
                            startActivity(intent);
                            moreDialog.dismiss();
                            break;
                        case R.id.tv_cnacel:
                            moreDialog.dismiss();
                            break;

                        default:
                            break;
                    }
                }
                break;
        }

    }

    /**
     * upgradeDialog is kept so onPayChoose can dismiss it, and mVipMemorialBean is kept so
     * onPayChoose can send the chosen package id.
     */
    UpgradeDialog upgradeDialog;
    VipMemorialBean mVipMemorialBean;

    /**
     * Keeps the chosen VIP package and shows a new payment-choice dialog with its price. The
     * method chosen comes back through onPayChoose.
     */
    @Override
    public void vipUpdata(VipMemorialBean bean) {
        mVipMemorialBean = bean;
        upgradeDialog = new UpgradeDialog();
        upgradeDialog.setOnPayChooseListener(this);
        upgradeDialog.show(getChildFragmentManager(), "");
        upgradeDialog.setMoney(bean.getPrice());
    }


    /**
     * Posts a stop request as event code 32, the same code eventBusArrived treats as pause music,
     * then sends payload 5 to the current item.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.e("onPause", "onPause  currentPosition=" + currentPosition);

        PlayMusicBean bean = new PlayMusicBean("", false);
        EventCenter<PlayMusicBean> playMusicBeanEventCenter = new EventCenter<>(32, bean);
        EventBus.getDefault().post(playMusicBeanEventCenter);
        recyclerAdapter.notifyItemChanged(currentPosition, 5);
    }

    /**
     * Sends payload 4 to the current item. Music is not started again here.
     */
    @Override
    public void onResume() {
        super.onResume();

        recyclerAdapter.notifyItemChanged(currentPosition, 4);
    }

    /**
     * Last style picked through event 33, sent with editMemorial.
     */
    String styleId;
    String styleUrl;

    /**
     * Once true, it stays true for the life of the fragment, and a tap on tvTuijian then keeps the
     * last picked type.
     */
    public boolean isChooseType = false;//是否选择过分类

    /**
     * The payment type has to be stored before the request, because upgradeMemorialSuccess reads
     * mPayType to pick between WeChat and Alipay.
     */
    @Override
    public void onPayChoose(int type) {
        mPayType = type;
        upgradeDialog.dismiss();
        mPresent.upgradeMemorial(type, mVipMemorialBean.getId(), mMemorialId);
    }

    private IWXAPI WXapi;

    /**
     * Handles the reduced menu shown for memorial types "2", "3" and "4": adding a memorial,
     * photos, the group chat check and the QR code. Every action except add uses the current
     * mMemorialId.
     */
    @Override
    public void onSpecialMoreListener(int id) {
        Intent intent;
        switch (id) {
            case R.id.ll_add:
                intent = new Intent();
                intent.setClass(getActivity(), AddMemorialActivity.class);
                startActivity(intent);
                specialMoreDialog.dismiss();
                break;
            case R.id.ll_photo:
                intent = new Intent();
                intent.setClass(getActivity(), MemorialPhotoActivity.class);
                intent.putExtra("memorialId", mMemorialId);
                startActivity(intent);
                specialMoreDialog.dismiss();
                break;
            case R.id.ll_lyl:
                mPresent.checkGroupRoom(mMemorialId);
                specialMoreDialog.dismiss();
                break;
            case R.id.ll_erweima:
                intent = new Intent();
                intent.setClass(getActivity(), MemorialQRActivity.class);
                intent.putExtra("memorialId", mMemorialId);
                intent.putExtra("imageUrl", mQrcode);
                startActivity(intent);
                specialMoreDialog.dismiss();
                break;

            default:
                break;
        }
    }

    /**
     * Request codes for the activities started above. onActivityResult tells their results apart
     * by these values.
     */
    public static int CODE_LOCATION = 6666;
    public static int CODE_EDIT = 7777;
    public static int CODE_SEARCH = 8888;

    private String mAreaCode;//地区码
    /**
     * Pages start at 1. mPageSize is both the request size and the size a page must reach for
     * isMoreData to stay true.
     */
    private int mPage = 1;
    private int mPageSize = 7;
    public boolean isMoreData = true;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.tv_location)
    TextView tv_location;

    @BindView(R.id.rel_jingxian)
    RelativeLayout rel_jingxian;

    /**
     * Created in loadData. Its list is filled by memorialTypeSuccess.
     */
    TopTypeDialog mTopTypeDialog;

    /**
     * Only RESULT_OK results are used. A new city replaces the area filter and reloads the current
     * type from page 1, replacing the items shown. An edit reloads the current item. A search
     * result is put in front of the list, made current and scrolled into view.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CODE_LOCATION) {
                if (data != null) {
                    // The city comes back under the extra key "areaCode" as a MemorialCityBean,
                    // and its cityCode becomes the new filter.
                    MemorialCityBean bean = (MemorialCityBean) data.getSerializableExtra("areaCode");
                    mAreaCode = bean.getCityCode();
                    tv_location.setText(bean.getCity());
                    mPage = 1;
                    isSmartRefresh = true;
                    mPresent.memorialList(CacheUtils.getString("user_id", ""),
                            memorialType, mAreaCode, mPage, mPageSize);
                }
            } else if (requestCode == CODE_EDIT) {
                mPresent.memorialDetail(mData.get(currentPosition).getMemorialId());
            } else if (requestCode == CODE_SEARCH) {
                MemorialNewListBean bean = (MemorialNewListBean) data.getSerializableExtra("chooseBean");
                if (mData != null && bean != null) {
                    Log.e("onActivityResult", "memorialId=" + bean.getMemorialId());
                    // The chosen memorial is added at position 0, so any copy of it already in the
                    // list stays in place. Event 35 updates every copy.
                    mData.add(0, bean);
                    recyclerAdapter.notifyDataSetChanged();
                    recyclerView.scrollToPosition(0);
                    currentPosition = 0;
                    mMemorialId = bean.getMemorialId();
                    mMemorialType = bean.getMemorialType();
                    mMemorialCategory = bean.getMemorialCategory();
                    mQrcode = bean.getQrcode();
                }
            }
        }
    }

    MournDialog mournDialog;
    ToOfferDialog toOfferDialog;

    /**
     * Offers to leave the app for the guide screen. Confirming finishes every activity through
     * AppManager, opens GuideActivity with a fade, clears the cached user_id, releate_id and
     * user_sex, and finishes the host activity.
     */
    public void showLogoutDialog() {
        final DialogUtil dialogUtil = new DialogUtil(getActivity());
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText(R.string.citcle_reward_password_title);
        dialogUtil.getMessage().setText(R.string.qinyou_nhmdl);
        dialogUtil.getMessage().setVisibility(View.VISIBLE);
        dialogUtil.getNegative().setText(R.string.dialog_cancel);
        dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
            }
        });
        dialogUtil.getPositive().setText(R.string.dialog_dl);
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
                AppManager.getAppManager().finishAllActivity();
                Intent intent = new Intent(getActivity(), GuideActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade_in,
                        R.anim.fade_out);
                CacheUtils.putString("user_id", "");
                CacheUtils.putString("releate_id", "");
                CacheUtils.putString("user_sex", "");
                getActivity().finish();
            }
        });
        dialogUtil.show();
    }

    @Override
    public void returnSelectedLightTime(String commodityId, String dayId, int number, double price, int type) {
        mCommodityId = commodityId;
        mDayId = dayId;
        mNumber = number;
        mType = type;
        mPresent.offerMemorial(mMemorialId, CacheUtils.getString("user_id", ""),
                null, mCommodityId, mDayId, mNumber, mType);

        bottomLightTimeDialog.dismiss();
    }


    /**
     * Binds the ButterKnife fields to the view built by BaseFragment. The Unbinder is kept for
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The flag is set and the player released while holding the lock used by the prepare thread.
     * That thread either finishes before the release or sees the flag afterwards and returns.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (mediaPlayer) {
            mPlayerReleased = true;
            mediaPlayer.release();
        }
    }
}
