/*
 * Edits a single text value of a product, either its name or its price, in one shared screen.
 * Which value it edits depends on the intent extras. On confirm it checks that the input is not
 * empty and asks EditGoodsNamePresent to send the edit. On success it posts an event on the
 * default EventBus and closes the screen, and on error it shows the server's message as a toast.
 */
package com.dalvilia.nianyi.ui.my.edit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.config.EventCenter;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述:修改商品的名称
 */
public class EditGoodsNameActivity extends BaseActivity implements EditGoodsNameContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_comfirm)
    TextView tvComfirm;
    @BindView(R.id.et_name)
    EditText etName;

    /**
     * This presenter is created in initVariables and holds this activity as both its Context and
     * its View.
     */
    EditGoodsNameContract.Present mPresent;
    private String mProductId;
    private String mShopId;
    private String mCreater;
    private String mProductName;
    private String mPrice;

    @Override
    protected void initVariables() {
        mPresent = new EditGoodsNamePresent(this, this);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_goods_name;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // These extras are read by their literal keys, so the activity that starts this screen
        // must put them under the same strings.
        mProductId = getIntent().getStringExtra("mProductId");
        mShopId = getIntent().getStringExtra("mShopId");
        mCreater = getIntent().getStringExtra("mCreater");
        mProductName = getIntent().getStringExtra("mProductName");
        mPrice = getIntent().getStringExtra("mPrice");
        // The mode depends on which extra is non-empty. If both are set, the price block runs
        // second, so its title and text are the ones shown.
        if (!TextUtils.isEmpty(mProductName)) {
            tvTitle.setText("修改名称");
            etName.setText(mProductName);
        }
        if (!TextUtils.isEmpty(mPrice)) {
            tvTitle.setText("修改价格");
            etName.setText(mPrice);
        }

    }


    @OnClick({R.id.iv_back, R.id.tv_comfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_comfirm:
                // Each mode sends only its own value and passes an empty string for the other one,
                // for example name "Tea" gives editGoods(id, shop, creater, "Tea", "").
                if (!TextUtils.isEmpty(mProductName)) {
                    if (TextUtils.isEmpty(etName.getText().toString())) {
                        ToastUtils.show("名称不能为空");
                        // This break leaves the whole switch, so an empty name never reaches the
                        // price check below.
                        break;
                    } else {
                        mPresent.editGoods(mProductId, mShopId, mCreater, etName.getText().toString(), "");

                    }
                }
                if (!TextUtils.isEmpty(mPrice)) {
                    if (TextUtils.isEmpty(etName.getText().toString())) {
                        ToastUtils.show("价格不能为空");
                    } else {
                        mPresent.editGoods(mProductId, mShopId, mCreater, "", etName.getText().toString());

                    }
                }


                break;
            default:
                break;
        }
    }

    @Override
    public void editGoodsError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void editGoodsSuccess(BaseEneity data) {
        // The event carries code 39 so that other screens subscribed on the default EventBus can
        // react. It is posted before finish().
        EventBus.getDefault().post(new EventCenter<>(39));
        finish();
    }

    @Override
    public void setPresenter(EditGoodsContract.Present presenter) {
    }
}
