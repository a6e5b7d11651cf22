/*
 * Shows a person's profile card with a QR code. loadData reads the name, sex, avatar reference,
 * birthplace and QR payload from the launching Intent's extras and fills the bound views. Sex
 * decides both the label text and which placeholder image goes with the round avatar. The avatar
 * comes from a URL, from a named mipmap resource, or from the placeholder alone. The QR payload is
 * drawn as a 400 by 400 bitmap, and the view fields are assigned by QrCodeActivity_ViewBinding.
 */
package com.dalvilia.nianyi.ui.my.qrcode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class QrCodeActivity extends BaseActivity {


    @BindView(R.id.id_back)
    ImageView idBack;
    @BindView(R.id.id_forgetpwd_title)
    RelativeLayout idForgetpwdTitle;
    @BindView(R.id.iv_icon)
    CircleImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.btn_sure)
    Button btnSure;

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        // Layout inflated for this screen; it must contain every id bound in
        // QrCodeActivity_ViewBinding, because each one is looked up as a required view.
        return R.layout.activity_qrcode;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is filled in, and the layout's own default text and images stay
        // on screen.
        if (bundle != null) {
            String name = bundle.getString("name");
            String sex = bundle.getString("sex");
            String headUrl = bundle.getString("headUrl");
            String birthplaceName = bundle.getString("birthplaceName");
            String qrcode = bundle.getString("qrcode");
            tvName.setText(name);
            // Only the exact string "WOMAN" selects the female label; null, empty or any other
            // value, such as "woman", falls to the male label.
            if (!TextUtils.isEmpty(sex) && "WOMAN".equals(sex)) {
                tvSex.setText(R.string.qianyou_nv);
            }else {
                tvSex.setText(R.string.qianyou_nan);
            }
            tvPlace.setText(birthplaceName);
            if (!TextUtils.isEmpty(headUrl)) {
                // A value starting with "http" is loaded through Glide as a remote image, with a
                // placeholder matched to sex; any other non-empty value is taken as the name of a
                // mipmap resource in this package.
                if (headUrl.startsWith("http")) {
                    if (!TextUtils.isEmpty(sex) && "WOMAN".equals(sex)) {
                        GlideUtils.loadCircleImage(mContext, headUrl, ivIcon, R.mipmap.qinyou_zhanweitunv2,100);
                    }else {
                        GlideUtils.loadCircleImage(mContext, headUrl, ivIcon, R.mipmap.qinyou_zhanweitunnan2,100);
                    }
                }else {
                    // getIdentifier looks the name up at run time and returns 0 when no mipmap has
                    // that name.
                    ivIcon.setImageResource(getResources().getIdentifier(headUrl, "mipmap", mActivity.getPackageName()));
                }
            }else {
                // With no avatar reference at all, only the placeholder matched to sex is shown in
                // round form.
                if (!TextUtils.isEmpty(sex) && "WOMAN".equals(sex)) {
                    GlideUtils.loadCircleResImage(mContext, ivIcon, R.mipmap.qinyou_zhanweitunv2,100);
                }else {
                    GlideUtils.loadCircleResImage(mContext, ivIcon, R.mipmap.qinyou_zhanweitunnan2,100);
                }
            }
            // An empty or missing payload leaves ivQr showing what the layout defines.
            if (!TextUtils.isEmpty(qrcode)) {
                try {
                    // Encodes the payload string into a 400 by 400 pixel QR bitmap.
                    Bitmap erweima = CodeCreator.createQRCode(qrcode, 400, 400, null);
                    if (erweima != null) {
                        ivQr.setImageBitmap(erweima);
                    }else {
                        ivQr.setImageResource(R.mipmap.wode_erweima_zhanweitu);
                    }
                } catch (WriterException e) {
                    e.printStackTrace();
                }

            }
        }
    }


    /**
     * Receives taps on id_back and btn_sure; the back arrow closes the screen through
     * onBackPressed.
     */
    @OnClick({R.id.id_back, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                onBackPressed();
                break;
        }
    }
}
