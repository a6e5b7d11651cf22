/*
 * Shows a memorial's name and creation time from a detail bean passed in the intent, and uses a
 * switch to add or remove the memorial from the user's collection through the presenter. Turning
 * the switch sends doCollection with the memorial id, the cached user id and 1 for on or 0 for
 * off. If the request fails, the switch is turned back. The other contract callbacks either show
 * the error as a toast or do nothing.
 */
package com.dalvilia.nianyi.ui.memorial.specialmemorialmore;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.memorial.memorialmore.MemorialMoreContract;
import com.dalvilia.nianyi.ui.memorial.memorialmore.MemorialMorePresent;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.MemorialDetailBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.widget.SwitchView;

public class SpecialMemorialMoreActivity extends BaseActivity implements SwitchView.OnStateChangedListener, MemorialMoreContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.switch_msg_disturbing)
    SwitchView switchMsgDisturbing;
    @BindView(R.id.rel_collection)
    RelativeLayout relCollection;
    /**
     * Stays null when the intent has no "detail_memorial" extra; mMemorialId is then null too and
     * is still sent with every collection request.
     */
    private MemorialDetailBean dataBean;
    private String mMemorialId;
    /**
     * Holds the state last asked for, so that doCollectionError can invert it to restore the
     * switch.
     */
    private boolean isCollection;
    MemorialMoreContract.Present mPresent;

    @Override
    protected void initVariables() {
        mPresent = new MemorialMorePresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_special_memorial_more;
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        dataBean = (MemorialDetailBean) getIntent().getSerializableExtra("detail_memorial");
        // The listener is registered even when the bean is missing, so the switch stays active
        // without an id.
        switchMsgDisturbing.setOnStateChangedListener(this);
        if (dataBean != null) {
            mMemorialId = dataBean.getId();
            tvName.setText(dataBean.getMemorialName());
            tvTime.setText(dataBean.getGmtCreate());
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void toggleToOn(SwitchView view) {
        // The switch moves before the request is sent, and an error later undoes the change.
        view.toggleSwitch(true);
        isCollection = true;
        // The user id falls back to an empty string when none is cached.
        mPresent.doCollection(mMemorialId, CacheUtils.getString("user_id", ""), 1);
    }

    @Override
    public void toggleToOff(SwitchView view) {
        view.toggleSwitch(false);
        isCollection = false;
        mPresent.doCollection(mMemorialId, CacheUtils.getString("user_id", ""), 0);
    }


    @Override
    public void memorialDetailError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void memorialDetailSuccess(MemorialDetailBean data) {

    }

    @Override
    public void checkQRError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void checkQRSuccess(String data) {

    }

    @Override
    public void doCollectionError(String errMsg) {
        ToastUtils.show(errMsg);
        // Example: the user turns the switch on, isCollection becomes true and the request goes
        // out with 1. On an error, isCollection flips to false and the switch is set back off.
        isCollection = !isCollection;
        switchMsgDisturbing.toggleSwitch(isCollection);
    }

    /**
     * On success nothing changes, and the switch stays where the user left it.
     */
    @Override
    public void doCollectionSuccess(String data) {

    }

    @Override
    public void setPresenter(MemorialMoreContract.Present presenter) {

    }
}
