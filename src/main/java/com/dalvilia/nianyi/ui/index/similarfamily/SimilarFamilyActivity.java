/*
 * Shows a paged list of relatives found by searching a name and sex, lets the user pick one, and
 * then opens BindFamilyActivity to bind that relative. Intent extras set up both the search and
 * the relation details. initView asks the presenter for page 1. Pull-to-refresh and load-more
 * repeat that search with a page counter, and results return through serachFamilySuccess. Tapping
 * a row stores that row's id and name and asks the presenter for its family list. Success forwards
 * every relation extra plus that list. An error with code 10034 offers a dialog that sends a note
 * shaped by saveType. The add button either saves the user's own info or returns RESULT_OK.
 */
package com.dalvilia.nianyi.ui.index.similarfamily;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.index.entity.SerarchFamilyBean;
import com.dalvilia.nianyi.ui.resightlogin.entity.ResightEntity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SimilarFamilyActivity extends BaseActivity implements BindFamilyListContract.View, OnRefreshLoadMoreListener, BaseRecyclerViewAdapter.OnItemClickListner, BaseRecyclerViewAdapter.OnEmptyViewClickListner {

    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.recyvlerView)
    RecyclerView recyvlerView;
    private String similarFamily;
    private SimilarAdapter similarAdapter;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mrefreshlayout;
    /**
     * Tells serachFamilySuccess whether to append or replace rows; cleared again whenever the
     * spinners are stopped.
     */
    private boolean isLoadMore;
    /**
     * One-based page number sent with every search; raised before a load-more and lowered again if
     * that load fails.
     */
    private int page = 1;
    /**
     * Passed to every search; in onViewClicked, 0 means save own info and any other value returns
     * a result to the caller.
     */
    private int type = 0;
    private BindFamilyListContract.Present mPresent;
    private long nxId;
    private String bindName;
    private String selectSex;
    private String blood;
    private boolean concubine;
    /**
     * Filled by getLongExtra with default 0, so after autoboxing these are never null, and a
     * missing extra shows up as 0L.
     */
    private Long fatherId;
    private Long motherId;
    private Boolean predecessor;
    private String relationship;
    private long addReleateId;
    /**
     * Chooses which arguments sendMesg passes to sendNote; values with no matching case send
     * nothing.
     */
    private int saveType;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    private long associateRelativeId;
    /**
     * Mirror of the adapter's rows, used to turn a clicked position into a bean; it must track the
     * adapter or clicks resolve to the wrong row.
     */
    private List<SerarchFamilyBean> serarchFamilyBeanList = new ArrayList<>();
    private Long spouseId;
    private List<Long> now=new ArrayList<>();
    private List<Long> old=new ArrayList<>();
    private int activityType;
    private String sexChoose;

    @Override
    protected void initVariables() {
        mPresent = new BindFamilyListPresent(mContext, this);
        // Missing extras fall back to null for strings, false for booleans and 0 for numbers.
        blood = getIntent().getStringExtra("blood");
        predecessor = getIntent().getBooleanExtra("predecessor", false);
        concubine = getIntent().getBooleanExtra("concubine", false);
        fatherId = getIntent().getLongExtra("fatherId", 0);
        motherId = getIntent().getLongExtra("motherId", 0);
        relationship = getIntent().getStringExtra("relationship");
        addReleateId = getIntent().getLongExtra("addReleateId", 0);
        saveType = getIntent().getIntExtra("savetype", 0);
        spouseId = getIntent().getLongExtra("spouseId", 0);
        activityType = getIntent().getIntExtra("activity_type", 0);
        selectSex = getIntent().getStringExtra("selectSex");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_similar_family;
    }

    @Override
    protected void initView() {
        // The search term reused by every serachReleate call and by saveSelfinfo.
        similarFamily = getIntent().getStringExtra("similar_name");
        type = getIntent().getIntExtra("type", 0);
        myToolBar.setTitle(R.string.qianyou_similar);
        mrefreshlayout.setEnableRefresh(true);
        mrefreshlayout.setEnableLoadMore(true);
        mrefreshlayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyvlerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerview_custom_little_divider));
        recyvlerView.addItemDecoration(dividerItemDecoration);
        similarAdapter = new SimilarAdapter(mContext, this);
        recyvlerView.setAdapter(similarAdapter);
        similarAdapter.setOnEmptyViewClickListner(this);
        // Binds the empty list first so the adapter has data before the first response arrives.
        similarAdapter.updateData(serarchFamilyBeanList);
        // First page request; later requests pass "" where this one passes null.
        mPresent.serachReleate(similarFamily, selectSex, page, null, type);

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    public void familyListError(String errMsg, int code) {
        // Only code 10034 takes the dialog path, and any other failure just shows the server
        // message.
        if (code == 10034) {
            showDialog();
        } else {
            ToastUtils.show(errMsg);
        }

    }

    @Override
    public void familyListSuccess(List<SerarchFamilyBean> data) {
        // A null list is ignored, but an empty non-null list still opens the bind screen.
        if (data != null) {
            Intent intent = new Intent();
            intent.putExtra("nxId", nxId);
            intent.putExtra("bind_name", bindName);
            intent.putExtra("selectSex", selectSex);
            intent.putExtra("blood", blood);
            intent.putExtra("concubine", concubine);
            intent.putExtra("fatherId", fatherId);
            intent.putExtra("motherId", motherId);
            intent.putExtra("predecessor", predecessor);
            intent.putExtra("relationship", relationship);
            intent.putExtra("addReleateId", addReleateId);
            intent.putExtra("spouseId", spouseId);
            intent.putExtra("savetype", saveType);
            intent.putExtra("activity_type", activityType);
            // The cast needs the presenter's list to be Serializable at runtime, or a
            // ClassCastException is thrown here.
            intent.putExtra("datalist", (Serializable) data);
            intent.setClass(this, BindFamilyActivity.class);
            startActivity(intent);
        }

    }

    @Override
    public void setPresenter(BindFamilyListContract.Present presenter) {

    }

    @Override
    public void serachFamilySuccess(List<SerarchFamilyBean> data) {
        // Null shows an error toast, and an empty page shows a no-more-data toast and leaves the
        // rows unchanged; every branch stops the spinners afterwards.
        if(data != null){
            if(data.size() > 0){
                if(isLoadMore){
                    similarAdapter.addMoreData(data);
                }else{
                    similarAdapter.updateData(data);
                }
                // Re-read from the adapter after each non-empty page so doItemClickListner indexes
                // the same rows that are shown.
                serarchFamilyBeanList = similarAdapter.getDataList();
            }else{
                ToastUtils.show(getString(R.string.memorial_no_more_data));
            }
        }else{
            ToastUtils.show(getString(R.string.noErrorTitle));
        }

        stopRefreshAndLoadMore();
    }

    @Override
    public void serachFamilyError(String errMsg, int code) {
        ToastUtils.show(errMsg);
        // Undoes the increment from loadMoreData, so going from page 2 and failing on 3 puts page
        // back to 2, and the next load-more asks for 3 again; page 1 is never lowered.
        if (isLoadMore && page > 1) {
            page--;
        }
        stopRefreshAndLoadMore();
    }

    @Override
    public void sendSuccess(String data) {
        ToastUtils.show(getResources().getString(R.string.qinyou_send));
    }

    @Override
    public void sendError(String errMsg, int code) {
        ToastUtils.show(getResources().getString(R.string.qinyou_yc));
    }

    @Override
    public void createError(String errMsg, int code) {

    }

    @Override
    public void createSuccess(ResightEntity data) {
        // The new id is cached as a string under "releate_id", the same key onViewClicked reads
        // for saveSelfinfo.
        CacheUtils.putString("releate_id", data.getNxId() + "");
        CacheUtils.putString("user_sex", data.getSex());
        // Broadcasts event code 23 carrying the new id before closing the screen.
        EventBus.getDefault().post(new EventCenter<>(23, Long.valueOf(data.getNxId())));
        finish();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        loadMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        autoRefresh();
    }

    private void loadMoreData() {
        // Raised before the request so the presenter gets the next page; serachFamilyError rolls
        // it back.
        page++;
        isLoadMore = true;
        mPresent.serachReleate(similarFamily, selectSex, page, "", type);
    }

    private void autoRefresh() {
        // Resets to page 1 and replace mode, so the next success overwrites the list instead of
        // appending.
        page = 1;
        isLoadMore = false;
        mPresent.serachReleate(similarFamily, selectSex, page, "", type);
    }

    private void stopRefreshAndLoadMore() {
        if (mrefreshlayout != null) {
            mrefreshlayout.finishLoadMore();
            mrefreshlayout.finishRefresh();
            // Reset only when the layout is bound, which keeps the next success in replace mode.
            isLoadMore = false;
        }
    }

    @Override
    public void doItemClickListner(View v, int position) {
        // Position indexes the mirror list; nxId and bindName are kept so familyListSuccess and
        // sendMesg can use them after the async reply.
        SerarchFamilyBean serarchFamilyBean = serarchFamilyBeanList.get(position);
        nxId = serarchFamilyBean.getNxId();
        associateRelativeId = serarchFamilyBean.getNxId();
        bindName = serarchFamilyBean.getName();
        mPresent.familyList(serarchFamilyBean.getNxId());
    }

    @Override
    public void doEmptyViewClickListner(View v) {
        autoRefresh();
    }

    /**
     * Cancel only dismisses the dialog, and confirm calls sendMesg and then dismisses it.
     */
    public void showDialog() {
        DialogUtil dialogUtil = new DialogUtil(mContext);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText(R.string.picture_prompt);
        dialogUtil.getMessage().setText(R.string.qianyou_gl_shaoyu);
        dialogUtil.getMessage().setVisibility(View.VISIBLE);
        dialogUtil.getNegative().setText(R.string.dialog_cancel);
        dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
            }
        });
        dialogUtil.getPositive().setText(R.string.ftz);
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMesg();
                dialogUtil.dismiss();
            }
        });
        dialogUtil.show();
    }

    public void sendMesg() {
        // The arguments follow the pattern of the cases: the fourth slot carries fatherId and the
        // fifth motherId. Cases 10–12 send motherId when selectSex is "MAN" and fatherId
        // otherwise. Cases 9 and 18 force predecessor to true, and cases 7–9 send concubine in
        // place of blood. Only cases 1 and 4 pass spouseId.
        switch (saveType) {
            case 1:
                mPresent.sendNote(nxId, blood, null, null, null, predecessor, relationship, addReleateId, spouseId);
                break;
            case 3:
                mPresent.sendNote(nxId, blood, null, null, null, null, relationship, addReleateId, null);
                break;
            case 4:
                mPresent.sendNote(nxId, blood, null, null, null, predecessor, relationship, addReleateId, spouseId);
                break;
            case 6:
                mPresent.sendNote(nxId, blood, null, null, null, null, relationship, addReleateId, null);
                break;
            case 7:
                mPresent.sendNote(nxId, null, concubine, null, null, null, relationship, addReleateId, null);
                break;
            case 8:
                mPresent.sendNote(nxId, null, concubine, null, null, null, relationship, addReleateId, null);
                break;
            case 9:
                mPresent.sendNote(nxId, null, concubine, null, null, true, relationship, addReleateId, null);
                break;
            case 10:
                if ("MAN".equals(selectSex)) {
                    mPresent.sendNote(nxId, blood, null, null, motherId, null, relationship, addReleateId, null);
                } else {
                    mPresent.sendNote(nxId, blood, null, fatherId, null, null, relationship, addReleateId, null);
                }
                break;
            case 11:
                if ("MAN".equals(selectSex)) {
                    mPresent.sendNote(nxId, blood, null, null, motherId, null, relationship, addReleateId, null);
                } else {
                    mPresent.sendNote(nxId, blood, null, fatherId, null, null, relationship, addReleateId, null);
                }
                break;
            case 12:
                if ("MAN".equals(selectSex)) {
                    mPresent.sendNote(nxId, blood, null, null, motherId, null, relationship, addReleateId, null);
                } else {
                    mPresent.sendNote(nxId, blood, null, fatherId, null, null, relationship, addReleateId, null);
                }
                break;
            case 13:
                mPresent.sendNote(nxId, null, null, null, null, null, relationship, addReleateId, null);
                break;
            case 14:
                mPresent.sendNote(nxId, null, null, null, motherId, null, relationship, addReleateId, null);
                break;
            case 15:
                mPresent.sendNote(nxId, null, null, fatherId, null, null, relationship, addReleateId, null);
                break;
            case 17:
                mPresent.sendNote(nxId, null, null, null, null, null, relationship, addReleateId, null);
                break;
            case 18:
                mPresent.sendNote(nxId, null, null, null, null, true, relationship, addReleateId, null);
                break;
        }
    }


    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        Log.e("onViewClicked", "onViewClicked");
        // With type 0, saves own info using the cached id, which defaults to "" if none was
        // stored; createSuccess later caches the result and finishes.
        if (type == 0) {
            mPresent.saveSelfinfo(CacheUtils.getString("releate_id", ""), similarFamily, selectSex);
        } else {
            // Any other type closes the screen with RESULT_OK and an intent that has no extras.
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }


}
