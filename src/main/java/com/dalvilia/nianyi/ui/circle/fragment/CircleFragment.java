/*
 * Shows a paged feed of circle posts with pull-to-refresh and load-more, and acts as the view side
 * of CirclePresent. Each list action (pin, delete, report, comment, like, reward, share, image
 * preview) either calls the presenter or opens an activity, and the result comes back through one
 * of the contract callbacks below. Those callbacks carry no row index, so the row being acted on
 * is kept in dealPosition until its success callback updates it. A refreshed first page is written
 * to a local table as JSON and read back when a fetch fails while the list is empty. Video rows
 * start playing when scrolling stops and are released on detach, pause and stop.
 */
package com.dalvilia.nianyi.ui.circle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.zxing.WriterException;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BaseFragment;
import com.dalvilia.nianyi.dialog.CommentDialog;
import com.dalvilia.nianyi.dialog.CommentShareDialog;
import com.dalvilia.nianyi.dialog.dialogbonus.IDialog;
import com.dalvilia.nianyi.dialog.dialogbonus.LDialog;
import com.dalvilia.nianyi.ui.circle.activity.CircleSearchActivity;
import com.dalvilia.nianyi.ui.circle.activity.GiveRewardActivity;
import com.dalvilia.nianyi.ui.circle.activity.PersonCircleActicity;
import com.dalvilia.nianyi.ui.circle.activity.PreviewBigImageActivity;
import com.dalvilia.nianyi.ui.circle.activity.PublishCircleActivity;
import com.dalvilia.nianyi.ui.circle.activity.RewardListActivity;
import com.dalvilia.nianyi.ui.circle.circledb.CircleDBHepler;
import com.dalvilia.nianyi.ui.circle.circledb.CircleData;
import com.dalvilia.nianyi.ui.circle.eneity.PersonCircleBgEvent;
import com.dalvilia.nianyi.ui.circle.httpresuest.AddCommendResult;
import com.dalvilia.nianyi.ui.circle.httpresuest.BonusResultBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleContract;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleDeleteResult;
import com.dalvilia.nianyi.ui.circle.httpresuest.CirclePresent;
import com.dalvilia.nianyi.ui.circle.httpresuest.FileListBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.PraiseListBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.YQCodeBean;
import com.dalvilia.nianyi.ui.circle.recyclerview.CircleBaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;
import com.dalvilia.nianyi.ui.my.feedback.ReportBackActivity;
import com.dalvilia.nianyi.utils.BitmapUtil;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.JSONUtil;
import com.dalvilia.nianyi.utils.LangHelper;
import com.dalvilia.nianyi.utils.StatusBarUtils;
import com.dalvilia.nianyi.utils.StrUtils;
import com.dalvilia.nianyi.utils.emojiUtil.expression.ExpressionInputDialog;
import com.dalvilia.nianyi.widget.ActionSheetDialog;
import com.dalvilia.nianyi.widget.EmptyLayout;
import com.dalvilia.nianyi.widget.picture.tools.DoubleUtils;
import com.yzq.zxinglibrary.encode.CodeCreator;

import it.com.jiaozivideoplayer.JZMediaManager;
import it.com.jiaozivideoplayer.Jzvd;
import it.com.jiaozivideoplayer.JzvdMgr;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * One object receives row clicks and empty-view clicks from the adapter, refresh and load-more
 * from the refresh layout, and every network result from the presenter contract, so all of them
 * share the fields declared below.
 */
public class CircleFragment extends BaseFragment implements CircleBaseRecyclerViewAdapter.OnItemClickListner,
        CircleBaseRecyclerViewAdapter.OnEmptyViewClickListner,
        OnRefreshLoadMoreListener, CircleContract.View {
    @BindView(R.id.circle_fragment_root)
    LinearLayout circleFragmentRoot;
    /**
     * Stays false until the first isInvisible call and is then set to true. Until then
     * isVisibility and isInvisible do nothing, so the first hide neither fetches the remind count
     * nor calls levelTime.
     */
    private boolean isNead = false;

    /**
     * These codes only route onActivityResult. Three of them just reload page 1, and the reward
     * code updates a single row in place.
     */
    private static final int PUBLISH_CIRCLE_REQUEST_CODE = 3001;//发布圈子请求吗
    private static final int GIVE_REWARD_REQUEST_CODE = 3002;//打赏请求吗
    private static final int CIRCLE_REFRESH_REQUEST_CODE = 3003;//圈子详情刷新请求码
    private static final int CIRCLE_SEARCH_REQUEST_CODE = 3004;//圈子搜索请求码
    @BindView(R.id.circle_tv_title)
    TextView mCircleTvTitle;
    @BindView(R.id.circle_iv_search)
    ImageView mCircleIvSearch;
    @BindView(R.id.circle_iv_publish)
    ImageView mCircleIvPublish;
    @BindView(R.id.circle_recyclerview)
    RecyclerView mCircleRecyclerView;
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.circle_refreshlayout)
    SmartRefreshLayout mRefreshLayout;
    Unbinder unbinder;
    /**
     * Index of the row whose delete, like or comment result is still pending. Each action
     * overwrites it before its request is sent, so a success callback always updates the row of
     * the most recent such action.
     */
    private int dealPosition;
    private CircleBaseRecyclerViewAdapter adapter;
    /**
     * Receives the adapter's list after each successful load. Until then it holds the empty list
     * handed to the adapter in initView.
     */
    private List<CircleBean> circleList;
    private MediaPlayer mMediaPlayer;
    /**
     * True only from loadMoreData until stopRefreshAndLoadMore. The list callbacks read it to
     * decide whether a page is appended or replaces the list.
     */
    private boolean isLoadMore;
    /**
     * One-based page number. autoRefresh resets it to 1, loadMoreData increments it before
     * requesting, and a failed load-more steps it back.
     */
    private int page;
    private CommentDialog commentDialog;
    private CirclePresent mPresent;
    /**
     * Platform picked in the share dialog. It is held here because the invite-code request is
     * asynchronous and the actual share happens later, in getYQCodeSuccess.
     */
    private SHARE_MEDIA shareStyle;
    /**
     * Local table holding the most recent refreshed first page, one JSON string per post.
     */
    private CircleDBHepler circleDBHepler;

    //     友盟回调监听
    private UMShareListener shareListener = new UMShareListener() {
        //分享开始的回调
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("SHARE", platform.toString());
        }

        /**
         * 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(final SHARE_MEDIA platform) {
            ToastUtils.show(R.string.share_success);
        }

        /**
         * 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show(R.string.share_failure);
            Log.e("SHARE", t.toString());
        }

        /**
         * 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show(R.string.cancle_share);
            Log.e("SHARE", platform.getName());
        }
    };

    /**
     * Builds the cache helper and the presenter with this fragment as its view. Both must exist
     * before any fetch or lifecycle callback below uses them.
     */
    @Override
    protected void initVariables() {
        circleDBHepler = new CircleDBHepler(mActivity);
        mPresent = new CirclePresent(mActivity, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_circle;
    }

    @Override
    protected boolean isNeedLazy() {
        return true;
    }

    @Override
    public void initView(View view) {
        // Pads the root by the status bar height so the title bar sits below the status bar on
        // KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            circleFragmentRoot.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        }
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // A one-span grid lays rows out like a vertical list. The scroll listener casts the layout
        // manager back to GridLayoutManager, so changing its type means changing both places.
        final GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 1);
        mCircleRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.recyclerview_custom_little_divider));
        mCircleRecyclerView.addItemDecoration(divider);
        circleList = new ArrayList<>();
        adapter = new CircleBaseRecyclerViewAdapter(mActivity, this);
        mCircleRecyclerView.setAdapter(adapter);
        // The adapter starts with the empty list and stays empty until the first page arrives
        // through getCircleListSuccess or the cache fallback.
        adapter.updateData(circleList);
        initListenner();
    }

    /**
     * Adds the two listeners that drive inline video playback as rows scroll.
     */
    private void initListenner() {
        adapter.setOnEmptyViewClickListner(this);
        //在RecyclerView 需要为视频列表的时候才需要有
        mCircleRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When a row whose player holds the URL now playing leaves the window, all videos
                // are released. The exception is a current player in full-screen mode, which keeps
                // playing because its row is off screen by design.
                Jzvd jzvd = (Jzvd) view.findViewById(R.id.videoplayer);
                if (jzvd != null && jzvd.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                    Jzvd currentJzvd = JzvdMgr.getCurrentJzvd();
                    if (currentJzvd != null && currentJzvd.currentScreen != Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
        mCircleRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Autoplay is checked only once scrolling settles, not on every scroll frame. If
                // the first visible row has dynamic type 2, the adapter is asked to play it with
                // its view holder. The size check runs before get, so an empty list is never
                // indexed.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    GridLayoutManager l = (GridLayoutManager) mCircleRecyclerView.getLayoutManager();
                    int adapterNowPos = l.findFirstVisibleItemPosition();
                    if (adapter.getDataList() != null && adapter.getDataList().size() != 0 && adapter.getDataList().get(adapterNowPos).getDynamicType() == 2) {
                        RecyclerView.ViewHolder viewHolder = mCircleRecyclerView.findViewHolderForAdapterPosition(adapterNowPos);
                        adapter.playVideo(adapterNowPos, viewHolder);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Runs each time the fragment is shown after the first hide. It asks for the remind count of
     * the cached user, whose id defaults to "0" and is parsed to a Long.
     */
    @Override
    protected void isVisibility() {
        if (isNead) {
            Log.e("dsflkahhhhhhhhh", "可见+1");
            mPresent.getRemindCircleData(Long.valueOf(CacheUtils.getString("user_id", "0")), 0);
        }
    }

    /**
     * The first call only arms isNead. Every later hide calls levelTime.
     */
    @Override
    protected void isInvisible() {
        if (isNead) {
            Log.e("dsflkahhhhhhhhh", "不可见+2");
            levelTime();
        }
        isNead = true;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    /**
     * Starting the layout's refresh animation calls onRefresh, which loads page 1 through
     * autoRefresh.
     */
    @Override
    public void loadData() {
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void initImmersionBar() {

    }

    /**
     * Publishing passes the current user's own releate_id as relativeId. A RESULT_OK from either
     * screen reloads the list in onActivityResult.
     */
    @OnClick({R.id.circle_iv_publish, R.id.circle_iv_search})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.circle_iv_publish:
                Intent intent = new Intent(mActivity, PublishCircleActivity.class);
                intent.putExtra("relativeId", Long.valueOf(CacheUtils.getString("releate_id", "0")));
                startActivityForResult(intent, PUBLISH_CIRCLE_REQUEST_CODE);
                break;
            case R.id.circle_iv_search:
                Intent intentSearch = new Intent(mActivity, CircleSearchActivity.class);
                startActivityForResult(intentSearch, CIRCLE_SEARCH_REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the person page for the row's relative, passing the row position along. A RESULT_OK
     * from that page reloads the whole list.
     */
    @Override
    public void doItemClickListner(View v, int position) {
        Log.e("CIRCLE_ITEM", "item" + position);
        CircleBean circleBean = adapter.getDataList().get(position);
        Intent intent = new Intent(mActivity, PersonCircleActicity.class);
        intent.putExtra("relativeId", Long.valueOf(circleBean.getRelativeId()));
        intent.putExtra("position", position);
        startActivityForResult(intent, CIRCLE_REFRESH_REQUEST_CODE);
    }

    /**
     * EventBus subscriber, registered because isBindEventBus returns true. The event's position
     * must index the current list, or get throws. notifyDataSetChanged rebinds every row, not just
     * the changed one.
     */
    @Subscribe
    public void updatePersonBg(PersonCircleBgEvent event) {
        int bgPosition = event.getBgPosition();
        String bgUrl = event.getBgUrl();
        adapter.getDataList().get(bgPosition).setBackgroundUrl(bgUrl);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void doItemClickDeal(View v, int position) {
        showDealDialog(position);
        Log.e("CIRCLE_ITEM", "更多" + position);
    }

    /**
     * Builds the row's action sheet from two tests: whether the row has a dynamicId, and whether
     * its relatives match the cached releate_id. Sheet items call the presenter with 1 for the
     * stick item and 0 for the cancel-stick item.
     */
    private void showDealDialog(final int position) {
        final CircleBean circleBean = adapter.getDataList().get(position);
        ActionSheetDialog sheetDialog = new ActionSheetDialog(mActivity).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        // Rows without a dynamicId get a sheet only when they belong to another relative, with a
        // pin toggle and report. For the user's own such row nothing is shown.
        if (StrUtils.isEmpty(circleBean.getDynamicId())) {
            if (!CacheUtils.getString("releate_id", "0").equals(circleBean.getRelativeId())) {
                if (circleBean.isTop()) {
                    sheetDialog.addSheetItem(getResources().getString(R.string.memorial_cancel_stick), ActionSheetDialog.SheetItemColor.GREY,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    mPresent.makeTop(Long.valueOf(circleBean.getRelativeId()), Long.valueOf(CacheUtils.getString("user_id", "0"))
                                            , 0);
                                }
                            });
                } else {
                    sheetDialog.addSheetItem(getResources().getString(R.string.memorial_stick), ActionSheetDialog.SheetItemColor.GREY,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    mPresent.makeTop(Long.valueOf(circleBean.getRelativeId()), Long.valueOf(CacheUtils.getString("user_id", "0"))
                                            , 1);
                                }
                            });
                }
                sheetDialog.addSheetItem(getResources().getString(R.string.memorial_jubao), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                readyGo(ReportBackActivity.class);
                            }
                        });
                sheetDialog.show();
            }
        } else {
            // Example with releate_id "7": a row with relativeId "7", targerRelativeId "9" and a
            // dynamicId shows no pin item, because it is the user's own. It shows delete, because
            // the author matches, and report.
            if (!CacheUtils.getString("releate_id", "0").equals(circleBean.getRelativeId())) {
                if (circleBean.isTop()) {
                    sheetDialog.addSheetItem(getResources().getString(R.string.memorial_cancel_stick), ActionSheetDialog.SheetItemColor.GREY,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    mPresent.makeTop(Long.valueOf(circleBean.getRelativeId()), Long.valueOf(CacheUtils.getString("user_id", "0"))
                                            , 0);
                                }
                            });
                } else {
                    sheetDialog.addSheetItem(getResources().getString(R.string.memorial_stick), ActionSheetDialog.SheetItemColor.GREY,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    mPresent.makeTop(Long.valueOf(circleBean.getRelativeId()), Long.valueOf(CacheUtils.getString("user_id", "0"))
                                            , 1);
                                }
                            });
                }
            }
            // Delete is offered when the current relative is either the post's target or its
            // author.
            if (CacheUtils.getString("releate_id", "0").equals(circleBean.getTargerRelativeId()) ||
                    CacheUtils.getString("releate_id", "0").equals(circleBean.getRelativeId())) {
                sheetDialog.addSheetItem(getResources().getString(R.string.dialog_delete), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The row index is stored before the request so that
                                // deleteCircleSuccess can find the row to rewrite.
                                dealPosition = position;
                                mPresent.deleteCircle(Long.valueOf(circleBean.getDynamicId()),
                                        Long.valueOf(CacheUtils.getString("user_id", "0")));
                            }
                        });
            }
            sheetDialog.addSheetItem(getResources().getString(R.string.memorial_jubao), ActionSheetDialog.SheetItemColor.GREY,
                    new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onClick(int which) {
                            readyGo(ReportBackActivity.class);
                        }
                    });
            sheetDialog.show();
        }
    }

    /**
     * Comments through the emoji input dialog, with the poster's name as the hint. The post id
     * comes from the row, and the last argument is always an empty string.
     */
    @Override
    public void doItemClickCommend(View v, final int position) {
        final CircleBean circleBean = adapter.getDataList().get(position);
        final ExpressionInputDialog expressionInputDialog = new ExpressionInputDialog(mActivity);
        expressionInputDialog.showAtLocation();
        expressionInputDialog.setHitText("评论：" + circleBean.getName());
        expressionInputDialog.setOnSendClickListener(new ExpressionInputDialog.OnSendClickListener() {
            @Override
            public void onSendClick(String content) {
                // The index is set at send time, not when the dialog opens, so addCommendSuccess
                // bumps the row that actually received the comment.
                dealPosition = position;
                mPresent.addCommend(Long.valueOf(CacheUtils.getString("user_id", "0")),Long.valueOf(circleBean.getDynamicId()), content,"");
                expressionInputDialog.dismiss();
            }
        });
        Log.e("CIRCLE_ITEM", "评论" + position);
    }

    @Override
    public void doItemClickZan(View v, int position) {
        // Ignores rapid repeat taps, so a second tap cannot send the opposite request before the
        // first returns. The praise flag is flipped only in giveLikeSuccess.
        if (!DoubleUtils.isFastDoubleClick()) {
            dealPosition = position;
            CircleBean circleBean = adapter.getDataList().get(position);
            // An already praised row sends 0 and any other row sends 1. The presenter has separate
            // error callbacks for the two cases.
            if (circleBean.isIsPraise()) {
                mPresent.giveLike(Long.valueOf(circleBean.getDynamicId()),
                        Long.valueOf(CacheUtils.getString("user_id", "0"))
                        , 0);
            } else {
                mPresent.giveLike(Long.valueOf(circleBean.getDynamicId()),
                        Long.valueOf(CacheUtils.getString("user_id", "0"))
                        , 1);
            }
            Log.e("CIRCLE_ITEM", "点赞" + position);
        }
    }

    @Override
    public void doItemClickShang(View v, int position) {
        CircleBean circleBean = adapter.getDataList().get(position);
        // When the current relative is the post's target, the reward list opens. Otherwise the
        // give-reward screen opens, and the position is returned so onActivityResult can update
        // the count.
        if (CacheUtils.getString("releate_id", "0").equals(circleBean.getTargerRelativeId())) {
            Intent rewardIntent = new Intent(mActivity, RewardListActivity.class);
            rewardIntent.putExtra("dynamicId", Long.valueOf(circleBean.getDynamicId()));
            startActivity(rewardIntent);
        } else {
            // An empty userId is replaced by "0", because Long.valueOf on an empty string would
            // throw NumberFormatException.
            if (!TextUtils.isEmpty(circleBean.getUserId())) {
                Intent giveRewardIntent = new Intent(mActivity, GiveRewardActivity.class);
                giveRewardIntent.putExtra("dynamicId", Long.valueOf(circleBean.getDynamicId()));
                giveRewardIntent.putExtra("targetUserId", Long.valueOf(circleBean.getUserId()));
                giveRewardIntent.putExtra("position", position);
                startActivityForResult(giveRewardIntent, GIVE_REWARD_REQUEST_CODE);
            } else {
                Intent giveRewardIntent = new Intent(mActivity, GiveRewardActivity.class);
                giveRewardIntent.putExtra("dynamicId", Long.valueOf(circleBean.getDynamicId()));
                giveRewardIntent.putExtra("targetUserId", Long.valueOf("0"));
                giveRewardIntent.putExtra("position", position);
                startActivityForResult(giveRewardIntent, GIVE_REWARD_REQUEST_CODE);
            }
        }
        Log.e("CIRCLE_ITEM", "打赏" + position);
    }

    /**
     * Picking a platform only stores it and asks for the invite code of the current relative. The
     * share itself continues in getYQCodeSuccess, and the download action does nothing.
     */
    @Override
    public void doItemClickShare(View v, final int position) {
        final CommentShareDialog shareDialog = new CommentShareDialog(mActivity, false);
        shareDialog.setOnShareClickListenner(new CommentShareDialog.OnShareClickListenner() {
            @Override
            public void share(SHARE_MEDIA style) {
                shareStyle = style;
                mPresent.getYQCode(Long.valueOf(CacheUtils.getString("releate_id", "0")));
            }

            @Override
            public void download() {

            }
        });
        shareDialog.show();
        Log.e("CIRCLE_ITEM", "分享" + position);
    }

    /**
     * Reached for a row without a dynamicId. It opens the publish screen for that row's relative,
     * and a successful publish reloads the list.
     */
    @Override
    public void doItemClickDefault(View v, int position) {
        CircleBean circleBean = adapter.getDataList().get(position);
        Intent intent = new Intent(mActivity, PublishCircleActivity.class);
        intent.putExtra("relativeId", Long.valueOf(circleBean.getRelativeId()));
        startActivityForResult(intent, PUBLISH_CIRCLE_REQUEST_CODE);
    }

    @Override
    public void doItemClickMorePicture(View v, int position, int childPosition) {
        // The files are copied into an ArrayList because putSerializable needs a Serializable
        // list. A null or empty file list gives an empty preview list, and childPosition becomes
        // the starting index.
        List<FileListBean> fileList = adapter.getDataList().get(position).getFileList();
        ArrayList<FileListBean> iamgeList = new ArrayList<>();
        if (fileList != null && fileList.size() > 0) {
            for (int i = 0; i < fileList.size(); i++) {
                iamgeList.add(fileList.get(i));
            }
        }
        Intent intent = new Intent(mActivity, PreviewBigImageActivity.class);
        Bundle args = new Bundle();
        args.putSerializable("IMAGES", iamgeList);
        args.putInt("INDEX", childPosition);
        intent.putExtra("BUNDLE", args);
        startActivity(intent);
    }

    /**
     * Retrying from the empty view goes through the same animated refresh as pull-to-refresh.
     */
    @Override
    public void doEmptyViewClickListner(View v) {
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        autoRefresh();
    }

    /**
     * A failed load-more steps the page back so the next attempt asks for the same page. For
     * example, page 3 fails, page returns to 2, and the next load-more requests 3 again. The page
     * > 1 test keeps the page at 1 or more.
     */
    @Override
    public void getCircleListError(String errMsg) {
        if (isLoadMore && page > 1) {
            page--;
        }
        mEmptyLayout.setVisibility(View.GONE);
        mCircleRecyclerView.setVisibility(View.VISIBLE);
        ToastUtils.show(errMsg);
        // The cache is read only when nothing is listed, so a failure never replaces rows already
        // on screen. Each cached row is decoded from its JSON string.
        if (adapter.getDataList() == null || adapter.getDataList().size() <= 0) {
            List<CircleData> circleDatas = circleDBHepler.queryAll();
            if (circleDatas != null && circleDatas.size() > 0) {
                List<CircleBean> circleBeans = new ArrayList<>();
                if (circleDatas != null && circleDatas.size() > 0) {
                    for (int i = 0; i < circleDatas.size(); i++) {
                        String circleDat = circleDatas.get(i).getCircleDat();
                        CircleBean circleBean = JSONUtil.fromJson(circleDat, CircleBean.class);
                        circleBeans.add(circleBean);
                    }
                    adapter.updateData(circleBeans);
                }
            }
        }
        // Runs on both success and failure paths, so the spinner always stops and isLoadMore is
        // cleared.
        stopRefreshAndLoadMore();
    }

    @Override
    public void getCircleListSuccess(List<CircleBean> data) {
        mEmptyLayout.setVisibility(View.GONE);
        mCircleRecyclerView.setVisibility(View.VISIBLE);
        if (data != null) {
            if (data.size() > 0) {
                // Load-more pages are appended but never cached, so the table only ever mirrors
                // the latest page 1.
                if (isLoadMore) {
                    adapter.addMoreData(data);
                } else {
                    // On refresh, the old cache is cleared before the new page is saved, so the
                    // table never mixes two refreshes. The list on screen is replaced afterwards.
                    List<CircleData> circleDatas = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        CircleData circleData = new CircleData();
                        String s = JSONUtil.toJSON(data.get(i));
                        circleData.setCircleDat(s);
                        circleDatas.add(circleData);
                    }
                    if (circleDBHepler.queryAll() != null && circleDBHepler.queryAll().size() > 0) {
                        circleDBHepler.deleteTable();
                    }
                    circleDBHepler.save(circleDatas);
                    adapter.updateData(data);
                }
                circleList = adapter.getDataList();
            } else {
                // An empty first page on refresh clears the list and the cache. An empty
                // load-more page shows the no-more-data toast only when rows are already listed.
                if (!isLoadMore) {
                    if (circleDBHepler.queryAll() != null && circleDBHepler.queryAll().size() > 0) {
                        circleDBHepler.deleteTable();
                    }
                    adapter.updateData(data);
                    circleList = adapter.getDataList();
                } else if (adapter.getDataList().size() > 0) {
                    ToastUtils.show(getString(R.string.memorial_no_more_data));
                }
            }
        } else {
            // A null page shows the error toast and leaves the current list untouched.
            ToastUtils.show(getString(R.string.noErrorTitle));
        }
        stopRefreshAndLoadMore();
    }

    /**
     * Reloads from page 1 so the row shows its new pin state.
     */
    @Override
    public void topSuccess(BaseEneity baseEneity) {
        autoRefresh();
    }

    @Override
    public void makeTopError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void cancleTopError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void deleteCircleSuccess(CircleDeleteResult data) {
        // The response describes what should now fill the row. When it has a dynamicId, the row is
        // overwritten field by field, with the source user and relative mapped to userId and
        // relativeId. A null file list becomes empty.
        CircleBean circleBean = adapter.getDataList().get(dealPosition);
        if (!StrUtils.isEmpty(data.getDynamicId())) {
            circleBean.setContent(StrUtils.isEmpty(data.getContent()) ? "" : data.getContent());
            if (data.getFileList() != null) {
                circleBean.setFileList(data.getFileList());
            } else {
                circleBean.setFileList(new ArrayList<FileListBean>());
            }
            circleBean.setIsPraise(data.isIsPraise());
            circleBean.setGmtCreate(data.getGmtCreate());
            circleBean.setPraiseNumber(data.getPraiseNumber());
            circleBean.setConmentNumber(data.getConmentNumber());
            circleBean.setRewardNumber(data.getRewardNumber());
            circleBean.setTargerRelativeId(data.getTargerRelativeId());
            circleBean.setTargerUserId(data.getTargerUserId());
            circleBean.setDynamicId(data.getDynamicId());
            circleBean.setDynamicType(data.getDynamicType());
            circleBean.setUserId(data.getSourceUserId());
            circleBean.setRelativeId(data.getSourceRelativeId());
            circleBean.setIsShare(data.getIsShare());
            adapter.resetItem(dealPosition, circleBean);
        } else {
            // Without a dynamicId, the row becomes a bare bean that keeps only the relative's
            // identity and pin flag. That row then takes the empty-dynamicId branch of
            // showDealDialog and the default click path.
            CircleBean defaultCircleBean = new CircleBean();
            defaultCircleBean.setAppellation(circleBean.getAppellation());
            defaultCircleBean.setTop(circleBean.isTop());
            defaultCircleBean.setName(circleBean.getName());
            defaultCircleBean.setRelativeId(circleBean.getRelativeId());
            defaultCircleBean.setSex(circleBean.getSex());
            adapter.resetItem(dealPosition, defaultCircleBean);
        }
    }

    @Override
    public void deleteCircleError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void giveLikeSuccess(List<PraiseListBean> data) {
        // The returned list is not read. The flag is flipped locally and the count adjusted by
        // one, so a praised row with 5 becomes unpraised with 4, and an unpraised row with 5
        // becomes praised with 6.
        List<CircleBean> dataList = adapter.getDataList();
        CircleBean circleBean = dataList.get(dealPosition);
        if (circleBean.isIsPraise()) {
            circleBean.setIsPraise(false);
            circleBean.setPraiseNumber(circleBean.getPraiseNumber() - 1);
        } else {
            circleBean.setIsPraise(true);
            circleBean.setPraiseNumber(circleBean.getPraiseNumber() + 1);
        }
        adapter.resetItem(dealPosition, circleBean);
    }

    @Override
    public void giveLikeError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void cancleGiveLikeError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void addCommendError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * Only the count changes, by one. The new comment itself is not added to the row.
     */
    @Override
    public void addCommendSuccess(AddCommendResult addCommendResult) {
        CircleBean circleBean = adapter.getDataList().get(dealPosition);
        circleBean.setConmentNumber(circleBean.getConmentNumber() + 1);
        adapter.resetItem(dealPosition, circleBean);
    }

    @Override
    public void getRemindCircleDataError(String errMsg) {
    }

    /**
     * Parses the count, so a non-numeric string throws NumberFormatException. It passes true to
     * setCircleUnread exactly when the count is 0, and only when hosted by MainActivity.
     */
    @Override
    public void getRemindCircleDataSuccess(String remindNum) {
        if (getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).setCircleUnread(Integer.valueOf(remindNum) == 0);
    }

    @Override
    public void levelTimeSuccess(BaseEneity baseEneity) {

    }

    @Override
    public void levelTimeError(String errMsg) {

    }

    @Override
    public void getYQCodeSuccess(YQCodeBean codeBean) {
        // Builds the share image step by step. The launcher icon is decoded as the QR logo, and
        // the stream is closed in finally even if decoding fails. The code URL is encoded as a 400
        // by 400 QR code and placed in the share layout, and that view is rendered to a bitmap.
        try {
            InputStream stream = mActivity.getResources().openRawResource(R.mipmap.ic_launcher);
            Bitmap logoBtp;
            try {
                logoBtp = BitmapFactory.decodeStream(stream);
            } finally {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            Bitmap qrImage = CodeCreator.createQRCode(codeBean.getQrCodeUrl(), 400, 400, logoBtp);
            View view = LayoutInflater.from(mActivity).inflate(R.layout.share_comment_bg_layout, null, false);
            ImageView logoIv = (ImageView) view.findViewById(R.id.logo_zing);
            logoIv.setImageBitmap(qrImage);
            Bitmap bitmap = BitmapUtil.view2Btp(view);
            // The image is its own thumbnail. It is shared to the platform stored in shareStyle,
            // with shareListener reporting the outcome.
            UMImage imagelocal = new UMImage(mActivity, bitmap);
            imagelocal.setThumb(imagelocal);
            new ShareAction(mActivity).withMedia(imagelocal)
                    .setPlatform(shareStyle)
                    .setCallback(shareListener)
                    .share();
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getYQCodeError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * Shows the bonus dialog with the amount formatted by LangHelper. Both the close icon and the
     * receive button only dismiss it.
     */
    @Override
    public void shareBonusSuccess(final BonusResultBean bonusResultBean) {
        LDialog.Builder builder = new LDialog.Builder(mActivity);
        builder.setDialogView(R.layout.layout_bonus_dialog)
                .setWindowBackgroundP(0.5f)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                        TextView bonusTitle = (TextView) view.findViewById(R.id.layout_bonus_title);
                        TextView bonusDescribe = (TextView) view.findViewById(R.id.layout_bonus_describe);
                        TextView bonusNum = (TextView) view.findViewById(R.id.layout_bonus_num);
                        bonusTitle.setText(R.string.share_success);
                        bonusDescribe.setText(R.string.bonus_describe);
                        bonusNum.setText(LangHelper.regularizePrice(bonusResultBean.getBonusMoney()));
                        ImageView iv_close = (ImageView) view.findViewById(R.id.layout_bonus_close);
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        TextView receive = (TextView) view.findViewById(R.id.layout_bonus_receive);
                        receive.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setOnDismissListener(new IDialog.OnDismissListener() {
                    @Override
                    public void onDismiss(IDialog dialog) {

                    }
                })
                .show();
    }

    @Override
    public void shareBonusError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void canclePunlishCircleSuccess(BaseEneity baseEneity) {

    }

    @Override
    public void canclePunlishCircleError(String errMsg) {

    }

    @Override
    public void setPresenter(CircleContract.Present presenter) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored. The publish, detail and search codes all reload
        // page 1.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PUBLISH_CIRCLE_REQUEST_CODE:
                    autoRefresh();//发布后重新刷新圈子列表
                    break;
                case GIVE_REWARD_REQUEST_CODE://打赏后刷新打赏数量
                    if (data != null) {
                        // The position defaults to 0 when the extra is missing. The returned
                        // amount is added to the row's reward count and narrowed to int. For
                        // example, count 3 plus number 2 gives 5.
                        int position = data.getIntExtra("position", 0);
                        long number = data.getLongExtra("number", 0);
                        CircleBean circleBean = adapter.getDataList().get(position);
                        circleBean.setRewardNumber((int) (circleBean.getRewardNumber() + number));
                        adapter.resetItem(position, circleBean);
                    }
                    break;
                case CIRCLE_REFRESH_REQUEST_CODE:
                    autoRefresh();
                    break;
                case CIRCLE_SEARCH_REQUEST_CODE:
                    autoRefresh();
                    break;
            }

        }
    }

    /**
     * Stops inline playback before the list changes. The page is raised before the request, and
     * getCircleListError lowers it again if the request fails.
     */
    private void loadMoreData() {
        adapter.stopPlay();
        page++;
        isLoadMore = true;
        mPresent.getCircleList(Long.valueOf(CacheUtils.getString("user_id", "0")),
                page);
    }

    /**
     * Page 1 with isLoadMore false makes getCircleListSuccess replace the list and rewrite the
     * cache.
     */
    private void autoRefresh() {
        adapter.stopPlay();
        page = 1;
        isLoadMore = false;
        mPresent.getCircleList(Long.valueOf(CacheUtils.getString("user_id", "0")),
                page);
    }

    /**
     * Ends both animations, whichever is running, and resets isLoadMore so the next result counts
     * as a refresh unless loadMoreData sets it again.
     */
    private void stopRefreshAndLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
            isLoadMore = false;
        }
    }

    /**
     * Posts a comment from the plain comment dialog when the send key is pressed. The local dialog
     * shadows the commentDialog field.
     */
    public void showInputComment(final int position) {
        final CircleBean circleBean = adapter.getDataList().get(position);
        final CommentDialog commentDialog = new CommentDialog(mActivity);
        commentDialog.show();
        commentDialog.getEditText().setHint(R.string.circle_detail_comment_et_hint);
        commentDialog.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String conmentContent = commentDialog.getEditText().getText().toString();
                    // Empty text shows the hint as a toast and returns false, so the dialog stays
                    // open. Valid text stores the row index, sends the comment and closes the
                    // dialog.
                    if (TextUtils.isEmpty(conmentContent)) {
                        ToastUtils.show(R.string.circle_detail_comment_et_hint);
                        return false;
                    } else {
                        dealPosition = position;
                        mPresent.addCommend(Long.valueOf(CacheUtils.getString("user_id", "0")),Long.valueOf(circleBean.getDynamicId()), conmentContent,"");
                        commentDialog.dismiss();
                        return true;
                    }
                }
                return false;
            }
        });

    }

    /**
     * The remind count is fetched on every resume, independent of the isNead gate.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("dsflkahhhhhhhhh", "onResume");
        mPresent.getRemindCircleData(Long.valueOf(CacheUtils.getString("user_id", "0")), 0);
    }
    @Override
    public void onStop() {
        // Stops adapter playback before the fragment stops.
        adapter.stopPlay();
        super.onStop();
    }

    @Override
    public void onPause() {
        levelTime();
        super.onPause();
    }

    /**
     * Releases all videos and sets the circle unread flag to true on the host activity.
     */
    private void levelTime() {
        Jzvd.releaseAllVideos();
        Log.e("dsflkahhhhhhhhh", "ssssssssssss");
        ((MainActivity) getActivity()).setCircleUnread(true);
        // Unlike the other reads, this one defaults user_id to "". The request is skipped when no
        // id is cached, so Long.valueOf never receives an empty string.
        if (!TextUtils.isEmpty(CacheUtils.getString("user_id", ""))) {
            mPresent.levelTime(Long.valueOf(CacheUtils.getString("user_id", "")), 0);
        }
    }
}
