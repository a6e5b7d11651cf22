/*
 * Runs the memorial home screen: it pages through memorials from MemorialHomeContract.Present and
 * shows each one as a MemorialHomeDetailFragment inside a ViewPager, and it also drives background
 * music. A list request carries the user id from CacheUtils, a category, an area code, mPage and
 * mPageSize. memorialListSuccess replaces the pages on page 1 and appends them on later pages, and
 * selecting the last loaded page asks for the next one. The category comes from TopTypeDialog or
 * the two top tabs, and mListType remembers which one the loaded pages belong to. Music uses one
 * MediaPlayer, locked on itself, which the music button and event code 32 start, pause or reload.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.memorial.city.MemorialCityActivity;
import com.dalvilia.nianyi.ui.memorial.searchmemorial.SerachNewMemActivity;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.CheckRoomBean;
import com.dalvilia.nianyi.ui.news.sendredpacket.PayResultBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.StatusBarUtils;
import com.dalvilia.nianyi.widget.MusicButton;

import java.util.ArrayList;
import java.util.List;

public class MemorialHomeFragment extends BaseFragment implements MemorialHomeContract.View {
    @BindView(R.id.iv_fenlei)
    ImageView ivFenlei;
    @BindView(R.id.tv_tuijian)
    TextView tvTuijian;
    @BindView(R.id.tv_jiazuguan)
    TextView tvJiazuguan;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_music)
    MusicButton ivMusic;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.view_pager_memorial)
    ViewPager viewPager;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    /**
     * Holds one detail page per loaded memorial across all pages. The adapter is built on this
     * same list, so changes appear after notifyDataSetChanged.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private MemorialHomeAdapter tabAdapter;

    /**
     * Tracks whether music is meant to be playing; the button toggles it and event 32 sets it.
     */
    private boolean isMusic = true;
    /**
     * Also serves as the lock shared by the UI thread and the loader thread, so reset, prepare,
     * start, pause and release never interleave.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Set under the lock in onDestroy. A loader thread that gets the lock afterwards returns
     * instead of touching the released player.
     */
    private boolean mPlayerReleased = false;
    /**
     * Sort value of the category last picked in TopTypeDialog; the recommended tab reloads with
     * it.
     */
    private String memorialType = "1";
    /**
     * Category of the pages currently loaded; next pages are requested with it.
     */
    private String mListType = "1";
    /**
     * Label restored on tvTuijian when that tab is tapped.
     */
    private String memorialName = "推荐";
    MemorialHomeContract.Present mPresent;
    /**
     * One-based page number. Paging raises it before the request, and memorialListError lowers it
     * again.
     */
    private int mPage = 1;
    /**
     * Five memorials per request, so with one page loaded the pager holds positions 0 to 4.
     */
    private int mPageSize = 5;
    private String mAreaCode;
    private List<MemorialTypeListBean> memorialTypeListBeanList = new ArrayList<>();


    @Override
    protected void initVariables() {
        mPresent = new MemorialHomePresent(mActivity, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_memorial_home;
    }

    @Override
    protected boolean isNeedLazy() {
        return false;
    }

    @Override
    public void initView(View view) {
        // On KitKat and later, the top bar is pushed down by the status bar height so it is not
        // drawn under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relTop.getLayoutParams();
            params.setMargins(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        }

    }

    @Override
    public void loadData() {
        // Created before the requests, so memorialTypeSuccess and the listener set below have an
        // instance to work with.
        mTopTypeDialog = new TopTypeDialog();
        mPresent.memorialList(CacheUtils.getString("user_id", ""), memorialType, mAreaCode, mPage, mPageSize);
        mPresent.memorialTypeList("memorial_type_new");
        fragmentList.clear();
        tabAdapter = new MemorialHomeAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(tabAdapter);
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ToastUtils.show("position=" + position);
                // Selecting the last loaded page fetches the next one. With five memorials loaded,
                // selecting position 4 sets mPage to 2, and on success positions 5 to 9 are
                // appended.
                if (viewPager.getCurrentItem() == (fragmentList.size() - 1)) {
                    mPage++;
                    setData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTopTypeDialog.setOnTypeClickListener(new TopTypeDialog.onTypeClickListener() {
            @Override
            public void onClick(MemorialTypeListBean bean) {
                // A pick resets paging to page 1 and makes its sort value both the recommended
                // tab's type and the paging type. The larger text size marks the recommended tab
                // as active.
                if (bean != null) {
                    memorialName = bean.getValue();
                    memorialType = bean.getSort();
                    mListType = memorialType;
                    tvTuijian.setText(memorialName);
                    tvTuijian.setTextSize(18);
                    tvJiazuguan.setTextSize(15);
                    mPage = 1;
                    mPresent.memorialList(CacheUtils.getString("user_id", ""), memorialType, mAreaCode, mPage, mPageSize);
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
    }

    TopTypeDialog mTopTypeDialog;

    /**
     * Uses mListType rather than memorialType, so later pages stay in the category on screen, for
     * example type "2" after the family tab.
     */
    public void setData() {
        mPresent.memorialList(CacheUtils.getString("user_id", ""), mListType, mAreaCode, mPage, mPageSize);
    }

    @OnClick({R.id.iv_fenlei, R.id.tv_tuijian, R.id.tv_jiazuguan, R.id.iv_search, R.id.iv_music, R.id.ll_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fenlei:
                mTopTypeDialog.show(getChildFragmentManager(), "");
                break;
            case R.id.tv_tuijian:
                // Restores the last chosen category and reloads from page 1, just as a pick in
                // TopTypeDialog does.
                tvTuijian.setText(memorialName);
                tvTuijian.setTextSize(18);
                tvJiazuguan.setTextSize(15);
                mPage = 1;
                mListType = memorialType;
                mPresent.memorialList(CacheUtils.getString("user_id", ""), memorialType, mAreaCode, mPage, mPageSize);
                break;
            case R.id.tv_jiazuguan:
                // Uses the fixed category "2". memorialType is left alone so the recommended tab
                // can later return to the chosen category.
                tvJiazuguan.setText("家族馆");
                tvTuijian.setTextSize(15);
                tvJiazuguan.setTextSize(18);
                mPage = 1;
                mListType = "2";
                mPresent.memorialList(CacheUtils.getString("user_id", ""), "2", mAreaCode, mPage, mPageSize);
                break;
            case R.id.iv_search:
                startActivity(new Intent(getActivity(), SerachNewMemActivity.class));
                break;
            case R.id.iv_music:
                // isMusic still holds the old state here: false means start and true means pause,
                // and the flag is flipped afterwards.
                if (!isMusic) {
                    ivMusic.playMusic();
                    if (mediaPlayer != null)
                        synchronized (mediaPlayer) {
                            mediaPlayer.start();
                        }
                } else {
                    ivMusic.stopMusic();
                    if (mediaPlayer != null)
                        synchronized (mediaPlayer) {
                            mediaPlayer.pause();
                        }
                }
                isMusic = !isMusic;

                break;
            case R.id.ll_location:
                Intent intent = new Intent();
                intent.setClass(getActivity(), MemorialCityActivity.class);
                startActivity(intent);
                break;
        }
    }


    /**
     * setDataSource needs a player in the idle state, which is why the caller resets it first.
     * prepare blocks while buffering, so this runs on a worker thread.
     */
    private void initMediaPlayer(String url) {
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare(); // 进行缓冲
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        //播放音乐
        if (eventCenter.getEventCode() == 32) {
            // Event 32 carries a PlayMusicBean. A play request with a URL reloads that source, a
            // play request without one resumes the current source, and anything else pauses.
            PlayMusicBean playMusicBean = (PlayMusicBean) eventCenter.getData();
            if (playMusicBean.isPlay()) {
                String url = playMusicBean.getMusicUrl();
                ivMusic.playMusic();
                isMusic = true;
                if (!TextUtils.isEmpty(url))
                    new Thread() {
                        @Override
                        public void run() {
                            synchronized (mediaPlayer) {
                                // Once onDestroy has released the player, calling reset on it
                                // would fail, so the thread stops here.
                                if (mPlayerReleased) {
                                    return;
                                }
                                mediaPlayer.reset();
                                initMediaPlayer(url);
                                mediaPlayer.start();
                            }
                        }
                    }.start();
                else {
                    isMusic = true;
                    synchronized (mediaPlayer) {
                        mediaPlayer.start();
                    }
                }

            } else {
                ivMusic.stopMusic();
                synchronized (mediaPlayer) {
                    mediaPlayer.pause();
                }
                isMusic = false;
            }

        }

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        // The flag is set and the player released inside the same lock, so a loader thread either
        // finishes first or sees the flag and returns.
        synchronized (mediaPlayer) {
            mPlayerReleased = true;
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    /**
     * The presenter is built in initVariables, so one passed here is not stored.
     */
    @Override
    public void setPresenter(MemorialHomeContract.Present presenter) {

    }

    @Override
    public void memorialListError(String errMsg) {
        // Undoes the increment from paging, so the next selection of the last page retries the
        // same page; page 1 is never lowered.
        if (mPage > 1)
            mPage--;
    }

    @Override
    public void memorialListSuccess(List<MemorialNewListBean> data) {
        // Null or empty results leave the pages as they are.
        if (data != null && data.size() > 0) {
            // Page 1 replaces the pages and later pages append. Each memorial is handed to its
            // fragment as the serializable argument "data".
            if (mPage == 1)
                fragmentList.clear();
            for (int i = 0; i < data.size(); i++) {
                MemorialHomeDetailFragment memorialHomeDetailFragment = new MemorialHomeDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data.get(i));
                memorialHomeDetailFragment.setArguments(bundle);
                fragmentList.add(memorialHomeDetailFragment);
            }
            tabAdapter.notifyDataSetChanged();
            // Setting the adapter again after a page-1 load rebuilds the pager from the replaced
            // list and returns it to the first item.
            if (mPage == 1)
                viewPager.setAdapter(tabAdapter);
        }
    }


    @Override
    public void memorialTypeError(String errMsg) {

    }

    @Override
    public void memorialTypeSuccess(List<MemorialTypeListBean> data) {
        // A copy of the categories is handed to mTopTypeDialog, which loadData created before
        // requesting them.
        if (data != null) {
            memorialTypeListBeanList.clear();
            memorialTypeListBeanList.addAll(data);
            mTopTypeDialog.setTypeData(memorialTypeListBeanList);

        }
    }

    @Override
    public void editMemorialError(String errMsg) {

    }

    @Override
    public void editMemorialSuccess(String data) {

    }

    @Override
    public void offerMemorialError(String errMsg) {

    }

    @Override
    public void offerMemorialSuccess(String data) {

    }

    @Override
    public void upgradeMemorialError(String errMsg) {

    }

    @Override
    public void upgradeMemorialSuccess(PayResultBean data) {

    }

    @Override
    public void checkGroupRoomError(String errMsg) {

    }

    @Override
    public void checkGroupRoomSuccess(CheckRoomBean data) {

    }

    @Override
    public void memorialDetailError(String errMsg) {

    }

    @Override
    public void memorialDetailSuccess(MemorialNewListBean data) {

    }
}
