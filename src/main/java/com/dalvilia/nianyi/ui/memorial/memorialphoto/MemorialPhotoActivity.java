/*
 * Shows a memorial's albums in a paged grid and lets the user create a new album and fill it with
 * photos. Grid slot 0 is always a blank PhotoBean that acts as the "new album" tile; later slots
 * are server albums that open AllPhotoActivity. Creating runs as a chain: the dialog calls
 * createPhoto, its success stores the new type id and opens the picker, and the picker result is
 * compressed and uploaded under that id. A successful upload, a pull-to-refresh or event code 21
 * each reset mPage to 1 and reload, which rebuilds the list with the tile first.
 */
package com.dalvilia.nianyi.ui.memorial.memorialphoto;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.memorial.allphoto.AllPhotoActivity;
import com.dalvilia.nianyi.ui.memorial.memorialmap.MemorialMapActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.FileUtil;
import com.dalvilia.nianyi.widget.InputDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 相册
 */
public class MemorialPhotoActivity extends BaseActivity implements MemorialPhotoContract.View {

    /**
     * Built in initVariables with this activity as its view, so every server reply comes back
     * through the callback methods below.
     */
    MemorialPhotoContract.Present mPresent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_map)
    TextView tvMap;
    @BindView(R.id.gv_photo)
    GridView gvPhoto;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private String memorialId;

    /**
     * The same list object is handed to PhotoAdapter, so changing it here and calling
     * notifyDataSetChanged is how the grid updates.
     */
    private List<PhotoBean> photoBeanList = new LinkedList<>();
    private PhotoAdapter photoAdapter;
    /**
     * Page number last requested; load-more raises it before the request, and
     * getMemorialPhotoError lowers it again so a failed page can be retried.
     */
    private int mPage = 1;

    @Override
    protected void initVariables() {
        mPresent = new MemorialPhotoPresent(mContext,this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_memorial_photo;
    }

    @Override
    protected void initView() {
    }

    /**
     * Reads the memorial id from the launching intent, seeds the list with the create tile, wires
     * grid clicks and paging, then asks for page 1.
     */
    @Override
    protected void loadData(Bundle savedInstanceState) {
        memorialId = getIntent().getStringExtra("memorialId");
        // Placeholder entry for the create tile; it must stay at index 0 because both the click
        // handler and the adapter treat position 0 specially.
        PhotoBean photoBean=new PhotoBean();
        photoBeanList.add(photoBean);
        photoAdapter=new PhotoAdapter(this,photoBeanList);
        gvPhoto.setAdapter(photoAdapter);
        gvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position==0){
                    showDialog();

                }else {
                    Intent intent=new Intent();
                    intent.setClass(MemorialPhotoActivity.this,AllPhotoActivity.class);
                    intent.putExtra("memorialId",memorialId);
                    // The list index matches the grid position, and index 0 is the tile, so
                    // position 1 opens the first real album.
                    intent.putExtra("typeId",photoBeanList.get(position).getId());
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            }
        });
        mPresent.getMemorialPhoto(memorialId,mPage);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 have loaded, load-more asks for page 3; if that
                // fails, getMemorialPhotoError puts mPage back to 2.
                mPage++;
                mPresent.getMemorialPhoto(memorialId,mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes getMemorialPhotoSuccess clear the list and re-add the tile rather
                // than append.
                mPage=1;
                mPresent.getMemorialPhoto(memorialId,mPage);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_map})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_map:
                Intent intent=new Intent();
                intent.setClass(this, MemorialMapActivity.class);
                // The map screen receives the id under the key "memorial_id", not the "memorialId"
                // key this activity reads and passes to the album screen.
                intent.putExtra("memorial_id",memorialId);
                startActivity(intent);
                break;
        }
    }
    /**
     * Asks for an album name: cancel just closes the dialog, confirm with empty text shows a toast
     * and keeps it open, otherwise it requests the album and closes.
     */
    public void showDialog(){
        new InputDialog.Builder(this)
                .setOnCloseClickListener(new InputDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, String content, boolean confirm) {
                        if (!confirm ){
                            dialog.dismiss();
                        }else {
                            if (TextUtils.isEmpty(content)){
                                ToastUtils.show("请输入相册名称");
                            }else {
                                // The user id comes from CacheUtils with "" as the fallback; the
                                // album is only created here, and photo picking starts later in
                                // createPhotoSuccess.
                                mPresent.createPhoto(CacheUtils.getString("user_id",""),memorialId,content);
                                dialog.dismiss();
                            }
                        }
                    }
                })
                .create().show();
    }
    /**
     * Opens the gallery for 1 to 9 images (camera allowed); the selection returns to
     * onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void pickPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(false)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .compress(true)// 是否压缩
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩阵网格 圆形裁剪时建议设为false
                .minimumCompressSize(100)// 小于100kb的图片不会被压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .videoMaxSecond(15)//显示多少秒以内的视频
                .videoMinSecond(10)//视频最短秒数
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    /**
     * Type id of the album created most recently, set in createPhotoSuccess and sent as "typeId"
     * with the next upload.
     */
    private String  newTypeId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, are ignored and nothing is
        // uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
                    List<String> paths=new ArrayList<>();
                    for (LocalMedia bean : selectList) {
                        paths.add(bean.getPath());
                    }
                    // Form fields sent with the files: the cached user id and the id of the album
                    // just created.
                    Map<String, String> map = new HashMap<>();
                    map.put("userId" ,CacheUtils.getString("user_id",""));
                    map.put("typeId",newTypeId);
                    // The picked paths are replaced with the list FileUtil.compressImage returns,
                    // and that list is what gets uploaded.
                    paths=FileUtil.compressImage(this,paths);
                    mPresent.uploadFile(paths,map);
                    break;
            }
        }
    }

    @Override
    public void setPresenter(MemorialPhotoContract.Present presenter) {

    }

    /**
     * Shows the error, moves the page back (never below 1) and stops both spinners so the user can
     * pull again.
     */
    @Override
    public void getMemorialPhotoError(String errMsg) {
        ToastUtils.show(errMsg);
        if (mPage>1){
            mPage--;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    /**
     * Both spinners stop first, even when data is null; null data leaves the grid unchanged.
     */
    @Override
    public void getMemorialPhotoSuccess(List<PhotoBean> data) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (data!=null){
            // On page 1 the list is rebuilt from scratch, keeping the tile at index 0 so the click
            // positions stay correct.
            if (mPage==1){
              photoBeanList.clear();
                PhotoBean photoBean=new PhotoBean();
                photoBeanList.add(photoBean);
            }
            photoBeanList.addAll(data);
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void uploadFileError(String errMsg) {
        ToastUtils.show(errMsg);

    }

    /**
     * Reloads from page 1 so the upload shows up, for example in the album's photo count.
     */
    @Override
    public void uploadFileSuccess(String data) {
        mPage=1;
        mPresent.getMemorialPhoto(memorialId,mPage);
    }

    @Override
    public void createPhotoError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * An empty id means the picker does not open, so no upload can follow for that album.
     */
    @Override
    public void createPhotoSuccess(String data) {
        if (!TextUtils.isEmpty(data)){
            newTypeId=data;
            pickPhoto();
        }
    }
    @Override
    protected boolean isBindEventBus() {
        return true;
    }
    /**
     * Event code 21 from the event bus triggers the same page-1 reload as a pull-to-refresh.
     */
    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        if (eventCenter.getEventCode() == 21) {
            mPage=1;
            mPresent.getMemorialPhoto(memorialId,mPage);
        }
    }
}
