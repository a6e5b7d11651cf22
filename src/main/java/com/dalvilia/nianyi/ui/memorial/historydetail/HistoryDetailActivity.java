/*
 * Shows one memorial history entry and a list of its records. loadData reads the tapped
 * MemorialHistoryBean and the memorial id from the launching intent, attaches a
 * HistoryDetailsAdapter over modifyHistoryBeanList and loads the entry's avatar. Tapping either of
 * the two sz tabs asks the presenter created in initVariables to fetch the records for memorialId,
 * then restyles both tabs to mark the chosen one. The presenter reports back through
 * historyDetailSuccess or historyDetailError, and taps on a row's label arrive through lookMore
 * and playMusic.
 */
package com.dalvilia.nianyi.ui.memorial.historydetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.memorial.memorialhistory.MemorialHistoryActivity;
import com.dalvilia.nianyi.ui.memorial.memorialhistory.MemorialHistoryBean;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.NoScrollListView;

import java.util.LinkedList;
import java.util.List;

public class HistoryDetailActivity extends BaseActivity implements HistoryDetailsAdapter.MyClickListener,HistoryDetailContract.View{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_police)
    TextView tvPolice;
    @BindView(R.id.id_user_icon)
    CircleImageView idUserIcon;
    @BindView(R.id.edit_name)
    TextView  editName;
    @BindView(R.id.rel_modify)
    RelativeLayout relModify;
    @BindView(R.id.iv_sz1)
    ImageView ivSz1;
    @BindView(R.id.tv_sz1)
    TextView tvSz1;
    @BindView(R.id.rel_sz1)
    RelativeLayout relSz1;
    @BindView(R.id.iv_sz2)
    ImageView ivSz2;
    @BindView(R.id.tv_sz2)
    TextView tvSz2;
    @BindView(R.id.rel_sz2)
    RelativeLayout relSz2;
    @BindView(R.id.rel_top)
    LinearLayout relTop;
    @BindView(R.id.mlistView)
    NoScrollListView mlistView;
    private HistoryDetailsAdapter historyDetailsAdapter;
    /**
     * This is the same list object the adapter reads, so rows appear only after this list is
     * filled and the adapter is notified.
     */
    private List<ModifyHistoryBean> modifyHistoryBeanList = new LinkedList<>();
    private MemorialHistoryBean memorialHistoryBean;
    private int virsion;
    private String memorialId;
    /**
     * Set in initVariables; the tab clicks call it, so it must exist before any click.
     */
    HistoryDetailContract.Present mPresent;

    @Override
    protected void initVariables() {
        mPresent=new HistoryDetailPresent(mContext,this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_history_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // A missing "history_item" extra leaves this null, and the avatar check below then throws.
        memorialHistoryBean=(MemorialHistoryBean)getIntent().getSerializableExtra("history_item");
        memorialId=getIntent().getStringExtra("memorialId");
        // The activity passes itself as the MyClickListener, so label taps in any row come back to
        // lookMore and playMusic.
        historyDetailsAdapter=new HistoryDetailsAdapter(mContext,this,modifyHistoryBeanList);
        mlistView.setAdapter(historyDetailsAdapter);
        // Loading is skipped when the avatar URI is null or empty, and the icon is left as it is.
        if (!TextUtils.isEmpty(memorialHistoryBean.getAvatarUri()))
        {
            GlideUtils.loadCircleImage(mContext, memorialHistoryBean.getAvatarUri(), idUserIcon, 100);
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_police,R.id.rel_sz1, R.id.rel_sz2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Opens MemorialHistoryActivity and passes this entry's id under the "police_id" key.
            case R.id.tv_police:
                Intent intent=new Intent();
                intent.setClass(HistoryDetailActivity.this,MemorialHistoryActivity.class);
                intent.putExtra("police_id",memorialHistoryBean.getId());
                startActivity(intent);
                break;
            // Both tabs send the same request for memorialId. They differ only in which tab gets
            // the text_theme color and the _01 image while the other gets color_66 and the _02
            // image.
            case R.id.rel_sz1:
                // String.valueOf turns a null memorialId into the text "null" instead of throwing.
                mPresent.historyDetail(String.valueOf(memorialId));
                tvSz1.setTextColor(getResources().getColor(R.color.text_theme));
                tvSz2.setTextColor(getResources().getColor(R.color.color_66));
                ivSz1.setBackgroundResource(R.mipmap.nianxiang_jinian_shizhe_01);
                ivSz2.setBackgroundResource(R.mipmap.nianxiang_jinian_shizhe_02);
                break;
            case R.id.rel_sz2:
                mPresent.historyDetail(String.valueOf(memorialId));
                tvSz2.setTextColor(getResources().getColor(R.color.text_theme));
                tvSz1.setTextColor(getResources().getColor(R.color.color_66));
                ivSz2.setBackgroundResource(R.mipmap.nianxiang_jinian_shizhe_01);
                ivSz1.setBackgroundResource(R.mipmap.nianxiang_jinian_shizhe_02);
                break;
        }
    }

    @Override
    public void lookMore(String content) {

    }

    @Override
    public void playMusic(String content) {

    }

    @Override
    public void setPresenter(HistoryDetailContract.Present presenter) {

    }

    @Override
    public void historyDetailSuccess(List<ModifyHistoryBean> data) {

    }

    @Override
    public void historyDetailError(String errMsg) {

    }
}
