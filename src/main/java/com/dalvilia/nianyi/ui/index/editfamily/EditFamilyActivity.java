/*
 * Edits one relative's record, named by the "releateId" intent extra. The screen asks the
 * presenter for the detail, fills the form in initDataView, and then sends each change made
 * through the pickers and dialogs to the presenter. Relation lists are saved with editReleate, and
 * single fields with editReleateInfo. Each of the eight relation categories has a working list
 * handed to its selection dialog and a "1" snapshot copied with CopyList.cloneTo; sendReleates
 * diffs the dialog's answer against the snapshot, and the success callback takes a new snapshot.
 * Shared mode fields tell the shared dialogs and success callbacks which field an answer belongs
 * to: type, deadorBirthday, placeType and dictType. Text fields are edited in child activities
 * whose results come back through onActivityResult, and isReresh decides whether leaving the
 * screen posts event code 23 on EventBus.
 */
package com.dalvilia.nianyi.ui.index.editfamily;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.squareup.picasso.Picasso;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.ChooseCityDialog;
import com.dalvilia.nianyi.dialog.ChooseTimeDialog;
import com.dalvilia.nianyi.dialog.CustDirctDialog;
import com.dalvilia.nianyi.dialog.CustomEditDialog;
import com.dalvilia.nianyi.dialog.SystemIconDialog;
import com.dalvilia.nianyi.ui.index.activity.ChooseDynastyActivity;
import com.dalvilia.nianyi.ui.index.activity.PictureClipActivity;
import com.dalvilia.nianyi.ui.index.entity.DictBean;
import com.dalvilia.nianyi.ui.index.entity.EditFamilyEneity;
import com.dalvilia.nianyi.ui.index.entity.ReleatesListBean;
import com.dalvilia.nianyi.ui.index.input.CollateralRankActivity;
import com.dalvilia.nianyi.ui.index.request.DetailBean;
import com.dalvilia.nianyi.ui.index.request.EditFamilyInfoReq;
import com.dalvilia.nianyi.ui.index.request.SortListBean;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.CopyList;
import com.dalvilia.nianyi.utils.DateUtil;
import com.dalvilia.nianyi.utils.FileUploadEntity;
import com.dalvilia.nianyi.utils.FileUtil;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.ActionSheetDialog;
import com.dalvilia.nianyi.widget.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view and as the callback target for the city, time, dictionary and
 * system-icon dialogs. Those dialogs are shared by several rows, so every callback reads a mode
 * field that the click handler set before showing the dialog.
 */
public class EditFamilyActivity extends BaseActivity implements EditFamilyContract.View, ChooseCityDialog.CallBackListener, ChooseTimeDialog.ChooseTimeListener, CustDirctDialog.CustomDirectDialogListener, SystemIconDialog.CallBackListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.ll_death_time)
    LinearLayout llDeathTime;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.ll_dead)
    LinearLayout llDead;
    @BindView(R.id.ll_ch)
    LinearLayout llCh;
    @BindView(R.id.ll_common)
    LinearLayout llCommon;
    @BindView(R.id.ll_qr)
    LinearLayout llQr;
    @BindView(R.id.ll_xr)
    LinearLayout llXr;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;
    @BindView(R.id.ll_education)
    LinearLayout llEducation;
    @BindView(R.id.ll_job)
    LinearLayout llJob;
    @BindView(R.id.ll_zb)
    LinearLayout llZb;
    @BindView(R.id.ll_jw)
    LinearLayout llJw;
    @BindView(R.id.ll_th)
    LinearLayout llTh;
    @BindView(R.id.ll_zz)
    LinearLayout llZz;
    @BindView(R.id.ll_jm)
    LinearLayout llJm;
    @BindView(R.id.ll_more_message)
    LinearLayout llMoreMessage;
    @BindView(R.id.tv_dead)
    TextView tvDead;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Avatar view. It is filled from a URL by Picasso, from a mipmap name via getIdentifier, from
     * a sex-based default, or from a freshly clipped local file through GlideUtils.
     */
    @BindView(R.id.iv_icon)
    CircleImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_birthday_yangli)
    TextView tvBirthdayYangli;
    @BindView(R.id.tv_birthday_yinli)
    TextView tvBirthdayYinli;
    @BindView(R.id.tv_birthday_cd)
    TextView tvBirthdayCd;
    @BindView(R.id.tv_birthday_cdtime)
    TextView tvBirthdayCdtime;
    /**
     * llBirtheryyl (solar plus lunar text) and llBirthCd (dynasty plus lunar text) are
     * alternatives. Each code path that updates the birthday shows exactly one of them and hides
     * the other.
     */
    @BindView(R.id.ll_birtheryyl)
    LinearLayout llBirtheryyl;
    @BindView(R.id.ll_birth_cd)
    LinearLayout llBirthCd;
    @BindView(R.id.tv_deadyangli)
    TextView tvDeadyangli;
    @BindView(R.id.tv_deadyinli)
    TextView tvDeadyinli;
    @BindView(R.id.tv_deadyangcd)
    TextView tvDeadyangcd;
    @BindView(R.id.tv_deadyincd)
    TextView tvDeadyincd;
    /**
     * The death date uses the same pair of alternative rows as the birthday: calendar dates in
     * llDeadYyl, a dynasty choice in llDeadCd.
     */
    @BindView(R.id.ll_dead_yyl)
    LinearLayout llDeadYyl;
    @BindView(R.id.ll_dead_cd)
    LinearLayout llDeadCd;
    /**
     * Shared address label. It shows the grave place for a deceased relative and the living place
     * otherwise, so returnAdress writes it for both placeType 1 and 3.
     */
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.ll_birthaddress)
    LinearLayout llBirthaddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_write_father)
    TextView tvWriteFather;
    @BindView(R.id.ll_father)
    LinearLayout llFather;
    @BindView(R.id.tv_write_mother)
    TextView tvWriteMother;
    @BindView(R.id.ll_mother)
    LinearLayout llMother;
    @BindView(R.id.tv_write_jf)
    TextView tvWriteJf;
    @BindView(R.id.ll_jf)
    LinearLayout llJf;
    @BindView(R.id.tv_write_jm)
    TextView tvWriteJm;
    @BindView(R.id.tv_write_yf)
    TextView tvWriteYf;
    @BindView(R.id.ll_yf)
    LinearLayout llYf;
    @BindView(R.id.tv_write_ym)
    TextView tvWriteYm;
    @BindView(R.id.ll_ym)
    LinearLayout llYm;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Caption of the address row. It is switched together with the dead flag so that it names
     * which place tvAdress currently shows.
     */
    @BindView(R.id.tv_xjd)
    TextView tvXjd;
    /**
     * Joined names of the selected spouses. Both the spouse and the predecessor success branches
     * rebuild it, because either save can deselect entries in the other list.
     */
    @BindView(R.id.tv_xrrelsete)
    TextView tvXrrelsete;
    @BindView(R.id.ll_xdph)
    LinearLayout llXdph;
    @BindView(R.id.tv_xdph)
    TextView tvXdph;
    /**
     * Joined names of the selected predecessors. It is rebuilt alongside tvXrrelsete for the same
     * reason.
     */
    @BindView(R.id.tv_qrrelsete)
    TextView tvQrrelsete;
    @BindView(R.id.tv_ch)
    TextView tvCh;
    @BindView(R.id.tv_asilal)
    TextView tvAsilal;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_father)
    TextView tvFather;
    @BindView(R.id.tv_mother)
    TextView tvMother;
    @BindView(R.id.tv_jf)
    TextView tvJf;
    @BindView(R.id.tv_jm)
    TextView tvJm;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.tv_ym)
    TextView tvYm;
    @BindView(R.id.ll_nation)
    LinearLayout llNation;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_zz)
    TextView tvZz;
    @BindView(R.id.tv_zb)
    TextView tvZb;
    @BindView(R.id.tv_jw)
    TextView tvJw;
    @BindView(R.id.tv_th)
    TextView tvTh;
    @BindView(R.id.ll_jx)
    LinearLayout llJx;
    @BindView(R.id.tv_jx)
    TextView tvJx;
    @BindView(R.id.tv_qr)
    TextView tvQr;
    @BindView(R.id.ll_psph)
    LinearLayout llPsph;
    @BindView(R.id.tv_psph)
    TextView tvPsph;
    @BindView(R.id.ll_xjd)
    LinearLayout llXjd;
    @BindView(R.id.ll_xqr)
    LinearLayout llXqr;
    @BindView(R.id.ll_xy)
    LinearLayout llXy;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_xr)
    TextView tvXr;
    @BindView(R.id.ll_asial)
    LinearLayout llAsial;
    @BindView(R.id.tv_birthadress)
    TextView tvBirthadress;
    @BindView(R.id.tv_xy)
    TextView tvXy;
    /**
     * Collapsible block of extra fields. The ll_more click toggles it, and isExpadn tracks its
     * state.
     */
    @BindView(R.id.ll_inclde_more)
    LinearLayout llIncldeMore;
    @BindView(R.id.iv_xb)
    ImageView ivXb;


    /**
     * Working lists, one per relation category. They are appended from the loaded detail and
     * handed to the selection dialogs. After a successful save they are cloned into the matching
     * "1" snapshot, so whatever selection state they hold at that moment becomes the new baseline.
     */
    private List<ReleatesListBean> fathers = new ArrayList<>();
    private List<ReleatesListBean> mothers = new ArrayList<>();
    private List<ReleatesListBean> adoptionFathers = new ArrayList<>();
    private List<ReleatesListBean> adoptionMothers = new ArrayList<>();
    private List<ReleatesListBean> nurtureMothers = new ArrayList<>();
    private List<ReleatesListBean> nurtureFathers = new ArrayList<>();
    private List<ReleatesListBean> spouses = new LinkedList<>();
    private List<ReleatesListBean> predecessors = new ArrayList<>();


    /**
     * Snapshot lists made with CopyList.cloneTo when data loads and after each successful save of
     * that category. sendReleates compares a dialog's answer with these to find entries whose
     * selected flag changed. Note that the success handlers replace these fields with new list
     * objects, so they must not be cached elsewhere.
     */
    private List<ReleatesListBean> fathers1 = new ArrayList<>();
    private List<ReleatesListBean> mothers1 = new ArrayList<>();
    private List<ReleatesListBean> adoptionFathers1 = new ArrayList<>();
    private List<ReleatesListBean> adoptionMothers1 = new ArrayList<>();
    private List<ReleatesListBean> nurtureMothers1 = new ArrayList<>();
    private List<ReleatesListBean> nurtureFathers1 = new ArrayList<>();
    private List<ReleatesListBean> spouses1 = new ArrayList<>();
    private List<ReleatesListBean> predecessors1 = new ArrayList<>();

    /**
     * Collateral ranking entries. Filled from the loaded detail, sent to CollateralRankActivity,
     * and replaced by the list it returns before that list is saved.
     */
    private List<SortListBean> sortList = new ArrayList<>();
    /**
     * Family-sort number to display label. initFamilySort fills it in initVariables, and
     * initDataView reads it for tvXdph.
     */
    Map<Integer, String> hm = new HashMap<>();

    private CustDirctDialog custDirctDialog;
    private EditFamilyContract.Present mPresent;
    private ChooseCityDialog chooseCityDialog;
    private ChooseTimeDialog chooseTimeDialog;
    private CustomEditDialog<ReleatesListBean> selectFatherDialog;
    private CustomEditDialog<ReleatesListBean> selectMotherDilaog;
    private CustomEditDialog<ReleatesListBean> adpMotherDilaog;
    private CustomEditDialog<ReleatesListBean> adpFatherDialog;
    private CustomEditDialog<ReleatesListBean> nutherfatherDialog;
    private CustomEditDialog<ReleatesListBean> nuthermotherDialog;
    private CustomEditDialog<ReleatesListBean> xrDialog;
    private CustomEditDialog<ReleatesListBean> qrDialog;
    /**
     * Dynasty ids returned by ChooseDynastyActivity, kept as strings because the request setters
     * for dynasty ids take strings.
     */
    private String birthdayCdId;
    private String deadCdId;
    /**
     * nxId of the relative being edited, read once in initView. It is 0 when the extra is missing.
     * Every request built in this class sets it as nxId.
     */
    private long reateId;
    /**
     * Which dictionary the next custDirctDialog answer belongs to: "1" education, "2" nation, "3"
     * family sort, "4" faith, "5" politics. It must be set before the dialog is shown, because
     * dialogDirectListener switches on it.
     */
    private String dictType;
    /**
     * Set to 1 for a "MAN" sex and 2 for any other non-empty sex. It is passed to
     * SystemIconDialog.setType. With no sex loaded it keeps the initial 1.
     */
    private int sysetmType = 1;
    /**
     * Detail sub-record of the relative. dialogDirectListener sends its id with dictionary edits,
     * and it is passed to EditMoreActivity. It is replaced by the server detail, by the
     * EditMoreActivity result, and by event code 31.
     */
    private EditFamilyEneity.DetailBean editDetail = new EditFamilyEneity.DetailBean();
    /**
     * True while llIncldeMore is shown. It drives the arrow icon swap in the ll_more click.
     */
    private boolean isExpadn = false;
    /**
     * Request codes for the child editing screens. onActivityResult switches on the literal
     * numbers, not on these fields, so changing a value here needs the matching case changed
     * there.
     */
    private int TO_INPUT_NAME = 1;
    private int TO_INPUT_DAILYCALL = 2;
    private int TO_INPUT_PHONE = 3;
    private int TO_INPUT_REMARK = 4;
    private int TO_MORE_INFORMATION = 5;
    private int TO_INPUT_TIME = 6;
    private int TO_INPUT_DETAILADDRESS = 7;
    private int TO_INPUT_ALIS = 8;
    private int TO_COLLATERAL_RANK = 9;
    private int TO_INPUT_SCHOOL = 10;
    private int TO_INPUT_JOB = 11;
    private int TO_INPUT_ZB = 12;
    private int TO_INPUT_JW = 13;
    private int TO_INPUT_TH = 14;
    private int TO_INPUT_JX = 15;
    private int TO_INPUT_BIRTHADDRESS = 16;
    private int TO_INPUT_ADDRESS = 17;
    private int deadorBirthday = 1; //deadorBirthday==1,dead  deadorbirthday==2,biht
    private int birthType = 1; // 1阳历，2朝代
    private int deadType = 1; // 1阳历，2朝代
    private int placeType = 1;//1现居地 2出生地 3墓地
    private List<DictBean> phXd = new ArrayList<>();
    /**
     * Last action started, read by editReleateSuccess and editInfoSuccess. Values 1–8 are the
     * relation categories, set in the dialog callbacks. 9 is set by the dead/alive sheet and 10
     * when the photo menu opens. It is only overwritten, never reset, so a later success callback
     * sees whichever value was set last.
     */
    public int type = 0;
    /**
     * Id of the detail sub-record. It is passed as "detailId" to EditInfoActivity for the detail
     * fields, and stays null when the loaded data has no detail.
     */
    private Long detailId;//详细信息id
    private SystemIconDialog systemIconDialog;
    /**
     * These request codes (100, 200, 250, 400, 500) lie outside the 1–17 range of the TO_* codes,
     * so onActivityResult can tell their results apart in one switch.
     */
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;
    private static final int IMAGE_STORE = 200;
    private static final int REQUESTCODE_CLIP = 400;
    private static final int REQUEST_CD = 250;
    private static final int REQUEST_PERMISSION = 500;
    /**
     * File Uri the camera is asked to write to. takePhoto sets it, and the capture result hands
     * its path to the clipping screen.
     */
    private Uri fileUri;
    /**
     * Set by edits that should refresh other screens. Both back paths read it to decide whether to
     * post event 23.
     */
    private boolean isReresh;

    /**
     * Creates the presenter and every dialog and wires their callbacks. initView calls mPresent,
     * so this must already have run when initView runs.
     */
    @Override
    protected void initVariables() {
        custDirctDialog = new CustDirctDialog();
        custDirctDialog.setCustomDialogListener(this);

        mPresent = new EditFamilyPresent(mContext, this);

        chooseCityDialog = new ChooseCityDialog();
        chooseCityDialog.setCallbackListener(this);

        chooseTimeDialog = new ChooseTimeDialog();
        chooseTimeDialog.setCallbackListener(this);

        // Each relation dialog follows the same pattern. It records its category in type, keeps
        // only the entries whose selection changed against the snapshot, and calls editReleate
        // only when at least one changed. An unchanged answer therefore sends nothing and leaves
        // the label as it is.
        selectMotherDilaog = new CustomEditDialog<>();
        selectMotherDilaog.setDialogTitle(getResources().getString(R.string.qianyou_mother));
        selectMotherDilaog.setCustomDialogListener(new CustomEditDialog.CustomDialogListener() {
            @Override
            public void dialogListListener(List<ReleatesListBean> selectReleate) {
                type = 1;
                List<ReleatesListBean> beans = sendReleates(mothers1, selectReleate);
                if (beans.size() > 0) {
                    // editReleate takes the categories by position: fathers, mothers, adoption
                    // fathers, adoption mothers, nurture fathers, nurture mothers, predecessors,
                    // spouses, then the relative id. Only this category's slot is filled, and the
                    // rest are null.
                    mPresent.editReleate(null, beans, null, null, null, null, null, null, reateId);
                }
            }
        });
        selectFatherDialog = new CustomEditDialog<>();
        selectFatherDialog.setDialogTitle(getResources().getString(R.string.qianyou_father));
        selectFatherDialog.setCustomDialogListener(new CustomEditDialog.CustomDialogListener() {
            @Override
            public void dialogListListener(List<ReleatesListBean> selectReleate) {
                type = 2;
                List<ReleatesListBean> beans = sendReleates(fathers1, selectReleate);
                if (beans.size() > 0) {
                    mPresent.editReleate(beans, null, null, null, null, null, null, null, reateId);
                }
            }
        });
        adpMotherDilaog = new CustomEditDialog<>();
        adpMotherDilaog.setDialogTitle(getResources().getString(R.string.qianyou_jmother));
        adpMotherDilaog.setCustomDialogListener(new CustomEditDialog.CustomDialogListener() {
            @Override
            public void dialogListListener(List<ReleatesListBean> selectReleate) {
                type = 3;
                List<ReleatesListBean> beans = sendReleates(adoptionMothers1, selectReleate);
                if (beans.size() > 0) {
                    mPresent.editReleate(null, null, null, beans, null, null, null, null, reateId);
                }
            }
        });
        adpFatherDialog = new CustomEditDialog<>();
        adpFatherDialog.setDialogTitle(getResources().getString(R.string.qianyou_jfather));
        adpFatherDialog.setCustomDialogListener(new CustomEditDialog.CustomDialogListener() {
            @Override
            public void dialogListListener(List<ReleatesListBean> selectReleate) {
                type = 4;
                List<ReleatesListBean> beans = sendReleates(adoptionFathers1, selectReleate);
                if (beans.size() > 0) {
                    mPresent.editReleate(null, null, beans, null, null, null, null, null, reateId);
                }
            }
        });
        nutherfatherDialog = new CustomEditDialog<>();
        nutherfatherDialog.setDialogTitle(getResources().getString(R.string.qianyou_yf));
        nutherfatherDialog.setCustomDialogListener(new CustomEditDialog.CustomDialogListener() {
            @Override
            public void dialogListListener(List<ReleatesListBean> selectReleate) {
                type = 5;
                List<ReleatesListBean> beans = sendReleates(nurtureFathers1, selectReleate);
                if (beans.size() > 0) {
                    mPresent.editReleate(null, null, null, null, beans, null, null, null, reateId);
                }
            }
        });
        nuthermotherDialog = new CustomEditDialog<>();
        nuthermotherDialog.setDialogTitle(getResources().getString(R.string.qianyou_ym));
        nuthermotherDialog.setCustomDialogListener(new CustomEditDialog.CustomDialogListener() {
            @Override
            public void dialogListListener(List<ReleatesListBean> selectReleate) {
                type = 6;
                List<ReleatesListBean> beans = sendReleates(nurtureMothers1, selectReleate);
                if (beans.size() > 0) {
                    mPresent.editReleate(null, null, null, null, null, beans, null, null, reateId);
                }
            }
        });
        // The spouse dialog fills the eighth slot and the predecessor dialog the seventh, the
        // reverse of their order in the fields above.
        xrDialog = new CustomEditDialog<>();
        xrDialog.setDialogTitle(getResources().getString(R.string.qianyou_women_xr));
        xrDialog.setCustomDialogListener(new CustomEditDialog.CustomDialogListener() {
            @Override
            public void dialogListListener(List<ReleatesListBean> selectReleate) {
                type = 7;
                List<ReleatesListBean> beans = sendReleates(spouses1, selectReleate);
                if (beans.size() > 0) {
                    mPresent.editReleate(null, null, null, null, null, null, null, beans, reateId);
                }
            }
        });
        qrDialog = new CustomEditDialog<>();
        qrDialog.setDialogTitle(getResources().getString(R.string.qianyou_women_qr));
        qrDialog.setCustomDialogListener(new CustomEditDialog.CustomDialogListener() {
            @Override
            public void dialogListListener(List<ReleatesListBean> selectReleate) {
                type = 8;
                List<ReleatesListBean> beans = sendReleates(predecessors1, selectReleate);
                if (beans.size() > 0) {
                    mPresent.editReleate(null, null, null, null, null, null, beans, null, reateId);
                }
            }
        });
        // Filling hm here ensures the family-sort labels exist before detailSuccess can look one
        // up.
        initFamilySort();
    }

    /**
     * Returns the entries of beanList whose selected flag differs from the snapshot entry with the
     * same nxId. For example, a snapshot has id 5 selected and id 6 unselected, and the dialog
     * returns both unselected; only the id 5 entry is returned. Entries present in just one list
     * are never returned. The result holds beanList's objects in snapshot order, and a duplicated
     * nxId in the snapshot adds the match once per duplicate.
     */
    public List<ReleatesListBean> sendReleates(List<ReleatesListBean> beans, List<ReleatesListBean> beanList) {
        List<ReleatesListBean> listBeans = new ArrayList<>();
        for (ReleatesListBean bean : beans) {
            for (ReleatesListBean listBean : beanList) {
                // The flags are compared as their text forms "true" and "false", which gives the
                // same result as comparing the booleans directly.
                if (!(bean.isSelect() + "").equals(listBean.isSelect() + "")) {
                    if (bean.getNxId() == listBean.getNxId()) {
                        listBeans.add(listBean);
                    }
                }
            }
        }
        return listBeans;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_family;
    }

    @Override
    protected void initView() {
        // getLongExtra yields 0 when no id was passed. In that case no detail is requested and the
        // form keeps its empty layout.
        reateId = getIntent().getLongExtra("releateId", 0);
        if (reateId != 0) {
            mPresent.getFamilyDetail(reateId);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    /**
     * Load failures are not reported. The form simply keeps whatever it showed before.
     */
    @Override
    public void detailError(String errMsg, int code) {

    }

    /**
     * A null result leaves the form untouched. Otherwise initDataView fills it once.
     */
    @Override
    public void detailSuccess(EditFamilyEneity data) {
        if (data != null) {
            //数据初始化
            initDataView(data);
        }
    }

    @Override
    public void editReleateError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    /**
     * Refreshes the one category named by type. It takes a fresh snapshot from the working list
     * and rebuilds that category's label from the entries still selected. Cases 9 and 10 only set
     * the refresh flag.
     */
    @Override
    public void editReleateSuccess(BaseEneity data) {
        ToastUtils.show(R.string.bjcj);
        switch (type) {
            case 1: //mother
                // The label is cleared first so it stays blank when nothing is selected. When
                // several entries are selected, the last one in the list wins, because each match
                // overwrites the text.
                tvMother.setText("");
                isReresh = true;
                mothers1.clear();
                mothers1 = CopyList.cloneTo(mothers);
                for (ReleatesListBean bean : mothers1) {
                    if (bean.isSelect()) {
                        tvMother.setText(bean.getName());
                    }
                }
                break;
            case 2: //father
                tvFather.setText("");
                isReresh = true;
                fathers1.clear();
                fathers1 = CopyList.cloneTo(fathers);

                for (ReleatesListBean bean : fathers1) {
                    if (bean.isSelect()) {
                        tvFather.setText(bean.getName());
                    }
                }
                break;
            case 3: //jm
                tvJm.setText("");
                isReresh = true;
                adoptionMothers1.clear();
                adoptionMothers1 = CopyList.cloneTo(adoptionMothers);

                for (ReleatesListBean bean : adoptionMothers1) {
                    if (bean.isSelect()) {
                        tvJm.setText(bean.getName());
                    }
                }
                break;
            case 4: //jf
                tvJf.setText("");
                isReresh = true;
                adoptionFathers1.clear();
                adoptionFathers1 = CopyList.cloneTo(adoptionFathers);

                for (ReleatesListBean bean : adoptionFathers1) {
                    if (bean.isSelect()) {
                        tvJf.setText(bean.getName());
                    }
                }
                break;
            // Unlike cases 1–4, all selected names are joined with "、" and the trailing separator
            // is trimmed. The row is made visible only when the list has entries.
            case 5: //保育父亲
                tvYf.setText("");
                nurtureFathers1.clear();
                nurtureFathers1 = CopyList.cloneTo(nurtureFathers);
                isReresh = true;
                if (nurtureFathers1.size() > 0) {
                    llYf.setVisibility(View.VISIBLE);
                    String adaptionYf = "";
                    for (ReleatesListBean adfather : nurtureFathers1) {
                        if (adfather.isSelect()) {
                            adaptionYf += adfather.getName() + "、";
                        }
                    }
                    if (!TextUtils.isEmpty(adaptionYf)) {
                        adaptionYf = adaptionYf.substring(0, adaptionYf.length() - 1);
                    }
                    tvYf.setText(adaptionYf);
                }
                break;
            // Same join as case 5 for the other nurture list. The label was already cleared, so an
            // empty list leaves it blank.
            case 6: //保育母亲
                tvYm.setText("");
                nurtureMothers1.clear();
                nurtureMothers1 = CopyList.cloneTo(nurtureMothers);
                isReresh = true;

                if (nurtureMothers1.size() > 0) {
                    String adaptionYf = "";
                    for (ReleatesListBean adfather : nurtureMothers1) {
                        if (adfather.isSelect()) {
                            adaptionYf += adfather.getName() + "、";
                        }
                    }
                    if (!TextUtils.isEmpty(adaptionYf)) {
                        adaptionYf = adaptionYf.substring(0, adaptionYf.length() - 1);
                    }
                    tvYm.setText(adaptionYf);
                }
                break;
            // One person may not be selected as both a spouse and a predecessor. Any nxId selected
            // in spouses is deselected in predecessors; for example, spouse id 7 and predecessor
            // id 7 both selected leaves predecessor 7 unselected. Both labels and both snapshots
            // are then rebuilt, because predecessors changed as well.
            case 7: //spouse
                for (ReleatesListBean bean : spouses) {
                    for (ReleatesListBean prBean : predecessors) {
                        if (bean.getNxId() == prBean.getNxId() && prBean.isSelect() && bean.isSelect()) {
                            prBean.setSelect(false);
                        }
                    }
                }

                isReresh = true;

                if (spouses.size() > 0) {
                    String adaptionYf = "";
                    for (ReleatesListBean adfather : spouses) {
                        if (adfather.isSelect()) {
                            adaptionYf += adfather.getName() + "、";
                        }
                    }
                    if (!TextUtils.isEmpty(adaptionYf)) {
                        adaptionYf = adaptionYf.substring(0, adaptionYf.length() - 1);
                    }
                    tvXrrelsete.setText(adaptionYf);
                }
                if (predecessors.size() > 0) {
                    String adaptionYf = "";
                    for (ReleatesListBean adfather : predecessors) {
                        if (adfather.isSelect()) {
                            adaptionYf += adfather.getName() + "、";
                        }
                    }
                    if (!TextUtils.isEmpty(adaptionYf)) {
                        adaptionYf = adaptionYf.substring(0, adaptionYf.length() - 1);
                    }
                    tvQrrelsete.setText(adaptionYf);
                }
                spouses1.clear();
                spouses1 = CopyList.cloneTo(spouses);
                predecessors1.clear();
                predecessors1 = CopyList.cloneTo(predecessors);
                break;
            // Mirror of case 7: a newly selected predecessor is deselected from spouses, and both
            // lists are re-shown and re-snapshotted.
            case 8: //predecessor
                for (ReleatesListBean bean : predecessors) {
                    for (ReleatesListBean prBean : spouses) {
                        if (bean.getNxId() == prBean.getNxId() && prBean.isSelect() && bean.isSelect()) {
                            prBean.setSelect(false);
                        }
                    }
                }

                isReresh = true;

                if (spouses.size() > 0) {
                    String adaptionYf = "";
                    for (ReleatesListBean adfather : spouses) {
                        if (adfather.isSelect()) {
                            adaptionYf += adfather.getName() + "、";
                        }
                    }
                    if (!TextUtils.isEmpty(adaptionYf)) {
                        adaptionYf = adaptionYf.substring(0, adaptionYf.length() - 1);
                    }
                    tvXrrelsete.setText(adaptionYf);
                }
                if (predecessors.size() > 0) {
                    String adaptionYf = "";
                    for (ReleatesListBean adfather : predecessors) {
                        if (adfather.isSelect()) {
                            adaptionYf += adfather.getName() + "、";
                        }
                    }
                    if (!TextUtils.isEmpty(adaptionYf)) {
                        adaptionYf = adaptionYf.substring(0, adaptionYf.length() - 1);
                    }
                    tvQrrelsete.setText(adaptionYf);
                }
                spouses1.clear();
                spouses1 = CopyList.cloneTo(spouses);
                predecessors1.clear();
                predecessors1 = CopyList.cloneTo(predecessors);
                break;
            // Codes 9 and 10 carry no list to refresh. Only the flag is set so that other screens
            // reload on exit.
            case 9:
                isReresh = true;
                break;
            case 10:
                isReresh = true;
                break;
        }
    }

    /**
     * Only a toast is shown. Labels that were updated before the request was sent keep their new
     * text.
     */
    @Override
    public void editInfoError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    /**
     * Field edits update their labels before the request is sent, so success only shows the toast.
     * For the dead/alive change (9) and avatar change (10) it also sets the refresh flag.
     */
    @Override
    public void editInfoSuccess(BaseEneity data) {
        ToastUtils.show(R.string.bjcj);
        switch (type) {
            case 9:
                isReresh = true;
                break;
            case 10:
                isReresh = true;
                break;
        }
    }

    @Override
    public void dictError(String errMsg, int code) {

    }

    /**
     * Answer to getDictList. The dictionary dialog is shown only after the data arrives, and the
     * user's pick returns through dialogDirectListener with the dictType set at click time. A null
     * list shows nothing.
     */
    @Override
    public void dictSuccess(List<DictBean> dictBeanList) {
        if (dictBeanList != null) {
            custDirctDialog.setData(dictBeanList);
            custDirctDialog.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * The clipped image already placed in ivIcon stays on screen. Only a fixed message is shown.
     */
    @Override
    public void uploadFileError(String errMsg) {
        ToastUtils.show("修改头像失败");
    }

    /**
     * Second step of the custom avatar flow. The URL of the first uploaded file is saved as
     * avatarUri through editReleateInfo. A null or empty list, or a null first entry, saves
     * nothing. type is 10 at this point, so editInfoSuccess will set the refresh flag.
     */
    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {
        if (data != null) {
            if (data.size() > 0) {
                UploadFileBean uploadFileBean = data.get(0);
                if (uploadFileBean != null) {
                    EditFamilyInfoReq editFamilyInfoReq = new EditFamilyInfoReq();
                    editFamilyInfoReq.setNxId(reateId);
                    editFamilyInfoReq.setAvatarUri(uploadFileBean.getUrl());
                    mPresent.editReleateInfo(editFamilyInfoReq);
                }
            }
        }


    }

    /**
     * Fills every row from the loaded record. The working lists are appended to, not replaced, so
     * this is meant to run once per activity; a second call would duplicate their entries.
     */
    public void initDataView(EditFamilyEneity dataBean) {


        // An avatar starting with "http" is loaded by Picasso with a sex-based error image. Any
        // other non-empty value is treated as a mipmap resource name, which is the form
        // returnSelected saves. An empty value shows the sex default.
        if (!TextUtils.isEmpty(dataBean.getAvatarUri())) {
            if (dataBean.getAvatarUri().startsWith("http")) {
                if ("MAN".equals(dataBean.getSex())) {
                    Picasso.with(this).load(dataBean.getAvatarUri()).error(R.mipmap.qinyou_yuan_man).into(ivIcon);

                } else {
                    Picasso.with(this).load(dataBean.getAvatarUri()).error(R.mipmap.qinyou_yuan_women).into(ivIcon);
                }
            } else {
                ivIcon.setImageResource(getResources().getIdentifier(dataBean.getAvatarUri(), "mipmap", getPackageName()));
            }
        } else {
            if ("MAN".equals(dataBean.getSex())) {
                ivIcon.setImageResource(R.mipmap.qinyou_yuan_man);
            } else {
                ivIcon.setImageResource(R.mipmap.qinyou_yuan_women);
            }

        }
        if (!TextUtils.isEmpty(dataBean.getName())) {
            tvName.setText(dataBean.getName());
        }
        // Uses the same two strings as the sheet items in selectDead, so the label matches the
        // item that would set this flag.
        if (dataBean.isDead()) {
            tvDead.setText(getResources().getString(R.string.qianyou_fou));
        } else {
            tvDead.setText(getResources().getString(R.string.qianyou_shi));
        }
        // sysetmType is only updated when a sex is present. An empty sex keeps the default 1.
        if (!TextUtils.isEmpty(dataBean.getSex())) {
            if ("MAN".equals(dataBean.getSex())) {
                sysetmType = 1;
                tvSex.setText(getResources().getString(R.string.qianyou_nan));

            } else {
                sysetmType = 2;
                tvSex.setText(getResources().getString(R.string.qianyou_nv));

            }
        }
        // A missing or zero dynasty id means the birthday was entered as calendar dates. Otherwise
        // the dynasty row shows the dynasty name with the lunar birthday text as its time.
        if (dataBean.getDynastyId() == null || dataBean.getDynastyId() == 0) {
            //阳历
            llBirtheryyl.setVisibility(View.VISIBLE);
            llBirthCd.setVisibility(View.GONE);
            tvBirthdayYangli.setText(dataBean.getBirthdayOther());
            tvBirthdayYinli.setText(dataBean.getChineseLunarBirthday());
        } else {
            //朝代
            llBirtheryyl.setVisibility(View.GONE);
            llBirthCd.setVisibility(View.VISIBLE);
            tvBirthdayCd.setText(dataBean.getDynastyName());
            tvBirthdayCdtime.setText(dataBean.getChineseLunarBirthday());
        }
        // The dead flag decides both which place tvAdress shows and whether the death-date rows
        // appear. The death date picks calendar or dynasty rows by the same null-or-zero rule as
        // the birthday.
        if (dataBean.isDead()) {
            tvXjd.setText(getResources().getString(R.string.memorial_departed_deadplace));
            if (!TextUtils.isEmpty(dataBean.getGraveaplaceName())) {
                tvAdress.setText(dataBean.getGraveaplaceName());
            }
            llDeathTime.setVisibility(View.VISIBLE);

            if (dataBean.getDeathDynastyId() == null || dataBean.getDeathDynastyId() == 0) {
                //阳历
                llDeadYyl.setVisibility(View.VISIBLE);
                llDeadCd.setVisibility(View.GONE);
                tvDeadyangli.setText(dataBean.getDeathdayOther());
                tvDeadyinli.setText(dataBean.getChineseLunarDeathday());
            } else {
                //朝代
                llDeadYyl.setVisibility(View.GONE);
                llDeadCd.setVisibility(View.VISIBLE);
                tvDeadyangcd.setText(dataBean.getDeathDynastyName());
                tvDeadyincd.setText(dataBean.getChineseLunarDeathday());
            }
        } else {
            tvXjd.setText(getResources().getString(R.string.qianyou_xjd));
            if (!TextUtils.isEmpty(dataBean.getLivingPlace())) {
                tvAdress.setText(dataBean.getLivingPlace());
            }
            llDeathTime.setVisibility(View.GONE);
            tvXjd.setText(getResources().getString(R.string.qianyou_xjd));
        }
        if (!TextUtils.isEmpty(dataBean.getBirthplaceName())) {
            tvBirthadress.setText(dataBean.getBirthplaceName());
        }
        // Each category is copied twice: into the working list for the dialogs, and into a cloned
        // snapshot for sendReleates. The row becomes visible only when the category has entries.
        if (dataBean.getFathers() != null) {
            fathers.addAll(dataBean.getFathers());
            fathers1 = CopyList.cloneTo(dataBean.getFathers());
        }
        // For single-parent categories only one name is displayed, so the last selected entry
        // wins.
        if (fathers.size() > 0) {
            llFather.setVisibility(View.VISIBLE);
            for (ReleatesListBean bean : fathers) {
                if (bean.isSelect()) {
                    tvFather.setText(bean.getName());
                }
            }

        }
        if (dataBean.getMothers() != null) {
            mothers.addAll(dataBean.getMothers());
            mothers1 = CopyList.cloneTo(dataBean.getMothers());
        }
        if (mothers.size() > 0) {
            llMother.setVisibility(View.VISIBLE);
            for (ReleatesListBean bean : mothers) {
                if (bean.isSelect()) {
                    tvMother.setText(bean.getName());
                }
            }
        }
        if (dataBean.getAdoptionFathers() != null) {
            adoptionFathers.addAll(dataBean.getAdoptionFathers());
            adoptionFathers1 = CopyList.cloneTo(dataBean.getAdoptionFathers());
        }
        // Only selected entries are joined, so the trim is skipped when none is selected.
        // Example: names A and B give "A、B、", which becomes "A、B".
        if (adoptionFathers.size() > 0) {

            llJf.setVisibility(View.VISIBLE);
            String adaptionF = "";
            for (ReleatesListBean adfather : adoptionFathers) {
                if (adfather.isSelect()) {
                    adaptionF += adfather.getName() + "、";
                }
            }
            if (!TextUtils.isEmpty(adaptionF)) {
                adaptionF = adaptionF.substring(0, adaptionF.length() - 1);
            }
            tvJf.setText(adaptionF);
        }
        if (dataBean.getAdoptionMothers() != null) {
            adoptionMothers.addAll(dataBean.getAdoptionMothers());
            adoptionMothers1 = CopyList.cloneTo(dataBean.getAdoptionMothers());
        }
        if (adoptionMothers.size() > 0) {
            llJm.setVisibility(View.VISIBLE);
            String adaptionM = "";
            for (ReleatesListBean adfather : adoptionMothers) {
                if (adfather.isSelect()) {
                    adaptionM += adfather.getName() + "、";
                }
            }
            if (!TextUtils.isEmpty(adaptionM)) {
                adaptionM = adaptionM.substring(0, adaptionM.length() - 1);
            }

            tvJm.setText(adaptionM);
        }
        if (dataBean.getNurtureFathers() != null) {
            nurtureFathers.addAll(dataBean.getNurtureFathers());
            nurtureFathers1 = CopyList.cloneTo(dataBean.getNurtureFathers());
        }
        if (nurtureFathers.size() > 0) {
            llYf.setVisibility(View.VISIBLE);
            String adaptionYf = "";
            for (ReleatesListBean adfather : nurtureFathers) {
                if (adfather.isSelect()) {
                    adaptionYf += adfather.getName() + "、";
                }
            }
            if (!TextUtils.isEmpty(adaptionYf)) {
                adaptionYf = adaptionYf.substring(0, adaptionYf.length() - 1);
            }

            tvYf.setText(adaptionYf);
        }
        if (dataBean.getNurtureMothers() != null) {
            nurtureMothers.addAll(dataBean.getNurtureMothers());
            nurtureMothers1 = CopyList.cloneTo(dataBean.getNurtureMothers());

        }
        if (nurtureMothers.size() > 0) {
            llYm.setVisibility(View.VISIBLE);
            String adaptionYm = "";
            for (ReleatesListBean adfather : nurtureMothers) {
                if (adfather.isSelect()) {
                    adaptionYm += adfather.getName() + "、";
                }
            }
            if (!TextUtils.isEmpty(adaptionYm)) {
                adaptionYm = adaptionYm.substring(0, adaptionYm.length() - 1);
            }
            tvYm.setText(adaptionYm);
        }
        // Spouses load the same way as the other categories: snapshot cloned, working list
        // appended, and selected names joined with "、" below.
        if (dataBean.getSpouses() != null) {
            List<ReleatesListBean> lists = new ArrayList<>();
            spouses1.clear();
            spouses1 = CopyList.cloneTo(dataBean.getSpouses());
            spouses.addAll(dataBean.getSpouses());
        }
        if (spouses.size() > 0) {
            llXr.setVisibility(View.VISIBLE);
            String spName = "";
            for (ReleatesListBean sp : spouses) {
                if (sp.isSelect()) {
                    spName += sp.getName() + "、";
                }
            }
            if (!TextUtils.isEmpty(spName)) {
                spName = spName.substring(0, spName.length() - 1);
            }
            tvXrrelsete.setText(spName);
        }
        if (dataBean.getPredecessors() != null) {   //predecessor
            predecessors.addAll(dataBean.getPredecessors());
            predecessors1 = CopyList.cloneTo(dataBean.getPredecessors());
        }
        if (predecessors.size() > 0) {
            llQr.setVisibility(View.VISIBLE);
            String predecessorNama = "";

            for (ReleatesListBean predecessor : predecessors) {
                if (predecessor.isSelect()) {
                    predecessorNama += predecessor.getName() + "、";
                }
            }
            if (!TextUtils.isEmpty(predecessorNama)) {
                predecessorNama = predecessorNama.substring(0, predecessorNama.length() - 1);
            }
            tvQrrelsete.setText(predecessorNama);
        }
        // 0 means no family sort is set. Any other value is looked up in hm; for example, 3 shows
        // the label stored under key 3, and 1000 the one under key 1000.
        if (dataBean.getFamilySort() != 0) {
            tvXdph.setText(hm.get(dataBean.getFamilySort()));
        }
        if (dataBean.getSortList() != null) {
            sortList.addAll(dataBean.getSortList());
        }
        // The phone value is concatenated with "" so that it is shown as text.
        if (dataBean.getPhone() != null) {
            tvPhone.setText(dataBean.getPhone() + "");
        }
        if (!TextUtils.isEmpty(dataBean.getAppellative())) { //称呼
            tvCh.setText(dataBean.getAppellative());
        }
        if (!TextUtils.isEmpty(dataBean.getNickName())) { //别名
            tvAsilal.setText(dataBean.getNickName());
        }


        // Without a detail, editDetail keeps the empty bean from its initializer and detailId
        // stays null. Both are still passed on to child screens and requests.
        EditFamilyEneity.DetailBean detailBean = dataBean.getDetail();
        if (detailBean != null) {
            editDetail = detailBean;
            detailId = detailBean.getId();
            if (!TextUtils.isEmpty(detailBean.getNationName())) {
                tvNation.setText(detailBean.getNationName());
            }
            if (!TextUtils.isEmpty(detailBean.getGraduateSchool())) {
                tvSchool.setText(detailBean.getGraduateSchool());
            }
            if (!TextUtils.isEmpty(detailBean.getEducationName())) {
                tvEducation.setText(detailBean.getEducationName());
            }
            if (!TextUtils.isEmpty(detailBean.getPoliticsName())) {
                tvZz.setText(detailBean.getPoliticsName());
            }
            if (!TextUtils.isEmpty(detailBean.getJob())) {
                tvJob.setText(detailBean.getJob());
            }
            if (!TextUtils.isEmpty(detailBean.getSeniority())) {
                tvZb.setText(detailBean.getSeniority());
            }
            if (!TextUtils.isEmpty(detailBean.getInfluential())) {
                tvJw.setText(detailBean.getInfluential());
            }
            if (!TextUtils.isEmpty(detailBean.getTanghao())) {
                tvTh.setText(detailBean.getTanghao());
            }
            if (!TextUtils.isEmpty(detailBean.getFamilyTraining())) {
                tvJx.setText(detailBean.getFamilyTraining());
            }
            if (!TextUtils.isEmpty(detailBean.getFaithName())) {
                tvXy.setText(detailBean.getFaithName());
            }
        }


    }

    /**
     * Both sheet items update the screen first. They set placeType to the address row's new
     * meaning (1 living place, 3 grave) and send only the dead flag. The form flips at once, and
     * type 9 makes the success callback set the refresh flag.
     */
    public void selectDead() {

        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getResources().getString(R.string.qianyou_shi), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                type = 9;
                                placeType = 1;
                                llDeathTime.setVisibility(View.GONE);
                                tvXjd.setText(R.string.qianyou_address);
                                tvDead.setText(getResources().getString(R.string.qianyou_shi));
                                EditFamilyInfoReq editFamilyInfoReq = new EditFamilyInfoReq();
                                editFamilyInfoReq.setDead(false);
                                editFamilyInfoReq.setNxId(reateId);
                                mPresent.editReleateInfo(editFamilyInfoReq);
                            }
                        }
                ).addSheetItem(getResources().getString(R.string.qianyou_fou), ActionSheetDialog.SheetItemColor.GREY,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        type = 9;
                        placeType = 3;
                        llDeathTime.setVisibility(View.VISIBLE);
                        tvXjd.setText(R.string.qianyou_deathaddress);
                        tvDead.setText(getResources().getString(R.string.qianyou_fou));
                        EditFamilyInfoReq editFamilyInfoReq = new EditFamilyInfoReq();
                        editFamilyInfoReq.setDead(true);
                        editFamilyInfoReq.setNxId(reateId);
                        mPresent.editReleateInfo(editFamilyInfoReq);
                    }
                }
        ).show();

    }


    /**
     * The presenter is created directly in initVariables, so the instance passed here is not
     * stored.
     */
    @Override
    public void setPresenter(EditFamilyContract.Present presenter) {

    }


    /**
     * Keys 1–20 map to ordinal labels and key 1000 to a separate label. The ranking dialog's ids
     * come back as familySort values and are shown through these keys.
     */
    public void initFamilySort() {
        hm.put(1, "老大");
        hm.put(2, "老二");
        hm.put(3, "老三");
        hm.put(4, "老四");
        hm.put(5, "老五");
        hm.put(6, "老六");
        hm.put(7, "老七");
        hm.put(8, "老八");
        hm.put(9, "老九");
        hm.put(10, "老十");
        hm.put(11, "老十一");
        hm.put(12, "老十二");
        hm.put(13, "老十三");
        hm.put(14, "老十四");
        hm.put(15, "老十五");
        hm.put(16, "老十六");
        hm.put(17, "老十七");
        hm.put(18, "老十八");
        hm.put(19, "老十九");
        hm.put(20, "老二十");
        hm.put(1000, "老小");
    }

    /**
     * Text results from EditInfoActivity only update their labels here; no request is sent for
     * them. Only cases 9 and REQUEST_CD send the request object built at the top.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String content;
        EditFamilyInfoReq editFamilyInfoReq = new EditFamilyInfoReq();
        // Results that are not RESULT_OK are ignored. The numeric cases match the TO_* request
        // codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 8:
                    content = data.getStringExtra("content");
                    tvAsilal.setText(content);
                    break;
                case 5:
                    // Only the stored detail bean is replaced. No label is refreshed from it.
                    editDetail = (EditFamilyEneity.DetailBean) data.getSerializableExtra("detailBean");

                    break;
                case 10:
                    content = data.getStringExtra("content");
                    tvSchool.setText(content);
                    break;
                case 11:
                    content = data.getStringExtra("content");
                    tvJob.setText(content);
                    break;
                case 12:
                    content = data.getStringExtra("content");
                    tvZb.setText(content);
                    break;
                case 13:
                    content = data.getStringExtra("content");
                    tvJw.setText(content);
                    break;
                case 14:
                    content = data.getStringExtra("content");
                    tvTh.setText(content);
                    break;
                case 15:
                    content = data.getStringExtra("content");
                    tvJx.setText(content);
                    break;
                case 16:
                    content = data.getStringExtra("content");
                    tvBirthadress.setText(content);
                    break;
                case 17:
                    content = data.getStringExtra("content");
                    tvAdress.setText(content);
                    break;
                case 1:
                    content = data.getStringExtra("content");
                    tvName.setText(content);
                    isReresh = true;
                    break;
                case 9:
                    // Unchecked cast of the serialized "list" extra. The whole returned ranking is
                    // sent as sortList and also replaces the local copy.
                    sortList = (List<SortListBean>) data.getSerializableExtra("list");
                    editFamilyInfoReq.setNxId(reateId);
                    editFamilyInfoReq.setSortList(sortList);
                    isReresh = true;
                    mPresent.editReleateInfo(editFamilyInfoReq);
                    break;
                case 2:
                    content = data.getStringExtra("content");
                    tvCh.setText(content);
                    break;
                case 3:
                    content = data.getStringExtra("content");
                    tvPhone.setText(content);
                    break;
                // The dynasty picker is opened from the time dialog through chooseCd, so that
                // dialog is dismissed here. deadorBirthday, set when the time dialog was shown,
                // decides whether the dynasty and time are saved as the death date (1) or the
                // birthday (2). Only the birthday branch sets the refresh flag. The extras are
                // read by the keys "dybastyId", "dynasty" and "time" exactly as spelled.
                case REQUEST_CD:
                    chooseTimeDialog.dismiss();
                    if (deadorBirthday == 1) {
                        deadCdId = data.getStringExtra("dybastyId");
                        deadType = 2;
                        llDeadYyl.setVisibility(View.GONE);
                        llDeadCd.setVisibility(View.VISIBLE);
                        tvDeadyangcd.setText(data.getStringExtra("dynasty"));
                        tvDeadyincd.setText(data.getStringExtra("time"));
                        editFamilyInfoReq.setDeathDynastyId(deadCdId);
                        editFamilyInfoReq.setNxId(reateId);
                        editFamilyInfoReq.setChineseLunarDeathday(data.getStringExtra("time"));
                        mPresent.editReleateInfo(editFamilyInfoReq);
                    } else {
                        birthdayCdId = data.getStringExtra("dybastyId");
                        birthType = 2;
                        llBirtheryyl.setVisibility(View.GONE);
                        llBirthCd.setVisibility(View.VISIBLE);
                        tvBirthdayCd.setText(data.getStringExtra("dynasty"));
                        tvBirthdayCdtime.setText(data.getStringExtra("time"));
                        editFamilyInfoReq.setDynastyId(birthdayCdId);
                        editFamilyInfoReq.setNxId(reateId);
                        editFamilyInfoReq.setChineseLunarBirthday(data.getStringExtra("time"));
                        isReresh = true;
                        mPresent.editReleateInfo(editFamilyInfoReq);
                    }
                    break;
                // If takePhoto could not create a temp file, fileUri may be null, and then the
                // clip step is skipped.
                case CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE:
                    if (fileUri != null) {
                        PictureClipActivity.startActivity(this, fileUri.getPath(), REQUESTCODE_CLIP);
                    }
                    break;
                // The gallery returns a content Uri. FileUtil.getFilePath turns it into a path
                // before clipping.
                case IMAGE_STORE:
                    if (data != null) {
                        PictureClipActivity.startActivity(this, FileUtil.getFilePath(this, data.getData()), REQUESTCODE_CLIP);
                    }
                    break;
                // The clipped file is shown at once at 80×80 with a placeholder and then uploaded.
                // uploadFileSuccess saves the returned URL as the avatar.
                case REQUESTCODE_CLIP:
                    if (data != null) {
                        String filePath = data.getStringExtra("filePath");
                        if (!TextUtils.isEmpty(filePath)) {
                            GlideUtils.loadImage(this, filePath, ivIcon, R.mipmap.qinyou_zhanweitunnan2, 80, 80);
                            List<FileUploadEntity> fileUploadEntities = new ArrayList<>();
                            fileUploadEntities.add(new FileUploadEntity("image.png", filePath, "image/png"));
                            mPresent.uploadFile(fileUploadEntities);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Same exit behaviour as the iv_back click: event 23 is posted only when an edit flagged a
     * refresh.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isReresh) {
            EventBus.getDefault().post(new EventCenter(23, ""));
        }
        finish();
    }

    /**
     * The switch compares view.getId() with R.id constants. A bound id with no matching case does
     * nothing.
     */
    @OnClick({2131296758, 2131297171, 2131297230, 2131297105, 2131297167, 2131297129, 2131297136, 2131297274,
            2131297275, 2131297270, 2131297212, 2131297269, 2131297081, 2131297048, 2131297266, 2131297208, 2131297202,
            2131297268, 2131297063, 2131297176, 2131297047, 2131297036, 2131297224, 2131297092, 2131297286, 2131297138,
            2131297281, 2131297139, 2131297247, 2131297140, 2131297271, 2131297166, 2131297164, 2131297058, 2131297071,
            2131296837})
    public void onViewClicked(View view) {
        // One Intent is created per click. Only the cases that start a child activity fill it in.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                if (isReresh) {
                    EventBus.getDefault().post(new EventCenter(23, ""));
                }
                finish();
                break;
            case R.id.iv_icon:
                // The photo menu opens only when camera permission is already granted. Otherwise
                // this click just requests the permission, and the user must tap again.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION);
                } else {
                    showSelectPhotoDialog();
                }
                break;
            // "input_title" carries a string resource id, "type" tells EditInfoActivity which
            // field to edit, and the current text is pre-filled. "type" and the request code are
            // separate numberings: the phone row sends type 2 with request code 3, and the alias
            // row sends type 4 with code 8.
            case R.id.ll_name:
                intent.setClass(this, EditInfoActivity.class);
                intent.putExtra("input_title", R.string.xingming);
                intent.putExtra("type", 1);
                intent.putExtra("nxId", reateId);
                intent.putExtra("input_content", tvName.getText().toString());

                startActivityForResult(intent, TO_INPUT_NAME);
                break;
            case R.id.ll_phone:
                intent.setClass(this, EditPhoneActivity.class);
                intent.putExtra("input_title", R.string.qianyou_phone_hm);
                intent.putExtra("type", 2);
                intent.putExtra("nxId", reateId);
                intent.putExtra("input_content", tvPhone.getText().toString());

                startActivityForResult(intent, TO_INPUT_PHONE);
                break;
            // Toggles the extra section and swaps the arrow icon to match.
            case R.id.ll_more:
                if (isExpadn) {
                    llIncldeMore.setVisibility(View.GONE);
                    ivMore.setBackgroundResource(R.mipmap.qinyou_xiajiantou);
                } else {
                    llIncldeMore.setVisibility(View.VISIBLE);
                    ivMore.setBackgroundResource(R.mipmap.qinyou_shangjiantou);
                }
                isExpadn = isExpadn ? false : true;
                break;
            // deadorBirthday must be set before the shared time dialog opens. Both
            // dialogTimeListener and the dynasty result read it to pick birthday (2) or death date
            // (1).
            case R.id.ll_birthday:
                deadorBirthday = 2;
                chooseTimeDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_dead:
                selectDead();
                break;
            case R.id.ll_death_time:
                deadorBirthday = 1;
                chooseTimeDialog.show(getFragmentManager(), "");
                break;
            // Uses the death-time row's visibility as the dead flag, so the picked place is saved
            // as the grave place (3) or the living place (1).
            case R.id.ll_xjd:
                // the death-time row is shown only for the deceased
                placeType = llDeathTime.getVisibility() == View.VISIBLE ? 3 : 1;
                chooseCityDialog.show(getFragmentManager(), "");
                break;
            // Each relation dialog gets its working list and a mode number. Parent and
            // adoptive-parent dialogs pass 1; nurture, spouse and predecessor dialogs pass 2.
            case R.id.ll_mother:
                selectMotherDilaog.setData(mothers, 1);
                selectMotherDilaog.show(getSupportFragmentManager(), "");

                break;
            case R.id.ll_father:
                selectFatherDialog.setData(fathers, 1);
                selectFatherDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_jf:
                adpFatherDialog.setData(adoptionFathers, 1);
                adpFatherDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_jm:
                adpMotherDilaog.setData(adoptionMothers, 1);
                adpMotherDilaog.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_yf:
                nutherfatherDialog.setData(nurtureFathers, 2);
                nutherfatherDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_ym:
                nuthermotherDialog.setData(nurtureMothers, 2);
                nuthermotherDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_xr:
                xrDialog.setData(spouses, 2);
                xrDialog.show(getSupportFragmentManager(), "");

                break;
            case R.id.ll_qr:
                qrDialog.setData(predecessors, 2);
                qrDialog.show(getSupportFragmentManager(), "");

                break;
            // The family-sort options come locally from DateUtil.xdPh, with no presenter call.
            // dictType "3" makes the pick save familySort.
            case R.id.ll_xdph:
                dictType = "3";
                custDirctDialog.setData(DateUtil.xdPh());
                custDirctDialog.show(getSupportFragmentManager(), "");
                break;
            // Opens the ranking editor with the current sortList. Its result arrives as request
            // code 9, is saved in onActivityResult, and flags a refresh.
            case R.id.ll_psph:
                CollateralRankActivity.startActivity(this, sortList, TO_COLLATERAL_RANK);
                break;
            case R.id.ll_ch:
                intent.setClass(this, EditInfoActivity.class);
                intent.putExtra("input_title", R.string.qianyou_ch);
                intent.putExtra("type", 3);
                intent.putExtra("nxId", reateId);
                intent.putExtra("input_content", tvCh.getText().toString());

                startActivityForResult(intent, TO_INPUT_DAILYCALL);
                break;
            case R.id.ll_asial:
                intent.setClass(this, EditInfoActivity.class);
                intent.putExtra("input_title", R.string.qianyou_asial);
                intent.putExtra("type", 4);
                intent.putExtra("nxId", reateId);
                intent.putExtra("input_content", tvAsilal.getText().toString());

                startActivityForResult(intent, TO_INPUT_ALIS);
                break;
            // Dictionary rows set dictType before the asynchronous fetch. The dialog itself is
            // shown by dictSuccess, and the pick is saved by dialogDirectListener.
            case R.id.ll_nation:
                dictType = "2";
                mPresent.getDictList("2");
                break;
            // Detail fields also pass detailId, which is null when the record has no detail.
            case R.id.ll_school:
                intent.setClass(this, EditInfoActivity.class);
                intent.putExtra("input_title", R.string.qianyou_school);
                intent.putExtra("type", 5);
                intent.putExtra("nxId", reateId);
                intent.putExtra("detailId", detailId);

                intent.putExtra("input_content", tvSchool.getText().toString());
                startActivityForResult(intent, TO_INPUT_SCHOOL);
                break;
            case R.id.ll_education:
                dictType = "1";
                mPresent.getDictList("1");
                break;
            case R.id.ll_job:
                intent.setClass(this, EditInfoActivity.class);
                intent.putExtra("input_title", R.string.qianyou_job);
                intent.putExtra("type", 6);
                intent.putExtra("detailId", detailId);
                intent.putExtra("nxId", reateId);

                intent.putExtra("input_content", tvJob.getText().toString());
                startActivityForResult(intent, TO_INPUT_JOB);
                break;
            case R.id.ll_zz:
                dictType = "5";
                mPresent.getDictList("5");
                break;
            case R.id.ll_zb:
                intent.setClass(this, EditInfoActivity.class);
                intent.putExtra("input_title", R.string.qianyou_zb);
                intent.putExtra("type", 7);
                intent.putExtra("detailId", detailId);
                intent.putExtra("nxId", reateId);

                intent.putExtra("input_content", tvZb.getText().toString());

                startActivityForResult(intent, TO_INPUT_ZB);
                break;
            case R.id.ll_jw:
                intent.setClass(this, EditInfoActivity.class);
                intent.putExtra("input_title", R.string.qianyou_jw);
                intent.putExtra("type", 8);
                intent.putExtra("detailId", detailId);
                intent.putExtra("nxId", reateId);

                intent.putExtra("input_content", tvJw.getText().toString());

                startActivityForResult(intent, TO_INPUT_JW);
                break;
            case R.id.ll_th:
                intent.setClass(this, EditInfoActivity.class);
                intent.putExtra("input_title", R.string.qianyou_th);
                intent.putExtra("type", 9);
                intent.putExtra("detailId", detailId);
                intent.putExtra("nxId", reateId);

                intent.putExtra("input_content", tvTh.getText().toString());

                startActivityForResult(intent, TO_INPUT_TH);
                break;
            case R.id.ll_jx:
                intent.setClass(this, EditInfoActivity.class);
                intent.putExtra("input_title", R.string.qianyou_jx);
                intent.putExtra("type", 10);
                intent.putExtra("nxId", reateId);
                intent.putExtra("detailId", detailId);
                intent.putExtra("input_content", tvJx.getText().toString());

                startActivityForResult(intent, TO_INPUT_JX);
                break;
            case R.id.ll_xy:
                dictType = "4";
                mPresent.getDictList("4");
                break;
            // placeType 2 makes returnAdress save the picked city as the birthplace, shown in
            // tvBirthadress rather than tvAdress.
            case R.id.ll_birthaddress:
                placeType = 2;
                chooseCityDialog.show(getFragmentManager(), "");
                break;
            // Passes the whole detail bean. The result under request code 5 replaces editDetail,
            // and event 31 does the same.
            case R.id.ll_more_message:
                intent.setClass(this, EditMoreActivity.class);
                intent.putExtra("family_detail", editDetail);
                intent.putExtra("nxId", reateId);

                startActivityForResult(intent, TO_MORE_INFORMATION);
                break;
        }
    }

    /**
     * placeType, set by whichever row opened the city dialog, picks the field: 1 living place, 2
     * birthplace, 3 grave place. In this class placeType is only ever set to 1, 2 or 3, so every
     * call fills one field and sends it.
     */
    @Override
    public void returnAdress(String adress) {
        EditFamilyInfoReq editFamilyInfoReq = new EditFamilyInfoReq();
        switch (placeType) {
            case 1: //now
                editFamilyInfoReq.setNxId(reateId);
                editFamilyInfoReq.setLivingPlace(adress);
                tvAdress.setText(adress);
                break;
            case 2: //birth
                editFamilyInfoReq.setNxId(reateId);
                editFamilyInfoReq.setBirthplaceName(adress);
                tvBirthadress.setText(adress);
                break;
            case 3: //dead
                editFamilyInfoReq.setNxId(reateId);
                editFamilyInfoReq.setGraveaplaceName(adress);
                tvAdress.setText(adress);
                break;
        }
        mPresent.editReleateInfo(editFamilyInfoReq);
    }

    /**
     * Choosing calendar dates switches the form back to the solar/lunar rows. It sends an empty
     * dynasty id alongside the dates, the counterpart of the dynasty branch in onActivityResult,
     * which sends a dynasty id instead. Only the birthday branch sets the refresh flag.
     */
    @Override
    public void dialogTimeListener(String Solarcalendar, String Lunarcalendar) {
        EditFamilyInfoReq editFamilyInfoReq = new EditFamilyInfoReq();
        switch (deadorBirthday) {
            case 1: //dead
                deadType = 1;
                llDeadYyl.setVisibility(View.VISIBLE);
                llDeadCd.setVisibility(View.GONE);
                tvDeadyangli.setText(Solarcalendar);
                tvDeadyinli.setText(Lunarcalendar);
                // deadType is set to 1 here, but birthType is not touched in the birthday branch.
                editFamilyInfoReq.setDeathDynastyId("");

                editFamilyInfoReq.setNxId(reateId);
                editFamilyInfoReq.setDeathdayOther(Solarcalendar);
                editFamilyInfoReq.setChineseLunarDeathday(Lunarcalendar);
                mPresent.editReleateInfo(editFamilyInfoReq);
                break;
            case 2: //birthday
                llBirtheryyl.setVisibility(View.VISIBLE);
                llBirthCd.setVisibility(View.GONE);
                tvBirthdayYangli.setText(Solarcalendar);
                tvBirthdayYinli.setText(Lunarcalendar);
                editFamilyInfoReq.setNxId(reateId);
                editFamilyInfoReq.setBirthdayOther(Solarcalendar);
                editFamilyInfoReq.setChineseLunarBirthday(Lunarcalendar);
                editFamilyInfoReq.setDynastyId("");
                isReresh = true;
                mPresent.editReleateInfo(editFamilyInfoReq);
                break;
        }
    }


    /**
     * Called by the time dialog when the user wants a dynasty instead of dates. The answer returns
     * as REQUEST_CD, and that time dialog is dismissed there.
     */
    @Override
    public void chooseCd() {
        Intent intent = new Intent();
        intent.setClass(this, ChooseDynastyActivity.class);
        startActivityForResult(intent, REQUEST_CD);
    }

    /**
     * Builds a request with the relative id and a detail carrying editDetail's id plus the single
     * chosen dictionary id. For example, picking education id 4 sends detail {id, educationId =
     * 4}. Family sort ("3") is sent as a top-level familySort instead. The label is updated right
     * after the request is sent, without waiting for the reply. A dictType outside "1"–"5" sends
     * nothing.
     */
    @Override
    public void dialogDirectListener(String value, int id) {
        EditFamilyInfoReq editFamilyInfoReq = new EditFamilyInfoReq();
        editFamilyInfoReq.setNxId(reateId);
        DetailBean detailBean = new DetailBean();
        detailBean.setId(editDetail.getId());

        switch (dictType) {
            case "1": //xueli
                detailBean.setEducationId(id);
                editFamilyInfoReq.setDetail(detailBean);
                mPresent.editReleateInfo(editFamilyInfoReq);
                tvEducation.setText(value);
                break;
            case "2": //guoji
                detailBean.setNationId(id);
                editFamilyInfoReq.setDetail(detailBean);
                mPresent.editReleateInfo(editFamilyInfoReq);
                tvNation.setText(value);
                break;
            case "3":  //1老大 2老二 3老三 4老四 5老五 6老六 7老七 8老八 9老九 10老十
                editFamilyInfoReq.setFamilySort(id);
                mPresent.editReleateInfo(editFamilyInfoReq);
                tvXdph.setText(value);
                break;
            case "4":  //信仰
                detailBean.setFaithId(id);
                editFamilyInfoReq.setDetail(detailBean);
                mPresent.editReleateInfo(editFamilyInfoReq);
                tvXy.setText(value);
                break;
            case "5":  //政治身份
                detailBean.setPoliticsId(id);
                editFamilyInfoReq.setDetail(detailBean);
                mPresent.editReleateInfo(editFamilyInfoReq);
                tvZz.setText(value);
                break;
        }
    }

    /**
     * type becomes 10 as soon as the menu opens, before any choice, so a later success callback
     * treats it as an avatar change. The three items lead to the camera, the gallery and the
     * built-in icon set.
     */
    protected void showSelectPhotoDialog() {
        type = 10;
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getResources().getString(R.string.qianyou_xj), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                takePhoto();
                            }
                        }
                ).addSheetItem(getResources().getString(R.string.qianyou_xc), ActionSheetDialog.SheetItemColor.GREY,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        takeImage();
                    }
                }
        ).addSheetItem(getResources().getString(R.string.qianyou_xt), ActionSheetDialog.SheetItemColor.GREY,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // A new icon dialog is built for each pick. sysetmType, derived from sex,
                        // selects its icon set.
                        systemIconDialog = new SystemIconDialog();
                        systemIconDialog.setCallbackListener(EditFamilyActivity.this);
                        systemIconDialog.show(getSupportFragmentManager(), "");
                        systemIconDialog.setType(sysetmType);
                    }
                }
        ).show();
    }

    /**
     * Nothing happens when no app can handle the capture intent. The temp file's Uri is passed as
     * EXTRA_OUTPUT so the full image is written there, and the result is handled under
     * CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    public void takePhoto() {
        Intent intent_photo = new Intent("android.media.action.IMAGE_CAPTURE");
        if (intent_photo.resolveActivity(getPackageManager()) != null) {
            File tempFile = FileUtil.getTempFile(FileUtil.FileType.IMG);
            // If no temp file can be made, fileUri keeps whatever it held before.
            if (tempFile != null) {
                fileUri = Uri.fromFile(tempFile);
            }
            intent_photo.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(intent_photo, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * Picks from external image storage. The chosen Uri arrives under IMAGE_STORE and is sent to
     * clipping.
     */
    public void takeImage() {
        Intent albumIntent = new Intent(Intent.ACTION_PICK, null);
        albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(albumIntent, IMAGE_STORE);

    }

    /**
     * The built-in icon's resource name is both shown through getIdentifier and saved as
     * avatarUri. Because the saved value does not start with "http", initDataView resolves it the
     * same way on the next load.
     */
    @Override
    public void returnSelected(String name) {
        EditFamilyInfoReq editFamilyInfoReq = new EditFamilyInfoReq();
        editFamilyInfoReq.setNxId(reateId);
        editFamilyInfoReq.setAvatarUri(name);
        ivIcon.setImageResource(getResources().getIdentifier(name, "mipmap", getPackageName()));
        mPresent.editReleateInfo(editFamilyInfoReq);
    }

    /**
     * Opts this screen in to event delivery, handled in eventBusArrived.
     */
    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    /**
     * Only event code 31 is handled here. Its data replaces the stored detail bean without
     * refreshing any label.
     */
    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        int eventCode = eventCenter.getEventCode();
        if (eventCode == 31) {
            editDetail = (EditFamilyEneity.DetailBean) eventCenter.getData();
        }
    }

}
