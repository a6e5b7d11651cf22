/*
 * Shows a paged history of changes made to one memorial, whose id and type arrive as intent
 * extras. loadData asks the presenter for page 1. Pull-to-refresh goes back to page 1, and
 * load-more asks for the next page only when the last reply was full. The presenter answers
 * through memorialHistorySuccess or memorialHistoryError, which merge rows into the list the
 * adapter reads. Rows call back into toPlay, to preview a music change with one shared
 * MediaPlayer, or into toStyle, to open a style detail screen. The lifecycle methods pause, resume
 * and release that player.
 */
package com.dalvilia.nianyi.ui.memorial.memorialhistory;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.memorial.memorialstyledetail.MemorialStyleDetailActivity;

import java.util.LinkedList;
import java.util.List;

public class MemorialHistoryActivity extends BaseActivity implements
        OnRefreshLoadMoreListener, MemorialHistoryContract.View,
        MemorialHistoryAdapter.onClickListenr {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.mlistView)
    ListView mlistView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_send)
    LinearLayout llSend;


    /**
     * Created in initVariables with this activity as its view; every page request goes through it.
     */
    MemorialHistoryContract.Present mPresent;
    private MemorialHistoryAdapter historyAdapter;
    /**
     * One-based page number sent with each request. onLoadMore raises it, onRefresh resets it, and
     * memorialHistoryError rolls it back, never below 1.
     */
    private int mPage = 1;
    /**
     * True only when the last successful reply held at least ten rows, which is taken as a sign
     * that another page may exist.
     */
    private boolean loadMoreTag = false;
    private String mMemorialId;
    private int mMemorialType;
    /**
     * The same list object is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<MemorialHistoryBean> memorialHistoryBeanList = new LinkedList<>();


    @Override
    protected void initVariables() {
        mPresent = new MemorialHistoryPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_memorial_history;
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void loadData(Bundle savedInstanceState) {
        // A missing memorialType becomes 0; it is only passed on to the style screen.
        mMemorialId = getIntent().getStringExtra("memorialId");
        mMemorialType=getIntent().getIntExtra("memorialType",0);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        historyAdapter = new MemorialHistoryAdapter(mContext, memorialHistoryBeanList);
        historyAdapter.setClickListenr(this);
        mlistView.setAdapter(historyAdapter);
        mlistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

            }


        });
        // The first request is sent only after the listener and adapter are set, so its reply has
        // somewhere to go.
        mPresent.memorialHistory(mMemorialId, mPage);
        // Created once here but given a data source only when a row asks to play.
        mediaPlayer = new MediaPlayer();

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: page 1 returns 10 rows, so the tag is true and the next pull asks for page 2;
        // page 2 returns 4 rows, so the tag turns false and the pull after that only shows the
        // no-more-data toast and stops the spinner, with no request.
        if (loadMoreTag) {
            mPage = mPage + 1;
            mPresent.memorialHistory(mMemorialId, mPage);
        } else {
            ToastUtils.show("暂无更多数据");
            stopRefreshLoadmore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes memorialHistorySuccess clear the list before adding, so a refresh
        // replaces the rows instead of appending.
        mPage = 1;
        mPresent.memorialHistory(mMemorialId, mPage);
    }

    /**
     * Both indicators are finished whichever gesture started the request, so neither keeps
     * spinning.
     */
    private void stopRefreshLoadmore() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void memorialHistoryError(String errMsg) {
        ToastUtils.show(errMsg);
        // Undoes onLoadMore's increment so a retry asks for the same page. For example, page 3
        // fails, mPage returns to 2, and the next load-more asks for 3 again.
        if (mPage > 1) {
            mPage = mPage - 1;
        }
        // On failure the placeholder llSend shows only if nothing was ever loaded; rows from
        // earlier pages stay visible otherwise.
        if (memorialHistoryBeanList.size() == 0) {
            // The binding's unbind sets these fields to null, so they are checked before use.
            if (mlistView != null && llSend != null) {
                llSend.setVisibility(View.VISIBLE);
                mlistView.setVisibility(View.GONE);
            }
        } else {
            if (mlistView != null && llSend != null) {
                mlistView.setVisibility(View.VISIBLE);
                llSend.setVisibility(View.GONE);
            }
        }
        stopRefreshLoadmore();
    }

    @Override
    public void memorialHistorySuccess(List<MemorialHistoryBean> data) {
        // A null reply changes nothing except stopping the indicators, and loadMoreTag keeps its
        // earlier value.
        if (null != data) {
            if (data != null && data.size() >= 10) {
                loadMoreTag = true;
            } else {
                loadMoreTag = false;
            }
            // Page 1, whether from the first load or a refresh, replaces the rows; later pages
            // append.
            if (mPage == 1) {
                memorialHistoryBeanList.clear();
            }
            memorialHistoryBeanList.addAll(data);
            historyAdapter.notifyDataSetChanged();
            // Visibility is judged on the merged list, so an empty later page still leaves earlier
            // rows on screen.
            if (memorialHistoryBeanList.size() == 0) {
                llSend.setVisibility(View.VISIBLE);
                mlistView.setVisibility(View.GONE);
            } else {
                mlistView.setVisibility(View.VISIBLE);
                llSend.setVisibility(View.GONE);
            }
        }
        stopRefreshLoadmore();
    }

    @Override
    public void setPresenter(MemorialHistoryContract.Present presenter) {

    }

    /**
     * One player serves every preview. Its monitor also orders stop, pause and release against the
     * background thread that prepares and starts it.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Records whether onPause interrupted playback, so onResume restarts it only in that case.
     */
    private boolean resume;

    /**
     * Errors from setDataSource or prepare are only printed; the caller still goes on to call
     * start.
     */
    private void initMediaPlayer(String path) {
        try {
            mediaPlayer.setDataSource(path);//指定音频文件路径
            mediaPlayer.setLooping(true);  //设置为循环播放
            mediaPlayer.prepare();        //让MediaPlayer进入到准备状态
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toPlay(final String url, boolean isPause, int position) {
        // Pausing stops the player and clears the play flag on every entry of every row, so all
        // music buttons go back to their listen state.
        if (isPause) {
            if (mediaPlayer != null) {
                synchronized (mediaPlayer) {
                    mediaPlayer.stop();
                }
            }
            for (int i = 0; i < memorialHistoryBeanList.size(); i++) {
                for (int j = 0; j < memorialHistoryBeanList.get(i).getMapList().size(); j++) {
                    memorialHistoryBeanList.get(i).getMapList().get(j).setPlay(false);
                }
            }
        } else {
            // position is the outer row index added by the row adapter. Every entry of that row is
            // flagged as playing and all others are cleared, so only one row shows a pause button.
            for (int i = 0; i < memorialHistoryBeanList.size(); i++) {
                if (i == position) {
                    for (int j = 0; j < memorialHistoryBeanList.get(i).getMapList().size(); j++) {
                        memorialHistoryBeanList.get(i).getMapList().get(j).setPlay(true);
                    }
                } else {
                    for (int j = 0; j < memorialHistoryBeanList.get(i).getMapList().size(); j++) {
                        memorialHistoryBeanList.get(i).getMapList().get(j).setPlay(false);
                    }
                }
            }
            // With a blank url the flags still change and the rows redraw, but nothing plays.
            if (!TextUtils.isEmpty(url)) {
                // reset() is needed before setDataSource because the player may still hold an
                // earlier track or be stopped. prepare() blocks, so this sequence runs on its own
                // thread, holding the player's lock as stop, pause and release do; one that comes
                // after onDestroy leaves the released player alone.
                new Thread() {
                    @Override
                    public void run() {
                        synchronized (mediaPlayer) {
                            if (isDestroyed()) return;
                            mediaPlayer.reset();
                            initMediaPlayer(url);
                            mediaPlayer.start();    //开始播放
                        }
                    }
                }.start();
            }
        }
        // Redraws the rows so each music button's text and click action match the new flags.
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void toStyle(String url) {
        // Opens the style detail screen with the memorial type, a fixed do_type of 3 and the style
        // image url.
        Intent intent = new Intent();
        intent.setClass(this, MemorialStyleDetailActivity.class);
        intent.putExtra("type", mMemorialType);
        intent.putExtra("do_type", 3);
        intent.putExtra("image_urL", url);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resume is true only if onPause found the player playing, so a player that was never
        // started or was already stopped stays silent.
        if (mediaPlayer != null && resume) {
            mediaPlayer.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            synchronized (mediaPlayer) {
                // The assignment inside the condition stores whether the player was playing, and
                // the player is paused only in that case.
                if (resume = mediaPlayer.isPlaying()) mediaPlayer.pause();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            synchronized (mediaPlayer) {
                // stop comes before release, and both happen under the player's lock, so a pending
                // play thread cannot be partway through reset, prepare or start at that moment.
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        }
    }
}
