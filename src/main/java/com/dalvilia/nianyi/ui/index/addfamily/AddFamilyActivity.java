/*
 * Collects the details of one new relative (parent, spouse, sibling or child) of an existing
 * person in a family tree and sends them through the AddFamilyContract presenter. initView reads
 * the "add_type" extra, sets the defaults for that relation and asks the presenter for the
 * person's existing relatives. getAppointSuccess stores those relatives, and the pickers offer
 * them as the other parent, spouse or nurture partner. Clicks, dialogs and child screens fill the
 * labels, the shared releateBean and detailBean, and the id fields, while saveType records which
 * relation variant is chosen. Saving runs checkSave, then usually a same-name search, and ends in
 * saveFamily.
 */
package com.dalvilia.nianyi.ui.index.addfamily;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.ChooseCityDialog;
import com.dalvilia.nianyi.dialog.ChooseTimeDialog;
import com.dalvilia.nianyi.dialog.CustDirctDialog;
import com.dalvilia.nianyi.dialog.CustomDialog;
import com.dalvilia.nianyi.dialog.SystemIconDialog;
import com.dalvilia.nianyi.ui.index.activity.ChooseDynastyActivity;
import com.dalvilia.nianyi.ui.index.activity.PictureClipActivity;
import com.dalvilia.nianyi.ui.index.entity.BonusDataBean;
import com.dalvilia.nianyi.ui.index.entity.DictBean;
import com.dalvilia.nianyi.ui.index.entity.ReleatesDataEneity;
import com.dalvilia.nianyi.ui.index.entity.ReleatesListBean;
import com.dalvilia.nianyi.ui.index.entity.SerarchFamilyBean;
import com.dalvilia.nianyi.ui.index.input.CollateralRankActivity;
import com.dalvilia.nianyi.ui.index.input.InputInfoActivity;
import com.dalvilia.nianyi.ui.index.input.InputPhoneActivity;
import com.dalvilia.nianyi.ui.index.request.DetailBean;
import com.dalvilia.nianyi.ui.index.request.ReleateBean;
import com.dalvilia.nianyi.ui.index.request.SortListBean;
import com.dalvilia.nianyi.ui.index.similarfamily.SimilarFamilyActivity;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.AndroidWorkaroundUtil;
import com.dalvilia.nianyi.utils.DateUtil;
import com.dalvilia.nianyi.utils.FileUploadEntity;
import com.dalvilia.nianyi.utils.FileUtil;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.ActionSheetDialog;
import com.dalvilia.nianyi.widget.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the view of AddFamilyContract and as the callback target of four dialogs:
 * CustDirctDialog for dictionary picks, SystemIconDialog for built-in avatars, ChooseCityDialog
 * for places and ChooseTimeDialog for dates and the dynasty option. All form state lives in
 * instance fields that these callbacks fill and that checkSave, addParms and saveFamily read when
 * the user saves.
 */
public class AddFamilyActivity extends BaseActivity implements AddFamilyContract.View, CustDirctDialog.CustomDirectDialogListener, SystemIconDialog.CallBackListener, ChooseCityDialog.CallBackListener, ChooseTimeDialog.ChooseTimeListener {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_icon)
    CircleImageView ivIcon;
    @BindView(R.id.iv_xb)
    ImageView ivXb;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    /**
     * Tracks whether ll_inclde_more is expanded. The ll_more case switches the visibility and the
     * arrow icon from this flag and then flips it, so its starting value must agree with the
     * section's initial visibility in the layout.
     */
    private boolean isExpadn = false;

    @BindView(R.id.ll_adpfather)
    LinearLayout llAdpfather;
    @BindView(R.id.tv_adp_father)
    TextView tvAdpFather;
    @BindView(R.id.ll_adpmother)
    LinearLayout llAdpmother;
    @BindView(R.id.tv_adp_mother)
    TextView tvAdpMother;
    /**
     * Single-choice pickers over ReleatesListBean lists. selectFatherDialog and selectMotherDilaog
     * offer the person's spouses as the other parent of a child. sameFatherDialog writes the
     * mother fields and sameMotherDialog writes the father fields, because for a half-sibling the
     * parent that differs is the one chosen.
     */
    private CustomDialog<ReleatesListBean> selectFatherDialog;
    private CustomDialog<ReleatesListBean> selectMotherDilaog;
    private CustomDialog<ReleatesListBean> sameFatherDialog;
    private CustomDialog<ReleatesListBean> sameMotherDialog;
    /**
     * Adoption pickers: choosing an adoptive father starts a spouse lookup whose reply fills
     * adoptionMothersDialog and the adoptive mother row.
     */
    private CustomDialog<ReleatesListBean> adoptionFathersDialog, adoptionMothersDialog;
    /**
     * Offers two fixed entries, built in initVariables with ids 0 and 1; the chosen id decides
     * whether predecessor is false or true.
     */
    private CustomDialog<ReleatesListBean> fmgxDialog;
    /**
     * Multi-select pickers over the nurture partners, labelled as current and former. Their list
     * listeners keep nowReleate and oldReleate apart by nxId.
     */
    private CustomDialog<ReleatesListBean> nutherXrDialog;
    private CustomDialog<ReleatesListBean> nutherQrDialog;

    @BindView(R.id.ll_xqr)
    LinearLayout llXqr;
    @BindView(R.id.ll_fmgx)
    LinearLayout llFmgx;

    //添加人物关系类型
    private String addType;
    private String addReleateName;
    /**
     * Comes from the "relationship_type" extra. Values 3 and 4 decide which dialog the ll_father
     * and ll_mother rows open, and 1 makes the fmgx label name the first mother instead of the
     * first father.
     */
    private int shipType;
    /**
     * Sex of the existing person, from the "motherorfather" extra. "MAN" means the offered partner
     * or other parent is a woman: wife options in the spouse sheet and the mother row for a child.
     */
    private String selectSex;
    private String RELATIVESORTS[] = {"老小", "老大", "老二", "老三", "老四", "老五", "老六", "老七", "老八", "老九", "老十", "老十一", "老十二",
            "老十三", "老十四", "老十五", "老十六", "老十七", "老十八", "老十九", "老二十"};
    private List<String> relativeSortList = Arrays.asList(RELATIVESORTS);
    private List<String> sList = new ArrayList<>();

    /**
     * Created once in initVariables and reused for every date and place row; deadorBirthday and
     * placeType are set just before each show so the shared callbacks know which field to fill.
     */
    private ChooseTimeDialog chooseTimeDialog;
    private ChooseCityDialog chooseCityDialog;
    private CustDirctDialog custDirctDialog;


    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_father)
    TextView tvFather;
    @BindView(R.id.tv_mother)
    TextView tvMother;
    /**
     * Request codes for the child input screens. These fields are not final, so Java cannot use
     * them as case labels; onActivityResult matches the same numbers as literals, and any
     * renumbering here has to be repeated there.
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
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.ll_gx)
    LinearLayout llGx;
    @BindView(R.id.ll_dead)
    LinearLayout llDead;
    @BindView(R.id.ll_xjd)
    LinearLayout llXjd;
    @BindView(R.id.tv_xjd)
    TextView tvXjd;
    @BindView(R.id.ll_father)
    LinearLayout llFather;
    @BindView(R.id.ll_mother)
    LinearLayout llMother;
    @BindView(R.id.ll_ch)
    LinearLayout llCh;
    @BindView(R.id.tv_ch)
    TextView tvCh;

    @BindView(R.id.tv_dead)
    TextView tvDead;
    @BindView(R.id.tv_adress)
    TextView tvAdress;

    /**
     * Request codes for camera capture (100), gallery (200), the dynasty screen (250), the
     * permission request (500) and the clip screen (400); each must differ from the others and
     * from the input codes 1 to 17 and 251.
     */
    private final static int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;
    private final static int REQUEST_CD = 250;
    private final static int IMAGE_STORE = 200;
    private final static int REQUEST_PERMISSION = 500;
    private final static int REQUESTCODE_CLIP = 400;
    /**
     * A new instance is created each time the built-in icon entry of the photo sheet is chosen.
     */
    private SystemIconDialog systemIconDialog;
    /**
     * Target file of the camera capture; takePhoto sets it and the capture result reads its path
     * for the clip screen.
     */
    private Uri fileUri;
    /**
     * Request code for SimilarFamilyActivity; onActivityResult handles it as the literal 251.
     */
    private int ADD_FAMILY = 251;
    /**
     * Created in initVariables; initView, the click cases and the dialog listeners all call it, so
     * nothing here may run before initVariables.
     */
    private AddFamilyContract.Present mPresent;
    @BindView(R.id.ll_nation)
    LinearLayout llNation;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.ll_education)
    LinearLayout llEducation;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_relationship)
    TextView tvRelationship;
    @BindView(R.id.tv_fmgx)
    TextView tvFmgx;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;


    @BindView(R.id.tv_xrrelsete)
    TextView tvXrrelsete;
    @BindView(R.id.tv_qrrelsete)
    TextView tvQrrelsete;
    /**
     * Nurture partners picked as current and former. The two dialog listeners keep the lists
     * disjoint by nxId, and the now and old id lists mirror them for saveTypes 3 and 6.
     */
    private List<ReleatesListBean> nowReleate = new ArrayList<>();
    private List<ReleatesListBean> oldReleate = new ArrayList<>();

    private long addReleateId;//当前人
    private String relationship;//关系
    private String currerName;//姓名
    /**
     * Passed as "releateId" to GainMoneyActivity in bsBonusSuccess.
     */
    private Long releateId;

    /**
     * Adoptive father and his spouse for saveType 2, sent in the father-id and spouse-id slots of
     * addReleate. adpSpousId goes back to null whenever a new spouse lookup starts, fails or finds
     * no spouse.
     */
    private Long adpFatherId;
    private Long adpSpousId;

    /**
     * Kind of blood tie sent with parent and child saves: STRAIGHT, ADOPTION or NURTURE, set by
     * initView and the relation sheets. Spouse and sibling saves pass null in this slot, so the
     * value is not read for them.
     */
    private String blood;
    /**
     * Set to true only by the third wife option, which gives saveType 8; saveTypes 7, 8 and 9 send
     * it in the concubine slot.
     */
    private boolean concubine;
    /**
     * Set by fmgxDialog, where id 1 makes it true. Only saveTypes 1 and 4 pass it; 9 and 18 pass a
     * literal true instead.
     */
    private boolean predecessor;
    /**
     * The other parent of a child or half-sibling. selectFatherDialog and selectMotherDilaog leave
     * these null for ids 0 and 1, while sameFatherDialog and sameMotherDialog store any id they
     * get.
     */
    private Long fatherId;
    private Long motherId;
    /**
     * Existing partner of the parent being added, taken from the first entry of mothers or
     * fathers; sent only for saveTypes 1 and 4.
     */
    private Long spouseId;
    /**
     * Chooses the argument set in saveFamily, whose case labels name each value. It starts from
     * the "savetype" extra and is then overwritten by initView and by the relation sheets; a value
     * with no case in saveFamily sends nothing.
     */
    private int saveType;
    /**
     * Relatives of the existing person from the presenter reply; getAppointSuccess appends to
     * these lists rather than replacing them.
     */
    private List<ReleatesListBean> adoptionFathers = new ArrayList<>();
    private List<ReleatesListBean> adoptionMothers = new ArrayList<>();
    private List<ReleatesListBean> childs = new ArrayList<>();
    private List<ReleatesListBean> fathers = new ArrayList<>();
    private List<ReleatesListBean> mothers = new ArrayList<>();
    private List<ReleatesListBean> nurtureFathers = new ArrayList<>();
    private List<ReleatesListBean> nurtureMothers = new ArrayList<>();
    private List<ReleatesListBean> predecessors = new ArrayList<>();
    private List<ReleatesListBean> spouses = new ArrayList<>();
    /**
     * Spouses of the chosen adoptive father, cleared and refilled on each getAppointSpousSuccess.
     */
    private List<ReleatesListBean> spousesadoption = new ArrayList<>();

    private List<ReleatesListBean> sameMothers = new ArrayList<>();
    private List<ReleatesListBean> sameFathers = new ArrayList<>();

    private List<Long> now = new ArrayList<>();//存储当前nxid
    private List<Long> old = new ArrayList<>();//储存前任nxid

    /**
     * Request body built up across the screen. Avatar and sort list are set as they are picked,
     * and the remaining fields are set by checkSave and addParms just before a save.
     */
    private ReleateBean releateBean = new ReleateBean();
    /**
     * Extra details such as school and job. MoreInformationActivity receives it and returns a
     * replacement object that takes its place.
     */
    private DetailBean detailBean = new DetailBean();
    /**
     * Sex saved for the new person and sent to the similar-name screen. sysetmType moves with it,
     * 1 with MAN and 2 with WOMAN, and is handed to SystemIconDialog to choose the icon set.
     */
    private String chooseSex = "MAN";
    private int sysetmType = 1;
    /**
     * Read at save time to decide whether tvAdress is sent as grave place or living place. ll_xjd
     * also uses it to pick placeType 3 or 1.
     */
    private boolean isDead = false;

    @BindView(R.id.tv_releate)
    TextView tvReleate;
    @BindView(R.id.ll_birth_cd)
    LinearLayout llBirthCd;
    @BindView(R.id.tv_birthday_cdtime)
    TextView tvBirthdayCdtime;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.ll_death_time)
    LinearLayout llDeathTime;
    @BindView(R.id.ll_dead_cd)
    LinearLayout llDeadCd;
    @BindView(R.id.tv_deadyincd)
    TextView tvDeadyincd;
    @BindView(R.id.tv_birthday_yinli)
    TextView tvBirthdayYinli;
    @BindView(R.id.ll_birtheryyl)
    LinearLayout llBirtheryyl;
    @BindView(R.id.tv_deadyinli)
    TextView tvDeadyinli;
    @BindView(R.id.tv_birthday_yangli)
    TextView tvBirthdayYangli;
    @BindView(R.id.ll_dead_yyl)
    LinearLayout llDeadYyl;
    @BindView(R.id.tv_deadyangli)
    TextView tvDeadyangli;
    @BindView(R.id.tv_deadyangcd)
    TextView tvDeadyangcd;
    @BindView(R.id.tv_birthday_cd)
    TextView tvBirthdayCd;
    @BindView(R.id.ll_zz)
    LinearLayout llZz;
    @BindView(R.id.tv_zz)
    TextView tvZz;
    @BindView(R.id.ll_xy)
    LinearLayout llXy;
    @BindView(R.id.tv_xy)
    TextView tvXy;
    @BindView(R.id.ll_xdph)
    LinearLayout llXdph;
    @BindView(R.id.tv_xdph)
    TextView tvXdph;
    @BindView(R.id.ll_qr)
    LinearLayout llQr;
    @BindView(R.id.tv_qr)
    TextView tvQr;
    @BindView(R.id.ll_xr)
    LinearLayout llXr;
    @BindView(R.id.tv_xr)
    TextView tvXr;
    @BindView(R.id.ll_zb)
    LinearLayout llZb;
    @BindView(R.id.tv_zb)
    TextView tvZb;
    @BindView(R.id.tv_write_mother)
    TextView tv_write_mother;
    @BindView(R.id.tv_write_father)
    TextView tv_write_father;
    @BindView(R.id.ll_jw)
    LinearLayout llJw;
    @BindView(R.id.tv_jw)
    TextView tvJw;
    @BindView(R.id.ll_th)
    LinearLayout llTh;
    @BindView(R.id.tv_th)
    TextView tvTh;
    @BindView(R.id.ll_jx)
    LinearLayout llJx;
    @BindView(R.id.tv_jx)
    TextView tvJx;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_birthaddress)
    LinearLayout llBirthaddress;
    @BindView(R.id.tv_birthadress)
    TextView tvBirthadress;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ll_inclde_more)
    LinearLayout llIncldeMore;
    @BindView(R.id.ll_more_message)
    LinearLayout llMoreMessage;
    @BindView(R.id.ll_common)
    LinearLayout llCommon;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Dynasty ids from ChooseDynastyActivity; addParms sends each one only while the matching
     * deadType or birthType is 2.
     */
    private String deadCdId;
    private String birthdayCdId;

    private int deadorBirthday = 1;//出生日期和死亡日期判断 1死亡日期  2出生日期
    /**
     * 1 means the date came from ChooseTimeDialog as a solar and lunar pair, 2 means it came from
     * the dynasty screen; addParms reads only the labels of the current mode.
     */
    private int birthType = 1;
    private int deadType = 1;
    private int placeType = 1;//地址链接  1.家乡 2出生 3坟墓  默认家乡


    @BindView(R.id.tv_asilal)
    TextView tvAsilal;
    @BindView(R.id.ll_asial)
    LinearLayout llAsial;
    @BindView(R.id.ll_job)
    LinearLayout llJob;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.ll_school)
    LinearLayout llSchool;
    @BindView(R.id.ll_psph)
    LinearLayout llPsph;
    @BindView(R.id.tv_psph)
    TextView tvPsph;
    /**
     * Tells dialogDirectListener which dictionary the shared custDirctDialog is showing. It must
     * be set before that dialog opens, because a switch on a null String throws
     * NullPointerException.
     */
    private String dictType;
    /**
     * Passed to CollateralRankActivity by ll_psph and replaced by the list it returns on request
     * 9.
     */
    private List<SortListBean> sortList;

    @Override
    protected void initVariables() {
        // Default saveType, used only when initView's switch has no case for addType.
        saveType = getIntent().getIntExtra("savetype", 0);
        /*初始化家族排序*/
        initFamilySort();
        chooseCityDialog = new ChooseCityDialog();
        chooseCityDialog.setCallbackListener(this);
        chooseTimeDialog = new ChooseTimeDialog();
        chooseTimeDialog.setCallbackListener(this);
        custDirctDialog = new CustDirctDialog();
        custDirctDialog.setCustomDialogListener(this);
        sortList = new ArrayList<>();


        mPresent = new AddFamilyPresent(mContext, this);

        fmgxDialog = new CustomDialog<>();
        fmgxDialog.setDialogTitle(getResources().getString(R.string.qianyou_fmgx));

        nutherXrDialog = new CustomDialog<>();
        nutherXrDialog.setDialogTitle(getResources().getString(R.string.qianyou_women_xr));
        nutherXrDialog.setCustomDialogListener(new CustomDialog.CustomDialogListener() {
            @Override
            public void dialogListener(String value, long id) {
            }

            // Replaces the current picks with the selection, then removes from oldReleate any
            // entry with the same nxId, so a person cannot be both current and former. Example:
            // oldReleate holds A and B and the pick is A and C; now gets A and C, oldReleate drops
            // A, old gets B, and the labels read " A C" and " B", with a space before each name.
            // An empty pick clears the current label and leaves the former picks as they were.
            @Override
            public void dialogListListener(List<ReleatesListBean> releatesListBeans) {
                nowReleate.clear();
                nowReleate.addAll(releatesListBeans);
                now.clear();
                String names = "";
                String oldName = "";
                List<ReleatesListBean> nutherOld = new ArrayList<>();
                nutherOld.addAll(oldReleate);
                if (oldReleate.size() > 0 && nowReleate.size() > 0) {
                    for (ReleatesListBean bean : nowReleate) {
                        now.add(bean.getNxId());
                        names = names + " " + bean.getName();
                        // Loops over the snapshot nutherOld, so removing from oldReleate inside
                        // the loop cannot throw ConcurrentModificationException.
                        for (ReleatesListBean olds : nutherOld) {
                            if (bean.getNxId() == olds.getNxId()) {
                                oldReleate.remove(olds);
                            }
                        }
                    }
                } else if (nowReleate.size() > 0 && oldReleate.size() == 0) {
                    for (ReleatesListBean bean : nowReleate) {
                        now.add(bean.getNxId());
                        names = names + " " + bean.getName();
                    }
                }
                tvXrrelsete.setText(names);
                // old is rebuilt from whatever is left in oldReleate, whether or not anything was
                // removed above.
                old.clear();
                if (oldReleate.size() > 0) {
                    for (ReleatesListBean bean : oldReleate) {
                        old.add(bean.getNxId());
                        oldName = oldName + " " + bean.getName();
                    }
                }
                tvQrrelsete.setText(oldName);
            }
        });
        nutherQrDialog = new CustomDialog<>();
        nutherQrDialog.setDialogTitle(getResources().getString(R.string.qianyou_women_qr));
        nutherQrDialog.setCustomDialogListener(new CustomDialog.CustomDialogListener() {
            @Override
            public void dialogListener(String value, long id) {
            }

            @Override
            public void dialogListListener(List<ReleatesListBean> releatesListBeans) {
                oldReleate.clear();
                oldReleate.addAll(releatesListBeans);
                old.clear();
                String names = "";
                String oldName = "";
                List<ReleatesListBean> nutherNow = new ArrayList<>();
                nutherNow.addAll(nowReleate);
                if (oldReleate.size() > 0 && nowReleate.size() > 0) {
                    for (ReleatesListBean bean : oldReleate) {
                        old.add(bean.getNxId());
                        names = names + " " + bean.getName();
                        // Loops over the copy nutherNow for the same reason as the current-pick
                        // listener: nowReleate is modified during the loop.
                        for (ReleatesListBean olds : nutherNow) {
                            if (bean.getNxId() == olds.getNxId()) {
                                nowReleate.remove(olds);
                            }
                        }
                    }
                } else if (oldReleate.size() > 0 && nowReleate.size() == 0) {
                    for (ReleatesListBean bean : oldReleate) {
                        old.add(bean.getNxId());
                        names = names + " " + bean.getName();
                    }
                }
                tvQrrelsete.setText(names);
                now.clear();
                if (nowReleate.size() > 0) {
                    for (ReleatesListBean bean : nowReleate) {
                        now.add(bean.getNxId());
                        oldName = oldName + " " + bean.getName();
                    }
                }
                tvXrrelsete.setText(oldName);
            }
        });

        // Two fixed entries whose ids 0 and 1 are exactly what the listener below tests; changing
        // these ids changes how predecessor is set.
        ArrayList<ReleatesListBean> predecessorList = new ArrayList<>();
        predecessorList.add(new ReleatesListBean("现任", 0));
        predecessorList.add(new ReleatesListBean("前任", 1));
        fmgxDialog.setData(predecessorList, 1);
        fmgxDialog.setCustomDialogListener(new CustomDialog.CustomDialogListener() {
            @Override
            public void dialogListener(String value, long id) {
                // shipType 1 names the first mother in the label and any other shipType names the
                // first father; get(0) needs that list to be non-empty.
                if (id == 0) {
                    predecessor = false;
                    if (shipType == 1) {
                        tvFmgx.setText(getResources().getString(R.string.qianyou_xr, mothers.get(0).getName()));
                    } else {
                        tvFmgx.setText(getResources().getString(R.string.qianyou_xr, fathers.get(0).getName()));
                    }
                } else {
                    predecessor = true;
                    if (shipType == 1) {
                        tvFmgx.setText(getResources().getString(R.string.qianyou_qr, mothers.get(0).getName()));
                    } else {
                        tvFmgx.setText(getResources().getString(R.string.qianyou_qr, fathers.get(0).getName()));
                    }
                }

            }

            @Override
            public void dialogListListener(List<ReleatesListBean> releatesListBeans) {

            }
        });


        selectFatherDialog = new CustomDialog<>();
        selectFatherDialog.setDialogTitle(getResources().getString(R.string.qianyou_father));
        selectFatherDialog.setCustomDialogListener(new CustomDialog.CustomDialogListener() {
            @Override
            public void dialogListener(String value, long id) {
                tvFather.setText(value);
                // Ids 0 and 1 leave fatherId null. getAppointSuccess adds a placeholder entry with
                // id 1 to spouses, so choosing it records no father while tvFather still shows the
                // placeholder text, which lets saveFamily pass its label check.
                if ((id == 0) || (id == 1)) {
                    fatherId = null;
                } else {
                    fatherId = id;
                }
            }

            @Override
            public void dialogListListener(List<ReleatesListBean> releatesListBeans) {

            }
        });
        selectMotherDilaog = new CustomDialog<>();
        selectMotherDilaog.setDialogTitle(getResources().getString(R.string.qianyou_mother));
        selectMotherDilaog.setCustomDialogListener(new CustomDialog.CustomDialogListener() {
            @Override
            public void dialogListener(String value, long id) {
                tvMother.setText(value);
                if ((id == 0) || (id == 1)) {
                    motherId = null;
                } else {
                    motherId = id;
                }
            }

            @Override
            public void dialogListListener(List<ReleatesListBean> releatesListBeans) {

            }
        });
        sameFatherDialog = new CustomDialog<>();
        sameFatherDialog.setDialogTitle(getResources().getString(R.string.qianyou_mother));
        // Used for half-siblings who share the father, so the choice is the differing mother: it
        // writes tvMother and motherId. Unlike the parent dialogs it stores ids 0 and 1 as given.
        sameFatherDialog.setCustomDialogListener(new CustomDialog.CustomDialogListener() {
            @Override
            public void dialogListener(String value, long id) {
                tvMother.setText(value);
                motherId = id;
            }

            @Override
            public void dialogListListener(List<ReleatesListBean> releatesListBeans) {

            }
        });
        sameMotherDialog = new CustomDialog<>();
        sameMotherDialog.setDialogTitle(getResources().getString(R.string.qianyou_father));
        // Counterpart for half-siblings who share the mother: the choice is the differing father
        // and is stored in tvFather and fatherId.
        sameMotherDialog.setCustomDialogListener(new CustomDialog.CustomDialogListener() {
            @Override
            public void dialogListener(String value, long id) {
                tvFather.setText(value);
                fatherId = id;
            }

            @Override
            public void dialogListListener(List<ReleatesListBean> releatesListBeans) {

            }
        });

        adoptionFathersDialog = new CustomDialog<>();
        adoptionFathersDialog.setDialogTitle(getResources().getString(R.string.qianyou_jfather));
        adoptionFathersDialog.setCustomDialogListener(new CustomDialog.CustomDialogListener() {
            @Override
            public void dialogListener(String value, long id) {
                tvAdpFather.setText(value);
                adpFatherId = id;
                if (!TextUtils.isEmpty(value)) {
                    mPresent.getAppointSpousList(id, 4);
                    adpSpousId = null;
                } else {
                    adpSpousId = null;
                    llAdpmother.setVisibility(View.GONE);
                    tvAdpMother.setText("");
                }
                tvName.setText(value);
            }

            @Override
            public void dialogListListener(List<ReleatesListBean> selectReleate) {

            }
        });
        adoptionMothersDialog = new CustomDialog<>();
        adoptionMothersDialog.setDialogTitle(getResources().getString(R.string.qianyou_jm));
        adoptionMothersDialog.setCustomDialogListener(new CustomDialog.CustomDialogListener() {
            @Override
            public void dialogListener(String value, long id) {
                adpSpousId = id;
                tvAdpMother.setText(value);
            }

            @Override
            public void dialogListListener(List<ReleatesListBean> selectReleate) {

            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_family;
    }

    @Override
    protected void initView() {
        // The extras describe the existing person (curreId, curreName, motherorfather) and the
        // relation to add. A missing curreId becomes 0 and a missing relationship_type becomes 0.
        addType = getIntent().getStringExtra("add_type");
        relationship = getIntent().getStringExtra("relationship");
        shipType = getIntent().getIntExtra("relationship_type", 0);
        addReleateId = getIntent().getLongExtra("curreId", 0);
        selectSex = getIntent().getStringExtra("motherorfather");
        currerName = getIntent().getStringExtra("curreName");
        // addType must be non-null, since a switch on a null String throws NullPointerException.
        // Each case sets the default sex, relation label and saveType. An unknown value keeps
        // saveType from the "savetype" extra and chooseSex at its default MAN. Relies on
        // initVariables having run first, because mPresent used below is created there.
        switch (addType) {
            case "father":
                tvSex.setText("男");
                chooseSex = "MAN";
                sysetmType = 1;
                tvTitle.setText("添加父亲");
                tvAdd.setText("添加" + currerName + "的父亲");
                ivXb.setVisibility(View.INVISIBLE);
                tvReleate.setText(R.string.qianyou_father_sm);
                /*直系血亲*/
                blood = "STRAIGHT";
                saveType = 1;
                break;
            case "mother":
                saveType = 4;
                tvSex.setText("女");
                sysetmType = 2;
                chooseSex = "WOMAN";
                tvTitle.setText("添加母亲");
                tvAdd.setText("添加" + currerName + "的母亲");
                ivXb.setVisibility(View.INVISIBLE);
                tvReleate.setText(R.string.qianyou_mother_sm);
                /*直系血亲*/
                blood = "STRAIGHT";
                break;
            // Sex stays empty here, so the save stays blocked until the ll_sex sheet sets it; that
            // sheet opens only for brother. Both parent rows start hidden until a half-sibling
            // option shows one of them.
            case "brother":
                saveType = 13;
                tvSex.setText("");
                chooseSex = "MAN";
                sysetmType = 1;
                tvAdd.setText("添加" + currerName + "的兄弟姐妹");
                tvTitle.setText("添加兄弟姐妹");
                tvReleate.setText(R.string.qianyou_tftm);
                llFather.setVisibility(View.GONE);
                llMother.setVisibility(View.GONE);
                break;
            // selectSex is the existing person's sex. A man gets saveType 7 (labelled wife in
            // saveFamily) and concubine false; anyone else gets saveType 17 (labelled current
            // partner).
            case "spou":
                if ("MAN".equals(selectSex)) {//如果是男性 选择的女性
                    tvSex.setText("女");
                    chooseSex = "WOMAN";
                    sysetmType = 2;
                    saveType = 7;
                    tvReleate.setText(getResources().getString(R.string.qianyou_man_qz));
                    concubine = false;
                } else {
                    saveType = 17;
                    tvReleate.setText(getResources().getString(R.string.qianyou_women_xr));
                    tvSex.setText("男");
                    chooseSex = "MAN";
                    sysetmType = 1;
                }
                ivXb.setVisibility(View.INVISIBLE);
                tvTitle.setText("添加配偶");
                tvAdd.setText("添加" + currerName + "的配偶");
                break;
            // Son and daughter share saveType 10 and STRAIGHT blood and differ only in the default
            // sex; the other-parent row is set up later in getAppointSuccess once spouses are
            // known.
            case "son":
                tvSex.setText("男");
                sysetmType = 1;
                chooseSex = "MAN";
                tvTitle.setText("添加儿子");
                tvAdd.setText("添加" + currerName + "的儿子");
                ivXb.setVisibility(View.INVISIBLE);
                tvReleate.setText(R.string.qianyou_son_qs);
                /*直系血亲*/
                blood = "STRAIGHT";
                saveType = 10;
                break;
            case "daughter":
                tvSex.setText("女");
                chooseSex = "WOMAN";
                sysetmType = 2;
                tvTitle.setText("添加女儿");
                tvAdd.setText("添加" + currerName + "的女儿");
                ivXb.setVisibility(View.INVISIBLE);
                tvReleate.setText(R.string.qianyou_son_qs);
                /*直系血亲*/
                blood = "STRAIGHT";
                saveType = 10;
                break;
        }
        //获取关系人物
        mPresent.getAppointReleateList(addReleateId, shipType);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Swipe-back is turned off, and on devices with a navigation bar the content view is
        // adjusted by AndroidWorkaroundUtil.
        setSwipeBackEnable(false);
        // 判断是否存在导航栏
        if (AndroidWorkaroundUtil.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaroundUtil.assistActivity(findViewById(android.R.id.content));
        }
    }


    @OnClick({R.id.ll_job,
            R.id.ll_xjd,
            R.id.iv_back,
            R.id.ll_fmgx, R.id.iv_icon, R.id.ll_adpfather, R.id.ll_adpmother,
            R.id.ll_asial,
            R.id.ll_ch,
            R.id.ll_dead, R.id.ll_death_time, R.id.ll_education,
            R.id.ll_father, R.id.ll_address, R.id.ll_gx,
            R.id.ll_jx, R.id.ll_jw, R.id.ll_more,
            R.id.ll_more_message, R.id.ll_nation,
            R.id.ll_school,
            R.id.ll_mother, R.id.ll_name, R.id.tv_fmgx, R.id.tv_save,
            R.id.ll_phone, R.id.ll_psph, R.id.ll_qr,
            R.id.ll_sex, R.id.ll_th, R.id.ll_xdph,
            R.id.ll_xr, R.id.ll_xy, R.id.ll_zb, R.id.ll_zz, R.id.ll_birthaddress, R.id.iv_zw, R.id.ll_birthday})
    public void onViewClicked(View view) {
        // One handler for every bound row and button. Each case opens a sheet, dialog or child
        // screen, or flips local state. The request codes passed to startActivityForResult here
        // are matched in onActivityResult.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_icon:
                // The camera permission is asked for before the photo sheet opens, even though the
                // sheet also offers the gallery and built-in icons. A grant comes back through
                // onRequestPermissionsResult, which opens the sheet then.
                int checkPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                            REQUEST_PERMISSION);
                } else {
                    showSelectPhotoDialog();
                }
                break;
            case R.id.ll_dead:
                selectDead();
                break;
            case R.id.ll_death_time:
                // deadorBirthday tells the shared date callbacks, dialogTimeListener and the
                // REQUEST_CD result, which date to fill; 1 here means the death date.
                deadorBirthday = 1;
                chooseTimeDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_sex:
                //判断当前添加关系如果是兄弟姐妹就弹出
                if (addType.equals("brother")) {
                    selectSex();
                }
                break;
            case R.id.ll_father:
                // Only shipType 4 and 3 react. With 4 the spouses are offered as father, with 3
                // the half-sibling list; any other shipType makes this row do nothing.
                if (shipType == 4) {
                    selectFatherDialog.show(getSupportFragmentManager(), "");
                } else if (shipType == 3) {
                    sameMotherDialog.show(getSupportFragmentManager(), "");
                }

                break;
            case R.id.ll_mother:
                if (shipType == 4) {
                    selectMotherDilaog.show(getSupportFragmentManager(), "");
                } else if (shipType == 3) {
                    sameFatherDialog.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.ll_adpfather:
                adoptionFathersDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_adpmother:
                adoptionMothersDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_fmgx:
            case R.id.tv_fmgx:
                fmgxDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_gx:
                // addType is mapped to 0 to 5 and then to its sheet. Son and daughter share
                // selectZn, and an unknown addType leaves flag at -1, so no sheet opens.
                int flag = -1;
                switch (addType) {
                    case "father":
                        flag = 0;
                        break;
                    case "mother":
                        flag = 1;
                        break;
                    case "spou":
                        flag = 2;
                        break;
                    case "brother":
                        flag = 3;
                        break;
                    case "son":
                        flag = 4;
                        break;
                    case "daughter":
                        flag = 5;
                        break;
                }
                switch (flag) {
                    case 0:
                        selectFather();
                        break;
                    case 1:
                        selectMother();
                        break;
                    case 2:
                        // A man is offered wife choices and anyone else husband choices, matching
                        // the defaults set in initView.
                        if ("MAN".equals(selectSex)) {
                            selectSpouseWomen();
                        } else {
                            selectSpouseMan();
                        }
                        break;
                    case 3:
                        selectXdjm();
                        break;
                    case 4:
                        selectZn();
                        break;
                    case 5:
                        selectZn();
                        break;
                }
                break;
            case R.id.ll_birthaddress:
                // placeType 2 makes returnAdress fill tvBirthadress rather than tvAdress.
                placeType = 2;
                //出生地
                chooseCityDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_xjd:
                // The same row stands for home or grave depending on isDead: 3 when dead, 1
                // otherwise. returnAdress writes either one into tvAdress.
                placeType = isDead ? 3 : 1;
                chooseCityDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_education:
                // dictType is set before the request, so dialogDirectListener, reached after
                // dictSuccess opens the dialog, knows which detailBean field to fill. Codes 1, 2,
                // 4 and 5 are fetched from the presenter.
                dictType = "1";
                mPresent.getDictList("1");
                break;
            case R.id.ll_nation:
                dictType = "2";
                mPresent.getDictList("2");
                break;
            case R.id.ll_qr:
                nutherQrDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_xr:
                nutherXrDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_zz:
                dictType = "5";
                mPresent.getDictList("5");
                break;
            case R.id.ll_xy:
                dictType = "4";
                mPresent.getDictList("4");
                break;
            case R.id.ll_xdph:
                // Family rank choices come from DateUtil.xdPh() without a server request. The
                // picked id goes into familySort at once, but addParms later overwrites it with
                // the hm value of the shown label.
                dictType = "3";
                custDirctDialog.setData(DateUtil.xdPh());
                custDirctDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_birthday:
                deadorBirthday = 2;
                chooseTimeDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_asial:
                Intent intent = new Intent();
                // Each InputInfoActivity screen gets a title resource and the current text, and
                // returns the edited text as "content" under this request code.
                intent.setClass(this, InputInfoActivity.class);
                intent.putExtra("input_title", R.string.qianyou_asial);
                intent.putExtra("input_content", tvAsilal.getText().toString());
                startActivityForResult(intent, TO_INPUT_ALIS);
                break;
            case R.id.ll_name:
                Intent intent2 = new Intent();
                intent2.setClass(this, InputInfoActivity.class);
                intent2.putExtra("input_title", R.string.xingming);
                intent2.putExtra("input_content", tvName.getText().toString());
                startActivityForResult(intent2, TO_INPUT_NAME);
                break;
            case R.id.ll_phone:
                Intent intent1 = new Intent();
                intent1.setClass(this, InputPhoneActivity.class);
                intent1.putExtra("input_title", R.string.qianyou_phone_hm);
                intent1.putExtra("input_content", tvPhone.getText().toString());
                startActivityForResult(intent1, TO_INPUT_PHONE);
                break;
            case R.id.tv_save:
                // checkSave shows a toast for the first missing required field and fills
                // releateBean only when all four are present. It does not report the outcome, so
                // the same four labels are checked again here to stop the save.
                checkSave();
                if (TextUtils.isEmpty(tvName.getText().toString()) || TextUtils.isEmpty(tvSex.getText().toString())
                        || TextUtils.isEmpty(tvReleate.getText().toString()) || TextUtils.isEmpty(tvDead.getText().toString())) {
                    break;
                }
                // The adoption relation (saveType 2) skips the same-name search and saves at once,
                // but needs at least one adoption father on record and one chosen. Every other
                // type first searches for people with this name and sex, and serachFamilySuccess
                // decides what happens next.
                if (saveType == 2) {
                    if (adoptionFathers.size() > 0) {
                        if (!TextUtils.isEmpty(tvAdpFather.getText())) {
                            saveFamily();
                        } else {
                            ToastUtils.show(R.string.qianyou_cjfather);
                        }
                    } else {
                        ToastUtils.show(R.string.qianyou_jfs);
                    }
                } else {
                    if ((!TextUtils.isEmpty(tvSex.getText().toString())) && (!TextUtils.isEmpty(tvName.getText().toString()))) {
                        // The sex sent is derived from the label text: "男" gives MAN and anything
                        // else gives WOMAN.
                        mPresent.serachReleate(tvName.getText().toString(), "男".equals(tvSex.getText()) ? "MAN" : "WOMAN", 1);
                    }
                }
                break;
            case R.id.ll_jx:
                Intent intent3 = new Intent();
                intent3.setClass(this, InputInfoActivity.class);
                intent3.putExtra("input_title", R.string.qianyou_jx);
                intent3.putExtra("input_content", tvJx.getText().toString());
                startActivityForResult(intent3, TO_INPUT_JX);
                break;
            case R.id.ll_jw:
                Intent intent4 = new Intent();
                intent4.setClass(this, InputInfoActivity.class);
                intent4.putExtra("input_title", R.string.qianyou_jw);
                intent4.putExtra("input_content", tvJw.getText().toString());
                startActivityForResult(intent4, TO_INPUT_JW);
                break;
            case R.id.ll_zb:
                Intent intent5 = new Intent();
                intent5.setClass(this, InputInfoActivity.class);
                intent5.putExtra("input_title", R.string.qianyou_zb);
                intent5.putExtra("input_content", tvZb.getText().toString());
                startActivityForResult(intent5, TO_INPUT_ZB);
                break;
            case R.id.ll_th:
                Intent intent6 = new Intent();
                intent6.setClass(this, InputInfoActivity.class);
                intent6.putExtra("input_title", R.string.qianyou_th);
                intent6.putExtra("input_content", tvTh.getText().toString());
                startActivityForResult(intent6, TO_INPUT_TH);
                break;
            case R.id.ll_psph:
                // CollateralRankActivity gets the current sortList; its result on request 9
                // replaces the list and is copied into releateBean.
                CollateralRankActivity.startActivity(this, sortList, TO_COLLATERAL_RANK);
                break;
            case R.id.ll_school:
                Intent intent7 = new Intent();
                intent7.setClass(this, InputInfoActivity.class);
                intent7.putExtra("input_title", R.string.qianyou_school);
                intent7.putExtra("input_content", tvSchool.getText().toString());
                startActivityForResult(intent7, TO_INPUT_SCHOOL);
                break;
            case R.id.ll_job:
                Intent intent8 = new Intent();
                intent8.setClass(this, InputInfoActivity.class);
                intent8.putExtra("input_title", R.string.qianyou_job);
                intent8.putExtra("input_content", tvJob.getText().toString());
                startActivityForResult(intent8, TO_INPUT_JOB);
                break;
            case R.id.ll_ch:
                Intent intent9 = new Intent();
                intent9.setClass(this, InputInfoActivity.class);
                intent9.putExtra("input_title", R.string.qianyou_ch);
                intent9.putExtra("input_content", tvCh.getText().toString());
                startActivityForResult(intent9, TO_INPUT_DAILYCALL);
                break;
            case R.id.ll_more:
                // The section and the arrow icon are switched from the old flag value, and then
                // the flag is flipped.
                if (isExpadn) {
                    llIncldeMore.setVisibility(View.GONE);
                    ivMore.setBackgroundResource(R.mipmap.qinyou_xiajiantou);
                } else {
                    llIncldeMore.setVisibility(View.VISIBLE);
                    ivMore.setBackgroundResource(R.mipmap.qinyou_shangjiantou);
                }
                isExpadn = !isExpadn;
                break;
            case R.id.ll_more_message:
                Intent intent11 = new Intent();
                intent11.setClass(this, MoreInformationActivity.class);
                // Hands over the current detailBean; the object returned on request 5 replaces it.
                intent11.putExtra("detail", detailBean);
                startActivityForResult(intent11, TO_MORE_INFORMATION);
                break;
        }
    }


    /**
     * Validates name, sex, relation label and dead status in that order and shows a toast only for
     * the first one missing. When all four are present it collects the optional inputs through
     * addParms and then sets the required fields, trimming the name. It returns nothing, so
     * callers that must stop on missing data check the labels themselves.
     */
    public void checkSave() {
        if (TextUtils.isEmpty(tvName.getText().toString())) {
            ToastUtils.show(R.string.input_name);
        } else if (TextUtils.isEmpty(tvSex.getText().toString())) {
            ToastUtils.show(R.string.choose_sex);
        } else if (TextUtils.isEmpty(tvReleate.getText().toString())) {
            ToastUtils.show(R.string.choose_ship);
        } else if (TextUtils.isEmpty(tvDead.getText().toString())) {
            ToastUtils.show(R.string.choose_dead);
        } else {
            addParms();
            releateBean.setName(tvName.getText().toString().trim());
            releateBean.setSex(chooseSex);
            releateBean.setDead(isDead);
            releateBean.setDetail(detailBean);
        }
    }


    /**
     * Copies optional inputs into releateBean and detailBean, each only when its label is
     * non-empty. A label that is empty at save time does not clear a value that an earlier call
     * already set.
     */
    public void addParms() {
        // birthType 1 sends the solar text as birthdayOther and the lunar text as
        // chineseLunarBirthday, guarded only by the solar text. birthType 2 sends the dynasty time
        // text as chineseLunarBirthday together with the dynasty id.
        if (birthType == 1) {//历法选择的公历
            if (!TextUtils.isEmpty(tvBirthdayYangli.getText().toString().trim())) {
                releateBean.setBirthdayOther(tvBirthdayYangli.getText().toString());
                releateBean.setChineseLunarBirthday(tvBirthdayYinli.getText().toString());
            }
        } else {//朝代
            if (!TextUtils.isEmpty(tvBirthdayCdtime.getText().toString())) {

                releateBean.setChineseLunarBirthday(tvBirthdayCdtime.getText().toString());
                releateBean.setDynastyId(birthdayCdId);
            }
        }
        // Same scheme for the death date, keyed by deadType and using deadCdId for the dynasty
        // case.
        if (deadType == 1) {
            if (!TextUtils.isEmpty(tvDeadyangli.getText().toString().trim())) {
                releateBean.setDeathdayOther(tvDeadyangli.getText().toString());
                releateBean.setChineseLunarDeathday(tvDeadyinli.getText().toString());
            }
        } else {
            if (!TextUtils.isEmpty(tvDeadyincd.getText().toString())) {
                releateBean.setChineseLunarDeathday(tvDeadyincd.getText().toString());
                releateBean.setDeathDynastyId(deadCdId);
            }
        }
        if (!TextUtils.isEmpty(tvXdph.getText().toString())) {
            // hm turns the rank label into a number: "老三" gives 3 and "老小" gives 1000. A label
            // that is not a key of hm gives null from the map.
            releateBean.setFamilySort(hm.get(tvXdph.getText().toString()));
        }
        if (!TextUtils.isEmpty(tvPhone.getText().toString())) {
            releateBean.setPhone(tvPhone.getText().toString());
        }
        if (!TextUtils.isEmpty(tvBirthadress.getText().toString())) {
            releateBean.setBirthplaceName(tvBirthadress.getText().toString());
        }
        // The shared address label means grave place for the dead and living place otherwise,
        // decided by isDead at this moment rather than when the address was picked.
        if (isDead) {
            if (!TextUtils.isEmpty(tvAdress.getText().toString())) {
                releateBean.setGraveaplaceName(tvAdress.getText().toString());
            }
        } else {
            if (!TextUtils.isEmpty(tvAdress.getText().toString())) {
                releateBean.setLivingPlace(tvAdress.getText().toString());
            }
        }

        if (!TextUtils.isEmpty(tvCh.getText().toString())){
            releateBean.setNote(tvCh.getText().toString());
        }
        if (!TextUtils.isEmpty(tvAsilal.getText().toString())) {
            releateBean.setNickName(tvAsilal.getText().toString());
        }
        // These go into detailBean, which checkSave attaches to releateBean only after this method
        // returns.
        if (!TextUtils.isEmpty(tvSchool.getText().toString())) {
            detailBean.setGraduateSchool(tvSchool.getText().toString());
        }
        if (!TextUtils.isEmpty(tvJob.getText().toString())) {
            detailBean.setJob(tvJob.getText().toString());
        }
        if (!TextUtils.isEmpty(tvZb.getText().toString())) {
            detailBean.setSeniority(tvZb.getText().toString());
        }
        if (!TextUtils.isEmpty(tvJw.getText().toString())) {
            detailBean.setInfluential(tvJw.getText().toString());
        }
        if (!TextUtils.isEmpty(tvTh.getText().toString())) {
            detailBean.setTanghao(tvTh.getText().toString());
        }
        if (!TextUtils.isEmpty(tvJx.getText().toString())) {
            detailBean.setFamilyTraining(tvJx.getText().toString());
        }
    }

    /**
     * Three-item sheet. The camera entry runs takePhoto with request 100, the gallery entry runs
     * takeImage with request 200, and the third opens SystemIconDialog, whose choice returns
     * through returnSelected. Camera and gallery results both pass through PictureClipActivity
     * before the image is uploaded.
     */
    protected void showSelectPhotoDialog() {
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getResources().getString(R.string.qianyou_xj), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                takePhoto();
                            }
                        })
                .addSheetItem(getResources().getString(R.string.qianyou_xc), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                takeImage();
                            }
                        })
                .addSheetItem(getResources().getString(R.string.qianyou_xt), ActionSheetDialog.SheetItemColor.GREY, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        systemIconDialog = new SystemIconDialog();
                        systemIconDialog.setCallbackListener(AddFamilyActivity.this);
                        systemIconDialog.show(getSupportFragmentManager(), "");
                        // sysetmType, 1 after a male choice and 2 after a female one, is handed to
                        // the icon dialog.
                        systemIconDialog.setType(sysetmType);
                    }
                }).show();
    }

    /**
     * Sets the label, chooseSex and sysetmType together. They must stay in step: the label is
     * validated and used for the search, chooseSex is saved, and sysetmType selects the icon set.
     */
    public void selectSex() {
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getResources().getString(R.string.qianyou_nan), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvSex.setText(getResources().getString(R.string.qianyou_nan));
                                chooseSex = "MAN";
                                sysetmType = 1;
                            }
                        })
                .addSheetItem(getResources().getString(R.string.qianyou_nv), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                tvSex.setText(getResources().getString(R.string.qianyou_nv));
                                chooseSex = "WOMAN";
                                sysetmType = 2;
                            }
                        }).show();
    }

    /**
     * The first item sets isDead false, hides the death-date row and labels the address as home
     * with placeType 1. The second sets isDead true, shows that row and labels the address as
     * death address with placeType 3. Either item fills tvDead, which checkSave requires.
     */
    public void selectDead() {
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getResources().getString(R.string.qianyou_shi), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                llDeathTime.setVisibility(View.GONE);
                                tvXjd.setText(R.string.qianyou_address);
                                tvDead.setText(getResources().getString(R.string.qianyou_shi));
                                placeType = 1;
                                isDead = false;
                            }
                        })
                .addSheetItem(getResources().getString(R.string.qianyou_fou), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                llDeathTime.setVisibility(View.VISIBLE);
                                tvXjd.setText(R.string.qianyou_deathaddress);
                                placeType = 3;
                                tvDead.setText(getResources().getString(R.string.qianyou_fou));
                                isDead = true;
                            }
                        }).show();
    }

    /**
     * Offers birth father (saveType 1, STRAIGHT), adoption (saveType 2, ADOPTION) and nurture
     * father (saveType 3, NURTURE). Each option hides the rows that belong to the other options,
     * so only the partner fields of the current choice stay visible.
     */
    public void selectFather() {
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getResources().getString(R.string.qianyou_father_sm), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveType = 1;
                                tvReleate.setText(getResources().getString(R.string.qianyou_father_sm));
                                /*直系血亲*/
                                blood = "STRAIGHT";
                                llXqr.setVisibility(View.GONE);
                                llAdpfather.setVisibility(View.GONE);
                                llAdpmother.setVisibility(View.GONE);
                                // With a known mother, she becomes spouseId and the fmgx row asks
                                // whether she is current or former; without one the row is hidden.
                                if (mothers.size() > 0) {
                                    spouseId = mothers.get(0).getNxId();
                                    llFmgx.setVisibility(View.VISIBLE);
                                    tvRelationship.setText(getResources().getString(R.string.qianyou_fmgx));
                                    tvFmgx.setText(getResources().getString(R.string.qianyou_xr, mothers.get(0).getName()));
                                } else {
                                    llFmgx.setVisibility(View.GONE);
                                }
                            }
                        })
                .addSheetItem(getResources().getString(R.string.qianyou_gjgx), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Adoption needs an adoption father on record. Without one a toast
                                // is shown and saveType and the labels keep their previous values.
                                if (adoptionFathers.size() == 0) {
                                    ToastUtils.show(getResources().getString(R.string.qingyou_adfather));
                                } else {
                                    tvRelationship.setText(getResources().getString(R.string.qianyou_gjgx));
                                    if (adoptionFathers.size() > 0) {
                                        llAdpfather.setVisibility(View.VISIBLE);
                                        tvAdpFather.setText(adoptionFathers.get(0).getName());
                                        // The first adoption father is preselected, his name is
                                        // copied into the name field, and his spouses are
                                        // requested to fill the adoptive mother row.
                                        tvName.setText(adoptionFathers.get(0).getName());
                                        adpFatherId = adoptionFathers.get(0).getNxId();
                                        mPresent.getAppointSpousList(adpFatherId, 4);
                                        adoptionFathersDialog.setData(adoptionFathers, 1);
                                    } else {
                                        adpFatherId = null;
                                        tvAdpFather.setText("");
                                        llAdpfather.setVisibility(View.GONE);
                                        llAdpmother.setVisibility(View.GONE);
                                    }
                                    llXqr.setVisibility(View.GONE);
                                    saveType = 2;
                                    tvReleate.setText(getResources().getString(R.string.qianyou_father_gj));
                                    blood = "ADOPTION";
                                    llFmgx.setVisibility(View.GONE);
                                }
                            }
                        })
                .addSheetItem(getResources().getString(R.string.qianyou_father_ym), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveType = 3;
                                tvReleate.setText(getResources().getString(R.string.qianyou_father_ym));
                                blood = "NURTURE";
                                llFmgx.setVisibility(View.GONE);
                                llAdpmother.setVisibility(View.GONE);
                                llAdpfather.setVisibility(View.GONE);
                                // Nurture mothers are loaded into both the current and the former
                                // picker; the xqr row is shown only when there is at least one.
                                if (nurtureMothers.size() > 0) {
                                    nutherXrDialog.setData(nurtureMothers, 2);
                                    nutherQrDialog.setData(nurtureMothers, 2);
                                    tvRelationship.setText(getResources().getString(R.string.qianyou_ym));
                                    tvFmgx.setText(getResources().getString(R.string.qianyou_xr, nurtureMothers.get(0).getName()));
                                    llXqr.setVisibility(View.VISIBLE);
                                } else {
                                    llXqr.setVisibility(View.GONE);
                                }

                            }
                        }).show();
    }

    /**
     * Birth mother (saveType 4, STRAIGHT) or nurture mother (saveType 6, NURTURE). The birth
     * option uses the first father as spouseId and shows the fmgx row; the nurture option loads
     * nurtureFathers into both partner pickers.
     */
    public void selectMother() {
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getResources().getString(R.string.qianyou_mother_sm), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveType = 4;
                                tvReleate.setText(getResources().getString(R.string.qianyou_mother_sm));
                    /*直系血亲*/
                                blood = "STRAIGHT";
                                llXqr.setVisibility(View.GONE);
                                if (fathers.size() > 0) {
                                    spouseId = fathers.get(0).getNxId();
                                    llFmgx.setVisibility(View.VISIBLE);
                                    tvRelationship.setText(getResources().getString(R.string.qianyou_fmgx));
                                    tvFmgx.setText(getResources().getString(R.string.qianyou_xr, fathers.get(0).getName()));
                                } else {
                                    llFmgx.setVisibility(View.GONE);
                                }
                            }
                        })
                .addSheetItem(getResources().getString(R.string.qianyou_mother_ym), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveType = 6;
                                tvReleate.setText(getResources().getString(R.string.qianyou_mother_ym));
                                blood = "NURTURE";
                                llFmgx.setVisibility(View.GONE);
                                if (nurtureFathers.size() > 0) {
                                    nutherXrDialog.setData(nurtureFathers, 2);
                                    nutherQrDialog.setData(nurtureFathers, 2);
                                    llXqr.setVisibility(View.VISIBLE);
                                    tvRelationship.setText(getResources().getString(R.string.qianyou_yf));
                                    tvFmgx.setText(getResources().getString(R.string.qianyou_xr, nurtureFathers.get(0).getName()));
                                } else {
                                    llXqr.setVisibility(View.GONE);
                                }
                            }
                        }).show();
    }

    /**
     * Husband choices: current partner (saveType 17) or former partner (saveType 18). saveFamily
     * sends predecessor true only for 18.
     */
    public void selectSpouseMan() {
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getResources().getString(R.string.qianyou_women_xr), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveType = 17;
                                tvReleate.setText(getResources().getString(R.string.qianyou_women_xr));

                            }
                        })
                .addSheetItem(getResources().getString(R.string.qianyou_women_qr), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveType = 18;
                                tvReleate.setText(getResources().getString(R.string.qianyou_women_qr));
                            }
                        }).show();
    }

    /**
     * Wife choices for a man, giving saveTypes 7, 9 and 8. Only the last sets concubine true, and
     * 9 is the one that saveFamily sends with predecessor true.
     */
    public void selectSpouseWomen() {
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getResources().getString(R.string.qianyou_man_qz), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveType = 7;
                                tvReleate.setText(getResources().getString(R.string.qianyou_man_qz));
                                concubine = false;
                            }
                        })
                .addSheetItem(getResources().getString(R.string.qianyou_man_qr), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveType = 9;
                                tvReleate.setText(getResources().getString(R.string.qianyou_man_qr));
                                concubine = false;
                            }
                        })
                .addSheetItem(getResources().getString(R.string.qianyou_man_qs), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveType = 8;
                                tvReleate.setText(getResources().getString(R.string.qianyou_man_qs));
                                concubine = true;
                            }
                        }).show();
    }

    /**
     * Sibling choices set relationship to Brother, Brother1 or Brother2 and saveType to 13, 14 or
     * 15. The full-sibling option hides both parent rows; each half-sibling option shows its one
     * differing parent row only when there is a candidate list.
     */
    public void selectXdjm() {
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getResources().getString(R.string.qianyou_tftm), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                relationship = "Brother";
                                saveType = 13;
                                tvReleate.setText(getResources().getString(R.string.qianyou_tftm));
                                llFather.setVisibility(View.GONE);
                                llMother.setVisibility(View.GONE);
                            }
                        })
                .addSheetItem(getResources().getString(R.string.qianyou_tfym), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                relationship = "Brother1";
                                saveType = 14;
                                tvReleate.setText(getResources().getString(R.string.qianyou_tfym));
                                // Same father, different mother: the mother row is filled from
                                // sameFathers. ll_mother opens sameFatherDialog only while
                                // shipType is 3.
                                if (sameFathers.size() > 0) {
                                    llMother.setVisibility(View.VISIBLE);
                                    sameFatherDialog.setData(sameFathers, 1);
                                    tv_write_mother.setText(getResources().getString(R.string.qianyou_mother));
                                } else {
                                    llMother.setVisibility(View.GONE);
                                }
                            }
                        })
                .addSheetItem(getResources().getString(R.string.qianyou_tmyf), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                relationship = "Brother2";
                                saveType = 15;
                                tvReleate.setText(getResources().getString(R.string.qianyou_tmyf));
                                // Same mother, different father: the father row is filled from
                                // sameMothers. ll_father opens sameMotherDialog only while
                                // shipType is 3.
                                if (sameMothers.size() > 0) {
                                    sameMotherDialog.setData(sameMothers, 1);
                                    llFather.setVisibility(View.VISIBLE);
                                    tv_write_father.setText(getResources().getString(R.string.qianyou_father));
                                } else {
                                    llFather.setVisibility(View.GONE);
                                }
                            }
                        }).show();
    }

    /**
     * Birth child (saveType 10, STRAIGHT) or nurture child (saveType 12, NURTURE). In both,
     * selectSex picks the other-parent row: a MAN parent gets the mother row over spouses and
     * anyone else the father row. With no spouses the nurture option hides both rows, while the
     * birth option leaves the rows as they are.
     */
    public void selectZn() {
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getResources().getString(R.string.qianyou_son_qs), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                blood = "STRAIGHT";
                                saveType = 10;
                                tvReleate.setText(getResources().getString(R.string.qianyou_son_qs));
                                if (spouses.size() > 0) {
                                    if ("MAN".equals(selectSex)) {
                                        if (spouses.size() > 0) {
                                            llMother.setVisibility(View.VISIBLE);
                                            llFather.setVisibility(View.GONE);
                                            tv_write_mother.setText(getResources().getString(R.string.qianyou_mother));
                                            selectMotherDilaog.setData(spouses, 1);
                                        } else {
                                            llMother.setVisibility(View.GONE);
                                            llFather.setVisibility(View.GONE);
                                        }
                                    } else {
                                        if (spouses.size() > 0) {
                                            llMother.setVisibility(View.GONE);
                                            llFather.setVisibility(View.VISIBLE);
                                            tv_write_father.setText(getResources().getString(R.string.qianyou_father));
                                            selectFatherDialog.setData(spouses, 1);
                                        } else {
                                            llMother.setVisibility(View.GONE);
                                            llFather.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        })
                .addSheetItem(getResources().getString(R.string.qianyou_son_ly), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                saveType = 12;
                                tvReleate.setText(getResources().getString(R.string.qianyou_son_ly));
                                blood = "NURTURE";
                                if ("MAN".equals(selectSex)) {
                                    if (spouses.size() > 0) {
                                        llMother.setVisibility(View.VISIBLE);
                                        llFather.setVisibility(View.GONE);
                                        tv_write_mother.setText(getResources().getString(R.string.qianyou_ym));
                                        selectMotherDilaog.setData(spouses, 1);
                                    } else {
                                        llMother.setVisibility(View.GONE);
                                        llFather.setVisibility(View.GONE);
                                    }
                                } else {
                                    if (spouses.size() > 0) {
                                        llMother.setVisibility(View.GONE);
                                        llFather.setVisibility(View.VISIBLE);
                                        tv_write_father.setText(getResources().getString(R.string.qianyou_yf));
                                        selectFatherDialog.setData(spouses, 1);
                                    } else {
                                        llMother.setVisibility(View.GONE);
                                        llFather.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }).show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE:
                    if (fileUri != null) {
                        // The camera wrote into fileUri, so its path goes to the clip screen,
                        // whose result comes back as REQUESTCODE_CLIP.
                        PictureClipActivity.startActivity(this, fileUri.getPath(), REQUESTCODE_CLIP);
                    }
                    break;
                case IMAGE_STORE:
                    if (data != null) {
                        // The gallery returns a content Uri; FileUtil.getFilePath turns it into a
                        // file path for the clip screen.
                        PictureClipActivity.startActivity(this, FileUtil.getFilePath(this, data.getData()), REQUESTCODE_CLIP);
                    }
                    break;
                case 1:
                    String content = data.getStringExtra("content");
                    tvName.setText(content);
                    break;
                case 3:
                    String content1 = data.getStringExtra("content");
                    tvPhone.setText(content1);
                    break;
                case 2:
                    String content3 = data.getStringExtra("content");
                    tvCh.setText(content3);
                    break;
                case 17:
                    String content5 = data.getStringExtra("content");
                    tvAdress.setText(content5);
                    break;
                case 16:
                    String content6 = data.getStringExtra("content");
                    tvBirthadress.setText(content6);
                    break;
                case 8:
                    String content7 = data.getStringExtra("content");
                    tvAsilal.setText(content7);
                    break;
                case 9:
                    // Unchecked cast of the serialized list from CollateralRankActivity. It is
                    // written into releateBean at once and is also what ll_psph passes next time.
                    sortList = (List<SortListBean>) data.getSerializableExtra("list");
                    releateBean.setSortList(sortList);
                    break;
                case 10:
                    String content8 = data.getStringExtra("content");
                    tvSchool.setText(content8);
                    break;
                case 11:
                    String content9 = data.getStringExtra("content");
                    tvJob.setText(content9);
                    break;
                case 12:
                    String content10 = data.getStringExtra("content");
                    tvZb.setText(content10);
                    break;
                case 13:
                    String content11 = data.getStringExtra("content");
                    tvJw.setText(content11);
                    break;
                case 14:
                    String content12 = data.getStringExtra("content");
                    tvTh.setText(content12);
                    break;
                case 15:
                    String content13 = data.getStringExtra("content");
                    tvJx.setText(content13);
                    break;
                case 5:
                    // Replaces the whole detailBean, so the returned object has to carry any
                    // values set earlier, such as education or nation, for them to be kept.
                    detailBean = (DetailBean) data.getSerializableExtra("detailBean");
                    break;
                case REQUEST_CD:
                    // Dynasty mode: the time dialog is dismissed because the date came from
                    // ChooseDynastyActivity, and deadorBirthday, set when the dialog was opened,
                    // chooses the death or the birth fields. Setting the type to 2 makes addParms
                    // send the dynasty id and time text.
                    chooseTimeDialog.dismiss();
                    if (deadorBirthday == 1) {
                        deadCdId = data.getStringExtra("dybastyId");
                        deadType = 2;
                        llDeadYyl.setVisibility(View.GONE);
                        llDeadCd.setVisibility(View.VISIBLE);
                        tvDeadyangcd.setText(data.getStringExtra("dynasty"));
                        tvDeadyincd.setText(data.getStringExtra("time"));
                    } else {
                        birthdayCdId = data.getStringExtra("dybastyId");
                        birthType = 2;
                        llBirtheryyl.setVisibility(View.GONE);
                        llBirthCd.setVisibility(View.VISIBLE);
                        tvBirthdayCd.setText(data.getStringExtra("dynasty"));
                        tvBirthdayCdtime.setText(data.getStringExtra("time"));
                    }
                    break;
                case 251:
                    // Return from SimilarFamilyActivity with RESULT_OK: the form is collected
                    // again and saved with the current saveType, without the label guard used on
                    // tv_save.
                    checkSave();
                    saveFamily();
                    break;
                case REQUESTCODE_CLIP:
                    if (data != null) {
                        // 拿到剪切数据
                        String filePath = data.getStringExtra("filePath");
                        // A non-empty clipped path is shown at 80 by 80 at once and uploaded as
                        // image.png; uploadFileSuccess later puts the returned URL into
                        // releateBean.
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

    public void takePhoto() {
        //用于保存调用相机拍照后所生成的文件
        Intent intent_photo = new Intent("android.media.action.IMAGE_CAPTURE");
        if (intent_photo.resolveActivity(getPackageManager()) != null) {
            File tempFile = FileUtil.getTempFile(FileUtil.FileType.IMG);
            // 跳转到调用系统相机
            if (tempFile != null) {
                fileUri = Uri.fromFile(tempFile);
            }
            intent_photo.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(intent_photo, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public void takeImage() {
        // Opens a picker over external images; the chosen item comes back under IMAGE_STORE.
        Intent albumIntent = new Intent(Intent.ACTION_PICK, null);
        //相册路径
        albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(albumIntent, IMAGE_STORE);
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    public void addReleateError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void addReleateSuccess(int userType) {
        EventBus.getDefault().post(new EventCenter<>(23, ""));
        Intent intent = getIntent();
        intent.putExtra("id", addReleateId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void dictError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void dictSuccess(List<DictBean> dictBeanList) {
        if (dictBeanList != null) {
            custDirctDialog.setData(dictBeanList);
            custDirctDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void getAppointError(String errMsg, int code) {

        ToastUtils.show(errMsg);
    }

    @Override
    public void getAppointSuccess(ReleatesDataEneity data) {
        if (data != null) {
            if (data.getAdoptionFathers() != null) {
                adoptionFathers.addAll(data.getAdoptionFathers());
            }
            if (data.getAdoptionMothers() != null) {
                adoptionMothers.addAll(data.getAdoptionMothers());
            }
            if (data.getChilds() != null) {
                childs.addAll(data.getChilds());
            }
            if (data.getFathers() != null) {
                fathers.addAll(data.getFathers());
            }
            if (data.getMothers() != null) {
                mothers.addAll(data.getMothers());
            }
            if (data.getNurtureFathers() != null) {
                nurtureFathers.addAll(data.getNurtureFathers());
                // nurtureFathers go into both partner pickers here; the nurture-father option of
                // selectFather later loads nurtureMothers into them instead.
                nutherXrDialog.setData(nurtureFathers, 2);
                nutherQrDialog.setData(nurtureFathers, 2);
            }
            if (data.getNurtureMothers() != null) {
                nurtureMothers.addAll(data.getNurtureMothers());
            }
            if (data.getSpouses() != null && data.getSpouses().size() > 0) {
                if (data.getSpouses().size() == 1) {
                    for (ReleatesListBean releatesListBean : data.getSpouses()) {
                        releatesListBean.setSelect(true);
                        spouses.add(releatesListBean);
                    }
                } else {
                    for (ReleatesListBean releatesListBean : data.getSpouses()) {
                        releatesListBean.setSelect(false);
                        spouses.add(releatesListBean);
                    }
                }
                ReleatesListBean releatesBean = new ReleatesListBean("暂不选", 1);
                releatesBean.setSelect(false);
                spouses.add(releatesBean);
            }
            if (data.getPredecessors() != null) {
                predecessors.addAll(data.getPredecessors());
            }
            if (data.getSameFathers() != null) {
                sameFathers.addAll(data.getSameFathers());
            }
            if (data.getSameMothers() != null) {
                sameMothers.addAll(data.getSameMothers());
            }
        }
        // addType must be non-null here, as in initView. The spou and brother types need no
        // presets.
        switch (addType) {
            case "father":
                if (mothers.size() > 0) {
                    spouseId = mothers.get(0).getNxId();
                    llFmgx.setVisibility(View.VISIBLE);
                    tvRelationship.setText(getResources().getString(R.string.qianyou_fmgx));
                    tvFmgx.setText(getResources().getString(R.string.qianyou_xr, mothers.get(0).getName()));
                } else {
                    llFmgx.setVisibility(View.GONE);
                }
                break;
            case "mother":
                if (fathers.size() > 0) {
                    spouseId = fathers.get(0).getNxId();
                    llFmgx.setVisibility(View.VISIBLE);
                    tvRelationship.setText(getResources().getString(R.string.qianyou_fmgx));
                    tvFmgx.setText(getResources().getString(R.string.qianyou_xr, fathers.get(0).getName()));
                } else {
                    llFmgx.setVisibility(View.GONE);
                }
                break;
            case "spou":
                break;
            case "brother":
                break;
            case "son":
                if (spouses.size() > 0) {
                    if ("MAN".equals(selectSex)) {
                        llMother.setVisibility(View.VISIBLE);
                        llFather.setVisibility(View.GONE);
                        tv_write_mother.setText(getResources().getString(R.string.qianyou_mother));
                        selectMotherDilaog.setData(spouses, 1);
                        // Size 2 means one real spouse plus the placeholder, so that spouse is
                        // filled in as the mother; with several spouses the user has to pick one.
                        if (spouses.size() == 2) {
                            tvMother.setText(spouses.get(0).getName());
                            motherId = spouses.get(0).getNxId();
                        }
                    } else {
                        // Same rule on the father side: exactly one real spouse is filled in as
                        // the father.
                        if (spouses.size() == 2) {
                            tvFather.setText(spouses.get(0).getName());
                            fatherId = spouses.get(0).getNxId();
                        }
                        llMother.setVisibility(View.GONE);
                        llFather.setVisibility(View.VISIBLE);
                        tv_write_father.setText(getResources().getString(R.string.qianyou_father));
                        selectFatherDialog.setData(spouses, 1);
                    }
                }
                break;
            case "daughter":
                // Daughter uses the same presets as son, with the other parent chosen by selectSex
                // and one real spouse prefilled.
                if (spouses.size() > 0) {
                    if ("MAN".equals(selectSex)) {
                        llMother.setVisibility(View.VISIBLE);
                        llFather.setVisibility(View.GONE);
                        tv_write_mother.setText(getResources().getString(R.string.qianyou_mother));
                        selectMotherDilaog.setData(spouses, 1);
                        if (spouses.size() == 2) {
                            tvMother.setText(spouses.get(0).getName());
                            motherId = spouses.get(0).getNxId();
                        }
                    } else {
                        llMother.setVisibility(View.GONE);
                        llFather.setVisibility(View.VISIBLE);
                        tv_write_father.setText(getResources().getString(R.string.qianyou_father));
                        if (spouses.size() == 2) {
                            tvFather.setText(spouses.get(0).getName());
                            fatherId = spouses.get(0).getNxId();
                        }
                        selectFatherDialog.setData(spouses, 1);
                    }
                }
                break;
        }

    }


    @Override
    public void serachFamilySuccess(List<SerarchFamilyBean> data) {
        if (data.size() > 0) {
            Intent intent = new Intent();
            intent.setClass(this, SimilarFamilyActivity.class);
            intent.putExtra("selectSex", chooseSex);
            intent.putExtra("similar_name", tvName.getText().toString());
            intent.putExtra("blood", blood);
            intent.putExtra("concubine", concubine);
            intent.putExtra("fatherId", fatherId);
            intent.putExtra("motherId", motherId);
            intent.putExtra("predecessor", predecessor);
            intent.putExtra("relationship", relationship);
            intent.putExtra("addReleateId", addReleateId);
            intent.putExtra("spouseId", spouseId);
            intent.putExtra("savetype", saveType);
            intent.putExtra("type", 1);
            startActivityForResult(intent, ADD_FAMILY);
        } else {
            saveFamily();
        }
    }

    //保存人物关系
    public void saveFamily() {
        // Each case chooses which ids travel with releateBean. The positions are fixed: blood,
        // concubine, father-side id, mother-side id, predecessor, relationship, addReleateId,
        // spouse id, now, old, body. No code here assigns saveType 11, so that case is reached
        // only through the "savetype" extra.
        switch (saveType) {
            case 1://父亲
                mPresent.addReleate(blood, null, null, null, predecessor, relationship, addReleateId, spouseId, null, null, releateBean);
                break;
            case 2://过继
                mPresent.addReleate(blood, null, adpFatherId, null, null, relationship, addReleateId, adpSpousId, null, null, releateBean);
                break;
            case 3://养父
                mPresent.addReleate(blood, null, null, null, null, relationship, addReleateId, null, now, old, releateBean);
                break;
            case 4://母亲
                mPresent.addReleate(blood, null, null, null, predecessor, relationship, addReleateId, spouseId, null, null, releateBean);
                break;
            case 6://养母
                mPresent.addReleate(blood, null, null, null, null, relationship, addReleateId, null, now, old, releateBean);
                break;
            case 7://妻子
                mPresent.addReleate(null, concubine, null, null, null, relationship, addReleateId, null, null, null, releateBean);
                break;
            case 8://妾
                mPresent.addReleate(null, concubine, null, null, null, relationship, addReleateId, null, null, null, releateBean);
                break;
            case 9://前妻
                mPresent.addReleate(null, concubine, null, null, true, relationship, addReleateId, null, null, null, releateBean);
                break;
            case 10://子女
                if ("MAN".equals(selectSex)) {
                    // With spouses on record the other parent has to be picked first. Picking the
                    // placeholder counts, because it still fills tvMother, and in that case
                    // motherId stays null. With no spouses the child is saved with motherId as it
                    // stands.
                    if (TextUtils.isEmpty(tvMother.getText().toString()) && spouses.size() > 0) {
                        ToastUtils.show(getResources().getString(R.string.qianyou_qxzmq));
                    } else {
                        mPresent.addReleate(blood, null, null, motherId, null, relationship, addReleateId, null, null, null, releateBean);
                    }
                } else {
                    if (TextUtils.isEmpty(tvFather.getText().toString()) && spouses.size() > 0) {
                        ToastUtils.show(getResources().getString(R.string.qianyou_qxzfq));
                    } else {
                        mPresent.addReleate(blood, null, fatherId, null, null, relationship, addReleateId, null, null, null, releateBean);
                    }
                }
                break;
            case 11:
                if ("MAN".equals(selectSex)) {
                    mPresent.addReleate(blood, null, null, motherId, null, relationship, addReleateId, null, null, null, releateBean);
                } else {
                    mPresent.addReleate(blood, null, fatherId, null, null, relationship, addReleateId, null, null, null, releateBean);
                }
                break;
            case 12://养儿
                if ("MAN".equals(selectSex)) {
                    // Same check for a nurture child, with its own toast text for a missing mother
                    // or father.
                    if (TextUtils.isEmpty(tvMother.getText().toString()) && spouses.size() > 0) {
                        ToastUtils.show(getResources().getString(R.string.qianyou_qxzym));
                    } else {
                        mPresent.addReleate(blood, null, null, motherId, null, relationship, addReleateId, null, null, null, releateBean);
                    }
                } else {
                    if (TextUtils.isEmpty(tvFather.getText().toString()) && spouses.size() > 0) {
                        ToastUtils.show(getResources().getString(R.string.qianyou_qxzyf));
                    } else {
                        mPresent.addReleate(blood, null, fatherId, null, null, relationship, addReleateId, null, null, null, releateBean);
                    }
                }
                break;
            case 13://兄弟姐妹
                // Full siblings send only relationship and the person; 14 adds the chosen mother
                // and 15 the chosen father from the half-sibling dialogs.
                mPresent.addReleate(null, null, null, null, null, relationship, addReleateId, null, null, null, releateBean);
                break;
            case 14://同父异母
                mPresent.addReleate(null, null, null, motherId, null, relationship, addReleateId, null, null, null, releateBean);
                break;
            case 15://同母异父
                mPresent.addReleate(null, null, fatherId, null, null, relationship, addReleateId, null, null, null, releateBean);
                break;
            case 17://现任
                mPresent.addReleate(null, null, null, null, null, relationship, addReleateId, null, null, null, releateBean);
                break;
            case 18://前任
                mPresent.addReleate(null, null, null, null, true, relationship, addReleateId, null, null, null, releateBean);
                break;
        }
    }

    @Override
    public void serachFamilyError(String errMsg, int code) {
        ToastUtils.show(getResources().getString(R.string.qinyou_yc));
    }

    @Override
    public void uploadFileError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {
        if (data != null && data.size() > 0) {
            UploadFileBean uploadFileBean = data.get(0);
            if (uploadFileBean != null) {
                releateBean.setAvatarUri(uploadFileBean.getUrl());
            }
        }
    }

    @Override
    public void bsBonusError(String errMsg, int code) {

    }

    @Override
    public void bsBonusSuccess(BonusDataBean data) {
        if (data != null) {
            Intent intent = new Intent();
            intent.putExtra("bonusdata", data);
            intent.putExtra("releateId", releateId);
            intent.setClass(this, GainMoneyActivity.class);
            startActivity(intent);
        }
    }


    @Override
    public void getAppointSpousError(String errMsg, int code) {
        ToastUtils.show(errMsg);
        llAdpmother.setVisibility(View.GONE);
        adpSpousId = null;
        tvAdpMother.setText("");
    }

    @Override
    public void getAppointSpousSuccess(ReleatesDataEneity data) {
        spousesadoption.clear();
        if (data != null) {
            if (data.getSpouses().size() > 0) {
                tvAdpMother.setText(data.getSpouses().get(0).getName());
                adpSpousId = data.getSpouses().get(0).getNxId();
                adoptionMothersDialog.setData(data.getSpouses(), 1);
                spousesadoption.addAll(data.getSpouses());
                llAdpmother.setVisibility(View.VISIBLE);
            } else {
                llAdpmother.setVisibility(View.GONE);
                adpSpousId = null;
                tvAdpMother.setText("");
            }
        } else {
            llAdpmother.setVisibility(View.GONE);
            adpSpousId = null;
            tvAdpMother.setText("");
        }
    }


    @Override
    public void setPresenter(AddFamilyContract.Present presenter) {

    }

    /**
     * Only request 500 with the first permission granted opens the photo sheet. A denial or any
     * other request code shows the toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showSelectPhotoDialog();
        } else {
            Toast.makeText(this, "拒绝权限，将无法使用程序。", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void returnSelected(String type) {
        releateBean.setAvatarUri(type);
        ivIcon.setImageResource(getResources().getIdentifier(type, "mipmap", getPackageName()));
    }


    @Override
    public void returnAdress(String adress) {
        switch (placeType) {
            case 1:
                //家乡 家里
                tvAdress.setText(adress);
                break;
            case 2:
                tvBirthadress.setText(adress);
                break;
            case 3:
                //坟墓
                tvAdress.setText(adress);
                break;
        }
    }

    /**
     * A solar/lunar pick switches the target back to picker mode and shows both strings: deadType
     * or birthType returns to 1.
     */
    @Override
    public void dialogTimeListener(String Solarcalendar, String Lunarcalendar) {
        switch (deadorBirthday) {
            case 1:
                deadType = 1;
                llDeadYyl.setVisibility(View.VISIBLE);
                llDeadCd.setVisibility(View.GONE);
                tvDeadyangli.setText(Solarcalendar);
                tvDeadyinli.setText(Lunarcalendar);
                break;
            case 2:
                birthType = 1;
                llBirtheryyl.setVisibility(View.VISIBLE);
                llBirthCd.setVisibility(View.GONE);
                tvBirthdayYangli.setText(Solarcalendar);
                tvBirthdayYinli.setText(Lunarcalendar);
                break;
        }
    }

    @Override
    public void chooseCd() {
        Intent intent = new Intent();
        intent.setClass(this, ChooseDynastyActivity.class);
        startActivityForResult(intent, REQUEST_CD);
    }

    /**
     * Maps a rank label to its familySort number; initFamilySort fills it from initVariables and
     * addParms reads it.
     */
    Map<String, Integer> hm = new HashMap<>();

    /**
     * The ranks 老大 to 老二十 map to 1 to 20 and 老小 maps to 1000, the largest value here. addParms
     * looks up the shown rank label in this map, so a label that is missing from these keys gives
     * null.
     */
    public void initFamilySort() {
        hm.put("老大", 1);
        hm.put("老二", 2);
        hm.put("老三", 3);
        hm.put("老四", 4);
        hm.put("老五", 5);
        hm.put("老六", 6);
        hm.put("老七", 7);
        hm.put("老八", 8);
        hm.put("老九", 9);
        hm.put("老十", 10);
        hm.put("老十一", 11);
        hm.put("老十二", 12);
        hm.put("老十三", 13);
        hm.put("老十四", 14);
        hm.put("老十五", 15);
        hm.put("老十六", 16);
        hm.put("老十七", 17);
        hm.put("老十八", 18);
        hm.put("老十九", 19);
        hm.put("老二十", 20);

        hm.put("老小", 1000);
    }

    @Override
    public void dialogDirectListener(String value, int id) {
        switch (dictType) {
            case "1":
                detailBean.setEducationId(id);
                tvEducation.setText(value);
                break;
            case "2":
                detailBean.setNationId(id);
                tvNation.setText(value);
                break;
            case "3":
                releateBean.setFamilySort(id);
                tvXdph.setText(value);
                break;
            case "4":
                detailBean.setFaithId(id);
                tvXy.setText(value);
                break;
            case "5":
                detailBean.setPoliticsId(id);
                tvZz.setText(value);
                break;
        }
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        if (eventCenter.getEventCode() == 25) {
            checkSave();
            saveFamily();
        }
    }

}
