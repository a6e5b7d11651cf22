/*
 * Edits an existing two-person memorial: it shows the memorial's detail in two mirrored groups of
 * views, lets the user change each field through dialogs and child activities, and sends only the
 * changed values to the presenter. Entries 0 and 1 of the detail's relation list feed the first
 * and second group. Each picker is shared by both people, so a click first records which person
 * and field it serves in a marker field, and the callback reads that marker to pick the view to
 * update. Date rows keep a mode flag per person and event, which commit reads to choose between
 * date text and a dynasty id. Avatar changes go from a photo menu through camera or gallery,
 * cropping and upload, and the resulting URL or system icon name is what commit sends.
 */
package com.dalvilia.nianyi.ui.memorial.editdoublememorial;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dalvilia.nianyi.dialog.SystemIconDialog;
import com.dalvilia.nianyi.ui.index.activity.ChooseDynastyActivity;
import com.dalvilia.nianyi.ui.index.activity.PictureClipActivity;
import com.dalvilia.nianyi.ui.index.entity.DictBean;
import com.dalvilia.nianyi.ui.index.input.InputInfoActivity;
import com.dalvilia.nianyi.ui.memorial.addmemorial.AddMemorialBaseEntity;
import com.dalvilia.nianyi.ui.memorial.addmemorial.AddMemorialMusicEntity;
import com.dalvilia.nianyi.ui.memorial.addmemorial.AddMemorialRelativeEntity;
import com.dalvilia.nianyi.ui.memorial.addmemorial.AddMemorialReq;
import com.dalvilia.nianyi.ui.memorial.choosemusic.ChooseMusicActivity;
import com.dalvilia.nianyi.ui.memorial.editsinglememorial.EditSingleMemorialContract;
import com.dalvilia.nianyi.ui.memorial.editsinglememorial.EditSingleMemorialPresent;
import com.dalvilia.nianyi.ui.memorial.fragment.MemorialTypeBean;
import com.dalvilia.nianyi.ui.memorial.memorialstyle.MemorialStyleActivity;
import com.dalvilia.nianyi.ui.memorial.memorialstyle.StyleBean;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.MemorialDetailBean;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.RelativeBean;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.FileUtil;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.ActionSheetDialog;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view and as the listener for the icon, time, city and dictionary
 * dialogs, so each dialog reports back through a method of this class and not through a callback
 * object of its own.
 */
public class EditDoubleMemorialActivity extends BaseActivity implements SystemIconDialog.CallBackListener, EditSingleMemorialContract.View, ChooseTimeDialog.ChooseTimeListener, ChooseCityDialog.CallBackListener, CustDirctDialog.CustomDirectDialogListener {

    /**
     * ButterKnife binds two mirrored view groups: names ending in DoubleOne belong to relation
     * entry 0 and names ending in DoubleTwo to entry 1. Each ll_ row is a tap target, and the tv_
     * view inside it holds the value that commit compares and sends.
     */
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.layout_double)
    LinearLayout layoutDouble;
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
    /**
     * The Yangli views hold either date text or a dynasty name, depending on the matching
     * birthType or deadType flag. The Yinli views hold the second string from the time dialog, or
     * the time extra from the dynasty picker.
     */
    @BindView(R.id.tv_birthday_yangli_double_one)
    TextView tvBirthdayYangliDoubleOne;
    @BindView(R.id.ll_birth_time_double_one)
    LinearLayout llBirthTimeDoubleOne;
    @BindView(R.id.tv_birthday_yinli_double_one)
    TextView tvBirthdayYinliDoubleOne;
    @BindView(R.id.tv_dead_yangli_double_one)
    TextView tvDeadYangliDoubleOne;
    @BindView(R.id.ll_dead_time_double_one)
    LinearLayout llDeadTimeDoubleOne;
    @BindView(R.id.tv_dead_yinli_double_one)
    TextView tvDeadYinliDoubleOne;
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
    @BindView(R.id.ll_birth_time_double_two)
    LinearLayout llBirthTimeDoubleTwo;
    @BindView(R.id.tv_birthday_yinli_double_two)
    TextView tvBirthdayYinliDoubleTwo;
    @BindView(R.id.tv_dead_yangli_double_two)
    TextView tvDeadYangliDoubleTwo;
    @BindView(R.id.ll_dead_time_double_two)
    LinearLayout llDeadTimeDoubleTwo;
    @BindView(R.id.tv_dead_yinli_double_two)
    TextView tvDeadYinliDoubleTwo;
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
     * Updated only in eventBusArrived, from the title of a StyleBean.
     */
    @BindView(R.id.tv_bg)
    TextView tvBg;
    @BindView(R.id.rel_choose_bg)
    LinearLayout relChooseBg;
    @BindView(R.id.tv_music)
    TextView tvMusic;
    @BindView(R.id.rel_choose_music)
    LinearLayout relChooseMusic;

    /**
     * Created once in loadData and reused for both people; the timeType and placeType markers tell
     * the callbacks which row opened them.
     */
    private ChooseTimeDialog chooseTimeDialog;
    private ChooseCityDialog chooseCityDialog;
    private SystemIconDialog systemIconDialog;

    /**
     * These codes and the public ones below are all distinct, so each onActivityResult case
     * matches one launcher. REQUEST_PERMISSION is passed only to requestPermissions.
     */
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 1001;
    private static final int IMAGE_STORE = 1002;
    private static final int REQUESTCODE_CLIP = 1003;
    private static final int REQUEST_PERMISSION = 1004;
    /**
     * REQUEST_CD is the request code for ChooseDynastyActivity, which chooseCd starts on behalf of
     * the time dialog.
     */
    public static final int REQUEST_CD = 11;
    public static final int IN_NAME_DOUBLE_ONE = 2;
    public static final int IN_NAME_DOUBLE_TWO = 3;
    public static final int CHOOSE_MUSIC = 4;
    public static final int CHOOSE_STYLE = 5;
    /**
     * Passed as the "type" extra to the style screen; no code in this class changes it.
     */
    private int mMemorialType = 1;
    /**
     * Set by takePhoto before the camera starts. It is read again when the capture result arrives,
     * because the camera writes the image to this file and the result intent is not used.
     */
    private Uri fileUri;
    /**
     * Built in initVariables from the single-memorial contract; loadData uses it at once, so it
     * must exist before loadData runs.
     */
    EditSingleMemorialContract.Present mPresent;
    /**
     * 0 means no time row has been tapped yet, and then neither dialogTimeListener nor the dynasty
     * result changes any view.
     */
    private int timeType = 0; //选择时间的类型   3：A生日  4：A死忌  5：B生日  6：B死忌
    /**
     * With 0, returnAdress changes nothing.
     */
    private int placeType = 0; //选择城市的类型  3：A出生地  4：A埋葬地  5：B出生地  6：B埋葬地

    /**
     * Dynasty ids from ChooseDynastyActivity. They stay null until a dynasty is picked on this
     * screen, so a dynasty that setView loaded but the user did not re-pick is never resent.
     */
    private String birthdayCdIdDoubleOne;
    private String deadCdIdDoubleOne;
    /**
     * setView sets 2 when the loaded dynasty id is non-empty and not "0", and 1 otherwise. The
     * time dialog callback resets it to 1 and the dynasty result sets it to 2.
     */
    private int birthTypeDoubleOne = 1;//出生年份的形式   1：阳历  2：皇帝纪年
    private int deadTypeDoubleOne = 1;//去世年份的形式   1：阳历  2：皇帝纪年

    private String birthdayCdIdDoubleTwo;
    private String deadCdIdDoubleTwo;
    private int birthTypeDoubleTwo = 1;//出生年份的形式   1：阳历  2：皇帝纪年
    private int deadTypeDoubleTwo = 1;//去世年份的形式   1：阳历  2：皇帝纪年

    /**
     * Refilled by getDeathCauseSuccess and handed to the dialog on each reason tap, so it is empty
     * if the request has not returned or has failed.
     */
    private List<DictBean> reasonList = new ArrayList<>();
    private CustDirctDialog custDirctDialog;
    /**
     * With 0, dialogDirectListener changes nothing.
     */
    private int reasonType = 0;//死亡原因的类型  1：A  2：B

    /**
     * 0 means no music was chosen on this screen, and commit then leaves the music part out of the
     * request. getIntExtra also returns 0 when the chooser gives no id.
     */
    private int musicid;
    private String musicName;
    private String musicUrl;

    private int nameType = 0;//选择姓名的类型   1：A  2：B
    /**
     * Set when an avatar is tapped. returnSelected, the crop result and uploadFileSuccess read it
     * to choose the image; it keeps the last tapped avatar until the next tap.
     */
    private int headType = 0;//选择头像的类型   1：A  2：B
    /**
     * Holds either a system icon name or an uploaded URL and is null until the avatar changes.
     * Commit sends it whenever it is non-empty, without comparing it to the loaded avatar.
     */
    private String doubleOnePath;
    private String doubleTwoPath;
    /**
     * The detail that commit compares against and takes the memorial id from. It comes first from
     * the intent and is replaced by the fetched detail, and commit does nothing while it is null.
     */
    private MemorialDetailBean mDataBean;
    private String mMemorialId;

    @Override
    protected void initVariables() {
        mPresent = new EditSingleMemorialPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_double_memorial;
    }

    @Override
    protected void initView() {

    }

    /**
     * Shows a passed detail right away when there is one and requests a fresh one, which
     * memorialDetailSuccess renders again through setView. It also requests the death-cause list
     * and creates the shared dialogs, which are only used after a tap.
     */
    @Override
    protected void loadData(Bundle savedInstanceState) {
        mDataBean = (MemorialDetailBean) getIntent().getSerializableExtra("detail_memorial");
        mMemorialId = getIntent().getStringExtra("memorialId");
        mPresent.memorialDetail(mMemorialId);
        myToolBar.setTitle("编辑纪念馆");
        myToolBar.setRightTvText(R.string.dialog_confirm);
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
        // The dictionary type string asks for death causes; the answer fills reasonList through
        // getDeathCauseSuccess.
        mPresent.getDeathCause("deathcause");

        if (mDataBean != null){
            setView(mDataBean);
        }

        chooseTimeDialog = new ChooseTimeDialog();
        chooseTimeDialog.setCallbackListener(this);
        chooseCityDialog = new ChooseCityDialog();
        chooseCityDialog.setCallbackListener(this);
        custDirctDialog = new CustDirctDialog();
        custDirctDialog.setCustomDialogListener(this);
    }

    /**
     * Fills the first group from relation entry 0 and, when the list has at least two entries, the
     * second group from entry 1. It also sets the four date-mode flags from each entry's dynasty
     * ids. The sex text gets a not-editable suffix, and no click handler is bound to the sex rows.
     */
    public void setView(MemorialDetailBean data){
        if (data.getRelationList() != null && data.getRelationList().size() > 0){

            RelativeBean relativeBean = data.getRelationList().get(0);
            if (relativeBean != null){
                tvNameDoubleOne.setText(relativeBean.getName());
                StringBuilder builder = new StringBuilder();
                // Any sex value other than "WOMAN", including null, shows the male label and,
                // further down, the male default image.
                if ("WOMAN".equals(relativeBean.getSex())) {
                    builder.append(getString(R.string.qianyou_nv)).append("(不可编辑)");
                    tvSexDoubleOne.setText(builder.toString());
                } else {
                    builder.append(getString(R.string.qianyou_nan)).append("(不可编辑)");
                    tvSexDoubleOne.setText(builder.toString());
                }
                etInfoDoubleOne.setText(relativeBean.getSynopsis());
                tvReasonDoubleOne.setText(relativeBean.getDeathCause());
                // A dynasty id of "12" shows the dynasty name and sets mode 2. An empty id or "0"
                // shows birthdayOther and sets mode 1, so commit later compares the text against
                // birthdayOther.
                if (!TextUtils.isEmpty(relativeBean.getDynastyId()) && !"0".equals(relativeBean.getDynastyId())){
                    tvBirthdayYangliDoubleOne.setText(relativeBean.getDynastyName());
                    birthTypeDoubleOne = 2;
                }else {
                    tvBirthdayYangliDoubleOne.setText(relativeBean.getBirthdayOther());
                    birthTypeDoubleOne = 1;
                }
                tvBirthdayYinliDoubleOne.setText(relativeBean.getChineseLunarBirthday());
                if (!TextUtils.isEmpty(relativeBean.getDeathDynastyId()) && !"0".equals(relativeBean.getDeathDynastyId())){
                    tvDeadYangliDoubleOne.setText(relativeBean.getDeathDynastyName());
                    deadTypeDoubleOne = 2;
                }else {
                    tvDeadYangliDoubleOne.setText(relativeBean.getDeathdayOther());
                    deadTypeDoubleOne = 1;
                }
                tvDeadYinliDoubleOne.setText(relativeBean.getChineseLunarDeathday());
                tvBirthplaceDoubleOne.setText(relativeBean.getBirthplaceName());
                tvDeadplaceDoubleOne.setText(relativeBean.getGraveaplaceName());
            }

             /*图片*/
            if (!TextUtils.isEmpty(relativeBean.getAvatarUri())) {
                // A value starting with "http" is a remote image loaded with a placeholder chosen
                // by sex. Any other non-empty value is a system icon name resolved to the mipmap
                // named name + "1", the same lookup returnSelected uses; for example "abc" looks
                // up mipmap abc1.
                if (relativeBean.getAvatarUri().startsWith("http")) {
                    if ("WOMAN".equals(relativeBean.getSex())) {
                        GlideUtils.loadImage(mContext, relativeBean.getAvatarUri(), ivHeadDoubleOne, R.mipmap.jinianguan_zhaopian_moren02,180,250);
                    } else {
                        GlideUtils.loadImage(mContext, relativeBean.getAvatarUri(), ivHeadDoubleOne, R.mipmap.jinianguan_zhaopian_moren01,180,250);
                    }
                } else {
                    ivHeadDoubleOne.setImageResource(mContext.getResources().getIdentifier(relativeBean.getAvatarUri() + "1", "mipmap", mContext.getPackageName()));
                }
            }else {
                // With no avatar stored, the default image for the person's sex is shown.
                if ("WOMAN".equals(relativeBean.getSex())) {
                    GlideUtils.loadResImage(mContext, ivHeadDoubleOne, R.mipmap.jinianguan_zhaopian_moren02,180,250);
                } else {
                    GlideUtils.loadResImage(mContext, ivHeadDoubleOne, R.mipmap.jinianguan_zhaopian_moren01,180,250);
                }
            }


            // Only memorials with two or more relation entries fill the second group; with one
            // entry it keeps its layout defaults.
            if (data.getRelationList().size() > 1){
                RelativeBean relativeBean1 = data.getRelationList().get(1);
                if (relativeBean1 != null){
                    tvNameDoubleTwo.setText(relativeBean1.getName());
                    StringBuilder builder = new StringBuilder();
                    if ("WOMAN".equals(relativeBean1.getSex())) {
                        builder.append(getString(R.string.qianyou_nv)).append("(不可编辑)");
                        tvSexDoubleTwo.setText(builder.toString());
                    } else {
                        builder.append(getString(R.string.qianyou_nan)).append("(不可编辑)");
                        tvSexDoubleTwo.setText(builder.toString());
                    }
                    etInfoDoubleTwo.setText(relativeBean1.getSynopsis());
                    tvReasonDoubleTwo.setText(relativeBean1.getDeathCause());
                }

                if (!TextUtils.isEmpty(relativeBean1.getDynastyId()) && !"0".equals(relativeBean1.getDynastyId())){
                    tvBirthdayYangliDoubleTwo.setText(relativeBean1.getDynastyName());
                    birthTypeDoubleTwo = 2;
                }else {
                    tvBirthdayYangliDoubleTwo.setText(relativeBean1.getBirthdayOther());
                    birthTypeDoubleTwo = 1;
                }
                tvBirthdayYinliDoubleTwo.setText(relativeBean1.getChineseLunarBirthday());
                if (!TextUtils.isEmpty(relativeBean1.getDeathDynastyId()) && !"0".equals(relativeBean1.getDeathDynastyId())){
                    tvDeadYangliDoubleTwo.setText(relativeBean1.getDeathDynastyName());
                    deadTypeDoubleTwo = 2;
                }else {
                    tvDeadYangliDoubleTwo.setText(relativeBean1.getDeathdayOther());
                    deadTypeDoubleTwo = 1;
                }
                tvDeadYinliDoubleTwo.setText(relativeBean1.getChineseLunarDeathday());
                tvBirthplaceDoubleTwo.setText(relativeBean1.getBirthplaceName());
                tvDeadplaceDoubleTwo.setText(relativeBean1.getGraveaplaceName());

                /*图片*/
                if (!TextUtils.isEmpty(relativeBean1.getAvatarUri())) {
                    if (relativeBean1.getAvatarUri().startsWith("http")) {
                        if ("WOMAN".equals(relativeBean1.getSex())) {
                            GlideUtils.loadImage(mContext, relativeBean1.getAvatarUri(), ivHeadDoubleTwo, R.mipmap.jinianguan_zhaopian_moren02,180,250);
                        } else {
                            GlideUtils.loadImage(mContext, relativeBean1.getAvatarUri(), ivHeadDoubleTwo, R.mipmap.jinianguan_zhaopian_moren01,180,250);
                        }
                    } else {
                        ivHeadDoubleTwo.setImageResource(mContext.getResources().getIdentifier(relativeBean1.getAvatarUri() + "1", "mipmap", mContext.getPackageName()));
                    }
                }else {
                    if ("WOMAN".equals(relativeBean1.getSex())) {
                        GlideUtils.loadResImage(mContext, ivHeadDoubleTwo, R.mipmap.jinianguan_zhaopian_moren02,180,250);
                    } else {
                        GlideUtils.loadResImage(mContext, ivHeadDoubleTwo, R.mipmap.jinianguan_zhaopian_moren01,180,250);
                    }
                }
            }
        }
        // Only the music name is shown. musicid stays 0, so music that was loaded but not changed
        // is not sent again.
        if (data.getMusicMap() != null){
            tvMusic.setText(data.getMusicMap().getName());
        }
    }

    /**
     * Each case sets its marker before opening a shared dialog or activity, because the callback
     * has no other way to know which person's row to update. Name results are told apart by
     * request code instead.
     */
    @OnClick({R.id.iv_head_double_one, R.id.ll_name_double_one, R.id.ll_reason_double_one, R.id.ll_birthplace_double_one, R.id.ll_deadplace_double_one, R.id.ll_birth_time_double_one, R.id.ll_dead_time_double_one, R.id.iv_head_double_two, R.id.ll_name_double_two, R.id.ll_reason_double_two, R.id.ll_birthplace_double_two, R.id.ll_deadplace_double_two, R.id.ll_birth_time_double_two, R.id.ll_dead_time_double_two, R.id.rel_choose_music, R.id.rel_choose_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head_double_one:   //第一个头像
                headType = 1;
                // Both camera and storage read access are checked. If either is missing, both are
                // requested and the photo menu does not open on this tap; when both are granted it
                // opens at once.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                            REQUEST_PERMISSION);
                } else {
                    showSelectPhotoDialog();
                }
                break;
            case R.id.ll_name_double_one:   //第一个姓名
                nameType = 1;
                // InputInfoActivity gets the title as a string resource id plus the current name,
                // and returns the edited text in the "content" extra.
                Intent intent = new Intent();
                intent.setClass(this, InputInfoActivity.class);
                intent.putExtra("input_title", R.string.memorial_departed_name);
                intent.putExtra("input_content", tvNameDoubleOne.getText().toString());
                startActivityForResult(intent, IN_NAME_DOUBLE_ONE);
                break;
            case R.id.ll_reason_double_one:  //第一个原因
                reasonType = 1;
                // The dialog receives whatever reasonList holds at tap time.
                custDirctDialog.setData(reasonList);
                custDirctDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_birth_time_double_one: //第一个出生时间
                // 3 and 4 below mark the first person's birth and death, and 5 and 6 the second
                // person's; the same values route the dynasty result.
                timeType = 3;
                chooseTimeDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_dead_time_double_one: //第一个去世时间
                timeType = 4;
                chooseTimeDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_birthplace_double_one: //第一个出生地点
                // The same 3 to 6 scheme marks birth place and burial place for the first and
                // second person.
                placeType = 3;
                chooseCityDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_deadplace_double_one: //第一个去世地点
                placeType = 4;
                chooseCityDialog.show(getFragmentManager(), "");
                break;
            case R.id.iv_head_double_two:   //第二个头像
                headType = 2;
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                            REQUEST_PERMISSION);
                } else {
                    showSelectPhotoDialog();
                }
                break;
            case R.id.ll_name_double_two:   //第二个姓名
                nameType = 2;
                Intent intent2 = new Intent();
                intent2.setClass(this, InputInfoActivity.class);
                intent2.putExtra("input_title", R.string.memorial_departed_name);
                intent2.putExtra("input_content", tvNameDoubleTwo.getText().toString());
                startActivityForResult(intent2, IN_NAME_DOUBLE_TWO);
                break;
            case R.id.ll_reason_double_two:  //第二个原因
                reasonType = 2;
                custDirctDialog.setData(reasonList);
                custDirctDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.ll_birth_time_double_two: //第二个出生时间
                timeType = 5;
                chooseTimeDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_dead_time_double_two: //第二个去世时间
                timeType = 6;
                chooseTimeDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_birthplace_double_two: //第二个出生地点
                placeType = 5;
                chooseCityDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_deadplace_double_two: //第二个去世地点
                placeType = 6;
                chooseCityDialog.show(getFragmentManager(), "");
                break;
            // Opens the style screen with the memorial type and fixed "do_type" and
            // "memorialCategory" extras. tvBg is updated in eventBusArrived when an event with
            // code 33 arrives.
            case R.id.rel_choose_bg:
                Intent styleIntent = new Intent();
                styleIntent.setClass(this, MemorialStyleActivity.class);
                styleIntent.putExtra("type", mMemorialType);
                styleIntent.putExtra("do_type", 1);
                styleIntent.putExtra("memorialCategory", "0");
                startActivityForResult(styleIntent, CHOOSE_STYLE);
                break;
            // The chooser returns "music_id", "music_name" and "music_url", which are handled
            // under CHOOSE_MUSIC.
            case R.id.rel_choose_music:
                Intent musicIntent = new Intent();
                musicIntent.setClass(this, ChooseMusicActivity.class);
                startActivityForResult(musicIntent, CHOOSE_MUSIC);
                break;
        }
    }

    /**
     * Builds a three-item menu of camera, gallery and system icon. The first two start activities
     * whose results lead to cropping; the third opens a SystemIconDialog that reports to
     * returnSelected.
     */
    protected void showSelectPhotoDialog() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(getResources().getString(R.string.qianyou_xj),
                ActionSheetDialog.SheetItemColor.GREY,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        takePhoto();
                    }
                }).addSheetItem(getResources().getString(R.string.qianyou_xc),
                ActionSheetDialog.SheetItemColor.GREY,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        takeImage();
                    }
                }).addSheetItem(getResources().getString(R.string.qianyou_xt),
                ActionSheetDialog.SheetItemColor.GREY,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        systemIconDialog = new SystemIconDialog();
                        systemIconDialog.setCallbackListener(EditDoubleMemorialActivity.this);
                        systemIconDialog.show(getSupportFragmentManager(), "");
                        systemIconDialog.setType(1);
                    }
                }).show();
    }

    /**
     * Starts only when some app can handle the capture intent. The temp file's URI is passed as
     * EXTRA_OUTPUT, so the photo is written there and fileUri locates it afterwards. If
     * getTempFile returns null, fileUri keeps its previous value.
     */
    public void takePhoto() {
        Intent intent_photo = new Intent("android.media.action.IMAGE_CAPTURE");
        if (intent_photo.resolveActivity(getPackageManager()) != null) {
            File tempFile = FileUtil.getTempFile(FileUtil.FileType.IMG);
            if (tempFile != null) {
                fileUri = Uri.fromFile(tempFile);
            }
            intent_photo.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(intent_photo, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * Picks from external image storage; FileUtil.getFilePath turns the returned content URI into
     * a file path before cropping.
     */
    public void takeImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, IMAGE_STORE);
    }


    //系统头像
    @Override
    public void returnSelected(String name) {
        // Stores the bare icon name, which commit sends as the avatar, while the view shows mipmap
        // name + "1", the same lookup setView uses for stored icon names. With headType 0 nothing
        // changes.
        if (headType == 1) {
            ivHeadDoubleOne.setImageResource(getResources().getIdentifier(name + "1", "mipmap", getPackageName()));
            doubleOnePath = name;
        } else if (headType == 2) {
            ivHeadDoubleTwo.setImageResource(getResources().getIdentifier(name + "1", "mipmap", getPackageName()));
            doubleTwoPath = name;
        }
    }

    @Override
    public void editMemorialError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void editMemorialSuccess(String data) {
        ToastUtils.show("编辑纪念馆成功");
        // Posts an EventCenter with code 27 to subscribers elsewhere, then returns RESULT_OK to
        // the caller and closes the screen.
        EventBus.getDefault().post(new EventCenter<>(27));
        setResult(RESULT_OK);
        finish();
    }


    @Override
    public void getDeathCauseError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getDeathCauseSuccess(List<MemorialTypeBean> data) {
        // Null data leaves the previous list as it was; clearing first keeps repeated answers from
        // piling up duplicates. Each id must be a decimal string, since Integer.parseInt throws
        // NumberFormatException otherwise; for example "3" becomes DictBean id 3.
        if (data != null) {
            reasonList.clear();
            for (int i = 0; i < data.size(); i++) {
                reasonList.add(new DictBean(Integer.parseInt(data.get(i).getId()), data.get(i).getValue()));
            }
        }
    }

    @Override
    public void uploadFileError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {
        /*上传图片成功返回路径*/
        if (data != null && data.size() > 0 && !TextUtils.isEmpty(data.get(0).getUrl())) {
            // Only the first returned URL is used. It becomes the avatar path that commit sends
            // and replaces the local crop preview with the remote image.
            if (headType == 1) {
                doubleOnePath = data.get(0).getUrl();
                GlideUtils.loadImage(this, doubleOnePath, ivHeadDoubleOne, R.mipmap.jinianguan_zhanwei_01,180,250);
            } else if (headType == 2) {
                doubleTwoPath = data.get(0).getUrl();
                GlideUtils.loadImage(this, doubleTwoPath, ivHeadDoubleTwo, R.mipmap.jinianguan_zhanwei_01,180,250);
            }
        }
    }

    @Override
    public void memorialDetailError(String errMsg) {

    }

    @Override
    public void memorialDetailSuccess(MemorialDetailBean data) {
        // Replacing mDataBean makes commit compare against the fetched values and use the fetched
        // id; null data keeps the previous detail.
        if (data != null){
            mDataBean = data;
            if (mDataBean != null){
                setView(mDataBean);
            }
        }
    }

    @Override
    public void setPresenter(EditSingleMemorialContract.Present presenter) {

    }


    /**
     * Builds one edit request: the memorial id, relation entry 0 as memorialRelative, entry 1 as
     * memorialRelative1, and music if a new track was picked. A text field is set only when it is
     * non-empty and differs from the loaded value, so unchanged and cleared fields are left unset.
     * For example, loaded name "A" and shown "A" sets nothing, shown "B" sets "B", and shown ""
     * sets nothing.
     */
    private void commit() {
        if (mDataBean != null){
            AddMemorialReq mAddMemorialReq = new AddMemorialReq();
            AddMemorialBaseEntity addMemorialBaseEntity = new AddMemorialBaseEntity();
            addMemorialBaseEntity.setMemorialId(mDataBean.getId());
            mAddMemorialReq.setMemorialBase(addMemorialBaseEntity);
            AddMemorialRelativeEntity relativeEntity = new AddMemorialRelativeEntity();
            if (mDataBean.getRelationList() != null && mDataBean.getRelationList().size() > 0){
                RelativeBean relativeBean = mDataBean.getRelationList().get(0);
                if (relativeBean != null){
                    // The relative's id is always set so the entry can be matched, even when no
                    // field changed.
                    relativeEntity.setNxId(relativeBean.getId());
                    if (!TextUtils.isEmpty(tvNameDoubleOne.getText().toString())){
                        if (!tvNameDoubleOne.getText().toString().equals(relativeBean.getName())){
                            relativeEntity.setName(tvNameDoubleOne.getText().toString());
                        }
                    }
                    if (!TextUtils.isEmpty(tvReasonDoubleOne.getText().toString())){
                        if (!tvReasonDoubleOne.getText().toString().equals(relativeBean.getDeathCause())){
                            relativeEntity.setDeathCause(tvReasonDoubleOne.getText().toString());
                        }
                    }
                    // Any non-empty avatar path is sent, without comparing it to the loaded
                    // avatar.
                    if (!TextUtils.isEmpty(doubleOnePath)) {
                        relativeEntity.setAvatarUri(doubleOnePath);
                    }
                    if (!TextUtils.isEmpty(tvBirthplaceDoubleOne.getText().toString())){
                        if (!tvBirthplaceDoubleOne.getText().toString().equals(relativeBean.getBirthplaceName())){
                            relativeEntity.setBirthplaceName(tvBirthplaceDoubleOne.getText().toString());
                        }
                    }
                    if (!TextUtils.isEmpty(tvDeadplaceDoubleOne.getText().toString())){
                        if (!tvDeadplaceDoubleOne.getText().toString().equals(relativeBean.getGraveaplaceName())){
                            relativeEntity.setGraveaplaceName(tvDeadplaceDoubleOne.getText().toString());
                        }
                    }

                    // Mode 1 compares the shown text with birthdayOther and sends it as
                    // birthdayother. Mode 2 sends the picked dynasty id when one was picked and it
                    // differs from the loaded dynastyId. Only one of the two is ever set for a
                    // given date.
                    if (birthTypeDoubleOne == 1){
                        if (!TextUtils.isEmpty(tvBirthdayYangliDoubleOne.getText().toString())){
                            if (!tvBirthdayYangliDoubleOne.getText().toString().equals(relativeBean.getBirthdayOther())){
                                relativeEntity.setBirthdayother(tvBirthdayYangliDoubleOne.getText().toString());
                            }
                        }
                    }else if (birthTypeDoubleOne == 2){
                        if (!TextUtils.isEmpty(birthdayCdIdDoubleOne)){
                            if (!birthdayCdIdDoubleOne.equals(relativeBean.getDynastyId())){
                                relativeEntity.setDynastyId(birthdayCdIdDoubleOne);
                            }
                        }
                    }
                    // The Yinli text is compared on its own, whatever the date mode.
                    if (!TextUtils.isEmpty(tvBirthdayYinliDoubleOne.getText().toString())){
                        if (!tvBirthdayYinliDoubleOne.getText().toString().equals(relativeBean.getChineseLunarBirthday())){
                            relativeEntity.setChineseLunarBirthday(tvBirthdayYinliDoubleOne.getText().toString());
                        }
                    }

                    if (deadTypeDoubleOne == 1){
                        if (!TextUtils.isEmpty(tvDeadYangliDoubleOne.getText().toString())){
                            if (!tvDeadYangliDoubleOne.getText().toString().equals(relativeBean.getDeathdayOther())){
                                relativeEntity.setDeathdayOther(tvDeadYangliDoubleOne.getText().toString());
                            }
                        }
                    }else if (deadTypeDoubleOne == 2){
                        if (!TextUtils.isEmpty(deadCdIdDoubleOne)){
                            if (!deadCdIdDoubleOne.equals(relativeBean.getDeathDynastyId())){
                                relativeEntity.setDeathDynastyId(deadCdIdDoubleOne);
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(tvDeadYinliDoubleOne.getText().toString())){
                        if (!tvDeadYinliDoubleOne.getText().toString().equals(relativeBean.getChineseLunarDeathday())){
                            relativeEntity.setChineseLunarDeathday(tvDeadYinliDoubleOne.getText().toString());
                        }
                    }
                    if (!TextUtils.isEmpty(etInfoDoubleOne.getText().toString())){
                        if (!etInfoDoubleOne.getText().toString().equals(relativeBean.getSynopsis())){
                            relativeEntity.setSynopsis(etInfoDoubleOne.getText().toString());
                        }
                    }
                }

                // Attached even when entry 0 is null, in which case the entity carries no fields.
                mAddMemorialReq.setMemorialRelative(relativeEntity);

                // The second entity mirrors the first, using the DoubleTwo views, flags and
                // dynasty ids.
                if (mDataBean.getRelationList().size() > 1){
                    AddMemorialRelativeEntity relativeEntity1 = new AddMemorialRelativeEntity();
                    RelativeBean relativeBean1 = mDataBean.getRelationList().get(1);
                    if (relativeBean1 != null){
                        relativeEntity1.setNxId(relativeBean1.getId());
                        if (!TextUtils.isEmpty(tvNameDoubleTwo.getText().toString())){
                            if (!tvNameDoubleTwo.getText().toString().equals(relativeBean1.getName())){
                                relativeEntity1.setName(tvNameDoubleTwo.getText().toString());
                            }
                        }
                        if (!TextUtils.isEmpty(tvReasonDoubleTwo.getText().toString())){
                            if (!tvReasonDoubleTwo.getText().toString().equals(relativeBean1.getDeathCause())){
                                relativeEntity1.setDeathCause(tvReasonDoubleTwo.getText().toString());
                            }
                        }
                        if (!TextUtils.isEmpty(doubleTwoPath)) {
                            relativeEntity1.setAvatarUri(doubleTwoPath);
                        }
                        if (!TextUtils.isEmpty(tvBirthplaceDoubleTwo.getText().toString())){
                            if (!tvBirthplaceDoubleTwo.getText().toString().equals(relativeBean1.getBirthplaceName())){
                                relativeEntity1.setBirthplaceName(tvBirthplaceDoubleTwo.getText().toString());
                            }
                        }
                        if (!TextUtils.isEmpty(tvDeadplaceDoubleTwo.getText().toString())){
                            if (!tvDeadplaceDoubleTwo.getText().toString().equals(relativeBean1.getGraveaplaceName())){
                                relativeEntity1.setGraveaplaceName(tvDeadplaceDoubleTwo.getText().toString());
                            }
                        }

                        if (birthTypeDoubleTwo == 1){
                            if (!TextUtils.isEmpty(tvBirthdayYangliDoubleTwo.getText().toString())){
                                if (!tvBirthdayYangliDoubleTwo.getText().toString().equals(relativeBean1.getBirthdayOther())){
                                    relativeEntity1.setBirthdayother(tvBirthdayYangliDoubleTwo.getText().toString());
                                }
                            }
                        }else if (birthTypeDoubleTwo == 2){
                            if (!TextUtils.isEmpty(birthdayCdIdDoubleTwo)){
                                if (!birthdayCdIdDoubleTwo.equals(relativeBean1.getDynastyId())){
                                    relativeEntity1.setDynastyId(birthdayCdIdDoubleTwo);
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(tvBirthdayYinliDoubleTwo.getText().toString())){
                            if (!tvBirthdayYinliDoubleTwo.getText().toString().equals(relativeBean1.getChineseLunarBirthday())){
                                relativeEntity1.setChineseLunarBirthday(tvBirthdayYinliDoubleTwo.getText().toString());
                            }
                        }

                        if (deadTypeDoubleTwo == 1){
                            if (!TextUtils.isEmpty(tvDeadYangliDoubleTwo.getText().toString())){
                                if (!tvDeadYangliDoubleTwo.getText().toString().equals(relativeBean1.getDeathdayOther())){
                                    relativeEntity1.setDeathdayOther(tvDeadYangliDoubleTwo.getText().toString());
                                }
                            }
                        }else if (deadTypeDoubleTwo == 2){
                            if (!TextUtils.isEmpty(deadCdIdDoubleTwo)){
                                if (!deadCdIdDoubleTwo.equals(relativeBean1.getDeathDynastyId())){
                                    relativeEntity1.setDeathDynastyId(deadCdIdDoubleTwo);
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(tvDeadYinliDoubleTwo.getText().toString())){
                            if (!tvDeadYinliDoubleTwo.getText().toString().equals(relativeBean1.getChineseLunarDeathday())){
                                relativeEntity1.setChineseLunarDeathday(tvDeadYinliDoubleTwo.getText().toString());
                            }
                        }
                        if (!TextUtils.isEmpty(etInfoDoubleTwo.getText().toString())){
                            if (!etInfoDoubleTwo.getText().toString().equals(relativeBean1.getSynopsis())){
                                relativeEntity1.setSynopsis(etInfoDoubleTwo.getText().toString());
                            }
                        }
                    }

                    mAddMemorialReq.setMemorialRelative1(relativeEntity1);
                }
            }
            // Music is sent only when a track was picked on this screen, which is when musicid is
            // nonzero.
            if (musicid != 0) {
                AddMemorialMusicEntity addMemorialMusicEntity = new AddMemorialMusicEntity();
                addMemorialMusicEntity.setMusicId(String.valueOf(musicid));
                addMemorialMusicEntity.setName(musicName);
                addMemorialMusicEntity.setUrl(musicUrl);
                mAddMemorialReq.setMemorialMusic(addMemorialMusicEntity);
            }

            // The outcome arrives through editMemorialSuccess or editMemorialError.
            mPresent.editMemorial(mAddMemorialReq);
        }
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Code 33 carries a StyleBean; only its title is shown.
        if (eventCenter.getEventCode() == 33) {  //选择式样
            StyleBean styleBean = (StyleBean) eventCenter.getData();
            if (styleBean != null) {
                tvBg.setText(styleBean.getTitle());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return no RESULT_OK, so none of the markers, paths or views change.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CHOOSE_MUSIC:
                    musicid = data.getIntExtra("music_id", 0);
                    musicName = data.getStringExtra("music_name");
                    musicUrl = data.getStringExtra("music_url");
                    tvMusic.setText(musicName);
                    break;
                // Both the camera and gallery cases pass a file path to the cropper under
                // REQUESTCODE_CLIP, so both sources finish in the same crop case.
                case CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE:
                    if (fileUri != null) {
                        PictureClipActivity.startActivity(this, fileUri.getPath(), REQUESTCODE_CLIP);
                    }
                    break;

                case IMAGE_STORE:
                    if (data != null) {
                        PictureClipActivity.startActivity(this, FileUtil.getFilePath(this, data.getData()), REQUESTCODE_CLIP);
                    }
                    break;

                // The cropped file is previewed at once on the avatar chosen by headType and then
                // uploaded. The avatar path fields change only in uploadFileSuccess, so a commit
                // before the upload finishes does not send the new image.
                case REQUESTCODE_CLIP:
                    if (data != null) {
                        String filePath = data.getStringExtra("filePath");
                        if (!TextUtils.isEmpty(filePath)) {
                            if (headType == 1) {
                                GlideUtils.loadImage(this, filePath, ivHeadDoubleOne, R.mipmap.jinianguan_zhanwei_01,180,250);
                            } else if (headType == 2) {
                                GlideUtils.loadImage(this, filePath, ivHeadDoubleTwo, R.mipmap.jinianguan_zhanwei_01,180,250);
                            }
                            mPresent.uploadFile(filePath);
                        }

                    }
                    break;
                // The request code, not nameType, decides which name view gets the text.
                case IN_NAME_DOUBLE_ONE:
                    String content = data.getStringExtra("content");
                    tvNameDoubleOne.setText(content);
                    break;
                case IN_NAME_DOUBLE_TWO:
                    String content2 = data.getStringExtra("content");
                    tvNameDoubleTwo.setText(content2);
                    break;
                // The dynasty picker is opened from the time dialog through chooseCd, so the
                // dialog is closed here. The timeType set when it opened picks the person and
                // event, stores the id and switches that date to mode 2.
                case REQUEST_CD:
                    if (chooseTimeDialog != null) {
                        chooseTimeDialog.dismiss();
                    }
                    if (timeType == 3) {//A出生时间皇帝纪年
                        birthdayCdIdDoubleOne = data.getStringExtra("dybastyId");
                        tvBirthdayYangliDoubleOne.setText(data.getStringExtra("dynasty"));
                        tvBirthdayYinliDoubleOne.setText(data.getStringExtra("time"));
                        birthTypeDoubleOne = 2;
                    } else if (timeType == 4) {//A去世时间皇帝纪年
                        deadCdIdDoubleOne = data.getStringExtra("dybastyId");
                        tvDeadYangliDoubleOne.setText(data.getStringExtra("dynasty"));
                        tvDeadYinliDoubleOne.setText(data.getStringExtra("time"));
                        deadTypeDoubleOne = 2;
                    } else if (timeType == 5) {//B出生时间皇帝纪年
                        birthdayCdIdDoubleTwo = data.getStringExtra("dybastyId");
                        tvBirthdayYangliDoubleTwo.setText(data.getStringExtra("dynasty"));
                        tvBirthdayYinliDoubleTwo.setText(data.getStringExtra("time"));
                        birthTypeDoubleTwo = 2;
                    } else if (timeType == 6) {//B去世时间皇帝纪年
                        deadCdIdDoubleTwo = data.getStringExtra("dybastyId");
                        tvDeadYangliDoubleTwo.setText(data.getStringExtra("dynasty"));
                        tvDeadYinliDoubleTwo.setText(data.getStringExtra("time"));
                        deadTypeDoubleTwo = 2;
                    }
                    break;
            }
        }
    }

    /*选择时间回调*/
    @Override
    public void dialogTimeListener(String Solarcalendar, String Lunarcalendar) {
        // Calendar dates switch the date back to mode 1. Any previously picked dynasty id stays
        // stored, but commit ignores it in mode 1.
        if (timeType == 3) {//A出生时间
            tvBirthdayYangliDoubleOne.setText(Solarcalendar);
            tvBirthdayYinliDoubleOne.setText(Lunarcalendar);
            birthTypeDoubleOne = 1;
        } else if (timeType == 4) {//A去世时间
            tvDeadYangliDoubleOne.setText(Solarcalendar);
            tvDeadYinliDoubleOne.setText(Lunarcalendar);
            deadTypeDoubleOne = 1;
        } else if (timeType == 5) {//B出生时间
            tvBirthdayYangliDoubleTwo.setText(Solarcalendar);
            tvBirthdayYinliDoubleTwo.setText(Lunarcalendar);
            birthTypeDoubleTwo = 1;
        } else if (timeType == 6) {//B去世时间
            tvDeadYangliDoubleTwo.setText(Solarcalendar);
            tvDeadYinliDoubleTwo.setText(Lunarcalendar);
            deadTypeDoubleTwo = 1;
        }

    }

    /*选择皇帝纪年*/
    @Override
    public void chooseCd() {
        // Called by the time dialog. The result returns under REQUEST_CD and is routed by the
        // timeType that was set when the dialog opened.
        Intent intent = new Intent();
        intent.setClass(this, ChooseDynastyActivity.class);
        startActivityForResult(intent, REQUEST_CD);
    }

    /*选择城市*/
    @Override
    public void returnAdress(String adress) {
        // placeType, set on the row tap, decides which of the four place views gets the text.
        if (placeType == 3) {//A出生地址
            tvBirthplaceDoubleOne.setText(adress);
        } else if (placeType == 4) {//A埋葬地址
            tvDeadplaceDoubleOne.setText(adress);
        } else if (placeType == 5) {//B出生地址
            tvBirthplaceDoubleTwo.setText(adress);
        } else if (placeType == 6) {//B埋葬地址
            tvDeadplaceDoubleTwo.setText(adress);
        }

    }

    @Override
    public void dialogDirectListener(String value, int id) {
        // Only the text is kept; the dictionary id is ignored, and commit sends the text as
        // deathCause.
        if (reasonType == 1) {//A
            tvReasonDoubleOne.setText(value);
        } else if (reasonType == 2) {//B
            tvReasonDoubleTwo.setText(value);
        }
    }
}
