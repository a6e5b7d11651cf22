/*
 * Lets the user compose a circle post and publish it: text plus at most one kind of attachment,
 * which is up to nine images, one video, or one voice clip of up to 60 seconds. The tag on
 * mInfoGroup names the attachment kind ("null", "image", "video" or "record"). It decides which
 * pickers may open and which type code from 0 to 3 onClickView sends to the presenter, while
 * mSelected holds the matching file paths. The media pickers, the camera screen and the visibility
 * and reminder screens report back through onActivityResult, which rebuilds the preview inside
 * mInfoGroup. The record button moves its own tag through "prepare", "recording" and "sure", and
 * the one field mdDisposable drives both the recording countdown and the playback timer. The
 * success and bonus callbacks finish with RESULT_OK, while a publish error only shows a toast.
 */
package com.dalvilia.nianyi.ui.circle.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvilia.nianyi.MyApplication;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.dialog.dialogbonus.IDialog;
import com.dalvilia.nianyi.dialog.dialogbonus.LDialog;
import com.dalvilia.nianyi.ui.circle.adapter.PublishCircleGridAdapter;
import com.dalvilia.nianyi.ui.circle.httpresuest.BonusResultBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.PublishCircleContract;
import com.dalvilia.nianyi.ui.circle.httpresuest.PublishCirclePresent;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.news.contact.ContactsBean;
import com.dalvilia.nianyi.ui.news.recordervideo.RecorderVideosActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.FileUtil;
import com.dalvilia.nianyi.utils.GridDivider;
import com.dalvilia.nianyi.utils.LangHelper;
import com.dalvilia.nianyi.utils.MediaFileUtil;
import com.dalvilia.nianyi.utils.PicassoUtils;
import com.dalvilia.nianyi.utils.RecorderUtil;
import com.dalvilia.nianyi.utils.SoftKeyboardUtil;
import com.dalvilia.nianyi.utils.StrUtils;
import com.dalvilia.nianyi.utils.TextSizeUtils;
import com.dalvilia.nianyi.utils.ToastUtil;
import com.dalvilia.nianyi.utils.ViewAnimationUtil;
import com.dalvilia.nianyi.utils.emojiUtil.expression.ExpressionAdapter;
import com.dalvilia.nianyi.utils.emojiUtil.expression.SmileyParser;
import com.dalvilia.nianyi.widget.ActionSheetDialog;
import com.dalvilia.nianyi.widget.picture.tools.DoubleUtils;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import it.com.jiaozivideoplayer.Jzvd;
import it.com.jiaozivideoplayer.JzvdStd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import nianxing.it.com.matisse.Matisse;
import nianxing.it.com.matisse.MimeType;
import nianxing.it.com.matisse.filter.SizeFilter;
import nianxing.it.com.matisse.internal.entity.CaptureStrategy;

/**
 * @description 发布动态activity
 */
public class PublishCircleActivity extends BaseActivity implements PublishCircleGridAdapter.OnDeletePublishGridImgListner, PublishCircleContract.View {

    /**
     * Text field for the post body; the emoji grid inserts spans at its cursor, and hideSoftboard
     * keeps it in editTextlist.
     */
    @BindView(R.id.publish_circle_text_et)
    EditText mPublishTextEt;
    /**
     * Holds the preview of the one attachment. Its tag is the attachment kind, and code here sets
     * it only to the strings "null", "image", "video" or "record". It must stay a non-null String,
     * because several methods switch on it, and a Java switch on a null String throws
     * NullPointerException.
     */
    @BindView(R.id.publish_info_group)
    LinearLayout mInfoGroup;
    @BindView(R.id.publish_circle_lookable_tv)
    TextView mLookableTv;
    @BindView(R.id.publish_circle_permission_tv)
    TextView mPermissionTv;
    @BindView(R.id.publish_circle_record_time)
    TextView mPublishRecordTime;
    @BindView(R.id.publish_circle_record_tv)
    TextView mPublishRecordTv;
    /**
     * Its tag is the recording state that onClickView switches on. Tapping moves it from "prepare"
     * to "recording", and recordSure moves it to "sure". Most other buttons reset it to "prepare"
     * when they close the record panel.
     */
    @BindView(R.id.publish_circle_record_btn)
    ImageView mPublishRecordBtn;
    /**
     * Record panel with the countdown text and the record button, slid in and out by
     * ViewAnimationUtil.
     */
    @BindView(R.id.publish_circle_record_group)
    LinearLayout mPublishRecordGroup;
    @BindView(R.id.select_expression_type_layout)
    LinearLayout mSelectExpressionTypeLayout;
    @BindView(R.id.viwepager_expression)
    ViewPager mViewPagerExpression;
    @BindView(R.id.ll_dot_container)
    LinearLayout mDotContainer;
    /**
     * Emoji panel holding the pager and its page dots; the emoji button toggles it, and the other
     * buttons slide it down.
     */
    @BindView(R.id.ll_expression_container)
    LinearLayout mExpressionContainer;
    @BindView(R.id.publish_circle_ait_iv)
    ImageView mAitIv;
    @BindView(R.id.publish_circle_biaoqing_iv)
    ImageView mBiaoqingIv;
    @BindView(R.id.publish_circle_tupian_iv)
    ImageView mTupianIv;
    @BindView(R.id.publish_circle_xiangji_iv)
    ImageView mXiangjiIv;
    @BindView(R.id.publish_circle_yuyin_iv)
    ImageView mYuyinIv;
    @BindView(R.id.publish_circle_cancle)
    TextView mCancle;
    @BindView(R.id.publish_circle_bottom)
    LinearLayout mPublishBottom;
    @BindView(R.id.publish_circle_title_group)
    RelativeLayout mPublishCircleTitleGroup;
    @BindView(R.id.publish_circle_tv)
    TextView mPublishTv;
    @BindView(R.id.publish_circle_scrollerview)
    ScrollView mScrollerview;
    @BindView(R.id.publish_circle_record_delete)
    ImageView mPublishRecordDelete;
    private LayoutInflater mInflater;
    private RecorderUtil recorderUtil;
    /**
     * Shared by the recording countdown and the playback timer. recordSure and stopPlay both
     * dispose whatever it currently points at, so only one of the two timers is live at a time.
     */
    private Disposable mdDisposable;
    /**
     * List of fields passed to SoftKeyboardUtil.hideSoftKeyboard; it holds only mPublishTextEt.
     */
    private ArrayList<View> editTextlist;
    private PublishCircleGridAdapter doubleAdapter;
    private SmileyParser mParser;
    private ExpressionAdapter mExpressionAdapter;
    private int emojiPage;
    /**
     * Created lazily by playRecord, and released and set back to null by stopPlay, so a null value
     * means nothing is playing.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Play icon and duration label of the clip preview last built by recordSure, used by
     * playRecord and stopPlay to show playback state.
     */
    private ImageView recordImg;
    private TextView recordTime;
    private PublishCirclePresent mPresent;
    /**
     * File paths sent with the post: image paths for "image", one video path for "video", and one
     * audio path for "record". Publishing a text-only post clears it first.
     */
    private List<String> mSelected;
    /**
     * Relative id taken from the launch intent, 0 if absent. It is sent with every post, and it is
     * compared with the cached "releate_id" to decide whether the visibility and @ controls show.
     */
    private long relativeId;
    /**
     * Contacts last returned by the visibility screen; they are sent back to that screen when it
     * is opened again, so the earlier choice is preselected.
     */
    private ArrayList<ContactsBean> mCanSeeList;
    private ArrayList<ContactsBean> mRemindList;
    /**
     * Ids sent with the post; mCanSeeIds holds relative ids of mCanSeeList, and mRemindIds holds
     * user ids of mRemindList, both rebuilt in onActivityResult.
     */
    private List<Integer> mCanSeeIds;
    private List<Integer> mRemindIds;
    /**
     * Request codes for onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 24;
    /**
     * Public request codes for the visibility and reminder screens; onActivityResult reads "type"
     * and "list" from the first, and "selected" from the second.
     */
    public static final int CHOOSE_WHO_CAN_SEE = 25;
    public static final int REMIND_WHO_SEE = 26;
    //    nx数据集合
    List<List<Integer>> nxList = new ArrayList<>();
    /**
     * Emoji names split into pages of 20, the same way nxList splits the drawable ids. Page i and
     * index j of both lists must refer to the same emoji, so both source arrays need matching
     * order and length.
     */
    List<List<String>> nxListTxtList = new ArrayList<>();
    //   存放所有数据大集合
    Map<Integer, List<List<Integer>>> expressionTypeList = new TreeMap<Integer, List<List<Integer>>>();

    //表情类型图标
    int[] expressionIconArray = {R.mipmap.nx_emoji_1};
    //表情切片数据
    private List<GridView> gridList = new ArrayList<>();
    /**
     * Visibility code from 0 to 4 sent with the post. 0 is the default, and its label text is
     * circle_all_cansee, the label set when the visibility screen returns 0.
     */
    private int mCanSeeType = 0;
    /**
     * Share flag sent with the post: 1 when the share-enabled sheet item is picked and at start, 0
     * when the share-disabled item is picked.
     */
    private int mShareType = 1;

    @Override
    protected void initVariables() {
        // The presenter takes this activity as both context and view, so publish results come back
        // through publishCircleSuccess, publishCircleError and the bonus callbacks. The
        // SmileyParser must be initialised here before initView calls initEmoji, which reads its
        // arrays.
        mPresent = new PublishCirclePresent(this, this);
        mInflater = LayoutInflater.from(this);
        relativeId = getIntent().getLongExtra("relativeId", 0);
        SmileyParser.init(getApplicationContext());
        mParser = SmileyParser.getInstance();
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_publish_circle;
    }

    @Override
    protected void initView() {
        // Long.valueOf parses the cached id, so a non-numeric cached value throws
        // NumberFormatException. The visibility label and the @ button appear only when the post
        // belongs to the cached relative id; otherwise they are hidden and cannot be tapped.
        if (relativeId == Long.valueOf(CacheUtils.getString("releate_id", "0"))) {
            mLookableTv.setVisibility(View.VISIBLE);
            mAitIv.setVisibility(View.VISIBLE);
        } else {
            mLookableTv.setVisibility(View.GONE);
            mAitIv.setVisibility(View.GONE);
        }
        // Starts in the no-attachment state; a null tag would make the switches in onClickView
        // throw.
        mInfoGroup.setTag("null");
        recorderUtil = new RecorderUtil();
        editTextlist = new ArrayList<>();
        editTextlist.add(mPublishTextEt);
        mSelected = new ArrayList<>();
        mCanSeeList = new ArrayList<>();
        mRemindList = new ArrayList<>();
        mCanSeeIds = new ArrayList<>();
        mRemindIds = new ArrayList<>();
        initEmoji();
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * 将数据按每组length个分组
     *
     * @param dataList
     * @return
     */
    public static List<List<Integer>> splitList(List<Integer> dataList, final int length) {
        // Cuts dataList into consecutive chunks of at most length items. For 45 ids and a length
        // of 20, i takes 0, 20 and 40, giving chunks [0,20), [20,40) and [40,45) of sizes 20, 20
        // and 5. Length must be above zero, because i advances by length.
        List<List<Integer>> lists = new ArrayList<List<Integer>>();
        //要分几个list;这几个list是否要添加元素, 根据数据总数算出
        for (int i = 0; i < dataList.size(); i += length) {
            //每length个数据在一个list中
            int j = i + length;
            if (j > dataList.size()) {
                j = dataList.size();
            }
            // subList returns a view backed by dataList, so the chunks share storage with the
            // source list rather than copying it.
            List<Integer> insertList = dataList.subList(i, j);
            if (insertList.size() == 0) {
                break;
            }
            lists.add(insertList);
        }
        return lists;
    }

    /**
     * Same chunking as splitList for strings, so that emoji names land on the same page and index
     * as their drawable ids.
     */
    public static List<List<String>> splitStringList(List<String> dataList, final int length) {
        List<List<String>> lists = new ArrayList<List<String>>();
        //要分几个list;这几个list是否要添加元素, 根据数据总数算出
        for (int i = 0; i < dataList.size(); i += length) {
            //每length个数据在一个list中
            int j = i + length;
            if (j > dataList.size()) {
                j = dataList.size();
            }
            List<String> insertList = dataList.subList(i, j);
            if (insertList.size() == 0) {
                break;
            }
            lists.add(insertList);
        }
        return lists;
    }

    /**
     * Rebuilds the emoji pager: one inflated GridView per page, each with its own
     * ExpressionAdapter over that page's ids. Pages are built only when type is the single known
     * icon, so any other type leaves the pager empty. emojiPage must not exceed the page count of
     * nxList or nxListTxtList, or get(i) throws.
     */
    private void initEmojiAdapter(int emojiPage, final int type) {
        // gridList is the same list object the pager adapter holds, so clearing it empties the
        // pages of the old adapter too, before the new adapter is set.
        gridList.clear();
        if (type == R.mipmap.nx_emoji_1) {
            for (int i = 0; i < emojiPage; i++) {
                GridView gridView = (GridView) getLayoutInflater().inflate(R.layout.gridview_emoji, null);
                final List<Integer> emojiResource = nxList.get(i);
                final List<String> emojiResourceName = nxListTxtList.get(i);
                mExpressionAdapter = new ExpressionAdapter(getLayoutInflater(), emojiResource);
                gridView.setAdapter(mExpressionAdapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // A position equal to the page's icon count is the cell after the last
                        // icon; it sends a DEL key-down event to the text field so it erases like
                        // backspace. Any other position inserts the span for the emoji name at
                        // that index at the cursor, sized 15 by 15.
                        if (position != emojiResource.size()) {
                            mPublishTextEt.getText().insert(mPublishTextEt.getSelectionStart(), mParser.addSmileySpansReSize(emojiResourceName.get(position), 15, 15));
                        } else {
                            int keyCode = KeyEvent.KEYCODE_DEL;
                            KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
                            mPublishTextEt.dispatchKeyEvent(keyEvent);
                        }
                    }
                });
                gridList.add(gridView);
            }
        }

        // A fresh EmojiAdapter is set on each rebuild, so the pager starts again from the new
        // gridList.
        mViewPagerExpression.setAdapter(new EmojiAdapter(gridList));

        gotoInitData(gridList);
    }

    private void gotoInitData(List<GridView> list) {
        // Draws one dot per page, with the first selected, since the pager is reset to item 0
        // below. The dots are 8dp square with a 20 px left margin.
        mDotContainer.removeAllViews();
        //设置ViewPager的下面的点数据
        for (int i = 0; i < list.size(); i++) {
            ImageView imageView = new ImageView(mContext);
            if (i == 0) {
                imageView.setImageResource(R.drawable.shape_dot_select);
            } else {
                imageView.setImageResource(R.drawable.shape_dot_nomal);
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(TextSizeUtils.dip2px(mContext, 8), TextSizeUtils.dip2px(mContext, 8));
            params.setMargins(20, 0, 0, 0);
            mDotContainer.addView(imageView, params);
        }

        // A single page, or none, needs no indicator, so the dot row is hidden.
        if (mDotContainer.getChildCount() <= 1) {
            mDotContainer.setVisibility(View.GONE);
        } else {
            mDotContainer.setVisibility(View.VISIBLE);
        }
        // Keeps up to six pages on each side alive, so swiping back does not re-create their
        // grids.
        mViewPagerExpression.setOffscreenPageLimit(6);
        mViewPagerExpression.setCurrentItem(0);
        mViewPagerExpression.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Resets every other dot and then highlights the selected one. The index must
                // match a dot, which holds while dots and pages are both built from the same list.
                for (int i = 0; i < mDotContainer.getChildCount(); i++) {
                    if (i != position) {
                        ((ImageView) mDotContainer.getChildAt(i)).setImageResource(R.drawable.shape_dot_nomal);
                    }
                }
                ((ImageView) mDotContainer.getChildAt(position)).setImageResource(R.drawable.shape_dot_select);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    //初始化数据
    private void initEmoji() {
        //创建集合，设置数据
        List<Integer> resIds = new ArrayList<>();
        // Copies the parser's emoji drawable ids into a list, pages them 20 per page, stores them
        // under the one type icon, and builds the pager. Then it adds one clickable icon per type
        // to the selector row.
        for (int i = 0; i < mParser.NX_SMILEY_RES_IDS.length; i++) {
            resIds.add(mParser.NX_SMILEY_RES_IDS[i]);
        }
        // 20 icons per page; with 45 emoji this yields 3 pages, and nxList.size() becomes the page
        // count passed to initEmojiAdapter.
        nxList = splitList(resIds, 20);
        expressionTypeList.put(R.mipmap.nx_emoji_1, nxList);
        // Arrays.asList wraps the name array in a fixed-size list, and splitStringList only reads
        // it through subList views.
        nxListTxtList = splitStringList(Arrays.asList(mParser.arrTextNX), 20);
        initEmojiAdapter(nxList.size(), R.mipmap.nx_emoji_1);
        for (int i = 0; i < expressionIconArray.length; i++) {
            final int icon = expressionIconArray[i];
            final ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(icon);
            imageView.setMaxWidth(TextSizeUtils.dip2px(mContext, 16));
            imageView.setMaxWidth(TextSizeUtils.dip2px(mContext, 16));
            mSelectExpressionTypeLayout.addView(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rebuilds the pager for the tapped type, using the page count stored for that
                    // icon in expressionTypeList.
                    initEmojiAdapter(expressionTypeList.get(icon).size(), icon);
                }
            });
        }

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @OnClick({R.id.publish_circle_tv, R.id.publish_circle_biaoqing_iv, R.id.publish_circle_tupian_iv,
            R.id.publish_circle_xiangji_iv, R.id.publish_circle_yuyin_iv, R.id.publish_circle_text_et,
            R.id.publish_circle_ait_iv, R.id.publish_circle_lookable_tv, R.id.publish_circle_permission_tv,
            R.id.publish_circle_record_btn, R.id.publish_circle_record_delete, R.id.publish_circle_cancle})
    public void onClickView(View v) {
        // The attachment kind is read once, before the switch; the permission callback below uses
        // this captured value, not a fresh read.
        String tag = (String) mInfoGroup.getTag();
        switch (v.getId()) {
            case R.id.publish_circle_cancle:
                finish();
                break;
            case R.id.publish_circle_tupian_iv:
                // Image button. It first closes the record panel (stopping any recording) and the
                // emoji panel, the same preamble most buttons repeat. It opens the media picker
                // only when there is no attachment or the attachment is already images; otherwise
                // it shows the one-type-only toast.
                hideSoftboard();
                mPublishRecordBtn.setTag("prepare");
                if (mPublishRecordGroup.getVisibility() == View.VISIBLE) {
                    recorderUtil.stopRecording();
                    ViewAnimationUtil.with().moveToViewBottom(mPublishRecordGroup, 500);
                    mPublishRecordBtn.setImageDrawable(getResources().getDrawable(R.mipmap.qinyouquan_luyin));
                    mPublishRecordDelete.setVisibility(View.GONE);
                    mPublishRecordBtn.setTag("prepare");
                }
                if (mExpressionContainer.getVisibility() == View.VISIBLE) {
                    ViewAnimationUtil.with().moveToViewBottom(mExpressionContainer, 500);
                }

                mPublishRecordBtn.setImageDrawable(getResources().getDrawable(R.mipmap.qinyouquan_luyin));
                mPublishRecordDelete.setVisibility(View.GONE);
                // Only images can be added to images; a video or voice clip must be removed before
                // the picker opens.
                if (tag.equals("image") || tag.equals("null")) {
                    RxPermissions rxPermissions = new RxPermissions(this);
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Boolean aBoolean) {
                                    if (aBoolean) {
                                        if ("image".equals(tag)) {
                                            // With images already chosen, the picker is limited to
                                            // the remaining slots. At nine, only videos are
                                            // offered. If the tag is "image" but the list is
                                            // empty, no picker opens.
                                            if (mSelected != null && mSelected.size() > 0) {
                                                if (mSelected.size() >= 9) {
                                                    Matisse.from(PublishCircleActivity.this)
                                                            .choose(MimeType.ofVideo(), true)
                                                            .countable(false)
                                                            .capture(false)
                                                            .captureStrategy(new CaptureStrategy(true, "com.dalvilia.nianyi.provider"))
                                                            .maxSelectablePerMediaType(9, 1)
                                                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.h100))
                                                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                                            .thumbnailScale(0.85f)
                                                            .addFilter(new SizeFilter())
                                                            .imageEngine(new MyGlideEngine())
                                                            .forResult(REQUEST_CODE_CHOOSE);
                                                } else {
                                                    // Remaining image slots out of nine: with 4 images
                                                    // chosen, chooseMax is 5, and the second argument
                                                    // caps videos at 1.
                                                    int chooseMax = 9 - mSelected.size();
                                                    Matisse.from(PublishCircleActivity.this)
                                                            .choose(MimeType.ofAll(), true)
                                                            .countable(false)
                                                            .capture(false)
                                                            .captureStrategy(new CaptureStrategy(true, "com.dalvilia.nianyi.provider"))
                                                            .maxSelectablePerMediaType(chooseMax, 1)
                                                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.h100))
                                                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                                            .thumbnailScale(0.85f)
                                                            .addFilter(new SizeFilter())
                                                            .imageEngine(new MyGlideEngine())
                                                            .forResult(REQUEST_CODE_CHOOSE);
                                                }
                                            }
                                        } else {
                                            // With no attachment yet, up to nine images or one
                                            // video may be picked; the result arrives in
                                            // onActivityResult under REQUEST_CODE_CHOOSE.
                                            Matisse.from(PublishCircleActivity.this)
                                                    .choose(MimeType.ofAll(), true)
                                                    .countable(false)
                                                    .capture(false)
                                                    .captureStrategy(new CaptureStrategy(true, "com.dalvilia.nianyi.provider"))
                                                    .maxSelectablePerMediaType(9, 1)
                                                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.h100))
                                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                                    .thumbnailScale(0.85f)
                                                    .addFilter(new SizeFilter())
                                                    .imageEngine(new MyGlideEngine())
                                                    .forResult(REQUEST_CODE_CHOOSE);
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else {
                    // Shown when the attachment is a video or a voice clip.
                    ToastUtils.show(R.string.publish_circle_content_only_one_type);
                }
                break;
            case R.id.publish_circle_biaoqing_iv:
                hideSoftboard();
                mPublishRecordBtn.setTag("prepare");
                if (mPublishRecordGroup.getVisibility() == View.VISIBLE) {
                    recorderUtil.stopRecording();
                    ViewAnimationUtil.with().moveToViewBottom(mPublishRecordGroup, 500);
                    mPublishRecordBtn.setImageDrawable(getResources().getDrawable(R.mipmap.qinyouquan_luyin));
                    mPublishRecordDelete.setVisibility(View.GONE);
                    mPublishRecordBtn.setTag("prepare");
                }
                // The emoji button toggles the panel: it slides the panel down if it is showing
                // and up if it is hidden.
                if (mExpressionContainer.getVisibility() == View.VISIBLE) {
                    ViewAnimationUtil.with().moveToViewBottom(mExpressionContainer, 500);
                } else {
                    ViewAnimationUtil.with().bottomMoveToViewLocation(mExpressionContainer, 500);
                }
                mPublishRecordBtn.setImageDrawable(getResources().getDrawable(R.mipmap.qinyouquan_luyin));
                mPublishRecordDelete.setVisibility(View.GONE);
                break;
            // Camera button. It closes both panels and then opens the capture screen. With nine
            // images already chosen, only "type_video" is asked for, so no tenth photo can be
            // taken; every other case asks for "type_all".
            case R.id.publish_circle_xiangji_iv:
                mPublishRecordBtn.setTag("prepare");
                if (mPublishRecordGroup.getVisibility() == View.VISIBLE) {
                    recorderUtil.stopRecording();
                    ViewAnimationUtil.with().moveToViewBottom(mPublishRecordGroup, 500);
                    mPublishRecordBtn.setImageDrawable(getResources().getDrawable(R.mipmap.qinyouquan_luyin));
                    mPublishRecordDelete.setVisibility(View.GONE);
                    mPublishRecordBtn.setTag("prepare");
                }
                if (mExpressionContainer.getVisibility() == View.VISIBLE) {
                    ViewAnimationUtil.with().moveToViewBottom(mExpressionContainer, 500);
                }

                mPublishRecordBtn.setImageDrawable(getResources().getDrawable(R.mipmap.qinyouquan_luyin));
                mPublishRecordDelete.setVisibility(View.GONE);
                hideSoftboard();
                if ("image".equals(tag)) {
                    if (mSelected != null && mSelected.size() > 0) {
                        if (mSelected.size() == 9) {
                            RecorderVideosActivity.startActivityForResult(this, "type_video", CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
                        } else {
                            RecorderVideosActivity.startActivityForResult(this, "type_all", CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
                        }
                    } else {
                        RecorderVideosActivity.startActivityForResult(this, "type_all", CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
                    }
                } else {
                    RecorderVideosActivity.startActivityForResult(this, "type_all", CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
                }
                break;
            // Voice button. It slides the record panel up with a fresh 60S countdown only when
            // there is no attachment or the attachment is already a voice clip; otherwise it shows
            // the one-type-only toast.
            case R.id.publish_circle_yuyin_iv:
                hideSoftboard();
                if (mPublishRecordGroup.getVisibility() == View.VISIBLE) {
                    recorderUtil.stopRecording();
                    ViewAnimationUtil.with().moveToViewBottom(mPublishRecordGroup, 500);
                    mPublishRecordBtn.setImageDrawable(getResources().getDrawable(R.mipmap.qinyouquan_luyin));
                    mPublishRecordDelete.setVisibility(View.GONE);
                    mPublishRecordBtn.setTag("prepare");
                }
                if (mExpressionContainer.getVisibility() == View.VISIBLE) {
                    ViewAnimationUtil.with().moveToViewBottom(mExpressionContainer, 500);
                }

                mPublishRecordBtn.setImageDrawable(getResources().getDrawable(R.mipmap.qinyouquan_luyin));
                mPublishRecordDelete.setVisibility(View.GONE);
                // This checks visibility again after the preamble above may have started sliding
                // the panel down, so the result depends on how ViewAnimationUtil updates
                // visibility.
                if (mPublishRecordGroup.getVisibility() == View.GONE) {
                    if (tag.equals("record") || tag.equals("null")) {
                        mPublishRecordBtn.setTag("prepare");
                        mPublishRecordTime.setText("60S");
                        mPublishRecordTv.setText(R.string.publish_circle_record_click);
                        ViewAnimationUtil.with().bottomMoveToViewLocation(mPublishRecordGroup, 500);
                        mPublishRecordBtn.setImageDrawable(getResources().getDrawable(R.mipmap.qinyouquan_luyin));
                        mPublishRecordDelete.setVisibility(View.GONE);
                    } else {
                        ToastUtils.show(R.string.publish_circle_content_only_one_type);
                    }
                } else {
                    // A visible panel is reset to the prepare state and slid down, so the button
                    // acts as a toggle.
                    mPublishRecordBtn.setTag("prepare");
                    mPublishRecordTime.setText("60S");
                    mPublishRecordTv.setText(R.string.publish_circle_record_click);
                    ViewAnimationUtil.with().moveToViewBottom(mPublishRecordGroup, 500);
                    mPublishRecordBtn.setImageDrawable(getResources().getDrawable(R.mipmap.qinyouquan_luyin));
                    mPublishRecordDelete.setVisibility(View.GONE);
                }


                break;
            // Tapping into the text field closes the record panel, stopping any recording, and the
            // emoji panel, so neither covers the keyboard.
            case R.id.publish_circle_text_et:
                //隐藏底部按钮 键盘高度
                if (mPublishRecordGroup.getVisibility() == View.VISIBLE) {
                    recorderUtil.stopRecording();
                    ViewAnimationUtil.with().moveToViewBottom(mPublishRecordGroup, 500);
                    mPublishRecordBtn.setImageDrawable(getResources().getDrawable(R.mipmap.qinyouquan_luyin));
                    mPublishRecordDelete.setVisibility(View.GONE);
                    mPublishRecordBtn.setTag("prepare");
                }
                if (mExpressionContainer.getVisibility() == View.VISIBLE) {
                    ViewAnimationUtil.with().moveToViewBottom(mExpressionContainer, 500);
                }
                break;
            case R.id.publish_circle_permission_tv:
                hideSoftboard();
                mPublishRecordBtn.setTag("prepare");
                if (mPublishRecordGroup.getVisibility() == View.VISIBLE) {
                    recorderUtil.stopRecording();
                    ViewAnimationUtil.with().moveToViewBottom(mPublishRecordGroup, 500);
                    mPublishRecordBtn.setImageDrawable(getResources().getDrawable(R.mipmap.qinyouquan_luyin));
                    mPublishRecordDelete.setVisibility(View.GONE);
                    mPublishRecordBtn.setTag("prepare");
                }
                if (mExpressionContainer.getVisibility() == View.VISIBLE) {
                    ViewAnimationUtil.with().moveToViewBottom(mExpressionContainer, 500);
                }
                mPublishRecordBtn.setImageDrawable(getResources().getDrawable(R.mipmap.qinyouquan_luyin));
                mPublishRecordDelete.setVisibility(View.GONE);
                // Choosing an item sets the label and the isShare value sent on publishing.
                new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(getResources().getString(R.string.publish_circle_enable_share), ActionSheetDialog.SheetItemColor.GREY, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The share choice is only stored here; it is sent as the isShare value
                        // when the post is published.
                        mShareType = 1;
                        mPermissionTv.setText(getResources().getString(R.string.publish_circle_enable_share));
                    }
                }).addSheetItem(getResources().getString(R.string.publish_circle_unable_share), ActionSheetDialog.SheetItemColor.GREY, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mShareType = 0;
                        mPermissionTv.setText(getResources().getString(R.string.publish_circle_unable_share));
                    }
                }).show();
                break;
            case R.id.publish_circle_ait_iv:
                hideSoftboard();
                mPublishRecordBtn.setTag("prepare");
                if (mPublishRecordGroup.getVisibility() == View.VISIBLE) {
                    recorderUtil.stopRecording();
                    ViewAnimationUtil.with().moveToViewBottom(mPublishRecordGroup, 500);
                    mPublishRecordBtn.setImageDrawable(getResources().getDrawable(R.mipmap.qinyouquan_luyin));
                    mPublishRecordDelete.setVisibility(View.GONE);
                    mPublishRecordBtn.setTag("prepare");
                }
                if (mExpressionContainer.getVisibility() == View.VISIBLE) {
                    ViewAnimationUtil.with().moveToViewBottom(mExpressionContainer, 500);
                }

                mPublishRecordBtn.setImageDrawable(getResources().getDrawable(R.mipmap.qinyouquan_luyin));
                mPublishRecordDelete.setVisibility(View.GONE);
                // Opens the friend chooser with the earlier reminder list under "list". The result
                // returns under "selected" in onActivityResult with REMIND_WHO_SEE.
                Intent intentRemind = new Intent(this, ChooseFriendsActivity.class);
                intentRemind.putExtra("list", mRemindList);
                startActivityForResult(intentRemind, REMIND_WHO_SEE);
                break;
            case R.id.publish_circle_lookable_tv:
                hideSoftboard();
                mPublishRecordBtn.setTag("prepare");
                if (mPublishRecordGroup.getVisibility() == View.VISIBLE) {
                    recorderUtil.stopRecording();
                    ViewAnimationUtil.with().moveToViewBottom(mPublishRecordGroup, 500);
                    mPublishRecordBtn.setImageDrawable(getResources().getDrawable(R.mipmap.qinyouquan_luyin));
                    mPublishRecordDelete.setVisibility(View.GONE);
                    mPublishRecordBtn.setTag("prepare");
                }
                if (mExpressionContainer.getVisibility() == View.VISIBLE) {
                    ViewAnimationUtil.with().moveToViewBottom(mExpressionContainer, 500);
                }
                mPublishRecordBtn.setImageDrawable(getResources().getDrawable(R.mipmap.qinyouquan_luyin));
                mPublishRecordDelete.setVisibility(View.GONE);
                // The earlier contact list is sent only when it has entries. The current
                // visibility code is always sent, so the screen opens on the last choice.
                if (mCanSeeList.size() > 0) {
                    Intent intent = new Intent(this, WhoCanSeeActivity.class);
                    intent.putExtra("type", mCanSeeType);
                    intent.putExtra("list", mCanSeeList);
                    startActivityForResult(intent, CHOOSE_WHO_CAN_SEE);
                } else {
                    Intent intent = new Intent(this, WhoCanSeeActivity.class);
                    intent.putExtra("type", mCanSeeType);
                    startActivityForResult(intent, CHOOSE_WHO_CAN_SEE);
                }
                break;
            case R.id.publish_circle_record_btn:
                hideSoftboard();
                // Tag values "prepare", "recording" and "sure" are set only by this class. An
                // unknown tag matches no case, and the tap does nothing more than hide the
                // keyboard.
                String recordTag = (String) mPublishRecordBtn.getTag();
                switch (recordTag) {
                    case "prepare":
                        mPublishRecordBtn.setTag("recording");
                        // Starting a recording drops any existing attachment preview and resets
                        // the kind to "null", since a clip replaces whatever was there.
                        mInfoGroup.removeAllViews();
                        mInfoGroup.setTag("null");
                        mPublishRecordBtn.setImageDrawable(getResources().getDrawable(R.drawable.publish_record_animlist));
                        AnimationDrawable animationDrawable = (AnimationDrawable) mPublishRecordBtn.getDrawable();
                        // The animation list set just above must be the drawable here, because
                        // recordSure later casts it back to AnimationDrawable to stop it.
                        animationDrawable.start();
                        RxPermissions rxPermissionsRecord = new RxPermissions(this);
                        // Recording starts only after RECORD_AUDIO is granted. The tag has already
                        // moved to "recording", so a later tap goes to recordSure.
                        rxPermissionsRecord.request(Manifest.permission.RECORD_AUDIO).subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if (aBoolean) {
                                    mPublishRecordTv.setText(R.string.publish_circle_recording);
                                    recorderUtil.startRecording();
                                    // Emits 0 through 60 once a second starting at once, which is
                                    // 61 ticks in all, delivered on the main thread so the text
                                    // can be updated. When the range completes after the tick for
                                    // 60, recordSure ends the clip.
                                    mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnNext(new Consumer<Long>() {
                                                @Override
                                                public void accept(Long aLong) throws Exception {
                                                    // Counts down from the tick: tick 0 shows 60S, tick
                                                    // 45 shows 15S, and tick 60 shows 0S.
                                                    mPublishRecordTime.setText(60 - aLong + "S");
                                                }
                                            })
                                            .doOnComplete(new Action() {
                                                @Override
                                                public void run() throws Exception {
                                                    // recordSure also disposes mdDisposable, so the
                                                    // dispose on the next line runs on an already
                                                    // disposed handle.
                                                    recordSure();
                                                    mdDisposable.dispose();
                                                }
                                            })
                                            .subscribe();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                        mPublishRecordDelete.setVisibility(View.GONE);
                        break;
                    // A second tap while recording ends the clip early; recordSure stops the
                    // recorder and the countdown.
                    case "recording":
                        recordSure();
                        break;
                    // In the "sure" state a tap only closes the panel and keeps the recorded clip
                    // in mInfoGroup for publishing.
                    case "sure":
                        mPublishRecordBtn.setTag("prepare");
                        ViewAnimationUtil.with().moveToViewBottom(mPublishRecordGroup, 500);
                        mPublishRecordBtn.setImageDrawable(getResources().getDrawable(R.mipmap.qinyouquan_luyin));
                        mPublishRecordDelete.setVisibility(View.GONE);
                        break;
                }
                break;
            case R.id.publish_circle_record_delete:
                // Closes the record panel and discards the clip, but only if mInfoGroup actually
                // holds a voice clip, so image or video attachments are left alone.
                ViewAnimationUtil.with().moveToViewBottom(mPublishRecordGroup, 500);
                mPublishRecordBtn.setImageDrawable(getResources().getDrawable(R.mipmap.qinyouquan_luyin));
                mPublishRecordDelete.setVisibility(View.GONE);
                mPublishRecordBtn.setTag("prepare");
                if ("record".equals((String) mInfoGroup.getTag()) && mInfoGroup.getChildCount() > 0) {
                    mInfoGroup.removeAllViews();
                    mInfoGroup.setTag("null");
                }
                break;
            case R.id.publish_circle_tv:
                // DoubleUtils guards against a second tap in quick succession sending the same
                // post twice. The user id is parsed from the cache with Long.valueOf, and the
                // fourth argument to publishCircle is the type code: 0 text, 1 image, 2 video, 3
                // voice.
                if (!DoubleUtils.isFastDoubleClick()) {
                    String publishTextStr = mPublishTextEt.getText().toString();
                    if (StrUtils.isEmpty(publishTextStr)) {
                        publishTextStr = "";
                    }
                    String dynamicType = (String) mInfoGroup.getTag();
                    switch (dynamicType) {
                        // A text-only post needs text; with an empty field it shows a toast and
                        // sends nothing. mSelected is cleared so no leftover paths go with the
                        // post.
                        case "null":
                            if (StrUtils.isEmpty(publishTextStr)) {
                                ToastUtils.show(R.string.publish_circle_content_null);
                            } else {
                                mSelected.clear();
                                mPresent.publishCircle(Long.valueOf(CacheUtils.getString("user_id", "0")), relativeId, publishTextStr, 0, mCanSeeIds, mRemindIds, mCanSeeType, mShareType, mSelected, "", "");
                            }
                            break;
                        case "image":

                            // Images may be sent with empty text; the paths in mSelected were
                            // compressed when they were added.
                            mPresent.publishCircle(Long.valueOf(CacheUtils.getString("user_id", "0")), relativeId, publishTextStr, 1, mCanSeeIds, mRemindIds, mCanSeeType, mShareType, mSelected, "", "");

                            break;
                        case "video":

                            // Only video posts pass videoType, which the camera screen sets. It is
                            // reset right after, so a later post does not reuse it.
                            mPresent.publishCircle(Long.valueOf(CacheUtils.getString("user_id", "0")), relativeId, publishTextStr, 2, mCanSeeIds, mRemindIds, mCanSeeType, mShareType, mSelected, videoType, "");
                            videoType = "";
                            break;
                        case "record":
                            // The voice post sends the recorder's file as the only path and its
                            // duration as a string. Nothing is sent if the recorder has no file
                            // path.
                            mSelected.clear();
                            if (!StrUtils.isEmpty(recorderUtil.getFilePath())) {
                                mSelected.add(recorderUtil.getFilePath());
                                mPresent.publishCircle(Long.valueOf(CacheUtils.getString("user_id", "0")), relativeId, publishTextStr, 3, mCanSeeIds, mRemindIds, mCanSeeType, mShareType, mSelected, "", String.valueOf(recorderUtil.getTimeInterval()));
                            }
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Finishes a recording. It runs both from the countdown's completion and from a tap, and the
     * tag check makes only the first call act. It stops the recorder and animation, builds a clip
     * preview in mInfoGroup tagged "record", and switches the button to its confirm icon.
     */
    private void recordSure() {
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        // Returns when the state is not "recording", such as after the other trigger already
        // finished the clip, so the preview is never added twice.
        if (!"recording".equals(mPublishRecordBtn.getTag())) {
            return;
        }
        mPublishRecordTime.setText("60S");
        mPublishRecordTv.setText(R.string.publish_circle_recording);
        recorderUtil.stopRecording();
        mPublishRecordBtn.setTag("sure");
        // Relies on the drawable still being the animation list set when recording began.
        final AnimationDrawable animationDrawableEnd = (AnimationDrawable) mPublishRecordBtn.getDrawable();
        animationDrawableEnd.stop();
        final View recordView = mInflater.inflate(R.layout.publish_circle_record_layout, null, false);
        recordImg = recordView.findViewById(R.id.publish_circle_record_img);
        LinearLayout recordGroup = recordView.findViewById(R.id.publish_circle_record_group);
        recordTime = recordView.findViewById(R.id.publish_circle_record_time);
        recordTime.setText(recorderUtil.getTimeInterval() + "S");
        // Tapping the clip toggles playback: it stops if the player is playing, and otherwise
        // plays the recorder's file from the start.
        recordGroup.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onClick(View v) {
                if (mMediaPlayer != null) {
                    if (mMediaPlayer.isPlaying()) {
                        stopPlay();
                    } else {
                        playRecord(recorderUtil.getFilePath());
                    }
                } else {
                    playRecord(recorderUtil.getFilePath());
                }
            }
        });

        ImageView deleteImg = recordView.findViewById(R.id.publish_circle_delete_img);
        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the clip stops playback first, so audio does not continue after its
                // preview is gone.
                if (mMediaPlayer != null) {
                    if (mMediaPlayer.isPlaying()) {
                        stopPlay();
                    }
                }
                mInfoGroup.setTag("null");
                mInfoGroup.removeAllViews();
            }
        });
        // The clip is added after the earlier views were removed when recording started, so
        // mInfoGroup holds only this preview.
        mInfoGroup.addView(recordView);
        mInfoGroup.setTag("record");
        mPublishRecordBtn.setImageDrawable(getResources().getDrawable(R.mipmap.qinyouquan_queding));
        mPublishRecordDelete.setVisibility(View.VISIBLE);
    }


    /**
     * Stops playback and resets the clip preview. It also disposes mdDisposable, so when onStop
     * calls it during a recording, the recording countdown stops too.
     */
    private void stopPlay() {
        if (mdDisposable != null) {
            mdDisposable.dispose();
        }
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            // Releasing and clearing the player means playRecord will create a new one next time.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        // The play animation is started and then replaced by the static frame bofang_01, so the
        // preview ends up showing the still icon.
        if (recordImg != null) {
            recordImg.setImageDrawable(getResources().getDrawable(R.drawable.play_record_animlist));
            AnimationDrawable animationDrawableStart = (AnimationDrawable) recordImg.getDrawable();
            animationDrawableStart.start();
            recordImg.setImageDrawable(getResources().getDrawable(R.drawable.bofang_01));
        }
        if (recordTime != null) {
            recordTime.setText(recorderUtil.getTimeInterval() + "S");
        }
    }

    /**
     * Plays a local audio file. It starts the play animation, lazily creates the player, resets it
     * and loads the path synchronously. Completion, errors and the timer all lead back to
     * stopPlay. An IOException from loading is only printed, and the animation keeps running.
     */
    private void playRecord(String audioUrl) {
        if (recordImg != null) {
            recordImg.setImageDrawable(getResources().getDrawable(R.drawable.play_record_animlist));
            AnimationDrawable animationDrawableStart = (AnimationDrawable) recordImg.getDrawable();
            animationDrawableStart.start();
        }
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        if (recordTime != null) {
            recordTime.setText(recorderUtil.getTimeInterval() + "S");
        }
        try {
            mMediaPlayer.reset();// 重置为初始状态
            mMediaPlayer.setDataSource(audioUrl);// 指定音频文件的路径
            mMediaPlayer.prepare();// 让MediaPlayer进入到准备状态
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlay();
                }
            });
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    stopPlay();
                    return true;
                }
            });
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {//文件缓冲完成后执行
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer.start();//开始播放
                    // Runs for at most 61 one-second ticks, and on completion calls stopPlay. It
                    // reuses mdDisposable, so stopping playback also cancels this timer.
                    mdDisposable = Flowable.intervalRange(0, 61, 0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    // 播放期间也会调用这里
                                    if (recorderUtil.getTimeInterval() - aLong > 0)
                                        recordTime.setText(recorderUtil.getTimeInterval() + "S");
                                    else
                                        recordTime.setText("0S");
                                }
                            })
                            .doOnComplete(new Action() {
                                @Override
                                public void run() throws Exception {
                                    stopPlay();
                                    mdDisposable.dispose();
                                }
                            })
                            .subscribe();

                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from any screen are ignored; the request code decides how
        // data is read.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CHOOSE:
                    List<String> selected = Matisse.obtainPathResult(data);

                    if (mSelected == null) {
                        mSelected = new ArrayList<>();
                    }
                    if (mSelected != null) {
                        // The kind of the whole pick is taken from the first path's MIME type, up
                        // to the last slash: "image/jpeg" gives "image", and "video/mp4" gives
                        // "video".
                        String mimeType = MediaFileUtil.getFileType(selected.get(0)).getMimeType();
                        int i = mimeType.lastIndexOf("/");
                        if (i >= 0) {
                            String type = mimeType.substring(0, i);
                            if (!StrUtils.isEmpty(type)) {
                                switch (type) {
                                    case "image":
                                        String tag = (String) mInfoGroup.getTag();
                                        // New images are added to the earlier ones only when the
                                        // attachment was already images; otherwise the old paths
                                        // are dropped. For example, 3 earlier images plus 2 picks
                                        // give 5 paths.
                                        if (!"image".equals(tag)) {
                                            mSelected.clear();
                                        }
                                        if (mInfoGroup.getChildCount() > 0) {
                                            mInfoGroup.removeAllViews();
                                            mInfoGroup.setTag("null");
                                        }
                                        // Compressed copies are added rather than the picked
                                        // files, and the grid is rebuilt from scratch on each
                                        // pick.
                                        mSelected.addAll(FileUtil.compressImage(mContext, selected));
                                        RecyclerView gridView = (RecyclerView) mInflater.inflate(R.layout.publish_circle_imgs_layout, null, false);
                                        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
                                        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                                        gridView.setLayoutManager(layoutManager);
                                        // A freshly inflated RecyclerView has no decorations, so
                                        // the 3-column divider of 10dp is added once per grid.
                                        if (gridView.getItemDecorationCount() <= 0) {
                                            GridDivider divider = new GridDivider(3, TextSizeUtils.dip2px(mContext, 10), false);
                                            gridView.addItemDecoration(divider);
                                        }
                                        doubleAdapter = new PublishCircleGridAdapter(mContext, new BaseRecyclerViewAdapter.OnItemClickListner() {
                                            @Override
                                            public void doItemClickListner(View v, int childposition) {

                                            }
                                        });
                                        gridView.setAdapter(doubleAdapter);
                                        doubleAdapter.OnDeletePublishGridImg(this);
                                        doubleAdapter.updateData(mSelected);
                                        mInfoGroup.addView(gridView);
                                        mInfoGroup.setTag("image");
                                        break;
                                    case "video":
                                        if (mInfoGroup.getChildCount() > 0) {
                                            mInfoGroup.removeAllViews();
                                            mInfoGroup.setTag("null");
                                        }
                                        // A video replaces any earlier selection, so mSelected
                                        // holds only its path.
                                        mSelected.clear();
                                        mSelected.addAll(selected);
                                        View inflate = mInflater.inflate(R.layout.publish_circle_video_layout, null, false);
                                        JzvdStd jzvdStd = inflate.findViewById(R.id.publish_circle_video);
                                        ImageView deleteVideo = inflate.findViewById(R.id.publish_circle_delete_img);
                                        deleteVideo.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                mInfoGroup.removeAllViews();
                                                mInfoGroup.setTag("null");
                                            }
                                        });


                                        // The height, width and rotation are read only to be
                                        // logged; the retriever is released right after, and any
                                        // failure to release is printed.
                                        MediaMetadataRetriever retr = new MediaMetadataRetriever();
                                        retr.setDataSource(mSelected.get(0));
                                        String height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                                        String width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                                        String s = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                                        try { retr.release(); } catch (Exception e) { e.printStackTrace(); }
                                        Log.e("recordSuccess  ", "视频宽高" + height + "h=====w" + width + "==r" + s);
                                        // The player is set up on the local path with no title,
                                        // and its download control is hidden, since the file is
                                        // already local.
                                        jzvdStd.setUp(mSelected.get(0), "", 2);
                                        jzvdStd.video_download.setVisibility(View.GONE);
                                        // Uses the video's first frame as the thumbnail, falling
                                        // back to the placeholder image when no frame can be read.
                                        Bitmap netVideoBitmap = getNetVideoBitmap(mSelected.get(0));
                                        if (netVideoBitmap != null) {
                                            jzvdStd.thumbImageView.setImageBitmap(netVideoBitmap);
                                        } else {
                                            jzvdStd.thumbImageView.setImageResource(R.mipmap.jinianguan_zhanweitu_03);
                                        }
                                        mInfoGroup.addView(inflate);
                                        mInfoGroup.setTag("video");
                                        break;
                                }

                            }
                        }
                    }
                    break;
                case CHOOSE_WHO_CAN_SEE:
                    // Visibility codes 0 to 4 each set their own label; any other value leaves the
                    // label as it was.
                    mCanSeeType = data.getIntExtra("type", 0);
                    if (mCanSeeType == 0) {
                        mLookableTv.setText(R.string.circle_all_cansee);
                    } else if (mCanSeeType == 1) {
                        mLookableTv.setText(R.string.circle_only_relatives_cansee);
                    } else if (mCanSeeType == 2) {
                        mLookableTv.setText(R.string.circle_part_cansee);
                    } else if (mCanSeeType == 3) {
                        mLookableTv.setText(R.string.circle_part_not_cansee);
                    } else if (mCanSeeType == 4) {
                        mLookableTv.setText(R.string.circle_privacy);
                    }
                    // The contact list arrives under "list". A non-empty list replaces the ids,
                    // and a null result resets both the list and the ids to empty.
                    mCanSeeList = (ArrayList<ContactsBean>) data.getSerializableExtra("list");
                    if (mCanSeeList != null && mCanSeeList.size() > 0) {
                        if (mCanSeeIds == null) {
                            mCanSeeIds = new ArrayList<>();
                        }
                        mCanSeeIds.clear();
                        for (int k = 0; k < mCanSeeList.size(); k++) {
                            // The id strings are parsed as int, so a relative id above 2147483647
                            // would not parse. Can-see uses relative ids, while reminders
                            // below use user ids.
                            mCanSeeIds.add(Integer.valueOf(mCanSeeList.get(k).getRelativeId()));
                        }
                    }
                    if (mCanSeeList == null) {
                        mCanSeeList = new ArrayList<>();
                        mCanSeeIds = new ArrayList<>();
                    }
                    break;
                case REMIND_WHO_SEE:
                    // The reminder screen returns its contacts under "selected", not under the
                    // "list" key used to send them. A null result clears both the list and the
                    // ids.
                    mRemindList = (ArrayList<ContactsBean>) data.getSerializableExtra("selected");
                    if (mRemindList != null && mRemindList.size() > 0) {
                        if (mRemindIds == null) {
                            mRemindIds = new ArrayList<>();
                        }
                        mRemindIds.clear();
                        for (int k = 0; k < mRemindList.size(); k++) {
                            // Reminder ids are user ids parsed with Integer.valueOf, which throws
                            // NumberFormatException for a value that is not an int.
                            mRemindIds.add(Integer.valueOf(mRemindList.get(k).getUserId()));
                        }

                    }
                    if (mRemindList == null) {
                        mRemindList = new ArrayList<>();
                        mRemindIds = new ArrayList<>();
                    }
                    break;
                case CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE:
                    // A result with an image path becomes a photo added to the image grid. Any
                    // other result is treated as a video, replacing the attachment.
                    if (resultCode == RESULT_OK && null != data) {
                        String imagePath = data.getStringExtra("imagePath");
                        String videoUrl = data.getStringExtra("videoUrl");
                        String videoImgPath = data.getStringExtra("videoImgPath");
                        videoType = data.getStringExtra("videoType");
                        if (!TextUtils.isEmpty(imagePath)) {
                            if (mSelected == null) {
                                mSelected = new ArrayList<>();
                            }
                            List<String> takeImg = new ArrayList<>();
                            takeImg.add(imagePath);
                            String tag = (String) mInfoGroup.getTag();
                            if (!"image".equals(tag)) {
                                mSelected.clear();
                            }
                            // The photo count is checked after old non-image paths are cleared; at
                            // nine photos it shows a toast, and the current grid is kept.
                            if (mSelected.size() >= 9) {
                                ToastUtil.showToast(this, "照片数量已达到最大数量9张!!!");
                                break;
                            }
                            // The grid is rebuilt with the new photo appended, in the same way as
                            // for picked images.
                            if (mInfoGroup.getChildCount() > 0) {
                                mInfoGroup.removeAllViews();
                            }
                            mSelected.addAll(FileUtil.compressImage(this, takeImg));
                            RecyclerView gridView = (RecyclerView) mInflater.inflate(R.layout.publish_circle_imgs_layout, null, false);
                            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
                            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                            gridView.setLayoutManager(layoutManager);
                            if (gridView.getItemDecorationCount() <= 0) {
                                GridDivider divider = new GridDivider(3, TextSizeUtils.dip2px(mContext, 10), false);
                                gridView.addItemDecoration(divider);
                            }
                            doubleAdapter = new PublishCircleGridAdapter(mContext, new BaseRecyclerViewAdapter.OnItemClickListner() {
                                @Override
                                public void doItemClickListner(View v, int childposition) {

                                }
                            });
                            gridView.setAdapter(doubleAdapter);
                            doubleAdapter.OnDeletePublishGridImg(this);
                            doubleAdapter.updateData(mSelected);
                            mInfoGroup.setTag("image");
                            mInfoGroup.addView(gridView);
                            break;
                        }
                        // A captured video replaces whatever attachment was there; its path
                        // becomes the only entry in mSelected.
                        if (mInfoGroup.getChildCount() > 0) {
                            mInfoGroup.setTag("null");
                            mInfoGroup.removeAllViews();
                        }
                        if (mSelected == null) {
                            mSelected = new ArrayList<>();
                        }
                        mSelected.clear();
                        mSelected.add(videoUrl);
                        View inflate = mInflater.inflate(R.layout.publish_circle_video_layout, null, false);
                        JzvdStd jzvdStd = inflate.findViewById(R.id.publish_circle_video);
                        ImageView deleteVideo = inflate.findViewById(R.id.publish_circle_delete_img);
                        deleteVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mInfoGroup.setTag("null");
                                mInfoGroup.removeAllViews();
                            }
                        });
                        jzvdStd.video_download.setVisibility(View.GONE);
                        // The thumbnail is the frame image the camera screen saved, loaded from
                        // its local path with the placeholder as fallback. videoType from the same
                        // result is kept until a video post is sent.
                        jzvdStd.setUp(videoUrl, "", 0);
                        PicassoUtils.loadImage(this, jzvdStd.thumbImageView, "file://" + videoImgPath, R.mipmap.jinianguan_zhanweitu_03);
                        mInfoGroup.addView(inflate);
                        mInfoGroup.setTag("video");
                    }
                    break;
            }
        }
    }

    /**
     * Lazily makes sure editTextlist holds the text field before hiding the keyboard, since
     * SoftKeyboardUtil works on that list.
     */
    private void hideSoftboard() {
        if (editTextlist == null) {
            editTextlist = new ArrayList<>();
        }
        if (mPublishTextEt != null && editTextlist.size() <= 0) {
            editTextlist.add(mPublishTextEt);
        }
        SoftKeyboardUtil.hideSoftKeyboard(this, editTextlist);
    }


    @Override
    public void onDeleteGridImg(int position) {
        // Called by the grid adapter when an image is removed; the position must be a valid index
        // into mSelected. Removing the last image clears the preview and resets the kind to
        // "null", so another attachment type can be chosen.
        if (mSelected != null && mSelected.size() > 0) {
            mSelected.remove(position);
            if (mSelected.size() == 0) {
                mInfoGroup.removeAllViews();
                mInfoGroup.setTag("null");
            }
            if (doubleAdapter != null) {
                doubleAdapter.updateData(mSelected);
            }
        }
    }

    @Override
    protected void onStop() {
        // Stops playback and recording, hides the keyboard and releases all video players before
        // the activity stops. Order matters only in that super.onStop runs last.
        stopRecordAndPlay();
        hideSoftboard();
        Jzvd.releaseAllVideos();
        super.onStop();
    }

    private void stopRecordAndPlay() {
        stopPlay();
        recorderUtil.stopRecording();
    }

    @Override
    public void setPresenter(PublishCircleContract.Present presenter) {

    }

    @Override
    public void publishCircleError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void publishCircleSuccess(String data) {
        // Every branch below, and the own-relative branch, ends the same way: it sets RESULT_OK
        // with an empty intent and finishes.
        if (relativeId == Long.valueOf(CacheUtils.getString("releate_id", "0"))) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } else {
            String dynamicType = (String) mInfoGroup.getTag();
            switch (dynamicType) {
                case "null":
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case "image":
                    Intent intent1 = new Intent();
                    setResult(RESULT_OK, intent1);
                    finish();
                    break;
                case "video":
                    Intent intent11 = new Intent();
                    setResult(RESULT_OK, intent11);
                    finish();
                    break;
                case "record":
                default:
                    Intent intent111 = new Intent();
                    setResult(RESULT_OK, intent111);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void publishBonusError(String errMsg) {
        // A bonus error still closes the screen with RESULT_OK, as the post itself has gone
        // through.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void publishBonusSuccess(BonusResultBean data) {
        // A positive bonus shows the bonus dialog with the amount formatted by LangHelper; both
        // its buttons only dismiss it. With no bonus, the screen closes at once.
        if (data.getBonusMoney() > 0) {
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
                            bonusNum.setText(LangHelper.regularizePrice(data.getBonusMoney()));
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
                    // Closing the dialog in any way finishes the activity with RESULT_OK, so the
                    // result is delivered only after the dialog is gone.
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            })
                    .show();
        } else {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    /**
     * Pager adapter whose pages are the prebuilt GridViews in the list it is given. The list is
     * the same gridList that initEmojiAdapter clears and refills.
     */
    private class EmojiAdapter extends PagerAdapter {
        private List<GridView> list;

        public EmojiAdapter(List<GridView> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            // Returns 0 for a null or empty list, so the pager shows no pages.
            return list != null && list.size() > 0 ? list.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Pages are the views themselves, since instantiateItem returns the GridView it adds,
            // so an identity check is enough.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView((GridView) object);
        }

        @Override
        public GridView instantiateItem(ViewGroup container, int position) {
            GridView view = list.get(position);
            container.addView(view);
            return view;
        }

        /**
         * Returning POSITION_NONE makes the pager drop and re-create every page when the data
         * changes, rather than keeping stale grids.
         */
        @Override
        public int getItemPosition(Object object) {

            // 防止notifyDataSetChanged()无效
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Reads the first available frame of a local or remote video and returns it, or returns null
     * if anything fails. As a side effect, it writes the frame as a JPEG at quality 10 to one
     * fixed file in the external cache, overwriting the earlier one.
     */
    public Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever media = null;
        FileOutputStream out = null;
        try {
            //videoUrl设置成视频的网络地址就可以抓到第一帧的图片了
            media = new MediaMetadataRetriever();
            media.setDataSource(videoUrl);
            bitmap = media.getFrameAtTime();
            // The bitmap is already set before the file write, so a failed write still returns the
            // frame. A null frame makes compress throw, which the catch turns into a null result.
            out = new FileOutputStream(new File(MyApplication.getInstance().getExternalCacheDir().getAbsolutePath() + "/视频.jpg"));
            //压缩级别10
            bitmap.compress(Bitmap.CompressFormat.JPEG, 10, out);
            out.close();
        } catch (Exception e) {
            Log.e("getNetVideoBitmap", e.toString());
            e.printStackTrace();
        } finally {
            // Each close is wrapped in its own try, so a failure in one, including a null
            // retriever when construction failed, does not skip the other.
            try { media.release(); } catch (Exception e) { e.printStackTrace(); }
            try { if (out != null) out.close(); } catch (Exception e) { e.printStackTrace(); }

        }
        return bitmap;
    }

    /**
     * Video type reported by the camera screen. It is empty unless a capture result set it, it is
     * sent only with video posts, and it is reset after each one.
     */
    private String videoType = "";


}
