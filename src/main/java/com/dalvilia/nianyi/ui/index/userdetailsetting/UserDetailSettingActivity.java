/*
 * Shows four visibility switches for one relative, two for the tree and two for the circle, plus
 * rows that open the edit history and notification screens. loadData reads the relative id and
 * dead flag from the intent, wires the switches to this activity, then asks the presenter for the
 * current settings, whose reply sets every switch. Each user toggle flips its switch and sends one
 * change through the presenter. A failed change shows the message and reloads the settings, while
 * a successful tree change posts an event on the default EventBus.
 */
package com.dalvilia.nianyi.ui.index.userdetailsetting;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.index.useredithistory.UserEditHistoryActivity;
import com.dalvilia.nianyi.ui.my.looknotify.LookNotifyActivity;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.SwitchView;

import org.greenrobot.eventbus.EventBus;

public class UserDetailSettingActivity extends BaseActivity implements SwitchView.OnStateChangedListener, UserDetailSettingContract.View {
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.switch_not_see_him_circle)
    SwitchView switchNotSeeHimCircle;
    @BindView(R.id.switch_can_see_mine_circle)
    SwitchView switchCanSeeMineCircle;
    @BindView(R.id.switch_not_see_him_tree)
    SwitchView switchNotSeeHimTree;
    @BindView(R.id.switch_can_see_mine_tree)
    SwitchView switchCanSeeMineTree;
    @BindView(R.id.rel_tree_record)
    RelativeLayout relTreeRecord;
    @BindView(R.id.rel_notify)
    RelativeLayout relNotify;
    /**
     * Set in initVariables; every request in this class goes through it.
     */
    UserDetailSettingContract.Present mPresent;
    private static int TYPE_SEE_HIM_CIRCLE = 1000;
    private static int TYPE_SEE_MINE_CIRCLE = 2000;
    private static int TYPE_SEE_HIM_TREE = 3000;
    private static int TYPE_SEE_MINE_TREE = 4000;


    /**
     * Both values come from the intent in loadData. A missing relativeId extra leaves
     * targetRelativeId null, and it is still sent in every request; a missing dead extra keeps
     * isDead at 0.
     */
    private String targetRelativeId;
    private int isDead = 0;

    @Override
    protected void initVariables() {
        mPresent = new UserDetailSettingPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_detail_setting;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        targetRelativeId = getIntent().getStringExtra("relativeId");
        isDead = getIntent().getIntExtra("dead", 0);
        myToolBar.setTitle(R.string.user_setting_title);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // One listener serves all four switches; toggleToOn and toggleToOff tell them apart by
        // view id.
        switchNotSeeHimCircle.setOnStateChangedListener(this);
        switchCanSeeMineCircle.setOnStateChangedListener(this);
        switchNotSeeHimTree.setOnStateChangedListener(this);
        switchCanSeeMineTree.setOnStateChangedListener(this);

        // The settings request is made last, after the relative id it needs has been read from the
        // intent.
        mPresent.getUserSetting(targetRelativeId);
    }

    // visibility type 1: the other's content for me, 2: my content for the other; set type 1 on, 0 off
    @Override
    public void toggleToOn(SwitchView view) {
        // The switch flips before the request is sent, and the switches are reloaded from the
        // server if the request fails.
        view.setOpened(true);
        // Worked case: turning on switch_can_see_mine_tree sends setTreeVisible(2,
        // targetRelativeId, 1). A switch whose id is not listed is still shown as on, but nothing
        // is sent.
        switch (view.getId()) {
            case R.id.switch_can_see_mine_circle:
                mPresent.setCircleVisible(2, targetRelativeId, 1);
                break;
            case R.id.switch_can_see_mine_tree:
                mPresent.setTreeVisible(2, targetRelativeId, 1);
                break;
            case R.id.switch_not_see_him_circle:
                mPresent.setCircleVisible(1, targetRelativeId, 1);
                break;
            case R.id.switch_not_see_him_tree:
                mPresent.setTreeVisible(1, targetRelativeId, 1);
                break;
        }
    }

    @Override
    public void toggleToOff(SwitchView view) {
        view.setOpened(false);
        // Mirrors toggleToOn with set type 0; for example, switching off switch_not_see_him_circle
        // sends setCircleVisible(1, targetRelativeId, 0).
        switch (view.getId()) {
            case R.id.switch_can_see_mine_circle:
                mPresent.setCircleVisible(2, targetRelativeId, 0);

                break;
            case R.id.switch_can_see_mine_tree:
                mPresent.setTreeVisible(2, targetRelativeId, 0);

                break;
            case R.id.switch_not_see_him_circle:
                mPresent.setCircleVisible(1, targetRelativeId, 0);

                break;
            case R.id.switch_not_see_him_tree:
                mPresent.setTreeVisible(1, targetRelativeId, 0);

                break;
        }
    }

    @OnClick({R.id.rel_tree_record, R.id.rel_notify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_tree_record:
                // Edit history gets only the relative id, while the notification screen also gets
                // isDead, which stays 0 when the intent had no dead extra.
                UserEditHistoryActivity.startActivity(mContext, targetRelativeId);
                break;
            case R.id.rel_notify:
                LookNotifyActivity.startActivity(mContext, targetRelativeId, isDead);
                break;
        }
    }

    @Override
    public void setPresenter(UserDetailSettingContract.Present presenter) {

    }

    @Override
    public void getUserSettingError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void getUserSettingSuccess(GetUserSettingBean t) {
        // A null reply leaves all four switches as they are. Otherwise each switch is on only for
        // a value of exactly 1; for example, meNotLookTree 1 and notMeLookTree 0 turn
        // switchNotSeeHimTree on and switchCanSeeMineTree off.
        if (t != null) {
            if (t.getMeNotLookTree() == 1) {
                switchNotSeeHimTree.setOpened(true);
            } else {
                switchNotSeeHimTree.setOpened(false);
            }
            if (t.getNotMeLookTree() == 1) {
                switchCanSeeMineTree.setOpened(true);
            } else {
                switchCanSeeMineTree.setOpened(false);
            }
            // The dynamic flags drive the circle switches.
            if (t.getMeNotLookDynamic() == 1) {
                switchNotSeeHimCircle.setOpened(true);
            } else {
                switchNotSeeHimCircle.setOpened(false);
            }
            if (t.getNotMeLookDynamic() == 1) {
                switchCanSeeMineCircle.setOpened(true);
            } else {
                switchCanSeeMineCircle.setOpened(false);
            }
        }
    }

    @Override
    public void setTreeVisibleError(String message) {
        ToastUtils.show(message);
        // The reload resets all four switches, not only the tree switch whose change failed.
        mPresent.getUserSetting(targetRelativeId);
    }

    @Override
    public void setTreeVisibleSuccess(String s) {
        // Posts an EventCenter with code 23 and an empty payload; successful circle changes post
        // nothing.
        EventBus.getDefault().post(new EventCenter<>(23, ""));

    }

    @Override
    public void setCircleVisibleError(String message) {
        ToastUtils.show(message);
        mPresent.getUserSetting(targetRelativeId);
    }

    @Override
    public void setCircleVisibleSuccess(String s) {
    }

}
