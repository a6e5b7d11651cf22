/*
 * Privacy settings screen with three switches and four rows that open limit-setting screens.
 * loadData sets up the toolbar, asks the presenter for the saved settings, and attaches the switch
 * listeners. privacySuccess maps the saved settings onto the switches. Each toggle flips its
 * switch at once and sends the new value, and a failed change shows the error and reloads the
 * settings. The rows open tree or circle limit settings in mode 2 or 1.
 */
package com.dalvilia.nianyi.ui.my.privacy;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.my.circlelimitsetting.CircleLimitSettingActivity;
import com.dalvilia.nianyi.ui.my.treelimitsetting.TreeLimitSettingActivity;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.SwitchView;

public class PrivacyActivity extends BaseActivity implements PrivacyContract.View, SwitchView.OnStateChangedListener {
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.switch_friend)
    SwitchView switchFriend;
    @BindView(R.id.switch_mobile)
    SwitchView switchMobile;
    @BindView(R.id.switch_relative)
    SwitchView switchRelative;
    @BindView(R.id.rel_see_mine_tree)
    RelativeLayout relSeeMineTree;
    @BindView(R.id.rel_see_him_tree)
    RelativeLayout relSeeHimTree;
    @BindView(R.id.rel_see_mine_circle)
    RelativeLayout relSeeMineCircle;
    @BindView(R.id.rel_see_him_circle)
    RelativeLayout relSeeHimCircle;
    PrivacyContract.Present mPresent;

    @Override
    protected void initVariables() {
        mPresent = new PrivacyPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        myToolBar.setTitle(R.string.privacy_title);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The fetch is started before the switch listeners are attached; its result arrives later
        // in privacySuccess.
        mPresent.privacy();
        switchFriend.setOnStateChangedListener(this);
        switchMobile.setOnStateChangedListener(this);
        switchRelative.setOnStateChangedListener(this);
    }

    @OnClick({R.id.rel_see_mine_tree, R.id.rel_see_him_tree, R.id.rel_see_mine_circle, R.id.rel_see_him_circle})
    public void onViewClicked(View view) {
        // Rows for "mine" pass 2 and rows for "him" pass 1 to the same target screens. For
        // example, rel_see_him_circle opens CircleLimitSettingActivity with 1.
        switch (view.getId()) {
            case R.id.rel_see_mine_tree:
                TreeLimitSettingActivity.startActivity(mContext, 2);
                break;
            case R.id.rel_see_him_tree:
                TreeLimitSettingActivity.startActivity(mContext, 1);
                break;
            case R.id.rel_see_mine_circle:
                CircleLimitSettingActivity.startActivity(mContext, 2);
                break;
            case R.id.rel_see_him_circle:
                CircleLimitSettingActivity.startActivity(mContext, 1);
                break;
        }
    }

    @Override
    public void privacyError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void privacySuccess(PrivacyBean data) {
        // A null result leaves the switches as they are. In each field, 0 means on and any other
        // value means off. For example, isphone 1 turns switchMobile off.
        if (data != null) {
            if (data.getIsAddFriend() == 0) {
                switchFriend.setOpened(true);
            } else {
                switchFriend.setOpened(false);
            }
            if (data.getIsphone() == 0) {
                switchMobile.setOpened(true);
            } else {
                switchMobile.setOpened(false);
            }
            if (data.getIsNxId() == 0) {
                switchRelative.setOpened(true);
            } else {
                switchRelative.setOpened(false);
            }
        }
    }

    @Override
    public void setPrivacyError(String errMsg) {
        ToastUtils.show(errMsg);
        // Reload the saved values so the switches show the server state again.
        mPresent.privacy();
    }

    /**
     * Nothing to do, since the toggle handler already set the switch to its new state.
     */
    @Override
    public void setPrivacySuccess(String data) {

    }

    /**
     * Left empty because the presenter is built in initVariables.
     */
    @Override
    public void setPresenter(PrivacyContract.Present presenter) {

    }

    @Override
    public void toggleToOn(SwitchView view) {
        // The switch flips before the request, so the screen changes at once. A failure is handled
        // in setPrivacyError.
        view.setOpened(true);
        // The first argument picks the setting: 0 friend, 1 mobile, 2 relative. The second is 0
        // for on, matching privacySuccess, where 0 means on.
        switch (view.getId()) {
            case R.id.switch_friend:
                mPresent.setPrivacy(0, 0);
                break;
            case R.id.switch_mobile:
                mPresent.setPrivacy(1, 0);
                break;
            case R.id.switch_relative:
                mPresent.setPrivacy(2, 0);
                break;
        }
    }

    @Override
    public void toggleToOff(SwitchView view) {
        // Same setting mapping as toggleToOn, with 1 for off. For example, turning off
        // switch_mobile sends setPrivacy(1, 1).
        view.setOpened(false);
        switch (view.getId()) {
            case R.id.switch_friend:
                mPresent.setPrivacy(0, 1);
                break;
            case R.id.switch_mobile:
                mPresent.setPrivacy(1, 1);
                break;
            case R.id.switch_relative:
                mPresent.setPrivacy(2, 1);
                break;
        }
    }
}
