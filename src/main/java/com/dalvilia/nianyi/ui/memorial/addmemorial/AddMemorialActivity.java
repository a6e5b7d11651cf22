/*
 * Collects the details of one or two deceased people for a new memorial, then builds an
 * AddMemorialReq and hands it to the presenter for submission. Each form row opens a dialog or a
 * child activity. Before it does, the row records in a type field (headType, timeType, placeType,
 * dictType) which person and which field the coming result belongs to. The matching callback reads
 * that field to put the value into the right view, so each type field must be set before its
 * dialog or activity is shown. Entering a name starts a look-alike search; a hit offers a dialog
 * to bind an existing person, whose data then fills that person's rows. On commit, mMemorialType
 * chooses the single or double path, which checks the required rows and then assembles the
 * relative, base, music and style entities.
 */
package com.dalvilia.nianyi.ui.memorial.addmemorial;

import android.Manifest;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.ChooseCityDialog;
import com.dalvilia.nianyi.dialog.ChooseTimeDialog;
import com.dalvilia.nianyi.dialog.CustDirctDialog;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.dialog.SystemIconDialog;
import com.dalvilia.nianyi.ui.index.activity.ChooseDynastyActivity;
import com.dalvilia.nianyi.ui.index.activity.PictureClipActivity;
import com.dalvilia.nianyi.ui.index.entity.DictBean;
import com.dalvilia.nianyi.ui.index.input.InputInfoActivity;
import com.dalvilia.nianyi.ui.memorial.choosemusic.ChooseMusicActivity;
import com.dalvilia.nianyi.ui.memorial.fragment.MemorialTypeBean;
import com.dalvilia.nianyi.ui.memorial.looklikeperson.LikePersonBean;
import com.dalvilia.nianyi.ui.memorial.looklikeperson.LookLikePersonActivity;
import com.dalvilia.nianyi.ui.memorial.memorialstyle.MemorialStyleActivity;
import com.dalvilia.nianyi.ui.memorial.memorialstyle.StyleBean;
import com.dalvilia.nianyi.ui.memorial.memorialstyledetail.ExamineActivity;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.FileUtil;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.ActionSheetDialog;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * des：添加纪念馆页
 */
public class AddMemorialActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, SystemIconDialog.CallBackListener, AddMemorialContract.View, ChooseTimeDialog.ChooseTimeListener, ChooseCityDialog.CallBackListener, CustDirctDialog.CustomDirectDialogListener {

    // 姓名请求码 单人纪念馆
    public static final int IN_NAME_SINGLE = 1;
    // 姓名请求码 双人纪念馆1号
    public static final int IN_NAME_DOUBLE_ONE = 2;
    // 姓名请求码 双人纪念馆2号
    public static final int IN_NAME_DOUBLE_TWO = 3;
    // 搜索姓名请求码 单人纪念馆
    public static final int BIND_NAME_SINGLE = 51;
    // 搜索姓名请求码 双人纪念馆1号
    public static final int BIND_NAME_DOUBLE_ONE = 52;
    // 搜索姓名请求码 双人纪念馆2号
    public static final int BIND_NAME_DOUBLE_TWO = 53;
    //添加音乐请求码
    public static final int CHOOSE_MUSIC = 4;
    //选择背景图请求码
    public static final int CHOOSE_STYLE = 5;
    //添加朝代请求码
    public static final int REQUEST_CD = 11;

    /**
     * Request codes for the photo flow. They are all distinct from the public request codes above,
     * so onActivityResult can switch on every code without overlap. Camera and album results are
     * both forwarded to the clip screen under REQUESTCODE_CLIP, and only the clip result starts an
     * upload.
     */
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 1001;
    private static final int IMAGE_STORE = 1002;
    private static final int REQUESTCODE_CLIP = 1003;
    // 相机、相册权限
    private static final int REQUEST_PERMISSION = 1004;

    /**
     * ButterKnife fills these from R.layout.activity_add_memorial. loadData and the click handlers
     * use them directly, so binding must already have happened before loadData runs.
     */
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.radioButtonLeft)
    RadioButton radioButtonLeft;
    @BindView(R.id.radioButtonRight)
    RadioButton radioButtonRight;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.tv_single)
    TextView tvSingle;
    @BindView(R.id.tv_double)
    TextView tvDouble;
    @BindView(R.id.layout_single)
    LinearLayout layoutSingle;
    @BindView(R.id.layout_double)
    LinearLayout layoutDouble;
    @BindView(R.id.tv_music)
    TextView tvMusic;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.rel_choose_music)
    LinearLayout relChooseMusic;
    @BindView(R.id.rel_choose_style)
    LinearLayout relChooseStyle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Set both by the radio group and by the tv_single/tv_double tabs. commit uses it to pick the
     * validator, sends it as the string memorialType ("0" or "1"), and the style picker receives
     * it as the "type" extra.
     */
    private int mMemorialType = 0;//0表示单人，1表示双人
    /**
     * Set in onViewClicked before the permission check, so it survives the permission prompt and
     * the camera, album or clip round trips. Read when the result arrives by returnSelected, the
     * REQUESTCODE_CLIP branch and uploadFileSuccess to choose which avatar view and path field to
     * update.
     */
    private int headType = 0;// 修改头像的类型 0单人，1双人1第一位，2双人2第二位
    /**
     * Set only when a name result comes back in onActivityResult, not when the row is tapped.
     * initBindDialog reads it to choose which name to send and which BIND_NAME_* request code to
     * use.
     */
    private int nameType = 0;// 搜索姓名的类型 1单人，2双人第一位，3双人第二位
    /**
     * Shared by dialogTimeListener and the REQUEST_CD branch, because the dynasty picker is opened
     * from inside the time dialog through chooseCd. Both results must therefore land in the slot
     * chosen when the row was tapped.
     */
    private int timeType = 0;// 时间的类型 1单人出生，2单人去世，3双人1出生，4双人1去世，5双人2出生，6双人2去世
    private int placeType = 0;// 地点的类型 1单人出生地，2单人去世地，3双人1出生地，4双人1去世地，5双人2出生地，6双人2去世地
    /**
     * Each of these six fields is 1 when the solar-date text is sent (birthdayother/deathdayOther)
     * and 2 when the dynasty id is sent instead. dialogTimeListener sets 1. The dynasty picker
     * sets 2. A bound person sets 2 or 1 depending on whether it has a dynasty name.
     */
    private int birthTypeSingle = 1;//1阳历，2朝代
    private int deadTypeSingle = 1;
    private int birthTypeDoubleOne = 1;
    private int deadTypeDoubleOne = 1;
    private int birthTypeDoubleTwo = 1;
    private int deadTypeDoubleTwo = 1;
    /**
     * One CustDirctDialog instance serves both the sex list and the death-cause list. setData
     * swaps the list before each show, and dialogDirectListener uses this value to route the
     * picked text: 1 to 3 are sex rows, 4 to 6 are reason rows.
     */
    private int dictType = 0;//字典表类型  1单人性别，2双人1性别，3双人2性别，4单人去世原因，5双人1去世原因，6双人2去世原因

    /**
     * Filled only when getDeathCauseSuccess arrives. A reason row tapped before then passes the
     * list as it is at that moment, which is empty at start.
     */
    private List<DictBean> reasonList = new ArrayList<>();//去世原因列表
    /**
     * setSex fills this with index 0 "男" and index 1 "女". Both commit paths compare the picked sex
     * text against index 1 to choose WOMAN, so the order of these entries matters.
     */
    private List<DictBean> sexList = new ArrayList<>();// 性别列表

    // 单人纪念馆 共用控件
    @BindView(R.id.iv_head_single)
    ImageView ivHeadSingle;
    @BindView(R.id.tv_name_single)
    TextView tvNameSingle;
    @BindView(R.id.ll_name_single)
    LinearLayout llNameSingle;
    @BindView(R.id.tv_sex_single)
    TextView tvSexSingle;
    @BindView(R.id.ll_sex_single)
    LinearLayout llSexSingle;
    @BindView(R.id.tv_reason_single)
    TextView tvReasonSingle;
    @BindView(R.id.ll_reason_single)
    LinearLayout llReasonSingle;
    @BindView(R.id.tv_birthday_yangli_single)
    TextView tvBirthdayYangliSingle;
    @BindView(R.id.tv_birthday_yinli_single)
    TextView tvBirthdayYinliSingle;
    @BindView(R.id.ll_birth_time_single)
    LinearLayout llBirthTimeSingle;
    @BindView(R.id.tv_dead_yangli_single)
    TextView tvDeadYangliSingle;
    @BindView(R.id.tv_dead_yinli_single)
    TextView tvDeadYinliSingle;
    @BindView(R.id.ll_dead_time_single)
    LinearLayout llDeadTimeSingle;
    @BindView(R.id.tv_birthplace_single)
    TextView tvBirthplaceSingle;
    @BindView(R.id.ll_birthplace_single)
    LinearLayout llBirthplaceSingle;
    @BindView(R.id.tv_deadplace_single)
    TextView tvDeadplaceSingle;
    @BindView(R.id.ll_deadplace_single)
    LinearLayout llDeadplaceSingle;
    @BindView(R.id.et_info_single)
    EditText etInfoSingle;
    /**
     * Non-null only after the user binds a look-alike person. commitSingle then sends its relative
     * id as nxId.
     */
    private LikePersonBean singleBean;//姓名搜索得到的数据
    /**
     * Sent as avatarUri. It holds either a system icon resource name (from returnSelected) or an
     * uploaded file URL (from uploadFileSuccess), whichever came last. It stays null if no avatar
     * was chosen.
     */
    private String singlePath;

    /**
     * Read by commitSingle only when the matching birthTypeSingle or deadTypeSingle is 2. Set by
     * the dynasty picker or by a bound person.
     */
    private String birthdayCdIdSingle;// 出生朝代id
    private String deadCdIdSingle;// 去世朝代id

    // 双人第一位 共用控件
    @BindView(R.id.iv_head_double_one)
    ImageView ivHeadDoubleOne;
    @BindView(R.id.tv_name_double_one)
    TextView tvNameDoubleOne;
    @BindView(R.id.ll_name_double_one)
    LinearLayout llNameDoubleOne;
    @BindView(R.id.tv_sex_double_one)
    TextView tvSexDoubleOne;
    @BindView(R.id.ll_sex_double_one)
    LinearLayout llSexDoubleOne;
    @BindView(R.id.tv_reason_double_one)
    TextView tvReasonDoubleOne;
    @BindView(R.id.ll_reason_double_one)
    LinearLayout llReasonDoubleOne;
    @BindView(R.id.tv_birthday_yangli_double_one)
    TextView tvBirthdayYangliDoubleOne;
    @BindView(R.id.tv_birthday_yinli_double_one)
    TextView tvBirthdayYinliDoubleOne;
    @BindView(R.id.ll_birth_time_double_one)
    LinearLayout llBirthTimeDoubleOne;
    @BindView(R.id.tv_dead_yangli_double_one)
    TextView tvDeadYangliDoubleOne;
    @BindView(R.id.tv_dead_yinli_double_one)
    TextView tvDeadYinliDoubleOne;
    @BindView(R.id.ll_dead_time_double_one)
    LinearLayout llDeadTimeDoubleOne;
    @BindView(R.id.tv_birthplace_double_one)
    TextView tvBirthplaceDoubleOne;
    @BindView(R.id.ll_birthplace_double_one)
    LinearLayout llBirthplaceDoubleOne;
    @BindView(R.id.tv_deadplace_double_one)
    TextView tvDeadplaceDoubleOne;
    @BindView(R.id.ll_deadplace_double_one)
    LinearLayout llDeadplaceDoubleOne;
    @BindView(R.id.et_info_double_one)
    EditText etInfoDoubleOne;
    /**
     * Same roles as the single-person bean and path fields, for the first person of a double
     * memorial.
     */
    private LikePersonBean doubleOneBean;//姓名搜索得到的数据
    private String doubleOnePath;

    /**
     * Dynasty ids for the first double person, read only when birthTypeDoubleOne or
     * deadTypeDoubleOne is 2.
     */
    private String birthdayCdIdDoubleOne;// 出生朝代id
    private String deadCdIdDoubleOne;// 去世朝代id

    // 双人第二位 共用控件
    @BindView(R.id.iv_head_double_two)
    ImageView ivHeadDoubleTwo;
    @BindView(R.id.tv_name_double_two)
    TextView tvNameDoubleTwo;
    @BindView(R.id.ll_name_double_two)
    LinearLayout llNameDoubleTwo;
    @BindView(R.id.tv_sex_double_two)
    TextView tvSexDoubleTwo;
    @BindView(R.id.ll_sex_double_two)
    LinearLayout llSexDoubleTwo;
    @BindView(R.id.tv_reason_double_two)
    TextView tvReasonDoubleTwo;
    @BindView(R.id.ll_reason_double_two)
    LinearLayout llReasonDoubleTwo;
    @BindView(R.id.tv_birthday_yangli_double_two)
    TextView tvBirthdayYangliDoubleTwo;
    @BindView(R.id.tv_birthday_yinli_double_two)
    TextView tvBirthdayYinliDoubleTwo;
    @BindView(R.id.ll_birth_time_double_two)
    LinearLayout llBirthTimeDoubleTwo;
    @BindView(R.id.tv_dead_yangli_double_two)
    TextView tvDeadYangliDoubleTwo;
    @BindView(R.id.tv_dead_yinli_double_two)
    TextView tvDeadYinliDoubleTwo;
    @BindView(R.id.ll_dead_time_double_two)
    LinearLayout llDeadTimeDoubleTwo;
    @BindView(R.id.tv_birthplace_double_two)
    TextView tvBirthplaceDoubleTwo;
    @BindView(R.id.ll_birthplace_double_two)
    LinearLayout llBirthplaceDoubleTwo;
    @BindView(R.id.tv_deadplace_double_two)
    TextView tvDeadplaceDoubleTwo;
    @BindView(R.id.ll_deadplace_double_two)
    LinearLayout llDeadplaceDoubleTwo;
    @BindView(R.id.et_info_double_two)
    EditText etInfoDoubleTwo;
    /**
     * Same roles as the single-person bean and path fields, for the second person of a double
     * memorial.
     */
    private LikePersonBean doubleTwoBean;//姓名搜索得到的数据
    private String doubleTwoPath;

    /**
     * Dynasty ids for the second double person, read only when birthTypeDoubleTwo or
     * deadTypeDoubleTwo is 2.
     */
    private String birthdayCdIdDoubleTwo;// 出生朝代id
    private String deadCdIdDoubleTwo;// 去世朝代id

    // 选择日期框
    private ChooseTimeDialog chooseTimeDialog;

    // 选择城市框
    private ChooseCityDialog chooseCityDialog;

    // 系统图标选择弹框
    private SystemIconDialog systemIconDialog;

    // 字典选择弹框（性别、去世原因）
    private CustDirctDialog custDirctDialog;

    /**
     * Zero means no music has been chosen. Both commit paths reject 0, and the CHOOSE_MUSIC result
     * also falls back to 0 when the "music_id" extra is absent.
     */
    private int musicid;// 音乐ID
    private String musicName; //音乐名称

    /**
     * onActivityResult has no CHOOSE_STYLE branch; these two are filled only by event code 37 in
     * eventBusArrived. commit requires at least one of them and sends styleId in preference to
     * styleUrl.
     */
    String styleId,styleUrl;// 背景图

    // 调用相机拍照时，相片的uri路径
    private Uri fileUri;

    /**
     * Every network call goes through this presenter: death causes, the look-alike search, the
     * avatar upload and the final submit. The presenter answers through the
     * AddMemorialContract.View callbacks further down.
     */
    AddMemorialContract.Present mPresent;
    /**
     * commit replaces this with a new request on every attempt, so nothing from an earlier failed
     * or repeated submit carries over.
     */
    private AddMemorialReq mAddMemorialReq;

    @Override
    protected void initVariables() {
        // loadData calls mPresent.getDeathCause, so this must run before loadData.
        mPresent = new AddMemorialPresent(mContext, this);
    }

    /**
     * 初始化当前类需要的控件
     */
    @Override
    protected void initView() {

    }

    @Override
    protected int setLayoutId() {
        // The layout that supplies every @BindView id used in this class.
        return R.layout.activity_add_memorial;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        myToolBar.setTitle(R.string.memorial_add_title);
        // The toolbar's right text submits the form the same way the tv_confirm button does.
        myToolBar.setRightTvText(R.string.forgot_pay_pwd_next);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        myToolBar.setRightTvListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit();
            }
        });
        // The listener is registered before setChecked(true). If the left button was not already
        // checked, that change then goes through onCheckedChanged, which sets type 0 and shows the
        // single layout.
        radioGroup.setOnCheckedChangeListener(this);
        radioButtonLeft.setChecked(true);
        // Fetches the death-cause dictionary up front under the key "deathcause". The answer fills
        // reasonList through getDeathCauseSuccess.
        mPresent.getDeathCause("deathcause");//去世原因

        // Each dialog is created once and reused for every row. Their callbacks point back to this
        // activity, which routes each result by the type field set just before show.
        chooseTimeDialog = new ChooseTimeDialog();
        chooseTimeDialog.setCallbackListener(this);
        chooseCityDialog = new ChooseCityDialog();
        chooseCityDialog.setCallbackListener(this);
        // setSex appends entries without clearing the list. It is called only here in this class,
        // so the list holds exactly two entries.
        setSex();
        custDirctDialog = new CustDirctDialog();
        custDirctDialog.setCustomDialogListener(this);
    }

    /**
     * Builds the fixed sex dictionary. Entry 1 is male and entry 2 is female, and the commit paths
     * rely on the female entry sitting at list index 1.
     */
    public void setSex() {
        sexList.add(new DictBean(1, "男"));
        sexList.add(new DictBean(2, "女"));
    }

    /**
     * One click handler serves the whole form. Rows that open a shared dialog first store which
     * person and field the dialog is for, then show it.
     */
    @OnClick({R.id.iv_head_single, R.id.ll_name_single, R.id.ll_sex_single, R.id.ll_reason_single, R.id.ll_birth_time_single, R.id.ll_dead_time_single, R.id.ll_birthplace_single, R.id.ll_deadplace_single,
            R.id.iv_head_double_one, R.id.ll_name_double_one, R.id.ll_sex_double_one, R.id.ll_reason_double_one, R.id.ll_birth_time_double_one, R.id.ll_dead_time_double_one, R.id.ll_birthplace_double_one, R.id.ll_deadplace_double_one,
            R.id.iv_head_double_two, R.id.ll_name_double_two, R.id.ll_sex_double_two, R.id.ll_reason_double_two, R.id.ll_birth_time_double_two, R.id.ll_dead_time_double_two, R.id.ll_birthplace_double_two, R.id.ll_deadplace_double_two,
            R.id.rel_choose_music, R.id.iv_back, R.id.tv_single, R.id.tv_double, R.id.tv_confirm, R.id.rel_choose_style})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_confirm:
                commit();
                break;
            // The tabs change mMemorialType and the visible layout like the radio group does, but
            // they leave the radio buttons' checked state as it is. The text size and colour mark
            // the active tab at 18 and the inactive one at 15.
            case R.id.tv_single:
                mMemorialType = 0;
                tvSingle.setTextColor(getResources().getColor(R.color.text_theme));
                tvSingle.setTextSize(18);
                tvDouble.setTextColor(getResources().getColor(R.color.color_99));
                tvDouble.setTextSize(15);
                layoutSingle.setVisibility(View.VISIBLE);
                layoutDouble.setVisibility(View.GONE);
                break;
            case R.id.tv_double:
                mMemorialType = 1;
                tvSingle.setTextColor(getResources().getColor(R.color.color_99));
                tvSingle.setTextSize(15);
                tvDouble.setTextColor(getResources().getColor(R.color.text_theme));
                tvDouble.setTextSize(18);
                layoutSingle.setVisibility(View.GONE);
                layoutDouble.setVisibility(View.VISIBLE);
                break;
            case R.id.rel_choose_music:
                // Declared inside this case; the later cases reuse the variable because all cases
                // of a switch share one scope.
                Intent intent = new Intent();
                intent.setClass(this, ChooseMusicActivity.class);
                startActivityForResult(intent, CHOOSE_MUSIC);
                break;
            case R.id.rel_choose_style:
                intent = new Intent();
                intent.setClass(this, MemorialStyleActivity.class);
                // The style picker gets the memorial type, a fixed do_type of 2 and
                // memorialCategory "0". Its choice arrives through the event bus as code 37, not
                // through onActivityResult.
                intent.putExtra("type",mMemorialType);
                intent.putExtra("do_type",2);
                intent.putExtra("memorialCategory","0");
                startActivityForResult(intent, CHOOSE_STYLE);
                break;
            case R.id.iv_head_single:
                // Records the single-person avatar slot before any prompt, so a later icon, clip
                // or upload result goes to ivHeadSingle and singlePath.
                headType = 0;
                // If either CAMERA or READ_EXTERNAL_STORAGE is missing, both are requested
                // together under REQUEST_PERMISSION, and onRequestPermissionsResult reopens the
                // photo dialog after a grant. The action sheet opens directly only when both are
                // already granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // 请求权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
                } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
                } else {
                    showSelectPhotoDialog();
                }
                break;
            case R.id.ll_name_single:
                intent = new Intent();
                intent.setClass(this, InputInfoActivity.class);
                // The title is passed as a string resource id (an int extra). The current name is
                // passed as input_content, so reopening the row edits the existing text.
                intent.putExtra("input_title", R.string.memorial_departed_name);
                intent.putExtra("input_content", tvNameSingle.getText().toString());
                startActivityForResult(intent, IN_NAME_SINGLE);
                break;
            case R.id.ll_sex_single:
                // dictType 1 routes the picked text to tvSexSingle; sexList is loaded into the
                // shared dialog first.
                dictType = 1;
                custDirctDialog.setData(sexList);
                custDirctDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_reason_single:
                // dictType 4 routes the pick to tvReasonSingle, using reasonList as it stands now.
                dictType = 4;
                custDirctDialog.setData(reasonList);
                custDirctDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_birth_time_single:
                // timeType 1 marks the single person's birth date. It stays in effect if the user
                // moves on to the dynasty picker from inside this dialog.
                timeType = 1;
                chooseTimeDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_dead_time_single:
                timeType = 2;
                chooseTimeDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_birthplace_single:
                // placeType 1 makes returnAdress write into tvBirthplaceSingle.
                placeType = 1;
                chooseCityDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_deadplace_single:
                placeType = 2;
                chooseCityDialog.show(getFragmentManager(), "");
                break;

            case R.id.iv_head_double_one:
                // Same permission flow as the single avatar, with headType 1 routing the result to
                // the first double person.
                headType = 1;
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // 请求权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
                } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
                } else {
                    showSelectPhotoDialog();
                }
                break;
            case R.id.ll_name_double_one:
                intent = new Intent();
                intent.setClass(this, InputInfoActivity.class);
                intent.putExtra("input_title", R.string.memorial_departed_name);
                intent.putExtra("input_content", tvNameDoubleOne.getText().toString());
                startActivityForResult(intent, IN_NAME_DOUBLE_ONE);
                break;
            // dictType 2 and 5 in these two cases route sex and reason to the first double person.
            case R.id.ll_sex_double_one:
                dictType = 2;
                custDirctDialog.setData(sexList);
                custDirctDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_reason_double_one:
                dictType = 5;
                custDirctDialog.setData(reasonList);
                custDirctDialog.show(getSupportFragmentManager(), "");
                break;
            // timeType 3 and 4 are the first double person's birth and death; placeType 3 and 4
            // are that person's places.
            case R.id.ll_birth_time_double_one:
                timeType = 3;
                chooseTimeDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_dead_time_double_one:
                timeType = 4;
                chooseTimeDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_birthplace_double_one:
                placeType = 3;
                chooseCityDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_deadplace_double_one:
                placeType = 4;
                chooseCityDialog.show(getFragmentManager(), "");
                break;
            case R.id.iv_head_double_two:
                // Same permission flow again, with headType 2 for the second double person.
                headType = 2;
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // 请求权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
                } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
                } else {
                    showSelectPhotoDialog();
                }
                break;
            case R.id.ll_name_double_two:
                intent = new Intent();
                intent.setClass(this, InputInfoActivity.class);
                intent.putExtra("input_title", R.string.memorial_departed_name);
                intent.putExtra("input_content", tvNameDoubleTwo.getText().toString());
                startActivityForResult(intent, IN_NAME_DOUBLE_TWO);
                break;
            // dictType 3 and 6 and timeType and placeType 5 and 6 in the cases below address the
            // second double person.
            case R.id.ll_sex_double_two:
                dictType = 3;
                custDirctDialog.setData(sexList);
                custDirctDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_reason_double_two:
                dictType = 6;
                custDirctDialog.setData(reasonList);
                custDirctDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_birth_time_double_two:
                timeType = 5;
                chooseTimeDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_dead_time_double_two:
                timeType = 6;
                chooseTimeDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_birthplace_double_two:
                placeType = 5;
                chooseCityDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_deadplace_double_two:
                placeType = 6;
                chooseCityDialog.show(getFragmentManager(), "");
                break;
        }
    }

    /**
     * Creates a new request and hands it to the single or double builder, according to the tab or
     * radio button picked last.
     */
    private void commit(){
        mAddMemorialReq = new AddMemorialReq();
        if (mMemorialType == 0){
            commitSingle();
        }else {
            commitDouble();
        }
    }

    /**
     * Checks the required fields in a fixed order: name, sex, cause, death date, music, style. The
     * first one missing shows its toast and returns without any request. Birth date, places,
     * avatar and synopsis are optional. For example, with a name and sex but no cause, the user
     * sees only the cause toast.
     */
    private void commitSingle() {
        if (TextUtils.isEmpty(tvNameSingle.getText().toString())){
            ToastUtils.show("请输入逝者姓名");
            return;
        }
        if (TextUtils.isEmpty(tvSexSingle.getText().toString())){
            ToastUtils.show("请选择逝者性别");
            return;
        }
        if (TextUtils.isEmpty(tvReasonSingle.getText().toString())){
            ToastUtils.show("请选择逝者原因");
            return;
        }
        // Only the solar/dynasty death text is checked. It is non-empty after either a date pick
        // or a dynasty pick, since both write into this view.
        if (TextUtils.isEmpty(tvDeadYangliSingle.getText().toString())){
            ToastUtils.show("请选择逝世日期");
            return;
        }
        if (musicid==0){
            ToastUtils.show("请选择音乐");
            return;
        }
        // Passes when either a style id or a style URL was received through event code 37.
        if (TextUtils.isEmpty(styleId)&&TextUtils.isEmpty(styleUrl)){
            ToastUtils.show("请选择背景");
            return;
        }
        AddMemorialRelativeEntity addMemorialRelativeEntity = new AddMemorialRelativeEntity();
        addMemorialRelativeEntity.setName(tvNameSingle.getText().toString());
        // Compares the displayed text with sexList index 1 ("女"). A match sends WOMAN; any other
        // text, "男" included, sends MAN.
        if (sexList.get(1).getValue().equals(tvSexSingle.getText().toString())){
            addMemorialRelativeEntity.setSex("WOMAN");
        }else {
            addMemorialRelativeEntity.setSex("MAN");
        }
        // Either a system icon name or an uploaded URL, or null when no avatar was set.
        addMemorialRelativeEntity.setAvatarUri(singlePath);
        // The cause is sent as its display text; the dictionary id from the dialog is not kept.
        addMemorialRelativeEntity.setDeathCause(tvReasonSingle.getText().toString());
        addMemorialRelativeEntity.setBirthplaceName(tvBirthplaceSingle.getText().toString());
        addMemorialRelativeEntity.setGraveaplaceName(tvDeadplaceSingle.getText().toString());
        addMemorialRelativeEntity.setSynopsis(etInfoSingle.getText().toString());
        // Exactly one of the two birth fields is filled. For example, after a dynasty pick
        // birthTypeSingle is 2, so only dynastyId is set, even though tvBirthdayYangliSingle shows
        // the dynasty name. After a date pick it is 1 and the solar text is sent.
        if (birthTypeSingle == 1){
            addMemorialRelativeEntity.setBirthdayother(tvBirthdayYangliSingle.getText().toString());
        }else if (birthTypeSingle == 2){
            addMemorialRelativeEntity.setDynastyId(birthdayCdIdSingle);
        }
        // The lunar text is sent whatever the type. In dynasty mode it holds the "time" extra
        // returned by the dynasty page.
        addMemorialRelativeEntity.setChineseLunarBirthday(tvBirthdayYinliSingle.getText().toString());
        if (deadTypeSingle == 1){
            addMemorialRelativeEntity.setDeathdayOther(tvDeadYangliSingle.getText().toString());
        }else if (deadTypeSingle == 2){
            addMemorialRelativeEntity.setDeathDynastyId(deadCdIdSingle);
        }
        addMemorialRelativeEntity.setChineseLunarDeathday(tvDeadYinliSingle.getText().toString());
        // nxId is set only when a look-alike person was bound for this slot.
        if (singleBean!=null){
            addMemorialRelativeEntity.setNxId(singleBean.getRelativeId());
        }
        mAddMemorialReq.setMemorialRelative(addMemorialRelativeEntity);
        AddMemorialBaseEntity addMemorialBaseEntity = new AddMemorialBaseEntity();
        // "0" on this path, since the single builder runs only when mMemorialType is 0.
        addMemorialBaseEntity.setMemorialType(String.valueOf(mMemorialType));
        // Creator id comes from the cache under "user_id"; an empty string is sent if nothing is
        // stored.
        addMemorialBaseEntity.setCreatorUserId(CacheUtils.getString("user_id",""));
        mAddMemorialReq.setMemorialBase(addMemorialBaseEntity);
        AddMemorialMusicEntity addMemorialMusicEntity = new AddMemorialMusicEntity();
        if (musicid != 0) {
            addMemorialMusicEntity.setMusicId(String.valueOf(musicid));
            addMemorialMusicEntity.setName(musicName);
            mAddMemorialReq.setMemorialMusic(addMemorialMusicEntity);
        }
        // If both are present, the id wins and the URL is not sent.
        AddMemorialStyleEntity addMemorialStyleEntity = new AddMemorialStyleEntity();
        if (!TextUtils.isEmpty(styleId)){
            addMemorialStyleEntity.setStyleId(styleId);
        } else if (!TextUtils.isEmpty(styleUrl)){
            addMemorialStyleEntity.setUrl(styleUrl);
        }
        mAddMemorialReq.setMemorialStyle(addMemorialStyleEntity);
        // The presenter reports back through addMemorialSuccess or addMemorialError.
        mPresent.addMemorial(mAddMemorialReq);
    }

    /**
     * Checks every required field of the first person, then the second, then music and style. The
     * first gap shows its toast and stops. For example, a complete first person with an empty
     * second name shows "请输入第二位逝者姓名".
     */
    private void commitDouble(){
        if (TextUtils.isEmpty(tvNameDoubleOne.getText().toString())){
            ToastUtils.show("请输入第一位逝者姓名");
            return;
        }
        if (TextUtils.isEmpty(tvSexDoubleOne.getText().toString())){
            ToastUtils.show("请选择第一位逝者性别");
            return;
        }
        if (TextUtils.isEmpty(tvReasonDoubleOne.getText().toString())){
            ToastUtils.show("请选择第一位逝者原因");
            return;
        }
        if (TextUtils.isEmpty(tvDeadYangliDoubleOne.getText().toString())){
            ToastUtils.show("请选择第一位逝世日期");
            return;
        }
        if (TextUtils.isEmpty(tvNameDoubleTwo.getText().toString())){
            ToastUtils.show("请输入第二位逝者姓名");
            return;
        }
        if (TextUtils.isEmpty(tvSexDoubleTwo.getText().toString())){
            ToastUtils.show("请选择第二位逝者性别");
            return;
        }
        if (TextUtils.isEmpty(tvReasonDoubleTwo.getText().toString())){
            ToastUtils.show("请选择第二位逝者原因");
            return;
        }
        if (TextUtils.isEmpty(tvDeadYangliDoubleTwo.getText().toString())){
            ToastUtils.show("请选择第二位逝世日期");
            return;
        }
        if (musicid==0){
            ToastUtils.show("请选择音乐");
            return;
        }
        if (TextUtils.isEmpty(styleId)&&TextUtils.isEmpty(styleUrl)){
            ToastUtils.show("请选择背景");
            return;
        }
        // The request fields are independent, so setting the base before the relatives gives the
        // same request as the single path's order.
        AddMemorialBaseEntity addMemorialBaseEntity = new AddMemorialBaseEntity();
        addMemorialBaseEntity.setMemorialType(String.valueOf(mMemorialType));
        addMemorialBaseEntity.setCreatorUserId(CacheUtils.getString("user_id",""));
        mAddMemorialReq.setMemorialBase(addMemorialBaseEntity);
        AddMemorialRelativeEntity addMemorialRelativeEntity = new AddMemorialRelativeEntity();
        addMemorialRelativeEntity.setName(tvNameDoubleOne.getText().toString());
        // Same sex mapping as the single path: only text equal to sexList index 1 becomes WOMAN.
        if (sexList.get(1).getValue().equals(tvSexDoubleOne.getText().toString())){
            addMemorialRelativeEntity.setSex("WOMAN");
        }else {
            addMemorialRelativeEntity.setSex("MAN");
        }
        addMemorialRelativeEntity.setAvatarUri(doubleOnePath);
        addMemorialRelativeEntity.setDeathCause(tvReasonDoubleOne.getText().toString());
        addMemorialRelativeEntity.setBirthplaceName(tvBirthplaceDoubleOne.getText().toString());
        addMemorialRelativeEntity.setGraveaplaceName(tvDeadplaceDoubleOne.getText().toString());
        addMemorialRelativeEntity.setSynopsis(etInfoDoubleOne.getText().toString());
        // Birth and death modes are chosen separately for each person from that person's own type
        // fields.
        if (birthTypeDoubleOne == 1){
            addMemorialRelativeEntity.setBirthdayother(tvBirthdayYangliDoubleOne.getText().toString());
        }else if (birthTypeDoubleOne == 2){
            addMemorialRelativeEntity.setDynastyId(birthdayCdIdDoubleOne);
        }
        addMemorialRelativeEntity.setChineseLunarBirthday(tvBirthdayYinliDoubleOne.getText().toString());
        if (deadTypeDoubleOne == 1){
            addMemorialRelativeEntity.setDeathdayOther(tvDeadYangliDoubleOne.getText().toString());
        }else if (deadTypeDoubleOne == 2){
            addMemorialRelativeEntity.setDeathDynastyId(deadCdIdDoubleOne);
        }
        addMemorialRelativeEntity.setChineseLunarDeathday(tvDeadYinliDoubleOne.getText().toString());
        if (doubleOneBean!=null){
            addMemorialRelativeEntity.setNxId(doubleOneBean.getRelativeId());
        }
        // The first person goes into memorialRelative, the same field the single path uses.
        mAddMemorialReq.setMemorialRelative(addMemorialRelativeEntity);
        // The second person is built the same way from the *DoubleTwo views and fields.
        AddMemorialRelativeEntity addMemorialRelativeEntity2 = new AddMemorialRelativeEntity();
        addMemorialRelativeEntity2.setName(tvNameDoubleTwo.getText().toString());
        if (sexList.get(1).getValue().equals(tvSexDoubleTwo.getText().toString())){
            addMemorialRelativeEntity2.setSex("WOMAN");
        }else {
            addMemorialRelativeEntity2.setSex("MAN");
        }
        addMemorialRelativeEntity2.setAvatarUri(doubleTwoPath);
        addMemorialRelativeEntity2.setDeathCause(tvReasonDoubleTwo.getText().toString());
        addMemorialRelativeEntity2.setBirthplaceName(tvBirthplaceDoubleTwo.getText().toString());
        addMemorialRelativeEntity2.setGraveaplaceName(tvDeadplaceDoubleTwo.getText().toString());
        addMemorialRelativeEntity2.setSynopsis(etInfoDoubleTwo.getText().toString());
        if (birthTypeDoubleTwo == 1){
            addMemorialRelativeEntity2.setBirthdayother(tvBirthdayYangliDoubleTwo.getText().toString());
        }else if (birthTypeDoubleTwo == 2){
            addMemorialRelativeEntity2.setDynastyId(birthdayCdIdDoubleTwo);
        }
        addMemorialRelativeEntity2.setChineseLunarBirthday(tvBirthdayYinliDoubleTwo.getText().toString());
        if (deadTypeDoubleTwo == 1){
            addMemorialRelativeEntity2.setDeathdayOther(tvDeadYangliDoubleTwo.getText().toString());
        }else if (deadTypeDoubleTwo == 2){
            addMemorialRelativeEntity2.setDeathDynastyId(deadCdIdDoubleTwo);
        }
        addMemorialRelativeEntity2.setChineseLunarDeathday(tvDeadYinliDoubleTwo.getText().toString());
        if (doubleTwoBean!=null){
            addMemorialRelativeEntity2.setNxId(doubleTwoBean.getRelativeId());
        }
        // The second person is carried in memorialRelative1.
        mAddMemorialReq.setMemorialRelative1(addMemorialRelativeEntity2);
        AddMemorialMusicEntity addMemorialMusicEntity = new AddMemorialMusicEntity();
        if (musicid != 0) {
            addMemorialMusicEntity.setMusicId(String.valueOf(musicid));
            addMemorialMusicEntity.setName(musicName);
            mAddMemorialReq.setMemorialMusic(addMemorialMusicEntity);
        }
        AddMemorialStyleEntity addMemorialStyleEntity = new AddMemorialStyleEntity();
        // Same preference as the single path: the style id if present, otherwise the URL.
        if (!TextUtils.isEmpty(styleId)){
            addMemorialStyleEntity.setStyleId(styleId);
        } else if (!TextUtils.isEmpty(styleUrl)){
            addMemorialStyleEntity.setUrl(styleUrl);
        }
        mAddMemorialReq.setMemorialStyle(addMemorialStyleEntity);
        mPresent.addMemorial(mAddMemorialReq);
    }

    /**
     * Only RESULT_OK results are handled. A cancelled child activity leaves the views and type
     * fields as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IN_NAME_SINGLE:
                    // nameType records which slot this name belongs to. The look-alike search
                    // started next answers in getLikePersonSuccess, and initBindDialog reads
                    // nameType to bind the person to the same slot.
                    nameType = 1;
                    String name = data.getStringExtra("content");
                    tvNameSingle.setText(name);
                    mPresent.getLikePerson(name);
                    break;
                case IN_NAME_DOUBLE_ONE:
                    nameType = 2;
                    String nameOne = data.getStringExtra("content");
                    tvNameDoubleOne.setText(nameOne);
                    mPresent.getLikePerson(nameOne);
                    break;
                case IN_NAME_DOUBLE_TWO:
                    nameType = 3;
                    String nameTwo = data.getStringExtra("content");
                    tvNameDoubleTwo.setText(nameTwo);
                    mPresent.getLikePerson(nameTwo);
                    break;
                case CHOOSE_MUSIC:
                    // A missing "music_id" extra leaves musicid at 0, which commit then rejects.
                    musicid = data.getIntExtra("music_id", 0);
                    musicName = data.getStringExtra("music_name");
                    tvMusic.setText(musicName);
                    break;
                // Reached through chooseCd from inside the time dialog, which is closed here
                // because the dynasty pick replaces it. timeType still says which date slot the
                // dynasty is for.
                case REQUEST_CD:
                    //选择朝代页面
                    if (chooseTimeDialog != null) {
                        chooseTimeDialog.dismiss();
                    }
                    // For example, with timeType 4 the dynasty name goes into
                    // tvDeadYangliDoubleOne, the "time" extra into tvDeadYinliDoubleOne, and
                    // deadTypeDoubleOne becomes 2. commitDouble then sends deadCdIdDoubleOne. The
                    // id is read from the extra named "dybastyId".
                    if (timeType == 1) {
                        birthdayCdIdSingle = data.getStringExtra("dybastyId");
                        tvBirthdayYangliSingle.setText(data.getStringExtra("dynasty"));
                        tvBirthdayYinliSingle.setText(data.getStringExtra("time"));
                        birthTypeSingle = 2;
                    } else if (timeType == 2) {
                        deadCdIdSingle = data.getStringExtra("dybastyId");
                        tvDeadYangliSingle.setText(data.getStringExtra("dynasty"));
                        tvDeadYinliSingle.setText(data.getStringExtra("time"));
                        deadTypeSingle = 2;
                    } else if (timeType == 3) {
                        birthdayCdIdDoubleOne = data.getStringExtra("dybastyId");
                        tvBirthdayYangliDoubleOne.setText(data.getStringExtra("dynasty"));
                        tvBirthdayYinliDoubleOne.setText(data.getStringExtra("time"));
                        birthTypeDoubleOne = 2;
                    } else if (timeType == 4) {
                        deadCdIdDoubleOne = data.getStringExtra("dybastyId");
                        tvDeadYangliDoubleOne.setText(data.getStringExtra("dynasty"));
                        tvDeadYinliDoubleOne.setText(data.getStringExtra("time"));
                        deadTypeDoubleOne = 2;
                    } else if (timeType == 5) {
                        birthdayCdIdDoubleTwo = data.getStringExtra("dybastyId");
                        tvBirthdayYangliDoubleTwo.setText(data.getStringExtra("dynasty"));
                        tvBirthdayYinliDoubleTwo.setText(data.getStringExtra("time"));
                        birthTypeDoubleTwo = 2;
                    } else if (timeType == 6) {
                        deadCdIdDoubleTwo = data.getStringExtra("dybastyId");
                        tvDeadYangliDoubleTwo.setText(data.getStringExtra("dynasty"));
                        tvDeadYinliDoubleTwo.setText(data.getStringExtra("time"));
                        deadTypeDoubleTwo = 2;
                    }
                    break;
                // Binding overwrites the slot's name, sex, cause, places and both dates from the
                // chosen person. The sex row is then made unclickable, so the bound sex can no
                // longer be changed; the other rows stay editable.
                case BIND_NAME_SINGLE:
                    //单人纪念馆绑定人
                    singleBean = (LikePersonBean) data.getSerializableExtra("dataBean");
                    if (singleBean!=null){
                        tvNameSingle.setText(singleBean.getRelativeName());
                        // Sex is shown from string resources. commitSingle later maps it back by
                        // comparing this text with sexList index 1.
                        if ("WOMAN".equals(singleBean.getSex())) {
                            tvSexSingle.setText(R.string.qianyou_nv);
                        } else {
                            tvSexSingle.setText(R.string.qianyou_nan);
                        }
                        llSexSingle.setClickable(false);
                        tvReasonSingle.setText(singleBean.getDeathCause());
                        tvBirthplaceSingle.setText(singleBean.getBirthplaceName());
                        tvDeadplaceSingle.setText(singleBean.getGraveaplaceName());
                        // A dynasty name is preferred over the plain birthday text when the bound
                        // person has one, and then its id is what commit sends.
                        if (!TextUtils.isEmpty(singleBean.getDynastyName())){
                            tvBirthdayYangliSingle.setText(singleBean.getDynastyName());
                            birthdayCdIdSingle = singleBean.getDynastyId();
                            birthTypeSingle = 2;
                        }else {
                            tvBirthdayYangliSingle.setText(singleBean.getBirthdayOther());
                            birthTypeSingle = 1;
                        }
                        tvBirthdayYinliSingle.setText(singleBean.getChineseLunarBirthday());
                        // The death date uses the same rule as the birth date: a dynasty name
                        // selects dynasty mode with its id, otherwise the plain death-day text is
                        // shown in solar mode.
                        if (!TextUtils.isEmpty(singleBean.getDeathDynastyName())){
                            tvDeadYangliSingle.setText(singleBean.getDeathDynastyName());
                            deadCdIdSingle = singleBean.getDeathDynastyId();
                            deadTypeSingle = 2;
                        }else {
                            tvDeadYangliSingle.setText(singleBean.getDeathdayOther());
                            deadTypeSingle = 1;
                        }
                        tvDeadYinliSingle.setText(singleBean.getChineseLunarDeathday());
                    }
                    break;
                case BIND_NAME_DOUBLE_ONE:
                    //双人纪念馆1绑定人
                    doubleOneBean = (LikePersonBean) data.getSerializableExtra("dataBean");
                    // Same binding steps as the single case, applied to the first double person's
                    // views and fields.
                    if (doubleOneBean!=null){
                        tvNameDoubleOne.setText(doubleOneBean.getRelativeName());
                        if ("WOMAN".equals(doubleOneBean.getSex())) {
                            tvSexDoubleOne.setText(R.string.qianyou_nv);
                        } else {
                            tvSexDoubleOne.setText(R.string.qianyou_nan);
                        }
                        llSexDoubleOne.setClickable(false);
                        tvReasonDoubleOne.setText(doubleOneBean.getDeathCause());
                        tvBirthplaceDoubleOne.setText(doubleOneBean.getBirthplaceName());
                        tvDeadplaceDoubleOne.setText(doubleOneBean.getGraveaplaceName());
                        if (!TextUtils.isEmpty(doubleOneBean.getDynastyName())){
                            tvBirthdayYangliDoubleOne.setText(doubleOneBean.getDynastyName());
                            birthdayCdIdDoubleOne = doubleOneBean.getDynastyId();
                            birthTypeDoubleOne = 2;
                        }else {
                            tvBirthdayYangliDoubleOne.setText(doubleOneBean.getBirthdayOther());
                            birthTypeDoubleOne = 1;
                        }
                        tvBirthdayYinliDoubleOne.setText(doubleOneBean.getChineseLunarBirthday());
                        if (!TextUtils.isEmpty(doubleOneBean.getDeathDynastyName())){
                            tvDeadYangliDoubleOne.setText(doubleOneBean.getDeathDynastyName());
                            deadCdIdDoubleOne = doubleOneBean.getDeathDynastyId();
                            deadTypeDoubleOne = 2;
                        }else {
                            tvDeadYangliDoubleOne.setText(doubleOneBean.getDeathdayOther());
                            deadTypeDoubleOne = 1;
                        }
                        tvDeadYinliDoubleOne.setText(doubleOneBean.getChineseLunarDeathday());
                    }
                    break;
                case BIND_NAME_DOUBLE_TWO:
                    //双人纪念馆2绑定人
                    doubleTwoBean = (LikePersonBean) data.getSerializableExtra("dataBean");
                    // Same binding steps, applied to the second double person's views and fields.
                    if (doubleTwoBean!=null){
                        tvNameDoubleTwo.setText(doubleTwoBean.getRelativeName());
                        if ("WOMAN".equals(doubleTwoBean.getSex())) {
                            tvSexDoubleTwo.setText(R.string.qianyou_nv);
                        } else {
                            tvSexDoubleTwo.setText(R.string.qianyou_nan);
                        }
                        llSexDoubleTwo.setClickable(false);
                        tvReasonDoubleTwo.setText(doubleTwoBean.getDeathCause());
                        tvBirthplaceDoubleTwo.setText(doubleTwoBean.getBirthplaceName());
                        tvDeadplaceDoubleTwo.setText(doubleTwoBean.getGraveaplaceName());
                        if (!TextUtils.isEmpty(doubleTwoBean.getDynastyName())){
                            tvBirthdayYangliDoubleTwo.setText(doubleTwoBean.getDynastyName());
                            birthdayCdIdDoubleTwo = doubleTwoBean.getDynastyId();
                            birthTypeDoubleTwo = 2;
                        }else {
                            tvBirthdayYangliDoubleTwo.setText(doubleTwoBean.getBirthdayOther());
                            birthTypeDoubleTwo = 1;
                        }
                        tvBirthdayYinliDoubleTwo.setText(doubleTwoBean.getChineseLunarBirthday());
                        if (!TextUtils.isEmpty(doubleTwoBean.getDeathDynastyName())){
                            tvDeadYangliDoubleTwo.setText(doubleTwoBean.getDeathDynastyName());
                            deadCdIdDoubleTwo = doubleTwoBean.getDeathDynastyId();
                            deadTypeDoubleTwo = 2;
                        }else {
                            tvDeadYangliDoubleTwo.setText(doubleTwoBean.getDeathdayOther());
                            deadTypeDoubleTwo = 1;
                        }
                        tvDeadYinliDoubleTwo.setText(doubleTwoBean.getChineseLunarDeathday());
                    }
                    break;
                // The camera wrote to the file named by fileUri, which takePhoto stored, so its
                // path goes to the clip screen instead of anything from data.
                case CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE:
                    //调用相机
                    if (fileUri != null) {
                        PictureClipActivity.startActivity(AddMemorialActivity.this, fileUri.getPath(), REQUESTCODE_CLIP);
                    }
                    break;
                // The album returns a content URI in data. FileUtil turns it into a file path
                // before clipping.
                case IMAGE_STORE:
                    //调用相册
                    if (data != null) {// 此处的 data  是从相册获取图片的路径  uri
                        PictureClipActivity.startActivity(AddMemorialActivity.this, FileUtil.getFilePath(AddMemorialActivity.this, data.getData()), REQUESTCODE_CLIP);
                    }
                    break;
                // The clipped image appears in the slot chosen by headType at once, with a 180 by
                // 250 placeholder. The path fields are not set here; they take the server URL only
                // in uploadFileSuccess, so a failed upload leaves the previous avatar value.
                case REQUESTCODE_CLIP:
                    if (data != null) {
                        String filePath = data.getStringExtra("filePath");
                        if (!TextUtils.isEmpty(filePath)) {
                            if (headType == 0) {
                                GlideUtils.loadImage(AddMemorialActivity.this, filePath, ivHeadSingle, R.mipmap.jinianguan_zhanwei_01, 180, 250);
                            } else if (headType == 1) {
                                GlideUtils.loadImage(AddMemorialActivity.this, filePath, ivHeadDoubleOne, R.mipmap.jinianguan_zhanwei_01, 180, 250);
                            } else if (headType == 2) {
                                GlideUtils.loadImage(AddMemorialActivity.this, filePath, ivHeadDoubleTwo, R.mipmap.jinianguan_zhanwei_01, 180, 250);
                            }
                            mPresent.uploadFile(filePath);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Keeps mMemorialType and the visible layout in step with the radio buttons. Fields in the
     * hidden layout keep their values.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        switch (id) {
            case R.id.radioButtonLeft:
                mMemorialType = 0;
                layoutSingle.setVisibility(View.VISIBLE);
                layoutDouble.setVisibility(View.GONE);
                break;
            case R.id.radioButtonRight:
                mMemorialType = 1;
                layoutSingle.setVisibility(View.GONE);
                layoutDouble.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 选择 相机、相册、系统图标 对话框
     */
    protected void showSelectPhotoDialog() {
        // Offers three sources: camera, album and system icon. The first two return through
        // onActivityResult; the icon choice returns through returnSelected.
        new ActionSheetDialog(this).builder()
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
                .addSheetItem(getResources().getString(R.string.qianyou_xt), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // A new icon dialog is created on each pick, and setType(1) is
                                // called after show on that instance.
                                systemIconDialog = new SystemIconDialog();
                                systemIconDialog.setCallbackListener(AddMemorialActivity.this);
                                systemIconDialog.show(getSupportFragmentManager(), "");
                                systemIconDialog.setType(1);
                            }
                        })
                .show();
    }

    /**
     * 调用 相机
     */
    public void takePhoto() {
        // Nothing is started if no app can handle image capture. The temp file's URI is kept in
        // fileUri, because the capture result is read from that file later.
        Intent intent_photo = new Intent("android.media.action.IMAGE_CAPTURE");
        if (intent_photo.resolveActivity(getPackageManager()) != null) {
            File tempFile = FileUtil.getTempFile(FileUtil.FileType.IMG);
            if (tempFile != null) {
                // 保存为全局变量，拍照返回后用于获取并显示相片
                fileUri = Uri.fromFile(tempFile);
            }
            // EXTRA_OUTPUT tells the camera where to write the full image, which is why the
            // capture branch reads fileUri rather than the returned intent.
            intent_photo.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(intent_photo, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * 调用 相册
     */
    public void takeImage() {
        // Picks any image from external media; the chosen URI comes back as data in the
        // IMAGE_STORE branch.
        Intent albumIntent = new Intent(Intent.ACTION_PICK, null);
        albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(albumIntent, IMAGE_STORE);
    }

    /**
     * 系统图标 点击返回事件
     */
    @Override
    public void returnSelected(String name) {
        // The icon name is looked up as a mipmap in this package; getIdentifier returns 0 when no
        // such resource exists. The name itself, not a URL, is stored as the avatar path, so
        // commit sends the icon name as avatarUri.
        if (headType == 0) {
            ivHeadSingle.setImageResource(getResources().getIdentifier(name, "mipmap", getPackageName()));
            singlePath = name;
        } else if (headType == 1) {
            ivHeadDoubleOne.setImageResource(getResources().getIdentifier(name, "mipmap", getPackageName()));
            doubleOnePath = name;
        } else if (headType == 2) {
            ivHeadDoubleTwo.setImageResource(getResources().getIdentifier(name, "mipmap", getPackageName()));
            doubleTwoPath = name;
        }
    }

    /**
     * 动态权限申请回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked, which is CAMERA in the order requested. Any other
        // outcome, including an empty result from a cancelled request, shows a toast.
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //打开照片选择
            showSelectPhotoDialog();
        } else {
            // Any result other than a granted first entry under REQUEST_PERMISSION ends here with
            // a toast.
            ToastUtils.show(R.string.no_permission_to_use);
        }
    }

    @Override
    protected boolean isBindEventBus() {
        // Turns on event bus delivery, which eventBusArrived needs for the finish and style
        // events.
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Code 11 closes this screen. Code 37 carries the StyleBean chosen in the style picker,
        // whose title, id and URL fill the style row and fields; a null bean changes nothing.
        if (eventCenter.getEventCode() == 11){
            finish();
        }else if (eventCenter.getEventCode() == 37){
            StyleBean bean = (StyleBean) eventCenter.getData();
            if (bean!=null){
                tvStyle.setText(bean.getTitle());
                styleId = bean.getId();
                styleUrl = bean.getUrl();
            }
        }
    }

    /**
     * Left empty; the presenter is created directly in initVariables instead.
     */
    @Override
    public void setPresenter(AddMemorialContract.Present presenter) {

    }

    @Override
    public void uploadFileError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {
        // Only the first returned file is used. A null or empty list, or a blank URL, leaves the
        // avatar path unchanged. headType is read when the response arrives, not when the upload
        // started.
        if (data != null && data.size() > 0 && !TextUtils.isEmpty(data.get(0).getUrl())) {
            if (headType == 0) {
                singlePath = data.get(0).getUrl();
                GlideUtils.loadImage(AddMemorialActivity.this, singlePath, ivHeadSingle, R.mipmap.jinianguan_zhanwei_01, 180, 250);
            } else if (headType == 1) {
                doubleOnePath = data.get(0).getUrl();
                GlideUtils.loadImage(AddMemorialActivity.this, doubleOnePath, ivHeadDoubleOne, R.mipmap.jinianguan_zhanwei_01, 180, 250);
            } else if (headType == 2) {
                doubleTwoPath = data.get(0).getUrl();
                GlideUtils.loadImage(AddMemorialActivity.this, doubleTwoPath, ivHeadDoubleTwo, R.mipmap.jinianguan_zhanwei_01, 180, 250);
            }
        }
    }

    @Override
    public void getDeathCauseError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getDeathCauseSuccess(List<MemorialTypeBean> data) {
        // Rebuilds reasonList from scratch, so repeated answers do not pile up entries. Each id is
        // parsed with Integer.parseInt, which throws NumberFormatException for a non-numeric id. A
        // null list leaves the old entries in place.
        if (data!=null){
            reasonList.clear();
            for (int i = 0; i < data.size(); i++) {
                reasonList.add(new DictBean(Integer.parseInt(data.get(i).getId()), data.get(i).getValue()));
            }
        }
    }

    @Override
    public void getLikePersonError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getLikePersonSuccess(List<LikePersonBean> data) {
        // Any non-empty result only opens the dialog. The list itself is not kept;
        // LookLikePersonActivity receives just the name.
        if (data!=null&&data.size()>0){
            initBindDialog();
        }
    }

    @Override
    public void addMemorialError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * On success a toast is shown, ExamineActivity is opened, and this screen finishes so Back
     * does not return to the filled form.
     */
    @Override
    public void addMemorialSuccess(String data) {
        ToastUtils.show(R.string.style_detail_add_success);
        Intent intent = new Intent();
        intent.setClass(this, ExamineActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 疑似本人对话框
     */
    public void initBindDialog() {
        // Asks whether to view people who may already have a memorial. "查看" opens the look-alike
        // list for the slot in nameType, and "忽略" just closes the dialog.
        final DialogUtil showBindDialog = new DialogUtil(this);
        showBindDialog.createDialog();
        showBindDialog.getTitle().setText("是否查看");
        showBindDialog.getMessage().setText("您正在创建的纪念馆疑似已被他人创建");
        showBindDialog.getMessage().setVisibility(View.VISIBLE);
        showBindDialog.getPositive().setText("查看");
        showBindDialog.getPositive().setVisibility(View.VISIBLE);
        showBindDialog.getPositive().setTextColor(getResources().getColor(R.color.white));
        showBindDialog.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(AddMemorialActivity.this, LookLikePersonActivity.class);
                    // nameType picks both the name sent and the BIND_NAME_* code, so the chosen
                    // person returns to the matching slot. With nameType 0 no activity starts, but
                    // the dialog still closes.
                    if (nameType == 1) {
                        intent.putExtra("name", tvNameSingle.getText().toString());
                        startActivityForResult(intent, BIND_NAME_SINGLE);
                    } else if (nameType == 2) {
                        intent.putExtra("name", tvNameDoubleOne.getText().toString());
                        startActivityForResult(intent, BIND_NAME_DOUBLE_ONE);
                    }else if (nameType == 3) {
                        intent.putExtra("name", tvNameDoubleTwo.getText().toString());
                        startActivityForResult(intent, BIND_NAME_DOUBLE_TWO);
                    }
                showBindDialog.dismiss();
            }
        });
        showBindDialog.getNegative().setText("忽略");
        showBindDialog.getNegative().setVisibility(View.VISIBLE);
        showBindDialog.getNegative().setTextColor(getResources().getColor(R.color.text_theme));
        showBindDialog.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBindDialog.dismiss();
            }
        });
        showBindDialog.show();
    }

    // 时间选择返回，阳历和阴历
    @Override
    public void dialogTimeListener(String Solarcalendar, String Lunarcalendar) {
        // A date pick always switches the chosen slot back to solar mode (type 1), even if a
        // dynasty was picked earlier. The solar text goes to the *Yangli view and the lunar text
        // to the *Yinli view.
        if (timeType == 1) {
            tvBirthdayYangliSingle.setText(Solarcalendar);
            tvBirthdayYinliSingle.setText(Lunarcalendar);
            birthTypeSingle = 1;
        } else if (timeType == 2) {
            tvDeadYangliSingle.setText(Solarcalendar);
            tvDeadYinliSingle.setText(Lunarcalendar);
            deadTypeSingle = 1;
        } else if (timeType == 3) {
            tvBirthdayYangliDoubleOne.setText(Solarcalendar);
            tvBirthdayYinliDoubleOne.setText(Lunarcalendar);
            birthTypeDoubleOne = 1;
        } else if (timeType == 4) {
            tvDeadYangliDoubleOne.setText(Solarcalendar);
            tvDeadYinliDoubleOne.setText(Lunarcalendar);
            deadTypeDoubleOne = 1;
        } else if (timeType == 5) {
            tvBirthdayYangliDoubleTwo.setText(Solarcalendar);
            tvBirthdayYinliDoubleTwo.setText(Lunarcalendar);
            birthTypeDoubleTwo = 1;
        } else if (timeType == 6) {
            tvDeadYangliDoubleTwo.setText(Solarcalendar);
            tvDeadYinliDoubleTwo.setText(Lunarcalendar);
            deadTypeDoubleTwo = 1;
        }
    }

    @Override
    public void chooseCd() {
        Intent intent = new Intent();
        intent.setClass(AddMemorialActivity.this, ChooseDynastyActivity.class);
        startActivityForResult(intent, REQUEST_CD);
    }

    // 选择地点地址
    @Override
    public void returnAdress(String adress) {
        // placeType, set when the row was tapped, chooses which of the six place views gets the
        // address. Any other value discards it.
        if (placeType == 1) {
            tvBirthplaceSingle.setText(adress);
        } else if (placeType == 2) {
            tvDeadplaceSingle.setText(adress);
        } else if (placeType == 3) {
            tvBirthplaceDoubleOne.setText(adress);
        } else if (placeType == 4) {
            tvDeadplaceDoubleOne.setText(adress);
        } else if (placeType == 5) {
            tvBirthplaceDoubleTwo.setText(adress);
        } else if (placeType == 6) {
            tvDeadplaceDoubleTwo.setText(adress);
        }
    }

    // 自定义字典表选择
    @Override
    public void dialogDirectListener(String content, int id) {
        // Only the display text is stored; the id argument is not used. commit later sends the
        // reason as text and maps sex by text, so the dictionary ids never reach the request.
        if (dictType == 1) {
            tvSexSingle.setText(content);
        } else if (dictType == 2) {
            tvSexDoubleOne.setText(content);
        } else if (dictType == 3) {
            tvSexDoubleTwo.setText(content);
        } else if (dictType == 4) {
            tvReasonSingle.setText(content);
        } else if (dictType == 5) {
            tvReasonDoubleOne.setText(content);
        } else if (dictType == 6) {
            tvReasonDoubleTwo.setText(content);
        }
    }
}
