/*
 * Lists the members of a group so the user can pick a new owner, sorted by the first letter of
 * each name's pinyin. The group id comes from the intent, and RemindMemberPresent fetches the
 * members. Its success callback fills mDataList, the one list that the adapter and
 * TitleGroupItemDecoration both hold. Tapping a row opens a confirmation dialog, and confirming
 * calls TIMGroupManagerExt.modifyGroupOwner. On success the screen returns RESULT_OK with the new
 * owner's user id under "owner" and finishes.
 */
package com.dalvilia.nianyi.ui.news.transfergroup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.ui.news.creategroup.GroupMemberBean;
import com.dalvilia.nianyi.ui.news.creategroup.GroupPinyinComparator;
import com.dalvilia.nianyi.ui.news.creategroup.TitleGroupItemDecoration;
import com.dalvilia.nianyi.ui.news.remindMember.RemindMemberContract;
import com.dalvilia.nianyi.ui.news.remindMember.RemindMemberPresent;
import com.dalvilia.nianyi.utils.LogUtil;
import com.dalvilia.nianyi.utils.PinyinUtils;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TransferGroupOwnerActivity extends BaseActivity implements RemindMemberContract.View {
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recycler_group)
    RecyclerView recyclerGroup;

    private String mGroupId;
    private RemindMemberContract.Present mPresent;
    TransferGroupOwnerAdapter mAdapter;
    /**
     * Shared by reference with the adapter and the decoration, so it is cleared and refilled in
     * place rather than reassigned.
     */
    private List<GroupMemberBean> mDataList;
    private TitleGroupItemDecoration mDecoration;
    private LinearLayoutManager mManager;
    private GroupPinyinComparator mComparator;

    /**
     * The caller gets the outcome in onActivityResult under requestCode, with RESULT_OK only after
     * the transfer succeeds.
     */
    public static void startActivityForResult(Activity context, String groupId, int requestCode) {
        Intent intent = new Intent(context, TransferGroupOwnerActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initVariables() {
        mPresent = new RemindMemberPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_transfer_group_owner;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        mGroupId = getIntent().getStringExtra("groupId");
        myToolBar.setTitle(R.string.transfer_group_title);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mComparator = new GroupPinyinComparator();
        mDataList = new ArrayList<>();
        mManager = new LinearLayoutManager(this);
        mManager.setOrientation(RecyclerView.VERTICAL);
        recyclerGroup.setLayoutManager(mManager);
        mAdapter = new TransferGroupOwnerAdapter(this, mDataList);
        recyclerGroup.setAdapter(mAdapter);
        mDecoration = new TitleGroupItemDecoration(this, mDataList);
        recyclerGroup.addItemDecoration(mDecoration);
        recyclerGroup.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Reuses the member-fetching presenter; its result arrives in getRemindMemberSuccess or
        // getRemindMemberError.
        mPresent.getRemindMember(mGroupId);
        mAdapter.setOnItemClickListener(new TransferGroupOwnerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes mDataList, which is the same list the adapter binds from.
                initTransferDialog(mDataList.get(position));

            }
        });
    }


    public void initTransferDialog(GroupMemberBean data) {
        DialogUtil dialogUtil = new DialogUtil(mContext);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText(R.string.transfer_group_dialog_title);
        dialogUtil.getMessage().setVisibility(View.VISIBLE);
        StringBuffer buffer = new StringBuffer();
        buffer.append(getString(R.string.transfer_group_dialog_tip1));
        // The appellative is shown only when the name is non-empty; for example, name "Li" with
        // appellative "Aunt" gives tip1 + "Li(Aunt)" + tip2, while an empty name gives tip1 +
        // tip2.
        if (!TextUtils.isEmpty(data.getName())) {
            buffer.append(data.getName());
            if (!TextUtils.isEmpty(data.getAppellative())) {
                buffer.append("(").append(data.getAppellative()).append(")");
            }
        }
        buffer.append(getString(R.string.transfer_group_dialog_tip2));
        dialogUtil.getMessage().setText(buffer.toString());
        dialogUtil.getPositive().setText(R.string.dialog_confirm);
        dialogUtil.getPositive().setVisibility(View.VISIBLE);
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed right after the request starts; the outcome arrives
                // later through the TIM callback.
                modifyGroupOwner(data);

                dialogUtil.dismiss();
            }
        });
        dialogUtil.getNegative().setText(R.string.dialog_cancel);
        dialogUtil.getNegative().setVisibility(View.VISIBLE);
        dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
            }
        });
        dialogUtil.show();

    }

    public void modifyGroupOwner(GroupMemberBean data) {
        TIMGroupManagerExt.getInstance().modifyGroupOwner(mGroupId, data.getUserId(), new TIMCallBack() {//回调接口
            @Override
            public void onError(int code, String desc) {
                // A failure is only logged: the user sees no message, and the screen stays open
                // with no result set.
                LogUtil.e("modifyGroupOwner errcode=" + code + " msg=" + desc);
            }

            @Override
            public void onSuccess() {
                ToastUtils.show(R.string.transfer_group_success);
                // Reuses the launching intent as the result, so the caller gets back groupId
                // together with the new "owner" extra.
                Intent data2 = getIntent();
                data2.putExtra("owner", data.getUserId());
                setResult(RESULT_OK, data2);
                finish();
            }
        });
    }

    @Override
    public void setPresenter(RemindMemberContract.Present presenter) {

    }

    @Override
    public void getRemindMemberError(String errMsg) {
        ToastUtils.show(errMsg);

    }

    @Override
    public void getRemindMemberSuccess(List<GroupMemberBean> data) {
        initListView(data);
    }


    /**
     * Each member's letter comes from the first pinyin character, uppercased: pinyin "zhang" gives
     * "Z"; empty pinyin, or a first character such as "3" that fails [A-Z], gives "#". A null or
     * empty list only clears mDataList.
     */
    public void initListView(List<GroupMemberBean> list) {

        mDataList.clear();
        if (list != null && list.size() != 0) {
            for (GroupMemberBean s : list) {
                String pinyin = (PinyinUtils.getPingYin(s.getName()));
                String letter = TextUtils.isEmpty(pinyin) ? "#" : pinyin.substring(0, 1).toUpperCase();
                if (letter.matches("[A-Z]")) {
                    s.setLetters(letter.toUpperCase());

                } else {
                    s.setLetters("#");
                }
            }


            /***
             * 根据a-z进行排序源数据
             */
            Collections.sort(list, mComparator);
            // The letters are set above before the list is sorted by GroupPinyinComparator;
            // refilling the shared list and then notifying redraws both the rows and the section
            // titles.
            mDataList.clear();
            mDataList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }

    }
}
