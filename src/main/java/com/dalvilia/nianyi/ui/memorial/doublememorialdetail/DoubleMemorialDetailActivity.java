/*
 * Shows the memorial page for two deceased people and lets the user play its background music,
 * watch a bow animation and make paid offerings. loadData builds three tab fragments for the same
 * memorial and asks the presenter for the memorial detail; memorialDetailSuccess then fills the
 * left and right portrait panels, the person picker dialog, the background image and the music. An
 * offering moves through several steps: the gift dialog calls returnJx, the time dialog calls
 * returnSelectedTime, then the password dialog leads to checkPayPwd, checkPayPwdSuccess and
 * offerMemorial. Playback depends on three flags: isMusic (the user's toggle), isPaused (the
 * lifecycle) and isPrepared (the async prepare).
 */
package com.dalvilia.nianyi.ui.memorial.doublememorialdetail;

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
import com.dalvilia.nianyi.dialog.CustomDialog;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.dialog.PasswordInputDialog;
import com.dalvilia.nianyi.ui.index.entity.ReleatesListBean;
import com.dalvilia.nianyi.ui.memorial.bigpicture.BigPictureActivity;
import com.dalvilia.nianyi.ui.memorial.comment.CommentFragment;
import com.dalvilia.nianyi.ui.memorial.deadinfo.DeadInforFragment;
import com.dalvilia.nianyi.ui.memorial.detaildialog.BottomGiftDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.BottomTimeDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.GiftDataBean;
import com.dalvilia.nianyi.ui.memorial.detailfragment.ToOfferFragment;
import com.dalvilia.nianyi.ui.memorial.doublememorialmore.DoubleMemorialMoreActivity;
import com.dalvilia.nianyi.ui.memorial.memorialphoto.MemorialPhotoActivity;
import com.dalvilia.nianyi.ui.memorial.memorialrank.MemorialRankActivity;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.CheckRoomBean;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.MemorialDetailBean;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.RelativeBean;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.SingleMemorialDetailContract;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.SingleMemorialDetailPresent;
import com.dalvilia.nianyi.ui.my.setpaypwd.SetPayPwdActivity;
import com.dalvilia.nianyi.ui.news.chat.ChatActivity;
import com.dalvilia.nianyi.ui.resightlogin.guide.GuideActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.ImReLoginUtils;
import com.dalvilia.nianyi.utils.Md5Security;
import com.dalvilia.nianyi.utils.PicassoUtils;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.MusicButton;
import com.dalvilia.nianyi.widget.paypwd.PasswordInputView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 双人陵园
 */
public class DoubleMemorialDetailActivity extends BaseActivity implements SingleMemorialDetailContract.View, BottomTimeDialog.CallBackListener, BottomGiftDialog.CallBackListener {

    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.bar_layout)
    AppBarLayout barLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.swipe_target)
    CoordinatorLayout swipeTarget;
    @BindView(R.id.double_first_icon)
    CircleImageView doubleFirstIcon;
    @BindView(R.id.double_first_name)
    TextView doubleFirstName;
    @BindView(R.id.double_first_sex)
    TextView doubleFirstSex;
    @BindView(R.id.double_second_icon)
    CircleImageView doubleSecondIcon;
    @BindView(R.id.double_second_name)
    TextView doubleSecondName;
    @BindView(R.id.double_second_sex)
    TextView doubleSecondSex;
    @BindView(R.id.rel_double)
    RelativeLayout relDouble;
    @BindView(R.id.iv_music)
    MusicButton ivMusic;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.iv_icon_two)
    ImageView ivIconTwo;
    @BindView(R.id.iv_rank)
    ImageView ivRank;
    @BindView(R.id.iv_jx)
    ImageView ivJx;
    @BindView(R.id.ll_tree)
    LinearLayout llTree;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_jugong)
    ImageView ivJugong;
    @BindView(R.id.ll_hn)
    LinearLayout llHn;
    private ToOfferFragment toofferFragment;
    private DeadInforFragment deadInforFragment;
    private CommentFragment commentFragment;
    private TitleStatePageAdapter tabAdapter;
    /**
     * Titles are paired with fragmentList by index, so this order must match the order in which
     * loadData adds the three fragments.
     */
    private String[] tabNames = {"敬献单","逝者信息","留言"};
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    /**
     * Read from the launch intent in loadData, then passed to every fragment and to each presenter
     * call; it is null if the activity was started without the extra.
     */
    private String mMemorialId;

    /**
     * Left avatar URI, set only when the first relation has a non-empty avatar; until then tapping
     * the left portrait does nothing.
     */
    private String icon_url;
    /**
     * Right avatar URI, set only when a second relation exists and has a non-empty avatar.
     */
    private String icon_twourl;
    /**
     * The user's music toggle; it starts true to match ivMusic.playMusic() in loadData.
     */
    private boolean isMusic = true;
    /**
     * Set true only by onPrepared, and set back to false before each reset, so start and pause are
     * called only on a prepared player.
     */
    private boolean isPrepared = false;
    /**
     * Mirrors onPause/onResume, so a prepare that finishes while the activity is in the background
     * does not start sound.
     */
    private boolean isPaused = false;
    /**
     * One player for the whole activity; it is reset and reused on each detail load and released
     * in onDestroy.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    private BottomGiftDialog bottomGiftDialog;
    /**
     * The same list is passed to every BottomGiftDialog that this activity opens.
     */
    private List<GiftDataBean> giftDataBeanList = new LinkedList<>();
    private BottomTimeDialog bottomTimeDialog;
    /**
     * Created in initVariables; its results come back through the
     * SingleMemorialDetailContract.View callbacks below.
     */
    SingleMemorialDetailContract.Present mPresent;
    private PasswordInputDialog passwordInputDialog;
    private PasswordInputView pwdInputView;

    /**
     * mCommodityId, mDayId, mNumber and mType are stored in returnSelectedTime and kept across the
     * async password check until checkPayPwdSuccess sends them with offerMemorial.
     */
    private String mCommodityId;

    private String mDayId;

    private int mNumber;

    private int mType;
    /**
     * The password as typed; it is hashed with MD5 both for the check and again for the offer
     * itself.
     */
    private String mPwd;
    /**
     * Built in loadData before the detail request so memorialDetailSuccess can always call setData
     * on it.
     */
    private CustomDialog<ReleatesListBean> selectDeathDialog;
    /**
     * The last detail result; it may be null if loading has not finished or returned nothing, and
     * it is passed as-is to the "more" screen.
     */
    private MemorialDetailBean dataBean;

    /**
     * Launch helper; the "memorialId" key must match the one loadData reads.
     */
    public static void startActivity(Context context,String memorialId) {
        Intent intent = new Intent(context, DoubleMemorialDetailActivity.class);
        intent.putExtra("memorialId",memorialId);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        // The presenter must exist before loadData, which calls memorialDetail on it.
        mPresent = new SingleMemorialDetailPresent(mContext,this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_double_memorial_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        mMemorialId = getIntent().getStringExtra("memorialId");
        // Each fragment gets its own Bundle holding the same memorialId.
        toofferFragment = new ToOfferFragment();
        Bundle bundle = new Bundle();
        bundle.putString("memorialId",mMemorialId);
        toofferFragment.setArguments(bundle);
        fragmentList.add(toofferFragment);

        DeadInforFragment deadInforFragment = new DeadInforFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("memorialId",mMemorialId);
        deadInforFragment.setArguments(bundle1);
        fragmentList.add(deadInforFragment);


        CommentFragment commentFragment = new CommentFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("memorialId",mMemorialId);
        commentFragment.setArguments(bundle2);
        fragmentList.add(commentFragment);

        // A limit of 3, the number of fragments, keeps all tabs alive, so switching tabs does not
        // rebuild them.
        vpMain.setOffscreenPageLimit(fragmentList.size());
        tabAdapter = new TitleStatePageAdapter(getSupportFragmentManager(),
                fragmentList, Arrays.asList(tabNames));
        vpMain.setAdapter(tabAdapter);
        tabLayout.setxTabDisplayNum(tabNames.length);
        tabLayout.setupWithViewPager(vpMain);
        // The button starts in its playing state, consistent with isMusic starting true.
        ivMusic.playMusic();
        ((AnimationDrawable)ivJx.getDrawable()).start();


        // Moves the top bar down by the status bar height and sets side margins of 15 converted by
        // CommonUtil.getPx.
        int height = ScreenUtils.getStatusBarHeight(mContext);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relTop.getLayoutParams();
        params.setMargins(CommonUtil.getPx(15),height,CommonUtil.getPx(15),0);
        relTop.setLayoutParams(params);


        selectDeathDialog = new CustomDialog<>();
        selectDeathDialog.setDialogTitle("选择逝者");
        // Async load; the result arrives in memorialDetailSuccess or memorialDetailError.
        mPresent.memorialDetail(mMemorialId);


    }



    /**
     * Expects the player in its idle state, which memorialDetailSuccess ensures with reset()
     * first; any exception from setDataSource is caught and only printed, so music then stays
     * silent.
     */
    private void initMediaPlayer(String url){
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.setLooping(true);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // If the user muted or the activity is paused, playback waits for the music
                    // toggle or onResume, both of which check isPrepared.
                    isPrepared = true;
                    if (isMusic && !isPaused)
                    mp.start();
                }
            });
            mediaPlayer.prepareAsync();// 准备播放
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single click handler; most actions first compare the cached releate_id with a fixed value,
     * and on a match show the login dialog and return without acting.
     */
    @OnClick({R.id.iv_back, R.id.iv_icon, R.id.iv_icon_two, R.id.iv_more, R.id.iv_music, R.id.iv_jx, R.id.ll_tree, R.id.ll_photo, R.id.iv_rank, R.id.ll_message,R.id.ll_hn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_icon:
                if (!TextUtils.isEmpty(icon_url)){
                    // Wraps the single URL for BigPictureActivity; tag 0 is passed through
                    // unchanged.
                    skipTo(icon_url,0);
                }
                break;
            case R.id.iv_icon_two:
                if (!TextUtils.isEmpty(icon_twourl)){
                    skipTo(icon_twourl,0);
                }
                break;
            case R.id.iv_more:
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(this,DoubleMemorialMoreActivity.class);
                // dataBean is null here if the detail has not loaded yet.
                intent.putExtra("detail_memorial",dataBean);
                startActivity(intent);
                break;
            case R.id.iv_music:

                // The branch reads the old value of isMusic, and the flip after it records the new
                // state; if the player is not prepared yet, onPrepared reads that new state later.
                if (!isMusic) {
                    ivMusic.playMusic();
                    if (null != mediaPlayer && isPrepared)
                    mediaPlayer.start();
                } else {
                    ivMusic.stopMusic();
                    if (null != mediaPlayer && isPrepared)
                    mediaPlayer.pause();
                }
                isMusic = !isMusic;
                break;
            case R.id.iv_jx:
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                    return;
                }
                // A new dialog is made on each tap; its gift choice comes back through returnJx.
                bottomGiftDialog = new BottomGiftDialog();
                bottomGiftDialog.setCallbackListener(this);
                bottomGiftDialog.show(getSupportFragmentManager(),"");
                bottomGiftDialog.setGift(giftDataBeanList);
                break;
            case R.id.ll_tree:

                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                    return;
                }
                // The dialog lists the people set by memorialDetailSuccess; picking one posts two
                // events and closes this page.
                selectDeathDialog.show(getSupportFragmentManager(),"");

                selectDeathDialog.setCustomDialogListener(new CustomDialog.CustomDialogListener() {
                    @Override
                    public void dialogListener(String s, long id) {
                        EventBus.getDefault().post(new EventCenter<>(28));
                        // The picked id is sent as a string, for example id 42 becomes "42".
                        EventBus.getDefault().post(new EventCenter<>(23, id+""));
                        finish();
                    }

                    @Override
                    public void dialogListListener(List<ReleatesListBean> list) {

                    }
                });
                break;
            case R.id.ll_photo:
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                    return;
                }
                Intent intent1 = new Intent();
                intent1.setClass(this,MemorialPhotoActivity.class);
                intent1.putExtra("memorialId",mMemorialId);
                startActivity(intent1);
                break;
            case R.id.iv_rank:
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                    return;
                }
                Intent intent2 = new Intent(this, MemorialRankActivity.class);
                intent2.putExtra("memorialId",mMemorialId);
                // Request code 18 is matched in onActivityResult, where RESULT_OK opens the gift
                // dialog.
                startActivityForResult(intent2, 18);
                break;
            case R.id.ll_message:
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                    return;
                }
                // The answer arrives in checkGroupRoomSuccess or checkGroupRoomError.
                mPresent.checkGroupRoom(mMemorialId);
                break;
            case R.id.ll_hn:
                // The flag blocks new taps until the fade ends: the frames start now, the fade
                // begins after 1300 ms and lasts 1200 ms, so a new tap works after about 2.5 s.
                if (!isAnimationStart) {
                    isAnimationStart = true;
                    AnimationDrawable drawable = (AnimationDrawable) ivJugong.getDrawable();
                    // setOneShot(true) plays the bow frames once instead of looping.
                    drawable.setOneShot(true);
                    drawable.start();
                    ivJugong.setVisibility(View.VISIBLE);
                    ivJugong.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setHideAnimation(ivJugong,1200);
                        }
                    }, 1300);

                }
                break;



        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 18, from the rank screen, is handled; a RESULT_OK reopens the offering
        // flow.
        switch (requestCode){
            case 18:
                if (resultCode == RESULT_OK){
                    bottomGiftDialog = new BottomGiftDialog();
                    bottomGiftDialog.setCallbackListener(this);
                    bottomGiftDialog.show(getSupportFragmentManager(),"");
                    bottomGiftDialog.setGift(giftDataBeanList);
                }
                break;


        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes only if the user still wants music and preparation has finished.
        isPaused = false;
        if (null != mediaPlayer && isMusic && isPrepared)
        mediaPlayer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses whenever the player is prepared, whatever isMusic is, so no sound plays in the
        // background.
        isPaused = true;
        if (null != mediaPlayer && isPrepared)
        mediaPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release the player cannot be used again; this is its last use.
        if (null != mediaPlayer){
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }


    /**
     * Builds a one-item list whose map holds the URL under "data" and hands that list to
     * BigPictureActivity.
     */
    private void skipTo(String imagUrl, int tag) {
        Bundle mBundle = new Bundle();
        ArrayList<HashMap<String, Object>> mArrayList = new ArrayList<>();
        HashMap<String, Object> item = new HashMap<>();
        item.put("data", imagUrl);
        mArrayList.add(item);
        mBundle.putSerializable("data", mArrayList);
        BigPictureActivity.skipTo(mContext, mArrayList, tag, false);
    }

    /**
     * Kept in a field so a new call can cancel a fade still running on the previous call.
     */
    AlphaAnimation mHideAnimation;
    private boolean isAnimationStart = false;
    /**
     * 设置隐藏动画
     */
    public void setHideAnimation(final View view, int duration) {
        // A null view or negative duration returns at once, without animating.
        if (null == view || duration < 0) {
            return;
        }
        if (null != mHideAnimation) {
            mHideAnimation.cancel();
        }
        mHideAnimation = new AlphaAnimation(1f, 0f);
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
                // GONE removes the bow image after the fade, and clearing the flag lets ll_hn
                // start the animation again.
                view.setVisibility(View.GONE);
                isAnimationStart = false;
            }
        });
        view.startAnimation(mHideAnimation);
    }


    @Override
    public void returnSelectedValue(GiftDataBean giftDataBean) {

    }

    @Override
    public void returnYuLan(GiftDataBean giftDataBean) {

    }

    /**
     * Swaps the gift dialog for a time dialog built for the chosen gift; that dialog reports back
     * through returnSelectedTime.
     */
    @Override
    public void returnJx(GiftDataBean giftDataBean) {


        bottomGiftDialog.dismiss();
        bottomTimeDialog = new BottomTimeDialog();
        bottomTimeDialog.setCallbackListener(this);
        bottomTimeDialog.show(getSupportFragmentManager(),"");
        bottomTimeDialog.setGift(giftDataBean);
    }

    @Override
    public void returnYjJx() {

    }

    /**
     * Saves the selection for the offer, then asks for the pay password if cached user_pay_pwd is
     * 1, or else prompts the user to set one.
     */
    @Override
    public void returnSelectedTime(String commodityId, String dayId, int number, double price, int type) {

        mCommodityId = commodityId;
        mDayId = dayId;
        mNumber = number;
        mType = type;
        bottomTimeDialog.dismiss();
        if (CacheUtils.getInt("user_pay_pwd", 0) == 1) {
            // price is a double, so a price of 3 shows as "3.0个".
            passwordInputDialog = new PasswordInputDialog(this, "敬献", price + "个", new PasswordInputDialog.OnPwdFinishListener() {
                @Override
                public void onFinish(String password) {
                    mPwd = password;
                    // Only the MD5 hash is sent for the check, and mPwd is kept so
                    // checkPayPwdSuccess can hash it again for the offer.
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
     * Login prompt for the gated actions; confirming closes every activity, opens GuideActivity
     * and blanks the cached user_id, releate_id and user_sex.
     */
    public void showLogoutDialog() {

        final DialogUtil dialogUtil = new DialogUtil(mContext);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText(R.string.citcle_reward_password_title);
        dialogUtil.getMessage().setText(R.string.qinyou_nhmdl);
        dialogUtil.getMessage().setVisibility(View.VISIBLE);

        dialogUtil.getNegative().setText(R.string.dialog_cancel);
        dialogUtil
                .getNegative()
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogUtil.dismiss();
                            }
                        });
        dialogUtil.getPositive().setText(R.string.dialog_dl);
        dialogUtil
                .getPositive()
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogUtil.dismiss();
                                // All activities are finished before GuideActivity starts, so the
                                // guide ends up as the only screen.
                                AppManager.getAppManager().finishAllActivity();
                                Intent loginIntent = new Intent(mContext, GuideActivity.class);
                                startActivity(loginIntent);
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                // 清空敬献者ID和sex
                                CacheUtils.putString("user_id", "");
                                CacheUtils.putString("releate_id", "");
                                CacheUtils.putString("user_sex", "");
                                finish();

                            }
                        });
        dialogUtil.show();
    }

    @Override
    public void memorialDetailError(String errMsg) {
        // Only a toast is shown; the panels keep whatever they showed before.
        ToastUtils.show(errMsg);
    }

    /**
     * The first relation fills the left panel and the second fills the right one; any further
     * relations are ignored, and a null data leaves the screen unchanged.
     */
    @Override
    public void memorialDetailSuccess(final MemorialDetailBean data) {
        dataBean = data;
        if (data != null){
            // 左侧
            List<ReleatesListBean> predecessorList = new ArrayList<>();
            if (null != data.getRelationList() && data.getRelationList().size() > 0) {
                RelativeBean bean = data.getRelationList().get(0);
                // Long.parseLong throws NumberFormatException if the relation id is not a plain
                // number.
                predecessorList.add(new ReleatesListBean(bean.getName(),Long.parseLong(bean.getId())));
                if (!TextUtils.isEmpty(bean.getAvatarUri())) {
                    icon_url = bean.getAvatarUri();
                    // An avatar starting with "http" is loaded by Glide; any other value is
                    // treated as a mipmap name.
                    if (bean.getAvatarUri().startsWith("http")){
                        // Only the exact string "WOMAN" picks the moren02 placeholder; any other
                        // sex, including null, gets moren01.
                        if ("WOMAN".equals(bean.getSex())){
                            GlideUtils.loadImage(mContext, bean.getAvatarUri(),ivIcon, R.mipmap.jinianguan_zhaopian_moren02,150,192);
                            GlideUtils.loadCircleImage(mContext, bean.getAvatarUri(),doubleFirstIcon, R.mipmap.jinianguan_zhaopian_moren02,60);

                        }else {
                            GlideUtils.loadImage(mContext, bean.getAvatarUri(),ivIcon, R.mipmap.jinianguan_zhaopian_moren01,150,192);
                            GlideUtils.loadCircleImage(mContext, bean.getAvatarUri(),doubleFirstIcon, R.mipmap.jinianguan_zhaopian_moren01,60);
                        }

                    }else {
                        // The name gets "1" appended, so "abc" looks up mipmap "abc1";
                        // getIdentifier returns 0 if no such resource exists.
                        ivIcon.setImageResource(mContext.getResources().getIdentifier(bean.getAvatarUri() + "1", "mipmap", mContext.getPackageName()));

                        doubleFirstIcon.setImageResource(mContext.getResources().getIdentifier(bean.getAvatarUri() + "1", "mipmap", mContext.getPackageName()));
                    }

                }else {
                    // An empty avatar falls back to the default portrait for the person's sex.
                    if ("WOMAN".equals(bean.getSex())){
                        GlideUtils.loadResImage(mContext, ivIcon, R.mipmap.jinianguan_zhaopian_moren02,150,192);
                        GlideUtils.loadCircleResImage(mContext, doubleFirstIcon, R.mipmap.jinianguan_zhaopian_moren02,60);
                    }else {

                        GlideUtils.loadResImage(mContext, ivIcon, R.mipmap.jinianguan_zhaopian_moren01,150,192);
                        GlideUtils.loadCircleResImage(mContext, doubleFirstIcon, R.mipmap.jinianguan_zhaopian_moren01,60);
                    }
                }

                doubleFirstName.setText(bean.getName());
                if ("WOMAN".equals(bean.getSex())){
                    doubleFirstSex.setText(R.string.qianyou_nv);
                }else {
                    doubleFirstSex.setText(R.string.qianyou_nan);
                }
                // 右侧
                if (data.getRelationList().size() > 1){
                    RelativeBean childBean = data.getRelationList().get(1);
                    predecessorList.add(new ReleatesListBean(childBean.getName(),Long.parseLong(childBean.getId())));
                    if (!TextUtils.isEmpty(childBean.getAvatarUri())){
                        icon_twourl = childBean.getAvatarUri();
                        if (childBean.getAvatarUri().startsWith("http")){
                            if ("WOMAN".equals(childBean.getSex())){
                                GlideUtils.loadImage(mContext, childBean.getAvatarUri(),ivIconTwo, R.mipmap.jinianguan_zhaopian_moren02,150,192);
                                GlideUtils.loadCircleImage(mContext, childBean.getAvatarUri(),doubleSecondIcon, R.mipmap.jinianguan_zhaopian_moren02,60);

                            }else {
                                GlideUtils.loadImage(mContext, childBean.getAvatarUri(),ivIconTwo, R.mipmap.jinianguan_zhaopian_moren01,150,192);
                                GlideUtils.loadCircleImage(mContext, childBean.getAvatarUri(),doubleSecondIcon, R.mipmap.jinianguan_zhaopian_moren01,60);
                            }
                        }else {
                            ivIconTwo.setImageResource(mContext.getResources().getIdentifier(childBean.getAvatarUri() + "1", "mipmap", mContext.getPackageName()));
                            doubleSecondIcon.setImageResource(mContext.getResources().getIdentifier(childBean.getAvatarUri() + "1", "mipmap", mContext.getPackageName()));
                        }

                    }else {
                        if ("WOMAN".equals(childBean.getSex())){
                            GlideUtils.loadResImage(mContext, ivIconTwo, R.mipmap.jinianguan_zhaopian_moren02,150,192);
                            GlideUtils.loadCircleResImage(mContext, doubleSecondIcon, R.mipmap.jinianguan_zhaopian_moren02,60);
                        }else {
                            GlideUtils.loadResImage(mContext, ivIconTwo, R.mipmap.jinianguan_zhaopian_moren01,150,192);
                            GlideUtils.loadCircleResImage(mContext, doubleSecondIcon, R.mipmap.jinianguan_zhaopian_moren01,60);
                        }
                    }
                    doubleSecondName.setText(childBean.getName());
                    if ("WOMAN".equals(childBean.getSex())){
                        doubleSecondSex.setText(R.string.qianyou_nv);
                    }else {
                        doubleSecondSex.setText(R.string.qianyou_nan);
                    }
                }
            }
            // The picker receives zero, one or two people, depending on how many relations were
            // read above.
            selectDeathDialog.setData(predecessorList, 1);
            if (data.getMusicMap() != null&&!TextUtils.isEmpty(data.getMusicMap().getUrl())){
                // isPrepared is cleared before reset so the toggle and lifecycle calls skip the
                // player until the new source is prepared; reset returns the player to idle, which
                // setDataSource needs.
                isPrepared = false;
                mediaPlayer.reset();
                initMediaPlayer(data.getMusicMap().getUrl());
            }
            // A null style map leaves the background untouched, while a style map with an empty
            // URL shows the default background.
            if (data.getStyleMap() != null ){
                if ( !TextUtils.isEmpty(data.getStyleMap().getUrl())){
                    PicassoUtils.loadImageFix(mContext,ivBg,data.getStyleMap().getUrl(),R.mipmap.niangxiang_jinianguan_bg);
                }else {
                    ivBg.setImageResource(R.mipmap.niangxiang_jinianguan_bg);
                }
            }

        }
    }

    @Override
    public void offerMemorialError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void offerMemorialSuccess(String data) {
        ToastUtils.show("敬献成功");
        // After a successful offering, event 13 is posted on the global EventBus.
        EventBus.getDefault().post(new EventCenter<>(13));
    }

    @Override
    public void checkGroupRoomError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void checkGroupRoomSuccess(final CheckRoomBean data) {
        if (data != null){
            if (data.isCheckGroup() && data.isCheckGroupMember()){
                ImReLoginUtils imReLoginUtils = new ImReLoginUtils(mContext);
                if (imReLoginUtils.checkOnline()){
                    ChatActivity.navToChat(mContext, data.getGroupId(), TIMConversationType.Group);
                }else {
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
            }else {
                // When both flags are false, only the "no group" message is shown.
                if (!data.isCheckGroup()){
                    ToastUtils.show("暂无群组");
                }else if (!data.isCheckGroupMember()){
                    ToastUtils.show("亲，您还不是群成员哦~");
                }
            }
        }
    }

    @Override
    public void checkPayPwdError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * Runs only after the server accepts the password hash; it sends the offer with the cached
     * user_id and the selection stored in returnSelectedTime.
     */
    @Override
    public void checkPayPwdSuccess(String data) {
        mPresent.offerMemorial(mMemorialId,
                CacheUtils.getString("user_id", ""),
                Md5Security.getMD5(mPwd),
                mCommodityId,
                mDayId,
                mNumber,
                mType
        );
    }

    @Override
    public void setPresenter(SingleMemorialDetailContract.Present presenter) {

    }
    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Code 20 opens a new gift dialog, as a rank result does; code 27 reloads the detail,
        // which redraws both panels and resets the music.
        if (eventCenter.getEventCode() == 20){
            bottomGiftDialog = new BottomGiftDialog();
            bottomGiftDialog.setCallbackListener(this);
            bottomGiftDialog.show(getSupportFragmentManager(),"");
            bottomGiftDialog.setGift(giftDataBeanList);
        }else if (eventCenter.getEventCode() == 27){
            mPresent.memorialDetail(mMemorialId);
        }
    }

    /**
     * Shown when no pay password is set; "前往设置" opens SetPayPwdActivity and "忽略" only closes the
     * dialog, so no offering is sent in either case.
     */
    public void initNoPwdDialog(){
        final DialogUtil dialogUtil = new DialogUtil(this);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText("提示");
        dialogUtil.getMessage().setText("您还未设置支付密码");
        dialogUtil.getMessage().setVisibility(View.VISIBLE);

        dialogUtil.getPositive().setText("前往设置");
        dialogUtil.getPositive().setVisibility(View.VISIBLE);
        dialogUtil.getPositive().setTextColor(this.getResources().getColor(R.color.white));
        dialogUtil
                .getPositive()
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogUtil.dismiss();
                                readyGo(SetPayPwdActivity.class);
                            }
                        });

        dialogUtil.getNegative().setText("忽略");
        dialogUtil.getNegative().setVisibility(View.VISIBLE);
        dialogUtil.getNegative().setTextColor(this.getResources().getColor(R.color.text_theme));
        dialogUtil
                .getNegative()
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialogUtil.dismiss();
                            }
                        });
        dialogUtil.show();
    }
}
