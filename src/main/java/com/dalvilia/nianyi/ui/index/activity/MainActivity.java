/*
 * Runs the app's main screen, where a bottom tab bar switches between five fragments. The
 * fragments are all added once to ly_content and then shown or hidden, never replaced. A presenter
 * checks the version and loads personal data and a memorial list; the results come back through
 * the contract callbacks and are cached in CacheUtils. The activity also logs in to Tencent IM and
 * re-registers an IM status listener on load, on new intents and on resume. It also shows the
 * guide, logout, update and bonus dialogs and handles the double-press back exit. initVariables
 * must run before initView, because initView uses the guide dialog that initVariables creates.
 */
package com.dalvilia.nianyi.ui.index.activity;

import android.Manifest.permission;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserStatusListener;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.AppManager;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.dialog.GuideFamilyDialog;
import com.dalvilia.nianyi.dialog.dialogbonus.IDialog;
import com.dalvilia.nianyi.ui.circle.fragment.CircleFragment;
import com.dalvilia.nianyi.ui.index.entity.BonusDataBean;
import com.dalvilia.nianyi.ui.index.qinshu.FamilyFragment;
import com.dalvilia.nianyi.ui.memorial.addmemorial.AddMemorialActivity;
import com.dalvilia.nianyi.ui.memorial.fragment.MemorialFragment;
import com.dalvilia.nianyi.ui.memorial.home.GuideMemorialDialog;
import com.dalvilia.nianyi.ui.memorial.home.MemorialHomeNewFragment;
import com.dalvilia.nianyi.ui.memorial.home.MemorialNewListBean;
import com.dalvilia.nianyi.ui.memorial.home.PlayMusicBean;
import com.dalvilia.nianyi.ui.my.fragment.MyFragment;
import com.dalvilia.nianyi.ui.news.conversation.NewsFragment;
import com.dalvilia.nianyi.ui.my.fragment.PersonalBean;
import com.dalvilia.nianyi.ui.resightlogin.guide.GuideActivity;
import com.dalvilia.nianyi.utils.BonusDialogUtils;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.NXVersionUtil;
import com.dalvilia.nianyi.utils.StrUtils;
import com.dalvilia.nianyi.utils.download.UpdateService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity implements MainVersonContract.View {
    /**
     * Static so other code can read it without an instance; it is set true in onResume and false
     * in onPause.
     */
    public static boolean isForeground = false;
    @BindView(R.id.ly_content)
    FrameLayout lyContent;
    @BindView(R.id.id_index_liner_iv)
    ImageView idIndexLinerIv;
    @BindView(R.id.id_index_liner_tx)
    TextView idIndexLinerTx;
    @BindView(R.id.id_index_liner)
    LinearLayout idIndexLiner;
    @BindView(R.id.id_creat_iv)
    ImageView idCreatIv;
    @BindView(R.id.id_creat_iv_tx)
    TextView idCreatIvTx;
    @BindView(R.id.id_creat)
    LinearLayout idCreat;
    @BindView(R.id.id_active_liner_iv)
    ImageView idActiveLinerIv;
    @BindView(R.id.id_active_liner_tx)
    TextView idActiveLinerTx;
    @BindView(R.id.id_active_liner)
    RelativeLayout idActiveLiner;
    @BindView(R.id.id_circle_iv_tx)
    TextView idCircleIvTx;
    @BindView(R.id.id_circle)
    LinearLayout idCircle;
    @BindView(R.id.id_my_liner_iv)
    ImageView idMyLinerIv;
    @BindView(R.id.id_my_liner_tx)
    TextView idMyLinerTx;
    @BindView(R.id.id_my_liner)
    LinearLayout idMyLiner;
    @BindView(R.id.ly_tab_menu)
    LinearLayout lyTabMenu;
    @BindView(R.id.div_tab_bar)
    View divTabBar;
    @BindView(R.id.iv_yiying)
    ImageView ivYiying;
    @BindView(R.id.ll_xiaoxi)
    LinearLayout llXiaoxi;
    private FragmentManager m_obi_fManager;
    private FragmentTransaction m_obj_fTransaction;
    /**
     * Written on every tab switch: 0 for family, 1 for memorial, 2 for messages, 3 for circle and
     * 4 for mine. These numbers differ from the indices that setTabChoice takes.
     */
    private int m_obj_index_tmp = -1;

    /**
     * The tab fragments stay null until initView creates them, which is why hideFragments checks
     * each one for null.
     */
    private FamilyFragment familyFragment;
    GuideMemorialDialog guideMemorialDialog;
    GuideFamilyDialog guideFamilyDialog;
    private CircleFragment circleFragment;
    private MemorialFragment memorialFragment;
    private MemorialHomeNewFragment memorialHomeFragment;

    private MyFragment myFragment;
    private NewsFragment newsFragment;
    private MainVersonPresent mPresent;

    @Override
    protected void initVariables() {
        mPresent = new MainVersonPresent(mContext, this);
        mPresent.checkVerson();
        guideMemorialDialog = new GuideMemorialDialog();
        guideFamilyDialog = new GuideFamilyDialog();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {

        // The family guide appears on every start until something stores "2" under
        // sp_guide_family.
        if(!CacheUtils.getString("sp_guide_family", "").equals("2")){
            guideFamilyDialog.show(getSupportFragmentManager(), "");
        }
        EventBus.getDefault().post(new EventCenter<Integer>(0));
        // Every icon and label is first set to its unselected look, and then only the family tab
        // is highlighted.
        resetState();
        idIndexLinerIv.setImageResource(R.mipmap.qinyou_02);
        idIndexLinerTx.setTextColor(getResources().getColor(R.color.btn_selector));

        // All five fragments are built up front, so switching tabs later never recreates them and
        // each keeps its state while hidden.
        familyFragment = (FamilyFragment) Fragment.instantiate(this, FamilyFragment.class.getName());
        circleFragment = (CircleFragment) Fragment.instantiate(this, CircleFragment.class.getName());
        memorialFragment = (MemorialFragment) Fragment.instantiate(this, MemorialFragment.class.getName());
        memorialHomeFragment = (MemorialHomeNewFragment) Fragment.instantiate(this, MemorialHomeNewFragment.class.getName());

        myFragment = (MyFragment) Fragment.instantiate(this, MyFragment.class.getName());
        newsFragment = (NewsFragment) Fragment.instantiate(this, NewsFragment.class.getName());

        m_obi_fManager = getSupportFragmentManager();
        m_obj_fTransaction = m_obi_fManager.beginTransaction();
        // Every fragment goes into the same container, and hideFragments hides them all in the
        // same transaction before the commit. The setTabChoice(0) call afterwards then makes only
        // the family fragment visible.
        m_obj_fTransaction.add(R.id.ly_content, familyFragment);
        // The memorial tab and its fragment are added only when sp_hw_yyb is "2", which is also
        // the default when the key is unset. Any other value hides the tab button.
        if(CacheUtils.getString("sp_hw_yyb", "2").equals("2")){
            idFabuLiner.setVisibility(View.VISIBLE);
            m_obj_fTransaction.add(R.id.ly_content, memorialHomeFragment);
        }else{
            idFabuLiner.setVisibility(View.GONE);
        }
        m_obj_fTransaction.add(R.id.ly_content, circleFragment);
        m_obj_fTransaction.add(R.id.ly_content, myFragment);
        m_obj_fTransaction.add(R.id.ly_content, newsFragment);
        hideFragments(m_obj_fTransaction);

        // commitAllowingStateLoss does not throw if the activity state has already been saved,
        // where a plain commit would throw IllegalStateException.
        m_obj_fTransaction.commitAllowingStateLoss();
        setTabChoice(0);

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Both requests use the cached user_id, which is an empty string if none is stored. Their
        // results land in personalDataSuccess and memorialListSuccess.
        mPresent.personalData(CacheUtils.getString("user_id", ""));
        mPresent.memorialList(CacheUtils.getString("user_id", ""),
                "2",
                CacheUtils.getString("city_code", ""),
                1, 10);
        setSwipeBackEnable(false);
        // Login is attempted first, but the listener below is only set if an IM user is already
        // logged in at this moment.
        reLoginIm();
        // On a forced offline the IM dialog is shown; when the signature expires a new one is
        // requested with getImSign(1).
        if (!TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())){
            TIMManager.getInstance().getUserConfig().setUserStatusListener(new TIMUserStatusListener() {
                @Override
                public void onForceOffline() {
                    initIMDialog();
                }

                @Override
                public void onUserSigExpired() {
                    // 票据过期了，重新获取签名
                    getImSign(1);
                }
            });
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The toFragment extra defaults to 0, which selects the family tab; 2 selects the circle
        // tab, and any other value leaves the tab as it was.
        int id = intent.getIntExtra("toFragment", 0);
        if (id == 0) {
            // setTabStatus resets every icon, so the selected icon must be set after it, as here;
            // done in the other order, the highlight would be overwritten.
            setTabStatus(0, idIndexLinerTx);
            idIndexLinerIv.setImageResource(R.mipmap.qinyou_02);
            m_obj_index_tmp = 0;
        } else if (id == 2) {
            setTabStatus(2, idCircleIvTx);
            idCircleIv.setImageResource(R.mipmap.qinyouquan_02);
            m_obj_index_tmp = 3;
        }

        // The status listener is set again because this activity can come back through a new
        // intent after the IM login state has changed.
        if (!TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())){
            TIMManager.getInstance().getUserConfig().setUserStatusListener(new TIMUserStatusListener() {
                @Override
                public void onForceOffline() {
                    initIMDialog();
                }

                @Override
                public void onUserSigExpired() {
                    // 票据过期了，重新获取签名
                    getImSign(1);
                }
            });
        }
    }

    /**
     * Does nothing while an IM user is logged in. Otherwise it logs in with the cached
     * user_im_sign if that is non-empty, or fetches a new signature with getImSign(0).
     */
    public void reLoginIm() {
        if (TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())) {
            if (!TextUtils.isEmpty(CacheUtils.getString("user_im_sign", ""))) {
                loginIm(CacheUtils.getString("user_im_sign", ""));
            } else {
                getImSign(0);
            }

        }
    }

    /**
     * Shows a bonus dialog whose close button dismisses it and whose image spins one full turn
     * every 2000 ms. Tapping the hit text opens a second result dialog with a frame animation and
     * the egg amount.
     */
    public void showDialog() {
        new BonusDialogUtils() {
            @Override
            protected void onDismissLitenner(IDialog dialog) {

            }

            @SuppressLint("WrongConstant")
            @Override
            public void onBuildView(final IDialog dialog, View view, int layoutRes) {
                view.findViewById(R.id.layout_bonus_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                ImageView hit_open_iv = view.findViewById(R.id.layout_bonus_anim_iv);
                ObjectAnimator rotation = ObjectAnimator.ofFloat(hit_open_iv, "rotation", new float[]{360.0F});
                rotation.setDuration(2000);
                // The spin repeats until the dialog goes away.
                rotation.setRepeatCount(ObjectAnimator.INFINITE);
                rotation.setRepeatMode(ObjectAnimator.INFINITE);
                rotation.start();

                view.findViewById(R.id.layout_bonus_hit_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new BonusDialogUtils() {
                            @Override
                            protected void onDismissLitenner(IDialog dialog) {

                            }

                            @Override
                            public void onBuildView(final IDialog dialog, View view, int layoutRes) {
                                view.findViewById(R.id.layout_bonus_close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                ImageView hit_position_anim_iv = view.findViewById(R.id.hit_goldegg_anim_iv);
                                // The drawable is set from the animation-list resource so that
                                // getDrawable can be cast to AnimationDrawable and started.
                                hit_position_anim_iv.setImageDrawable(MainActivity.this.getResources().getDrawable(R.drawable.hit_goldegg_result_animlist));
                                AnimationDrawable animationdrawable = (AnimationDrawable) hit_position_anim_iv.getDrawable();
                                animationdrawable.start();
                                TextView tvMoney = view.findViewById(R.id.register_bonus_primary_title);
                                if (bonusDataBean != null) {
                                    // Joining the value to "" turns it into a String, so it is
                                    // shown as text whatever type getEggMoney returns; with no
                                    // bonusDataBean the title keeps its layout text.
                                    tvMoney.setText("" + bonusDataBean.getEggMoney());
                                }
                                TextView tvLinqu = view.findViewById(R.id.register_bonus_build_family_tree);
                                tvLinqu.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                });
                            }
                        }.hitGoldenEggsResult(MainActivity.this.mActivity);
                    }
                });
            }
        }.hitGoldenEggsBonus(mActivity);
    }

    /**
     * The circle, messages and mine tabs first compare releate_id with one fixed value; on a match
     * they show the logout dialog instead of switching. The family and memorial tabs never check
     * it.
     */
    @OnClick({R.id.id_active_liner, R.id.id_fabu_liner, R.id.id_circle,
            R.id.ll_xiaoxi, R.id.id_index_liner, R.id.id_my_liner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_circle:
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                } else {
                    setTabStatus(2, idCircleIvTx);
                    idCircleIv.setImageResource(R.mipmap.qinyouquan_02);
                    m_obj_index_tmp = 3;
                }
                break;
            case R.id.id_fabu_liner:
                if(!CacheUtils.getString("sp_memorial_guide", "").equals("2")){
                    // isAdded keeps the same DialogFragment instance from being shown twice, which
                    // would throw IllegalStateException. The guide keeps showing until
                    // sp_memorial_guide holds "2".
                    if(!guideMemorialDialog.isAdded()){
                        guideMemorialDialog.show(getSupportFragmentManager(), "");
                    }
                }
                // The memorial tab's icon is set inside setTabStatus, so unlike the other cases no
                // icon call follows here.
                setTabStatus(1, idFabuIvTx);
                m_obj_index_tmp = 1;
                break;

            case R.id.id_creat:
                Intent intent =new Intent();
                intent.setClass(this, AddMemorialActivity.class);
                startActivity(intent);
                break;
            case R.id.id_index_liner:
                if(!CacheUtils.getString("sp_guide_family", "").equals("2")){
                    guideFamilyDialog.show(getSupportFragmentManager(), "");
                }
                setTabStatus(0, idIndexLinerTx);
                idIndexLinerIv.setImageResource(R.mipmap.qinyou_02);
                m_obj_index_tmp = 0;
                break;
            case R.id.id_active_liner:
            // The messages tab and ll_xiaoxi share one path, and both show newsFragment through
            // index 4.
            case R.id.ll_xiaoxi:
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                } else {
                    setTabStatus(4, idActiveLinerTx);
                    idActiveLinerIv.setImageResource(R.mipmap.xiaoxi_02);
                    m_obj_index_tmp = 2;
                }
                break;

            case R.id.id_my_liner:
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                } else {
                    setTabStatus(3, idMyLinerTx);
                    idMyLinerIv.setImageResource(R.mipmap.wode_02);
                    m_obj_index_tmp = 4;
                    // Each time the mine tab is opened it also asks MyFragment to reload, since
                    // the fragment is only hidden and shown, never recreated.
                    if(myFragment !=null){
                        myFragment.refreshData();
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Puts all five icons and labels back to their unselected look; callers then highlight just
     * the chosen tab.
     */
    private void resetState() {
        idIndexLinerIv.setImageResource(R.mipmap.qinyou_01);
        idActiveLinerIv.setImageResource(R.mipmap.xiaoxi_01);
        idCircleIv.setImageResource(R.mipmap.qinyouquan_01);
        idFabuIv.setImageResource(R.mipmap.jinian_01);
        idMyLinerIv.setImageResource(R.mipmap.wode_01);
        idIndexLinerTx.setTextColor(getResources().getColor(R.color.nav_font_color));
        idActiveLinerTx.setTextColor(getResources().getColor(R.color.nav_font_color));
        idCircleIvTx.setTextColor(getResources().getColor(R.color.nav_font_color));
        idFabuIvTx.setTextColor(getResources().getColor(R.color.nav_font_color));
        idMyLinerTx.setTextColor(getResources().getColor(R.color.nav_font_color));
    }

    /**
     * Index 1 gets the memorial look: divider hidden, ivYiying shown, color_btm background and its
     * own icon and label colours, with the textView argument ignored. Every index posts event 32
     * with a PlayMusicBean whose flag is true only for index 1. Fragment visibility is switched
     * last through setTabChoice.
     */
    private void setTabStatus(int index, TextView textView) {
        //设置播放背景音乐
        if (index == 1) {
            divTabBar.setVisibility(View.GONE);
            ivYiying.setVisibility(View.VISIBLE);
            //底部导航浅色背景
            lyTabMenu.setBackground(getResources().getDrawable(R.color.color_btm));

            //播放音乐
            PlayMusicBean playMusicBean = new PlayMusicBean("", true);
            EventCenter<PlayMusicBean> eventCenter = new EventCenter<PlayMusicBean>(32, playMusicBean);
            EventBus.getDefault().post(eventCenter);


            idIndexLinerIv.setImageResource(R.mipmap.qinyou_01);
            idActiveLinerIv.setImageResource(R.mipmap.xiaoxi_01);
            idCircleIv.setImageResource(R.mipmap.qinyouquan_01);
            idFabuIv.setImageResource(R.mipmap.jinian_03);
            idMyLinerIv.setImageResource(R.mipmap.wode_01);

            idIndexLinerTx.setTextColor(getResources().getColor(R.color.nav_font_color));
            idActiveLinerTx.setTextColor(getResources().getColor(R.color.nav_font_color));
            idCircleIvTx.setTextColor(getResources().getColor(R.color.nav_font_color));
            idFabuIvTx.setTextColor(getResources().getColor(R.color.btn_selector));
            idMyLinerTx.setTextColor(getResources().getColor(R.color.nav_font_color));

        } else {
            ivYiying.setVisibility(View.GONE);
            divTabBar.setVisibility(View.VISIBLE);
            lyTabMenu.setBackground(getResources().getDrawable(R.color.white));
            //暂停音乐
            PlayMusicBean playMusicBean = new PlayMusicBean("", false);
            EventCenter<PlayMusicBean> eventCenter = new EventCenter<PlayMusicBean>(32, playMusicBean);
            EventBus.getDefault().post(eventCenter);
          // This resets the icons too, so callers set the selected icon only after this method
          // returns.
          resetState();
            textView.setTextColor(getResources().getColor(R.color.btn_selector));
        }
        setTabChoice(index);
    }

    public void setLayparm(int index) {
        // The cast assumes lyTabMenu sits inside a RelativeLayout; any other parent type would
        // throw ClassCastException here.
        RelativeLayout.LayoutParams parmas = (RelativeLayout.LayoutParams) lyTabMenu.getLayoutParams();
        if (index == 1) {
            divTabBar.setVisibility(View.GONE);

            parmas.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // For index 1 the bar wraps its content; other indices get a fixed height of 44dp,
            // converted to pixels by CommonUtil.dip2px.
            parmas.height = ViewGroup.LayoutParams.WRAP_CONTENT;//这里控制高度
            lyTabMenu.setLayoutParams(parmas);
        } else {
            divTabBar.setVisibility(View.VISIBLE);

            parmas.width = ViewGroup.LayoutParams.MATCH_PARENT;
            parmas.height = CommonUtil.dip2px(44);//这里控制高度
            lyTabMenu.setLayoutParams(parmas);
        }
    }

    /**
     * 切换tab时设置Fragment
     *
     * @param index
     */
    private void setTabChoice(int index) {
        //开启一个Fragment事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // 0 shows family, 1 memorial, 2 circle, 3 mine, 4 messages. Any other index commits an empty
        // transaction and leaves the current fragment visible.
        switch (index) {
            case 0:
                // Each case hides every fragment first, so at most one is visible after the
                // commit.
                hideFragments(transaction);
                transaction.show(familyFragment);
                break;
            case 1:
                hideFragments(transaction);
                transaction.show(memorialHomeFragment);
                break;
            case 2:
                hideFragments(transaction);
                transaction.show(circleFragment);
                break;
            case 3:
                hideFragments(transaction);
                transaction.show(myFragment);
                break;
            case 4:
                hideFragments(transaction);
                transaction.show(newsFragment);
                break;
            default:
                break;
        }
        // The transaction is committed even when the index matched no case, in which case it is
        // empty.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Adds a hide for every fragment that exists. The null checks let this run before initView has
     * created the fragments.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (familyFragment != null) {
            transaction.hide(familyFragment);
        }

        if (memorialHomeFragment != null) {
            transaction.hide(memorialHomeFragment);
        }

        if (circleFragment != null) {
            transaction.hide(circleFragment);
        }
        if (myFragment != null) {
            transaction.hide(myFragment);
        }
        if (newsFragment != null) {
            transaction.hide(newsFragment);
        }
    }

    /**
     * Time of the last back press that showed the exit prompt. It starts at 0, so the first press
     * always counts as longer than 2000 ms ago.
     */
    private long mExitTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Event 36 is posted for every key, before the key code is even checked.
        EventCenter<Integer> eventCenter = new EventCenter<Integer>(36);
        EventBus.getDefault().post(eventCenter);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at time t shows the toast and stores t. A second press at t+1500
            // exits, while one at t+2500 shows the toast again and stores the new time.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtils.show("再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
                // UMeng analytics is told the process is about to be killed, before System.exit
                // ends it.
                MobclickAgent.onKillProcess(this);
                System.exit(0);
                System.gc();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            // The menu key is consumed and does nothing.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Chains three bonus dialogs. The share-and-publish dialog is shown first, and dismissing it
     * opens the register dialog. Dismissing that one opens the golden-egg dialog, whose hit text
     * opens the result dialog.
     */
    public void showq() {
        BonusDialogUtils bonusDialogUtils = new BonusDialogUtils() {
            @Override
            protected void onDismissLitenner(IDialog dialog) {
                new BonusDialogUtils() {
                    @Override
                    protected void onDismissLitenner(IDialog dialog) {
                        new BonusDialogUtils() {
                            @Override
                            protected void onDismissLitenner(IDialog dialog) {

                            }

                            @SuppressLint("WrongConstant")
                            @Override
                            public void onBuildView(final IDialog dialog, View view, int layoutRes) {
                                view.findViewById(R.id.layout_bonus_close).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });

                                ImageView hit_open_iv = view.findViewById(R.id.layout_bonus_anim_iv);
                                ObjectAnimator rotation = ObjectAnimator.ofFloat(hit_open_iv, "rotation", new float[]{360.0F});
                                rotation.setDuration(2000);
                                rotation.setRepeatCount(ObjectAnimator.INFINITE);
                                rotation.setRepeatMode(ObjectAnimator.INFINITE);
                                rotation.start();

                                view.findViewById(R.id.layout_bonus_hit_tv).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new BonusDialogUtils() {
                                            @Override
                                            protected void onDismissLitenner(IDialog dialog) {

                                            }

                                            @Override
                                            public void onBuildView(final IDialog dialog, View view, int layoutRes) {
                                                view.findViewById(R.id.layout_bonus_close).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                ImageView hit_position_anim_iv = view.findViewById(R.id.hit_goldegg_anim_iv);
                                                hit_position_anim_iv.setImageDrawable(MainActivity.this.getResources().getDrawable(R.drawable.hit_goldegg_result_animlist));
                                                AnimationDrawable animationdrawable = (AnimationDrawable) hit_position_anim_iv.getDrawable();
                                                animationdrawable.start();
                                            }
                                        }.hitGoldenEggsResult(MainActivity.this.mActivity);

                                    }
                                });
                            }


                        }.hitGoldenEggsBonus(MainActivity.this.mActivity);
                    }


                    @Override
                    public void onBuildView(IDialog dialog, View view, int layoutRes) {

                    }
                }.registerBonus(MainActivity.this.mActivity);
            }

            @Override
            public void onBuildView(IDialog dialog, View view, int layoutRes) {
                view.findViewById(R.id.layout_bonus_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        };
        // Only the first dialog of the chain is started here; each later one is started from the
        // dismiss callback of the one before.
        bonusDialogUtils.shareAndPublishBonus(mActivity);
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Event 28 switches to the family tab and event 11 to the memorial tab, showing its guide
        // if needed; all other codes are left to the superclass.
        if (eventCenter.getEventCode() == 28) {
            setTabStatus(0, idIndexLinerTx);
            idIndexLinerIv.setImageResource(R.mipmap.qinyou_02);
            m_obj_index_tmp = 0;
        }else if(eventCenter.getEventCode() == 11){
            if(!CacheUtils.getString("sp_memorial_guide", "").equals("2")){
                if(!guideMemorialDialog.isAdded()){
                    guideMemorialDialog.show(getSupportFragmentManager(),"");
                }
            }
            setTabStatus(1, idFabuIvTx);
            m_obj_index_tmp = 1;
        }
    }

    public void setMsgUnread(boolean show) {
        // Passing true sets the badge to GONE, and false makes it VISIBLE.
        msgUnread.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public void setCircleUnread(boolean show) {
        circleUnread.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to UMShareAPI so the UMeng share SDK receives the results of
        // activities it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }
    @Override
    protected void onStart() {
        super.onStart();
    }
    @Override
    protected void onResume() {
        // The flag is set before the IM check, so isForeground is true for the whole time the
        // activity is resumed.
        isForeground = true;
        super.onResume();
        // The listener is set again on every resume, as long as an IM user is logged in.
        if (!TextUtils.isEmpty(TIMManager.getInstance().getLoginUser())){
            TIMManager.getInstance().getUserConfig().setUserStatusListener(new TIMUserStatusListener() {
                @Override
                public void onForceOffline() {
                    initIMDialog();
                }

                @Override
                public void onUserSigExpired() {
                    // 票据过期了，重新获取签名
                    getImSign(1);
                }
            });
        }
    }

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
        // Logging in again closes every activity through AppManager, opens GuideActivity with a
        // fade, and then blanks user_id, releate_id and user_sex in the cache.
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
                AppManager.getAppManager().finishAllActivity();
                Intent intent = new Intent(MainActivity.this.mContext, GuideActivity.class);
                startActivity(intent);
                MainActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                //清除资料
                CacheUtils.putString("user_id", "");
                CacheUtils.putString("releate_id", "");
                CacheUtils.putString("user_sex", "");
                finish();
            }
        });
        dialogUtil.show();
    }

    /**
     * ButterKnife binds these fields just like the ones at the top, so it makes no difference that
     * they are declared after the methods. The idFabu views make up the memorial tab.
     */
    @BindView(R.id.id_fabu_iv)
    ImageView idFabuIv;
    @BindView(R.id.id_fabu_iv_tx)
    TextView idFabuIvTx;
    @BindView(R.id.id_fabu_liner)
    LinearLayout idFabuLiner;
    @BindView(R.id.id_bottom_tab)
    RelativeLayout idBottomTab;
    @BindView(R.id.id_active_circle)
    RelativeLayout idActiveCircle;
    @BindView(R.id.id_circle_iv)
    ImageView idCircleIv;
    @BindView(R.id.circle_unread)
    ImageView circleUnread;
    @BindView(R.id.msg_unread)
    ImageView msgUnread;

    @Override
    public void checkVersonError(String errMsg, int code) {

    }

    @Override
    public void checkVersonSuccess(final CheckVersonResult data) {
        // An update is offered only when appVno is non-empty and greater than the installed
        // version code. Example: installed 12 with server "13" shows the dialog, while server "12"
        // shows nothing. A non-numeric appVno makes Integer.valueOf throw NumberFormatException.
        if (null != data && !StrUtils.isEmpty(data.getAppVno())
                && NXVersionUtil.getAPKVersionCode(this) < Integer.valueOf(data.getAppVno())) {
            final DialogUtil dialogUtil = new DialogUtil(this);
            dialogUtil.createDialog();
            dialogUtil.getTitle().setText("版本更新");
            dialogUtil.getMessage().setText("检测到最新版本,是否更新?");
            dialogUtil.getMessage().setVisibility(View.VISIBLE);
            dialogUtil.getPositive().setText("更新");
            dialogUtil.getPositive().setVisibility(View.VISIBLE);
            dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxPermissions rxPermissionsRecord = new RxPermissions(MainActivity.this);
                    // Storage write permission is asked for only after the user taps update. If it
                    // is granted, UpdateService downloads from the server URL; the dialog is
                    // dismissed either way.
                    rxPermissionsRecord.request(permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }
                                @Override
                                public void onNext(Boolean aBoolean) {
                                    if (aBoolean) {
                                        Intent intent =new Intent(MainActivity.this, UpdateService.class);
                                        intent.putExtra("apkUrl", data.getUrl());
                                        MainActivity.this.startService(intent);
                                    }
                                    dialogUtil.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            });
            dialogUtil.getNegative().setText("取消");
            dialogUtil.getNegative().setVisibility(View.VISIBLE);
            dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogUtil.dismiss();
                }
            });
            // Showing a dialog on an activity that is finishing can fail with a window token
            // error, so the show is skipped in that case.
            if (!isFinishing()) {
                dialogUtil.show();
            }
        }
    }

    @Override
    public void personalDataError(String errMsg) {

    }

    @Override
    public void personalDataSuccess(PersonalBean data) {
        if (null != data) {
            // The relative name is cached under releate_name for other screens to read.
            CacheUtils.putString("releate_name", data.getRelativeName());
        }
    }

    @Override
    public void memorialListError(String errMsg) {

    }

    @Override
    public void memorialListSuccess(List<MemorialNewListBean> data) {
        if (null != data) {
            Gson gson = new Gson();
            // The whole list is stored as one JSON string under memorial_list; a null result
            // leaves the earlier cached value untouched.
            String json = gson.toJson(data);
            CacheUtils.putString("memorial_list", json);
        }
    }

    @Override
    public void setPresenter(MainVersonContract.Present presenter) {

    }


    /**
     * Read by the result dialog in showDialog, which fills in the egg amount only when this is
     * non-null.
     */
    private BonusDataBean bonusDataBean;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
