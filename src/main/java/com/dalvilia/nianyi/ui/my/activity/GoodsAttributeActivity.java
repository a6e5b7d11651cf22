/*
 * Form for a product's attributes: six text fields plus two two-choice values, isMade and
 * isImport, stored as 10 or 11. The values arrive as Intent extras and fill the form. Save checks
 * that all six fields are non-empty, stopping at the first gap with a toast. In edit mode the
 * values go with the product, shop and creator ids through GoodsAttributePresent, and the result
 * returns through editGoodsError or editGoodsSuccess. Otherwise the values go back to the caller
 * with RESULT_OK under the same extra keys this screen reads.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.my.edit.EditGoodsContract;
import com.dalvilia.nianyi.widget.ActionSheetDialog;

import org.greenrobot.eventbus.EventBus;

public class GoodsAttributeActivity extends BaseActivity implements GoodsAttributeContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_cz)
    EditText edtCz;
    @BindView(R.id.edt_gy)
    EditText edtGy;
    @BindView(R.id.edt_jgdz)
    TextView edtJgdz;
    @BindView(R.id.ll_jgdz)
    LinearLayout llJgdz;
    @BindView(R.id.edt_djzl)
    EditText edtDjzl;
    @BindView(R.id.edt_cpbh)
    EditText edtCpbh;
    @BindView(R.id.edt_sfjk)
    TextView edtSfjk;
    @BindView(R.id.ll_sfjk)
    LinearLayout llSfjk;
    @BindView(R.id.edt_cc)
    EditText edtCc;

    private String number;

    private String materialQuality;

    private String technology;

    private String productProp;

    private String productNo;

    private String productSize;

    /**
     * Holds 10 or 11; 11 is shown with the qianyou_shi label and any other value with qianyou_fou.
     * It stays 10 when the caller sends no "isMade" extra.
     */
    private int isMade = 10;

    private int isImport = 10;

    /**
     * Selects which value the shared choice dialog changes: 1 means isMade and edtJgdz, any other
     * value (2 is used) means isImport and edtSfjk.
     */
    private int jgdz = 1;

    /**
     * False unless the caller sets "isEdit"; it decides whether save goes through the presenter or
     * returns a result to the caller.
     */
    private boolean isEdit;
    private String mProductId;
    private String mShopId;
    private String mCreater;

    GoodsAttributeContract.Present mPresent;

    @Override
    protected void initVariables() {
        mPresent = new GoodsAttributePresent(mContext,this);
        // An extra the caller did not send stays null here, and initView then leaves the matching
        // field unchanged.
        number = getIntent().getStringExtra("number");
        materialQuality = getIntent().getStringExtra("materialQuality");
        technology = getIntent().getStringExtra("technology");
        productProp = getIntent().getStringExtra("productProp");
        productNo = getIntent().getStringExtra("productNo");
        productSize = getIntent().getStringExtra("productSize");
        isMade = getIntent().getIntExtra("isMade", 10);
        isImport = getIntent().getIntExtra("isImport", 10);
        isEdit = getIntent().getBooleanExtra("isEdit",false);
        mProductId = getIntent().getStringExtra("mProductId");
        mShopId = getIntent().getStringExtra("mShopId");
        mCreater = getIntent().getStringExtra("mCreater");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_goods_attribute;
    }

    @Override
    protected void initView() {
        // A value is written only when non-empty, so the layout's own text or hint stays for
        // anything the caller left out.
        if (!TextUtils.isEmpty(number)) {
            edtName.setText(number);
        }
        if (!TextUtils.isEmpty(materialQuality)) {
            edtCz.setText(materialQuality);
        }
        if (!TextUtils.isEmpty(technology)) {
            edtGy.setText(technology);
        }
        if (!TextUtils.isEmpty(productProp)) {
            edtDjzl.setText(productProp);
        }
        if (!TextUtils.isEmpty(productNo)) {
            edtCpbh.setText(productNo);
        }
        if (!TextUtils.isEmpty(productSize)) {
            edtCc.setText(productSize);
        }
        // Both labels come from the codes, e.g. isMade 11 shows qianyou_shi while 10, or any other
        // code, shows qianyou_fou.
        edtJgdz.setText(isMade == 11 ? getResources().getString(R.string.qianyou_shi) : getResources().getString(R.string.qianyou_fou));
        edtSfjk.setText(isImport == 11 ? getResources().getString(R.string.qianyou_shi) : getResources().getString(R.string.qianyou_fou));
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.iv_back, R.id.ll_jgdz, R.id.ll_sfjk, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_jgdz:
                // jgdz has to be set before the dialog opens because the dialog's callbacks read
                // it later to decide which value to change.
                jgdz = 1;
                selectYesorNo();
                break;
            case R.id.ll_sfjk:
                jgdz = 2;
                selectYesorNo();
                break;
            case R.id.tv_save:
                //保存
                if (TextUtils.isEmpty(edtName.getText().toString())) {
                    ToastUtils.show(getResources().getString(R.string.service_input_hh));
                } else if (TextUtils.isEmpty(edtCz.getText().toString())) {
                    ToastUtils.show(getResources().getString(R.string.service_input_cz));
                } else if (TextUtils.isEmpty(edtGy.getText().toString())) {
                    ToastUtils.show(getResources().getString(R.string.service_input_gy));
                } else if (TextUtils.isEmpty(edtDjzl.getText().toString())) {
                    ToastUtils.show(getResources().getString(R.string.service_input_zl));
                } else if (TextUtils.isEmpty(edtCpbh.getText().toString())) {
                    ToastUtils.show(getResources().getString(R.string.service_input_bh));
                } else if (TextUtils.isEmpty(edtCc.getText().toString())) {
                    ToastUtils.show(getResources().getString(R.string.service_input_cc));
                } else {
                    if(isEdit){
                        // The screen stays open here; editGoodsSuccess closes it and
                        // editGoodsError leaves it open so the user can retry.
                        mPresent.editGoods(mProductId,mShopId,mCreater,edtName.getText().toString(),edtCz.getText().toString()
                                ,edtGy.getText().toString(),edtDjzl.getText().toString(),edtCpbh.getText().toString(),edtCc.getText().toString()
                                ,isMade,isImport);
                    }else {
                        // The result uses the same extra keys that initVariables reads, so the
                        // caller can send these values back in when it opens the form again.
                        Intent intent = new Intent();
                        intent.putExtra("number", edtName.getText().toString());
                        intent.putExtra("materialQuality", edtCz.getText().toString());
                        intent.putExtra("technology", edtGy.getText().toString());
                        intent.putExtra("productProp", edtDjzl.getText().toString());
                        intent.putExtra("productNo", edtCpbh.getText().toString());
                        intent.putExtra("productSize", edtCc.getText().toString());
                        intent.putExtra("isMade", isMade);
                        intent.putExtra("isImport", isImport);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows an action sheet with two items: the first sets the chosen value to 11 with the
     * qianyou_shi label, the second sets it to 10 with qianyou_fou. Cancelling or touching outside
     * leaves both values as they were.
     */
    public void selectYesorNo() {
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getResources().getString(R.string.qianyou_shi), ActionSheetDialog.SheetItemColor.GREY, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (jgdz == 1) {
                            isMade = 11;
                            edtJgdz.setText(getResources().getString(R.string.qianyou_shi));
                        } else {
                            isImport = 11;
                            edtSfjk.setText(getResources().getString(R.string.qianyou_shi));
                        }
                    }
                }).addSheetItem(getResources().getString(R.string.qianyou_fou), ActionSheetDialog.SheetItemColor.GREY, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                if (jgdz == 1) {
                    isMade = 10;
                    edtJgdz.setText(getResources().getString(R.string.qianyou_fou));
                } else {
                    isImport = 10;
                    edtSfjk.setText(getResources().getString(R.string.qianyou_fou));
                }
            }
        }).show();
    }

    @Override
    public void setPresenter(EditGoodsContract.Present presenter) {

    }

    @Override
    public void editGoodsError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void editGoodsSuccess(BaseEneity data) {
        // An EventCenter carrying 39 is posted on the default EventBus before the screen finishes,
        // so subscribers hear of the edit even after this activity is gone.
        EventBus.getDefault().post(new EventCenter<>(39));
        finish();
    }
}
