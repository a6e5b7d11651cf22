/*
 * Shows the martyrs of one memorial in a grid. loadData reads the memorialId extra, attaches an
 * adapter to a list and asks the presenter for the martyr list, and the presenter answers through
 * getMartyrListSuccess or getMartyrListError. The activity and the adapter share one list
 * instance, so results are appended to it and the grid is told to redraw.
 */
package com.dalvilia.nianyi.ui.memorial.allmartyr;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class AllMartyrActivity extends BaseActivity implements AllMartyrContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.gv_name)
    GridView gvName;
    private String memorialId;



    @Override
    protected void initView() {

    }

    private MartyrAdapter martyrAdapter;

    /**
     * Replaced by a new ArrayList in loadData before the adapter is built; the adapter must
     * receive the same instance that getMartyrListSuccess later appends to.
     */
    private List<MartyrBean> martyrPeopleListBeanList = new LinkedList<>();
    AllMartyrContract.Present mPresent;

    @Override
    protected void initVariables() {
        // Created here because loadData calls mPresent.getMartyrList, so this must already have
        // run.
        mPresent = new AllMartyrPresent(mContext,this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_all_martyr;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        memorialId = getIntent().getStringExtra("memorialId");
        martyrPeopleListBeanList = new ArrayList<>();
        martyrAdapter = new MartyrAdapter(this,martyrPeopleListBeanList);

        gvName.setAdapter(martyrAdapter);
        gvName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        mPresent.getMartyrList(memorialId);

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getMartyrListError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getMartyrListSuccess(AllMartyrBean data) {
        // A null response or a null martyr list leaves the grid unchanged; otherwise the entries
        // are appended to what is already shown, not swapped in.
        if (data != null && data.getMartyrList() != null){
            martyrPeopleListBeanList.addAll(data.getMartyrList());
            martyrAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPresenter(AllMartyrContract.Present presenter) {

    }
}
