/*
 * Lets the user edit either a group's name or their own name card in a group, chosen by the "type"
 * extra. The launch helpers put the type, and optionally a current name and group id, into the
 * Intent, and loadData reads them back. loadData then sets the title, prefills the field and wires
 * the toolbar. For the group-name type, typing is cut to 10 characters. Confirm sends the text
 * through the IM SDK's group manager; on success it shows a toast and closes, and a group-name
 * change also posts an EventCenter with code 18 carrying the new name.
 */
package com.dalvilia.nianyi.ui.news.UpdateName;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.widget.MyToolbar;

import org.greenrobot.eventbus.EventBus;

/**
 * 更新群名称，更新群成员昵称页面
 */
public class UpdateNameActivity extends BaseActivity {

    @BindView(R.id.my_tool_bar)
    MyToolbar my_tool_bar;
    @BindView(R.id.et_name)
    EditText et_name;
    /**
     * Values for the "type" extra. With any other value no title is set, and confirm does nothing
     * beyond the empty-text check.
     */
    public static final String TYPE_GROUP_NAME = "group_name";
    public static final String TYPE_MINE_NICKNAME = "mine_nickname";
    private String mType;
    private String mName;
    private String groupId;

    /**
     * Puts only the type in the Intent, so loadData reads null for both the name and groupId.
     */
    public static void startActivity(Context context, String type) {
        Intent intent = new Intent(context, UpdateNameActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The extra keys written here must match the ones loadData reads back.
     */
    public static void startActivity(Context context, String type, String name, String groupId) {
        Intent intent = new Intent(context, UpdateNameActivity.class);
        intent.putExtra("groupId", groupId);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_update_name;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Any of these may be null when the one-argument startActivity overload launched the page.
        mType = getIntent().getStringExtra("type");
        mName = getIntent().getStringExtra("name");
        groupId = getIntent().getStringExtra("groupId");
        //获取传递过来的类型，用于设置标题
        if (TYPE_GROUP_NAME.equals(mType)) {
            my_tool_bar.setTitle(R.string.group_modify_group_name);
        } else if (TYPE_MINE_NICKNAME.equals(mType)) {
            my_tool_bar.setTitle(R.string.group_modify_group_self_name);
        }
        // Prefills only when a current name was passed; otherwise the field starts empty.
        if (!TextUtils.isEmpty(mName)) {
            et_name.setText(mName);
        }

        my_tool_bar.setRightTvText(R.string.group_modify_confirm);
        my_tool_bar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only group names are capped. Pasting twelve characters "abcdefghijkl" resets the
                // text to "abcdefghij", and setSelection puts the cursor after the last kept
                // character. setText fires this watcher again, but the ten-character text passes
                // the length check, so the calls stop there.
                if (TYPE_GROUP_NAME.equals(mType)) {
                    String content = s.toString();
                    if (content.length() > 10) {
                        et_name.setText(content.substring(0, 10));
                        et_name.requestFocus();
                        et_name.setSelection(et_name.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        my_tool_bar.setRightTvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows a tip and sends nothing. Whitespace-only text is not empty for
                // TextUtils.isEmpty, so it is sent.
                if (TextUtils.isEmpty(et_name.getText().toString())) {
                    ToastUtils.show(R.string.group_modify_name_tip);
                } else {
                    if (TYPE_GROUP_NAME.equals(mType)) {
                        //当类型为TYPE_GROUP_NAME，将更改群名称属性
                        TIMGroupManagerExt.ModifyGroupInfoParam param = new TIMGroupManagerExt.ModifyGroupInfoParam(groupId);
                        param.setGroupName(et_name.getText().toString());
                        // The SDK reports through this callback. On error only a log line is
                        // written and the page stays open.
                        TIMGroupManagerExt.getInstance().modifyGroupInfo(param, new TIMCallBack() {
                            @Override
                            public void onError(int i, String s) {
                                Log.e("modifyGroupInfo", "modifyGroupInfo failed: " + "code="
                                        + i
                                        + " desc=" + s);
                            }

                            @Override
                            public void onSuccess() {
                                Log.e("modifyGroupInfo", "modifyGroupInfo succ");
                                ToastUtils.show(R.string.group_modify_group_name_success);
                                // Posts event code 18 with the field text for other subscribers.
                                // The text is read again here, after the request has finished.
                                EventCenter eventCenter = new EventCenter(18, et_name.getText().toString());
                                EventBus.getDefault().post(eventCenter);
                                finish();
                            }
                        });
                    } else if (TYPE_MINE_NICKNAME.equals(mType)) {
                        //当类型为TYPE_MINE_NICKNAME，将更改自己的群名片
                      //修改群成员信息，
                        //setNameCard （改群成员昵称信息）
                        TIMGroupManagerExt.ModifyMemberInfoParam param = new TIMGroupManagerExt.ModifyMemberInfoParam(groupId, CacheUtils.getString("user_id", ""));
                        param.setNameCard(et_name.getText().toString());
                        TIMGroupManagerExt.getInstance().modifyMemberInfo(param, new TIMCallBack() {
                            @Override
                            public void onError(int i, String s) {
                                Log.e("modifyMemberInfo", "modifyMemberInfo failed: " + "code="
                                        + i
                                        + " desc=" + s);
                            }

                            @Override
                            public void onSuccess() {
                                Log.e("modifyMemberInfo", "modifyMemberInfo succ");
                                ToastUtils.show(R.string.group_modify_group_self_name_success);
                                finish();
                            }
                        });
                    }
                }
            }
        });
    }

}
