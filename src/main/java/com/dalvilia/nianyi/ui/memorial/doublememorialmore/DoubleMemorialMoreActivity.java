/*
 * Shows the management page for a memorial of two relatives and sends the user on to the style,
 * edit, deeds, history, QR and message pages. A MemorialDetailBean arrives as the
 * "detail_memorial" intent extra, and loadData passes it to initDataView. That method stores the
 * memorial id, sets the collection switch and fills one card per relative from the first two
 * entries of the relation list. Clicks go through onViewClicked, which starts other activities
 * with that id. The switch callbacks and the QR check go to a MemorialMorePresent created in
 * initVariables, and its results come back through the MemorialMoreContract.View callbacks, which
 * only show error messages.
 */
package com.dalvilia.nianyi.ui.memorial.doublememorialmore;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.memorial.addmemorial.AddMemorialReq;
import com.dalvilia.nianyi.ui.memorial.editdeeds.EditDeedsActivity;
import com.dalvilia.nianyi.ui.memorial.editdoublememorial.EditDoubleMemorialActivity;
import com.dalvilia.nianyi.ui.memorial.leavewords.LeaveWordsActivity;
import com.dalvilia.nianyi.ui.memorial.memorialQR.MemorialQRActivity;
import com.dalvilia.nianyi.ui.memorial.memorialhistory.MemorialHistoryActivity;
import com.dalvilia.nianyi.ui.memorial.memorialmore.MemorialMoreContract;
import com.dalvilia.nianyi.ui.memorial.memorialmore.MemorialMorePresent;
import com.dalvilia.nianyi.ui.memorial.memorialstyle.MemorialStyleActivity;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.MemorialDetailBean;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.RelativeBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.SwitchView;

/**
 * The class implements both the switch listener and the presenter's view contract, so the switch
 * and the presenter call back into this activity directly.
 */
public class DoubleMemorialMoreActivity extends BaseActivity implements SwitchView.OnStateChangedListener, MemorialMoreContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.switch_msg_disturbing)
    SwitchView switchMsgDisturbing;
    @BindView(R.id.ll_sw)
    LinearLayout llSw;
    @BindView(R.id.one_icon)
    CircleImageView oneIcon;
    @BindView(R.id.one_name)
    TextView oneName;
    @BindView(R.id.one_releate)
    TextView oneReleate;
    @BindView(R.id.one_time)
    TextView oneTime;
    @BindView(R.id.one_az)
    TextView oneAz;
    @BindView(R.id.two_icon)
    CircleImageView twoIcon;
    @BindView(R.id.two_name)
    TextView twoName;
    @BindView(R.id.two_relate)
    TextView twoRelate;
    @BindView(R.id.two_time)
    TextView twoTime;
    @BindView(R.id.two_az)
    TextView twoAz;
    @BindView(R.id.rel_bground)
    RelativeLayout relBground;
    @BindView(R.id.rel_edit)
    RelativeLayout relEdit;
    @BindView(R.id.rel_deeds)
    RelativeLayout relDeeds;
    @BindView(R.id.rel_qr)
    RelativeLayout relQr;
    @BindView(R.id.rel_collection)
    RelativeLayout relCollection;
    @BindView(R.id.rel_leave)
    RelativeLayout relLeave;
    @BindView(R.id.rel_qr_mail)
    RelativeLayout relQrMail;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private boolean isCollection;
    /**
     * Set only by initDataView. It stays null when no detail extra was passed, and every screen
     * launched with it then receives null.
     */
    private String mMemorialId;
    /**
     * Holds the detail as received. It is passed unchanged to the edit screen and read for the
     * memorial type and the QR image.
     */
    private MemorialDetailBean dataBean;
    /**
     * Created in initVariables; setPresenter below never replaces it.
     */
    MemorialMoreContract.Present mPresent;

    @Override
    protected void initVariables() {
        mPresent = new MemorialMorePresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_double_memorial_more;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // getSerializableExtra yields null when the extra is absent, and the page then keeps its
        // layout defaults.
        dataBean = (MemorialDetailBean) getIntent().getSerializableExtra("detail_memorial");
        if (dataBean != null) {
            initDataView(dataBean);
        }
        // The listener is attached after the switch has been set from the data, so that initial
        // setting is never handled by toggleToOn or toggleToOff here.
        switchMsgDisturbing.setOnStateChangedListener(this);
    }

    /**
     * 控件点击事件
     */
    @OnClick({R.id.iv_back, R.id.rel_bground, R.id.rel_deeds, R.id.rel_edit, R.id.rel_leave, R.id.rel_qr, R.id.rel_qr_mail, R.id.tv_save})
    public void onViewClicked(View view) {
        // Each case builds a fresh explicit Intent. Clickable views not listed in @OnClick never
        // reach this method.
        Intent mIntent;
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.rel_bground:
                // The style screen receives a new, empty AddMemorialReq rather than anything taken
                // from dataBean, plus the fixed extras type 0 and do_type 1.
                AddMemorialReq addMemorialReq = new AddMemorialReq();
                mIntent = new Intent();
                mIntent.setClass(DoubleMemorialMoreActivity.this, MemorialStyleActivity.class);
                mIntent.putExtra("type", 0);
                mIntent.putExtra("do_type", 1);
                mIntent.putExtra("addMemorialReq", addMemorialReq);
                startActivity(mIntent);
                break;
            case R.id.rel_deeds:
                mIntent = new Intent();
                mIntent.setClass(DoubleMemorialMoreActivity.this, EditDeedsActivity.class);
                mIntent.putExtra("memorialId", mMemorialId);
                startActivity(mIntent);
                break;
            case R.id.rel_edit:
                // Only this case checks dataBean. Without it, a toast is shown and nothing is
                // started.
                if (dataBean != null) {
                    mIntent = new Intent();
                    mIntent.setClass(DoubleMemorialMoreActivity.this, EditDoubleMemorialActivity.class);
                    mIntent.putExtra("detail_memorial", dataBean);
                    startActivity(mIntent);
                } else {
                    ToastUtils.show("数据异常");
                }
                break;
            case R.id.rel_leave:
                mIntent = new Intent();
                mIntent.setClass(DoubleMemorialMoreActivity.this, MemorialHistoryActivity.class);
                mIntent.putExtra("memorialId", mMemorialId);
                mIntent.putExtra("memorialType", dataBean.getMemorialType());
                startActivity(mIntent);
                break;
            case R.id.rel_qr:
                // The QR check goes through the presenter. Its success callback does nothing on
                // this page; only a failure shows a message.
                mPresent.checkQR(mMemorialId);
                break;
            case R.id.rel_qr_mail:
                mIntent = new Intent();
                mIntent.setClass(DoubleMemorialMoreActivity.this, MemorialQRActivity.class);
                mIntent.putExtra("memorialId", mMemorialId);
                mIntent.putExtra("type", 1);
                mIntent.putExtra("imageUrl", dataBean.getQrcode());
                startActivity(mIntent);
                break;
            case R.id.tv_save:
                mIntent = new Intent();
                mIntent.setClass(DoubleMemorialMoreActivity.this, LeaveWordsActivity.class);
                mIntent.putExtra("memorialId", mMemorialId);
                startActivity(mIntent);
                break;
        }
    }

    /**
     * 实现敞开接口
     */
    @Override
    public void toggleToOn(SwitchView switchView) {
        // The visible state is changed here before the request is sent, with flag 1 for on and 0
        // for off in toggleToOff. The user id comes from CacheUtils and is an empty string when
        // none is cached.
        switchView.toggleSwitch(true);
        mPresent.doCollection(mMemorialId, CacheUtils.getString("user_id", ""), 1);
    }

    /**
     * 实现闭合接口
     */
    @Override
    public void toggleToOff(SwitchView switchView) {
        switchView.toggleSwitch(false);
        mPresent.doCollection(mMemorialId, CacheUtils.getString("user_id", ""), 0);
    }

    /**
     * Unused on this page, because the detail comes from the intent and not from the presenter.
     */
    @Override
    public void memorialDetailSuccess(MemorialDetailBean data) {

    }

    /**
     * 初始化界面
     */
    public void initDataView(MemorialDetailBean data) {
        // Every later click that passes a memorial id uses this value.
        mMemorialId = data.getId();
        // Only the exact string "1" opens the switch; null or any other value leaves it closed.
        if ("1".equals(data.getIsCollection())) {
            switchMsgDisturbing.setOpened(true);
        } else {
            switchMsgDisturbing.setOpened(false);
        }

        // A null or empty relation list leaves both cards untouched, and entries after the second
        // are never shown.
        if (data.getRelationList() != null && data.getRelationList().size() > 0) {
            RelativeBean mRelativeBean = data.getRelationList().get(0);
            if (!TextUtils.isEmpty(mRelativeBean.getAvatarUri())) {

                // An avatar starting with "http" is loaded from the network as a circle, with a
                // placeholder chosen by sex. Any other non-empty value names a local mipmap with
                // "1" appended, so "abc" looks up mipmap abc1. getIdentifier returns 0 when no
                // such resource exists.
                if (mRelativeBean.getAvatarUri().startsWith("http")) {
                    // Only the exact value "WOMAN" picks the female placeholder; null or any other
                    // value gets the male one.
                    if ("WOMAN".equals(mRelativeBean.getSex())) {
                        GlideUtils.loadCircleImage(mContext, mRelativeBean.getAvatarUri(), oneIcon, R.mipmap.qinyou_zhanweitunv2, 100);
                    } else {
                        GlideUtils.loadCircleImage(mContext, mRelativeBean.getAvatarUri(), oneIcon, R.mipmap.qinyou_zhanweitunnan2, 100);
                    }
                } else {
                    oneIcon.setImageResource(mContext.getResources().getIdentifier(mRelativeBean.getAvatarUri() + "1", "mipmap", mContext.getPackageName()));
                }
            } else {
                if ("WOMAN".equals(mRelativeBean.getSex())) {
                    GlideUtils.loadCircleResImage(mContext, oneIcon, R.mipmap.qinyou_zhanweitunv2, 100);
                } else {
                    GlideUtils.loadCircleResImage(mContext, oneIcon, R.mipmap.qinyou_zhanweitunnan2, 100);
                }
            }
            // The time line prefers the dynasty name, then the other birthday text, and shows "?"
            // when both are empty or null.
            if (!TextUtils.isEmpty(mRelativeBean.getDynastyName())) {
                oneTime.setText(mRelativeBean.getDynastyName());
            } else if (!TextUtils.isEmpty(mRelativeBean.getBirthdayOther())) {
                oneTime.setText(mRelativeBean.getBirthdayOther());
            } else {
                oneTime.setText("?");
            }
            oneName.setText(mRelativeBean.getName());

            // An empty or null appellation and an empty or null grave place both fall back to the
            // same fixed text.
            if (TextUtils.isEmpty(mRelativeBean.getAppellative())) {
                oneReleate.setText("未知");
            } else {
                oneReleate.setText(mRelativeBean.getAppellative());
            }

            if (TextUtils.isEmpty(mRelativeBean.getGraveaplaceName())) {
                oneAz.setText("未知");
            } else {
                oneAz.setText(mRelativeBean.getGraveaplaceName());
            }

            //第二个亲友
            if (data.getRelationList().size() > 1) {
                mRelativeBean = data.getRelationList().get(1);
                if (!TextUtils.isEmpty(mRelativeBean.getAvatarUri())) {

                    if (mRelativeBean.getAvatarUri().startsWith("http")) {
                        if ("WOMAN".equals(mRelativeBean.getSex())) {
                            GlideUtils.loadCircleImage(mContext, mRelativeBean.getAvatarUri(), twoIcon, R.mipmap.qinyou_zhanweitunv2, 100);
                        } else {
                            GlideUtils.loadCircleImage(mContext, mRelativeBean.getAvatarUri(), twoIcon, R.mipmap.qinyou_zhanweitunnan2, 100);
                        }
                    } else {
                        twoIcon.setImageResource(mContext.getResources().getIdentifier(mRelativeBean.getAvatarUri() + "1", "mipmap", mContext.getPackageName()));
                    }
                } else {
                    if ("WOMAN".equals(mRelativeBean.getSex())) {
                        GlideUtils.loadCircleResImage(mContext, twoIcon, R.mipmap.qinyou_zhanweitunv2, 100);
                    } else {
                        GlideUtils.loadCircleResImage(mContext, twoIcon, R.mipmap.qinyou_zhanweitunnan2, 100);
                    }
                }
                if (!TextUtils.isEmpty(mRelativeBean.getDynastyName())) {
                    twoTime.setText(mRelativeBean.getDynastyName());
                } else if (!TextUtils.isEmpty(mRelativeBean.getBirthdayOther())) {
                    twoTime.setText(mRelativeBean.getBirthdayOther());
                } else {
                    twoTime.setText("?");
                }
                twoName.setText(mRelativeBean.getName());

                if (TextUtils.isEmpty(mRelativeBean.getAppellative())) {
                    twoRelate.setText("未知");
                } else {
                    twoRelate.setText(mRelativeBean.getAppellative());
                }

                if (TextUtils.isEmpty(mRelativeBean.getGraveaplaceName())) {
                    twoAz.setText("未知");
                } else {
                    twoAz.setText(mRelativeBean.getGraveaplaceName());
                }
            }
        }
    }

    @Override
    public void memorialDetailError(String errMsg) {
        // Presenter errors only show a toast; nothing else on this page changes.
        ToastUtils.show(errMsg);
    }

    @Override
    public void checkQRSuccess(String data) {

    }

    @Override
    public void checkQRError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void doCollectionSuccess(String data) {

    }

    @Override
    public void doCollectionError(String errMsg) {
        // A failed collection request only shows a toast, so the switch keeps the state set in
        // toggleToOn or toggleToOff.
        ToastUtils.show(errMsg);
    }

    /**
     * Ignored, because the presenter is the one built in initVariables.
     */
    @Override
    public void setPresenter(MemorialMoreContract.Present presenter) {

    }
}
