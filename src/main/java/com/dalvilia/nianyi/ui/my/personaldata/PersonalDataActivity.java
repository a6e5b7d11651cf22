/*
 * Shows and edits the current user's profile: avatar, name, sex, ID, address, and solar and lunar
 * birthdays. loadData asks the presenter for details keyed by the cached "user_id", and
 * personalDataSuccess fills the views. Birthday and address pickers each send a
 * modifyPersonalDetail request with one field set. A new avatar goes camera or album, then
 * PictureClipActivity, then upload, then modifyPersonalDetail with the uploaded URL; a system icon
 * goes straight to modifyPersonalDetail with its name. Both avatar paths park the value in faceUrl
 * so modifyPersonalDetailSuccess can apply and cache it. An event bus event with code 10 reloads
 * the details.
 */
package com.dalvilia.nianyi.ui.my.personaldata;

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
import android.util.Log;
import android.view.View;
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
import com.dalvilia.nianyi.dialog.SystemIconDialog;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;
import com.dalvilia.nianyi.ui.index.activity.PictureClipActivity;
import com.dalvilia.nianyi.ui.my.modifyusername.ModifyUserNameActivity;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.FileUploadEntity;
import com.dalvilia.nianyi.utils.FileUtil;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.ActionSheetDialog;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 亲友详情
 */
public class PersonalDataActivity extends BaseActivity implements PersonalDataContract.View, SystemIconDialog.CallBackListener, ChooseTimeDialog.ChooseTimeListener, ChooseCityDialog.CallBackListener {


    /**
     * These request codes route results in onActivityResult and onRequestPermissionsResult, so
     * each must differ from the others.
     */
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;
    private static final int IMAGE_STORE = 200;
    private static final int REQUESTCODE_CLIP = 400;
    private static final int REQUEST_PERMISSION = 500;
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.iv_head)
    ImageView ivHead;


    @BindView(R.id.iv_head_right)
    ImageView iv_head_right;


    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_relative_id)
    TextView tvRelativeId;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_birthday_yangli)
    TextView tvBirthdayYangli;
    @BindView(R.id.tv_birthday_yinli)
    TextView tvBirthdayYinli;

    /**
     * Built in initVariables. Every network call on this screen goes through it, and its results
     * come back to this activity's View methods.
     */
    PersonalDataContract.Present mPresent;

    /**
     * Replaced with a new dialog each time the system-icon item is picked in the photo sheet.
     */
    private SystemIconDialog systemIconDialog;

    /**
     * Built once in loadData and reused on every click of the birthday or address row.
     */
    private ChooseTimeDialog chooseTimeDialog;
    private ChooseCityDialog chooseCityDialog;
    /**
     * Set by takePhoto to the temp file the camera writes into. It is kept as a field because the
     * capture result arrives later, in onActivityResult.
     */
    private Uri fileUri;

    /**
     * Holds the uploaded avatar URL from uploadFileSuccess, or the icon name from returnSelected,
     * until modifyPersonalDetailSuccess applies it. It is null at every other time.
     */
    private String faceUrl;

    /**
     * Copied from the last loaded details. Any value other than "WOMAN", including null before the
     * details load, gets the male placeholder and icon set type 1.
     */
    private String mSex;
    @Override
    protected void initVariables() {
        mPresent = new PersonalDataPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_personal_data;
    }

    /**
     * Left empty; toolbar and dialog setup happen in loadData.
     */
    @Override
    protected void initView() {


    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        myToolBar.setTitle(R.string.personal_title);
        myToolBar.showLeftClose(true);
        // The close icon restarts MainActivity and finishes this screen, while the left icon below
        // just goes back.
        myToolBar.setLeftCloseListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
            finish();
        });
        myToolBar.setLeftIvListener(v -> {
            onBackPressed();
        });
        // An empty string is sent as the user id if none is cached.
        mPresent.PersonalDetail(CacheUtils.getString("user_id",""));
        // The bundle is attached before the dialog is first shown, so the dialog sees isShowCd as
        // false.
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("isShowCd", false);
        chooseTimeDialog = new ChooseTimeDialog();
        chooseTimeDialog.setArguments(mBundle);
        // Picks from the time and city dialogs come back to dialogTimeListener and returnAdress.
        chooseTimeDialog.setCallbackListener(this);
        chooseCityDialog = new ChooseCityDialog();
        chooseCityDialog.setCallbackListener(this);

    }

    /**
     * PersonalDataActivity_ViewBinding forwards clicks on these five ids to this method.
     */
    @OnClick({R.id.iv_head, R.id.iv_head_right, R.id.ll_name, R.id.ll_birthday, R.id.ll_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
            case R.id.iv_head_right:
                // The photo sheet opens directly only when all three permissions are held.
                // Otherwise all three are requested, and onRequestPermissionsResult opens the
                // sheet on a grant.
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    showSelectPhotoDialog();

                } else {   //没有授权，进行申请
                    ActivityCompat.requestPermissions(this, new String[]{
                            android.Manifest.permission.CAMERA, //拍照权限
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, //写入数据权限
                            Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_PERMISSION);
                }
                break;


            case R.id.ll_name:
                // The name shown now is handed to the name editor as its starting value.
                ModifyUserNameActivity.startActivity(mContext,tvName.getText().toString());
                break;

            case R.id.ll_birthday:
                chooseTimeDialog.show(getFragmentManager(), "");
                break;

            case R.id.ll_address:
                chooseCityDialog.show(getFragmentManager(), "");
                break;

        }
    }


    @Override
    public void personalDataError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * Null data leaves every view as it was.
     */
    @Override
    public void personalDataSuccess(PersonalDataBean data) {


        if (data != null) {

            // Avatar rule: an empty URL shows the placeholder for the user's sex. A value starting
            // with "http" loads remotely, with that placeholder until the load completes. Any
            // other value is taken as a mipmap resource name, such as a name saved by
            // returnSelected.
            if (!TextUtils.isEmpty(data.getUrl())) {
                if (data.getUrl().startsWith("http")) {
                    if("WOMAN".equals(data.getSex())){
                        GlideUtils.loadCircleImage(mActivity, data.getUrl(), ivHead, R.mipmap.qinyou_zhanweitunv2);

                    }else{
                        GlideUtils.loadCircleImage(mActivity, data.getUrl(), ivHead, R.mipmap.qinyou_zhanweitunnan2);

                    }

                } else {
                    // Looks the name up among this package's mipmap resources by getIdentifier.
                    ivHead.setImageResource(this.getResources().getIdentifier(data.getUrl(), "mipmap", this.getPackageName()));
                }
            } else {
                if("WOMAN".equals(data.getSex())){
                    ivHead.setImageResource(R.mipmap.qinyou_zhanweitunv2);

                }else{
                    ivHead.setImageResource(R.mipmap.qinyou_zhanweitunnan2);

                }

            }





            // Stored so later avatar loads and the system icon dialog can pick the set for this
            // sex.
            mSex = data.getSex();
            if("WOMAN".equals(data.getSex())){
                tvSex.setText(R.string.qianyou_nv);

            }else{
                tvSex.setText(R.string.qianyou_nan);
            }

            // The name comes from getRelativeName and the ID text from getNxNum.
            tvName.setText(data.getRelativeName());
            tvRelativeId.setText(data.getNxNum());
            tvAddress.setText(data.getLivingPlace());
            tvBirthdayYangli.setText(data.getBirthdayOther());
            tvBirthdayYinli.setText(data.getChineseLunarBirthday());

        }
    }

    @Override
    public void modifyPersonalDetailError(String errMsg) {
        ToastUtils.show(errMsg);

    }

    @Override
    public void modifyPersonalDetailSuccess(String data) {


        // This runs after every update, including birthday and address changes. Only the upload
        // path and returnSelected set faceUrl, so those other updates skip this block.
        if (!TextUtils.isEmpty(faceUrl)) {

            // Applies the same http-or-mipmap rule as personalDataSuccess, with mSex choosing the
            // placeholder.
            if (faceUrl.startsWith("http")) {
                if("WOMAN".equals(mSex)){
                    GlideUtils.loadCircleImage(mActivity, faceUrl, ivHead, R.mipmap.qinyou_zhanweitunv2);

                }else{
                    GlideUtils.loadCircleImage(mActivity, faceUrl, ivHead, R.mipmap.qinyou_zhanweitunnan2);

                }
            } else {
                ivHead.setImageResource(this.getResources().getIdentifier(faceUrl, "mipmap", this.getPackageName()));

            }
            // The new avatar value is cached under "user_avataruri". faceUrl is then cleared so a
            // later birthday or address success does not apply it again.
            CacheUtils.putString("user_avataruri", faceUrl);
            faceUrl = null;
        }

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


                // faceUrl is set before the request so modifyPersonalDetailSuccess has the URL to
                // show and cache.
                faceUrl = uploadFileBean.getUrl();
                mPresent.modifyPersonalDetail(uploadFileBean.getUrl(), null, null, null, null);


            }

        }

    }

    /**
     * Left empty because the presenter is built directly in initVariables.
     */
    @Override
    public void setPresenter(PersonalDataContract.Present presenter) {

    }

    @Override
    protected boolean isBindEventBus() {
        // Returning true makes the base class deliver events to eventBusArrived.
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);

        // Code 10 re-fetches the details so all labels refresh from the server.
        if(eventCenter.getEventCode() == 10){

            mPresent.PersonalDetail(CacheUtils.getString("user_id",""));
        }
    }

    /**
     * Only the first result, the camera permission, is checked. A denial, or any other request
     * code, shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // 假如是请求权限的响应
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //授权成功
            showSelectPhotoDialog();
        } else {
            ToastUtils.show(R.string.no_permission_to_use);
        }
    }

    /**
     * The sheet offers three items: camera calls takePhoto, album calls takeImage, and system icon
     * opens SystemIconDialog, whose pick comes back to returnSelected.
     */
    protected void showSelectPhotoDialog() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem(getResources().getString(R.string.qianyou_xj), ActionSheetDialog.SheetItemColor.GREY, new ActionSheetDialog.OnSheetItemClickListener() {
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

                systemIconDialog.setCallbackListener(PersonalDataActivity.this);
                systemIconDialog.show(getSupportFragmentManager(), "");


                // The type is set after show: 2 for "WOMAN", 1 for any other sex.
                if("WOMAN".equals(mSex)){
                    systemIconDialog.setType(2);

                }else{
                    systemIconDialog.setType(1);

                }

            }
        }).show();
    }



    /**
     * 拍照
     */
    public void takePhoto() {
        // 创建拍照intent
        Intent intent_photo = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera is launched only if some app can handle capture; otherwise tapping the item
        // does nothing.
        if (intent_photo.resolveActivity(getPackageManager()) != null) {
            // The temp file's Uri is passed as EXTRA_OUTPUT so the camera writes the image there.
            // Its path is read back under the capture request code.
            File tempFile = FileUtil.getTempFile(FileUtil.FileType.IMG);
            // 从文件中创建uri
            if (tempFile != null) {
                    fileUri = Uri.fromFile(tempFile);

            }
            // 标识照片保存的Uri
            intent_photo.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(intent_photo, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
        }

    }

    /**
     * Picks from external images; the chosen content Uri comes back in the result data and is
     * turned into a file path by FileUtil.getFilePath.
     */
    public void takeImage() {
        Intent albumIntent = new Intent(Intent.ACTION_PICK, null);
        albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(albumIntent, IMAGE_STORE);
    }




    @Override
    public void returnSelected(String name) {
        // The icon is shown at once, before the server answers. On success it is applied again and
        // cached as the avatar.
        ivHead.setImageResource(this.getResources().getIdentifier(name, "mipmap", this.getPackageName()));
        faceUrl = name;
        mPresent.modifyPersonalDetail(name, null, null, null, null);

    }

    /**
     * Any result other than RESULT_OK, such as a cancel, is ignored. Camera and album results both
     * lead to clipping, and a clip result leads to upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE:

                    if (fileUri != null)
                        PictureClipActivity.startActivity(this, fileUri.getPath(), REQUESTCODE_CLIP);
                    break;
                case IMAGE_STORE:
                    if (data != null) {
                        PictureClipActivity.startActivity(this, FileUtil.getFilePath(this, data.getData()), REQUESTCODE_CLIP);
                    }
                    break;


                case REQUESTCODE_CLIP:
                    if (data != null) {
                        String filePath = data.getStringExtra("filePath");
                        if (!TextUtils.isEmpty(filePath)) {

                            // Shows the clipped file right away, with the male placeholder
                            // whatever the user's sex.
                            GlideUtils.loadCircleImage(this, filePath, ivHead, R.mipmap.qinyou_zhanweitunnan2, 80);
                            List<FileUploadEntity> fileUploadEntities = new ArrayList<>();
                            // Every upload uses the file name "image.png" and type image/png,
                            // whatever the source image.
                            fileUploadEntities.add(new FileUploadEntity("image.png",
                                    filePath, "image/png"));

                            // The upload result arrives in uploadFileSuccess, which then sends the
                            // URL through modifyPersonalDetail.
                            mPresent.uploadFile(fileUploadEntities);
                        }
                    }
                    break;

            }
        }
    }

    @Override
    public void dialogTimeListener(String Solarcalendar, String Lunarcalendar) {

        Log.e("dialogTimeListener"," Solarcalendar="+ Solarcalendar+"  Lunarcalendar="+Lunarcalendar);

        // The labels change before the request finishes, and modifyPersonalDetailError only shows
        // a toast; it does not restore the old text.
        tvBirthdayYangli.setText(Solarcalendar);
        tvBirthdayYinli.setText(Lunarcalendar);
        // The solar date goes as birthdayOther and the lunar date as chineseLunarBirthday; the
        // other fields are null.
        mPresent.modifyPersonalDetail(null, Solarcalendar, null, null,Lunarcalendar);
    }

    /**
     * Left empty; this screen takes no action on this callback.
     */
    @Override
    public void chooseCd() {

    }

    @Override
    public void returnAdress(String adress) {
        Log.e("returnAdress"," adress="+ adress);
        tvAddress.setText(adress);
        // Only livingPlace is set; the other fields are null.
        mPresent.modifyPersonalDetail(null, null, null, adress,null);
    }


}
