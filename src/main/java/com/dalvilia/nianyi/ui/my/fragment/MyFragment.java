/*
 * Shows the signed-in user's profile summary and a menu of entries that open other screens.
 * initVariables creates the presenter and the self-info dialog, each onResume asks the presenter
 * for personal data with the cached user_id, and personalDataSuccess fills the header and keeps
 * the bean and shop fields that later clicks read. Click handling switches on the view id. The
 * head and setting entries first require the dialog when no user_sex is cached. onComfirm writes
 * the dialog result to the cache, posts an event and reloads the profile.
 */
package com.dalvilia.nianyi.ui.my.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.AppManager;
import com.dalvilia.nianyi.base.BaseFragment;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.InputSelfMsgDialog;
import com.dalvilia.nianyi.ui.circle.activity.PersonCircleActicity;
import com.dalvilia.nianyi.ui.my.achievement.AchievementActivity;
import com.dalvilia.nianyi.ui.my.activity.CustomerServiceActivity;
import com.dalvilia.nianyi.ui.my.activity.MyMessageActivity;
import com.dalvilia.nianyi.ui.my.activity.MyOrderActivity;
import com.dalvilia.nianyi.ui.my.activity.NyExtensionActivity;
import com.dalvilia.nianyi.ui.my.activity.ServiceProviderActivity;
import com.dalvilia.nianyi.ui.my.myinvitecode.MyInviteCodeActivity;
import com.dalvilia.nianyi.ui.my.mymemorial.MyMemorialActivity;
import com.dalvilia.nianyi.ui.my.nxnotify.NXNotifyActivity;
import com.dalvilia.nianyi.ui.my.offerrecord.OfferRecordActivity;
import com.dalvilia.nianyi.ui.my.personalautobiography.PersonalAutobiographyActivity;
import com.dalvilia.nianyi.ui.my.personaldata.PersonalDataActivity;
import com.dalvilia.nianyi.ui.my.qrcode.QrCodeActivity;
import com.dalvilia.nianyi.ui.my.ranklist.RankListActivity;
import com.dalvilia.nianyi.ui.my.setting.SettingActivity;
import com.dalvilia.nianyi.ui.my.wallet.NyWalletActivity;
import com.dalvilia.nianyi.ui.resightlogin.entity.ResightEntity;
import com.dalvilia.nianyi.ui.resightlogin.guide.GuideActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

public class MyFragment extends BaseFragment implements MyContract.View, InputSelfMsgDialog.ComfirmListener {

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.iv_ny_message)
    ImageView ivNyMessage;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_relative_id)
    TextView tvRelativeId;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_come_time)
    TextView tvComeTime;
    @BindView(R.id.tv_family)
    TextView tvFamily;
    @BindView(R.id.tv_circle)
    TextView tvCircle;
    @BindView(R.id.tv_memorial)
    TextView tvMemorial;
    @BindView(R.id.ll_family_circle)
    LinearLayout llFamilyCircle;
    @BindView(R.id.ll_server)
    LinearLayout llServer;
    @BindView(R.id.ll_achievement)
    LinearLayout llAchievement;
    @BindView(R.id.ll_memorial)
    LinearLayout llMemorial;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.ll_muen)
    LinearLayout llMuen;
    @BindView(R.id.ll_notify)
    LinearLayout llNotify;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.ll_jiazushu)
    LinearLayout llJiazushu;
    @BindView(R.id.ll_personal_autobiography)
    LinearLayout llPersonalAutobiography;
    @BindView(R.id.ll_yaoqingma)
    LinearLayout llYaoqingma;
    @BindView(R.id.ll_rank_list)
    LinearLayout llRankList;
    @BindView(R.id.ll_jingxian_record)
    LinearLayout llJingxianRecord;
    @BindView(R.id.ll_extension)
    LinearLayout llExtension;
    /**
     * Stay null and false until the first successful load, so tapping the service entry earlier
     * passes those defaults.
     */
    private String shopId;
    private boolean isShop;
    /**
     * Kept so the QR entry can build its bundle from the last loaded profile.
     */
    private PersonalBean mPersonalBean;
    private InputSelfMsgDialog inputSelfMsgDialog;
    /**
     * onResume calls this directly, so it relies on initVariables having run before the first
     * resume.
     */
    MyContract.Present mPresent;

    @Override
    protected void initVariables() {
        // The fragment registers itself as listener so that a confirmed entry arrives in
        // onComfirm.
        inputSelfMsgDialog = InputSelfMsgDialog.newInstance(200);
        inputSelfMsgDialog.setComfirmListener(this);
        mPresent = new MyPresent(mActivity, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected boolean isNeedLazy() {
        return false;
    }

    @Override
    public void initView(View view) {
        // From KitKat the header is padded by the status bar height so its content starts below
        // the status bar instead of under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight1 = StatusBarUtils.getStatusBarHeight(getActivity());
            relTop.setPadding(0, statusBarHeight1, 0, 0);
        }
        // The default is "2", so these five rows are shown unless a different value was cached;
        // for example a stored "1" hides them all, and their click cases can no longer be reached.
        if (CacheUtils.getString("sp_hw_yyb", "2").equals("2")) {
            llExtension.setVisibility(View.VISIBLE);
            llWallet.setVisibility(View.VISIBLE);
            llMemorial.setVisibility(View.VISIBLE);
            llRankList.setVisibility(View.VISIBLE);
            llJingxianRecord.setVisibility(View.VISIBLE);
        } else {
            llExtension.setVisibility(View.GONE);
            llWallet.setVisibility(View.GONE);
            llMemorial.setVisibility(View.GONE);
            llRankList.setVisibility(View.GONE);
            llJingxianRecord.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes changes made in other screens show on return; an empty
        // id is sent when no user_id is cached.
        mPresent.personalData(CacheUtils.getString("user_id", ""));
    }

    /**
     * Sends the same request as onResume, for callers outside the lifecycle.
     */
    public void refreshData() {
        mPresent.personalData(CacheUtils.getString("user_id", ""));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // The annotated fields and click handlers are bound to the view the base class returns;
        // the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references once the view is torn down.
        unbinder.unbind();
    }


    public void onViewClicked() {
        AppManager.getAppManager().finishAllActivity(); //清空activity堆栈
        Intent intent = new Intent(getActivity(), GuideActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        CacheUtils.putString("user_id", "");
        getActivity().finish();
    }

    @Override
    public void initImmersionBar() {

    }

    @OnClick({R.id.ll_server, R.id.iv_head, R.id.iv_code, R.id.ll_jiazushu,
            R.id.ll_family_circle, R.id.ll_memorial, R.id.ll_wallet, R.id.ll_yaoqingma, R.id.ll_achievement,
            R.id.ll_personal_autobiography, R.id.ll_jingxian_record, R.id.ll_rank_list, R.id.ll_notify,
            R.id.ll_setting, R.id.ll_help, R.id.iv_ny_message, R.id.ll_muen, R.id.ll_extension})
    public void onViewClicked(View view) {
        // Each bound id has a case here; ids not in the annotation never reach this method.
        switch (view.getId()) {
            case R.id.iv_head:
                // With no cached sex the user must first fill in the self-info dialog. onComfirm
                // then caches the sex, so the next tap opens the personal data screen.
                if (TextUtils.isEmpty(CacheUtils.getString("user_sex", ""))) {
                    inputSelfMsgDialog.show(getChildFragmentManager(), "");
                } else {
                    readyGo(PersonalDataActivity.class);
                }
                break;
            case R.id.ll_family_circle://个人圈
                Intent intentCircle = new Intent(mActivity, PersonCircleActicity.class);
                // This entry parses the cached relative id into a Long, with "0" giving 0L when
                // none is cached; the memorial, invite and extension entries pass the same value
                // as a string instead.
                intentCircle.putExtra("relativeId", Long.valueOf(CacheUtils.getString("releate_id", "0")));
                startActivity(intentCircle);
                break;
            case R.id.ll_server://服务港
                Intent intentShop = new Intent();
                intentShop.setClass(mActivity, ServiceProviderActivity.class);
                // Shop flag and id come from the last successful profile load.
                intentShop.putExtra("isShop", isShop);
                intentShop.putExtra("shopId", shopId);
                startActivity(intentShop);
                break;
            case R.id.iv_code://二维码
                // Before any profile has loaded this tap does nothing.
                if (mPersonalBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", mPersonalBean.getRelativeName());
                    bundle.putString("sex", mPersonalBean.getSex());
                    bundle.putString("headUrl", mPersonalBean.getUrl());
                    bundle.putString("birthplaceName", mPersonalBean.getBirthplaceName());
                    bundle.putString("qrcode", mPersonalBean.getQrcode());
                    readyGo(QrCodeActivity.class, bundle);
                }
                break;
            case R.id.iv_ny_message://消息
                readyGo(MyMessageActivity.class);
                break;
            case R.id.ll_memorial:
                Intent intentMymemorial = new Intent(mActivity, MyMemorialActivity.class);
                intentMymemorial.putExtra("relativeId", CacheUtils.getString("releate_id", ""));
                startActivity(intentMymemorial);
                break;
            case R.id.ll_achievement://成就
                readyGo(AchievementActivity.class);
                break;
            case R.id.ll_wallet://钱包
                readyGo(NyWalletActivity.class);
                break;
            case R.id.ll_muen://我的订单
                readyGo(MyOrderActivity.class);
                break;
            case R.id.ll_notify://通知
                readyGo(NXNotifyActivity.class);
                break;
            case R.id.ll_setting://设置
                // Same self-info guard as the head image.
                if (TextUtils.isEmpty(CacheUtils.getString("user_sex", ""))) {
                    inputSelfMsgDialog.show(getChildFragmentManager(), "");
                } else {
                    readyGo(SettingActivity.class);
                }
                break;
            case R.id.ll_help://帮助
                readyGo(CustomerServiceActivity.class);
                break;
            case R.id.ll_personal_autobiography:
                readyGo(PersonalAutobiographyActivity.class);
                break;
            case R.id.ll_jiazushu:
                // Starts no activity itself: it posts code 28, then code 23 carrying the cached
                // relative id, and leaves the reaction to EventBus subscribers.
                EventBus.getDefault().post(new EventCenter<>(28));
                EventBus.getDefault().post(new EventCenter<>(23, CacheUtils.getString("releate_id", "")));
                break;
            case R.id.ll_yaoqingma:
                Intent intentYao = new Intent(mActivity, MyInviteCodeActivity.class);
                intentYao.putExtra("relativeId", CacheUtils.getString("releate_id", ""));
                startActivity(intentYao);
                break;
            case R.id.ll_rank_list:
                readyGo(RankListActivity.class);
                break;
            case R.id.ll_jingxian_record:
                readyGo(OfferRecordActivity.class);
                break;
            case R.id.ll_extension:
                Intent extensionIntent = new Intent(mActivity, NyExtensionActivity.class);
                extensionIntent.putExtra("relativeId", CacheUtils.getString("releate_id", ""));
                startActivity(extensionIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public void personalDataError(String errMsg) {

    }

    @Override
    public void personalDataSuccess(PersonalBean data) {
        // A null result is ignored, so the previous display and bean stay as they were.
        if (data != null) {
            mPersonalBean = data;
            // A non-empty avatar is cached first. A value starting with "http" is loaded from the
            // network, and any other value is treated as a mipmap resource name.
            if (!TextUtils.isEmpty(data.getUrl())) {
                CacheUtils.putString("user_avataruri", data.getUrl());
                if (data.getUrl().startsWith("http")) {
                    // Only the exact string "WOMAN" picks the female placeholder; any other sex,
                    // including null, gets the male one.
                    if ("WOMAN".equals(data.getSex())) {
                        GlideUtils.loadCircleImage(mActivity, data.getUrl(), ivHead, R.mipmap.qinyou_zhanweitunv2, 100);
                    } else {
                        GlideUtils.loadCircleImage(mActivity, data.getUrl(), ivHead, R.mipmap.qinyou_zhanweitunnan2, 100);
                    }
                } else {
                    // getIdentifier resolves the name to a mipmap id in this package and returns 0
                    // when no resource has that name.
                    int resIn = getResources().getIdentifier(data.getUrl(), "mipmap", mActivity.getPackageName());
                    ivHead.setImageResource(resIn);

                }
            } else {
                // With no avatar URL only the sex-based placeholder is shown, and the cached
                // avatar is left unchanged.
                if ("WOMAN".equals(data.getSex())) {
                    GlideUtils.loadCircleResImage(mActivity, ivHead, R.mipmap.qinyou_zhanweitunv2, 100);
                } else {
                    GlideUtils.loadCircleResImage(mActivity, ivHead, R.mipmap.qinyou_zhanweitunnan2, 100);
                }

            }
            tvName.setText(data.getRelativeName());
            tvFamily.setText(data.getRelativeNumber());
            tvCircle.setText(data.getDynamicNumber());
            tvMemorial.setText(data.getMemorialNumber());
            // Label text is the fixed prefix string followed directly by the user's number.
            tvRelativeId.setText(getString(R.string.my_relative_id) + data.getNxNum());
            // Stored for the service entry and cached under shop_id for use elsewhere.
            isShop = data.isShop();
            shopId = data.getShopId();
            CacheUtils.putString("shop_id", data.getShopId());
            StringBuffer buffer = new StringBuffer();
            // The days text is prefix + count + suffix; for example dayNumber "12" gives the
            // before-string, then "12", then the last-string. An empty count clears the label.
            if (!TextUtils.isEmpty(data.getDayNumber())) {
                buffer.append(getString(R.string.my_come_days_before))
                        .append(data.getDayNumber())
                        .append(getString(R.string.my_come_days_last));
                tvComeTime.setText(buffer.toString());
            } else {
                tvComeTime.setText("");
            }
        }
    }

    /**
     * Left empty because initVariables builds the presenter directly.
     */
    @Override
    public void setPresenter(MyContract.Present presenter) {

    }

    @Override
    public void onComfirm(ResightEntity data) {
        // Caches the returned id as a string and the sex. A non-empty sex lets the head and
        // setting guards pass from now on.
        CacheUtils.putString("releate_id", "" + data.getNxId());
        CacheUtils.putString("user_sex", data.getSex());
        // Posts code 23 with the same relative id the family-tree entry sends, then reloads the
        // profile before closing the dialog.
        EventBus.getDefault().post(new EventCenter<>(23, "" + data.getNxId()));
        mPresent.personalData(CacheUtils.getString("user_id", ""));
        inputSelfMsgDialog.dismiss();
    }
}
