/*
 * Shows a list of RemindCircleListBean entries passed in under the "action" extra and opens
 * CircleDetailActivity for the entry tapped. Nothing is fetched, and loadData is left empty.
 */
package com.dalvilia.nianyi.ui.circle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.circle.adapter.CircleActionAdapter;
import com.dalvilia.nianyi.ui.circle.httpresuest.RemindCircleListBean;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.ArrayList;

/**
 * Description:我的互动
 */

public class CircleRemindActionActivity extends BaseActivity implements BaseRecyclerViewAdapter.OnItemClickListner {
  @BindView(R.id.my_tool_bar)
  MyToolbar myToolbar;
  @BindView(R.id.action_remind_recyclerview)
  RecyclerView mRecyclerview;
  private CircleActionAdapter adapter;
  private ArrayList<RemindCircleListBean> actionList;

  @Override
  protected void initVariables() {
    // Null when the caller sends no "action" extra; initView replaces it with an empty list.
    actionList = (ArrayList<RemindCircleListBean>) getIntent().getSerializableExtra("action");
  }

  @Override
  protected int setLayoutId() {
    return R.layout.activity_circle_remind_action;
  }

  @Override
  protected void initView() {
    if (actionList == null) {
      actionList = new ArrayList<>();
    }
    // A GridLayoutManager with a span count of 1 lays items out in a single column, and the
    // divider draws a custom drawable between rows.
    GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 1);
    mRecyclerview.setLayoutManager(layoutManager);
    DividerItemDecoration divider = new DividerItemDecoration(mActivity, DividerItemDecoration
      .VERTICAL);
    divider.setDrawable(ContextCompat.getDrawable(mActivity, R.drawable
      .recyclerview_custom_little_divider));
    mRecyclerview.addItemDecoration(divider);
    adapter = new CircleActionAdapter(this, this);
    mRecyclerview.setAdapter(adapter);
    adapter.updateData(actionList);
  }

  @Override
  protected void loadData(Bundle savedInstanceState) {

  }


  @Override
  public void doItemClickListner(View v, int position) {
    Intent intent = new Intent(this, CircleDetailActivity.class);
    // The tapped entry's dynamicId is passed as a Long under "dynamicId"; position indexes the
    // adapter's data list.
    intent.putExtra("dynamicId", Long.valueOf(adapter.getDataList().get(position).getDynamicId()));
    startActivity(intent);
  }
}
