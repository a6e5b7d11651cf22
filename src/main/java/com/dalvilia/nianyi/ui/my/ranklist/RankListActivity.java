/*
 * Shows a ranking list, with the viewer's own row in a header and all entries in a ListView.
 * initVariables creates RankListPresent with this activity as its view. loadData moves the top bar
 * below the status bar, attaches a RankListAdapter to the shared mData list, and asks the
 * presenter for the ranking. The presenter answers through rankListSuccess or rankListError. On
 * success the "me" block fills the header, the list entries are appended to mData, and an
 * empty-state layout replaces the list when mData has no entries.
 */
package com.dalvilia.nianyi.ui.my.ranklist;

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
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RankListActivity extends BaseActivity implements RankListContract.View {


    /**
     * Created in initVariables; setPresenter leaves it untouched.
     */
    RankListContract.Present mPresent;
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
     * This is the same list instance the adapter holds, so appending to it and calling
     * notifyDataSetChanged is how new rows reach the screen.
     */
    private List<GetRankListBean.DataBean> mData;
    private RankListAdapter mAdapter;

    @Override
    protected void initVariables() {
        mPresent = new RankListPresent(mContext, this);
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
        // The top margin equals the status bar height, so the header sits below the status bar;
        // the left and right margins come from CommonUtil.getPx(15).
        int height = ScreenUtils.getStatusBarHeight(mContext);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relTop.getLayoutParams();
        params.setMargins(CommonUtil.getPx(15),
                height,
                CommonUtil.getPx(15),
                0);
        relTop.setLayoutParams(params);

        // The list must exist before the adapter is built and before rankList is requested,
        // because rankListSuccess appends into it.
        mData = new ArrayList<>();
        mAdapter = new RankListAdapter(this, mData);
        lvRank.setAdapter(mAdapter);


        // Starts the request; the result arrives later through rankListSuccess or rankListError.
        mPresent.rankList();
    }


    @Override
    public void setPresenter(RankListContract.Present present) {

    }

    @Override
    public void rankListError(String errMsg) {
        // Only a toast is shown, and the list and empty view keep their current state.
        ToastUtils.show(errMsg);
    }

    @Override
    public void rankListSuccess(GetRankListBean data) {
        // A null response changes nothing on screen, not even the empty view.
        if (data != null) {
            if (data.getMe() != null) {
                tvRankNum.setText(String.valueOf(data.getMe().getRownum()));
                tvCoinNum.setText(String.valueOf(data.getMe().getNumber()));
                if (!TextUtils.isEmpty(data.getMe().getRelativeName())) {
                    // Names longer than 9 characters are cut to the first 9 plus an ellipsis. For
                    // example, a 12-character name shows characters 0 to 8 followed by "…". Names
                    // of 9 characters or fewer are shown whole.
                    if (data.getMe().getRelativeName().length() > 9) {
                        tvName.setText(data.getMe().getRelativeName().substring(0,9)+"…");
                    }else {
                        tvName.setText(data.getMe().getRelativeName());
                    }
                }
                if (!TextUtils.isEmpty(data.getMe().getAppellation())) {
                    // The appellation is wrapped in parentheses, so X becomes "(X)"; when it is
                    // empty, tvAppellation keeps its earlier text.
                    tvAppellation.setText("("+data.getMe().getAppellation()+")");
                }
                // An http URL goes to Glide with a placeholder matched to sex, and any other
                // non-empty value names a mipmap. With no value, the placeholder is set directly
                // rather than rounded through Glide.
                if (!TextUtils.isEmpty(data.getMe().getUrl())) {
                    if (data.getMe().getUrl().startsWith("http")) {
                        if ("WOMAN".equals(data.getMe().getSex())) {
                            GlideUtils.loadCircleImage(mContext, data.getMe().getUrl(), ivHead,R.mipmap.qinyou_zhanweitunv2,40);
                        }else {
                            GlideUtils.loadCircleImage(mContext, data.getMe().getUrl(), ivHead,R.mipmap.qinyou_zhanweitunnan2,40);
                        }
                    }else {
                        ivHead.setImageResource(mContext.getResources().getIdentifier(data.getMe().getUrl(), "mipmap", mContext.getPackageName()));
                    }
                }else {
                    if ("WOMAN".equals(data.getMe().getSex())) {
                        ivHead.setImageResource(R.mipmap.qinyou_zhanweitunv2);
                    }else {
                        ivHead.setImageResource(R.mipmap.qinyou_zhanweitunnan2);
                    }

                }
            }
            if (data.getList() != null) {
                // Entries are appended to what mData already holds, and then the adapter is told
                // to redraw.
                mData.addAll(data.getList());
                mAdapter.notifyDataSetChanged();
            }
            // Visibility follows mData's total size, so a response with a null or empty list still
            // shows the list if earlier entries remain.
            if (mData.size() > 0) {
                relEmpty.setVisibility(View.GONE);
                lvRank.setVisibility(View.VISIBLE);
            }else {
                relEmpty.setVisibility(View.VISIBLE);
                lvRank.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Closes the screen when the back arrow is tapped.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
