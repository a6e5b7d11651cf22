/*
 * Feeds a RecyclerView with circle posts, turning each CircleBean into one of several row layouts
 * chosen by its dynamic type. It can also show one optional header row and one placeholder row
 * when the data list is empty. getItemCount and getItemViewType decide how many rows exist and
 * which holder each gets. onBindViewHolder subtracts the header row to reach the data index and
 * wires taps to the OnItemClickListner with that index. Voice rows send their taps back to this
 * adapter, which keeps a single MediaPlayer and the playing row's view in fields shared by
 * onClick, playRecord and stopPlay, while video rows can autoplay through playPosition, which
 * playVideo sets.
 */
package com.dalvilia.nianyi.ui.circle.recyclerview;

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
 * Implements View.OnClickListener only for voice rows: each bind registers the adapter on the
 * row's record group, and onClick reads the post's data index back from that view's tag.
 */
public class CircleBaseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Zero is also what RecyclerView.Adapter.getItemViewType returns by default, so setOtherType's
     * fallback for an unknown dynamic type lands on this default layout as well.
     */
    private static final int TYPE_DEFAULT_VIEW = 0;//动态默认样式

    /**
     * Used for the single placeholder row that getItemCount adds when the data list exists but
     * holds no posts.
     */
    private static final int TYPE_EMPTY_VIEW = 1;//空样式

    /**
     * Only adapter position 0 gets this type, and only when at least one header view has been
     * added.
     */
    private static final int TYPE_HEADER_VIEW = 2;//头部布局

    private static final int TYPE_MYDEFAULT_VIEW = 11;//动态默认样式


    private static final int TYPE_DOUBLE_VIEW = 12;//成对出现
    private static final int TYPE_MORE_VIEW = 13;//更多布局

    private static final int TYPE_ONE_VIEW = 14;//一棵出现

    /**
     * Returned for dynamic type 2; rows of this type may start playback on their own during bind,
     * see the autoplay check at the end of the video branch.
     */
    private static final int TYPE_VIDEO_VIEW = 15;//视频

    /**
     * Returned for dynamic type 3; the tap on its record group is handled by this adapter's
     * onClick rather than by the item listener.
     */
    private static final int TYPE_RECORD_VIEW = 16;//语音

    /**
     * Returned for dynamic type 0, posts carrying only content text.
     */
    private static final int TYPE_TEXT_VIEW = 17;//纯文字

    /**
     * Returned for dynamic type 1, whose pictures are drawn by MultiImageView.
     */
    private static final int TYPE_IMAGES_VIEW = 18;//图片多图

    protected Context mContext;

    /**
     * Receives row taps from all post layouts; every call site checks it for null, so a null
     * listener makes those taps do nothing.
     */
    protected OnItemClickListner onItemClickListner;

    /**
     * Set after construction through setOnEmptyViewClickListner; until then, taps on the
     * placeholder row are ignored.
     */
    protected OnEmptyViewClickListner onEmptyViewClickListner;

    /**
     * Stays null until updateData or addMoreData runs; while it is null, getItemCount counts only
     * the header, so not even the placeholder row shows. Data index i is adapter position i, or i
     * + 1 when a header row exists.
     */
    private List<CircleBean> datas;

    private LayoutInflater inflater;

    /**
     * All views in this list are stacked inside one header row, and only addHeadView creates the
     * list, adding its first element in the same call, so a non-null list always holds at least
     * one view.
     */
    private List<View> mHeaderViews; //头部的布局

    /**
     * One player for the whole adapter, so at most one voice clip plays at a time; stopPlay
     * releases it and sets the field back to null.
     */
    private MediaPlayer mMediaPlayer;

    /**
     * Data index of the video row to autoplay, written by playVideo; -1 means none, which leaves
     * only the rule that starts the video at data index 0.
     */
    private int playPosition = -1;
    /**
     * Data index of the voice row last started by playRecord; stopPlay sets it to -1. onClick
     * compares it with the tapped row's tag to choose between stopping and switching clips.
     */
    private int recordPosition;

    private boolean currentPlay;

    /**
     * Record group view of the row whose clip is playing, kept so stopPlay can reset that row's
     * icon; null when nothing plays.
     */
    private View recordView;

    /**
     * Leaves datas null, so the list shows nothing, or only the header, until updateData or
     * addMoreData is called.
     */
    public CircleBaseRecyclerViewAdapter(Context context, OnItemClickListner onItemClickListner) {
        this.mContext = context;
        this.datas = null;
        this.inflater = LayoutInflater.from(context);
        this.onItemClickListner = onItemClickListner;
    }


    /**
     * Maps each view type to its layout and holder. Any type without its own branch, including
     * TYPE_DEFAULT_VIEW, falls through to the default layout, which shows a post with a fixed text
     * in place of its publish time.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_EMPTY_VIEW ?
                new EmptyViewHolder(inflater.inflate(setBaseEmptyView(), parent, false)) :
                viewType == TYPE_HEADER_VIEW ?
                        new HeaderViewHolder(inflater.inflate(R.layout.layout_header_view, parent, false)) :
                        viewType == TYPE_TEXT_VIEW ?
                                new TextViewHolder(inflater.inflate(R.layout.circle_item_text_layout, parent, false)) :
                                viewType == TYPE_RECORD_VIEW ?
                                        new RecordViewHolder(inflater.inflate(R.layout.circle_item_record_layout, parent, false)) :
                                        viewType == TYPE_VIDEO_VIEW ?
                                                new VideoViewHolder(inflater.inflate(R.layout.circle_item_video_layout, parent, false)) :
                                                viewType == TYPE_IMAGES_VIEW ?
                                                        new ImageViewHolder(inflater.inflate(R.layout.circle_item_multi_layout, parent, false)) :
                                                        new DefaultViewHolder(inflater.inflate(R.layout.circle_item_default_layout, parent, false));
    }

    /**
     * Picks the placeholder layout when the empty holder is created: the network error layout
     * while offline, otherwise whatever setEmptyView returns. The choice is made when the holder
     * is built, not on each bind, so rebinding that same holder does not switch layouts.
     */
    private int setBaseEmptyView() {
        if (!NetUtils.isNetworkConnected(mContext)) {
            //网络错误页面
            return R.layout.layout_net_error_view;
        } else {
            //缺省页面
            return setEmptyView();
        }
    }

    /**
     * Casts the holder by class and fills it from datas at the header-adjusted index. Every
     * listener set here captures that index, so callbacks get the data index rather than the
     * adapter position. Branches set both the shown and hidden state of views such as the marker
     * and counters because holders are reused for other rows.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        //position是实际的Item的position, 需要减mheaderViewCount得到显示的position
        final int clickPosition = StrUtils.isEmpty(mHeaderViews) ? position : position - 1;
        // clickPosition above is the data index: with a header row, adapter position 3 reads
        // datas.get(2); without one, both numbers are the same.
        Log.e("SCROLLERSCROLLER",String.valueOf(clickPosition));
        // The placeholder row has no data. It only forwards taps, and it reads
        // onEmptyViewClickListner at tap time, so a listener set after binding still receives
        // them.
        if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder mHolder = (EmptyViewHolder) holder;
            //空数据页面
            mHolder.emptyRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击空数据页面
                    if (null != onEmptyViewClickListner) {
                        onEmptyViewClickListner.doEmptyViewClickListner(v);
                    }
                }
            });
        } else if (holder instanceof HeaderViewHolder) {

            final HeaderViewHolder mHolder = (HeaderViewHolder) holder;

            // The header views are moved into this row's container on each bind. Clearing the old
            // children first matters because Android throws IllegalStateException when a view that
            // already has a parent is added again, and the same header view objects are reused
            // every time.
            if (mHolder.headerViewRoot.getChildCount() > 0) {
                mHolder.headerViewRoot.removeAllViews();
            }
            for (View headerView : mHeaderViews) {
                mHolder.headerViewRoot.addView(headerView);
            }

        } else if (holder instanceof DefaultViewHolder) {
            // Default rows come from posts with no creation time. They show a fixed string instead
            // of a time and wire only the group, root and deal taps.
            final DefaultViewHolder mHolder = (DefaultViewHolder) holder;
            CircleBean circleBean = datas.get(clickPosition);
            // Visibility is set in both branches so that a recycled holder does not keep the
            // marker from an earlier row.
            if(circleBean.getDead()){
                mHolder.mDeathIv.setVisibility(View.VISIBLE);
            }else {
                mHolder.mDeathIv.setVisibility(View.GONE);
            }
            // With an appellation the name reads Name(Appellation); an empty appellation shows the
            // bare name.
            if (!StrUtils.isEmpty(circleBean.getAppellation())) {
                mHolder.mCircleItemUserName.setText(circleBean.getName() + "(" + circleBean.getAppellation() + ")");
            } else {
                mHolder.mCircleItemUserName.setText(circleBean.getName());
            }
            // An http-prefixed avatar loads from the network with a sex-based fallback image. Any
            // other non-empty value is treated as a mipmap resource name and resolved through
            // getIdentifier, which yields 0 when no such resource exists. An empty value shows the
            // sex-based default. Any sex other than exactly MAN, null included, gets the women
            // image.
            if (!TextUtils.isEmpty(circleBean.getAvatarUrl())) {
                if (circleBean.getAvatarUrl().startsWith("http"))
                    if ("MAN".equals(circleBean.getSex())) {
                        PicassoUtils.loadImage(mContext, mHolder.mCircleItemUserIcon, circleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_man);
                    } else {
                        PicassoUtils.loadImage(mContext, mHolder.mCircleItemUserIcon, circleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_women);
                    }
                else
                    mHolder.mCircleItemUserIcon.setImageResource(mContext.getResources().getIdentifier(circleBean.getAvatarUrl(), "mipmap", mContext.getPackageName()));
            } else {
                if ("MAN".equals(circleBean.getSex())) {
                    mHolder.mCircleItemUserIcon.setImageResource(R.mipmap.qinyou_yuan_man);
                } else {
                    mHolder.mCircleItemUserIcon.setImageResource(R.mipmap.qinyou_yuan_women);
                }
            }

            // Default rows always show this fixed string, because setOtherType sends only posts
            // with an empty getGmtCreate to this layout.
            mHolder.mCircleItemUserPublishTime.setText(mContext.getResources().getString(R.string.circle_default_no_publish));

            if (circleBean.isTop()) {
                mHolder.mCircleItemUserIsTop.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemUserIsTop.setVisibility(View.GONE);
            }

            //进入加入群详情页点击事件
            mHolder.mCircleItemDefaultGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickDefault(v, clickPosition);
                    }
                }
            });
            //跳入圈子
            mHolder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickListner(v, clickPosition);
                    }
                }
            });
            mHolder.mCircleItemUserDeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickDeal(v, clickPosition);
                    }
                }
            });
        } else if (holder instanceof TextViewHolder) {

            // Text rows share the header part (death marker, name, avatar, pinned marker) with the
            // other post rows and add the content text, the counters and the action buttons.
            final TextViewHolder mHolder = (TextViewHolder) holder;
            // getItemViewType already read this same index to pick the holder type, so the post
            // exists as long as datas has not changed since.
            CircleBean circleBean = datas.get(clickPosition);
            if(circleBean.getDead()){
                mHolder.mDeathIv.setVisibility(View.VISIBLE);
            }else {
                mHolder.mDeathIv.setVisibility(View.GONE);
            }
            if (!StrUtils.isEmpty(circleBean.getAppellation())) {
                mHolder.mCircleItemUserName.setText(circleBean.getName() + "(" + circleBean.getAppellation() + ")");
            } else {
                mHolder.mCircleItemUserName.setText(circleBean.getName());
            }
            if (!TextUtils.isEmpty(circleBean.getAvatarUrl())) {
                if (circleBean.getAvatarUrl().startsWith("http"))
                    if ("MAN".equals(circleBean.getSex())) {
                        PicassoUtils.loadImage(mContext, mHolder.mCircleItemUserIcon, circleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_man);
                    } else {
                        PicassoUtils.loadImage(mContext, mHolder.mCircleItemUserIcon, circleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_women);
                    }
                else
                    mHolder.mCircleItemUserIcon.setImageResource(mContext.getResources().getIdentifier(circleBean.getAvatarUrl(), "mipmap", mContext.getPackageName()));
            } else {
                if ("MAN".equals(circleBean.getSex())) {
                    mHolder.mCircleItemUserIcon.setImageResource(R.mipmap.qinyou_yuan_man);
                } else {
                    mHolder.mCircleItemUserIcon.setImageResource(R.mipmap.qinyou_yuan_women);
                }
            }

            // The creation time string is shown as returned; it is non-empty here because posts
            // with an empty value are routed to the default layout.
            mHolder.mCircleItemUserPublishTime.setText(circleBean.getGmtCreate());

            // Content is set plainly first so that empty content clears whatever a recycled holder
            // showed. Non-empty content is then replaced by the UrlUtils-formatted version further
            // down.
            mHolder.mCircleItemText.setText(StrUtils.isEmpty(circleBean.getContent()) ? "" : circleBean.getContent());
            if (!StrUtils.isEmpty(circleBean.getContent())) {
                // 初始化状态
                mHolder.mCircleItemText.setExpand(false);
                // Collapse is forced on every bind because holders are reused. The listener keeps
                // the view's expand flag in step with user toggles and sends taps on the text to
                // the same row callback as the root view.
                mHolder.mCircleItemText.setExpandStatusListener(new ReadMoreTextView.ExpandStatusListener() {
                    @Override
                    public void statusChange(boolean isExpand) {
                        mHolder.mCircleItemText.setExpand(isExpand);
                    }

                    @Override
                    public void onClickContentText(View v) {
                        if (null != onItemClickListner) {
                            onItemClickListner.doItemClickListner(v, clickPosition);
                        }
                    }
                });
                mHolder.mCircleItemText.setText(UrlUtils.formatUrlString(circleBean.getContent()));
            }
            //跳入圈子
            mHolder.mCircleItemText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickListner(v, clickPosition);
                    }
                }
            });
            // Empty content hides the text view entirely, so the row shrinks to the header and the
            // action bar.
            mHolder.mCircleItemText.setVisibility(TextUtils.isEmpty(circleBean.getContent()) ? View.GONE : View.VISIBLE);

            // The comment count is shown as the raw number from the bean, with no formatting for
            // large values.
            mHolder.mCircleItemCommendTv.setText(String.valueOf(circleBean.getConmentNumber()));

            Drawable drawable;

            // setCompoundDrawables draws with the drawable's own bounds, so each icon first gets
            // setBounds to its intrinsic size. Without that, a freshly loaded drawable has empty
            // bounds and does not appear.
            if (circleBean.isIsPraise()) {
                drawable = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydianzangaolian);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mHolder.mCircleItemZanTv.setCompoundDrawables(drawable, null, null, null);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.qinyou_wydianzan);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mHolder.mCircleItemZanTv.setCompoundDrawables(drawable, null, null, null);
            }


            // A null getTargerRelativeId() gets the plain reward icon. A match
            // with the cached relative id switches the reward icon to the highlighted one.
            if (circleBean.getTargerRelativeId()!=null&&circleBean.getTargerRelativeId().equals(CacheUtils.getString("releate_id", "0"))) {
                drawable = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydashangmingxi);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mHolder.mCircleItemShangTv.setCompoundDrawables(drawable, null, null, null);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.qinyou_wydashang);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mHolder.mCircleItemShangTv.setCompoundDrawables(drawable, null, null, null);
            }

            if (circleBean.isTop()) {
                mHolder.mCircleItemUserIsTop.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemUserIsTop.setVisibility(View.GONE);
            }

            // The share button shows when the cached user_id equals the post's user id, or when
            // the cached releate_id equals its target relative id; both cached values default to
            // "0" when unset. INVISIBLE rather than GONE keeps the button's space in the layout.
            if (CacheUtils.getString("user_id", "0").equals(circleBean.getUserId()) || CacheUtils.getString("releate_id", "0").equals(circleBean.getTargerRelativeId()) ) {
                mHolder.mCircleItemShareTv.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemShareTv.setVisibility(View.INVISIBLE);
            }
            // Praise and reward counts are printed as plain integers next to their icons.
            mHolder.mCircleItemZanTv.setText(String.valueOf(circleBean.getPraiseNumber()));
            mHolder.mCircleItemShangTv.setText(String.valueOf(circleBean.getRewardNumber()));

            // The reward button shows only while the cached sp_hw_yyb value is "2", which is also
            // the default when unset. Any other value hides it, after its icon and count have
            // already been set above.
            if(CacheUtils.getString("sp_hw_yyb","2").equals("2")){
                mHolder.mCircleItemShangTv.setVisibility(View.VISIBLE);
            }else {
                mHolder.mCircleItemShangTv.setVisibility(View.GONE);
            }
            //回复点击页面
            mHolder.mCircleItemCommendTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickCommend(v, clickPosition);
                    }
                }
            });
            //点赞
            mHolder.mCircleItemZanTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickZan(v, clickPosition);
                    }
                }
            });
            //打赏
            mHolder.mCircleItemShangTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickShang(v, clickPosition);
                    }
                }
            });
            //动态点击处理事务
            mHolder.mCircleItemShareTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickShare(v, clickPosition);
                    }
                }
            });
            // The deal button, like the other action buttons, passes the captured data index, the
            // same index used with getDataList.
            mHolder.mCircleItemUserDeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickDeal(v, clickPosition);
                    }
                }
            });
            //跳入圈子
            mHolder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickListner(v, clickPosition);
                    }
                }
            });

        } else if (holder instanceof ImageViewHolder) {

            // Image rows repeat the header, text and action bar logic of text rows and add a
            // MultiImageView grid fed from the post's file list.
            final ImageViewHolder mHolder = (ImageViewHolder) holder;
            CircleBean circleBean = datas.get(clickPosition);
            if(circleBean.getDead()){
                mHolder.mDeathIv.setVisibility(View.VISIBLE);
            }else {
                mHolder.mDeathIv.setVisibility(View.GONE);
            }
            if (!StrUtils.isEmpty(circleBean.getAppellation())) {
                mHolder.mCircleItemUserName.setText(circleBean.getName() + "(" + circleBean.getAppellation() + ")");
            } else {
                mHolder.mCircleItemUserName.setText(circleBean.getName());
            }
            if (!TextUtils.isEmpty(circleBean.getAvatarUrl())) {
                if (circleBean.getAvatarUrl().startsWith("http"))
                    if ("MAN".equals(circleBean.getSex())) {
                        PicassoUtils.loadImage(mContext, mHolder.mCircleItemUserIcon, circleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_man);
                    } else {
                        PicassoUtils.loadImage(mContext, mHolder.mCircleItemUserIcon, circleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_women);
                    }
                else
                    mHolder.mCircleItemUserIcon.setImageResource(mContext.getResources().getIdentifier(circleBean.getAvatarUrl(), "mipmap", mContext.getPackageName()));
            } else {
                if ("MAN".equals(circleBean.getSex())) {
                    mHolder.mCircleItemUserIcon.setImageResource(R.mipmap.qinyou_yuan_man);
                } else {
                    mHolder.mCircleItemUserIcon.setImageResource(R.mipmap.qinyou_yuan_women);
                }
            }

            mHolder.mCircleItemUserPublishTime.setText(circleBean.getGmtCreate());

            mHolder.mCircleItemCommendTv.setText(String.valueOf(circleBean.getConmentNumber()));

            // Same content handling as text rows: a plain set clears recycled text, then non-empty
            // content is collapsed and replaced with its formatted version.
            mHolder.mCircleItemText.setText(StrUtils.isEmpty(circleBean.getContent()) ? "" : circleBean.getContent());
            if (!StrUtils.isEmpty(circleBean.getContent())) {
                // 初始化状态
                mHolder.mCircleItemText.setExpand(false);
                mHolder.mCircleItemText.setExpandStatusListener(new ReadMoreTextView.ExpandStatusListener() {
                    @Override
                    public void statusChange(boolean isExpand) {
                        mHolder.mCircleItemText.setExpand(isExpand);
                    }

                    @Override
                    public void onClickContentText(View v) {
                        if (null != onItemClickListner) {
                            onItemClickListner.doItemClickListner(v, clickPosition);
                        }
                    }
                });
                mHolder.mCircleItemText.setText(UrlUtils.formatUrlString(circleBean.getContent()));
            }
            //跳入圈子
            mHolder.mCircleItemText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickListner(v, clickPosition);
                    }
                }
            });
            mHolder.mCircleItemText.setVisibility(TextUtils.isEmpty(circleBean.getContent()) ? View.GONE : View.VISIBLE);

            Drawable drawable;

            if (circleBean.isIsPraise()) {
                drawable = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydianzangaolian);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mHolder.mCircleItemZanTv.setCompoundDrawables(drawable, null, null, null);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.qinyou_wydianzan);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mHolder.mCircleItemZanTv.setCompoundDrawables(drawable, null, null, null);
            }


            // Same reward icon rule as text rows: the highlighted icon appears only when the
            // target relative id is non-null and equals the cached releate_id.
            if (circleBean.getTargerRelativeId()!=null&&circleBean.getTargerRelativeId().equals(CacheUtils.getString("releate_id", "0"))) {
                drawable = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydashangmingxi);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mHolder.mCircleItemShangTv.setCompoundDrawables(drawable, null, null, null);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.qinyou_wydashang);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mHolder.mCircleItemShangTv.setCompoundDrawables(drawable, null, null, null);
            }

            if (circleBean.isTop()) {
                mHolder.mCircleItemUserIsTop.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemUserIsTop.setVisibility(View.GONE);
            }
            if (CacheUtils.getString("user_id", "0").equals(circleBean.getUserId()) || CacheUtils.getString("releate_id", "0").equals(circleBean.getTargerRelativeId())) {
                mHolder.mCircleItemShareTv.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemShareTv.setVisibility(View.INVISIBLE);
            }
            mHolder.mCircleItemZanTv.setText(String.valueOf(circleBean.getPraiseNumber()));
            mHolder.mCircleItemShangTv.setText(String.valueOf(circleBean.getRewardNumber()));
            if(CacheUtils.getString("sp_hw_yyb","2").equals("2")){
                mHolder.mCircleItemShangTv.setVisibility(View.VISIBLE);
            }else {
                mHolder.mCircleItemShangTv.setVisibility(View.GONE);
            }
            // MultiImageView always gets at least one entry. A null list becomes a new one, and an
            // empty list gets one FileListBean with zero numbers and empty strings as a
            // placeholder.
            List<FileListBean> fileList = circleBean.getFileList();
            if (fileList == null) {
                fileList = new ArrayList<>();
            }
            if (fileList.size() == 0) {
                fileList.add(new FileListBean(0, "", 0, 0, 0, ""));
            }
            mHolder.mCircleItemImage.setList(fileList);
            // The grid tap reports both the post's data index and the position that MultiImageView
            // passes in, forwarded unchanged as childPosition.
            mHolder.mCircleItemImage.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickMorePicture(view, clickPosition, position);
                    }
                }
            });
            //回复点击页面
            mHolder.mCircleItemCommendTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickCommend(v, clickPosition);
                    }
                }
            });
            //点赞
            mHolder.mCircleItemZanTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickZan(v, clickPosition);
                    }
                }
            });
            //打赏
            mHolder.mCircleItemShangTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickShang(v, clickPosition);
                    }
                }
            });
            //动态点击处理事务
            mHolder.mCircleItemShareTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickShare(v, clickPosition);
                    }
                }
            });
            mHolder.mCircleItemUserDeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickDeal(v, clickPosition);
                    }
                }
            });
            //跳入圈子
            mHolder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickListner(v, clickPosition);
                    }
                }
            });

        } else if (holder instanceof VideoViewHolder) {

            // Video rows show the same header and action bar as text rows, with a player sized
            // from the cover picture in place of an image grid.
            final VideoViewHolder mHolder = (VideoViewHolder) holder;
            CircleBean circleBean = datas.get(clickPosition);
            if(circleBean.getDead()){
                mHolder.mDeathIv.setVisibility(View.VISIBLE);
            }else {
                mHolder.mDeathIv.setVisibility(View.GONE);
            }
            if (!StrUtils.isEmpty(circleBean.getAppellation())) {
                mHolder.mCircleItemUserName.setText(circleBean.getName() + "(" + circleBean.getAppellation() + ")");
            } else {
                mHolder.mCircleItemUserName.setText(circleBean.getName());
            }
            if (!TextUtils.isEmpty(circleBean.getAvatarUrl())) {
                if (circleBean.getAvatarUrl().startsWith("http"))
                    if ("MAN".equals(circleBean.getSex())) {
                        PicassoUtils.loadImage(mContext, mHolder.mCircleItemUserIcon, circleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_man);
                    } else {
                        PicassoUtils.loadImage(mContext, mHolder.mCircleItemUserIcon, circleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_women);
                    }
                else
                    mHolder.mCircleItemUserIcon.setImageResource(mContext.getResources().getIdentifier(circleBean.getAvatarUrl(), "mipmap", mContext.getPackageName()));
            } else {
                if ("MAN".equals(circleBean.getSex())) {
                    mHolder.mCircleItemUserIcon.setImageResource(R.mipmap.qinyou_yuan_man);
                } else {
                    mHolder.mCircleItemUserIcon.setImageResource(R.mipmap.qinyou_yuan_women);
                }
            }

            mHolder.mCircleItemUserPublishTime.setText(circleBean.getGmtCreate());

            mHolder.mCircleItemCommendTv.setText(String.valueOf(circleBean.getConmentNumber()));

            // Video rows use their own expandable text view but follow the same collapse-on-bind
            // and tap rules as text rows.
            mHolder.mCircleItemVideoText.setText(StrUtils.isEmpty(circleBean.getContent()) ? "" : circleBean.getContent());
            if (!StrUtils.isEmpty(circleBean.getContent())) {
                // 初始化状态
                mHolder.mCircleItemVideoText.setExpand(false);
                mHolder.mCircleItemVideoText.setExpandStatusListener(new ReadMoreTextView.ExpandStatusListener() {
                    @Override
                    public void statusChange(boolean isExpand) {
                        mHolder.mCircleItemVideoText.setExpand(isExpand);
                    }

                    @Override
                    public void onClickContentText(View v) {
                        if (null != onItemClickListner) {
                            onItemClickListner.doItemClickListner(v, clickPosition);
                        }
                    }
                });
                mHolder.mCircleItemVideoText.setText(UrlUtils.formatUrlString(circleBean.getContent()));
            }
            //跳入圈子
            mHolder.mCircleItemVideoText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickListner(v, clickPosition);
                    }
                }
            });
            mHolder.mCircleItemVideoText.setVisibility(TextUtils.isEmpty(circleBean.getContent()) ? View.GONE : View.VISIBLE);

            Drawable drawable;

            if (circleBean.isIsPraise()) {
                drawable = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydianzangaolian);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mHolder.mCircleItemZanTv.setCompoundDrawables(drawable, null, null, null);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.qinyou_wydianzan);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mHolder.mCircleItemZanTv.setCompoundDrawables(drawable, null, null, null);
            }
            // A null target id gets the plain reward icon.
            if (circleBean.getTargerRelativeId()!=null&&circleBean.getTargerRelativeId().equals(CacheUtils.getString("releate_id", "0"))) {
                drawable = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydashangmingxi);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mHolder.mCircleItemShangTv.setCompoundDrawables(drawable, null, null, null);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.qinyou_wydashang);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mHolder.mCircleItemShangTv.setCompoundDrawables(drawable, null, null, null);
            }

            if (circleBean.isTop()) {
                mHolder.mCircleItemUserIsTop.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemUserIsTop.setVisibility(View.GONE);
            }
            if (CacheUtils.getString("user_id", "0").equals(circleBean.getUserId()) || CacheUtils.getString("releate_id", "0").equals(circleBean.getTargerRelativeId())) {
                mHolder.mCircleItemShareTv.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemShareTv.setVisibility(View.INVISIBLE);
            }
            mHolder.mCircleItemZanTv.setText(String.valueOf(circleBean.getPraiseNumber()));
            mHolder.mCircleItemShangTv.setText(String.valueOf(circleBean.getRewardNumber()));
            if(CacheUtils.getString("sp_hw_yyb","2").equals("2")){
                mHolder.mCircleItemShangTv.setVisibility(View.VISIBLE);
            }else {
                mHolder.mCircleItemShangTv.setVisibility(View.GONE);
            }
            // A video post needs exactly two files, a cover picture and the video. Any other
            // count, null included, shows the placeholder cover and sets the player up with an
            // empty URL.
            List<FileListBean> fileList = circleBean.getFileList();
            if (fileList == null || fileList.size() != 2) {

                PicassoUtils.loadImage(mContext, mHolder.mCircleItemVideoPlayer.thumbImageView, "", R.mipmap.qinyouquan_zhanweitu_02);
                mHolder.mCircleItemVideoPlayer.setUp("", "", 1);

            } else {
                FileListBean pictureBean;
                FileListBean videoBean;
                // Only the first entry's flag is checked. If it is 1, that entry is the cover and
                // the second is the video; otherwise the second entry is taken as the cover
                // whatever its own flag says.
                if (fileList.get(0).getIsVideoPicture() == 1) {
                    //是封面图
                    pictureBean = fileList.get(0);
                    videoBean = fileList.get(1);
                } else {
                    pictureBean = fileList.get(1);
                    videoBean = fileList.get(0);
                }

                // Sizing is skipped when either dimension is 0, which also avoids dividing by a
                // zero width below. The player then keeps the layout params it already had, which
                // may come from an earlier row bound to this holder.
                if (pictureBean.getPictureWide() != 0 && pictureBean.getPictureHeight() != 0) {
                    //设置图片的宽高
                    int pictureSumWidth = pictureBean.getPictureWide();
                    int pictureSumHeight = pictureBean.getPictureHeight();
                    int VIDEOWIDTH = 0;
                    int VIDEOHEIGHT = 0;
                    // blDouble is height over width. Portrait covers get half the screen width,
                    // all others get the screen width less 70dp, and the height follows the ratio.
                    // Example: a 720x1280 cover on a 1080-pixel screen gives a width of 540 and a
                    // height of (int)(540 * 1.7778) = 960. A square cover takes the else branch.
                    float blDouble = ((float) pictureSumHeight) / pictureSumWidth;
                    if (pictureSumWidth < pictureSumHeight) {
                        VIDEOWIDTH = CommonUtil.getDisWidth() / 2;
                        VIDEOHEIGHT = (int) (VIDEOWIDTH * blDouble);
                    } else {
                        // Example: a 1280x720 cover on a 1080-pixel screen, if dip2px turns 70dp
                        // into 210 pixels, gives a width of 870 and a height of (int)(870 *
                        // 0.5625) = 489 after truncation.
                        VIDEOWIDTH = CommonUtil.getDisWidth() - TextSizeUtils.dip2px(mContext, 70);
                        VIDEOHEIGHT = (int) (VIDEOWIDTH * blDouble);
                    }
                    // Replaces any earlier layout params on the player with the computed width and
                    // height.
                    mHolder.mCircleItemVideoPlayer.setLayoutParams(new LinearLayout.LayoutParams(VIDEOWIDTH, VIDEOHEIGHT));
                }
                // The cover goes into the player's thumbnail view, with the placeholder picture
                // shown while it loads or if it fails.
                PicassoUtils.loadImage(mContext, mHolder.mCircleItemVideoPlayer.thumbImageView, pictureBean.getUrl(), R.mipmap.qinyouquan_zhanweitu_02);

                mHolder.mCircleItemVideoPlayer.setUp(videoBean.getUrl(), "", 1);
            }


            //回复点击页面
            mHolder.mCircleItemCommendTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickCommend(v, clickPosition);
                    }
                }
            });
            //点赞
            mHolder.mCircleItemZanTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickZan(v, clickPosition);
                    }
                }
            });
            //打赏
            mHolder.mCircleItemShangTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickShang(v, clickPosition);
                    }
                }
            });
            //动态点击处理事务
            mHolder.mCircleItemShareTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickShare(v, clickPosition);
                    }
                }
            });
            mHolder.mCircleItemUserDeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickDeal(v, clickPosition);
                    }
                }
            });
            //跳入圈子
            mHolder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickListner(v, clickPosition);
                    }
                }
            });

            // && binds tighter than ||, so this reads (playPosition != -1 && playPosition ==
            // clickPosition) || clickPosition == 0. The row chosen by playVideo starts, and a
            // video at data index 0 starts on every bind regardless of playPosition. Playback
            // begins by simulating a tap on the player's start button.
            if (playPosition != -1 && playPosition == clickPosition || clickPosition == 0) {//第一个视频自动播放
                mHolder.mCircleItemVideoPlayer.startButton.performClick();
            }

        } else if (holder instanceof RecordViewHolder) {

            // Voice rows show the same header and action bar as text rows, plus a record group
            // that shows the clip length and handles play and stop.
            final RecordViewHolder mHolder = (RecordViewHolder) holder;
            CircleBean circleBean = datas.get(clickPosition);
            if(circleBean.getDead()){
                mHolder.mDeathIv.setVisibility(View.VISIBLE);
            }else {
                mHolder.mDeathIv.setVisibility(View.GONE);
            }
            if (!StrUtils.isEmpty(circleBean.getAppellation())) {
                mHolder.mCircleItemUserName.setText(circleBean.getName() + "(" + circleBean.getAppellation() + ")");
            } else {
                mHolder.mCircleItemUserName.setText(circleBean.getName());
            }
            if (!TextUtils.isEmpty(circleBean.getAvatarUrl())) {
                if (circleBean.getAvatarUrl().startsWith("http"))
                    if ("MAN".equals(circleBean.getSex())) {
                        PicassoUtils.loadImage(mContext, mHolder.mCircleItemUserIcon, circleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_man);
                    } else {
                        PicassoUtils.loadImage(mContext, mHolder.mCircleItemUserIcon, circleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_women);
                    }
                else
                    mHolder.mCircleItemUserIcon.setImageResource(mContext.getResources().getIdentifier(circleBean.getAvatarUrl(), "mipmap", mContext.getPackageName()));
            } else {
                if ("MAN".equals(circleBean.getSex())) {
                    mHolder.mCircleItemUserIcon.setImageResource(R.mipmap.qinyou_yuan_man);
                } else {
                    mHolder.mCircleItemUserIcon.setImageResource(R.mipmap.qinyou_yuan_women);
                }
            }

            mHolder.mCircleItemUserPublishTime.setText(circleBean.getGmtCreate());

            mHolder.mCircleItemCommendTv.setText(String.valueOf(circleBean.getConmentNumber()));

            mHolder.mCircleItemRecordText.setText(StrUtils.isEmpty(circleBean.getContent()) ? "" : circleBean.getContent());
            if (!StrUtils.isEmpty(circleBean.getContent())) {
                // 初始化状态
                mHolder.mCircleItemRecordText.setExpand(false);
                mHolder.mCircleItemRecordText.setExpandStatusListener(new ReadMoreTextView.ExpandStatusListener() {
                    @Override
                    public void statusChange(boolean isExpand) {
                        mHolder.mCircleItemRecordText.setExpand(isExpand);
                    }

                    @Override
                    public void onClickContentText(View v) {
                        if (null != onItemClickListner) {
                            onItemClickListner.doItemClickListner(v, clickPosition);
                        }
                    }
                });
                mHolder.mCircleItemRecordText.setText(UrlUtils.formatUrlString(circleBean.getContent()));
            }
            //跳入圈子
            mHolder.mCircleItemRecordText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickListner(v, clickPosition);
                    }
                }
            });
            mHolder.mCircleItemRecordText.setVisibility(TextUtils.isEmpty(circleBean.getContent()) ? View.GONE : View.VISIBLE);

            Drawable drawable;

            if (circleBean.isIsPraise()) {
                drawable = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydianzangaolian);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mHolder.mCircleItemZanTv.setCompoundDrawables(drawable, null, null, null);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.qinyou_wydianzan);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mHolder.mCircleItemZanTv.setCompoundDrawables(drawable, null, null, null);
            }


            if (circleBean.getTargerRelativeId()!=null&&circleBean.getTargerRelativeId().equals(CacheUtils.getString("releate_id", "0"))) {
                drawable = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydashangmingxi);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mHolder.mCircleItemShangTv.setCompoundDrawables(drawable, null, null, null);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.qinyou_wydashang);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mHolder.mCircleItemShangTv.setCompoundDrawables(drawable, null, null, null);
            }

            if (circleBean.isTop()) {
                mHolder.mCircleItemUserIsTop.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemUserIsTop.setVisibility(View.GONE);
            }
            if (CacheUtils.getString("user_id", "0").equals(circleBean.getUserId()) || CacheUtils.getString("releate_id", "0").equals(circleBean.getTargerRelativeId())) {
                mHolder.mCircleItemShareTv.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemShareTv.setVisibility(View.INVISIBLE);
            }
            mHolder.mCircleItemZanTv.setText(String.valueOf(circleBean.getPraiseNumber()));
            mHolder.mCircleItemShangTv.setText(String.valueOf(circleBean.getRewardNumber()));
            if(CacheUtils.getString("sp_hw_yyb","2").equals("2")){
                mHolder.mCircleItemShangTv.setVisibility(View.VISIBLE);
            }else {
                mHolder.mCircleItemShangTv.setVisibility(View.GONE);
            }
            //回复点击页面
            mHolder.mCircleItemCommendTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickCommend(v, clickPosition);
                    }
                }
            });
            //点赞
            mHolder.mCircleItemZanTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickZan(v, clickPosition);
                    }
                }
            });
            //打赏
            mHolder.mCircleItemShangTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickShang(v, clickPosition);
                    }
                }
            });
            //动态点击处理事务
            mHolder.mCircleItemShareTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickShare(v, clickPosition);
                    }
                }
            });
            mHolder.mCircleItemUserDeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickDeal(v, clickPosition);
                    }
                }
            });
            // The data index is stored on the record group so that the shared onClick can find the
            // post. It must be the header-adjusted index, because onClick passes the tag straight
            // to datas.get.
            mHolder.mCircleItemRecordGroup.setTag(clickPosition);
            // The duration label is written for positive values and cleared otherwise.
            if (circleBean.getSeconds() > 0) {
                // A value of 15 is shown as 15S.
                mHolder.mCircleItemRecordTime.setText(circleBean.getSeconds() + "S");
            } else {
                mHolder.mCircleItemRecordTime.setText("");
            }

            // This adapter handles the tap and switches on the view id, so the record group in the
            // layout must keep the id citcle_item_record_group for playback to start.
            mHolder.mCircleItemRecordGroup.setOnClickListener(this);

            //跳入圈子
            mHolder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemClickListner) {
                        onItemClickListner.doItemClickListner(v, clickPosition);
                    }
                }
            });

        }

    }


    /**
     * Subclasses can override this to supply a different empty layout. It is only consulted while
     * the network is connected; offline, the error layout is used instead.
     */
    protected int setEmptyView() {
        return R.layout.layout_empty_view;
    }


    /**
     * Counts at most one header row, whatever the number of header views, plus either the data
     * size or one placeholder row when the list is empty. Examples: a header and 3 posts give 4; a
     * header and an empty list give 2; no header and an empty list give 1; a list never set gives
     * 0, or 1 with a header.
     */
    @Override
    public int getItemCount() {
        int headerViewCounts = mHeaderViews == null ? 0 : 1;
        if (datas != null) {
            //不为空时：数据为空显示空布局，否则显示真实数据
            if (datas.size() == 0) {
                headerViewCounts += 1;
            } else {
                headerViewCounts += datas.size();
            }
        }
        return headerViewCounts;
    }


    @Override
    public int getItemViewType(int position) {//判断同种布局改变id
        // Position 0 is the header whenever one exists. With an empty data list, every other
        // position is the placeholder. Otherwise setOtherType reads the post itself.
        return (mHeaderViews != null && mHeaderViews.size() > 0 && position == 0) ?
                TYPE_HEADER_VIEW : (datas != null && datas.size() == 0) ?
                TYPE_EMPTY_VIEW : setOtherType(position);
    }

    private int setOtherType(int position) {//设置其他类型
        // 有头部时数据下标要减去头部占的一个位置
        CircleBean circleBean = datas.get(StrUtils.isEmpty(mHeaderViews) ? position : position - 1);
        // A post without a creation time always uses the default layout, before its dynamic type
        // is looked at.
        if (StrUtils.isEmpty(circleBean.getGmtCreate())) {
            return TYPE_DEFAULT_VIEW;
        }
        // Dynamic types 0 to 3 map to the text, image, video and voice layouts. Any other value
        // falls back to super, which returns 0, the default layout.
        switch (circleBean.getDynamicType()) {
            case 0:
                return TYPE_TEXT_VIEW;
            case 1:
                return TYPE_IMAGES_VIEW;
            case 2:
                return TYPE_VIDEO_VIEW;
            case 3:
                return TYPE_RECORD_VIEW;
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Only the record group id is handled. The tag holds the data index set at bind time, and the
     * post must still be a voice post with exactly one file. A tap on the row already playing
     * stops it. A tap on another row, or any tap while nothing plays, starts that row's clip, and
     * playRecord stops the previous clip first.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.citcle_item_record_group:
                int tag = (int) v.getTag();
                CircleBean circleBean = datas.get(tag);
                // The tag is already the data index, so the post is read without any header shift.
                if (circleBean.getDynamicType() == 3) {
                    List<FileListBean> fileList = circleBean.getFileList();
                    if (fileList != null && fileList.size() == 1) {
                        FileListBean fileListBean = fileList.get(0);
                        if (mMediaPlayer != null) {
                            if (mMediaPlayer.isPlaying()) {
                                // Same row while playing toggles playback off. When the player
                                // exists but reports not playing, the tap starts the clip again
                                // from the beginning through playRecord.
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
     * Starts asynchronous playback of url for data row tag, with view as the record group whose
     * icon animates. stopPlay runs first and clears recordView and recordPosition, so these fields
     * must be assigned after it, not before.
     */
    private void playRecord(View view, final String url, int tag) {
        stopPlay();
        recordView = view;
        // The icon is looked up inside the tapped record group and may be null if the layout lacks
        // that id, which the prepared listener checks before animating.
        final ImageView recordImg = (ImageView) view.findViewById(R.id.citcle_item_record_img);
        TextView view1 = (TextView) view.findViewById(R.id.citcle_item_record_time);
        recordPosition = tag;

        // stopPlay above releases any previous player and sets the field to null, so a fresh
        // MediaPlayer is created for this clip.
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        } else {
            mMediaPlayer.release();  //解除资源与MediaPlayr的赋值关联
            mMediaPlayer.reset();   //重置
        }
        try {
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//设置音频类型
            // prepareAsync returns at once; playback and the icon animation begin only in
            // onPrepared below. A slow URL therefore leaves the row idle until preparation
            // finishes or the error listener fires.
            mMediaPlayer.prepareAsync();
            //播放完成
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Log.e("setOnErrorListener", "播放音频完成：" + url);
                    // Completion resets the row's icon and releases the player exactly as a manual
                    // stop does.
                    stopPlay();
                }
            });
            //播放错误
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener; this path ends in stopPlay too.
                    stopPlay();
                    Log.e("setOnErrorListener", "播放音频失败：" + url);
                    return true;
                }
            });

            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The animation list drawable is loaded fresh and started on each successful
                    // preparation, and stays until stopPlay swaps in the static icon.
                    mMediaPlayer.start();
                    if (recordImg != null) {
                        recordImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.play_record_animlist));
                        AnimationDrawable animationDrawableStart = (AnimationDrawable) recordImg.getDrawable();
                        animationDrawableStart.start();
                    }

                }
            });

        } catch (IOException e) {
            // A setDataSource failure is only logged. The row keeps the reset icon stopPlay gave
            // it, while recordView and recordPosition already point at this row.
            e.printStackTrace();
        }
    }

    /**
     * Public, so callers outside the adapter can halt playback, and also used before each new clip
     * and on completion or error. It can run when nothing plays, because both parts check for null
     * first. It resets the playing row's icon, stops and releases the player, and clears
     * recordView and recordPosition.
     */
    public void stopPlay() {
        if (recordView != null) {
            ImageView recordImg = (ImageView) recordView.findViewById(R.id.citcle_item_record_img);
            TextView recordTime = (TextView) recordView.findViewById(R.id.citcle_item_record_time);
            Log.e("setOnErrorListener", "播放音频失败：" + recordPosition);
            if (recordImg != null) {
                // The row ends up showing the static bofang_01 image; the animation drawable set
                // and started just before is replaced straight away.
                recordImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.play_record_animlist));
                AnimationDrawable animationDrawableStart = (AnimationDrawable) recordImg.getDrawable();
                animationDrawableStart.start();
                recordImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.bofang_01));
            }
        }

        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            // release runs whether or not the player was playing. Nulling the field makes the next
            // onClick treat the adapter as idle and the next playRecord build a new player.
            mMediaPlayer.release();  //解除资源与MediaPlayr的赋值关联
            mMediaPlayer = null;
        }
        recordView = null;
        recordPosition = -1;
    }

    /**
     * dealPosition is a data index, as delivered to the listener callbacks. A negative index or a
     * null bean skips the replacement but still refreshes every row. datas must already exist, and
     * an index at or beyond its size makes List.set throw IndexOutOfBoundsException.
     */
    public void resetItem(int dealPosition, CircleBean circleBean) {
        if (dealPosition >= 0 && circleBean != null) {
            datas.set(dealPosition, circleBean);
        }
        notifyDataSetChanged();
    }

    /**
     * nowPosition is a data index, and getDataList must be non-null when it is not -1. For a video
     * post it records playPosition; if the passed holder is a video holder whose player state is 0
     * or 6, it also refreshes all rows so the bind-time autoplay check starts that row. Any other
     * position clears playPosition, leaving only the index-0 rule.
     */
    public void playVideo(int nowPosition, RecyclerView.ViewHolder viewHolder) {
        if (nowPosition != -1 && getDataList().get(nowPosition).getDynamicType() == 2) {
            playPosition = nowPosition;
            if (viewHolder instanceof VideoViewHolder) {
                Log.e("视频状态",String.valueOf(((VideoViewHolder) viewHolder).mCircleItemVideoPlayer.currentState));
                if (((VideoViewHolder) viewHolder).mCircleItemVideoPlayer.currentState == 6||((VideoViewHolder) viewHolder).mCircleItemVideoPlayer.currentState==0) {
                    notifyDataSetChanged();
                }
            }

        } else {
            playPosition = -1;
        }
    }

    /**
     * 初始化时更新数据操作
     *
     * @param list 数据源
     */
    public void updateData(List<CircleBean> list) {
        // Clears and refills the same list object rather than replacing it, so a list obtained
        // earlier from getDataList sees the new contents. A null argument leaves the list empty,
        // which shows the placeholder row.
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

    /**
     * 上来加载更多数据时更新数据操作
     *
     * @param list 数据源
     */
    public void addMoreData(List<CircleBean> list) {
        // Appends after the existing posts. Called before any updateData, it creates the list, so
        // even a null argument turns the never-set state (no rows) into the empty state (one
        // placeholder row).
        if (datas == null) {
            datas = new ArrayList<CircleBean>();
        }
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }


    ///////////////// Getter-Setter////////////////////////////

    public List<CircleBean> getDataList() {
        // Returns the adapter's own list, not a copy; changes made through it are not announced to
        // the RecyclerView until a notify call such as the one in resetItem.
        return datas;
    }


    /////////////////接口监听////////////////

    public interface OnItemClickListner {
        //item自身的点击事件
        void doItemClickListner(View view, int position);

        //item进入商家的点击事件
        void doItemClickDefault(View view, int position);

        /**
         * Every position passed to these callbacks is the data index, already shifted past the
         * header row.
         */
        void doItemClickShare(View view, int position);

        void doItemClickDeal(View view, int position);

        void doItemClickZan(View view, int position);

        void doItemClickShang(View view, int position);

        void doItemClickCommend(View view, int position);

        /**
         * clickPosition is the post's data index and childPosition the picture position reported
         * by MultiImageView.
         */
        void doItemClickMorePicture(View view, int clickPosition, int childPosition);
    }

    /**
     * Called with the tapped placeholder view, which may be either the network error layout or the
     * empty layout.
     */
    public interface OnEmptyViewClickListner {
        //点击空数据页面事件
        void doEmptyViewClickListner(View view);
    }

    public void setOnEmptyViewClickListner(OnEmptyViewClickListner onEmptyViewClickListner) {
        this.onEmptyViewClickListner = onEmptyViewClickListner;
    }

    /**
     * Each added view joins the single header row. The first call also makes getItemCount add that
     * row, which moves every post down one adapter position.
     */
    public void addHeadView(View headView) {
        if (mHeaderViews == null) {
            mHeaderViews = new ArrayList<>();
        }
        mHeaderViews.add(headView);
    }

    //图片转问文件保存到本地
    public void savePhotoToMedia(Context context, File file, String fileName) throws FileNotFoundException {
        // insertImage copies the file into the MediaStore images collection with fileName as its
        // title and returns a content URI string. That URI is turned back into a file path so that
        // a media scan broadcast can be sent for it.
        String picturePath = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        File savedFile = new File(getRealPathFromURI(Uri.parse(picturePath), context));
        updatePhotoMedia(savedFile, context);
    }

    /**
     * Asks the media scanner, through the ACTION_MEDIA_SCANNER_SCAN_FILE broadcast, to index the
     * file at the given path.
     */
    private void updatePhotoMedia(File file, Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * Reads the DATA column of the first row the content URI returns; the URI must resolve to at
     * least one row for moveToFirst and getString to yield a path.
     */
    private String getRealPathFromURI(Uri contentUri, Context context) {
        String fileStr;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        fileStr = cursor.getString(column_index);
        cursor.close();
        return fileStr;
    }

    //获取网络视频本地缩略图
    public Bitmap getNetVideoBitmap(String videoPath) {
        // Grabs a frame from the video at videoPath, writes it as a JPEG at quality 10 to a fixed
        // file in the external cache directory (replacing the previous one), and returns the
        // frame. Exceptions are logged: a failed frame grab returns null, while a failure only in
        // writing still returns the frame.
        Bitmap frame = null;
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);

            frame = retriever.getFrameAtTime();
            //保存到本地
            FileOutputStream outStream = new FileOutputStream(new File(MyApplication.getInstance().getExternalCacheDir().getAbsolutePath() + "/" + "视频.jpg"));
            try {
                frame.compress(Bitmap.CompressFormat.JPEG, 10, outStream);
            } finally {
                outStream.close();
            }
        } catch (Exception e) {
            Log.e("getNetVideoBitmap", e.toString());
            e.printStackTrace();
        } finally {
            // release runs in every case; if the retriever was never created, the resulting
            // exception is caught here as well.
            try { retriever.release(); } catch (Exception e) { e.printStackTrace(); }
        }


        return frame;
    }


    /**
     * Extracts the frame nearest time 0 at a sync point and sizes it by kind. The http, https and
     * widevine schemes use the setDataSource overload that takes a header map, here empty; other
     * strings are treated as local paths. Errors are printed and give null.
     */
    public static Bitmap createVideoThumbnail(String filePath, int kind) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (!(filePath.startsWith("http://") || filePath.startsWith("https://") || filePath.startsWith("widevine://"))) {
                retriever.setDataSource(filePath);
            } else {
                retriever.setDataSource(filePath, new Hashtable<String, String>());
            }
            bitmap = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (bitmap == null) return null;

        // MINI_KIND scales the frame so its longer side is at most 512 while keeping the aspect
        // ratio. For 1920x1080 the scale is 512/1920, about 0.2667, giving 512x288. Frames with
        // both sides at 512 or below pass unchanged.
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
            // MICRO_KIND crops and scales to 96x96 and lets ThumbnailUtils recycle the full-size
            // frame; any other kind returns the frame at its original size.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 96, 96, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

}
