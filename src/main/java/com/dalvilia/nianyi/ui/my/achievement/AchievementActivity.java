/*
 * Shows eleven achievement tiles in a grid and marks them complete from the server's achievement
 * result. loadData builds a fixed list of eleven beans, all incomplete, hands it to the adapter,
 * and only then asks the presenter to fetch. The success callback changes that same list in place
 * by position, then refreshes the adapter and the "done" counter. The list must be filled before
 * the fetch, because the callback indexes into it directly.
 */
package com.dalvilia.nianyi.ui.my.achievement;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AchievementActivity extends BaseActivity implements AchievementContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_qiang)
    TextView tvQiang;
    @BindView(R.id.tv_complete_num)
    TextView tvCompleteNum;
    @BindView(R.id.gv_achievement_list)
    GridView gvAchievementList;

    /**
     * Passed to the adapter and later changed in place, each change followed by
     * notifyDataSetChanged.
     */
    private List<AchievementBean> mData;
    private AchievementAdapter adapter;

    /**
     * Assigned only in initVariables, because setPresenter is left empty.
     */
    AchievementContract.Present mPresent;

    @Override
    protected void initVariables() {
        mPresent = new AchievementPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_achievement;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

        mData = new ArrayList<>();
        adapter = new AchievementAdapter(mContext, mData);
        // Fills the list before the grid gets the adapter and before the request, so the
        // callback's index lookups find eleven entries.
        setData();
        adapter.notifyDataSetChanged();
        gvAchievementList.setAdapter(adapter);
        mPresent.getAchievement();

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Adds eleven beans with ids 1 to 11 in order, each starting incomplete, so list position i
     * holds id i + 1; getAchievementSuccess relies on this order.
     */
    private void setData() {

        AchievementBean achievementBean1 = new AchievementBean(1, false,
                R.mipmap.wode_yixinyiyi_01, R.mipmap.wode_yixinyiyi_02);
        mData.add(achievementBean1);

        AchievementBean achievementBean2 = new AchievementBean(2, false,
                R.mipmap.wode_erlongtengfei_01, R.mipmap.wode_erlongtengfei_02);
        mData.add(achievementBean2);

        AchievementBean achievementBean3 = new AchievementBean(3, false,
                R.mipmap.wode_sanyangkaitai_01, R.mipmap.wode_sanyangkaitai_02);
        mData.add(achievementBean3);

        AchievementBean achievementBean4 = new AchievementBean(4, false,
                R.mipmap.wode_sijipingan_01, R.mipmap.wode_sijipingan_02);
        mData.add(achievementBean4);

        AchievementBean achievementBean5 = new AchievementBean(5, false,
                R.mipmap.wode_wufulingmen_01, R.mipmap.wode_wufulingmen_02);
        mData.add(achievementBean5);

        AchievementBean achievementBean6 = new AchievementBean(6, false,
                R.mipmap.wode_liuliudashun_01, R.mipmap.wode_liuliudashun_02);
        mData.add(achievementBean6);

        AchievementBean achievementBean7 = new AchievementBean(7, false,
                R.mipmap.wode_qixinggaozhao_01, R.mipmap.wode_qixinggaozhao_02);
        mData.add(achievementBean7);

        AchievementBean achievementBean8 = new AchievementBean(8, false,
                R.mipmap.wode_bafanglacai_01, R.mipmap.wode_bafanglacai_02);
        mData.add(achievementBean8);

        AchievementBean achievementBean9 = new AchievementBean(9, false,
                R.mipmap.wode_jiujiutongxing_01, R.mipmap.wode_jiujiutongxing_02);
        mData.add(achievementBean9);

        AchievementBean achievementBean10 = new AchievementBean(10, false,
                R.mipmap.wode_shiquanshimei_01, R.mipmap.wode_shiquanshimei_02);
        mData.add(achievementBean10);

        AchievementBean achievementBean11 = new AchievementBean(11, false,
                R.mipmap.wode_baishikele_01, R.mipmap.wode_baishikele_02);
        mData.add(achievementBean11);
    }

    /**
     * Left empty; the presenter is created in initVariables instead.
     */
    @Override
    public void setPresenter(AchievementContract.Present presenter) {

    }

    @Override
    public void getAchievementError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void getAchievementSuccess(AchievementResultBean data) {
        // A null result leaves every tile and the counter unchanged.
        if (data == null) {
            return;
        }
        int completeNum = 0;

        // Marks tiles from the front: a size below 11 marks positions 0 to size - 1, and a larger
        // size is capped at the first ten. For example, size 4 marks positions 0 to 3 and counts
        // 4, while size 15 marks 0 to 9 and counts 10.
        if (data.getSize() > 0) {
            if (data.getSize() < 11) {
                for (int i = 0; i < data.getSize(); i++) {
                    mData.get(i).setComplete(true);
                }
                completeNum = completeNum + data.getSize();

            } else {
                for (int i = 0; i < 10; i++) {
                    mData.get(i).setComplete(true);
                }
                completeNum = completeNum + 10;
            }
        }

        // The eleventh tile, at position 10, is reached only through highestAchievement, never
        // through size.
        if (data.getHighestAchievement() == 1 && mData.size() == 11) {
            mData.get(10).setComplete(true);
        }

        // highestAchievement is added whatever its value. With size 15 and highestAchievement 1,
        // the counter reads "已完成 11/11".
        completeNum = completeNum + data.getHighestAchievement();

        tvCompleteNum.setText("已完成 " + completeNum + "/11");
        // Redraws the grid after the in-place changes above.
        adapter.notifyDataSetChanged();
    }
}
