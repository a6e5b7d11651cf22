/*
 * Shows a paged, pull-to-refresh list of music of one type and lets the user pick a track.
 * loadData wires the refresh layout and list adapter, reads "type_id" from the fragment arguments
 * and asks MusicPresent for page 1. The presenter answers through getMusicSuccess or
 * getMusicError, which stop the refresh spinners, replace or append rows and show llSend only when
 * the list is empty. mPage, loadMoreTag and musicBeanList hold the paging state that these
 * callbacks and the refresh listeners share. Tapping a row posts the bean on EventBus and marks it
 * selected in the adapter.
 */
package com.dalvilia.nianyi.ui.memorial.choosemusic;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment;
import com.dalvilia.nianyi.config.EventCenter;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MusicFragment extends BaseFragment implements OnRefreshLoadMoreListener,MusicContract.View {
    @BindView(R.id.subListView)
    ListView subListView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_send)
    LinearLayout llSend;
    private MusicAdapter musicAdapter;


    MusicContract.Present mPresent;
    /**
     * Page of the most recent request, starting at 1. A refresh resets it to 1 and load-more
     * increments it before asking for the next page.
     */
    private int mPage = 1;
    /**
     * Set from the size of the last successful page. While it is false, load-more sends no
     * request.
     */
    private boolean loadMoreTag = false;
    /**
     * This is the same list object the adapter holds, so it is changed in place with clear and
     * addAll and never reassigned.
     */
    private List<MusicBean> musicBeanList = new LinkedList<>();
    private String typeId;

    protected void initVariables() {
        mPresent = new MusicPresent(mActivity, this);
    }

    protected int setLayoutId() {
        return R.layout.fragment_music;
    }

    protected boolean isNeedLazy() {
        return true;
    }

    public void initView(View contentView) {

    }

    /**
     * This must run before any presenter callback, because getMusicSuccess uses the musicAdapter
     * created here.
     */
    public void loadData() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        musicAdapter = new MusicAdapter(getActivity(), musicBeanList);
        subListView.setAdapter(musicAdapter);
        /**
         *
         * ListView 的点击事件
         */
        subListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                MusicBean musicBean = musicBeanList.get(position);
                // Posts event code 14 with the picked bean for other subscribers, then highlights
                // the row in the adapter by the bean's id.
                EventCenter eventCenter = new EventCenter(14, musicBean);
                EventBus.getDefault().post(eventCenter);
                musicAdapter.setSelectId(musicBeanList.get(position).getId());
                musicAdapter.notifyDataSetChanged();

            }
        });
        // The music type is read once here, and every later refresh or load-more reuses it.
        typeId = getArguments().getString("type_id");
        mPresent.getMusic(typeId, mPage);
    }

    public void initImmersionBar() {

    }

    @OnClick(R.id.ll_send)
    public void onViewClicked() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // If the last page was short, load-more only shows the no-more-data toast and stops the
        // spinner, so it makes no network call.
        if (loadMoreTag) {
            mPage++;
            mPresent.getMusic(typeId, mPage);
        } else {
            ToastUtils.show("暂无更多数据");
            stopRefreshLoadmore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always asks for page 1 again; getMusicSuccess then clears the old rows before
        // adding the new ones.
        mPage = 1;
        mPresent.getMusic(typeId, mPage);
    }

    private void stopRefreshLoadmore() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void getMusicError(String errMsg) {
        ToastUtils.show(errMsg);
        stopRefreshLoadmore();
        // A failed load-more rolls the page back so the next attempt asks for the same page. For
        // example, if page 3 fails, mPage returns to 2 and the next load-more requests 3 again.
        if (mPage > 1) {
            mPage--;
        }
        if (musicBeanList.size() == 0) {
            llSend.setVisibility(View.VISIBLE);
        } else {
            llSend.setVisibility(View.GONE);
        }

    }

    @Override
    public void getMusicSuccess(List<MusicBean> data) {
        stopRefreshLoadmore();
        if (data != null) {
            // Ten rows count as a full page. A 10-row page sets loadMoreTag; a 7-row page clears
            // it, so the next pull only shows the toast.
            if (data != null && data.size() >= 10) {
                loadMoreTag = true;
            } else {
                loadMoreTag = false;
            }
            // Page 1 replaces the rows, whether it comes from the first load or a refresh; later
            // pages append.
            if (mPage == 1) {
                musicBeanList.clear();
            }
            musicBeanList.addAll(data);
            musicAdapter.notifyDataSetChanged();
            // When data is null, only the spinners are stopped and the rows and llSend stay as
            // they were.
            if (musicBeanList.size() == 0) {
                llSend.setVisibility(View.VISIBLE);
            } else {
                llSend.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setPresenter(MusicContract.Present presenter) {

    }


}
