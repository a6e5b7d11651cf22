package com.dalvilia.nianyi.ui.memorial.home;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.hjq.toast.ToastUtils;
import com.squareup.picasso.Picasso;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.CommentShareDialog;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.circle.activity.PreviewBigImageActivity;
import com.dalvilia.nianyi.ui.circle.httpresuest.FileListBean;
import com.dalvilia.nianyi.ui.memorial.allmartyr.AllMartyrActivity;
import com.dalvilia.nianyi.ui.memorial.detailfragment.ToOfferBaseBean;
import com.dalvilia.nianyi.ui.memorial.detailfragment.ToOfferListBean;
import com.dalvilia.nianyi.ui.memorial.memorialdetail.AddShareNumReq;
import com.dalvilia.nianyi.ui.memorial.memoriallist.CollectMemorialReq;
import com.dalvilia.nianyi.ui.memorial.memorialrank.MemorialRankActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.DateUtil;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.JsonUtils;
import com.dalvilia.nianyi.utils.PixelUtil;
import com.dalvilia.nianyi.utils.StatusBarUtils;
import com.dalvilia.nianyi.utils.StrUtils;
import com.dalvilia.nianyi.widget.AutoPollRecyclerView;
import com.dalvilia.nianyi.widget.FloatHeartView;
import com.dalvilia.nianyi.widget.Love;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Every page is described by one MemorialNewListBean, and the bean read on bind is the same object
 * the click handlers write to, so an expanded panel, a collection change or a raised count
 * survives scrolling the page away and back.
 */
public class MemorialHomeRecyclerAdapter extends RecyclerView.Adapter<MemorialHomeRecyclerAdapter.ViewHolder> {

    /**
     * Assigned by reference in the constructor, so the caller and the adapter share one list;
     * getItemCount and every bind read it directly, and each captured position must still be a
     * valid index when a payload or click is handled.
     */
    private List<MemorialNewListBean> mData;
    /**
     * Used for inflation, dp conversion, resource lookups and starting activities; showShareDialog
     * casts it to Activity, so an adapter built with a non-Activity context throws
     * ClassCastException when the user picks a share platform.
     */
    private Context context;
    /**
     * Receives the taps the adapter does not handle itself, plus taps on rows of the offer list;
     * it is called without a null check, so the constructor argument must be non-null for those
     * buttons to work.
     */
    onClickListener clickListener;
    private static final String TAG = MemorialHomeRecyclerAdapter.class.getSimpleName();
    /**
     * Written by the four panel setup methods: 0 for the single panel, 1 for the double panel, 3
     * for the shijianguan panel and 4 for the lieshiguan panel; these numbers differ from the
     * memorialType codes, where "3" selects the lieshiguan panel and "4" the shijianguan panel.
     */
    private int currentMemorialType = 0;

    /**
     * Keeps the three arguments as given; nothing is loaded here, and the first data arrives
     * through onBindViewHolder.
     */
    public MemorialHomeRecyclerAdapter(Context context, List<MemorialNewListBean> mData, onClickListener clickListener) {
        this.context = context;
        this.mData = mData;
        this.clickListener = clickListener;

    }

    /**
     * Every position uses the same layout whatever the viewType, so each holder carries all panels
     * and scenes and setData decides which are visible; a recycled holder keeps what the previous
     * page set wherever setData does not overwrite it.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.fragment_memorial_home_detail, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    /**
     * Handles partial rebinds. Each payload must be an Integer code, because it is unboxed with an
     * (int) cast and any other type throws ClassCastException. Codes run in list order, so a
     * payload list of [5, 4] stops and then restarts scrolling, and a null or empty list falls
     * through to the full bind.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, List<Object> payloads) {
        Log.e("isTouchNsv", "onBindViewHolder  payloads  position=" + position);
        if (payloads != null && payloads.size() > 0) {
            for (int i = 0; i < payloads.size(); i++) {
                int type = (int) payloads.get(i);
                switch (type) {
                    case 1:
                        // Code 1 reads the guestbook count from the bean, so the bean must already
                        // hold the new value when the payload is sent.
                        holder.tv_liuyan.setText(mData.get(position).getGuestbookCount());
                        break;
                    case 2:
                        // Code 2 does the same for the buy count shown in tv_jingxiandan.
                        holder.tv_jingxiandan.setText(mData.get(position).getBuyCount());
                        break;
                    case 3://滚动的自动拉取的列表
                        // Code 3 refetches the offer list for this memorial, which also replaces
                        // the tv_jingxiandan count with the server's total, then posts event code
                        // 32: the music URL with true when one exists, otherwise an empty URL with
                        // false. setData posts only the first form, so code 3 is the path that
                        // also announces pages without music.
                        getAutoPullList(holder, position, mData.get(position).getMemorialId());
                        if (!TextUtils.isEmpty(mData.get(position).getMusicUrl())) {
                            PlayMusicBean playMusicBean = new PlayMusicBean(mData.get(position).getMusicUrl(), true);
                            EventCenter<PlayMusicBean> eventCenter = new EventCenter<PlayMusicBean>(32, playMusicBean);
                            EventBus.getDefault().post(eventCenter);
                        } else {
                            PlayMusicBean playMusicBean = new PlayMusicBean("", false);
                            EventCenter<PlayMusicBean> eventCenter = new EventCenter<PlayMusicBean>(32, playMusicBean);
                            EventBus.getDefault().post(eventCenter);
                        }
                        break;
                    case 4://开启滚动的列表
                        // Code 4 restarts scrolling only when the inner list has more than two
                        // attached child views, the same more-than-two threshold getAutoPullList
                        // applies to the entries it loads; with two rows or fewer the list stays
                        // still.
                        if (holder.auto_recycler_view.getChildCount() > 2) {
                            holder.auto_recycler_view.start();
                        }
                        break;
                    case 5://停止滚动的列表
                        // Code 5 stops scrolling with no condition at all.
                        holder.auto_recycler_view.stop();
                        break;
                    case 6://数量
                        // Code 6 redraws the three counters and the matching collection icon from
                        // the bean and leaves the rest of the page untouched.
                        setNumData(holder, mData.get(position));
                        break;
                    case 7://增加数量
                        // Code 7 flushes the memory and share counts gathered locally since the
                        // last flush. Example: one ll_lazhu tap leaves tempHuainianNum at 1 and
                        // tempShareNum at 0, so this sends addNum(holder, bean, 1, 0) once and
                        // zeroes both, which keeps a second code 7 from resending it. Nothing is
                        // sent when both are 0 or the bean is null.
                        MemorialNewListBean bean = mData.get(position);
                        if (bean != null && (bean.getTempHuainianNum() > 0 || bean.getTempShareNum() > 0)) {
                            addNum(holder, mData.get(position), mData.get(position).getTempHuainianNum(), mData.get(position).getTempShareNum());
                            bean.setTempHuainianNum(0);
                            bean.setTempShareNum(0);
                        }
                        break;
                    default:
                        break;
                }

            }
        } else {
            // With no payload the whole page is rebound.
            onBindViewHolder(holder, position);
        }

    }

    /**
     * Full bind: fills the page through setData and attaches every click listener again. The
     * listeners capture this bean and this position as finals, and each setOnClickListener
     * replaces the listener an earlier bind left on the recycled holder, so the buttons act on the
     * bean of the latest bind.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Log.e("isTouchNsv", "onBindViewHolder  position=" + position);
        final MemorialNewListBean bean = mData.get(position);
        // From API 19 the top bar gets a top margin equal to the status bar height; the existing
        // params object is edited in place, so repeated binds set the same margin instead of
        // adding to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams rel2 = (RelativeLayout.LayoutParams)
                    holder.relTop.getLayoutParams();
            rel2.setMargins(0, StatusBarUtils.getStatusBarHeight(context), 0, 0);
        }
        // A memorial id of "-1" marks a placeholder page: it gets the default background, the
        // offer list is hidden and no offer request is made for it.
        if ("-1".equals(bean.getMemorialId())) {//空的列表
            holder.iv_bg.setImageResource(R.mipmap.jinianguan_quesheng);
            holder.iv_bg.setVisibility(View.VISIBLE);
            holder.auto_recycler_view.setVisibility(View.INVISIBLE);
        } else {
            getAutoPullList(holder, position, bean.getMemorialId());
        }
        setData(holder, bean);
        // ll_lazhu tap: allowed once per memorial per DateUtil.getDay text, with a Love animation,
        // a local memoryNumber increase and a lit icon; the server learns of it later, when
        // payload code 7 flushes tempHuainianNum.
        holder.ll_lazhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the cached user_id is "35" the handler does nothing at all; for any other
                // value, including the empty default, the daily limit below applies.
                if (!"35".equals(CacheUtils.getString("user_id", ""))) {
                    // The last day text is cached under the memorial id as key. On a second tap
                    // the same day DateUtil.getDay returns the stored text, so only the toast
                    // shows; on the first tap of a new day the texts differ, today's text is
                    // stored and the animation runs.
                    if (DateUtil.getDay(System.currentTimeMillis()).equals(CacheUtils.getString(bean.getMemorialId(), ""))) {
                        ToastUtils.show("今天已经点亮过了，明天再来吧");
                    } else {
                        CacheUtils.putString(bean.getMemorialId(), DateUtil.getDay(System.currentTimeMillis()));
                        int[] location = new int[2];
                        holder.iv_lazhu.getLocationInWindow(location); //获取在当前窗口内的绝对坐标，含虚拟按键的偏移
                        // The screen position written here replaces the window position just read
                        // into the same array, so the animation starts from screen coordinates.
                        holder.iv_lazhu.getLocationOnScreen(location);//获取在整个屏幕内的绝对坐标，含虚拟按键的偏移
                        // Starts the Love animation at the icon's left edge and 59 pixels above
                        // its top edge; the offset is raw pixels, not dp.
                        holder.love.startAnim(location[0], location[1] - 59);
                        // The day marker above is written even for a "-1" page; only the count and
                        // icon updates below are limited to real memorials.
                        if (!"-1".equals(bean.getMemorialId())) {
                            // Counted locally only; payload code 7 later sends this value through
                            // addNum and resets it to 0.
                            bean.setTempHuainianNum(bean.getTempHuainianNum() + 1);
                            try {
                                // memoryNumber is kept as text; a value that does not parse as int
                                // stays unchanged, only the stack trace is printed, and the view
                                // then shows the old text.
                                int memoryNum = Integer.parseInt(bean.getMemoryNumber());
                                bean.setMemoryNumber(String.valueOf(memoryNum + 1));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            holder.tv_lazhu.setText(bean.getMemoryNumber());
                            // Marks the bean so a later rebind sees isMemory 1.
                            bean.setIsMemory(1);
                            if (bean.getIsMemory() == 1) {
                                holder.iv_lazhu.setImageResource(R.mipmap.jinianguan_lazhu2);

                            } else {
                                holder.iv_lazhu.setImageResource(R.mipmap.jinianguan_lazhu);
                                holder.iv_xiang.setVisibility(View.GONE);
                                holder.iv_double_xiang.setVisibility(View.GONE);
                                holder.iv_lieshiguan_xiang.setVisibility(View.GONE);
                                holder.iv_shijianguan_xiang.setVisibility(View.GONE);
                            }
                            // The xiang images follow memorialCategory "1" here, the same rule
                            // setData applies at its end.
                            if ("1".equals(bean.getMemorialCategory())) {
                                holder.iv_xiang.setVisibility(View.VISIBLE);
                                holder.iv_double_xiang.setVisibility(View.VISIBLE);
                                holder.iv_lieshiguan_xiang.setVisibility(View.VISIBLE);
                                holder.iv_shijianguan_xiang.setVisibility(View.VISIBLE);
                            } else {
                                holder.iv_xiang.setVisibility(View.GONE);
                                holder.iv_double_xiang.setVisibility(View.GONE);
                                holder.iv_lieshiguan_xiang.setVisibility(View.GONE);
                                holder.iv_shijianguan_xiang.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });

        // Taps on ll_liuyan, ll_jingxiandan, rel_jingxian, iv_gengduo and iv_level_up go to
        // clickListener together with the tapped view, so one callback can tell them apart by view
        // identity; the position is the one captured at bind time, not a fresh adapter position.
        holder.ll_liuyan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onAdapterClick(holder.ll_liuyan, position);
            }
        });

        holder.ll_jingxiandan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onAdapterClick(holder.ll_jingxiandan, position);
            }
        });

        // Sharing is offered only for real memorials. rel_code is made visible before the dialog
        // opens, and the dialog's dismiss listener and the share callback hide it again.
        holder.ll_fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!"-1".equals(bean.getMemorialId())) {
                    holder.rel_code.setVisibility(View.VISIBLE);
                    showShareDialog(holder, bean);
                }
            }
        });

        holder.rel_jingxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onAdapterClick(holder.rel_jingxian, position);
            }
        });

        holder.iv_gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onAdapterClick(holder.iv_gengduo, position);

            }
        });

        holder.iv_level_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.onAdapterClick(holder.iv_level_up, position);
            }
        });

        // Toggles the single panel between expanded (368dp tall, no bottom margin, scroll view
        // visible) and collapsed (128dp tall, 84dp bottom margin, scroll view gone). New
        // LayoutParams are built each time, so ALIGN_PARENT_BOTTOM is the only rule rel_detail
        // keeps. The flag lives on the bean, so setSingleData restores the same state on rebind.
        holder.rel_detail_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!bean.isShowDetail()) {
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(context, 368f));
                    params1.setMargins(PixelUtil.dip2px(context, 18f), 0, PixelUtil.dip2px(context, 18f), PixelUtil.dip2px(context, 0f));
                    params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    holder.rel_detail.setLayoutParams(params1);
                    bean.setShowDetail(true);
                    holder.scrollView_single.setVisibility(View.VISIBLE);
                } else {
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(context, 128f));
                    params1.setMargins(PixelUtil.dip2px(context, 18f), 0, PixelUtil.dip2px(context, 18f), PixelUtil.dip2px(context, 84f));
                    params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    holder.rel_detail.setLayoutParams(params1);
                    bean.setShowDetail(false);
                    holder.scrollView_single.setVisibility(View.GONE);
                }
            }
        });

        // The double panel toggles between 400dp and 240dp tall with no bottom margin in either
        // state; only its height changes here, and its scroll view's visibility is left alone.
        holder.rel_detail_double_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!bean.isShowDoubleDetail()) {
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(context, 400f));
                    params1.setMargins(PixelUtil.dip2px(context, 18f), 0, PixelUtil.dip2px(context, 18f), PixelUtil.dip2px(context, 0f));
                    params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    holder.rel_detail_double.setLayoutParams(params1);
                    bean.setShowDoubleDetail(true);
                } else {
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(context, 240f));
                    params1.setMargins(PixelUtil.dip2px(context, 18f), 0, PixelUtil.dip2px(context, 18f), PixelUtil.dip2px(context, 0f));
                    params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    holder.rel_detail_double.setLayoutParams(params1);
                    bean.setShowDoubleDetail(false);
                }
            }
        });
        // The lieshiguan panel uses the same 368dp and 128dp heights and the 84dp collapsed bottom
        // margin as the single panel, with scrollView_lieshi following the flag; setLieShiData
        // restores the state on rebind.
        holder.rel_lieshiguan_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!bean.isShowLieshiDetail()) {
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(context, 368f));
                    params1.setMargins(PixelUtil.dip2px(context, 18f), 0, PixelUtil.dip2px(context, 18f), PixelUtil.dip2px(context, 0f));
                    params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    holder.rel_lieshiguan.setLayoutParams(params1);
                    bean.setShowLieshiDetail(true);
                    holder.scrollView_lieshi.setVisibility(View.VISIBLE);
                } else {
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(context, 128f));
                    params1.setMargins(PixelUtil.dip2px(context, 18f), 0, PixelUtil.dip2px(context, 18f), PixelUtil.dip2px(context, 84f));
                    params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    holder.rel_lieshiguan.setLayoutParams(params1);
                    bean.setShowLieshiDetail(false);
                    holder.scrollView_lieshi.setVisibility(View.GONE);
                }
            }
        });
        // The shijianguan panel uses the single panel's sizes too, with scrollView_shijian
        // following the flag; setShiJianData restores the state on rebind.
        holder.rel_shijianguan_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!bean.isShowShijianDetail()) {
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(context, 368f));
                    params1.setMargins(PixelUtil.dip2px(context, 18f), 0, PixelUtil.dip2px(context, 18f), PixelUtil.dip2px(context, 0f));
                    params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    holder.rel_shijianguan.setLayoutParams(params1);
                    bean.setShowShijianDetail(true);
                    holder.scrollView_shijian.setVisibility(View.VISIBLE);
                } else {
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(context, 128f));
                    params1.setMargins(PixelUtil.dip2px(context, 18f), 0, PixelUtil.dip2px(context, 18f), PixelUtil.dip2px(context, 84f));
                    params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    holder.rel_shijianguan.setLayoutParams(params1);
                    bean.setShowShijianDetail(false);
                    holder.scrollView_shijian.setVisibility(View.GONE);
                }
            }
        });
        // A tap on relRoot collapses every panel marked expanded, each checked on its own, using
        // the same collapsed sizes as the toggles; a panel already marked collapsed is not resized
        // again.
        holder.relRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.isShowDetail()) {
                    bean.setShowDetail(false);
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(context, 128f));
                    params1.setMargins(PixelUtil.dip2px(context, 18f), 0, PixelUtil.dip2px(context, 18f), PixelUtil.dip2px(context, 84f));
                    params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    holder.rel_detail.setLayoutParams(params1);
                    holder.scrollView_single.setVisibility(View.GONE);
                }
                // Collapsing the double panel restores its 240dp height; its scroll view
                // visibility is not changed.
                if (bean.isShowDoubleDetail()) {
                    bean.setShowDoubleDetail(false);
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(context, 240f));
                    params1.setMargins(PixelUtil.dip2px(context, 18f), 0, PixelUtil.dip2px(context, 18f), PixelUtil.dip2px(context, 0f));
                    params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    holder.rel_detail_double.setLayoutParams(params1);
                }
                if (bean.isShowLieshiDetail()) {
                    bean.setShowLieshiDetail(false);
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(context, 128f));
                    params1.setMargins(PixelUtil.dip2px(context, 18f), 0, PixelUtil.dip2px(context, 18f), PixelUtil.dip2px(context, 84f));
                    params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    holder.rel_lieshiguan.setLayoutParams(params1);
                    holder.scrollView_lieshi.setVisibility(View.GONE);
                }

                if (bean.isShowShijianDetail()) {
                    bean.setShowShijianDetail(false);
                    RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(context, 128f));
                    params1.setMargins(PixelUtil.dip2px(context, 18f), 0, PixelUtil.dip2px(context, 18f), PixelUtil.dip2px(context, 84f));
                    params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    holder.rel_shijianguan.setLayoutParams(params1);
                    holder.scrollView_shijian.setVisibility(View.GONE);
                }
            }
        });

        // Collection toggle: the bean flag and the icon flip at once, and collectMemorial sends 0
        // to remove or 1 to add. Its reply is not read, so the icon shows the requested state
        // whatever the server answers. "1" counts as collected; any other value, null included,
        // counts as not collected.
        holder.iv_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("1".equals(bean.getIsCollection())) {
                    bean.setIsCollection("0");
                    collectMemorial(bean, CacheUtils.getString("user_id", ""), 0);
                    holder.iv_collection.setImageResource(R.mipmap.jinianguan_shoucang);
                } else {
                    bean.setIsCollection("1");
                    collectMemorial(bean, CacheUtils.getString("user_id", ""), 1);
                    holder.iv_collection.setImageResource(R.mipmap.jinianguan_yishouchang);
                }
            }
        });
        // The same toggle for the double panel's own icon; all four icons read and write the one
        // isCollection field, but each handler redraws only the icon it belongs to.
        holder.iv_double_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("1".equals(bean.getIsCollection())) {
                    bean.setIsCollection("0");
                    collectMemorial(bean, CacheUtils.getString("user_id", ""), 0);
                    holder.iv_double_collection.setImageResource(R.mipmap.jinianguan_shoucang);
                } else {
                    bean.setIsCollection("1");
                    collectMemorial(bean, CacheUtils.getString("user_id", ""), 1);
                    holder.iv_double_collection.setImageResource(R.mipmap.jinianguan_yishouchang);
                }
            }
        });
        holder.iv_shijianguan_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("1".equals(bean.getIsCollection())) {
                    bean.setIsCollection("0");
                    collectMemorial(bean, CacheUtils.getString("user_id", ""), 0);
                    holder.iv_shijianguan_collection.setImageResource(R.mipmap.jinianguan_shoucang);
                } else {
                    bean.setIsCollection("1");
                    collectMemorial(bean, CacheUtils.getString("user_id", ""), 1);
                    holder.iv_shijianguan_collection.setImageResource(R.mipmap.jinianguan_yishouchang);
                }
            }
        });
        holder.iv_lieshiguan_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("1".equals(bean.getIsCollection())) {
                    bean.setIsCollection("0");
                    collectMemorial(bean, CacheUtils.getString("user_id", ""), 0);
                    holder.iv_lieshiguan_collection.setImageResource(R.mipmap.jinianguan_shoucang);
                } else {
                    bean.setIsCollection("1");
                    collectMemorial(bean, CacheUtils.getString("user_id", ""), 1);
                    holder.iv_lieshiguan_collection.setImageResource(R.mipmap.jinianguan_yishouchang);
                }
            }
        });
        // Opens AllMartyrActivity for this memorial, passing memorialId as the only extra.
        holder.tv_lieshiguan_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //烈士英名
                Intent intent = new Intent();
                intent.setClass(context, AllMartyrActivity.class);
                intent.putExtra("memorialId", bean.getMemorialId());
                context.startActivity(intent);
            }
        });
        // Opens MemorialRankActivity keyed by memorialId.
        holder.iv_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent rankIntent = new Intent(context, MemorialRankActivity.class);
                rankIntent.putExtra("memorialId", bean.getMemorialId());
                context.startActivity(rankIntent);
            }
        });
        // Second-person avatar: opens the full-size preview only for memorialType "1" with at
        // least two relationMap entries and an avatar starting with "http", so mipmap-name avatars
        // cannot be previewed. The one-image list goes into a Bundle stored under "BUNDLE", with
        // "IMAGES" for the list and "INDEX" 0.
        holder.iv_doubletwo_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //伉俪
                if (bean.getMemorialType().equals("1") && bean.getRelationMap().size() > 1 && !StrUtils.isEmpty(bean.getRelationMap().get(1).getAvatarUri()) && bean.getRelationMap().get(1).getAvatarUri().startsWith("http")) {
                    ArrayList<FileListBean> iamgeList = new ArrayList<>();
                    FileListBean fileListBean = new FileListBean();
                    fileListBean.setUrl(bean.getRelationMap().get(1).getAvatarUri());
                    iamgeList.add(fileListBean);
                    Intent intentIcon = new Intent(context, PreviewBigImageActivity.class);
                    Bundle args = new Bundle();
                    args.putSerializable("IMAGES", iamgeList);
                    args.putInt("INDEX", 0);
                    intentIcon.putExtra("BUNDLE", args);
                    context.startActivity(intentIcon);
                }
            }
        });
        // First-person avatar of the double panel: the same preview rule, applied to relationMap
        // entry 0.
        holder.iv_doubleone_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //伉俪
                if (bean.getMemorialType().equals("1") && !StrUtils.isEmpty(bean.getRelationMap().get(0).getAvatarUri()) && bean.getRelationMap().get(0).getAvatarUri().startsWith("http")) {
                    ArrayList<FileListBean> iamgeList = new ArrayList<>();
                    FileListBean fileListBean = new FileListBean();
                    fileListBean.setUrl(bean.getRelationMap().get(0).getAvatarUri());
                    iamgeList.add(fileListBean);
                    Intent intentIcon = new Intent(context, PreviewBigImageActivity.class);
                    Bundle args = new Bundle();
                    args.putSerializable("IMAGES", iamgeList);
                    args.putInt("INDEX", 0);
                    intentIcon.putExtra("BUNDLE", args);
                    context.startActivity(intentIcon);
                }
            }
        });
        // lieshiguan avatar preview, for memorialType "3" and an http avatar in entry 0.
        holder.iv_lieshi_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //烈士
                if (bean.getMemorialType().equals("3") && !StrUtils.isEmpty(bean.getRelationMap().get(0).getAvatarUri()) && bean.getRelationMap().get(0).getAvatarUri().startsWith("http")) {
                    ArrayList<FileListBean> iamgeList = new ArrayList<>();
                    FileListBean fileListBean = new FileListBean();
                    fileListBean.setUrl(bean.getRelationMap().get(0).getAvatarUri());
                    iamgeList.add(fileListBean);
                    Intent intentIcon = new Intent(context, PreviewBigImageActivity.class);
                    Bundle args = new Bundle();
                    args.putSerializable("IMAGES", iamgeList);
                    args.putInt("INDEX", 0);
                    intentIcon.putExtra("BUNDLE", args);
                    context.startActivity(intentIcon);
                }
            }
        });

        // shijianguan avatar preview, for memorialType "4" and an http avatar in entry 0.
        holder.iv_shijian_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //事件
                if (bean.getMemorialType().equals("4") && !StrUtils.isEmpty(bean.getRelationMap().get(0).getAvatarUri()) && bean.getRelationMap().get(0).getAvatarUri().startsWith("http")) {
                    ArrayList<FileListBean> iamgeList = new ArrayList<>();
                    FileListBean fileListBean = new FileListBean();
                    fileListBean.setUrl(bean.getRelationMap().get(0).getAvatarUri());
                    iamgeList.add(fileListBean);
                    Intent intentIcon = new Intent(context, PreviewBigImageActivity.class);
                    Bundle args = new Bundle();
                    args.putSerializable("IMAGES", iamgeList);
                    args.putInt("INDEX", 0);
                    intentIcon.putExtra("BUNDLE", args);
                    context.startActivity(intentIcon);
                }
            }
        });
        // Single-panel avatar preview, for memorialType "0" or "2", the two types setSingleData
        // labels 单人馆 and 名人馆.
        holder.iv_single_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //单人
                if ((bean.getMemorialType().equals("0") || bean.getMemorialType().equals("2")) && !StrUtils.isEmpty(bean.getRelationMap().get(0).getAvatarUri()) && bean.getRelationMap().get(0).getAvatarUri().startsWith("http")) {
                    ArrayList<FileListBean> iamgeList = new ArrayList<>();
                    FileListBean fileListBean = new FileListBean();
                    fileListBean.setUrl(bean.getRelationMap().get(0).getAvatarUri());
                    iamgeList.add(fileListBean);
                    Intent intentIcon = new Intent(context, PreviewBigImageActivity.class);
                    Bundle args = new Bundle();
                    args.putSerializable("IMAGES", iamgeList);
                    args.putInt("INDEX", 0);
                    intentIcon.putExtra("BUNDLE", args);
                    context.startActivity(intentIcon);
                }
            }
        });
    }

    /**
     * Uses the position as the id, so a page's id changes when entries are inserted or removed
     * before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The page count equals the list size; a "-1" placeholder bean counts as a page.
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Host callback: onAdapterClick receives the tapped view and the page position,
     * onAutoItemClick the page position and the tapped offer row.
     */
    public interface onClickListener {
        void onAdapterClick(View templateView, int position);//TemplateView 模板view

        /**
         * Called from the offer list adapter with the position captured when getAutoPullList ran.
         */
        void onAutoItemClick(int position, ToOfferListBean obj);
    }

    /**
     * Holds references to every view of the page layout, including all four person panels, both
     * scenes and all four long-light views, each looked up once; setData decides which are visible
     * for the bound bean.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relRoot;
        RelativeLayout relTop;
        ImageView iv_bg;
        ImageView iv_level_up, iv_gaojiguan;
        TextView tv_memorial_up_name, tv_memorial_up_content;
        LinearLayout llMemorialUp;

        AutoPollRecyclerView auto_recycler_view;

        RelativeLayout rel_detail;
        TextView tv_name, tv_sex, tv_birthday, tv_deathday, tv_death_num, tv_anzangdi, tv_more_single_deadcause, tv_more_single_birthplace, tv_more_single_msg;
        ImageView iv_single_icon, iv_collection;

        RelativeLayout rel_detail_double;
        TextView tv_doubleone_name, tv_doubleone_sex, tv_doubleone_birthday, tv_doubleone_deathday, tv_doubleone_death_num, tv_doubleone_anzangdi;
        TextView tv_doubletwo_name, tv_doubletwo_sex, tv_doubletwo_birthday, tv_doubletwo_deathday, tv_doubletwo_death_num, tv_doubletwo_anzangdi;
        TextView tv_more_doubleone_name, tv_more_doubleone_deadcause, tv_more_doubleone_birthplace, tv_more_doubleone_msg;
        TextView tv_more_doubletwo_name, tv_more_doubletwo_deadcause, tv_more_doubletwo_birthplace, tv_more_doubletwo_msg;
        ImageView iv_doubleone_icon, iv_doubletwo_icon, iv_double_collection;

        RelativeLayout rel_lieshiguan, rel_lieshiguan_msg;
        TextView tv_lieshiguan_name, tv_lieshiguan_member, tv_lieshiguan_anzangdi;
        ImageView iv_lieshi_icon, iv_lieshiguan_collection;

        RelativeLayout rel_shijianguan, rel_shijianguan_msg;
        TextView tv_shijianguan_name, tv_shijianguan_member, tv_shijianguan_anzangdi;
        ImageView iv_shijian_icon, iv_shijianguan_collection;

        RelativeLayout rel_jingxian;
        Love love;
        LinearLayout ll_lazhu;
        TextView tv_lazhu;
        ImageView iv_lazhu;

        LinearLayout ll_liuyan;
        TextView tv_liuyan;

        LinearLayout ll_jingxiandan;
        TextView tv_jingxiandan;

        LinearLayout ll_fenxiang;
        TextView tv_fenxiang;

        ImageView iv_gengduo;
        RelativeLayout rel_code;
        ImageView iv_code;

        LinearLayout rel_detail_msg;
        RelativeLayout rel_detail_double_msg;

        ImageView iv_light_anim, iv_xiang, iv_double_xiang, iv_lieshiguan_xiang, iv_shijianguan_xiang, iv_rank;
        FloatHeartView float_heart_view;

        ImageView iv_heart;

        WebView webView;

        TextView tv_lieshi_msg, tv_shijian_msg, tv_single_type;
        ScrollView scrollView_single, scrollView_double, scrollView_lieshi, scrollView_shijian;
        LinearLayout ll_detail_msg_top, ll_lieshiguan_anzangdi, ll_shijianguan_anzangdi;
        LinearLayout rel_doubleone_detail;
        RelativeLayout rel_doubletwo_detail, rel_vr;
        /**
         * Set by setData for the page bound into this holder and read by isTouchVr, so it
         * follows the page being touched.
         */
        boolean isVr = false;

        RelativeLayout rel_mb;
        ImageView iv_mb, iv_mb_avatar;
        TextView tv_mb_name, tv_mb_birthday, tv_mb_death, tv_mb_creattime;
        ImageView iv_mb_cmd;
        LinearLayout ll_mb_goods;
        ImageView iv_firgoods, iv_secgoods, iv_thirdgoods, iv_fourgoods, iv_fivegoods;


        RelativeLayout rel_ct;
        ImageView iv_ct_tx, iv_ct_pw, iv_cmd, iv_zuozi, iv_cmd_second;
        TextView tv_ct_name;
        LinearLayout ll_ct_goods;
        ImageView iv_firgoods_ct, iv_secgoods_ct, iv_thirdgoods_ct, iv_fourgoods_ct, iv_fivegoods_ct;

        /**
         * Each field is found by id once per holder; a view missing from the layout leaves its
         * field null, and the first call on it throws NullPointerException.
         */
        public ViewHolder(View v) {
            super(v);
            relRoot = (RelativeLayout) v.findViewById(R.id.rel_root);
            relTop = (RelativeLayout) v.findViewById(R.id.rel_top);
            iv_bg = (ImageView) v.findViewById(R.id.iv_bg);
            iv_level_up = (ImageView) v.findViewById(R.id.iv_level_up);
            iv_gaojiguan = (ImageView) v.findViewById(R.id.iv_gaojiguan);
            llMemorialUp = (LinearLayout) v.findViewById(R.id.ll_memorial_up);
            tv_memorial_up_name = (TextView) v.findViewById(R.id.tv_memorial_up_name);
            tv_memorial_up_content = (TextView) v.findViewById(R.id.tv_memorial_up_content);

            auto_recycler_view = (AutoPollRecyclerView) v.findViewById(R.id.auto_recycler_view);

            rel_detail = (RelativeLayout) v.findViewById(R.id.rel_detail);
            tv_name = (TextView) v.findViewById(R.id.tv_name);
            tv_sex = (TextView) v.findViewById(R.id.tv_sex);
            tv_birthday = (TextView) v.findViewById(R.id.tv_birthday);
            tv_deathday = (TextView) v.findViewById(R.id.tv_deathday);
            tv_death_num = (TextView) v.findViewById(R.id.tv_death_num);
            tv_anzangdi = (TextView) v.findViewById(R.id.tv_anzangdi);
            tv_more_single_deadcause = (TextView) v.findViewById(R.id.tv_more_single_deadcause);
            tv_more_single_birthplace = (TextView) v.findViewById(R.id.tv_more_single_birthplace);
            tv_more_single_msg = (TextView) v.findViewById(R.id.tv_more_single_msg);
            iv_single_icon = (ImageView) v.findViewById(R.id.iv_single_icon);
            iv_collection = (ImageView) v.findViewById(R.id.iv_collection);

            rel_detail_double = (RelativeLayout) v.findViewById(R.id.rel_detail_double);
            tv_doubleone_name = (TextView) v.findViewById(R.id.tv_doubleone_name);
            tv_doubleone_sex = (TextView) v.findViewById(R.id.tv_doubleone_sex);
            tv_doubleone_birthday = (TextView) v.findViewById(R.id.tv_doubleone_birthday);
            tv_doubleone_deathday = (TextView) v.findViewById(R.id.tv_doubleone_deathday);
            tv_doubleone_death_num = (TextView) v.findViewById(R.id.tv_doubleone_death_num);
            tv_doubleone_anzangdi = (TextView) v.findViewById(R.id.tv_doubleone_anzangdi);

            tv_doubletwo_name = (TextView) v.findViewById(R.id.tv_doubletwo_name);
            tv_doubletwo_sex = (TextView) v.findViewById(R.id.tv_doubletwo_sex);
            tv_doubletwo_birthday = (TextView) v.findViewById(R.id.tv_doubletwo_birthday);
            tv_doubletwo_deathday = (TextView) v.findViewById(R.id.tv_doubletwo_deathday);
            tv_doubletwo_death_num = (TextView) v.findViewById(R.id.tv_doubletwo_death_num);
            tv_doubletwo_anzangdi = (TextView) v.findViewById(R.id.tv_doubletwo_anzangdi);

            tv_more_doubleone_name = v.findViewById(R.id.tv_more_doubleone_name);
            tv_more_doubleone_deadcause = v.findViewById(R.id.tv_more_doubleone_deadcause);
            tv_more_doubleone_birthplace = v.findViewById(R.id.tv_more_doubleone_birthplace);
            tv_more_doubleone_msg = v.findViewById(R.id.tv_more_doubleone_msg);

            tv_more_doubletwo_name = v.findViewById(R.id.tv_more_doubletwo_name);
            tv_more_doubletwo_deadcause = v.findViewById(R.id.tv_more_doubletwo_deadcause);
            tv_more_doubletwo_birthplace = v.findViewById(R.id.tv_more_doubletwo_birthplace);
            tv_more_doubletwo_msg = v.findViewById(R.id.tv_more_doubletwo_msg);

            iv_doubleone_icon = (ImageView) v.findViewById(R.id.iv_doubleone_icon);
            iv_doubletwo_icon = (ImageView) v.findViewById(R.id.iv_doubletwo_icon);
            iv_double_collection = (ImageView) v.findViewById(R.id.iv_double_collection);

            rel_lieshiguan = (RelativeLayout) v.findViewById(R.id.rel_lieshiguan);
            rel_lieshiguan_msg = (RelativeLayout) v.findViewById(R.id.rel_lieshiguan_msg);
            tv_lieshiguan_name = (TextView) v.findViewById(R.id.tv_lieshiguan_name);
            tv_lieshiguan_member = (TextView) v.findViewById(R.id.tv_lieshiguan_member);
            tv_lieshiguan_anzangdi = (TextView) v.findViewById(R.id.tv_lieshiguan_anzangdi);

            iv_lieshi_icon = (ImageView) v.findViewById(R.id.iv_lieshi_icon);
            iv_lieshiguan_collection = (ImageView) v.findViewById(R.id.iv_lieshiguan_collection);

            rel_shijianguan = (RelativeLayout) v.findViewById(R.id.rel_shijianguan);
            rel_shijianguan_msg = (RelativeLayout) v.findViewById(R.id.rel_shijianguan_msg);
            tv_shijianguan_name = (TextView) v.findViewById(R.id.tv_shijianguan_name);
            tv_shijianguan_member = (TextView) v.findViewById(R.id.tv_shijianguan_member);
            tv_shijianguan_anzangdi = (TextView) v.findViewById(R.id.tv_shijianguan_anzangdi);

            iv_shijian_icon = (ImageView) v.findViewById(R.id.iv_shijian_icon);
            iv_shijianguan_collection = (ImageView) v.findViewById(R.id.iv_shijianguan_collection);

            rel_jingxian = (RelativeLayout) v.findViewById(R.id.rel_jingxian);
            love = v.findViewById(R.id.love);
            ll_lazhu = (LinearLayout) v.findViewById(R.id.ll_lazhu);
            tv_lazhu = (TextView) v.findViewById(R.id.tv_lazhu);
            iv_lazhu = (ImageView) v.findViewById(R.id.iv_lazhu);

            ll_liuyan = (LinearLayout) v.findViewById(R.id.ll_liuyan);
            tv_liuyan = (TextView) v.findViewById(R.id.tv_liuyan);

            ll_jingxiandan = (LinearLayout) v.findViewById(R.id.ll_jingxiandan);
            tv_jingxiandan = (TextView) v.findViewById(R.id.tv_jingxiandan);

            ll_fenxiang = (LinearLayout) v.findViewById(R.id.ll_fenxiang);
            tv_fenxiang = (TextView) v.findViewById(R.id.tv_fenxiang);

            iv_gengduo = (ImageView) v.findViewById(R.id.iv_gengduo);

            rel_code = (RelativeLayout) v.findViewById(R.id.rel_code);

            iv_code = (ImageView) v.findViewById(R.id.iv_code);

            rel_detail_msg = (LinearLayout) v.findViewById(R.id.rel_detail_msg);
            rel_detail_double_msg = (RelativeLayout) v.findViewById(R.id.rel_detail_double_msg);

            iv_light_anim = v.findViewById(R.id.iv_light_anim);
            iv_xiang = v.findViewById(R.id.iv_xiang);
            iv_double_xiang = v.findViewById(R.id.iv_double_xiang);
            iv_lieshiguan_xiang = v.findViewById(R.id.iv_lieshiguan_xiang);
            iv_shijianguan_xiang = v.findViewById(R.id.iv_shijianguan_xiang);
            iv_rank = v.findViewById(R.id.iv_rank);
            float_heart_view = v.findViewById(R.id.float_heart_view);

            iv_heart = v.findViewById(R.id.iv_heart);

            webView = v.findViewById(R.id.webview);

            tv_lieshi_msg = (TextView) v.findViewById(R.id.tv_lieshi_msg);
            tv_shijian_msg = (TextView) v.findViewById(R.id.tv_shijian_msg);
            tv_single_type = (TextView) v.findViewById(R.id.tv_single_type);

            scrollView_single = v.findViewById(R.id.scrollView_single);
            ll_detail_msg_top = v.findViewById(R.id.ll_detail_msg_top);
            scrollView_double = v.findViewById(R.id.scrollView_double);
            scrollView_lieshi = v.findViewById(R.id.scrollView_lieshi);
            scrollView_shijian = v.findViewById(R.id.scrollView_shijian);
            ll_lieshiguan_anzangdi = v.findViewById(R.id.ll_lieshiguan_anzangdi);
            ll_shijianguan_anzangdi = v.findViewById(R.id.ll_shijianguan_anzangdi);
            rel_doubleone_detail = v.findViewById(R.id.rel_doubleone_detail);
            rel_doubletwo_detail = v.findViewById(R.id.rel_doubletwo_detail);

            rel_vr = v.findViewById(R.id.rel_vr);


            rel_mb = v.findViewById(R.id.rel_mb);
            iv_mb = v.findViewById(R.id.iv_mb);
            iv_mb_avatar = v.findViewById(R.id.iv_mb_avatar);
            tv_mb_name = v.findViewById(R.id.tv_mb_name);
            tv_mb_birthday = v.findViewById(R.id.tv_mb_birthday);
            tv_mb_death = v.findViewById(R.id.tv_mb_death);
            tv_mb_creattime = v.findViewById(R.id.tv_mb_creattime);
            iv_mb_cmd = v.findViewById(R.id.iv_mb_cmd);
            ll_mb_goods = v.findViewById(R.id.ll_mb_goods);
            iv_firgoods = v.findViewById(R.id.iv_firgoods);
            iv_secgoods = v.findViewById(R.id.iv_secgoods);
            iv_thirdgoods = v.findViewById(R.id.iv_thirdgoods);
            iv_fourgoods = v.findViewById(R.id.iv_fourgoods);
            iv_fivegoods = v.findViewById(R.id.iv_fivegoods);

            rel_ct = v.findViewById(R.id.rel_ct);
            iv_ct_tx = v.findViewById(R.id.iv_ct_tx);
            iv_ct_pw = v.findViewById(R.id.iv_ct_pw);
            tv_ct_name = v.findViewById(R.id.tv_ct_name);
            iv_cmd = v.findViewById(R.id.iv_cmd);
            iv_zuozi = v.findViewById(R.id.iv_zuozi);
            iv_cmd_second = v.findViewById(R.id.iv_cmd_second);
            ll_ct_goods = v.findViewById(R.id.ll_ct_goods);
            iv_firgoods_ct = v.findViewById(R.id.iv_firgoods_ct);
            iv_secgoods_ct = v.findViewById(R.id.iv_secgoods_ct);
            iv_thirdgoods_ct = v.findViewById(R.id.iv_thirdgoods_ct);
            iv_fourgoods_ct = v.findViewById(R.id.iv_fourgoods_ct);
            iv_fivegoods_ct = v.findViewById(R.id.iv_fivegoods_ct);

        }


        /**
         * Reports whether screen point (x, y) lies inside the single panel's scroll view, but only
         * when that view is at least as tall as the room left in the panel: panel height minus
         * ll_detail_msg_top minus getPx(75). Example: panel 1104, top row 300 and getPx(75) 225
         * give 579, so a 600-pixel scroll view can take the touch and a 500-pixel one cannot. x
         * and y must be screen coordinates, because the position comes from getLocationOnScreen.
         */
        public boolean isTouchSingleNsv(float x, float y) {
            int[] pos = new int[2];
            scrollView_single.getLocationOnScreen(pos);
            int width = scrollView_single.getMeasuredWidth();
            int height = scrollView_single.getMeasuredHeight();
            int maxHeight = rel_detail.getMeasuredHeight() - ll_detail_msg_top.getMeasuredHeight() - CommonUtil.getPx(75);
            Log.e("isTouchNsv", "isTouchSingleNsv   MeasuredHeight()=" + maxHeight + "  height=" + height);
            if (height >= maxHeight) {
                return x >= pos[0] && x <= pos[0] + width &&
                        y >= pos[1] && y <= pos[1] + height;
            }
            return false;

        }

        /**
         * Double-panel version: the room left is the panel height minus both person detail rows
         * minus getPx(80). Example: panel 1200, rows of 250 and 250 and getPx(80) 240 give 460.
         */
        public boolean isTouchDoubleNsv(float x, float y) {
            int[] pos = new int[2];
            scrollView_double.getLocationOnScreen(pos);
            int width = scrollView_double.getMeasuredWidth();
            int height = scrollView_double.getMeasuredHeight();
            int maxHeight = rel_detail_double.getMeasuredHeight() - rel_doubleone_detail.getMeasuredHeight() - rel_doubletwo_detail.getMeasuredHeight() - CommonUtil.getPx(80);
            Log.e("isTouchNsv", "isTouchDoubleNsv   MeasuredHeight()=" + maxHeight + "  height=" + height);
            if (height >= maxHeight) {
                return x >= pos[0] && x <= pos[0] + width &&
                        y >= pos[1] && y <= pos[1] + height;
            }
            return false;
        }

        /**
         * lieshiguan version: subtracts the name line, the member line, the location row and
         * getPx(75) from the panel height.
         */
        public boolean isTouchLieshiNsv(float x, float y) {
            int[] pos = new int[2];
            scrollView_lieshi.getLocationOnScreen(pos);
            int width = scrollView_lieshi.getMeasuredWidth();
            int height = scrollView_lieshi.getMeasuredHeight();
            int maxHeight = rel_lieshiguan.getMeasuredHeight() - tv_lieshiguan_name.getMeasuredHeight() - tv_lieshiguan_member.getMeasuredHeight() - ll_lieshiguan_anzangdi.getMeasuredHeight() - CommonUtil.getPx(75);
            Log.e("isTouchNsv", "isTouchLieshiNsv   MeasuredHeight()=" + maxHeight + "  height=" + height);
            if (height >= maxHeight) {
                return x >= pos[0] && x <= pos[0] + width &&
                        y >= pos[1] && y <= pos[1] + height;
            }
            return false;
        }

        /**
         * shijianguan version, with the same subtraction over that panel's name line, member line
         * and location row.
         */
        public boolean isTouchShijianNsv(float x, float y) {
            int[] pos = new int[2];
            scrollView_shijian.getLocationOnScreen(pos);
            int width = scrollView_shijian.getMeasuredWidth();
            int height = scrollView_shijian.getMeasuredHeight();
            int maxHeight = rel_shijianguan.getMeasuredHeight() - tv_shijianguan_name.getMeasuredHeight() - tv_shijianguan_member.getMeasuredHeight() - ll_shijianguan_anzangdi.getMeasuredHeight() - CommonUtil.getPx(75);
            Log.e("isTouchNsv", "isTouchShijianNsv   MeasuredHeight()=" + maxHeight + "  height=" + height);
            if (height >= maxHeight) {
                return x >= pos[0] && x <= pos[0] + width &&
                        y >= pos[1] && y <= pos[1] + height;
            }
            return false;
        }

        /**
         * Hit test for rel_vr. The threshold starts at the display height minus the double panel's
         * measured height whichever panel is showing, then takes the isVr adjustment below; points
         * on the edges count as inside.
         */
        public boolean isTouchVr(float x, float y) {
            int[] pos = new int[2];
            rel_vr.getLocationOnScreen(pos);
            int width = rel_vr.getMeasuredWidth();
            int height = rel_vr.getMeasuredHeight();
            int maxHeight = CommonUtil.getDisHight() - rel_detail_double.getMeasuredHeight();


            // isVr is this holder's own flag, so this branch follows the page being touched.
            // Example: screen height 2000, double panel 600 and getPx(100) = 300 give 1100 when
            // isVr is true and 1700 when it is false.
            if (isVr) {
                maxHeight = maxHeight - CommonUtil.getPx(100);
            } else {
                maxHeight = maxHeight + CommonUtil.getPx(100);
            }
            Log.e("isTouchNsv", "isTouchVr   MeasuredHeight()=" + maxHeight + "  height=" + height + "  isVr=" + isVr);
            if (height >= maxHeight) {

                return x >= pos[0] && x <= pos[0] + width &&
                        y >= pos[1] && y <= pos[1] + height;
            }

            return false;

        }

    }


    /**
     * Fills a whole page from one bean in a fixed order: counters, background, music, person
     * panel, scene with its long-light views, upgrade banner, xiang images and QR code. A null
     * bean leaves every view as the previous bind set it.
     */
    public void setData(ViewHolder holder, MemorialNewListBean mMemorialNewListBean) {
        if (mMemorialNewListBean != null) {
            String memorialId = mMemorialNewListBean.getMemorialId();
            final String mMemorialType = mMemorialNewListBean.getMemorialType();

            // Counters come first, so even a placeholder page shows the bean's numbers.
            setNumData(holder, mMemorialNewListBean);
            // Placeholder pages get the default background image and skip the web and styled
            // branches.
            if ("-1".equals(mMemorialNewListBean.getMemorialId())) {
                holder.iv_bg.setImageResource(R.mipmap.jinianguan_quesheng);
                holder.iv_bg.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(mMemorialNewListBean.getIsThreed()) && mMemorialNewListBean.getIsThreed().equals("1")) {
                // isThreed "1" selects the web background: styleUrl is loaded into the WebView,
                // the image background is hidden, and isVr is set for isTouchVr.
                holder.isVr = true;
                // Each link followed inside the page is loaded again into the same WebView;
                // returning true tells the WebView the load is handled here.
                holder.webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                        holder.webView.loadUrl(s);
                        return true;
                    }

                });

                // JavaScript is switched on before loadUrl, so the first load already runs
                // scripts.
                holder.webView.getSettings().setJavaScriptEnabled(true);
                holder.webView.loadUrl(mMemorialNewListBean.getStyleUrl());
                holder.webView.setVisibility(View.VISIBLE);
                holder.iv_bg.setVisibility(View.GONE);
            } else {
                // Otherwise the background is an image: styleUrl through GlideUtils with jngzd_bg
                // as fallback, or jngzd_bg directly when no URL is set; the WebView is hidden and
                // isVr cleared.
                holder.isVr = false;
                holder.iv_bg.setVisibility(View.VISIBLE);
                holder.webView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(mMemorialNewListBean.getStyleUrl())) {
                    GlideUtils.loadImage(context, mMemorialNewListBean.getStyleUrl(), holder.iv_bg, R.mipmap.jngzd_bg);

                } else {
                    holder.iv_bg.setImageResource(R.mipmap.jngzd_bg);
                }
            }

            // Music event code 32 carries the URL and true. It is posted only when a URL exists,
            // so binding a page without music posts nothing here; payload code 3 also posts the
            // empty, false form.
            if (!TextUtils.isEmpty(mMemorialNewListBean.getMusicUrl())) {
                PlayMusicBean playMusicBean = new PlayMusicBean(mMemorialNewListBean.getMusicUrl(), true);
                EventCenter<PlayMusicBean> eventCenter = new EventCenter<PlayMusicBean>(32, playMusicBean);
                EventBus.getDefault().post(eventCenter);
            }

            // memorialType chooses one person panel: "1" the double panel, "3" lieshiguan, "4"
            // shijianguan, and any other non-empty value (including "0" and "2") the single panel.
            // The double panel is hidden with INVISIBLE rather than GONE, so it still takes part
            // in layout and keeps a measured height, which isTouchVr reads.
            if (!TextUtils.isEmpty(mMemorialType)) {

                if (mMemorialType.equals("1")) {//伉俪馆
                    holder.rel_detail.setVisibility(View.GONE);
                    holder.rel_detail_double.setVisibility(View.VISIBLE);
                    holder.rel_lieshiguan.setVisibility(View.GONE);
                    holder.rel_shijianguan.setVisibility(View.GONE);
                    setDoubleData(holder, mMemorialNewListBean);
                } else if (mMemorialType.equals("3")) {//烈士馆
                    holder.rel_detail.setVisibility(View.GONE);
                    holder.rel_detail_double.setVisibility(View.INVISIBLE);
                    holder.rel_lieshiguan.setVisibility(View.VISIBLE);
                    holder.rel_shijianguan.setVisibility(View.GONE);
                    setLieShiData(holder, mMemorialNewListBean);

                } else if (mMemorialType.equals("4")) {//事件馆
                    holder.rel_detail.setVisibility(View.GONE);
                    holder.rel_detail_double.setVisibility(View.INVISIBLE);
                    holder.rel_lieshiguan.setVisibility(View.GONE);
                    holder.rel_shijianguan.setVisibility(View.VISIBLE);
                    setShiJianData(holder, mMemorialNewListBean);
                } else {
                    holder.rel_detail.setVisibility(View.VISIBLE);
                    holder.rel_detail_double.setVisibility(View.INVISIBLE);
                    holder.rel_lieshiguan.setVisibility(View.GONE);
                    holder.rel_shijianguan.setVisibility(View.GONE);
                    setSingleData(holder, mMemorialNewListBean);
                }
            } else {
                // An empty memorialType shows no person panel at all.
                holder.rel_detail.setVisibility(View.GONE);
                holder.rel_detail_double.setVisibility(View.INVISIBLE);
                holder.rel_lieshiguan.setVisibility(View.GONE);
                holder.rel_shijianguan.setVisibility(View.GONE);

            }

            // categoryType chooses the scene: 10 shows rel_mb, 11 rel_ct, and any other value
            // neither. In each branch at most one long-light group is visible and running and the
            // others are stopped; every long-light view must hold an AnimationDrawable, since each
            // getDrawable result is cast without a check.
            if (mMemorialNewListBean.getCategoryType() == 10) {//墓碑

                holder.rel_mb.setVisibility(View.VISIBLE);
                holder.rel_ct.setVisibility(View.GONE);
                setMbData(holder, mMemorialNewListBean);

                // A long light picks its animation by message text; a text matching none of the
                // three names keeps the view's previous drawable, which is then started.
                if (mMemorialNewListBean.getLongLight() != null) {
                    holder.iv_mb_cmd.setVisibility(View.VISIBLE);
                    holder.iv_light_anim.setVisibility(View.GONE);
                    holder.iv_cmd.setVisibility(View.GONE);
                    holder.iv_cmd_second.setVisibility(View.GONE);
                    if (mMemorialNewListBean.getLongLight().getMsg().equals("普通烛台")) {
                        holder.iv_mb_cmd.setImageResource(R.drawable.light_anim_zj);
                    } else if (mMemorialNewListBean.getLongLight().getMsg().equals("莲花烛台")) {
                        holder.iv_mb_cmd.setImageResource(R.drawable.light_anim_pt);
                    } else if (mMemorialNewListBean.getLongLight().getMsg().equals("高级烛台")) {
                        holder.iv_mb_cmd.setImageResource(R.drawable.light_anim_gj);
                    }
                    // The drawable is read back after setImageResource, so the animation just set
                    // is the one started.
                    AnimationDrawable mAll = (AnimationDrawable) holder.iv_mb_cmd.getDrawable();
                    mAll.start();
                    ((AnimationDrawable) holder.iv_light_anim.getDrawable()).stop();
                    ((AnimationDrawable) holder.iv_cmd.getDrawable()).stop();
                    ((AnimationDrawable) holder.iv_cmd_second.getDrawable()).stop();
                } else {
                    holder.iv_mb_cmd.setVisibility(View.GONE);
                    holder.iv_light_anim.setVisibility(View.GONE);
                    holder.iv_cmd.setVisibility(View.GONE);
                    holder.iv_cmd_second.setVisibility(View.GONE);

                    ((AnimationDrawable) holder.iv_mb_cmd.getDrawable()).stop();
                    ((AnimationDrawable) holder.iv_light_anim.getDrawable()).stop();
                    ((AnimationDrawable) holder.iv_cmd.getDrawable()).stop();
                    ((AnimationDrawable) holder.iv_cmd_second.getDrawable()).stop();
                }

            } else if (mMemorialNewListBean.getCategoryType() == 11) {//牌位
                // In rel_ct the long light is shown as a pair, iv_cmd and iv_cmd_second, both
                // given the same animation.
                holder.rel_mb.setVisibility(View.GONE);
                holder.rel_ct.setVisibility(View.VISIBLE);
                setPwData(holder, mMemorialNewListBean);

                if (mMemorialNewListBean.getLongLight() != null) {
                    holder.iv_mb_cmd.setVisibility(View.GONE);
                    holder.iv_light_anim.setVisibility(View.GONE);
                    holder.iv_cmd.setVisibility(View.VISIBLE);
                    holder.iv_cmd_second.setVisibility(View.VISIBLE);
                    if (mMemorialNewListBean.getLongLight().getMsg().equals("普通烛台")) {
                        holder.iv_cmd.setImageResource(R.drawable.light_anim_zj);
                        holder.iv_cmd_second.setImageResource(R.drawable.light_anim_zj);
                    } else if (mMemorialNewListBean.getLongLight().getMsg().equals("莲花烛台")) {
                        holder.iv_cmd.setImageResource(R.drawable.light_anim_pt);
                        holder.iv_cmd_second.setImageResource(R.drawable.light_anim_pt);
                    } else if (mMemorialNewListBean.getLongLight().getMsg().equals("高级烛台")) {
                        holder.iv_cmd.setImageResource(R.drawable.light_anim_gj);
                        holder.iv_cmd_second.setImageResource(R.drawable.light_anim_gj);
                    }
                    ((AnimationDrawable) holder.iv_mb_cmd.getDrawable()).stop();
                    ((AnimationDrawable) holder.iv_light_anim.getDrawable()).stop();
                    ((AnimationDrawable) holder.iv_cmd.getDrawable()).start();
                    ((AnimationDrawable) holder.iv_cmd_second.getDrawable()).start();

                } else {
                    // Without a long light all four long-light views are hidden and stopped, as in
                    // the other two branches.
                    holder.iv_mb_cmd.setVisibility(View.GONE);
                    holder.iv_light_anim.setVisibility(View.GONE);
                    holder.iv_cmd.setVisibility(View.GONE);
                    holder.iv_cmd_second.setVisibility(View.GONE);

                    ((AnimationDrawable) holder.iv_mb_cmd.getDrawable()).stop();
                    ((AnimationDrawable) holder.iv_light_anim.getDrawable()).stop();
                    ((AnimationDrawable) holder.iv_cmd.getDrawable()).stop();
                    ((AnimationDrawable) holder.iv_cmd_second.getDrawable()).stop();
                }

            } else {

                // Without a scene the long light shows in iv_light_anim alone.
                if (mMemorialNewListBean.getLongLight() != null) {
                    holder.iv_mb_cmd.setVisibility(View.GONE);
                    holder.iv_light_anim.setVisibility(View.VISIBLE);
                    holder.iv_cmd.setVisibility(View.GONE);
                    holder.iv_cmd_second.setVisibility(View.GONE);
                    if (mMemorialNewListBean.getLongLight().getMsg().equals("普通烛台")) {
                        holder.iv_light_anim.setImageResource(R.drawable.light_anim_zj);
                    } else if (mMemorialNewListBean.getLongLight().getMsg().equals("莲花烛台")) {
                        holder.iv_light_anim.setImageResource(R.drawable.light_anim_pt);
                    } else if (mMemorialNewListBean.getLongLight().getMsg().equals("高级烛台")) {
                        holder.iv_light_anim.setImageResource(R.drawable.light_anim_gj);
                    }
                    ((AnimationDrawable) holder.iv_mb_cmd.getDrawable()).stop();
                    ((AnimationDrawable) holder.iv_light_anim.getDrawable()).start();
                    ((AnimationDrawable) holder.iv_cmd.getDrawable()).stop();
                    ((AnimationDrawable) holder.iv_cmd_second.getDrawable()).stop();
                } else {
                    holder.iv_mb_cmd.setVisibility(View.GONE);
                    holder.iv_light_anim.setVisibility(View.GONE);
                    holder.iv_cmd.setVisibility(View.GONE);
                    holder.iv_cmd_second.setVisibility(View.GONE);

                    ((AnimationDrawable) holder.iv_mb_cmd.getDrawable()).stop();
                    ((AnimationDrawable) holder.iv_light_anim.getDrawable()).stop();
                    ((AnimationDrawable) holder.iv_cmd.getDrawable()).stop();
                    ((AnimationDrawable) holder.iv_cmd_second.getDrawable()).stop();
                }

                holder.rel_mb.setVisibility(View.GONE);
                holder.rel_ct.setVisibility(View.GONE);
            }

            // memorialCategory "1" shows the llMemorialUp banner with payName and a text chosen by
            // payType ("1" gives "续费了高级馆", anything else "将普通馆升高级馆"), hides iv_level_up and shows
            // iv_gaojiguan. Any other non-empty value shows only iv_level_up, and an empty value
            // hides all three.
            if (!TextUtils.isEmpty(mMemorialNewListBean.getMemorialCategory())) {
                if (mMemorialNewListBean.getMemorialCategory().equals("1")) {
                    holder.llMemorialUp.setVisibility(View.VISIBLE);
                    holder.tv_memorial_up_name.setText(mMemorialNewListBean.getPayName());
                    if (!TextUtils.isEmpty(mMemorialNewListBean.getPayType()) && mMemorialNewListBean.getPayType().equals("1")) {
                        holder.tv_memorial_up_content.setText("续费了高级馆");
                    } else {
                        holder.tv_memorial_up_content.setText("将普通馆升高级馆");
                    }
                    holder.iv_level_up.setVisibility(View.GONE);
                    holder.iv_gaojiguan.setVisibility(View.VISIBLE);
                } else {
                    holder.llMemorialUp.setVisibility(View.GONE);
                    holder.iv_level_up.setVisibility(View.VISIBLE);
                    holder.iv_gaojiguan.setVisibility(View.GONE);
                }
            } else {
                holder.llMemorialUp.setVisibility(View.GONE);
                holder.iv_level_up.setVisibility(View.GONE);
                holder.iv_gaojiguan.setVisibility(View.GONE);
            }


            if (mMemorialNewListBean.getIsMemory() != 1) {
                holder.iv_xiang.setVisibility(View.GONE);
                holder.iv_double_xiang.setVisibility(View.GONE);
                holder.iv_lieshiguan_xiang.setVisibility(View.GONE);
                holder.iv_shijianguan_xiang.setVisibility(View.GONE);
            }



            // The final state of the four xiang images depends on memorialCategory alone: "1"
            // shows them, anything else hides them.
            if ("1".equals(mMemorialNewListBean.getMemorialCategory())) {//高级馆
                holder.iv_xiang.setVisibility(View.VISIBLE);
                holder.iv_double_xiang.setVisibility(View.VISIBLE);
                holder.iv_lieshiguan_xiang.setVisibility(View.VISIBLE);
                holder.iv_shijianguan_xiang.setVisibility(View.VISIBLE);
            } else {
                holder.iv_xiang.setVisibility(View.GONE);
                holder.iv_double_xiang.setVisibility(View.GONE);
                holder.iv_lieshiguan_xiang.setVisibility(View.GONE);
                holder.iv_shijianguan_xiang.setVisibility(View.GONE);
            }

            // Draws the bean's qrcode text as a 400 by 400 QR bitmap for iv_code; a null bitmap
            // shows the placeholder image, and a WriterException leaves iv_code as the previous
            // bind set it.
            try {
                Bitmap erweima = CodeCreator.createQRCode(mMemorialNewListBean.getQrcode(), 400, 400, null);
                if (erweima != null) {
                    holder.iv_code.setImageBitmap(erweima);
                } else {
                    holder.iv_code.setImageResource(R.mipmap.wode_erweima_zhanweitu);
                }
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Refreshes the three counters and the collection icon; setData and payload code 6 both call
     * it. Only the icon in the panel matching memorialType is redrawn ("1" double, "3" lieshiguan,
     * "4" shijianguan, anything else single), the same choice setData makes for the panels.
     */
    public void setNumData(ViewHolder holder, MemorialNewListBean mMemorialNewListBean) {
        holder.tv_lazhu.setText(mMemorialNewListBean.getMemoryNumber());
        holder.tv_liuyan.setText(mMemorialNewListBean.getGuestbookCount());
        holder.tv_jingxiandan.setText(mMemorialNewListBean.getBuyCount());
        if ("1".equals(mMemorialNewListBean.getIsCollection())) {
            if ("1".equals(mMemorialNewListBean.getMemorialType())) {
                holder.iv_double_collection.setImageResource(R.mipmap.jinianguan_yishouchang);
            } else if ("3".equals(mMemorialNewListBean.getMemorialType())) {
                holder.iv_lieshiguan_collection.setImageResource(R.mipmap.jinianguan_yishouchang);

            } else if ("4".equals(mMemorialNewListBean.getMemorialType())) {
                holder.iv_shijianguan_collection.setImageResource(R.mipmap.jinianguan_yishouchang);
            } else {
                holder.iv_collection.setImageResource(R.mipmap.jinianguan_yishouchang);
            }
        } else {
            if ("1".equals(mMemorialNewListBean.getMemorialType())) {
                holder.iv_double_collection.setImageResource(R.mipmap.jinianguan_shoucang);
            } else if ("3".equals(mMemorialNewListBean.getMemorialType())) {
                holder.iv_lieshiguan_collection.setImageResource(R.mipmap.jinianguan_shoucang);

            } else if ("4".equals(mMemorialNewListBean.getMemorialType())) {
                holder.iv_shijianguan_collection.setImageResource(R.mipmap.jinianguan_shoucang);
            } else {
                holder.iv_collection.setImageResource(R.mipmap.jinianguan_shoucang);
            }
        }
    }

    /**
     * Sets up the single panel: records type 0, anchors rel_vr above rel_detail and restores the
     * expanded or collapsed size from isShowDetail, using the tap handler's sizes. Person data
     * comes from relationMap entry 0; a null or empty map leaves the texts from the previous bind.
     */
    public void setSingleData(ViewHolder holder, MemorialNewListBean mMemorialNewListBean) {
        currentMemorialType = 0;
        RelativeLayout.LayoutParams rel = (RelativeLayout.LayoutParams) holder.rel_vr.getLayoutParams();
        // addRule edits rel_vr's existing params; a rule verb holds one anchor, so a later bind of
        // another type moves the ABOVE anchor instead of adding a second one.
        rel.addRule(RelativeLayout.ABOVE, holder.rel_detail.getId());
        if (mMemorialNewListBean.isShowDetail()) {
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(context, 368f));
            params1.setMargins(PixelUtil.dip2px(context, 18f), 0, PixelUtil.dip2px(context, 18f), PixelUtil.dip2px(context, 0f));
            params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            holder.rel_detail.setLayoutParams(params1);
            holder.scrollView_single.setVisibility(View.VISIBLE);
        } else {
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(context, 128f));
            params1.setMargins(PixelUtil.dip2px(context, 18f), 0, PixelUtil.dip2px(context, 18f), PixelUtil.dip2px(context, 84f));
            params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            holder.rel_detail.setLayoutParams(params1);
            holder.scrollView_single.setVisibility(View.GONE);
        }


        if (mMemorialNewListBean.getRelationMap() != null && mMemorialNewListBean.getRelationMap().size() > 0) {
            NewRelationMapBean relationMapBean = mMemorialNewListBean.getRelationMap().get(0);
            if (relationMapBean != null) {
                // The appellation goes in parentheses after the name, e.g. name "A" and
                // appellation "B" give "A(B)"; an empty appellation shows the name alone.
                if (!TextUtils.isEmpty(relationMapBean.getAppellation())) {
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(relationMapBean.getName()).append("(").append(relationMapBean.getAppellation()).append(")");
                    holder.tv_name.setText(buffer.toString());
                } else {
                    holder.tv_name.setText(relationMapBean.getName());
                }
                // Builds the sex-and-dates line: "WOMAN" gives 女 and anything else, null included,
                // gives 男; each side prefers the dynasty name, then the date, then 未知. Example:
                // sex "WOMAN", no dynasty, birthday "X", and neither death dynasty nor deathday
                // give "女 X - 未知".
                StringBuffer singleSex = new StringBuffer();
                if (!TextUtils.isEmpty(relationMapBean.getSex()) && "WOMAN".equals(relationMapBean.getSex())) {
                    singleSex.append("女 ");
                } else {
                    singleSex.append("男 ");
                }

                if (!TextUtils.isEmpty(relationMapBean.getDynastyName())) {
                    singleSex.append(relationMapBean.getDynastyName());
                } else {
                    if (!TextUtils.isEmpty(relationMapBean.getBirthday())) {
                        singleSex.append(relationMapBean.getBirthday());
                    } else {
                        singleSex.append("未知");
                    }
                }
                singleSex.append(" - ");

                if (!TextUtils.isEmpty(relationMapBean.getDeathDynastyName())) {
                    singleSex.append(relationMapBean.getDeathDynastyName());
                } else {
                    if (!TextUtils.isEmpty(relationMapBean.getDeathday())) {
                        singleSex.append(relationMapBean.getDeathday());
                    } else {
                        singleSex.append("未知");
                    }
                }
                holder.tv_sex.setText(singleSex.toString());

                // The labels below stay even when their value is empty, so each line still shows
                // its label; only the death time is cleared to an empty string.
                if (!TextUtils.isEmpty(relationMapBean.getDeathTime())) {
                    holder.tv_death_num.setText(relationMapBean.getDeathTime());
                } else {
                    holder.tv_death_num.setText("");
                }

                if (!TextUtils.isEmpty(relationMapBean.getGraveaplaceName())) {
                    holder.tv_anzangdi.setText("安葬地：" + relationMapBean.getGraveaplaceName());
                } else {
                    holder.tv_anzangdi.setText("安葬地：");
                }

                if (!TextUtils.isEmpty(relationMapBean.getDeathCause())) {
                    holder.tv_more_single_deadcause.setText("离世原因：" + relationMapBean.getDeathCause());
                } else {
                    holder.tv_more_single_deadcause.setText("离世原因：");
                }

                if (!TextUtils.isEmpty(relationMapBean.getBirthplaceName())) {
                    holder.tv_more_single_birthplace.setText("出生地：" + relationMapBean.getBirthplaceName());
                } else {
                    holder.tv_more_single_birthplace.setText("出生地：");
                }

                if (!TextUtils.isEmpty(relationMapBean.getSynopsis())) {
                    holder.tv_more_single_msg.setText("逝者信息：" + relationMapBean.getSynopsis());
                } else {
                    holder.tv_more_single_msg.setText("逝者信息：");
                }


                // Avatar rules: a value starting with "http" is loaded with corner radius 5 and a
                // placeholder picked by sex; any other non-empty value is taken as a mipmap name
                // with "1" appended and resolved with getIdentifier, so "abc" looks for abc1 and
                // an unknown name resolves to 0; an empty value shows the sex placeholder.
                if (!TextUtils.isEmpty(relationMapBean.getAvatarUri())) {
                    if (relationMapBean.getAvatarUri().startsWith("http")) {
                        if ("WOMAN".equals(relationMapBean.getSex())) {
                            GlideUtils.loadCornerImage(context, relationMapBean.getAvatarUri(), holder.iv_single_icon, 5, R.mipmap.jinianguan_zhanwei_02, 200);
                        } else {
                            GlideUtils.loadCornerImage(context, relationMapBean.getAvatarUri(), holder.iv_single_icon, 5, R.mipmap.jinianguan_zhanwei_01, 200);
                        }
                    } else {
                        holder.iv_single_icon.setImageResource(context.getResources().getIdentifier(relationMapBean.getAvatarUri() + "1", "mipmap", context.getPackageName()));
                    }
                } else {
                    if ("WOMAN".equals(relationMapBean.getSex())) {
                        GlideUtils.loadResImage(context, holder.iv_single_icon, R.mipmap.jinianguan_zhanwei_02, 200, 200);
                    } else {
                        GlideUtils.loadResImage(context, holder.iv_single_icon, R.mipmap.jinianguan_zhanwei_01, 200, 200);
                    }
                }


                // Type "2" is labelled 名人馆; every other type reaching this panel gets 单人馆.
                if ("2".equals(mMemorialNewListBean.getMemorialType())) {
                    holder.tv_single_type.setText("名人馆");
                } else {
                    holder.tv_single_type.setText("单人馆");
                }
            }
        }
    }

    /**
     * Sets up the double panel from relationMap entries 0 and 1, writing each name into both the
     * short and the detail name views, records type 1 and anchors rel_vr above the double panel.
     */
    public void setDoubleData(ViewHolder holder, MemorialNewListBean mMemorialNewListBean) {
        currentMemorialType = 1;
        RelativeLayout.LayoutParams rel = (RelativeLayout.LayoutParams) holder.rel_vr.getLayoutParams();
        rel.addRule(RelativeLayout.ABOVE, holder.rel_detail_double.getId());
        if (mMemorialNewListBean.getRelationMap() != null && mMemorialNewListBean.getRelationMap().size() > 0) {
            NewRelationMapBean relationMapBean = mMemorialNewListBean.getRelationMap().get(0);
            if (relationMapBean != null) {
                if (!TextUtils.isEmpty(relationMapBean.getAppellation())) {
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(relationMapBean.getName()).append("(").append(relationMapBean.getAppellation()).append(")");
                    holder.tv_doubleone_name.setText(buffer.toString());
                    holder.tv_more_doubleone_name.setText(buffer.toString());
                } else {
                    holder.tv_doubleone_name.setText(relationMapBean.getName());
                    holder.tv_more_doubleone_name.setText(relationMapBean.getName());
                }
                // The same sex-and-dates rule as the single panel, for the first person.
                StringBuffer doubleOneSex = new StringBuffer();
                if (!TextUtils.isEmpty(relationMapBean.getSex()) && "WOMAN".equals(relationMapBean.getSex())) {
                    doubleOneSex.append("女 ");
                } else {
                    doubleOneSex.append("男 ");
                }

                if (!TextUtils.isEmpty(relationMapBean.getDynastyName())) {
                    doubleOneSex.append(relationMapBean.getDynastyName());
                } else {
                    if (!TextUtils.isEmpty(relationMapBean.getBirthday())) {
                        doubleOneSex.append(relationMapBean.getBirthday());
                    } else {
                        doubleOneSex.append("未知");
                    }
                }
                doubleOneSex.append(" - ");

                if (!TextUtils.isEmpty(relationMapBean.getDeathDynastyName())) {
                    doubleOneSex.append(relationMapBean.getDeathDynastyName());
                } else {
                    if (!TextUtils.isEmpty(relationMapBean.getDeathday())) {
                        doubleOneSex.append(relationMapBean.getDeathday());
                    } else {
                        doubleOneSex.append("未知");
                    }
                }
                holder.tv_doubleone_sex.setText(doubleOneSex.toString());

                if (!TextUtils.isEmpty(relationMapBean.getDeathTime())) {
                    holder.tv_doubleone_death_num.setText(relationMapBean.getDeathTime());
                } else {
                    holder.tv_doubleone_death_num.setText("");
                }

                if (!TextUtils.isEmpty(relationMapBean.getGraveaplaceName())) {
                    holder.tv_doubleone_anzangdi.setText("安葬地：" + relationMapBean.getGraveaplaceName());
                } else {
                    holder.tv_doubleone_anzangdi.setText("安葬地：");
                }

                if (!TextUtils.isEmpty(relationMapBean.getDeathCause())) {
                    holder.tv_more_doubleone_deadcause.setText("离世原因：" + relationMapBean.getDeathCause());
                } else {
                    holder.tv_more_doubleone_deadcause.setText("离世原因：");
                }

                if (!TextUtils.isEmpty(relationMapBean.getBirthplaceName())) {
                    holder.tv_more_doubleone_birthplace.setText("出生地：" + relationMapBean.getBirthplaceName());
                } else {
                    holder.tv_more_doubleone_birthplace.setText("出生地：");
                }

                if (!TextUtils.isEmpty(relationMapBean.getSynopsis())) {
                    holder.tv_more_doubleone_msg.setText("逝者信息：" + relationMapBean.getSynopsis());
                } else {
                    holder.tv_more_doubleone_msg.setText("逝者信息：");
                }

                // The avatar rule matches the single panel: http URL with corner radius, otherwise
                // a mipmap name with "1" appended, otherwise the sex placeholder.
                if (!TextUtils.isEmpty(relationMapBean.getAvatarUri())) {
                    if (relationMapBean.getAvatarUri().startsWith("http")) {
                        if ("WOMAN".equals(relationMapBean.getSex())) {
                            GlideUtils.loadCornerImage(context, relationMapBean.getAvatarUri(), holder.iv_doubleone_icon, 5, R.mipmap.jinianguan_zhanwei_02, 200);
                        } else {
                            GlideUtils.loadCornerImage(context, relationMapBean.getAvatarUri(), holder.iv_doubleone_icon, 5, R.mipmap.jinianguan_zhanwei_01, 200);
                        }
                    } else {
                        holder.iv_doubleone_icon.setImageResource(context.getResources().getIdentifier(relationMapBean.getAvatarUri() + "1", "mipmap", context.getPackageName()));
                    }
                } else {
                    if ("WOMAN".equals(relationMapBean.getSex())) {
                        GlideUtils.loadResImage(context, holder.iv_doubleone_icon, R.mipmap.jinianguan_zhanwei_02, 200, 200);
                    } else {
                        GlideUtils.loadResImage(context, holder.iv_doubleone_icon, R.mipmap.jinianguan_zhanwei_01, 200, 200);
                    }
                }

            }

            // The second person is optional here, as in the icon tap handler in onBindViewHolder.
            if (mMemorialNewListBean.getRelationMap().size() > 1) {
                // The second person gets the same formatting as the first, written into the
                // doubletwo views.
                NewRelationMapBean relationMapBean2 = mMemorialNewListBean.getRelationMap().get(1);
                if (relationMapBean2 != null) {
                    if (!TextUtils.isEmpty(relationMapBean2.getAppellation())) {
                        StringBuffer buffer = new StringBuffer();
                        buffer.append(relationMapBean2.getName()).append("(").append(relationMapBean2.getAppellation()).append(")");
                        holder.tv_doubletwo_name.setText(buffer.toString());
                        holder.tv_more_doubletwo_name.setText(buffer.toString());
                    } else {
                        holder.tv_doubletwo_name.setText(relationMapBean2.getName());
                        holder.tv_more_doubletwo_name.setText(relationMapBean2.getName());
                    }

                    StringBuffer doubleTwoSex = new StringBuffer();
                    if (!TextUtils.isEmpty(relationMapBean2.getSex()) && "WOMAN".equals(relationMapBean2.getSex())) {
                        doubleTwoSex.append("女 ");
                    } else {
                        doubleTwoSex.append("男 ");
                    }

                    if (!TextUtils.isEmpty(relationMapBean2.getDynastyName())) {
                        doubleTwoSex.append(relationMapBean2.getDynastyName());
                    } else {
                        if (!TextUtils.isEmpty(relationMapBean2.getBirthday())) {
                            doubleTwoSex.append(relationMapBean2.getBirthday());
                        } else {
                            doubleTwoSex.append("未知");
                        }
                    }
                    doubleTwoSex.append(" - ");

                    if (!TextUtils.isEmpty(relationMapBean2.getDeathDynastyName())) {
                        doubleTwoSex.append(relationMapBean2.getDeathDynastyName());
                    } else {
                        if (!TextUtils.isEmpty(relationMapBean2.getDeathday())) {
                            doubleTwoSex.append(relationMapBean2.getDeathday());
                        } else {
                            doubleTwoSex.append("未知");
                        }
                    }
                    holder.tv_doubletwo_sex.setText(doubleTwoSex.toString());


                    if (!TextUtils.isEmpty(relationMapBean2.getDeathTime())) {
                        holder.tv_doubletwo_death_num.setText(relationMapBean2.getDeathTime());
                    } else {
                        holder.tv_doubletwo_death_num.setText("");
                    }

                    if (!TextUtils.isEmpty(relationMapBean2.getGraveaplaceName())) {
                        holder.tv_doubletwo_anzangdi.setText("安葬地：" + relationMapBean2.getGraveaplaceName());
                    } else {
                        holder.tv_doubletwo_anzangdi.setText("安葬地：");
                    }

                    if (!TextUtils.isEmpty(relationMapBean2.getDeathCause())) {
                        holder.tv_more_doubletwo_deadcause.setText("离世原因：" + relationMapBean2.getDeathCause());
                    } else {
                        holder.tv_more_doubletwo_deadcause.setText("离世原因：");
                    }

                    if (!TextUtils.isEmpty(relationMapBean2.getBirthplaceName())) {
                        holder.tv_more_doubletwo_birthplace.setText("出生地：" + relationMapBean2.getBirthplaceName());
                    } else {
                        holder.tv_more_doubletwo_birthplace.setText("出生地：");
                    }

                    if (!TextUtils.isEmpty(relationMapBean2.getSynopsis())) {
                        holder.tv_more_doubletwo_msg.setText("逝者信息：" + relationMapBean2.getSynopsis());
                    } else {
                        holder.tv_more_doubletwo_msg.setText("逝者信息：");
                    }


                    if (!TextUtils.isEmpty(relationMapBean2.getAvatarUri())) {
                        if (relationMapBean2.getAvatarUri().startsWith("http")) {
                            if ("WOMAN".equals(relationMapBean2.getSex())) {
                                GlideUtils.loadCornerImage(context, relationMapBean2.getAvatarUri(), holder.iv_doubletwo_icon, 5, R.mipmap.jinianguan_zhanwei_02, 200);
                            } else {
                                GlideUtils.loadCornerImage(context, relationMapBean2.getAvatarUri(), holder.iv_doubletwo_icon, 5, R.mipmap.jinianguan_zhanwei_01, 200);
                            }
                        } else {
                            holder.iv_doubletwo_icon.setImageResource(context.getResources().getIdentifier(relationMapBean2.getAvatarUri() + "1", "mipmap", context.getPackageName()));
                        }
                    } else {
                        if ("WOMAN".equals(relationMapBean2.getSex())) {
                            GlideUtils.loadResImage(context, holder.iv_doubletwo_icon, R.mipmap.jinianguan_zhanwei_02, 200, 200);
                        } else {
                            GlideUtils.loadResImage(context, holder.iv_doubletwo_icon, R.mipmap.jinianguan_zhanwei_01, 200, 200);
                        }
                    }

                }
            }
        }
    }

    /**
     * Sets up the shijianguan panel: records type 3, anchors rel_vr above it and restores the
     * expanded state from isShowShijianDetail. The title is the memorial name rather than a
     * person's name, the member line shows gmtEvent, and the location line is "所在地：" followed by
     * areaName.
     */
    public void setShiJianData(ViewHolder holder, MemorialNewListBean mMemorialNewListBean) {
        currentMemorialType = 3;
        RelativeLayout.LayoutParams rel = (RelativeLayout.LayoutParams) holder.rel_vr.getLayoutParams();
        rel.addRule(RelativeLayout.ABOVE, holder.rel_shijianguan.getId());
        if (mMemorialNewListBean.isShowShijianDetail()) {
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(context, 368f));
            params1.setMargins(PixelUtil.dip2px(context, 18f), 0, PixelUtil.dip2px(context, 18f), PixelUtil.dip2px(context, 0f));
            params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            holder.rel_shijianguan.setLayoutParams(params1);
            holder.scrollView_shijian.setVisibility(View.VISIBLE);
        } else {
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(context, 128f));
            params1.setMargins(PixelUtil.dip2px(context, 18f), 0, PixelUtil.dip2px(context, 18f), PixelUtil.dip2px(context, 84f));
            params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            holder.rel_shijianguan.setLayoutParams(params1);
            holder.scrollView_shijian.setVisibility(View.GONE);
        }
        if (mMemorialNewListBean.getRelationMap() != null && mMemorialNewListBean.getRelationMap().size() > 0) {
            NewRelationMapBean relationMapBean = mMemorialNewListBean.getRelationMap().get(0);
            // The title is written before the null check on the entry, so a null first entry still
            // updates the title and leaves the other views unchanged.
            holder.tv_shijianguan_name.setText(mMemorialNewListBean.getMemorialName());
            if (relationMapBean != null) {
                if (!TextUtils.isEmpty(relationMapBean.getGmtEvent())) {
                    holder.tv_shijianguan_member.setText(relationMapBean.getGmtEvent());
                } else {
                    holder.tv_shijianguan_member.setText("");
                }

                if (!TextUtils.isEmpty(relationMapBean.getAreaName())) {
                    holder.tv_shijianguan_anzangdi.setText("所在地：" + relationMapBean.getAreaName());
                } else {
                    holder.tv_shijianguan_anzangdi.setText("所在地：");
                }

                // The avatar rule matches the other panels, including the placeholder picked by
                // sex.
                if (!TextUtils.isEmpty(relationMapBean.getAvatarUri())) {
                    if (relationMapBean.getAvatarUri().startsWith("http")) {
                        if ("WOMAN".equals(relationMapBean.getSex())) {
                            GlideUtils.loadCornerImage(context, relationMapBean.getAvatarUri(), holder.iv_shijian_icon, 5, R.mipmap.jinianguan_zhanwei_02, 200);
                        } else {
                            GlideUtils.loadCornerImage(context, relationMapBean.getAvatarUri(), holder.iv_shijian_icon, 5, R.mipmap.jinianguan_zhanwei_01, 200);
                        }
                    } else {
                        holder.iv_shijian_icon.setImageResource(context.getResources().getIdentifier(relationMapBean.getAvatarUri() + "1", "mipmap", context.getPackageName()));
                    }
                } else {
                    if ("WOMAN".equals(relationMapBean.getSex())) {
                        GlideUtils.loadResImage(context, holder.iv_shijian_icon, R.mipmap.jinianguan_zhanwei_02, 200, 200);
                    } else {
                        GlideUtils.loadResImage(context, holder.iv_shijian_icon, R.mipmap.jinianguan_zhanwei_01, 200, 200);
                    }
                }


                if (!TextUtils.isEmpty(relationMapBean.getSynopsis())) {
                    holder.tv_shijian_msg.setText(relationMapBean.getSynopsis());
                } else {
                    holder.tv_shijian_msg.setText("");
                }
            }
        }
    }

    /**
     * Sets up the lieshiguan panel: records type 4, anchors rel_vr above it and restores the
     * expanded state from isShowLieshiDetail. The member line is set to the fixed text "烈士名单", the
     * view whose tap opens AllMartyrActivity, and tv_lieshi_msg shows the first entry's synopsis.
     */
    public void setLieShiData(ViewHolder holder, MemorialNewListBean mMemorialNewListBean) {
        currentMemorialType = 4;
        RelativeLayout.LayoutParams rel = (RelativeLayout.LayoutParams) holder.rel_vr.getLayoutParams();
        rel.addRule(RelativeLayout.ABOVE, holder.rel_lieshiguan.getId());
        if (mMemorialNewListBean.isShowLieshiDetail()) {
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(context, 368f));
            params1.setMargins(PixelUtil.dip2px(context, 18f), 0, PixelUtil.dip2px(context, 18f), PixelUtil.dip2px(context, 0f));
            params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            holder.rel_lieshiguan.setLayoutParams(params1);
            holder.scrollView_lieshi.setVisibility(View.VISIBLE);
        } else {
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(context, 128f));
            params1.setMargins(PixelUtil.dip2px(context, 18f), 0, PixelUtil.dip2px(context, 18f), PixelUtil.dip2px(context, 84f));
            params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            holder.rel_lieshiguan.setLayoutParams(params1);
            holder.scrollView_lieshi.setVisibility(View.GONE);
        }
        if (mMemorialNewListBean.getRelationMap() != null && mMemorialNewListBean.getRelationMap().size() > 0) {
            NewRelationMapBean relationMapBean = mMemorialNewListBean.getRelationMap().get(0);
            if (relationMapBean != null) {
                if (!TextUtils.isEmpty(mMemorialNewListBean.getMemorialName())) {
                    holder.tv_lieshiguan_name.setText(mMemorialNewListBean.getMemorialName());
                } else {
                    holder.tv_lieshiguan_name.setText("");
                }

                holder.tv_lieshiguan_member.setText("烈士名单");

                if (!TextUtils.isEmpty(relationMapBean.getAreaName())) {
                    holder.tv_lieshiguan_anzangdi.setText("所在地：" + relationMapBean.getAreaName());
                } else {
                    holder.tv_lieshiguan_anzangdi.setText("所在地：");
                }

                if (!TextUtils.isEmpty(relationMapBean.getAvatarUri())) {
                    if (relationMapBean.getAvatarUri().startsWith("http")) {
                        if ("WOMAN".equals(relationMapBean.getSex())) {
                            GlideUtils.loadCornerImage(context, relationMapBean.getAvatarUri(), holder.iv_lieshi_icon, 5, R.mipmap.jinianguan_zhanwei_02, 200);
                        } else {
                            GlideUtils.loadCornerImage(context, relationMapBean.getAvatarUri(), holder.iv_lieshi_icon, 5, R.mipmap.jinianguan_zhanwei_01, 200);
                        }
                    } else {
                        holder.iv_lieshi_icon.setImageResource(context.getResources().getIdentifier(relationMapBean.getAvatarUri() + "1", "mipmap", context.getPackageName()));
                    }
                } else {
                    if ("WOMAN".equals(relationMapBean.getSex())) {
                        GlideUtils.loadResImage(context, holder.iv_lieshi_icon, R.mipmap.jinianguan_zhanwei_02, 200, 200);
                    } else {
                        GlideUtils.loadResImage(context, holder.iv_lieshi_icon, R.mipmap.jinianguan_zhanwei_01, 200, 200);
                    }
                }


                if (!TextUtils.isEmpty(relationMapBean.getSynopsis())) {
                    holder.tv_lieshi_msg.setText(relationMapBean.getSynopsis());
                } else {
                    holder.tv_lieshi_msg.setText("");
                }
            }
        }
    }

    /**
     * Fills the rel_ct scene: the first entry's name in the kaiti font from assets, its avatar
     * without rounded corners, the table and pw images, and up to five goods images.
     */
    public void setPwData(ViewHolder holder, MemorialNewListBean mMemorialNewListBean) {
        if (mMemorialNewListBean.getRelationMap() != null && mMemorialNewListBean.getRelationMap().size() > 0) {
            NewRelationMapBean relationMapBean = mMemorialNewListBean.getRelationMap().get(0);
            // createFromAsset reads the font file again on every bind.
            holder.tv_ct_name.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/kaiti.ttf"));
            holder.tv_ct_name.setText(relationMapBean.getName());
            if (!TextUtils.isEmpty(relationMapBean.getAvatarUri())) {
                if (relationMapBean.getAvatarUri().startsWith("http")) {
                    if ("WOMAN".equals(relationMapBean.getSex()))
                        GlideUtils.loadImage(context, mMemorialNewListBean.getRelationMap().get(0).getAvatarUri(), holder.iv_ct_tx, R.mipmap.jinianguan_zhanwei_02);
                    else {
                        GlideUtils.loadImage(context, mMemorialNewListBean.getRelationMap().get(0).getAvatarUri(), holder.iv_ct_tx, R.mipmap.jinianguan_zhanwei_01);
                    }
                } else {
                    // Non-URL avatars use the same name-plus-"1" mipmap lookup as the panels.
                    holder.iv_ct_tx.setImageResource(context.getResources().getIdentifier(relationMapBean.getAvatarUri() + "1", "mipmap", context.getPackageName()));

                }
            } else {
                if ("WOMAN".equals(relationMapBean.getSex())) {
                    GlideUtils.loadResImage(context, holder.iv_ct_tx, R.mipmap.jinianguan_zhanwei_02, 200, 200);
                } else {
                    GlideUtils.loadResImage(context, holder.iv_ct_tx, R.mipmap.jinianguan_zhanwei_01, 200, 200);
                }
            }
        }

        // stickMBUrl is drawn into iv_zuozi here with jng_bg_zhuozi as fallback; when the URL is
        // empty the fallback is set as the view's background, not its image.
        if (!TextUtils.isEmpty(mMemorialNewListBean.getStickMBUrl())) {
            GlideUtils.loadImage(context, mMemorialNewListBean.getStickMBUrl(), holder.iv_zuozi, R.mipmap.jng_bg_zhuozi);
        } else {
            holder.iv_zuozi.setBackgroundResource(R.mipmap.jng_bg_zhuozi);
        }


        // pwUrl gives the iv_ct_pw image, with the same background fallback rule.
        if (!TextUtils.isEmpty(mMemorialNewListBean.getPwUrl())) {
            GlideUtils.loadImage(context, mMemorialNewListBean.getPwUrl(), holder.iv_ct_pw, R.mipmap.jng_bg_pw);
        } else {
            holder.iv_ct_pw.setBackgroundResource(R.mipmap.jng_bg_pw);
        }

        // Goods slots fill from the front: a list of n items shows the first n slots and hides the
        // rest, so three items fill slots one to three and hide four and five. A size above five
        // matches no case and changes no slot while the container stays visible; a null or empty
        // list hides the container.
        if (mMemorialNewListBean.getStickCommodityList() != null && mMemorialNewListBean.getStickCommodityList().size() > 0) {
            holder.ll_ct_goods.setVisibility(View.VISIBLE);
            switch (mMemorialNewListBean.getStickCommodityList().size()) {
                case 1:
                    holder.iv_firgoods_ct.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(0).getUrl(), holder.iv_firgoods_ct, R.mipmap.goods_tz);
                    holder.iv_secgoods_ct.setVisibility(View.GONE);
                    holder.iv_thirdgoods_ct.setVisibility(View.GONE);
                    holder.iv_fourgoods_ct.setVisibility(View.GONE);
                    holder.iv_fivegoods_ct.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.iv_firgoods_ct.setVisibility(View.VISIBLE);
                    holder.iv_secgoods_ct.setVisibility(View.VISIBLE);
                    holder.iv_thirdgoods_ct.setVisibility(View.GONE);
                    holder.iv_fourgoods_ct.setVisibility(View.GONE);
                    holder.iv_fivegoods_ct.setVisibility(View.GONE);

                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(0).getUrl(), holder.iv_firgoods_ct, R.mipmap.goods_tz);
                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(1).getUrl(), holder.iv_secgoods_ct, R.mipmap.goods_tz);
                    break;
                case 3:
                    holder.iv_firgoods_ct.setVisibility(View.VISIBLE);
                    holder.iv_secgoods_ct.setVisibility(View.VISIBLE);
                    holder.iv_thirdgoods_ct.setVisibility(View.VISIBLE);
                    holder.iv_fourgoods_ct.setVisibility(View.GONE);
                    holder.iv_fivegoods_ct.setVisibility(View.GONE);

                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(0).getUrl(), holder.iv_firgoods_ct, R.mipmap.goods_tz);
                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(1).getUrl(), holder.iv_secgoods_ct, R.mipmap.goods_tz);
                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(2).getUrl(), holder.iv_thirdgoods_ct, R.mipmap.goods_tz);
                    break;
                case 4:
                    holder.iv_firgoods_ct.setVisibility(View.VISIBLE);
                    holder.iv_secgoods_ct.setVisibility(View.VISIBLE);
                    holder.iv_thirdgoods_ct.setVisibility(View.VISIBLE);
                    holder.iv_fourgoods_ct.setVisibility(View.VISIBLE);
                    holder.iv_fivegoods_ct.setVisibility(View.GONE);

                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(0).getUrl(), holder.iv_firgoods_ct, R.mipmap.goods_tz);
                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(1).getUrl(), holder.iv_secgoods_ct, R.mipmap.goods_tz);
                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(2).getUrl(), holder.iv_thirdgoods_ct, R.mipmap.goods_tz);
                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(3).getUrl(), holder.iv_fourgoods_ct, R.mipmap.goods_tz);
                    break;
                case 5:
                    holder.iv_firgoods_ct.setVisibility(View.VISIBLE);
                    holder.iv_secgoods_ct.setVisibility(View.VISIBLE);
                    holder.iv_thirdgoods_ct.setVisibility(View.VISIBLE);
                    holder.iv_fourgoods_ct.setVisibility(View.VISIBLE);
                    holder.iv_fivegoods_ct.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(0).getUrl(), holder.iv_firgoods_ct, R.mipmap.goods_tz);
                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(1).getUrl(), holder.iv_secgoods_ct, R.mipmap.goods_tz);
                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(2).getUrl(), holder.iv_thirdgoods_ct, R.mipmap.goods_tz);
                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(3).getUrl(), holder.iv_fourgoods_ct, R.mipmap.goods_tz);
                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(4).getUrl(), holder.iv_fivegoods_ct, R.mipmap.goods_tz);
                    break;
                default:
                    break;

            }
        } else {
            holder.ll_ct_goods.setVisibility(View.GONE);
        }
    }


    /**
     * Fills the tombstone scene. Without a relationMap entry the birth and death lines show
     * their "未知" texts.
     */
    public void setMbData(ViewHolder holder, MemorialNewListBean mMemorialNewListBean) {
        // The first relationMap entry supplies the name, in the kaiti font, and the avatar with
        // the same rules as rel_ct.
        if (mMemorialNewListBean.getRelationMap() != null && mMemorialNewListBean.getRelationMap().size() > 0) {
            NewRelationMapBean relationMapBean = mMemorialNewListBean.getRelationMap().get(0);
            holder.tv_mb_name.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/kaiti.ttf"));
            holder.tv_mb_name.setText(relationMapBean.getName());
            if (!TextUtils.isEmpty(relationMapBean.getAvatarUri())) {
                if (relationMapBean.getAvatarUri().startsWith("http")) {
                    if ("WOMAN".equals(relationMapBean.getSex()))
                        GlideUtils.loadImage(context, mMemorialNewListBean.getRelationMap().get(0).getAvatarUri(), holder.iv_mb_avatar, R.mipmap.jinianguan_zhanwei_02);
                    else {
                        GlideUtils.loadImage(context, mMemorialNewListBean.getRelationMap().get(0).getAvatarUri(), holder.iv_mb_avatar, R.mipmap.jinianguan_zhanwei_01);
                    }
                } else {
                    holder.iv_mb_avatar.setImageResource(context.getResources().getIdentifier(relationMapBean.getAvatarUri() + "1", "mipmap", context.getPackageName()));
                }
            } else {
                if ("WOMAN".equals(relationMapBean.getSex())) {
                    GlideUtils.loadResImage(context, holder.iv_mb_avatar, R.mipmap.jinianguan_zhanwei_02, 200, 200);
                } else {
                    GlideUtils.loadResImage(context, holder.iv_mb_avatar, R.mipmap.jinianguan_zhanwei_01, 200, 200);
                }
            }

        }

        // Each text line sets the kaiti font before its text; the creation, birth and death lines
        // use the ready-made Chinese time texts from the bean and its first entry.
        holder.tv_mb_creattime.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/kaiti.ttf"));
        if (!TextUtils.isEmpty(mMemorialNewListBean.getChineseCreateTime())) {
            holder.tv_mb_creattime.setText(mMemorialNewListBean.getChineseCreateTime());
        } else {
            holder.tv_mb_creattime.setText("立于未知");
        }

        holder.tv_mb_birthday.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/kaiti.ttf"));
        if (mMemorialNewListBean.getRelationMap() != null && mMemorialNewListBean.getRelationMap().size() > 0 && !TextUtils.isEmpty(mMemorialNewListBean.getRelationMap().get(0).getChineseBirthTime())) {
            holder.tv_mb_birthday.setText(mMemorialNewListBean.getRelationMap().get(0).getChineseBirthTime());
        } else {
            holder.tv_mb_birthday.setText("生于未知");
        }

        holder.tv_mb_death.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/kaiti.ttf"));
        if (mMemorialNewListBean.getRelationMap() != null && mMemorialNewListBean.getRelationMap().size() > 0 && !TextUtils.isEmpty(mMemorialNewListBean.getRelationMap().get(0).getChineseDeathTime())) {
            holder.tv_mb_death.setText(mMemorialNewListBean.getRelationMap().get(0).getChineseDeathTime());
        } else {
            holder.tv_mb_death.setText("猝于未知");
        }


        // Here stickMBUrl is the iv_mb image, loaded with Picasso and jng_mb on error; an empty
        // URL sets jng_mb as the background instead.
        if (!TextUtils.isEmpty(mMemorialNewListBean.getStickMBUrl())) {
            Picasso.with(context).load(mMemorialNewListBean.getStickMBUrl()).error(R.mipmap.jng_mb).into(holder.iv_mb);
        } else {
            holder.iv_mb.setBackgroundResource(R.mipmap.jng_mb);
        }


        // The same front-filling slot rule as the rel_ct goods, applied to rel_mb's own five
        // views.
        if (mMemorialNewListBean.getStickCommodityList() != null && mMemorialNewListBean.getStickCommodityList().size() > 0) {
            holder.ll_mb_goods.setVisibility(View.VISIBLE);
            switch (mMemorialNewListBean.getStickCommodityList().size()) {
                case 1:
                    holder.iv_firgoods.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(0).getUrl(), holder.iv_firgoods, R.mipmap.goods_tz);
                    holder.iv_secgoods.setVisibility(View.GONE);
                    holder.iv_thirdgoods.setVisibility(View.GONE);
                    holder.iv_fourgoods.setVisibility(View.GONE);
                    holder.iv_fivegoods.setVisibility(View.GONE);

                    break;
                case 2:
                    holder.iv_firgoods.setVisibility(View.VISIBLE);
                    holder.iv_secgoods.setVisibility(View.VISIBLE);
                    holder.iv_thirdgoods.setVisibility(View.GONE);
                    holder.iv_fourgoods.setVisibility(View.GONE);
                    holder.iv_fivegoods.setVisibility(View.GONE);

                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(0).getUrl(), holder.iv_firgoods, R.mipmap.goods_tz);
                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(1).getUrl(), holder.iv_secgoods, R.mipmap.goods_tz);
                    break;
                case 3:
                    holder.iv_firgoods.setVisibility(View.VISIBLE);
                    holder.iv_secgoods.setVisibility(View.VISIBLE);
                    holder.iv_thirdgoods.setVisibility(View.VISIBLE);
                    holder.iv_fourgoods.setVisibility(View.GONE);
                    holder.iv_fivegoods.setVisibility(View.GONE);

                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(0).getUrl(), holder.iv_firgoods, R.mipmap.goods_tz);
                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(1).getUrl(), holder.iv_secgoods, R.mipmap.goods_tz);
                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(2).getUrl(), holder.iv_thirdgoods, R.mipmap.goods_tz);
                    break;
                case 4:
                    holder.iv_firgoods.setVisibility(View.VISIBLE);
                    holder.iv_secgoods.setVisibility(View.VISIBLE);
                    holder.iv_thirdgoods.setVisibility(View.VISIBLE);
                    holder.iv_fourgoods.setVisibility(View.VISIBLE);
                    holder.iv_fivegoods.setVisibility(View.GONE);

                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(0).getUrl(), holder.iv_firgoods, R.mipmap.goods_tz);
                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(1).getUrl(), holder.iv_secgoods, R.mipmap.goods_tz);
                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(2).getUrl(), holder.iv_thirdgoods, R.mipmap.goods_tz);
                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(3).getUrl(), holder.iv_fourgoods, R.mipmap.goods_tz);

                    break;
                case 5:
                    holder.iv_firgoods.setVisibility(View.VISIBLE);
                    holder.iv_secgoods.setVisibility(View.VISIBLE);
                    holder.iv_thirdgoods.setVisibility(View.VISIBLE);
                    holder.iv_fourgoods.setVisibility(View.VISIBLE);
                    holder.iv_fivegoods.setVisibility(View.VISIBLE);


                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(0).getUrl(), holder.iv_firgoods, R.mipmap.goods_tz);
                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(1).getUrl(), holder.iv_secgoods, R.mipmap.goods_tz);
                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(2).getUrl(), holder.iv_thirdgoods, R.mipmap.goods_tz);
                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(3).getUrl(), holder.iv_fourgoods, R.mipmap.goods_tz);
                    GlideUtils.loadImage(context, mMemorialNewListBean.getStickCommodityList().get(4).getUrl(), holder.iv_fivegoods, R.mipmap.goods_tz);
                    break;
                default:
                    break;
            }
        } else {
            holder.ll_mb_goods.setVisibility(View.GONE);
        }
    }


    /**
     * 拉取供奉滚动列表
     */
    public void getAutoPullList(final ViewHolder holder, final int position, String mMemorialId) {
        // Scrolling stops before the request, so a recycled holder does not keep scrolling the
        // previous page's rows while the new list loads. The request is built from OfferListReq
        // with this memorial id and the fixed values 1, 1 and 20.
        holder.auto_recycler_view.stop();
        RequestBody jsonStr = JsonUtils.toJson(new OfferListReq(1, mMemorialId, 1, 20));
        RetrofitManager.getInstance().memorialOfferList(jsonStr).subscribe(new DialogSubscriber<ToOfferBaseBean>(context, false) {
            // Errors are ignored, so after a failed request the list stays stopped and keeps its
            // previous adapter and visibility.
            @Override
            public void onRxError(String errMSg, int code) {

            }

            @Override
            public void onRxSuccess(ToOfferBaseBean data) {
                // On success a non-empty list replaces the inner layout manager and adapter and is
                // shown; an empty list or null data hides the inner list.
                if (data != null) {
                    if (data.getList() != null && data.getList().size() > 0) {
                        // The entries are copied into a new list, so the inner adapter does not
                        // hold the response's own list.
                        List<ToOfferListBean> autoPollString = new ArrayList<>();
                        autoPollString.addAll(data.getList());
                        final AutoPollAdapter autoPollAdapter = new AutoPollAdapter(context.getApplicationContext(), autoPollString);
                        autoPollAdapter.setClickListener(new AutoPollAdapter.OnClickListener() {
                            @Override
                            public void onItemClick(ToOfferListBean v) {
                                // Passes the position captured when the request was made.
                                clickListener.onAutoItemClick(position, v);
                            }
                        });
                        // A new layout manager and adapter are installed on every successful load,
                        // so the previous page's rows are dropped.
                        holder.auto_recycler_view.setLayoutManager(new LinearLayoutManager(context));
                        holder.auto_recycler_view.setAdapter(autoPollAdapter);
                        // Autoscroll needs more than two entries: two entries are shown standing
                        // still, three start scrolling.
                        if (autoPollString.size() > 2) {
                            holder.auto_recycler_view.start();
                        }
                        holder.auto_recycler_view.setVisibility(View.VISIBLE);
                    } else {
                        holder.auto_recycler_view.setVisibility(View.INVISIBLE);
                    }
                    // The tv_jingxiandan count is overwritten with the server's total whenever
                    // data is non-null, even when its list is empty.
                    holder.tv_jingxiandan.setText(data.getSize());
                } else {
                    holder.auto_recycler_view.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Opens the share dialog for a page. Picking a platform raises the local share count, reports
     * one share to the server at once through addNum, and shares a web link built from the bean:
     * the link is the qrcode text, the title is memorialName followed by titleOne, the description
     * titleTwo and the thumbnail the launcher icon.
     */
    public void showShareDialog(final ViewHolder holder, final MemorialNewListBean bean) {
        CommentShareDialog shareDialog = new CommentShareDialog(context, false);
        // Hides rel_code however the dialog is closed.
        shareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                holder.rel_code.setVisibility(View.GONE);
            }
        });
        shareDialog.setOnShareClickListenner(new CommentShareDialog.OnShareClickListenner() {
            @Override
            public void share(SHARE_MEDIA shareStyle) {
                //分享
                try {
                    // The share count is text; a value that does not parse is kept as it is and
                    // only the trace is printed.
                    int shareNum = Integer.parseInt(bean.getShareNumber());
                    bean.setShareNumber(String.valueOf(shareNum + 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Unlike an ll_lazhu tap, a share goes to the server right away instead of waiting
                // for payload code 7.
                addNum(holder, bean, 0, 1);
                StringBuffer buffer = new StringBuffer();
                buffer.append(bean.getMemorialName()).append(bean.getTitleOne());
                // The qrcode text serves both as the shared link and as the QR content drawn by
                // setData.
                UMWeb web = new UMWeb(bean.getQrcode());
                web.setTitle(buffer.toString());//标题
                web.setThumb(new UMImage(context, R.mipmap.ic_launcher));  //缩略图
                web.setDescription(bean.getTitleTwo());//描述
                // The result callbacks are empty, so success, error and cancel look the same to
                // this adapter; the cast needs an Activity context.
                new ShareAction((Activity) context)
                        .withMedia(web)
                        .setPlatform(shareStyle)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        })
                        .share();
                // rel_code is hidden as soon as the share is handed off, before any result
                // arrives.
                holder.rel_code.setVisibility(View.GONE);
            }

            @Override
            public void download() {
            }
        });
        shareDialog.show();
    }

    /**
     * 分享次数    memoryNumber Int 怀念数量
     */
    public void addNum(final ViewHolder holder, final MemorialNewListBean bean, int memoryNumber, int shareNumber) {
        // The request takes the share count before the memory count, the reverse of this method's
        // parameters. Example: addNum(holder, bean, 0, 1) builds AddShareNumReq(id, 1, 0). The
        // reply is not read.
        RequestBody jsonStr = JsonUtils.toJson(new AddShareNumReq(bean.getMemorialId(), shareNumber, memoryNumber));
        RetrofitManager.getInstance().addShareNum(jsonStr).subscribe(new DialogSubscriber<String>(context, false) {
            @Override
            public void onRxError(String errMsg, int code) {

            }

            @Override
            public void onRxSuccess(String data) {
            }
        });
    }
    /**
     * Counts FloatHeartView images since the last addAnimView; it is incremented on the Timer
     * thread and handed to the Handler as the message object.
     */
    int animPosition = 0;

    /**
     * 添加动画view
     */
    public void addAnimView(final ViewHolder holder, int position) {
        // One stream runs per adapter: the previous Timer is cancelled and the counter reset, so
        // starting on a new page stops the old page's stream.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        animPosition = 0;
        // The Handler is created on the calling thread and uses that thread's Looper, so
        // addAnimView must be called from a thread that has one, normally the main thread;
        // handleMessage then touches the views there.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                switch (msg.what) {
                    case 100:
                        int position = (int) msg.obj;
                        Log.e("addAnimView ", " handleMessage  position==" + holder.float_heart_view.getTag());
                        // The image cycles with the counter: 1 gives jinianguan_meigui, 2
                        // jinianguan_pingguo, 3 jinianguan_jiaozi and 4 jinianguan_meigui again.
                        if (position % 3 == 0) {
                            holder.float_heart_view.addFloatHeart(holder.iv_heart, R.mipmap.jinianguan_jiaozi);
                        } else if (position % 3 == 1) {
                            holder.float_heart_view.addFloatHeart(holder.iv_heart, R.mipmap.jinianguan_meigui);
                        } else if (position % 3 == 2) {
                            holder.float_heart_view.addFloatHeart(holder.iv_heart, R.mipmap.jinianguan_pingguo);
                        }

                        break;

                    default:
                        break;
                }
            }
        };
        // The page position is stored as the view's tag and read back only for logging.
        holder.float_heart_view.setTag(position);
        Log.e("addAnimView ", "addAnimView   position==" + holder.float_heart_view.getTag());
        // The task first runs after 1000 ms and then every 1000 ms on the Timer's own thread,
        // where it only builds a message; drawing happens in the Handler. In this class the Timer
        // is cancelled only by the next addAnimView call.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Log.e("addAnimView ", " run  position==" + holder.float_heart_view.getTag());
                if (holder.float_heart_view != null) {
                    animPosition++;
                    Message message = new Message();
                    message.obj = animPosition;
                    message.what = 100;
                    handler.sendMessage(message);
                }
            }
        }, 1000, 1000);
    }

    /**
     * One Timer for the whole adapter, shared by all holders.
     */
    Timer mTimer;
    /**
     * Replaced by each addAnimView call; the timer task reads this field when it sends, so it
     * delivers to the newest handler.
     */
    private Handler handler;


    /**
     * 收藏纪念馆
     */
    public void collectMemorial(MemorialNewListBean bean, String userId, int isCollection) {
        // isCollection 1 adds and 0 removes the memorial for userId, which is the cached user_id
        // or "" when none is cached; the reply is not read, so the icon change made by the caller
        // stands either way.
        RequestBody jsonStr = JsonUtils.toJson(new CollectMemorialReq(bean.getMemorialId(), userId, isCollection));
        RetrofitManager.getInstance().collectMemorial(jsonStr).subscribe(new DialogSubscriber<String>(context, false) {
            @Override
            public void onRxError(String errMsg, int code) {

            }

            @Override
            public void onRxSuccess(String data) {

            }
        });
    }

}
