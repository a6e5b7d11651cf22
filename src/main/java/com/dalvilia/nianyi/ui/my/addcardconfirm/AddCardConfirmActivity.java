/*
 * Final step of binding a bank card: it takes the card's type id, holder name, number and bank
 * name from the launch bundle, asks for a phone number and a ticked agreement box, and submits
 * everything through AddCardPresent. The add button is enabled and colored only while the box is
 * checked and the phone field is non-empty. The checkbox listener and the text listener both
 * recompute that rule. On success it posts event code 8, returns RESULT_OK to the caller and
 * closes.
 */
package com.dalvilia.nianyi.ui.my.addcardconfirm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.my.addcard.AddCardContract;
import com.dalvilia.nianyi.ui.my.addcard.AddCardPresent;
import com.dalvilia.nianyi.ui.my.addcard.CheckCardInfoBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.Judge;
import com.dalvilia.nianyi.widget.MyToolbar;

import org.greenrobot.eventbus.EventBus;

public class AddCardConfirmActivity extends BaseActivity implements AddCardContract.View {

    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.rel_card_type)
    RelativeLayout relCardType;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rel_phone)
    RelativeLayout relPhone;
    @BindView(R.id.cb_apply)
    CheckBox cbApply;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.id_add_btn)
    Button idAddBtn;

    /**
     * Created in initVariables; every network call goes through it, and its results come back
     * through the AddCardContract.View methods below.
     */
    AddCardContract.Present mPresent;

    /**
     * Taken from the launch bundle, but checkCardSuccess can overwrite it, so a later addCard
     * sends the checked id.
     */
    private String cardTypeId;      // 银行卡类型ID
    private String mName;           // 姓名
    private String mCardNumber;     // 卡号
    private String mBankName;       // 银行名称

    /**
     * Callers must put the extras cardTypeId, name, cardNumber and bankName in bundle, since
     * loadData reads exactly those keys; the outcome reaches the caller's onActivityResult under
     * requestCode.
     */
    public static void startActivityForResult(Activity context, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, AddCardConfirmActivity.class);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initVariables() {
        mPresent = new AddCardPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_card_confirm;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // Without extras the four fields stay null and tvCardType shows no bank name.
        if (bundle != null) {
            cardTypeId = bundle.getString("cardTypeId");
            mName = bundle.getString("name");
            mCardNumber = bundle.getString("cardNumber");
            mBankName = bundle.getString("bankName");
        }
        // Starts disabled and gray until the listeners below see both a checked box and a
        // non-empty phone field.
        idAddBtn.setClickable(false);
        BtnGray();
        tvCardType.setText(mBankName);
        myToolBar.setTitle(R.string.add_card_card_msg);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Example: with "138" typed, checking the box enables the button; unchecking it or
        // clearing the text grays it again.
        cbApply.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (!TextUtils.isEmpty(etPhone.getText().toString())) {
                        idAddBtn.setClickable(true);
                        BtnSelector();
                    } else {
                        idAddBtn.setClickable(false);
                        BtnGray();
                    }
                } else {
                    idAddBtn.setClickable(false);
                    BtnGray();
                }
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same condition as the checkbox listener, so the button ends up right whichever
                // of the two the user changes last.
                if (!TextUtils.isEmpty(etPhone.getText().toString()) && cbApply.isChecked()) {
                    idAddBtn.setClickable(true);
                    BtnSelector();
                } else {
                    idAddBtn.setClickable(false);
                    BtnGray();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.id_add_btn)
    public void onViewClicked() {
        // Only a number accepted by Judge.isMobile is sent; otherwise a toast is shown and no
        // request is made.
        if (!Judge.isMobile(etPhone.getText().toString())) {
            ToastUtils.show(R.string.srsjhyw);
        } else {
            // The user id is read from CacheUtils under user_id; the name and card number are the
            // values from the launch bundle.
            mPresent.addCard(CacheUtils.getString("user_id", ""), mCardNumber,
                    mName, cardTypeId, etPhone.getText().toString());
        }
    }

    /**
     * Assumes the button background is a GradientDrawable; any other background type throws
     * ClassCastException at this cast.
     */
    private void BtnGray() {
        GradientDrawable gradientDrawable = (GradientDrawable) idAddBtn.getBackground();
        gradientDrawable.setColor(getResources().getColor(R.color.btn_unselector));
    }

    private void BtnSelector() {
        GradientDrawable gradientDrawable = (GradientDrawable) idAddBtn.getBackground();
        gradientDrawable.setColor(getResources().getColor(R.color.btn_selector));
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
        // Code 8 is the event BankCardListActivity.eventBusArrived handles by reloading its card
        // list.
        EventBus.getDefault().post(new EventCenter<>(8));
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void checkCardError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void checkCardSuccess(CheckCardInfoBean data) {
        // A null result leaves the shown bank name and cardTypeId unchanged.
        if (data != null) {
            tvCardType.setText(data.getBankName());
            cardTypeId = data.getId();
        }
    }
}
