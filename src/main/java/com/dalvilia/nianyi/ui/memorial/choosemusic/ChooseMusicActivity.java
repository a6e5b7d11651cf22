/*
 * Music picker. The presenter fetches music categories with getStyleType, and each category
 * becomes a tab backed by a MusicFragment that receives the category id. A pick arrives as an
 * EventBus event with code 14 carrying a MusicBean. The activity records its id, name and url and
 * plays it on a loop on a background thread, and its lifecycle methods share that player under the
 * player's own lock. Confirming returns the recorded pick through setResult. Search results
 * (request 18) are passed straight back, and the "more" screen (request 17) returns a tab position
 * to select.
 */
package com.dalvilia.nianyi.ui.memorial.choosemusic;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.adapter.TitleStatePageAdapter;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.memorial.fragment.MemorialTypeBean;
import com.dalvilia.nianyi.ui.memorial.musicmore.MusicMoreActivity;
import com.dalvilia.nianyi.ui.memorial.searchmusic.SerachMusicActivity;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChooseMusicActivity extends BaseActivity implements ChooseMusicContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edt_search)
    TextView edtSearch;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    private List<MemorialTypeBean> typeBeanList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private TitleStatePageAdapter tabAdapter;
    private List<String> mTitle = new ArrayList<>();
    /**
     * One player serves the whole screen: each pick resets and reuses it, onPause pauses it and
     * onDestroy releases it.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * A musicId of 0 means nothing has been picked; both confirm paths refuse to return a result
     * until an event sets it.
     */
    private int musicId;
    private String musicName;
    private String musicUrl;
    /**
     * Holds the value of the selected tab and starts as "全部". It is sent to MusicMoreActivity as
     * "music_name".
     */
    private String name = "全部";
    ChooseMusicContract.Present mPresent;

    @Override
    protected void initVariables() {
        mPresent = new ChooseMusicPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_choose_music;
    }

    @Override
    protected void initView() {
        // Request code 1 is the one onRequestPermissionsResult checks; if the user denies the
        // permission there, the screen closes.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            //申请WRITE_EXTERNAL_STORAGE权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        myToolBar.setTitle("选择音乐");
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        myToolBar.setRightTvText("确定");
        // The toolbar's right text does the same as the tv_sure click: it returns id, name and url
        // only when a pick exists.
        myToolBar.setRightTvListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (musicId != 0) {
                    Intent intent = new Intent();
                    intent.putExtra("music_id", musicId);
                    intent.putExtra("music_name", musicName);
                    intent.putExtra("music_url", musicUrl);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.show("请选择音乐");
                }
            }
        });
        mPresent.getStyleType(1);
    }

    @OnClick({R.id.iv_back, R.id.edt_search, R.id.tv_sure
            , R.id.iv_more})

    public void onViewClicked(View view) {
        // A single Intent is built up front for whichever branch needs it. The tv_sure branch uses
        // it as a result intent with no target class.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.edt_search:
                intent.setClass(this, SerachMusicActivity.class);
                // Request code 18 marks the search screen in onActivityResult.
                startActivityForResult(intent, 18);
                break;
            case R.id.tv_sure:
                if (musicId != 0) {
                    intent.putExtra("music_id", musicId);
                    intent.putExtra("music_name", musicName);
                    intent.putExtra("music_url", musicUrl);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.show("请选择音乐");
                }
                break;
            case R.id.iv_more:
                intent.setClass(this, MusicMoreActivity.class);
                // typeBeanList is always an ArrayList, so the cast to Serializable holds and the
                // more screen receives the same category order as the tabs.
                intent.putExtra("type_music", (Serializable) typeBeanList);
                intent.putExtra("music_name", name);
                intent.putExtra("music_url", musicUrl);
                startActivityForResult(intent, 17);
                break;
            default:
                break;
        }

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelled child screens leave this one unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 17:
                    // The returned position must be a valid tab index, because getTabAt's result
                    // is selected directly. It defaults to 0, the first tab.
                    int position = data.getIntExtra("position", 0);
                    tabLayout.getTabAt(position).select();
                    viewPager.setCurrentItem(position);
                    break;
                case 18:
                    // The search screen's data is passed through unchanged as this activity's
                    // result, so the caller gets the same extras as a direct pick.
                    setResult(RESULT_OK, data);
                    finish();
                    break;
            }
        }
    }

    /**
     * The caller must reset the player before this runs, because setDataSource needs an idle
     * player. prepare() blocks until the source is ready, and any failure is only printed.
     */
    private void initMediaPlayer(String path) {
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the tabs from typeBeanList. Clearing both lists first keeps index i of
     * fragmentList, mTitle and typeBeanList pointing at the same category.
     */
    private void initFragment() {
        fragmentList.clear();
        mTitle.clear();
        for (int i = 0; i < typeBeanList.size(); i++) {
            MusicFragment itemFragment = new MusicFragment();

            Bundle bundle = new Bundle();
            bundle.putString("type_id", typeBeanList.get(i).getId());
            itemFragment.setArguments(bundle);

            fragmentList.add(itemFragment);
            mTitle.add(typeBeanList.get(i).getValue());
        }

        tabAdapter = new TitleStatePageAdapter(getSupportFragmentManager(), fragmentList, mTitle);
        viewPager.setAdapter(tabAdapter);
        // The limit equals the category count, so every category fragment stays alive while the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The tab position indexes typeBeanList directly, which depends on the tabs being
                // built in list order.
                name = typeBeanList.get(tab.getPosition()).getValue();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty result array counts as a denial and also closes the screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                } else {
                    Toast.makeText(this, "拒绝权限，将无法使用程序。", Toast.LENGTH_LONG).show();
                    finish();
                }
                break;
            default:
        }
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Only event code 14 is handled here; every other event is left to the base handling
        // above.
        if (eventCenter.getEventCode() != 14) return;
        final MusicBean musicBean = (MusicBean) eventCenter.getData();
        musicId = musicBean.getId();
        musicName = musicBean.getName();
        musicUrl = musicBean.getUrl();
        // Reset, prepare and start run off the main thread because prepare() blocks until the
        // source is ready. They hold the player's lock, as pause and release do, so picks never
        // overlap; a pick that comes after onDestroy leaves the released player alone.
        new Thread(){
            @Override
            public void run() {
                synchronized (mediaPlayer) {
                    if (isDestroyed()) return;
                    mediaPlayer.reset();
                    initMediaPlayer(musicBean.getUrl());
                    mediaPlayer.start();
                }
            }
        }.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            synchronized (mediaPlayer) {
                mediaPlayer.pause();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mediaPlayer != null) {
            synchronized (mediaPlayer) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        }
    }

    @Override
    public void getStyleTypeError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getStyleTypeSuccess(List<MemorialTypeBean> data) {
        // A null list leaves the screen without tabs. Otherwise the types are appended and the
        // tabs rebuilt from the whole list.
        if (data != null) {
            typeBeanList.addAll(data);
            initFragment();
        }
    }

    /**
     * The presenter is already created in initVariables, so nothing is stored here.
     */
    @Override
    public void setPresenter(ChooseMusicContract.Present presenter) {

    }
}
