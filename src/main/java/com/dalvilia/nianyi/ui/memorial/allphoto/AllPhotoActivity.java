/*
 * Shows a memorial album's photos in a paged, four-column grid and lets the user upload new photos
 * or select and delete existing ones. The refresh layout callbacks move the paging state (page,
 * loadMoreTag), and allPhotoSuccess and allPhotoError settle it. Edit mode switches item taps from
 * opening the full-size viewer to toggling selection; ids mirrors the chosen photos and isAll
 * tracks the select-all icon. Upload and delete both go through the presenter, and on success each
 * reloads from page 1 and posts an EventCenter event to EventBus.
 */
package com.dalvilia.nianyi.ui.memorial.allphoto;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.memorial.bigpicture.BigPictureActivity;
import com.dalvilia.nianyi.ui.memorial.memorialphoto.PhotoBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.FileUtil;
import com.dalvilia.nianyi.widget.picture.PictureSelector;
import com.dalvilia.nianyi.widget.picture.config.PictureMimeType;
import com.dalvilia.nianyi.widget.picture.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AllPhotoActivity extends BaseActivity implements OnRefreshLoadMoreListener, AllPhotoContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.iv_all)
    ImageView ivAll;
    @BindView(R.id.ll_bootom)
    LinearLayout llBootom;

    /**
     * Shared by reference with the recycler adapter, so each change here needs
     * notifyDataSetChanged before it shows.
     */
    private List<PhotoBean> photoBeanList = new LinkedList<>();

    private AllPhotoAdapter allPhotoAdapter;
    private AllPhotoRecyclerAdapter adapter;
    /**
     * One-based index of the last requested page; it is set back to 1 on refresh, upload and
     * delete so that allPhotoSuccess replaces rows rather than appending them.
     */
    private int page = 1;
    /**
     * True when the last page returned at least one photo; onLoadMore asks for the next page only
     * while it holds.
     */
    private boolean loadMoreTag = false;
    private AllPhotoContract.Present mPresent;
    private String typeId;
    private int photoCount;
    /**
     * While false, taps open the large-picture viewer; while true, taps toggle selection.
     */
    private boolean isEdit = false;
    /**
     * Ids of the photos currently marked chosen; this list is sent to deletePhoto.
     */
    private List<String> ids = new ArrayList<>();
    /**
     * Mirrors the select-all icon: true after selectAll selects everything, or once single taps
     * have chosen every loaded photo.
     */
    private boolean isAll = false;

    @Override
    protected void initView() {

    }

    @Override
    protected void initVariables() {
        mPresent = new AllPhotoPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_all_photo;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

        refreshLayout.setOnRefreshLoadMoreListener(this);
        typeId = getIntent().getStringExtra("typeId");
        memorialId = getIntent().getStringExtra("memorialId");

        allPhotoAdapter = new AllPhotoAdapter(this, photoBeanList);

        adapter = new AllPhotoRecyclerAdapter(mContext, photoBeanList);

        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setAdapter(adapter);

        adapter.setClickListener(new AllPhotoRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (!isEdit) {
                    skipTo(photoBeanList, position);
                } else {
                    // Tapping a chosen photo unmarks it, removes its id and clears the select-all
                    // state, since at least one photo is now unselected.
                    PhotoBean photoBean = photoBeanList.get(position);
                    if (photoBean.isChoose()) {
                        photoBeanList.get(position).setChoose(false);
                        ids.remove(photoBean.getId());
                        ivAll.setBackgroundResource(R.mipmap.nianxiang_jinian_weigouxuan);
                        isAll = false;
                    } else {
                        photoBeanList.get(position).setChoose(true);
                        ids.add(photoBean.getId());
                        // An id is added only when its photo was not yet chosen, so ids has no
                        // repeats and its size counts chosen photos. For example, with 5 photos
                        // loaded, choosing the fifth makes ids 5 long and switches the icon to
                        // all-selected.
                        if (ids.size() == photoBeanList.size()) {
                            ivAll.setBackgroundResource(R.mipmap.nianxiang_jinian_gouxuan);
                            isAll = true;
                        }
                    }
                    adapter.notifyDataSetChanged();
                }

            }
        });
        mPresent.allPhoto(typeId, page);
    }

    private String memorialId;

    @Override
    public void allPhotoError(String errMsg) {
        ToastUtils.show(errMsg);
        // A failed next page is undone so that the following load-more asks for the same page
        // again: a failure on page 3 sets page back to 2, and page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        // Both spinners are stopped because the error may answer either a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void allPhotoSuccess(List<PhotoBean> data) {
        // The spinners stop even when data is null; in that case the list and loadMoreTag stay as
        // they were.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (data != null) {
            // Page 1 means a fresh load, so the old rows are dropped before the new ones are
            // added; later pages append.
            if (page == 1)
                photoBeanList.clear();
            photoBeanList.addAll(data);
            // An empty page ends paging: the next load-more shows a toast instead of sending a
            // request.
            loadMoreTag = !data.isEmpty();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void uploadFileError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void uploadFileSuccess(String data) {
        // Reloads from page 1 so the uploaded photos appear in the list.
        page = 1;
        mPresent.allPhoto(typeId, page);
        // The same EventCenter code 21 is posted after a delete, so subscribers receive both
        // changes the same way.
        EventBus.getDefault().post(new EventCenter(21));
    }

    @Override
    public void deletePhotoError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void deletePhotoSuccess(String data) {
        ToastUtils.show("删除成功");
        // The selection is reset before the reload because the deleted ids no longer appear in the
        // list that page 1 brings back.
        ids.clear();
        isAll = false;
        ivAll.setBackgroundResource(R.mipmap.nianxiang_jinian_weigouxuan);
        page = 1;
        mPresent.allPhoto(typeId, page);
        EventBus.getDefault().post(new EventCenter(21));
    }

    @Override
    public void setPresenter(AllPhotoContract.Present presenter) {

    }


    @OnClick({R.id.iv_back, R.id.iv_all, R.id.ll_all, R.id.tv_edit, R.id.tv_delete, R.id.tv_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_all:
            case R.id.iv_all:
                selectAll();
                break;
            case R.id.tv_edit:
                // The label and the bottom bar follow the old value of isEdit, and only afterwards
                // is the flag flipped.
                if (!isEdit) {
                    tvEdit.setText("取消");
                    llBootom.setVisibility(View.VISIBLE);
                } else {
                    tvEdit.setText("编辑");
                    llBootom.setVisibility(View.GONE);
                }
                isEdit = !isEdit;
                break;

            case R.id.tv_delete:
                Log.e("tv_delete", "tv_delete");
                // The delete request is sent only when at least one id is chosen; otherwise only a
                // toast is shown.
                if (ids.size() > 0)
                    mPresent.deletePhoto(typeId, ids);
                else
                    ToastUtils.show("请选择要删除的照片");
                break;

            case R.id.tv_upload:
                pickPhoto();
                break;

        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // When paging has ended, the load-more spinner must be finished here, since no response
        // will arrive to end it.
        if (loadMoreTag) {
            page++;
            mPresent.allPhoto(typeId, page);
        } else {
            ToastUtils.show("暂无更多");
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresent.allPhoto(typeId, page);
    }

    /**
     * Toggles between all and none. ids is cleared first, then refilled with every loaded photo's
     * id when selecting, or left empty when clearing.
     */
    public void selectAll() {

        ids.clear();
        if (!isAll) {
            ivAll.setBackgroundResource(R.mipmap.nianxiang_jinian_gouxuan);
            for (PhotoBean photoBean : photoBeanList) {
                ids.add(photoBean.getId());
                photoBean.setChoose(true);
            }
        } else {
            ivAll.setBackgroundResource(R.mipmap.nianxiang_jinian_weigouxuan);
            for (PhotoBean photoBean : photoBeanList) {
                photoBean.setChoose(false);
            }
        }
        isAll = !isAll;
        adapter.notifyDataSetChanged();
    }

    //跳转显示大图
    private void skipTo(List<PhotoBean> imgs, int tag) {
        Bundle b = new Bundle();
        ArrayList<HashMap<String, Object>> data = new ArrayList<>();
        for (PhotoBean photoBean : imgs) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("data", photoBean.getUrl());
            data.add(map);
        }
        b.putSerializable("data", data);
        BigPictureActivity.skipTo(this, data, tag, false);

    }

    /**
     * Opens the picker for images only, one to nine in multiple mode, with a camera button and
     * compression; the result returns to onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    private void pickPhoto() {
        PictureSelector.create(AllPhotoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .maxSelectNum(9)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                .previewImage(false)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小
                .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                .compress(true)// 是否压缩
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)//是否显示裁剪框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .minimumCompressSize(100)// 最小压缩大小
                .synOrAsy(true)//同步true或异步false 压缩
                .videoMaxSecond(15)// 视频最长秒数
                .videoMinSecond(10)// 视频最短秒数
                .isDragFrame(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the picker request is handled; cancelled results and other
        // requests are ignored.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {

                    case PictureConfig.CHOOSE_REQUEST:
                        // 图片选择结果回调
                        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                        new RequestOptions()
                                .centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                        List<String> strings = new ArrayList<>();

                        for (LocalMedia bean : localMedia) {
                            strings.add(bean.getPath());
                        }
                        // Form fields sent with the files: the cached user id, or an empty string
                        // if none is stored, and this album's typeId.
                        Map<String, String> map = new HashMap<>();
                        map.put("userId", CacheUtils.getString("user_id", ""));
                        map.put("typeId", typeId);
                        // The paths are compressed before upload, and the compressed list replaces
                        // the original paths.
                        strings = FileUtil.compressImage(this, strings);
                        mPresent.uploadFile(strings, map);

                        break;
                }
                break;
        }
    }
}
