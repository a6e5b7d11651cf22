/*
 * Feeds a RecyclerView with a person's circle posts, one row per PersonCircleBean. It can also
 * show one header row, and a single empty or network-error row when the loaded list is empty.
 * getItemViewType maps each bean's dynamic type to one of four row layouts, onCreateViewHolder
 * inflates that layout, and onBindViewHolder fills names, avatars, praise, comments and action
 * buttons. Every tap goes to the OnItemClickListner with the post's index in the data list, not
 * the adapter position. Voice rows share one MediaPlayer driven by onClick, playRecord and
 * stopPlay, and video rows start on their own when playVideo marks their index. Data arrives
 * through updateData or addMoreData; until one of them runs the list is null and no data or empty
 * row is counted.
 */
package com.dalvilia.nianyi.ui.circle.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.httpresuest.FileListBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.PersonCircleBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.PraiseListBean;
import com.dalvilia.nianyi.ui.circle.recyclerview.EmptyViewHolder;
import com.dalvilia.nianyi.ui.circle.recyclerview.HeaderViewHolder;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.NetUtils;
import com.dalvilia.nianyi.utils.PicassoUtils;
import com.dalvilia.nianyi.utils.StrUtils;
import com.dalvilia.nianyi.utils.UrlUtils;
import com.dalvilia.nianyi.widget.CommentListView;
import com.dalvilia.nianyi.widget.MultiImageView;
import com.dalvilia.nianyi.widget.ReadMoreTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own View.OnClickListener only for the voice-clip group of record rows. The tag on
 * that view carries the data index. mMediaPlayer, recordView and recordPosition together describe
 * the single clip that may be playing at any time.
 */
public class PersonCircleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder. When a header
     * exists it takes adapter position 0 and shifts every data index by one.
     */
    private static final int TYPE_EMPTY_VIEW = 1;
    private static final int TYPE_HEADER_VIEW = 2;
    private static final int TYPE_MYDEFAULT_VIEW = 11;
    private static final int TYPE_DOUBLE_VIEW = 12;
    private static final int TYPE_MORE_VIEW = 13;
    private static final int TYPE_ONE_VIEW = 14;
    private static final int TYPE_VIDEO_VIEW = 15;
    private static final int TYPE_RECORD_VIEW = 16;
    private static final int TYPE_TEXT_VIEW = 17;
    private static final int TYPE_IMAGES_VIEW = 18;
    protected Context mContext;
    private LayoutInflater inflater;
    /**
     * Stays null until updateData or addMoreData runs, so before that getItemCount counts no data
     * rows and getItemViewType never returns TYPE_EMPTY_VIEW. Both of those methods refill this
     * same list instance rather than replacing it.
     */
    private List<PersonCircleBean> datas;//需要加载的数据
    /**
     * Created by addHeadView on the first header. All views held here are shown together inside
     * the one header row, so the whole list counts as a single adapter position.
     */
    private List<View> mHeaderViews;
    /**
     * Holds a data index, not an adapter position, and is set by playVideo only for a video bean.
     * onBindViewHolder auto-starts the video row whose index matches; -1 means no row is marked.
     */
    private int playPosition = -1;//当前播放的位置
    /**
     * Created in playRecord, then released and set back to null in stopPlay, so null here means no
     * clip is loaded.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Receives every row tap together with the bean's data index; each call site checks it for
     * null first, so taps are simply dropped when none is set.
     */
    private OnItemClickListner onItemClickListner;
    /**
     * Read only by setBaseEmptyView to choose between the search empty layout and the
     * person-circle empty layout.
     */
    private boolean isSearch;
    /**
     * Record group view of the row whose clip was last started. stopPlay looks up that row's icon
     * through it to restore the idle image, then clears it.
     */
    private View recordView;
    /**
     * Data index of the clip last started by playRecord. onClick compares it with the tapped row
     * to tell a second tap on the same row (stop) from a tap on another row (switch). stopPlay
     * sets it to -1.
     */
    private int recordPosition;

    /**
     * Only stores its arguments. datas is left null, so nothing but the header is counted until
     * data is supplied.
     */
    public PersonCircleAdapter(Context context, boolean isSearch, OnItemClickListner onItemClickListner) {
        this.mContext = context;
        this.datas = null;
        this.isSearch = isSearch;
        inflater = LayoutInflater.from(context);
        this.onItemClickListner = onItemClickListner;
    }

    /**
     * Picks the empty-row layout when an EmptyViewHolder is created. It uses the network-error
     * layout when NetUtils reports no connection, and otherwise the layout from setEmptyView. A
     * holder reused on later binds keeps whichever layout it was first inflated with, because
     * binding does not re-run this choice.
     */
    private int setBaseEmptyView() {
        return NetUtils.isNetworkConnected(mContext) ? setEmptyView(isSearch) : R.layout.layout_net_error_view;
    }

    /**
     * 到设置空视图
     */
    public int setEmptyView(boolean isSearch) {
        // Reads no state and changes none; it returns the search empty layout when the flag is
        // true, else the person-circle empty layout.
        return isSearch ? R.layout.layout_empty_search_view : R.layout.layout_person_circle_empty_view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each supported view type inflates its own layout without attaching it to parent, because
        // RecyclerView attaches the item view itself. A view type other than the six handled here
        // gets null.
        if (viewType == TYPE_EMPTY_VIEW) {
            return new EmptyViewHolder(inflater.inflate(setBaseEmptyView(), parent, false));
        } else if (viewType == TYPE_HEADER_VIEW) {
            // A single header layout whose container is filled with every added header view during
            // binding.
            return new HeaderViewHolder(inflater.inflate(R.layout.layout_header_view, parent, false));
        } else if (viewType == TYPE_TEXT_VIEW) {
            return new PersonTextViewHolder(inflater.inflate(R.layout.person_circle_item_text_layout, parent, false));
        } else if (viewType == TYPE_VIDEO_VIEW) {
            return new PersonVideoViewHolder(inflater.inflate(R.layout.person_circle_item_video_layout, parent, false));
        } else if (viewType == TYPE_RECORD_VIEW) {
            return new PersonRecordViewHolder(inflater.inflate(R.layout.person_circle_item_record_layout, parent, false));
        }else if (viewType == TYPE_IMAGES_VIEW) {
            return new PersonImageViewHolder(inflater.inflate(R.layout.person_circle_item_image_layout, parent, false));
        } else {
            return null;
        }

    }

    /**
     * Dispatches on the holder's class rather than the view type. Text, image, video and record
     * rows run the same steps: divider, name, avatar, time, praise, comments, content text, action
     * icons and listeners. Each then adds its own media part: the image grid, the video player, or
     * the voice-clip tag.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Converts the adapter position into an index into datas. When any header is present it
        // sits at position 0, so adapter position 3 reads datas.get(2).
        int dataPosition = position;
        if (!StrUtils.isEmpty(mHeaderViews)) {
            dataPosition = position - 1;
        }
        // The empty row carries no data. Its root forwards taps to the empty-view listener, which
        // is looked up at tap time, so the listener may be set after binding.
        if (holder instanceof EmptyViewHolder) {//空视图
            final EmptyViewHolder mHolder = (EmptyViewHolder) holder;
            mHolder.emptyRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCircleEmptyCircleListner != null) {
                        onCircleEmptyCircleListner.doCircleEmptyClickListner(v);
                    }
                }
            });
        } else if (holder instanceof HeaderViewHolder) {
            final HeaderViewHolder mHolder = (HeaderViewHolder) holder;
            // The header container is emptied before the views are added again, because the same
            // header views are re-added on every bind and a View can have only one parent.
            if (mHolder.headerViewRoot.getChildCount() > 0) {
                mHolder.headerViewRoot.removeAllViews();
            }
            for (View headerView : mHeaderViews) {
                mHolder.headerViewRoot.addView(headerView);
            }
        } else if (holder instanceof PersonTextViewHolder) {
            final PersonTextViewHolder mHolder = (PersonTextViewHolder) holder;
            // Only the post at data index 0 hides its divider. INVISIBLE keeps the space, so the
            // first row lines up with the rows below it.
            if (dataPosition == 0) {
                mHolder.divider.setVisibility(View.INVISIBLE);
            } else {
                mHolder.divider.setVisibility(View.VISIBLE);
            }
            // Every listener below captures this data index at bind time. The update methods call
            // notifyDataSetChanged, which rebinds all rows, so the captured indexes follow changes
            // to the list.
            final int i = dataPosition;//确定点击的位置
            final PersonCircleBean personCircleBean = datas.get(dataPosition);
            // A non-empty appellation is appended in parentheses: name X with appellation Y shows
            // as "X(Y)". An empty appellation shows the name alone.
            if (!StrUtils.isEmpty(personCircleBean.getAppellation())) {
                mHolder.mPublishUserName.setText(personCircleBean.getName() + "(" + personCircleBean.getAppellation() + ")");
            } else {
                mHolder.mPublishUserName.setText(personCircleBean.getName());
            }

            // Avatar rule used by every row type and by both praise icons. An http-prefixed value
            // is fetched by PicassoUtils with a placeholder, any other non-empty value is looked
            // up as a mipmap name in this package, and an empty value uses a local default. Only
            // the exact string "MAN" picks qinyou_yuan_man; any other sex value, including null,
            // picks qinyou_yuan_women.
            if (!TextUtils.isEmpty(personCircleBean.getAvatarUrl())) {
                if (personCircleBean.getAvatarUrl().startsWith("http")) {
                    if ("MAN".equals(personCircleBean.getSex())) {
                        PicassoUtils.loadImage(mContext, mHolder.mPublishUserIcon, personCircleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_man);
                    } else {
                        PicassoUtils.loadImage(mContext, mHolder.mPublishUserIcon, personCircleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_women);
                    }
                } else {
                    // getIdentifier resolves the stored string as a mipmap resource name and
                    // returns 0 when no resource has that name.
                    mHolder.mPublishUserIcon.setImageResource(mHolder.mPublishUserIcon.getResources().getIdentifier(personCircleBean.getAvatarUrl(), "mipmap", mContext.getPackageName()));
                }
            } else {
                if ("MAN".equals(personCircleBean.getSex())) {
                    mHolder.mPublishUserIcon.setImageResource(R.mipmap.qinyou_yuan_man);
                } else {
                    mHolder.mPublishUserIcon.setImageResource(R.mipmap.qinyou_yuan_women);
                }
            }
            mHolder.mPublishTime.setText(personCircleBean.getGmtCreate());
            // Null or empty content becomes an empty string here. The same text is set again
            // further down, before the URL formatting step.
            mHolder.mCircleItemText.setText(StrUtils.isEmpty(personCircleBean.getContent()) ? "" :
                    personCircleBean.getContent());
            // Reset first so a recycled holder does not keep a second praise avatar from an
            // earlier post. The loop below shows it again only when the praise list has a second
            // entry.
            mHolder.mPraiseIcon2.setVisibility(View.GONE);

            // Shows the bean's comment-count field, not the size of the comment list.
            mHolder.mCircleItemCommendTv.setText(String.valueOf(personCircleBean.getConmentNumber()));
            final List<PersonCircleBean.CommentListBean> commentList = personCircleBean.getCommentList();
            final List<PraiseListBean> praiseList = personCircleBean.getPraiseList();

            // The praise strip is hidden when the praise list is null or empty. Otherwise its text
            // is the circle_friend_zan_num string resource formatted with the bean's praise count.
            if (praiseList == null || praiseList.size() <= 0) {
                mHolder.mPraiseGroup.setVisibility(View.GONE);
            } else {
                mHolder.mPraiseText.setText(String.format(mContext.getResources().getString(R.string.circle_friend_zan_num), String.valueOf(personCircleBean.getPraiseNumber())));
                mHolder.mPraiseText.setVisibility(View.VISIBLE);
                mHolder.mPraiseGroup.setVisibility(View.VISIBLE);
                mHolder.mPraiseIcon.setVisibility(View.VISIBLE);
                //设置点赞图标
                for (int i1 = 0; i1 < praiseList.size(); i1++) {
                    switch (i1) {
                        case 0:
                            mHolder.mPraiseIcon1.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(praiseList.get(i1).getAvatarUrl())) {
                                if (praiseList.get(i1).getAvatarUrl().startsWith("http")) {
                                    if ("MAN".equals(praiseList.get(i1).getSex())) {
                                        PicassoUtils.loadImage(mContext, mHolder.mPraiseIcon1, praiseList.get(i1).getAvatarUrl(), R.mipmap.qinyou_yuan_man);
                                    } else {
                                        PicassoUtils.loadImage(mContext, mHolder.mPraiseIcon1, praiseList.get(i1).getAvatarUrl(), R.mipmap.qinyou_yuan_women);
                                    }
                                } else {
                                    mHolder.mPraiseIcon1.setImageResource(mContext.getResources().getIdentifier(praiseList.get(i1).getAvatarUrl(), "mipmap", mContext.getPackageName()));
                                }
                            } else {
                                if ("MAN".equals(praiseList.get(i1).getSex())) {
                                    mHolder.mPraiseIcon1.setImageResource(R.mipmap.qinyou_yuan_man);
                                } else {
                                    mHolder.mPraiseIcon1.setImageResource(R.mipmap.qinyou_yuan_women);
                                }
                            }
                            break;
                        case 1:
                            mHolder.mPraiseIcon2.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(praiseList.get(i1).getAvatarUrl())) {
                                if (praiseList.get(i1).getAvatarUrl().startsWith("http")) {
                                    if ("MAN".equals(praiseList.get(i1).getSex())) {
                                        PicassoUtils.loadImage(mContext, mHolder.mPraiseIcon2, praiseList.get(i1).getAvatarUrl(), R.mipmap.qinyou_yuan_man);
                                    } else {
                                        PicassoUtils.loadImage(mContext, mHolder.mPraiseIcon2, praiseList.get(i1).getAvatarUrl(), R.mipmap.qinyou_yuan_women);
                                    }
                                } else {
                                    mHolder.mPraiseIcon2.setImageResource(mHolder.mPraiseIcon2.getResources().getIdentifier(praiseList.get(i1).getAvatarUrl(), "mipmap", mContext.getPackageName()));
                                }
                            } else {
                                if ("MAN".equals(praiseList.get(i1).getSex())) {
                                    mHolder.mPraiseIcon2.setImageResource(R.mipmap.qinyou_yuan_man);
                                } else {
                                    mHolder.mPraiseIcon2.setImageResource(R.mipmap.qinyou_yuan_women);
                                }
                            }
                            break;
                    }
                }
            }
            // CommentListView receives the list only when it has entries; a null or empty list
            // just hides the view.
            if (commentList == null || commentList.size() <= 0) {
                mHolder.mCommentListView.setVisibility(View.GONE);
            } else {
                mHolder.mCommentListView.setDatas(commentList);
                mHolder.mCommentListView.setVisibility(View.VISIBLE);
            }

            // The comment block is shown when either list has entries. For example, two praise
            // entries and no comments show the block with only the praise strip inside.
            if (((praiseList != null && praiseList.size() > 0) || (commentList != null && commentList.size() > 0)))
                mHolder.mCommentGroup.setVisibility(View.VISIBLE);
            else
                mHolder.mCommentGroup.setVisibility(View.GONE);

            // The divider between the praise strip and the comments appears only when both lists
            // are non-empty. Otherwise there is nothing on one side to separate.
            if (commentList == null || commentList.size() == 0 || praiseList == null || praiseList.size() == 0) {
                mHolder.mPraiseDivider.setVisibility(View.GONE);
            } else {
                mHolder.mPraiseDivider.setVisibility(View.VISIBLE);
            }
            // Tapping the praise strip sends doItemZanList with this post's data index.
            mHolder.mPraiseGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemZanList(v, i);
                    }
                }
            });
            // The comment list reports the tapped row position. This maps it back to the comment
            // object, so the listener gets both the post index and the comment being replied to.
            mHolder.mCommentListView.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (onItemClickListner != null) {
                        onItemClickListner.replayCommendClickView(i, commentList.get(position));
                    }
                }
            });
            //添加属性和点击监听
            mHolder.mCircleItemText.setText(StrUtils.isEmpty(personCircleBean.getContent()) ? "" : personCircleBean.getContent());
            // Only non-empty content is collapsed and run through UrlUtils.formatUrlString. The
            // expand listener writes each toggle back with setExpand and forwards taps on the text
            // to doItemClickListner.
            if (!(StrUtils.isEmpty(personCircleBean.getContent()))) {
                // Collapsed on every bind, so a recycled holder that was expanded for another post
                // starts folded again.
                mHolder.mCircleItemText.setExpand(false);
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
                // Replaces the plain text set above with the result of UrlUtils.formatUrlString
                // for the same content.
                mHolder.mCircleItemText.setText(UrlUtils.formatUrlString(personCircleBean.getContent()));
            }
            mHolder.mCircleItemText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickListner(v, i);
                    }
                }
            });
            // Empty or null content removes the text view from the layout (GONE) instead of
            // leaving a blank gap.
            mHolder.mCircleItemText.setVisibility(TextUtils.isEmpty(personCircleBean.getContent()) ? View.GONE : View.VISIBLE);
            Drawable drawable;
            Drawable nav_up;
            // The praise button's left drawable is qinyouquan_wydianzangaolian when isIsPraise is
            // true, else qinyou_wydianzan. setCompoundDrawables draws each drawable at its current
            // bounds, so setBounds to the intrinsic size must come first, or the icon would have
            // zero size.
            if (personCircleBean.isIsPraise()) {
                nav_up = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydianzangaolian);
                nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
                mHolder.mCircleItemZanTv.setCompoundDrawables(nav_up, null, null, null);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.qinyou_wydianzan);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mHolder.mCircleItemZanTv.setCompoundDrawables(drawable, null, null, null);
            }

            // The reward-count button's icon depends on whether the post's relative id equals the
            // id cached under "releate_id", which defaults to "0" when unset. A match shows
            // qinyouquan_wydashangmingxi; any other value shows qinyou_wydashang.
            if (personCircleBean.getRelativeId().equals(CacheUtils.getString("releate_id", "0"))) {
                nav_up = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydashangmingxi);
                nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
                mHolder.mCircleItemShangTv.setCompoundDrawables(nav_up, null, null, null);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.qinyou_wydashang);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mHolder.mCircleItemShangTv.setCompoundDrawables(drawable, null, null, null);
            }
            // This row's share rule checks the relative id when it is non-empty, and otherwise the
            // target relative id, against the cached releate_id. The button shows on a match and
            // is INVISIBLE otherwise, so the button row keeps its spacing. A non-empty relative id
            // that does not match hides the button without checking the target id.
            if (!TextUtils.isEmpty(personCircleBean.getRelativeId())) {
                if (personCircleBean.getRelativeId().equals(CacheUtils.getString("releate_id", "0"))) {
                    mHolder.mCircleItemShareTv.setVisibility(View.VISIBLE);
                } else {
                    mHolder.mCircleItemShareTv.setVisibility(View.INVISIBLE);
                }
            } else if (!TextUtils.isEmpty(personCircleBean.getTargerRelativeId())) {
                if (personCircleBean.getTargerRelativeId().equals(CacheUtils.getString("releate_id", "0"))) {
                    mHolder.mCircleItemShareTv.setVisibility(View.VISIBLE);
                } else {
                    mHolder.mCircleItemShareTv.setVisibility(View.INVISIBLE);
                }
            } else {
                mHolder.mCircleItemShareTv.setVisibility(View.INVISIBLE);
            }
            // Praise and reward counts are numeric fields shown through String.valueOf, so a zero
            // count displays as "0".
            mHolder.mCircleItemZanTv.setText(String.valueOf(personCircleBean.getPraiseNumber()));
            mHolder.mCircleItemShangTv.setText(String.valueOf(personCircleBean.getRewardNumber()));
            // The reward-count button appears only when the cached "sp_hw_yyb" value is "2". An
            // unset key defaults to "2", so the button also shows then.
            if (CacheUtils.getString("sp_hw_yyb", "2").equals("2")) {
                mHolder.mCircleItemShangTv.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemShangTv.setVisibility(View.GONE);
            }

            // Taps on the whole row go to doItemClickListner with the captured data index, the
            // same as taps on the content text.
            mHolder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickListner(v, i);
                    }
                }
            });
            // Each of the four action buttons (comment count, praise, reward count, share) maps to
            // its own callback, and all of them carry the same captured data index.
            mHolder.mCircleItemCommendTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickCommend(v, i);
                    }
                }
            });
            mHolder.mCircleItemZanTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickZan(v, i);
                    }
                }
            });
            mHolder.mCircleItemShangTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickShang(v, i);
                    }
                }
            });
            mHolder.mCircleItemShareTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickShare(v, i);
                    }
                }
            });
        } else if (holder instanceof PersonImageViewHolder) {
            // Image rows repeat the text-row binding for name, avatar, praise, comments and
            // buttons. They use mCircleItemImageText for the body and add the MultiImageView grid.
            final PersonImageViewHolder mHolder = (PersonImageViewHolder) holder;
            // The same first-row rule as the text row applies: only data index 0 hides its
            // divider.
            if (dataPosition == 0) {
                mHolder.divider.setVisibility(View.INVISIBLE);
            } else {
                mHolder.divider.setVisibility(View.VISIBLE);
            }
            final int i = dataPosition;//确定点击的位置
            // Reached only when getItemViewType found a bean of dynamic type 1 at this shifted
            // index.
            final PersonCircleBean personCircleBean = datas.get(dataPosition);
            if (!StrUtils.isEmpty(personCircleBean.getAppellation())) {
                mHolder.mPublishUserName.setText(personCircleBean.getName() + "(" + personCircleBean.getAppellation() + ")");
            } else {
                mHolder.mPublishUserName.setText(personCircleBean.getName());
            }

            if (!TextUtils.isEmpty(personCircleBean.getAvatarUrl())) {
                if (personCircleBean.getAvatarUrl().startsWith("http")) {
                    if ("MAN".equals(personCircleBean.getSex())) {
                        PicassoUtils.loadImage(mContext, mHolder.mPublishUserIcon, personCircleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_man);
                    } else {
                        PicassoUtils.loadImage(mContext, mHolder.mPublishUserIcon, personCircleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_women);
                    }
                } else {
                    mHolder.mPublishUserIcon.setImageResource(mHolder.mPublishUserIcon.getResources().getIdentifier(personCircleBean.getAvatarUrl(), "mipmap", mContext.getPackageName()));
                }
            } else {
                if ("MAN".equals(personCircleBean.getSex())) {
                    mHolder.mPublishUserIcon.setImageResource(R.mipmap.qinyou_yuan_man);
                } else {
                    mHolder.mPublishUserIcon.setImageResource(R.mipmap.qinyou_yuan_women);
                }
            }
            mHolder.mPublishTime.setText(personCircleBean.getGmtCreate());
            mHolder.mCircleItemImageText.setText(StrUtils.isEmpty(personCircleBean.getContent()) ? "" :
                    personCircleBean.getContent());
            // Reset before the praise loop so a recycled image row does not keep a stale second
            // praise avatar.
            mHolder.mPraiseIcon2.setVisibility(View.GONE);

            mHolder.mCircleItemCommendTv.setText(String.valueOf(personCircleBean.getConmentNumber()));
            final List<PersonCircleBean.CommentListBean> commentList = personCircleBean.getCommentList();
            final List<PraiseListBean> praiseList = personCircleBean.getPraiseList();

            // The praise strip and its icons follow the text row's rules: hidden when there is no
            // praise, and at most two avatars shown.
            if (praiseList == null || praiseList.size() <= 0) {
                mHolder.mPraiseGroup.setVisibility(View.GONE);
            } else {
                mHolder.mPraiseText.setText(String.format(mContext.getResources().getString(R.string.circle_friend_zan_num), String.valueOf(personCircleBean.getPraiseNumber())));
                mHolder.mPraiseText.setVisibility(View.VISIBLE);
                mHolder.mPraiseGroup.setVisibility(View.VISIBLE);
                mHolder.mPraiseIcon.setVisibility(View.VISIBLE);
                //设置点赞图标
                for (int i1 = 0; i1 < praiseList.size(); i1++) {
                    switch (i1) {
                        case 0:
                            mHolder.mPraiseIcon1.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(praiseList.get(i1).getAvatarUrl())) {
                                if (praiseList.get(i1).getAvatarUrl().startsWith("http")) {
                                    if ("MAN".equals(praiseList.get(i1).getSex())) {
                                        PicassoUtils.loadImage(mContext, mHolder.mPraiseIcon1, praiseList.get(i1).getAvatarUrl(), R.mipmap.qinyou_yuan_man);
                                    } else {
                                        PicassoUtils.loadImage(mContext, mHolder.mPraiseIcon1, praiseList.get(i1).getAvatarUrl(), R.mipmap.qinyou_yuan_women);
                                    }
                                } else {
                                    mHolder.mPraiseIcon1.setImageResource(mContext.getResources().getIdentifier(praiseList.get(i1).getAvatarUrl(), "mipmap", mContext.getPackageName()));
                                }
                            } else {
                                if ("MAN".equals(praiseList.get(i1).getSex())) {
                                    mHolder.mPraiseIcon1.setImageResource(R.mipmap.qinyou_yuan_man);
                                } else {
                                    mHolder.mPraiseIcon1.setImageResource(R.mipmap.qinyou_yuan_women);
                                }
                            }
                            break;
                        case 1:
                            mHolder.mPraiseIcon2.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(praiseList.get(i1).getAvatarUrl())) {
                                if (praiseList.get(i1).getAvatarUrl().startsWith("http")) {
                                    if ("MAN".equals(praiseList.get(i1).getSex())) {
                                        PicassoUtils.loadImage(mContext, mHolder.mPraiseIcon2, praiseList.get(i1).getAvatarUrl(), R.mipmap.qinyou_yuan_man);
                                    } else {
                                        PicassoUtils.loadImage(mContext, mHolder.mPraiseIcon2, praiseList.get(i1).getAvatarUrl(), R.mipmap.qinyou_yuan_women);
                                    }
                                } else {
                                    mHolder.mPraiseIcon2.setImageResource(mContext.getResources().getIdentifier(praiseList.get(i1).getAvatarUrl(), "mipmap", mContext.getPackageName()));
                                }
                            } else {
                                if ("MAN".equals(praiseList.get(i1).getSex())) {
                                    mHolder.mPraiseIcon2.setImageResource(R.mipmap.qinyou_yuan_man);
                                } else {
                                    mHolder.mPraiseIcon2.setImageResource(R.mipmap.qinyou_yuan_women);
                                }
                            }
                            break;
                    }
                }
            }
            if (commentList == null || commentList.size() <= 0) {
                mHolder.mCommentListView.setVisibility(View.GONE);
            } else {
                mHolder.mCommentListView.setDatas(commentList);
                mHolder.mCommentListView.setVisibility(View.VISIBLE);
            }

            if (((praiseList != null && praiseList.size() > 0) || (commentList != null && commentList.size() > 0)))
                mHolder.mCommentGroup.setVisibility(View.VISIBLE);
            else
                mHolder.mCommentGroup.setVisibility(View.GONE);

            if (commentList == null || commentList.size() == 0 || praiseList == null || praiseList.size() == 0) {
                mHolder.mPraiseDivider.setVisibility(View.GONE);
            } else {
                mHolder.mPraiseDivider.setVisibility(View.VISIBLE);
            }
            mHolder.mPraiseGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemZanList(v, i);
                    }
                }
            });
            mHolder.mCommentListView.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (onItemClickListner != null) {
                        onItemClickListner.replayCommendClickView(i, commentList.get(position));
                    }
                }
            });
            //添加属性和点击监听
            mHolder.mCircleItemImageText.setText(StrUtils.isEmpty(personCircleBean.getContent()) ? "" : personCircleBean.getContent());
            // The same collapse-and-format treatment as the text row, applied to the image row's
            // own ReadMoreTextView.
            if (!(StrUtils.isEmpty(personCircleBean.getContent()))) {
                mHolder.mCircleItemImageText.setExpand(false);
                mHolder.mCircleItemImageText.setExpandStatusListener(new ReadMoreTextView.ExpandStatusListener() {
                    @Override
                    public void statusChange(boolean isExpand) {
                        mHolder.mCircleItemImageText.setExpand(isExpand);
                    }

                    @Override
                    public void onClickContentText(View v) {
                        if (onItemClickListner != null) {
                            onItemClickListner.doItemClickListner(v, i);
                        }
                    }
                });
                mHolder.mCircleItemImageText.setText(UrlUtils.formatUrlString(personCircleBean.getContent()));
            }
            mHolder.mCircleItemImageText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickListner(v, i);
                    }
                }
            });
            mHolder.mCircleItemImageText.setVisibility(TextUtils.isEmpty(personCircleBean.getContent()) ? View.GONE : View.VISIBLE);
            // MultiImageView is never handed zero entries. A null file list becomes a new empty
            // list, and an empty list gets one FileListBean built from constant values before
            // setList.
            List<FileListBean> fileList = personCircleBean.getFileList();
            if (fileList == null)
                fileList = new ArrayList<>();
            if(fileList.size()==0){
                fileList.add(new FileListBean(0,"0",0,0,0,""));
            }
            mHolder.mCircleItemImages.setList(fileList);
            // A tap on a picture reports both the post's data index and the picture's position
            // inside the grid through doItemClickMorePicture.
            mHolder.mCircleItemImages.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //查看大图
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickMorePicture(view, i, position);
                    }
                }
            });

            Drawable drawable;
            Drawable nav_up;
            // The praise and reward-count icons follow the text row's rules, including setting
            // bounds before setCompoundDrawables.
            if (personCircleBean.isIsPraise()) {
                nav_up = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydianzangaolian);
                nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
                mHolder.mCircleItemZanTv.setCompoundDrawables(nav_up, null, null, null);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.qinyou_wydianzan);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mHolder.mCircleItemZanTv.setCompoundDrawables(drawable, null, null, null);
            }

            if (personCircleBean.getRelativeId().equals(CacheUtils.getString("releate_id", "0"))) {
                nav_up = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydashangmingxi);
                nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
                mHolder.mCircleItemShangTv.setCompoundDrawables(nav_up, null, null, null);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.qinyou_wydashang);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mHolder.mCircleItemShangTv.setCompoundDrawables(drawable, null, null, null);
            }
            // Unlike the text row, this check is an either-or: the share button shows when the
            // cached releate_id equals either the relative id or the target relative id. The
            // cached string is the receiver of equals, so a null target id simply does not match.
            if (CacheUtils.getString("releate_id", "0").equals(personCircleBean.getRelativeId()) || CacheUtils.getString("releate_id", "0").equals(personCircleBean.getTargerRelativeId())) {
                mHolder.mCircleItemShareTv.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemShareTv.setVisibility(View.INVISIBLE);
            }
            mHolder.mCircleItemZanTv.setText(String.valueOf(personCircleBean.getPraiseNumber()));
            mHolder.mCircleItemShangTv.setText(String.valueOf(personCircleBean.getRewardNumber()));
            if (CacheUtils.getString("sp_hw_yyb", "2").equals("2")) {
                mHolder.mCircleItemShangTv.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemShangTv.setVisibility(View.GONE);
            }

            // Row and button taps report the same captured data index here as in the other row
            // types.
            mHolder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickListner(v, i);
                    }
                }
            });
            mHolder.mCircleItemCommendTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickCommend(v, i);
                    }
                }
            });
            mHolder.mCircleItemZanTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickZan(v, i);
                    }
                }
            });
            mHolder.mCircleItemShangTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickShang(v, i);
                    }
                }
            });
            mHolder.mCircleItemShareTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickShare(v, i);
                    }
                }
            });

        } else if (holder instanceof PersonVideoViewHolder) {
            // Video rows bind the shared parts and then configure the player from the bean's two
            // files. They may also start playback during binding.
            final PersonVideoViewHolder mHolder = (PersonVideoViewHolder) holder;
            if (dataPosition == 0) {
                mHolder.divider.setVisibility(View.INVISIBLE);
            } else {
                mHolder.divider.setVisibility(View.VISIBLE);
            }
            // Captured for the listeners below. The auto-start check at the end of this branch
            // compares the same data index with playPosition.
            final int i = dataPosition;//确定点击的位置
            final PersonCircleBean personCircleBean = datas.get(dataPosition);

            if (!StrUtils.isEmpty(personCircleBean.getAppellation())) {
                mHolder.mPublishUserName.setText(personCircleBean.getName() + "(" + personCircleBean.getAppellation() + ")");
            } else {
                mHolder.mPublishUserName.setText(personCircleBean.getName());
            }

            if (!TextUtils.isEmpty(personCircleBean.getAvatarUrl())) {
                if (personCircleBean.getAvatarUrl().startsWith("http")) {
                    if ("MAN".equals(personCircleBean.getSex())) {
                        PicassoUtils.loadImage(mContext, mHolder.mPublishUserIcon, personCircleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_man);
                    } else {
                        PicassoUtils.loadImage(mContext, mHolder.mPublishUserIcon, personCircleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_women);
                    }
                } else {
                    mHolder.mPublishUserIcon.setImageResource(mHolder.mPublishUserIcon.getResources().getIdentifier(personCircleBean.getAvatarUrl(), "mipmap", mContext.getPackageName()));
                }
            } else {
                if ("MAN".equals(personCircleBean.getSex())) {
                    mHolder.mPublishUserIcon.setImageResource(R.mipmap.qinyou_yuan_man);
                } else {
                    mHolder.mPublishUserIcon.setImageResource(R.mipmap.qinyou_yuan_women);
                }
            }
            mHolder.mPublishTime.setText(personCircleBean.getGmtCreate());
            // Reset before the praise loop so a recycled video row does not keep a stale second
            // praise avatar.
            mHolder.mPraiseIcon2.setVisibility(View.GONE);

            mHolder.mCircleItemCommendTv.setText(String.valueOf(personCircleBean.getConmentNumber()));
            final List<PersonCircleBean.CommentListBean> commentList = personCircleBean.getCommentList();
            final List<PraiseListBean> praiseList = personCircleBean.getPraiseList();

            if (praiseList == null || praiseList.size() <= 0) {
                mHolder.mPraiseGroup.setVisibility(View.GONE);
            } else {
                mHolder.mPraiseText.setText(String.format(mContext.getResources().getString(R.string.circle_friend_zan_num), String.valueOf(personCircleBean.getPraiseNumber())));
                mHolder.mPraiseText.setVisibility(View.VISIBLE);
                mHolder.mPraiseGroup.setVisibility(View.VISIBLE);
                mHolder.mPraiseIcon.setVisibility(View.VISIBLE);
                //设置点赞图标
                for (int i1 = 0; i1 < praiseList.size(); i1++) {
                    switch (i1) {
                        case 0:
                            mHolder.mPraiseIcon1.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(praiseList.get(i1).getAvatarUrl())) {
                                if (praiseList.get(i1).getAvatarUrl().startsWith("http")) {
                                    if ("MAN".equals(praiseList.get(i1).getSex())) {
                                        PicassoUtils.loadImage(mContext, mHolder.mPraiseIcon1, praiseList.get(i1).getAvatarUrl(), R.mipmap.qinyou_yuan_man);
                                    } else {
                                        PicassoUtils.loadImage(mContext, mHolder.mPraiseIcon1, praiseList.get(i1).getAvatarUrl(), R.mipmap.qinyou_yuan_women);
                                    }
                                } else {
                                    mHolder.mPraiseIcon1.setImageResource(mContext.getResources().getIdentifier(praiseList.get(i1).getAvatarUrl(), "mipmap", mContext.getPackageName()));
                                }
                            } else {
                                if ("MAN".equals(praiseList.get(i1).getSex())) {
                                    mHolder.mPraiseIcon1.setImageResource(R.mipmap.qinyou_yuan_man);
                                } else {
                                    mHolder.mPraiseIcon1.setImageResource(R.mipmap.qinyou_yuan_women);
                                }
                            }
                            break;
                        case 1:
                            mHolder.mPraiseIcon2.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(praiseList.get(i1).getAvatarUrl())) {
                                if (praiseList.get(i1).getAvatarUrl().startsWith("http")) {
                                    if ("MAN".equals(praiseList.get(i1).getSex())) {
                                        PicassoUtils.loadImage(mContext, mHolder.mPraiseIcon2, praiseList.get(i1).getAvatarUrl(), R.mipmap.qinyou_yuan_man);
                                    } else {
                                        PicassoUtils.loadImage(mContext, mHolder.mPraiseIcon2, praiseList.get(i1).getAvatarUrl(), R.mipmap.qinyou_yuan_women);
                                    }
                                } else {
                                    mHolder.mPraiseIcon2.setImageResource(mContext.getResources().getIdentifier(praiseList.get(i1).getAvatarUrl(), "mipmap", mContext.getPackageName()));
                                }
                            } else {
                                if ("MAN".equals(praiseList.get(i1).getSex())) {
                                    mHolder.mPraiseIcon2.setImageResource(R.mipmap.qinyou_yuan_man);
                                } else {
                                    mHolder.mPraiseIcon2.setImageResource(R.mipmap.qinyou_yuan_women);
                                }
                            }
                            break;
                    }
                }
            }

            // Comments and the block's visibility follow the same rules as in the other rows.
            if (commentList == null || commentList.size() <= 0) {
                mHolder.mCommentListView.setVisibility(View.GONE);
            } else {
                mHolder.mCommentListView.setDatas(commentList);
                mHolder.mCommentListView.setVisibility(View.VISIBLE);
            }

            if (((praiseList != null && praiseList.size() > 0) || (commentList != null && commentList.size() > 0)))
                mHolder.mCommentGroup.setVisibility(View.VISIBLE);
            else
                mHolder.mCommentGroup.setVisibility(View.GONE);
            if (commentList == null || commentList.size() == 0 || praiseList == null || praiseList.size() == 0) {
                mHolder.mPraiseDivider.setVisibility(View.GONE);
            } else {
                mHolder.mPraiseDivider.setVisibility(View.VISIBLE);
            }

            mHolder.mPraiseGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemZanList(v, i);
                    }
                }
            });
            mHolder.mCommentListView.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (onItemClickListner != null) {
                        onItemClickListner.replayCommendClickView(i, commentList.get(position));
                    }
                }
            });

            //添加属性和点击监听
            mHolder.mCircleItemVideoText.setText(StrUtils.isEmpty(personCircleBean.getContent()) ? "" : personCircleBean.getContent());
            // The caption shown with the video follows the same collapse-and-format rules as the
            // other rows.
            if (!(StrUtils.isEmpty(personCircleBean.getContent()))) {
                mHolder.mCircleItemVideoText.setExpand(false);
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
                mHolder.mCircleItemVideoText.setText(UrlUtils.formatUrlString(personCircleBean.getContent()));
            }
            mHolder.mCircleItemVideoText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickListner(v, i);
                    }
                }
            });
            mHolder.mCircleItemVideoText.setVisibility(TextUtils.isEmpty(personCircleBean.getContent()) ? View.GONE : View.VISIBLE);

            Drawable drawable;
            Drawable nav_up;
            if (personCircleBean.isIsPraise()) {
                nav_up = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydianzangaolian);
                nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
                mHolder.mCircleItemZanTv.setCompoundDrawables(nav_up, null, null, null);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.qinyou_wydianzan);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mHolder.mCircleItemZanTv.setCompoundDrawables(drawable, null, null, null);
            }
            if (personCircleBean.getRelativeId().equals(CacheUtils.getString("releate_id", "0"))) {
                nav_up = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydashangmingxi);
                nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
                mHolder.mCircleItemShangTv.setCompoundDrawables(nav_up, null, null, null);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.qinyou_wydashang);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mHolder.mCircleItemShangTv.setCompoundDrawables(drawable, null, null, null);
            }
            // The share button uses the either-or check here too: it shows when the cached
            // releate_id equals the relative id or the target relative id.
            if (personCircleBean.getRelativeId().equals(CacheUtils.getString("releate_id", "0")) || CacheUtils.getString("releate_id", "0").equals(personCircleBean.getTargerRelativeId())) {
                mHolder.mCircleItemShareTv.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemShareTv.setVisibility(View.INVISIBLE);
            }
            mHolder.mCircleItemZanTv.setText(String.valueOf(personCircleBean.getPraiseNumber()));
            mHolder.mCircleItemShangTv.setText(String.valueOf(personCircleBean.getRewardNumber()));
            if (CacheUtils.getString("sp_hw_yyb", "2").equals("2")) {
                mHolder.mCircleItemShangTv.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemShangTv.setVisibility(View.GONE);
            }

            mHolder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickListner(v, i);
                    }
                }
            });

            mHolder.mCircleItemCommendTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickCommend(v, i);
                    }
                }
            });
            mHolder.mCircleItemZanTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickZan(v, i);
                    }
                }
            });
            mHolder.mCircleItemShangTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickShang(v, i);
                    }
                }
            });
            mHolder.mCircleItemShareTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickShare(v, i);
                    }
                }
            });

            List<FileListBean> fileList = personCircleBean.getFileList();
            // A video post must carry exactly two files, one picture and one video. Any other
            // count, including a null list, loads the placeholder thumbnail from an empty URL and
            // sets the player up with empty strings.
            if (fileList == null || fileList.size() != 2) {
                PicassoUtils.loadImage(mContext, mHolder.mCircleItemVideoPlayer.thumbImageView, "", R.mipmap.qinyouquan_zhanweitu_02);
                mHolder.mCircleItemVideoPlayer.setUp("", "", 1);
            } else {
                // Made visible only in this branch; the fallback branch leaves the player's
                // visibility as it already was.
                mHolder.mCircleItemVideoPlayer.setVisibility(View.VISIBLE);
                FileListBean videoPictureFile = null;
                FileListBean videoFile = null;
                // When the file at index 0 has getIsVideoPicture() equal to 1, it is the thumbnail
                // and index 1 is the video. Otherwise index 1 is taken as the thumbnail and index
                // 0 as the video.
                if (fileList.get(0).getIsVideoPicture() == 1) {
                    videoPictureFile = fileList.get(0);
                    videoFile = fileList.get(1);
                } else {
                    videoPictureFile = fileList.get(1);
                    videoFile = fileList.get(0);
                }
                //设置视频显示的宽和高
                if (videoPictureFile.getPictureWide() != 0 && videoPictureFile.getPictureHeight() != 0) {
                    int expectW = videoPictureFile.getPictureWide();
                    int expectH = videoPictureFile.getPictureHeight();

                    //按照固定的宽高比例来显示
                    float scale = (float) expectH / (float) expectW;
                    if (expectW < expectH) {//竖屏
                        expectW = CommonUtil.getDisWidth() / 2; //获取屏幕宽度
                        expectH = (int) (expectW * scale);
                        mHolder.mCircleItemVideoPlayer.setLayoutParams(new LinearLayout.LayoutParams(expectW, expectH));
                    } else {//横屏
                        // Pictures at least as wide as they are tall, square ones included, take
                        // three quarters of the screen width. For example, 1280x720 on a 1080 px
                        // screen gives scale 0.5625, width 810, and height (int)455.625 = 455.
                        expectW = CommonUtil.getDisWidth() * 3 / 4; //获取屏幕宽度
                        expectH = (int) (expectW * scale);
                        mHolder.mCircleItemVideoPlayer.setLayoutParams(new LinearLayout.LayoutParams(expectW, expectH));
                    }
                }

                // The thumbnail loads into the player's own thumbImageView. setUp receives the
                // video URL and an empty title, and the last argument 1 is passed through
                // unchanged.
                PicassoUtils.loadImage(mContext, mHolder.mCircleItemVideoPlayer.thumbImageView, videoPictureFile.getUrl(), R.mipmap.qinyouquan_zhanweitu_02);
                mHolder.mCircleItemVideoPlayer.setUp(videoFile.getUrl(), "", 1);
            }

            // Auto-start applies to the row whose data index equals playPosition, and always to
            // data index 0, even when playPosition is -1.
            if ((playPosition != -1 && playPosition == dataPosition) || (dataPosition == 0)) {
                int currentState = mHolder.mCircleItemVideoPlayer.currentState;
                // The start button is clicked only when currentState is 6 or 0. A player in any
                // other state is left alone, so rebinding does not restart it.
                if (currentState == 6 || currentState == 0) {
                    mHolder.mCircleItemVideoPlayer.startButton.performClick();
                }
            }
        } else if (holder instanceof PersonRecordViewHolder) {
            final PersonRecordViewHolder mHolder = (PersonRecordViewHolder) holder;
            if (dataPosition == 0) {
                mHolder.divider.setVisibility(View.INVISIBLE);
            } else {
                mHolder.divider.setVisibility(View.VISIBLE);
            }
            final int i = dataPosition;//确定点击的位置
            // Record rows bind the bean like the other rows, and add the clip duration and the tap
            // target used for playback.
            final PersonCircleBean personCircleBean = datas.get(dataPosition);

            if (!StrUtils.isEmpty(personCircleBean.getAppellation())) {
                mHolder.mPublishUserName.setText(personCircleBean.getName() + "(" + personCircleBean.getAppellation() + ")");
            } else {
                mHolder.mPublishUserName.setText(personCircleBean.getName());
            }
            // Duration label: 15 seconds shows as "15S". Zero or a negative value clears the
            // label, so a recycled row never keeps an old duration.
            if (personCircleBean.getSeconds() > 0) {
                mHolder.mCircleItemRecordTime.setText(personCircleBean.getSeconds() + "S");
            } else {
                mHolder.mCircleItemRecordTime.setText("");
            }
            if (!TextUtils.isEmpty(personCircleBean.getAvatarUrl())) {
                if (personCircleBean.getAvatarUrl().startsWith("http")) {
                    if ("MAN".equals(personCircleBean.getSex())) {
                        PicassoUtils.loadImage(mContext, mHolder.mPublishUserIcon, personCircleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_man);
                    } else {
                        PicassoUtils.loadImage(mContext, mHolder.mPublishUserIcon, personCircleBean.getAvatarUrl(), R.mipmap.qinyou_yuan_women);
                    }
                } else {
                    mHolder.mPublishUserIcon.setImageResource(mHolder.mPublishUserIcon.getResources().getIdentifier(personCircleBean.getAvatarUrl(), "mipmap", mContext.getPackageName()));
                }
            } else {
                if ("MAN".equals(personCircleBean.getSex())) {
                    mHolder.mPublishUserIcon.setImageResource(R.mipmap.qinyou_yuan_man);
                } else {
                    mHolder.mPublishUserIcon.setImageResource(R.mipmap.qinyou_yuan_women);
                }
            }
            mHolder.mPublishTime.setText(personCircleBean.getGmtCreate());
            // As in the other rows, the comment count comes from the bean's count field.
            mHolder.mCircleItemCommendTv.setText(String.valueOf(personCircleBean.getConmentNumber()));
            mHolder.mPraiseIcon2.setVisibility(View.GONE);

            final List<PersonCircleBean.CommentListBean> commentList = personCircleBean.getCommentList();
            final List<PraiseListBean> praiseList = personCircleBean.getPraiseList();

            // Praise and comments are laid out by the same rules as in the other rows.
            if (praiseList == null || praiseList.size() <= 0) {
                mHolder.mPraiseGroup.setVisibility(View.GONE);
            } else {
                mHolder.mPraiseText.setText(String.format(mContext.getResources().getString(R.string.circle_friend_zan_num), String.valueOf(personCircleBean.getPraiseNumber())));
                mHolder.mPraiseText.setVisibility(View.VISIBLE);
                mHolder.mPraiseGroup.setVisibility(View.VISIBLE);
                mHolder.mPraiseIcon.setVisibility(View.VISIBLE);
                //设置点赞图标
                for (int i1 = 0; i1 < praiseList.size(); i1++) {
                    switch (i1) {
                        case 0:
                            mHolder.mPraiseIcon1.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(praiseList.get(i1).getAvatarUrl())) {
                                if (praiseList.get(i1).getAvatarUrl().startsWith("http")) {
                                    if ("MAN".equals(praiseList.get(i1).getSex())) {
                                        PicassoUtils.loadImage(mContext, mHolder.mPraiseIcon1, praiseList.get(i1).getAvatarUrl(), R.mipmap.qinyou_yuan_man);
                                    } else {
                                        PicassoUtils.loadImage(mContext, mHolder.mPraiseIcon1, praiseList.get(i1).getAvatarUrl(), R.mipmap.qinyou_yuan_women);
                                    }
                                } else {
                                    mHolder.mPraiseIcon1.setImageResource(mContext.getResources().getIdentifier(praiseList.get(i1).getAvatarUrl(), "mipmap", mContext.getPackageName()));
                                }
                            } else {
                                if ("MAN".equals(praiseList.get(i1).getSex())) {
                                    mHolder.mPraiseIcon1.setImageResource(R.mipmap.qinyou_yuan_man);
                                } else {
                                    mHolder.mPraiseIcon1.setImageResource(R.mipmap.qinyou_yuan_women);
                                }
                            }
                            break;
                        case 1:
                            mHolder.mPraiseIcon2.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(praiseList.get(i1).getAvatarUrl())) {
                                if (praiseList.get(i1).getAvatarUrl().startsWith("http")) {
                                    if ("MAN".equals(praiseList.get(i1).getSex())) {
                                        PicassoUtils.loadImage(mContext, mHolder.mPraiseIcon2, praiseList.get(i1).getAvatarUrl(), R.mipmap.qinyou_yuan_man);
                                    } else {
                                        PicassoUtils.loadImage(mContext, mHolder.mPraiseIcon2, praiseList.get(i1).getAvatarUrl(), R.mipmap.qinyou_yuan_women);
                                    }
                                } else {
                                    mHolder.mPraiseIcon2.setImageResource(mContext.getResources().getIdentifier(praiseList.get(i1).getAvatarUrl(), "mipmap", mContext.getPackageName()));
                                }
                            } else {
                                if ("MAN".equals(praiseList.get(i1).getSex())) {
                                    mHolder.mPraiseIcon2.setImageResource(R.mipmap.qinyou_yuan_man);
                                } else {
                                    mHolder.mPraiseIcon2.setImageResource(R.mipmap.qinyou_yuan_women);
                                }
                            }
                            break;
                    }
                }
            }
            if (commentList == null || commentList.size() <= 0) {
                mHolder.mCommentListView.setVisibility(View.GONE);
            } else {
                mHolder.mCommentListView.setDatas(commentList);
                mHolder.mCommentListView.setVisibility(View.VISIBLE);
            }

            if (((praiseList != null && praiseList.size() > 0) || (commentList != null && commentList.size() > 0)))
                mHolder.mCommentGroup.setVisibility(View.VISIBLE);
            else
                mHolder.mCommentGroup.setVisibility(View.GONE);

            if (commentList == null || commentList.size() == 0 || praiseList == null || praiseList.size() == 0) {
                mHolder.mPraiseDivider.setVisibility(View.GONE);
            } else {
                mHolder.mPraiseDivider.setVisibility(View.VISIBLE);
            }
            mHolder.mPraiseGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemZanList(v, i);
                    }
                }
            });
            mHolder.mCommentListView.setOnItemClickListener(new CommentListView.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (onItemClickListner != null) {
                        onItemClickListner.replayCommendClickView(i, commentList.get(position));
                    }
                }
            });

            //添加属性和点击监听
            mHolder.mCircleItemRecordText.setText(StrUtils.isEmpty(personCircleBean.getContent()) ? "" : personCircleBean.getContent());
            // The record row's text uses the same collapse-and-format treatment as the other rows.
            if (!(StrUtils.isEmpty(personCircleBean.getContent()))) {
                mHolder.mCircleItemRecordText.setExpand(false);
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
                mHolder.mCircleItemRecordText.setText(UrlUtils.formatUrlString(personCircleBean.getContent()));
            }
            mHolder.mCircleItemRecordText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickListner(v, i);
                    }
                }
            });
            mHolder.mCircleItemRecordText.setVisibility(TextUtils.isEmpty(personCircleBean.getContent()) ? View.GONE : View.VISIBLE);

            Drawable drawable;
            Drawable nav_up;
            if (personCircleBean.isIsPraise()) {
                nav_up = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydianzangaolian);
                nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
                mHolder.mCircleItemZanTv.setCompoundDrawables(nav_up, null, null, null);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.qinyou_wydianzan);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mHolder.mCircleItemZanTv.setCompoundDrawables(drawable, null, null, null);
            }

            if (personCircleBean.getRelativeId().equals(CacheUtils.getString("releate_id", "0"))) {
                nav_up = mContext.getResources().getDrawable(R.mipmap.qinyouquan_wydashangmingxi);
                nav_up.setBounds(0, 0, nav_up.getIntrinsicWidth(), nav_up.getIntrinsicHeight());
                mHolder.mCircleItemShangTv.setCompoundDrawables(nav_up, null, null, null);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.qinyou_wydashang);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mHolder.mCircleItemShangTv.setCompoundDrawables(drawable, null, null, null);
            }
            // The share button uses the either-or check on the relative id and the target relative
            // id against the cached releate_id.
            if (personCircleBean.getRelativeId().equals(CacheUtils.getString("releate_id", "0")) || CacheUtils.getString("releate_id", "0").equals(personCircleBean.getTargerRelativeId())) {
                mHolder.mCircleItemShareTv.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemShareTv.setVisibility(View.INVISIBLE);
            }
            mHolder.mCircleItemZanTv.setText(String.valueOf(personCircleBean.getPraiseNumber()));
            mHolder.mCircleItemShangTv.setText(String.valueOf(personCircleBean.getRewardNumber()));
            if (CacheUtils.getString("sp_hw_yyb", "2").equals("2")) {
                mHolder.mCircleItemShangTv.setVisibility(View.VISIBLE);
            } else {
                mHolder.mCircleItemShangTv.setVisibility(View.GONE);
            }

            mHolder.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickListner(v, i);
                    }
                }
            });
            mHolder.mCircleItemCommendTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickCommend(v, i);
                    }
                }
            });
            mHolder.mCircleItemZanTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickZan(v, i);
                    }
                }
            });
            mHolder.mCircleItemShangTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickShang(v, i);
                    }
                }
            });
            mHolder.mCircleItemShareTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListner != null) {
                        onItemClickListner.doItemClickShare(v, i);
                    }
                }
            });

            // The data index is stored as an Integer tag and the adapter becomes the click
            // listener. onClick casts the tag back to int to find the bean, so this tag must stay
            // an Integer.
            mHolder.mCircleItemRecordGroup.setTag(dataPosition);
            // Only this view is routed to the adapter's own onClick. The row root keeps its
            // separate doItemClickListner listener.
            mHolder.mCircleItemRecordGroup.setOnClickListener(this);
        }
    }

    /**
     * Position 0 is the header row whenever headers exist. When datas is non-empty, each bean's
     * dynamic type 0, 1, 2 or 3 picks the text, image, video or record layout, and any other
     * dynamic type returns the base class value 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderViews != null && mHeaderViews.size() > 0 && position == 0) {
            return TYPE_HEADER_VIEW;
        } else if (datas != null && datas.size() == 0) {
            return TYPE_EMPTY_VIEW;
        } else {
            // Reached only with data present. The index shifts by one under a header, so adapter
            // position 1 reads datas.get(0).
            PersonCircleBean personCircleBean = datas.get(StrUtils.isEmpty(mHeaderViews) ? position : position - 1);
            switch (personCircleBean.getDynamicType()) {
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
    }

    /**
     * Handles taps on a record row's clip group. Only a bean of dynamic type 3 plays. A tap on the
     * row that is currently playing stops it; a tap on any other row, or on any row while nothing
     * plays, starts that row's clip through playRecord, which stops the previous clip first.
     */
    @Override
    public void onClick(View v) {
        // Only citcle_item_record_group is registered with this listener, in the record branch of
        // onBindViewHolder.
        switch (v.getId()) {
            case R.id.citcle_item_record_group:
                //播放云音条  获取存储的tag —>位置
                int tag = (int) v.getTag();
                PersonCircleBean circleBean = datas.get(tag);
                if (circleBean.getDynamicType() == 3) {
                    List<FileListBean> fileList = circleBean.getFileList();
                    // A voice post plays only when it carries exactly one file. With zero files,
                    // several files or a null list, the tap is ignored.
                    if (fileList != null && fileList.size() == 1) {
                        FileListBean fileListBean = fileList.get(0);
                        if (mMediaPlayer != null) {
                            if (mMediaPlayer.isPlaying()) {
                                // While a clip plays, recordPosition decides the action: equal to
                                // the tapped index stops playback, different switches to the new
                                // row.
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

    @Override
    public int getItemCount() {
        // The header list counts as one row however many views it holds. A header with 5 posts
        // gives 6 rows; a header with an empty list gives 2 (header plus empty row). No header
        // with an empty list gives 1, and a null list gives only the header count, 0 or 1.
        int headerViewSize = mHeaderViews == null ? 0 : 1;//加上头布局
        if (datas != null) {
            if (datas.size() == 0) {
                headerViewSize++;
            } else {
                headerViewSize += datas.size();
            }
        }
        return headerViewSize;
    }

    /**
     * 播放云音条
     *
     * @param url
     * @param tag
     */
    private void playRecord(View view, String url, int tag) {
        // stopPlay runs first. It restores the previous row's icon, releases the old player, and
        // resets recordView and recordPosition, which is why both fields are assigned only after
        // it.
        stopPlay();
        this.recordView = view;
        // The icon is looked up inside the tapped group; it is animated once preparation finishes.
        final ImageView recordImg = (ImageView) view.findViewById(R.id.citcle_item_record_img);
        TextView recordTimeView = (TextView) view.findViewById(R.id.citcle_item_record_time);
        this.recordPosition = tag;
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        } else {
            mMediaPlayer.release();
            mMediaPlayer.reset();
        }
        try {
            // setDataSource takes the URL directly, and prepareAsync prepares without blocking the
            // UI thread. Playback starts only in the prepared callback below. An IOException from
            // setDataSource is printed and nothing plays.
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.prepareAsync();
            // When the clip ends, stopPlay releases the player and restores the row's idle icon.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Log.e("setOnErrorListener", "播放音频完成：" + url);
                    stopPlay();
                }
            });
            // A playback error releases the player the same way. Returning true marks the error as
            // handled, so MediaPlayer does not also call the completion listener.
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    stopPlay();
                    Log.e("setOnErrorListener", "播放音频失败：" + url);
                    return true;
                }
            });
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Starts playback and swaps the row icon for the play_record_animlist
                    // animation, which starts right away. stopPlay later replaces it with
                    // bofang_01.
                    mMediaPlayer.start();
                    if (recordImg != null) {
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
     * Can be called when nothing is playing, because each step checks for null first. The fields
     * always end with mMediaPlayer null, recordView null and recordPosition -1.
     */
    public void stopPlay() {
        if (recordView != null) {
            ImageView recordImg = (ImageView) recordView.findViewById(R.id.citcle_item_record_img);
            TextView recordTime = (TextView) recordView.findViewById(R.id.citcle_item_record_time);
            Log.e("setOnErrorListener", "播放音频失败：" + recordPosition);
            if (recordImg != null) {
                // The animation drawable is set and started, then immediately replaced by
                // bofang_01, so the row ends up showing the static icon.
                recordImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.play_record_animlist));
                AnimationDrawable animationDrawableStart = (AnimationDrawable) recordImg.getDrawable();
                animationDrawableStart.start();
                recordImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.bofang_01));
            }
        }
        if (mMediaPlayer != null) {
            // stop is called only while playing. release then frees the player in either case, and
            // the field is set to null so the next playRecord builds a new one.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        recordView = null;
        // -1 matches no data index, so the next tap on any record row starts playback.
        recordPosition = -1;
    }

    /**
     * 添加头布局
     */
    public void addHeadView(View headView) {
        // Headers are kept in the order added and shown inside the single header row. No notify
        // call is made here, so the list reflects the header only after the next notify, such as
        // the one in updateData.
        if (mHeaderViews == null) {
            mHeaderViews = new ArrayList<>();
        }
        mHeaderViews.add(headView);
    }

    /**
     * 刷新数据
     */
    public void updateData(List<PersonCircleBean> list) {
        // Replaces the contents while keeping the same list instance that getDataList hands out. A
        // null argument leaves the list empty, and since it is now non-null the adapter shows the
        // empty row.
        if (datas == null) {
            this.datas = new ArrayList<>();
        }
        if (datas.size() > 0) {
            datas.clear();
        }
        if (list != null) {
            datas.addAll(list);
        }
        // A full rebind refreshes every row, recomputing the empty row, the header offset and
        // every captured index.
        notifyDataSetChanged();
    }

    /**
     * 加载更多数据
     */
    public void addMoreData(List<PersonCircleBean> list) {
        // Appends a page to the existing list. A null page adds nothing but still triggers a full
        // rebind through notifyDataSetChanged.
        if (datas == null) {
            this.datas = new ArrayList<>();
        }
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();

    }

    /**
     * 播放视频用
     */
    public void playVideo(int nowPosition, RecyclerView.ViewHolder viewHolder) {
        // nowPosition is a data index, since it is used directly with getDataList().get. For a
        // bean of dynamic type 2 it becomes playPosition; for any other bean, or for -1,
        // playPosition is cleared.
        if (nowPosition != -1) {
            PersonCircleBean circleBean = getDataList().get(nowPosition);
            if (circleBean.getDynamicType() == 2) {
                playPosition = nowPosition;
                if (viewHolder instanceof PersonVideoViewHolder) {
                    Log.e("视频状态", String.valueOf(((PersonVideoViewHolder) viewHolder).mCircleItemVideoPlayer.currentState));
                    if (((PersonVideoViewHolder) viewHolder).mCircleItemVideoPlayer.currentState == 6
                            || ((PersonVideoViewHolder) viewHolder).mCircleItemVideoPlayer.currentState == 0) {
                        // The rebind is what reaches the auto-start check in onBindViewHolder. It
                        // is requested only when the passed holder is a video holder whose player
                        // currentState is 6 or 0; otherwise nothing is rebound.
                        notifyDataSetChanged();
                    }
                }
            } else {
                playPosition = -1;
            }
        } else {
            playPosition = -1;
        }
    }

    /**
     * Replaces one bean by data index when the index is non-negative and the bean is non-null.
     */
    public void resetItem(int dealPosition, PersonCircleBean circleBean) {
        if (dealPosition >= 0 && circleBean != null) {
            datas.set(dealPosition, circleBean);
        }
        // Rebinds every row in all cases, even when nothing was replaced, so praise icons, counts
        // and captured indexes are refreshed.
        notifyDataSetChanged();
    }

    /**
     * 获取数据源
     */
    public List<PersonCircleBean> getDataList() {
        // Returns the adapter's own list, not a copy. It is null before the first updateData or
        // addMoreData.
        return datas;
    }

    /**
     * 设置更多监听
     */
    public interface OnItemClickListner {
        /**
         * 点赞列表查看
         */
        void doItemZanList(View v, int position);

        /**
         * 回复点击对应的view
         */
        void replayCommendClickView(int position, PersonCircleBean.CommentListBean comment);

        /**
         * 点击条目
         */
        void doItemClickListner(View v, int position);
        /**
         * picturePosition is the index reported by the image row's MultiImageView; position is the
         * post's data index.
         */
        void doItemClickMorePicture(View v, int position,int picturePosition);

        /**
         * Called from the comment-count button of every post row.
         */
        void doItemClickCommend(View v, int position);

        /**
         * Called from the praise button. The adapter never changes isIsPraise or the count itself,
         * so the caller supplies updated data, for example through resetItem.
         */
        void doItemClickZan(View v, int position);

        /**
         * Called from the reward-count button, which is visible only when the cached sp_hw_yyb
         * value is "2".
         */
        void doItemClickShang(View v, int position);

        /**
         * Called from the share button, which is shown only when the post's relative id or target
         * relative id matches the cached releate_id.
         */
        void doItemClickShare(View v, int position);

        void doItemClickDeal(View v, int position);
    }


    /**
     * Listener for taps on the empty row; it is held in onCircleEmptyCircleListner.
     */
    public interface CircleEmptyCircleListner {
        /**
         * 点击空白布局
         */
        void doCircleEmptyClickListner(View v);
    }

    /**
     * Null until setOnEmptyViewClickListner runs. The empty row checks it at tap time, so a tap
     * before then does nothing.
     */
    private CircleEmptyCircleListner onCircleEmptyCircleListner;

    /**
     * May be set before or after binding, because the value is read only when the empty row is
     * tapped.
     */
    public void setOnEmptyViewClickListner(CircleEmptyCircleListner circleEmptyClickListner) {
        this.onCircleEmptyCircleListner = circleEmptyClickListner;
    }

}
