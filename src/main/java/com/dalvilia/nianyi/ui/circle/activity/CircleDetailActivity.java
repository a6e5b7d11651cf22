/*
 * Shows one circle post, picked by the "dynamicId" intent extra, together with its praise avatars,
 * its body and a paged comment list, and lets the user praise, comment, reply, delete, reward,
 * share and play a voice recording. The activity is the view side of a presenter contract: each
 * user action calls a CirlceDetailPresent method, and the presenter answers through the matching
 * Success or Error callback, which patches the adapter and usually reloads the detail with
 * loadDetail. Fields carry state from a request to its callback: dealPosition and deleteCommend
 * tell the comment callbacks which row was acted on, isMore and page drive paging, and shareStyle
 * keeps the chosen platform until the share code arrives. The post header view is inflated again
 * each time a detail arrives, and any playing recording is stopped before that. Changes the
 * calling screen should notice are reported with setResult(RESULT_OK).
 */
package com.dalvilia.nianyi.ui.circle.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.dialog.CommentShareDialog;
import com.dalvilia.nianyi.dialog.dialogbonus.IDialog;
import com.dalvilia.nianyi.dialog.dialogbonus.LDialog;
import com.dalvilia.nianyi.ui.circle.adapter.CircleDetailAdapter;
import com.dalvilia.nianyi.ui.circle.httpresuest.AddCommendResult;
import com.dalvilia.nianyi.ui.circle.httpresuest.BonusResultBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleCommendListBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleDeleteResult;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleDetailBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleDetailContract;
import com.dalvilia.nianyi.ui.circle.httpresuest.CirlceDetailPresent;
import com.dalvilia.nianyi.ui.circle.httpresuest.FileListBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.PraiseListBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.YQCodeBean;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.utils.BitmapUtil;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.LangHelper;
import com.dalvilia.nianyi.utils.PicassoUtils;
import com.dalvilia.nianyi.utils.StrUtils;
import com.dalvilia.nianyi.utils.UrlUtils;
import com.dalvilia.nianyi.utils.emojiUtil.expression.ExpressionInputDialog;
import com.dalvilia.nianyi.widget.ActionSheetDialog;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.MultiImageView;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.ReadMoreTextView;
import com.dalvilia.nianyi.widget.picture.tools.DoubleUtils;
import com.yzq.zxinglibrary.encode.CodeCreator;

import it.com.jiaozivideoplayer.Jzvd;
import it.com.jiaozivideoplayer.JzvdStd;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Is the presenter's view, the load-more listener for the refresh layout, and the click listener
 * for comment rows, nested replies and the adapter's empty view.
 */
public class CircleDetailActivity extends BaseActivity implements OnLoadMoreListener, BaseRecyclerViewAdapter.OnItemClickListner, CircleDetailContract.View, BaseRecyclerViewAdapter.OnEmptyViewClickListner, CircleDetailAdapter.OnDetailCommendClickListenner {


    /**
     * Request code for GiveRewardActivity; when onActivityResult sees it with RESULT_OK, the
     * detail is reloaded so the reward counter updates.
     */
    private static final int GIVE_REWARD_REQUEST_CODE = 0x1772;
    @BindView(R.id.my_tool_bar)
    MyToolbar mMyToolBar;
    /**
     * Besides showing the input bar, its tag carries the id of the comment being replied to (""
     * for a top-level comment) from the moment a dialog opens until send is pressed.
     */
    @BindView(R.id.circle_detail_comment_et)
    TextView mCommentEt;
    @BindView(R.id.circle_detail_comment_biaoqing)
    ImageView mCommentBiaoqing;
    /**
     * Holds exactly one post view; initViewData clears it and adds the newly inflated layout on
     * every detail load.
     */
    @BindView(R.id.circler_detail_group)
    LinearLayout mCircleDetailGroup;
    /**
     * Visible only while the praise list is non-empty; tapping it opens GiveLikeListActivity for
     * this dynamicId.
     */
    @BindView(R.id.zan_group)
    RelativeLayout mZanGroup;

    /**
     * Shown whenever there is at least one praise; mPraiseIcon1 and mPraiseIcon2 carry the avatars
     * of the first two entries.
     */
    @BindView(R.id.praise_icon)
    CircleImageView mPraiseIcon;
    @BindView(R.id.praise_icon1)
    CircleImageView mPraiseIcon1;
    @BindView(R.id.praise_icon2)
    CircleImageView mPraiseIcon2;

    @BindView(R.id.circle_detail_zan_num)
    TextView mZanNum;

    /**
     * Bottom comment bar, hidden while an ExpressionInputDialog is open and shown again from the
     * dialog's dismiss listener.
     */
    @BindView(R.id.ciecle_detail_commend_group)
    LinearLayout mCommentGroup;

    @BindView(R.id.circle_detail_comment_recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.circle_detail_comment_refreshlayout)
    SmartRefreshLayout mRefreshlayout;
    /**
     * Built in initVariables with this activity as both context and view, so every result comes
     * back through the callbacks below.
     */
    private CirlceDetailPresent mPresent;
    /**
     * Post id sent with every detail, comment and delete request; 0 if the intent carried no
     * extra.
     */
    private long dynamicId;
    /**
     * Empty list handed to the adapter in initView; later pages reach the adapter through
     * updateData or addMoreData.
     */
    private List<CircleCommendListBean> mData;
    /**
     * Null until the first getCircleDetailSuccess, which is why the delete and comment-bar
     * handlers check it before acting.
     */
    private CircleDetailBean circleDetail;

    /**
     * Set only when a recording post (type 3) is bound; playRecord reads views from it and
     * stopPlay does nothing while it is null.
     */
    private LinearLayout recordView;
    /**
     * Chosen in the first switch of initViewData and used by the second switch to decide which
     * content views to bind.
     */
    private int viewType;

    /**
     * Null whenever nothing is loaded; playRecord creates or resets it, and stopPlay releases it
     * and sets it back to null.
     */
    private MediaPlayer mMediaPlayer;

    private CircleDetailAdapter adapter;
    /**
     * True only while a load-more request is in flight; both comment-list callbacks clear it, so
     * the next plain loadCommend starts again at page 1.
     */
    private boolean isMore;
    /**
     * One-based page of the comment list; loadCommend moves it and getCommendListError rolls it
     * back.
     */
    int page = 1;
    /**
     * -1 means the pending comment is a new top-level comment; any other value is the adapter
     * index of the row being replied to or deleted from.
     */
    private int dealPosition;
    /**
     * Holds either a CircleCommendListBean (top-level comment) or a CircleCommendListBean.ListBean
     * (nested reply); deleteCommendSuccess branches on its runtime type.
     */
    private Object deleteCommend;

    /**
     * Platform picked in the share dialog, kept until getYQCodeSuccess builds the image and shares
     * it there.
     */
    private SHARE_MEDIA shareStyle;

    @Override
    protected void initVariables() {
        mData = new ArrayList<>();
        dynamicId = this.getIntent().getLongExtra("dynamicId", 0);
        mPresent = new CirlceDetailPresent(this, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_circle_detail;
    }

    @Override
    protected void initView() {
        // The delete button starts hidden; initViewData makes it visible only when the cached
        // "releate_id" matches the post's source or target relative id.
        mMyToolBar.setRightTvText(R.string.circle_detail_delete);
        mMyToolBar.getmRightTv().setVisibility(View.GONE);
        mMyToolBar.setRightTvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until a detail has loaded; the cached "user_id" string is parsed with
                // Long.valueOf, so the "0" default becomes 0.
                if (circleDetail != null) {
                    mPresent.deleteCircle(dynamicId, Long.valueOf(CacheUtils.getString("user_id", "0")));
                }
            }
        });
        mMyToolBar.setLeftCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Pull-to-refresh is off and only load-more is on; the first page comes from loadData
        // through refreshData.
        mRefreshlayout.setEnableRefresh(false);
        mRefreshlayout.setEnableLoadMore(true);
        mRefreshlayout.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(layoutManager);
        final DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        //分隔线
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerview_custom_little_divider));
        mRecyclerview.addItemDecoration(divider);
        adapter = new CircleDetailAdapter(this, this);
        mRecyclerview.setAdapter(adapter);
        adapter.setOnEmptyViewClickListner(this);
        // Starts the adapter on the shared empty list so it has a data list before any response
        // arrives.
        adapter.updateData(mData);
        adapter.setOnDetailCommendClickListenner(this);
    }

    /**
     * Fills the praise strip from the first one or two entries of the praise list. The count label
     * uses getPraiseNumber, not the list size, and entries after the second are never drawn. It
     * reads circleDetail directly, so it runs only after a detail has been stored.
     */
    private void initZanData() {
        List<PraiseListBean> praiseList = circleDetail.getPraiseList();
        if (praiseList != null && praiseList.size() > 0) {
            mZanGroup.setVisibility(View.VISIBLE);
            // The format string gets the praise count as text, for example getPraiseNumber() 7
            // gives "7" in the label.
            mZanNum.setText(String.format(getResources().getString(R.string.circle_friend_zan_num), String.valueOf(circleDetail.getPraiseNumber())));
            mZanGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CircleDetailActivity.this, GiveLikeListActivity.class);
                    intent.putExtra("dynamicId", dynamicId);
                    startActivity(intent);
                }
            });
            mPraiseIcon.setVisibility(View.VISIBLE);
            if (praiseList.size() == 1) {
                // Avatar rule used for every icon here: an empty URL picks a default by sex, a
                // value starting with "http" goes to Picasso with a sex-based placeholder, and any
                // other value is looked up as a mipmap resource name through getIdentifier. Only
                // the exact string "MAN" picks the man image; any other sex, null included, picks
                // the women image.
                if (!TextUtils.isEmpty(praiseList.get(0).getAvatarUrl())) {
                    if (praiseList.get(0).getAvatarUrl().startsWith("http")) {
                        if ("MAN".equals(praiseList.get(0).getSex())) {
                            PicassoUtils.loadImage(mContext, mPraiseIcon1, praiseList.get(0).getAvatarUrl(), R.mipmap.qinyou_yuan_man);
                        } else {
                            PicassoUtils.loadImage(mContext, mPraiseIcon1, praiseList.get(0).getAvatarUrl(), R.mipmap.qinyou_yuan_women);
                        }
                    } else {
                        mPraiseIcon1.setImageResource(mContext.getResources().getIdentifier(praiseList.get(0).getAvatarUrl(), "mipmap", mContext.getPackageName()));
                    }
                } else {
                    if ("MAN".equals(praiseList.get(0).getSex())) {
                        mPraiseIcon1.setImageResource(R.mipmap.qinyou_yuan_man);
                    } else {
                        mPraiseIcon1.setImageResource(R.mipmap.qinyou_yuan_women);
                    }
                }
                // With a single praise only the first avatar view is shown and the second is
                // hidden.
                mPraiseIcon1.setVisibility(View.VISIBLE);
                mPraiseIcon2.setVisibility(View.GONE);
            } else if (praiseList.size() >= 2) {

                // Two or more praises: the first entry goes into mPraiseIcon1 by the same avatar
                // rule.
                if (!TextUtils.isEmpty(praiseList.get(0).getAvatarUrl())) {
                    if (praiseList.get(0).getAvatarUrl().startsWith("http")) {
                        if ("MAN".equals(praiseList.get(0).getSex())) {
                            PicassoUtils.loadImage(mContext, mPraiseIcon1, praiseList.get(0).getAvatarUrl(), R.mipmap.qinyou_yuan_man);
                        } else {
                            PicassoUtils.loadImage(mContext, mPraiseIcon1, praiseList.get(0).getAvatarUrl(), R.mipmap.qinyou_yuan_women);
                        }
                    } else {
                        mPraiseIcon1.setImageResource(mContext.getResources().getIdentifier(praiseList.get(0).getAvatarUrl(), "mipmap", mContext.getPackageName()));
                    }
                } else {
                    if ("MAN".equals(praiseList.get(0).getSex())) {
                        mPraiseIcon1.setImageResource(R.mipmap.qinyou_yuan_man);
                    } else {
                        mPraiseIcon1.setImageResource(R.mipmap.qinyou_yuan_women);
                    }
                }


                // The second entry goes into mPraiseIcon2; later entries are counted only through
                // the number label.
                if (!TextUtils.isEmpty(praiseList.get(1).getAvatarUrl())) {
                    if (praiseList.get(1).getAvatarUrl().startsWith("http")) {
                        if ("MAN".equals(praiseList.get(1).getSex())) {
                            PicassoUtils.loadImage(mContext, mPraiseIcon2, praiseList.get(1).getAvatarUrl(), R.mipmap.qinyou_yuan_man);
                        } else {
                            PicassoUtils.loadImage(mContext, mPraiseIcon2, praiseList.get(1).getAvatarUrl(), R.mipmap.qinyou_yuan_women);
                        }
                    } else {
                        mPraiseIcon2.setImageResource(mContext.getResources().getIdentifier(praiseList.get(1).getAvatarUrl(), "mipmap", mContext.getPackageName()));
                    }
                } else {
                    if ("MAN".equals(praiseList.get(1).getSex())) {
                        mPraiseIcon2.setImageResource(R.mipmap.qinyou_yuan_man);
                    } else {
                        mPraiseIcon2.setImageResource(R.mipmap.qinyou_yuan_women);
                    }
                }

                mPraiseIcon1.setVisibility(View.VISIBLE);
                mPraiseIcon2.setVisibility(View.VISIBLE);
            }
        } else {
            // A null or empty praise list hides the whole praise group.
            mZanGroup.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates one of four item layouts according to the dynamic type, fills the shared header,
     * counters and action buttons, then binds the type-specific content and swaps the view into
     * mCircleDetailGroup. Every detail load runs it again, so all listeners and views here are
     * rebuilt each time.
     */
    private void initViewData() {
        initZanData();

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = null;
        if (circleDetail != null) {
            // The delete button is for the post's source relative or its target relative, both
            // compared with the cached "releate_id".
            if (circleDetail.getSourceRelativeId().equals(CacheUtils.getString("releate_id", "0")) || CacheUtils.getString("releate_id", "0").equals(circleDetail.getTargerRelativeId())) {
                mMyToolBar.getmRightTv().setVisibility(View.VISIBLE);
            } else {
                mMyToolBar.getmRightTv().setVisibility(View.GONE);
            }
            //0纯文本动态，1，包含图片，2，包含视频，3包含语音
            switch (circleDetail.getDynamicType()) {
                case 0:

                    view = inflater.inflate(R.layout.circle_item_text_layout, null, false);
                    viewType = 0;
                    break;
                case 1:
                    // An image post whose file list is null inflates nothing and therefore returns
                    // early without binding anything.
                    if (circleDetail.getFileList() != null) {
                        viewType = 1;
                        view = inflater.inflate(R.layout.circle_item_multi_layout, null, false);
                    }
                    break;
                case 2:
                    view = inflater.inflate(R.layout.circle_item_video_layout, null, false);
                    viewType = 2;
                    break;
                case 3:
                    view = inflater.inflate(R.layout.circle_item_record_layout, null, false);

                    viewType = 3;
                    break;
            }
        }
        if (view == null) {
            return;
        }
        // Hides the per-item action control on this screen.
        view.findViewById(R.id.circle_item_user_deal).setVisibility(View.GONE);
        CircleImageView userIcon = (CircleImageView) view.findViewById(R.id.circle_item_user_icon);

        ImageView deathIv = (ImageView) view.findViewById(R.id.death_iv);
        if (circleDetail.getDead()) {
            deathIv.setVisibility(View.VISIBLE);
        } else {
            deathIv.setVisibility(View.GONE);
        }

        // Same avatar rule as the praise strip, here using the target's avatar URL and sex.
        if (!TextUtils.isEmpty(circleDetail.getTargerAvatarUrl())) {
            if (circleDetail.getTargerAvatarUrl().startsWith("http")) {
                if ("MAN".equals(circleDetail.getTargerSex())) {
                    PicassoUtils.loadImage(mContext, userIcon, circleDetail.getTargerAvatarUrl(), R.mipmap.qinyou_yuan_man);
                } else {
                    PicassoUtils.loadImage(mContext, userIcon, circleDetail.getTargerAvatarUrl(), R.mipmap.qinyou_yuan_women);
                }
            } else {
                userIcon.setImageResource(mContext.getResources().getIdentifier(circleDetail.getTargerAvatarUrl(), "mipmap", mContext.getPackageName()));
            }
        } else {
            if ("MAN".equals(circleDetail.getTargerSex())) {
                userIcon.setImageResource(R.mipmap.qinyou_yuan_man);
            } else {
                userIcon.setImageResource(R.mipmap.qinyou_yuan_women);
            }
        }
        TextView userName = (TextView) view.findViewById(R.id.circle_item_user_name);
        // With an appellation the name reads "name(appellation)", for example name "X" and
        // appellation "Y" give "X(Y)"; otherwise only the name is shown.
        if (!StrUtils.isEmpty(circleDetail.getAppellation())) {
            userName.setText(circleDetail.getTargerRelativeName() + "(" + circleDetail.getAppellation() + ")");
        } else {
            userName.setText(circleDetail.getTargerRelativeName());
        }
        TextView publishTime = (TextView) view.findViewById(R.id.circle_item_user_publish_time);
        publishTime.setText(circleDetail.getGmtCreate());
        TextView commendTv = (TextView) view.findViewById(R.id.circle_item_commend_tv);
        commendTv.setText(String.valueOf(circleDetail.getConmentNumber()));

        TextView zanTv = (TextView) view.findViewById(R.id.circle_item_dan_tv);
        zanTv.setText(String.valueOf(circleDetail.getPraiseNumber()));
        TextView shangTv = (TextView) view.findViewById(R.id.circle_item_shang_tv);
        shangTv.setText(String.valueOf(circleDetail.getRewardNumber()));
        // The reward counter is shown only when the cached "sp_hw_yyb" value is "2", which is also
        // what an unset value defaults to.
        if (CacheUtils.getString("sp_hw_yyb", "2").equals("2")) {
            shangTv.setVisibility(View.VISIBLE);
        } else {
            shangTv.setVisibility(View.GONE);
        }
        TextView shareTv = (TextView) view.findViewById(R.id.circle_item_share_tv);

        Drawable drawable = null;
        // The praise icon follows isIsPraise; setBounds is needed because setCompoundDrawables
        // draws nothing for a drawable without bounds.
        if (circleDetail.isIsPraise()) {
            drawable = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydianzangaolian);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            zanTv.setCompoundDrawables(drawable, null, null, null);

        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.qinyou_wydianzan);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            zanTv.setCompoundDrawables(drawable, null, null, null);
        }
        // The target relative gets a different reward icon, matching the click handler below,
        // which sends them to the reward list instead of the give-reward screen.
        if (CacheUtils.getString("releate_id", "0").equals(circleDetail.getTargerRelativeId())) {
            drawable = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydashangmingxi);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            shangTv.setCompoundDrawables(drawable, null, null, null);

        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.qinyou_wydashang);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            shangTv.setCompoundDrawables(drawable, null, null, null);
        }

        zanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DoubleUtils drops rapid repeat taps; the last argument is 0 when already praised
                // and 1 otherwise, so the same button toggles, and giveLikeSuccess reloads the
                // detail to redraw it.
                if (!DoubleUtils.isFastDoubleClick()) {
                    mPresent.giveLike(Long.valueOf(circleDetail.getDynamicId()), Long.valueOf(CacheUtils.getString("user_id", "0")), circleDetail.isIsPraise() ? 0 : 1);
                }
            }
        });
        // Sharing is offered only to the source or target relative; INVISIBLE keeps the button's
        // space so the counters stay where they are.
        if (!CacheUtils.getString("releate_id", "0").equals(circleDetail.getTargerRelativeId())
                &&!circleDetail.getSourceRelativeId().equals(CacheUtils.getString("releate_id", "0"))) {
            shareTv.setVisibility(View.INVISIBLE);
        } else {
            shareTv.setVisibility(View.VISIBLE);
        }

        shangTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target relative opens the reward list; anyone else opens GiveRewardActivity
                // for a result so that a finished reward reloads the detail.
                if (CacheUtils.getString("releate_id", "0").equals(circleDetail.getTargerRelativeId())) {
                    Intent rewardIntent = new Intent(mActivity, RewardListActivity.class);
                    rewardIntent.putExtra("dynamicId", Long.valueOf(circleDetail.getDynamicId()));
                    startActivity(rewardIntent);
                } else {
                    Intent giveRewardIntent = new Intent(mActivity, GiveRewardActivity.class);
                    giveRewardIntent.putExtra("dynamicId", Long.valueOf(circleDetail.getDynamicId()));
                    giveRewardIntent.putExtra("targetUserId", Long.valueOf(circleDetail.getSourceUserId()));
                    startActivityForResult(giveRewardIntent, GIVE_REWARD_REQUEST_CODE);
                }
            }
        });


        commendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tag "" marks the next send as a top-level comment rather than a reply.
                mCommentEt.setTag("");
                final ExpressionInputDialog expressionInputDialog = new ExpressionInputDialog(CircleDetailActivity.this);
                expressionInputDialog.showAtLocation();
                expressionInputDialog.setHitText("评论：" + circleDetail.getTargerRelativeName());
                mCommentGroup.setVisibility(View.GONE);
                expressionInputDialog.setOnSendClickListener(new ExpressionInputDialog.OnSendClickListener() {
                    @Override
                    public void onSendClick(String content) {
                        // -1 tells addCommendSuccess to append a new top-level row instead of
                        // adding a reply to an existing one.
                        dealPosition = -1;
                        mPresent.addCommend(Long.valueOf(CacheUtils.getString("user_id", "0")), dynamicId, content, "");
                        expressionInputDialog.dismiss();
                    }
                });
                expressionInputDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mCommentGroup.setVisibility(View.VISIBLE);
                    }
                });
            }
        });

        shareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing a platform only stores it and asks the presenter for a code for the
                // cached "releate_id"; the sharing itself happens in getYQCodeSuccess, and
                // download does nothing.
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
            }
        });


        // Binds the content views for the chosen type; each branch sets the text twice, first
        // plain (or "") and then, when non-empty, collapsed and passed through
        // UrlUtils.formatUrlString.
        switch (viewType) {
            case 0:
                final ReadMoreTextView readMoreTextView = (ReadMoreTextView) view.findViewById(R.id.citcle_item_text);
                readMoreTextView.setText(StrUtils.isEmpty(circleDetail.getContent()) ? "" : circleDetail.getContent());
                if (!StrUtils.isEmpty(circleDetail.getContent())) {
                    readMoreTextView.setExpand(false);
                    // Feeds the expand state reported by the view back into it, so tapping the
                    // "read more" control toggles between collapsed and expanded.
                    readMoreTextView.setExpandStatusListener(new ReadMoreTextView.ExpandStatusListener() {
                        @Override
                        public void statusChange(boolean isExpand) {
                            readMoreTextView.setExpand(isExpand);
                        }

                        @Override
                        public void onClickContentText(View v) {
                        }
                    });
                    readMoreTextView.setText(UrlUtils.formatUrlString(circleDetail.getContent()));
                }
                // Text visibility uses TextUtils.isEmpty while the branch above uses
                // StrUtils.isEmpty; an empty body hides the text view.
                readMoreTextView.setVisibility(TextUtils.isEmpty(circleDetail.getContent()) ? View.GONE : View.VISIBLE);
                break;
            case 1:
                final ReadMoreTextView oneText = (ReadMoreTextView) view.findViewById(R.id.citcle_iamge_item_text);
                MultiImageView oneImage = (MultiImageView) view.findViewById(R.id.citcle_image_item_image);
                oneImage.setList(circleDetail.getFileList());
                oneImage.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Copies the files into an ArrayList because Bundle.putSerializable needs
                        // a Serializable list; the tapped position goes along as "INDEX" so the
                        // preview opens on that image.
                        List<FileListBean> fileList = circleDetail.getFileList();
                        ArrayList<FileListBean> iamgeList = new ArrayList<>();
                        if (fileList != null && fileList.size() > 0) {
                            for (int i = 0; i < fileList.size(); i++) {
                                iamgeList.add(fileList.get(i));
                            }
                        }
                        Intent intent = new Intent(mActivity, PreviewBigImageActivity.class);
                        Bundle args = new Bundle();
                        args.putSerializable("IMAGES", iamgeList);
                        args.putInt("INDEX", position);
                        intent.putExtra("BUNDLE", args);
                        startActivity(intent);
                    }
                });
                oneText.setText(StrUtils.isEmpty(circleDetail.getContent()) ? "" : circleDetail.getContent());
                if (!StrUtils.isEmpty(circleDetail.getContent())) {
                    oneText.setExpand(false);
                    oneText.setExpandStatusListener(new ReadMoreTextView.ExpandStatusListener() {
                        @Override
                        public void statusChange(boolean isExpand) {
                            oneText.setExpand(isExpand);
                        }

                        @Override
                        public void onClickContentText(View v) {
                        }
                    });
                    oneText.setText(UrlUtils.formatUrlString(circleDetail.getContent()));
                }
                oneText.setVisibility(TextUtils.isEmpty(circleDetail.getContent()) ? View.GONE : View.VISIBLE);
                break;
            case 2:
                final ReadMoreTextView videoText = (ReadMoreTextView) view.findViewById(R.id.citcle_item_video_text);
                JzvdStd jzvdStd = (JzvdStd) view.findViewById(R.id.videoplayer);
                List<FileListBean> fileList = circleDetail.getFileList();
                // A video post is expected to carry exactly two files, a cover flagged with
                // getIsVideoPicture() == 1 and the video; if the first file isn't flagged, the
                // second is taken as the cover. Any other count falls to the placeholder branch.
                if (fileList != null && fileList.size() == 2) {
                    FileListBean videoPictureFile;
                    FileListBean videoFile;
                    if (fileList.get(0).getIsVideoPicture() == 1) {
                        videoPictureFile = fileList.get(0);
                        videoFile = fileList.get(1);
                    } else {
                        videoPictureFile = fileList.get(1);
                        videoFile = fileList.get(0);
                    }


                    // Only portrait covers resize the player: the width becomes half the screen
                    // width and the height follows the cover's H/W ratio. For example a 720x1280
                    // cover on a 1080 wide screen gives 540 x (540 * 1.777) = 960. Zero sizes skip
                    // this step, which also avoids dividing by zero.
                    if (videoPictureFile.getPictureWide() != 0 && videoPictureFile.getPictureHeight() != 0) {
                        int expectW = videoPictureFile.getPictureWide();
                        int expectH = videoPictureFile.getPictureHeight();
                        float scale = (float) expectH / (float) expectW;
                        if (expectW < expectH) {
                            int actualW = CommonUtil.getDisWidth() / 2;
                            int actualH = (int) (actualW * scale);
                            jzvdStd.setLayoutParams(new LinearLayout.LayoutParams(actualW, actualH));
                        }

                    }

                    PicassoUtils.loadImage(mContext, jzvdStd.thumbImageView, videoPictureFile.getUrl(), R.mipmap.qinyouquan_zhanweitu_02);
                    // Binds the video URL with an empty title; the cover image is loaded
                    // separately into the player's thumbnail view.
                    jzvdStd.setUp(videoFile.getUrl(), "", 0);
                } else {
                    // Without a usable pair of files the player gets an empty URL and only shows
                    // the placeholder image.
                    PicassoUtils.loadImage(mContext, jzvdStd.thumbImageView, "", R.mipmap.qinyouquan_zhanweitu_02);
                    jzvdStd.setUp("", "", 0);
                }


                videoText.setText(StrUtils.isEmpty(circleDetail.getContent()) ? "" : circleDetail.getContent());
                if (!StrUtils.isEmpty(circleDetail.getContent())) {
                    videoText.setExpand(false);
                    videoText.setExpandStatusListener(new ReadMoreTextView.ExpandStatusListener() {
                        @Override
                        public void statusChange(boolean isExpand) {
                            videoText.setExpand(isExpand);
                        }

                        @Override
                        public void onClickContentText(View v) {
                        }
                    });
                    videoText.setText(UrlUtils.formatUrlString(circleDetail.getContent()));
                }
                videoText.setVisibility(TextUtils.isEmpty(circleDetail.getContent()) ? View.GONE : View.VISIBLE);
                break;
            case 3:
                final ReadMoreTextView recordText = (ReadMoreTextView) view.findViewById(R.id.citcle_item_record_text);
                // Kept in a field because playRecord and stopPlay look up the record image and
                // time views through it later.
                recordView = (LinearLayout) view.findViewById(R.id.citcle_item_record_group);
                TextView recordTime = (TextView) recordView.findViewById(R.id.citcle_item_record_time);
                // A duration of 12 seconds shows as "12S"; zero or less leaves the layout's own
                // text.
                if (recordTime != null && circleDetail.getSeconds() > 0) {
                    recordTime.setText(circleDetail.getSeconds() + "S");
                }
                recordView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Acts only when the post has exactly one file. A tap while playing stops
                        // playback; any other tap, with or without an existing player, starts
                        // playback from the beginning.
                        if (circleDetail != null && circleDetail.getFileList() != null) {
                            List<FileListBean> recordFileList = circleDetail.getFileList();
                            if (recordFileList.size() == 1) {
                                FileListBean fileListBean = recordFileList.get(0);
                                if (mMediaPlayer == null) {
                                    playRecord(fileListBean.getUrl());
                                } else {
                                    if (mMediaPlayer.isPlaying()) {
                                        stopPlay();
                                    } else {
                                        playRecord(fileListBean.getUrl());
                                    }
                                }
                            }
                        }
                    }
                });

                ImageView recordImage = (ImageView) view.findViewById(R.id.publish_circle_record_img);
                recordText.setText(StrUtils.isEmpty(circleDetail.getContent()) ? "" : circleDetail.getContent());
                if (!StrUtils.isEmpty(circleDetail.getContent())) {
                    recordText.setExpand(false);
                    recordText.setExpandStatusListener(new ReadMoreTextView.ExpandStatusListener() {
                        @Override
                        public void statusChange(boolean isExpand) {
                            recordText.setExpand(isExpand);
                        }

                        @Override
                        public void onClickContentText(View v) {
                        }
                    });
                    recordText.setText(UrlUtils.formatUrlString(circleDetail.getContent()));
                }
                recordText.setVisibility(TextUtils.isEmpty(circleDetail.getContent()) ? View.GONE : View.VISIBLE);
                break;
        }
        // Replaces the previous post view so repeated detail loads never stack views.
        mCircleDetailGroup.removeAllViews();
        mCircleDetailGroup.addView(view);
    }


    /**
     * Streams the recording at url through the single shared MediaPlayer, creating it or resetting
     * the old one. prepareAsync returns at once and playback begins in onPrepared, which also
     * starts the frame animation on the record icon. Completion and error both call stopPlay,
     * which releases the player and sets it to null, so the next tap builds a new one. An
     * IOException from setDataSource is only printed, and nothing plays.
     */
    private void playRecord(final String url) {
        final ImageView recordImg = (ImageView) recordView.findViewById(R.id.citcle_item_record_img);
        final TextView recordTimeView = (TextView) recordView.findViewById(R.id.citcle_item_record_time);

        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        } else {
            // reset puts the player back into its idle state, the only state in which
            // setDataSource may be called again.
            mMediaPlayer.reset();
        }
        try {
            mMediaPlayer.setDataSource(url);
            // The stream type has to be set before preparing for it to take effect.
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Log.e("setOnErrorListener", "播放音频完成：" + url);
                    stopPlay();
                }
            });

            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    stopPlay();
                    Log.e("setOnErrorListener", "播放音频失败：" + url);
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call the completion listener as well.
                    return true;
                }
            });


            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer.start();
                    if (recordImg != null) {

                        // Puts the animation-list drawable on the icon and starts it, so the icon
                        // animates only while audio is playing.
                        recordImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.play_record_animlist));

                        AnimationDrawable animationDrawableStart = (AnimationDrawable) recordImg.getDrawable();

                        animationDrawableStart.start();

                    }

                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Puts the record icon back to its still image and frees the player. When recordView is null
     * the whole method does nothing, player included; the player is only created from the record
     * view's click handler, so for other post types there is no player to free.
     */
    public void stopPlay() {
        if (recordView != null) {
            ImageView recordImg = (ImageView) recordView.findViewById(R.id.citcle_item_record_img);
            TextView recordTime = (TextView) recordView.findViewById(R.id.citcle_item_record_time);

            if (recordImg != null) {
                // Starts the animation drawable and then at once replaces it with the still
                // "bofang_01" image, which is what stays on screen.
                recordImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.play_record_animlist));
                AnimationDrawable animationDrawableStart = (AnimationDrawable) recordImg.getDrawable();
                animationDrawableStart.start();
                recordImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.bofang_01));
            }
            if (mMediaPlayer != null) {
                // stop is called only while playing, but release and clearing the field happen in
                // any state, so the next playRecord always creates a fresh player.
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }
    }


    @Override
    protected void loadData(Bundle savedInstanceState) {
        refreshData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Setting isMore before loadCommend makes it request the next page and makes the success
        // callback append rather than replace.
        isMore = true;
        loadCommend();
    }

    @Override
    public void doItemClickListner(View v, final int position) {

        final CircleCommendListBean circleCommendListBean = adapter.getDataList().get(position);
        // Ownership is decided by comparing the cached "user_id" string with the comment's source
        // user id.
        if (CacheUtils.getString("user_id", "0").equals(circleCommendListBean.getSourceUserId())) {
            new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(getResources().getString(R.string.dialog_delete), ActionSheetDialog.SheetItemColor.GREY, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    dealPosition = position;
                    deleteCommend = circleCommendListBean;
                    mPresent.deleteCommend(Long.valueOf(CacheUtils.getString("user_id", "0")), Long.valueOf(circleCommendListBean.getCommentId()));
                }
            }).show();
        } else {
            // The tag stores the id of the comment being answered; the send handler reads it back
            // and passes it as the reply target.
            mCommentEt.setTag(circleCommendListBean.getCommentId());
            final ExpressionInputDialog expressionInputDialog = new ExpressionInputDialog(this);
            expressionInputDialog.showAtLocation();
            expressionInputDialog.setHitText(getResources().getString(R.string.user_data_reply) + "：" + circleCommendListBean.getSourceName());
            mCommentGroup.setVisibility(View.GONE);
            expressionInputDialog.setOnSendClickListener(new ExpressionInputDialog.OnSendClickListener() {
                @Override
                public void onSendClick(String content) {
                    String tag = (String) mCommentEt.getTag();
                    // Pointing dealPosition at this row makes addCommendSuccess add the reply to
                    // the row's nested list.
                    dealPosition = position;

                    mPresent.addCommend(Long.valueOf(CacheUtils.getString("user_id", "0")), dynamicId, content, tag);
                    expressionInputDialog.dismiss();
                }
            });
            expressionInputDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mCommentGroup.setVisibility(View.VISIBLE);

                }
            });
        }
    }

    @Override
    public void getCircleDetailError(String errMsg) {

    }

    @Override
    public void getCircleDetailSuccess(CircleDetailBean detailBean) {
        circleDetail = detailBean;
        initViewData();
    }

    @Override
    public void giveLikeSuccess(List<PraiseListBean> data) {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        loadDetail(false);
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
        mCommentEt.setText("");
    }

    @Override
    public void addCommendSuccess(AddCommendResult data) {
        if (dealPosition == -1) {
            final List<CircleCommendListBean> list = new ArrayList<>();
            final CircleCommendListBean commendListBean = new CircleCommendListBean();
            commendListBean.setList(new ArrayList<CircleCommendListBean.ListBean>());
            commendListBean.setDynamicId(data.getDynamicId());
            commendListBean.setCommentId(data.getCommentId());
            commendListBean.setSourceUserId(data.getSourceUserId());
            commendListBean.setCommentContent(data.getCommentContent());
            commendListBean.setSourceName(data.getSourceName());
            commendListBean.setAppellation(data.getSourceAppellation());
            commendListBean.setGmtCreate(data.getGmtCreate());
            commendListBean.setUrl(data.getSourceUrl());
            commendListBean.setSourceSex(data.getSourceSex());
            list.add(commendListBean);
            adapter.addMoreData(list);
        } else {
            // dealPosition must still be the index stored when send was pressed, because the reply
            // is added to whatever row sits there now.
            CircleCommendListBean commendListBean = adapter.getDataList().get(dealPosition);
            List<CircleCommendListBean.ListBean> list = commendListBean.getList();
            if (list == null) {
                list = new ArrayList<>();
            }
            CircleCommendListBean.ListBean listBean = new CircleCommendListBean.ListBean();
            listBean.setTargetName(data.getTargetName());
            listBean.setTargetUserId(data.getTargetUserId());
            listBean.setCommentContent(data.getCommentContent());
            listBean.setTargetAppellations(data.getTargetAppellations());
            listBean.setGmtCreate(data.getGmtCreate());
            listBean.setSourceSex(data.getSourceSex());
            listBean.setSourceUrl(data.getSourceUrl());
            listBean.setDynamicId(data.getDynamicId());
            listBean.setTargetSex(data.getTargetSex());
            listBean.setTargetRelativeId(data.getTargetRelativeId());
            listBean.setSourceAppellation(data.getSourceAppellation());
            listBean.setCommentId(data.getCommentId());
            listBean.setSourceUserId(data.getSourceUserId());
            listBean.setSourceName(data.getSourceName());
            listBean.setSourceRelativeId(data.getSourceRelativeId());
            list.add(listBean);
            commendListBean.setList(list);
            adapter.resetItem(dealPosition, commendListBean);
        }

        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        mCommentEt.setText("");
        loadDetail(false);
    }

    @Override
    public void deleteCommendError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void deleteCommendSuccess(BaseEneity baseEneity) {
        final CircleCommendListBean circleCommendListBean = adapter.getDataList().get(dealPosition);
        if (deleteCommend instanceof CircleCommendListBean.ListBean) {
            CircleCommendListBean.ListBean listBean = (CircleCommendListBean.ListBean) deleteCommend;
            List<CircleCommendListBean.ListBean> list = circleCommendListBean.getList();
            if (list.contains(listBean)) {
                list.remove(listBean);
                circleCommendListBean.setList(list);
                adapter.resetItem(dealPosition, circleCommendListBean);
            }
        } else if (deleteCommend instanceof CircleCommendListBean) {
            CircleCommendListBean commendListBean = (CircleCommendListBean) deleteCommend;
            if (adapter.getDataList().contains(commendListBean)) {
                adapter.deleteItem(dealPosition, circleCommendListBean);
            }
        }

        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        loadDetail(false);
    }

    @Override
    public void getCommendListError(String errMsg) {
        mRefreshlayout.finishLoadMore();
        if (isMore) {
            page--;
        }
        isMore = false;
        ToastUtils.show(errMsg);
    }

    @Override
    public void getCommendListSuccess(List<CircleCommendListBean> commendList) {
        mRefreshlayout.finishLoadMore();
        if (commendList != null) {
            if (commendList.size() > 0) {
                if (isMore) {
                    adapter.addMoreData(commendList);
                } else {
                    adapter.updateData(commendList);
                }
            } else {
                if (adapter.getDataList().size() > 0) {
                    ToastUtils.show(R.string.circle_detail_commend_null);
                }
            }
        }
        isMore = false;
    }

    /**
     * Stops playback first because initViewData will inflate a new record view and the old
     * player's views would be gone.
     */
    private void loadDetail(boolean isRefresh) {
        stopPlay();
        mPresent.getCircleDetail(Long.valueOf(CacheUtils.getString("user_id", "0")), dynamicId, isRefresh);
    }

    @Override
    public void setPresenter(CircleDetailContract.Present presenter) {

    }

    /**
     * With isMore the page goes up by one (1 becomes 2); otherwise it resets to 1, so the empty
     * view and the first load always fetch the first page.
     */
    private void loadCommend() {
        if (isMore) {
            page++;
        } else {
            page = 1;
        }
        mPresent.getCommendList(dynamicId, page);
    }

    private void refreshData() {
        // Both requests are asynchronous; their callbacks can arrive in any order and touch
        // separate views.
        loadCommend();
        loadDetail(true);
    }

    @Override
    public void doEmptyViewClickListner(View v) {
        loadCommend();
    }

    /**
     * All three bar views open the same top-level comment dialog, and nothing happens until a
     * detail has loaded.
     */
    @OnClick({R.id.circle_detail_comment_et, R.id.circle_detail_comment_biaoqing, R.id.ciecle_detail_commend_group})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ciecle_detail_commend_group:
            case R.id.circle_detail_comment_biaoqing:
            case R.id.circle_detail_comment_et:
                if (circleDetail != null) {
                    mCommentEt.setTag("");
                    final ExpressionInputDialog expressionInputDialog = new ExpressionInputDialog(this);
                    expressionInputDialog.showAtLocation();
                    expressionInputDialog.setHitText("评论：" + circleDetail.getTargerRelativeName());
                    mCommentGroup.setVisibility(View.GONE);
                    expressionInputDialog.setOnSendClickListener(new ExpressionInputDialog.OnSendClickListener() {
                        @Override
                        public void onSendClick(String content) {
                            dealPosition = -1;
                            mPresent.addCommend(Long.valueOf(CacheUtils.getString("user_id", "0")), dynamicId, content, "");
                            expressionInputDialog.dismiss();
                        }
                    });
                    expressionInputDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            mCommentGroup.setVisibility(View.VISIBLE);

                        }
                    });
                }
                break;
        }
    }


    @Override
    protected void onStop() {
        stopPlay();
        Jzvd.releaseAllVideos();
        super.onStop();
    }

    @Override
    public void onCommendListClick(final int position, final CircleCommendListBean.ListBean listBean) {
        if (CacheUtils.getString("user_id", "0").equals(listBean.getSourceUserId())) {
            new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(getResources().getString(R.string.dialog_delete), ActionSheetDialog.SheetItemColor.GREY, new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int which) {
                    dealPosition = position;
                    deleteCommend = listBean;
                    mPresent.deleteCommend(Long.valueOf(CacheUtils.getString("user_id", "0")), Long.valueOf(listBean.getCommentId()));
                }
            }).show();
        } else {
            mCommentEt.setTag(listBean.getCommentId());
            final ExpressionInputDialog expressionInputDialog = new ExpressionInputDialog(this);
            expressionInputDialog.setHitText(getResources().getString(R.string.user_data_reply) + "：" + circleDetail.getTargerRelativeName());
            expressionInputDialog.showAtLocation();
            mCommentGroup.setVisibility(View.GONE);
            expressionInputDialog.setOnSendClickListener(new ExpressionInputDialog.OnSendClickListener() {
                @Override
                public void onSendClick(String content) {
                    String tag = (String) mCommentEt.getTag();
                    dealPosition = position;

                    mPresent.addCommend(Long.valueOf(CacheUtils.getString("user_id", "0")), dynamicId, content, tag);
                    expressionInputDialog.dismiss();
                }
            });
            expressionInputDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mCommentGroup.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on to the Umeng share API for every result so that its share callbacks can
        // finish, independent of the reward handling below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GIVE_REWARD_REQUEST_CODE:
                    // A finished reward reloads the detail with the refresh flag so the reward
                    // count updates.
                    loadDetail(true);
                    break;
            }
        }
    }

    //////////////////////////////////////////获取二维码
    @Override
    public void getYQCodeSuccess(YQCodeBean codeBean) {


        try {
            // openRawResource returns the resource's raw bytes for BitmapFactory; the stream is
            // closed straight after decoding, and a close failure is only printed.
            InputStream stream = mActivity.getResources().openRawResource(R.mipmap.ic_launcher);
            Bitmap logoBtp = BitmapFactory.decodeStream(stream);
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Bitmap qrImage = CodeCreator.createQRCode(codeBean.getQrCodeUrl(), 400, 400, logoBtp);
            View view = LayoutInflater.from(mActivity).inflate(R.layout.share_comment_bg_layout, null, false);
            ImageView logoIv = (ImageView) view.findViewById(R.id.logo_zing);
            logoIv.setImageBitmap(qrImage);

            Bitmap bitmap = BitmapUtil.view2Btp(view);
            UMImage imagelocal = new UMImage(mActivity, bitmap);
            imagelocal.setThumb(imagelocal);
            new ShareAction(mActivity)
                    .withMedia(imagelocal)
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


    /**
     * Reports each share outcome with a toast; errors and cancels are also logged under the
     * "SHARE" tag, and onStart does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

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
    public void shareBonusSuccess(final BonusResultBean bonusResultBean) {
        if (bonusResultBean.getBonusMoney() > 0) {
            new LDialog.Builder(mActivity)
                    .setDialogView(R.layout.layout_bonus_dialog)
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
    }

    @Override
    public void shareBonusError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void deleteCircleSuccess(CircleDeleteResult data) {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void deleteCircleError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void canclePunlishCircleSuccess(BaseEneity baseEneity) {

        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void canclePunlishCircleError(String errMsg) {

        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

}
