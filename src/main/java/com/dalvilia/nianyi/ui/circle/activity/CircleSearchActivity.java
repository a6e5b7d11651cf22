/*
 * Screen that searches circle posts by keyword and lets the user act on each result. Submitting a
 * search in the text field stores the keyword and asks the presenter for page 1. Pull-to-refresh
 * and load-more reuse that keyword and the page counter, and the presenter's success or error
 * callbacks fill the adapter and close the indicators. Taps on items start likes, comments,
 * rewards, shares or other screens, and the item index is kept in fields that the matching success
 * callback reads back. Any activity result marks the screen as changed, so going back returns
 * RESULT_OK to the caller.
 */
package com.dalvilia.nianyi.ui.circle.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.dalvilia.nianyi.dialog.CommentShareDialog;
import com.dalvilia.nianyi.dialog.dialogbonus.IDialog;
import com.dalvilia.nianyi.dialog.dialogbonus.LDialog;
import com.dalvilia.nianyi.ui.circle.circledb.CircleData;
import com.dalvilia.nianyi.ui.circle.httpresuest.AddCommendResult;
import com.dalvilia.nianyi.ui.circle.httpresuest.BonusResultBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleSearchContract;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleSearchPresent;
import com.dalvilia.nianyi.ui.circle.httpresuest.FileListBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.PraiseListBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.YQCodeBean;
import com.dalvilia.nianyi.ui.circle.recyclerview.CircleSearchAdapter;
import com.dalvilia.nianyi.utils.BitmapUtil;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.JSONUtil;
import com.dalvilia.nianyi.utils.LangHelper;
import com.dalvilia.nianyi.utils.StrUtils;
import com.dalvilia.nianyi.utils.emojiUtil.expression.ExpressionInputDialog;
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

public class CircleSearchActivity extends BaseActivity implements CircleSearchContract.View, OnRefreshLoadMoreListener, CircleSearchAdapter.OnItemClickListner {

    @BindView(R.id.search_circle_back)
    ImageView mSearchBack;
    @BindView(R.id.search_et_search)
    EditText mSearchEt;
    @BindView(R.id.search_tv_cancel)
    TextView mCancel;
    @BindView(R.id.circle_search_recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.emptyLayout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.circle_search_refreshlayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Request codes that onActivityResult switches on. Publish and detail results trigger a new
     * search; reward results patch one row.
     */
    private static final int PUBLISH_CIRCLE_REQUEST_CODE = 9001;
    private static final int GIVE_REWARD_REQUEST_CODE = 9002;
    private static final int REQESTCODR_CIRCLE_DETAIL_DELETE = 9005;
    private CircleSearchAdapter adapter;
    private CircleSearchPresent mPresent;
    /**
     * Reassigned to the adapter's list after each load that changes the list.
     */
    private List<CircleBean> circleList;
    /**
     * True only between loadMore and the next stopLoadMoreAndRefresh. The success callback reads
     * it to choose between appending and replacing, and the error callback reads it to decide
     * whether to roll back page.
     */
    private boolean isLoadMore;
    /**
     * 1-based page sent to the presenter. autoRefresh resets it to 1, loadMore increments it, and
     * a failed load-more decrements it.
     */
    private int page;
    /**
     * Last non-empty keyword submitted. Refresh and load-more only close their indicators while it
     * is empty.
     */
    private String content;
    /**
     * Index of the item whose like request was last sent. Each new like tap overwrites it, and
     * giveLikeSuccess toggles the item at this index.
     */
    private int dealPosition;
    /**
     * Set by any onActivityResult call. It makes onBackPressed report RESULT_OK.
     */
    private boolean isRefresh;
    /**
     * Index of the item whose comment was last sent. addCommendSuccess adds one to that item's
     * comment count.
     */
    private int commendPosition;
    /**
     * Platform picked in the share dialog. It is held until getYQCodeSuccess builds the share.
     */
    private SHARE_MEDIA shareStyle;

    @Override
    protected void initVariables() {
        mPresent = new CircleSearchPresent(this, this);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_circle_search;
    }

    @Override
    protected void initView() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        //设置RecyclerView的布局
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 1);
        mRecyclerview.setLayoutManager(layoutManager);
        //设置分隔线
        DividerItemDecoration divider = new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL);
        //需要自定义的xml设置divider
        divider.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable.recyclerview_custom_little_divider));
        mRecyclerview.addItemDecoration(divider);
        // The list and adapter start empty and are filled only by search responses.
        circleList = new ArrayList<>();
        adapter = new CircleSearchAdapter(mActivity, this);
        mRecyclerview.setAdapter(adapter);
        adapter.updateData(circleList);
        initListenner();
    }

    private void initListenner() {

        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning true consumes it, while
                // other actions return false so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String contentEt = mSearchEt.getText().toString();
                    if (!StrUtils.isEmpty(contentEt)) {
                        // The keyword is stored before autoRefresh, because autoRefresh, onRefresh
                        // and onLoadMore all read the field rather than the text box.
                        content = contentEt;
                        autoRefresh();
                    } else {
                        ToastUtils.show(R.string.search_person_circle_toast);
                    }

                    return true;
                }
                return false;
            }
        });
        mRecyclerview.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // When a row leaves the window and its player holds the URL now playing, all
                // players are released. The fullscreen check keeps playback alive when the
                // detached row's player is the one showing fullscreen.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                if (jzvd != null && jzvd.jzDataSource.containsTheUrl(JZMediaManager.getCurrentUrl())) {
                    Jzvd currentJzvd = JzvdMgr.getCurrentJzvd();
                    // 全屏播放时不释放
                    if (currentJzvd != null && currentJzvd.currentScreen != Jzvd.SCREEN_WINDOW_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
        mRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, auto-play aims at the item after the first visible one, if
                // that item exists. For example, first visible 3 in a list of 10 plays item 4, and
                // first visible 9 stays at 9 because 10 is not greater than 10.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    GridLayoutManager l = (GridLayoutManager) mRecyclerview.getLayoutManager();

                    int adapterNowPos = l.findFirstVisibleItemPosition();
                    if (adapter.getDataList() != null && adapter.getDataList().size() != 0 && adapter.getDataList().size() > adapterNowPos + 1) {
                        adapterNowPos = adapterNowPos + 1;
                    }
                    // With an empty list, findFirstVisibleItemPosition gives -1 and the code
                    // returns here. A non-empty list turns -1 into 0 in the step above.
                    if (adapterNowPos < 0 || adapterNowPos >= adapter.getDataList().size()) {
                        return;
                    }
                    CircleBean circleBean = adapter.getDataList().get(adapterNowPos);
                    // Only items of dynamic type 2 start playback through the adapter. Other types
                    // leave the current player as it is.
                    if (circleBean.getDynamicType() == 2) {
                        RecyclerView.ViewHolder viewHolder = mRecyclerview.findViewHolderForAdapterPosition(adapterNowPos);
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

    @OnClick({R.id.search_circle_back, R.id.search_tv_cancel})
    public void onClickView(View view) {
        // Both the back arrow and the cancel text go through onBackPressed, so the RESULT_OK
        // handling there applies to either.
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

    /**
     * Restarts at page 1 in replace mode. With an empty keyword it shows a hint and closes the
     * indicators instead of sending a request.
     */
    private void autoRefresh() {
        page = 1;
        isLoadMore = false;
        if (!StrUtils.isEmpty(content)) {
            mPresent.getSearchList(content, page);
        } else {
            ToastUtils.show(R.string.search_person_circle_toast);
            stopLoadMoreAndRefresh();

        }

    }

    /**
     * Advances page before the request is sent. If the request fails, getSearchListError undoes
     * the increment.
     */
    private void loadMore() {
        page++;
        isLoadMore = true;
        if (!StrUtils.isEmpty(content)) {
            mPresent.getSearchList(content, page);
        } else {
            ToastUtils.show(R.string.search_person_circle_toast);
            stopLoadMoreAndRefresh();

        }

    }


    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    /**
     * A failed load-more rolls the page back, so the next load-more asks for the same page again.
     * For example, if page 3 fails, page returns to 2 and the next attempt requests 3. This check
     * must come before stopLoadMoreAndRefresh, which clears isLoadMore.
     */
    @Override
    public void getSearchListError(String errMsg) {
        ToastUtils.show(errMsg);
        if (isLoadMore) {
            page--;
        }
        stopLoadMoreAndRefresh();

    }

    @Override
    public void getSearchListSuccess(List<CircleBean> data) {
        // Any response that is not an error hides the empty layout and shows the list, even when
        // no rows came back.
        mEmptyLayout.setVisibility(View.GONE);
        mRecyclerview.setVisibility(View.VISIBLE);
        if (data != null) {

            if (data.size() > 0) {
                // A non-empty page is appended in load-more mode; otherwise it replaces the whole
                // list through updateData.
                if (isLoadMore) {
                    adapter.addMoreData(data);
                } else {
                    List<CircleData> circleDatas = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        CircleData circleData = new CircleData();
                        String s = JSONUtil.toJSON(data.get(i));
                        circleData.setCircleDat(s);
                        circleDatas.add(circleData);
                    }
                    adapter.updateData(data);
                }
                circleList = adapter.getDataList();
            } else {
                // An empty load-more page leaves the current list untouched, while an empty fresh
                // search clears it. Either way the user is told there is no more data.
                if (!isLoadMore) {
                    adapter.updateData(data);
                    circleList = adapter.getDataList();
                }
                ToastUtils.show(getString(R.string.memorial_no_more_data));
            }

        } else {
            // A null list shows the generic error string and leaves the current rows unchanged.
            ToastUtils.show(getString(R.string.noErrorTitle));

        }
        // Reached on every success path, so both indicators close and the next request defaults to
        // replace mode.
        stopLoadMoreAndRefresh();
    }

    @Override
    public void giveLikeSuccess(List<PraiseListBean> data) {
        // Flips the local like state of the item at dealPosition and moves its count by one. For
        // example, liked with 5 becomes unliked with 4. doItemClickZan sent 0 for a liked item and
        // 1 otherwise, so the flip matches the request.
        List<CircleBean> dataList = adapter.getDataList();
        CircleBean circleBean = dataList.get(dealPosition);
        if (circleBean.isIsPraise()) {
            circleBean.setIsPraise(false);
            circleBean.setPraiseNumber(circleBean.getPraiseNumber() - 1);

        } else {
            circleBean.setIsPraise(true);
            circleBean.setPraiseNumber(circleBean.getPraiseNumber() + 1);


        }
        // resetItem redraws only the changed row.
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

    @Override
    public void addCommendSuccess(AddCommendResult addCommendResult) {
        CircleBean circleBean = adapter.getDataList().get(commendPosition);
        circleBean.setConmentNumber(circleBean.getConmentNumber() + 1);
        adapter.resetItem(commendPosition, circleBean);


    }

    @Override
    public void getYQCodeSuccess(YQCodeBean codeBean) {
        try {


            // The launcher icon is decoded to serve as the logo passed to the QR encoder. The
            // stream is closed right after decoding, and a failed close is only logged.
            InputStream stream = mActivity.getResources().openRawResource(R.mipmap.ic_launcher);
            Bitmap logoBtp = BitmapFactory.decodeStream(stream);
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }


            // Encodes the server-provided URL as a 400 by 400 QR image. A WriterException skips
            // the whole share and is caught at the bottom of the method.
            Bitmap qrImage = CodeCreator.createQRCode(codeBean.getQrCodeUrl(), 400, 400, logoBtp);


            // The layout is inflated without a parent, given the QR image, and drawn into a bitmap
            // by view2Btp. That bitmap becomes the shared image and also its own thumbnail.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.share_comment_bg_layout, null, false);
            ImageView logoIv = view.findViewById(R.id.logo_zing);
            logoIv.setImageBitmap(qrImage);
            Bitmap bitmap = BitmapUtil.view2Btp(view);

            UMImage imagelocal = new UMImage(mActivity, bitmap);

            imagelocal.setThumb(imagelocal);
            // Shares to the platform saved in shareStyle, and the outcome is reported to
            // shareListener.
            new ShareAction(mActivity).withMedia(imagelocal)
                    .setPlatform(shareStyle)
                    .setCallback(shareListener).share();
        } catch (WriterException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void getYQCodeError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void shareBonusSuccess(BonusResultBean bonusResultBean) {
        // Shows a dialog over a 0.5 window background with the bonus amount formatted by
        // regularizePrice. Both the close icon and the receive button only dismiss it.
        new LDialog.Builder(mActivity)
                .setDialogView(R.layout.layout_bonus_dialog)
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
                            public void onClick(View view) {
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

    /**
     * The presenter is created in initVariables, so nothing is stored here.
     */
    @Override
    public void setPresenter(CircleSearchContract.Present presenter) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Before any keyword has been submitted, a pull only closes the indicator without sending
        // a request.
        if (StrUtils.isEmpty(content)) {
            stopLoadMoreAndRefresh();
        } else {
            loadMore();
        }

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (StrUtils.isEmpty(content)) {
            stopLoadMoreAndRefresh();
        } else {
            autoRefresh();
        }
    }

    /**
     * 结束刷新和加载更多，并重置加载更多标记
     */
    private void stopLoadMoreAndRefresh() {
        // A null check is needed because unbind clears the bound view fields, so a late presenter
        // callback after unbind only resets the flag.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        // Clearing the flag here makes the next callback default to replace mode.
        isLoadMore = false;

    }

    @Override
    public void doItemClickListner(View v, int position) {
        CircleBean personCircleBean = adapter.getDataList().get(position);
        Intent intent = new Intent(this, PersonCircleActicity.class);
        // Ids are held as strings on the bean and converted with Long.valueOf for the extra. A
        // RESULT_OK from this request triggers a full new search.
        intent.putExtra("relativeId", Long.valueOf(personCircleBean.getRelativeId()));
        intent.putExtra("position", position);
        startActivityForResult(intent, REQESTCODR_CIRCLE_DETAIL_DELETE);
    }

    @Override
    public void doItemClickCommend(View v, int position) {
        final CircleBean circleBean = adapter.getDataList().get(position);
        final ExpressionInputDialog expressionInputDialog = new ExpressionInputDialog(mActivity);
        expressionInputDialog.showAtLocation();
        expressionInputDialog.setHitText("评论：" + circleBean.getName());
        expressionInputDialog.setOnSendClickListener(new ExpressionInputDialog.OnSendClickListener() {
            @Override
            public void onSendClick(String content) {
                // The target row is recorded only when the comment is sent, just before the
                // request.
                commendPosition = position;
                // The user id is read from cache with a default of "0" and parsed to a long. The
                // last argument is passed as an empty string.
                mPresent.addCommend(Long.valueOf(CacheUtils.getString("user_id", "0")), Long.valueOf(circleBean.getDynamicId()), content, "");
                expressionInputDialog.dismiss();

            }
        });
        Log.e("CIRCLE_ITEM", "评论" + position);
    }

    @Override
    public void doItemClickZan(View v, int position) {
        //防止重复点击
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        // A fast second tap has already returned above, so it never overwrites dealPosition.
        dealPosition = position;
        CircleBean circleBean = adapter.getDataList().get(position);
        // Sends 0 when the item is already liked and 1 when it is not.
        if (circleBean.isIsPraise()) {
            mPresent.giveLike(Long.valueOf(circleBean.getDynamicId()), Long.valueOf(CacheUtils.getString("user_id", "0")), 0);
        } else {
            mPresent.giveLike(Long.valueOf(circleBean.getDynamicId()), Long.valueOf(CacheUtils.getString("user_id", "0")), 1);

        }

        Log.e("CIRCLE_ITEM", "点赞" + position);
    }

    @Override
    public void doItemClickShang(View v, int position) {
        CircleBean circleBean = adapter.getDataList().get(position);
        // When the cached releate_id equals the post's target relative id, this opens the reward
        // list. Otherwise it opens the give-reward screen and waits for its result.
        if (CacheUtils.getString("releate_id", "0").equals(circleBean.getTargerRelativeId())) {
            Intent rewardIntent = new Intent(mActivity, RewardListActivity.class);
            rewardIntent.putExtra("dynamicId", Long.valueOf(circleBean.getDynamicId()));
            startActivity(rewardIntent);
        } else {
            Intent giveRewardIntent = new Intent(mActivity, GiveRewardActivity.class);
            giveRewardIntent.putExtra("dynamicId", Long.valueOf(circleBean.getDynamicId()));
            giveRewardIntent.putExtra("targetUserId", Long.valueOf(circleBean.getUserId()));
            // The position travels through the reward screen and back, so onActivityResult can
            // update the right row.
            giveRewardIntent.putExtra("position", position);
            startActivityForResult(giveRewardIntent, GIVE_REWARD_REQUEST_CODE);
        }

        Log.e("CIRCLE_ITEM", "打赏" + position);
    }

    @Override
    public void doItemClickShare(View v, int position) {
        // The dialog stores the chosen platform and then asks the presenter for a code for the
        // cached releate_id. The share itself happens in getYQCodeSuccess, and the item position
        // is only logged.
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
        Log.e("CIRCLE_ITEM", "分享" + position);
    }

    @Override
    public void doItemClickDefault(View v, int position) {
        CircleBean circleBean = adapter.getDataList().get(position);
        Intent intent = new Intent(mActivity, PublishCircleActivity.class);
        intent.putExtra("relativeId", Long.valueOf(circleBean.getRelativeId()));
        startActivityForResult(intent, PUBLISH_CIRCLE_REQUEST_CODE);
    }

    @Override
    public void doItemClickMorePicture(View v, int position, int childPosition) {
        CircleBean circleBean = adapter.getDataList().get(position);
        List<FileListBean> fileList = circleBean.getFileList();
        // The files are copied into an ArrayList, a Serializable list type, so they can go into
        // the bundle. childPosition picks which image opens first.
        ArrayList<FileListBean> iamgeList = new ArrayList<>();
        if (fileList != null && fileList.size() > 0) {
            for (int i = 0; i < fileList.size(); i++) {
                FileListBean fileListBean = fileList.get(i);
                iamgeList.add(fileListBean);
            }
        }

        Intent intent = new Intent(mActivity, PreviewBigImageActivity.class);
        Bundle args = new Bundle();
        args.putSerializable("IMAGES", iamgeList);
        args.putInt("INDEX", childPosition);
        intent.putExtra("BUNDLE", args);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the share SDK before the request code is checked, so its
        // callbacks are delivered.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Set for any result, including cancelled ones.
        isRefresh = true;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PUBLISH_CIRCLE_REQUEST_CODE:

                    autoRefresh();
                    break;
                case GIVE_REWARD_REQUEST_CODE:
                    if (data != null) {
                        // Missing extras default to 0. The reward count adds the returned number
                        // and is cast back to int; for example, 3 plus 2 becomes 5.
                        int position = data.getIntExtra("position", 0);
                        long number = data.getLongExtra("number", 0);
                        CircleBean circleBean = adapter.getDataList().get(position);
                        circleBean.setRewardNumber((int) (circleBean.getRewardNumber() + number));
                        adapter.resetItem(position, circleBean);
                    }
                    break;
                case REQESTCODR_CIRCLE_DETAIL_DELETE:
                    //刷新适配器，可能存在删除的情况
                    autoRefresh();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Reports share start, success, failure and cancel as toasts or log lines, and leaves screen
     * state alone.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("SHARE", platform.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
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
    protected void onStop() {
        //停止播放
        adapter.stopPlay();
        //回归初始状态，如果要接着播放直接删掉
        Jzvd.releaseAllVideos();
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // The caller gets RESULT_OK with an empty intent only after some child screen has returned
        // a result here.
        if (isRefresh) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
        }
        super.onBackPressed();
    }
}
