/*
 * Shows that a phone number or email handed in by the caller is already in use, and lets the user
 * go back and pick another. The static starter puts the number and a type code into the intent;
 * loadData reads them back, shows the number and picks the toolbar title and tip texts by type.
 * Tapping the change button returns the same intent to the caller with RESULT_OK and
 * isFinish=false. The toolbar's back icon goes through onBackPressed instead of setting a result.
 */
package com.dalvilia.nianyi.ui.my.checkused;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.widget.MyToolbar;

/**
 * 查询手机号邮箱是否被绑定界面
 */

public class CheckUsedActivity extends BaseActivity {
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.tv_email_tip)
    TextView tvEmailTip;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_change_phone)
    TextView tvChangePhone;
    @BindView(R.id.tv_change_phone_tip)
    TextView tvChangePhoneTip;
    /**
     * 传入的手机号或者邮箱
     */
    private String mNumber;
    /**
     * 10绑定手机,20修改手机,30绑定邮箱,40修改邮箱
     */
    private int mType;

    /**
     * The caller receives the result under requestCode; the type should be 10, 20, 30 or 40, since
     * only those values set the title and tip texts.
     */
    public static void startActivityForResult(Activity context, String number, int type, int requestCode) {
        Intent intent = new Intent(context, CheckUsedActivity.class);
        intent.putExtra("number", number);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_check_used;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // A missing type becomes 0, and 0 or any other unknown value matches no branch, so the
        // layout's default texts stay and the tip's visibility is left as it was.
        mNumber = getIntent().getStringExtra("number");
        mType = getIntent().getIntExtra("type", 0);
        tvEmail.setText(mNumber);
        // 10 and 20 differ only in the toolbar title, and 30 and 40 do the same with the email
        // strings.
        if (mType == 10) {
            myToolBar.setTitle(R.string.replace_phone_bind);
            tvEmailTip.setText(R.string.replace_phone_used);
            tvChangePhone.setText(R.string.replace_phone_change_phone);
            tvChangePhoneTip.setText(R.string.replace_phone_one_phone);
            tvChangePhoneTip.setVisibility(View.VISIBLE);
        } else if (mType == 20) {
            myToolBar.setTitle(R.string.replace_phone_modify);
            tvEmailTip.setText(R.string.replace_phone_used);
            tvChangePhone.setText(R.string.replace_phone_change_phone);
            tvChangePhoneTip.setText(R.string.replace_phone_one_phone);
            tvChangePhoneTip.setVisibility(View.VISIBLE);
        } else if (mType == 30) {
            myToolBar.setTitle(R.string.replace_email_bind);
            tvEmailTip.setText(R.string.replace_email_used);
            tvChangePhone.setText(R.string.replace_email_change_email);
            tvChangePhoneTip.setText(R.string.replace_email_one_email);
            tvChangePhoneTip.setVisibility(View.VISIBLE);
        } else if (mType == 40) {
            myToolBar.setTitle(R.string.replace_email_modify);
            tvEmailTip.setText(R.string.replace_email_used);
            tvChangePhone.setText(R.string.replace_email_change_email);
            tvChangePhoneTip.setText(R.string.replace_email_one_email);
            tvChangePhoneTip.setVisibility(View.VISIBLE);
        }
        // Back arrow behaves like the system back key, so no RESULT_OK is set on this path.
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @OnClick({R.id.tv_change_phone})
    public void onViewClicked() {
        // Sends back the launching intent itself, so the caller gets number and type again plus
        // isFinish=false.
        Intent intent = getIntent();
        intent.putExtra("isFinish", false);
        setResult(RESULT_OK, intent);
        finish();
    }
}
