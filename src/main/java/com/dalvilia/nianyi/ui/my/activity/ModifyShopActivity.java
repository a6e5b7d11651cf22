/*
 * Single-field editor that lets the user change one property of a shop and send it to the server.
 * The Intent supplies the starting text, a numeric type, a title and the shop id. On confirm the
 * text is checked and passed to ModifyStorePresent.editService in the argument slot chosen by
 * type. The presenter reports back through modifyDataSuccess or modifyDataError. On success the
 * edited text is returned to the calling activity as a result.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Intent;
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
import com.dalvilia.nianyi.utils.Judge;

import org.greenrobot.eventbus.EventBus;

public class ModifyShopActivity extends BaseActivity implements ModifyStoreContract.View{

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String etContent;
    private ModifyStoreContract.Present mPresent;
    private String shopId;
    private int type;
    private String tittle;

    @Override
    protected void initVariables() {
        mPresent = new ModifyStorePresent(this,this);
        etContent = getIntent().getStringExtra("edt_content");
        type = getIntent().getIntExtra("type", 0);
        tittle = getIntent().getStringExtra("title");
        shopId =  getIntent().getStringExtra("shopId");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_modify_shop;
    }

    @Override
    protected void initView() {
        // Null or empty content falls back to the prompt string, shown as a hint rather than as
        // real text.
        if (!TextUtils.isEmpty(etContent)) {
            etInput.setText(etContent);
        } else {
            etInput.setHint(getResources().getString(R.string.service_input_modify_content));
        }
        tvTitle.setText(tittle);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @OnClick({R.id.iv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // Emptiness is tested on trimmed text, so "   " is rejected. The phone check and
                // the value sent both use the untrimmed text.
                if (TextUtils.isEmpty(etInput.getText().toString().trim())) {
                    ToastUtils.show(getResources().getString(R.string.service_input_modify_content));
                } else {
                    if(type ==3 && !Judge.isMobile(etInput.getText().toString())){
                        ToastUtils.show("请输入正确的手机号码");
                    }else{
                        // type: 1 = service introduction, 2 = contact, 3 = phone
                        switch (type) {
                            // Each case puts the text into exactly one slot of editService(shopId,
                            // contact, phone, content, houseNum) and sends null in the others.
                            // Type 1 fills the fifth (houseNum) slot, type 2 the contact slot and
                            // type 3 the phone slot.
                            case 1:
                                mPresent.editService(shopId, null, null, null, etInput.getText().toString());
                                break;
                            case 2:
                                mPresent.editService(shopId, etInput.getText().toString(), null, null, null);
                                break;
                            case 3:
                                mPresent.editService(shopId, null, etInput.getText().toString(), null, null);
                                break;
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void modifyDataError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void modifyDataSuccess(BaseEneity data) {
        // An EventCenter with code 41 is posted on the default EventBus. Then the edited text goes
        // back under the same "edt_content" key the screen was opened with, so the caller can read
        // it as the new value.
        EventBus.getDefault().post(new EventCenter<>(41));
        ToastUtils.show("修改成功");
        Intent intent = new Intent();
        intent.putExtra("edt_content", etInput.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setPresenter(ModifyStoreContract.Present presenter) {

    }

}
