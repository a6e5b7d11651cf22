/*
 * Feeds a RecyclerView with circle posts from a search, choosing a row layout from each item's
 * dynamic type and binding the author, body text, counters and media into it. getItemCount and
 * getItemViewType reserve adapter position 0 for one header row once addHeadView has run, and show
 * a single empty or network-error row when the loaded list is empty; onBindViewHolder subtracts
 * that header offset to reach the data index. Most clicks go to an OnItemClickListner with the
 * data index. Voice-row clicks come back to this adapter instead and drive one shared MediaPlayer
 * through playRecord and stopPlay. playVideo stores which video row should start and triggers a
 * rebind, and a few media helpers save photos to the gallery and extract video frames.
 */
package com.dalvilia.nianyi.ui.circle.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.MyApplication;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.httpresuest.CircleBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.FileListBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.NetUtils;
import com.dalvilia.nianyi.utils.PicassoUtils;
import com.dalvilia.nianyi.utils.StrUtils;
import com.dalvilia.nianyi.utils.TextSizeUtils;
import com.dalvilia.nianyi.utils.UrlUtils;
import com.dalvilia.nianyi.widget.MultiImageView;
import com.dalvilia.nianyi.widget.ReadMoreTextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * Holds the post list, the optional header views and the voice playback state, and acts as the
 * click listener for voice rows. The view type constants all have distinct values, so
 * onCreateViewHolder can map each one to its own holder.
 */
public class CircleSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    //header类型
    private static final int TYPE_HEADER_VIEW = 2;
    //没有数据
    private static final int TYPE_EMPTY_VIEW = 1;
    /**
     * Returned for items without a creation time; onCreateViewHolder has no explicit case for it
     * and falls through to DefaultViewHolder.
     */
    private static final int TYPE_DEFAULT_VIEW = 0;
    /**
     * The content types 15 to 18 are produced by getItemViewType from the item's dynamic type and
     * matched one by one in onCreateViewHolder.
     */
    private static final int TYPE_TEXT_VIEW = 17;
    private static final int TYPE_RECORD_VIEW = 16;
    private static final int TYPE_VIDEO_VIEW = 15;
    private static final int TYPE_IMAGES_VIEW = 18;


    //单图
    private static final int TYPE_ONE_VIEW = 14;
    //横式 两列
    private static final int TYPE_DOUBLE_VIEW = 12;
    //自定义
    private static final int TYPE_MYDEFAULT_VIEW = 11;

    //更多
    private static final int TYPE_MORE_VIEW = 13;
    private boolean currentPlay;
    //header
    private List<View> mHeaderViews;
    /**
     * Data index of the video row that should start playing on its next bind, or -1 for none;
     * playVideo writes it and the video branch of onBindViewHolder reads it.
     */
    private int playPosition = -1;
    /**
     * Optional; it is read at click time, so it may be set before or after the empty row is bound.
     */
    protected OnEmptyViewClickListner onEmptyViewClickListner;
    protected Context mContext;
    /**
     * Given in the constructor; every content click checks it for null when the click happens, not
     * when the row is bound.
     */
    protected OnItemClickListner onItemClickListner;
    //数据集合
    private List<CircleBean> datas;

    private LayoutInflater inflater;

    /**
     * One player shared by all voice rows; it is null whenever nothing is playing, because
     * stopPlay releases it and clears the field.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * The voice group view whose icon shows the playing animation, kept so stopPlay can put the
     * static icon back; null when idle.
     */
    private View recordView;
    /**
     * Data index of the voice item being played; onClick compares it with the clicked row's tag to
     * toggle playback, and stopPlay sets it to -1.
     */
    private int recordPosition;

    /**
     * Starts with a null data list, so getItemCount reports only the header row, if any, and no
     * empty row until updateData or addMoreData creates the list.
     */
    public CircleSearchAdapter(Context context, OnItemClickListner onItemClickListner) {
        this.mContext = context;
        this.datas = null;
        this.inflater = LayoutInflater.from(context);
        this.onItemClickListner = onItemClickListner;
    }

    /**
     * Maps each view type to its layout and holder; any type not listed, including
     * TYPE_DEFAULT_VIEW and the 0 that super.getItemViewType returns, falls through to
     * DefaultViewHolder. The empty row's layout is chosen by setBaseEmptyView when the holder is
     * inflated, so a reused empty holder keeps the layout picked at that time.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //不同的item 不同的布局
        return viewType == TYPE_EMPTY_VIEW ? new EmptyViewHolder(inflater.inflate(setBaseEmptyView(), parent, false)) :
                viewType == TYPE_HEADER_VIEW ? new HeaderViewHolder(inflater.inflate(R.layout.layout_header_view, parent, false)) :
                        viewType == TYPE_TEXT_VIEW ? new TextViewHolder(inflater.inflate(R.layout.circle_item_text_layout, parent, false)) ://文字
                                viewType == TYPE_RECORD_VIEW ? new RecordViewHolder(inflater.inflate(R.layout.circle_item_record_layout, parent, false)) ://语音
                                        viewType == TYPE_VIDEO_VIEW ? new VideoViewHolder(inflater.inflate(R.layout.circle_item_video_layout, parent, false)) ://视频
                                                viewType == TYPE_IMAGES_VIEW ? new ImageViewHolder(inflater.inflate(R.layout.circle_item_multi_layout, parent, false)) : //普通图片
                                                        new DefaultViewHolder(inflater.inflate(R.layout.circle_item_default_layout, parent, false));//默认
    }

    //判断空页
    private int setBaseEmptyView() {
        // Shows the overridable empty layout while a network is connected and the network-error
        // layout otherwise, so the same empty row reads differently offline.
        if (NetUtils.isNetworkConnected(mContext)) {
            return setEmptyView();
        } else {
            return R.layout.layout_net_error_view;
        }
    }


    /**
     * Turns the adapter position into a data index by dropping the header row, then binds
     * according to the holder class. Every content branch attaches its click listeners again on
     * each bind and captures the data index, so a recycled holder reports the item it now shows.
     * Example: with a header, adapter position 3 binds datas.get(2).
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int dataPosition;
        // A header row takes position 0, so data indexes are one lower than adapter positions
        // whenever header views are present.
        if (StrUtils.isEmpty(mHeaderViews)) {
            dataPosition = position;
        } else {
            dataPosition = position - 1;
        }
        if (holder instanceof EmptyViewHolder) {
            final EmptyViewHolder mHolder = (EmptyViewHolder) holder;
            // The empty row carries no data; a tap is handed to the empty-view listener only if
            // one has been set.
            mHolder.emptyRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onEmptyViewClickListner != null) {
                        onEmptyViewClickListner.doEmptyViewClickListner(v);
                    }
                }
            });
        } else if (holder instanceof HeaderViewHolder) {
            final HeaderViewHolder mHolder = (HeaderViewHolder) holder;
            // Header views are added again on every bind, so old children are removed first; an
            // Android view can have only one parent, and adding one that is still attached throws.
            if (mHolder.headerViewRoot.getChildCount() > 0) {
                mHolder.headerViewRoot.removeAllViews();
            }
            // All header views share this one row and are added in the order addHeadView received
            // them.
            for (final View headerView : mHeaderViews) {
                mHolder.headerViewRoot.addView(headerView);
            }

        } else if (holder instanceof DefaultViewHolder) {
            // Default rows serve items whose creation time is empty; they show the author and a
            // fixed no-content label instead of a body, counters or media.
            final DefaultViewHolder mHolder = (DefaultViewHolder) holder;
            final CircleBean circleBean = datas.get(dataPosition);
            // getDead switches the mDeathIv marker between VISIBLE and GONE on every bind, which
            // also resets whatever a recycled holder showed before.
            if (circleBean.getDead()) {
                mHolder.mDeathIv.setVisibility(View.VISIBLE);
            } else {
                mHolder.mDeathIv.setVisibility(View.GONE);
            }
            // With an appellation the name reads "A(B)" for name A and appellation B; without one
            // the plain name is shown.
            if (!StrUtils.isEmpty(circleBean.getAppellation())) {
                mHolder.mCircleItemUserName.setText(circleBean.getName() + "(" + circleBean.getAppellation() + ")");//昵称
            } else {
                mHolder.mCircleItemUserName.setText(circleBean.getName());//昵称
            }

            // Avatar rule shared by every content branch: a value starting with "http" is loaded
            // through PicassoUtils with a placeholder chosen by sex, any other non-empty value is
            // looked up as a mipmap resource name in this package, and an empty value shows the
            // default icon. Only the exact string "MAN" selects the male icon; a null or any other
            // sex gets the female one.
            if (!TextUtils.isEmpty(circleBean.getAvatarUrl())) {
                if (circleBean.getAvatarUrl().startsWith("http")) {
                    if ("MAN".equals(circleBean.getSex()))
                        PicassoUtils.loadImage(mContext, mHolder.mCircleItemUserIcon, circleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_man); //头像
                    else
                        PicassoUtils.loadImage(mContext, mHolder.mCircleItemUserIcon, circleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_women); //头像
                } else {
                    // getIdentifier returns 0 when no mipmap has this name.
                    mHolder.mCircleItemUserIcon.setImageResource(mContext.getResources().getIdentifier(circleBean.getAvatarUrl(), "mipmap", mContext.getPackageName()));
                }
            } else {
                if ("MAN".equals(circleBean.getSex())) {
                    mHolder.mCircleItemUserIcon.setImageResource(R.mipmap.qinyou_yuan_man); //头像
                } else {
                    mHolder.mCircleItemUserIcon.setImageResource(R.mipmap.qinyou_yuan_women); //头像
                }
            }
            mHolder.mCircleItemUserPublishTime.setText(mContext.getResources().getString(R.string.circle_default_no_publish));//动态没有任何内容时发布文本
            if (circleBean.isTop()) {//置顶按钮
                mHolder.mCircleItemUserIsTop.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemUserIsTop.setVisibility(View.GONE);
            }
            // Both listeners below capture this data index, not the adapter position: a tap on the
            // default group goes to doItemClickDefault and a tap elsewhere on the row to
            // doItemClickListner.
            final int i = dataPosition;
            mHolder.mCircleItemDefaultGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickDefault(v, i);
                    }
                }
            });
            mHolder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickListner(v, i);
                    }
                }
            });
            // The deal button is hidden but keeps its layout space; every branch of this adapter
            // does the same.
            mHolder.mCircleItemUserDeal.setVisibility(View.INVISIBLE);//下拉按钮
        } else if (holder instanceof TextViewHolder) {//文本
            // Text rows bind the same author header as default rows, then add the body, creation
            // time, counters, reaction icons and share button.
            final TextViewHolder mHolder = (TextViewHolder) holder;
            final CircleBean circleBean = datas.get(dataPosition);
            if (circleBean.getDead()) {
                mHolder.mDeathIv.setVisibility(View.VISIBLE);
            } else {
                mHolder.mDeathIv.setVisibility(View.GONE);
            }
            if (!StrUtils.isEmpty(circleBean.getAppellation())) {
                mHolder.mCircleItemUserName.setText(circleBean.getName() + "(" + circleBean.getAppellation() + ")");//昵称
            } else {
                mHolder.mCircleItemUserName.setText(circleBean.getName());//昵称
            }
            if (!TextUtils.isEmpty(circleBean.getAvatarUrl())) {
                if (circleBean.getAvatarUrl().startsWith("http")) {
                    if ("MAN".equals(circleBean.getSex()))
                        PicassoUtils.loadImage(mContext, mHolder.mCircleItemUserIcon, circleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_man); //头像
                    else
                        PicassoUtils.loadImage(mContext, mHolder.mCircleItemUserIcon, circleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_women); //头像
                } else {
                    mHolder.mCircleItemUserIcon.setImageResource(mContext.getResources().getIdentifier(circleBean.getAvatarUrl(), "mipmap", mContext.getPackageName()));
                }
            } else {
                if ("MAN".equals(circleBean.getSex())) {
                    mHolder.mCircleItemUserIcon.setImageResource(R.mipmap.qinyou_yuan_man); //头像
                } else {
                    mHolder.mCircleItemUserIcon.setImageResource(R.mipmap.qinyou_yuan_women); //头像
                }
            }
            mHolder.mCircleItemUserPublishTime.setText(circleBean.getGmtCreate());  //动态发布时间	
            mHolder.mCircleItemText.setText(StrUtils.isEmpty(circleBean.getContent()) ? "" : circleBean.getContent());//设置内容文本
            // A non-empty body is collapsed on every bind so a recycled holder does not keep
            // another post's expanded state, and expand changes are written back to the view. The
            // raw text set just above is then replaced by the UrlUtils-formatted version.
            if (!StrUtils.isEmpty(circleBean.getContent())) {
                mHolder.mCircleItemText.setExpand(false);
                final int i = dataPosition;
                mHolder.mCircleItemText.setExpandStatusListener(new ReadMoreTextView.ExpandStatusListener() {
                    @Override
                    public void statusChange(boolean isExpand) {
                        mHolder.mCircleItemText.setExpand(isExpand);
                    }

                    // A tap on the body inside ReadMoreTextView opens the item in the same way as
                    // a tap on the row.
                    @Override
                    public void onClickContentText(View v) {
                        if (onItemClickListner != null) {
                            onItemClickListner.doItemClickListner(v, i);
                        }
                    }
                });
                mHolder.mCircleItemText.setText(UrlUtils.formatUrlString(circleBean.getContent()));
            }
            // A second i is declared here because the one above lives only inside the if block;
            // this one serves every listener further down the branch.
            final int i = dataPosition;
            mHolder.mCircleItemText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickListner(v, i);
                    }
                }
            });
            // A null or empty body hides the text view entirely (GONE), so it takes no space in
            // the row.
            mHolder.mCircleItemText.setVisibility(TextUtils.isEmpty(circleBean.getContent()) ? View.GONE : View.VISIBLE);
            mHolder.mCircleItemCommendTv.setText(String.valueOf(circleBean.getConmentNumber()));//评论数
            // isIsPraise chooses between the highlighted and the plain icon for the Zan counter;
            // setCompoundDrawables places it on the left and draws it with the bounds set just
            // below.
            if (circleBean.isIsPraise()) {//赞数
                Drawable dZanG = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydianzangaolian);
                // 这一步必须要做,否则不会显示.
                dZanG.setBounds(0, 0, dZanG.getIntrinsicWidth(), dZanG.getIntrinsicHeight());
                mHolder.mCircleItemZanTv.setCompoundDrawables(dZanG, null, null, null);
            } else {
                Drawable dZan = mContext.getResources().getDrawable(R.mipmap.qinyou_wydianzan);
                // 这一步必须要做,否则不会显示.
                dZan.setBounds(0, 0, dZan.getIntrinsicWidth(), dZan.getIntrinsicHeight());
                mHolder.mCircleItemZanTv.setCompoundDrawables(dZan, null, null, null);
            }
            // 赞赏标示
            if (CacheUtils.getString("releate_id", "0").equals(circleBean.getTargerRelativeId())) {
                // The Shang icon is highlighted when the cached releate_id equals the item's
                // getTargerRelativeId; with nothing cached the lookup falls back to "0", which
                // matches only an item whose id is "0".
                Drawable dShangG = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydashangmingxi);
                // 这一步必须要做,否则不会显示.
                dShangG.setBounds(0, 0, dShangG.getIntrinsicWidth(), dShangG.getIntrinsicHeight());
                mHolder.mCircleItemShangTv.setCompoundDrawables(dShangG, null, null, null);
            } else {
                Drawable dShang = mContext.getResources().getDrawable(R.mipmap.qinyou_wydashang);
                // 这一步必须要做,否则不会显示.
                dShang.setBounds(0, 0, dShang.getIntrinsicWidth(), dShang.getIntrinsicHeight());
                mHolder.mCircleItemShangTv.setCompoundDrawables(dShang, null, null, null);
            }
            // 置顶标识
            if (circleBean.isTop()) {//置顶按钮
                mHolder.mCircleItemUserIsTop.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemUserIsTop.setVisibility(View.GONE);
            }

            // Share is visible when the cached user_id equals the post's user id or the cached
            // releate_id equals its target relative id; otherwise it is INVISIBLE and keeps its
            // layout space.
            if (CacheUtils.getString("user_id", "0").equals(circleBean.getUserId()) || CacheUtils.getString("releate_id", "0").equals(circleBean.getTargerRelativeId())) {//分享按钮
                mHolder.mCircleItemShareTv.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemShareTv.setVisibility(View.INVISIBLE);
            }

            // Counts go through String.valueOf because setText with an int argument is taken as a
            // string resource id.
            mHolder.mCircleItemZanTv.setText(String.valueOf(circleBean.getPraiseNumber()));//赞数
            mHolder.mCircleItemShangTv.setText(String.valueOf(circleBean.getRewardNumber()));//赏数

            // Each counter forwards to its own callback with the data index; the lint suppression
            // only silences a check and does not change behavior.
            mHolder.mCircleItemCommendTv.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(final View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickCommend(v, i);
                    }
                }
            });
            mHolder.mCircleItemZanTv.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(final View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickZan(v, i);
                    }
                }
            });
            mHolder.mCircleItemShangTv.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(final View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickShang(v, i);
                    }
                }
            });
            mHolder.mCircleItemShareTv.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(final View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickShare(v, i);
                    }
                }
            });
            mHolder.mCircleItemUserDeal.setVisibility(View.INVISIBLE);//下拉按钮


            mHolder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickListner(v, i);
                    }
                }
            });

        } else if (holder instanceof ImageViewHolder) {
            // Image rows repeat the text-row binding and add a picture grid fed from the item's
            // file list.
            final ImageViewHolder mHolder = (ImageViewHolder) holder;
            final CircleBean circleBean = datas.get(dataPosition);
            if (circleBean.getDead()) {
                mHolder.mDeathIv.setVisibility(View.VISIBLE);
            } else {
                mHolder.mDeathIv.setVisibility(View.GONE);
            }
            if (!StrUtils.isEmpty(circleBean.getAppellation())) {
                mHolder.mCircleItemUserName.setText(circleBean.getName() + "(" + circleBean.getAppellation() + ")");//昵称
            } else {
                mHolder.mCircleItemUserName.setText(circleBean.getName());//昵称
            }
            if (!TextUtils.isEmpty(circleBean.getAvatarUrl())) {
                if (circleBean.getAvatarUrl().startsWith("http")) {
                    if ("MAN".equals(circleBean.getSex()))
                        PicassoUtils.loadImage(mContext, mHolder.mCircleItemUserIcon, circleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_man); //头像
                    else
                        PicassoUtils.loadImage(mContext, mHolder.mCircleItemUserIcon, circleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_women); //头像
                } else {
                    mHolder.mCircleItemUserIcon.setImageResource(mContext.getResources().getIdentifier(circleBean.getAvatarUrl(), "mipmap", mContext.getPackageName()));
                }
            } else {
                if ("MAN".equals(circleBean.getSex())) {
                    mHolder.mCircleItemUserIcon.setImageResource(R.mipmap.qinyou_yuan_man); //头像
                } else {
                    mHolder.mCircleItemUserIcon.setImageResource(R.mipmap.qinyou_yuan_women); //头像
                }
            }
            mHolder.mCircleItemUserPublishTime.setText(circleBean.getGmtCreate());  //动态发布时间		
            mHolder.mCircleItemCommendTv.setText(String.valueOf(circleBean.getConmentNumber()));//评论数
            mHolder.mCircleItemText.setText(StrUtils.isEmpty(circleBean.getContent()) ? "" : circleBean.getContent());//设置内容文本
            if (!StrUtils.isEmpty(circleBean.getContent())) {
                mHolder.mCircleItemText.setExpand(false);
                final int i = dataPosition;
                mHolder.mCircleItemText.setExpandStatusListener(new ReadMoreTextView.ExpandStatusListener() {
                    @Override
                    public void statusChange(boolean isExpand) {
                        mHolder.mCircleItemText.setExpand(isExpand);
                    }

                    @Override
                    public void onClickContentText(View v) {
                        if (onItemClickListner != null) {
                            onItemClickListner.doItemClickListner(v, i);
                        }
                    }
                });
                mHolder.mCircleItemText.setText(UrlUtils.formatUrlString(circleBean.getContent()));
            }
            final int i = dataPosition;
            mHolder.mCircleItemText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickListner(v, i);
                    }
                }
            });
            mHolder.mCircleItemText.setVisibility(TextUtils.isEmpty(circleBean.getContent()) ? View.GONE : View.VISIBLE);
            // Same icon rules as in text rows; the drawables are fetched again on each bind and
            // given their intrinsic size before use.
            if (circleBean.isIsPraise()) {//赞数
                Drawable dZanG = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydianzangaolian);
                // 这一步必须要做,否则不会显示.
                dZanG.setBounds(0, 0, dZanG.getIntrinsicWidth(), dZanG.getIntrinsicHeight());
                mHolder.mCircleItemZanTv.setCompoundDrawables(dZanG, null, null, null);
            } else {
                Drawable dZan = mContext.getResources().getDrawable(R.mipmap.qinyou_wydianzan);
                // 这一步必须要做,否则不会显示.
                dZan.setBounds(0, 0, dZan.getIntrinsicWidth(), dZan.getIntrinsicHeight());
                mHolder.mCircleItemZanTv.setCompoundDrawables(dZan, null, null, null);
            }
            // 赞赏标示
            if (CacheUtils.getString("releate_id", "0").equals(circleBean.getTargerRelativeId())) {
                Drawable dShangG = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydashangmingxi);
                // 这一步必须要做,否则不会显示.
                dShangG.setBounds(0, 0, dShangG.getIntrinsicWidth(), dShangG.getIntrinsicHeight());
                mHolder.mCircleItemShangTv.setCompoundDrawables(dShangG, null, null, null);
            } else {
                Drawable dShang = mContext.getResources().getDrawable(R.mipmap.qinyou_wydashang);
                // 这一步必须要做,否则不会显示.
                dShang.setBounds(0, 0, dShang.getIntrinsicWidth(), dShang.getIntrinsicHeight());
                mHolder.mCircleItemShangTv.setCompoundDrawables(dShang, null, null, null);
            }
            // 置顶标识
            if (circleBean.isTop()) {//置顶按钮
                mHolder.mCircleItemUserIsTop.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemUserIsTop.setVisibility(View.GONE);
            }

            if (CacheUtils.getString("user_id", "0").equals(circleBean.getUserId()) || CacheUtils.getString("releate_id", "0").equals(circleBean.getTargerRelativeId())) {//分享按钮
                mHolder.mCircleItemShareTv.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemShareTv.setVisibility(View.INVISIBLE);
            }

            mHolder.mCircleItemZanTv.setText(String.valueOf(circleBean.getPraiseNumber()));//赞数
            mHolder.mCircleItemShangTv.setText(String.valueOf(circleBean.getRewardNumber()));//赏数
            // MultiImageView always receives at least one entry: a null list is replaced by a new
            // list, and an empty list gets one placeholder FileListBean with an empty URL and zero
            // sizes.
            List<FileListBean> fileList = circleBean.getFileList();
            if (fileList == null) {
                fileList = new ArrayList<>();
            }
            if (fileList.size() == 0) {
                fileList.add(new FileListBean(0, "", 0, 0, 0, ""));
            }
            mHolder.mCircleItemImage.setList(fileList);
            // The grid reports which picture was tapped, so the callback gets both the data index
            // and the picture's position in the list.
            mHolder.mCircleItemImage.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickMorePicture(view, i, position);
                    }
                }
            });
            // These four counter listeners mirror the text row's and pass the same data index.
            mHolder.mCircleItemCommendTv.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(final View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickCommend(v, i);
                    }
                }
            });
            mHolder.mCircleItemZanTv.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(final View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickZan(v, i);
                    }
                }
            });
            mHolder.mCircleItemShangTv.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(final View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickShang(v, i);
                    }
                }
            });
            mHolder.mCircleItemShareTv.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(final View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickShare(v, i);
                    }
                }
            });
            mHolder.mCircleItemUserDeal.setVisibility(View.INVISIBLE);//下拉按钮


            mHolder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickListner(v, i);
                    }
                }
            });
        } else if (holder instanceof VideoViewHolder) {
            // Video rows bind like text rows, size the player from the cover picture, and may
            // start playback at the end of the bind.
            final VideoViewHolder mHolder = (VideoViewHolder) holder;
            final CircleBean circleBean = datas.get(dataPosition);
            if (circleBean.getDead()) {
                mHolder.mDeathIv.setVisibility(View.VISIBLE);
            } else {
                mHolder.mDeathIv.setVisibility(View.GONE);
            }
            if (!StrUtils.isEmpty(circleBean.getAppellation())) {
                mHolder.mCircleItemUserName.setText(circleBean.getName() + "(" + circleBean.getAppellation() + ")");//昵称
            } else {
                mHolder.mCircleItemUserName.setText(circleBean.getName());//昵称
            }
            if (!TextUtils.isEmpty(circleBean.getAvatarUrl())) {
                if (circleBean.getAvatarUrl().startsWith("http")) {
                    if ("MAN".equals(circleBean.getSex()))
                        PicassoUtils.loadImage(mContext, mHolder.mCircleItemUserIcon, circleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_man); //头像
                    else
                        PicassoUtils.loadImage(mContext, mHolder.mCircleItemUserIcon, circleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_women); //头像
                } else {
                    mHolder.mCircleItemUserIcon.setImageResource(mContext.getResources().getIdentifier(circleBean.getAvatarUrl(), "mipmap", mContext.getPackageName()));
                }
            } else {
                if ("MAN".equals(circleBean.getSex())) {
                    mHolder.mCircleItemUserIcon.setImageResource(R.mipmap.qinyou_yuan_man); //头像
                } else {
                    mHolder.mCircleItemUserIcon.setImageResource(R.mipmap.qinyou_yuan_women); //头像
                }
            }
            mHolder.mCircleItemUserPublishTime.setText(circleBean.getGmtCreate());  //动态发布时间		
            mHolder.mCircleItemCommendTv.setText(String.valueOf(circleBean.getConmentNumber()));//评论数
            mHolder.mCircleItemVideoText.setText(StrUtils.isEmpty(circleBean.getContent()) ? "" : circleBean.getContent());//设置内容文本
            if (!StrUtils.isEmpty(circleBean.getContent())) {
                mHolder.mCircleItemVideoText.setExpand(false);
                final int i = dataPosition;
                mHolder.mCircleItemVideoText.setExpandStatusListener(new ReadMoreTextView.ExpandStatusListener() {
                    @Override
                    public void statusChange(boolean isExpand) {
                        mHolder.mCircleItemVideoText.setExpand(isExpand);
                    }

                    @Override
                    public void onClickContentText(View v) {
                        if (onItemClickListner != null) {
                            onItemClickListner.doItemClickListner(v, i);
                        }
                    }
                });
                mHolder.mCircleItemVideoText.setText(UrlUtils.formatUrlString(circleBean.getContent()));
            }
            // Declared after the if block, like in the text branch, so the counter, row and text
            // listeners all share it.
            final int i = dataPosition;
            mHolder.mCircleItemVideoText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickListner(v, i);
                    }
                }
            });
            mHolder.mCircleItemVideoText.setVisibility(TextUtils.isEmpty(circleBean.getContent()) ? View.GONE : View.VISIBLE);
            if (circleBean.isIsPraise()) {//赞数
                Drawable dZanG = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydianzangaolian);
                // 这一步必须要做,否则不会显示.
                dZanG.setBounds(0, 0, dZanG.getIntrinsicWidth(), dZanG.getIntrinsicHeight());
                mHolder.mCircleItemZanTv.setCompoundDrawables(dZanG, null, null, null);
            } else {
                Drawable dZan = mContext.getResources().getDrawable(R.mipmap.qinyou_wydianzan);
                // 这一步必须要做,否则不会显示.
                dZan.setBounds(0, 0, dZan.getIntrinsicWidth(), dZan.getIntrinsicHeight());
                mHolder.mCircleItemZanTv.setCompoundDrawables(dZan, null, null, null);
            }
            // 赞赏标示
            if (CacheUtils.getString("releate_id", "0").equals(circleBean.getTargerRelativeId())) {
                Drawable dShangG = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydashangmingxi);
                // 这一步必须要做,否则不会显示.
                dShangG.setBounds(0, 0, dShangG.getIntrinsicWidth(), dShangG.getIntrinsicHeight());
                mHolder.mCircleItemShangTv.setCompoundDrawables(dShangG, null, null, null);
            } else {
                Drawable dShang = mContext.getResources().getDrawable(R.mipmap.qinyou_wydashang);
                // 这一步必须要做,否则不会显示.
                dShang.setBounds(0, 0, dShang.getIntrinsicWidth(), dShang.getIntrinsicHeight());
                mHolder.mCircleItemShangTv.setCompoundDrawables(dShang, null, null, null);
            }
            // 置顶标识
            if (circleBean.isTop()) {//置顶按钮
                mHolder.mCircleItemUserIsTop.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemUserIsTop.setVisibility(View.GONE);
            }

            if (CacheUtils.getString("user_id", "0").equals(circleBean.getUserId()) || CacheUtils.getString("releate_id", "0").equals(circleBean.getTargerRelativeId())) {//分享按钮
                mHolder.mCircleItemShareTv.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemShareTv.setVisibility(View.INVISIBLE);
            }

            mHolder.mCircleItemZanTv.setText(String.valueOf(circleBean.getPraiseNumber()));//赞数
            mHolder.mCircleItemShangTv.setText(String.valueOf(circleBean.getRewardNumber()));//赏数

            // A video post is expected to carry exactly two files, a cover picture and the video;
            // any other count binds an empty cover URL and an empty video URL, so the player does
            // not keep the previous post's source.
            List<FileListBean> fileList = circleBean.getFileList();
            if (fileList != null && fileList.size() == 2) {
                FileListBean mVideoPictureFileList;
                FileListBean mVideoFileList;
                // Index 0 is the cover only when it is flagged with getIsVideoPicture() == 1; in
                // every other case index 1 is taken as the cover and index 0 as the video.
                if (fileList.get(0).getIsVideoPicture() == 1) {
                    mVideoPictureFileList = fileList.get(0);
                    mVideoFileList = fileList.get(1);
                } else {
                    mVideoPictureFileList = fileList.get(1);
                    mVideoFileList = fileList.get(0);
                }
                // The player is resized only when the cover reports both sizes, keeping ratio bi =
                // height / width. A portrait cover gets half the screen width, e.g. 720x1280 on a
                // 1080-wide screen gives 540 by (int)(540 * 1.777...) = 960. Otherwise the width
                // is the screen width minus 70dp, e.g. with dip2px(70) = 210 a 1280x720 cover
                // gives 870 by (int)(870 * 0.5625) = 489. A square cover takes the second branch.
                if (mVideoPictureFileList.getPictureWide() != 0 && mVideoPictureFileList.getPictureHeight() != 0) {
                    int mPictureW = mVideoPictureFileList.getPictureWide();
                    int mPictureH = mVideoPictureFileList.getPictureHeight();
                    float bi = (float) mPictureH / mPictureW;
                    int px;
                    int py;
                    if (mPictureW < mPictureH) {
                        //竖图 宽度占屏幕的一半
                        px = CommonUtil.getDisWidth() / 2;
                        py = (int) (px * bi);
                    } else {
                        //横图
                        px = CommonUtil.getDisWidth() - TextSizeUtils.dip2px(mContext, 70);
                        py = (int) (px * bi);
                    }
                    mHolder.mCircleItemVideoPlayer.setLayoutParams(new LinearLayout.LayoutParams(px, py));
                }
                // The cover goes into the player's thumbnail view with a placeholder, and setUp
                // hands the player the video URL with an empty title.
                PicassoUtils.loadImage(mContext, mHolder.mCircleItemVideoPlayer.thumbImageView, mVideoPictureFileList.getUrl(), R.mipmap.qinyouquan_zhanweitu_02); //图片地址				
                mHolder.mCircleItemVideoPlayer.setUp(mVideoFileList.getUrl(), "", 1);  //视频地址
            } else {
                PicassoUtils.loadImage(mContext, mHolder.mCircleItemVideoPlayer.thumbImageView, "", R.mipmap.qinyouquan_zhanweitu_02); //图片地址				
                mHolder.mCircleItemVideoPlayer.setUp("", "", 1);  //视频地址
            }

            // The counter listeners are attached after the video setup and capture the same data
            // index as in the other branches.
            mHolder.mCircleItemCommendTv.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(final View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickCommend(v, i);
                    }
                }
            });
            mHolder.mCircleItemZanTv.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(final View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickZan(v, i);
                    }
                }
            });
            mHolder.mCircleItemShangTv.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(final View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickShang(v, i);
                    }
                }
            });
            mHolder.mCircleItemShareTv.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(final View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickShare(v, i);
                    }
                }
            });
            mHolder.mCircleItemUserDeal.setVisibility(View.INVISIBLE);//下拉按钮

            mHolder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickListner(v, i);
                    }
                }
            });

            // Because && binds tighter than ||, auto-start applies to the row stored by playVideo
            // and also to data index 0. Start is pressed only while the player is in state 6 or 0,
            // so any other state is left alone.
            if (playPosition != -1 && playPosition == dataPosition || dataPosition == 0) {
                // 6: 播放完成, 0: 初始状态
                if (mHolder.mCircleItemVideoPlayer.currentState == 6
                        || mHolder.mCircleItemVideoPlayer.currentState == 0) {
                    // performClick starts playback through the same path as a user tap on the
                    // start button.
                    mHolder.mCircleItemVideoPlayer.startButton.performClick();
                }
            }


        } else if (holder instanceof RecordViewHolder) {
            // Voice rows bind like text rows, then store the data index as a tag and route taps on
            // the voice group to this adapter.
            final RecordViewHolder mHolder = (RecordViewHolder) holder;
            final CircleBean circleBean = datas.get(dataPosition);
            if (circleBean.getDead()) {
                mHolder.mDeathIv.setVisibility(View.VISIBLE);
            } else {
                mHolder.mDeathIv.setVisibility(View.GONE);
            }
            if (!StrUtils.isEmpty(circleBean.getAppellation())) {
                mHolder.mCircleItemUserName.setText(circleBean.getName() + "(" + circleBean.getAppellation() + ")");//昵称
            } else {
                mHolder.mCircleItemUserName.setText(circleBean.getName());//昵称
            }
            if (!TextUtils.isEmpty(circleBean.getAvatarUrl())) {
                if (circleBean.getAvatarUrl().startsWith("http")) {
                    if ("MAN".equals(circleBean.getSex()))
                        PicassoUtils.loadImage(mContext, mHolder.mCircleItemUserIcon, circleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_man); //头像
                    else
                        PicassoUtils.loadImage(mContext, mHolder.mCircleItemUserIcon, circleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_women); //头像
                } else {
                    mHolder.mCircleItemUserIcon.setImageResource(mContext.getResources().getIdentifier(circleBean.getAvatarUrl(), "mipmap", mContext.getPackageName()));
                }
            } else {
                if ("MAN".equals(circleBean.getSex())) {
                    mHolder.mCircleItemUserIcon.setImageResource(R.mipmap.qinyou_yuan_man); //头像
                } else {
                    mHolder.mCircleItemUserIcon.setImageResource(R.mipmap.qinyou_yuan_women); //头像
                }
            }
            mHolder.mCircleItemUserPublishTime.setText(circleBean.getGmtCreate());  //动态发布时间		
            mHolder.mCircleItemCommendTv.setText(String.valueOf(circleBean.getConmentNumber()));//评论数
            mHolder.mCircleItemRecordText.setText(StrUtils.isEmpty(circleBean.getContent()) ? "" : circleBean.getContent());//设置内容文本
            if (!StrUtils.isEmpty(circleBean.getContent())) {
                mHolder.mCircleItemRecordText.setExpand(false);
                final int i = dataPosition;
                mHolder.mCircleItemRecordText.setExpandStatusListener(new ReadMoreTextView.ExpandStatusListener() {
                    @Override
                    public void statusChange(boolean isExpand) {
                        mHolder.mCircleItemRecordText.setExpand(isExpand);
                    }

                    @Override
                    public void onClickContentText(View v) {
                        if (onItemClickListner != null) {
                            onItemClickListner.doItemClickListner(v, i);
                        }
                    }
                });
                mHolder.mCircleItemRecordText.setText(UrlUtils.formatUrlString(circleBean.getContent()));
            }
            // Declared after the if block for the same reason as in the text branch.
            final int i = dataPosition;
            mHolder.mCircleItemRecordText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickListner(v, i);
                    }
                }
            });
            mHolder.mCircleItemRecordText.setVisibility(TextUtils.isEmpty(circleBean.getContent()) ? View.GONE : View.VISIBLE);
            if (circleBean.isIsPraise()) {//赞数
                Drawable dZanG = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydianzangaolian);
                // 这一步必须要做,否则不会显示.
                dZanG.setBounds(0, 0, dZanG.getIntrinsicWidth(), dZanG.getIntrinsicHeight());
                mHolder.mCircleItemZanTv.setCompoundDrawables(dZanG, null, null, null);
            } else {
                Drawable dZan = mContext.getResources().getDrawable(R.mipmap.qinyou_wydianzan);
                // 这一步必须要做,否则不会显示.
                dZan.setBounds(0, 0, dZan.getIntrinsicWidth(), dZan.getIntrinsicHeight());
                mHolder.mCircleItemZanTv.setCompoundDrawables(dZan, null, null, null);
            }
            // 赞赏标示
            if (CacheUtils.getString("releate_id", "0").equals(circleBean.getTargerRelativeId())) {
                Drawable dShangG = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydashangmingxi);
                // 这一步必须要做,否则不会显示.
                dShangG.setBounds(0, 0, dShangG.getIntrinsicWidth(), dShangG.getIntrinsicHeight());
                mHolder.mCircleItemShangTv.setCompoundDrawables(dShangG, null, null, null);
            } else {
                Drawable dShang = mContext.getResources().getDrawable(R.mipmap.qinyou_wydashang);
                // 这一步必须要做,否则不会显示.
                dShang.setBounds(0, 0, dShang.getIntrinsicWidth(), dShang.getIntrinsicHeight());
                mHolder.mCircleItemShangTv.setCompoundDrawables(dShang, null, null, null);
            }
            // 置顶标识
            if (circleBean.isTop()) {//置顶按钮
                mHolder.mCircleItemUserIsTop.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemUserIsTop.setVisibility(View.GONE);
            }

            if (CacheUtils.getString("user_id", "0").equals(circleBean.getUserId()) || CacheUtils.getString("releate_id", "0").equals(circleBean.getTargerRelativeId())) {//分享按钮
                mHolder.mCircleItemShareTv.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemShareTv.setVisibility(View.INVISIBLE);
            }

            mHolder.mCircleItemZanTv.setText(String.valueOf(circleBean.getPraiseNumber()));//赞数
            mHolder.mCircleItemShangTv.setText(String.valueOf(circleBean.getRewardNumber()));//赏数
            mHolder.mCircleItemCommendTv.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(final View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickCommend(v, i);
                    }
                }
            });
            mHolder.mCircleItemZanTv.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(final View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickZan(v, i);
                    }
                }
            });
            mHolder.mCircleItemShangTv.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(final View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickShang(v, i);
                    }
                }
            });
            mHolder.mCircleItemShareTv.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("NewApi")
                @Override
                public void onClick(final View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickShare(v, i);
                    }
                }
            });
            mHolder.mCircleItemUserDeal.setVisibility(View.INVISIBLE);//下拉按钮


            // The data index is kept as the voice group's tag because this adapter is the click
            // listener, and onClick reads the tag to find the item.
            mHolder.mCircleItemRecordGroup.setTag(dataPosition);
            // When seconds is 0 or less, the label is cleared.
            if (circleBean.getSeconds() > 0) {
                // A positive length is shown in seconds with an S suffix, e.g. 12 becomes "12S".
                mHolder.mCircleItemRecordTime.setText(circleBean.getSeconds() + "S");
            } else {
                mHolder.mCircleItemRecordTime.setText("");
            }
            // Taps on the voice group go to onClick below rather than to OnItemClickListner; taps
            // elsewhere on the row still open the item.
            mHolder.mCircleItemRecordGroup.setOnClickListener(this);

            mHolder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickListner(v, i);
                    }
                }
            });
        }
    }

    //判断空页
    protected int setEmptyView() {
        // Subclasses can override this to supply another empty layout; it is used only while a
        // network is connected.
        return R.layout.layout_empty_search_view;
    }

    /**
     * Counts one header row when header views exist, plus one row per item, or a single empty row
     * when the loaded list has no items. A null list shows no empty row: with no header, null
     * gives 0, an empty list gives 1 and three items give 3, and a header adds one to each.
     */
    @Override
    public int getItemCount() {
        //判断有无头部 定义变量
        int head = 0;
        if (mHeaderViews != null) {
            head = 1;
        }
        //数据为空 数据正常加载
        if (datas != null) {
            if (datas.size() == 0) {
                return 1 + head;
            } else {
                return datas.size() + head;
            }
        } else {
            return 0 + head;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header row whenever header views exist.
        if (mHeaderViews != null && mHeaderViews.size() > 0 && position == 0) {//判断是否加载头部控件
            return TYPE_HEADER_VIEW;
        } else {
            // Any non-header position in an empty list is the empty row; this check comes before
            // the datas.get below, which cannot run on an empty list.
            if (datas != null && datas.size() == 0) {
                return TYPE_EMPTY_VIEW; //数据为空没有数据
            }
            // 有头部时数据下标要减去头部
            CircleBean circleBean = datas.get(mHeaderViews != null && mHeaderViews.size() > 0 ? position - 1 : position);
            // An item with no creation time is always a default row; otherwise its dynamic type
            // selects text (0), images (1), video (2) or voice (3). Any other type falls to
            // super.getItemViewType, which returns 0 and so also yields a default row.
            if (!StrUtils.isEmpty(circleBean.getGmtCreate())) {
                switch (circleBean.getDynamicType()) {
                    case 0://文本
                        return TYPE_TEXT_VIEW;
                    case 1://图片
                        return TYPE_IMAGES_VIEW;
                    case 2://视频
                        return TYPE_VIDEO_VIEW;
                    case 3://语音
                        return TYPE_RECORD_VIEW;
                    default:
                        return super.getItemViewType(position);
                }
            }
            return TYPE_DEFAULT_VIEW;
        }
    }

    /**
     * Only the voice group is handled here, and its tag holds the data index set during binding. A
     * voice post (type 3) plays only when it has exactly one file. Tapping the row that is playing
     * stops it; tapping another voice row, or any row while nothing plays, starts that row's file,
     * and playRecord stops the old one first.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.citcle_item_record_group:
                int tag = (int) v.getTag();
                CircleBean circleBean = datas.get(tag);
                if (circleBean.getDynamicType() == 3) {
                    List<FileListBean> fileList = circleBean.getFileList();
                    if (fileList != null && fileList.size() == 1) {
                        FileListBean fileListBean = fileList.get(0);
                        if (mMediaPlayer != null) {
                            if (mMediaPlayer.isPlaying()) {
                                if (recordPosition == tag) {
                                    stopPlay();
                                } else {
                                    playRecord(v, fileListBean.getUrl(), tag);
                                }
                            } else {
                                playRecord(v, fileListBean.getUrl(), tag);
                            }
                        } else {
                            playRecord(v, fileListBean.getUrl(), tag);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Records which data index should start on its next bind; -1, or an index whose item is not a
     * video (type 2), clears the target. nowPlay must be a valid index into the loaded list.
     */
    public void playVideo(int nowPlay, RecyclerView.ViewHolder holder) {
        if (nowPlay == -1) {
            playPosition = -1;
        } else {
            if (nowPlay != -1 && getDataList().get(nowPlay).getDynamicType() == 2) {
                playPosition = nowPlay;

                if (holder instanceof VideoViewHolder) {
                    Log.e("视频状态", String.valueOf(((VideoViewHolder) holder).mCircleItemVideoPlayer.currentState));
                    // 6: 播放完成, 0: 初始状态
                    if (((VideoViewHolder) holder).mCircleItemVideoPlayer.currentState == 6
                            || ((VideoViewHolder) holder).mCircleItemVideoPlayer.currentState == 0) {
                        // A full rebind is needed because the auto-start check lives in
                        // onBindViewHolder; it runs only when the given holder's player is in
                        // state 6 or 0.
                        notifyDataSetChanged();
                    }
                }
            } else {
                playPosition = -1;
            }
        }
    }

    /**
     * Stops any current playback, then remembers the new row's view and index; these are set after
     * stopPlay because stopPlay clears both. A player is created when none exists, the source is
     * prepared asynchronously, and onPrepared starts it and begins the icon animation.
     */
    private void playRecord(View v, final String path, final int position) {
        stopPlay();
        recordView = v;
        final ImageView mCircleItemRecordImg = (ImageView) v.findViewById(R.id.citcle_item_record_img);
        final TextView mCircleItemRecordTime = (TextView) v.findViewById(R.id.citcle_item_record_time);
        recordPosition = position;
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        } else {
            mMediaPlayer.release();
            mMediaPlayer.reset();
        }
        try {
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // prepareAsync returns at once; playback begins in onPrepared below, not here.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer arg0) {
                    Log.e("setOnErrorListener", "播放音频完成：" + path);
                    stopPlay();
                }

            });
            // Returning true marks the error as handled, so the completion listener is not also
            // called; both paths end in stopPlay, which restores the icon and frees the player.
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    stopPlay();
                    Log.e("setOnErrorListener", "播放音频失败：" + path);
                    return true;
                }
            });
            // The animation starts only once the audio is ready, so the icon animates only while
            // sound is playing.
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer.start();
                    if (mCircleItemRecordImg != null) {
                        mCircleItemRecordImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.play_record_animlist));
                        AnimationDrawable animationDrawableStart = (AnimationDrawable) mCircleItemRecordImg.getDrawable();
                        animationDrawableStart.start();
                    }
                }
            });
        } catch (IOException e) {
            // Only an IOException from setDataSource is caught here; no playback starts and the
            // row keeps its static icon.
            e.printStackTrace();
        }
    }

    /**
     * Restores the playing row's icon, then stops and releases the player and clears the shared
     * state, so the next onClick treats every voice row as idle. With nothing playing, it only
     * resets recordView and recordPosition.
     */
    public void stopPlay() {
        if (recordView != null) {
            ImageView mCircleItemRecordImg = (ImageView) recordView.findViewById(R.id.citcle_item_record_img);
            TextView mCircleItemRecordTime = (TextView) recordView.findViewById(R.id.citcle_item_record_time);
            Log.e("setOnErrorListener", "播放音频失败：" + recordPosition);
            if (mCircleItemRecordImg != null) {
                // The animation list is set and started and then replaced straight away, so the
                // row ends on the static bofang_01 icon.
                mCircleItemRecordImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.play_record_animlist));
                AnimationDrawable animationDrawableStart = (AnimationDrawable) mCircleItemRecordImg.getDrawable();
                animationDrawableStart.start();
                mCircleItemRecordImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.bofang_01));
            }
        }
        if (mMediaPlayer != null) {
            // stop is called only while playing; release runs in every case, and the field is
            // nulled so a released player is not used again.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        recordView = null;
        recordPosition = -1;
    }

    /** 重置Item */
    public void resetItem(int dealPosition, CircleBean circleBean) {
        // Replaces the item at a data index when the index is non-negative and the bean non-null,
        // then rebinds every row in all cases. The index is not checked against the list size, so
        // it must point at an existing item.
        if (dealPosition >= 0 && circleBean != null) {
            datas.set(dealPosition, circleBean);
        }
        notifyDataSetChanged();
    }

    /** 更新数据(刷新) */
    public void updateData(List<CircleBean> list) {
        // Replaces the whole list in place and creates it on first use. A null argument leaves the
        // list empty, which turns the adapter into a single empty row instead of showing nothing.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        if (datas.size() > 0) {
            datas.clear();
        }
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** 加载更多数据 */
    public void addMoreData(List<CircleBean> list) {
        // Appends a page after the existing items; a null page adds nothing but still rebinds
        // every row.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**@return 返回当前数据集合，使用之前确定不是空的 */
    public List<CircleBean> getDataList() {
        // Returns the list field itself, not a copy, so changes made through it show up on the
        // next notify; it is null until updateData or addMoreData first runs.
        return datas;
    }

    // 点击事件----------------------------------------
    public void setOnEmptyViewClickListner(OnEmptyViewClickListner onEmptyViewClickListner) {
        this.onEmptyViewClickListner = onEmptyViewClickListner;
    }

    /**添加头部控件 */
    public void addHeadView(View headView) {
        // Creates the header list on first use; from then on getItemCount adds one header row, and
        // every view added here appears inside it. No rebind is triggered here, so views added
        // after the list is shown appear on the next notify.
        if (mHeaderViews == null) {
            mHeaderViews = new ArrayList<>();
        }
        mHeaderViews.add(headView);
    }

    /**
     * Copies the image file into the MediaStore images collection under the given title, then
     * resolves the new entry's file path and asks the media scanner to index that file. A null
     * result from insertImage is reported as a FileNotFoundException naming the source path.
     */
    public void savePhotoToMedia(Context context, File file, String fileName) throws FileNotFoundException {
        String insertImage = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        if (insertImage == null) {
            throw new FileNotFoundException(file.getAbsolutePath());
        }
        File savedFile = new File(getRealPathFromURI(Uri.parse(insertImage), context));
        updatePhotoMedia(savedFile, context);
    }

    /**
     * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with a file URI so the media scanner indexes the
     * saved file.
     */
    private void updatePhotoMedia(File file, Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri localUri = Uri.fromFile(file);
        intent.setData(localUri);
        context.sendBroadcast(intent);
    }

    // 获得图片或视频实际路径
    private String getRealPathFromURI(Uri contentUri, Context context) {
        // Reads the DATA column of the first row the content URI returns, which holds the file
        // system path of that media entry.
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj,
                null, null, null);
        int column_index = cursor
                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String fileStr = cursor.getString(column_index);
        cursor.close();
        return fileStr;
    }

    /**
     * Grabs a frame with getFrameAtTime() and also writes it as a quality-10 JPEG to one fixed
     * file in the app's external cache directory, overwriting it on each call. The frame is
     * returned even if writing the file fails, because it is assigned before the write; exceptions
     * are logged, and null is returned when no frame was read.
     */
    public Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            //根据文件路径获取缩略图
            retriever.setDataSource(videoUrl);
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime();
            File file = new File(MyApplication.getInstance().getExternalCacheDir().getAbsolutePath() + "/" + "视频" + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 10, out);//此方法是将bitmap以jpeg格式压缩至out中
            } finally {
                out.close();
            }
        } catch (Exception e) {
            Log.e("getNetVideoBitmap", e.toString());
            e.printStackTrace();
        } finally {
            try { retriever.release(); } catch (Exception e) { e.printStackTrace(); }
        }
        return bitmap;
    }

    /**
     * 创建视频缩略图（根据给定的视频文件路径和种类）
     *
     * @param videoPath 视频文件路径
     * @param kind      缩略图种类： Images.Thumbnails.MINI_KIND, Images.Thumbnails.MICRO_KIND
     * @return 缩略图，取不到时为 null
     */
    public static Bitmap createVideoThumbnail(String videoPath, int kind) {
        // Sources starting with http, https or widevine use the overload that takes a header map,
        // here empty; any other path is opened directly. A failure in either step leaves bitmap
        // null, and null is returned.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (videoPath.startsWith("http://")
                    || videoPath.startsWith("https://")
                    || videoPath.startsWith("widevine://")) {
                retriever.setDataSource(videoPath, new Hashtable<String, String>());
            } else {
                retriever.setDataSource(videoPath);
            }
            // OPTION_CLOSEST_SYNC returns the sync frame nearest to time 0.
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException ex) {
            // Assume this is a corrupt video file
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file.
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                // Ignore failures while cleaning up.
                ex.printStackTrace();
            }
        }
        if (bitmap == null)
            return null;
        // MINI_KIND scales the frame so its longer side is at most 512 px and keeps the ratio:
        // 1920x1080 gives scale 512/1920 and a 512x288 result. Frames already within 512 are
        // returned unchanged.
        if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int max = Math.max(width, height);
            if (max > 512) {
                float scale = 512f / max;
                int w = Math.round(scale * width);
                int h = Math.round(scale * height);
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
            }
        } else if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
            // MICRO_KIND center-crops and scales to 96x96 and recycles the full frame; any other
            // kind returns the frame as read.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 96, 96, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    /**默认点击监听 */
    public interface OnItemClickListner {
        /**
         * Every callback gets the data index, not the adapter position: doItemClickListner for
         * taps on a row or its text, doItemClickDefault for the group in default rows,
         * doItemClickCommend, doItemClickZan, doItemClickShang and doItemClickShare for the four
         * counters, and doItemClickMorePicture with the tapped picture's index in an image row.
         */
        void doItemClickListner(View v, int position);

        void doItemClickDefault(View v, int position);

        void doItemClickCommend(View v, int position);

        void doItemClickZan(View v, int position);

        void doItemClickShang(View v, int position);

        void doItemClickShare(View v, int position);

        void doItemClickMorePicture(View v, int position, int morePicturePosition);
    }

    /** 空布局(无数据，数据加载异常等)监听 */
    public interface OnEmptyViewClickListner {
        /**
         * Called when the empty or network-error row is tapped, with that row's root view.
         */
        void doEmptyViewClickListner(View v);
    }

}
