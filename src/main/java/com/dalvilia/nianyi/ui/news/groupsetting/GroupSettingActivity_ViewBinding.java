/*
 * Binds the group settings screen's views into the fields of a GroupSettingActivity, or a subclass
 * of it, and later clears them. The constructor lets the base binding run first. It then looks up
 * each view by resource id inside the given root view and stores it in the target. The quoted
 * field name is what ButterKnife reports if a view is missing or has the wrong class. unbind keeps
 * its own reference to the target, calls the base unbind, and then nulls the same sixteen fields
 * the constructor filled.
 */
package com.dalvilia.nianyi.ui.news.groupsetting;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.SwitchView;

/**
 * T is generic so that a subclass of GroupSettingActivity can reuse this binding and have the same
 * fields filled.
 */
public class GroupSettingActivity_ViewBinding<T extends GroupSettingActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public GroupSettingActivity_ViewBinding(T target, View source) {
        // The base binding runs before any lookup here; every lookup below searches the same
        // source view tree.
        super(target, source);

        // Each call fails with an exception instead of returning null, so a layout that lacks one
        // of these ids stops binding at that line.
        target.tv_group_num = Utils.findRequiredViewAsType(source, R.id.tv_group_num, "field 'tv_group_num'", TextView.class);
        target.recyclerGroup = Utils.findRequiredViewAsType(source, R.id.recycler_group, "field 'recyclerGroup'", RecyclerView.class);
        target.rl_group_name = Utils.findRequiredViewAsType(source, R.id.rl_group_name, "field 'rl_group_name'", RelativeLayout.class);
        target.tv_group_name = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tv_group_name'", TextView.class);
        // The three settings switches (this one, switch_msg_stick and switchSaveContact) are all
        // bound as the custom SwitchView class, so the layout must use that class for them.
        target.switch_msg_disturbing = Utils.findRequiredViewAsType(source, R.id.switch_msg_disturbing, "field 'switch_msg_disturbing'", SwitchView.class);
        target.switch_msg_stick = Utils.findRequiredViewAsType(source, R.id.switch_msg_stick, "field 'switch_msg_stick'", SwitchView.class);

        target.rl_mine_name = Utils.findRequiredViewAsType(source, R.id.rl_mine_name, "field 'rl_mine_name'", RelativeLayout.class);
        target.tv_mine_name = Utils.findRequiredViewAsType(source, R.id.tv_mine_name, "field 'tv_mine_name'", TextView.class);

        target.rl_empty_msg = Utils.findRequiredViewAsType(source, R.id.rl_empty_msg, "field 'rl_empty_msg'", RelativeLayout.class);
        target.tv_out_group = Utils.findRequiredViewAsType(source, R.id.tv_out_group, "field 'tv_out_group'", TextView.class);

        target.rl_group_icon = Utils.findRequiredViewAsType(source, R.id.rl_group_icon, "field 'rl_group_icon'", RelativeLayout.class);
        target.iv_group_icon = Utils.findRequiredViewAsType(source, R.id.iv_group_icon, "field 'iv_group_icon'", CircleImageView.class);


        target.rel_member = Utils.findRequiredViewAsType(source, R.id.rel_member, "field 'rel_member'", RelativeLayout.class);

        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);

        target.switchSaveContact = Utils.findRequiredViewAsType(source, R.id.switch_save_contact, "field 'switchSaveContact'", SwitchView.class);

        target.rlGroupManage = Utils.findRequiredViewAsType(source, R.id.rl_group_manage, "field 'rlGroupManage'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        // The target is read into a local before the base unbind, so the field clearing below uses
        // this reference and does not depend on the base class's own copy.
        T target = this.target;

        super.unbind();
        // Each field set in the constructor is nulled here, so a field added above also needs a
        // matching line in this list.
        target.tv_group_num = null;
        target.recyclerGroup = null;
        target.rl_group_name = null;
        target.tv_group_name = null;
        target.switch_msg_disturbing = null;
        target.switch_msg_stick = null;

        target.rl_mine_name = null;
        target.tv_mine_name = null;

        target.rl_empty_msg = null;
        target.tv_out_group = null;

        target.rl_group_icon = null;
        target.iv_group_icon = null;

        target.rel_member = null;
        target.myToolBar = null;
        target.switchSaveContact = null;
        target.rlGroupManage = null;
    }
}
