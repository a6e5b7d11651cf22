/*
 * Confirmation screen for a sacrifice order. It receives a memorial id, goods text and id, and
 * service and total strings from the starting Intent and shows them. It also asks
 * SureSacrificePresent for the memorial's details to fill in the name, sex, address and avatar of
 * the first related person. The user types a name, relationship and message. Pressing confirm
 * copies the received extras plus this input into a new Intent for NyGoodsPayActivity and closes
 * this screen.
 */
package com.dalvilia.nianyi.ui.memorial.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.memorial.home.MemorialNewListBean;
import com.dalvilia.nianyi.utils.CommonUtil;
import com.dalvilia.nianyi.utils.GlideUtils;

public class SureSacrificeActivity extends BaseActivity implements SureSacrificeContract.View {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_relationship)
    EditText etRelationship;
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;

    /**
     * Read in loadData and passed on unchanged to the payment screen in onViewClicked; each is
     * null if the sender left that extra out.
     */
    private String mMemorialId;
    private String goodsDetail;
    private String goodsId;
    private String service, total;

    SureSacrificePresent mPresent;

    @Override
    protected void initVariables() {
        mPresent = new SureSacrificePresent(this, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sure_sacrifice;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        mMemorialId = getIntent().getStringExtra("memorial_id");
        goodsDetail = getIntent().getStringExtra("goods_detail");
        goodsId = getIntent().getStringExtra("goods_id");
        service = getIntent().getStringExtra("tv_service");
        total = getIntent().getStringExtra("tv_total");

        // The result arrives later through memorialDetailSuccess or memorialDetailError; the
        // goods, service and total texts below are shown without waiting for it.
        mPresent.memorialDetail(mMemorialId);
        int height = ScreenUtils.getStatusBarHeight(mContext);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) relTop.getLayoutParams();
        // Pushes the top bar down by the status bar height so it starts below the status bar; the
        // right margin comes from CommonUtil.getPx(15).
        params.setMargins(0, height, CommonUtil.getPx(15), 0);
        relTop.setLayoutParams(params);
        tvGoods.setText(goodsDetail);
        tvService.setText(service);
        tvTotal.setText(total);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks up the @OnClick handler.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_left, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_sure:
                // The form fields are read as plain text: an empty field sends an empty string,
                // and nothing is validated here.
                Intent intent = new Intent();
                intent.putExtra("memorial_id", mMemorialId);
                intent.putExtra("goods_id", goodsId);
                intent.putExtra("goods_detail", goodsDetail);
                intent.putExtra("name", etName.getText().toString());
                intent.putExtra("relationship", etRelationship.getText().toString());
                // The key is spelled message_leve, and the payment screen must read that same key.
                intent.putExtra("message_leve", etMessage.getText().toString());
                intent.putExtra("tv_service", service);
                intent.putExtra("tv_total", total);
                intent.setClass(this, NyGoodsPayActivity.class);
                startActivity(intent);
                // Because this screen is finished, going back from the payment screen does not
                // return here.
                finish();
                break;
        }
    }

    @Override
    public void memorialDetailError(String errMsg) {
        // Only a toast is shown; the person fields keep their layout defaults.
        ToastUtils.show(errMsg);
    }

    @Override
    public void memorialDetailSuccess(MemorialNewListBean data) {
        // Uses only the first entry of getRelationMap and expects it to exist, since get(0) on an
        // empty list throws; a null name or sex becomes empty text.
        tvName.setText(data.getRelationMap().get(0).getName() == null ? "" : data.getRelationMap().get(0).getName().toString());
        tvSex.setText(data.getRelationMap().get(0).getSex() == null ? "" : data.getRelationMap().get(0).getSex().toString());
        // A null or empty place name shows 地址：未知, meaning address unknown.
        if (TextUtils.isEmpty(data.getRelationMap().get(0).getGraveaplaceName())) {
            tvAddress.setText("地址：未知");
        } else {
            tvAddress.setText("地址：" + data.getRelationMap().get(0).getGraveaplaceName());
        }
        GlideUtils.loadCircleImage(mActivity, data.getRelationMap().get(0).getAvatarUri(), ivAvatar, R.mipmap.ny_tx, 100);

    }

    @Override
    public void setPresenter(SureSacrificeContract.Present presenter) {

    }
}
