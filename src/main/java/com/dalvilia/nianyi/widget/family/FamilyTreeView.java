/*
 * Lays out and draws a family tree as a custom ViewGroup: each member is a card child view placed
 * at absolute coordinates, and the relationship lines are painted in onDraw. drawFamilyTree clears
 * the cards and copies the list from saveData into the FamilyDBHelper. It then places the paternal
 * side from its topmost ancestor downward, the selected person's nurture parents, and the maternal
 * side. Placement shares six per-row x cursors (row index = 3 − depth), and every card's left and
 * top are written back through upDataFamily. onMeasure sizes the canvas from the widest row,
 * onLayout shifts all cards once by a centring offset, and onDraw re-reads the stored positions to
 * connect parents, partners and children.
 */
package com.dalvilia.nianyi.widget.family;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.index.entity.FamilyBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.DisplayUtil;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.picture.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Children get no layout pass of their own: each card receives setLeft/setTop when it is created,
 * and onLayout only re-applies those coordinates with the fixed item size, shifted once after a
 * rebuild.
 */
public class FamilyTreeView extends ViewGroup {

    // 记录家族本地数据库工具类
    private FamilyDBHelper mDBHelper;
    // 每个item的测量参数
    private int mWidthMeasureSpec;
    /**
     * Both EXACTLY specs are built in the constructor from the item size; onMeasure measures every
     * card with them, so all cards share one width and height whatever their content.
     */
    private int mHeightMeasureSpec;
    // 每代人的顶部位置
    private int[] mGenerationTop;
    // 每代人对应的各自的左边的参数
    private int[] mGenerationLeft;
    private int[] getmGenerationRight;
    private boolean isReleate;
    private int mCurrentHeight;
    private int mCurrentWidth;
    // 家族树布局中各个内容的值
    private int marginLeftRightPX;
    private int marginTopPX;
    private int marginBottomPX;
    private int mVSpaceSon;
    /**
     * Vertical gap between rows; the line drawing splits it into halves, thirds and quarters to
     * set the heights of the bars between a couple and their children.
     */
    private int mVSpacePX;
    /**
     * Horizontal gap between neighbouring cards; a partner's drop line to the children runs half
     * of this gap to the left of the partner's card.
     */
    private int mOSpacePX;
    private int mLineWidthPX;
    private int mItemHeightPX;
    private int mItemWidthPX;
    private Paint mPaint;
    private Paint mPaint1;
    /**
     * 画线用到的Path
     */
    private Path mPath;
    int pangxidaishu = 0;
    int zhixidaishu = 0;
    int muxidaishu = 0;
    /**
     * Largest row cursor after the last placement phase; initView and initMotherXi reset every row
     * to it before placing, so each new phase starts right of the earlier ones, and onMeasure adds
     * twice this value to the screen width.
     */
    private int Pangxi_max_width = 0;
    private int Family_max_width = 0;
    /**
     * Height of all present generations stacked with gaps, set in onMeasure and doubled into the
     * measured height.
     */
    private int Family_max_height = 0;
    private int Zhixi_max_width = 0;
    private int Family_min_width = 0;
    // 家族成员数据
    private List<FamilyBean> data = new ArrayList<>();
    // 父亲母亲兄级成员
    private List<FamilyBean> topFamily = new ArrayList<>();
    private OnFamilyClickListener mOnFamilyClickListener;
    private OnFamilyLongClickListener mOnFamilyLongClickListener;
    /**
     * Zoom factor applied through setScaleX/setScaleY; the zoom methods step it by 0.03 and stop
     * stepping once it leaves the range from 0.6 to 2.
     */
    private float mCurrentScale = 1f;
    float mViewWidth;
    float mViewHeight;
    // 判断中间是否有空缺的代数
    Map<Integer, Boolean> hasDaishu = new HashMap<>();
    //判断是否是开始
    public boolean isFirstLayout = false;
    private Context context;
    private int screenWidth;//屏幕宽度
    private int screenHeight;//屏幕高度
    /**
     * Offsets last computed in onLayout; drawLine and drawGreenLine add them because the
     * coordinates stored on the beans during layout do not include this shift.
     */
    public int leftDistance = 0;
    public int topDistance = 0;
    /**
     * Id passed to drawFamilyTree; layout and drawing keep looking this person up to compare
     * against their father and mother ids, so the id must stay present in the helper while the
     * tree is shown.
     */
    private long selectFamilyId;
    private long selectFamilyMotherId;

    public FamilyTreeView(Context context) {
        this(context, null);
    }


    /**
     * Sets up sizes, row tops, paints and mDBHelper; the other constructors call it.
     */
    public FamilyTreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Screen size is captured once here and not refreshed later; onLayout and onMeasure use it
        // as the base for the centring offset and for the canvas size.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        screenHeight = outMetrics.heightPixels;
        screenWidth = outMetrics.widthPixels;
        // Every layout and draw step reads members back through this helper; the isDraw flag and
        // the left/top it returns are what placement checks before creating a card and what onDraw
        // uses as line ends.
        mDBHelper = new FamilyDBHelper(context);
        // All layout arithmetic below works in these pixel values; changing one of the dp
        // constants at the end of the class moves every row top and every cursor step accordingly.
        mItemWidthPX = ScreenUtils.dip2px(context, ITEM_WIDTH_DP);
        mItemHeightPX = ScreenUtils.dip2px(context, ITEM_HEIGHT_DP);
        mLineWidthPX = ScreenUtils.dip2px(context, LINE_WIDTH_DP);
        mOSpacePX = ScreenUtils.dip2px(context, SPACE_O_DP);
        mVSpacePX = ScreenUtils.dip2px(context, SPACE_V_DP);
        mVSpaceSon = ScreenUtils.dip2px(context, SPACE_V_SON);
        marginLeftRightPX = ScreenUtils.dip2px(context, MARGIN_LEFT_RIGHT);
        marginTopPX = ScreenUtils.dip2px(context, MARGIN_TOP);
        marginBottomPX = ScreenUtils.dip2px(context, MARGIN_BOTTOM);
        // 获取每个item单元格的宽高
        mWidthMeasureSpec = MeasureSpec.makeMeasureSpec(mItemWidthPX, MeasureSpec.EXACTLY);
        // The card size set here must match the step used when advancing a row cursor (card width
        // plus mOSpacePX), or neighbouring cards would overlap or drift apart.
        mHeightMeasureSpec = MeasureSpec.makeMeasureSpec(mItemHeightPX, MeasureSpec.EXACTLY);
        // Rows are one card height plus one vertical gap apart; with the 50 dp top margin, 110 dp
        // card and 50 dp gap the tops are 50, 210, 370, 530, 690 and 850 dp.
        mGenerationTop = new int[6];
        mGenerationTop[0] = marginTopPX;
        mGenerationTop[1] = mGenerationTop[0] + mItemHeightPX + mVSpacePX;
        mGenerationTop[2] = mGenerationTop[1] + mItemHeightPX + mVSpacePX;
        mGenerationTop[3] = mGenerationTop[2] + mItemHeightPX + mVSpacePX;
        mGenerationTop[4] = mGenerationTop[3] + mItemHeightPX + mVSpacePX;
        mGenerationTop[5] = mGenerationTop[4] + mItemHeightPX + mVSpacePX;
        // Next free x in each of the six rows, the central placement state: initFamilyView,
        // initSpView and initNutherView place at it and advance it by one slot, while
        // createChileder and createDoubleChileder pull it right or equalise all rows. Row 0 holds
        // depth 3 and row 5 holds depth −2.
        mGenerationLeft = new int[6];
        mGenerationAllLeft = new int[6];
        // Grey paint for ordinary relationship lines drawn through drawLine.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.reset();
        mPaint.setColor(0xffBBBBBB);
        mPaint.setStrokeWidth(mLineWidthPX);
        mPaint.setStyle(Paint.Style.STROKE);
        // Second paint in the text_theme colour, used by drawGreenLine for nurture links and for
        // the stubs of children flagged isStraight.
        mPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint1.reset();
        mPaint1.setColor(getResources().getColor(R.color.text_theme));
        mPaint1.setStrokeWidth(mLineWidthPX);
        mPaint1.setStyle(Paint.Style.STROKE);
        mPath = new Path();
        mPath.reset();
    }


    public FamilyTreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * The helper is not closed on detach; destroyView does that separately.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Rebuilds the whole tree around familyId. saveData must have supplied the members first, and
     * the id must be among them, because initView dereferences the bean looked up here. The order
     * matters: recycleAllView resets cursors, initData rewrites the helper's rows, initView places
     * the paternal side, then the nurture parents and the maternal side follow to its right.
     */
    public void drawFamilyTree(long familyId) {
        selectFamilyId = familyId;
        // 回收所有的view
        recycleAllView();
        // 初始化数据
        initData(familyId);
        // Read after initData has cleared and refilled the helper, so it reflects the list given
        // to saveData.
        FamilyBean familyBean = mDBHelper.findFamilyById(familyId);
        if (familyBean != null) {
            // 选择人物的母亲的ID
            selectFamilyMotherId = familyBean.getMontherId();
        }
        // 初始化视图
        initView(familyBean);
        // Fetched again after initView so its left and top are the ones layout stored through
        // upDataFamily; the earlier instance is not always the object that was placed, while
        // initNutherMotherAndFather needs the person's placed position.
        FamilyBean familyBean02 = mDBHelper.findFamilyById(familyId);
        initNutherMotherAndFather(familyBean02);
        // Only the mother id of this first instance is used, so the earlier lookup is enough here.
        initMother(familyBean);

    }

    /**
     * 画家族树
     * 先画父代
     * 在画直系家属
     * 再画自己
     * 最后画子代
     */
    private void initView(FamilyBean familyBean) {
        // Climbs from the given person to the topmost ancestor and starts placement there. Every
        // recursion level resets all rows to Pangxi_max_width, which only changes at the end of
        // this method, so the placement at the root starts every row at the same x.
        for (int i = 0; i < mGenerationLeft.length; i++) {
            mGenerationLeft[i] = Pangxi_max_width;
            mGenerationAllLeft[i] = Pangxi_max_width;
        }
        // The father line is preferred; only the branch where neither parent is in the helper
        // places anything, the others just prepare data and recurse.
        if (mDBHelper.findFamilyById(familyBean.getFatherId()) != null) {
            FamilyBean familyMother = mDBHelper.findFamilyById(familyBean.getMontherId());
            FamilyBean familyFather = mDBHelper.findFamilyById(familyBean.getFatherId());
            List<String> fatherSp = familyFather.getSpouseId();
            // When the father has more than one spouse id, the person's mother is matched by
            // FamilyBean.equals and flagged through upIsDirect; at the root, spouses whose
            // getIsDirect() is 1 are moved to the end of the spouse list, which is how she can end
            // up after the father's other spouses.
            if (fatherSp != null && fatherSp.size() > 1) {
                List<FamilyBean> zhaixi = mDBHelper.findSpousesByIds(fatherSp);
                List<FamilyBean> spouseList = mDBHelper.findSpousesByIds(fatherSp);
                for (FamilyBean sp : spouseList) {
                    if (familyMother != null && familyMother.equals(sp)) {
                        zhaixi.remove(sp);
                        zhaixi.add(familyMother);
                        mDBHelper.upIsDirect(sp.getNxId());
                        familyFather.setSpouse(zhaixi);
                    }
                }
            }
            initView(mDBHelper.findFamilyById(familyBean.getFatherId()));
        } else if (mDBHelper.findFamilyById(familyBean.getMontherId()) != null && mDBHelper.findFamilyById(familyBean.getFatherId()) == null) {
            // Mother present but no father: the climb continues through the mother's side instead.
            int motherDaishu = mDBHelper.findFamilyById(familyBean.getMontherId()).getDepth();
            List<String> sp = familyBean.getSpouseId();
            if (sp != null && sp.size() > 0) {
                List<FamilyBean> spouseList = mDBHelper.findSpousesByIds(sp);
                if (spouseList != null && spouseList.size() > 0) {
                    familyBean.setSpouse(spouseList);
                }
            }
            List<String> pre = familyBean.getPredecessorId();
            if (pre != null && pre.size() > 0) {
                List<FamilyBean> preList = mDBHelper.findPredecessorByIds(pre);
                familyBean.setPredecessor(preList);
            }
            initView(mDBHelper.findFamilyById(familyBean.getMontherId()));
        } else if (mDBHelper.findFamilyById(familyBean.getFatherId()) == null && mDBHelper.findFamilyById(familyBean.getMontherId()) == null) {
            // Root reached: neither parent of this person is in the helper. Its row index is 3 −
            // depth, so a root at depth 3 goes in row 0 and one at depth 2 in row 1, with children
            // one row and one depth lower.
            List<String> sp = familyBean.getSpouseId();
            if (sp != null && sp.size() > 0) {
                List<FamilyBean> spouseList = mDBHelper.findSpousesByIds(sp);
                List<FamilyBean> spouseList1 = mDBHelper.findSpousesByIds(sp);
                if (spouseList1 != null && spouseList1.size() > 0) {
                    // Iterates a second, separately fetched list so spouseList can be changed
                    // inside the loop without a ConcurrentModificationException; each direct
                    // spouse is removed and re-appended, so they end up last in their original
                    // relative order.
                    for (FamilyBean f : spouseList1) {
                        if (f.getIsDirect() == 1) {
                            spouseList.remove(f);
                            spouseList.add(f);
                        }
                    }
                    familyBean.setSpouse(spouseList);
                }
            }
            List<String> pre = familyBean.getPredecessorId();
            if (pre != null && pre.size() > 0) {
                List<FamilyBean> preList = mDBHelper.findPredecessorByIds(pre);
                familyBean.setPredecessor(preList);
            }
            //这里开始画子集群了
            topViewChilde(familyBean, 3 - familyBean.getDepth(), familyBean.getDepth());
        }
        // Records the widest row so that the following phases, nurture parents and the maternal
        // side, begin right of everything placed here.
        int topFammilyMax = 0;
        for (int i = 0; i < mGenerationLeft.length; i++) {
            if (mGenerationLeft[i] > topFammilyMax) {
                topFammilyMax = mGenerationLeft[i];
            }
        }
        Pangxi_max_width = topFammilyMax;
    }

    /**
     * Places the root ancestor and starts its descendants. It first looks for children the root
     * has with no partner, failing that the children shared with the first spouse, or else with
     * the first predecessor. When there are at least two, all but the last are laid out in the row
     * below before the root, so any cursor moves they cause are in place when the root is
     * positioned. With none of these and no spouse or predecessor, nothing is placed.
     */
    public void topViewChilde(FamilyBean familyBean, int topDaishu, int danqianDaishu) {
        // Depth −3 would fall past the sixth row (index 5), so the call does nothing at that depth
        // or deeper.
        if (danqianDaishu > -3) {
            List<FamilyBean> allChildrenList = new ArrayList<>();
            List<FamilyBean> mySonList = new ArrayList<>();
            // 所有配偶的子裔
            List<FamilyBean> allSpouce = selectAllSpouce(familyBean.getSpouse(), familyBean.getPredecessor(), familyBean);
            // 本人的所有子裔
            List<FamilyBean> myAllSpouceChild = selectSlefChild(familyBean);
            // 孩子除去与配偶的共同子裔就是自己的孩子了
            List<FamilyBean> selfChild = selfChildList(myAllSpouceChild, allSpouce);
            if (selfChild != null && selfChild.size() > 0) {
                mySonList.addAll(selfChild);
            }
            if (mySonList != null && mySonList.size() > 0) {
                if (mySonList != null && mySonList.size() > 1) {
                    // The last child is left out here; initPChilder walks the full list again and
                    // places it, while children already placed are skipped through their isDraw
                    // flag in the multi-child branch of createChileder.
                    mySonList.remove(mySonList.size() - 1);
                    createChileder(mySonList, familyBean, topDaishu + 1, danqianDaishu - 1);
                }
                initFamilyView(familyBean, topDaishu, 0);
                initPChilder(familyBean, topDaishu + 1, familyBean.getDepth() - 1);
            } else {
                // No solo children: the early placement uses the children shared with the first
                // spouse, kept by weChild in the root's own order and then reordered by
                // familySort.
                List<FamilyBean> spouseList = familyBean.getSpouse();
                if (spouseList != null && spouseList.size() > 0) {
                    List<FamilyBean> myChild = selectSlefChild(familyBean);
                    List<FamilyBean> spChild = selectSlefChild(spouseList.get(0));
                    List<FamilyBean> weChild01 = weChild(myChild, spChild);
                    List<FamilyBean> godSon = familySort(weChild01, familyBean);
                    if (godSon != null && godSon.size() > 1) {
                        godSon.remove(godSon.size() - 1);
                        createDoubleChileder(godSon, spouseList.get(0), topDaishu + 1, danqianDaishu - 1);
                    }
                    initFamilyView(familyBean, topDaishu, 0);
                    initPChilder(familyBean, topDaishu + 1, familyBean.getDepth() - 1);
                } else {
                    // Same as the spouse case, using the first predecessor when the root has no
                    // spouse list.
                    List<FamilyBean> preList = familyBean.getPredecessor();
                    if (preList != null && preList.size() > 0) {
                        List<FamilyBean> myChild = selectSlefChild(familyBean);
                        List<FamilyBean> spChild = selectSlefChild(preList.get(0));
                        List<FamilyBean> weChild01 = weChild(myChild, spChild);
                        List<FamilyBean> godSon = familySort(weChild01, familyBean);
                        if (godSon != null && godSon.size() > 1) {
                            godSon.remove(godSon.size() - 1);
                            createDoubleChileder(godSon, preList.get(0), topDaishu + 1, danqianDaishu - 1);
                        }
                        initFamilyView(familyBean, topDaishu, 0);
                        initPChilder(familyBean, topDaishu + 1, familyBean.getDepth() - 1);
                    }
                }
            }
        }
    }

    /**
     * Places the selected person's nurture fathers and mothers one row above the person, starting
     * one slot right of whichever is further right, the person or their mother (or, with no
     * mother, their father). Each nurture father is followed by his spouses and predecessors,
     * which are then dropped from the nurture-mother list so no card is made twice; remaining
     * nurture mothers come last. Both helper lookups must return non-null lists, because size() is
     * called on them directly.
     */
    public void initNutherMotherAndFather(FamilyBean familyBean) {
        int left = 0;
        int top = 0;
        List<FamilyBean> nutherMother = mDBHelper.findNutherMotherByIds(familyBean.getNurtureMontherId());
        List<FamilyBean> nutherFather = mDBHelper.findNutherFatherByIds(familyBean.getNurtureFatherId());
        if (nutherFather.size() > 0 || nutherMother.size() > 0) {
            FamilyBean mother = mDBHelper.findFamilyById(familyBean.getMontherId());
            FamilyBean father = mDBHelper.findFamilyById(familyBean.getFatherId());
            if (mother != null) {
                // Example at density 1: person at x 300 and mother at 200 gives a start of 300 +
                // 75 + 40 = 415, and a top of the person's top minus 110 minus 50, which is
                // exactly the row above.
                if (familyBean.getLeft() > mother.getLeft()) {
                    left = familyBean.getLeft() + mItemWidthPX + mOSpacePX;
                    top = familyBean.getTop() - mItemHeightPX - mVSpacePX;
                } else {
                    left = mother.getLeft() + mItemWidthPX + mOSpacePX;
                    top = familyBean.getTop() - mItemHeightPX - mVSpacePX;
                }
            } else if (father != null && mother == null) {
                if (familyBean.getLeft() > father.getLeft()) {
                    left = familyBean.getLeft() + mItemWidthPX + mOSpacePX;
                    top = familyBean.getTop() - mItemHeightPX - mVSpacePX;
                } else {
                    left = father.getLeft() + mItemWidthPX + mOSpacePX;
                    top = familyBean.getTop() - mItemHeightPX - mVSpacePX;
                }
            } else if (father == null && mother == null) {
                left = familyBean.getLeft() + mItemWidthPX + mOSpacePX;
                top = familyBean.getTop() - mItemHeightPX - mVSpacePX;
            }
            // Only runs for the selected person. These cards go straight through createFamilyView,
            // which neither checks isDraw nor moves a row cursor, so left is advanced by one slot
            // by hand after each card.
            if (familyBean.getNxId() == selectFamilyId) {
                if (nutherFather != null && nutherFather.size() > 0) {
                    for (FamilyBean f : nutherFather) {
                        List<FamilyBean> spouceFather = mDBHelper.findSpousesByIds(f.getSpouseId());
                        // Predecessor ids are resolved with findSpousesByIds as well, the same
                        // lookup used for spouse ids.
                        List<FamilyBean> pressFather = mDBHelper.findSpousesByIds(f.getPredecessorId());
                        createFamilyView(f, left, top);
                        left = left + mOSpacePX + mItemWidthPX;
                        if (spouceFather != null && spouceFather.size() > 0) {
                            for (FamilyBean sF : spouceFather) {
                                createFamilyView(sF, left, top);
                                left = left + mOSpacePX + mItemWidthPX;
                                // Removal matches by FamilyBean.equals, so a woman listed both as
                                // his spouse and as a nurture mother gets one card, placed beside
                                // him.
                                nutherMother.remove(sF);
                            }
                        }
                        if (pressFather != null && pressFather.size() > 0) {
                            for (FamilyBean pF : pressFather) {
                                createFamilyView(pF, left, top);
                                left = left + mOSpacePX + mItemWidthPX;
                                nutherMother.remove(pF);
                            }
                        }
                    }
                }
                if (nutherMother != null && nutherMother.size() > 0) {
                    for (FamilyBean m : nutherMother) {
                        createFamilyView(m, left, top);
                        left = left + mOSpacePX + mItemWidthPX;
                    }
                }
                // Row 2 (depth 1) is pushed past the last nurture card and Pangxi_max_width is
                // refreshed, so a later reset of the rows to Pangxi_max_width keeps the maternal
                // side clear of these cards.
                mGenerationLeft[2] = left;
                int topFammilyMax = 0;
                for (int i = 0; i < mGenerationLeft.length; i++) {
                    if (mGenerationLeft[i] > topFammilyMax) {
                        topFammilyMax = mGenerationLeft[i];
                    }
                }
                Pangxi_max_width = topFammilyMax;
            }
        }
    }

    /**
     * Lays out the maternal side starting from the mother, and only when she is in the helper.
     */
    public void initMother(FamilyBean familyBean) {
        FamilyBean mo = mDBHelper.findFamilyById(familyBean.getMontherId());
        if (mo != null) {
            initMotherXi(mo);
        }
    }

    /**
     * Counterpart of initView for the mother. With her father present it reorders his spouses and
     * runs initView on him, which climbs further and resets the rows to Pangxi_max_width; with
     * only her mother present it resets the rows itself and runs initView on the grandmother. With
     * neither, only her partners and children are placed, through initPChilder, from the current
     * row cursors. Unlike initView, this method never calls upIsDirect.
     */
    public void initMotherXi(FamilyBean familyBean) {
        if (mDBHelper.findFamilyById(familyBean.getFatherId()) != null) {
            FamilyBean familyMother = mDBHelper.findFamilyById(familyBean.getMontherId());
            FamilyBean familyFather = mDBHelper.findFamilyById(familyBean.getFatherId());
            List<String> fatherSp = familyFather.getSpouseId();
            if (fatherSp != null && fatherSp.size() > 1) {
                List<FamilyBean> zhaixi = mDBHelper.findSpousesByIds(fatherSp);
                List<FamilyBean> spouseList = mDBHelper.findSpousesByIds(fatherSp);
                for (FamilyBean sp : spouseList) {
                    if (familyMother != null && familyMother.equals(sp)) {
                        zhaixi.remove(sp);
                        zhaixi.add(familyMother);
                        familyFather.setSpouse(zhaixi);
                    }
                }
            }
            initView(mDBHelper.findFamilyById(familyBean.getFatherId()));
        } else if (mDBHelper.findFamilyById(familyBean.getMontherId()) != null && mDBHelper.findFamilyById(familyBean.getFatherId()) == null) {
            int motherDaishu = mDBHelper.findFamilyById(familyBean.getMontherId()).getDepth();
            List<String> spouId = familyBean.getSpouseId();
            if (spouId != null && spouId.size() > 0) {
                List<FamilyBean> spouseList = mDBHelper.findSpousesByIds(spouId);
                if (spouseList != null && spouseList.size() > 0) {
                    familyBean.setSpouse(spouseList);
                }
            }
            List<String> pre = familyBean.getPredecessorId();
            if (pre != null && pre.size() > 0) {
                List<FamilyBean> preList = mDBHelper.findPredecessorByIds(pre);
                familyBean.setPredecessor(preList);
            }
            for (int i = 0; i < mGenerationLeft.length; i++) {
                mGenerationLeft[i] = Pangxi_max_width;
                mGenerationAllLeft[i] = Pangxi_max_width;
            }
            initView(mDBHelper.findFamilyById(familyBean.getMontherId()));
        } else if (mDBHelper.findFamilyById(familyBean.getFatherId()) == null && mDBHelper.findFamilyById(familyBean.getMontherId()) == null) {
            List<String> sp = familyBean.getSpouseId();
            if (sp != null && sp.size() > 0) {
                List<FamilyBean> spouseList = mDBHelper.findSpousesByIds(sp);
                if (spouseList != null && spouseList.size() > 0) {
                    familyBean.setSpouse(spouseList);
                }
            }
            List<String> pre = familyBean.getPredecessorId();
            if (pre != null && pre.size() > 0) {
                List<FamilyBean> preList = mDBHelper.findPredecessorByIds(pre);
                familyBean.setPredecessor(preList);
            }
            // Her children's row is 3 − depth + 1; a mother at depth 2 has her children placed in
            // row 2 and herself treated as row 1.
            initPChilder(familyBean, 3 - familyBean.getDepth() + 1, familyBean.getDepth() - 1);
        }
    }


    /**
     * 画子
     *
     * @param familyBean
     * @param topDaishu     绘制位置所在代的下标
     * @param danqianDaishu 当前代数
     */
    public void initPChilder(FamilyBean familyBean, int topDaishu, int danqianDaishu) {
        // At depth −3 the children's row would lie past row 5, so only the person's spouses and
        // predecessors are placed, in the person's own row topDaishu − 1.
        if (danqianDaishu == -3) {
            if (familyBean.getSpouse() != null && familyBean.getSpouse().size() > 0) {
                List<FamilyBean> spList = familyBean.getSpouse();
                for (int d = 0; d < spList.size(); d++) {
                    initFamilyView(spList.get(d), topDaishu - 1, 0);
                }
            }
            List<String> pre = familyBean.getPredecessorId();
            // The id list is tested but getPredecessor() is iterated, so a non-empty id list needs
            // the bean list loaded first, as createChileder and createDoubleChileder do through
            // setPredecessor.
            if (pre != null && pre.size() > 0) {
                List<FamilyBean> preList = familyBean.getPredecessor();
                for (int p = 0; p < preList.size(); p++) {
                    initFamilyView(preList.get(p), topDaishu - 1, 0);
                }
            }
        } else {
            List<FamilyBean> allChildrenList = new ArrayList<>();
            List<FamilyBean> mySonList = new ArrayList<>();
            // 所有配偶的子裔
            List<FamilyBean> allspouce = selectAllSpouce(familyBean.getSpouse(), familyBean.getPredecessor(), familyBean);
            // 本人的所有子裔
            List<FamilyBean> myAllSpouceChild = selectSlefChild(familyBean);
            // 孩子除去与配偶的共同子裔就是自己的孩子了
            List<FamilyBean> selfChild = selfChildList(myAllSpouceChild, allspouce);
            if (selfChild != null && selfChild.size() > 0) {
                mySonList.addAll(selfChild);
            }
            if (mySonList != null && mySonList.size() > 0) {
                // Solo children, shared with no partner, are laid out first, starting at the
                // children row's cursor.
                createChileder(mySonList, familyBean, topDaishu, danqianDaishu);
            }
            List<FamilyBean> spList = familyBean.getSpouse();
            List<FamilyBean> preList = familyBean.getPredecessor();
            if (spList != null && spList.size() > 0) {
                // If this person is the selected person's father, the selected person's mother is
                // moved last in the partner order: to the end of the spouses when there are no
                // predecessors, or out of the spouses onto the end of the predecessors when there
                // are. She and her children are then laid out after every other partner's. The
                // selected person must exist with a non-null father id.
                if (preList == null) {
                    if (mDBHelper.findFamilyById(selectFamilyId).getFatherId().longValue() == familyBean.getNxId()) {
                        FamilyBean motherBean = mDBHelper.findFamilyById(mDBHelper.findFamilyById(selectFamilyId).getMontherId().longValue());
                        spList.remove(motherBean);
                        spList.add(motherBean);
                    }
                } else if (preList != null && preList.size() > 0
                        && mDBHelper.findFamilyById(selectFamilyId).getFatherId().longValue() == familyBean.getNxId()) {
                    FamilyBean motherBean = mDBHelper.findFamilyById(mDBHelper.findFamilyById(selectFamilyId).getMontherId().longValue());
                    spList.remove(motherBean);
                    preList.add(motherBean);
                }

                for (FamilyBean spBean : spList) {
                    // When the children row is already further right than this row, the partner is
                    // placed by initSpView at the children row's x rather than at her own row
                    // cursor, keeping her above the space her children will use. Example: own-row
                    // cursor 500 and children-row cursor 800 put her at 800 and move her row's
                    // cursor to 800 + card + gap.
                    if (mGenerationLeft[topDaishu] > mGenerationLeft[topDaishu - 1]) {
                        initSpView(spBean, topDaishu - 1, 0);
                        List<FamilyBean> weChild01 = weChild(selectSlefChild(familyBean), selectSlefChild(spBean));
                        List<FamilyBean> godSon = familySort(weChild01, familyBean);
                        // weChild01 is tested but godSon is passed; familySort copies every
                        // element, so both have the same size.
                        if (weChild01 != null && weChild01.size() > 0) {
                            createDoubleChileder(godSon, spBean, topDaishu, danqianDaishu);
                        }
                    } else {
                        initFamilyView(spBean, topDaishu - 1, 0);
                        List<FamilyBean> weChild01 = weChild(selectSlefChild(familyBean), selectSlefChild(spBean));
                        List<FamilyBean> godSon = familySort(weChild01, familyBean);
                        if (godSon != null && godSon.size() > 0) {
                            createDoubleChileder(godSon, spBean, topDaishu, danqianDaishu);
                        }
                    }
                    // 配偶自己的孩子
                    List<FamilyBean> spChild = selectSlefChild(spBean);
                    // Children this partner has without the person, hung under the partner;
                    // selfChildList subtracts the shared ones from spChild.
                    List<FamilyBean> spSelfChilder = selfChildList(spChild, selectSlefChild(familyBean));
                    if (spSelfChilder != null && spSelfChilder.size() > 0) {
                        createChileder(spSelfChilder, spBean, topDaishu, danqianDaishu);
                    }
                }
            }
            if (preList != null && preList.size() > 0) {
                // Applies only when there is no spouse list; with spouses present the mother was
                // already moved above.
                if (spList == null && mDBHelper.findFamilyById(selectFamilyId).getFatherId().longValue() == familyBean.getNxId()) {
                    FamilyBean motherBean = mDBHelper.findFamilyById(mDBHelper.findFamilyById(selectFamilyId).getMontherId().longValue());
                    preList.remove(motherBean);
                    preList.add(motherBean);
                }
                for (FamilyBean spBean : preList) {
                    if (mGenerationLeft[topDaishu] > mGenerationLeft[topDaishu - 1]) {
                        initSpView(spBean, topDaishu - 1, 0);
                        List<FamilyBean> weChild01 = weChild(selectSlefChild(familyBean), selectSlefChild(spBean));
                        List<FamilyBean> godSon = familySort(weChild01, familyBean);
                        if (weChild01 != null && weChild01.size() > 0) {
                            createDoubleChileder(godSon, spBean, topDaishu, danqianDaishu);
                        }
                    } else {
                        initFamilyView(spBean, topDaishu - 1, 0);
                        List<FamilyBean> weChild01 = weChild(selectSlefChild(familyBean), selectSlefChild(spBean));
                        List<FamilyBean> godSon = familySort(weChild01, familyBean);
                        if (godSon != null && godSon.size() > 0) {
                            createDoubleChileder(godSon, spBean, topDaishu, danqianDaishu);
                        }
                    }
                    // 配偶自己的孩子
                    List<FamilyBean> spChild = selectSlefChild(spBean);
                    List<FamilyBean> spSelfChilder = selfChildList(spChild, selectSlefChild(familyBean));
                    if (spSelfChilder != null && spSelfChilder.size() > 0) {
                        createChileder(spSelfChilder, spBean, topDaishu, danqianDaishu);
                    }
                }

            }
        }


    }

    // 横向配偶单独处理
    private void initSpView(FamilyBean familyBean, int topDaishu, int danqianDaishu) {
        // Like initFamilyView, but x comes from the row below (topDaishu + 1) while y and the
        // cursor that advances belong to topDaishu; danqianDaishu is added to x as an offset, and
        // both callers pass 0. A partner whose helper row already reports isDraw is not placed
        // again.
        FamilyBean find = mDBHelper.findFamilyById(familyBean.getNxId());
        boolean isDraw = find.isDraw();
        if (!isDraw) {
            int top = mGenerationTop[topDaishu - getNoDaishu()];
            int left = mGenerationLeft[topDaishu + 1] + danqianDaishu;
            int allLeft = mGenerationAllLeft[topDaishu];
            // Ids 100 and 101, the ids initData passes to upMeMother and upMeFather, get the empty
            // placeholder card instead of a member card.
            if (familyBean.getNxId() == 100 || familyBean.getNxId() == 101) {
                createFatherAndMotherView(familyBean, left, top);
            } else {
                createFamilyView(familyBean, left, top);
            }
            familyBean.setLeft(left);
            familyBean.setTop(top);
            mDBHelper.upDataFamily(familyBean.getNxId(), left, top);
            // The cursor advance is taken from the placed x, so after this the partner's row
            // continues from the children row's position, not from where it was.
            mGenerationLeft[topDaishu] = mItemWidthPX + left + mOSpacePX;
            mGenerationAllLeft[topDaishu] = mItemWidthPX + allLeft + mOSpacePX;

        }
    }


    /**
     * 搜索某人所有配偶的子女
     *
     * @param spounsBeanList  正配偶
     * @param pressBeanList   副配偶
     * @param selfBean 本人
     */
    public List<FamilyBean> selectAllSpouce(List<FamilyBean> spounsBeanList, List<FamilyBean> pressBeanList, FamilyBean selfBean) {
        // Collects every child of every partner. For a WOMAN it takes children whose father id is
        // a partner's, otherwise children whose mother id is, plus members one depth below whose
        // nurture-father or nurture-mother ids hold the partner's id. A child reached through two
        // partners, or by both routes, is added twice; every caller uses the result only as the
        // argument to removeAll, where duplicates do no harm.
        List<FamilyBean> partnerList = new ArrayList<>();
        if (spounsBeanList != null && spounsBeanList.size() > 0) {
            partnerList.addAll(spounsBeanList);
        }
        if (pressBeanList != null && pressBeanList.size() > 0) {
            partnerList.addAll(pressBeanList);
        }
        List<FamilyBean> childList = new ArrayList<>();
        if ("WOMAN".equals(selfBean.getSex())) {
            if (partnerList != null && partnerList.size() > 0) {
                for (FamilyBean bean : partnerList) {
                    List<FamilyBean> son = mDBHelper.findFamiliesByFatherId(bean.getNxId());
                    if (son != null && son.size() > 0) {
                        childList.addAll(son);
                    }
                    // findFamilyBydepth must return a non-null list, since size() is called
                    // directly; the same depth query is repeated for each partner.
                    List<FamilyBean> son02 = mDBHelper.findFamilyBydepth(selfBean.getDepth() - 1);
                    if (son02.size() > 0) {
                        for (FamilyBean b : son02) {
                            List<String> nut = b.getNurtureFatherId();
                            if (nut != null && nut.size() > 0) {
                                for (String s : nut) {
                                    // Ids are compared as strings, so an id of 42 matches "42" but
                                    // not "042".
                                    if (s.equals(bean.getNxId() + "")) {
                                        childList.add(b);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            if (partnerList != null && partnerList.size() > 0) {
                for (FamilyBean bean : partnerList) {
                    List<FamilyBean> son = mDBHelper.findFamiliesByMotherId(bean.getNxId());
                    if (son != null && son.size() > 0) {
                        childList.addAll(son);
                    }
                    List<FamilyBean> son02 = mDBHelper.findFamilyBydepth(selfBean.getDepth() - 1);
                    if (son02.size() > 0) {
                        for (FamilyBean b : son02) {
                            List<String> nut = b.getNurtureMontherId();
                            if (nut != null && nut.size() > 0) {
                                for (String s : nut) {
                                    if (s.equals(bean.getNxId() + "")) {
                                        childList.add(b);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return childList;
    }

    /**
     * 本人所有子女（含养子女）
     */
    public List<FamilyBean> selectSlefChild(FamilyBean selfBean) {
        // Gathers a person's children, both by birth and by nurture.
        List<FamilyBean> childList = new ArrayList<>();
        // Only "MAN" takes the father route; any other value, including null, is treated as a
        // mother, the opposite test to selectAllSpouce's check on "WOMAN".
        if ("MAN".equals(selfBean.getSex())) {
            List<FamilyBean> myChild = mDBHelper.findFamiliesByFatherId(selfBean.getNxId());
            if (myChild != null && myChild.size() > 0) {
                childList.addAll(myChild);
            }
            List<FamilyBean> son02 = mDBHelper.findFamilyBydepth(selfBean.getDepth() - 1);
            if (son02.size() > 0) {
                for (FamilyBean b : son02) {
                    List<String> nut = b.getNurtureFatherId();
                    if (nut != null && nut.size() > 0) {
                        for (String s : nut) {
                            if (s.equals(selfBean.getNxId() + "")) {
                                // Nurture children of a man are flagged isStraight = 1 on the
                                // returned instance, which later makes their stub line use the
                                // text_theme paint; nurture children found through a mother are
                                // not flagged here.
                                b.setIsStraight(1);
                                childList.add(b);
                            }
                        }
                    }
                }
            }
        } else {
            List<FamilyBean> myChild = mDBHelper.findFamiliesByMotherId(selfBean.getNxId());
            if (myChild != null && myChild.size() > 0) {
                childList.addAll(myChild);
            }
            List<FamilyBean> son02 = mDBHelper.findFamilyBydepth(selfBean.getDepth() - 1);
            if (son02.size() > 0) {
                for (FamilyBean b : son02) {
                    List<String> nut = b.getNurtureMontherId();
                    if (nut != null && nut.size() > 0) {
                        for (String s : nut) {
                            if (s.equals(selfBean.getNxId() + "")) {
                                childList.add(b);
                            }
                        }
                    }
                }
            }
        }
        return childList;
    }

    /**
     * 本身的房下
     */
    public List<FamilyBean> selfChildList(List<FamilyBean> getselfChild, List<FamilyBean> allSpChild) {
        // Returns the entries of the first list that are absent from the second, matched by
        // FamilyBean.equals. removeAll changes the first list in place, so every caller passes a
        // freshly built list. An empty first list, or a null second list, gives an empty result.
        List<FamilyBean> childList = new ArrayList<>();
        List<String> selfChildId = new ArrayList<>();
        if (getselfChild != null && getselfChild.size() > 0 && allSpChild != null) {
            getselfChild.removeAll(allSpChild);
            childList.addAll(getselfChild);
        }
        return childList;
    }

    /**
     * Sorts children in place by getFamilySort, ascending, copies them, then applies up to three
     * moves. With a parent of xi 1, every child of xi 1 goes to the end in sorted order. With a
     * parent of xi 4 at depth 2, the selected person's mother goes to the front. With a parent of
     * xi 1 at depth 2, the selected person's father goes to the end. Example: values 3, 1, 2 sort
     * to 1, 2, 3; if the child with 1 has xi 1 under an xi 1 parent, the result is 2, 3, 1.
     */
    public List<FamilyBean> familySort(List<FamilyBean> children, FamilyBean parent) {
        List<FamilyBean> childs = new ArrayList<>();
        //根据排序规则排序
        Collections.sort(children, new Comparator<FamilyBean>() {
            @Override
            public int compare(FamilyBean child1, FamilyBean child2) {
                // Ascending order, taken from the difference of the two sort values cast to int.
                return (int) (child1.getFamilySort() - child2.getFamilySort());
            }
        });
        //添加到list中
        childs.addAll(children);
        //如果是直系偏房的孩子，更新到末尾
        if (parent.getXi() == 1) {
            for (FamilyBean c : children) {
                if (c.getXi() == 1) {
                    childs.remove(c);
                    childs.add(c);
                }
            }
        }

        //如果是父母系 并且是二代
        if (parent.getXi() == 4 && parent.getDepth() == 2) {
            for (FamilyBean c : children) {
                // The selected person is looked up on each iteration and must be in the helper.
                if (c.getNxId() == mDBHelper.findFamilyById(selectFamilyId).getMontherId()) {
                    childs.remove(c);
                    childs.add(0, c);
                }
            }
        }

        //如果是直系 并且是二代
        if (parent.getXi() == 1 && parent.getDepth() == 2) {
            for (FamilyBean c : children) {
                if (c.getNxId() == mDBHelper.findFamilyById(selectFamilyId).getFatherId()) {
                    childs.remove(c);
                    childs.add(c);
                }
            }
        }
        return childs;
    }

    /**
     * 夫妻孩子
     */
    public List<FamilyBean> weChild(List<FamilyBean> getselfChild, List<FamilyBean> allSpChild) {
        // Keeps the entries of the first list that also appear in the second, in the first list's
        // order, through retainAll, which changes the first list in place. Either list empty gives
        // an empty result.
        List<FamilyBean> childList = new ArrayList<>();
        List<String> selfChildId = new ArrayList<>();
        if (getselfChild != null && getselfChild.size() > 0 && allSpChild != null && allSpChild.size() > 0) {
            getselfChild.retainAll(allSpChild);
            childList.addAll(getselfChild);
        }
        return childList;
    }

    /**
     * 创建子嗣
     *
     * @param mySonList
     * @param familyBean
     * @param topDaishu
     * @param danqianDaishu
     */
    public void createChileder(List<FamilyBean> mySonList, FamilyBean familyBean, int topDaishu, int danqianDaishu) {
        if (mySonList != null) {
            // A single child is placed at the row cursor, pulled right to at least the parent's
            // left so the child never starts left of the parent. This branch does not check isDraw
            // itself, but initFamilyView still refuses a second card.
            if (mySonList.size() == 1) {
                FamilyBean bean = mySonList.get(0);
                int fLeft = familyBean.getLeft();
                if (mGenerationLeft[topDaishu] < fLeft) {
                    mGenerationLeft[topDaishu] = fLeft;
                }
                // The child's spouses and predecessors are loaded onto the bean before
                // initPChilder needs them for the next row.
                List<String> s = bean.getSpouseId();
                if (s != null && s.size() > 0) {
                    List<FamilyBean> spouseList = mDBHelper.findSpousesByIds(s);
                    if (spouseList != null && spouseList.size() > 0) {
                        bean.setSpouse(spouseList);
                    }
                }
                List<String> pre = bean.getPredecessorId();
                if (pre != null && pre.size() > 0) {
                    List<FamilyBean> preList = mDBHelper.findPredecessorByIds(pre);
                    bean.setPredecessor(preList);
                }
                initFamilyView(bean, topDaishu, 0);
                initPChilder(bean, topDaishu + 1, danqianDaishu - 1);

            } else if (mySonList.size() > 1) {
                // The pull to the parent's left happens once, before the first child; later
                // siblings follow at the advancing cursor.
                int fLeft = familyBean.getLeft();
                if (mGenerationLeft[topDaishu] < fLeft) {
                    mGenerationLeft[topDaishu] = fLeft;
                }
                for (int i = 0; i < mySonList.size(); i++) {
                    FamilyBean bean = mySonList.get(i);
                    List<String> s = bean.getSpouseId();
                    if (s != null && s.size() > 0) {
                        List<FamilyBean> spouseList = mDBHelper.findSpousesByIds(s);
                        if (spouseList != null && spouseList.size() > 0) {
                            bean.setSpouse(spouseList);
                        }
                    }
                    List<String> pre = bean.getPredecessorId();
                    if (pre != null && pre.size() > 0) {
                        List<FamilyBean> preList = mDBHelper.findPredecessorByIds(pre);
                        bean.setPredecessor(preList);
                    }
                    // Children already drawn, such as those topViewChilde placed early, are
                    // skipped together with their whole subtree.
                    boolean isDraw = mDBHelper.findFamilyById(bean.getNxId()).isDraw();
                    if (!isDraw) {
                        initFamilyView(bean, topDaishu, 0);
                        initPChilder(bean, topDaishu + 1, danqianDaishu - 1);
                    }
                    // After the last child every row's cursor is set to the largest one, so
                    // whatever is placed next in any row starts right of this whole family block.
                    // Example: cursors 200, 500 and 900 all become 900.
                    if (i == mySonList.size() - 1) {
                        int max = 0;
                        for (int m = 0; m < mGenerationLeft.length; m++) {
                            if (mGenerationLeft[m] > max) {
                                max = mGenerationLeft[m];
                            }
                        }
                        for (int j = 0; j < mGenerationLeft.length; j++) {
                            mGenerationLeft[j] = max;
                        }
                    }
                }
            }
        }
    }

    /**
     * 创建夫妻共同的子嗣
     *
     * @param godSon
     * @param spouse
     * @param topDaishu
     * @param danqianDaishu
     */
    public void createDoubleChileder(List<FamilyBean> godSon, FamilyBean spouse, int topDaishu, int danqianDaishu) {
        if (godSon != null && godSon.size() != 0) {
            if (godSon.size() == 1) {
                FamilyBean bean = godSon.get(0);
                // The anchor is half a slot left of the partner: partners sit one slot (card plus
                // gap) apart, so this is midway between the two cards' lefts. At density 1 with
                // the partner at 230 it gives 230 − 57 = 173, because 115 / 2 rounds down.
                int fLeft = spouse.getLeft() - (mItemWidthPX + mOSpacePX) / 2;
                // The cursor moves only while it is still left of fLeft itself.
                if (mGenerationLeft[topDaishu] < fLeft) {
                    mGenerationLeft[topDaishu] = fLeft;
                }
                List<String> s = bean.getSpouseId();
                if (s != null && s.size() > 0) {
                    List<FamilyBean> spouseList1 = mDBHelper.findSpousesByIds(s);
                    if (spouseList1 != null && spouseList1.size() > 0) {
                        bean.setSpouse(spouseList1);
                    }
                }
                List<String> pre = bean.getPredecessorId();
                if (pre != null && pre.size() > 0) {
                    List<FamilyBean> preList = mDBHelper.findPredecessorByIds(pre);
                    bean.setPredecessor(preList);
                }
                // Placed and recursed without an isDraw check in this single-child branch;
                // initFamilyView itself still skips a card that is already drawn.
                initFamilyView(bean, topDaishu, 0);
                initPChilder(bean, topDaishu + 1, danqianDaishu - 1);
            } else if (godSon.size() > 1) {
                // Same anchor as the single-child case, recomputed in the comparison below.
                int fLeft = spouse.getLeft() - (mItemWidthPX + mOSpacePX) / 2;
                if (mGenerationLeft[topDaishu] < (spouse.getLeft() - (mItemWidthPX + mOSpacePX) / 2)) {
                    mGenerationLeft[topDaishu] = fLeft;
                }
                for (int i = 0; i < godSon.size(); i++) {
                    FamilyBean bean = godSon.get(i);
                    List<String> s = bean.getSpouseId();
                    if (s != null && s.size() > 0) {
                        List<FamilyBean> spouseList1 = mDBHelper.findSpousesByIds(s);
                        if (spouseList1 != null && spouseList1.size() > 0) {
                            bean.setSpouse(spouseList1);
                        }
                    }
                    List<String> pre = bean.getPredecessorId();
                    if (pre != null && pre.size() > 0) {
                        List<FamilyBean> preList = mDBHelper.findPredecessorByIds(pre);
                        bean.setPredecessor(preList);
                    }
                    // As in createChileder: already drawn children are skipped, and after the last
                    // one every row is widened to the largest cursor.
                    boolean isDraw = mDBHelper.findFamilyById(bean.getNxId()).isDraw();
                    if (!isDraw) {
                        initFamilyView(bean, topDaishu, 0);
                        initPChilder(bean, topDaishu + 1, danqianDaishu - 1);
                    }
                    if (i == godSon.size() - 1) {
                        int max = 0;
                        for (int m = 0; m < mGenerationLeft.length; m++) {
                            if (mGenerationLeft[m] > max) {
                                max = mGenerationLeft[m];
                            }
                        }
                        for (int j = 0; j < mGenerationLeft.length; j++) {
                            mGenerationLeft[j] = max;
                        }
                    }
                }
            }
        }
    }

    /**
     * 回收所有的view
     */
    private void recycleAllView() {
        // Cursors start at the side margin, but initView at once resets them to Pangxi_max_width,
        // which is zeroed here, so the first placement phase starts at x 0.
        removeAllViews();
        Zhixi_max_width = 0;
        Pangxi_max_width = 0;
        Family_max_width = 0;
        leftDistance = 0;
        topDistance = 0;
        for (int i = 0; i < mGenerationLeft.length; i++) {
            mGenerationLeft[i] = marginLeftRightPX;
            mGenerationAllLeft[i] = marginLeftRightPX;
        }
    }

    /**
     * 保存数据
     */

    public void saveData(List<FamilyBean> mList) {
        // Replaces the member list; it takes effect only at the next drawFamilyTree, when initData
        // writes it to the helper.
        data.clear();
        data.addAll(mList);

    }

    /**
     * 初始化数据
     */
    private void initData(long familyId) {
        //初始化各个代数所对应的家族成员
        hasDaishu.put(3, false);
        // Every depth key from 3 to −2 is first set false, so getNoDaishu and onMeasure always
        // find all six keys after this runs; a member whose depth lies outside this range sets
        // nothing.
        hasDaishu.put(2, false);
        hasDaishu.put(1, false);
        hasDaishu.put(0, false);
        hasDaishu.put(-1, false);
        hasDaishu.put(-2, false);
        for (int i = 0; i < data.size(); i++) {
            // Only the matching member is flagged selected; the others keep whatever select flag
            // they already carry.
            if (data.get(i).getNxId() == familyId) {
                data.get(i).setSelect(true);

            }
            // dbSort records each member's position in the saved list, counting from 1.
            data.get(i).setDbSort(i + 1);
            if (data.get(i).getDepth() == 3) {
                hasDaishu.put(3, true);
            }
            if (data.get(i).getDepth() == 2) {
                hasDaishu.put(2, true);
            }
            if (data.get(i).getDepth() == 1) {
                hasDaishu.put(1, true);

            }
            if (data.get(i).getDepth() == 0) {
                hasDaishu.put(0, true);
            }
            if (data.get(i).getDepth() == -1) {
                hasDaishu.put(-1, true);
            }
            if (data.get(i).getDepth() == -2) {
                hasDaishu.put(-2, true);
            }
        }
        // The table is cleared and refilled before any lookup of this rebuild, so the following
        // lookups see only the current list.
        mDBHelper.deleteTable();
        mDBHelper.save(data);
        // Makes the next onLayout shift every card by the centring offset, exactly once.
        isFirstLayout = true;

        FamilyBean family = mDBHelper.findFamilyById(familyId);
        // Unless the cached releate_id equals the fixed value tested here, a person missing a
        // parent (id 0) gets placeholder links: with neither parent, both upMeFather(101) and
        // upMeMother(100) are applied; with one parent, the missing one is added and upSpId is
        // called on the existing parent with the placeholder's id.
        if (!CacheUtils.getString("releate_id", "").equals("110064") && family != null) {
            if (family.getMontherId() == 0 && family.getFatherId() == 0) {
                mDBHelper.upMeFather(101L, family);
                mDBHelper.upMeMother(100L, family);
            }
            if (family.getMontherId() != 0 && family.getFatherId() == 0) {
                mDBHelper.upMeFather(101L, family);
                mDBHelper.upSpId("101", mDBHelper.findFamilyById(family.getMontherId()));
            }
            if (family.getMontherId() == 0 && family.getFatherId() != 0) {
                mDBHelper.upMeMother(100L, family);
                mDBHelper.upSpId("100", mDBHelper.findFamilyById(family.getFatherId()));
            }
        }
    }


    /**
     * 判断那个代数没值
     *
     * @return
     */
    public int getNoDaishu() {
        // Counts how many of depths 3, 2 and 1 have no member; every row lookup subtracts it, so
        // the tree is pulled up past empty top generations. Example: with only depths 1 to −1
        // present the result is 2, and row 2 (depth 1) is drawn at mGenerationTop[0]. Empty lower
        // depths are not counted.
        int nodaishu = 0;
        if (!hasDaishu.get(3)) {
            nodaishu++;
        }
        if (!hasDaishu.get(2)) {
            nodaishu++;
        }
        if (!hasDaishu.get(1)) {
            nodaishu++;
        }
        return nodaishu;
    }

    // 创建添加view
    private void initFamilyView(FamilyBean familybean, int dai, int length) {
        // Places one card in row dai: y from mGenerationTop shifted by getNoDaishu, x at the row
        // cursor plus length, then stores left/top on the bean and through upDataFamily and
        // advances the cursor by one slot. With a 75 dp card and 40 dp gap, a cursor at 100 dp
        // places the card at 100 and moves on to 215. A member whose helper row reports isDraw is
        // not placed again.
        FamilyBean find = mDBHelper.findFamilyById(familybean.getNxId());
        boolean isDraw = find.isDraw();
        if (!isDraw) {
            int top = mGenerationTop[dai - getNoDaishu()];
            int left = mGenerationLeft[dai] + length;
            int allLeft = mGenerationAllLeft[dai];
            if (familybean.getNxId() == 100 || familybean.getNxId() == 101) {
                createFatherAndMotherView(familybean, left, top);
            } else {
                createFamilyView(familybean, left, top);
            }
            familybean.setLeft(left);
            familybean.setTop(top);
            mDBHelper.upDataFamily(familybean.getNxId(), left, top);
            mGenerationLeft[dai] = mItemWidthPX + left + mOSpacePX;
            mGenerationAllLeft[dai] = mItemWidthPX + allLeft + mOSpacePX;
        }
    }

    /**
     * Adds the onLayout offsets, because the bean coordinates are the pre-shift positions stored
     * during layout; note the argument order startX, endX, startY, endY differs from
     * Canvas.drawLine.
     */
    private void drawLine(Canvas canvas, int startX, int endX, int startY, int endY) {
        canvas.drawLine(leftDistance + startX, topDistance + startY, leftDistance + endX, topDistance + endY, mPaint);
    }

    /**
     * Same as drawLine, but with the text_theme paint.
     */
    private void drawGreenLine(Canvas canvas, int startX, int endX, int startY, int endY) {
        canvas.drawLine(leftDistance + startX, topDistance + startY, leftDistance + endX, topDistance + endY, mPaint1);
    }


    /**
     * 在对应代的位置创建养亲的view
     *
     * @param family
     */
    private void initNutherView(FamilyBean family, int dai, int length) {
        // Same placement as initFamilyView without the placeholder case: skipped when the helper
        // reports isDraw, otherwise placed at the row cursor plus length, with the cursor advanced
        // by one slot.
        FamilyBean find = mDBHelper.findFamilyById(family.getNxId());
        boolean hasAdded = find.isDraw();
        if (!hasAdded) {
            int top = mGenerationTop[dai - getNoDaishu()];
            int left = mGenerationLeft[dai] + length;
            int allLeft = mGenerationAllLeft[dai];
            createFamilyView(family, left, top);
            family.setLeft(left);
            family.setTop(top);
            mDBHelper.upDataFamily(family.getNxId(), left, top);
            mGenerationLeft[dai] = mItemWidthPX + left + mOSpacePX;
            mGenerationAllLeft[dai] = mItemWidthPX + allLeft + mOSpacePX;
        }
    }

    /**
     * 添加父亲或母亲的占位view
     */
    private View createFatherAndMotherView(FamilyBean family, int x, int y) {
        final View familyView = LayoutInflater.from(getContext()).inflate(R.layout.item_family_empty, this, false);
        familyView.getLayoutParams().width = mItemWidthPX;
        familyView.getLayoutParams().height = mItemHeightPX;
        // setLeft/setTop only record the layout-time position; onLayout later reads getLeft/getTop
        // back and applies the real bounds.
        familyView.setLeft(x);
        familyView.setTop(y);
        familyView.setTag(family);
        ImageView iv = familyView.findViewById(R.id.iv_add);
        // Any non-empty sex other than WOMAN shows qinyou_tianjiafuqin; WOMAN or an empty value
        // shows qinyou_tianjiamuqin.
        if (!TextUtils.isEmpty(family.getSex())) {
            iv.setImageResource(!"WOMAN".equals(family.getSex()) ? R.mipmap.qinyou_tianjiafuqin : R.mipmap.qinyou_tianjiamuqin);
        } else {
            iv.setImageResource(R.mipmap.qinyou_tianjiamuqin);
        }
        // MyClickListener reports touches as oneClick, doubleClick or longClick, and each forwards
        // the bean stored as the view's tag; with no click listener set, the taps are ignored.
        familyView.setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
            @Override
            public void oneClick() {
                if (mOnFamilyClickListener != null)
                    mOnFamilyClickListener.onFamilySelect((FamilyBean) familyView.getTag());
            }

            @Override
            public void doubleClick() {
                if (mOnFamilyClickListener != null)
                    mOnFamilyClickListener.douBouleSelect((FamilyBean) familyView.getTag());
            }

            @Override
            public void longClick() {

                if (mOnFamilyClickListener != null)
                    mOnFamilyClickListener.longSelect((FamilyBean) familyView.getTag());
            }
        }));

        // The position is written to the helper here as well as by the placing caller.
        mDBHelper.upDataFamily(family.getNxId(), x, y);
        // Added only after its position is recorded; onLayout takes the card's bounds from
        // getLeft/getTop.
        addView(familyView);
        return familyView;
    }

    /**
     * 创建家族成员view
     */
    private View createFamilyView(final FamilyBean family, int x, int y) {
        final View familyView = LayoutInflater.from(getContext()).inflate(R.layout.item_family, this, false);
        familyView.getLayoutParams().width = mItemWidthPX;
        familyView.getLayoutParams().height = mItemHeightPX;
        familyView.setLeft(x);
        familyView.setTop(y);
        familyView.setTag(family);
        ImageView ivAvatar = familyView.findViewById(R.id.iv_avatar);
        ivAvatar.getLayoutParams().height = DisplayUtil.dip2px(65);
        ImageView ivLazhu = familyView.findViewById(R.id.iv_lazhu);
        TextView tvCall = familyView.findViewById(R.id.tv_call);
        // Deceased members get a suffix after their appellation and the iv_lazhu icon; the others
        // hide that icon.
        if (family.isDead()) {
            tvCall.setText(family.getAppellative() + "(已故)");
            ivLazhu.setVisibility(View.VISIBLE);
        } else {
            ivLazhu.setVisibility(View.GONE);
            tvCall.setText(family.getAppellative());
        }
        LinearLayout llBackground = familyView.findViewById(R.id.ll_background);
        llBackground.getLayoutParams().height = DisplayUtil.dip2px(45);
        TextView tvName = familyView.findViewById(R.id.tv_name);
        tvName.setText(family.getName());
        RelativeLayout rlLabel = familyView.findViewById(R.id.rl_label);
        ImageView view = familyView.findViewById(R.id.iv_multiple);
        // Tag null or 0 means no special relation: only multi-role members show the label, with a
        // background chosen by sex. Tags 1 to 5 show the special label text and a background per
        // tag; any other tag leaves the label visible with only its text set.
        TextView tvSpecialCall = familyView.findViewById(R.id.tv_special_call);
        //特殊关系或者 多角色显示
        if (family.getTag() == null || family.getTag() == 0) {
            if (family.isMultiRoles()) {
                rlLabel.setVisibility(View.VISIBLE);
                rlLabel.setBackgroundResource("MAN".equals(family.getSex()) ? R.mipmap.nianxiang_qinyou_duojuese_bj_nan : R.mipmap.nianxiang_qinyou_duojuese_bj_nv);
            } else {
                rlLabel.setVisibility(View.GONE);
                tvSpecialCall.setVisibility(View.GONE);
            }
        } else {
            rlLabel.setVisibility(View.VISIBLE);
            tvSpecialCall.setVisibility(View.VISIBLE);
            tvSpecialCall.setText(family.getSpecialLabel());
            switch (family.getTag()) {
                case 1:
                    rlLabel.setBackgroundResource(R.mipmap.qinyou_tsgx_yangfu);
                    break;
                case 2:
                    rlLabel.setBackgroundResource(R.mipmap.qinyou_tsgx_guoji);
                    break;
                case 3:
                    rlLabel.setBackgroundResource(R.mipmap.qinyou_tsgx_qianren);
                    break;
                case 4:
                    // Tag 4 overrides the label text and makes the label clickable; the click
                    // calls mOnFamilyLongClickListener without a null check, so that listener must
                    // be set before such a member is shown.
                    tvSpecialCall.setText(R.string.qianyou_son_gj);
                    rlLabel.setBackgroundResource(R.mipmap.qinyou_tsgx_guoji);
                    rlLabel.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnFamilyLongClickListener.onFamilyLongClick(family);
                        }
                    });
                    break;
                case 5:
                    tvSpecialCall.setText(R.string.qianyou_man_qs);
                    rlLabel.setBackgroundResource(R.mipmap.qinyou_tsgx_qieshi);
                    break;
            }
        }

        String url = family.getAvatarUri();
        String sex = family.getSex();
        if (!TextUtils.isEmpty(url)) {
            // Only URLs starting with http are loaded remotely through GlideUtils, with a
            // sex-based placeholder; any other value is taken as a mipmap resource name with "1"
            // appended.
            if (url.startsWith("http")) {
                GlideUtils.loadCustRoundCircleImage(getContext(), url, ivAvatar, "MAN".equals(sex) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv, RoundedCornersTransformation.CornerType.TOP, 5);
            } else {
                ivAvatar.setImageResource(getResources().getIdentifier(url + "1", "mipmap", getContext().getPackageName()));
            }
        } else {
            ivAvatar.setImageResource("MAN".equals(sex) ? R.mipmap.qinyou_zhanweitunan : R.mipmap.qinyou_zhanweitunv);
        }
        // Both branches give the card the same sex-based background; only the selected person's
        // name strip is coloured, the others are left transparent.
        if (family.getNxId() == selectFamilyId) {
            familyView.setBackgroundResource("MAN".equals(sex) ? R.drawable.shape_bg_male : R.drawable.shape_bg_female);
            llBackground.setBackgroundResource("MAN".equals(sex) ? R.color.green_middle : R.color.red_middle);
        } else {
            familyView.setBackgroundResource("MAN".equals(sex) ? R.drawable.shape_bg_male : R.drawable.shape_bg_female);
            llBackground.setBackgroundResource(R.color.transparent);
        }
        familyView.setOnTouchListener(new MyClickListener(new MyClickListener.MyClickCallBack() {
            @Override
            public void oneClick() {
                if (mOnFamilyClickListener != null)
                    mOnFamilyClickListener.onFamilySelect((FamilyBean) familyView.getTag());
            }

            @Override
            public void doubleClick() {
                if (mOnFamilyClickListener != null)
                    mOnFamilyClickListener.douBouleSelect((FamilyBean) familyView.getTag());
            }

            @Override
            public void longClick() {
                if (mOnFamilyClickListener != null)
                    mOnFamilyClickListener.longSelect((FamilyBean) familyView.getTag());
            }
        }));
        mDBHelper.upDataFamily(family.getNxId(), x, y);
        addView(familyView);
        return familyView;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        //获取按钮栏高度
        int toolbarHeight = DisplayUtil.dip2px(137f);
        //获取statusbar高度
        int statusBarHeight = getStatusBarHeight(context);
        int height = screenHeight - toolbarHeight - statusBarHeight;
        // Offset is a quarter of the view's right edge plus a quarter of the screen width, and
        // likewise vertically against the screen height less a 137 dp toolbar band and the status
        // bar. Example: r 1500 and screen width 1080 give 375 + 270 = 645 px.
        int leftTemp = r / 4 + screenWidth / 4;
        int topTemp = b / 4 + height / 4;
        // Stored on every pass for drawLine, even when the cards themselves are not shifted.
        leftDistance = leftTemp;
        topDistance = topTemp;
        int childcount = getChildCount();
        for (int i = 0; i < childcount; i++) {
            View child_view = getChildAt(i);
            // Cards are shifted only on the first layout after initData; later passes re-apply
            // their current bounds, since shifting again would push them further on each layout.
            // Each card gets the fixed item size whatever it measured.
            if (isFirstLayout) {
                child_view.layout(child_view.getLeft() + leftTemp, child_view.getTop() + topTemp, child_view.getLeft() + mItemWidthPX + leftTemp, child_view.getTop() + mItemHeightPX + topTemp);
            } else {
                child_view.layout(child_view.getLeft(), child_view.getTop(), child_view.getLeft() + mItemWidthPX, child_view.getTop() + mItemHeightPX);
            }
        }
        isFirstLayout = false;

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mViewWidth = MeasureSpec.getSize(widthMeasureSpec);
        mViewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Only called to satisfy the framework; its measured size is overwritten by
        // setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            // Every card is measured at exactly the item size, so its content cannot change its
            // footprint.
            childView.measure(mWidthMeasureSpec, mHeightMeasureSpec);
        }
        //计算屏幕中有多少代人
        int daishu = 0;
        // Counts the depths marked true by initData; before the first drawFamilyTree the map is
        // empty and the count is 0.
        Iterator<Map.Entry<Integer, Boolean>> daishuIterable = hasDaishu.entrySet().iterator();
        while (daishuIterable.hasNext()) {
            Map.Entry<Integer, Boolean> item = daishuIterable.next();
            if (item.getValue()) {
                daishu++;
            }
        }
        // 获取按钮栏高度
        int toolbarHeight = DisplayUtil.dip2px(137f);
        // 获取statusbar高度
        int statusBarHeight = getStatusBarHeight(context);
        // Example for the height below: 4 generations with a 110 dp card and a 50 dp gap give 4 ×
        // 110 + 3 × 50 = 590 dp; with no generation the formula gives minus one gap.
        int height = screenHeight - toolbarHeight - statusBarHeight;
        //所有的人所占的高
        Family_max_height = mItemHeightPX * daishu + mVSpacePX * (daishu - 1);
        //动态赋予宽高
        int mTotalWeight = Pangxi_max_width * 2 + screenWidth;
        int mTotalHeight = Family_max_height * 2 + height;
        // The canvas is the screen plus twice the widest row and twice the tree height, leaving
        // room to pan on either side; onLayout's offset places the cards inside it.
        setMeasuredDimension(mTotalWeight, mTotalHeight);
    }

    //获取statusbar高度
    public static int getStatusBarHeight(Context context) {
        // Reads the platform status_bar_height dimension and returns 0 when its resource id is not
        // found.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelOffset(resourceId);
        }
        return result;
    }

    /**
     * 画关系
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Lines are drawn only when at least two cards exist. Order: the paternal side from its
        // topmost ancestor, the maternal side from the grandparent initMotherLine returns, then
        // the nurture links. All line ends come from positions read back from the helper, shifted
        // by leftDistance/topDistance.
        if (getChildCount() > 1) {
            FamilyBean selecFamily = mDBHelper.findFamilyById(selectFamilyId);
            if (selecFamily != null) {
                findFatherXi(canvas, selecFamily);
                FamilyBean maternalGrandparent = initMotherLine(selecFamily);
                if (maternalGrandparent != null) {
                    initLineChilder(maternalGrandparent, canvas);
                }
            }


            if (selecFamily != null) {
                initNutherLine(canvas, selecFamily);
            }

        }
    }

    /**
     * Connects the selected person to their nurture parents. A stem rises from two thirds across
     * the person's card to a bar half a gap above it, and every nurture parent or partner adds a
     * drop line joined to that bar. left holds the x where the bar last ended, 0 meaning not yet
     * started, so each new drop extends the bar from there. A nurture father's spouses are joined
     * with grey lines and his predecessors with text_theme lines, and both are removed from
     * nutherMother.
     */
    public void initNutherLine(Canvas canvas, FamilyBean family) {
        int left = 0;
        List<FamilyBean> nutherMother = mDBHelper.findNutherMotherByIds(family.getNurtureMontherId());
        List<FamilyBean> nutherFather = mDBHelper.findNutherFatherByIds(family.getNurtureFatherId());
        if (nutherMother.size() > 0 || nutherFather.size() > 0) {
            // Example: a 75 px card at x 300 starts the stem at 300 + 25 × 2 = 350 and runs it 25
            // px up from the card's top when the gap is 50.
            drawGreenLine(canvas, family.getLeft() + mItemWidthPX / 3 * 2, family.getLeft() + mItemWidthPX / 3 * 2, family.getTop(), family.getTop() - mVSpacePX / 2);
        }

        if (nutherFather != null && nutherFather.size() > 0) {
            for (FamilyBean f : nutherFather) {
                List<FamilyBean> spouceFather = mDBHelper.findSpousesByIds(f.getSpouseId());
                List<FamilyBean> pressFather = mDBHelper.findSpousesByIds(f.getPredecessorId());
                // A nurture father with no partners gets his own drop from the bottom centre of
                // his card; spouceFather must be a non-null list at this point.
                if (spouceFather.size() == 0 && pressFather.size() == 0) {
                    drawGreenLine(canvas, f.getLeft() + mItemWidthPX / 2, f.getLeft() + mItemWidthPX / 2, f.getTop() + mItemHeightPX, f.getTop() + mItemHeightPX + mVSpacePX / 2);
                    if (left == 0) {
                        drawGreenLine(canvas, family.getLeft() + mItemWidthPX / 3 * 2, f.getLeft() + mItemWidthPX / 2, family.getTop() - mVSpacePX / 2, family.getTop() - mVSpacePX / 2);
                        left = f.getLeft() + mItemWidthPX / 2;
                    } else {
                        drawGreenLine(canvas, left, f.getLeft() + mItemWidthPX / 2, family.getTop() - mVSpacePX / 2, family.getTop() - mVSpacePX / 2);
                        left = f.getLeft() + mItemWidthPX / 2;
                    }
                } else {
                    if (spouceFather != null && spouceFather.size() > 0) {
                        // One spouse: a grey line across the gap between them, and the drop runs
                        // from the middle of that gap, half a gap left of the spouse's card.
                        if (spouceFather.size() == 1) {
                            nutherMother.remove(spouceFather.get(0));
                            drawLine(canvas, f.getLeft() + mItemWidthPX, f.getLeft() + mOSpacePX + mItemWidthPX, f.getTop() + mItemHeightPX / 2, f.getTop() + mItemHeightPX / 2);
                            drawGreenLine(canvas, spouceFather.get(0).getLeft() - mOSpacePX / 2, spouceFather.get(0).getLeft() - mOSpacePX / 2, spouceFather.get(0).getTop() + mItemHeightPX / 2, spouceFather.get(0).getTop() + mItemHeightPX + mVSpacePX / 2);
                            if (left == 0) {
                                drawGreenLine(canvas, family.getLeft() + mItemWidthPX / 3 * 2, spouceFather.get(0).getLeft() - mOSpacePX / 2, family.getTop() - mVSpacePX / 2, family.getTop() - mVSpacePX / 2);
                                left = spouceFather.get(0).getLeft() - mOSpacePX / 2;
                            } else {
                                drawGreenLine(canvas, left, spouceFather.get(0).getLeft() - mOSpacePX / 2, family.getTop() - mVSpacePX / 2, family.getTop() - mVSpacePX / 2);
                                left = spouceFather.get(0).getLeft() - mOSpacePX / 2;
                            }
                        } else {
                            // Several spouses: the first is joined across the gap as with one
                            // spouse, and an elbow goes from the father's right edge at a third of
                            // his height to a rail a quarter gap below his top; each later spouse
                            // is reached along that rail and down into the gap before her card.
                            for (int s = 0; s < spouceFather.size(); s++) {
                                nutherMother.remove(spouceFather.get(s));
                                if (s == 0) {
                                    drawLine(canvas, f.getLeft() + mItemWidthPX, f.getLeft() + mOSpacePX + mItemWidthPX, f.getTop() + mItemHeightPX / 2, f.getTop() + mItemHeightPX / 2);
                                    drawGreenLine(canvas, spouceFather.get(0).getLeft() - mOSpacePX / 2, spouceFather.get(0).getLeft() - mOSpacePX / 2, spouceFather.get(s).getTop() + mItemHeightPX / 2, spouceFather.get(s).getTop() + mItemHeightPX + mVSpacePX / 2);
                                    if (left == 0) {
                                        drawGreenLine(canvas, family.getLeft() + mItemWidthPX / 3 * 2, spouceFather.get(s).getLeft() - mOSpacePX / 2, family.getTop() - mVSpacePX / 2, family.getTop() - mVSpacePX / 2);
                                        left = spouceFather.get(s).getLeft() - mOSpacePX / 2;
                                    } else {
                                        drawGreenLine(canvas, left, spouceFather.get(s).getLeft() - mOSpacePX / 2, family.getTop() - mVSpacePX / 2, family.getTop() - mVSpacePX / 2);
                                        left = spouceFather.get(s).getLeft() - mOSpacePX / 2;
                                    }

                                    drawLine(canvas, f.getLeft() + mItemWidthPX, f.getLeft() + mItemWidthPX + mOSpacePX / 2, f.getTop() + mItemHeightPX / 3, f.getTop() + mItemHeightPX / 3);
                                    drawLine(canvas, f.getLeft() + mItemWidthPX + mOSpacePX / 2, f.getLeft() + mItemWidthPX + mOSpacePX / 2, f.getTop() + mItemHeightPX / 3, f.getTop() + mVSpacePX / 4);
                                } else {
                                    drawGreenLine(canvas, spouceFather.get(0).getLeft() - mOSpacePX / 2, spouceFather.get(s).getLeft() - mOSpacePX / 2, spouceFather.get(s).getTop() + mItemHeightPX / 2, spouceFather.get(s).getTop() + mItemHeightPX + mVSpacePX / 2);
                                    if (left == 0) {
                                        drawGreenLine(canvas, family.getLeft() + mItemWidthPX / 3 * 2, spouceFather.get(s).getLeft() - mOSpacePX / 2, family.getTop() - mVSpacePX / 2, family.getTop() - mVSpacePX / 2);
                                        left = spouceFather.get(s).getLeft() - mOSpacePX / 2;
                                    } else {
                                        drawGreenLine(canvas, left, spouceFather.get(s).getLeft() - mOSpacePX / 2, family.getTop() - mVSpacePX / 2, family.getTop() - mVSpacePX / 2);
                                        left = spouceFather.get(s).getLeft() - mOSpacePX / 2;
                                    }
                                    drawLine(canvas, f.getLeft() + mItemWidthPX + mOSpacePX / 2, spouceFather.get(s).getLeft() - mOSpacePX / 2, f.getTop() + mVSpacePX / 4, f.getTop() + mVSpacePX / 4);
                                    drawLine(canvas, spouceFather.get(s).getLeft() - mOSpacePX / 2, spouceFather.get(s).getLeft() - mOSpacePX / 2, f.getTop() + mVSpacePX / 4, f.getTop() + mItemHeightPX / 2);
                                    drawLine(canvas, spouceFather.get(s).getLeft() - mOSpacePX / 2, spouceFather.get(s).getLeft() - mOSpacePX / 2, f.getTop() + mVSpacePX / 4, f.getTop() + mItemHeightPX / 2);
                                }
                            }
                        }
                    }
                    if (pressFather != null && pressFather.size() > 0) {
                        // Predecessors depend on how many spouses there were: with several, each
                        // one joins the rail; with none, they take the spouse layout themselves;
                        // with exactly one, they join after her.
                        if (spouceFather.size() > 1) {
                            for (FamilyBean p : pressFather) {
                                nutherMother.remove(p);
                                drawGreenLine(canvas, p.getLeft() - mOSpacePX / 2, p.getLeft() - mOSpacePX / 2, p.getTop() + mItemHeightPX / 2, p.getTop() + mItemHeightPX + mVSpacePX / 2);
                                if (left == 0) {
                                    drawGreenLine(canvas, family.getLeft() + mItemWidthPX / 3 * 2, p.getLeft() - mOSpacePX / 2, family.getTop() - mVSpacePX / 2, family.getTop() - mVSpacePX / 2);
                                    left = p.getLeft() - mOSpacePX / 2;
                                } else {
                                    drawGreenLine(canvas, left, p.getLeft() - mOSpacePX / 2, family.getTop() - mVSpacePX / 2, family.getTop() - mVSpacePX / 2);
                                    left = p.getLeft() - mOSpacePX / 2;
                                }
                                drawGreenLine(canvas, f.getLeft() + mItemWidthPX + mOSpacePX / 2, p.getLeft() - mOSpacePX / 2, f.getTop() + mVSpacePX / 4, f.getTop() + mVSpacePX / 4);
                                drawGreenLine(canvas, p.getLeft() - mOSpacePX / 2, p.getLeft() - mOSpacePX / 2, f.getTop() + mVSpacePX / 4, f.getTop() + mItemHeightPX / 2);
                                drawGreenLine(canvas, p.getLeft() - mOSpacePX / 2, p.getLeft() - mOSpacePX / 2, f.getTop() + mVSpacePX / 4, f.getTop() + mItemHeightPX / 2);
                            }
                        } else if (spouceFather.size() == 0) {
                            if (pressFather != null && pressFather.size() > 0) {
                                if (pressFather.size() == 1) {
                                    nutherMother.remove(pressFather.get(0));
                                    drawGreenLine(canvas, f.getLeft() + mItemWidthPX, f.getLeft() + mOSpacePX + mItemWidthPX, f.getTop() + mItemHeightPX / 2, f.getTop() + mItemHeightPX / 2);
                                    drawGreenLine(canvas, pressFather.get(0).getLeft() - mOSpacePX / 2, pressFather.get(0).getLeft() - mOSpacePX / 2, pressFather.get(0).getTop() + mItemHeightPX / 2, pressFather.get(0).getTop() + mItemHeightPX + mVSpacePX / 2);
                                    if (left == 0) {
                                        drawGreenLine(canvas, family.getLeft() + mItemWidthPX / 3 * 2, pressFather.get(0).getLeft() - mOSpacePX / 2, family.getTop() - mVSpacePX / 2, family.getTop() - mVSpacePX / 2);
                                        left = pressFather.get(0).getLeft() - mOSpacePX / 2;
                                    } else {
                                        drawGreenLine(canvas, left, pressFather.get(0).getLeft() - mOSpacePX / 2, family.getTop() - mVSpacePX / 2, family.getTop() - mVSpacePX / 2);
                                        left = pressFather.get(0).getLeft() - mOSpacePX / 2;
                                    }
                                } else {
                                    for (int s = 0; s < pressFather.size(); s++) {
                                        nutherMother.remove(pressFather.get(s));
                                        if (s == 0) {
                                            drawGreenLine(canvas, pressFather.get(s).getLeft() - mOSpacePX / 2, pressFather.get(s).getLeft() - mOSpacePX / 2, pressFather.get(s).getTop() + mItemHeightPX / 2, pressFather.get(s).getTop() + mItemHeightPX + mVSpacePX / 2);
                                            if (left == 0) {
                                                drawGreenLine(canvas, family.getLeft() + mItemWidthPX / 3 * 2, pressFather.get(s).getLeft() - mOSpacePX / 2, family.getTop() - mVSpacePX / 2, family.getTop() - mVSpacePX / 2);
                                                left = pressFather.get(s).getLeft() - mOSpacePX / 2;
                                            } else {
                                                drawGreenLine(canvas, left, pressFather.get(s).getLeft() - mOSpacePX / 2, family.getTop() - mVSpacePX / 2, family.getTop() - mVSpacePX / 2);
                                                left = pressFather.get(s).getLeft() - mOSpacePX / 2;
                                            }
                                            drawGreenLine(canvas, f.getLeft() + mItemWidthPX, f.getLeft() + mOSpacePX + mItemWidthPX, f.getTop() + mItemHeightPX / 2, f.getTop() + mItemHeightPX / 2);
                                            drawGreenLine(canvas, f.getLeft() + mItemWidthPX, f.getLeft() + mItemWidthPX + mOSpacePX / 2, f.getTop() + mItemHeightPX / 3, f.getTop() + mItemHeightPX / 3);
                                            drawGreenLine(canvas, f.getLeft() + mItemWidthPX + mOSpacePX / 2, f.getLeft() + mItemWidthPX + mOSpacePX / 2, f.getTop() + mItemHeightPX / 3, f.getTop() + mVSpacePX / 4);
                                        } else {
                                            drawGreenLine(canvas, pressFather.get(s).getLeft() - mOSpacePX / 2, pressFather.get(s).getLeft() - mOSpacePX / 2, pressFather.get(s).getTop() + mItemHeightPX / 2, pressFather.get(s).getTop() + mItemHeightPX + mVSpacePX / 2);
                                            if (left == 0) {
                                                drawGreenLine(canvas, family.getLeft() + mItemWidthPX / 3 * 2, pressFather.get(s).getLeft() - mOSpacePX / 2, family.getTop() - mVSpacePX / 2, family.getTop() - mVSpacePX / 2);
                                                left = pressFather.get(s).getLeft() - mOSpacePX / 2;
                                            } else {
                                                drawGreenLine(canvas, left, pressFather.get(s).getLeft() - mOSpacePX / 2, family.getTop() - mVSpacePX / 2, family.getTop() - mVSpacePX / 2);
                                                left = pressFather.get(s).getLeft() - mOSpacePX / 2;
                                            }
                                            drawGreenLine(canvas, f.getLeft() + mItemWidthPX + mOSpacePX / 2, pressFather.get(s).getLeft() - mOSpacePX / 2, f.getTop() + mVSpacePX / 4, f.getTop() + mVSpacePX / 4);
                                            drawGreenLine(canvas, pressFather.get(s).getLeft() - mOSpacePX / 2, pressFather.get(s).getLeft() - mOSpacePX / 2, f.getTop() + mVSpacePX / 4, f.getTop() + mItemHeightPX / 2);
                                            drawGreenLine(canvas, pressFather.get(s).getLeft() - mOSpacePX / 2, pressFather.get(s).getLeft() - mOSpacePX / 2, f.getTop() + mVSpacePX / 4, f.getTop() + mItemHeightPX / 2);
                                        }
                                    }
                                }
                            }
                        } else if (spouceFather.size() == 1) {
                            for (int s = 0; s < pressFather.size(); s++) {
                                nutherMother.remove(pressFather.get(s));
                                drawGreenLine(canvas, pressFather.get(s).getLeft() - mOSpacePX / 2, pressFather.get(s).getLeft() - mOSpacePX / 2, pressFather.get(s).getTop() + mItemHeightPX / 2, pressFather.get(s).getTop() + mItemHeightPX + mVSpacePX / 2);
                                if (left == 0) {
                                    drawGreenLine(canvas, family.getLeft() + mItemWidthPX / 3 * 2, pressFather.get(s).getLeft() - mOSpacePX / 2, family.getTop() - mVSpacePX / 2, family.getTop() - mVSpacePX / 2);
                                    left = pressFather.get(s).getLeft() - mOSpacePX / 2;
                                } else {
                                    drawGreenLine(canvas, left, pressFather.get(s).getLeft() - mOSpacePX / 2, family.getTop() - mVSpacePX / 2, family.getTop() - mVSpacePX / 2);
                                    left = pressFather.get(s).getLeft() - mOSpacePX / 2;
                                }
                                if (s == 0) {
                                    drawGreenLine(canvas, f.getLeft() + mItemWidthPX, f.getLeft() + mOSpacePX + mItemWidthPX, f.getTop() + mItemHeightPX / 2, f.getTop() + mItemHeightPX / 2);
                                    drawGreenLine(canvas, f.getLeft() + mItemWidthPX, f.getLeft() + mItemWidthPX + mOSpacePX / 2, f.getTop() + mItemHeightPX / 3, f.getTop() + mItemHeightPX / 3);
                                    drawGreenLine(canvas, f.getLeft() + mItemWidthPX + mOSpacePX / 2, f.getLeft() + mItemWidthPX + mOSpacePX / 2, f.getTop() + mItemHeightPX / 3, f.getTop() + mVSpacePX / 4);
                                } else {
                                    drawGreenLine(canvas, f.getLeft() + mItemWidthPX + mOSpacePX / 2, pressFather.get(s).getLeft() - mOSpacePX / 2, f.getTop() + mVSpacePX / 4, f.getTop() + mVSpacePX / 4);
                                    drawGreenLine(canvas, pressFather.get(s).getLeft() - mOSpacePX / 2, pressFather.get(s).getLeft() - mOSpacePX / 2, f.getTop() + mVSpacePX / 4, f.getTop() + mItemHeightPX / 2);
                                    drawGreenLine(canvas, pressFather.get(s).getLeft() - mOSpacePX / 2, pressFather.get(s).getLeft() - mOSpacePX / 2, f.getTop() + mVSpacePX / 4, f.getTop() + mItemHeightPX / 2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Remaining nurture mothers, partners of no nurture father, each drop from the bottom
        // centre of their card and extend the bar.
        if (nutherMother != null && nutherMother.size() > 0) {
            for (FamilyBean m : nutherMother) {
                drawGreenLine(canvas, m.getLeft() + mItemWidthPX / 2, m.getLeft() + mItemWidthPX / 2, m.getTop() + mItemHeightPX, m.getTop() + mItemHeightPX + mVSpacePX / 2);

                if (left == 0) {
                    drawGreenLine(canvas, family.getLeft() + mItemWidthPX / 3 * 2, m.getLeft() + mItemWidthPX / 2, family.getTop() - mVSpacePX / 2, family.getTop() - mVSpacePX / 2);
                    left = m.getLeft() + mItemWidthPX / 2;
                } else {
                    drawGreenLine(canvas, left, m.getLeft() + mItemWidthPX / 2, family.getTop() - mVSpacePX / 2, family.getTop() - mVSpacePX / 2);
                    left = m.getLeft() + mItemWidthPX / 2;
                }
            }
        }
    }


    /**
     * Loads the spouses onto the bean and draws one grey line from the bean's right edge to the
     * first spouse's left edge at mid-height; later spouses get no line here.
     */
    public void drawLineofSp(Canvas canvas, FamilyBean familyBean) {
        if (familyBean != null) {
            List<FamilyBean> spList = mDBHelper.findSpousesByIds(familyBean.getSpouseId());
            familyBean.setSpouse(spList);
            List<FamilyBean> preList = familyBean.getPredecessor();
            if (spList != null && spList.size() > 0) {
                if (spList.size() == 1) {
                    drawLine(canvas, familyBean.getLeft() + mItemWidthPX, spList.get(0).getLeft(), familyBean.getTop() + mItemHeightPX / 2, familyBean.getTop() + mItemHeightPX / 2);
                } else {
                    if (spList.size() > 0) {
                    }
                    for (int i = 0; i < spList.size(); i++) {
                        if (i == 0) {
                            drawLine(canvas, familyBean.getLeft() + mItemWidthPX, spList.get(0).getLeft(), familyBean.getTop() + mItemHeightPX / 2, familyBean.getTop() + mItemHeightPX / 2);
                        }
                    }
                }
            }
        }
    }

    /**
     * 画子嗣
     */

    public void initLineChilder(FamilyBean familyBean, Canvas canvas) {
        // Draws the lines below one member and recurses into every child, so a call on a root
        // draws its whole subtree. It is skipped only when all three hold: the member has xi 4, is
        // the selected person's mother, and the selected person's father is in the helper. Solo
        // children go through initSelfChild; then each partner gets a marriage connection, a bar
        // to the children they share, and a hook for the partner's own children.
        if (familyBean != null && (familyBean.getXi() != 4 || mDBHelper.findFamilyById(selectFamilyId).getMontherId().longValue() != familyBean.getNxId() || mDBHelper.findFamilyById(mDBHelper.findFamilyById(selectFamilyId).getFatherId()) == null)) {
            List<FamilyBean> spList = mDBHelper.findSpousesByIds(familyBean.getSpouseId());
            // Predecessors are appended to spList, so they are treated as partners;
            // selectAllSpouce then receives them in both arguments, which only adds duplicate
            // entries to a list used for removeAll.
            List<FamilyBean> preList = mDBHelper.findPredecessorByIds(familyBean.getPredecessorId());
            if (preList != null && preList.size() > 0) {
                spList.addAll(preList);
            }
            // When this member is the selected person's father, the selected person's mother is
            // moved to the end of the partner list, the same order initPChilder used when laying
            // them out.
            if (spList.size() > 0 && mDBHelper.findFamilyById(selectFamilyId).getFatherId().longValue() == familyBean.getNxId()) {
                FamilyBean motherBean = mDBHelper.findFamilyById(mDBHelper.findFamilyById(selectFamilyId).getMontherId().longValue());
                spList.remove(motherBean);
                spList.add(motherBean);
            }
            List<FamilyBean> allChildrenList = new ArrayList<>();
            // 所有配偶的子裔
            List<FamilyBean> allspouce = selectAllSpouce(spList, preList, familyBean);
            // 本人的所有子裔
            List<FamilyBean> myAllSpouceChild = selectSlefChild(familyBean);
            // 孩子除去与配偶的共同子裔就是自己的孩子了
            List<FamilyBean> selfChild = selfChildList(myAllSpouceChild, allspouce);
            if (selfChild != null && selfChild.size() > 0) {
                initSelfChild(canvas, selfChild, familyBean);
            }

            if (spList != null && spList.size() > 0) {
                if (spList.size() == 1) {
                    // One partner: a grey line from this card's right edge to the partner's left
                    // edge at mid-height.
                    drawLine(canvas, familyBean.getLeft() + mItemWidthPX, spList.get(0).getLeft(), familyBean.getTop() + mItemHeightPX / 2, familyBean.getTop() + mItemHeightPX / 2);
                    List<FamilyBean> myChild = selectSlefChild(familyBean);
                    List<FamilyBean> spChild = selectSlefChild(spList.get(0));
                    List<FamilyBean> weChild = weChild(myChild, spChild);
                    List<FamilyBean> godSon = familySort(weChild, familyBean);

                    // The drop from the couple's gap to the children's bar is left out when this
                    // member has xi 4 and the first shared child has xi 1.
                    if (godSon.size() > 0 && !(familyBean.getXi() == 4 && godSon.get(0).getXi() == 1)) {
                        drawLine(canvas, spList.get(0).getLeft() - mOSpacePX / 2, godSon.get(0).getLeft() + mItemWidthPX / 2, godSon.get(0).getTop() - mVSpacePX / 2, godSon.get(0).getTop() - mVSpacePX / 2);
                        drawLine(canvas, spList.get(0).getLeft() - mOSpacePX / 2, spList.get(0).getLeft() - mOSpacePX / 2, spList.get(0).getTop() + mItemHeightPX / 2, spList.get(0).getTop() + mItemHeightPX + mVSpacePX / 2);
                    }
                    if (godSon != null && godSon.size() > 0) {
                        for (FamilyBean c : godSon) {
                            initLineChilder(c, canvas);

                            // Each child's stub rises half a gap from its top; isStraight = 1, set
                            // for nurture children found through a man, switches it to the
                            // text_theme paint.
                            if (c.getIsStraight() == 1) {
                                drawGreenLine(canvas, c.getLeft() + mItemWidthPX / 2, c.getLeft() + mItemWidthPX / 2, c.getTop(), c.getTop() - mVSpacePX / 2);
                            } else {
                                drawLine(canvas, c.getLeft() + mItemWidthPX / 2, c.getLeft() + mItemWidthPX / 2, c.getTop(), c.getTop() - mVSpacePX / 2);
                            }
                        }
                        // Bar from the first to the last shared child's centre, half a gap above
                        // their row; familySort's order decides which children are the ends.
                        drawLine(canvas, godSon.get(0).getLeft() + mItemWidthPX / 2, godSon.get(godSon.size() - 1).getLeft() + mItemWidthPX / 2, godSon.get(0).getTop() - mVSpacePX / 2, godSon.get(0).getTop() - mVSpacePX / 2);
                    }
                    // 配偶自己的孩子
                    List<FamilyBean> spAllSelf = selectSlefChild(spList.get(0));
                    // The partner's own children hang from the partner's bottom centre: a stub
                    // down a third of a gap, a bar across them at about that level, and stubs up
                    // two thirds of a gap from their tops, which reach it because rows are one gap
                    // apart.
                    if (spAllSelf != null && spAllSelf.size() > 0) {
                        List<FamilyBean> spSelf = selfChildList(spAllSelf, selectSlefChild(familyBean));
                        if (spSelf != null && spSelf.size() > 0) {
                            drawLine(canvas, spList.get(0).getLeft() + mItemWidthPX / 2, spList.get(0).getLeft() + mItemWidthPX / 2, spList.get(0).getTop() + mItemHeightPX, spList.get(0).getTop() + mItemHeightPX + mVSpacePX / 3);
                            for (FamilyBean child : spSelf) {
                                initLineChilder(child, canvas);
                                if (child.getIsStraight() == 1) {
                                    drawGreenLine(canvas, child.getLeft() + mItemWidthPX / 2, child.getLeft() + mItemWidthPX / 2, child.getTop(), child.getTop() - mVSpacePX / 3 * 2);
                                } else {
                                    drawLine(canvas, child.getLeft() + mItemWidthPX / 2, child.getLeft() + mItemWidthPX / 2, child.getTop(), child.getTop() - mVSpacePX / 3 * 2);
                                }
                            }
                            drawLine(canvas, spSelf.get(0).getLeft() + mItemWidthPX / 2, spSelf.get(spSelf.size() - 1).getLeft() + mItemWidthPX / 2, spSelf.get(0).getTop() - mVSpacePX / 3 * 2, spSelf.get(0).getTop() - mVSpacePX / 3 * 2);
                            drawLine(canvas, spList.get(0).getLeft() + mItemWidthPX / 2, spSelf.get(0).getLeft() + mItemWidthPX / 2, spList.get(0).getTop() + mItemHeightPX + mVSpacePX / 3, spList.get(0).getTop() + mItemHeightPX + mVSpacePX / 3);
                        }
                    }
                } else if (spList.size() > 1) {
                    // Several partners: each partner's shared children are drawn in turn, and the
                    // drop and bar to the first shared child are redrawn on the same coordinates
                    // for every child that passes the xi test.
                    for (int i = 0; i < spList.size(); i++) {
                        List<FamilyBean> myChild = selectSlefChild(familyBean);
                        List<FamilyBean> spChild = selectSlefChild(spList.get(i));
                        List<FamilyBean> weChild = weChild(myChild, spChild);
                        List<FamilyBean> godSon = familySort(weChild, familyBean);
                        if (godSon != null && godSon.size() > 0) {
                            for (FamilyBean w : godSon) {
                                if (!(familyBean.getXi() == 4 && w.getXi() == 1)) {
                                    drawLine(canvas, spList.get(i).getLeft() - mOSpacePX / 2, godSon.get(0).getLeft() + mItemWidthPX / 2, godSon.get(0).getTop() - mVSpacePX / 2, godSon.get(0).getTop() - mVSpacePX / 2);
                                    drawLine(canvas, spList.get(i).getLeft() - mOSpacePX / 2, spList.get(i).getLeft() - mOSpacePX / 2, spList.get(i).getTop() + mItemHeightPX / 2, spList.get(i).getTop() + mItemHeightPX + mVSpacePX / 2);
                                }
                                initLineChilder(w, canvas);
                                if (w.getIsStraight() == 1) {
                                    drawGreenLine(canvas, w.getLeft() + mItemWidthPX / 2, w.getLeft() + mItemWidthPX / 2, w.getTop(), w.getTop() - mVSpacePX / 2);
                                } else {
                                    drawLine(canvas, w.getLeft() + mItemWidthPX / 2, w.getLeft() + mItemWidthPX / 2, w.getTop(), w.getTop() - mVSpacePX / 2);
                                }
                            }
                            drawLine(canvas, godSon.get(0).getLeft() + mItemWidthPX / 2, godSon.get(godSon.size() - 1).getLeft() + mItemWidthPX / 2, godSon.get(0).getTop() - mVSpacePX / 2, godSon.get(0).getTop() - mVSpacePX / 2);
                        }

                        // The first partner is joined straight across; an elbow from this card's
                        // right edge at a third of its height rises to a rail a quarter gap above
                        // the card, and each later partner is reached along that rail, down to
                        // mid-height and into her left edge.
                        if (i == 0) {

                            drawLine(canvas, familyBean.getLeft() + mItemWidthPX, spList.get(0).getLeft(), familyBean.getTop() + mItemHeightPX / 2, familyBean.getTop() + mItemHeightPX / 2);
                            drawLine(canvas, familyBean.getLeft() + mItemWidthPX, familyBean.getLeft() + mItemWidthPX + mOSpacePX / 2, familyBean.getTop() + mItemHeightPX / 3, familyBean.getTop() + mItemHeightPX / 3);
                            drawLine(canvas, familyBean.getLeft() + mItemWidthPX + mOSpacePX / 2, familyBean.getLeft() + mItemWidthPX + mOSpacePX / 2, familyBean.getTop() + mItemHeightPX / 3, familyBean.getTop() - mVSpacePX / 4);
                        } else {

                            drawLine(canvas, familyBean.getLeft() + mItemWidthPX + mOSpacePX / 2, spList.get(i).getLeft() - mOSpacePX / 2, familyBean.getTop() - mVSpacePX / 4, familyBean.getTop() - mVSpacePX / 4);
                            drawLine(canvas, spList.get(i).getLeft() - mOSpacePX / 2, spList.get(i).getLeft() - mOSpacePX / 2, familyBean.getTop() - mVSpacePX / 4, familyBean.getTop() + mItemHeightPX / 2);
                            drawLine(canvas, spList.get(i).getLeft() - mOSpacePX / 2, spList.get(i).getLeft(), familyBean.getTop() + mItemHeightPX / 2, familyBean.getTop() + mItemHeightPX / 2);
                        }
                        List<FamilyBean> spAllSelf = selectSlefChild(spList.get(i));
                        if (spAllSelf != null && spAllSelf.size() > 0) {
                            List<FamilyBean> spSelf = selfChildList(spAllSelf, selectSlefChild(familyBean));
                            if (spSelf != null && spSelf.size() > 0) {
                                drawLine(canvas, spList.get(i).getLeft() + mItemWidthPX / 2, spList.get(i).getLeft() + mItemWidthPX / 2, spList.get(i).getTop() + mItemHeightPX, spList.get(i).getTop() + mItemHeightPX + mVSpacePX / 3);
                                for (FamilyBean child : spSelf) {
                                    initLineChilder(child, canvas);
                                    if (child.getIsStraight() == 1) {
                                        drawGreenLine(canvas, child.getLeft() + mItemWidthPX / 2, child.getLeft() + mItemWidthPX / 2, child.getTop(), child.getTop() - mVSpacePX / 3 * 2);
                                    } else {
                                        drawLine(canvas, child.getLeft() + mItemWidthPX / 2, child.getLeft() + mItemWidthPX / 2, child.getTop(), child.getTop() - mVSpacePX / 3 * 2);
                                    }
                                }
                                drawLine(canvas, spSelf.get(0).getLeft() + mItemWidthPX / 2, spSelf.get(spSelf.size() - 1).getLeft() + mItemWidthPX / 2, spSelf.get(0).getTop() - mVSpacePX / 3 * 2, spSelf.get(0).getTop() - mVSpacePX / 3 * 2);
                                drawLine(canvas, spList.get(i).getLeft() + mItemWidthPX / 2, spSelf.get(0).getLeft() + mItemWidthPX / 2, spList.get(i).getTop() + mItemHeightPX + mVSpacePX / 3, spList.get(i).getTop() + mItemHeightPX + mVSpacePX / 3);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a copy of list; for a bean with xi 1 at depth 2 and more than one entry, entries
     * with xi 1 and sex MAN are moved to the end in their existing order.
     */
    public List<FamilyBean> changeLocal(FamilyBean bean, List<FamilyBean> list) {
        List<FamilyBean> positionList = new ArrayList<>();
        if (list != null) {
            positionList.addAll(list);
        }
        if (list != null && list.size() > 1 && bean.getXi() == 1 && bean.getDepth() == 2) {
            for (FamilyBean f : list) {
                if (f.getXi() == 1 && "MAN".equals(f.getSex())) {
                    positionList.remove(f);
                    positionList.add(f);
                }
            }
        }
        return positionList;
    }

    /**
     * Draws a member's solo children: a grey drop from the bottom centre of the member's card, a
     * stub above each child, and a bar joining them half a gap above the child row, after
     * recursing into each child's own subtree.
     */
    public void initSelfChild(Canvas canvas, List<FamilyBean> selfChild, FamilyBean familyBean) {
        //本人父亲或者母亲对自己孩子
        drawLine(canvas, familyBean.getLeft() + mItemWidthPX / 2, familyBean.getLeft() + mItemWidthPX / 2, familyBean.getTop() + mItemHeightPX, familyBean.getTop() + mItemHeightPX + mVSpacePX / 2);
        if (selfChild != null && selfChild.size() > 1) {
            int leftself = 0;
            for (FamilyBean s : selfChild) {
                initLineChilder(s, canvas);
                // Remembers the centre x of the child who is the selected person's mother; for an
                // xi 4 member at depth 2 the bar starts there instead of at the first child.
                if (s.getNxId() == mDBHelper.findFamilyById(selectFamilyId).getMontherId()) {
                    leftself = s.getLeft() + mItemWidthPX / 2;
                }
                if (s.getIsStraight() == 1) {
                    drawGreenLine(canvas, s.getLeft() + mItemWidthPX / 2, s.getLeft() + mItemWidthPX / 2, s.getTop(), s.getTop() - mVSpacePX / 2);
                } else {
                    drawLine(canvas, s.getLeft() + mItemWidthPX / 2, s.getLeft() + mItemWidthPX / 2, s.getTop(), s.getTop() - mVSpacePX / 2);
                }
            }
            if (familyBean.getXi() == 4 && familyBean.getDepth() == 2 && leftself != 0) {
                drawLine(canvas, leftself, selfChild.get(selfChild.size() - 1).getLeft() + mItemWidthPX / 2, selfChild.get(0).getTop() - mVSpacePX / 2, selfChild.get(0).getTop() - mVSpacePX / 2);
            } else {
                //孩子都在本人右侧时，横线从本人下方开始
                if (selfChild.get(0).getLeft() > familyBean.getLeft()) {
                    drawLine(canvas, familyBean.getLeft() + mItemWidthPX / 2, selfChild.get(selfChild.size() - 1).getLeft() + mItemWidthPX / 2, selfChild.get(0).getTop() - mVSpacePX / 2, selfChild.get(0).getTop() - mVSpacePX / 2);
                } else {
                    // Otherwise the bar spans the first to the last child's centres, in list
                    // order.
                    drawLine(canvas, selfChild.get(0).getLeft() + mItemWidthPX / 2, selfChild.get(selfChild.size() - 1).getLeft() + mItemWidthPX / 2, selfChild.get(0).getTop() - mVSpacePX / 2, selfChild.get(0).getTop() - mVSpacePX / 2);
                }
            }


        } else if (selfChild != null && selfChild.size() == 1) {
            initLineChilder(selfChild.get(0), canvas);
            if (selfChild.get(0).getIsStraight() == 1) {
                drawGreenLine(canvas, selfChild.get(0).getLeft() + mItemWidthPX / 2, selfChild.get(0).getLeft() + mItemWidthPX / 2, selfChild.get(0).getTop(), selfChild.get(0).getTop() - mVSpacePX / 2);
            } else {
                drawLine(canvas, selfChild.get(0).getLeft() + mItemWidthPX / 2, selfChild.get(0).getLeft() + mItemWidthPX / 2, selfChild.get(0).getTop(), selfChild.get(0).getTop() - mVSpacePX / 2);
            }
            // Single child: the bar joins the child's centre to the member's centre on the
            // half-gap line.
            drawLine(canvas, selfChild.get(0).getLeft() + mItemWidthPX / 2, familyBean.getLeft() + mItemWidthPX / 2, familyBean.getTop() + mItemHeightPX + mVSpacePX / 2, familyBean.getTop() + mItemHeightPX + mVSpacePX / 2);
        }
    }

    /**
     * Climbs the father line, or to the mother when there is no father, and draws from there with
     * initLineChilder. Only the father branch keeps climbing, so when the climb reaches a mother
     * the drawing starts at her, not at her parents.
     */
    public void findFatherXi(Canvas canvas, FamilyBean familyBean) {
        if (mDBHelper.findFamilyById(familyBean.getFatherId()) != null) {
            findFatherXi(canvas, mDBHelper.findFamilyById(familyBean.getFatherId()));
        } else if (mDBHelper.findFamilyById(familyBean.getMontherId()) != null && mDBHelper.findFamilyById(familyBean.getFatherId()) == null) {
            initLineChilder(mDBHelper.findFamilyById(familyBean.getMontherId()), canvas);
        } else if (mDBHelper.findFamilyById(familyBean.getFatherId()) == null && mDBHelper.findFamilyById(familyBean.getMontherId()) == null) {
            initLineChilder(familyBean, canvas);
        }
    }


    /**
     * Returns the mother's father, or when he is absent the mother's mother, or null; onDraw draws
     * the maternal side down from this grandparent. The recursive call on the grandfather has its
     * result unused, so the value is always one generation above the mother.
     */
    public FamilyBean initMotherLine(FamilyBean familyBean) {
        FamilyBean mo = null;
        if (familyBean != null) {
            FamilyBean mom = mDBHelper.findFamilyById(familyBean.getMontherId());
            if (mom != null) {
                FamilyBean fa = mDBHelper.findFamilyById(mom.getFatherId());
                if (fa != null) {
                    mo = fa;
                    initMotherLine(fa);
                } else {
                    FamilyBean mu = mDBHelper.findFamilyById(mom.getMontherId());
                    if (mu != null) {
                        mo = mu;
                    }
                }
            }
        }
        return mo;

    }

    /**
     * Grows the scale by 0.03 per call while it is under 2, so it can end slightly above 2; for
     * example 1.98 becomes 2.01 and further calls do nothing.
     */
    public void doEnlarge() {
        if (mCurrentScale < 2) {
            mCurrentScale += 0.03f;

            setScaleX(mCurrentScale);
            setScaleY(mCurrentScale);
        }

    }

    /**
     * Resets the zoom to 0.8 regardless of the current value.
     */
    public void initEnlarge() {
        mCurrentScale = 0.8f;
        setScaleX(mCurrentScale);
        setScaleY(mCurrentScale);
    }

    /**
     * Shrinks by 0.03 per call while above 0.6, so 0.62 becomes 0.59 and further calls do nothing.
     */
    public void doShrinkDown() {

        if (mCurrentScale > 0.6f) {
            mCurrentScale -= 0.03f;

            setScaleX(mCurrentScale);
            setScaleY(mCurrentScale);
        }

    }


    public float getmCurrentScale() {
        return mCurrentScale;
    }

    /**
     * Receives single, double and long taps from every card, placeholders included.
     */
    public void setOnFamilyClickListener(OnFamilyClickListener onFamilyClickListener) {
        mOnFamilyClickListener = onFamilyClickListener;
    }

    /**
     * Only the clickable label of a tag-4 member in createFamilyView calls this listener.
     */
    public void setOnFamilyLongClickListener(OnFamilyLongClickListener onFamilyLongClickListener) {
        mOnFamilyLongClickListener = onFamilyLongClickListener;
    }

    /**
     * Values are dp; the constructor converts each to pixels once. SPACE_V_SON is 0, so mVSpaceSon
     * is 0 px.
     */
    private static final int SPACE_V_SON = 0;
    private static final int SPACE_O_DP = 40;
    private static final int MARGIN_LEFT_RIGHT = 50;
    private static final int ITEM_HEIGHT_DP = 110;
    private static final int MARGIN_BOTTOM = 50;
    private static final int ITEM_WIDTH_DP = 75;
    private static final int MARGIN_TOP = 50;
    private static final int SPACE_V_DP = 50;
    private static final int LINE_WIDTH_DP = 1;
    /**
     * Runs alongside mGenerationLeft: advanced by one slot per placement from its own value and
     * reset with it, but never pulled right or equalised by createChileder or
     * createDoubleChileder.
     */
    private int[] mGenerationAllLeft;

    /**
     * Closes the helper; layout and drawing both query it, so call this only when the view will
     * not be drawn or rebuilt again.
     */
    public void destroyView() {
        if (mDBHelper != null) {
            mDBHelper.closeDB();
        }
    }
}
