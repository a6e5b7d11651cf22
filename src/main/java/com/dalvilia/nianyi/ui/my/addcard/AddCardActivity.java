/*
 * Screen for adding a bank card from an owner name and a card number. Both fields share one
 * TextWatcher that enables and colours the add button only while both hold text. A click validates
 * the input and asks AddCardPresent to check the card. A successful check opens
 * AddCardConfirmActivity with the entered values, and onActivityResult closes this screen when
 * that screen reports RESULT_OK.
 */
package com.dalvilia.nianyi.ui.my.addcard;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.my.addcardconfirm.AddCardConfirmActivity;
import com.dalvilia.nianyi.utils.FormatUtil;
import com.dalvilia.nianyi.widget.MyToolbar;

import org.greenrobot.eventbus.EventBus;

public class AddCardActivity extends BaseActivity implements AddCardContract.View,
        TextWatcher {


    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.et_card_name)
    EditText etCardName;
    @BindView(R.id.tv_card_num_tip)
    TextView tvCardNumTip;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.id_add_btn)
    Button idAddBtn;

    AddCardContract.Present mPresent;
    private CheckCardInfoBean mDataBean;
    /**
     * Request code 1001, which onActivityResult matches to know the result came from the confirm
     * screen.
     */
    public static int REQUEST_CONFIRM = 1001;
    private String cardTypeId;

    @Override
    protected void initVariables() {
        mPresent = new AddCardPresent(mContext,this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_card;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        myToolBar.setTitle(R.string.add_card_title);
        // The button starts disabled and grey, and only onTextChanged enables it.
        idAddBtn.setClickable(false);
        BtnGray();
        etCardNum.addTextChangedListener(this);
        etCardName.addTextChangedListener(this);
    }

    @OnClick(R.id.id_add_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_add_btn:
                //check
                if(TextUtils.isEmpty(etCardNum.getText().toString())){
                    ToastUtils.show(R.string.add_card_number_hint);
                }else if(!FormatUtil.checkBankCard(etCardNum.getText().toString())){
                    ToastUtils.show(R.string.add_card_number_not_format);
                }else if(TextUtils.isEmpty(etCardName.getText().toString())){
                    ToastUtils.show(R.string.add_card_owner_hint);
                }else{
                    mPresent.checkCard(etCardNum.getText().toString(), etCardName.getText().toString());
                }
                break;
        }
    }

    /**
     * Both colour helpers cast the button background to GradientDrawable and recolour it, so the
     * layout must give id_add_btn a shape drawable or the cast throws ClassCastException.
     */
    private void BtnGray(){
        GradientDrawable myGrad = (GradientDrawable)idAddBtn.getBackground();
        myGrad.setColor(getResources().getColor(R.color.btn_unselector));
    }

    private void BtnSelector(){
        GradientDrawable myGrad = (GradientDrawable)idAddBtn.getBackground();
        myGrad.setColor(getResources().getColor(R.color.btn_selector));
    }

    @Override
    public void setPresenter(AddCardContract.Present presenter) {

    }

    @Override
    public void addCardError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void addCardSuccess(String data) {
        ToastUtils.show(R.string.add_card_bind_success);
        // Posts an EventCenter with code 8 on the default EventBus before finishing, so registered
        // subscribers receive it.
        EventBus.getDefault().post(new EventCenter<>(8));
        finish();
    }

    @Override
    public void checkCardError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void checkCardSuccess(CheckCardInfoBean data) {
        // A null result does nothing and shows no message. Otherwise the name, cardNumber,
        // cardTypeId and bankName values go to the confirm screen under those keys.
        if(data != null){
            cardTypeId = data.getId();
            Bundle bundle = new Bundle();
            bundle.putString("name",etCardName.getText().toString());
            bundle.putString("cardNumber",etCardNum.getText().toString());
            bundle.putString("cardTypeId", cardTypeId);
            bundle.putString("bankName", data.getBankName());
            AddCardConfirmActivity.startActivityForResult(AddCardActivity.this, bundle, REQUEST_CONFIRM);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the user backing out of the confirm screen, leaves this screen
        // open with its input.
        if (resultCode == RESULT_OK) {
            if(requestCode == REQUEST_CONFIRM){
                finish();
            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both fields are read rather than s, because the same watcher is attached to each and an
        // edit to either must recompute the button state.
        if(TextUtils.isEmpty(etCardName.getText().toString()) || TextUtils.isEmpty(etCardNum.getText().toString())){
            idAddBtn.setClickable(false);
            BtnGray();
        }else{
            idAddBtn.setClickable(true);
            BtnSelector();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
