/*
 * Shows a person's autobiography as a paged book and lets the user share an image of it. loadData
 * asks the presenter for the autobiography and for invite data. getPersonalSuccess then fills
 * pageview in three steps: a cover and a number page (addFirst), the content items split over as
 * many screen-high pages as they need (addList with getVisibleCountt and shouldAdd), and page
 * labels (setPage). mPage counts every page added, and setPage depends on that count. The share
 * button opens a platform dialog, requests storage permissions, then shares a bitmap of
 * relSharePersonal with shareListener reporting the outcome.
 */
package com.dalvilia.nianyi.ui.my.personalautobiography;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.dialog.CommentShareDialog;
import com.dalvilia.nianyi.ui.news.addcontactlist.GetInviteBean;
import com.dalvilia.nianyi.utils.BitmapUtil;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.PageView;
import com.yzq.zxinglibrary.encode.CodeCreator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PersonalAutobiographyActivity extends BaseActivity implements PersonalAutobiographyContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.pageview)
    PageView pageview;
    @BindView(R.id.iv_share_qrcode)
    ImageView ivShareQrcode;
    /**
     * What this layout draws is what becomes the shared image, not the pages themselves.
     */
    @BindView(R.id.rel_share_personal)
    RelativeLayout relSharePersonal;

    /**
     * Pages added to pageview so far: addFirst adds two and each addList pass adds one; setPage
     * uses it to label the content pages.
     */
    private int mPage = 0;
    PersonalAutobiographyContract.Present mPresent;

    @Override
    protected void initVariables() {
        // setPresenter below is empty, so this field is the only reference to the presenter.
        mPresent = new PersonalAutobiographyPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_personal_autobiography;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The result arrives through getPersonalSuccess or getPersonalError; inflater must be set
        // by the time getPersonalSuccess runs, because addFirst and addList both inflate with it.
        mPresent.getPersonal();
        tvTitle.setText("个人自传");
        tvRight.setText("分享");
        inflater = LayoutInflater.from(this);
        // PageView gets the same height that addList gives each content page.
        pageview.setmScreenHeight(getViewHeight());
        // When nothing is cached under releate_id, an empty id is sent.
        mPresent.getInvite(CacheUtils.getString("releate_id", ""));
    }
    private TextView tvNumber;
    private LayoutInflater inflater;

    /**
     * Adds the two fixed leading pages, the cover at index 0 and the number page at index 1;
     * setPage assumes content pages start at index 2.
     */
    public void addFirst(String backgroungUrl, String number) {
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // Both branches use the same cover mipmap: as a placeholder while a URL loads, or as the
        // image itself when there is no URL.
        if (!TextUtils.isEmpty(backgroungUrl)) {
            GlideUtils.loadImage(mContext, backgroungUrl, imageView, R.mipmap.niangxiang_gerenzizhuan_fengmian1
                    , 100, 100);
        } else {
            GlideUtils.loadResImage(mContext, imageView, R.mipmap.niangxiang_gerenzizhuan_fengmian1
                    , 100, 100);
        }
        pageview.addPage(imageView);
        mPage++;

        // With a null parent, the root layout_ attributes of view_memori are not applied to the
        // inflated view.
        View view = inflater.inflate(R.layout.view_memori, null);
        tvNumber = (TextView) view.findViewById(R.id.tv_number);
        tvNumber.setText(number);
        pageview.addPage(view);
        mPage++;
    }

    @Override
    public void setPresenter(PersonalAutobiographyContract.Present presenter) {

    }

    @Override
    public void getPersonalError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getPersonalSuccess(PersonalAutobiographyBean data) {
        if (data != null) {
            // Whenever data is non-null the cover and number pages are added, even if the content
            // list is empty.
            addFirst(data.getBackgroundUrl(), data.getRelativeNumber());
            if (data.getList() != null && data.getList().size() > 0) {
                addList(data.getList());
                // Page labels are only written when content pages exist.
                setPage();
            }
        }
    }

    @Override
    public void getInviteError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getInviteSuccess(GetInviteBean data) {
        // With no QR URL the QR image view keeps whatever the layout gave it.
        if (data != null && !TextUtils.isEmpty(data.getQrCodeUrl())) {
            // These two logs bracket the QR encoding, so their timestamps show how long it took.
            Log.e("getInviteSuccess", System.currentTimeMillis() + "");
            try {
                // Encodes the URL into a 400x400 pixel bitmap. A null result falls back to the
                // placeholder mipmap, while a WriterException only prints its trace and leaves the
                // view unchanged.
                Bitmap erweima = CodeCreator.createQRCode(data.getQrCodeUrl(), 400, 400, null);
                if (erweima != null) {
                    ivShareQrcode.setImageBitmap(erweima);
                } else {
                    ivShareQrcode.setImageResource(R.mipmap.wode_erweima_zhanweitu);
                }
            } catch (WriterException e) {
                e.printStackTrace();
            }
            Log.e("getInviteSuccess", System.currentTimeMillis() + "");
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_right:
                showShareDialog();
                break;
        }
    }
    /**
     * Platform chosen in the share dialog, kept here because the permission callback that uses it
     * runs later.
     */
    private SHARE_MEDIA shareStyle;

    public void showShareDialog() {
        CommentShareDialog shareDialog = new CommentShareDialog(mActivity, false);
        shareDialog.setOnShareClickListenner(new CommentShareDialog.OnShareClickListenner() {
            @Override
            public void download() {

            }

            @Override
            public void share(SHARE_MEDIA style) {
                shareStyle = style;
                rxPermissions();
            }
        });
        shareDialog.show();
    }

    /**
     * RxPermissions emits a single Boolean that is true only when every requested permission is
     * granted. On false nothing happens and the user sees no message.
     */
    public void rxPermissions() {
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            //分享本地图片
                            Bitmap bitmap = BitmapUtil.view2Btp(relSharePersonal);
                            UMImage imagelocal = new UMImage(mActivity, bitmap);//bitmap文件
                            // The image serves as its own thumbnail, with scale-based compression.
                            imagelocal.setThumb(imagelocal);
                            imagelocal.compressStyle = UMImage.CompressStyle.SCALE;
                            new ShareAction(mActivity).withMedia(imagelocal)
                                    .setPlatform(shareStyle)
                                    .setCallback(shareListener).share();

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

    /**
     * Reports each stage of a share with a toast; errors and cancels are also logged.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            ToastUtils.show("正在分享。。。");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show(R.string.share_success);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show(R.string.share_failure);
            Log.e("SHARE", t.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show(R.string.cancle_share);
            Log.e("SHARE", platform.getName());
        }
    };

    /**
     * Labels each content page "n/total", where n counts from index 2 and total excludes the two
     * leading pages. For example, with mPage 5, pages 2, 3 and 4 read 1/3, 2/3 and 3/3.
     */
    public void setPage() {
        if (mPage > 2) {
            for (int i = 2; i < mPage; i++) {
                View view = pageview.getPage(i);
                if (view != null) {
                    // Pages without a tv_page view are skipped.
                    TextView view1 = view.findViewById(R.id.tv_page);
                    if (view1 != null) {
                        view1.setText((i - 1) + "/" + (mPage - 2));
                    }
                }
            }
        }
    }


    /**
     * Builds one content page per call and recurses on what is left. For example, with a page
     * height of 1000 and items of 300, 400 and 500, the running totals are 300, 700 and 1200.
     * Items 0 and 1 fill a page, and the next call finds that 500 fits, so the last page holds
     * item 2 alone.
     */
    public void addList(List<ContentBean> list) {
        View view = inflater.inflate(R.layout.view_memori_content, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_content);
        listView.setDividerHeight(0);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                getViewHeight()));
        // The whole remaining list is bound first so every item can be measured.
        MineMemoriAdapter adapter = new MineMemoriAdapter(this, list);
        listView.setAdapter(adapter);
        // Items 0 to visibleCount-1 go on this page; an item taller than a page goes alone. The
        // item at visibleCount starts the next page.
        int visibleCount = Math.max(1, getVisibleCountt(listView));
        // True means the remaining items overflow one page; it also clamps the list view to
        // getHeight().
        if (shouldAdd(listView)) {
            List<ContentBean> strings = new ArrayList<>();
            for (int i = 0; i < visibleCount; i++) {
                strings.add(list.get(i));
            }
            MineMemoriAdapter currentadapter = new MineMemoriAdapter(this, strings);
            listView.setAdapter(currentadapter);
            if (pageview != null) {
                pageview.addPage(view);
                mPage++;
                // Removes the placed items from the list that was passed in before building the
                // next page from the rest.
                list.removeAll(strings);
                addList(list);
            }
        } else {
            // Everything left fits, so this page is the last one and no further call is made.
            if (pageview != null) {
                pageview.addPage(view);
                mPage++;
            }
            adapter.notifyDataSetChanged();
        }

    }

    // Returns the index of the first item that no longer fits, or the last index if all fit
    public int getVisibleCountt(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (null == adapter) {
            return 0;
        }
        int totalHeight = 0;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        // Items are measured at most the screen width minus getPx(60) wide, which approximates the
        // list's width on the page.
        int mWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(w_screen - CommonUtil.getPx(60), View.MeasureSpec.AT_MOST);
        int visibleCount = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View itemview = adapter.getView(i, null, listView);
            // A height spec of 0 is MeasureSpec.UNSPECIFIED, so each item reports its full natural
            // height.
            itemview.measure(mWidthMeasureSpec, 0);
            totalHeight += itemview.getMeasuredHeight();
            visibleCount = i;
            // On the first overflow, the list view is also fixed to the page height, so the page
            // cannot grow past the screen.
            if (totalHeight > getHeight()) {
                ViewGroup.LayoutParams params = listView.getLayoutParams();
                params.height = getHeight();
                listView.setLayoutParams(params);
                break;
            }
        }
        // Returns 0 when the adapter is empty, and the caller turns that into 1.
        return visibleCount;
    }

    /**
     * Walks the items with the same measurement as getVisibleCountt and returns true as soon as
     * their running total exceeds getHeight(). If all items fit, it returns false and leaves the
     * list view's height alone.
     */
    public boolean shouldAdd(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (null == adapter) {
            return false;
        }
        int totalHeight = 0;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int w_screen = dm.widthPixels;
        int mWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(w_screen - CommonUtil.getPx(60), View.MeasureSpec.AT_MOST);
        for (int i = 0; i < adapter.getCount(); i++) {
            View itemview = adapter.getView(i, null, listView);
            itemview.measure(mWidthMeasureSpec, 0);
            totalHeight += itemview.getMeasuredHeight();
            if (totalHeight > getHeight()) {
                ViewGroup.LayoutParams params = listView.getLayoutParams();
                params.height = getHeight();
                listView.setLayoutParams(params);
                return true;
            }
        }
        return false;
    }


    /**
     * Height of one page: the screen height minus the status bar minus getPx(49).
     */
    public int getViewHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int heightPixels = dm.heightPixels - getStatusBarHeight() - CommonUtil.getPx(49);
        return heightPixels;
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Reads the system status bar dimension; if that resource is not found, the result stays
        // 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Height limit for the list inside a page, smaller than getViewHeight() by the difference
     * between getPx(126) and getPx(49).
     */
    public int getHeight() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int heightPixels = dm.heightPixels - getStatusBarHeight() - CommonUtil.getPx(126);
        return heightPixels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the click handler from
        // PersonalAutobiographyActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
