/*
 * Lets the user pick a memorial type from a four-column grid and returns the pick to the caller.
 * loadData shows the select_name extra as a title, attaches the adapter and asks MemorialPresent
 * for the types under the key memorial_type, and memorialTypeSuccess then fills the grid. Tapping
 * a cell ends the screen with RESULT_OK and the tapped position, while the back button leaves
 * without setting a result.
 */
package com.dalvilia.nianyi.ui.memorial.allmemorial;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.memorial.fragment.MemorialContract;
import com.dalvilia.nianyi.ui.memorial.fragment.MemorialPresent;
import com.dalvilia.nianyi.ui.memorial.fragment.MemorialTypeBean;

import java.util.List;

public class AllMemorialActivity extends BaseActivity implements BaseRecyclerViewAdapter.OnItemClickListner, MemorialContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.selectname)
    TextView selectname;
    @BindView(R.id.gv_channel)
    RecyclerView gvChannel;
    private MemorialTypeGridAdapter memorialTypeGridAdapter;
    private String selectName;
    /**
     * Built in initVariables; loadData calls it, so that must have run first.
     */
    MemorialContract.Present mPresent;

    @Override
    protected void initView() {
    }

    @Override
    protected void initVariables() {
        mPresent = new MemorialPresent(mContext,this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_all_memorial;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        selectName = getIntent().getStringExtra("select_name");
        selectname.setText(selectName);
        // Passing this activity as the listener routes cell taps to doItemClickListner.
        memorialTypeGridAdapter = new MemorialTypeGridAdapter(mContext,this);
        gvChannel.setAdapter(memorialTypeGridAdapter);
        gvChannel.setLayoutManager(new GridLayoutManager(mContext,4));

        mPresent.memorialType("memorial_type");
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * Only the position is returned, so the caller must index into its own list of types, held in
     * the same order, to find the chosen one.
     */
    @Override
    public void doItemClickListner(View v, int position) {
        Intent intent = new Intent();
        intent.putExtra("position",position);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void memorialTypeError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void memorialTypeSuccess(List<MemorialTypeBean> data) {
        memorialTypeGridAdapter.updateData(data);
    }

    @Override
    public void setPresenter(MemorialContract.Present presenter) {

    }
}
