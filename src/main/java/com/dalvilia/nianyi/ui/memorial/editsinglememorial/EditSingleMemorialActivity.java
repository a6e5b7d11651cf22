/*
 * Lets the user edit the first listed relative of one memorial and the memorial's music, then
 * sends only the values that differ from the loaded detail. loadData takes a detail object from
 * the intent and shows it. It also asks the presenter for the memorial's detail by id and for the
 * death-cause list, and the presenter's success callbacks refill the views and the reason list.
 * Dialogs and started activities write their choices into TextViews and into the fields timeType,
 * placeType, birthType, deadType, the dynasty ids, singlePath and the music fields. commit
 * compares the views with mDataBean, builds a request, mirrors each change into the copy
 * mNewDataBean and hands the request to the presenter. On success the copy is posted on EventBus
 * and the activity finishes.
 */
package com.dalvilia.nianyi.ui.memorial.editsinglememorial;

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
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the contract's view and as listener for four dialogs; each dialog callback only writes
 * into a view or field, and nothing reaches the server until commit runs.
 */
public class EditSingleMemorialActivity extends BaseActivity implements SystemIconDialog.CallBackListener, EditSingleMemorialContract.View, ChooseTimeDialog.ChooseTimeListener, ChooseCityDialog.CallBackListener, CustDirctDialog.CustomDirectDialogListener {

    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.iv_head_single)
    ImageView ivHeadSingle;
    @BindView(R.id.ll_name_single)
    LinearLayout llNameSingle;
    @BindView(R.id.ll_sex_single)
    LinearLayout llSexSingle;
    @BindView(R.id.ll_birth_time)
    LinearLayout llBirthTime;
    @BindView(R.id.ll_dead_time)
    LinearLayout llDeadTime;
    @BindView(R.id.ll_birthplace_single)
    LinearLayout llBirthplaceSingle;
    @BindView(R.id.ll_deadplace_single)
    LinearLayout llDeadplaceSingle;
    @BindView(R.id.ll_reason_single)
    LinearLayout llReasonSingle;
    @BindView(R.id.et_info_single)
    EditText etInfoSingle;
    @BindView(R.id.tv_name_single)
    TextView tvNameSingle;
    @BindView(R.id.tv_sex_single)
    TextView tvSexSingle;
    @BindView(R.id.tv_reason_single)
    TextView tvReasonSingle;
    @BindView(R.id.tv_birthday_yangli)
    TextView tvBirthdayYangli;
    @BindView(R.id.tv_dead_yangli)
    TextView tvDeadYangli;
    @BindView(R.id.tv_birthday_yinli)
    TextView tvBirthdayYinli;
    @BindView(R.id.tv_dead_yinli)
    TextView tvDeadYinli;
    @BindView(R.id.tv_birthplace_single)
    TextView tvBirthplaceSingle;
    @BindView(R.id.tv_deadplace_single)
    TextView tvDeadplaceSingle;
    @BindView(R.id.tv_bg)
    TextView tvBg;
    @BindView(R.id.tv_music)
    TextView tvMusic;
    @BindView(R.id.rel_choose_bg)
    LinearLayout relChooseBg;
    @BindView(R.id.rel_choose_music)
    LinearLayout relChooseMusic;

    /**
     * Baseline that commit compares edits against; filled from the intent extra or by
     * memorialDetailSuccess, and while it is null commit does nothing.
     */
    private MemorialDetailBean mDataBean;
    /**
     * Used only to request the memorial detail from the presenter.
     */
    private String mMemorialId;
    //新采集的数据模型
    private MemorialDetailBean mNewDataBean;
    private SystemIconDialog systemIconDialog;
    private ChooseTimeDialog chooseTimeDialog;
    private CustDirctDialog custDirctDialog;
    private ChooseCityDialog chooseCityDialog;
    /**
     * Avatar value to send: either a system icon name from returnSelected or an uploaded URL from
     * uploadFileSuccess; whichever arrives last wins.
     */
    private String singlePath;
    /**
     * Request codes are told apart in onActivityResult, so they must stay distinct from each other
     * and from IN_NAME_SINGLE, CHOOSE_MUSIC, CHOOSE_STYLE and REQUEST_CD.
     */
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 1001;
    private static final int IMAGE_STORE = 1002;
    public static final int IN_NAME_SINGLE = 1;
    private static final int REQUESTCODE_CLIP = 1003;
    private static final int REQUEST_PERMISSION = 1004;
    //作古原因数据
    private List<DictBean> reasonList = new ArrayList<>();
    //编辑纪念馆
    EditSingleMemorialContract.Present mPresent;
    /**
     * Set by takePhoto to the temp file the camera writes into, and read back when the camera
     * result arrives.
     */
    private Uri fileUri;

    public static final int CHOOSE_MUSIC = 4;
    public static final int CHOOSE_STYLE = 5;

    /**
     * Passed as "type" to the style picker; nothing in this class assigns it, so it stays 0.
     */
    private int mMemorialType = 0;
    /**
     * Stays 0 until a music pick returns; commit adds the music part to the request only when it
     * is non-zero.
     */
    private int musicid;
    private String musicName;
    private String musicUrl;


    @Override
    protected void initView() {

    }

    @Override
    protected void initVariables() {
        // loadData calls into the presenter, so this must run before loadData.
        this.mPresent = new EditSingleMemorialPresent(mContext, this);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_single_memorial;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The extra may be absent; the views are then filled only when memorialDetailSuccess
        // arrives.
        mDataBean = (MemorialDetailBean) getIntent().getSerializableExtra("detail_memorial");
        mMemorialId = getIntent().getStringExtra("memorialId");
        // Fetches the detail even when the intent carried one; on success mDataBean is replaced,
        // every view is refilled by setView and mNewDataBean is rebuilt.
        mPresent.memorialDetail(mMemorialId);
        myToolBar.setTitle("编辑纪念馆");
        myToolBar.setRightTvText(R.string.dialog_confirm);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        myToolBar.setRightTvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
        // Fills reasonList asynchronously; until that succeeds, the reason dialog is handed an
        // empty list.
        mPresent.getDeathCause("deathcause");
        if (mDataBean != null) {
            setView(mDataBean);
            // mNewDataBean is a copy, so the values commit writes into it leave the loaded mDataBean
            // values, which edits are compared against, as they were.
            mNewDataBean = new Gson().fromJson(new Gson().toJson(mDataBean), MemorialDetailBean.class);
        }

        // The dialogs are built once and reused for both the birth and death pickers, and timeType
        // or placeType tells the shared callback which one is open.
        chooseTimeDialog = new ChooseTimeDialog();
        chooseTimeDialog.setCallbackListener(this);
        chooseCityDialog = new ChooseCityDialog();
        chooseCityDialog.setCallbackListener(this);
        custDirctDialog = new CustDirctDialog();
        custDirctDialog.setCustomDialogListener(this);
    }

    /**
     * Shows only the first relative; with a null or empty relation list only the music name is
     * set. It also picks birthType and deadType, which decide which comparison commit makes for
     * the dates.
     */
    public void setView(MemorialDetailBean data) {
        if (data.getRelationList() != null && data.getRelationList().size() > 0) {
            RelativeBean relativeBean = data.getRelationList().get(0);
            if (relativeBean != null) {
                tvNameSingle.setText(relativeBean.getName());
                StringBuilder builder = new StringBuilder();
                // Only the exact string "WOMAN" gives the female label; any other value, null
                // included, shows the male one. onViewClicked has no case for the sex row.
                if ("WOMAN".equals(relativeBean.getSex())) {
                    builder.append(getString(R.string.qianyou_nv)).append("(不可编辑)");
                    tvSexSingle.setText(builder.toString());
                } else {
                    builder.append(getString(R.string.qianyou_nan)).append("(不可编辑)");
                    tvSexSingle.setText(builder.toString());
                }
                etInfoSingle.setText(relativeBean.getSynopsis());
                tvReasonSingle.setText(relativeBean.getDeathCause());
                // A dynasty id that is non-empty and not "0" shows the dynasty name and sets type
                // 2. For example, an id of "0" falls to the else branch, which shows birthdayOther
                // and sets birthType to 1.
                if (!TextUtils.isEmpty(relativeBean.getDynastyId()) && !"0".equals(relativeBean.getDynastyId())) {
                    tvBirthdayYangli.setText(relativeBean.getDynastyName());
                    birthType = 2;
                } else {
                    tvBirthdayYangli.setText(relativeBean.getBirthdayOther());
                    birthType = 1;
                }
                tvBirthdayYinli.setText(relativeBean.getChineseLunarBirthday());
                if (!TextUtils.isEmpty(relativeBean.getDeathDynastyId()) && !"0".equals(relativeBean.getDeathDynastyId())) {
                    tvDeadYangli.setText(relativeBean.getDeathDynastyName());
                    deadType = 2;
                } else {
                    tvDeadYangli.setText(relativeBean.getDeathdayOther());
                    deadType = 1;
                }
                tvDeadYinli.setText(relativeBean.getChineseLunarDeathday());
                tvBirthplaceSingle.setText(relativeBean.getBirthplaceName());
                tvDeadplaceSingle.setText(relativeBean.getGraveaplaceName());
            }
            // An avatar starting with "http" is loaded from the network with a sex-based
            // placeholder. Any other non-empty value is treated as a mipmap resource name, and an
            // empty value shows the default picture for the sex.
            if (!TextUtils.isEmpty(relativeBean.getAvatarUri())) {
                if (relativeBean.getAvatarUri().startsWith("http")) {
                    if ("WOMAN".equals(relativeBean.getSex())) {
                        GlideUtils.loadImage(mContext, relativeBean.getAvatarUri(), ivHeadSingle, R.mipmap.jinianguan_zhaopian_moren02, 180, 250);
                    } else {
                        GlideUtils.loadImage(mContext, relativeBean.getAvatarUri(), ivHeadSingle, R.mipmap.jinianguan_zhaopian_moren01, 180, 250);
                    }
                } else {
                    // The resource looked up is the avatar string with the digit 1 appended, the
                    // same rule returnSelected uses, so a stored icon name is kept without that
                    // suffix.
                    ivHeadSingle.setImageResource(mContext.getResources().getIdentifier(relativeBean.getAvatarUri() + 1, "mipmap", mContext.getPackageName()));
                }
            } else {
                if ("WOMAN".equals(relativeBean.getSex())) {
                    GlideUtils.loadResImage(mContext, ivHeadSingle, R.mipmap.jinianguan_zhaopian_moren02, 180, 250);
                } else {
                    GlideUtils.loadResImage(mContext, ivHeadSingle, R.mipmap.jinianguan_zhaopian_moren01, 180, 250);
                }
            }
        }
        // Only the music name is restored; tvBg is not filled from the detail.
        if (data.getMusicMap()!=null){
            tvMusic.setText(data.getMusicMap().getName());
        }
    }

    @OnClick({R.id.iv_head_single, R.id.ll_name_single, R.id.ll_birth_time, R.id.ll_dead_time, R.id.ll_birthplace_single, R.id.ll_deadplace_single, R.id.ll_reason_single, R.id.rel_choose_music, R.id.rel_choose_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head_single:
                // The photo sheet opens only when both camera and storage reads are granted;
                // otherwise both permissions are requested together under REQUEST_PERMISSION.
                if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                        && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                    showSelectPhotoDialog();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
                }
                break;
            case R.id.ll_name_single:
                // The name editor receives a title resource id and the current text, and returns
                // the new name as "content" under IN_NAME_SINGLE.
                Intent intent = new Intent();
                intent.setClass(EditSingleMemorialActivity.this, InputInfoActivity.class);
                intent.putExtra("input_title", R.string.memorial_departed_name);
                intent.putExtra("input_content", tvNameSingle.getText().toString());
                startActivityForResult(intent, IN_NAME_SINGLE);
                break;
            case R.id.ll_birth_time:
                // timeType must be set before the shared time dialog opens, because
                // dialogTimeListener and the REQUEST_CD result both read it to pick birth (0) or
                // death (1).
                timeType = 0;
                chooseTimeDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_dead_time:
                timeType = 1;
                chooseTimeDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_birthplace_single:
                // placeType plays the same role for returnAdress: 0 fills the birthplace and 1
                // fills the burial place.
                placeType = 0;
                chooseCityDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_deadplace_single:
                placeType = 1;
                chooseCityDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_reason_single:
                // The list is handed over on every open so that a list loaded after the first tap
                // is still used.
                custDirctDialog.setData(reasonList);
                custDirctDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.rel_choose_music:
                //选择音乐
                Intent intent1 = new Intent();
                intent1.setClass(this, ChooseMusicActivity.class);
                startActivityForResult(intent1, CHOOSE_MUSIC);
                break;
            case R.id.rel_choose_bg:
                //选择背景
                Intent intent2 = new Intent();
                intent2.setClass(this, MemorialStyleActivity.class);
                // The picker's result under CHOOSE_STYLE is ignored; the chosen style arrives
                // instead as event 33 in eventBusArrived.
                intent2.putExtra("type", mMemorialType);
                intent2.putExtra("do_type", 1);
                startActivityForResult(intent2, CHOOSE_STYLE);
                break;
            default:
                break;
        }
    }

    /**
     * Offers camera, album and system icons; the first two lead through onActivityResult to
     * clipping and upload, and the third answers through returnSelected.
     */
    protected void showSelectPhotoDialog() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem(getResources().getString(R.string.qianyou_xj), ActionSheetDialog.SheetItemColor.GREY, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                takePhoto();
            }
        }).addSheetItem(getResources().getString(R.string.qianyou_xc), ActionSheetDialog.SheetItemColor.GREY, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                takeImage();
            }
        }).addSheetItem(getResources().getString(R.string.qianyou_xt), ActionSheetDialog.SheetItemColor.GREY, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                systemIconDialog = new SystemIconDialog();
                systemIconDialog.setCallbackListener(EditSingleMemorialActivity.this);
                systemIconDialog.show(getSupportFragmentManager(), "");
                // The type is set after show is called on the dialog.
                systemIconDialog.setType(1);
            }
        }).show();
    }

    /**
     * Does nothing if no app handles image capture. The camera writes to the temp file's URI, and
     * the same fileUri is read back when the result comes in.
     */
    public void takePhoto() {
        Intent intent_photo = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent_photo.resolveActivity(getPackageManager()) != null) {
            File tempFile = FileUtil.getTempFile(FileUtil.FileType.IMG);
            if (tempFile != null) {
                // If no temp file is made, fileUri keeps its earlier value, which is null on first
                // use.
                fileUri = Uri.fromFile(tempFile);
            }
            intent_photo.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);                  // 指定照片保存路径
            startActivityForResult(intent_photo, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * The picked image comes back as a content URI in the result data, and onActivityResult turns
     * it into a file path before clipping.
     */
    public void takeImage() {
        Intent intent_photo = new Intent(Intent.ACTION_PICK, null);
        intent_photo.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // 设置文件类型
        startActivityForResult(intent_photo, IMAGE_STORE);
    }

    @Override
    public void returnSelected(String name) {
        // Shows the icon through the name-plus-1 resource but stores the bare name, so the server
        // receives the bare name and setView later appends 1 again.
        ivHeadSingle.setImageResource(getResources().getIdentifier(name + 1, "mipmap", getPackageName()));
        singlePath = name;
    }

    @Override
    public void editMemorialError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void editMemorialSuccess(String data) {
        ToastUtils.show("编辑纪念馆成功");
        // Event code 22 carries mNewDataBean, the loaded detail with the edits sent.
        EventCenter eventCenter = new EventCenter<>(22, mNewDataBean);
        EventBus.getDefault().post(eventCenter);
        // Tells the launching screen the edit succeeded before closing.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getDeathCauseError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * A null list keeps the previous reasons. Each id goes through Integer.parseInt, so a
     * non-numeric id throws NumberFormatException.
     */
    @Override
    public void getDeathCauseSuccess(List<MemorialTypeBean> data) {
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

    /**
     * Only the first returned URL is used. It replaces any system icon name in singlePath, and the
     * picture is reloaded from that URL.
     */
    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {
        if (data != null && data.size() > 0 && !TextUtils.isEmpty(data.get(0).getUrl())) {
            singlePath = data.get(0).getUrl();
            GlideUtils.loadImage(EditSingleMemorialActivity.this, singlePath, ivHeadSingle, R.mipmap.jinianguan_zhanwei_01, 180, 250);
        }
    }

    @Override
    public void memorialDetailError(String errMsg) {

    }

    @Override
    public void memorialDetailSuccess(MemorialDetailBean data) {
        if (data != null) {
            mDataBean = data;
            if (mDataBean != null) {
                setView(mDataBean);
                // As in loadData, mNewDataBean is a copy of mDataBean.
                mNewDataBean = new Gson().fromJson(new Gson().toJson(mDataBean), MemorialDetailBean.class);
            }
        }
    }

    @Override
    public void setPresenter(EditSingleMemorialContract.Present presenter) {

    }

    //提交接口
    private void commit() {
        // The memorial id and the relative id are always sent. Every other field is sent only when
        // its view text is non-empty and differs from the baseline, so clearing a field sends
        // nothing. For example, with a loaded name of "A", typing "B" sets name "B", while leaving
        // "A" sets no name.
        if (mDataBean != null) {
            AddMemorialReq mAddMemorialReq = new AddMemorialReq();
            AddMemorialBaseEntity addMemorialBaseEntity = new AddMemorialBaseEntity();
            addMemorialBaseEntity.setMemorialId(mDataBean.getId());
            mAddMemorialReq.setMemorialBase(addMemorialBaseEntity);
            AddMemorialRelativeEntity relativeEntity = new AddMemorialRelativeEntity();
            if (mDataBean.getRelationList() != null && mDataBean.getRelationList().size() > 0) {
                RelativeBean relativeBean = mDataBean.getRelationList().get(0);
                // The copy's first relative receives the same edits, so the success event carries
                // the detail as edited.
                RelativeBean newRelativeBean = mNewDataBean.getRelationList().get(0);
                if (relativeBean != null) {
                    relativeEntity.setNxId(relativeBean.getId());
                    if (!TextUtils.isEmpty(tvNameSingle.getText().toString()) && !tvNameSingle.getText().toString().equals(relativeBean.getName())) {
                        relativeEntity.setName(tvNameSingle.getText().toString());
                        newRelativeBean.setName(tvNameSingle.getText().toString());
                    }
                    if (!TextUtils.isEmpty(tvReasonSingle.getText().toString()) && !tvReasonSingle.getText().toString().equals(relativeBean.getDeathCause())) {
                        relativeEntity.setDeathCause(tvReasonSingle.getText().toString());
                        newRelativeBean.setDeathCause(tvReasonSingle.getText().toString());
                    }
                    // The avatar is sent whenever one was chosen in this session, with no
                    // comparison against the stored value.
                    if (!TextUtils.isEmpty(singlePath)) {
                        relativeEntity.setAvatarUri(singlePath);
                        newRelativeBean.setAvatarUri(singlePath);
                    }
                    if (!TextUtils.isEmpty(tvBirthplaceSingle.getText().toString()) && !tvBirthplaceSingle.getText().toString().equals(relativeBean.getBirthplaceName())) {
                        relativeEntity.setBirthplaceName(tvBirthplaceSingle.getText().toString());
                        newRelativeBean.setBirthplaceName(tvBirthplaceSingle.getText().toString());
                    }
                    if (!TextUtils.isEmpty(tvDeadplaceSingle.getText().toString()) && !tvDeadplaceSingle.getText().toString().equals(relativeBean.getGraveaplaceName())) {
                        relativeEntity.setGraveaplaceName(tvDeadplaceSingle.getText().toString());
                        newRelativeBean.setGraveaplaceName(tvDeadplaceSingle.getText().toString());
                    }
                    // With birthType 1 the solar text is compared with birthdayOther and sent as
                    // birthdayother, while the copy stores it through setBirthday. With birthType
                    // 2 only the chosen dynasty id is compared.
                    if (birthType == 1) {
                        if (!TextUtils.isEmpty(tvBirthdayYangli.getText().toString()) && !tvBirthdayYangli.getText().toString().equals(relativeBean.getBirthdayOther())) {
                            relativeEntity.setBirthdayother(tvBirthdayYangli.getText().toString());
                            newRelativeBean.setBirthday(tvBirthdayYangli.getText().toString());
                        }
                    } else if (birthType == 2) {
                        // When setView chose type 2, birthdayCdId is still null until a dynasty is
                        // picked, so nothing is sent for the birth date.
                        if (!TextUtils.isEmpty(birthdayCdId) && !birthdayCdId.equals(relativeBean.getDynastyId())) {
                            relativeEntity.setDynastyId(birthdayCdId);
                            newRelativeBean.setDynastyId(birthdayCdId);
                        }
                    }
                }
                // The lunar birth text is compared whatever birthType is.
                if (!TextUtils.isEmpty(tvBirthdayYinli.getText().toString()) && !tvBirthdayYinli.getText().toString().equals(relativeBean.getChineseLunarBirthday())) {
                    relativeEntity.setChineseLunarBirthday(tvBirthdayYinli.getText().toString());
                    newRelativeBean.setChineseLunarBirthday(tvBirthdayYinli.getText().toString());
                }
                // Same split as for the birth date: type 1 compares deathdayOther, type 2 compares
                // the picked death dynasty id.
                if (deadType == 1) {
                    if (!TextUtils.isEmpty(tvDeadYangli.getText().toString()) && !tvDeadYangli.getText().toString().equals(relativeBean.getDeathdayOther())) {
                        relativeEntity.setDeathdayOther(tvDeadYangli.getText().toString());
                        newRelativeBean.setDeathday(tvDeadYangli.getText().toString());
                    }
                } else if (deadType == 2) {
                    if (!TextUtils.isEmpty(deadCdId) && !deadCdId.equals(relativeBean.getDeathDynastyId())) {
                        relativeEntity.setDeathDynastyId(deadCdId);
                        newRelativeBean.setDeathDynastyId(deadCdId);
                    }
                }
                if (!TextUtils.isEmpty(tvDeadYinli.getText().toString()) && !tvDeadYinli.getText().toString().equals(relativeBean.getChineseLunarDeathday())) {
                    relativeEntity.setChineseLunarDeathday(tvDeadYinli.getText().toString());
                    newRelativeBean.setChineseLunarDeathday(tvDeadYinli.getText().toString());
                }
                // An empty synopsis is never sent, so the synopsis cannot be cleared through this
                // screen.
                if (!TextUtils.isEmpty(etInfoSingle.getText().toString()) && !etInfoSingle.getText().toString().equals(relativeBean.getSynopsis())) {
                    relativeEntity.setSynopsis(etInfoSingle.getText().toString());
                    newRelativeBean.setSynopsis(etInfoSingle.getText().toString());
                }
            }
            mAddMemorialReq.setMemorialRelative(relativeEntity);
            // Music is sent only when one was picked in this session; it is not compared with the
            // memorial's existing music.
            if (musicid != 0) {
                AddMemorialMusicEntity addMemorialMusicEntity = new AddMemorialMusicEntity();
                addMemorialMusicEntity.setMusicId(String.valueOf(musicid));
                addMemorialMusicEntity.setName(musicName);
                addMemorialMusicEntity.setUrl(musicUrl);
                mAddMemorialReq.setMemorialMusic(addMemorialMusicEntity);
            }
            // The outcome comes back through editMemorialSuccess or editMemorialError.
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
        // Event 33 carries the chosen style; only its title is shown, and the style is not added
        // to the request.
        if (eventCenter.getEventCode() == 33) {
            StyleBean styleBean = (StyleBean) eventCenter.getData();
            if (styleBean != null) {
                tvBg.setText(styleBean.getTitle());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case IN_NAME_SINGLE:
                    // This branch reads the result intent without a null check.
                    String content = data.getStringExtra("content");
                    tvNameSingle.setText(content);
                    break;
                case CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE://拍照
                    // The captured file's path goes to the clipper, whose output returns under
                    // REQUESTCODE_CLIP.
                    if (fileUri != null) {
                        PictureClipActivity.startActivity(this, fileUri.getPath(), REQUESTCODE_CLIP);
                    }
                    break;
                case IMAGE_STORE://从相册选择
                    if (data != null) {
                        Uri uri = data.getData();
                        // FileUtil turns the gallery's content URI into a file path for the
                        // clipper.
                        PictureClipActivity.startActivity(this, FileUtil.getFilePath(this, uri), REQUESTCODE_CLIP);
                    }
                    break;
                case REQUESTCODE_CLIP://切图
                    if (data != null) {
                        String filePath = data.getStringExtra("filePath");
                        if (!TextUtils.isEmpty(filePath)) {
                            // The clipped file is shown at once, but singlePath changes only when
                            // the upload succeeds, so a commit before then sends the earlier
                            // avatar value.
                            GlideUtils.loadImage(EditSingleMemorialActivity.this, filePath, ivHeadSingle, R.mipmap.jinianguan_zhanwei_01, 180, 250);
                            mPresent.uploadFile(filePath);
                        }
                    }
                    break;
                // The dynasty picker is started from the time dialog through chooseCd, so that
                // dialog is closed here, and timeType still says whether birth or death was being
                // edited.
                case REQUEST_CD:
                    if (chooseTimeDialog != null)
                        chooseTimeDialog.dismiss();
                    if (timeType == 0) {
                        // The dynasty name goes into the solar view and the time text into the
                        // lunar view; type 2 makes commit send the dynasty id in place of a solar
                        // date.
                        birthdayCdId = data.getStringExtra("dybastyId");
                        tvBirthdayYangli.setText(data.getStringExtra("dynasty"));
                        tvBirthdayYinli.setText(data.getStringExtra("time"));
                        birthType = 2;
                    } else if (timeType == 1) {
                        deadCdId = data.getStringExtra("dybastyId");
                        tvDeadYangli.setText(data.getStringExtra("dynasty"));
                        tvDeadYinli.setText(data.getStringExtra("time"));
                        deadType = 2;

                    }
                    break;
                case CHOOSE_STYLE:
                    break;
                case CHOOSE_MUSIC:
                    // A missing "music_id" gives 0, which commit treats as no music chosen.
                    musicid = data.getIntExtra("music_id", 0);
                    musicName = data.getStringExtra("music_name");
                    musicUrl = data.getStringExtra("music_url");
                    tvMusic.setText(musicName);
                    break;
            }
        }
    }

    /**
     * 0 means the birth date and 1 the death date are being picked; placeType uses 0 for
     * birthplace and 1 for burial place.
     */
    private int timeType = 0;
    private int placeType = 0;
    public static final int REQUEST_CD = 11;

    /**
     * Death dynasty id picked in this session; commit reads it only when deadType is 2.
     */
    private String deadCdId;

    /**
     * 1 means the solar date text is the birth value and 2 means the picked dynasty id is. It
     * starts at 1 and is set by setView, dialogTimeListener and the REQUEST_CD result.
     */
    private int birthType = 1;
    private int deadType = 1;
    private String birthdayCdId;

    @Override
    public void dialogTimeListener(String Solarcalendar, String Lunarcalendar) {
        if (timeType == 0) {
            tvBirthdayYangli.setText(Solarcalendar);
            tvBirthdayYinli.setText(Lunarcalendar);
            birthType = 1;
        } else if (timeType == 1) {
            tvDeadYangli.setText(Solarcalendar);
            tvDeadYinli.setText(Lunarcalendar);
            deadType = 1;

        }

    }

    @Override
    public void chooseCd() {
        Intent intent_cd = new Intent();
        intent_cd.setClass(this, ChooseDynastyActivity.class);
        startActivityForResult(intent_cd, REQUEST_CD);

    }

    @Override
    public void returnAdress(String adress) {
        if (placeType == 0) {
            tvBirthplaceSingle.setText(adress);
        } else if (placeType == 1) {
            tvDeadplaceSingle.setText(adress);
        }
    }

    @Override
    public void dialogDirectListener(String value, int id) {
        tvReasonSingle.setText(value);

    }
}
