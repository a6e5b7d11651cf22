/*
 * Shows one relative's personal circle: a header with background, avatar and name, then a paged
 * feed of posts with likes, comments, rewards, picture previews, sharing and video playback.
 * Loading is chained: loadData asks the presenter for the header detail, and
 * getPersonBgDetailSuccess fills the header and calls autoRefresh, which requests page 1 of the
 * feed and, on the viewer's own circle, the remind list. Pull-to-refresh and load-more go through
 * onRefresh and onLoadMore, which fetch the header again instead while it is still missing. Row
 * actions store the row index or comment in fields before calling the presenter, and the matching
 * success callbacks read those fields back to patch the adapter row in place. Each successful
 * change sets isRefresh, and onBackPressed then returns RESULT_OK to the caller.
 */
package com.dalvilia.nianyi.ui.circle.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.dialog.CommentDialog;
import com.dalvilia.nianyi.dialog.CommentShareDialog;
import com.dalvilia.nianyi.dialog.dialogbonus.IDialog;
import com.dalvilia.nianyi.dialog.dialogbonus.LDialog;
import com.dalvilia.nianyi.ui.circle.adapter.PersonCircleAdapter;
import com.dalvilia.nianyi.ui.circle.eneity.PersonCircleBgEvent;
import com.dalvilia.nianyi.ui.circle.httpresuest.AddCommendResult;
import com.dalvilia.nianyi.ui.circle.httpresuest.BonusResultBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleBgListBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.FileListBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.PersonBgDeatailBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.PersonCircleBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.PersonCircleContract;
import com.dalvilia.nianyi.ui.circle.httpresuest.PersonCirclePresent;
import com.dalvilia.nianyi.ui.circle.httpresuest.PraiseListBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.RemindCircleListBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.YQCodeBean;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.BitmapUtil;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.LangHelper;
import com.dalvilia.nianyi.utils.PicassoUtils;
import com.dalvilia.nianyi.utils.StrUtils;
import com.dalvilia.nianyi.utils.emojiUtil.expression.ExpressionInputDialog;
import com.dalvilia.nianyi.widget.ActionSheetDialog;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.EmptyLayout;
import com.dalvilia.nianyi.widget.GradationScrollView;
import com.dalvilia.nianyi.widget.picture.tools.DoubleUtils;
import com.yzq.zxinglibrary.encode.CodeCreator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import it.com.jiaozivideoplayer.JZMediaManager;
import it.com.jiaozivideoplayer.Jzvd;
import it.com.jiaozivideoplayer.JzvdMgr;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import nianxing.it.com.matisse.Matisse;
import nianxing.it.com.matisse.MimeType;
import nianxing.it.com.matisse.internal.entity.CaptureStrategy;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts at once as the adapter's row and empty-view listener, the scroll listener, the presenter's
 * view and the refresh listener, so every callback runs on this one instance and shares its
 * fields.
 */
public class PersonCircleActicity extends BaseActivity implements
                                                       PersonCircleAdapter.OnItemClickListner,
                                                       PersonCircleAdapter.CircleEmptyCircleListner,
                                                       GradationScrollView.ScrollViewListener,
                                                       PersonCircleContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.person_circle_recyclerview)
    RecyclerView mCircleRecyclerView;
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.person_circle_refreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.scrollView)
    GradationScrollView scrollview;
    /**
     * Header bar shown over the background while the page is at the top; its measured height sets
     * the scroll threshold for the pinned bar below.
     */
    @BindView(R.id.person_circle_open_group)
    RelativeLayout mOpenGroup;
    /**
     * Pinned bar that onScrollChanged hides or shows, depending on how far the page has scrolled
     * compared with the open header's height.
     */
    @BindView(R.id.person_circle_close_group)
    RelativeLayout mCloseGroup;
    @BindView(R.id.person_circle_open_iv_back)
    ImageView mOpenIvBack;
    @BindView(R.id.person_circle_open_iv_icon)
    CircleImageView mOpenIvIcon;
    @BindView(R.id.person_circle_open_iv_search)
    ImageView mOpenIvSearch;
    @BindView(R.id.person_circle_open_name)
    TextView mOpenName;
    @BindView(R.id.person_circle_close_iv_back)
    ImageView mCloseIvBack;
    @BindView(R.id.person_circle_close_iv_icon)
    CircleImageView mCloseIvIcon;
    @BindView(R.id.person_circle_close_iv_search)
    ImageView mCloseIvSearch;
    @BindView(R.id.person_circle_close_tv_name)
    TextView mCloseTvName;
    @BindView(R.id.open_death_iv)
    ImageView mOpenDeathIv;
    @BindView(R.id.close_death_iv)
    ImageView mCloseDeathIv;
    @BindView(R.id.action_group)
    LinearLayout mActionGroup;
    @BindView(R.id.action_icon1)
    CircleImageView mActionIcon1;
    @BindView(R.id.action_icon2)
    CircleImageView mActionIcon2;
    @BindView(R.id.action_text)
    TextView mActionText;
    @BindView(R.id.person_circle_publish)
    ImageView mPublsih;
    /**
     * Background image; a tap opens the background menu, but only when the loaded header belongs
     * to the cached user.
     */
    @BindView(R.id.person_circle_bg)
    ImageView mPersonCircleBg;
    /**
     * Adapter position last passed to playVideo. It starts at 0, so scrolling onto row 0 never
     * starts playback from onScrollChanged, and it only changes when a video row (type 2) is
     * reached.
     */
    private int childAdapterPosition;
    /**
     * Remind entries from the last getRemindCircleDataSuccess. They are passed whole to
     * CircleRemindActionActivity, and getActionIcons deduplicates them.
     */
    private ArrayList<RemindCircleListBean> actionList;
    /**
     * Height of the open header, read once in the first global layout callback. Until then it is
     * 0, and onScrollChanged then shows the pinned bar for any positive scroll.
     */
    private int height;
    /**
     * True from loadMoreData until stopRefreshAndLoadMore. The list callbacks read it to choose
     * between appending and replacing rows, and to decide whether a failure rolls the page back.
     */
    private boolean isLoadMore;
    private PersonCircleAdapter adapter;
    /**
     * Starts as the empty list first handed to the adapter, and is pointed at the adapter's own
     * list after every non-empty load.
     */
    private List<PersonCircleBean> personCircleList;
    private PersonCirclePresent mPresent;
    private int commendPosition;
    /**
     * Id of the relative whose circle is shown, from the intent extra (0 when absent). It is sent
     * with every feed request and passed on to the publish screen.
     */
    private long relativeId;
    /**
     * Row index saved before a like or comment-delete request; giveLikeSuccess and
     * deleteCommendSuccess use it to find the row to update.
     */
    private int dealPosition;
    /**
     * Set by every successful change (comment, like, background, result from another screen).
     * onBackPressed then returns RESULT_OK so the opener can reload.
     */
    private boolean isRefresh;
    /**
     * One-based feed page. autoRefresh sets it to 1, loadMoreData increments it, and a failed
     * load-more decrements it again.
     */
    private int page;

    /**
     * Request codes that onActivityResult switches on; the five values must stay distinct.
     */
    private static final int PUBLISH_CIRCLE_REQUEST_CODE = 4001;
    private static final int GIVE_REWARD_REQUEST_CODE = 4002;
    private static final int REQESTCODR_CHOOSE_CAMERA_BG = 4003;
    private static final int REQESTCODR_CHOOSE_NORMAL_BG = 4004;
    private static final int REQESTCODR_CIRCLE_DETAIL_DELETE = 4005;

    /**
     * Position extra from the intent, sent back unchanged inside the PersonCircleBgEvent posted
     * after a background update.
     */
    private int bgPosition;
    /**
     * Header detail; null until getPersonBgDetailSuccess. Click handlers check it before acting,
     * and refresh and load-more fetch it again while it is null.
     */
    private PersonBgDeatailBean bgDeatail;
    /**
     * Comment picked for deletion; deleteCommendSuccess removes it from the row's comment list by
     * equality.
     */
    private PersonCircleBean.CommentListBean deleteCommend;
    /**
     * Platform chosen in the share dialog, kept until the invite code arrives, because the actual
     * share happens in getYQCodeSuccess.
     */
    private SHARE_MEDIA shareStyle;
    /**
     * Share SDK callbacks; they only show a success, failure or cancel toast, and the start
     * callback does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show(R.string.share_success);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show(R.string.share_failure);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show(R.string.cancle_share);
        }
    };

    /**
     * Reads the intent extras and builds the presenter, which gets this activity both as context
     * and as the view that receives every result callback below.
     */
    @Override
    protected void initVariables() {
        personCircleList = new ArrayList<>();
        relativeId = getIntent().getLongExtra("relativeId", 0);
        bgPosition = getIntent().getIntExtra("position", 0);
        mPresent = new PersonCirclePresent(this, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_person_circle_acticity;
    }

    /**
     * Gives focus to the open header, sets up a one-column list that does not scroll itself, and
     * binds the adapter to the still empty list before the listeners are added.
     */
    @Override
    protected void initView() {
        mOpenGroup.setFocusable(true);
        mOpenGroup.setFocusableInTouchMode(true);
        mOpenGroup.requestFocus();
        // A grid with a span count of 1 lays rows out like a vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 1);
        mCircleRecyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the outer GradationScrollView does all the scrolling, and its
        // offsets are what onScrollChanged uses to pick the video row.
        mCircleRecyclerView.setNestedScrollingEnabled(false);
        adapter = new PersonCircleAdapter(mActivity, false, this);
        mCircleRecyclerView.setAdapter(adapter);
        adapter.updateData(personCircleList);
        initListenner();
    }

    /**
     * Adds the one-time header measurement, the empty-view and refresh listeners, and the
     * row-detach hook that stops video when its row is recycled.
     */
    private void initListenner() {
        ViewTreeObserver vto = mOpenGroup.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Removing the listener makes the callback run only once, so the height is taken
                // from the first layout pass only.
                mCloseGroup.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                height = mOpenGroup.getHeight();
                //滑动监听
                scrollview.setScrollViewListener(PersonCircleActicity.this);
            }
        });
        adapter.setOnEmptyViewClickListner(this);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mCircleRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            // When a recycled item holds the URL that is currently playing, all videos are
            // released. The exception is when the current player is in full-screen mode, in which
            // case playback is left running.
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                //视图在列表中被回收，回收JzvdStd
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                // Only a detached player whose data source holds the URL now playing matters;
                // detaching any other row leaves playback alone.
                if (jzvd != null && jzvd.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                    Jzvd currentJzvd = JzvdMgr.getCurrentJzvd();
                    if (currentJzvd != null && currentJzvd.currentScreen != Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
    }


    /**
     * Fetches only the header detail; the feed request follows from getPersonBgDetailSuccess, so
     * the header always loads before the list.
     */
    @Override
    protected void loadData(Bundle savedInstanceState) {
        mPresent.getPersonBgDetail(relativeId);
    }

    /**
     * Opens the post detail for result under REQESTCODR_CIRCLE_DETAIL_DELETE, so a RESULT_OK there
     * (for example after a delete) reloads the feed.
     */
    @Override
    public void doItemClickListner(View v, int position) {
        PersonCircleBean personCircleBean = adapter.getDataList().get(position);
        Intent intent = new Intent(this, CircleDetailActivity.class);
        // The post id is kept as a string and parsed with Long.valueOf, so it must be numeric or a
        // NumberFormatException is thrown.
        intent.putExtra("dynamicId", Long.valueOf(personCircleBean.getDynamicId()));
        startActivityForResult(intent, REQESTCODR_CIRCLE_DETAIL_DELETE);
    }

    @Override
    public void doItemClickDeal(View v, int position) {
    }

    /**
     * Opens the emoji input dialog for a comment on the tapped post. Empty text shows the hint
     * toast and keeps the dialog open; otherwise the comment is sent with an empty reply-to id,
     * whereas replies pass the id of the comment they answer.
     */
    @Override
    public void doItemClickCommend(View v, int position) {
        PersonCircleBean circleBean = adapter.getDataList().get(position);
        ExpressionInputDialog expressionInputDialog = new ExpressionInputDialog(PersonCircleActicity.this);
        expressionInputDialog.showAtLocation();
        expressionInputDialog.setHitText("评论：" + circleBean.getName());
        expressionInputDialog.setOnSendClickListener(new ExpressionInputDialog.OnSendClickListener() {
            @Override
            public void onSendClick(String content) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show(R.string.circle_detail_comment_et_hint);
                } else {
                    // The cached user id defaults to "0" when nothing is stored, so the request
                    // then carries user 0.
                    mPresent.addCommend(Long.valueOf(CacheUtils.getString(
                            "user_id", "0")), Long.valueOf(circleBean.getDynamicId()), content, "");
                    expressionInputDialog.dismiss();
                }
            }
        });
    }

    /**
     * Debounced like toggle. Sends flag 0 when the post is already praised and 1 when it is not,
     * and saves the row index for giveLikeSuccess. Example: isPraise true with 5 praises sends 0,
     * and on success the row shows false and 4.
     */
    @Override
    public void doItemClickZan(View v, int position) {
        if (!DoubleUtils.isFastDoubleClick()) {
            PersonCircleBean personCircleBean = adapter.getDataList().get(position);
            dealPosition = position;
            if (personCircleBean.isIsPraise()) {
                mPresent.giveLike(Long.valueOf(personCircleBean.getDynamicId()), Long.valueOf(
                        CacheUtils.getString(
                                "user_id",
                                "0")), 0);
            } else {
                mPresent.giveLike(Long.valueOf(personCircleBean.getDynamicId()), Long.valueOf(
                        CacheUtils.getString(
                                "user_id",
                                "0")), 1);
            }
        }
    }

    /**
     * On the viewer's own post (its relativeId equals the cached releate_id) this lists received
     * rewards. On anyone else's it opens the give-reward screen for result, passing the row
     * position so onActivityResult can add the returned amount to that row.
     */
    @Override
    public void doItemClickShang(View v, int position) {
        PersonCircleBean circleBean = adapter.getDataList().get(position);
        if (circleBean.getRelativeId().equals(CacheUtils.getString("releate_id", "0"))) {
            Intent rewardIntent = new Intent(mActivity, RewardListActivity.class);
            rewardIntent.putExtra("dynamicId", Long.valueOf(circleBean.getDynamicId()));
            startActivity(rewardIntent);
        } else {
            Intent giveRewardIntent = new Intent(mActivity, GiveRewardActivity.class);
            giveRewardIntent.putExtra("dynamicId", Long.valueOf(circleBean.getDynamicId()));
            giveRewardIntent.putExtra("targetUserId", Long.valueOf(circleBean.getUserId()));
            giveRewardIntent.putExtra("position", position);
            startActivityForResult(giveRewardIntent, GIVE_REWARD_REQUEST_CODE);
        }

    }

    /**
     * Shows the share dialog. Choosing a platform stores it and asks for the invite code of the
     * cached releate_id; the share image is built only once that code arrives. The download choice
     * does nothing.
     */
    @Override
    public void doItemClickShare(View v, int position) {
        CommentShareDialog shareDialog = new CommentShareDialog(mActivity, false);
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

    }

    /**
     * Opens the full-screen preview at the tapped picture. The files are copied into an ArrayList
     * because the bundle needs a Serializable list; a null or empty file list still opens the
     * preview with an empty list.
     */
    @Override
    public void doItemClickMorePicture(View v, int position, int childPosition) {
        PersonCircleBean personCircleBean = adapter.getDataList().get(position);
        List<FileListBean> fileList = personCircleBean.getFileList();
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
     * Opens the list of users who liked the tapped post.
     */
    @Override
    public void doItemZanList(View view, int position) {
        Intent intent = new Intent(this, GiveLikeListActivity.class);
        PersonCircleBean personCircleBean = adapter.getDataList().get(position);
        intent.putExtra("dynamicId", Long.valueOf(personCircleBean.getDynamicId()));
        startActivity(intent);
    }

    /**
     * A tap on a comment written by the cached user offers deletion through an action sheet; a tap
     * on anyone else's comment opens a reply dialog. The reply dialog's hint uses the post
     * author's name, and the comment's id is sent as the reply target.
     */
    @Override
    public void replayCommendClickView(final int position, final PersonCircleBean.CommentListBean commentListBean) {
        if (CacheUtils.getString(
                "user_id",
                "0").equals(commentListBean.getSourceUserId())) {
            new ActionSheetDialog(this)
                    .builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem(getResources().getString(R.string.dialog_delete),
                            ActionSheetDialog.SheetItemColor.GREY,
                            new ActionSheetDialog.OnSheetItemClickListener() {

                                @Override
                                public void onClick(int which) {
                                    // The row and the comment are saved before the request,
                                    // because deleteCommendSuccess receives neither and reads them
                                    // from these fields.
                                    dealPosition = position;
                                    deleteCommend = commentListBean;
                                    mPresent.deleteCommend(
                                            Long.valueOf(CacheUtils.getString(
                                                    "user_id",
                                                    "0")),
                                            Long.valueOf(commentListBean.getId()));
                                }
                            }).show();
        } else {
            PersonCircleBean circleBean = adapter.getDataList().get(position);
            ExpressionInputDialog expressionInputDialog = new ExpressionInputDialog(PersonCircleActicity.this);
            expressionInputDialog.showAtLocation();
            expressionInputDialog.setHitText(getResources().getString(R.string.user_data_reply) + "：" + circleBean.getName());
            expressionInputDialog.setOnSendClickListener(new ExpressionInputDialog.OnSendClickListener() {
                @Override
                public void onSendClick(String content) {
                    if (TextUtils.isEmpty(content)) {
                        ToastUtils.show(R.string.circle_detail_comment_et_hint);
                        return;
                    }
                    mPresent.addCommend(Long.valueOf(CacheUtils.getString(
                            "user_id", "0")), Long.valueOf(circleBean.getDynamicId()), content, commentListBean.getId());
                    expressionInputDialog.dismiss();
                }
            });
        }
    }

    /**
     * The empty-feed placeholder opens the publish screen exactly as the publish button does,
     * under the same request code.
     */
    @Override
    public void doCircleEmptyClickListner(View v) {
        Intent intent = new Intent(mActivity, PublishCircleActivity.class);
        intent.putExtra("relativeId", relativeId);
        startActivityForResult(intent, PUBLISH_CIRCLE_REQUEST_CODE);
    }

    /**
     * Example with height 200: y of 0 or less hides the pinned bar with a transparent background,
     * y from 1 to 100 keeps it hidden but white, and y above 100 shows it white. Then the row at
     * the scroll point is checked, and video playback starts when it is a new type-2 row.
     */
    @Override
    public void onScrollChanged(GradationScrollView scrollview, int x, int y, int oldx, int oldy) {
        if (y <= 0) {
            mCloseGroup.setBackgroundColor(Color.argb(0, 255, 255, 255));
            mCloseGroup.setVisibility(View.GONE);
        } else if (y > 0 && y <= height * 1 / 2) {
            mCloseGroup.setVisibility(View.GONE);
            mCloseGroup.setBackgroundColor(Color.argb(255, 255, 255, 255));
        } else {
            mCloseGroup.setVisibility(View.VISIBLE);
            mCloseGroup.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }
        // Uses the scroll offsets as coordinates inside the RecyclerView to find the row lying at
        // that point, which may be none.
        View childViewUnder = mCircleRecyclerView.findChildViewUnder(x, y);
        if (childViewUnder != null) {
            int childAdapterPositionNow = mCircleRecyclerView.getChildAdapterPosition(childViewUnder);
            // -1 means the view has no adapter position; a row equal to the last one is skipped so
            // playback is not restarted on every scroll event.
            if (childAdapterPositionNow > -1 && childAdapterPosition != childAdapterPositionNow) {
                // Only type-2 rows update childAdapterPosition, so scrolling past other rows and
                // back onto the same video row does not start it again.
                if (adapter.getDataList().get(childAdapterPositionNow).getDynamicType() == 2) {
                    childAdapterPosition = childAdapterPositionNow;
                    RecyclerView.ViewHolder viewHolder = mCircleRecyclerView.findViewHolderForAdapterPosition(childAdapterPosition);
                    adapter.playVideo(childAdapterPosition, viewHolder);
                }
            }
        }
    }

    /**
     * Click handler for both headers' back, avatar and search buttons, the remind banner, the
     * background and the publish button; open-header and closed-header buttons share branches.
     */
    @OnClick({R.id.person_circle_open_iv_back, R.id.person_circle_close_iv_back, R.id.person_circle_close_iv_icon,
            R.id.person_circle_open_iv_icon, R.id.person_circle_close_iv_search, R.id.person_circle_open_iv_search,
            R.id.action_group, R.id.person_circle_bg, R.id.person_circle_publish})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.person_circle_open_iv_back:
            case R.id.person_circle_close_iv_back:
                onBackPressed();
                break;
            case R.id.person_circle_open_iv_icon:
            case R.id.person_circle_close_iv_icon:
                // The avatar preview opens only when the header has loaded with a non-empty avatar
                // URL; that single URL is wrapped in a one-item list shown at index 0.
                if (bgDeatail != null && !StrUtils.isEmpty(bgDeatail.getAvatarUrl())) {
                    ArrayList<FileListBean> iamgeList = new ArrayList<>();
                    FileListBean fileListBean = new FileListBean();
                    fileListBean.setUrl(bgDeatail.getAvatarUrl());
                    iamgeList.add(fileListBean);
                    Intent intentIcon = new Intent(mActivity, PreviewBigImageActivity.class);
                    Bundle args = new Bundle();
                    args.putSerializable("IMAGES", iamgeList);
                    args.putInt("INDEX", 0);
                    intentIcon.putExtra("BUNDLE", args);
                    startActivity(intentIcon);
                }
                break;
            case R.id.person_circle_open_iv_search:
            case R.id.person_circle_close_iv_search:
                // Search within this relative's posts needs the loaded header for its relativeId
                // and passes the cached user id along with it.
                if (bgDeatail != null) {
                    Intent intentSearch = new Intent(mActivity, PersonSearchActivity.class);
                    intentSearch.putExtra("relativeId", Long.valueOf(bgDeatail.getRelativeId()));
                    intentSearch.putExtra("userId", Long.valueOf(CacheUtils.getString("user_id", "0")));
                    startActivity(intentSearch);
                }
                break;
            // Opens the remind list and hides the banner right away, without waiting for any
            // result.
            case R.id.action_group:
                Intent intentAction = new Intent(mActivity, CircleRemindActionActivity.class);
                intentAction.putExtra("action", actionList);
                startActivity(intentAction);
                mActionGroup.setVisibility(View.GONE);
                break;
            case R.id.person_circle_bg:
                // The background menu opens only when the cached user id equals the header's
                // userId; for anyone else the tap does nothing.
                if (bgDeatail != null && CacheUtils.getString("user_id", "0").equals(bgDeatail.getUserId())) {
                    new ActionSheetDialog(PersonCircleActicity.this).builder()
                            .setCancelable(true).setCanceledOnTouchOutside(true)
                            .addSheetItem(getResources().getString(R.string.person_circle_normal_bg), ActionSheetDialog.SheetItemColor.GREY,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            //选择默认背景
                                            Intent intent = new Intent(PersonCircleActicity.this, PersonCircleBgActivity.class);
                                            startActivityForResult(intent, REQESTCODR_CHOOSE_NORMAL_BG);
                                        }
                                    })
                            .addSheetItem(getResources().getString(R.string.person_circle_camera_bg), ActionSheetDialog.SheetItemColor.GREY,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            //相机背景
                                            RxPermissions rxPermissions = new RxPermissions(mActivity);
                                            // RxPermissions emits one combined boolean for both
                                            // permissions, so the picker opens only when storage
                                            // and camera are both granted; a refusal does nothing.
                                            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                                    .subscribe(new Observer<Boolean>() {
                                                        @Override
                                                        public void onSubscribe(Disposable d) {

                                                        }

                                                        @Override
                                                        public void onNext(Boolean aBoolean) {
                                                            if (aBoolean) {
                                                                // Opens the picker for one image, with camera
                                                                // capture stored through the app's file provider.
                                                                // The result comes back as
                                                                // REQESTCODR_CHOOSE_CAMERA_BG, is uploaded, and
                                                                // uploadFileSuccess then sets it as the background
                                                                // with type 1.
                                                                Matisse.from(mActivity)
                                                                        .choose(MimeType.ofImage(), true)
                                                                        .countable(false)
                                                                        .capture(true)
                                                                        .captureStrategy(
                                                                                new CaptureStrategy(true, "com.dalvilia.nianyi.provider"))
                                                                        .maxSelectable(1)
                                                                        .gridExpectedSize(
                                                                                getResources().getDimensionPixelSize(R.dimen.h100))
                                                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                                                        .thumbnailScale(0.85f)
                                                                        .imageEngine(new MyGlideEngine())
                                                                        .forResult(REQESTCODR_CHOOSE_CAMERA_BG);
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {

                                                        }

                                                        @Override
                                                        public void onComplete() {

                                                        }
                                                    });

                                        }
                                    })
                            .show();
                }
                break;
            case R.id.person_circle_publish:
                Intent intent = new Intent(mActivity, PublishCircleActivity.class);
                intent.putExtra("relativeId", relativeId);
                startActivityForResult(intent, PUBLISH_CIRCLE_REQUEST_CODE);
                break;
        }
    }

    /**
     * On failure the list is shown and the spinners stop. During load-more the page is rolled back
     * so the next attempt asks for the same page; for example, a failure on page 3 leaves page at
     * 2, and the next load-more requests 3 again.
     */
    @Override
    public void getPersonCircleListError(String errMsg) {
        mEmptyLayout.setVisibility(View.GONE);
        mCircleRecyclerView.setVisibility(View.VISIBLE);
        if (isLoadMore) {
            page--;
        }
        stopRefreshAndLoadMore();
    }

    /**
     * A non-empty page is appended during load-more and replaces the rows otherwise. An empty page
     * 1 clears the feed so the adapter shows its empty view. An empty page when rows exist shows
     * the no-more-data toast. A null list shows the error toast.
     */
    @Override
    public void getPersonCircleListSuccess(List<PersonCircleBean> data) {
        mEmptyLayout.setVisibility(View.GONE);
        mCircleRecyclerView.setVisibility(View.VISIBLE);
        if (data != null) {
            if (data.size() > 0) {//加载到数据
                if (isLoadMore) {
                    adapter.addMoreData(data);
                } else {
                    adapter.updateData(data);
                }
                // The field is pointed at the adapter's list so both refer to the same rows after
                // every load.
                personCircleList = adapter.getDataList();
            } else {
                // On an empty later page the page counter is not rolled back; after an empty page
                // 3, the next load-more asks for page 4.
                if (page == 1) {//首页没有数据最页面展示空布局
                    adapter.updateData(new ArrayList<PersonCircleBean>());
                }
                if (adapter.getDataList().size() > 0) {
                    ToastUtils.show(getString(R.string.memorial_no_more_data));
                }
            }
        } else {
            //加载失败
            ToastUtils.show(getString(R.string.noErrorTitle));
        }
        stopRefreshAndLoadMore();
    }

    @Override
    public void addCommendError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * Builds the new comment locally from the response instead of reloading. It is appended to
     * every row whose dynamicId matches, and the count string is bumped, for example "3" to "4",
     * before the row is redrawn.
     */
    @Override
    public void addCommendSuccess(AddCommendResult data) {
        List<PersonCircleBean> dataList = adapter.getDataList();
        for (int i = 0; i < dataList.size(); i++) {
            PersonCircleBean personCircleBean = dataList.get(i);
            if (personCircleBean.getDynamicId().equals(data.getDynamicId())) {
                PersonCircleBean.CommentListBean commentListBean = new PersonCircleBean.CommentListBean();
                commentListBean.setDynamicId(data.getDynamicId());
                commentListBean.setCommentContent(data.getCommentContent());
                commentListBean.setId(data.getCommentId());
                commentListBean.setSourceName(data.getSourceName());
                commentListBean.setSourceUserId(data.getSourceUserId());
                commentListBean.setTargetName(data.getTargetName());
                commentListBean.setTargetUserId(data.getTargetUserId());
                // The appellation fields are copied only when non-empty, so an empty value from
                // the server leaves the bean's default.
                if (!StrUtils.isEmpty(data.getTargetAppellations())) {
                    commentListBean.setTargetAppellations(data.getTargetAppellations());
                }
                if (!StrUtils.isEmpty(data.getSourceAppellation())) {
                    commentListBean.setSourceAppellation(data.getSourceAppellation());
                }
                // A post with no comments yet has a null list, so a new list holding just this
                // comment is created.
                if (personCircleBean.getCommentList() == null) {
                    List<PersonCircleBean.CommentListBean> commentList = new ArrayList<>();
                    commentList.add(commentListBean);
                    personCircleBean.setCommentList(commentList);
                } else {
                    personCircleBean.getCommentList().add(commentListBean);
                }
                personCircleBean.setConmentNumber(String.valueOf(Integer.valueOf(personCircleBean.getConmentNumber()) + 1));
                adapter.resetItem(i, personCircleBean);
            }
        }
        isRefresh = true;
    }

    @Override
    public void deleteCommendError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * Finds the row through dealPosition and removes deleteCommend by equals. If the comment is
     * found, the count string drops by one (for example "4" to "3") and the row is redrawn; if
     * not, nothing changes, although isRefresh is still set.
     */
    @Override
    public void deleteCommendSuccess(BaseEneity baseEneity) {
        isRefresh = true;
        PersonCircleBean personCircleBean = adapter.getDataList().get(dealPosition);
        List<PersonCircleBean.CommentListBean> commentList = personCircleBean.getCommentList();
        if (commentList.contains(deleteCommend)) {
            commentList.remove(deleteCommend);
            personCircleBean.setCommentList(commentList);
            personCircleBean.setConmentNumber(String.valueOf(Integer.valueOf(personCircleBean.getConmentNumber()) - 1));
            adapter.resetItem(dealPosition, personCircleBean);
        }
    }

    /**
     * Replaces the row's praise list with the server's list (an empty list when null or empty),
     * then flips the row's own praise flag and moves the count to match. Example: not praised with
     * 2 praises becomes praised with 3.
     */
    @Override
    public void giveLikeSuccess(List<PraiseListBean> data) {
        PersonCircleBean personCircleBean = adapter.getDataList().get(dealPosition);
        if (data != null && data.size() > 0) {
            personCircleBean.setPraiseList(data);
        } else {
            personCircleBean.setPraiseList(new ArrayList<PraiseListBean>());
        }
        if (personCircleBean.isIsPraise()) {//点过赞了  要取消 更新adapter 取消状态
            personCircleBean.setIsPraise(false);
            personCircleBean.setPraiseNumber(personCircleBean.getPraiseNumber() - 1);
        } else {//没点过赞  要点赞 更新adapter点赞状态
            personCircleBean.setIsPraise(true);
            personCircleBean.setPraiseNumber(personCircleBean.getPraiseNumber() + 1);
        }
        adapter.resetItem(dealPosition, personCircleBean);
        isRefresh = true;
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
    public void getRemindCircleDataError(String errMsg) {
    }

    /**
     * Stores the list for the banner click, and the cast expects the presenter to deliver an
     * ArrayList. The banner shows one avatar when there is one entry or one distinct relative, and
     * two when there are at least two of each. The deduplicated list only decides how many avatars
     * appear; the avatars are read from positions 0 and 1 of the raw list, and the number shown is
     * the raw entry count.
     */
    @Override
    public void getRemindCircleDataSuccess(List<RemindCircleListBean> remindCircleList) {
        actionList = (ArrayList<RemindCircleListBean>) remindCircleList;
        if (remindCircleList != null && remindCircleList.size() > 0) {
            ArrayList<RemindCircleListBean> actionIcons = getActionIcons();
            mActionGroup.setVisibility(View.VISIBLE);
            if (remindCircleList.size() == 1 || actionIcons.size() == 1) {
                mActionIcon1.setVisibility(View.VISIBLE);
                // Avatar values starting with "http" load over the network with a default
                // placeholder. Any other non-empty value is treated as a mipmap resource name
                // looked up by getIdentifier, and an empty value gets the default icon.
                if (!TextUtils.isEmpty(remindCircleList.get(0).getAvatarUrl())) {
                    if (remindCircleList.get(0).getAvatarUrl().startsWith("http")) {
                        PicassoUtils.loadImage(mContext, mActionIcon1, remindCircleList.get(0).getAvatarUrl(), R.mipmap.person_default);
                    } else {
                        mActionIcon1.setImageResource(mContext.getResources().
                                getIdentifier(remindCircleList.get(0).getAvatarUrl(), "mipmap", mContext.getPackageName()));
                    }
                } else {
                    mActionIcon1.setImageResource(R.mipmap.person_default);
                }
                mActionIcon2.setVisibility(View.GONE);
                // The number in the banner text is the full entry count, duplicates included; for
                // example, three entries from one relative show one avatar and the number 3.
                mActionText.setText(String.format(getResources().getString(R.string.circle_action_remind_title_num), "" + remindCircleList.size()));
            } else if (remindCircleList.size() >= 2 && actionIcons.size() >= 2) {//大于2个才显示 一个头像则显示一个头像就够了
                mActionIcon1.setVisibility(View.VISIBLE);
                mActionIcon2.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(remindCircleList.get(0).getAvatarUrl())) {
                    if (remindCircleList.get(0).getAvatarUrl().startsWith("http")) {
                        PicassoUtils.loadImage(mContext, mActionIcon1, remindCircleList.get(0).getAvatarUrl(), R.mipmap.person_default);
                    } else {
                        mActionIcon1.setImageResource(mContext.getResources().
                                getIdentifier(remindCircleList.get(0).getAvatarUrl(), "mipmap", mContext.getPackageName()));
                    }
                } else {
                    mActionIcon1.setImageResource(R.mipmap.person_default);
                }
                if (!TextUtils.isEmpty(remindCircleList.get(1).getAvatarUrl())) {
                    if (remindCircleList.get(1).getAvatarUrl().startsWith("http")) {
                        PicassoUtils.loadImage(mContext, mActionIcon2, remindCircleList.get(1).getAvatarUrl(), R.mipmap.person_default);
                    } else {
                        mActionIcon2.setImageResource(mContext.getResources().
                                getIdentifier(remindCircleList.get(1).getAvatarUrl(), "mipmap", mContext.getPackageName()));
                    }
                } else {
                    mActionIcon2.setImageResource(R.mipmap.person_default);
                }
                mActionText.setText(String.format(getResources().getString(R.string.circle_action_remind_title_num),
                        String.valueOf(remindCircleList.size())));
            }
        } else {
            mActionGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the first entry for each relativeId, in list order. Example: relatives A, B, A, C give
     * A, B, C. A null or empty actionList gives an empty list.
     */
    private ArrayList<RemindCircleListBean> getActionIcons() {
        ArrayList<RemindCircleListBean> actionIcons = new ArrayList<>();
        ArrayList<String> nxIds = new ArrayList<>();
        if (actionList != null && actionList.size() > 0) {
            for (int i = 0; i < actionList.size(); i++) {
                if (!nxIds.contains(actionList.get(i).getRelativeId())) {
                    nxIds.add(actionList.get(i).getRelativeId());
                    actionIcons.add(actionList.get(i));
                }
            }
        }
        return actionIcons;
    }

    @Override
    public void levelTimeSuccess(BaseEneity baseEneity) {

    }

    @Override
    public void levelTimeError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * Shows the new background URL at once and posts a PersonCircleBgEvent carrying bgPosition and
     * the URL to EventBus subscribers.
     */
    @Override
    public void updateCircleBgSuccess(String data) {
        isRefresh = true;
        ToastUtils.show(R.string.circle_bg_choose_success);
        PicassoUtils.loadImage(this, mPersonCircleBg, data, R.mipmap.qinyouquan_zhanweitu_04);
        EventBus.getDefault().post(new PersonCircleBgEvent(bgPosition, data));
    }

    @Override
    public void updateCircleBgError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void uploadFileError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * Only the first uploaded file is used; its URL is sent with type 1, while a background picked
     * from the chooser is sent with its id and type 0.
     */
    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {
        if (data != null && data.size() > 0) {
            UploadFileBean uploadFileBean = data.get(0);
            mPresent.updateCircleBg(uploadFileBean.getUrl(),
                    Long.valueOf(CacheUtils.getString("releate_id", "0")), 1);
        }
    }

    /**
     * Builds the share image: the launcher icon is decoded as the QR logo, a 400 by 400 QR code of
     * the invite URL is placed in an inflated layout, and that view is rendered to a bitmap and
     * shared to the stored platform with shareListener. A WriterException from QR encoding is only
     * printed, so nothing is shared and no toast appears.
     */
    @Override
    public void getYQCodeSuccess(YQCodeBean codeBean) {
        try {
            InputStream stream = mActivity.getResources().openRawResource(R.mipmap.ic_launcher);
            Bitmap logoBtp = BitmapFactory.decodeStream(stream);
            try {
                // The raw stream is closed after decoding, and a failure to close is only printed,
                // so the share still goes ahead.
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap qrImage = CodeCreator.createQRCode(codeBean.getQrCodeUrl(), 400, 400, logoBtp);
            View view = LayoutInflater.from(mActivity).inflate(R.layout.share_comment_bg_layout, null, false);
            ImageView logoIv = view.findViewById(R.id.logo_zing);
            logoIv.setImageBitmap(qrImage);
            Bitmap bitmap = BitmapUtil.view2Btp(view);
            UMImage imagelocal = new UMImage(mActivity, bitmap);
            // The image is also set as its own thumbnail for the share.
            imagelocal.setThumb(imagelocal);
            new ShareAction(mActivity).withMedia(imagelocal).setPlatform(shareStyle)
                    .setCallback(shareListener).share();
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getYQCodeError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * Fills the header from the detail and then starts the feed load with autoRefresh. Only the
     * open header's death marker is set here. Avatar URLs starting with "http" load with a
     * placeholder chosen by sex, other values are mipmap names, and an empty avatar falls back to
     * the sex-based icon.
     */
    @Override
    public void getPersonBgDetailSuccess(PersonBgDeatailBean bgDeatailBean) {
        bgDeatail = bgDeatailBean;
        PicassoUtils.loadImage(this, mPersonCircleBg, bgDeatail.getBackgroundUrl(), R.mipmap.qinyouquan_zhanweitu_04);
        mOpenDeathIv.setVisibility(bgDeatailBean.isDead() ? View.VISIBLE : View.GONE);
        mOpenName.setText(StrUtils.isEmpty(bgDeatail.getName()) ? "" : bgDeatail.getName());
        mCloseTvName.setText(StrUtils.isEmpty(bgDeatail.getName()) ? "" : bgDeatail.getName());

        if (!TextUtils.isEmpty(bgDeatail.getAvatarUrl())) {
            if (bgDeatail.getAvatarUrl().startsWith("http")) {
                // Only the exact string "MAN" picks the male placeholder; any other value, null
                // included, picks the female one.
                if ("MAN".equals(bgDeatail.getSex())) {
                    PicassoUtils.loadImage(mContext, mOpenIvIcon, bgDeatail.getAvatarUrl(), R.mipmap.qinyou_yuan_man);
                    PicassoUtils.loadImage(mContext, mCloseIvIcon, bgDeatail.getAvatarUrl(), R.mipmap.qinyou_yuan_man);
                } else {
                    PicassoUtils.loadImage(mContext, mCloseIvIcon, bgDeatail.getAvatarUrl(), R.mipmap.qinyou_yuan_women);
                    PicassoUtils.loadImage(mContext, mOpenIvIcon, bgDeatail.getAvatarUrl(), R.mipmap.qinyou_yuan_women);
                }
            } else {
                mOpenIvIcon.setImageResource(mContext.getResources().
                        getIdentifier(bgDeatail.getAvatarUrl(), "mipmap", mContext.getPackageName()));
                mCloseIvIcon.setImageResource(mContext.getResources().
                        getIdentifier(bgDeatail.getAvatarUrl(), "mipmap", mContext.getPackageName()));
            }
        } else {
            if ("MAN".equals(bgDeatail.getSex())) {
                mOpenIvIcon.setImageResource(R.mipmap.qinyou_yuan_man);
                mCloseIvIcon.setImageResource(R.mipmap.qinyou_yuan_man);
            } else {
                mOpenIvIcon.setImageResource(R.mipmap.qinyou_yuan_women);
                mCloseIvIcon.setImageResource(R.mipmap.qinyou_yuan_women);
            }
        }
        // This call is what chains the feed load after the header, and it relies on bgDeatail
        // having just been set.
        autoRefresh();
    }

    @Override
    public void getPersonBgDetailError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * The dialog appears only for a bonus above 0. The close and receive buttons both just dismiss
     * it, and the dismiss listener does nothing.
     */
    @Override
    public void shareBonusSuccess(BonusResultBean bonusResultBean) {
        if (bonusResultBean.getBonusMoney() > 0) {
            new LDialog.Builder(mActivity)
                    .setDialogView(R.layout.layout_bonus_dialog)
                    .setWindowBackgroundP(0.5f)
                    .setBuildChildListener(new IDialog.OnBuildListener() {
                        @Override
                        public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
                            TextView bonusTitle = view.findViewById(R.id.layout_bonus_title);
                            TextView bonusDescribe = view.findViewById(R.id.layout_bonus_describe);
                            TextView bonusNum = view.findViewById(R.id.layout_bonus_num);
                            bonusTitle.setText(R.string.share_success);
                            bonusDescribe.setText(R.string.bonus_describe);
                            bonusNum.setText(LangHelper.regularizePrice(bonusResultBean.getBonusMoney()));
                            ImageView iv_close = view.findViewById(R.id.layout_bonus_close);
                            iv_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            TextView receive = view.findViewById(R.id.layout_bonus_receive);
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
    }

    @Override
    public void shareBonusError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void setPresenter(PersonCircleContract.Present presenter) {

    }

    private void showInputComment(final int position, final String commendId) {
        commendPosition = position;
        final PersonCircleBean circleBean = adapter.getDataList().get(position);
        final CommentDialog commentDialog = new CommentDialog(mActivity);
        commentDialog.show();
        commentDialog.getEditText().setHint(R.string.circle_detail_comment_et_hint);
        commentDialog.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String conmentContent = commentDialog.getEditText().getText().toString();
                    if (TextUtils.isEmpty(conmentContent)) {
                        ToastUtils.show(R.string.circle_detail_comment_et_hint);
                        return false;
                    } else {
                        mPresent.addCommend(Long.valueOf(CacheUtils.getString(
                                "user_id", "0")), Long.valueOf(circleBean.getDynamicId()), conmentContent, commendId);
                        commentDialog.dismiss();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Results are first forwarded to the share SDK, which needs them to finish its own flows. Only
     * RESULT_OK is handled, and every such result sets isRefresh, whatever the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            isRefresh = true;
            switch (requestCode) {
                case PUBLISH_CIRCLE_REQUEST_CODE:
                    mRefreshLayout.autoRefresh();
                    break;
                case GIVE_REWARD_REQUEST_CODE:
                    if (data != null) {
                        // Both extras default to 0, so a result without them adds nothing to row
                        // 0. The long amount is added and then narrowed to int.
                        int position = data.getIntExtra("position", 0);
                        long number = data.getLongExtra("number", 0);
                        PersonCircleBean circleBean = adapter.getDataList().get(position);
                        circleBean.setRewardNumber((int) (circleBean.getRewardNumber() + number));
                        adapter.resetItem(position, circleBean);
                    }
                    break;
                case REQESTCODR_CHOOSE_CAMERA_BG:
                    // Reads the picked file paths from the picker's result; with no paths nothing
                    // is uploaded.
                    List<String> mSelected = Matisse.obtainPathResult(data);
                    if (mSelected != null && mSelected.size() > 0) {
                        mPresent.uploadFile(mSelected);
                    }
                    break;
                case REQESTCODR_CHOOSE_NORMAL_BG:
                    if (data != null) {
                        // The chosen background is shown locally at once from its thumbnail URL,
                        // and the server is then told its id with type 0; the header detail is
                        // updated before the request returns.
                        CircleBgListBean circleBgListBean = (CircleBgListBean) data.getSerializableExtra("backgroundUrl");
                        if (circleBgListBean != null) {
                            bgDeatail.setBackgroundUrl(circleBgListBean.getThumbnailUrl());
                            PicassoUtils.loadImage(this, mPersonCircleBg, bgDeatail.getBackgroundUrl(), R.mipmap.qinyouquan_zhanweitu_04);
                            mPresent.updateCircleBg(circleBgListBean.getBackgroundId(),
                                    Long.valueOf(CacheUtils.getString("releate_id", "0")), 0);
                        }
                    }
                    break;
                case REQESTCODR_CIRCLE_DETAIL_DELETE:
                    mRefreshLayout.autoRefresh();
                    break;
            }
        }
    }

    /**
     * 加载更多
     */
    private void loadMoreData() {
        adapter.stopPlay();
        page++;
        isLoadMore = true;
        mPresent.getPersonCircleList(relativeId,
                Long.valueOf(CacheUtils.getString(
                        "user_id", "0")),
                page, "");
    }

    /**
     * 刷新
     */
    private void autoRefresh() {
        // Resets to page 1 in replace mode. The remind list is requested only when the header's
        // relativeId equals the cached releate_id. bgDeatail must be non-null here;
        // getPersonBgDetailSuccess sets it and onRefresh checks it before calling.
        adapter.stopPlay();
        page = 1;
        isLoadMore = false;
        if (bgDeatail.getRelativeId().equals(CacheUtils.getString("releate_id", "0"))) {
            mPresent.getRemindCircleData(Long.valueOf(CacheUtils.getString("user_id", "0")), 1);
        }
        mPresent.getPersonCircleList(relativeId,
                Long.valueOf(CacheUtils.getString(
                        "user_id", "0")),
                page, "");
    }

    /**
     * 停止刷新和加载更多
     */
    private void stopRefreshAndLoadMore() {
        // Ends both spinners whichever one was running and clears load-more mode, so the next list
        // callback replaces rows unless loadMoreData runs again first.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
            isLoadMore = false;
        }
    }


    /**
     * Stops the adapter's playback and reports the leave time before the base class stops.
     */
    @Override
    protected void onStop() {
        adapter.stopPlay();
        levelTime();
        super.onStop();
    }

    /**
     * Releases every video player, then reports leave time with type 1, but only when the loaded
     * header is the viewer's own circle.
     */
    private void levelTime() {
        Jzvd.releaseAllVideos();
        if (bgDeatail != null && bgDeatail.getRelativeId().equals(CacheUtils.getString("releate_id", "0"))) {
            mPresent.levelTime(Long.valueOf(CacheUtils.getString("user_id", "0")), 1);
        }
    }

    /**
     * Without the header there is no page to continue, so the header is requested again and the
     * spinner stops; when the header arrives, its success handler reloads from page 1.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (bgDeatail != null) {
            loadMoreData();
        } else {
            mPresent.getPersonBgDetail(relativeId);
            stopRefreshAndLoadMore();
        }
    }

    /**
     * Refreshes only once the header exists; otherwise the header is fetched again, and its
     * success path runs autoRefresh.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (bgDeatail != null) {
            autoRefresh();
        } else {
            mPresent.getPersonBgDetail(relativeId);
            stopRefreshAndLoadMore();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * When anything changed, RESULT_OK is set with an empty intent before the base class finishes,
     * so the opener learns it should reload.
     */
    @Override
    public void onBackPressed() {
        if (isRefresh) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }
}
