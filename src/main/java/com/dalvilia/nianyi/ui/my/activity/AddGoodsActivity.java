/*
 * Builds a goods entry from a name, price, description, an attribute set and two image grids (at
 * most 5 head images, at most 9 detail images), then submits it through the AddGoodsContract
 * presenter. Images flow from chooseImg (camera or Matisse gallery) to onActivityResult, which
 * compresses and uploads them. From there they reach uploadFileSuccess, which appends the returned
 * URLs to the grid chosen by imageType. While a grid is not full, its list ends with an empty
 * string that acts as the add tile, and the delete and upload handlers keep that rule. Attributes
 * round-trip through GoodsAttributeActivity and stay in fields until confirm sends everything to
 * addGoods by position.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.ui.circle.activity.MyGlideEngine;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.my.adapter.GoodsPhotoAdapter;
import com.dalvilia.nianyi.ui.my.eneity.GoodsDetailBean;
import com.dalvilia.nianyi.ui.news.groupsetting.UploadFileBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.FileUtil;
import com.dalvilia.nianyi.widget.ActionSheetDialog;
import com.dalvilia.nianyi.widget.CustomRecyclerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import nianxing.it.com.matisse.Matisse;
import nianxing.it.com.matisse.MimeType;
import nianxing.it.com.matisse.internal.entity.CaptureStrategy;

public class AddGoodsActivity extends BaseActivity implements AddGoodsContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_comfirm)
    TextView tvComfirm;
    @BindView(R.id.custom_top)
    CustomRecyclerView customTop;
    @BindView(R.id.custom_detail)
    CustomRecyclerView customDetail;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_price)
    EditText edtPrice;
    @BindView(R.id.tv_attribute)
    TextView tvAttribute;
    @BindView(R.id.ll_attribute)
    LinearLayout llAttribute;
    @BindView(R.id.tv_headnumber)
    TextView tvHeadnumber;
    @BindView(R.id.tv_detailnumber)
    TextView tvDetailnumber;
    @BindView(R.id.et_input)
    EditText etInput;
    /**
     * Created in initVariables; setPresenter is empty, so this field is the only presenter
     * reference the activity uses.
     */
    private AddGoodsContract.Present mPresent;
    /**
     * Attribute values returned by GoodsAttributeActivity; they are sent back to it each time it
     * is opened and forwarded to addGoods on confirm.
     */
    private String number, technology,  productSize, productNo, productProp, materialQuality;
    /**
     * Flags from the attribute screen; 10 is the default when the extra is missing and selects
     * R.string.qianyou_fou in the summary, any other value R.string.qianyou_shi.
     */
    private int isMade, isImport;

    private GoodsPhotoAdapter goodsPhotoAdapter;
    private GoodsPhotoAdapter goodsDetailAdapter;
    /**
     * Head image URLs plus, while fewer than 5 are held, one trailing empty string that the
     * adapter shows as the add tile.
     */
    private List<String> imageHead = new ArrayList<>();
    /**
     * Same layout as imageHead, with a limit of 9.
     */
    private List<String> imageDetail = new ArrayList<>();
    /**
     * Largest count the gallery picker may return, set to the free slots of the tapped grid before
     * chooseImg runs.
     */
    private int headSelect = 1;
    private String shopId,sort;
    /**
     * Also the request code for GoodsAttributeActivity.
     */
    private static final int FILE_CHOOSER_ATTATCh_CODE = 20000;
    /**
     * Result code of the camera capture intent, whose photo is written into cameraFile.
     */
    private static final int REQESTCODR_CHOOSE_CAMERA = 291;
    /**
     * Result code of the Matisse gallery picker; paths come back through Matisse.obtainPathResult.
     */
    private static final int REQESTCODR_CHOOSE_CAMERA_PICTURE = 292;
    private static final int REQESTCODR_CHOOSE_CAMERA_VIDEO = 293;
    private static final int REQESTCODR_CHOOSE_VR_FILE = 294;
    /**
     * Recreated before every camera launch and read back when the capture returns, so only one
     * capture is tracked at a time.
     */
    private File cameraFile;
    private boolean isEditGoods;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_goods;
    }

    @Override
    protected void initVariables() {
        // Sent as the first argument of addGoods; null if the caller gave no such extra.
        shopId = getIntent().getStringExtra("shopId");
        mPresent = new AddGoodsPresent(mActivity, this);
        // False when the extra is absent.
        isEditGoods = getIntent().getBooleanExtra("is_edit", false);
    }

    /**
     * 1 routes the next upload result to the head grid, 2 to the detail grid; whichever grid was
     * tapped last sets it, so it must be set before chooseImg starts a pick.
     */
    private int imageType = 1;

    @Override
    protected void initView() {
        // Seeding each list with one empty entry makes each grid start with only the add tile.
        imageHead.add(new String());
        imageDetail.add(new String());
        // Three columns, vertical scrolling; the detail grid below is set up the same way.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        customTop.setLayoutManager(layoutManager);
        goodsPhotoAdapter = new GoodsPhotoAdapter(this, new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void doItemClickListner(View view, int position) {

            }
        });
        goodsPhotoAdapter.setListener(new GoodsPhotoAdapter.OnItemListener() {
            @Override
            public void delete(int position) {
                // After removal, a non-empty last entry means the grid was full and had no add
                // tile, so the count is the full size and a tile is appended; otherwise the tile
                // is still last and is left out of the count. Example: 5 URLs, delete one, 4 URLs
                // remain, last is a URL, text becomes 4/5 and a tile is added.
                imageHead.remove(position);
                if (!TextUtils.isEmpty(imageHead.get(imageHead.size() - 1))) {
                    tvHeadnumber.setText(imageHead.size() + "/5");
                    imageHead.add(new String());
                } else {
                    tvHeadnumber.setText((imageHead.size() - 1) + "/5");
                }
                goodsPhotoAdapter.updateData(imageHead);
            }

            @Override
            public void imageClick(int pos) {
                imageType = 1;
                Log.e("imageClick", "imageClick");
                // Only the trailing empty entry opens the picker; any other tap previews images.
                // Free slots are 6 minus size because size counts the tile: 2 URLs plus tile is
                // size 3, so headSelect is 3, which is 5 - 2.
                if (pos == (imageHead.size() - 1) && TextUtils.isEmpty(imageHead.get(pos))) {
                    headSelect = 6 - imageHead.size();
                    Log.e("imageClick", "imageClick");
                    chooseImg();
                } else {
                    // The preview list drops the empty tile; since the tile is always last, pos
                    // still points at the same image in bigImg.
                    ArrayList<String> bigImg = new ArrayList<>();
                    for (String bean : imageHead) {
                        if (!TextUtils.isEmpty(bean)) {
                            bigImg.add(bean);
                        }
                    }

                    Intent intent = new Intent(mActivity, ServiceBigImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("IMAGES", bigImg);
                    bundle.putInt("INDEX", pos);
                    intent.putExtra("BUNDLE", bundle);
                    startActivity(intent);
                }


            }
        });
        customTop.setAdapter(goodsPhotoAdapter);
        goodsPhotoAdapter.updateData(imageHead);


        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 3);
        layoutManager1.setOrientation(GridLayoutManager.VERTICAL);
        customDetail.setLayoutManager(layoutManager1);
        goodsDetailAdapter = new GoodsPhotoAdapter(this, new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void doItemClickListner(View view, int position) {

            }
        });
        goodsDetailAdapter.setListener(new GoodsPhotoAdapter.OnItemListener() {
            @Override
            public void delete(int position) {
                // Same full-grid check as the head grid, against a limit of 9.
                imageDetail.remove(position);
                if (!TextUtils.isEmpty(imageDetail.get(imageDetail.size() - 1))) {
                    tvDetailnumber.setText(imageDetail.size() + "/9");
                    imageDetail.add(new String());
                } else {
                    tvDetailnumber.setText((imageDetail.size() - 1) + "/9");
                }
                goodsDetailAdapter.updateData(imageDetail);
            }

            @Override
            public void imageClick(int pos) {
                imageType = 2;
                Log.e("imageClick", "imageClick");
                // 10 minus size gives the free slots with the tile counted: 4 URLs plus tile is
                // size 5, so 5 more may be picked, which is 9 - 4.
                if (pos == (imageDetail.size() - 1) && TextUtils.isEmpty(imageDetail.get(pos))) {
                    headSelect = 10 - imageDetail.size();
                    Log.e("imageClick", "imageClick");
                    chooseImg();
                } else {
                    ArrayList<String> bigImg = new ArrayList<>();
                    for (String bean : imageDetail) {
                        if (!TextUtils.isEmpty(bean)) {
                            bigImg.add(bean);
                        }
                    }

                    Intent intent = new Intent(mActivity, ServiceBigImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("IMAGES", bigImg);
                    bundle.putInt("INDEX", pos);
                    intent.putExtra("BUNDLE", bundle);
                    startActivity(intent);
                }
            }
        });
        customDetail.setAdapter(goodsDetailAdapter);
        goodsDetailAdapter.updateData(imageDetail);

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    /**
     * Receives the clicks wired by AddGoodsActivity_ViewBinding for the back button, the confirm
     * text and the attribute row.
     */
    @OnClick({R.id.iv_back, R.id.tv_comfirm, R.id.ll_attribute})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_comfirm:
                // Checks run in order name, price, attribute summary; the first empty one shows
                // its toast and nothing is submitted. tvAttribute is filled in onActivityResult
                // once the attribute screen returns.
                if (TextUtils.isEmpty(edtName.getText().toString())) {
                    ToastUtils.show(getResources().getString(R.string.service_input_name));
                } else if (TextUtils.isEmpty(edtPrice.getText().toString())) {
                    ToastUtils.show(getResources().getString(R.string.service_input_price));
                } else if (TextUtils.isEmpty(edtPrice.getText().toString())) {
                    ToastUtils.show(getResources().getString(R.string.service_input_price));
                } else if (TextUtils.isEmpty(tvAttribute.getText().toString())) {
                    ToastUtils.show(getResources().getString(R.string.service_input_attribute));
                } else {
                    // Copies are taken so the grids keep their entries. The empty add-tile entry
                    // (absent when a grid is full) is dropped before upload.
                    List<String> newHead = new ArrayList<>();
                    newHead.addAll(imageHead);
                    // List.remove(Object) drops only the first equal entry, which covers the
                    // single trailing tile.
                    newHead.remove("");
                    List<String> newDetail = new ArrayList<>();
                    newDetail.addAll(imageDetail);
                    newDetail.remove("");
                    // Arguments are positional against Present.addGoods: number→spec,
                    // materialQuality→material, productProp→format, productNo→artNo,
                    // productSize→style.
                    mPresent.addGoods(shopId, edtName.getText().toString(), etInput.getText().toString(), edtPrice.getText().toString(), CacheUtils.getString("user_id", ""), sort, number, materialQuality, technology, productProp, productNo, productSize, isMade, isImport, newHead, newDetail);
                }
                break;
            case R.id.ll_attribute:
                // The current attribute values go out with the request; the edited values come
                // back under FILE_CHOOSER_ATTATCh_CODE.
                Intent intent = new Intent();
                intent.setClass(this, GoodsAttributeActivity.class);
                intent.putExtra("number", number);
                intent.putExtra("materialQuality", materialQuality);
               intent.putExtra("technology", technology);
               intent.putExtra("productProp", productProp);
               intent.putExtra("productNo", productNo);
               intent.putExtra("productSize", productSize);
               intent.putExtra("isMade", isMade);
               intent.putExtra("isImport", isImport);
                startActivityForResult(intent, FILE_CHOOSER_ATTATCh_CODE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code is ignored, leaving both grids and the attribute fields as they
        // were.
        if (resultCode == RESULT_OK) {
            List<String> stringList = new ArrayList<>();
            switch (requestCode) {
                case REQESTCODR_CHOOSE_CAMERA:
                    // the camera wrote the photo into cameraFile
                    if (cameraFile != null) {
                        stringList.add(cameraFile.getPath());
                    }
                    // Photos are compressed by FileUtil before upload; the outcome arrives at
                    // uploadFileSuccess or uploadFileError.
                    mPresent.uploadFile(FileUtil.compressImage(this, stringList));
                    break;
                case REQESTCODR_CHOOSE_CAMERA_PICTURE:
                    Log.e("RESULT_OK", "REQESTCODR_CHOOSE_CAMERA_PICTURE");
                    // Matisse returns file paths for the selected images, at most headSelect of
                    // them.
                    List<String> strings = Matisse.obtainPathResult(data);
                    mPresent.uploadFile(FileUtil.compressImage(this, strings));
                    break;

                case FILE_CHOOSER_ATTATCh_CODE:
                    // Each value overwrites the previous one, with null when the returned intent
                    // lacks that extra.
                    number = data.getStringExtra("number");
                    materialQuality = data.getStringExtra("materialQuality");
                    technology = data.getStringExtra("technology");
                     productProp = data.getStringExtra("productProp");
                    productNo = data.getStringExtra("productNo");
                    productSize = data.getStringExtra("productSize");
                    isMade = data.getIntExtra("isMade", 10);
                    isImport = data.getIntExtra("isImport", 10);
                    // Formats R.string.service_goods_hht with eight arguments in this order; this
                    // text is also what confirm checks to see that attributes were set.
                    tvAttribute.setText(getResources().getString(R.string.service_goods_hht, number, materialQuality,
                            technology,  productProp, productNo, productSize, isMade == 10 ? getResources().getString(R.string.qianyou_fou) : getResources().getString(R.string.qianyou_shi), isImport == 10 ? getResources().getString(R.string.qianyou_fou) : getResources().getString(R.string.qianyou_shi)));
                    break;
            }
        }
    }

    /**
     * Shows a two-item action sheet; both items ask for WRITE_EXTERNAL_STORAGE and CAMERA through
     * RxPermissions, whose request emits true only when every permission is granted. On refusal
     * nothing happens.
     */
    public void chooseImg() {
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Green,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                RxPermissions rxPermissions = new RxPermissions(mActivity);
                                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean) {
                                            // A fixed file name in the disk cache directory,
                                            // recreated each time, so a new capture replaces the
                                            // previous one.
                                            cameraFile = getCacheFile(new File(getDiskCacheDir(AddGoodsActivity.this)), "output_image.jpg");
                                            if (Build.VERSION.SDK_INT >= 24) {
                                                Uri imageUri = FileProvider.getUriForFile(AddGoodsActivity.this,
                                                        getPackageName() + ".provider", cameraFile);
                                                Intent intent = new Intent();
                                                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                                startActivityForResult(intent, REQESTCODR_CHOOSE_CAMERA);
                                            } else {
                                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                                                startActivityForResult(intent, REQESTCODR_CHOOSE_CAMERA);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                            }
                        })
                .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Green,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                RxPermissions rxPermissions = new RxPermissions(mActivity);
                                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (aBoolean) {
                                            // Images only, at most headSelect of them, portrait
                                            // orientation, thumbnails through MyGlideEngine; the
                                            // in-picker camera is turned off.
                                            Matisse.from(mActivity)
                                                    .choose(MimeType.ofImage(), true)
                                                    .countable(false)
                                                    .capture(false)
                                                    .captureStrategy(
                                                            new CaptureStrategy(true, "com.dalvilia.nianyi.provider"))
                                                    .maxSelectable(headSelect)
                                                    .gridExpectedSize(
                                                            getResources().getDimensionPixelSize(R.dimen.h100))
                                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                                    .thumbnailScale(0.85f)
                                                    .imageEngine(new MyGlideEngine())
                                                    .forResult(REQESTCODR_CHOOSE_CAMERA_PICTURE);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                            }
                        }).show();
    }

    @Override
    public void setPresenter(AddGoodsContract.Present presenter) {

    }

    /**
     * 根据指定的文件名获得存储的File 若已存在则先删除再重新创建
     *
     * @param parent File 要查询的文件所在的目录
     * @param child  需要获得的文件名
     * @return 文件File
     */

    private File getCacheFile(File parent, String child) {
        // A failed createNewFile is only logged and the File is returned anyway; the delete result
        // is not checked either.
        File file = new File(parent, child);
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Uses the external cache when storage is mounted or not removable, otherwise the internal
     * cache directory.
     */
    public String getDiskCacheDir(Context context) {
        String cachePath = null;

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }

        return cachePath;
    }

    @Override
    public void addGoodsDataError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void addGoodsDataSuccess(BaseEneity data) {
        // Reports success to the caller before closing.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void uploadFileError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void uploadFileSuccess(List<UploadFileBean> data) {
        // Removes the last entry (the add tile), appends each returned URL, updates the count and
        // re-adds a tile only while under the limit. Example: 2 URLs plus tile, 3 uploaded: 2
        // entries, then 5, text 5/5, no tile, so the grid can no longer open the picker. A null
        // list leaves the grid untouched.
        if (data != null) {
            if (imageType == 1) {
                imageHead.remove(imageHead.size() - 1);
                for (UploadFileBean bean : data) {
                    imageHead.add(bean.getUrl());
                }
                tvHeadnumber.setText(imageHead.size() + "/5");
                if (imageHead.size() < 5) {
                    imageHead.add(new String());
                }
                goodsPhotoAdapter.updateData(imageHead);
            } else {
                // Same steps for the detail grid against a limit of 9.
                imageDetail.remove(imageDetail.size() - 1);
                for (UploadFileBean bean : data) {
                    imageDetail.add(bean.getUrl());
                }
                tvDetailnumber.setText(imageDetail.size() + "/9");
                if (imageDetail.size() < 9) {
                    imageDetail.add(new String());
                }
                goodsDetailAdapter.updateData(imageDetail);
            }
        }
    }

    @Override
    public void goodsDetailSuccess(GoodsDetailBean data) {

    }

    @Override
    public void goodsDetailError(String errMsg) {

    }
}
