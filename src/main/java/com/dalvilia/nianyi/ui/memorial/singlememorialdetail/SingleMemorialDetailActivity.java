/*
 * Shows one memorial's detail screen: a collapsing header with the first relative's portrait, name
 * and dates, a background image and looping music, above a tab pager of three fragments that each
 * get the memorial id. loadData builds the pager and asks the presenter for the detail. The
 * presenter answers through the Contract.View callbacks, and memorialDetailSuccess fills the
 * header and stores the bean that later clicks read. Offering a gift runs as a chain: gift dialog,
 * time dialog, pay-password dialog, password check, and only on its success the offer request. The
 * chosen commodity, day, count and type sit in fields between these steps. MediaPlayer state
 * follows the lifecycle and the music toggle flag.
 */
package com.dalvilia.nianyi.ui.memorial.singlememorialdetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.tencent.imsdk.TIMConversationType;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.adapter.TitleStatePageAdapter;
import com.dalvilia.nianyi.base.AppManager;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.dialog.PasswordInputDialog;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;
import com.dalvilia.nianyi.ui.memorial.bigpicture.BigPictureActivity;
import com.dalvilia.nianyi.ui.memorial.comment.CommentFragment;
import com.dalvilia.nianyi.ui.memorial.deadinfo.DeadInforFragment;
import com.dalvilia.nianyi.ui.memorial.detaildialog.BottomGiftDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.BottomTimeDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.GiftDataBean;
import com.dalvilia.nianyi.ui.memorial.detailfragment.ToOfferFragment;
import com.dalvilia.nianyi.ui.memorial.leavewords.LeaveWordsActivity;
import com.dalvilia.nianyi.ui.memorial.memorialmore.MemorialMoreActivity;
import com.dalvilia.nianyi.ui.memorial.memorialphoto.MemorialPhotoActivity;
import com.dalvilia.nianyi.ui.memorial.memorialrank.MemorialRankActivity;
import com.dalvilia.nianyi.ui.memorial.mingrenmore.MingRenMoreActivity;
import com.dalvilia.nianyi.ui.my.setpaypwd.SetPayPwdActivity;
import com.dalvilia.nianyi.ui.news.chat.ChatActivity;
import com.dalvilia.nianyi.ui.resightlogin.guide.GuideActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.ImReLoginUtils;
import com.dalvilia.nianyi.utils.Md5Security;
import com.dalvilia.nianyi.utils.PicassoUtils;
import com.dalvilia.nianyi.widget.MusicButton;
import com.dalvilia.nianyi.widget.paypwd.PasswordInputView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the MVP view for the memorial detail presenter and as listener for both bottom dialogs,
 * so the gift choice and the time choice come back to returnJx and returnSelectedTime here.
 */
public class SingleMemorialDetailActivity extends BaseActivity implements SingleMemorialDetailContract.View, BottomGiftDialog.CallBackListener, BottomTimeDialog.CallBackListener{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.id_user_icon)
    ImageView idUserIcon;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.iv_music)
    MusicButton ivMusic;
    @BindView(R.id.tv_onename)
    TextView tvOnename;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time_dead)
    TextView tvTimeDead;
    @BindView(R.id.tv_tree)
    TextView tvTree;
    @BindView(R.id.iv_jx)
    ImageView ivJx;
    @BindView(R.id.iv_jugong)
    ImageView ivJugong;
    @BindView(R.id.bar_layout)
    AppBarLayout barLayout;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.swipe_target)
    CoordinatorLayout swipeTarget;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.ll_tree)
    LinearLayout llTree;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.ll_hn)
    LinearLayout llHn;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.tv_one_sex)
    TextView tvOneSex;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.iv_rank)
    ImageView ivRank;
    @BindView(R.id.iv_tree)
    ImageView ivTree;
    /**
     * Kept so that a running fade can be cancelled before setHideAnimation starts a new one.
     */
    AlphaAnimation mHideAnimation;
    /**
     * Titles in the same order that loadData fills fragmentList; the adapter pairs title and page
     * by index.
     */
    private String[] tabNames = {"敬献单", "逝者信息", "留言"};
    private DeadInforFragment deadInforFragment;
    private CommentFragment commentFragment;
    private ToOfferFragment toofferFragment;
    private TitleStatePageAdapter tabAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Read from the "memorialId" extra in loadData, then passed to the fragments, most presenter
     * requests and the screens opened from here.
     */
    private String mMemorialId;

    /**
     * Set only when the first relative has a non-empty avatar URI; a tap on the portrait opens the
     * big picture only if this is set.
     */
    private String icon_url;

    /**
     * True while music should play; starts true to match playMusic in loadData, is flipped by the
     * music button and is read by onResume.
     */
    private boolean isMusic = true;
    /**
     * Created with the activity and reused; setData resets it before each new source, and
     * onDestroy releases it.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    private BottomGiftDialog bottomGiftDialog;
    private BottomTimeDialog bottomTimeDialog;

    private PasswordInputDialog passwordInputDialog;
    private PasswordInputView pwdInputView;
    /**
     * Raw password from the password dialog, kept until checkPayPwdSuccess hashes it again for the
     * offer request.
     */
    private String mPwd;

    /**
     * Last detail from the presenter, null until it arrives; the more and tree clicks do nothing
     * while it is null.
     */
    private MemorialDetailBean dataBean;
    /**
     * This class only passes the list to setGift on each new gift dialog.
     */
    private List<GiftDataBean> giftDataBeanList = new LinkedList<>();

    /**
     * Choices from the time dialog, held between returnSelectedTime and checkPayPwdSuccess,
     * because the offer request goes out only after the password check answers.
     */
    private String mCommodityId;
    private String mDayId;
    private int mNumber;
    private int mType;

    /**
     * Guards the bow animation so that repeated taps are ignored until the fade ends and clears
     * it.
     */
    private boolean isAnimationStart = false;

    /**
     * Set in initVariables; every server request from this screen goes through it.
     */
    SingleMemorialDetailContract.Present mPresent;

    /**
     * Entry point for other screens; loadData reads the id back under the same "memorialId" key.
     */
    public static void startActivity(Context context, String memorialId){
        Intent intent = new Intent(context, SingleMemorialDetailActivity.class);
        intent.putExtra("memorialId", memorialId);
        context.startActivity(intent);
    }


    @Override
    protected void initVariables() {
        // The presenter gets this view here, which is why setPresenter can stay empty.
        mPresent = new SingleMemorialDetailPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_single_memorial_detail;
    }

    @Override
    protected void initView() {

    }

    /**
     * Builds the pager, starts the header animations, moves the top bar below the status bar and
     * requests the detail; the header stays empty until memorialDetailSuccess runs.
     */
    @Override
    protected void loadData(Bundle savedInstanceState) {
        mMemorialId = getIntent().getStringExtra("memorialId");
        // Each fragment gets its own Bundle with the memorial id; the order of adding sets the tab
        // order, matching tabNames.
        toofferFragment = new ToOfferFragment();
        Bundle toofferBundle = new Bundle();
        toofferBundle.putString("memorialId", mMemorialId);
        toofferFragment.setArguments(toofferBundle);
        fragmentList.add(toofferFragment);
        deadInforFragment = new DeadInforFragment();
        Bundle deadInforBundle = new Bundle();
        deadInforBundle.putString("memorialId", mMemorialId);
        deadInforFragment.setArguments(deadInforBundle);
        fragmentList.add(deadInforFragment);
        commentFragment = new CommentFragment();
        Bundle commentBundle = new Bundle();
        commentBundle.putString("memorialId", mMemorialId);
        commentFragment.setArguments(commentBundle);
        fragmentList.add(commentFragment);
        // The limit equals the page count of 3, so all three fragments stay alive while swiping
        // instead of being rebuilt.
        vpMain.setOffscreenPageLimit(fragmentList.size());
        tabAdapter = new TitleStatePageAdapter(getSupportFragmentManager(), fragmentList, Arrays.asList(tabNames));
        vpMain.setAdapter(tabAdapter);
        tabLayout.setxTabDisplayNum(tabNames.length);
        tabLayout.setupWithViewPager(vpMain);
        // The button animation starts in the playing state to agree with isMusic being true.
        ivMusic.playMusic();
        ((AnimationDrawable) ivJx.getDrawable()).start();

        // The top bar gets CommonUtil.getPx(15) on each side and a top margin equal to the status
        // bar height, so with a 24 px status bar it sits 24 px down.
        int statusHigh = ScreenUtils.getStatusBarHeight(mContext);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relTop.getLayoutParams();
        params.setMargins(CommonUtil.getPx(15), statusHigh, CommonUtil.getPx(15), 0);
        relTop.setLayoutParams(params);

        // The request is asynchronous; the result arrives in memorialDetailSuccess or
        // memorialDetailError.
        mPresent.memorialDetail(mMemorialId);
    }

    /**
     * Sets the source, loops it and prepares synchronously. Any exception is printed and
     * swallowed, so the caller goes on to call start() in any case.
     */
    private void initMediaPlayer(String path) {
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setLooping(true);
            // prepare() blocks while the stream is fetched, which is why setData calls this from a
            // new thread.
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setPresenter(SingleMemorialDetailContract.Present presenter) {

    }

    /**
     * Every error callback on this screen only shows the presenter's message as a toast.
     */
    @Override
    public void memorialDetailError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void memorialDetailSuccess(MemorialDetailBean data) {
        dataBean = data;
        if (data != null)
            setData(data);
    }

    /**
     * The header uses only the first entry of the relation list; a missing or empty list leaves
     * the portraits, name and dates as laid out.
     */
    public void setData(final MemorialDetailBean data) {
        if (data.getRelationList() != null && data.getRelationList().size() > 0) {
            final RelativeBean relativeBean = data.getRelationList().get(0);
            if (!TextUtils.isEmpty(relativeBean.getAvatarUri())) {
                icon_url = relativeBean.getAvatarUri();
                // There are two avatar forms. An http URI is loaded by Glide into the large
                // portrait at 150x192 and the round icon at 60, with a default image picked by
                // sex. Anything else is taken as a mipmap name with "1" appended, so "avatar_a"
                // looks up mipmap "avatar_a1".
                if (relativeBean.getAvatarUri().startsWith("http")) {
                    // Sex "WOMAN" picks the second default image; any other value, null included,
                    // picks the first, since equals is called on the literal.
                    if ("WOMAN".equals(relativeBean.getSex())) {
                        GlideUtils.loadImage(mContext, relativeBean.getAvatarUri(), ivIcon, R.mipmap.jinianguan_zhaopian_moren02, 150, 192);
                        GlideUtils.loadCircleImage(mContext, relativeBean.getAvatarUri(), idUserIcon, R.mipmap.jinianguan_zhaopian_moren02, 60);
                    } else {
                        GlideUtils.loadImage(mContext, relativeBean.getAvatarUri(), ivIcon, R.mipmap.jinianguan_zhaopian_moren01, 150, 192);
                        GlideUtils.loadCircleImage(mContext, relativeBean.getAvatarUri(), idUserIcon, R.mipmap.jinianguan_zhaopian_moren01, 60);
                    }
                } else {
                    ivIcon.setImageResource(mContext.getResources().getIdentifier(relativeBean.getAvatarUri() + "1", "mipmap", mContext.getPackageName()));
                    idUserIcon.setImageResource(mContext.getResources().getIdentifier(relativeBean.getAvatarUri() + "1", "mipmap", mContext.getPackageName()));
                }
            } else if ("WOMAN".equals(relativeBean.getSex())) {
                GlideUtils.loadResImage(mContext, ivIcon, R.mipmap.jinianguan_zhaopian_moren02, 150, 192);
                GlideUtils.loadCircleResImage(mContext, idUserIcon, R.mipmap.jinianguan_zhaopian_moren02, 60);
            } else {
                GlideUtils.loadResImage(mContext, ivIcon, R.mipmap.jinianguan_zhaopian_moren01, 150, 192);
                GlideUtils.loadCircleResImage(mContext, idUserIcon, R.mipmap.jinianguan_zhaopian_moren01, 60);
            }
            tvOnename.setText(relativeBean.getName());
            if ("WOMAN".equals(relativeBean.getSex())) {
                tvOneSex.setText(R.string.qianyou_nv);
            } else {
                tvOneSex.setText(R.string.qianyou_nan);
            }
            // Birth text prefers the dynasty name, then the free-form birthday, then "?"; the
            // death text below uses the same order.
            if (!TextUtils.isEmpty(relativeBean.getDynastyName())) {
                tvTime.setText(relativeBean.getDynastyName());
            } else if (!TextUtils.isEmpty(relativeBean.getBirthdayOther())) {
                tvTime.setText(relativeBean.getBirthdayOther());
            } else {
                tvTime.setText("?");
            }
            if (!TextUtils.isEmpty(relativeBean.getDeathDynastyName())) {
                tvTimeDead.setText(relativeBean.getDeathDynastyName());
            } else if (!TextUtils.isEmpty(relativeBean.getDeathdayOther())) {
                tvTimeDead.setText(relativeBean.getDeathdayOther());
            } else {
                tvTimeDead.setText("?");
            }
        }

        // Music starts only when the bean has a music map with a non-empty URL.
        if (data.getMusicMap() != null && !TextUtils.isEmpty(data.getMusicMap().getUrl())) {
            // Runs on a plain thread because prepare() blocks on the network; reset() first
            // returns the player to idle, so a reload after event 22 can set a new source.
            new Thread() {
                @Override
                public void run() {
                    try {
                        mediaPlayer.reset();
                        initMediaPlayer(data.getMusicMap().getUrl());
                        mediaPlayer.start();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }

        // A style map with an empty URL falls back to the default background; no style map leaves
        // the background as it is.
        if (data.getStyleMap() != null) {
            if (!TextUtils.isEmpty(data.getStyleMap().getUrl())) {
                PicassoUtils.loadImageFix(mContext, ivBg, data.getStyleMap().getUrl(), R.mipmap.niangxiang_jinianguan_bg);
            } else {
                ivBg.setImageResource(R.mipmap.niangxiang_jinianguan_bg);
            }
        }

        // memorialType 0 makes the tree button a family-tree entry and any other type a message
        // button; onViewClicked branches on the same value.
        if (dataBean.getMemorialType() == 0) {
            ivTree.setImageResource(R.mipmap.niangxiang_jinian_jinianguan_jiazushu);
            tvTree.setText("家族树");
        } else {
            ivTree.setImageResource(R.mipmap.niangxiang_jinian_liuyan);
            tvTree.setText("留言");
        }
    }

    @Override
    public void offerMemorialError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void offerMemorialSuccess(String data) {
        ToastUtils.show("敬献成功");
        EventBus.getDefault().post(new EventCenter(13));
    }

    @Override
    public void checkGroupRoomError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void checkGroupRoomSuccess(final CheckRoomBean data) {
        if (data != null) {
            if (data.isCheckGroup() && data.isCheckGroupMember()) {
                ImReLoginUtils imReLoginUtils = new ImReLoginUtils(mContext);
                if (imReLoginUtils.checkOnline()) {
                    ChatActivity.navToChat(mContext, data.getGroupId(), TIMConversationType.Group);
                } else {
                    imReLoginUtils.reLogin(new ImReLoginUtils.ReLoginListener() {
                        @Override
                        public void onSuccess() {
                            ChatActivity.navToChat(mContext, data.getGroupId(), TIMConversationType.Group);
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
    public void checkPayPwdError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void checkPayPwdSuccess(String data) {
        mPresent.offerMemorial(mMemorialId, CacheUtils.getString("user_id", ""), Md5Security.getMD5(mPwd), mCommodityId, mDayId, mNumber, mType);
    }


    /**
     * Most actions first check the cached releate_id: when it equals 110064, the login dialog is
     * shown instead. Back, portrait, music and bow skip that check.
     */
    @OnClick({R.id.iv_back, R.id.iv_icon, R.id.iv_jx, R.id.iv_more, R.id.iv_music, R.id.ll_photo, R.id.iv_rank, R.id.ll_hn, R.id.ll_message, R.id.ll_tree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_icon:
                if (!TextUtils.isEmpty(icon_url)) {
                    skipTo(icon_url, 0);
                }
                break;
            case R.id.iv_jx:
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                } else {
                    // A new gift dialog each time; the listener is set before show() so that picks
                    // reach returnJx, and the gifts are set after it.
                    bottomGiftDialog = new BottomGiftDialog();
                    bottomGiftDialog.setCallbackListener(this);
                    bottomGiftDialog.show(getSupportFragmentManager(), "");
                    bottomGiftDialog.setGift(giftDataBeanList);
                }
                break;
            case R.id.iv_more:
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                } else {
                    // No action until the detail has arrived; type 0 opens one more-screen and any
                    // other type another, both with the whole bean.
                    if (dataBean != null) {
                        if (dataBean.getMemorialType() == 0) {
                            Intent intent = new Intent();
                            intent.setClass(SingleMemorialDetailActivity.this, MemorialMoreActivity.class);
                            intent.putExtra("detail_memorial", dataBean);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(SingleMemorialDetailActivity.this, MingRenMoreActivity.class);
                            intent.putExtra("detail_memorial", dataBean);
                            startActivity(intent);
                        }
                    }
                }
                break;
            case R.id.iv_music:
                // The flag flips after the branch, so a tap while playing pauses both animation
                // and player, and the next tap resumes them.
                if (!isMusic) {
                    ivMusic.playMusic();
                    if (mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                } else {
                    ivMusic.stopMusic();
                    if (mediaPlayer != null) {
                        mediaPlayer.pause();
                    }
                }
                isMusic = !isMusic;
                break;
            case R.id.ll_photo:
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                } else {
                    Intent intent1 = new Intent();
                    intent1.setClass(SingleMemorialDetailActivity.this, MemorialPhotoActivity.class);
                    intent1.putExtra("memorialId", mMemorialId);
                    startActivity(intent1);
                }
                break;
            case R.id.iv_rank:
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                } else {
                    Intent intent = new Intent(SingleMemorialDetailActivity.this, MemorialRankActivity.class);
                    intent.putExtra("memorialId", mMemorialId);
                    // Request code 18 reopens the gift dialog in onActivityResult when the rank
                    // screen returns RESULT_OK.
                    startActivityForResult(intent, 18);
                }
                break;
            case R.id.ll_hn:
                // The one-shot bow animation is shown and played once, then after 1300 ms fades
                // over 1200 ms; the flag blocks re-entry until the fade ends.
                if (!isAnimationStart) {
                    isAnimationStart = true;
                    AnimationDrawable animationDrawable = (AnimationDrawable) ivJugong.getDrawable();
                    animationDrawable.setOneShot(true);
                    animationDrawable.start();
                    ivJugong.setVisibility(View.VISIBLE);
                    ivJugong.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setHideAnimation(ivJugong, 1200);
                        }
                    }, 1300);
                }
                break;
            case R.id.ll_message:
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                } else {
                    // The answer arrives in checkGroupRoomSuccess or checkGroupRoomError.
                    mPresent.checkGroupRoom(mMemorialId);
                }
                break;
            case R.id.ll_tree:
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                } else {
                    if (dataBean != null) {
                        // Type 0 with a relation posts event 28, then event 23 carrying the first
                        // relation's id as text, opens MainActivity and finishes this screen. Type
                        // 0 without relations does nothing.
                        if (dataBean.getMemorialType() == 0) {
                            if (dataBean.getRelationList() != null && dataBean.getRelationList().size() > 0){
                                EventBus.getDefault().post(new EventCenter(28));
                                EventBus.getDefault().post(new EventCenter<String>(23, String.valueOf(dataBean.getRelationList().get(0).getId())));
                                Intent i = new Intent(SingleMemorialDetailActivity.this, MainActivity.class);
                                startActivity(i);
                                finish();
                            }
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(SingleMemorialDetailActivity.this, LeaveWordsActivity.class);
                            intent.putExtra("memorialId", mMemorialId);
                            startActivity(intent);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Confirm clears the cached user_id, releate_id and user_sex, finishes every activity tracked
     * by AppManager and opens the guide screen with a fade; cancel only dismisses.
     */
    public void showLogoutDialog() {
        final DialogUtil dialogUtil = new DialogUtil(mContext);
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
                Intent intent = new Intent(mContext, GuideActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                CacheUtils.putString("user_id", "");
                CacheUtils.putString("releate_id", "");
                CacheUtils.putString("user_sex", "");
                finish();
            }
        });

        dialogUtil.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case 18:
                    bottomGiftDialog = new BottomGiftDialog();
                    bottomGiftDialog.setCallbackListener(this);
                    bottomGiftDialog.show(getSupportFragmentManager(), "");
                    bottomGiftDialog.setGift(giftDataBeanList);
                    break;
            }
    }

    @Override
    protected void onResume() {
        // Resumes only if the user has not switched music off; onPause always pauses, so leaving
        // and coming back keeps the toggle choice.
        super.onResume();
        if (mediaPlayer != null && isMusic) {
            mediaPlayer.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is stopped and released here and must not be used after this.
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    /**
     * Wraps the single URL in a one-item list of maps under the key "data", the shape
     * BigPictureActivity.skipTo takes; tag is passed through unchanged.
     */
    private void skipTo(String imagUrl, int tag) {
        Bundle bundle = new Bundle();
        ArrayList<HashMap<String, Object>> pageList = new ArrayList();
        HashMap<String, Object> map = new HashMap();
        map.put("data", imagUrl);
        pageList.add(map);
        bundle.putSerializable("data", pageList);
        BigPictureActivity.skipTo(mContext, pageList, tag, false);
    }

    /**
     * Fades the view from full to zero alpha over duration ms, cancelling any earlier fade held in
     * mHideAnimation. A null view or a negative duration returns without change.
     */
    public void setHideAnimation(final View view, int duration) {
        if (null == view || duration < 0) {
            return;
        }
        if (mHideAnimation != null) {
            mHideAnimation.cancel();
        }
        mHideAnimation = new AlphaAnimation(1.0f, 0.0f);
        mHideAnimation.setDuration(duration);
        mHideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // An alpha animation reverts when it ends, so the view is set GONE here to keep it
                // hidden, and the bow guard is cleared for the next tap.
                view.setVisibility(View.GONE);
                isAnimationStart = false;
            }
        });
        view.startAnimation(mHideAnimation);
    }

    @Override
    public void returnSelectedValue(GiftDataBean bean) {

    }

    @Override
    public void returnYuLan(GiftDataBean bean) {

    }

    @Override
    public void returnJx(GiftDataBean bean) {
        bottomGiftDialog.dismiss();
        bottomTimeDialog = new BottomTimeDialog();
        bottomTimeDialog.setCallbackListener(this);
        bottomTimeDialog.show(getSupportFragmentManager(), "");
        bottomTimeDialog.setGift(bean);
    }

    @Override
    public void returnYjJx() {

    }

    @Override
    public void returnSelectedTime(String commodityId, final String dayId, final int number, final double price, final int type) {
        mCommodityId = commodityId;
        mDayId = dayId;
        mNumber = number;
        mType = type;
        bottomTimeDialog.dismiss();
        if (CacheUtils.getInt("user_pay_pwd", 0) == 1) {
            // The price goes into the text as a double, so 12.0 shows as "12.0个".
            passwordInputDialog = new PasswordInputDialog(SingleMemorialDetailActivity.this, "敬献", "" + price + "个", new PasswordInputDialog.OnPwdFinishListener() {
                @Override
                public void onFinish(String password) {
                    mPwd = password;
                    // The password is MD5-hashed for the check, and checkPayPwdSuccess continues
                    // the chain.
                    mPresent.checkPayPwd(Md5Security.getMD5(mPwd));
                    passwordInputDialog.dismiss();
                }
            });
            passwordInputDialog.show();
        } else {
            initNoPwdDialog();
        }

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        if (eventCenter.getEventCode() == 20) {
            bottomGiftDialog = new BottomGiftDialog();
            bottomGiftDialog.setCallbackListener(this);
            bottomGiftDialog.show(getSupportFragmentManager(), "");
            bottomGiftDialog.setGift(giftDataBeanList);
        } else if (eventCenter.getEventCode() == 22) {
            mPresent.memorialDetail(mMemorialId);
        }
    }

    /**
     * Shown when the cached flag says no pay password is set; the positive button goes to the
     * set-password screen through readyGo, and the negative button only dismisses.
     */
    public void initNoPwdDialog() {
        final DialogUtil dialogUtil = new DialogUtil(this);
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
}
