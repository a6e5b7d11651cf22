/*
 * Lets the user pick people from a grid of candidate relatives and bind them to the relative given
 * by nxId. initVariables reads every setting and the candidate list from the launching Intent and
 * creates the presenter, and initView then feeds that list to the grid. Tapping confirm gathers
 * the adapter's selected ids, and sendMesg chooses the bindFamily arguments by saveType. Results
 * come back through the View callbacks. sendSuccess caches the returned relative id, posts
 * EventBus events and moves on to MainActivity or PossibleKnowActivity depending on activityType.
 * sendError either shows a toast or opens a dialog that reloads the candidate list or opens online
 * service.
 */
package com.dalvilia.nianyi.ui.index.similarfamily;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;
import com.dalvilia.nianyi.ui.index.entity.SerarchFamilyBean;
import com.dalvilia.nianyi.ui.index.possibleknow.PossibleKnowActivity;
import com.dalvilia.nianyi.ui.resightlogin.entity.ResightEntity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BindFamilyActivity extends BaseActivity implements BindFamilyListContract.View {

    /**
     * Shared with the grid adapter: familyListSuccess refills this same object so the adapter sees
     * new data without being replaced.
     */
    private List<SerarchFamilyBean> familyBeanList = new ArrayList<>();

    private String chooseName;
    private long nxId;
    private String blood;
    /**
     * Read with a default of false, so it is never null when passed to bindFamily.
     */
    private Boolean predecessor;
    private boolean concubine;
    /**
     * getLongExtra returns 0 for a missing extra, so fatherId, motherId and spouseId hold 0 rather
     * than null when absent.
     */
    private Long fatherId;
    private Long motherId;
    private String relationship;
    private long addReleateId;
    private long associateRelativeId;
    /**
     * Chooses which argument set sendMesg sends to bindFamily; values with no case send no
     * request.
     */
    private int saveType;
    private Long spouseId;
    private String selectSex;
    /**
     * The values 100 and 200 make both close and success return to MainActivity; any other value
     * goes to PossibleKnowActivity.
     */
    private int activityType;

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.gv_people)
    GridView gvPeople;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_choose_title)
    TextView tvChooseTitle;
    private SelectPeopleAdapter selectPeopleAdapter;
    /**
     * Selected relative ids for the current confirm tap; cleared and refilled on each tap so
     * earlier selections do not build up.
     */
    private List<Long> ids = new ArrayList<>();
    public BindFamilyListContract.Present mPresent;
    private List<SerarchFamilyBean> serarchFamilyBeanList = new ArrayList<>();


    @Override
    protected void initVariables() {
        chooseName = getIntent().getStringExtra("bind_name");
        nxId = getIntent().getLongExtra("nxId", 0l);
        blood = getIntent().getStringExtra("blood");
        predecessor = getIntent().getBooleanExtra("predecessor", false);
        concubine = getIntent().getBooleanExtra("concubine", false);
        fatherId = getIntent().getLongExtra("fatherId", 0);
        motherId = getIntent().getLongExtra("motherId", 0);
        relationship = getIntent().getStringExtra("relationship");
        addReleateId = getIntent().getLongExtra("addReleateId", 0);
        saveType = getIntent().getIntExtra("savetype", 0);
        spouseId = getIntent().getLongExtra("spouseId", 0);
        selectSex = getIntent().getStringExtra("selectSex");
        activityType = getIntent().getIntExtra("activity_type", 0);
        // Replaces the empty list from the field initializer with the candidate list the caller
        // supplied, and this is the object the adapter will display.
        familyBeanList = (ArrayList<SerarchFamilyBean>) getIntent().getSerializableExtra("datalist");

        // The presenter is created here rather than through setPresenter, whose body is empty.
        mPresent = new BindFamilyListPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bind_family;
    }

    @Override
    protected void initView() {
        // The qzxmxz string takes the chosen name as its format argument.
        tvChooseTitle.setText(getResources().getString(R.string.qzxmxz,chooseName));
        toolbar.setTitle(getResources().getString(R.string.qinyou_rz));
        toolbar.showLeftClose(true);
        // Closing leaves this screen for a destination chosen by activityType and then finishes
        // it, so back does not return here.
        toolbar.setLeftCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if(activityType == 100 || activityType == 200){
                    intent.setClass(BindFamilyActivity.this, MainActivity.class);
                }else{
                    // Passes the cached user id and relative id, and the cached relative name with
                    // 我 as the default.
                    intent.setClass(BindFamilyActivity.this, PossibleKnowActivity.class).putExtra("targetUserId", CacheUtils.getString("user_id", "")).putExtra("targetRelativeId", CacheUtils.getString("releate_id", "")).putExtra("targetSourceName", CacheUtils.getString("releate_name", "我"));
                }
                startActivity(intent);
                finish();
            }
        });
        selectPeopleAdapter = new SelectPeopleAdapter(this,familyBeanList);
        gvPeople.setAdapter(selectPeopleAdapter);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    public void familyListError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void familyListSuccess(List<SerarchFamilyBean> data) {
        // A null or empty result keeps the current grid contents instead of clearing them.
        if(data != null && data.size()>0){
            this.familyBeanList.clear();
            this.familyBeanList.addAll(data);
            selectPeopleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void serachFamilySuccess(List<SerarchFamilyBean> data) {

    }

    @Override
    public void serachFamilyError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void sendSuccess(String data) {
        if(data != null){
            // The returned id replaces the cached releate_id before navigating, so
            // targetRelativeId below is read back as this same data value.
            CacheUtils.putString("releate_id", data);
            CacheUtils.putString("user_sex", selectSex);
            if(activityType == 100 || activityType == 200){
                EventBus.getDefault().post(new EventCenter<>(23, data));
                Intent intent = new Intent();
                intent.setClass(BindFamilyActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }else {
                // Outside activity types 100 and 200, event 29 is posted in addition to event 23,
                // both carrying the new id.
                EventBus.getDefault().post(new EventCenter<>(23, data));
                EventBus.getDefault().post(new EventCenter<>(29, data));
                Intent intent = new Intent();
                intent.setClass(BindFamilyActivity.this, PossibleKnowActivity.class).putExtra("targetUserId", CacheUtils.getString("user_id", "")).putExtra("targetRelativeId", CacheUtils.getString("releate_id", "")).putExtra("targetSourceName", CacheUtils.getString("releate_name", "我"));
                startActivity(intent);
                finish();
            }
        }else{
            // With no id returned, event 23 carries addReleateId converted to a string instead.
            EventBus.getDefault().post(new EventCenter<>(23, addReleateId + ""));
            Intent intent = new Intent();
            intent.setClass(BindFamilyActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void sendError(String errMsg, int code) {
        // Codes 10031, 10033 and 10036 open a dialog with the confirm label, and 10032 opens one
        // labelled with lxkf. Any other code shows the generic qinyou_yc toast and drops errMsg.
        if (code == 10031){
            showDialog(errMsg, code, getResources().getString(R.string.dialog_confirm));
        }else if (code == 10033){
            showDialog(errMsg, code, getResources().getString(R.string.dialog_confirm));
        }else if(code == 10036){
            showDialog(errMsg, code, getResources().getString(R.string.dialog_confirm));
        }else if(code == 10032){
            showDialog(errMsg, code, getResources().getString(R.string.lxkf));
        }else{
            ToastUtils.show(getResources().getString(R.string.qinyou_yc));
        }
    }

    @Override
    public void createError(String errMsg, int code) {

    }

    @Override
    public void createSuccess(ResightEntity data) {

    }

    @Override
    public void setPresenter(BindFamilyListContract.Present present) {

    }


    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // An empty selection shows the qxzqs toast and sends nothing.
        if(selectPeopleAdapter != null){
            ids.clear();
            ids.addAll(selectPeopleAdapter.getSelectedItem());
            if(ids.size()>0){
                sendMesg();
            }else{
                ToastUtils.show(R.string.qxzqs);
            }
        }
    }

    /**
     * The dialog's positive action depends on code: 10031, 10033 and 10036 reload candidates for
     * nxId, and any other code opens OnlineServiceWebActivity and finishes this screen. Both paths
     * then dismiss the dialog.
     */
    public void showDialog(String msg, int code, String confirm){
        DialogUtil dialogUtil = new DialogUtil(mContext);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText(R.string.picture_prompt);
        dialogUtil.getMessage().setText(msg);
        dialogUtil.getMessage().setVisibility(View.VISIBLE);
        dialogUtil.getNegative().setText(R.string.dialog_cancel);
        dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
            }
        });
        dialogUtil.getPositive().setText(confirm);
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(code == 10031){
                    mPresent.familyList(nxId);
                }else if (code == 10033){
                    mPresent.familyList(nxId);
                }else if(code == 10036){

                    mPresent.familyList(nxId);
                }else{
                    Intent intent = new Intent();
                    intent.setClass(BindFamilyActivity.this, OnlineServiceWebActivity.class);
                    startActivity(intent);
                    finish();
                }
                dialogUtil.dismiss();
            }
        });
        dialogUtil.show();
    }

    /**
     * Argument order is ids, nxId as associateRelativeId, blood, concubine, fatherId, motherId,
     * predecessor, relationship, addReleateId as relativeId, and spouseId. Each saveType fills a
     * different subset and passes null for the rest.
     */
    public void sendMesg(){
        switch (saveType){
            case 0:
                // Type 0 sends only the selected ids and nxId.
                mPresent.bindFamily(ids, nxId, null, null, null,null, null,null,null,null);
                break;
            case 1:
                // Types 1 and 4 send identical arguments, including predecessor and spouseId.
                mPresent.bindFamily(ids, nxId, blood, null, null,null, predecessor,relationship,addReleateId,spouseId);
                break;
            case 3:
                mPresent.bindFamily(ids, nxId, blood, null, null,null, null,relationship,addReleateId,null);
                break;
            case 4:
                mPresent.bindFamily(ids, nxId, blood, null, null,null, predecessor,relationship,addReleateId,spouseId);
                break;
            case 6:
                mPresent.bindFamily(ids, nxId, blood, null, null,null, null,relationship,addReleateId,null);
                break;
            case 7:
                // Types 7 and 8 send concubine instead of blood, and type 9 also forces
                // predecessor to true.
                mPresent.bindFamily(ids, nxId, null,concubine, null,null, null,relationship,addReleateId,null);
                break;
            case 8:
                mPresent.bindFamily(ids, nxId, null,concubine, null,null, null,relationship,addReleateId,null);
                break;
            case 9:
                mPresent.bindFamily(ids, nxId, null,concubine, null,null, true,relationship,addReleateId,null);
                break;
            case 10:
                // For types 10 to 12, sex MAN sends motherId and any other value sends fatherId,
                // the unused parent being null.
                if("MAN".equals(selectSex)){
                    mPresent.bindFamily(ids, nxId, blood, null, null, motherId,null,relationship,addReleateId,null);
                }else{
                    mPresent.bindFamily(ids, nxId, blood, null, fatherId,null,null,relationship,addReleateId,null);
                }
                break;
            case 11:
                if("MAN".equals(selectSex)){
                    mPresent.bindFamily(ids, nxId, blood, null, null,motherId,null,relationship,addReleateId,null);
                }else{
                    mPresent.bindFamily(ids, nxId, blood, null, fatherId,null,null,relationship,addReleateId,null);
                }
                break;
            case 12:
                if("MAN".equals(selectSex)){
                    mPresent.bindFamily(ids, nxId, blood, null, null,motherId,null,relationship,addReleateId,null);
                }else{
                    mPresent.bindFamily(ids, nxId, blood, null, fatherId,null,null,relationship,addReleateId,null);
                }
                break;
            case 13:
                mPresent.bindFamily(ids, nxId, null, null, null,null,null,relationship,addReleateId,null);
                break;
            case 14:
                // Type 14 always sends motherId and type 15 always sends fatherId, whatever
                // selectSex is.
                mPresent.bindFamily(ids, nxId, null, null, null,motherId,null,relationship,addReleateId,null);
                break;
            case 15:
                mPresent.bindFamily(ids, nxId, null, null, fatherId,null,null,relationship,addReleateId,null);
                break;
            case 17:
                mPresent.bindFamily(ids, nxId, null, null, null,null,null,relationship,addReleateId,null);
                break;
            case 18:
                mPresent.bindFamily(ids, nxId, null, null, null,null,true,relationship,addReleateId,null);
                break;
            // Types 2, 5 and 16, and any value without a case, make no request, so nothing follows
            // the tap.
            default:
                break;
        }
    }
}
