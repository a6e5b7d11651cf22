/*
 * Screen that shows and edits the settings of one group chat. It reads the group id from the
 * launching intent, fetches the group's details and the user's own membership info from the IM
 * SDK, and asks the presenter for the member list and the saved-to-contacts state; those answers
 * come back through the contract's view callbacks. The member grid holds a trimmed member list
 * plus empty placeholder entries whose count depends on the group type and on whether the current
 * user owns the group. Pin and do-not-disturb are written to a local conversation record, while
 * save-to-contacts goes through the presenter. A new avatar passes through the camera or gallery,
 * then a clip screen, an upload and a group-info update, and onActivityResult routes each step by
 * request code.
 */
package com.dalvilia.nianyi.ui.news.groupsetting;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfo;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.group.TIMGroupSelfInfo;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.ui.index.activity.PictureClipActivity;
import com.dalvilia.nianyi.ui.news.UpdateName.UpdateNameActivity;
import com.dalvilia.nianyi.ui.news.creategroup.GroupMemberBean;
import com.dalvilia.nianyi.ui.news.deletegroupmember.DeleteGroupMemberActivity;
import com.dalvilia.nianyi.ui.news.groupmember.GroupMemberActivity;
import com.dalvilia.nianyi.ui.news.im.db.ConversationManageDBHelper;
import com.dalvilia.nianyi.ui.news.im.entity.ConversationManageBean;
import com.dalvilia.nianyi.ui.news.transfergroup.TransferGroupOwnerActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.FileUtil;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.ActionSheetDialog;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.SwitchView;
import com.dalvilia.nianyi.widget.picture.PictureSelector;
import com.dalvilia.nianyi.widget.picture.config.PictureMimeType;
import com.dalvilia.nianyi.widget.picture.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 群聊设置
 */
public class GroupSettingActivity extends BaseActivity implements View.OnClickListener,
        SwitchView.OnStateChangedListener, GroupUserAdapter.OnClickListener, GroupSettingContract.View {

    /**
     * 拍照请求
     */
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;
    /**
     * 相册请求
     */
    private static final int IMAGE_STORE = 200;
    /**
     * 图片裁剪请求码
     */
    private static final int REQUESTCODE_CLIP = 400;

    /**
     * 权限请求码
     */
    private static final int REQUEST_PERMISSION = 500;

    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.recycler_group)
    RecyclerView recyclerGroup;
    @BindView(R.id.tv_group_name)
    TextView tv_group_name;
    @BindView(R.id.iv_group_icon)
    CircleImageView iv_group_icon;
    @BindView(R.id.tv_mine_name)
    TextView tv_mine_name;
    @BindView(R.id.tv_group_num)
    TextView tv_group_num;
    /**
     * Pin switch; loadData restores its state from the local conversation record, and the toggle
     * handlers write it back.
     */
    @BindView(R.id.switch_msg_stick)
    SwitchView switch_msg_stick;
    @BindView(R.id.switch_msg_disturbing)
    SwitchView switch_msg_disturbing;
    /**
     * Save-to-contacts switch; its state comes from the presenter's isSaveGroup answer, not from
     * the local record.
     */
    @BindView(R.id.switch_save_contact)
    SwitchView switchSaveContact;
    @BindView(R.id.tv_out_group)
    TextView tv_out_group;
    @BindView(R.id.rel_member)
    RelativeLayout rel_member;
    @BindView(R.id.rl_group_name)
    RelativeLayout rl_group_name;
    @BindView(R.id.rl_mine_name)
    RelativeLayout rl_mine_name;
    @BindView(R.id.rl_empty_msg)
    RelativeLayout rl_empty_msg;
    @BindView(R.id.rl_group_icon)
    RelativeLayout rl_group_icon;
    /**
     * Entry to ownership transfer; getDetailMsg shows it only when the cached user id equals the
     * group owner.
     */
    @BindView(R.id.rl_group_manage)
    RelativeLayout rlGroupManage;

    /**
     * Built in initVariables with this activity as its view, so every presenter result lands in
     * the callback methods near the end of this class.
     */
    private GroupSettingContract.Present mPresent;
    /**
     * Backing list shared with mAdapter by reference; getGroupMemberSuccess clears and refills it
     * in place and then notifies the adapter.
     */
    private List<GroupMemberBean> mData;
    private GroupUserAdapter mAdapter;
    private String mGroupId;
    /**
     * Conversation handle for this group, used by the clear-history dialog to delete local
     * messages.
     */
    private TIMConversation mTimConversation;
    private TIMConversationType mType;
    /**
     * Set to true once local messages are deleted; it is put into the result intent as isEmpty
     * when the screen is closed by the toolbar, the back view or the back key.
     */
    public boolean isEmpty = false;
    /**
     * Group owner id; it stays null until getDetailMsg succeeds, so the adapter is first built
     * with a null owner.
     */
    private String mOwner;
    /**
     * Destination of the camera capture; it is read back when request 909 returns so that the file
     * can be clipped.
     */
    private Uri fileUri;
    private String mGroupUrl;
    private ConversationManageDBHelper conversationManageDBHelper;
    /**
     * Local pin/do-not-disturb record for this group; when it is null both toggle handlers ignore
     * every switch change.
     */
    private ConversationManageBean mConversationManageBean;
    /**
     * Group type from the detail fetch; the value "ChatRoom" blocks renaming and avatar changes
     * and limits the grid to members only.
     */
    private String mGroupType;
    /**
     * Mirror of the save-to-contacts state as last set by a switch toggle, the server answer or
     * quitting the group.
     */
    private boolean isSaveContact = false;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, GroupSettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Every launcher puts the id under the "groupId" extra, which loadData reads back.
     */
    public static void startActivity(Context context, String groupId) {
        Intent intent = new Intent(context, GroupSettingActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    /**
     * For-result variant; the caller gets its own launching intent back with isEmpty or isExit
     * extras added.
     */
    public static void startActivityForResult(Activity context, String groupId, int RequestCode) {
        Intent intent = new Intent(context, GroupSettingActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivityForResult(intent, RequestCode);
    }

    @Override
    protected void initVariables() {
        mPresent = new GroupSettingPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_group_setting;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        myToolBar.setTitle(R.string.group_set_title);
        // A missing extra leaves mGroupId null, and every later SDK and presenter call uses this
        // value.
        mGroupId = getIntent().getStringExtra("groupId");
        // Conversation handle needed later by showEmptyDialog when it clears local messages.
        mTimConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, mGroupId);
        conversationManageDBHelper = new ConversationManageDBHelper(this);
        // Reads the stored pin/do-not-disturb flags; the result is null if the helper has no row
        // for this id.
        mConversationManageBean = conversationManageDBHelper.queryByIdentify(mGroupId);
        mData = new ArrayList<>();
        // The owner passed here is still null because details have not arrived; getDetailMsg later
        // calls setOwner with the real value.
        mAdapter = new GroupUserAdapter(this, mData, mOwner);
        recyclerGroup.setAdapter(mAdapter);
        // Five columns: the grid never holds more than ten entries, so it fills at most two rows.
        recyclerGroup.setLayoutManager(new GridLayoutManager(this, 5));
        mAdapter.setClickListener(this);
        initListener();
        // Starts the asynchronous detail fetch; the member request is issued from its success
        // callback once the owner and the type are known.
        getDetailMsg();
        // Switch states are restored only when a local record exists; otherwise the switches keep
        // their layout defaults.
        if (mConversationManageBean != null) {
            if (mConversationManageBean.isStick()) {
                switch_msg_stick.toggleSwitch(true);
            } else {
                switch_msg_stick.toggleSwitch(false);
            }
            if (mConversationManageBean.isDisturbing()) {
                switch_msg_disturbing.toggleSwitch(true);
            } else {
                switch_msg_disturbing.toggleSwitch(false);
            }
        }
        // Answer arrives in isSaveGroupSuccess or isSaveGroupError and sets the save-to-contacts
        // switch.
        mPresent.isSaveGroup(mGroupId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches details each time the screen resumes, so changes made in the name, member or
        // transfer screens show up on return.
        getDetailMsg();
    }

    /**
     * 获取群聊详情
     */
    public void getDetailMsg() {
        // The SDK takes a list of group ids; only this group's id is put in it.
        List<String> users = new ArrayList<String>();
        users.add(mGroupId);
        TIMGroupManagerExt.getInstance().getGroupDetailInfo(users, new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
            // Failure is only logged, so the name, icon, owner and member grid keep their previous
            // values.
            @Override
            public void onError(int i, String s) {
                Log.e("getGroupPublicInfo", "getGroupPublicInfo failed: code=" + i + " desc=" + s);
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfo> timGroupDetailInfos) {
                Log.e("getGroupPublicInfo", "getGroupPublicInfo succ");
                // Each returned group overwrites the same views and issues its own member request
                // through the presenter.
                for (TIMGroupDetailInfo res : timGroupDetailInfos) {
                    tv_group_name.setText(res.getGroupName());
                    // An empty face URL keeps whatever icon is already shown, instead of loading
                    // the default group image.
                    if (!TextUtils.isEmpty(res.getFaceUrl())) {
                        GlideUtils.loadCircleImage(mContext, res.getFaceUrl(), iv_group_icon, R.mipmap.nianxiang_xiaoxi_group, 60);
                    }
                    // Owner and type must be stored before getGroupMember, because
                    // getGroupMemberSuccess reads both to size the grid and add placeholders.
                    mOwner = res.getGroupOwner();
                    mAdapter.setOwner(mOwner);
                    mGroupType = res.getGroupType();
                    mAdapter.setGroupType(res.getGroupType());
                    mPresent.getGroupMember(mGroupId);
                    // The cached user_id falls back to an empty string, so without a stored id the
                    // management row stays hidden unless the owner is itself empty.
                    if (CacheUtils.getString("user_id", "").equals(mOwner)) {
                        rlGroupManage.setVisibility(View.VISIBLE);
                    } else {
                        rlGroupManage.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Separate request for the current user's own membership; its name card fills the "my
        // nickname" row, and a failure only logs.
        TIMGroupManagerExt.getInstance().getSelfInfo(mGroupId, new TIMValueCallBack<TIMGroupSelfInfo>() {
            @Override
            public void onError(int i, String s) {
                Log.e("getSelfInfo", "getSelfInfo failed: code=" + i + " desc=" + s);
            }

            @Override
            public void onSuccess(TIMGroupSelfInfo timGroupSelfInfo) {
                Log.e("getSelfInfo", "getSelfInfo succ");
                tv_mine_name.setText(timGroupSelfInfo.getNameCard());
            }
        });
    }

    public void initListener() {
        // The toolbar acts as a back button: it reuses the launching intent as the result, adds
        // isEmpty and then goes back.
        myToolBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = getIntent();
                intent.putExtra("isEmpty", isEmpty);
                setResult(RESULT_OK, intent);
                onBackPressed();
            }
        });
        // All rows and switches route to this activity's onClick and the two toggle callbacks.
        rel_member.setOnClickListener(this);
        rl_group_name.setOnClickListener(this);
        rl_mine_name.setOnClickListener(this);
        rl_empty_msg.setOnClickListener(this);
        tv_out_group.setOnClickListener(this);
        rl_group_icon.setOnClickListener(this);
        rlGroupManage.setOnClickListener(this);
        switch_msg_disturbing.setOnStateChangedListener(this);
        switch_msg_stick.setOnStateChangedListener(this);
        switchSaveContact.setOnStateChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                // Same result as the toolbar path: the launching intent plus isEmpty, then finish.
                Intent intent = getIntent();
                intent.putExtra("isEmpty", isEmpty);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.rel_member://群成员
                GroupMemberActivity.startActivity(this, mGroupId);
                break;
            case R.id.rl_group_name://修改群名称
                // Chat rooms cannot be renamed; while mGroupType is still null or empty the rename
                // screen opens anyway.
                if (!TextUtils.isEmpty(mGroupType) && mGroupType.equals("ChatRoom")) {
                    ToastUtils.show(R.string.group_set_no_permission_modify_group_name);
                } else
                    UpdateNameActivity.startActivity(this, "group_name", tv_group_name.getText().toString(), mGroupId);
                break;
            case R.id.rl_mine_name:// 我在本群的昵称
                // Same editor under the "mine_nickname" key, prefilled with the name card from
                // getSelfInfo.
                UpdateNameActivity.startActivity(this, "mine_nickname", tv_mine_name.getText().toString(), mGroupId);
                break;
            case R.id.rl_empty_msg: // 清空聊天记录
                showEmptyDialog();
                break;
            case R.id.tv_out_group: //退出群聊
                showQuitDialog();
                break;
            case R.id.rl_group_icon://修改群头像
                // Same ChatRoom rule as renaming; other group types get the photo source dialog.
                if (!TextUtils.isEmpty(mGroupType) && mGroupType.equals("ChatRoom")) {
                    ToastUtils.show(R.string.group_set_no_permission_modify_group_icon);
                } else
                    showSelectPhotoDialog();
                break;
            case R.id.rl_group_manage://群转让
                // Request code 8888 is matched in onActivityResult, which reads the new owner from
                // the returned intent.
                TransferGroupOwnerActivity.startActivityForResult(mActivity, mGroupId, 8888);
                break;
        }

    }

    @Override
    public void toggleToOn(SwitchView view) {
        // Without a local record nothing happens, not even for the save-to-contacts switch, which
        // never uses the record.
        if (mConversationManageBean != null) {
            // The switch is set on explicitly before anything is stored.
            view.toggleSwitch(true);
            switch (view.getId()) {
                case R.id.switch_msg_stick://会话置顶
                    mConversationManageBean.setStick(true);
                    // The whole record is written back, so the flag persists beyond this screen.
                    conversationManageDBHelper.update(mConversationManageBean);
                    Log.e("toggleToOn", "setStick: true");
                    break;
                case R.id.switch_msg_disturbing://消息免打扰
                    mConversationManageBean.setDisturbing(true);
                    conversationManageDBHelper.update(mConversationManageBean);
                    Log.e("toggleToOn", "setDisturbing: true");
                    break;
                case R.id.switch_save_contact://保存到通讯录
                    isSaveContact = true;
                    // Flag 0 is sent when saving to contacts; toggleToOff and the quit flow send 1
                    // to remove it.
                    mPresent.saveGroupContact(CacheUtils.getString("user_id", ""), mGroupId, 0);
                    break;
            }
        }

    }

    @Override
    public void toggleToOff(SwitchView view) {
        // Mirror of toggleToOn: with no local record every switch change, including
        // save-to-contacts, is ignored.
        if (mConversationManageBean != null) {
            view.toggleSwitch(false);
            switch (view.getId()) {
                case R.id.switch_msg_stick:
                    mConversationManageBean.setStick(false);
                    conversationManageDBHelper.update(mConversationManageBean);
                    Log.e("toggleToOff", "setStick: false");
                    break;
                case R.id.switch_msg_disturbing:
                    mConversationManageBean.setDisturbing(false);
                    conversationManageDBHelper.update(mConversationManageBean);
                    Log.e("toggleToOff", "setDisturbing: false");
                    break;
                case R.id.switch_save_contact://保存到通讯录
                    isSaveContact = false;
                    // Removal uses flag 1, the same value the quit flow sends after leaving the
                    // group.
                    mPresent.saveGroupContact(CacheUtils.getString("user_id", ""), mGroupId, 1);
                    break;
            }
        }
    }

    /**
     * 显示选择头像对话窗
     */
    protected void showSelectPhotoDialog() {
        // Each option checks its own permission; if it is missing, request code 2001 or 2002 tells
        // onRequestPermissionsResult which action to resume after the grant.
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true);
        actionSheetDialog.addSheetItem(getResources().getString(R.string.picture_take_photo), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (ContextCompat.checkSelfPermission(GroupSettingActivity.this, Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(GroupSettingActivity.this,
                                    new String[]{Manifest.permission.CAMERA},
                                    2001);
                        } else {
                            takePhoto();
                        }
                    }
                });
        actionSheetDialog.addSheetItem(getResources().getString(R.string.picture_choose_gallery), ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The gallery option is gated on WRITE_EXTERNAL_STORAGE, not a read
                        // permission.
                        if (ContextCompat.checkSelfPermission(GroupSettingActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(GroupSettingActivity.this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    2002);
                        } else {
                            takeImage();
                        }
                    }
                });
        actionSheetDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is checked, since each request asks for exactly one
        // permission; an empty array from a cancelled request falls through to the no-permission
        // toast.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 如果请求被拒绝，那么通常grantResults数组为空
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Any other request code with a grant does nothing here.
            if (requestCode == 2001) {
                takePhoto();
            } else if (requestCode == 2002) {
                takeImage();
            }
        } else {
            ToastUtils.show(R.string.no_permission_to_use);
        }
    }

    /**
     * 调用系统摄像头
     */
    public void takePhoto() {
        // The intent is launched only if some activity can handle image capture; otherwise the tap
        // does nothing.
        Intent intent_photo = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断是否有相机
        if (intent_photo.resolveActivity(getPackageManager()) != null) {
            // The camera writes the full-size picture to fileUri, and the 909 branch of
            // onActivityResult later passes that path to the clip screen.
            File tempFile = FileUtil.getTempFile(FileUtil.FileType.IMG);
            if (tempFile != null) {
                fileUri = Uri.fromFile(tempFile);
            }
            intent_photo.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            // Request code 909 must match the case in onActivityResult.
            startActivityForResult(intent_photo, 909);
        }
    }

    public void takeImage() {
        // The system picker returns a content Uri under IMAGE_STORE, and onActivityResult converts
        // it to a file path before clipping.
        Intent albumIntent = new Intent(Intent.ACTION_PICK, null);
        albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(albumIntent, IMAGE_STORE);
    }

    /**
     * 支持自定义相册
     */
    public void selectPhoto() {
        // In-app single-image picker; its result comes back under code 188, and the first selected
        // path is sent to the clip screen with request code 9999.
        PictureSelector.create(GroupSettingActivity.this)
                // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .openGallery(PictureMimeType.ofImage())
                // 主题样式
                .theme(R.style.picture_default_style)
                //最大图片选择数量
                .maxSelectNum(1)
                //最小选择数量
                .minSelectNum(1)
                // 每行显示个数
                .imageSpanCount(4)
                // 多选 or 单选
                .selectionMode(1)
                // 是否可预览图片
                .previewImage(false)
                //是否显示拍照按钮
                .isCamera(true)
                // 图片格式
                .imageFormat(".png")
                //图片列表点击 缩放效果
                .isZoomAnim(true)
                // 缩放比例
                .sizeMultiplier(0.5F)
                // 拍照保存路径
                .setOutputCameraPath("/CustomPath")
                // 压缩
                .compress(true)
                // 是否圆形裁剪
                .circleDimmedLayer(true)
                // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropFrame(false)
                // 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .showCropGrid(false)
                // 压缩大小
                .minimumCompressSize(100)
                //是否异步压缩
                .synOrAsy(true)
                //视频最长录制秒数
                .videoMaxSecond(15)
                // 视频最短录制秒数
                .videoMinSecond(1)
                // 是否拖动裁剪框(固定)
                .isDragFrame(false)
                //结果回调onActivityResult code
                .forResult(188);
    }

    /**
     * 处理回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch requires RESULT_OK, so a cancelled picker, camera or clip screen leaves the
        // avatar unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188://PictureSelector回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used; an empty or null selection does
                    // nothing.
                    if (selectList != null && selectList.size() > 0) {
                        String imagePath = selectList.get(0).getPath();
                        PictureClipActivity.startActivity(GroupSettingActivity.this, imagePath, 9999);
                    }
                    break;
                case IMAGE_STORE:
                    if (data != null) {
                        // The gallery Uri becomes a file path, and the cropped result returns
                        // under REQUESTCODE_CLIP.
                        PictureClipActivity.startActivity(GroupSettingActivity.this, FileUtil.getFilePath(GroupSettingActivity.this, data.getData()), REQUESTCODE_CLIP);
                    }
                    break;
                case REQUESTCODE_CLIP:
                    if (data != null) {
                        // The clip screen returns the cropped file under "filePath"; the presenter
                        // uploads it, and uploadFileSuccess then sets it as the group avatar.
                        String filePath = data.getStringExtra("filePath");
                        Log.e("filePath", filePath);
                        // An empty path skips the upload, and an exception thrown while starting
                        // the upload is only printed.
                        if (!TextUtils.isEmpty(filePath)) {
                            try {
                                mPresent.uploadFile(filePath);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                case 909:
                    if (resultCode == RESULT_OK) {
                        // fileUri is set in takePhoto only when a temp file could be created;
                        // otherwise this branch does nothing.
                        if (fileUri != null)
                            PictureClipActivity.startActivity(GroupSettingActivity.this, fileUri.getPath(), REQUESTCODE_CLIP);
                    }
                    break;
                case 8888:
                    if (data != null) {
                        // The transfer screen returns the new owner; only the adapter is updated
                        // here, while mOwner and the management row are refreshed by getDetailMsg
                        // on resume.
                        String owner = data.getStringExtra("owner");
                        mAdapter.setOwner(owner);
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }

    /**
     * 修改群组资料
     */
    public void modefyFaceUrl(final String url) {
        // Only the face URL is set on the modify parameter, so no other group field is sent.
        TIMGroupManagerExt.ModifyGroupInfoParam param = new TIMGroupManagerExt.ModifyGroupInfoParam(mGroupId);
        param.setFaceUrl(url);
        TIMGroupManagerExt.getInstance().modifyGroupInfo(param, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.e("modifyGroupInfo", "modifyGroupInfo failed, code:" + i + "|desc:" + s);
            }

            @Override
            public void onSuccess() {
                Log.e("modifyGroupInfo", "modifyGroupInfo succ");
                // On success the icon is reloaded at once without a new detail fetch, and an
                // EventCenter with code 4 is posted for other subscribers; a failure only logs.
                if (!TextUtils.isEmpty(url)) {
                    GlideUtils.loadCircleImage(mContext, url, iv_group_icon, R.mipmap.nianxiang_xiaoxi_group, 60);
                }
                EventBus.getDefault().post(new EventCenter(4));
            }
        });
    }

    @Override
    public void addMember() {
        // Adapter callback that opens the shared member screen in add mode for this group.
        DeleteGroupMemberActivity.startActivity(this, DeleteGroupMemberActivity.TYPE_ADD, mGroupId);
    }

    @Override
    public void deleteMember() {
        // Same screen as addMember, opened in delete mode.
        DeleteGroupMemberActivity.startActivity(this, DeleteGroupMemberActivity.TYPE_DELETE, mGroupId);
    }

    private void showEmptyDialog() {
        final DialogUtil dialogUtil = new DialogUtil(this);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText(R.string.chat_set_empty_msg);
        dialogUtil.getMessage().setText(R.string.chat_set_confirm_empty_msg);
        dialogUtil.getMessage().setVisibility(View.VISIBLE);
        dialogUtil.getNegative().setText(R.string.dialog_cancel);
        dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
            }
        });
        dialogUtil.getPositive().setText(R.string.dialog_confirm);
        // Confirm deletes only the locally stored messages of this conversation.
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TIMConversationExt timConversationExt = new TIMConversationExt(mTimConversation);
                timConversationExt.deleteLocalMessage(new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        Log.e("deleteLocalMessage", "onError  code: " + i + "  message: " + s);
                        dialogUtil.dismiss();
                    }

                    @Override
                    public void onSuccess() {
                        ToastUtils.show(R.string.chat_set_msg_is_empty);
                        // Set only on success, so the caller learns through the isEmpty result
                        // extra that its message list is now empty; on failure the dialog just
                        // closes.
                        isEmpty = true;
                        dialogUtil.dismiss();
                    }
                });

            }
        });
        dialogUtil.show();
    }

    private void showQuitDialog() {
        final DialogUtil dialogUtil = new DialogUtil(this);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText(R.string.group_set_exit_group);
        dialogUtil.getMessage().setText(R.string.group_set_confirm_exit_group);
        dialogUtil.getMessage().setVisibility(View.VISIBLE);
        dialogUtil.getNegative().setText(R.string.dialog_cancel);
        dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
            }
        });
        dialogUtil.getPositive().setText(R.string.dialog_confirm);
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves the group through the SDK; on failure the dialog closes and the screen
                // stays open.
                TIMGroupManager.getInstance().quitGroup(mGroupId, new TIMCallBack() {
                    @Override
                    public void onError(int i, String s) {
                        Log.e("quitGroup", "onError  code: " + i + "  message: " + s);
                        dialogUtil.dismiss();
                    }

                    @Override
                    public void onSuccess() {
                        ToastUtils.show(R.string.group_set_exit_group_success);
                        // After leaving, the group is also removed from saved contacts (flag 1),
                        // its local conversation is deleted and an EventCenter with code 4 is
                        // posted.
                        isSaveContact = false;
                        mPresent.saveGroupContact(CacheUtils.getString("user_id", ""), mGroupId, 1);
                        TIMManagerExt timManagerExt = TIMManagerExt.getInstance();
                        timManagerExt.deleteConversation(TIMConversationType.Group, mGroupId);
                        dialogUtil.dismiss();
                        EventBus.getDefault().post(new EventCenter(4));
                        Intent intent = getIntent();
                        // The result carries isExit=true so the caller can tell that the user left
                        // the group, then this screen finishes.
                        intent.putExtra("isExit", true);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });

            }
        });
        dialogUtil.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns the isEmpty result before finishing, and the key event is still
        // passed to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = getIntent();
            intent.putExtra("isEmpty", isEmpty);
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setPresenter(GroupSettingContract.Present presenter) {

    }

    @Override
    public void getGroupMemberError(String errMsg) {

    }

    @Override
    public void getGroupMemberSuccess(List<GroupMemberBean> list) {
        // The count label shows the full list size, even though the grid below may be trimmed.
        tv_group_num.setText(getString(R.string.group_set_person_num, list.size()));
        // Clearing first keeps repeated calls, from onResume or event code 6, from duplicating
        // entries.
        mData.clear();
        // Chat room: at most 9 members and no placeholders; for example, 15 members give 9 cells.
        if (!TextUtils.isEmpty(mGroupType) && mGroupType.equals("ChatRoom")) {
            if (list.size() > 9) {
                for (int i = 0; i < 9; i++) {
                    mData.add(list.get(i));
                }
            } else {
                mData.addAll(list);
            }
        } else {
            // Owner case: at most 8 members plus two empty GroupMemberBean placeholders; for
            // example, 12 members give 8 + 2 = 10 cells and 3 members give 5.
            if (!TextUtils.isEmpty(mOwner) && mOwner.equals(CacheUtils.getString("user_id", ""))) {
                if (list.size() > 8) {
                    for (int i = 0; i < 8; i++) {
                        mData.add(list.get(i));
                    }
                    mData.add(new GroupMemberBean());
                    mData.add(new GroupMemberBean());
                } else {
                    mData.addAll(list);
                    mData.add(new GroupMemberBean());
                    mData.add(new GroupMemberBean());
                }
            } else {
                // Non-owner case: at most 9 members plus one placeholder; for example, 4 members
                // give 5 cells and 20 give 10.
                if (list.size() > 9) {
                    for (int i = 0; i < 9; i++) {
                        mData.add(list.get(i));
                    }
                    mData.add(new GroupMemberBean());
                } else {
                    mData.addAll(list);
                    mData.add(new GroupMemberBean());
                }
            }
        }

        // The adapter holds the same mData reference, so notifying it is enough to redraw the
        // grid.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void saveGroupContactError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void saveGroupContactSuccess(String data) {

    }

    @Override
    public void isSaveGroupError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void isSaveGroupSuccess(SaveGroupBean data) {
        // A null answer is treated as not saved, and the switch is turned off.
        if (data != null) {
            isSaveContact = data.isSave();
            if (data.isSave()) {
                switchSaveContact.setOpened(true);
            } else {
                switchSaveContact.setOpened(false);
            }
        } else {
            switchSaveContact.setOpened(false);
        }
    }

    @Override
    public void uploadFileError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {
        // Only the first uploaded file's URL is used; an empty or null list leaves the avatar
        // unchanged.
        if (data != null && data.size() > 0) {
            UploadFileBean uploadFileBean = data.get(0);
            if (uploadFileBean != null) {
                modefyFaceUrl(uploadFileBean.getUrl());
            }
        }
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Events with code 6 reload the member list; events with other codes are passed only to
        // the superclass.
        if (eventCenter.getEventCode() == 6) {
            mPresent.getGroupMember(mGroupId);
        }
    }
}
