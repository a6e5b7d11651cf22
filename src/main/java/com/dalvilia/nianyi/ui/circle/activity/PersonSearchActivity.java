/*
 * A screen that searches feed posts within the scope of the relativeId and userId passed in the
 * launching Intent, and lets the user act on each result. A search term from the keyboard, a
 * pull-to-refresh, a load-more or an empty-view tap all go through autoRefresh or loadMoreData to
 * PersonCirclePresent, which answers through the PersonCircleContract.View callbacks below. Those
 * callbacks update the shared PersonCircleAdapter list. Likes and comment deletes rely on
 * dealPosition and deleteCommend being stored before the request is sent. Sharing stores the
 * chosen platform first, then fetches a code, builds a QR image and hands it to the UMeng share
 * API. Video playback is started on scroll idle and released when rows detach or the screen stops.
 */
package com.dalvilia.nianyi.ui.circle.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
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
import com.dalvilia.nianyi.ui.circle.httpresuest.AddCommendResult;
import com.dalvilia.nianyi.ui.circle.httpresuest.BonusResultBean;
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
import com.dalvilia.nianyi.utils.StrUtils;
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

/**
 * 用于搜索家园动态
 */
public class PersonSearchActivity extends BaseActivity implements PersonCircleAdapter.OnItemClickListner,
        PersonCircleContract.View, PersonCircleAdapter.CircleEmptyCircleListner, OnRefreshLoadMoreListener {





    @BindView(R.id.search_tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.search_circle_back)
    ImageView mBack;
    @BindView(R.id.search_et_search)
    EditText mEtSearch;
    @BindView(R.id.person_circle_recyclerview)
    RecyclerView mCircleRecyclerView;
    @BindView(R.id.person_circle_refreshlayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    /**
     * Last search term; it is assigned only from a non-empty search box, so once set it stays
     * non-empty and every later refresh or load-more reuses it.
     */
    private String content;


    /**
     * Request codes matched in onActivityResult; only the reward and detail codes are passed to
     * startActivityForResult in this class.
     */
    private static final int PUBLISH_CIRCLE_REQUEST_CODE = 5001;
    private static final int GIVE_REWARD_REQUEST_CODE = 5002;
    private static final int REQESTCODR_CIRCLE_DETAIL_DELETE = 5003;
    private PersonCircleAdapter adapter;
    /**
     * One-based page index sent with each list request: reset to 1 by autoRefresh, raised by
     * loadMoreData, and lowered again when a load-more request fails.
     */
    private int page = 1;
    /**
     * Tells getPersonCircleListSuccess whether to append or replace the list, and tells the error
     * path whether to roll back page; stopRefreshAndLoadMore clears it after each response.
     */
    private boolean isLoadMore;
    private PersonCirclePresent mPresent;
    /**
     * Row index of the item whose like or comment-delete request is in flight, read back by
     * giveLikeSuccess and deleteCommendSuccess to know which row to update.
     */
    private int dealPosition;
    /**
     * Comment chosen for deletion, removed from its row's comment list by equality once the server
     * confirms.
     */
    private PersonCircleBean.CommentListBean deleteCommend;
    /**
     * Holds the adapter's current list after each successful load; it starts as the empty list
     * bound in initView.
     */
    private List<PersonCircleBean> personCircleList;
    //转发、分享的样式
    private SHARE_MEDIA shareStyle;
    /**
     * Both ids come from the launching Intent, defaulting to 0 when absent, and are sent unchanged
     * with every search page request.
     */
    private long relativeId;
    private long userId ;
    /**
     * Runs before initView, so the presenter and the empty list exist by the time the adapter is
     * bound to them.
     */
    @Override
    protected void initVariables() {
        mPresent = new PersonCirclePresent(this, this);
        personCircleList = new ArrayList<>();
        Intent intent = getIntent();
        relativeId = intent.getLongExtra("relativeId", 0);
        userId = intent.getLongExtra("userId", 0);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_person_search;
    }

    @Override
    protected void initView() {
        // A span count of 1 gives a single-column list, and the scroll listener later casts the
        // layout manager back to GridLayoutManager to read visible positions.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 1);
        mCircleRecyclerView.setLayoutManager(layoutManager);
        adapter = new PersonCircleAdapter(mActivity, true, this);
        mCircleRecyclerView.setAdapter(adapter);
        adapter.updateData(personCircleList);
        initListenner();

    }





    /**
     * Wires the search box, the empty-view tap, refresh and load-more, video release on detach,
     * and auto-play on scroll idle; it is called from initView after the adapter exists, because
     * it registers on that adapter.
     */
    private void initListenner() {
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action is consumed; any other action returns false so
                // the system keeps its default handling.
                boolean result = false;
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String contentEt = mEtSearch.getText().toString();
                        // An empty box shows a hint toast and keeps the previous term, so a blank
                        // search never clears content or triggers a request.
                        if (!StrUtils.isEmpty(contentEt)) {
                            content = contentEt;
                            autoRefresh();
                        } else {
                            ToastUtils.show(R.string.search_person_circle_toast);
                        }

                        // The search action is reported handled even when the box was empty, so
                        // the keyboard does not act on it further.
                        result = true;
                        break;
                    default:
                        break;
                }

                return result;
            }
        });
        adapter.setOnEmptyViewClickListner(this);
        //设置刷新监听
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        // Stops playback when the row holding the playing video scrolls off screen; the attach
        // callback is left empty because nothing is done on attach.
        mCircleRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Jzvd jzvdPlayer = view.findViewById(R.id.videoplayer);

                // A detached row only matters if it has a player view whose data source contains
                // the URL the media manager is playing now; other rows are ignored.
                if (jzvdPlayer != null && jzvdPlayer.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                    Jzvd currentJzvd = JzvdMgr.getCurrentJzvd();
                    // 全屏播放时不释放
                    if (currentJzvd != null && currentJzvd.currentScreen != Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                        // Releases every player, but this is skipped when the current player is in
                        // full-screen mode, so rotating or scrolling behind full screen keeps the
                        // video going.
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
        //设置滚动监听
        mCircleRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int adapterNowPos;
                // Auto-play is decided only when scrolling stops, not on each scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取第二个可见view的位置，如果是最后一个可用recyclerview的getChildCount

                    //计算可见view的位置
                    adapterNowPos = ((GridLayoutManager) mCircleRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();

                    // The target is the item after the first visible one when such an item exists.
                    // For example, with first visible 3 and 10 items the target is 4. With first
                    // visible 9 and 10 items it stays 9. A result of -1 with a non-empty list
                    // becomes 0.
                    if (adapter.getDataList()!=null && adapter.getDataList().size()!=0 && adapter.getDataList().size()>adapterNowPos +1) {
                        adapterNowPos += 1;
                    }
                    Log.e("SCROLLERSCROLLER333333",String.valueOf(adapterNowPos));
                    // This bounds check keeps get() from running off the list, for example when
                    // the list is empty and the position is still -1.
                    if (adapterNowPos < 0 || adapterNowPos >= adapter.getDataList().size()) {
                        return;
                    }

                    // Only items whose dynamic type is 2 are handed to the adapter's playVideo,
                    // together with the holder found for that position, which may be null if the
                    // row is not laid out.
                    if (adapter.getDataList().get(adapterNowPos).getDynamicType() == 2) {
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

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    /**
     * The back arrow and the cancel text both just leave the screen.
     */
    @OnClick({ R.id.search_circle_back, R.id.search_tv_cancel,

    })
    public void onCilckView(View view) {
        switch (view.getId()) {
            case R.id.search_circle_back:
                onBackPressed();
                break;

            case R.id.search_tv_cancel:
                onBackPressed();

                break;


            default:
                break;
        }
    }

    //每一个item的点击
    @Override
    public void doItemClickListner(View v, int position) {
        // Opens the detail screen for result; an OK result comes back to onActivityResult, which
        // asks the refresh layout to refresh and so re-runs the search.
        PersonCircleBean personCircleBean = adapter.getDataList().get(position);
        Intent intent = new Intent(this, CircleDetailActivity.class);
        // Dynamic ids are kept as strings in the bean and parsed to long for the Intent extra, so
        // a non-numeric id would throw here.
        intent.putExtra("dynamicId", Long.valueOf(personCircleBean.getDynamicId()));
        startActivityForResult(intent, REQESTCODR_CIRCLE_DETAIL_DELETE);
    }

    //处理选择
    @Override
    public void doItemClickDeal(View v, int position) {

    }

    //评论
    @Override
    public void doItemClickCommend(View v, int position) {

        showInputComment(position,"");
    }

    //点赞
    @Override
    public void doItemClickZan(View v, int position) {
        // A fast repeated tap is dropped, so a double tap cannot send two opposite like requests
        // for the same row.
        if (!DoubleUtils.isFastDoubleClick()) {
            PersonCircleBean personCircleBean = adapter.getDataList().get(position);
            // The row index is saved before the request, because giveLikeSuccess only receives the
            // praise list and uses dealPosition to find the row.
            dealPosition = position;
            //取消赞
            if (personCircleBean.isIsPraise()) {
                // The last argument is 0 when the item is already liked and 1 when it is not; the
                // user id is the cached string parsed as long, which becomes 0 when nothing is
                // cached.
                mPresent.giveLike(Long.valueOf(personCircleBean.getDynamicId()), Long.valueOf(CacheUtils.getString("user_id", "0")), 0);
            } else {
                mPresent.giveLike(Long.valueOf(personCircleBean.getDynamicId()), Long.valueOf(CacheUtils.getString("user_id", "0")), 1);
            }
        }
    }

    //点击打赏
    @Override
    public void doItemClickShang(View v, int position) {
        PersonCircleBean circleBean = adapter.getDataList().get(position);
        // If the post's relativeId equals the cached releate_id, the reward list screen is opened;
        // otherwise the give-reward screen opens for result, and an OK result refreshes the search
        // from page 1.
        if (circleBean.getRelativeId().equals(CacheUtils.getString("releate_id","0"))){
            Intent rewardIntent = new Intent(mActivity,RewardListActivity.class);
            rewardIntent.putExtra("dynamicId",Long.valueOf(circleBean.getDynamicId()));
            startActivity(rewardIntent);
        }else {
            Intent giveRewardIntent = new Intent(mActivity,GiveRewardActivity.class);
            giveRewardIntent.putExtra("dynamicId",Long.valueOf(circleBean.getDynamicId()));
            giveRewardIntent.putExtra("targetUserId",Long.valueOf(circleBean.getUserId()));
            giveRewardIntent.putExtra("position",position);
            startActivityForResult(giveRewardIntent,GIVE_REWARD_REQUEST_CODE);
        }
    }

    //点击分享
    @Override
    public void doItemClickShare(View v, int position) {

        // Opening the dialog sends nothing; choosing a platform stores it in shareStyle, and the
        // download choice does nothing here.
        CommentShareDialog shareDialog = new CommentShareDialog(mActivity,false);
        shareDialog.setOnShareClickListenner(new CommentShareDialog.OnShareClickListenner() {
            @Override
            public void share(SHARE_MEDIA style) {
                // shareStyle must be set before the code request, because getYQCodeSuccess reads
                // it later, asynchronously, as the target platform.
                shareStyle = style;
                //设置分享的样式
                mPresent.getYQCode(Long.valueOf(CacheUtils.getString("releate_id", "0")));
            }

            @Override
            public void download() {

            }


        });
        shareDialog.show();
    }

    //查看大图
    @Override
    public void doItemClickMorePicture(View v, int position, int childPosition) {
        Log.e("CIRCLE_ITEM", "查看大图more" + position + "==" + childPosition);
        // The post's files are copied into an ArrayList so they can go into the Bundle as
        // Serializable; a null or empty list sends an empty one, with childPosition as the start
        // index.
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

    //查看点赞列表
    @Override
    public void doItemZanList(View view, int position) {

        Intent intent = new Intent(this, GiveLikeListActivity.class);
        intent.putExtra("dynamicId", Long.valueOf(adapter.getDataList().get(position).getDynamicId()));
        startActivity(intent);
    }

    //回复指定的人
    @Override
    public void replayCommendClickView(int position, PersonCircleBean.CommentListBean commentListBean) {

        // A comment written by the current user, compared by cached user_id string, offers only a
        // delete sheet; any other comment opens the reply input aimed at that comment's id.
        if (CacheUtils.getString("user_id", "0").equals(commentListBean.getSourceUserId())) {
            new ActionSheetDialog(this).builder()
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .addSheetItem(getResources().getString(R.string.dialog_delete), ActionSheetDialog.SheetItemColor.GREY,
                            new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    // Position and comment are stored only when delete is tapped,
                                    // because deleteCommendSuccess reads both once the server
                                    // answers.
                                    dealPosition = position;
                                    deleteCommend = commentListBean;
                                    mPresent.deleteCommend(Long.valueOf(CacheUtils.getString("user_id", "0")), Long.valueOf(commentListBean.getId()));
                                }
                            }).show();
        } else {
            showInputComment(position,commentListBean.getId());
        }
        ToastUtils.show(String.valueOf(position));
    }

    @Override
    public void doCircleEmptyClickListner(View v) {

        autoRefresh();

    }

    @Override
    public void getPersonCircleListError(String errMsg) {
        // On failure, the list is shown again and a failed load-more lowers page. For example, a
        // failed request for page 3 sets page back to 2, so the next load-more asks for page 3
        // again.
        mEmptyLayout.setVisibility(View.GONE);
        mCircleRecyclerView.setVisibility(View.VISIBLE);
        if (isLoadMore) {
            page--;
        }
        stopRefreshAndLoadMore();

    }

    @Override
    public void getPersonCircleListSuccess(List<PersonCircleBean> data) {
        mEmptyLayout.setVisibility(View.GONE);
        mCircleRecyclerView.setVisibility(View.VISIBLE);
        // A null result shows an error toast and leaves the current list as it is.
        if (data != null) {
            if (data.size() > 0) {
                // isLoadMore decides whether the page is appended or replaces the list. An empty
                // load-more page only shows a toast and keeps what is already shown.
                if (isLoadMore) {
                    adapter.addMoreData(data);
                } else {
                    adapter.updateData(data);
                }
                personCircleList = adapter.getDataList();
            } else {
                // An empty first page replaces the list with the empty result, so a new search
                // with no hits clears the old rows.
                if (!isLoadMore) {
                    adapter.updateData(data);
                    personCircleList = adapter.getDataList();
                }
                ToastUtils.show(getString(R.string.memorial_no_more_data));

            }

        } else {
            ToastUtils.show(getString(R.string.noErrorTitle));
        }
        stopRefreshAndLoadMore();
    }

    @Override
    public void addCommendError(String errMsg) {

        ToastUtils.show(errMsg);
    }

    @Override
    public void addCommendSuccess(AddCommendResult data) {
        // Every row whose dynamicId equals the result's id gets the new comment, since the loop
        // does not stop at the first match; ids are compared as strings with equals.
        List<PersonCircleBean> dataList = adapter.getDataList();
        //遍历找到要刷新的那条数据
        for (int i = 0; i < dataList.size(); i++) {
            PersonCircleBean personCircleBean = dataList.get(i);

            //获取到当前的dynamicId等于  data的dynamicId  就是本次加入评论的条数已存在的相应的动态id
            if (personCircleBean.getDynamicId().equals(data.getDynamicId())) {
                //创建评论item数据
                PersonCircleBean.CommentListBean commentListBean = new PersonCircleBean.CommentListBean();
                commentListBean.setDynamicId(data.getDynamicId());
                commentListBean.setCommentContent(data.getCommentContent());
                commentListBean.setId(data.getCommentId());
                commentListBean.setSourceName(data.getSourceName());
                commentListBean.setSourceUserId(data.getSourceUserId());
                commentListBean.setTargetName(data.getTargetName());
                commentListBean.setTargetUserId(data.getTargetUserId());
                // Appellations are copied only when non-empty, so an empty value from the server
                // leaves the new comment's field unset.
                if (!StrUtils.isEmpty(data.getTargetAppellations())) {
                    commentListBean.setTargetAppellations(data.getTargetAppellations());
                }
                if (!StrUtils.isEmpty(data.getSourceAppellation())) {
                    commentListBean.setSourceAppellation(data.getSourceAppellation());
                }
                //如果评论列表为空，就重新创建一个集合，并加入这条数据
                if (personCircleBean.getCommentList() == null) {
                    // A post with no comment list gets a new one holding just this comment;
                    // otherwise the comment is appended to the end of the existing list.
                    List<PersonCircleBean.CommentListBean> commentList = new ArrayList<>();
                    commentList.add(commentListBean);
                    personCircleBean.setCommentList(commentList);
                } else {
                    //评论列表不为空，就直接添加这条数据
                    personCircleBean.getCommentList().add(commentListBean);
                }
                //刷新评论列表
                adapter.resetItem(i, personCircleBean);

            }
        }

    }

    @Override
    public void deleteCommendError(String errMsg) {

        ToastUtils.show(errMsg);
    }

    @Override
    public void deleteCommendSuccess(BaseEneity baseEneity) {

        // The row is taken from dealPosition, set when delete was tapped, and the comment is
        // matched with contains and remove, which use the bean's equality.
        PersonCircleBean personCircleBean = adapter.getDataList().get(dealPosition);
        List<PersonCircleBean.CommentListBean> commentList = personCircleBean.getCommentList();
        // If the comment is no longer in that row's list, nothing is changed or redrawn.
        if (commentList.contains(deleteCommend)) {
            commentList.remove(deleteCommend);
            personCircleBean.setCommentList(commentList);
            adapter.resetItem(dealPosition, personCircleBean);
        }

    }

    //点赞成功
    @Override
    public void giveLikeSuccess(List<PraiseListBean> data) {
        // The server's praise list replaces the row's list; a null or empty result is stored as a
        // new empty list rather than null.
        PersonCircleBean personCircleBean = adapter.getDataList().get(dealPosition);
        if (data != null && data.size() > 0) {
            personCircleBean.setPraiseList(data);
        } else {
            personCircleBean.setPraiseList(new ArrayList<>());
        }

        // The like flag is flipped locally and the count moves by one. For example, 5 likes not
        // yet liked becomes liked with 6, and liked with 6 becomes unliked with 5.
        if (personCircleBean.isIsPraise()) {
            personCircleBean.setIsPraise(false);
            personCircleBean.setPraiseNumber(personCircleBean.getPraiseNumber() - 1);
        } else {
            personCircleBean.setIsPraise(true);
            personCircleBean.setPraiseNumber(personCircleBean.getPraiseNumber() + 1);
        }
        adapter.resetItem(dealPosition, personCircleBean);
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

    @Override
    public void getRemindCircleDataSuccess(List<RemindCircleListBean> remindCircleList) {

    }

    @Override
    public void levelTimeSuccess(BaseEneity baseEneity) {

    }

    @Override
    public void levelTimeError(String errMsg) {

    }

    @Override
    public void updateCircleBgSuccess(String data) {

    }

    @Override
    public void updateCircleBgError(String errMsg) {

    }

    @Override
    public void uploadFileError(String errMsg) {

    }

    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {

    }

    @Override
    public void getYQCodeSuccess(YQCodeBean codeBean) {

        try {
            // The launcher icon is decoded from raw resources to be the logo in the middle of the
            // QR code; the stream is closed right after decoding, and a close failure is only
            // printed.
            InputStream stream = mActivity.getResources().openRawResource(R.mipmap.ic_launcher);
            Bitmap logoBtp = BitmapFactory.decodeStream(stream);
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // A 400 by 400 QR image is built from the returned qrCodeUrl; a WriterException from
            // encoding skips the rest, so nothing is shared in that case.
            Bitmap qrImage = CodeCreator.createQRCode(codeBean.getQrCodeUrl(), 400, 400, logoBtp);
            View view = LayoutInflater.from(mActivity).inflate(R.layout.share_comment_bg_layout, null, false);

            ImageView logoIv = view.findViewById(R.id.logo_zing);
            logoIv.setImageBitmap(qrImage);

            // The share layout, with the QR image set into its logo view, is inflated without a
            // parent and rendered to a bitmap by BitmapUtil.view2Btp, and that bitmap is the image
            // that gets shared.
            Bitmap bitmap = BitmapUtil.view2Btp(view);

            // The image is used as its own thumbnail.
            UMImage imagelocal = new UMImage(mActivity, bitmap);
            imagelocal.setThumb(imagelocal);

            // The share goes to the platform stored earlier in shareStyle, and its outcome is
            // reported to shareListener.
            new ShareAction(mActivity)
                    .withMedia(imagelocal)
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

    @Override
    public void getPersonBgDetailSuccess(PersonBgDeatailBean bgDeatailBean) {

    }

    @Override
    public void getPersonBgDetailError(String errMsg) {
        ToastUtils.show(errMsg);

    }

    @Override
    public void shareBonusSuccess(BonusResultBean bonusResultBean) {
        // The reward dialog is shown only when the bonus is above zero; otherwise the success is
        // silent.
        if (bonusResultBean.getBonusMoney() > 0) {
            //有奖金则显示出奖励dialog
            LDialog.Builder dialogBuilder = new LDialog.Builder(mActivity);
            // The window background value is 0.5f; the close icon and the receive button both only
            // dismiss, and the dismiss listener does nothing.
            dialogBuilder.setDialogView(R.layout.layout_bonus_dialog)
                    .setWindowBackgroundP(0.5f)
                    .setBuildChildListener(new IDialog.OnBuildListener() {
                        @Override
                        public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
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
                    }).setOnDismissListener(new IDialog.OnDismissListener() {
                @Override
                public void onDismiss(IDialog dialog) {

                }
            }).show();

        }
    }

    @Override
    public void shareBonusError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        autoRefresh();
    }

    private void loadMoreData() {

        // Playback stops before the page changes so no video keeps playing while rows are added or
        // replaced.
        adapter.stopPlay();
        page++;
        isLoadMore = true;

        // content is empty only before the first search; then the request is skipped and the
        // indicators are stopped, so the spinner does not hang.
        if (!StrUtils.isEmpty(content)) {
            mPresent.getPersonCircleList(relativeId, userId, page, content);
        } else {
            ToastUtils.show(R.string.search_person_circle_toast);
            stopRefreshAndLoadMore();
        }
    }

    //刷新数据
    private void autoRefresh() {
        // A refresh always restarts at page 1 in replace mode, whether it comes from a search,
        // pull, empty-view tap or returned result.
        adapter.stopPlay();
        page = 1;
        isLoadMore = false;

        if (!StrUtils.isEmpty(content)) {
            mPresent.getPersonCircleList(relativeId, userId, page, content);
        } else {
            ToastUtils.show(R.string.search_person_circle_toast);
            stopRefreshAndLoadMore();
        }
    }

    //停止刷新加载
    private void stopRefreshAndLoadMore() {
        // Both indicators are finished because the code does not track which one was active;
        // isLoadMore is cleared here so the next response defaults to replace mode.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();
            isLoadMore = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed to the share SDK first, whatever the request code or result, so its
        // share flows can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // Only OK results refresh; the reward and publish codes re-run the search directly, while
        // the detail code triggers the refresh layout's own refresh, which reaches autoRefresh
        // through onRefresh.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {

                case PUBLISH_CIRCLE_REQUEST_CODE:
                    autoRefresh();
                    break;
                case GIVE_REWARD_REQUEST_CODE:
                    autoRefresh();
                    break;
                case REQESTCODR_CIRCLE_DETAIL_DELETE:
                    mRefreshLayout.autoRefresh();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Receives the outcome of the ShareAction started in getYQCodeSuccess and shows a toast for
     * success, failure and cancel; errors and cancels are also logged.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.show(R.string.share_success);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show(R.string.share_failure);
            Log.e("SHARE", t.toString());

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show(R.string.cancle_share);
            Log.e("SHARE", platform.getName());
        }
    };

    @Override
    public void setPresenter(PersonCircleContract.Present presenter) {


    }


    @Override
    protected void onStop() {
        // Adapter playback and every player are released before the activity stops, so no video
        // keeps playing after the screen is left.
        adapter.stopPlay();
        Jzvd.releaseAllVideos();
        super.onStop();
    }


    private void showInputComment(final int position, final String commendId) {

        // The post is read when the dialog opens, so the comment is sent for the dynamicId shown
        // at that moment; commendId is empty for a top-level comment and a comment id for a reply.
        PersonCircleBean circleBean = adapter.getDataList().get(position);
        final CommentDialog commentDialog = new CommentDialog(mActivity);
        // The dialog is shown first so that its edit text exists before the hint and send listener
        // are set on it.
        commentDialog.show();

        commentDialog.getEditText().setHint(R.string.circle_detail_comment_et_hint);
        commentDialog.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handle =false;
                // Only the keyboard's send action is handled; an empty text shows the hint as a
                // toast, keeps the dialog open and returns false.
                if (actionId == EditorInfo.IME_ACTION_SEND){

                    String conmentContent = commentDialog.getEditText().getText().toString();
                    if( TextUtils.isEmpty(conmentContent)){
                        ToastUtils.show(R.string.circle_detail_comment_et_hint);
                    }else {
                        // The comment is posted with the cached user id, the post id, the text and
                        // the target comment id; the new comment is added to the row in
                        // addCommendSuccess.
                        mPresent.addCommend(Long.valueOf(CacheUtils.getString("user_id", "0")),
                                Long.valueOf(circleBean.getDynamicId()),conmentContent,commendId);
                        // The dialog closes right after the request is sent, before any reply; on
                        // failure only addCommendError's toast is shown.
                        commentDialog.dismiss();
                        handle= true;
                    }

                }

                return handle;
            }
        });
    }


}
