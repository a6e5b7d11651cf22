/*
 * Shows the people two users both know and lets the user walk that chain from person to person.
 * loadData reads the names and ids from the intent extras, binds the adapter to mData and asks the
 * presenter for the first list. The presenter answers through commonKnowSuccess or
 * commonKnowError. Tapping a row's common area makes the current target the new source and
 * reloads. The close button posts event code 12, and every open instance finishes when that event
 * arrives, so a stack of these pages closes together.
 */
package com.dalvilia.nianyi.ui.news.knowtogether;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.TIMConversationType;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.index.userdetail.UserDetailActivity;
import com.dalvilia.nianyi.ui.news.addcontactlist.AddContactListActivity;
import com.dalvilia.nianyi.ui.news.chat.ChatActivity;
import com.dalvilia.nianyi.ui.news.friendverify.FriendVerifyActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.ImReLoginUtils;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 共同好友
 */
public class KnowTogetherActivity extends BaseActivity implements KnowTogetherAdapter.onClickListener, KnowTogetherContract.View {

    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.recycler_know_together)
    RecyclerView recyclerKnowTogether;
    @BindView(R.id.tv_add_more)
    TextView tvAddMore;
    @BindView(R.id.tv_name)
    TextView tvName;
    private String possibleName;
    private String possibleNxId;
    private String sourceName;
    private String sourceNxId;
    KnowTogetherAdapter knowTogetherAdapter;
    List<KnowTogetherBean> mData;
    /**
     * Puts no extras, so loadData reads null for every name and id and sends those nulls to the
     * presenter.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, KnowTogetherActivity.class);
        context.startActivity(intent);
    }

    /**
     * Takes the source side from cached values, which default to "我" and "0" when nothing is
     * cached; the name and relativeId given here become the target.
     */
    public static void startActivity(Context context, String name, String userId, String relativeId) {
        Intent intent = new Intent(context, KnowTogetherActivity.class);
        intent.putExtra("possibleName", name);
        intent.putExtra("userId", userId);
        intent.putExtra("possibleNxId", relativeId);
        intent.putExtra("sourceName", CacheUtils.getString("releate_name", "我"));
        intent.putExtra("sourceNxId", CacheUtils.getString("releate_id", "0"));
        context.startActivity(intent);
    }

    /**
     * Sets both sides explicitly, for callers that already know the source person.
     */
    public static void startActivity(Context context, String possibleName, String possibleNxId, String sourceName, String sourceNxId) {
        Intent intent = new Intent(context, KnowTogetherActivity.class);
        intent.putExtra("possibleName", possibleName);
        intent.putExtra("possibleNxId", possibleNxId);
        intent.putExtra("sourceName", sourceName);
        intent.putExtra("sourceNxId", sourceNxId);
        context.startActivity(intent);
    }



    @Override
    protected void initVariables() {
        // loadData calls mPresent.commonKnow, so the presenter has to be created here before
        // loadData runs.
        mPresent=new KnowTogetherPresent(mContext,this);
    }
    KnowTogetherContract.Present mPresent;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_know_together;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        possibleName = getIntent().getStringExtra("possibleName");
        possibleNxId = getIntent().getStringExtra("possibleNxId");
        sourceName = getIntent().getStringExtra("sourceName");
        sourceNxId = getIntent().getStringExtra("sourceNxId");
        StringBuilder stringBuilder = new StringBuilder();
        // For example, sourceName "我" and possibleName "A" give "我与A" followed by the
        // know_together text.
        stringBuilder.append(sourceName + "与").append(possibleName).append(getString(R.string.know_together));
        myToolBar.setTitle(R.string.know_together);
        tvName.setText(stringBuilder.toString());
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //info:切换新的当前页面时，将之前的关掉
        myToolBar.showLeftClose(true);
        // Event code 12 is the one eventBusArrived checks, so each instance that receives it
        // finishes, not just this one.
        myToolBar.setLeftCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventCenter<>(12));
            }
        });
        // The adapter keeps this same list by reference, and commonKnowSuccess refills it in
        // place. Reassigning mData instead would leave the adapter showing the old rows.
        mData=new ArrayList<>();
        knowTogetherAdapter=new KnowTogetherAdapter(mActivity,mData);
        recyclerKnowTogether.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerKnowTogether.setAdapter(knowTogetherAdapter);
        knowTogetherAdapter.setClickListener(this);
        mPresent.commonKnow(sourceNxId,possibleNxId);
    }

    @OnClick(R.id.tv_add_more)
    public void onViewClicked() {
        readyGo(AddContactListActivity.class);
    }



    //点击查看其他人员的共同好友
    @Override
    public void onCommon(int position) {
        // Shifts the pair one step along the chain. While viewing "我与A", tapping row B makes A the
        // source and B the target, so the header becomes "A与B" and the list is fetched for that
        // pair.
        KnowTogetherBean knowTogetherBean = mData.get(position);
        sourceName =possibleName;
        sourceNxId = possibleNxId;
        possibleName = knowTogetherBean.getName();
        possibleNxId = knowTogetherBean.getNxId();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(sourceName+"与").append(possibleName).append(getString(R.string.know_together));
        myToolBar.setTitle(R.string.know_together);
        tvName.setText(stringBuilder.toString());
        // The old rows stay on screen until the response arrives, so positions tapped in the
        // meantime still index the old list.
        mPresent.commonKnow(sourceNxId,possibleNxId);
    }


    //无论是否是好友，均点击进入聊天界面
    @Override
    public void onChat(final int position) {

        final KnowTogetherBean knowTogetherBean = mData.get(position);
        ImReLoginUtils imReLoginUtils = new ImReLoginUtils(mContext);
        // Opens the chat only while the IM session is online; otherwise it logs in again first and
        // opens the chat only if that succeeds, showing a toast if it fails.
        if (imReLoginUtils.checkOnline()) {
            ChatActivity.navToChat(mContext, knowTogetherBean.getUserId(), TIMConversationType.C2C);
        } else {
            imReLoginUtils.reLogin(new ImReLoginUtils.ReLoginListener() {
                @Override
                public void onSuccess() {
                    ChatActivity.navToChat(mContext, knowTogetherBean.getUserId(), TIMConversationType.C2C);
                }

                @Override
                public void onFailed() {
                    ToastUtils.show(R.string.im_relogin_failed);
                }
            });
        }
    }


    @Override
    public void onUserDetail(int position) {
        KnowTogetherBean knowTogetherBean=mData.get(position);
        // Passes both the user id and the nx id, since the bean carries them as separate
        // identifiers.
        UserDetailActivity.startActivity(mContext, knowTogetherBean.getUserId(), knowTogetherBean.getNxId());
    }

    @Override
    public void onAddFriend(int position) {
        KnowTogetherBean knowTogetherBean=mData.get(position);
        Bundle bundle = new Bundle();
        // The friend-verify screen receives the target's userId under the "target" key, not its
        // nxId.
        bundle.putString("target", knowTogetherBean.getUserId());
        FriendVerifyActivity.startActivity(mContext, bundle);
    }



    @Override
    protected boolean isBindEventBus() {
        // Returns true; eventBusArrived below depends on event delivery to handle the close code
        // 12.
        return true;
    }


    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Reacts only to code 12, which the toolbar close listener posts; other codes go only to
        // the superclass handling.
        if (eventCenter.getEventCode()== 12){
            finish();
        }
    }

    @Override
    public void commonKnowError(String errMsg, int code) {
        // Only the message is shown; the error code is not used.
        ToastUtils.show(errMsg);
    }

    @Override
    public void commonKnowSuccess(List<KnowTogetherBean> data) {
      // A null result leaves the previous list on screen, while an empty list clears it.
      if (data!=null){
          mData.clear();
          mData.addAll(data);
          knowTogetherAdapter.notifyDataSetChanged();
      }
    }

    @Override
    public void setPresenter(KnowTogetherContract.Present presenter) {

    }
}
