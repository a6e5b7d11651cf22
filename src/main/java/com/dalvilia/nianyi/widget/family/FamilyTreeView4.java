/*
 * Builds a family-tree diagram as a ViewGroup of inflated member cards joined by lines drawn on
 * its canvas. saveData takes the members, and drawFamilyTree copies them into a FamilyDBHelper
 * table; placement and drawing then query that table for relatives and write card positions and
 * line flags back to it. Placement walks the groups xi 2, 1 and 4 in turn, row by row from depth 3
 * down, recursing from each member to partners and children while per-row cursors in
 * mGenerationLeft move right. onLayout shifts the cards by leftDistance and topDistance once per
 * redraw, and onDraw adds the same offsets to stored positions before drawing lines.
 */
package com.dalvilia.nianyi.widget.family;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.view.GestureDetectorCompat;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.index.entity.FamilyBean;
import com.dalvilia.nianyi.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 家谱图
 */

public class FamilyTreeView4 extends ViewGroup {
    /**
     * 小格子的宽度(单位dp)
     */
    private static final int ITEM_WIDTH_DP = 75;
    /**
     * 小格子的高度(单位dp)
     */
    private static final int ITEM_HEIGHT_DP = 110;
    /**
     * 辈分之间的上下间距(单位dp)
     */
    private static final int SPACE_V_DP = 50;
    /**
     * 辈分之间儿子上下间距(单位dp)
     */
    private static final int SPACE_V_SON = 0;
    /**
     * 旁系左右间距(单位dp)
     */
    private static final int SPACE_O_DP = 40;
    /**
     * 线的宽度(单位dp)
     */
    private static final int LINE_WIDTH_DP = 1;

    /**
     * 布局左右边距(单位dp)
     */
    private static final int MARGIN_LEFT_RIGHT = 50;
    /**
     * 布局上边距(单位dp)
     */
    private static final int MARGIN_TOP = 0;
    /**
     * 布局下边距(单位dp)
     */
    private static final int MARGIN_BOTTOM = 50;

    private static final String PROPERTY_SCALE = "scale";
    private static final String PROPERTY_TRANX = "tranX";
    private static final String PROPERTY_TRANY = "tranY";
    private static final float DEFAULT_MIN_SCALE_FACTOR = 0.5f;
    private static final float DEFAULT_MAX_SCALE_FACTOR = 3f;
    private static final float DEFAULT_SCALE_FACTOR = 1f;
    private static final int DEFAULT_SCALE_DURATION = 300;

    private static final float INVALID_TOUCH_POSITION = -1;


    /**
     * 姓名
     */
    private static final float NAME_TEXT_SIZE_SP = 12f;
    /**
     * 称呼
     */
    private static final float CALL_TEXT_SIZE_SP = 10f;

    private int Muxi_max_width = 0;
    private int Wards_max_width = 0;
    private int Zhixi_max_width = 0;
    /**
     * Right-most row cursor after the latest initPLine pass. Each pass starts every row here, so
     * the groups sit side by side, and onMeasure pads the width by twice this value.
     */
    private int Pangxi_max_width = 0;
    private int Family_max_width = 0;

    /**
     * Height of the tallest group's rows, set in onMeasure as rows times card height plus the gaps
     * between them.
     */
    private int Family_max_height = 0;

    private int maxWidth = 0;
    /**
     * Members given by saveData. initData marks, numbers and saves them, so this list must be
     * filled before drawFamilyTree.
     */
    private List<FamilyBean> data = new ArrayList<>();
    private Context context;

    /**
     * Scale applied by doEnlarge and doShrinkDown through setScaleX and setScaleY, starting at 1.
     */
    private float mCurrentScale = 1.0f;
    private boolean isFirst = true;

    private String TAG = "FamilyTreeView4";

    int mTotalHeight = 0;

    /**
     * 屏幕高度
     */
    private int screenHeight;
    /**
     * 屏幕宽度
     */
    private int screenWidth;

    /**
     * Whether any member has depth 3, 2 or 1, keyed by that depth. initData fills all three keys
     * and getNoDaishu reads them.
     */
    Map<Integer, Boolean> hasDaishu = new HashMap<>();


    int mActivePointerId = -1;

    // 位移移动
    GestureDetectorCompat mGestureDetector;
    float mTranX;
    float mTranY;
    float mMaxTranX;
    float mMaxTranY;

    // 缩放移动
    ScaleGestureDetector mScaleDetector;
    float mScaleFactor;
    float mMinScaleFactor;
    float mMaxScaleFactor;
    float mDefaultScaleFactor;
    int mScaleDuration;
    float mScaleCenterX;
    float mScaleCenterY;

    // 缩放动画
    ValueAnimator mScaleAnimator;

    // 是否是缩放模式
    boolean isScaling = false;
    // 是否允许缩放
    boolean isEnableScale = true;
    // 已缩放ViewGroup的宽高
    float mViewWidth;
    float mViewHeight;
    private int mMaxXDistance;
    private int mMaxYDistance;
    /**
     * 布局宽度
     */
    private int mItemWidthPX;
    /**
     * 布局高度
     */
    private int mItemHeightPX;

    /**
     * 各个线的宽度
     */
    private int mLineWidthPX;

    /**
     * 旁系左右间距
     */
    private int mOSpacePX;

    /**
     * 辈分上下间距
     */
    private int mVSpacePX;

    /**
     * 辈分之间儿子上下间距
     */
    private int mVSpaceSon;

    /**
     * 顶点
     */
    private int mGenerationTop[];
    /**
     * 旁系最左边
     */
    private int mGenerationLeft[];
    /**
     * 旁系right
     */
    private int mGenerationRight[];

    private int mGenerationAllLeft[];

    private int marginLeftRightPX;
    private int marginTopPX;
    private int marginBottomPX;

    private int mWidthMeasureSpec;
    private int mHeightMeasureSpec;

    private Paint mPaint;
    private Paint mPaint1;

    private Path mPath;

    private FamilyDBHelper mDBHelper;

    public FamilyTreeView4(Context context) {
        this(context, null);
    }

    /**
     * Screen size, pixel dimensions, row tops and paints are computed here once; the layout and
     * drawing code only read them afterwards.
     */
    public FamilyTreeView4(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Metrics come from the default display, not from the view's own size; onMeasure and
        // onLayout size the canvas from these screen values.
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        screenHeight = outMetrics.heightPixels;
        screenWidth = outMetrics.widthPixels;

        mDBHelper = new FamilyDBHelper(context);

        // Card and spacing sizes are converted from dp once with DisplayUtil.dip2px, and every
        // placement and line coordinate is built from these pixel values.
        mItemWidthPX = DisplayUtil.dip2px(ITEM_WIDTH_DP);
        mItemHeightPX = DisplayUtil.dip2px(ITEM_HEIGHT_DP);

        //线宽
        mLineWidthPX = DisplayUtil.dip2px(LINE_WIDTH_DP);
        mOSpacePX = DisplayUtil.dip2px(SPACE_O_DP);
        mVSpacePX = DisplayUtil.dip2px(SPACE_V_DP);
        mVSpaceSon = DisplayUtil.dip2px(SPACE_V_SON);

        marginLeftRightPX = DisplayUtil.dip2px(MARGIN_LEFT_RIGHT);
        marginTopPX = DisplayUtil.dip2px(MARGIN_TOP);
        marginBottomPX = DisplayUtil.dip2px(MARGIN_BOTTOM);

        // Exact specs, so every card is measured at 75 by 110 dp whatever its layout asks for.
        mWidthMeasureSpec = MeasureSpec.makeMeasureSpec(mItemWidthPX, MeasureSpec.EXACTLY);
        mHeightMeasureSpec = MeasureSpec.makeMeasureSpec(mItemHeightPX, MeasureSpec.EXACTLY);

        // Row tops for six rows: each row starts one card height plus the vertical gap below the
        // previous one. In dp that gives 0, 160, 320, 480, 640 and 800, because MARGIN_TOP is 0.
        // The six rows match the six depths, 3 down to -2, that initPLine visits.
        mGenerationTop = new int[6];
        mGenerationTop[0] = marginTopPX;

        mGenerationTop[1] = mGenerationTop[0] + mItemHeightPX + mVSpacePX;
        mGenerationTop[2] = mGenerationTop[1] + mItemHeightPX + mVSpacePX;
        mGenerationTop[3] = mGenerationTop[2] + mItemHeightPX + mVSpacePX;
        mGenerationTop[4] = mGenerationTop[3] + mItemHeightPX + mVSpacePX;
        mGenerationTop[5] = mGenerationTop[4] + mItemHeightPX + mVSpacePX;

        // Per-row cursors. mGenerationLeft holds where the next card in a row goes, and
        // mGenerationAllLeft advances one card step per card placed. recycleAllView and initPLine
        // both reset them.
        mGenerationLeft = new int[6];
        mGenerationRight = new int[6];
        mGenerationAllLeft = new int[6];

        // Gray stroke, one line width wide, used by drawLine for links between spouses and between
        // parents and children.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.reset();
        mPaint.setColor(0xffBBBBBB);
        mPaint.setStrokeWidth(mLineWidthPX);
        mPaint.setStyle(Paint.Style.STROKE);

        // Stroke in the theme color, used by drawGreenLine only for links to predecessors.
        mPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint1.reset();
        mPaint1.setColor(getResources().getColor(R.color.text_theme));
        mPaint1.setStrokeWidth(mLineWidthPX);
        mPaint1.setStyle(Paint.Style.STROKE);

        mPath = new Path();
        mPath.reset();
    }

    public FamilyTreeView4(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Worked cases: with no depth-3 member but a depth-2 member the result is 1. With neither 3
     * nor 2 but a depth-1 member it is 2. With a depth-3 member it is 0 even if depth 2 is empty,
     * because each later check runs only when all earlier ones counted. The row index minus this
     * value picks the row top.
     */
    public int getNoDaishu() {
        int noDaishu = 0;

        // Counts how many of depths 3, 2 and 1 have no member above the top depth that has one, as
        // recorded by initData. The map must already hold all three keys, since a missing key
        // unboxes null and throws.
        if (hasDaishu.get(3) == false) {
            noDaishu++;
        }

        if (noDaishu == 1 && hasDaishu.get(2) == false) {
            noDaishu++;
        }

        if (noDaishu == 2 && hasDaishu.get(1) == false) {
            noDaishu++;
        }
        return noDaishu;
    }

    /**
     * Prepares the helper's table for one drawing. It flags the selected member, numbers the
     * members, records which top depths exist, then replaces the table contents with data. It must
     * run before any placement, since placement reads only from the helper.
     */
    private void initData(int familyId) {
        hasDaishu.put(3, false);
        hasDaishu.put(2, false);
        hasDaishu.put(1, false);

        for (int j = 0; j < data.size(); j++) {

            // Only members whose nxId equals the chosen id are flagged; createFamilyView gives
            // flagged cards the tinted inner background.
            if (data.get(j).getNxId() == familyId) {
                data.get(j).setSelect(true);
            }

            // dbSort is the 1-based position in data, so list order is kept in the stored records.
            data.get(j).setDbSort(j + 1);

            if (data.get(j).getDepth() == 3) {
                hasDaishu.put(3, true);
            }

            if (data.get(j).getDepth() == 2) {
                hasDaishu.put(2, true);
            }

            if (data.get(j).getDepth() == 1) {
                hasDaishu.put(1, true);
            }
        }

        // The table is cleared before data is saved, so each drawing starts from the current list.
        mDBHelper.deleteTable();
        mDBHelper.save(data);

        // Makes the next onLayout add leftDistance and topDistance to every card once; later
        // layouts keep the shifted positions.
        isFirstLayout = true;

        // Row counters for the three groups are zeroed here and raised by initPLine; onMeasure
        // takes the largest.
        pangxidaishu = 0;
        zhixidaishu = 0;
        muxidaishu = 0;

    }

    /**
     * Id passed to the latest drawFamilyTree call.
     */
    private long selectFamilyId;

    private long selectFamilyMotherId;

    int pangxidaishu = 0;

    int zhixidaishu = 0;

    int muxidaishu = 0;

    /**
     * Entry point for a redraw. initData must refill the table before initView places cards from
     * it, and invalidate then triggers drawing of the lines.
     */
    public void drawFamilyTree(int familyId) {

        this.selectFamilyId = familyId;

        // This lookup runs before initData rewrites the table, so the mother id comes from
        // whatever the helper held from an earlier save. With no record found, the field keeps its
        // previous value.
        FamilyBean familyBean = mDBHelper.findFamilyById(familyId);

        if (familyBean != null) {
            this.selectFamilyMotherId = familyBean.getMontherId();
        }

        initData(familyId);

        // Removes every card and zeroes the width trackers, including Pangxi_max_width, so the
        // first placement pass starts all rows at x 0.
        recycleAllView();

        initView();

        invalidate();
    }

    /**
     * Places the three groups left to right in the order xi 2, 1, 4. Each initPLine starts its
     * rows at the right-most cursor the previous pass left, so this order fixes the horizontal
     * order of the groups.
     */
    private void initView() {

        isFirst = true;

        initPLine(2);

        initPLine(1);

        initPLine(4);

    }


    /**
     * Places all members of group xi. Every row cursor starts at Pangxi_max_width. Each
     * not-yet-drawn member is placed in its row, and its partners and descendants are then placed
     * through initPChilder. Afterwards Pangxi_max_width becomes the largest row cursor, which is
     * where the next group starts.
     */
    private void initPLine(int xi) {


        for (int i = 0; i < mGenerationLeft.length; i++) {

            mGenerationLeft[i] = Pangxi_max_width;
            mGenerationAllLeft[i] = Pangxi_max_width;

        }

        for (int i = 0; i < 6; i++) {

            // Row i holds depth 3 - i, so i from 0 to 5 covers depths 3, 2, 1, 0, -1 and -2. Row
            // index plus depth stays 3 through every recursive call below.
            int depth = 3 - i;

            List<FamilyBean> familyList = mDBHelper.findXiDepthFamilies(xi, depth);

            if (familyList != null && familyList.size() > 0) {

                for (FamilyBean familyBean : familyList) {

                    // The skip is decided by the stored record's isDraw, read fresh from the
                    // helper, not by the list entry itself.
                    if (!mDBHelper.findFamilyById(familyBean.getNxId()).isDraw()) {


                        // A group-2 member is left out of this pass when a parent outside group 2
                        // has more than one partner in total, counting spouses and predecessors.
                        // For example, a father with one spouse and one predecessor gives 2, so
                        // the child is skipped here.
                        if (familyBean.getXi() == 2 && mDBHelper.findFamilyById(familyBean.getFatherId()) != null) {

                            FamilyBean family = mDBHelper.findFamilyById(familyBean.getFatherId());

                            if (family.getXi() != 2) {
                                if (mDBHelper.findSpousesByIds(family.getSpouseId()).size() + mDBHelper.findPredecessorByIds(family.getPredecessorId()).size() > 1) {
                                    continue;
                                }
                            }

                        }

                        if (familyBean.getXi() == 2 && mDBHelper.findFamilyById(familyBean.getMontherId()) != null) {

                            FamilyBean family = mDBHelper.findFamilyById(familyBean.getMontherId());

                            if (family.getXi() != 2) {
                                if (mDBHelper.findSpousesByIds(family.getSpouseId()).size() + mDBHelper.findPredecessorByIds(family.getPredecessorId()).size() > 1) {
                                    continue;
                                }
                            }

                        }


                        // Attaches the looked-up spouse and predecessor records to the bean before
                        // placement. A null or empty id list leaves the bean's field untouched.
                        List<String> spouseIdList = familyBean.getSpouseId();

                        if (spouseIdList != null && spouseIdList.size() > 0) {


                            List<FamilyBean> spouseBeanList = mDBHelper.findSpousesByIds(spouseIdList);

                            if (spouseBeanList != null && spouseBeanList.size() > 0) {

                                familyBean.setSpouse(spouseBeanList);

                            }


                        }

                        List<String> predecessorIds = familyBean.getPredecessorId();

                        if (predecessorIds != null && predecessorIds.size() > 0) {
                            List<FamilyBean> predecessorBeanList = mDBHelper.findPredecessorByIds(predecessorIds);
                            familyBean.setPredecessor(predecessorBeanList);

                        }

                        // Placed in row i with no offset; initFamilyView moves the row's cursor
                        // one card step right.
                        initFamilyView(familyBean, i, 0);


                        // Descendants go one row lower with one depth less, keeping index plus
                        // depth equal to 3.
                        initPChilder(familyBean, i + 1, depth - 1);


                    }

                }

                // Counts rows of group xi whose query returned at least one member, whether or not
                // any card was placed. onMeasure uses the largest of the three counts as the
                // number of rows.
                if (xi == 2) {
                    pangxidaishu++;
                }

                if (xi == 1) {
                    zhixidaishu++;
                }

                if (xi == 4) {
                    muxidaishu++;
                }

                Log.e("xiYes", "yes   xi=" + xi + "  i=" + i);

            }

        }

        // The widest row sets Pangxi_max_width. For example, cursors ending at 300, 900 and 600 px
        // give 900, so the next group starts at 900 on every row.
        int max = 0;

        for (int i = 0; i < mGenerationLeft.length; i++) {

            if (mGenerationLeft[i] > max) {
                max = mGenerationLeft[i];
            }


        }

        Pangxi_max_width = max;

    }

    /**
     * Places familyBean's partners in its own row, index - 1, and its children in row index. Every
     * caller keeps index plus depth equal to 3, so depth -3 means index 6, one past the six cursor
     * rows. That branch therefore touches only row index - 1 and places partners without children.
     */
    public void initPChilder(FamilyBean familyBean, int index, int depth) {

        if (depth == -3) {


            // The MAN and WOMAN branches do the same thing here. A sex value that is neither
            // places nothing, and getSex must not return null because equals is called on it.
            if (familyBean.getSex().equals("MAN")) {

                List<String> spouseIdList = familyBean.getSpouseId();

                if (spouseIdList != null && spouseIdList.size() > 0) {

                    List<FamilyBean> spouseBeanList = mDBHelper.findSpousesByIds(spouseIdList);

                    for (int i = 0; i < spouseBeanList.size(); i++) {
                        initFamilyView(spouseBeanList.get(i), index - 1, 0);
                    }
                }


                List<String> predecessorIds = familyBean.getPredecessorId();

                if (predecessorIds != null && predecessorIds.size() > 0) {

                    List<FamilyBean> predecessorBeanList = mDBHelper.findPredecessorByIds(predecessorIds);
                    for (int i = 0; i < predecessorBeanList.size(); i++) {
                        initFamilyView(predecessorBeanList.get(i), index - 1, 0);
                    }
                }

            } else if (familyBean.getSex().equals("WOMAN")) {


                List<String> spouseIdList = familyBean.getSpouseId();

                if (spouseIdList != null && spouseIdList.size() > 0) {

                    List<FamilyBean> spouseBeanList = mDBHelper.findSpousesByIds(spouseIdList);

                    for (int i = 0; i < spouseBeanList.size(); i++) {
                        initFamilyView(spouseBeanList.get(i), index - 1, 0);
                    }
                }


                List<String> predecessorIds = familyBean.getPredecessorId();

                if (predecessorIds != null && predecessorIds.size() > 0) {

                    List<FamilyBean> predecessorBeanList = mDBHelper.findPredecessorByIds(predecessorIds);
                    for (int i = 0; i < predecessorBeanList.size(); i++) {
                        initFamilyView(predecessorBeanList.get(i), index - 1, 0);
                    }
                }

            }


        } else {

            // First laid out, starting under the member itself: children with no partner as the
            // other parent (mySon) and the member's other nurture children (myNutherSon).
            List<FamilyBean> childList = new ArrayList<>();


            List<FamilyBean> mySonLust = mySon(familyBean);

            if (mySonLust != null && mySonLust.size() > 0) {
                childList.addAll(mySonLust);
            }


            List<FamilyBean> myNutherList = myNutherSon(familyBean, familyBean.getSex());

            if (myNutherList != null && myNutherList.size() > 0) {
                childList.addAll(myNutherList);
            }


            // Both kinds go to createChileder as one list, so they share one block and one cursor
            // floor.
            createChileder(childList, familyBean, index, depth);


            // For a man, each spouse is then placed to his right. Next come the children of that
            // couple, centered between them, then the shared nurture children, and finally the
            // spouse's own other children found by mySon and myNutherSon on the spouse.
            if (familyBean.getSex().equals("MAN")) {
                List<String> spouseIdList = familyBean.getSpouseId();

                if (spouseIdList != null && spouseIdList.size() > 0) {

                    List<FamilyBean> spouseBeanList = mDBHelper.findSpousesByIds(spouseIdList);

                    for (int i = 0; i < spouseBeanList.size(); i++) {

                        // If placing the children pushed the child row's cursor past this row's
                        // cursor, initSpView puts the spouse above the child row's cursor instead.
                        // For example, cursors of 400 here and 700 below place the spouse at x
                        // 700.
                        if (mGenerationLeft[index] > mGenerationLeft[index - 1]) {
                            initSpView(spouseBeanList.get(i), index - 1, 0);
                        } else {
                            initFamilyView(spouseBeanList.get(i), index - 1, 0);
                        }

                        // Children whose father is this man and whose mother is this spouse.
                        // createDoubleChileder shifts their floor half a card step left so they
                        // start under the couple's midpoint.
                        List<FamilyBean> dataList2 = mDBHelper.findFamiliesByFatherIdAndMotherId(familyBean.getNxId(), spouseBeanList.get(i).getNxId());

                        if (dataList2 != null && dataList2.size() > 0) {

                            createDoubleChileder(dataList2, spouseBeanList.get(i), index, depth);

                        }

                        // Nurture children of the spouse whose other nurture parent is one of the
                        // spouse's own partners.
                        List<FamilyBean> dataList3 = doubleNutherSon(spouseBeanList.get(i), spouseBeanList.get(i).getSex());

                        if (dataList3 != null && dataList3.size() > 0) {

                            createDoubleChileder(dataList3, spouseBeanList.get(i), index, depth);

                        }

                        // The spouse's remaining children, whose other parent is not among the
                        // spouse's partners, go after the couple's children in the same row.
                        List<FamilyBean> dataList = mySon(spouseBeanList.get(i));

                        if (dataList != null && dataList.size() > 0) {

                            createChileder(dataList, spouseBeanList.get(i), index, depth);

                        }


                        List<FamilyBean> dataList1 = myNutherSon(spouseBeanList.get(i), spouseBeanList.get(i).getSex());

                        if (dataList1 != null && dataList1.size() > 0) {

                            createChileder(dataList1, spouseBeanList.get(i), index, depth);

                        }

                    }


                }

                // Predecessors are handled like spouses and after them, so each predecessor's card
                // follows the spouses in this row.
                List<String> predecessorIds = familyBean.getPredecessorId();

                if (predecessorIds != null && predecessorIds.size() > 0) {

                    List<FamilyBean> predecessorBeanList = mDBHelper.findPredecessorByIds(predecessorIds);

                    for (int i = 0; i < predecessorBeanList.size(); i++) {

                        if (mGenerationLeft[index] > mGenerationLeft[index - 1]) {
                            initSpView(predecessorBeanList.get(i), index - 1, 0);
                        } else {
                            initFamilyView(predecessorBeanList.get(i), index - 1, 0);
                        }

                        List<FamilyBean> dataList2 = mDBHelper.findFamiliesByFatherIdAndMotherId(familyBean.getNxId(), predecessorBeanList.get(i).getNxId());

                        if (dataList2 != null && dataList2.size() > 0) {
                            createDoubleChileder(dataList2, predecessorBeanList.get(i), index, depth);
                        }

                        List<FamilyBean> dataList3 = doubleNutherSon(predecessorBeanList.get(i), predecessorBeanList.get(i).getSex());

                        if (dataList3 != null && dataList3.size() > 0) {

                            createDoubleChileder(dataList3, predecessorBeanList.get(i), index, depth);

                        }

                        List<FamilyBean> dataList = mySon(predecessorBeanList.get(i));

                        if (dataList != null && dataList.size() > 0) {

                            createChileder(dataList, predecessorBeanList.get(i), index, depth);

                        }

                        List<FamilyBean> dataList1 = myNutherSon(predecessorBeanList.get(i), predecessorBeanList.get(i).getSex());

                        if (dataList1 != null && dataList1.size() > 0) {

                            createChileder(dataList1, predecessorBeanList.get(i), index, depth);

                        }

                    }


                }

                // With no partners at all, every child by father id and every nurture child is
                // placed. A null id list counts as having no partners.
                if ((spouseIdList == null || spouseIdList.size() == 0) && (predecessorIds == null || predecessorIds.size() == 0)) {

                    List<FamilyBean> dataList = mDBHelper.findFamiliesByFatherId(familyBean.getNxId());

                    if (dataList != null) {
                        createChileder(dataList, familyBean, index, depth);
                    }

                    List<FamilyBean> dataList1 =
                            myNutherSon(familyBean, familyBean.getSex());

                    if (dataList != null) {
                        createChileder(dataList1, familyBean, index, depth);
                    }

                }


            } else if (familyBean.getSex().equals("WOMAN")) {

                // For a woman the roles swap in the couple lookups below: the partner is passed as
                // the father id and she as the mother id.
                List<String> spouseIdList = familyBean.getSpouseId();

                if (spouseIdList != null && spouseIdList.size() > 0) {

                    List<FamilyBean> spouseBeanList = mDBHelper.findSpousesByIds(spouseIdList);

                    for (int i = 0; i < spouseBeanList.size(); i++) {

                        // The same test as for men, written the other way round. The partner goes
                        // at this row's cursor only when the child row's cursor is strictly
                        // smaller. Equal cursors go to initSpView, which gives the same x in that
                        // case.
                        if (mGenerationLeft[index] < mGenerationLeft[index - 1]) {
                            initFamilyView(spouseBeanList.get(i), index - 1, 0);
                        } else {
                            initSpView(spouseBeanList.get(i), index - 1, 0);
                        }

                        List<FamilyBean> dataList2 = mDBHelper.findFamiliesByFatherIdAndMotherId(spouseBeanList.get(i).getNxId(), familyBean.getNxId());

                        if (dataList2 != null && dataList2.size() > 0) {
                            createDoubleChileder(dataList2, spouseBeanList.get(i), index, depth);
                        }

                        List<FamilyBean> dataList3 = doubleNutherSon(spouseBeanList.get(i), spouseBeanList.get(i).getSex());

                        if (dataList3 != null && dataList3.size() > 0) {

                            createDoubleChileder(dataList3, spouseBeanList.get(i), index, depth);

                        }

                        List<FamilyBean> dataList = mySon(spouseBeanList.get(i));

                        if (dataList != null && dataList.size() > 0) {

                            createChileder(dataList, spouseBeanList.get(i), index, depth);

                        }


                        List<FamilyBean> dataList1 = myNutherSon(spouseBeanList.get(i), spouseBeanList.get(i).getSex());

                        if (dataList1 != null && dataList1.size() > 0) {

                            createChileder(dataList1, spouseBeanList.get(i), index, depth);

                        }

                    }


                }

                List<String> predecessorIds = familyBean.getPredecessorId();

                if (predecessorIds != null && predecessorIds.size() > 0) {
                    List<FamilyBean> predecessorBeanList = mDBHelper.findPredecessorByIds(predecessorIds);


                    for (int i = 0; i < predecessorBeanList.size(); i++) {

                        if (mGenerationLeft[index] < mGenerationLeft[index - 1]) {
                            initFamilyView(predecessorBeanList.get(i), index - 1, 0);
                        } else {
                            initSpView(predecessorBeanList.get(i), index - 1, 0);
                        }

                        List<FamilyBean> dataList2 = mDBHelper.findFamiliesByFatherIdAndMotherId(predecessorBeanList.get(i).getNxId(), familyBean.getNxId());

                        if (dataList2 != null && dataList2.size() > 0) {
                            createDoubleChileder(dataList2, predecessorBeanList.get(i), index, depth);
                        }

                        List<FamilyBean> dataList3 = doubleNutherSon(predecessorBeanList.get(i), predecessorBeanList.get(i).getSex());

                        if (dataList3 != null && dataList3.size() > 0) {

                            createDoubleChileder(dataList3, predecessorBeanList.get(i), index, depth);

                        }

                        List<FamilyBean> dataList = mySon(predecessorBeanList.get(i));

                        if (dataList != null && dataList.size() > 0) {

                            createChileder(dataList, predecessorBeanList.get(i), index, depth);

                        }

                        List<FamilyBean> dataList1 = myNutherSon(predecessorBeanList.get(i), predecessorBeanList.get(i).getSex());

                        if (dataList1 != null && dataList1.size() > 0) {

                            createChileder(dataList1, predecessorBeanList.get(i), index, depth);

                        }

                    }


                }

                // With no partners at all, every child by mother id and every nurture child is
                // placed. createChileder does nothing for an empty list.
                if ((spouseIdList == null || spouseIdList.size() == 0) && (predecessorIds == null || predecessorIds.size() == 0)) {


                    List<FamilyBean> dataList = mDBHelper.findFamiliesByMotherId(familyBean.getNxId());

                    if (dataList != null) {
                        createChileder(dataList, familyBean, index, depth);
                    }

                    List<FamilyBean> dataList1 = myNutherSon(familyBean, familyBean.getSex());

                    if (dataList1 != null) {
                        createChileder(dataList1, familyBean, index, depth);
                    }


                }

            }


        }

    }

    /**
     * Lays out childList in row index under familyBean. The row cursor is first raised to the
     * parent's left, so the first child is never left of the parent. It is never lowered, so a row
     * already filled further right keeps its cursor. Each child gets its spouse and predecessor
     * records attached, is placed, and recurses one row down.
     */
    public void createChileder(List<FamilyBean> childList, FamilyBean familyBean, int index, int depth) {

        if (childList != null) {


            if (childList.size() == 1) {


                FamilyBean childBean1 = childList.get(0);

                int left = familyBean.getLeft();

                // For example, with the parent at x 500 and this row's cursor at 200, the cursor
                // becomes 500 and the child sits directly under the parent. A cursor already at
                // 800 stays at 800.
                if (mGenerationLeft[index] < left) {
                    mGenerationLeft[index] = left;
                }


                List<String> spouseIdList = childBean1.getSpouseId();
                if (spouseIdList != null && spouseIdList.size() > 0) {


                    List<FamilyBean> spouseBeanList = mDBHelper.findSpousesByIds(spouseIdList);

                    if (spouseBeanList != null && spouseBeanList.size() > 0) {

                        childBean1.setSpouse(spouseBeanList);

                    }


                }


                List<String> predecessorIds = childBean1.getPredecessorId();

                if (predecessorIds != null && predecessorIds.size() > 0) {
                    List<FamilyBean> predecessorBeanList = mDBHelper.findPredecessorByIds(predecessorIds);
                    childBean1.setPredecessor(predecessorBeanList);

                }


                // There is no isDraw check at this level for a single child. initFamilyView still
                // skips an already drawn member, but the recursion into its descendants runs
                // either way.
                initFamilyView(childBean1, index, 0);


                initPChilder(childBean1, index + 1, depth - 1);


            } else if (childList.size() > 1) {


                int left = familyBean.getLeft();

                if (mGenerationLeft[index] < left) {
                    mGenerationLeft[index] = left;
                }


                for (int i = 0; i < childList.size(); i++) {

                    FamilyBean childBean = childList.get(i);


                    List<String> spouseIdList = childBean.getSpouseId();

                    if (spouseIdList != null && spouseIdList.size() > 0) {


                        List<FamilyBean> spouseBeanList = mDBHelper.findSpousesByIds(spouseIdList);

                        if (spouseBeanList != null && spouseBeanList.size() > 0) {

                            childBean.setSpouse(spouseBeanList);

                        }


                    }


                    List<String> predecessorIds = childBean.getPredecessorId();

                    if (predecessorIds != null && predecessorIds.size() > 0) {
                        List<FamilyBean> predecessorBeanList = mDBHelper.findPredecessorByIds(predecessorIds);
                        childBean.setPredecessor(predecessorBeanList);

                    }


                    // With several children, a child already drawn is neither placed again nor
                    // recursed into.
                    if (!mDBHelper.findFamilyById(childBean.getNxId()).isDraw()) {
                        initFamilyView(childBean, index, 0);

                        initPChilder(childBean, index + 1, depth - 1);
                    }


                    // After the last child, every row cursor is set to the largest one, so
                    // anything placed later in any row starts right of this whole block. For
                    // example, cursors of 300, 700 and 500 become 700 in all six rows.
                    if (i == childList.size() - 1) {

                        int max1 = 0;

                        for (int k = 0; k < mGenerationLeft.length; k++) {

                            if (mGenerationLeft[k] > max1) {

                                max1 = mGenerationLeft[k];

                            }


                        }

                        for (int j = 0; j < mGenerationLeft.length; j++) {


                            mGenerationLeft[j] = max1;


                        }

                    }


                }


            }


        }

    }

    /**
     * Same layout as createChileder, for children shared with familyBean. Here familyBean is the
     * partner card placed one step right of the member. The cursor floor moves left by half a card
     * step, so the children start under the midpoint of the couple.
     */
    public void createDoubleChileder(List<FamilyBean> childList, FamilyBean familyBean, int index, int depth) {

        if (childList != null) {


            if (childList.size() == 1) {


                FamilyBean childBean1 = childList.get(0);

                // Half a card step is (card width + side gap) / 2, which is 57 dp for 75 and 40 dp
                // with integer division. A partner at 300 dp therefore gives a floor of 243 dp.
                int left = familyBean.getLeft() - (mItemWidthPX + mOSpacePX) / 2;

                // As with several children, the cursor is compared with the shifted left.
                if (mGenerationLeft[index] < left) {
                    mGenerationLeft[index] = left;
                }


                List<String> spouseIdList = childBean1.getSpouseId();
                if (spouseIdList != null && spouseIdList.size() > 0) {


                    List<FamilyBean> spouseBeanList = mDBHelper.findSpousesByIds(spouseIdList);

                    if (spouseBeanList != null && spouseBeanList.size() > 0) {

                        childBean1.setSpouse(spouseBeanList);

                    }


                }

                List<String> predecessorIds = childBean1.getPredecessorId();

                if (predecessorIds != null && predecessorIds.size() > 0) {
                    List<FamilyBean> predecessorBeanList = mDBHelper.findPredecessorByIds(predecessorIds);
                    childBean1.setPredecessor(predecessorBeanList);

                }

                initFamilyView(childBean1, index, 0);


                initPChilder(childBean1, index + 1, depth - 1);


            } else if (childList.size() > 1) {


                // Same floor as the single-child case, computed again in the test below.
                int left = familyBean.getLeft() - (mItemWidthPX + mOSpacePX) / 2;


                if (mGenerationLeft[index] < familyBean.getLeft() - (mItemWidthPX + mOSpacePX) / 2) {
                    mGenerationLeft[index] = left;
                }


                for (int i = 0; i < childList.size(); i++) {


                    FamilyBean childBean = childList.get(i);


                    List<String> spouseIdList = childBean.getSpouseId();

                    if (spouseIdList != null && spouseIdList.size() > 0) {


                        List<FamilyBean> spouseBeanList = mDBHelper.findSpousesByIds(spouseIdList);

                        if (spouseBeanList != null && spouseBeanList.size() > 0) {

                            childBean.setSpouse(spouseBeanList);

                        }


                    }


                    List<String> predecessorIds = childBean.getPredecessorId();

                    if (predecessorIds != null && predecessorIds.size() > 0) {
                        List<FamilyBean> predecessorBeanList = mDBHelper.findPredecessorByIds(predecessorIds);
                        childBean.setPredecessor(predecessorBeanList);

                    }


                    if (!mDBHelper.findFamilyById(childBean.getNxId()).isDraw()) {
                        initFamilyView(childBean, index, 0);

                        initPChilder(childBean, index + 1, depth - 1);
                    }


                    if (i == childList.size() - 1) {

                        int max1 = 0;

                        for (int k = 0; k < mGenerationLeft.length; k++) {

                            if (mGenerationLeft[k] > max1) {

                                max1 = mGenerationLeft[k];

                            }


                        }

                        for (int j = 0; j < mGenerationLeft.length; j++) {


                            mGenerationLeft[j] = max1;


                        }

                    }


                }


            }


        }

    }

    /**
     * 我的儿子
     */
    public List<FamilyBean> mySon(FamilyBean familyBean) {

        // Returns the member's children by father id (for MAN) or by mother id (for any other
        // sex), minus those whose other parent is one of the member's spouses or matches a record
        // looked up from a predecessor id. What remains are children whose recorded other parent
        // is not a listed partner.
        List<String> spouseIdList = familyBean.getSpouseId();

        List<String> preIdList = familyBean.getPredecessorId();

        List<FamilyBean> sonList = new ArrayList<>();
        List<FamilyBean> allSonList = new ArrayList<>();

        if (familyBean.getSex().equals("MAN")) {

            // The same query runs twice. The loops walk sonList by index while removing from
            // allSonList, so the removals do not shift the indices being walked.
            sonList = mDBHelper.findFamiliesByFatherId(familyBean.getNxId());

            allSonList = mDBHelper.findFamiliesByFatherId(familyBean.getNxId());


            //有配偶
            if (spouseIdList != null && spouseIdList.size() > 0) {

                if (sonList != null && sonList.size() > 0) {


                    List<FamilyBean> spouseBeanList = mDBHelper.findSpousesByIds(spouseIdList);

                    for (int i = 0; i < sonList.size(); i++) {


                        for (int j = 0; j < spouseBeanList.size(); j++) {


                            // A child is dropped when its mother id equals a spouse's nxId; a
                            // second match finds nothing more to remove.
                            if (sonList.get(i).getMontherId() == spouseBeanList.get(j).getNxId()) {

                                allSonList.remove(sonList.get(i));

                            }


                        }

                    }

                }


            }

            // Children whose mother matches a record looked up from a predecessor id are then
            // dropped as well.
            if (preIdList != null && preIdList.size() > 0) {

                if (allSonList.size() > 0) {


                    List<FamilyBean> spouseBeanList = mDBHelper.findSpousesByIds(preIdList);

                    for (int i = 0; i < sonList.size(); i++) {


                        for (int j = 0; j < spouseBeanList.size(); j++) {


                            if (sonList.get(i).getMontherId() == spouseBeanList.get(j).getNxId()) {

                                allSonList.remove(sonList.get(i));

                            }


                        }

                    }

                }


            }


        } else {

            // For any sex other than MAN, the member is treated as the mother, and the other
            // parent is compared by father id.
            sonList = mDBHelper.findFamiliesByMotherId(familyBean.getNxId());

            allSonList = mDBHelper.findFamiliesByMotherId(familyBean.getNxId());

            if (spouseIdList != null && spouseIdList.size() > 0) {

                if (sonList != null && sonList.size() > 0) {


                    List<FamilyBean> spouseBeanList = mDBHelper.findSpousesByIds(spouseIdList);

                    for (int i = 0; i < sonList.size(); i++) {


                        for (int j = 0; j < spouseBeanList.size(); j++) {


                            if (sonList.get(i).getFatherId() == spouseBeanList.get(j).getNxId()) {

                                allSonList.remove(sonList.get(i));

                            }

                        }

                    }

                }


            }

            if (preIdList != null && preIdList.size() > 0) {

                if (allSonList != null && allSonList.size() > 0) {


                    List<FamilyBean> spouseBeanList = mDBHelper.findSpousesByIds(preIdList);

                    for (int i = 0; i < sonList.size(); i++) {


                        for (int j = 0; j < spouseBeanList.size(); j++) {


                            if (sonList.get(i).getFatherId() == spouseBeanList.get(j).getNxId()) {

                                allSonList.remove(sonList.get(i));

                            }

                        }

                    }

                }


            }

        }

        return allSonList;
    }

    /**
     * 所有的后辈关系
     */
    public List<FamilyBean> allNutherSon(FamilyBean familyBean, String sex) {

        // Collects members one depth below familyBean whose nurture father list (for MAN) or
        // nurture mother list (otherwise) contains this member's nxId. The list entries are
        // strings, so the id is compared as its decimal string; nxId 42 matches "42". A child is
        // added once per matching entry, so a repeated id adds it twice. The result is empty when
        // the depth query finds nobody.
        List<FamilyBean> allNutherSonList = new ArrayList<>();

        List<FamilyBean> nextDeptthList = mDBHelper.findFamilyBydepth(familyBean.getDepth() - 1);


        if (nextDeptthList != null && nextDeptthList.size() > 0) {


            if (sex.equals("MAN")) {

                for (int i = 0; i < nextDeptthList.size(); i++) {


                    List<String> nurtureList = nextDeptthList.get(i).getNurtureFatherId();

                    if (nurtureList != null) {
                        for (int j = 0; j < nurtureList.size(); j++) {

                            if (nurtureList.get(j).equals("" + familyBean.getNxId())) {

                                allNutherSonList.add(nextDeptthList.get(i));

                            }
                        }


                    }

                }


            } else {
                for (int i = 0; i < nextDeptthList.size(); i++) {


                    List<String> nurtureList = nextDeptthList.get(i).getNurtureMontherId();

                    if (nurtureList != null) {
                        for (int j = 0; j < nurtureList.size(); j++) {

                            if (nurtureList.get(j).equals("" + familyBean.getNxId())) {

                                allNutherSonList.add(nextDeptthList.get(i));

                            }
                        }


                    }

                }


            }


        }


        return allNutherSonList;

    }

    /**
     * 我的继子女
     */
    public List<FamilyBean> myNutherSon(FamilyBean familyBean, String sex) {

        // Returns familyBean's nurture children minus those whose other nurture parent is one of
        // its spouses or predecessors. For MAN, the other parent is read from the nurture mother
        // list; otherwise it is read from the nurture father list.
        List<FamilyBean> myNutherSon = new ArrayList<>();

        List<FamilyBean> spouseBeanList = null;

        List<FamilyBean> spreBeanList = null;

        // allNutherSon runs twice, so removals from allSonList1 do not disturb the walk over
        // allSonList.
        List<FamilyBean> allSonList = allNutherSon(familyBean, sex);

        List<FamilyBean> allSonList1 = allNutherSon(familyBean, sex);

        List<String> spouseList = familyBean.getSpouseId();

        List<String> spreList = familyBean.getPredecessorId();

        if (spouseList != null && spouseList.size() > 0) {
            spouseBeanList = mDBHelper.findSpousesByIds(spouseList);
        }

        if (spreList != null && spreList.size() > 0) {
            spreBeanList = mDBHelper.findPredecessorByIds(spreList);
        }

        if (allSonList != null && allSonList.size() > 0) {

            if (sex.equals("MAN")) {


                for (int i = 0; i < allSonList.size(); i++) {


                    List<String> nurtureId = allSonList.get(i).getNurtureMontherId();

                    if (nurtureId != null) {
                        for (int j = 0; j < nurtureId.size(); j++) {

                            //排除配偶
                            if (spouseBeanList != null && spouseBeanList.size() > 0) {

                                for (int k = 0; k < spouseBeanList.size(); k++) {

                                    if (nurtureId.get(j).equals("" + spouseBeanList.get(k).getNxId())) {

                                        allSonList1.remove(allSonList.get(i));

                                    }

                                }


                            }

                            //排除前配偶
                            if (spreBeanList != null && spreBeanList.size() > 0) {

                                for (int k = 0; k < spreBeanList.size(); k++) {

                                    if (nurtureId.get(j).equals("" + spreBeanList.get(k).getNxId())) {

                                        allSonList1.remove(allSonList.get(i));

                                    }

                                }

                                allSonList = allSonList1;

                            }


                        }

                    }

                }

                // The filtered copy replaces the full list before it is returned. The result is
                // empty when there are no nurture children.
                allSonList = allSonList1;

                myNutherSon.addAll(allSonList);


            } else {
                for (int i = 0; i < allSonList.size(); i++) {


                    List<String> nurtureId = allSonList.get(i).getNurtureFatherId();

                    if (nurtureId != null) {
                        for (int j = 0; j < nurtureId.size(); j++) {

                            //排除配偶
                            if (spouseBeanList != null && spouseBeanList.size() > 0) {

                                for (int k = 0; k < spouseBeanList.size(); k++) {

                                    if (nurtureId.get(j).equals("" + spouseBeanList.get(k).getNxId())) {

                                        allSonList1.remove(allSonList.get(i));

                                    }

                                }

                            }

                            //排除前配偶
                            if (spreBeanList != null && spreBeanList.size() > 0) {

                                if (allSonList.size() > 0) {

                                    for (int k = 0; k < spreBeanList.size(); k++) {


                                        if (nurtureId.get(j).equals("" + spreBeanList.get(k).getNxId())) {

                                            allSonList1.remove(allSonList.get(i));

                                        }

                                    }

                                }

                            }


                        }
                    }


                }

                allSonList = allSonList1;

                myNutherSon.addAll(allSonList);

            }
        }

        return myNutherSon;

    }

    /**
     * 我与配偶共同的继子女
     */
    public List<FamilyBean> doubleNutherSon(FamilyBean familyBean, String sex) {

        // Counterpart of myNutherSon: keeps only the nurture children whose other nurture parent
        // is one of familyBean's spouses or predecessors. A child is added once for every matching
        // id and partner pair, so the list can hold duplicates. Placement checks isDraw before
        // each card.
        List<FamilyBean> myNutherSon = new ArrayList<>();

        List<FamilyBean> spouseBeanList = null;

        List<FamilyBean> spreBeanList = null;

        List<FamilyBean> allSonList = allNutherSon(familyBean, sex);

        List<FamilyBean> allSonList1 = allNutherSon(familyBean, sex);

        List<String> spouseList = familyBean.getSpouseId();

        List<String> spreList = familyBean.getPredecessorId();

        if (spouseList != null && spouseList.size() > 0) {
            spouseBeanList = mDBHelper.findSpousesByIds(spouseList);
        }

        if (spreList != null && spreList.size() > 0) {
            spreBeanList = mDBHelper.findPredecessorByIds(spreList);
        }

        if (allSonList != null && allSonList.size() > 0) {

            if (sex.equals("MAN")) {


                for (int i = 0; i < allSonList.size(); i++) {


                    List<String> nurtureId = allSonList.get(i).getNurtureMontherId();

                    if (nurtureId != null) {
                        for (int j = 0; j < nurtureId.size(); j++) {

                            //配偶
                            if (spouseBeanList != null && spouseBeanList.size() > 0) {

                                for (int k = 0; k < spouseBeanList.size(); k++) {

                                    if (nurtureId.get(j).equals("" + spouseBeanList.get(k).getNxId())) {

                                        myNutherSon.add(allSonList.get(i));

                                    }

                                }


                            }

                            //前配偶
                            if (spreBeanList != null && spreBeanList.size() > 0) {

                                for (int k = 0; k < spreBeanList.size(); k++) {

                                    if (nurtureId.get(j).equals("" + spreBeanList.get(k).getNxId())) {

                                        myNutherSon.add(allSonList.get(i));

                                    }

                                }


                            }


                        }

                    }

                }


            } else {
                for (int i = 0; i < allSonList.size(); i++) {


                    List<String> nurtureId = allSonList.get(i).getNurtureFatherId();

                    if (nurtureId != null) {
                        for (int j = 0; j < nurtureId.size(); j++) {

                            //配偶
                            if (spouseBeanList != null && spouseBeanList.size() > 0) {

                                for (int k = 0; k < spouseBeanList.size(); k++) {

                                    if (nurtureId.get(j).equals("" + spouseBeanList.get(k).getNxId())) {

                                        myNutherSon.add(allSonList.get(i));

                                    }

                                }

                            }

                            //前配偶
                            if (spreBeanList != null && spreBeanList.size() > 0) {

                                for (int k = 0; k < spreBeanList.size(); k++) {


                                    if (nurtureId.get(j).equals("" + spreBeanList.get(k).getNxId())) {

                                        myNutherSon.add(allSonList.get(i));

                                    }

                                }


                            }


                        }
                    }


                }


            }
        }

        return myNutherSon;

    }

    /**
     * Places a partner card in row index using the cursor of the row below, index + 1, rather than
     * its own, so the partner sits above the right end of the children already placed. Like
     * initFamilyView, it skips members whose stored record reports isDraw and writes the position
     * back to the helper.
     */
    private void initSpView(FamilyBean familyBean, int index, int offset) {
        if (!mDBHelper.findFamilyById(familyBean.getNxId()).isDraw()) {
            int top = mGenerationTop[index - getNoDaishu()];

            int left = mGenerationLeft[index + 1] + offset;

            int left1 = mGenerationAllLeft[index];

            View v = createFamilyView(familyBean, left, top);

            familyBean.setLeft(left);

            familyBean.setTop(top);

            mDBHelper.upDataFamily(familyBean.getNxId(), left, top);

            // This row's cursor moves one card step past the new card, whatever it was before. For
            // example, a card at 700 dp with 75 dp cards and 40 dp gaps puts the cursor at 815 dp.
            mGenerationLeft[index] = left + mItemWidthPX + mOSpacePX;

            mGenerationAllLeft[index] = left1 + mItemWidthPX + mOSpacePX;

        }

    }

    /**
     * Places one card in row index at that row's cursor plus offset, which is 0 in every call
     * here. It stores the card's left and top on the bean and in the helper, then moves the cursor
     * one card step right. Members whose stored record reports isDraw are left alone.
     */
    private void initFamilyView(FamilyBean familyBean, int index, int offset) {
        if (!mDBHelper.findFamilyById(familyBean.getNxId()).isDraw()) {

            // Rows for missing top generations are dropped. getNoDaishu counts how many of depths
            // 3, 2 and 1 are absent above the top one present, and the row moves up by that many.
            // It needs initData to have run, and index minus that count must stay within 0..5.
            int top = mGenerationTop[index - getNoDaishu()];

            int left = mGenerationLeft[index] + offset;

            int left1 = mGenerationAllLeft[index];


            View v = createFamilyView(familyBean, left, top);

            familyBean.setLeft(left);

            familyBean.setTop(top);

            // Positions are stored before any layout offset. The drawing code adds leftDistance
            // and topDistance to these stored values to match the laid-out cards.
            mDBHelper.upDataFamily(familyBean.getNxId(), left, top);

            mGenerationLeft[index] = left + mItemWidthPX + mOSpacePX;

            mGenerationAllLeft[index] = left1 + mItemWidthPX + mOSpacePX;

        }

    }

    /**
     * Clears all cards and width trackers before a redraw. The row cursors set here to the side
     * margin are overwritten by initPLine, which starts them at Pangxi_max_width.
     */
    private void recycleAllView() {

        removeAllViews();


        Zhixi_max_width = 0;
        Pangxi_max_width = 0;
        Family_max_width = 0;

        for (int i = 0; i < mGenerationLeft.length; i++) {

            mGenerationLeft[i] = marginLeftRightPX;
            mGenerationAllLeft[i] = marginLeftRightPX;

        }
    }


    /**
     * Replaces the member list. The caller's list is copied by reference, element by element, so
     * later changes to that list do not reach this view. The beans themselves are shared, and
     * initData modifies them.
     */
    public void saveData(List<FamilyBean> mList) {
        data.clear();
        data.addAll(mList);
    }

    /**
     * Measures every card at the fixed card size, then reports a size larger than the screen on
     * both axes. The width is screenWidth plus twice Pangxi_max_width, and the height is the
     * usable screen height plus twice the tallest group. The parent's specs only go into
     * mViewWidth and mViewHeight and do not limit the result.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mViewWidth = MeasureSpec.getSize(widthMeasureSpec);
        mViewHeight = MeasureSpec.getSize(heightMeasureSpec);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measure all the children
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            child.measure(mWidthMeasureSpec, mHeightMeasureSpec);
        }

        int daishu = 0;

        // Picks the largest of the three row counters. On a tie the later-compared counter wins,
        // and it has the same value.
        if (pangxidaishu > zhixidaishu) {

            if (pangxidaishu > muxidaishu) {
                daishu = pangxidaishu;
            } else {
                daishu = muxidaishu;
            }

        } else {
            if (zhixidaishu > muxidaishu) {
                daishu = zhixidaishu;
            } else {
                daishu = muxidaishu;
            }
        }

        int mTotalWeight = 0;
        int mTotalHeight = 0;

        // Usable height is the screen height minus 137 dp and minus the status bar height.
        int height = screenHeight - DisplayUtil.dip2px(137) - getStatusBarHeight(context);

        // For example, 3 rows give 3 × 110 + 2 × 50 = 430 dp. With zero rows the gap term becomes
        // minus one gap, so the result is -50 dp.
        Family_max_height = mItemHeightPX * daishu + mVSpacePX * (daishu - 1);


        // For example, a Pangxi_max_width of 1000 px and a 1080 px screen give a width of 3080 px.
        mTotalWeight = (Pangxi_max_width * 2) + screenWidth;
        mTotalHeight = (Family_max_height * 2) + height;
        setMeasuredDimension(mTotalWeight, mTotalHeight);
    }

    /**
     * Looks up the platform dimen status_bar_height by name and returns 0 when the resource is not
     * found.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelOffset(resourceId);
        }
        return result;
    }

    /**
     * Offsets applied to the cards by onLayout on the first layout, and added by the drawing code
     * to stored card positions. They are recomputed on every layout.
     */
    public int leftDistance = 0;

    public int topDistance = 0;

    /**
     * Lays out the cards from the left and top set in createFamilyView. On the first layout after
     * initData, every card is shifted by leftTemp and topTemp; on later layouts each card keeps
     * its current left and top. The shift is computed from r and b, so it depends on the measured
     * size.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = screenHeight - DisplayUtil.dip2px(137) - getStatusBarHeight(context);
        // With the view at x 0, r equals the measured width 2P + S, so leftTemp is P/2 + S/2,
        // where P is Pangxi_max_width and S is the screen width. For example, 3080/4 + 1080/4 =
        // 1040 px. topTemp follows the same pattern with the heights.
        int leftTemp = r / 4 + screenWidth / 4;
        int topTemp = b / 4 + height / 4;

        leftDistance = leftTemp;

        topDistance = topTemp;

        int childcount = getChildCount();
        for (int i = 0; i < childcount; i++) {
            View child_view = getChildAt(i);

            // Cards are laid out once with the shift and afterwards only at their own positions.
            // Without this flag, every layout would shift them again.
            if (isFirstLayout) {

                child_view.layout(child_view.getLeft() + leftTemp, child_view.getTop() + topTemp, child_view.getLeft() + mItemWidthPX + leftTemp, child_view.getTop() + mItemHeightPX + topTemp);

            } else {
                child_view.layout(child_view.getLeft(), child_view.getTop(), child_view.getLeft() + mItemWidthPX, child_view.getTop()
                        + mItemHeightPX);
            }

        }

        isFirstLayout = false;

    }

    /**
     * Draws the link lines once the cards are placed. Each tagged card whose isLine is not 1
     * starts drawSpousePredecessor. Afterwards, upIsUnLine is called for every tagged card, and
     * the offsets drawSpousePredecessor added are taken off again.
     */
    @Override
    public void onDraw(Canvas canvas) {
        Log.e("onDraw", "onDraw");
        int childCount = getChildCount();
        for (int i = 0; i < getChildCount(); i++) {
            View child_view = getChildAt(i);

            FamilyBean familyBean = (FamilyBean) child_view.getTag();
            if (familyBean != null) {

                // A tag with isLine 1 is skipped as a starting point; it can still be linked from
                // its partner's side.
                if (familyBean.getIsLine() != 1) {
                    drawSpousePredecessor(canvas, familyBean);
                }
            }
        }

        for (int i = 0; i < getChildCount(); i++) {
            if (mDBHelper != null) {
                View child_view = getChildAt(i);

                FamilyBean familyBean = (FamilyBean) child_view.getTag();
                if (familyBean != null) {
                    mDBHelper.upIsUnLine(familyBean.getNxId());
                    // Subtracts the offsets that drawSpousePredecessor adds to a tagged member
                    // whose isLine was 0, so the tag holds pre-layout positions again for the next
                    // onDraw.
                    familyBean.setTop(familyBean.getTop()-topDistance);
                    familyBean.setLeft(familyBean.getLeft()-leftDistance);
                }
            }


        }

    }

    /**
     * For group xi, draws the links of every member in the first row, from depth 3 downward, that
     * has any member, then stops. Rows below that one are not visited here.
     */
    public void dawLine(Canvas canvas, int xi) {


        for (int i = 0; i < 6; i++) {

            int depth = 3 - i;

            List<FamilyBean> familyList = mDBHelper.findXiDepthFamilies(xi, depth);

            if (familyList != null && familyList.size() > 0) {

                for (FamilyBean familyBean : familyList) {

                    drawSpousePredecessor(canvas, familyBean);

                }

                break;


            }

        }
    }

    /**
     * 画儿子的线
     */

    public void drawMySon(Canvas canvas, FamilyBean familyBean) {

        //儿子的位置
        List<FamilyBean> mySonAndNuther = new ArrayList<>();

        // Draws lines from this member to the same two sets that initPChilder lays out first under
        // the member: children with no partner as the other parent, and its other nurture
        // children.
        List<FamilyBean> myChild = mySon(familyBean);

        if (myChild != null && myChild.size() > 0) {
            mySonAndNuther.addAll(myChild);
        }

        List<FamilyBean> myNuther = myNutherSon(familyBean, familyBean.getSex());

        if (myNuther != null && myNuther.size() > 0) {
            mySonAndNuther.addAll(myNuther);
        }


        if (familyBean != null && mySonAndNuther != null && mySonAndNuther.size() > 0) {


            // A vertical drop from the bottom center of the card to half the row gap below it.
            // With the card at top 0, it runs from 110 to 135 dp.
            int startY1 = familyBean.getTop() + mItemHeightPX;

            int startX1 = familyBean.getLeft() + mItemWidthPX / 2;

            int endY1 = familyBean.getTop() + mItemHeightPX + mVSpacePX / 2;

            int endX1 = familyBean.getLeft() + mItemWidthPX / 2;

            drawLine(canvas, startX1, endX1, startY1, endY1);


            for (int j = 0; j < mySonAndNuther.size(); j++) {

                FamilyBean son = mySonAndNuther.get(j);

                // Child records come from the helper with stored pre-layout positions, so the
                // layout offsets are added before their coordinates are computed.
                son.setLeft(son.getLeft()+leftDistance);

                son.setTop(son.getTop()+topDistance);

                int startY = son.getTop();

                int startX = son.getLeft() + mItemWidthPX / 2;

                int endY = son.getTop() - mVSpacePX / 2;

                int endX = son.getLeft() + mItemWidthPX / 2;

                drawLine(canvas, startX, endX, startY, endY);

                // Joins the end of the parent's drop to the top of the child's riser. For a child
                // in the next row, both ends sit at the parent top plus 135 dp, because the child
                // top is at 160 dp and its riser reaches 25 dp above it. The line is then
                // horizontal.
                drawLine(canvas, endX1, endX, endY1, endY);

            }
        }


    }

    /**
     * 画父母与儿子的线
     */
    public void drawSonAndParent(Canvas canvas, FamilyBean familyBean, FamilyBean spreFamilyBean) {

        // Draws the lines from a couple to its children. These are the children with this member
        // and the partner as birth parents, plus this member's nurture children whose other
        // nurture parent is the partner. The drop starts half a gap left of the partner card at
        // mid-height, which is the middle of the gap when the partner sits one step right of the
        // member.
        List<FamilyBean> weSon = new ArrayList<>();

        List<FamilyBean> sonList = new ArrayList<>();

        // For MAN the member is passed as the father in the lookup; otherwise the partner is.
        if (familyBean.getSex().equals("MAN")) {
            sonList = mDBHelper.findFamiliesByFatherIdAndMotherId(familyBean.getNxId(), spreFamilyBean.getNxId());
        } else {
            sonList = mDBHelper.findFamiliesByFatherIdAndMotherId(spreFamilyBean.getNxId(), familyBean.getNxId());
        }


        if (sonList != null && sonList.size() > 0) {
            weSon.addAll(sonList);
        }

        List<FamilyBean> nutherrSon = new ArrayList<>();

        // For MAN the partner is looked for among the nurture mother ids, otherwise among the
        // nurture father ids, compared as decimal strings.
        for (FamilyBean nutherBean : allNutherSon(familyBean, familyBean.getSex())) {
            List<String> otherIds = familyBean.getSex().equals("MAN") ? nutherBean.getNurtureMontherId() : nutherBean.getNurtureFatherId();
            if (otherIds != null && otherIds.contains("" + spreFamilyBean.getNxId())) {
                nutherrSon.add(nutherBean);
            }
        }

        if (nutherrSon != null) {

            weSon.addAll(nutherrSon);

        }

        if (familyBean != null && weSon != null && weSon.size() > 0) {

            // With the partner at top 0, the drop runs from 55 dp to 135 dp, the level where the
            // children's risers end.
            int startY1 = spreFamilyBean.getTop() + mItemHeightPX / 2;

            int startX1 = spreFamilyBean.getLeft() - mOSpacePX / 2;

            int endY1 = spreFamilyBean.getTop() + mItemHeightPX + mVSpacePX / 2;

            int endX1 = spreFamilyBean.getLeft() - mOSpacePX / 2;

            drawLine(canvas, startX1, endX1, startY1, endY1);


            for (int j = 0; j < weSon.size(); j++) {
                FamilyBean son = weSon.get(j);
                son.setLeft(son.getLeft() + leftDistance);
                son.setTop(son.getTop() + topDistance);
                int startY = son.getTop();

                int startX = son.getLeft() + mItemWidthPX / 2;

                int endY = son.getTop() - mVSpacePX / 2;

                int endX = son.getLeft() + mItemWidthPX / 2;

                drawLine(canvas, startX, endX, startY, endY);

                drawLine(canvas, endX1, endX, endY1, endY);
            }
        }

    }


    /**
     * 画配偶和前配偶
     */
    public void drawSpousePredecessor(Canvas canvas, FamilyBean familyBean) {

        // Draws the links from a member to its spouses in gray and to its predecessors in the
        // theme color. Through drawMySon and drawSonAndParent, it also draws the lines down to
        // children. Records are shifted by the layout offsets only while their isLine is 0, and
        // linked records are reported through upIsLine.
        if (familyBean != null) {

            // Only a member whose isLine is 0 is shifted and gets its own child lines; a member
            // whose isLine is 1 still links to spouses whose isLine is 0.
            if (familyBean.getIsLine() == 0) {
                familyBean.setLeft(familyBean.getLeft() + leftDistance);
                familyBean.setTop(familyBean.getTop() + topDistance);
                drawMySon(canvas, familyBean);
            }


            List<String> spouseListIds = familyBean.getSpouseId();

            List<FamilyBean> spouseList = null;

            if (spouseListIds != null) {
                spouseList = mDBHelper.findSpousesByIds(spouseListIds);
            }

            if (spouseList != null && spouseList.size() > 0) {
                for (int i = 0; i < spouseList.size(); i++) {


                    FamilyBean spouseBean = spouseList.get(i);


                    // Spouse records come fresh from the helper, so their stored positions also
                    // need the layout offsets.
                    if (spouseBean.getIsLine() == 0) {
                        spouseBean.setLeft(spouseBean.getLeft() + leftDistance);
                        spouseBean.setTop(spouseBean.getTop() + topDistance);
                    }


                    // True when the spouse's isLine is 0 and the member's isLine is 0 or 1; a
                    // member with any other value links nobody.
                    if (familyBean.getIsLine() == 0 && spouseBean.getIsLine() == 0 || familyBean.getIsLine() == 1 && spouseBean.getIsLine() == 0) {


                        if (i == 0) {


                            // First spouse: a straight line at mid-height from the member's right
                            // edge to the spouse's left edge. Both records are then reported as
                            // linked.
                            int startY = familyBean.getTop() + mItemHeightPX / 2;

                            int startX = familyBean.getLeft() + mItemWidthPX;

                            int endY = spouseBean.getTop() + mItemHeightPX / 2;

                            int endX = spouseBean.getLeft();

                            //画同级的线
                            drawLine(canvas, startX, endX, startY, endY);
                            //画儿子
                            drawMySon(canvas, spouseBean);
                            //画父母与儿子线
                            drawSonAndParent(canvas, familyBean, spouseBean);


                            mDBHelper.upIsLine(familyBean.getNxId());

                            mDBHelper.upIsLine(spouseBean.getNxId());

                        } else if (i == 1) {


                            // Second spouse: the line leaves the member's right edge a third of
                            // the way down and goes half a gap right. It climbs a third of a card
                            // plus an eighth of the row gap, runs over to half a gap left of the
                            // spouse, drops to the spouse's mid-height and enters its left edge.
                            // With 110 dp cards and 50 dp gaps, the overhead run is about 6 dp
                            // above the card tops. Only the spouse is reported as linked.
                            int startY = familyBean.getTop() + mItemHeightPX / 3;

                            int startX = familyBean.getLeft() + mItemWidthPX;

                            int endY = familyBean.getTop() + mItemHeightPX / 3;

                            int endX = familyBean.getLeft() + mItemWidthPX + mOSpacePX / 2;

                            drawLine(canvas, startX, endX, startY, endY);

                            startX = endX;


                            startY = endY;

                            endY = startY - mItemHeightPX / 3 - mVSpacePX / 8;


                            drawLine(canvas, startX, endX, startY, endY);

                            startX = endX;


                            startY = endY;

                            endX = spouseBean.getLeft() - mOSpacePX / 2;


                            drawLine(canvas, startX, endX, startY, endY);


                            startX = endX;


                            startY = endY;

                            endY = endY + mItemHeightPX / 2 + mVSpacePX / 8;


                            drawLine(canvas, startX, endX, startY, endY);

                            startX = endX;


                            startY = endY;

                            endX = spouseBean.getLeft();


                            drawLine(canvas, startX, endX, startY, endY);


                            //画儿子
                            drawMySon(canvas, spouseBean);

                            //画父母与儿子线
                            drawSonAndParent(canvas, familyBean, spouseBean);


                            mDBHelper.upIsLine(spouseBean.getNxId());

                        } else {

                            // Third and later spouses: a run just above the cards, starting one
                            // card step right of the member. It lies at the same overhead level as
                            // the second spouse's route when the cards share a row, then drops to
                            // mid-height and enters the spouse's left edge.
                            int startX = familyBean.getLeft() + mOSpacePX + mItemWidthPX;

                            int startY = spouseBean.getTop() - mVSpacePX / 8;

                            int endX = spouseBean.getLeft() - mOSpacePX / 2;

                            int endY = spouseBean.getTop() - mVSpacePX / 8;


                            drawLine(canvas, startX, endX, startY, endY);

                            startX = endX;


                            startY = endY;

                            endY = endY + mVSpacePX / 8 + mItemHeightPX / 2;


                            drawLine(canvas, startX, endX, startY, endY);

                            startX = endX;


                            startY = endY;

                            endX = spouseBean.getLeft();


                            drawLine(canvas, startX, endX, startY, endY);


                            //画儿子
                            drawMySon(canvas, spouseBean);

                            //画父母与儿子线
                            drawSonAndParent(canvas, familyBean, spouseBean);


                            mDBHelper.upIsLine(spouseBean.getNxId());

                        }
                    }


                }
            }


            // Predecessor links below use the theme-colored paint through drawGreenLine.
            List<String> prespouseIds = familyBean.getPredecessorId();

            List<FamilyBean> prespouseList = null;

            if (prespouseIds != null) {
                prespouseList = mDBHelper.findPredecessorByIds(prespouseIds);
            }

            if (prespouseList != null && prespouseList.size() > 0) {

                // With at most one spouse, or none, only the first predecessor is linked.
                if (spouseList == null || spouseList.size() <= 1) {
                    for (int i = 0; i < prespouseList.size(); i++) {

                        FamilyBean spouseBean = prespouseList.get(i);

                        if (spouseBean.getIsLine() == 0) {
                            spouseBean.setLeft(spouseBean.getLeft() + leftDistance);
                            spouseBean.setTop(spouseBean.getTop() + topDistance);
                        }

                        if (familyBean.getIsLine() == 0 && spouseBean.getIsLine() == 0 || familyBean.getIsLine() == 1 && spouseBean.getIsLine() == 0) {


                            if (i == 0) {


                                // If the member also has a spouse and the predecessor card is more
                                // than one card step to the right, the link takes the same
                                // overhead route as a second spouse. Otherwise it is a straight
                                // mid-height line.
                                if (spouseList != null && spouseList.size() > 0) {

                                    if (prespouseList.get(i).getLeft() - familyBean.getLeft() > mItemWidthPX + mOSpacePX) {
                                        int startY = familyBean.getTop() + mItemHeightPX / 3;

                                        int startX = familyBean.getLeft() + mItemWidthPX;

                                        int endY = familyBean.getTop() + mItemHeightPX / 3;

                                        int endX = familyBean.getLeft() + mOSpacePX / 2 + mItemWidthPX;

                                        //画同级的线
                                        drawGreenLine(canvas, startX, endX, startY, endY);


                                        startX = endX;


                                        startY = endY;

                                        endY = startY - mItemHeightPX / 3 - mVSpacePX / 8;


                                        drawGreenLine(canvas, startX, endX, startY, endY);

                                        startX = endX;


                                        startY = endY;

                                        endX = spouseBean.getLeft() - mOSpacePX / 2;


                                        drawGreenLine(canvas, startX, endX, startY, endY);


                                        startX = endX;


                                        startY = endY;

                                        endY = endY + mItemHeightPX / 2 + mVSpacePX / 8;


                                        drawGreenLine(canvas, startX, endX, startY, endY);

                                        startX = endX;


                                        startY = endY;

                                        endX = spouseBean.getLeft();


                                        drawGreenLine(canvas, startX, endX, startY, endY);


                                        //画儿子
                                        drawMySon(canvas, spouseBean);

                                        //画父母与儿子线
                                        drawSonAndParent(canvas, familyBean, spouseBean);


                                        mDBHelper.upIsLine(spouseBean.getNxId());


                                    } else {
                                        int startY = familyBean.getTop() + mItemHeightPX / 2;

                                        int startX = familyBean.getLeft() + mItemWidthPX;

                                        int endY = spouseBean.getTop() + mItemHeightPX / 2;

                                        int endX = spouseBean.getLeft();

                                        //画同级的线
                                        drawGreenLine(canvas, startX, endX, startY, endY);
                                        //画儿子
                                        drawMySon(canvas, spouseBean);
                                        //画父母与儿子线
                                        drawSonAndParent(canvas, familyBean, spouseBean);

                                        mDBHelper.upIsLine(familyBean.getNxId());

                                        mDBHelper.upIsLine(spouseBean.getNxId());

                                    }


                                } else {
                                    int startY = familyBean.getTop() + mItemHeightPX / 2;

                                    int startX = familyBean.getLeft() + mItemWidthPX;

                                    int endY = spouseBean.getTop() + mItemHeightPX / 2;

                                    int endX = spouseBean.getLeft();

                                    //画同级的线
                                    drawGreenLine(canvas, startX, endX, startY, endY);
                                    //画儿子
                                    drawMySon(canvas, spouseBean);
                                    //画父母与儿子线
                                    drawSonAndParent(canvas, familyBean, spouseBean);

                                    mDBHelper.upIsLine(familyBean.getNxId());

                                    mDBHelper.upIsLine(spouseBean.getNxId());

                                }
                            }

                        }

                    }

                } else {


                    // With two or more spouses, every predecessor gets a short hook instead of a
                    // full route. It runs at the overhead level from one card step left of the
                    // predecessor to half a gap before it, drops to mid-height, then goes right
                    // into its left edge. With 75 dp cards and 40 dp gaps, the run starts 115 dp
                    // left of the card and turns down 20 dp before it.
                    for (int j = 0; j < prespouseList.size(); j++) {

                        FamilyBean spouseBean = prespouseList.get(j);

                        if (spouseBean.getIsLine() == 0) {
                            spouseBean.setLeft(spouseBean.getLeft() + leftDistance);
                            spouseBean.setTop(spouseBean.getTop() + topDistance);
                        }


                        int startX = spouseBean.getLeft() - mOSpacePX - mItemWidthPX;

                        int startY = spouseBean.getTop() - mVSpacePX / 8;

                        int endX = spouseBean.getLeft() - mOSpacePX / 2;

                        int endY = spouseBean.getTop() - mVSpacePX / 8;


                        drawGreenLine(canvas, startX, endX, startY, endY);

                        startX = endX;


                        startY = endY;

                        endY = endY + mVSpacePX / 8 + mItemHeightPX / 2;


                        drawGreenLine(canvas, startX, endX, startY, endY);

                        startX = endX;


                        startY = endY;

                        endX = endX + mOSpacePX / 2;


                        drawGreenLine(canvas, startX, endX, startY, endY);


                        //画儿子
                        drawMySon(canvas, spouseBean);

                        //画父母与儿子线
                        drawSonAndParent(canvas, familyBean, spouseBean);


                        mDBHelper.upIsLine(spouseBean.getNxId());

                    }


                }
            }
        }

    }

    /**
     * Closes the helper. Placement and drawing all go through it, so call this only when the view
     * will no longer place or draw.
     */
    public void destroyView() {
        if (mDBHelper != null) mDBHelper.closeDB();
    }


    /**
     * 画线
     */
    private void drawLine(Canvas canvas, int startX, int endX, int startY, int endY) {
        // The parameter order here is startX, endX, startY, endY, while Canvas.drawLine takes both
        // start coordinates first.
        canvas.drawLine(startX, startY, endX, endY, mPaint);
    }

    /**
     * Same as drawLine, but with the theme-colored paint.
     */
    private void drawGreenLine(Canvas canvas, int startX, int endX, int startY, int endY) {
        canvas.drawLine(startX, startY, endX, endY, mPaint1);
    }

    /**
     * Set by initData, then used and cleared by the next onLayout.
     */
    public boolean isFirstLayout = false;

    /**
     * Inflates one member card, fills it from the bean, attaches the touch callbacks, stores its
     * position in the helper and adds it as a child. left and top are set on the view directly,
     * and onLayout later reads them back to lay the card out.
     */
    private View createFamilyView(final FamilyBean family, final int
            left, int top) {
        final View familyView = LayoutInflater.from(getContext()).inflate(R.layout.item_family, this, false);
        familyView.getLayoutParams().width = mItemWidthPX;
        familyView.getLayoutParams().height = mItemHeightPX;
        familyView.setLeft(left);
        familyView.setTop(top);

        // The bean becomes the tag; onDraw and the click callbacks read it back from the view.
        familyView.setTag(family);

        ImageView ivAvatar = familyView.findViewById(R.id.iv_avatar);

        ivAvatar.getLayoutParams().height = DisplayUtil.dip2px(65);

        ImageView ivLazhu = familyView.findViewById(R.id.iv_lazhu);
        TextView tvCall = familyView.findViewById(R.id.tv_call);

        // Deceased members get "(已故)" after their appellation and a visible ivLazhu icon; all
        // other members have the icon hidden.
        if (family.isDead()) {
            //显示蜡烛
            tvCall.setText(family.getAppellative() + "(已故)");
            ivLazhu.setVisibility(VISIBLE);
        } else {
            ivLazhu.setVisibility(GONE);
            tvCall.setText(family.getAppellative());
        }

        LinearLayout llBackground = familyView.findViewById(R.id.ll_background);
        TextView tvName = familyView.findViewById(R.id.tv_name);
        tvName.setText(family.getName());

        RelativeLayout rlLabel = familyView.findViewById(R.id.rl_label);
        ImageView ivMultiple = familyView.findViewById(R.id.iv_multiple);
        TextView tvSpecialCall = familyView.findViewById(R.id.tv_special_call);
        // The label area is shown for multi-role members, special members or both. For neither,
        // nothing is changed here, so the layout's own visibility applies.
        if (family.isMultiRoles()) {
            rlLabel.setVisibility(VISIBLE);
            ivMultiple.setVisibility(VISIBLE);
        }
        if (family.isSpecial()) {
            rlLabel.setVisibility(VISIBLE);
            tvSpecialCall.setVisibility(VISIBLE);
            tvSpecialCall.setText(family.getSpecialLabel());
        }

        String url = family.getAvatarUri();
        String sex = family.getSex();

        // The avatar is loaded by Glide with a center crop and corners rounded at 7 dp by
        // GlideRoundTransform. One placeholder serves both while loading and on error, and the
        // image cross-fades in.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.qinyou_zhanweitunnan2)
                .error(R.mipmap.qinyou_zhanweitunnan2)
                .centerCrop()
                .transform(new GlideRoundTransform(DisplayUtil.dip2px(7)));
        Glide.with(getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(ivAvatar);

        // The outer background depends only on sex. Selection adds a colored inner background that
        // also depends on sex; unselected cards get a transparent one.
        if (family.isSelect()) {
            familyView.setBackgroundResource("WOMAN".equals(sex) ? R.drawable.shape_bg_female : R.drawable.shape_bg_male);
            llBackground.setBackgroundResource("WOMAN".equals(sex) ? R.color.red_middle : R.color.green_middle);
        } else {
            familyView.setBackgroundResource("WOMAN".equals(sex) ? R.drawable.shape_bg_female : R.drawable.shape_bg_male);
            llBackground.setBackgroundResource(R.color.transparent);
        }

        // MyClickListener sorts touches into single, double and long clicks. Each one forwards the
        // tagged bean to mOnFamilyClickListener when one is set, and a single click also records
        // the card's position minus the current scroll.
        familyView.setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
            @Override
            public void oneClick() {
                if (mOnFamilyClickListener != null) {
                    mCurrentWidth = familyView.getLeft() - getScrollX();
                    mCurrentHeight = familyView.getTop() - getScrollY();
                    mOnFamilyClickListener.onFamilySelect((FamilyBean) familyView.getTag());
                }
            }

            @Override
            public void doubleClick() {
                if (mOnFamilyClickListener != null) {
                    mOnFamilyClickListener.douBouleSelect((FamilyBean) familyView.getTag());
                }
            }

            @Override
            public void longClick() {
                if (mOnFamilyClickListener != null) {
                    mOnFamilyClickListener.longSelect((FamilyBean) familyView.getTag());
                }

            }
        }));
        // initFamilyView and initSpView write the same position again after this returns.
        mDBHelper.upDataFamily(family.getNxId(), left, top);
        addView(familyView);
        return familyView;
    }

    private OnFamilyClickListener mOnFamilyClickListener;

    private OnFamilyLongClickListener mOnFamilyLongClickListener;

    public void setOnFamilyClickListener(OnFamilyClickListener onFamilyClickListener) {
        mOnFamilyClickListener = onFamilyClickListener;
    }

    public void setOnFamilyLongClickListener(OnFamilyLongClickListener onFamilyLongClickListener) {
        mOnFamilyLongClickListener = onFamilyLongClickListener;
    }

    private int mCurrentWidth;
    private int mCurrentHeight;

    /**
     * Records the clicked view's position minus the scroll offset, then reports its tagged bean.
     */
    private View.OnClickListener click = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (mOnFamilyClickListener != null) {
                mCurrentWidth = v.getLeft() - getScrollX();
                mCurrentHeight = v.getTop() - getScrollY();
                mOnFamilyClickListener.onFamilySelect((FamilyBean) v.getTag());
            }
        }
    };

    private View.OnLongClickListener longClick = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View v) {
            if (mOnFamilyLongClickListener != null) {
                mOnFamilyLongClickListener.onFamilyLongClick((FamilyBean) v.getTag());
            }
            // Returns true so the long press is consumed even when no listener is set.
            return true;
        }
    };

    /**
     * Grows the scale by 0.03 while it is below 2.0. The check comes before the step, so starting
     * from 1.0, the 34th call reaches about 2.02.
     */
    public void doEnlarge() {
        if (mCurrentScale < 2.0f) {
            mCurrentScale += 0.03f;
            setScaleX(mCurrentScale);
            setScaleY(mCurrentScale);
        }
    }

    /**
     * Shrinks the scale by 0.03 while it is above 0.5. Starting from 1.0, the 17th call reaches
     * about 0.49.
     */
    public void doShrinkDown() {
        if (mCurrentScale > 0.5f) {
            mCurrentScale -= 0.03f;
            setScaleX(mCurrentScale);
            setScaleY(mCurrentScale);
        }
    }

    public float getmCurrentScale() {
        return mCurrentScale;
    }
}
