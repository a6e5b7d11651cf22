/*
 * Invite screen. loadData pushes the top bar below the status bar, then sends two requests:
 * personal invite statistics, and invite data for the relativeId intent extra. getInviteSuccess
 * shows the invite code and draws a QR code from qrCodeUrl. That URL also becomes shareLj, the
 * link that is copied or saved. It then splits the share template into title, content and URL. The
 * WeChat, Moments and QQ buttons share a web page built from those parts, and do nothing until a
 * URL was parsed. A long press on the QR code asks for storage permission and saves a QR image of
 * shareLj to the gallery.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.my.eneity.InvitePersonalBean;
import com.dalvilia.nianyi.ui.news.addcontactlist.GetInviteBean;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.ImageDoloadUtils;
import com.yzq.zxinglibrary.encode.CodeCreator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class NyExtensionActivity extends BaseActivity implements UMShareListener, NyExtensionContract.View {

    private NyExtensionPresent mPresent;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_yqjl)
    ImageView ivYqjl;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_gain)
    TextView tvGain;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.tv_ruler)
    TextView tvRuler;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_lj)
    TextView tvLj;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_pyq)
    TextView tvPyq;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    private String inviteRule;

    /**
     * Thumbnail for shares, set from the invite response's share URL.
     */
    private String shareImageUrl;
    /**
     * Raw share template from the invite response, split by initString.
     */
    private String shareString;
    private String mRelativeId;
    /**
     * Copied by tv_lj and encoded in the saved QR image. It is replaced by qrCodeUrl when the
     * invite response provides one.
     */
    private String shareLj = "https://www.social.example/register";
    /**
     * mTitle, mContent and mUrl are set only by initString, and only when the template has both
     * markers.
     */
    private String mTitle;
    private String mContent;
    private String mUrl;

    @Override
    protected void initVariables() {
        mPresent = new NyExtensionPresent(this, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.avtivity_ny_extension;
    }

    @Override
    protected void initView() {
        // Returning true consumes the long press, so no ordinary click follows.
        ivErweima.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                rxPermissions();
                return true;
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

        // The status bar height becomes the top margin so the bar is not drawn under it.
        int height = ScreenUtils.getStatusBarHeight(mContext);

        // This cast requires relTop's parent to be a LinearLayout; otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) relTop.getLayoutParams();
        params.setMargins(0, height, CommonUtil.getPx(15), 0);
        relTop.setLayoutParams(params);
        mPresent.invitePersonal();
        // getStringExtra returns null when the extra is absent, and that null is passed on to
        // getInvite.
        mRelativeId = getIntent().getStringExtra("relativeId");
        mPresent.getInvite(mRelativeId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.iv_left, R.id.iv_yqjl, R.id.tv_lj, R.id.tv_pyq, R.id.tv_qq, R.id.tv_wx, R.id.iv_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_yqjl:
                readyGo(NyInvitationRecordActivity.class);
                break;
            case R.id.tv_lj:
                // The toast is shown before the copy, and the copied link is the default until
                // getInviteSuccess replaces it.
                ToastUtils.show("复制成功");
                ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", shareLj);
                mClipboardManager.setPrimaryClip(mClipData);
                break;
            case R.id.tv_wx:
                //微信
                Log.e("tv_wx", "dddddd");
                onWeixin();
                break;
            case R.id.tv_pyq:
                //朋友圈
                onWeixinCircle();
                break;
            case R.id.tv_qq:
                //QQ好友
                onQQ();
                break;
            // Tapping the head image is caught but has no effect.
            case R.id.iv_head:
                break;
        }
    }

    /**
     * Returns silently until initString has set mUrl, so a tap before the invite data arrives does
     * nothing.
     */
    public void onWeixin() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        UMImage thumb = new UMImage(this, shareImageUrl);

        UMWeb web = new UMWeb(mUrl);
        web.setTitle(mTitle);//标题
        web.setThumb(thumb);  //缩略图
        // The description is the parsed mContent.
        web.setDescription(mContent);//描述

        // Share progress is reported to this activity's UMShareListener methods, which only log.
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .setCallback(this)
                .share();
    }

    //微信朋友圈
    public void onWeixinCircle() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        UMImage thumb = new UMImage(this, shareImageUrl);

        UMWeb web = new UMWeb(mUrl);
        web.setTitle(mTitle);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(mContent);//描述

        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .setCallback(this)
                .share();
    }

    //QQ
    public void onQQ() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        UMImage thumb = new UMImage(this, shareImageUrl);

        UMWeb web = new UMWeb(mUrl);
        web.setTitle(mTitle);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(mContent);//描述

        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.QQ)
                .withMedia(web)
                .setCallback(this)
                .share();
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        Log.e("onStart", "name=" + share_media.getName());
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Log.e("onStart", "name=" + share_media.getName());
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Log.e("onStart1", "name=" + throwable.getMessage());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Log.e("onStart", "name=" + share_media.getName());
    }

    @Override
    public void setPresenter(NyExtensionContract.Present presenter) {
    }

    @Override
    public void invitePersonalError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void invitePersonalSuccess(InvitePersonalBean data) {
        tvTotal.setText(data.getSumMoney());
        tvGain.setText(data.getOnTheWay());
        tvSuccess.setText(data.getInviteNum());

        if (!TextUtils.isEmpty(data.getInviteRule())) {
            // Turns the two-character sequence backslash-n into a real line break; "a\nb" shows as
            // two lines.
            String temp = data.getInviteRule().replace("\\n", "\n");
            tvRuler.setText(temp);
        }


    }

    @Override
    public void getInviteError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * RxPermissions emits one Boolean that is true only if both permissions are granted.
     */
    public void rxPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {

                        if (aBoolean) {
                            ToastUtils.show("正在保存，请稍后");
                            Bitmap erweima;
                            try {
                                // A 400x400 QR code of the current shareLj, with no logo. If
                                // WriterException is thrown, only the stack trace is printed and
                                // nothing is saved, although the toast has already appeared.
                                erweima = CodeCreator.createQRCode(shareLj, 400, 400, null);
                                ImageDoloadUtils.saveImageToGallery(NyExtensionActivity.this, erweima);
                            } catch (WriterException e) {
                                e.printStackTrace();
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

    @Override
    public void getInviteSuccess(GetInviteBean data) {
        if (data != null) {
            tvCode.setText(data.getCode());
            // qrCodeUrl becomes both the displayed QR code and the link that tv_lj copies and the
            // long press saves.
            if (!TextUtils.isEmpty(data.getQrCodeUrl())) {
                //设置跳转网址
                shareLj = data.getQrCodeUrl();
                Bitmap erweima;
                try {
                    erweima = CodeCreator.createQRCode(data.getQrCodeUrl(), 400, 400, null);
                    // A null bitmap falls back to the placeholder image.
                    if (erweima != null) {
                        ivErweima.setImageBitmap(erweima);
                    } else {
                        ivErweima.setImageResource(R.mipmap.wode_erweima_zhanweitu);
                    }
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
            // The share fields are parsed only when a non-empty template arrives.
            if (!TextUtils.isEmpty(data.getTemps())) {
                shareString = data.getTemps();
                initString();
            }
            if (!TextUtils.isEmpty(data.getShareUrl())) {
                shareImageUrl = data.getShareUrl();
            }
        }
    }

    /**
     * Example: "A邀请您B>>C" gives mTitle "A邀请您", mContent "B" and mUrl "C". Text after a second
     * "邀请您" or ">>" is dropped. "A邀请您B", without ">>", sets mTitle only and leaves mUrl null, so
     * sharing stays disabled.
     */
    public void initString() {
        if (!TextUtils.isEmpty(shareString) && shareString.contains("邀请您")) {
            // The -1 limit keeps trailing empty parts, so titles[1] exists even when the marker
            // ends the string.
            String[] titles = shareString.split("邀请您", -1);
            mTitle = titles[0] + "邀请您";
            if (titles[1].contains(">>")) {
                String[] urls = titles[1].split(">>", -1);
                mContent = urls[0];
                mUrl = urls[1];
                Log.e("onWeixin", "title=" + mTitle + "邀请您");
                Log.e("onWeixin", "content=" + mContent);
                Log.e("onWeixin", "url=" + mUrl);
            }
        }
    }
}
