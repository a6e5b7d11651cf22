/*
 * Screen that lists people matching the name passed in the "name" extra and returns the one the
 * user picks. loadData builds the adapter over mData and then asks the presenter for matches. The
 * presenter's callbacks either append the results and refresh the list or show the error as a
 * toast. Tapping a row's bind view returns that bean as "dataBean" with RESULT_OK and closes the
 * screen.
 */
package com.dalvilia.nianyi.ui.memorial.looklikeperson;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class LookLikePersonActivity extends BaseActivity implements LikePersonAdapter.onClickListener, LookLikePersonContract.View {

    @BindView(R.id.iv_back)
    ImageView  ivBack;
    @BindView(R.id.title)
    TextView   title;
    @BindView(R.id.lv_person)
    ListView   lvPerson;
    private String                   mName;
    private List<LikePersonBean>     mData;
    private LikePersonAdapter        mAdapter;
    LookLikePersonContract.Present mPresent;

    @Override
    protected void initVariables() {
        // loadData calls this presenter, so it must be set before loadData runs.
        mPresent = new LookLikePersonPresent(mContext,this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_look_like_person;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The adapter holds this same list, so later addAll calls appear once notifyDataSetChanged
        // runs.
        mData = new ArrayList<>();
        mAdapter = new LikePersonAdapter(mContext, mData, this);
        lvPerson.setAdapter(mAdapter);

        mName = getIntent().getStringExtra("name");
        mPresent.getLikePerson(mName);

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onBind(int pos) {
        Intent intent = new Intent();
        // pos indexes mData, the list the adapter draws from, so it picks out the bean in the
        // tapped row.
        intent.putExtra("dataBean", mData.get(pos));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getLikePersonError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getLikePersonSuccess(List<LikePersonBean> data) {
        // A null result leaves the list unchanged; results are appended to what is already there
        // rather than replacing it.
        if (data != null) {
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPresenter(LookLikePersonContract.Present presenter) {

    }
}
