/*
 * Shows up to two record panels and a paged list of life stories for one memorial whose id comes
 * from the fragment arguments. loadData wires the refresh layout and the list adapter, then asks
 * the presenter for story page 1 and for the record details. Results return through the contract
 * callbacks. Story pages build up in memorialSjBeanList, which the adapter shares, while mPage and
 * loadMoreTag track paging. initDataView fills the panels from the records, and posted runnables
 * read synopsis line counts after layout to set up each panel's collapse toggle.
 */
package com.dalvilia.nianyi.ui.memorial.deadinfo;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment;
import com.dalvilia.nianyi.widget.EllipsizingTextView;
import com.dalvilia.nianyi.widget.NoScrollListView;

import java.util.LinkedList;
import java.util.List;

public class DeadInforFragment extends BaseFragment implements OnRefreshLoadMoreListener, DeadInforContract.View {

    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_one_resonal)
    TextView tvOneResonal;
    @BindView(R.id.tv_releate)
    TextView tvReleate;
    @BindView(R.id.tv_one_birth)
    TextView tvOneBirth;
    @BindView(R.id.tv_one_day)
    TextView tvOneDay;
    @BindView(R.id.tv_one_place)
    TextView tvOnePlace;
    @BindView(R.id.tv_one_jiesao)
    EllipsizingTextView tvOneJiesao;
    @BindView(R.id.tv_one_moere)
    TextView tvOneMoere;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_two_day)
    TextView tvTwoDay;
    @BindView(R.id.tv_two_place)
    TextView tvTwoPlace;
    @BindView(R.id.tv_two_resonal)
    TextView tvTwoResonal;
    @BindView(R.id.tv_two_relate)
    TextView tvTwoRelate;
    @BindView(R.id.tv_two_birthplace)
    TextView tvTwoBirthplace;
    @BindView(R.id.tv_two_jisao)
    EllipsizingTextView tvTwoJisao;
    @BindView(R.id.tv_two_more)
    TextView tvTwoMore;
    @BindView(R.id.subListView)
    NoScrollListView subListView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    private DeadInfoAdapter deadInfoAdapter;
    DeadInforContract.Present mPresent;
    /**
     * The last story page requested. It starts at 1, goes back to 1 on refresh, rises on load more
     * and drops again when that load fails.
     */
    private int mPage = 1;
    /**
     * True only when the last page received held 10 or more stories, which is read as a sign that
     * another page may exist.
     */
    private boolean loadMoreTag = false;
    private String memorialId;
    private boolean isExpand = false;
    private boolean isExpandTwo = false;
    /**
     * Shared with the adapter by reference, so adding here and calling notifyDataSetChanged is how
     * the list updates.
     */
    private List<LifeStoryBean> memorialSjBeanList = new LinkedList<>();

    /**
     * Only entries 0 and 1 are shown; initDataView ignores any further entries.
     */
    private List<DeadInfoBean> deadInfoBeanList = new LinkedList<>();

    @Override
    protected void initVariables() {
        mPresent = new DeadInforPresent(mActivity, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_dead_info;
    }

    @Override
    protected boolean isNeedLazy() {
        return false;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void loadData() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The adapter gets the same list object that the callbacks fill, so it never has to be
        // rebuilt.
        deadInfoAdapter = new DeadInfoAdapter(getActivity(), memorialSjBeanList);
        subListView.setAdapter(deadInfoAdapter);
        // Requires arguments holding a memorialId string; the id is kept for later refresh and
        // load-more requests.
        memorialId = getArguments().getString("memorialId");
        // Both requests are issued back to back, and neither waits for the other.
        mPresent.lifeStory(memorialId, mPage);
        mPresent.getDeadInfo(memorialId);

    }

    @Override
    public void initImmersionBar() {
    }


    @OnClick({R.id.tv_one_moere, R.id.tv_two_more})
    public void onViewClicked(View view) {
        // Each more button toggles only its own panel's synopsis.
        switch (view.getId()) {
            case R.id.tv_one_moere:
                showContent();
                break;
            case R.id.tv_two_more:
                showContentTwo();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The check uses the size of the last page. When no further page is expected, the footer
        // is stopped here, because no request will be sent to stop it.
        if (loadMoreTag) {
            mPage++;
            mPresent.lifeStory(memorialId, mPage);
        } else {
            ToastUtils.show("暂无更多数据");
            stopRefreshLoadmore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes lifeStorySuccess clear the list before adding, so a refresh
        // replaces the stories instead of appending. The record details are not reloaded.
        mPage = 1;
        mPresent.lifeStory(memorialId, mPage);
    }

    /**
     * Finishes both the footer and header animations, since the caller may have started from
     * either gesture.
     */
    private void stopRefreshLoadmore() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }


    public void showContent() {
        // Works from the current line count: more than 3 collapses the text to 3 lines, and
        // exactly 3 is taken as the collapsed state and lifts the limit. Fewer than 3 lines
        // matches neither branch.
        if (tvOneJiesao.getLineCount() > 3) {
            tvOneJiesao.setMaxLines(3);
            tvOneJiesao.requestLayout();
            tvOneMoere.setText("查看更多");
        } else if (tvOneJiesao.getLineCount() == 3) {
            tvOneJiesao.setMaxLines(Integer.MAX_VALUE);
            tvOneJiesao.requestLayout();
            tvOneMoere.setText("收起");
        }
    }

    public void showContentTwo() {
        // The same toggle as showContent, applied to the second panel.
        if (tvTwoJisao.getLineCount() > 3) {
            tvTwoJisao.setMaxLines(3);
            tvTwoJisao.requestLayout();
            tvTwoMore.setText("查看更多");
        } else if (tvTwoJisao.getLineCount() == 3) {
            tvTwoJisao.setMaxLines(Integer.MAX_VALUE);
            tvTwoJisao.requestLayout();
            tvTwoMore.setText("收起");
        }
    }

    @Override
    public void getDeadInfoSuccess(List<DeadInfoBean> dataBean) {
        // A null list leaves the panels as they were; a non-null one replaces the stored records
        // entirely.
        if (dataBean != null) {
            deadInfoBeanList.clear();
            deadInfoBeanList.addAll(dataBean);
            initDataView();
        }
    }

    @Override
    public void getDeadInfoError(String errMsg) {
        ToastUtils.show(errMsg);
        // Here the story section's visibility follows the story list, not the record load that
        // failed.
        if (memorialSjBeanList.size() == 0) {
            llList.setVisibility(View.GONE);
        } else {
            llList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void lifeStorySuccess(List<LifeStoryBean> dataBean) {
        // Example: a page of 10 stories sets the flag, so the next load more asks for page 2. A
        // page of 7, or a null page, clears it, and load more then only shows a toast.
        if (dataBean != null && dataBean.size() >= 10) {
            loadMoreTag = true;
        } else {
            loadMoreTag = false;
        }

        // Page 1 (the first load or a refresh) replaces the list; later pages append to it.
        if (mPage == 1) {
            memorialSjBeanList.clear();
        }
        if (dataBean != null) {
            memorialSjBeanList.addAll(dataBean);
            deadInfoAdapter.notifyDataSetChanged();
        }
        // Called on every success, including an empty page, so the refresh animation always ends.
        stopRefreshLoadmore();
        // An empty list hides the whole story section, as when a refresh returns no stories.
        if (memorialSjBeanList.size() == 0) {
            llList.setVisibility(View.GONE);
        } else {
            llList.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void lifeStoryError(String errMsg) {
        ToastUtils.show(errMsg);
        // Undoes the increment from onLoadMore so the next attempt asks for the same page again.
        // Example: a failed request for page 3 sets mPage back to 2, and the retry requests 3.
        // Page 1 is never lowered.
        if (mPage > 1) {
            mPage--;
        }
        stopRefreshLoadmore();
    }

    @Override
    public void setPresenter(DeadInforContract.Present presenter) {
    }

    public void initDataView() {
        // Record 0 fills the first panel, and any null or empty field shows fixed placeholder text
        // instead.
        if (deadInfoBeanList.size() > 0) {
            DeadInfoBean infoBean = deadInfoBeanList.get(0);
            if (TextUtils.isEmpty(infoBean.getGraveaplaceName())) {
                tvOnePlace.setText("未知");
            } else {
                tvOnePlace.setText(infoBean.getGraveaplaceName());
            }
            if (TextUtils.isEmpty(infoBean.getDeathTime())) {
                tvOneDay.setText("未知");
            } else {
                tvOneDay.setText(infoBean.getDeathTime());
            }
            if (TextUtils.isEmpty(infoBean.getDeathCause())) {
                tvOneResonal.setText("未知");
            } else {
                tvOneResonal.setText(infoBean.getDeathCause());
            }
            if (TextUtils.isEmpty(infoBean.getAppellative())) {
                tvReleate.setText("未知");
            } else {
                tvReleate.setText(infoBean.getAppellative());
            }
            if (TextUtils.isEmpty(infoBean.getBirthplaceName())) {
                tvOneBirth.setText("未知");
            } else {
                tvOneBirth.setText(infoBean.getBirthplaceName());
            }
            if (TextUtils.isEmpty(infoBean.getSynopsis())) {
                tvOneJiesao.setText("暂无");
            } else {
                tvOneJiesao.setText(infoBean.getSynopsis());
            }
            // An empty synopsis hides the more button; the posted check further down can still
            // change the button's visibility.
            if (TextUtils.isEmpty(infoBean.getSynopsis())) {
                tvOneMoere.setVisibility(View.GONE);
            } else {
                tvOneMoere.setVisibility(View.VISIBLE);
            }

        }
        // The second panel is made visible only when a second record exists.
        if (deadInfoBeanList.size() > 1) {
            DeadInfoBean infoBean = deadInfoBeanList.get(1);
            llTwo.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(infoBean.getGraveaplaceName())) {
                tvTwoPlace.setText("未知");
            } else {
                tvTwoPlace.setText(infoBean.getGraveaplaceName());
            }
            if (TextUtils.isEmpty(infoBean.getDeathTime())) {
                tvTwoDay.setText("未知");
            } else {
                tvTwoDay.setText(infoBean.getDeathTime());
            }
            if (TextUtils.isEmpty(infoBean.getDeathCause())) {
                tvTwoResonal.setText("未知");
            } else {
                tvTwoResonal.setText(infoBean.getDeathCause());
            }
            if (TextUtils.isEmpty(infoBean.getAppellative())) {
                tvTwoRelate.setText("未知");
            } else {
                tvTwoRelate.setText(infoBean.getAppellative());
            }
            if (TextUtils.isEmpty(infoBean.getBirthplaceName())) {
                tvTwoBirthplace.setText("未知");
            } else {
                tvTwoBirthplace.setText(infoBean.getBirthplaceName());
            }
            if (TextUtils.isEmpty(infoBean.getSynopsis())) {
                tvTwoJisao.setText("暂无");
            } else {
                tvTwoJisao.setText(infoBean.getSynopsis());
            }
            if (TextUtils.isEmpty(infoBean.getSynopsis())) {
                tvTwoMore.setVisibility(View.GONE);
            } else {
                tvTwoMore.setVisibility(View.VISIBLE);
            }
            // Line count is only known after layout, so check it once the view is drawn
            tvTwoJisao.post(new Runnable() {
                @Override
                public void run() {
                    // Follows the same rule as the first panel: more than 3 lines shows the button
                    // and collapses the text, otherwise the button is hidden even if it was shown
                    // above.
                    if (tvTwoJisao.getLineCount() > 3) {
                        tvTwoMore.setVisibility(View.VISIBLE);
                        showContentTwo();
                    } else {
                        tvTwoMore.setVisibility(View.GONE);
                    }
                }
            });
        }
        // Reads the first synopsis's line count once the view is laid out. Both the more button and
        // isExpand follow whether it exceeds 3 lines.
        tvOneJiesao.post(new Runnable() {
            @Override
            public void run() {
                if (tvOneJiesao.getLineCount() > 3) {
                    isExpand = true;
                    tvOneMoere.setVisibility(View.VISIBLE);
                    // Example: with a 5-line synopsis the count is 5, so showContent takes its
                    // first branch, cuts the text to 3 lines and sets the expand label. The next
                    // tap sees 3 and lifts the limit.
                    showContent();
                } else {
                    isExpand = false;
                    // This branch is also reached when no record arrived, because the check runs
                    // outside the size tests.
                    tvOneMoere.setVisibility(View.GONE);
                }
            }
        });
    }
}
