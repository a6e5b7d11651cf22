/*
 * Shows the detail screen of one memorial whose id arrives as the "memorialId" intent extra, with
 * a two-page tab pager, looping background music, a bow animation and a gift-offering flow.
 * loadData builds the pages and asks the presenter for the detail. memorialDetailSuccess then
 * fills the header, restarts the MediaPlayer and loads the background. Offering runs as a chain:
 * the gift sheet's returnJx opens the time sheet, returnSelectedTime stores the choice and asks
 * for the payment password, checkPayPwdSuccess sends the offer with the stored fields, and
 * offerMemorialSuccess posts event 13. Most buttons first compare the cached "releate_id" with
 * "110064" and, on a match, show a dialog that logs the user out instead of acting.
 */
package com.dalvilia.nianyi.ui.memorial.specialmemorialdetail;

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
import com.dalvilia.nianyi.ui.memorial.allmartyr.AllMartyrActivity;
import com.dalvilia.nianyi.ui.memorial.bigpicture.BigPictureActivity;
import com.dalvilia.nianyi.ui.memorial.comment.CommentFragment;
import com.dalvilia.nianyi.ui.memorial.detaildialog.BottomGiftDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.BottomTimeDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.GiftDataBean;
import com.dalvilia.nianyi.ui.memorial.detailfragment.ToOfferFragment;
import com.dalvilia.nianyi.ui.memorial.leavewords.LeaveWordsActivity;
import com.dalvilia.nianyi.ui.memorial.memorialphoto.MemorialPhotoActivity;
import com.dalvilia.nianyi.ui.memorial.memorialrank.MemorialRankActivity;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.CheckRoomBean;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.MemorialDetailBean;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.RelativeBean;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.SingleMemorialDetailContract;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.SingleMemorialDetailPresent;
import com.dalvilia.nianyi.ui.memorial.specialmemorialmore.SpecialMemorialMoreActivity;
import com.dalvilia.nianyi.ui.my.setpaypwd.SetPayPwdActivity;
import com.dalvilia.nianyi.ui.news.chat.ChatActivity;
import com.dalvilia.nianyi.ui.resightlogin.guide.GuideActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.ImReLoginUtils;
import com.dalvilia.nianyi.utils.Md5Security;
import com.dalvilia.nianyi.widget.EllipsizingTextView;
import com.dalvilia.nianyi.widget.MusicButton;
import com.dalvilia.nianyi.widget.paypwd.PasswordInputView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 特殊纪念单详情
 */
public class SpecialMemorialDetailActivity extends BaseActivity implements SingleMemorialDetailContract.View,BottomGiftDialog.CallBackListener, BottomTimeDialog.CallBackListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_allname)
    TextView tvAllName;
    @BindView(R.id.iv_music)
    MusicButton ivMusic;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.tv_marty)
    TextView tvMarty;
    @BindView(R.id.tv_content)
    EllipsizingTextView tvContent;
    @BindView(R.id.more_tv)
    ImageView moreTv;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.iv_rank)
    ImageView ivRank;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_hn)
    LinearLayout llHn;
    @BindView(R.id.ll_tree)
    LinearLayout llTree;
    @BindView(R.id.swipe_target)
    CoordinatorLayout swipeTarget;
    @BindView(R.id.bar_layout)
    AppBarLayout barLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    /**
     * ivJugong and ivJx must hold AnimationDrawable images, because the code casts their drawables
     * before starting them.
     */
    @BindView(R.id.iv_jugong)
    ImageView ivJugong;
    @BindView(R.id.iv_jx)
    ImageView ivJx;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Tab titles; their order must match the order fragments are added to fragmentList in loadData
     * (offering page first, comment page second), since the adapter pairs titles and pages by
     * index.
     */
    private String[] tabNames = {"\u656c\u732e\u5355", "\u7559\u8a00"};
    private List<Fragment> fragmentList = new ArrayList<>();
    private TitleStatePageAdapter tabAdapter;
    private CommentFragment commentFragment;
    private ToOfferFragment toofferFragment;
    /**
     * isMusic is the user's on/off choice and starts true; isPrepared is true only after
     * onPrepared and is cleared before each reset; isPaused follows onPause and onResume. Playback
     * starts only when all three allow it, from whichever of onPrepared or onResume runs last.
     */
    private boolean isMusic=true;
    private boolean isPrepared = false;
    private boolean isPaused = false;
    private boolean isExpand = false;
    SingleMemorialDetailContract.Present mPresent;
    /**
     * One player serves the whole activity: each new detail resets and reuses it, and onDestroy
     * stops and releases it.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private String mMemorialId;
    private String icon_url;
    private MemorialDetailBean dataBean;
    private BottomGiftDialog bottomGiftDialog;
    /**
     * Handed to every new gift sheet through setGift after the sheet is shown.
     */
    private List<GiftDataBean> giftDataBeanList = new LinkedList<>();
    private BottomTimeDialog bottomTimeDialog;
    private PasswordInputDialog passwordInputDialog;
    private PasswordInputView pwdInputView;



    /**
     * Static launcher; the id travels as the "memorialId" extra that loadData reads back.
     */
    public static void startActivity(Context context,String memorialId) {
        Intent starter = new Intent(context, SpecialMemorialDetailActivity.class);
        starter.putExtra("memorialId",memorialId);
        context.startActivity(starter);
    }

    @Override
    protected void initVariables() {
        // The presenter gets this activity as its View, so results come back through the
        // memorialDetail, offerMemorial, checkGroupRoom and checkPayPwd success and error
        // callbacks below.
        mPresent = new SingleMemorialDetailPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_special_memorial_detail;
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Both pages receive the same memorial id, each in its own argument Bundle.
        mMemorialId = getIntent().getStringExtra("memorialId");
        toofferFragment =new ToOfferFragment();
        Bundle bundle =new Bundle();
        bundle.putString("memorialId",mMemorialId);
        toofferFragment.setArguments(bundle);
        fragmentList.add(toofferFragment);

        CommentFragment commentFragment = new CommentFragment();
        Bundle commentBundle =new Bundle();
        commentBundle.putString("memorialId",mMemorialId);
        commentFragment.setArguments(commentBundle);
        fragmentList.add(commentFragment);
        // The offscreen limit equals the page count, 2, so neither page is destroyed while swiping
        // between them.
        vpMain.setOffscreenPageLimit(fragmentList.size());
        tabAdapter = new TitleStatePageAdapter(getSupportFragmentManager(), fragmentList, Arrays.asList(tabNames));
        vpMain.setAdapter(tabAdapter);
        // The tab count is taken from the title array, so the tab bar and the titles stay in step.
        tabLayout.setxTabDisplayNum(tabNames.length);
        tabLayout.setupWithViewPager(vpMain);
        // The music icon and the ivJx frame animation start at once, before the detail arrives.
        ivMusic.playMusic();
        ((AnimationDrawable) ivJx.getDrawable()).start();

        // Moves the top bar down by the status bar height, with CommonUtil.getPx(15) at the left
        // and right. The cast requires relTop's parent to be a RelativeLayout.
        int height = ScreenUtils.getStatusBarHeight(mContext);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relTop.getLayoutParams();
        params.setMargins(CommonUtil.getPx(15), height, CommonUtil.getPx(15), 0);
        relTop.setLayoutParams(params);
       // The request comes last, after the pager and top bar are ready, because its success
       // callback writes into these views.
       mPresent.memorialDetail(mMemorialId);
    }

    /**
     * 初始化播放器
     */
    private void initMediaPlayer(String path){
        // setDataSource is valid only while the player is idle, so callers reset it first.
        // prepareAsync returns at once, and onPrepared later sets isPrepared and starts only if
        // music is on and the screen is not paused. An exception is only printed, which leaves
        // isPrepared false, so the start and pause calls elsewhere skip the player.
        try {
            mediaPlayer.setDataSource(path);
            // Looping makes the track repeat until paused, so no completion listener is needed.
            mediaPlayer.setLooping(true);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    isPrepared = true;
                    if (isMusic && !isPaused) mp.start();
                }
            });
            mediaPlayer.prepareAsync();

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void memorialDetailError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void memorialDetailSuccess(MemorialDetailBean data) {
      // Kept for the tv_allname and iv_more clicks, which check it for null because the detail
      // arrives asynchronously. A null result leaves the screen unchanged.
      this.dataBean = data;
        if(data!=null){
            tvMarty.setText(data.getMemorialName());
            // Type 3 shows the tv_allname link and type 4 hides it. For any other type the
            // synopsis is not set and tv_allname keeps its layout visibility.
            if(3==data.getMemorialType()){
                tvContent.setText(data.getSynopsis());
                tvAllName.setVisibility(View.VISIBLE);
            }else if(4==data.getMemorialType()){
                tvContent.setText(data.getSynopsis());
                tvAllName.setVisibility(View.GONE);
            }

            // The line count is known only after layout.
            tvContent.post(new Runnable() {
                @Override
                public void run() {
                    // Only text longer than three lines gets the more button, and showContent then
                    // clamps the text to three lines.
                    if(tvContent.getLineCount()>3){
                        isExpand = true;
                        moreTv.setVisibility(View.VISIBLE);
                        showContent();
                    }else{
                        isExpand = false;
                        moreTv.setVisibility(View.GONE);
                    }
                }
            });

            if(data.getRelationList()!=null&&data.getRelationList().size()>0){
                RelativeBean relativeBean =data.getRelationList().get(0);

            }
            // A new music URL restarts the player. isPrepared is cleared before the reset so no
            // click or onResume starts or pauses it while it is being prepared.
            if(data.getMusicMap()!=null&&!TextUtils.isEmpty(data.getMusicMap().getUrl())){
                isPrepared = false;
                mediaPlayer.reset();
                initMediaPlayer(data.getMusicMap().getUrl());
            }
            // With no style map the background keeps its layout image. An empty URL falls back to
            // the default mipmap, which is also passed to GlideUtils when a URL is loaded.
            if(data.getStyleMap()!=null){
                if (!TextUtils.isEmpty(data.getStyleMap().getUrl()))
                    GlideUtils.loadImage(mContext, data.getStyleMap().getUrl(), ivBg,R.mipmap.niangxiang_jinianguan_shijianguan_bg);
                else
                    ivBg.setImageResource(R.mipmap.niangxiang_jinianguan_shijianguan_bg);
            }




        }
    }

    /**
     * Toggles the synopsis by its current line count. A count over three clamps the text to three
     * lines and sets one icon. A count of exactly three lifts the limit and sets the other icon. A
     * count below three changes nothing.
     */
    public void showContent() {
        if(tvContent.getLineCount()>3) {
            tvContent.setMaxLines(3);
            tvContent.requestLayout();
            moreTv.setBackgroundResource(R.mipmap.niangxiang_jinian_gengduo);
        }else if(tvContent.getLineCount()==3){
            tvContent.setMaxLines(Integer.MAX_VALUE);
            tvContent.requestLayout();
            moreTv.setBackgroundResource(R.mipmap.niangxiang_jinian_shouqi);
        }
    }

    @Override
    public void offerMemorialError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void offerMemorialSuccess(String data) {
        // Confirms the offer with a toast and posts event code 13 on the default EventBus for
        // other subscribers.
        ToastUtils.show("\u656c\u732e\u6210\u529f");
        EventBus.getDefault().post(new EventCenter<>(13));
    }

    @Override
    public void checkGroupRoomError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void checkGroupRoomSuccess(CheckRoomBean data) {
        if(data!=null){
            // The chat opens only when a group exists and the user belongs to it. If IM is offline
            // it logs in again first and opens the chat on success. Because of the else-if order,
            // a missing group is reported even when membership is also false.
            if(data.isCheckGroup()&&data.isCheckGroupMember()){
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
            }else if(!data.isCheckGroup()){
                ToastUtils.show("\u6682\u65e0\u7fa4\u7ec4");
            }else if(!data.isCheckGroupMember()){
                ToastUtils.show("\u4eb2\uff0c\u60a8\u8fd8\u4e0d\u662f\u7fa4\u6210\u5458\u54e6~");
            }
        }
    }

    @Override
    public void checkPayPwdError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void checkPayPwdSuccess(String data) {
        // Runs only after checkPayPwd passes, and depends on state stored earlier: the memorial
        // id, the cached user_id, the MD5 of mPwd, and the commodity, day, number and type picked
        // in returnSelectedTime.
        mPresent.offerMemorial(mMemorialId, CacheUtils.getString("user_id", ""), Md5Security.getMD5(mPwd),mCommodityId,mDayId,mNumber,mType);
    }

    /**
     * Empty body: the presenter is created in initVariables, so the one passed here is not stored.
     */
    @Override
    public void setPresenter(SingleMemorialDetailContract.Present presenter) {

    }


    @OnClick({R.id.iv_back, R.id.iv_music, R.id.more_tv,R.id.iv_rank, R.id.ll_photo, R.id.ll_message, R.id.ll_hn, R.id.ll_tree,R.id.tv_allname,R.id.iv_jx,R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_music:
                // The icon always follows the tap, but the player is started or paused only once
                // prepared. Before that, onPrepared reads isMusic to decide whether to start.
                if(!isMusic){
                    ivMusic.playMusic();
                    if(mediaPlayer!=null&&isPrepared)mediaPlayer.start();
                }else {
                    ivMusic.stopMusic();
                    if(mediaPlayer!=null&&isPrepared)mediaPlayer.pause();

                }
                isMusic=!isMusic;
             break;
            case R.id.more_tv:
                showContent();
                break;
            case R.id.tv_allname:
                // Same guard as the other buttons: a cached "releate_id" equal to "110064" shows
                // the logout dialog instead. The detail is needed for its id, so nothing happens
                // before it arrives.
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                } else {
                    if (dataBean != null) {
                        Intent intent1 = new Intent();
                        intent1.setClass(this, AllMartyrActivity.class);
                        intent1.putExtra("memorialId", dataBean.getId());
                        startActivity(intent1);
                    }
                }
                break;
            case R.id.iv_rank:
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                } else {
                    Intent intent = new Intent(this,MemorialRankActivity.class);
                    intent.putExtra("memorialId",mMemorialId);
                    // Started for result with request code 18; a RESULT_OK return reopens the gift
                    // sheet in onActivityResult.
                    startActivityForResult(intent,18);
                }

                break;
            case R.id.ll_photo:
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, MemorialPhotoActivity.class);
                    intent.putExtra("memorialId", mMemorialId);
                    startActivity(intent);
                }
                break;
            case R.id.ll_message:
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                } else {
                  // Only sends the request; the chat opens later from checkGroupRoomSuccess.
                  mPresent.checkGroupRoom(mMemorialId);
                }
                break;
            case R.id.ll_hn:
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                } else {
                    // isAnimationStart blocks repeat taps. The one-shot frame animation shows at
                    // once, a 1200 ms fade starts after 1300 ms, and the flag clears when the fade
                    // ends, so about 2.5 s pass before another tap works.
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
                }
                break;
            case R.id.ll_tree:
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(this, LeaveWordsActivity.class);
                    intent.putExtra("memorialId", mMemorialId);
                    startActivity(intent);
                }
                break;

            case R.id.iv_jx:
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                } else {
                    // A fresh sheet on each tap. The listener is set before show so the sheet's
                    // returnJx lands in this activity, and the gift list is passed after show.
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
                    // Passes the whole detail bean to the more screen, so it needs the loaded
                    // data. putExtra accepts the bean only because MemorialDetailBean is
                    // Serializable or Parcelable.
                    if (dataBean != null) {
                        Intent intent = new Intent();
                        intent.setClass(this, SpecialMemorialMoreActivity.class);
                        intent.putExtra("detail_memorial", dataBean);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * Cancel only closes the dialog. The positive button finishes every activity AppManager
     * tracks, opens GuideActivity with a fade, blanks the cached user_id, releate_id and user_sex,
     * then finishes this screen.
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
        // Only a RESULT_OK return for request 18, the rank screen, reopens the gift sheet; other
        // codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 18:
                    bottomGiftDialog = new BottomGiftDialog();
                    bottomGiftDialog.setCallbackListener(this);
                    bottomGiftDialog.show(getSupportFragmentManager(), "");
                    bottomGiftDialog.setGift(giftDataBeanList);
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        // Resumes playback only if the user left music on and preparation has finished; otherwise
        // onPrepared starts it later.
        if( mediaPlayer!=null&&isMusic&&isPrepared)mediaPlayer.start();

    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
        // isPaused is set first so an onPrepared that arrives while the screen is paused does not
        // start the music.
        if( mediaPlayer!=null&&isPrepared)mediaPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the player; it must not be used after this point.
        if( mediaPlayer!=null) {
        mediaPlayer.stop();
        mediaPlayer.release();}

    }

    /**
     * Wraps one image URL in a single-entry list of maps under the key "data", the form
     * BigPictureActivity.skipTo takes, and opens it with the given tag.
     */
    private void skipTo(String imagUrl, int tag) {
        Bundle bundle = new Bundle();
        ArrayList<HashMap<String, Object>> imagelist = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("data", imagUrl);
        imagelist.add(map);
        bundle.putSerializable("data", imagelist);
        BigPictureActivity.skipTo(mContext, imagelist, tag, false);
    }

    /**
     * The fade in progress, kept so a new call to setHideAnimation can cancel it before starting
     * another.
     */
    AlphaAnimation mHideAnimation;// 淡出
    private boolean isAnimationStart = false;

    /**
     * 隐藏动画
     */
    public void setHideAnimation(final View view, int duration) {
        // A null view or a negative duration returns without touching the view or
        // isAnimationStart.
        if (null == view) {
            return;
        }
        if (duration < 0) {
            return;
        }
        if (null != mHideAnimation) {
            mHideAnimation.cancel();
        }
        // Fades alpha from 1 to 0. Only the end callback acts: it sets the view GONE and clears
        // isAnimationStart so the bow button works again.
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
                view.setVisibility(View.GONE);
                isAnimationStart = false;
            }
        });
        view.startAnimation(mHideAnimation);
    }

    /**
     * No action here; among the gift-sheet callbacks only returnJx moves the offering flow
     * forward.
     */
    @Override
    public void returnSelectedValue(GiftDataBean bean) {

    }

    @Override
    public void returnYuLan(GiftDataBean bean) {

    }

    @Override
    public void returnJx(GiftDataBean bean) {
        // Swaps the gift sheet for the time sheet for the chosen gift. bottomGiftDialog is set
        // here because every gift sheet this activity opens is stored in that field first.
        bottomGiftDialog.dismiss();
        bottomTimeDialog = new BottomTimeDialog();
        bottomTimeDialog.setCallbackListener(this);
        bottomTimeDialog.show(getSupportFragmentManager(), "");
        bottomTimeDialog.setGift(bean);
    }

    @Override
    public void returnYjJx() {

    }
    /**
     * Choices kept between the dialog steps and the asynchronous password check, then read by
     * checkPayPwdSuccess.
     */
    private String mPwd,mCommodityId,mDayId;
    private int mNumber,mType;
    @Override
    public void returnSelectedTime(String commodityId, String dayId, int number,double price,int type) {
        mCommodityId = commodityId;mDayId=dayId;mNumber = number;mType=type;
        bottomTimeDialog.dismiss();
        // A cached user_pay_pwd of 1 shows the password dialog, with the price as its amount text;
        // any other value, including the default 0, offers to set a password. For example, a price
        // of 10 becomes "10.0" followed by the suffix.
        if (CacheUtils.getInt("user_pay_pwd",0)==1){
            passwordInputDialog = new PasswordInputDialog(this, "\u656c\u732e", String.valueOf(price)+"\u4e2a", new PasswordInputDialog.OnPwdFinishListener() {
                @Override
                public void onFinish(String password) {
                    mPwd = password;
                    // Only the MD5 digest goes to the check. The raw password stays in mPwd so
                    // checkPayPwdSuccess can hash it again for the offer.
                    mPresent.checkPayPwd(Md5Security.getMD5(mPwd));
                    passwordInputDialog.dismiss();
                }
            });
            passwordInputDialog.show();
        }else {
            initNoPwdDialog();
        }

    }

    @Override
    protected boolean isBindEventBus() {
        // Subscribes this screen to EventBus so eventBusArrived receives events.
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Event code 20 reopens the gift sheet, just as a RESULT_OK return from the rank screen
        // does.
        if (eventCenter.getEventCode() == 20) {
            bottomGiftDialog = new BottomGiftDialog();
            bottomGiftDialog.setCallbackListener(this);
            bottomGiftDialog.show(getSupportFragmentManager(), "");
            bottomGiftDialog.setGift(giftDataBeanList);
        }
    }
    /**
     * The positive button dismisses the dialog and opens SetPayPwdActivity through readyGo; the
     * negative button only dismisses. The stored offer choice is kept but not sent.
     */
    public void initNoPwdDialog() {
        final DialogUtil dialogUtil = new DialogUtil(this);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText("\u63d0\u793a");
        dialogUtil.getMessage().setText("\u60a8\u8fd8\u672a\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801");
        dialogUtil.getMessage().setVisibility(View.VISIBLE);
        dialogUtil.getPositive().setText("\u524d\u5f80\u8bbe\u7f6e");
        dialogUtil.getPositive().setVisibility(View.VISIBLE);
        dialogUtil.getPositive().setTextColor(getResources().getColor(R.color.white));
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
                readyGo(SetPayPwdActivity.class);
            }
        });
        dialogUtil.getNegative().setText("\u5ffd\u7565");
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
