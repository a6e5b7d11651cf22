/*
 * Shows a memorial's "more" screen: the first relative's photo, name, birth and death periods,
 * cause of death and grave place, plus a switch for collecting the memorial and rows that open
 * other memorial screens. The MemorialDetailBean arrives as the "detail_memorial" intent extra in
 * loadData, and an event-bus message can later supply a new one. Both paths go through
 * initDataView, which also sets mMemorialId. onViewClicked either starts another activity with the
 * memorial id or asks the presenter for the QR check. Switch changes call the presenter's
 * doCollection, presenter results come back through the View callbacks, and errors are shown as
 * toasts.
 */
package com.dalvilia.nianyi.ui.memorial.memorialmore;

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
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.memorial.addmemorial.AddMemorialBaseEntity;
import com.dalvilia.nianyi.ui.memorial.addmemorial.AddMemorialReq;
import com.dalvilia.nianyi.ui.memorial.editdeeds.EditDeedsActivity;
import com.dalvilia.nianyi.ui.memorial.editsinglememorial.EditSingleMemorialActivity;
import com.dalvilia.nianyi.ui.memorial.leavewords.LeaveWordsActivity;
import com.dalvilia.nianyi.ui.memorial.memorialQR.MemorialQRActivity;
import com.dalvilia.nianyi.ui.memorial.memorialhistory.MemorialHistoryActivity;
import com.dalvilia.nianyi.ui.memorial.memorialstyle.MemorialStyleActivity;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.MemorialDetailBean;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.RelativeBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.SwitchView;

public class MemorialMoreActivity extends BaseActivity implements SwitchView.OnStateChangedListener, MemorialMoreContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.id_user_icon)
    CircleImageView idUserIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_releate)
    TextView tvReleate;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_dead_time)
    TextView tvDeadTime;
    @BindView(R.id.tv_death)
    TextView tvDeath;
    @BindView(R.id.tv_pleace)
    TextView tvPleace;
    @BindView(R.id.rel_edit)
    RelativeLayout relEdit;
    @BindView(R.id.rel_deeds)
    RelativeLayout relDeeds;
    @BindView(R.id.rel_leave)
    RelativeLayout relLeave;
    @BindView(R.id.rel_qr)
    RelativeLayout relQr;
    @BindView(R.id.rel_qr_mail)
    RelativeLayout relQrMail;
    @BindView(R.id.rel_bground)
    RelativeLayout relBground;
    @BindView(R.id.switch_msg_disturbing)
    SwitchView switchMsgDisturbing;
    @BindView(R.id.ll_sw)
    LinearLayout llSw;
    @BindView(R.id.rel_collection)
    RelativeLayout relCollection;
    /**
     * Set in initVariables; the QR row and both switch callbacks call it, so it must exist before
     * any click or toggle.
     */
    MemorialMoreContract.Present mPresent;
    /**
     * Memorial id sent with every request and launched screen; it is assigned only in
     * initDataView, so it stays null when no detail bean was received.
     */
    private String mMemorialId;
    /**
     * The bean from the intent; the edit and QR-mail rows read it, and event-bus updates do not
     * replace it.
     */
    private MemorialDetailBean dataBean;
    private boolean isCollection;

    @Override
    protected void initVariables() {
        mPresent = new MemorialMorePresent(mContext, this);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_memorial_more;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // A missing extra yields null; the views then keep their layout defaults and mMemorialId
        // stays null.
        dataBean = (MemorialDetailBean) getIntent().getSerializableExtra("detail_memorial");
        if (dataBean != null) {
            //初始化 界面数据
            initDataView(dataBean);
        }


        // The listener is attached only after initDataView has set the switch's starting state
        // from the bean.
        switchMsgDisturbing.setOnStateChangedListener(this);
    }


    @Override
    public void setPresenter(MemorialMoreContract.Present presenter) {

    }

    /**
     * Handles the ten bound ids; rel_collection and ll_sw have no case and reach default, so
     * collection changes come only from the switch listener.
     */
    @OnClick({R.id.iv_back, R.id.tv_save, R.id.rel_collection, R.id.rel_deeds, R.id.rel_leave, R.id.rel_qr, R.id.rel_qr_mail, R.id.rel_bground, R.id.rel_edit, R.id.ll_sw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                //            保存留言  转跳
                Intent leaveWordsIntent = new Intent();
                leaveWordsIntent.setClass(this, LeaveWordsActivity.class);
                // Each launched screen receives the memorial id under the "memorialId" key, null
                // if no bean was loaded.
                leaveWordsIntent.putExtra("memorialId", mMemorialId);
                startActivity(leaveWordsIntent);
                break;
            case R.id.rel_deeds:
                //事迹 编辑 转跳
                Intent deedsIntent = new Intent();
                deedsIntent.setClass(this, EditDeedsActivity.class);
                deedsIntent.putExtra("memorialId", mMemorialId);
                startActivity(deedsIntent);
                break;
            case R.id.rel_leave:
                //留言历史  转跳
                Intent historyIntent = new Intent();
                historyIntent.setClass(this, MemorialHistoryActivity.class);
                historyIntent.putExtra("memorialId", mMemorialId);
                startActivity(historyIntent);
                break;
            case R.id.rel_qr:
                // No screen is opened here; the server result comes back through checkQRError or
                // checkQRSuccess.
                mPresent.checkQR(mMemorialId);
                break;
            case R.id.rel_qr_mail:
                // Without a bean the click does nothing, because the QR image URL comes from
                // dataBean.getQrcode().
                if (dataBean!=null){
                    Intent qrMailIntent=new Intent();
                    qrMailIntent.setClass(this,MemorialQRActivity.class);
                    qrMailIntent.putExtra("memorialId", mMemorialId);
                    qrMailIntent.putExtra("type", 1);
                    qrMailIntent.putExtra("imageUrl", dataBean.getQrcode());
                    startActivity(qrMailIntent);
                }
                break;
            case R.id.rel_bground:
                //背景编辑 转跳
                AddMemorialReq mAddMemorialReq = new AddMemorialReq();
                // Only the memorial id is filled in, so the style screen gets a request wrapper
                // whose base entity carries nothing else.
                AddMemorialBaseEntity addMemorialBaseEntity = new AddMemorialBaseEntity();
                addMemorialBaseEntity.setMemorialId(mMemorialId);
                mAddMemorialReq.setMemorialBase(addMemorialBaseEntity);
                Intent intent = new Intent();
                intent.setClass(this, MemorialStyleActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("do_type", 1);
                intent.putExtra("addMemorialReq", mAddMemorialReq);
                startActivity(intent);
                break;
            case R.id.rel_edit:
                //编辑 转跳
                if (dataBean != null) {
                    Intent detailIntent = new Intent();
                    detailIntent.setClass(this, EditSingleMemorialActivity.class);
                    detailIntent.putExtra("detail_memorial", dataBean);
                    startActivity(detailIntent);
                } else {
                    // Unlike the QR-mail row, a missing bean here is reported to the user.
                    ToastUtils.show("数据异常");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void toggleToOn(SwitchView view) {
        // The switch is flipped locally before the request is sent; the user id is the cached
        // "user_id" string, or empty when none is cached.
        view.toggleSwitch(true);
        //1代表收藏  0代表取消收藏
        mPresent.doCollection(mMemorialId, CacheUtils.getString("user_id", ""), 1);
    }

    @Override
    public void toggleToOff(SwitchView view) {
        // Same flow as toggleToOn, but the switch is closed and 0 is sent.
        view.toggleSwitch(false);
        mPresent.doCollection(mMemorialId, CacheUtils.getString("user_id", ""), 0);
    }


    /**
     * Fills the header from the first entry of getRelationList() only. If the list is null or
     * empty, only mMemorialId and the switch change and the text and image views keep what they
     * showed before, which matters when an event refreshes the screen.
     */
    public void initDataView(MemorialDetailBean dataBean) {
        //设置界面 根据逝者信息显示
        mMemorialId = dataBean.getId();
        // Only the exact string "1" opens the switch; null or any other value closes it.
        if ("1".equals(dataBean.getIsCollection())) {
            switchMsgDisturbing.setOpened(true);
        } else {
            switchMsgDisturbing.setOpened(false);
        }
        if (dataBean.getRelationList() != null && dataBean.getRelationList().size() > 0) {
            RelativeBean relativeBean = dataBean.getRelationList().get(0);
            // A URL starting with "http" is loaded through Glide with a gender placeholder, any
            // other non-empty value is treated as a bundled mipmap name, and an empty value shows
            // the gender placeholder alone.
            if (!TextUtils.isEmpty(relativeBean.getAvatarUri())) {
                if (relativeBean.getAvatarUri().startsWith("http")) { //网络图片
                    // "WOMAN" selects moren02 as the placeholder; every other sex value, including
                    // null, selects moren01.
                    if ("WOMAN".equals(relativeBean.getSex())) {
                        GlideUtils.loadCircleImage(mContext, relativeBean.getAvatarUri(), idUserIcon, R.mipmap.jinianguan_zhaopian_moren02, 100);

                    } else {
                        GlideUtils.loadCircleImage(mContext, relativeBean.getAvatarUri(), idUserIcon, R.mipmap.jinianguan_zhaopian_moren01, 100);

                    }
                } else {
                    // The resource name is the avatar value with "1" appended, looked up among
                    // this package's mipmaps; for example a value of "x" looks up mipmap "x1".
                    idUserIcon.setImageResource(mContext.getResources().getIdentifier(relativeBean.getAvatarUri() + "1", "mipmap", mContext.getPackageName()));
                }
            } else {
                if ("WOMAN".equals(relativeBean.getSex())) {
                    GlideUtils.loadCircleResImage(mContext, idUserIcon, R.mipmap.jinianguan_zhaopian_moren02, 100);
                } else {
                    GlideUtils.loadCircleResImage(mContext, idUserIcon, R.mipmap.jinianguan_zhaopian_moren01, 100);
                }
            }

            // Birth text falls back in order: dynasty name, then the free-form birthday, then "?".
            // For example, an empty dynasty name with birthday "1920" shows "1920".
            if (!TextUtils.isEmpty(relativeBean.getDynastyName())) {
                tvTime.setText(relativeBean.getDynastyName());
            } else if (!TextUtils.isEmpty(relativeBean.getBirthdayOther())) {
                tvTime.setText(relativeBean.getBirthdayOther());
            } else {
                tvTime.setText("?");
            }

            // Death text uses the same three-step fallback with the death fields.
            if (!TextUtils.isEmpty(relativeBean.getDeathDynastyName())) {
                tvDeadTime.setText(relativeBean.getDeathDynastyName());
            } else if (!TextUtils.isEmpty(relativeBean.getDeathdayOther())) {
                tvDeadTime.setText(relativeBean.getDeathdayOther());
            } else {
                tvDeadTime.setText("?");
            }

            tvName.setText(relativeBean.getName());
            // Cause of death is set as-is with no fallback, unlike the grave place below.
            tvDeath.setText(relativeBean.getDeathCause());
            if (TextUtils.isEmpty(relativeBean.getGraveaplaceName())) {
                tvPleace.setText("未知");
            } else {
                tvPleace.setText(relativeBean.getGraveaplaceName());
            }
        }

    }


    /**
     * Each of the three error callbacks only shows errMsg as a toast.
     */
    @Override
    public void memorialDetailError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void memorialDetailSuccess(MemorialDetailBean data) {

    }

    @Override
    public void checkQRError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void checkQRSuccess(String data) {

    }

    @Override
    public void doCollectionError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void doCollectionSuccess(String data) {

    }

    @Override
    protected boolean isBindEventBus() {
        // Opts this screen into event-bus delivery so that eventBusArrived is called.
        return true;
    }

    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Only code 22 is handled; its data is cast to MemorialDetailBean and rendered again. The
        // dataBean field is left unchanged, so mMemorialId follows the event while the edit and
        // QR-mail rows still use the intent's bean.
        if (eventCenter.getEventCode() == 22) {
            //收到纪念馆数据后刷新界面
            MemorialDetailBean data = (MemorialDetailBean) eventCenter.getData();
            if (data != null) {
                initDataView(data);
            }
        }
    }
}
