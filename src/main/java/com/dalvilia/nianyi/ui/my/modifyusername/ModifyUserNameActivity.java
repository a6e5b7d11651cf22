/*
 * Lets the user edit their name: the caller passes the current name in the "userName" extra, and
 * the toolbar's right text sends a non-empty entry to the presenter. The presenter then calls back
 * modifyPersonalDetailSuccess or modifyPersonalDetailError. On success the new name is cached
 * under "releate_name", two EventCenter events are posted on the default EventBus, and the screen
 * closes. The presenter used by the submit click is created in initVariables.
 */
package com.dalvilia.nianyi.ui.my.modifyusername;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.widget.MyToolbar;

import org.greenrobot.eventbus.EventBus;

public class ModifyUserNameActivity extends BaseActivity implements ModifyUserNameContract.View{
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.et_name)
    EditText etName;
    private String mUserName;
    ModifyUserNameContract.Present mPresent;

    /**
     * Static launcher; the "userName" key must match the one read back in loadData.
     */
    public static void startActivity(Context context, String userName) {
        Intent intent = new Intent(context, ModifyUserNameActivity.class);
        intent.putExtra("userName", userName);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        mPresent=new ModifyUserNamePresent(mContext,this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_modify_username;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // This is null if the activity was started without the extra, and the field then starts
        // empty.
        mUserName = getIntent().getStringExtra("userName");
        myToolBar.setTitle(R.string.xingming);
        myToolBar.setRightTvText(R.string.create_group_confirm);
        // The close button does not just pop this screen: it starts MainActivity and then finishes
        // this one, while the left icon below behaves like Back.
        myToolBar.setLeftCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent();
                in.setClass(ModifyUserNameActivity.this, MainActivity.class);
                startActivity(in);
                finish();
            }
        });
        etName.setText(mUserName);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        myToolBar.setRightTvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field's text is checked, not mUserName; TextUtils.isEmpty refuses only a
                // zero-length entry, so whitespace-only text is still submitted.
                if (TextUtils.isEmpty(etName.getText().toString())){
                    ToastUtils.show(R.string.input_name);
                }else {
                    mPresent.modifyPersonalDetail(etName.getText().toString());
                }
            }
        });
    }

    @Override
    public void modifyPersonalDetailError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void modifyPersonalDetailSuccess(String data) {
        ToastUtils.show(R.string.name_modify_success);
        // The field is read again when the result arrives, so the cached name is the field's text
        // at that moment.
        CacheUtils.putString("releate_name",etName.getText().toString());
        EventBus.getDefault().post(new EventCenter<>(10));
        EventBus.getDefault().post(new EventCenter<>(23,""));
        finish();
    }

    @Override
    public void setPresenter(ModifyUserNameContract.Present presenter) {

    }
}
