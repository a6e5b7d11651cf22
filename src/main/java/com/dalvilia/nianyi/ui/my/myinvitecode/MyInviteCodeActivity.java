/*
 * Shows the current user's invite code for a relative id and lets it be shared by SMS or through
 * the Umeng share SDK to QQ, WeChat, WeChat Moments and Weibo. The relative id comes from the
 * launching intent and goes to the presenter. The presenter answers through getInviteSuccess or
 * getInviteError. A successful response fills both the on-screen card and the share layout, and
 * stores the share template and image URL. initString then splits the template into the title,
 * description and link that the four platform share methods read. A share tapped before a response
 * has arrived sends null title, description and link.
 */
package com.dalvilia.nianyi.ui.my.myinvitecode;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.news.addcontactlist.GetInviteBean;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class MyInviteCodeActivity extends BaseActivity implements UMShareListener, MyInviteCodeContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_content_share)
    TextView tvContentShare;
    @BindView(R.id.iv_invite_code)
    ImageView ivInviteCode;
    @BindView(R.id.iv_invite_code_share)
    ImageView ivInviteCodeShare;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.tv_invite_code_share)
    TextView tvInviteCodeShare;
    @BindView(R.id.ll_duanxin)
    LinearLayout llDuanxin;
    @BindView(R.id.ll_weixin)
    LinearLayout llWeixin;
    @BindView(R.id.ll_pengyouquan)
    LinearLayout llPengyouquan;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.ll_weibo)
    LinearLayout llWeibo;
    @BindView(R.id.rel_center)
    RelativeLayout relCenter;
    @BindView(R.id.layout_share)
    RelativeLayout layoutShare;

    /**
     * Null when the intent has no "relativeId" extra; it is passed to the presenter as-is.
     */
    private String mRelativeId;
    /**
     * Set only from a non-empty share URL in the response and used as the thumbnail image for
     * every platform share.
     */
    private String shareImageUrl;
    /**
     * Raw share template from the response; it is sent whole as the SMS body and is the input that
     * initString parses.
     */
    private String shareString;


    /**
     * Derived from shareString by initString; null until a template containing "邀请您" and ">>" has
     * been parsed.
     */
    private String mTitle;
    private String mContent;
    private String mUrl;

    /**
     * Must be assigned in initVariables before loadData calls getInvite on it.
     */
    MyInviteCodeContract.Present mPresent;

    @Override
    protected void initVariables() {
        mPresent = new MyInviteCodePresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_invite_code;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent, so a missing id still triggers a
        // request.
        mRelativeId = getIntent().getStringExtra("relativeId");
        mPresent.getInvite(mRelativeId);
    }

    /**
     * Clicks reach here through the listeners attached in the binding class and are dispatched by
     * view id; other ids fall through to the no-op default.
     */
    @OnClick({R.id.iv_back, R.id.ll_duanxin, R.id.ll_weixin, R.id.ll_pengyouquan, R.id.ll_qq, R.id.ll_weibo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ll_duanxin:
                onDuanxin();
                break;
            case R.id.ll_weixin:
                onWeixin();
                break;
            case R.id.ll_pengyouquan:
                onWeixinCircle();
                break;
            case R.id.ll_qq:
                onQQ();
                break;
            case R.id.ll_weibo:
                onWeibo();
                break;
            default:
                break;
        }
    }

    /**
     * Snapshots a view's drawing cache; the view must already be laid out with a nonzero size, or
     * getDrawingCache has nothing to copy.
     */
    private Bitmap getBitmap(View v) {
        v.setDrawingCacheEnabled(true);
        // 获取view上面的bitmap
        v.buildDrawingCache();
        // Copies the cache before caching is switched off, because disabling it discards the
        // cached bitmap.
        Bitmap bp = Bitmap.createBitmap(v.getDrawingCache());
        v.setDrawingCacheEnabled(false);
        return bp;
    }

    /**
     * 短信
     *
     * @param mContext
     * @param phoneContent
     * @return null
     */
    public static Boolean sendSms(Context mContext, String phoneContent) {
        // 调用系统短信app
        Uri smsToUri = Uri.parse("smsto:");
        // ACTION_SENDTO with a bare "smsto:" opens a messaging app with no recipient and the text
        // prefilled. If no app handles it, nothing is opened. The
        // method returns null in every case.
        Intent mIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        // "sms_body" is the extra that messaging apps read for the prefilled message text.
        mIntent.putExtra("sms_body", phoneContent);
        try {
            mContext.startActivity(mIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void onDuanxin() {
        // SMS sends the whole template rather than the parsed pieces, and does nothing until a
        // non-empty template has arrived.
        if (!TextUtils.isEmpty(shareString)) {
            MyInviteCodeActivity.sendSms(this, shareString);
        }
    }

    public void onQQ() {
        // The link is mUrl from initString. It stays null if the template lacks "邀请您" or ">>", or
        // has nothing after ">>". The title is mTitle and the description mContent. The thumbnail is
        // null if the server sent no share image URL.
        UMImage image = new UMImage(this, shareImageUrl);
        UMWeb web = new UMWeb(mUrl);
        web.setTitle(mTitle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(mContent);//描述
        // Sharing is asynchronous; progress and outcome come back through this activity's onStart,
        // onResult, onError and onCancel.
        new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(web).setCallback(this).share();
    }

    public void onWeixin() {
        // Same payload as onQQ; only the target platform differs.
        UMImage image = new UMImage(this, shareImageUrl);
        UMWeb web = new UMWeb(mUrl);
        web.setTitle(mTitle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(mContent);//描述
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(this).share();
    }

    public void onWeixinCircle() {
        // Same payload as onQQ, sent to WeChat Moments.
        UMImage image = new UMImage(this, shareImageUrl);
        UMWeb web = new UMWeb(mUrl);
        web.setTitle(mTitle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(mContent);//描述
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(this).share();
    }

    public void onWeibo() {
        // Same payload as onQQ, sent to Weibo.
        UMImage image = new UMImage(this, shareImageUrl);
        UMWeb web = new UMWeb(mUrl);
        web.setTitle(mTitle);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(mContent);//描述
        new ShareAction(this).setPlatform(SHARE_MEDIA.SINA).withMedia(web).setCallback(this).share();
    }

    /**
     * The four share callbacks only log the platform name and give the user no feedback.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
        Log.e("onStart", "name=" + share_media.getName());
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        Log.e("onResult", "name=" + share_media.getName());
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        Log.e("onError", "name=" + share_media.getName());
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        Log.e("onCancel", "name=" + share_media.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands activity results to the share SDK so it can finish flows that return from the
        // platform apps it launched.
        UMShareAPI.get(MyInviteCodeActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setPresenter(MyInviteCodeContract.Present presenter) {

    }

    @Override
    public void getInviteError(String errMsg) {
        // Shows the presenter's error message unchanged.
        ToastUtils.show(errMsg);
    }

    @Override
    public void getInviteSuccess(GetInviteBean data) {
        // A null bean is ignored, and each field is applied only when non-empty, so earlier text,
        // images and share values stay in place otherwise.
        if (data != null) {
            if (!TextUtils.isEmpty(data.getCode())) {
                tvInviteCode.setText("邀请码:" + data.getCode());
                tvInviteCodeShare.setText("邀请码:" + data.getCode());
            }
            if (!TextUtils.isEmpty(data.getTitle())) {
                tvContent.setText(data.getTitle());
                tvContentShare.setText(data.getTitle());
            }
            if (!TextUtils.isEmpty(data.getQrCodeUrl())) {
                // This log and the one after encoding bracket the QR generation, so their
                // difference is the encoding time in milliseconds.
                Log.e("getInviteSuccess", System.currentTimeMillis() + "");
                Bitmap erweima = null;
                try {
                    // Encodes the QR URL on the device into a 400 by 400 bitmap; the same bitmap
                    // fills both image views.
                    erweima = CodeCreator.createQRCode(data.getQrCodeUrl(), 400, 400, null);
                    if (erweima != null) {
                        ivInviteCode.setImageBitmap(erweima);
                        ivInviteCodeShare.setImageBitmap(erweima);
                    } else {
                        ivInviteCode.setImageResource(R.mipmap.wode_erweima_zhanweitu);
                        ivInviteCodeShare.setImageResource(R.mipmap.wode_erweima_zhanweitu);
                    }
                } catch (WriterException e) {
                    // If encoding throws, both image views keep whatever they showed before.
                    e.printStackTrace();
                }
                Log.e("getInviteSuccess", System.currentTimeMillis() + "");
            }
            if (!TextUtils.isEmpty(data.getTemps())) {
                // The field must be stored before initString runs, because initString reads
                // shareString rather than taking an argument.
                shareString = data.getTemps();
                initString();
            }
            if (!TextUtils.isEmpty(data.getShareUrl())) {
                shareImageUrl = data.getShareUrl();
            }
        }
    }

    /**
     * Example: "A邀请您加入B>>C" splits on "邀请您" into ["A", "加入B>>C"], giving title "A邀请您". The second
     * part then splits on ">>" into ["加入B", "C"], giving content "加入B" and url "C". Fields are
     * never reset here, so a template that fails a check leaves the previous values in place.
     */
    public void initString() {
        if (!TextUtils.isEmpty(shareString)) {
            if (shareString.contains("邀请您")) {
                // split takes a regex, but neither delimiter has special characters, so it splits
                // literally. Trailing empty pieces are dropped, so "A邀请您" yields only ["A"] and
                // the inner branch is skipped.
                String[] split = shareString.split("邀请您");
                mTitle = split[0]+"邀请您";
                if (split.length > 1 && split[1].contains(">>")) {
                    String[] splits = split[1].split(">>");
                    mContent = splits[0];
                    // Text ending in ">>" yields a single piece, so the link becomes null; only
                    // the first two pieces are used if ">>" appears more than once.
                    mUrl = splits.length > 1 ? splits[1] : null;
                    Log.e("onWeixin", "title=" + mTitle+"邀请您");
                    Log.e("onWeixin", "content=" + mContent);
                    Log.e("onWeixin", "url=" + mUrl);
                }
            }
        }
    }
}
