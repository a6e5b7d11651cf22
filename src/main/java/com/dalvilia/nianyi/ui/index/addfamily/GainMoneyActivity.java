/*
 * Shows a full-screen reward page for a bonus passed in through the intent and lets the user share
 * it or leave. initVariables reads the BonusDataBean under "bonusdata" and the id under
 * "releateId", and initView copies three of the bean's values into text views. The share button
 * opens a share dialog; picking a platform renders the llAll layout to a bitmap and sends it
 * through ShareAction, and shareListener reports the result. The close and tv_lq buttons both post
 * an event carrying the id, open MainActivity with the bean and finish this page.
 */
package com.dalvilia.nianyi.ui.index.addfamily;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.CommentShareDialog;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;
import com.dalvilia.nianyi.ui.index.entity.BonusDataBean;
import com.dalvilia.nianyi.utils.BitmapUtil;

import org.greenrobot.eventbus.EventBus;

public class GainMoneyActivity extends BaseActivity {


    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.tv_cj)
    TextView tvCj;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_wenzi)
    TextView tvWenzi;
    @BindView(R.id.iv_ewm)
    ImageView ivEwm;
    @BindView(R.id.tv_lq)
    TextView tvLq;
    @BindView(R.id.tv_moneyd)
    TextView tvMoneyd;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * The platform last picked in the share dialog; it is set just before the share uses it.
     */
    private SHARE_MEDIA shareStyle;

    private BonusDataBean dataBean;
    /**
     * Read with a default of 0 when the intent has no "releateId" extra, and sent with the event
     * posted on leaving.
     */
    private long releateId;

    @Override
    protected void initVariables() {
        // Android accepts requestWindowFeature only before the content view is set, so this call
        // must run before the layout is applied.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去除标题
        // Null if the extra is missing, in which case initDataView leaves the text views as laid
        // out.
        dataBean = (BonusDataBean) getIntent().getSerializableExtra("bonusdata");
        releateId = getIntent().getLongExtra("releateId",0);
    }

    @Override
    protected int setLayoutId() {
        // Sets the full-screen flag as a side effect before returning the layout id.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏
        return R.layout.dialog_rewards;
    }

    @Override
    protected void initView() {
        initDataView();

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    public void initDataView(){
        if (dataBean != null){
            tvCj.setText(dataBean.getAchieve());
            // Concatenating with a string turns the amount into text, so setText shows the number
            // instead of treating it as a resource id if it is an int.
            tvMoney.setText(""+dataBean.getBonusMoney());
            tvWenzi.setText(dataBean.getPrediction());
        }
    }


    public void showShareDialog(){
        CommentShareDialog shareDialog = new CommentShareDialog(mActivity,false);
        shareDialog.setOnShareClickListenner(new CommentShareDialog.OnShareClickListenner() {
            @Override
            public void share(SHARE_MEDIA style) {
                shareStyle=style;

                // The bitmap is captured when a platform is picked, so it includes the text filled
                // in by initDataView.
                Bitmap bitmap = BitmapUtil.view2Btp(llAll);
                UMImage imagelocal = new UMImage(mActivity,bitmap);
                // The same image serves as its own thumbnail.
                imagelocal.setThumb(imagelocal);
                new ShareAction(mActivity)
                        .withMedia(imagelocal)

                        .setPlatform(shareStyle)
                        .setCallback(shareListener)
                        .share();
            }

            @Override
            public void download() {

            }
        });
        shareDialog.show();
    }

    @OnClick({R.id.iv_close, R.id.tv_share, R.id.tv_lq})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_close:
                // Posted before MainActivity starts, so subscribers receive releateId (0 if it was
                // not passed) before this page finishes.
                EventBus.getDefault().post(new EventCenter<Long>(23,releateId));
                intent.putExtra("dataBea",dataBean);
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            // Behaves exactly like the close button.
            case R.id.tv_lq:
                EventBus.getDefault().post(new EventCenter<Long>(23,releateId));
                intent.putExtra("dataBea",dataBean);
                intent.setClass(this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_share:
                showShareDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Created along with the activity, so it already exists when a share started from the dialog
     * refers to it.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show(R.string.share_success);
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show(R.string.share_failure);
            Log.e("SHARE",t.toString());
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show(R.string.cancle_share);
            Log.e("SHARE",platform.getName());
        }
    };
}
