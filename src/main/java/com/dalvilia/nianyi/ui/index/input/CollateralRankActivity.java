/*
 * Lets the user pick a rank label for each of four categories (TYPE_TANG, TYPE_JIU, TYPE_YI,
 * TYPE_GU) and hands the choices back to the caller. A caller starts it through startActivity with
 * a list of SortListBean. initView builds the 51-entry rank list, creates one shared
 * ChooseRankPopwindow, and replays the incoming list into the four ids and labels through setRank.
 * Tapping a category row opens the popup seeded with that row's current id, and confirm stores the
 * picked rank id and label. Save turns every id that is no longer -1 back into SortListBean
 * entries and finishes with RESULT_OK.
 */
package com.dalvilia.nianyi.ui.index.input;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.index.entity.CollateralRankBean;
import com.dalvilia.nianyi.ui.index.request.SortListBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.widget.ChooseRankPopwindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CollateralRankActivity extends BaseActivity implements ChooseRankPopwindow.OnClickListener {
    /**
     * Labels shown in the popup. initBeanList turns each array index into a rank id, except index
     * 0, which gets 1000. With 51 entries the ids are 1 to 50 plus 1000.
     */
    public static String[] rankData = {
            "老小", "老大", "老二", "老三", "老四", "老五", "老六", "老七", "老八", "老九",
            "老十", "老十一", "老十二", "老十三", "老十四", "老十五", "老十六", "老十七", "老十八", "老十九",
            "老二十", "老二十一", "老二十二", "老二十三", "老二十四", "老二十五", "老二十六", "老二十七", "老二十八", "老二十九",
            "老三十", "老三十一", "老三十二", "老三十三", "老三十四", "老三十五", "老三十六", "老三十七", "老三十八", "老三十九",
            "老四十", "老四十一", "老四十二", "老四十三", "老四十四", "老四十五", "老四十六", "老四十七", "老四十八", "老四十九", "老五十"};
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_tang)
    TextView tvTang;
    @BindView(R.id.rel_tang)
    RelativeLayout relTang;
    @BindView(R.id.tv_gu)
    TextView tvGu;
    @BindView(R.id.rel_gu)
    RelativeLayout relGu;
    @BindView(R.id.tv_jiu)
    TextView tvJiu;
    @BindView(R.id.rel_jiu)
    RelativeLayout relJiu;
    @BindView(R.id.tv_yi)
    TextView tvYi;
    @BindView(R.id.rel_yi)
    RelativeLayout relYi;
    /**
     * One popup is shared by all four rows, so each click re-inits it with that row's id and type
     * before showing it. confirm then switches on the type it receives to pick which field to
     * update.
     */
    private ChooseRankPopwindow mChooseRankPopwindow;
    /**
     * Built by initBeanList and handed to the popup. setRank indexes it directly by sort value, so
     * list position must equal rank id for ids 1 to 50.
     */
    private List<CollateralRankBean> mData;
    /**
     * Chosen rank id per category. -1 means nothing is chosen, and returnSort leaves that category
     * out. A chosen first entry is stored as 1000, not 0.
     */
    private int mTangId = -1, mJiuId = -1, mYiId = -1, mGuId = -1;
    /**
     * These are the values SortListBean.getType carries.
     */
    public static final int TYPE_TANG = 1, TYPE_JIU = 2,TYPE_YI = 3,TYPE_GU = 4;
    private List<SortListBean> sortList;

    @Override
    protected void initVariables() {

    }

    /**
     * The list is stored as a Serializable extra, so its runtime class must implement Serializable
     * (ArrayList does), or the cast throws ClassCastException. The result comes back to the caller
     * under requestCode, with the 'list' extra built by returnSort.
     */
    public static void startActivity(Activity context, List<SortListBean> list,
                                     int requestCode) {
        Intent intent = new Intent(context, CollateralRankActivity.class);
        intent.putExtra("list", (Serializable) list);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_collateral_rank;
    }

    @Override
    protected void initView() {
        // This unchecked cast gives null when no 'list' extra was sent, and setRank treats null as
        // nothing to restore.
        sortList = (List<SortListBean>) getIntent().getSerializableExtra("list");
        tvTitle.setText(getResources().getString(R.string.qianyou_pxph));
        tvRight.setText(getResources().getString(R.string.qianyou_save));
        // initBeanList has to run before the popup is built, since mData is handed to it next and
        // setRank reads it at the end of this method.
        initBeanList();
        mChooseRankPopwindow = new ChooseRankPopwindow(this, mData, this);
        mChooseRankPopwindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mChooseRankPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Restores full window alpha each time the popup closes, undoing the 0.5f set in
        // onViewClicked.
        mChooseRankPopwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        setRank(sortList);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    /**
     * Copies incoming sort values into the four ids and shows the matching label. Sort 1000 maps
     * to mData index 0, and any other sort is used directly as an index; for example, sort 3 shows
     * rankData[3]. Null entries and types outside the four constants are skipped, and if a type
     * repeats, the later entry wins.
     */
    public void setRank(List<SortListBean> list){
        if(list!=null&&list.size()>0){
            for(int i = 0;i<list.size();i++){
                SortListBean sortListBean = list.get(i);
                if(sortListBean!=null){
                    if (sortListBean.getType() == TYPE_TANG){
                        mTangId = sortListBean.getSort();
                        if(mTangId == 1000){
                            tvTang.setText(mData.get(0).getRankName());
                        }else{
                            tvTang.setText(mData.get(mTangId).getRankName());
                        }
                    }else if(sortListBean.getType() == TYPE_GU){
                        mGuId = sortListBean.getSort();
                        if(mGuId == 1000){
                            tvGu.setText(mData.get(0).getRankName());
                        }else{
                            tvGu.setText(mData.get(mGuId).getRankName());
                        }
                    }else if(sortListBean.getType() == TYPE_JIU){
                        mJiuId = sortListBean.getSort();
                        if(mJiuId == 1000){
                            tvJiu.setText(mData.get(0).getRankName());
                        }else{
                            tvJiu.setText(mData.get(mJiuId).getRankName());
                        }
                    }else if(sortListBean.getType() == TYPE_YI){
                        mYiId = sortListBean.getSort();
                        if(mYiId == 1000){
                            tvYi.setText(mData.get(0).getRankName());
                        }else{
                            tvYi.setText(mData.get(mYiId).getRankName());
                        }
                    }
                }
            }
        }
    }
    @OnClick({R.id.iv_back, R.id.tv_right, R.id.rel_tang, R.id.rel_gu,
            R.id.rel_jiu, R.id.rel_yi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rel_tang:
                // Maps the stored 1000 back to index 0 before init, mirroring setRank. A row with
                // nothing chosen passes -1 unchanged. Height and width are set again before every
                // show.
                if(mTangId == 1000) {
                    mChooseRankPopwindow.init(0,TYPE_TANG);
                }else{
                    mChooseRankPopwindow.init(mTangId,TYPE_TANG);
                }
                setBackgroundAlpha(0.5f);
                //设置高度
                mChooseRankPopwindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                //条目长度
                mChooseRankPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                // The row only supplies the window to show in. Gravity.BOTTOM with zero offsets
                // places the popup at the bottom of that window.
                mChooseRankPopwindow.showAtLocation(relTang, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rel_gu:
                if(mGuId == 1000) {
                    mChooseRankPopwindow.init(0,TYPE_GU);
                }else{
                    mChooseRankPopwindow.init(mGuId,TYPE_GU);
                }
                setBackgroundAlpha(0.5f);
                //设置高度
                mChooseRankPopwindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                //条目长度
                mChooseRankPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mChooseRankPopwindow.showAtLocation(relGu, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rel_jiu:
                if(mJiuId == 1000) {
                    mChooseRankPopwindow.init(0,TYPE_JIU);
                }else{
                    mChooseRankPopwindow.init(mJiuId,TYPE_JIU);
                }
                setBackgroundAlpha(0.5f);
                //设置高度
                mChooseRankPopwindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                //条目长度
                mChooseRankPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mChooseRankPopwindow.showAtLocation(relJiu, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rel_yi:
                if(mYiId == 1000) {
                    mChooseRankPopwindow.init(0,TYPE_YI);
                }else{
                    mChooseRankPopwindow.init(mYiId,TYPE_YI);
                }
                setBackgroundAlpha(0.5f);
                //设置高度
                mChooseRankPopwindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                //条目长度
                mChooseRankPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                mChooseRankPopwindow.showAtLocation(relYi, Gravity.BOTTOM, 0, 0);
                break;
            // Save builds the result list and closes the screen through returnSort.
            case R.id.tv_right:
                returnSort();
                break;
        }
    }

    /**
     * Rebuilds mData from rankData on each call. Index 0 gets rank id 1000 and every other index
     * its own value; for example, index 5 gets id 5.
     */
    public void initBeanList() {
        mData = new ArrayList<>();
        for (int i = 0; i < rankData.length; i++) {
            CollateralRankBean collateralRankBean = new CollateralRankBean();
            collateralRankBean.setRankName(rankData[i]);
            if(i==0){
                collateralRankBean.setRankId(1000);
            }else {
                collateralRankBean.setRankId(i);
            }
            mData.add(collateralRankBean);
        }
    }

    /**
     * Emits one SortListBean per chosen category, in the order TANG, JIU, YI, GU. Categories still
     * at -1 are omitted, so the list can be empty. Each sort value is the rank id, which is 1000
     * for the first label.
     */
    public void returnSort(){
        List<SortListBean> list = new ArrayList<>();
        if(mTangId != -1){
            SortListBean sortListBean = new SortListBean();
            // Every entry carries the cached 'releate_id' as nxId. That value must parse as a
            // long, or NumberFormatException is thrown before any result is set.
            sortListBean.setNxId(Long.parseLong(CacheUtils.getString("releate_id","")));
            sortListBean.setType(TYPE_TANG);
            sortListBean.setSort(mTangId);
            list.add(sortListBean);
        }
        if(mJiuId != -1){
            SortListBean sortListBean = new SortListBean();
            sortListBean.setNxId(Long.parseLong(CacheUtils.getString("releate_id","")));
            sortListBean.setType(TYPE_JIU);
            sortListBean.setSort(mJiuId);
            list.add(sortListBean);
        }
        if(mYiId != -1){
            SortListBean sortListBean = new SortListBean();
            sortListBean.setNxId(Long.parseLong(CacheUtils.getString("releate_id","")));
            sortListBean.setType(TYPE_YI);
            sortListBean.setSort(mYiId);
            list.add(sortListBean);
        }
        if(mGuId != -1){
            SortListBean sortListBean = new SortListBean();
            sortListBean.setNxId(Long.parseLong(CacheUtils.getString("releate_id","")));
            sortListBean.setType(TYPE_GU);
            sortListBean.setSort(mGuId);
            list.add(sortListBean);
        }
        // Reuses the launching intent, so the 'list' extra sent in is replaced by the new list
        // under the same key.
        Intent intent = getIntent();
        intent.putExtra("list", (Serializable) list);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Listener method registered with the popup in initView. It stores the picked bean's rank id
     * (1000 for the first label) for the category named by type and shows its name. A type outside
     * the four constants changes nothing.
     */
    @Override
    public void confirm(CollateralRankBean bean, int type) {
        switch (type) {
            case TYPE_TANG:
                mTangId = bean.getRankId();
                tvTang.setText(bean.getRankName());
                break;
            case TYPE_JIU:
                mJiuId = bean.getRankId();
                tvJiu.setText(bean.getRankName());
                break;
            case TYPE_YI:
                mYiId = bean.getRankId();
                tvYi.setText(bean.getRankName());
                break;
            case TYPE_GU:
                mGuId = bean.getRankId();
                tvGu.setText(bean.getRankName());
                break;
        }
    }
}
