/*
 * Shows one memorial's detail page, built from a serialized MemorialNewListBean passed in the
 * arguments under "data", and runs its counters, offering, sharing and collection actions.
 * loadData reads the bean and calls setData, which fills the counters, background, music event,
 * one of four info panels chosen by memorial type, the upgrade banner and a QR code. setData also
 * asks the presenter for the first page of offerings, which offerListSuccess pours into an
 * auto-scrolling list. An offering passes through BottomGiftDialog, then BottomTimeDialog, then a
 * password check, then offerMemorial, and finally a reload of that list. Candle taps, shares and
 * the collection flag change only local state, and setUserVisibleHint(false) sends all of them to
 * the presenter at once.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.zxing.WriterException;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.CommentShareDialog;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.dialog.PasswordInputDialog;
import com.dalvilia.nianyi.ui.memorial.addmemorial.AddMemorialActivity;
import com.dalvilia.nianyi.ui.memorial.city.MemorialCityActivity;
import com.dalvilia.nianyi.ui.memorial.detaildialog.BottomGiftDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.BottomTimeDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.GiftDataBean;
import com.dalvilia.nianyi.ui.memorial.detaildialog.GiftRenewDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.MoreDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.ToOfferDialog;
import com.dalvilia.nianyi.ui.memorial.detailfragment.ToOfferBaseBean;
import com.dalvilia.nianyi.ui.memorial.detailfragment.ToOfferListBean;
import com.dalvilia.nianyi.ui.memorial.editsinglememorial.EditSingleMemorialActivity;
import com.dalvilia.nianyi.ui.memorial.lifestory.LifeStoryActivity;
import com.dalvilia.nianyi.ui.memorial.memorialQR.MemorialQRActivity;
import com.dalvilia.nianyi.ui.memorial.memorialhistory.MemorialHistoryActivity;
import com.dalvilia.nianyi.ui.memorial.memorialphoto.MemorialPhotoActivity;
import com.dalvilia.nianyi.ui.memorial.mourn.MournDialog;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.CheckRoomBean;
import com.dalvilia.nianyi.ui.my.setpaypwd.SetPayPwdActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.Md5Security;
import com.dalvilia.nianyi.utils.MyDrawableHelper;
import com.dalvilia.nianyi.utils.PixelUtil;
import com.dalvilia.nianyi.utils.StatusBarUtils;
import com.dalvilia.nianyi.widget.AutoPollRecyclerView;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class MemorialHomeDetailFragment extends BaseFragment implements BottomGiftDialog.CallBackListener, BottomTimeDialog.CallBackListener, MoreDialog.CallBackListener, MemorialContract.View, GiftRenewDialog.CallBackListener {
    /**
     * Log tag used by every Log.e call in this class except the share listener, which logs under
     * "SHARE".
     */
    private String TAG = "MemorialHomeDetailFragment";

    /**
     * Created once in initVariables and reused for every message tap; its onSize callback writes
     * the returned size straight into tvLiuyan.
     */
    MournDialog mournDialog;
    /**
     * Also created once and reused; its onSize callback overwrites tvJingxiandan, the same view
     * that setNumData and offerListSuccess write to.
     */
    ToOfferDialog toOfferDialog;
    private VipMemorialDialog vipMemorialDialog;
    private MoreDialog moreDialog;
    /**
     * Built in loadData over autoPollString. offerListSuccess changes that same list in place and
     * then notifies this adapter, so the two must keep sharing one list object.
     */
    AutoPollAdapter autoPollAdapter;

    BottomGiftDialog bottomGiftDialog;
    BottomTimeDialog bottomTimeDialog;
    private GiftRenewDialog giftRenewDialog;

    /**
     * Backing list shared with autoPollAdapter; replace its contents with clear and addAll, never
     * by assigning a new list, or the adapter stops seeing updates.
     */
    private List<ToOfferListBean> autoPollString;
    /**
     * Handed to every new BottomGiftDialog created by the rel_jingxian click.
     */
    private List<GiftDataBean> giftDataBeanList = new LinkedList<>();

    Unbinder unbinder;
    Unbinder unbinder1;
    Unbinder unbinder2;

    /**
     * initView pushes this bar below the status bar by giving it a top margin equal to the
     * status-bar height.
     */
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.ll_memorial_up)
    LinearLayout llMemorialUp;
    @BindView(R.id.tv_memorial_up_name)
    TextView tvMemorialUpName;
    @BindView(R.id.tv_memorial_up_content)
    TextView tvMemorialUpContent;
    @BindView(R.id.iv_gengduo)
    ImageView ivGengduo;
    @BindView(R.id.iv_level_up)
    ImageView ivLevelUp;
    @BindView(R.id.ll_level_up)
    LinearLayout llLevelUp;
    @BindView(R.id.iv_gaojiguan)
    ImageView ivGaojiguan;
    @BindView(R.id.tv_jiazuguan)
    TextView tvJiazuguan;

    /**
     * Single-person panel. onViewClicked switches its height between 128dp, with a 64dp bottom
     * margin, and 368dp, with no bottom margin.
     */
    @BindView(R.id.rel_detail)
    RelativeLayout relDetail;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_deathday)
    TextView tvDeathday;
    @BindView(R.id.tv_death_num)
    TextView tvDeathNum;
    @BindView(R.id.tv_anzangdi)
    TextView tvAnzangdi;
    @BindView(R.id.ll_anzangdi)
    LinearLayout llAnzangdi;
    @BindView(R.id.tv_tuijian)
    TextView tvTuijian;
    @BindView(R.id.tv_more_single_msg)
    TextView tvMoreSingleMsg;
    @BindView(R.id.tv_more_single_deadcause)
    TextView tvMoreSingleDeadcause;
    @BindView(R.id.tv_more_single_birthplace)
    TextView tvMoreSingleBirthplace;
    @BindView(R.id.rel_detail_msg)
    RelativeLayout rel_detail_msg;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.rel_detail_double_msg)
    RelativeLayout relDetailDoubleMsg;

    /**
     * Two-person panel. onViewClicked switches its height between 240dp and 400dp, with no bottom
     * margin in either state.
     */
    @BindView(R.id.rel_detail_double)
    RelativeLayout relDetailDouble;
    @BindView(R.id.iv_double_collection)
    ImageView ivDoubleCollection;
    @BindView(R.id.rel_doubleone_icon)
    RelativeLayout relDoubleoneIcon;
    @BindView(R.id.tv_doubleone_name)
    TextView tvDoubleoneName;
    @BindView(R.id.tv_doubleone_sex)
    TextView tvDoubleoneSex;
    @BindView(R.id.tv_doubleone_birthday)
    TextView tvDoubleoneBirthday;
    @BindView(R.id.tv_doubleone_deathday)
    TextView tvDoubleoneDeathday;
    @BindView(R.id.tv_doubleone_death_num)
    TextView tvDoubleoneDeathNum;
    @BindView(R.id.tv_doubleone_anzangdi)
    TextView tvDoubleoneAnzangdi;
    @BindView(R.id.ll_doubleone_anzangdi)
    LinearLayout llDoubleoneAnzangdi;

    @BindView(R.id.rel_doubleone_detail)
    RelativeLayout relDoubleoneDetail;
    @BindView(R.id.iv_doubleone_location)
    ImageView ivDoubleoneLocation;
    @BindView(R.id.tv_more_doubleone_name)
    TextView tvMoreDoubleoneName;
    @BindView(R.id.tv_more_doubleone_msg)
    TextView tvMoreDoubleoneMsg;
    @BindView(R.id.tv_more_doubleone_deadcause)
    TextView tvMoreDoubleoneDeadcause;
    @BindView(R.id.tv_more_doubleone_birthplace)
    TextView tvMoreDoubleoneBirthplace;

    @BindView(R.id.rel_doubletwo_detail)
    RelativeLayout relDoubletwoDetail;
    @BindView(R.id.iv_doubletwo_location)
    ImageView ivDoubletwoLocation;
    @BindView(R.id.tv_doubletwo_name)
    TextView tvDoubletwoName;
    @BindView(R.id.tv_doubletwo_sex)
    TextView tvDoubletwoSex;
    @BindView(R.id.tv_doubletwo_birthday)
    TextView tvDoubletwoBirthday;
    @BindView(R.id.tv_doubletwo_deathday)
    TextView tvDoubletwoDeathday;
    @BindView(R.id.tv_doubletwo_death_num)
    TextView tvDoubletwoDeathNum;
    @BindView(R.id.tv_doubletwo_anzangdi)
    TextView tvDoubletwoAnzangdi;
    @BindView(R.id.ll_doubletwo_anzangdi)
    LinearLayout llDoubletwoAnzangdi;
    @BindView(R.id.tv_more_doubletwo_name)
    TextView tvMoreDoubletwoName;
    @BindView(R.id.tv_more_doubletwo_msg)
    TextView tvMoreDoubletwoMsg;
    @BindView(R.id.tv_more_doubletwo_deadcause)
    TextView tvMoreDoubletwoDeadcause;
    @BindView(R.id.tv_more_doubletwo_birthplace)
    TextView tvMoreDoubletwoBirthplace;

    /**
     * Panel for memorial type "3". setData only shows or hides it; no code in this class fills its
     * text views.
     */
    @BindView(R.id.rel_lieshiguan)
    RelativeLayout relLieshiguan;
    @BindView(R.id.rel_lieshiguan_msg)
    RelativeLayout relLieshiguanMsg;
    @BindView(R.id.iv_lieshiguan_collection)
    ImageView ivLieshiguanCollection;
    @BindView(R.id.tv_lieshiguan_name)
    TextView tvLieshiguanName;
    @BindView(R.id.tv_lieshiguan_member)
    TextView tvLieshiguanMember;
    @BindView(R.id.tv_lieshiguan_anzangdi)
    TextView tvLieshiguanAnzangdi;
    @BindView(R.id.ll_lieshiguan_anzangdi)
    LinearLayout llLieshiguanAnzangdi;
    @BindView(R.id.iv_lieshiguan_location)
    ImageView ivLieshiguanLocation;

    /**
     * Panel for memorial type "4". Like the type "3" panel, it is only shown or hidden here.
     */
    @BindView(R.id.rel_shijianguan)
    RelativeLayout relShijianguan;
    @BindView(R.id.rel_shijianguan_msg)
    RelativeLayout relShijianguanMsg;
    @BindView(R.id.iv_shijianguan_collection)
    ImageView ivShijianguanCollection;
    @BindView(R.id.tv_shijianguan_name)
    TextView tvShijianguanName;
    @BindView(R.id.tv_shijianguan_member)
    TextView tvShijianguanMember;
    @BindView(R.id.tv_shijianguan_anzangdi)
    TextView tvShijianguanAnzangdi;
    @BindView(R.id.ll_shijianguan_anzangdi)
    LinearLayout llShijianguanAnzangdi;
    @BindView(R.id.iv_shijianguan_location)
    ImageView ivShijianguanLocation;

    @BindView(R.id.iv_lazhu)
    ImageView ivLazhu;
    @BindView(R.id.tv_lazhu)
    TextView tvLazhu;
    @BindView(R.id.ll_lazhu)
    LinearLayout llLazhu;
    @BindView(R.id.iv_liuyan)
    ImageView ivLiuyan;
    @BindView(R.id.tv_liuyan)
    TextView tvLiuyan;
    @BindView(R.id.ll_liuyan)
    LinearLayout llLiuyan;
    @BindView(R.id.iv_jingxiandan)
    ImageView ivJingxiandan;
    @BindView(R.id.tv_jingxiandan)
    TextView tvJingxiandan;
    @BindView(R.id.ll_jingxiandan)
    LinearLayout llJingxiandan;
    @BindView(R.id.iv_fenlei)
    ImageView ivFenlei;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.ll_fenxiang)
    LinearLayout llFenxiang;
    /**
     * Tapping this starts the offering flow by opening a new BottomGiftDialog.
     */
    @BindView(R.id.rel_jingxian)
    RelativeLayout relJingxian;
    /**
     * Auto-scrolling list of offerings; offerListSuccess hides it when the response is null or its
     * list is empty.
     */
    @BindView(R.id.auto_recycler_view)
    AutoPollRecyclerView autoRecyclerView;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;

    @BindView(R.id.iv_music)
    ImageView ivMusic;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * setData shows this and loads the style image into it only when the memorial is not marked
     * 3D.
     */
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    /**
     * showShareDialog draws this whole layout into a bitmap when the user picks a share platform.
     */
    @BindView(R.id.rel_root)
    RelativeLayout relRoot;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;

    /**
     * Holds the 400x400 QR bitmap that setData generates from the bean's qrcode string.
     */
    @BindView(R.id.iv_code)
    ImageView ivCode;
    /**
     * Made visible by the share tap and hidden again once a platform is picked or the share ends,
     * so it is on screen when the snapshot is taken.
     */
    @BindView(R.id.rel_code)
    RelativeLayout relCode;

    /**
     * Replaced on each call to addAnimView; cancelled by setUserVisibleHint(false) and by
     * onDestroy.
     */
    Timer mTimer;
    /**
     * True while the single panel is expanded. Any click other than rel_detail_msg collapses it
     * first.
     */
    public boolean isShowDetail = false;
    /**
     * True while the double panel is expanded. Any click other than rel_detail_double_msg
     * collapses it first.
     */
    public boolean isShowDoubleDetail = false;
    int animPosition = 0;
    /**
     * Source of every value shown. Taps change it locally (isCollection, memoryNumber), and
     * setNumData and the hide path read those changed values back.
     */
    MemorialNewListBean mMemorialNewListBean;
    private String mMemorialId;
    private String mMemorialType;

    /**
     * Created in initVariables; setData calls offerList on it, so it must exist before the first
     * setData.
     */
    MemorialContract.Present mPresent;
    /**
     * Password as typed. It is kept from the password dialog until checkPayPwdSuccess and is
     * MD5-hashed each time it is sent.
     */
    private String mPwd;
    private PasswordInputDialog passwordInputDialog;
    /**
     * mCommodityId, mDayId, mNumber and mType hold the offer chosen in returnSelectedTime until
     * checkPayPwdSuccess places the order.
     */
    private String mCommodityId;
    private String mDayId;
    private int mNumber;
    private int mType;
    /**
     * Snapshot of relRoot for the current share; the error and cancel callbacks recycle it and set
     * it to null.
     */
    Bitmap bitmap;

    /**
     * Candle taps since the last report; setUserVisibleHint(false) sends it together with shareNum
     * and then resets both to 0.
     */
    private int huainianNum = 0; //怀念数
    /**
     * Raised by one for each successful share reported to shareListener.onResult.
     */
    private int shareNum = 0; //分享数

    @Override
    protected void initVariables() {
        // The dialogs are built once here and reused. Their size callbacks write into text views,
        // so they assume the views are bound by the time a dialog reports back.
        mournDialog = new MournDialog();
        mournDialog.setCallBackListener(new MournDialog.OnCallBackListener() {
            @Override
            public void onSize(String size) {
                tvLiuyan.setText(size);
            }
        });
        toOfferDialog = new ToOfferDialog();
        vipMemorialDialog = new VipMemorialDialog();
        moreDialog = new MoreDialog();
        moreDialog.setCallbackListener(this);

        // The presenter gets this fragment as its view, so its results come back through the
        // MemorialContract.View methods below.
        mPresent = new MemorialPresent(getActivity(), this);
        toOfferDialog.setCallBackListener(new ToOfferDialog.OnCallBackListener() {
            @Override
            public void onSize(String size) {
                tvJingxiandan.setText(size);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_memorial_home_detail;
    }

    @Override
    protected boolean isNeedLazy() {
        return false;
    }

    @Override
    public void initView(View view) {
        // On API 19 and above, sets the top margin of relTop to the status-bar height. The
        // existing layout params object is changed in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relTop.getLayoutParams();
            params.setMargins(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        }
    }

    @Override
    public void loadData() {
        // The "data" argument must hold a MemorialNewListBean. If it is missing, setData does
        // nothing because the bean is null.
        mMemorialNewListBean = (MemorialNewListBean) getArguments().getSerializable("data");
        setData();

        // setData above has already asked for the offer list. offerListSuccess uses autoPollString
        // and autoPollAdapter, which are created here.
        autoPollString = new ArrayList<>();
        autoPollAdapter = new AutoPollAdapter(mActivity, autoPollString);
        autoPollAdapter.setClickListener(new AutoPollAdapter.OnClickListener() {
            @Override
            public void onItemClick(ToOfferListBean bean) {
                // A new GiftRenewDialog is made for each tap and given the tapped row's order id.
                // Type 1 is set only when isGiftPackage is "1"; otherwise the dialog keeps its own
                // default.
                giftRenewDialog = new GiftRenewDialog();
                giftRenewDialog.setOrderId(bean.getOrderId());
                if ("1".equals(bean.getIsGiftPackage())) {
                    giftRenewDialog.setType(1);
                }
                giftRenewDialog.setCallbackListener(MemorialHomeDetailFragment.this);
                giftRenewDialog.show(getFragmentManager(), "");
            }
        });
        // Vertical layout. start() sets the AutoPollRecyclerView scrolling through its rows.
        autoRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        autoRecyclerView.setAdapter(autoPollAdapter);
        autoRecyclerView.start();
    }

    /**
     * Copies the four count strings from the bean into their text views, then picks the collection
     * icon on the panel that matches the type. The mapping is "1" double, "3", "4", and anything
     * else single. For example, isCollection "1" with type "4" puts jinianguan_yishouchang on
     * ivShijianguanCollection.
     */
    public void setNumData() {
        tvLazhu.setText(mMemorialNewListBean.getMemoryNumber());
        tvLiuyan.setText(mMemorialNewListBean.getGuestbookCount());
        tvJingxiandan.setText(mMemorialNewListBean.getBuyCount());
        tvFenxiang.setText(mMemorialNewListBean.getShareNumber());
        // "1".equals is null-tolerant, so a missing flag counts as not collected.
        if ("1".equals(mMemorialNewListBean.getIsCollection())) {
            if ("1".equals(mMemorialType)) { //双人
                ivDoubleCollection.setImageResource(R.mipmap.jinianguan_yishouchang);
            } else if ("3".equals(mMemorialType)) { //烈士馆
                ivLieshiguanCollection.setImageResource(R.mipmap.jinianguan_yishouchang);
            }else if ("4".equals(mMemorialType)) { //时间馆
                ivShijianguanCollection.setImageResource(R.mipmap.jinianguan_yishouchang);
            } else { //单人
                ivCollection.setImageResource(R.mipmap.jinianguan_yishouchang);
            }
        } else {
            if ("1".equals(mMemorialType)) { //双人
                ivDoubleCollection.setImageResource(R.mipmap.jinianguan_shoucang);
            }else if ("3".equals(mMemorialType)) { //烈士馆
                ivLieshiguanCollection.setImageResource(R.mipmap.jinianguan_shoucang);
            }else if ("4".equals(mMemorialType)) { //时间馆
                ivShijianguanCollection.setImageResource(R.mipmap.jinianguan_shoucang);
            } else { //单人
                ivCollection.setImageResource(R.mipmap.jinianguan_shoucang);
            }
        }
    }

    public void setData() {
        // With no bean, the whole refresh is skipped and the views keep their previous content.
        if (mMemorialNewListBean != null) {
            mMemorialId = mMemorialNewListBean.getMemorialId();
            mMemorialType = mMemorialNewListBean.getMemorialType();
            // Requests offerings page 1 with 20 rows; offerListSuccess handles the result.
            mPresent.offerList(1, mMemorialId, 1, 20);
            setNumData();
            // The bean counts as not 3D when isThreed is empty or anything other than "1". Only
            // then is ivBg shown and loaded, with niangxiang_jinianguan_bg as Glide's fallback; in
            // the 3D case ivBg is left as it is.
            if (TextUtils.isEmpty(mMemorialNewListBean.getIsThreed()) || !mMemorialNewListBean.getIsThreed().equals("1")) { //不是3D
                ivBg.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(mActivity, mMemorialNewListBean.getStyleUrl(), ivBg, R.mipmap.niangxiang_jinianguan_bg);
            }

            // Starts music by posting an EventCenter with code 32 and a PlayMusicBean(url, true).
            // Hiding the fragment posts the same code with an empty url and false.
            if (!TextUtils.isEmpty(mMemorialNewListBean.getMusicUrl())) {
                PlayMusicBean playMusicBean = new PlayMusicBean(mMemorialNewListBean.getMusicUrl(), true);
                EventCenter eventCenter = new EventCenter<>(32, playMusicBean);
                EventBus.getDefault().post(eventCenter);
            }

            // Exactly one of the four panels is left visible. An empty type, or any type other
            // than "1", "3" or "4" (for example "2"), falls back to the single panel.
            if (!TextUtils.isEmpty(mMemorialType)) {
                //双人
                if (mMemorialType.equals("1")) {
                    relDetail.setVisibility(View.GONE);
                    relDetailDouble.setVisibility(View.VISIBLE);
                    relLieshiguan.setVisibility(View.GONE);
                    relShijianguan.setVisibility(View.GONE);

                    setDoubleData();
                } else if (mMemorialType.equals("3")) {
                    relDetail.setVisibility(View.GONE);
                    relDetailDouble.setVisibility(View.GONE);
                    relLieshiguan.setVisibility(View.VISIBLE);
                    relShijianguan.setVisibility(View.GONE);

                } else if (mMemorialType.equals("4")) {
                    relDetail.setVisibility(View.GONE);
                    relDetailDouble.setVisibility(View.GONE);
                    relLieshiguan.setVisibility(View.GONE);
                    relShijianguan.setVisibility(View.VISIBLE);
                }else {
                    //单人
                    relDetail.setVisibility(View.VISIBLE);
                    relDetailDouble.setVisibility(View.GONE);
                    relLieshiguan.setVisibility(View.GONE);
                    relShijianguan.setVisibility(View.GONE);

                    setSingleData();
                }
            } else {
                //单人
                relDetail.setVisibility(View.VISIBLE);
                relDetailDouble.setVisibility(View.GONE);
                relLieshiguan.setVisibility(View.GONE);
                relShijianguan.setVisibility(View.GONE);

                setSingleData();
            }
            // Category "1" shows the banner with the payer's name. payType "1" picks the renewal
            // text and any other value picks the upgrade text. The category also swaps which of
            // ivLevelUp and ivGaojiguan is visible.
            if (!TextUtils.isEmpty(mMemorialNewListBean.getMemorialCategory()) && mMemorialNewListBean.getMemorialCategory().equals("1")) {
                llMemorialUp.setVisibility(View.VISIBLE);
                tvMemorialUpName.setText(mMemorialNewListBean.getPayName());
                if (!TextUtils.isEmpty(mMemorialNewListBean.getPayType()) && mMemorialNewListBean.getPayType().equals("1")) {
                    tvMemorialUpContent.setText("续费了高级馆");
                } else {
                    tvMemorialUpContent.setText("将普通馆升高级馆");
                }

                ivLevelUp.setVisibility(View.GONE);
                ivGaojiguan.setVisibility(View.VISIBLE);
            } else {
                llMemorialUp.setVisibility(View.GONE);

                ivLevelUp.setVisibility(View.VISIBLE);
                ivGaojiguan.setVisibility(View.GONE);
            }
            // Encodes the bean's qrcode string into a 400x400 bitmap. A null result shows the
            // placeholder image. A WriterException is only printed, so ivCode keeps whatever it
            // showed before.
            try {
                Bitmap erweima = CodeCreator.createQRCode(mMemorialNewListBean.getQrcode(), 400, 400, null);
                if (erweima != null) {
                    ivCode.setImageBitmap(erweima);
                } else {
                    ivCode.setImageResource(R.mipmap.wode_erweima_zhanweitu);
                }
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 单人
     */
    public void setSingleData() {
        // Uses only the first relation entry; a null or empty list, or a null first entry, leaves
        // the single panel unchanged.
        if (mMemorialNewListBean.getRelationMap() != null && mMemorialNewListBean.getRelationMap().size() > 0) {
            NewRelationMapBean relationMapBean = mMemorialNewListBean.getRelationMap().get(0);
            if (relationMapBean != null) {
                // With an appellation the name shows as "name(appellation)", for example name "A"
                // and appellation "B" give "A(B)"; without one only the name is shown.
                if (!TextUtils.isEmpty(relationMapBean.getAppellation())) {
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(relationMapBean.getName()).append("(").append(relationMapBean.getAppellation()).append(")");
                    tvName.setText(buffer.toString());
                } else {
                    tvName.setText(relationMapBean.getName());
                }
                // Only the exact value "WOMAN" selects the female label; empty or any other value
                // shows the male label.
                if (!TextUtils.isEmpty(relationMapBean.getSex()) && relationMapBean.getSex().equals("WOMAN")) {
                    tvSex.setText(R.string.qianyou_nv);
                } else {
                    tvSex.setText(R.string.qianyou_nan);
                }
                // An empty birthday or deathday is shown as "??".
                if (!TextUtils.isEmpty(relationMapBean.getBirthday())) {
                    tvBirthday.setText(relationMapBean.getBirthday());
                } else {
                    tvBirthday.setText("??");
                }
                if (!TextUtils.isEmpty(relationMapBean.getDeathday())) {
                    tvDeathday.setText(relationMapBean.getDeathday());
                } else {
                    tvDeathday.setText("??");
                }
                // Death time is set with no empty check, unlike the optional fields that follow.
                tvDeathNum.setText(relationMapBean.getDeathTime());
                // Burial place, death cause, birthplace and synopsis are written only when
                // non-empty, so an empty value leaves the view's previous text in place.
                if (!TextUtils.isEmpty(relationMapBean.getGraveaplaceName())) {
                    tvAnzangdi.setText("安葬地：" + relationMapBean.getGraveaplaceName());
                }
                if (!TextUtils.isEmpty(relationMapBean.getDeathCause())) {
                    tvMoreSingleDeadcause.setText("离世原因：" + relationMapBean.getDeathCause());
                }
                if (!TextUtils.isEmpty(relationMapBean.getBirthplaceName())) {
                    tvMoreSingleBirthplace.setText("出生地：" + relationMapBean.getBirthplaceName());
                }
                if (!TextUtils.isEmpty(relationMapBean.getSynopsis())) {
                    tvMoreSingleMsg.setText("逝者信息：" + relationMapBean.getSynopsis());
                }
            }
        }
    }

    /**
     * 双人
     */
    public void setDoubleData() {
        // Same rules as setSingleData. The first entry fills the doubleone views, and the
        // formatted name goes to both the short view and the expanded view.
        if (mMemorialNewListBean.getRelationMap() != null && mMemorialNewListBean.getRelationMap().size() > 0) {
            NewRelationMapBean relationMapBean = mMemorialNewListBean.getRelationMap().get(0);
            if (relationMapBean != null) {
                if (!TextUtils.isEmpty(relationMapBean.getAppellation())) {
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(relationMapBean.getName()).append("(").append(relationMapBean.getAppellation()).append(")");
                    tvDoubleoneName.setText(buffer.toString());
                    tvMoreDoubleoneName.setText(buffer.toString());
                } else {
                    tvDoubleoneName.setText(relationMapBean.getName());
                    tvMoreDoubleoneName.setText(relationMapBean.getName());
                }
                if (!TextUtils.isEmpty(relationMapBean.getSex()) && relationMapBean.getSex().equals("WOMAN")) {
                    tvDoubleoneSex.setText(R.string.qianyou_nv);
                } else {
                    tvDoubleoneSex.setText(R.string.qianyou_nan);
                }
                if (!TextUtils.isEmpty(relationMapBean.getBirthday())) {
                    tvDoubleoneBirthday.setText(relationMapBean.getBirthday());
                } else {
                    tvDoubleoneBirthday.setText("??");
                }
                if (!TextUtils.isEmpty(relationMapBean.getDeathday())) {
                    tvDoubleoneDeathday.setText(relationMapBean.getDeathday());
                } else {
                    tvDoubleoneDeathday.setText("??");
                }
                tvDoubleoneDeathNum.setText(relationMapBean.getDeathTime());
                if (!TextUtils.isEmpty(relationMapBean.getGraveaplaceName())) {
                    tvDoubleoneAnzangdi.setText("安葬地：" + relationMapBean.getGraveaplaceName());
                }
                if (!TextUtils.isEmpty(relationMapBean.getDeathCause())) {
                    tvMoreDoubleoneDeadcause.setText("离世原因：" + relationMapBean.getDeathCause());
                }
                if (!TextUtils.isEmpty(relationMapBean.getBirthplaceName())) {
                    tvMoreDoubleoneBirthplace.setText("出生地：" + relationMapBean.getBirthplaceName());
                }
                if (!TextUtils.isEmpty(relationMapBean.getSynopsis())) {
                    tvMoreDoubleoneMsg.setText("逝者信息：" + relationMapBean.getSynopsis());
                }
            }
            // The second person is filled only when the list has more than one entry; otherwise
            // the doubletwo views keep their previous text.
            if (mMemorialNewListBean.getRelationMap().size() > 1) {
                NewRelationMapBean relationMapBean2 = mMemorialNewListBean.getRelationMap().get(1);
                if (relationMapBean2 != null) {
                    if (!TextUtils.isEmpty(relationMapBean2.getAppellation())) {
                        StringBuffer buffer = new StringBuffer();
                        buffer.append(relationMapBean2.getName()).append("(").append(relationMapBean2.getAppellation()).append(")");
                        tvDoubletwoName.setText(buffer.toString());
                        tvMoreDoubletwoName.setText(buffer.toString());
                    } else {
                        tvDoubletwoName.setText(relationMapBean2.getName());
                        tvMoreDoubletwoName.setText(relationMapBean2.getName());
                    }
                    if (!TextUtils.isEmpty(relationMapBean2.getSex()) && relationMapBean2.getSex().equals("WOMAN")) {
                        tvDoubletwoSex.setText(R.string.qianyou_nv);
                    } else {
                        tvDoubletwoSex.setText(R.string.qianyou_nan);
                    }
                    if (!TextUtils.isEmpty(relationMapBean2.getBirthday())) {
                        tvDoubletwoBirthday.setText(relationMapBean2.getBirthday());
                    } else {
                        tvDoubletwoBirthday.setText("??");
                    }
                    if (!TextUtils.isEmpty(relationMapBean2.getDeathday())) {
                        tvDoubletwoDeathday.setText(relationMapBean2.getDeathday());
                    } else {
                        tvDoubletwoDeathday.setText("??");
                    }
                    tvDoubletwoDeathNum.setText(relationMapBean2.getDeathTime());
                    if (!TextUtils.isEmpty(relationMapBean2.getGraveaplaceName())) {
                        tvDoubletwoAnzangdi.setText("安葬地：" + relationMapBean2.getGraveaplaceName());
                    }
                    if (!TextUtils.isEmpty(relationMapBean2.getDeathCause())) {
                        tvMoreDoubletwoDeadcause.setText("离世原因：" + relationMapBean2.getDeathCause());
                    }
                    if (!TextUtils.isEmpty(relationMapBean2.getBirthplaceName())) {
                        tvMoreDoubletwoBirthplace.setText("出生地：" + relationMapBean2.getBirthplaceName());
                    }
                    if (!TextUtils.isEmpty(relationMapBean2.getSynopsis())) {
                        tvMoreDoubletwoMsg.setText("逝者信息：" + relationMapBean2.getSynopsis());
                    }
                }
            }
        }
    }

    @Override
    public void initImmersionBar() {
    }

    /**
     * A new Timer replaces mTimer on each call, with a one-second delay and a one-second period.
     * setUserVisibleHint(false) and onDestroy cancel whichever timer mTimer holds at that moment.
     */
    public void addAnimView() {
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {

            }
        }, 1000, 1000);
    }

    @OnClick({R.id.iv_gengduo, R.id.iv_collection, R.id.rel_detail_msg, R.id.rel_jingxian, R.id.iv_level_up
            , R.id.ll_fenxiang, R.id.ll_liuyan, R.id.ll_jingxiandan, R.id.ll_lazhu, R.id.ll_location, R.id.rel_detail_double_msg,
            2131297595})
    public void onViewClicked(View view) {
        // Before any action runs, an expanded panel not belonging to the clicked view is
        // collapsed: the single panel back to 128dp with a 64dp bottom margin, the double panel
        // back to 240dp. This way the toggle cases below start from a known state.
        if (view.getId() != R.id.rel_detail_msg) {
            if (isShowDetail) {
                isShowDetail = false;
                RelativeLayout.LayoutParams detailParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(mActivity, 128));
                detailParams.setMargins(PixelUtil.dip2px(mActivity, 18), 0, PixelUtil.dip2px(mActivity, 18), PixelUtil.dip2px(mActivity, 64));//4个参数按顺序分别是左上右下
                detailParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                relDetail.setLayoutParams(detailParams);
            }
        }
        if (view.getId() != R.id.rel_detail_double_msg) {
            if (isShowDoubleDetail) {
                isShowDoubleDetail = false;
                RelativeLayout.LayoutParams detailParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(mActivity, 240));
                detailParams.setMargins(PixelUtil.dip2px(mActivity, 18), 0, PixelUtil.dip2px(mActivity, 18), PixelUtil.dip2px(mActivity, 0));//4个参数按顺序分别是左上右下
                detailParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                relDetailDouble.setLayoutParams(detailParams);
            }
        }

        switch (view.getId()) {
            case R.id.iv_collection:
                // Only flips the local flag and redraws the icon. The server is told the final
                // state when the fragment is hidden.
                if ("1".equals(mMemorialNewListBean.getIsCollection())) {
                    mMemorialNewListBean.setIsCollection("0");
                } else {
                    mMemorialNewListBean.setIsCollection("1");
                }
                setNumData();
                break;
            case R.id.iv_gengduo:
                moreDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_location:
                Intent intent = new Intent();
                intent.setClass(getActivity(), MemorialCityActivity.class);
                startActivity(intent);
                break;
            // Switches the double panel between 240dp and 400dp high and records the new state in
            // isShowDoubleDetail.
            case R.id.rel_detail_double_msg:
                if (!isShowDoubleDetail) {
                    RelativeLayout.LayoutParams detailParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(mActivity, 400));
                    detailParams.setMargins(PixelUtil.dip2px(mActivity, 18), 0, PixelUtil.dip2px(mActivity, 18), PixelUtil.dip2px(mActivity, 0));//4个参数按顺序分别是左上右下
                    detailParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    relDetailDouble.setLayoutParams(detailParams);

                    isShowDoubleDetail = true;
                } else {
                    RelativeLayout.LayoutParams detailParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(mActivity, 240));
                    detailParams.setMargins(PixelUtil.dip2px(mActivity, 18), 0, PixelUtil.dip2px(mActivity, 18), PixelUtil.dip2px(mActivity, 0));//4个参数按顺序分别是左上右下
                    detailParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    relDetailDouble.setLayoutParams(detailParams);

                    isShowDoubleDetail = false;
                }
                break;
            // Switches the single panel between 128dp with a 64dp bottom margin and 368dp with
            // none, and records the state in isShowDetail.
            case R.id.rel_detail_msg:
                if (!isShowDetail) {
                    RelativeLayout.LayoutParams detailParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(mActivity, 368));
                    detailParams.setMargins(PixelUtil.dip2px(mActivity, 18), 0, PixelUtil.dip2px(mActivity, 18), PixelUtil.dip2px(mActivity, 0));//4个参数按顺序分别是左上右下
                    detailParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    relDetail.setLayoutParams(detailParams);

                    isShowDetail = true;
                } else {
                    RelativeLayout.LayoutParams detailParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(mActivity, 128));
                    detailParams.setMargins(PixelUtil.dip2px(mActivity, 18), 0, PixelUtil.dip2px(mActivity, 18), PixelUtil.dip2px(mActivity, 64));//4个参数按顺序分别是左上右下
                    detailParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    relDetail.setLayoutParams(detailParams);

                    isShowDetail = false;
                }
                break;
            case R.id.rel_jingxian:
                ToastUtils.show("敬献");
                // A new dialog is made for each tap. Its choices come back through returnJx and
                // returnYjJx, which dismiss it and open the duration dialog.
                bottomGiftDialog = new BottomGiftDialog();
                bottomGiftDialog.setCallbackListener(this);
                bottomGiftDialog.show(getChildFragmentManager(), "");
                bottomGiftDialog.setGift(giftDataBeanList);
                bottomGiftDialog.setMemorialId(mMemorialId);
                break;
            case R.id.iv_level_up:
                vipMemorialDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_fenxiang:
                // relCode is made visible before the share dialog opens so it appears in the
                // relRoot snapshot taken when a platform is picked.
                relCode.setVisibility(View.VISIBLE);
                ToastUtils.show("分享");
                showShareDialog();
                break;
            case R.id.ll_liuyan://留言
                ToastUtils.show("留言");
                // The reused dialog is given the current memorial id before each show, because the
                // same instance serves every page visit.
                mournDialog.setMemorialId(mMemorialId);
                mournDialog.show(getChildFragmentManager(), "");
                break;

            case R.id.ll_jingxiandan:
                toOfferDialog.setMemorialId(mMemorialId);
                toOfferDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_lazhu:
                // The icon change and huainianNum++ happen on every tap. The shown count goes up
                // only when memoryNumber is non-empty; for example "12" becomes "13" and
                // setNumData redraws it.
                ivLazhu.setImageResource(R.mipmap.jinianguan_lazhu2);
                huainianNum++;

                if (!TextUtils.isEmpty(mMemorialNewListBean.getMemoryNumber())) {
                    int num = Integer.parseInt(mMemorialNewListBean.getMemoryNumber());
                    num++;
                    mMemorialNewListBean.setMemoryNumber(String.valueOf(num));
                    setNumData();
                }
                break;
        }
    }

    @Override
    public void onMoreListener(int id) {
        switch (id) {
            case R.id.tv_cnacel:
                moreDialog.dismiss();
                break;
            case R.id.ll_add:
                Intent intent = new Intent();
                intent.setClass(getActivity(), AddMemorialActivity.class);
                startActivity(intent);
                moreDialog.dismiss();
                break;
            case R.id.ll_bj:
                Intent intent2 = new Intent();
                intent2.setClass(getActivity(), EditSingleMemorialActivity.class);
                startActivity(intent2);
                moreDialog.dismiss();
                break;
            case R.id.ll_photo:
                Intent intent3 = new Intent();
                intent3.setClass(getActivity(), MemorialPhotoActivity.class);
                intent3.putExtra("memorialId", mMemorialId);
                startActivity(intent3);
                moreDialog.dismiss();
                break;
            // Sends a group-room check to the presenter; its result arrives in
            // checkGroupRoomSuccess or checkGroupRoomError.
            case R.id.ll_lyl:
                mPresent.checkGroupRoom(mMemorialId);
                moreDialog.dismiss();
                break;
            case R.id.ll_ewm:
                Intent intent4 = new Intent();
                intent4.setClass(getActivity(), MemorialQRActivity.class);
                intent4.putExtra("memorialId", mMemorialId);
                // The QR screen also receives the raw qrcode string from the bean, under
                // "imageUrl".
                intent4.putExtra("imageUrl", mMemorialNewListBean.getQrcode());
                startActivity(intent4);
                moreDialog.dismiss();
                break;
            case R.id.ll_history:
                Intent intent5 = new Intent();
                intent5.setClass(getActivity(), MemorialHistoryActivity.class);
                intent5.putExtra("memorialId", mMemorialId);
                startActivity(intent5);
                moreDialog.dismiss();
                break;
            case R.id.ll_life_story:
                Intent intent6 = new Intent();
                intent6.setClass(getActivity(), LifeStoryActivity.class);
                intent6.putExtra("memorialId", mMemorialId);
                startActivity(intent6);
                moreDialog.dismiss();
                break;
            case R.id.ll_family:
                // Posts two EventCenter events, code 28 with no payload and code 23 with the
                // cached "releate_id" string, which defaults to empty.
                EventBus.getDefault().post(new EventCenter<String>(28));
                EventBus.getDefault().post(new EventCenter<String>(23, CacheUtils.getString("releate_id", "")));
                moreDialog.dismiss();
                break;

        }
    }

    /**
     * 返回选择的礼包(暂时没用到)
     *
     * @param bean
     */
    @Override
    public void returnSelectedValue(GiftDataBean bean) {

    }

    /**
     * 返回预览
     *
     * @param bean
     */
    @Override
    public void returnYuLan(GiftDataBean bean) {
    }

    /**
     * 返回敬献
     *
     * @param bean
     */
    @Override
    public void returnJx(GiftDataBean bean) {
        // Closes the gift picker and opens a new duration dialog for the chosen gift. Its result
        // arrives in returnSelectedTime.
        bottomGiftDialog.dismiss();
        bottomTimeDialog = new BottomTimeDialog();
        bottomTimeDialog.setCallbackListener(this);
        bottomTimeDialog.show(getChildFragmentManager(), "");
        bottomTimeDialog.setGift(bean);
    }

    @Override
    public void returnYjJx() {
        // Same handoff as returnJx, but the duration dialog gets type 1 and no gift.
        bottomGiftDialog.dismiss();
        bottomTimeDialog = new BottomTimeDialog();
        bottomTimeDialog.setCallbackListener(this);
        bottomTimeDialog.show(getChildFragmentManager(), "");
        bottomTimeDialog.setType(1);
    }

    /**
     * 返回敬献时长
     */
    @Override
    public void returnSelectedTime(String commodityId, String dayId, int number, double price, int type) {
        // Keeps the chosen commodity, day, quantity and type for checkPayPwdSuccess, which runs
        // only after the password check passes.
        mCommodityId = commodityId;
        mDayId = dayId;
        mNumber = number;
        mType = type;
        bottomTimeDialog.dismiss();
        // A cached "user_pay_pwd" of 1 opens the password dialog, whose amount text is the price
        // plus "个" (5.0 gives "5.0个"). Any other value, including the default 0, opens the prompt
        // to set a password.
        if (CacheUtils.getInt("user_pay_pwd", 0) == 1) { //已有过设置支付密码
            passwordInputDialog = new PasswordInputDialog(mActivity, "敬献", String.valueOf(price) + "个", new PasswordInputDialog.OnPwdFinishListener() {
                @Override
                public void onFinish(String password) {
                    mPwd = password;
                    // Only the MD5 hash of the password is sent. The dialog closes right after the
                    // request, and the outcome arrives in checkPayPwdSuccess or checkPayPwdError.
                    mPresent.checkPayPwd(Md5Security.getMD5(mPwd));
                    passwordInputDialog.dismiss();
                }
            });
            passwordInputDialog.show();
        } else {
            initNoPwdDialog();
        }
    }

    /**
     * Tells the user no pay password is set. The positive button closes the dialog and opens
     * SetPayPwdActivity; the negative button only closes it.
     */
    public void initNoPwdDialog() {
        DialogUtil dialogUtil = new DialogUtil(mActivity);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText("提示");
        dialogUtil.getMessage().setText("您还未设置支付密码");
        dialogUtil.getMessage().setVisibility(View.VISIBLE);
        dialogUtil.getPositive().setText("前往设置");
        dialogUtil.getPositive().setVisibility(View.VISIBLE);
        dialogUtil.getPositive().setTextColor(getResources().getColor(R.color.white));
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
                readyGo(SetPayPwdActivity.class);
            }
        });
        dialogUtil.getNegative().setText("忽略");
        dialogUtil.getNegative().setVisibility(View.VISIBLE);
        dialogUtil.getNegative().setTextColor(getResources().getColor(R.color.text_theme));
        dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
            }
        });
        dialogUtil.show();
    }

    @Override
    public void offerListSuccess(ToOfferBaseBean data) {
        // A null response hides the list and leaves the count unchanged. A non-null response
        // always updates the count text, even when its list is empty and the list gets hidden.
        if (data != null) {
            if (data.getList() != null && data.getList().size() > 0) {
                // The list is replaced in place so autoPollAdapter, which holds the same list,
                // sees the new rows after notifyDataSetChanged.
                autoPollString.clear();
                autoPollString.addAll(data.getList());
                autoPollAdapter.notifyDataSetChanged();

                autoRecyclerView.setVisibility(View.VISIBLE);
            } else {
                autoRecyclerView.setVisibility(View.GONE);
            }
            tvJingxiandan.setText(data.getSize());
        } else {
            autoRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void offerListError(String errMsg) {

    }

    @Override
    public void vipMemorialSuccess(List<VipMemorialBean> data) {

    }

    @Override
    public void vipMemorialError(String errMsg) {

    }

    @Override
    public void collectMemorialSuccess(String data) {

    }

    @Override
    public void collectMemorialError(String errMsg) {

    }

    /**
     * The password passed, so the order is placed with the cached "user_id", the password hashed
     * again, and the values stored by returnSelectedTime.
     */
    @Override
    public void checkPayPwdSuccess(String data) {
        Log.e(TAG, "checkPayPwdSuccess");
        mPresent.offerMemorial(mMemorialId, CacheUtils.getString("user_id", ""), Md5Security.getMD5(mPwd), mCommodityId, mDayId, mNumber, mType);
    }

    @Override
    public void checkPayPwdError(String errMsg) {
        ToastUtils.show(errMsg);
        Log.e(TAG, "checkPayPwdError");
    }

    @Override
    public void offerMemorialSuccess(String data) {
        Log.e(TAG, "offerMemorialSuccess");
        ToastUtils.show("敬献成功");
        // After a successful offering, posts an EventCenter with code 13 and reloads page 1 so the
        // new offering appears in the scrolling list.
        EventBus.getDefault().post(new EventCenter<String>(13));
        mPresent.offerList(1, mMemorialId, 1, 20);
    }

    @Override
    public void offerMemorialError(String errMsg) {
        ToastUtils.show(errMsg);
        Log.e(TAG, "offerMemorialError");
    }

    @Override
    public void addShareNumSuccess(String data) {
        Log.e(TAG, "addShareNumSuccess");
    }

    @Override
    public void addShareNumError(String errMsg) {
        Log.e(TAG, "addShareNumError");
    }

    @Override
    public void checkGroupRoomSuccess(CheckRoomBean data) {

    }

    @Override
    public void checkGroupRoomError(String errMsg) {

    }

    @Override
    public void setPresenter(MemorialContract.Present presenter) {

    }

    /**
     * Becoming visible rebuilds the page from the bean and starts a new timer. Becoming hidden
     * stops the music, cancels the timer, reports any counted candle taps and shares, and sends
     * the collection state as 1 or 0.
     */
    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        if (isVisible) {
            setData();
            addAnimView();
        } else {
            PlayMusicBean playMusicBean = new PlayMusicBean("", false);
            EventCenter eventCenter = new EventCenter<>(32, playMusicBean);
            EventBus.getDefault().post(eventCenter);

            if (mTimer != null) {
                mTimer.cancel();
            }
            // Reports only when a memorial id is known and at least one counter is above zero. For
            // example, two candle taps and one share give addShareNum(id, 1, 2), and both counters
            // then go back to 0.
            if (!TextUtils.isEmpty(mMemorialId) && (huainianNum > 0 || shareNum > 0)) {
                mPresent.addShareNum(mMemorialId, shareNum, huainianNum);
                huainianNum = 0;
                shareNum = 0;
            }
            if (mMemorialNewListBean != null) {
                if ("1".equals(mMemorialNewListBean.getIsCollection())) {
                    mPresent.collectMemorial(mMemorialNewListBean.getMemorialId(), CacheUtils.getString("user_id", ""), 1);
                } else {
                    mPresent.collectMemorial(mMemorialNewListBean.getMemorialId(), CacheUtils.getString("user_id", ""), 0);
                }
            }
        }
        // Logged after the reset above, so a hide that reported counts logs huainianNum as 0.
        Log.e(TAG, "setUserVisibleHint   isVisible=" + isVisible + "       huainianNum=" + huainianNum + "       memorialId=" + mMemorialId);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume       huainianNum=" + huainianNum + "       memorialId=" + mMemorialId);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause       huainianNum=" + huainianNum + "       memorialId=" + mMemorialId);
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before the superclass teardown so no scheduled task outlives the
        // fragment.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void returnSelectedGift(long orderid) {

    }


    /**
     * Shared by every share started from showShareDialog. Success adds one to shareNum; error and
     * cancel recycle the snapshot. All outcomes except onStart hide relCode.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            ToastUtils.show("正在分享。。。");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show(R.string.share_success);
            shareNum += 1;
            relCode.setVisibility(View.GONE);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show(R.string.share_failure);
            Log.e("SHARE", t.toString());
            if (bitmap != null) {
                bitmap.recycle();
                bitmap = null;
            }
            relCode.setVisibility(View.GONE);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show(R.string.cancle_share);
            Log.e("SHARE", platform.getName());
            if (bitmap != null) {
                bitmap.recycle();
                bitmap = null;
            }
            relCode.setVisibility(View.GONE);
        }
    };

    /**
     * 分享
     */
    public void showShareDialog() {
        // Picking a platform draws all of relRoot, at its current width and height, into bitmap.
        // The same image is used as its own thumbnail, and the share goes through ShareAction with
        // shareListener attached.
        CommentShareDialog shareDialog = new CommentShareDialog(mActivity, false);
        shareDialog.setOnShareClickListenner(new CommentShareDialog.OnShareClickListenner() {
            @Override
            public void share(SHARE_MEDIA shareStyle) {
                bitmap = MyDrawableHelper.createBitmapFromView(relRoot, 0, 0, relRoot.getWidth(), relRoot.getHeight());
                UMImage imagelocal = new UMImage(mActivity, bitmap);
                imagelocal.setThumb(imagelocal);
                new ShareAction(mActivity).withMedia(imagelocal).setPlatform(shareStyle)
                        .setCallback(shareListener).share();

                // relCode is hidden as soon as share() has been called, right after the snapshot
                // has been taken.
                relCode.setVisibility(View.GONE);
            }

            @Override
            public void download() {

            }
        });
        shareDialog.show();
    }

}
