/*
 * Displays the ranking for the memorial given by the "memorialId" extra, with the current user's
 * own entry in a header. loadData sets up the title bar and moves the top bar below the status
 * bar. It then attaches an adapter over mData and asks the presenter once for the ranking.
 * memorialRankSuccess fills the header from getMe() and appends getList() to mData. The right-hand
 * text finishes with RESULT_OK, while back leaves through onBackPressed without setting a result
 * here.
 */
package com.dalvilia.nianyi.ui.memorial.memorialrank;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.my.ranklist.GetRankListBean;
import com.dalvilia.nianyi.ui.my.ranklist.RankListAdapter;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class MemorialRankActivity extends BaseActivity implements MemorialRankContract.View {

    MemorialRankContract.Present mPresent;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.tv_rank_num)
    TextView tvRankNum;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_coin_num)
    TextView tvCoinNum;
    @BindView(R.id.lv_rank)
    ListView lvRank;
    @BindView(R.id.rel_empty)
    RelativeLayout relEmpty;
    @BindView(R.id.tv_appellation)
    TextView tvAppellation;

    /**
     * Backing list shared with mAdapter. Changes to it need notifyDataSetChanged before the list
     * view shows them.
     */
    private List<GetRankListBean.DataBean> mData;
    private RankListAdapter mAdapter;
    /**
     * Null if the extra is missing; passed to the request unchanged.
     */
    private String memorialId;

    @Override
    protected void initVariables() {
        mPresent = new MemorialRankPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_rank_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        memorialId = getIntent().getStringExtra("memorialId");
        tvTitle.setText("馆内排行榜");
        tvRight.setText("去敬献");
        tvRight.setTextColor(getResources().getColor(R.color.white));
        // The top margin equals the status bar height, so the bar sits just below it. The left and
        // right margins are 15, converted by CommonUtil.getPx.
        int statusHeight = ScreenUtils.getStatusBarHeight(mContext);
        RelativeLayout.LayoutParams relpar = (RelativeLayout.LayoutParams) relTop.getLayoutParams();
        relpar.setMargins(CommonUtil.getPx(15), statusHeight, CommonUtil.getPx(15), 0);
        relTop.setLayoutParams(relpar);

        // The adapter must exist before the request goes out, because the success callback appends
        // to mData and notifies mAdapter.
        mData = new ArrayList<>();
        mAdapter = new RankListAdapter(this, mData);
        lvRank.setAdapter(mAdapter);

        // Requested once per load, and results are appended to mData rather than replacing it.
        mPresent.memorialRank(memorialId);
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_right:
                // RESULT_OK tells the caller the right-hand text was tapped; the back path does
                // not set it.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void setPresenter(MemorialRankContract.Present presenter) {

    }

    @Override
    public void memorialRankError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void memorialRankSuccess(GetRankListBean data) {
        // A null response leaves the screen as it is, including which of the list and the empty
        // view is showing.
        if (data != null) {
            if (data.getMe() != null) {
                tvRankNum.setText(String.valueOf(data.getMe().getRownum()));
                tvCoinNum.setText(String.valueOf(data.getMe().getNumber()));

                if (!TextUtils.isEmpty(data.getMe().getRelativeName())) {
                    // Names longer than 9 characters are cut to their first 9 plus an ellipsis. A
                    // 12-character name shows 9 characters and "…", while a 9-character name is
                    // shown whole.
                    if (data.getMe().getRelativeName().length() > 9) {
                        tvName.setText(data.getMe().getRelativeName().substring(0, 9) + "…");
                    } else {
                        tvName.setText(data.getMe().getRelativeName());
                    }
                }
                // The appellation is shown in parentheses only when present; otherwise the view
                // keeps its layout text.
                if (!TextUtils.isEmpty(data.getMe().getAppellation())) {
                    tvAppellation.setText("(" + data.getMe().getAppellation() + ")");
                }

                if (!TextUtils.isEmpty(data.getMe().getUrl())) {
                    // A url starting with "http" is loaded by GlideUtils as a circle image, with a
                    // placeholder chosen by sex. Any other non-empty value is looked up as the
                    // name of a mipmap resource in this package.
                    if (data.getMe().getUrl().startsWith("http")) {
                        if ("WOMAN".equals(data.getMe().getSex())) {
                            GlideUtils.loadCircleImage(mContext, data.getMe().getUrl(), ivHead, R.mipmap.qinyou_zhanweitunv2);
                        } else {
                            GlideUtils.loadCircleImage(mContext, data.getMe().getUrl(), ivHead, R.mipmap.qinyou_zhanweitunnan2);
                        }
                    } else {
                        int resId = mContext.getResources().getIdentifier(data.getMe().getUrl(), "mipmap", mContext.getPackageName());
                        ivHead.setImageResource(resId);
                    }
                } else {
                    // With no url, the sex picks the image. Any value other than "WOMAN", null
                    // included, gets the second image.
                    if ("WOMAN".equals(data.getMe().getSex())) {
                        ivHead.setImageResource(R.mipmap.qinyou_zhanweitunv2);
                    } else {
                        ivHead.setImageResource(R.mipmap.qinyou_zhanweitunnan2);
                    }
                }
            }

            if (data.getList() != null) {
                mData.addAll(data.getList());
                mAdapter.notifyDataSetChanged();
            }

            // Visibility is decided from mData, so the empty view shows when the list has no rows,
            // including when getList() was null.
            if (mData.size() > 0) {
                relEmpty.setVisibility(View.GONE);
                lvRank.setVisibility(View.VISIBLE);
            } else {
                relEmpty.setVisibility(View.VISIBLE);
                lvRank.setVisibility(View.GONE);
            }
        }
    }
}
