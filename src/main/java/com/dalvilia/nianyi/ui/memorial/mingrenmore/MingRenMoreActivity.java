/*
 * Shows the details of one memorial passed in through the intent and lets the user collect or
 * uncollect it. loadData fills the name, date range, cause of death, grave place and avatar from
 * the first relative in the memorial. It also sets the collection switch from the bean before it
 * registers this activity as the switch listener. Flipping the switch calls the presenter, which
 * answers through doCollectionSuccess or doCollectionError. The QR row opens MemorialQRActivity
 * with the memorial id and QR image.
 */
package com.dalvilia.nianyi.ui.memorial.mingrenmore;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.memorial.memorialQR.MemorialQRActivity;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.MemorialDetailBean;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.RelativeBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.SwitchView;

public class MingRenMoreActivity extends BaseActivity implements SwitchView.OnStateChangedListener, MingRenMoreContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.id_user_icon)
    CircleImageView idUserIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_death)
    TextView tvDeath;
    @BindView(R.id.tv_pleace)
    TextView tvPleace;
    @BindView(R.id.rel_qr_mail)
    RelativeLayout relQrMail;
    @BindView(R.id.switch_msg_disturbing)
    SwitchView switchMsgDisturbing;
    @BindView(R.id.rel_collection)
    RelativeLayout relCollection;
    private MemorialDetailBean dataBean;
    /**
     * Copied from the bean in loadData; stays null when no bean was passed in.
     */
    private String memorialId;
    private boolean isCollection;

    MingRenMoreContract.Present mPresent;

    @Override
    protected void initVariables() {
        // The presenter is built here rather than handed in through setPresenter, which does
        // nothing.
        mPresent = new MingRenMorePresent(mContext, this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ming_ren_more;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Reads the serialized MemorialDetailBean from the "detail_memorial" extra. When the extra
        // is absent none of the views are filled.
        dataBean = (MemorialDetailBean) getIntent().getSerializableExtra("detail_memorial");
        if(dataBean != null){
            memorialId = dataBean.getId();
            // Only the exact string "1" turns the switch on; null or any other value leaves it
            // off.
            if("1".equals(dataBean.getIsCollection())){
                switchMsgDisturbing.setOpened(true);
            }else{
                switchMsgDisturbing.setOpened(false);
            }
            // Only the first relative in the list is shown; an empty or null list leaves the
            // person views unfilled.
            if (dataBean.getRelationList() != null && dataBean.getRelationList().size() > 0) {
                RelativeBean relativeBean = dataBean.getRelationList().get(0);
                // With an avatar URI the image is loaded with a placeholder; without one the
                // placeholder itself is shown. In both cases "WOMAN" picks the female image, and
                // any other sex, null included, picks the male one.
                if (!TextUtils.isEmpty(relativeBean.getAvatarUri()))
                {
                    if ("WOMAN".equals(relativeBean.getSex())){
                        GlideUtils.loadCircleImage(mContext, relativeBean.getAvatarUri(), idUserIcon, R.mipmap.qinyou_zhanweitunv2, 100);
                    }else {
                        GlideUtils.loadCircleImage(mContext, relativeBean.getAvatarUri(), idUserIcon, R.mipmap.qinyou_zhanweitunnan2, 100);
                    }
                }
                else
                {
                    if ("WOMAN".equals(relativeBean.getSex()))
                    {
                        GlideUtils.loadCircleResImage(mContext, idUserIcon, R.mipmap.qinyou_zhanweitunv2, 100);
                    }else {
                        GlideUtils.loadCircleResImage(mContext, idUserIcon, R.mipmap.qinyou_zhanweitunnan2, 100);
                    }
                }
                // A missing date becomes "?". For example, a birthday "1900" with an empty death
                // day shows "1900--?", and both empty shows "?--?".
                if (!TextUtils.isEmpty(relativeBean.getBirthdayOther())) {
                    if(!TextUtils.isEmpty(relativeBean.getDeathdayOther()))
                    {
                        tvTime.setText(relativeBean.getBirthdayOther()+"--"+relativeBean.getDeathdayOther());
                    }
                    else {
                        tvTime.setText(relativeBean.getBirthdayOther()+"--?");
                    }
                }
               else {
                    if(!TextUtils.isEmpty(relativeBean.getDeathdayOther()))
                    {
                        tvTime.setText("?--"+relativeBean.getDeathdayOther());
                    }
                    else {
                        tvTime.setText("?--?");
                    }
                }
                tvName.setText(relativeBean.getName());
                tvDeath.setText(relativeBean.getDeathCause());
                // An empty or null grave place name is shown as "未知".
                if(TextUtils.isEmpty(relativeBean.getGraveaplaceName()))
                {
                    tvPleace.setText("未知");
                }
                else {
                    tvPleace.setText(relativeBean.getGraveaplaceName());
                }
            }
        }
        // Registered after the initial setOpened calls, so those calls cannot reach toggleToOn or
        // toggleToOff.
        switchMsgDisturbing.setOnStateChangedListener(this);
    }

    @OnClick({R.id.iv_back, R.id.rel_qr_mail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rel_qr_mail:
                Intent intent = new Intent();
                intent.setClass(this, MemorialQRActivity.class);
                intent.putExtra("memorialId", memorialId);
                // Type 2 is passed on to MemorialQRActivity together with the memorial id and the
                // QR image URL.
                intent.putExtra("type", 2);
                intent.putExtra("imageUrl", dataBean.getQrcode());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void toggleToOn(SwitchView view) {
        // The switch moves right away, before the server replies; doCollectionError only shows the
        // message.
        view.toggleSwitch(true);
        // The user id comes from the cache, with "" when none is stored; 1 asks to collect and 0
        // to uncollect.
        mPresent.doCollection(memorialId, CacheUtils.getString("user_id", ""), 1);

    }

    @Override
    public void toggleToOff(SwitchView view) {
        view.toggleSwitch(false);
        mPresent.doCollection(memorialId, CacheUtils.getString("user_id", ""), 0);
    }

    @Override
    public void setPresenter(MingRenMoreContract.Present presenter) {

    }

    /**
     * A successful reply changes nothing here, because the switch was already moved in the toggle
     * callbacks.
     */
    @Override
    public void doCollectionSuccess(String data) {

    }

    @Override
    public void doCollectionError(String errMsg) {
        ToastUtils.show(errMsg);
    }
}
