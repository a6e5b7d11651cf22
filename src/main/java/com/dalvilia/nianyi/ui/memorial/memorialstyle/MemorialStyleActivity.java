/*
 * Lets the user choose a memorial background from tabbed style categories, or upload their own
 * image. loadData reads the launch extras and asks the presenter for the style categories.
 * getStyleTypeSuccess then builds one MemorialStyleFragment per category and a custom tab for
 * each. When opened with do_type 1 and memorialCategory "1", the toolbar's right icon starts an
 * upload chain: permission check, camera or gallery dialog, PictureClipActivity, presenter upload,
 * and finally MemorialStyleDetailActivity with the uploaded URL. fileUri carries the camera output
 * across the round trip and across activity recreation.
 */
package com.dalvilia.nianyi.ui.memorial.memorialstyle;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.index.activity.PictureClipActivity;
import com.dalvilia.nianyi.ui.memorial.addmemorial.AddMemorialReq;
import com.dalvilia.nianyi.ui.memorial.fragment.MemorialTypeBean;
import com.dalvilia.nianyi.ui.memorial.fragment.MyStatePageAdapter;
import com.dalvilia.nianyi.ui.memorial.memorialstyledetail.MemorialStyleDetailActivity;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.FileUtil;
import com.dalvilia.nianyi.widget.ActionSheetDialog;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MemorialStyleActivity extends BaseActivity implements MemorialStyleContract.View{


    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    MemorialStyleContract.Present mPresent;
    private MyStatePageAdapter tabAdapter;
    private Uri fileUri;
    /**
     * These request codes tell onActivityResult which step of the capture, gallery and clip chain
     * has returned.
     */
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 1001;
    private static final int IMAGE_STORE = 1002;
    private static final int REQUESTCODE_CLIP = 1003;
    private static final int REQUEST_PERMISSION = 1004;
    AddMemorialReq addMemorialReq;
    /**
     * type and doType default to 1 when the launch intent lacks the extra. Both are forwarded
     * unchanged to each fragment and to the detail screen.
     */
    private int type = 1;
    private int doType = 1;
    private String mMemorialCategory;
    private String memorial_id;
    /**
     * Replaced wholesale by each category response. Its index i matches fragmentList index i, so
     * initTab can read the tab title for fragment i.
     */
    private List<MemorialTypeBean> memorialTypeBeans = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void initVariables() {
        mPresent = new MemorialStylePresent(mContext,this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_memorial_style;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        myToolBar.setTitle(R.string.memorial_choose_bg);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // addMemorialReq, type and do_type are later copied into every fragment's arguments and
        // into the detail intent.
        addMemorialReq = (AddMemorialReq) getIntent().getSerializableExtra("addMemorialReq");
        type = getIntent().getIntExtra("type",1);
        doType = getIntent().getIntExtra("do_type",1);
        mMemorialCategory = getIntent().getStringExtra("memorialCategory");
        memorial_id = getIntent().getStringExtra("memorial_id");
        // Only this mode wires the upload icon. Every other do_type or category passes 0 instead
        // of an icon resource and attaches no listener.
        if(doType == 1 && "1".equals(mMemorialCategory)){
            myToolBar.setRightIv(R.mipmap.qinyou_tianjiahaoyou);
            myToolBar.setRightIvListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    uploadImage();
                }
            });
        }else {
            myToolBar.setRightIv(0);
        }
        // The categories arrive asynchronously in getStyleTypeSuccess or getStyleTypeError. Until
        // then the pager has no adapter and no tabs.
        mPresent.getStyleType(0);
    }

    public void uploadImage(){
        // 检查相机和存储权限是否开启
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE},REQUEST_PERMISSION);
        }else if (ContextCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE)!=
                PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE},REQUEST_PERMISSION);
        }else {
            showSelectPhotoDialog();
        }
    }
    /**
     * Each MemorialStyleFragment loads and shows its own style list through its own presenter, so
     * the activity leaves these callbacks empty.
     */
    @Override
    public void memorialStyleError(String errMsg) {

    }

    @Override
    public void memorialStyleSuccess(List<StyleBean> data) {

    }

    @Override
    public void uploadFileError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {
        // A null or empty result does nothing. Otherwise only the first uploaded file's URL is
        // used, and style_id is sent as an empty string because the image is not one of the listed
        // styles.
        if(data!=null&&data.size()>0){
            Intent intent = new Intent();
            intent.setClass(this, MemorialStyleDetailActivity.class);
            intent.putExtra("type",type);
            intent.putExtra("do_type",doType);
            intent.putExtra("image_urL",data.get(0).getUrl());
            intent.putExtra("style_id","");
            intent.putExtra("addMemorialReq", addMemorialReq);
            intent.putExtra("memorialCategory",mMemorialCategory);
            startActivity(intent);
        }
    }

    @Override
    public void memorialTypeError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void memorialTypeSuccess(List<MemorialTypeBean> data) {
        // Both category callbacks run the same rebuild. initFragment must come first, because
        // initTab loops over fragmentList.
        memorialTypeBeans = data;
        initFragment();
        initTab();
    }

    @Override
    public void getStyleTypeError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getStyleTypeSuccess(List<MemorialTypeBean> data) {
        memorialTypeBeans = data;
        initFragment();
        initTab();
    }

    @Override
    public void setPresenter(MemorialStyleContract.Present presenter) {

    }

    private void initFragment(){
        Fragment itemFragment ;
        // Clearing first lets a repeated response rebuild the pager instead of appending duplicate
        // pages.
        fragmentList.clear();
        for(int i = 0;i<memorialTypeBeans.size();i++){
            itemFragment = new MemorialStyleFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type",type);
            bundle.putInt("do_type",doType);
            // Each page is told which category to load through the category's id. The remaining
            // values are passed through so the fragment can launch the detail screen itself.
            bundle.putString("styleType",memorialTypeBeans.get(i).getId());
            bundle.putSerializable("addMemorialReq",addMemorialReq);
            bundle.putString("memorialCategory",mMemorialCategory);
            bundle.putString("memorial_id",memorial_id);
            itemFragment.setArguments(bundle);
            fragmentList.add(itemFragment);
        }
        tabAdapter = new MyStatePageAdapter(getSupportFragmentManager(),fragmentList);
        viewPager.setAdapter(tabAdapter);
        // Keeping every page alive means swiping back does not recreate a fragment and reload its
        // list. For example, 4 categories give a limit of 4. ViewPager raises any value below 1 to
        // 1, so an empty category list still works.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // setupWithViewPager links tab clicks to page changes. initTab then replaces the tabs it
        // created with custom views.
        tabLayout.setupWithViewPager(viewPager);

    }

    private void initTab() {
        // Clears the tabs setupWithViewPager added, so each category ends up with exactly one
        // custom tab.
        tabLayout.removeAllTabs();
        //创建 TabLayout
        for(int i=0;i<fragmentList.size();i++){

            // Each tab is a TextView whose underline is a 2dp-tall bottom compound drawable. The
            // underline therefore tracks the text's width rather than the tab's width.
            TextView columnTextView = new TextView(mContext);
            // 设置内容居中
            columnTextView.setGravity(Gravity.CENTER);
            // 设置文字
            columnTextView.setText(memorialTypeBeans.get(i).getValue());
            // 设置文字颜色
            columnTextView.setTextColor(mContext.getResources().getColorStateList(R.drawable.selector_tab_text_color));
            // 设置文字大小
            columnTextView.setTextSize(15);
            // 设置文字与指示器间距
            columnTextView.setCompoundDrawablePadding(DensityUtil.dp2px(8f));
            // 获取实际宽度
            columnTextView.measure(0, 0);
            // 创建指示器
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.selector_tab_index);
            // 设置绘制区域大小（参数为左、上、右、下）
            drawable.setBounds(0, 0, columnTextView.getMeasuredWidth(), DensityUtil.dp2px(2f));
            // 显示到底部（参数为左、上、右、下）
            columnTextView.setCompoundDrawables(null, null, null, drawable);

            tabLayout.addTab(tabLayout.newTab().setCustomView(columnTextView));
        }
        // The listener does nothing. Page switching comes from the setupWithViewPager link.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Event codes 11, 33 and 37 each close this screen. Any other code is left to the base
        // class.
        if (eventCenter.getEventCode() == 11) {

            finish();
        }else if (eventCenter.getEventCode() == 33){
            finish();
        }else if (eventCenter.getEventCode() == 37){
            finish();
        }
    }
    /**
     * 展示拍照和相册选择
     */
    protected void showSelectPhotoDialog() {
        // The first sheet item opens the camera and the second opens the gallery. Back or a touch
        // outside dismisses the sheet without either action.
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
                        }).show();
    }

    /**
     * 拍照
     */
    public void takePhoto() {
        Intent intent_photo = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens when no app can handle image capture.
        if (intent_photo.resolveActivity(getPackageManager()) != null) {
            File tempFile = FileUtil.getTempFile(FileUtil.FileType.IMG);
            // If FileUtil returns no temp file, fileUri keeps whatever value it held before.
            if (tempFile != null) {
                fileUri = Uri.fromFile(tempFile);
            }
            // With EXTRA_OUTPUT set, the camera writes the full image to fileUri, and
            // onActivityResult reads it back from there.
            intent_photo.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
            startActivityForResult(intent_photo, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /**
     * 相册
     */
    public void takeImage() {
        Intent albumIntent = new Intent(Intent.ACTION_PICK, null);
        // The picked image comes back as a content URI in the result data. FileUtil.getFilePath
        // turns it into a path for the clipper.
        albumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(albumIntent, IMAGE_STORE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("fileUri", fileUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A fileUri that is already set is not overwritten by the saved copy.
        if (savedInstanceState != null && fileUri == null) {
            fileUri = savedInstanceState.getParcelable("fileUri");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed steps are ignored, which ends the chain quietly.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE: // 拍照
                    if (fileUri != null) {
                        // The camera returns no data when EXTRA_OUTPUT is used, so the saved
                        // fileUri path is what gets clipped.
                        PictureClipActivity.startActivity(this, fileUri.getPath(), REQUESTCODE_CLIP);
                    }
                    break;
                case IMAGE_STORE: // 相册
                    if (data != null) {
                        PictureClipActivity.startActivity(this, FileUtil.getFilePath(this, data.getData()), REQUESTCODE_CLIP);
                    }
                    break;
                case REQUESTCODE_CLIP: // 裁剪
                    if (data != null) {
                        String filePath = data.getStringExtra("filePath");
                        // Only a non-empty clipped path is uploaded. The presenter answers through
                        // uploadFileSuccess or uploadFileError.
                        if(!TextUtils.isEmpty(filePath)){
                            mPresent.uploadFile(filePath);
                        }
                    }
                    break;
            }
        }
    }
}
