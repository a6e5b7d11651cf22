/*
 * Shows a QR code built from the imageUrl intent extra and lets the user save it to the gallery.
 * loadData reads the intent extras, encodes imageUrl as a 400 by 400 bitmap and puts it in ivQr.
 * onViewClicked either goes back or encodes the same string again and hands that bitmap on for
 * saving. Views must be bound through MemorialQRActivity_ViewBinding before the click handler can
 * run, and the presenter reports back through memorialQRSuccess and memorialQRError.
 */
package com.dalvilia.nianyi.ui.memorial.memorialQR;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.utils.ImageDoloadUtils;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class MemorialQRActivity extends BaseActivity implements MemorialQRContract.View {

    @BindView(R.id.id_back)
    ImageView idBack;
    @BindView(R.id.iv_icon)
    CircleImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_dethplace)
    TextView tvDethplace;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.id_forgetpwd_title)
    RelativeLayout idForgetpwdTitle;

    /**
     * Built in initVariables with this activity as its view, so presenter results come back to the
     * callbacks below.
     */
    MemorialQRContract.Present mPresent;

    private String memorialId;
    /**
     * Default 1 is also the fallback loadData uses when the intent carries no type extra.
     */
    private int type = 1;
    private String imageUrl;

    @Override
    protected void initVariables() {
        mPresent = new MemorialQRPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_memorial_qr;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        memorialId = getIntent().getStringExtra("memorialId");
        type = getIntent().getIntExtra("type", 1);
        imageUrl = getIntent().getStringExtra("imageUrl");

        try {
            Bitmap bitmap = null;
            // The QR content is exactly the imageUrl string from the intent, encoded at 400 by 400
            // pixels.
            bitmap = CodeCreator.createQRCode(imageUrl, 400, 400, null);
            if (bitmap != null) {
                ivQr.setImageBitmap(bitmap);
            }else{
                // A null bitmap falls back to the placeholder drawable, while a WriterException
                // leaves ivQr unchanged and only prints the stack trace.
                ivQr.setImageResource(R.mipmap.wode_erweima_zhanweitu);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.id_back, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                onBackPressed();
                break;
            case R.id.btn_sure:
                try {
                    Bitmap bitmap = null;
                    // Re-encodes imageUrl at the same size instead of reading ivQr, so the saved
                    // image matches what loadData showed; nothing is saved when encoding returns
                    // null or throws.
                    bitmap = CodeCreator.createQRCode(imageUrl, 400, 400, null);
                    if (bitmap != null) {
                        ImageDoloadUtils.saveImageToGallery(mContext, bitmap);
                    }

                } catch (WriterException e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * Typed with MemorialQRContract.Present, as MemorialQRContract.View extends BaseView with that
     * type. The presenter is created in initVariables instead.
     */
    @Override
    public void setPresenter(MemorialQRContract.Present presenter) {

    }


    @Override
    public void memorialQRSuccess(String data) {

    }

    @Override
    public void memorialQRError(String errMsg) {
        // Shows the presenter's error message as a toast; the error code never reaches this
        // method.
        ToastUtils.show(errMsg);
    }
}
