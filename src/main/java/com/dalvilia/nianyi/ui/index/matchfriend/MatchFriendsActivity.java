/*
 * Collects search criteria for a relative (name, sex, birth date or dynasty, birthplace) and
 * passes them to MatchFriendsListActivity. Row clicks open a city dialog, a time dialog or a sex
 * action sheet, and their callbacks fill the labels and the birthTime and selectSex fields. The
 * chooseCd path detours through ChooseDynastyActivity. When the list activity returns a
 * relativeId, it is put as "id" on this activity's own intent, which is returned with RESULT_OK
 * before the activity finishes.
 */
package com.dalvilia.nianyi.ui.index.matchfriend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.dialog.ChooseCityDialog;
import com.dalvilia.nianyi.dialog.ChooseTimeDialog;
import com.dalvilia.nianyi.ui.index.activity.ChooseDynastyActivity;
import com.dalvilia.nianyi.widget.ActionSheetDialog;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

/**
 * 添加亲友
 */
public class MatchFriendsActivity extends BaseActivity implements ChooseTimeDialog.ChooseTimeListener, ChooseCityDialog.CallBackListener {

    /**
     * Request code for ChooseDynastyActivity. Its result sets birthTime to a dynasty id instead of
     * a date.
     */
    private static final int REQUEST_CD = 250;
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_birth_place)
    LinearLayout llBirthPlace;
    @BindView(R.id.ll_sex)
    LinearLayout llSex;
    @BindView(R.id.tv_birth_place)
    TextView tvBirthPlace;
    @BindView(R.id.ll_birth_time)
    LinearLayout llBirthTime;
    @BindView(R.id.ll_birtheryyl)
    LinearLayout llBirtheryyl;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.tv_yangli)
    TextView tvYangli;
    @BindView(R.id.tv_yinli)
    TextView tvYinli;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_match_friend)
    TextView tvMatchFriend;
    private TimePickerView pvCustomLunar;
    private OptionsPickerView pvOptions;
    /**
     * birthTime holds either the solar date from the time dialog or the dynasty id, whichever was
     * chosen last. It stays null if neither was chosen and is then sent as a null extra.
     */
    private String birthTime;
    private ChooseTimeDialog chooseTimeDialog;
    private ChooseCityDialog chooseCityDialog;
    /**
     * selectSex holds "MAN" or "WOMAN" and is set together with the sex label in selectSex().
     */
    private String selectSex;

    /**
     * Launched from a fragment, so the result goes back to that fragment's onActivityResult with
     * the given request code.
     */
    public static void startActivityForResult(Fragment context, int requestCode) {
        Intent intent = new Intent(context.getContext(), MatchFriendsActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initVariables() {
        // Both dialogs are created once and reused for every show, with this activity as their
        // callback target.
        chooseTimeDialog = new ChooseTimeDialog();
        chooseTimeDialog.setCallbackListener(this);
        chooseCityDialog = new ChooseCityDialog();
        chooseCityDialog.setCallbackListener(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_match_friends;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        myToolBar.setTitle(R.string.match_friend_title);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @OnClick({R.id.ll_birth_place, R.id.ll_birth_time, R.id.ll_sex, R.id.tv_match_friend, R.id.ll_phone})
    public void onViewClicked(View view) {
        // Each branch first hides the keyboard so it does not cover the dialog or sheet that
        // opens.
        switch (view.getId()) {
            case R.id.ll_birth_place:

                hideInput();
                chooseCityDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_birth_time:
                hideInput();
                chooseTimeDialog.show(getFragmentManager(), "");
                break;
            case R.id.ll_sex:

                hideInput();
                selectSex();
                break;
            case R.id.tv_match_friend:
                hideInput();
                // Validation checks the name first, then the sex label. Birth time and birthplace
                // are optional, so a search can run with only name and sex.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show(getResources().getString(R.string.qsrxm));
                } else if (TextUtils.isEmpty(sex.getText().toString())) {
                    ToastUtils.show(getResources().getString(R.string.choose_sex));
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("match_name", etName.getText().toString());
                    intent.putExtra("match_birthday", birthTime);
                    intent.putExtra("match_birthplace", tvBirthPlace.getText().toString());
                    intent.putExtra("sex", selectSex);
                    intent.setClass(this, MatchFriendsListActivity.class);
                    // Request code 1001 matches the search branch in onActivityResult.
                    startActivityForResult(intent, 1001);
                }
                break;
        }
    }

    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etName.getWindowToken(), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理数据相关
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 6:
                    String content = data.getStringExtra("content");
                    break;
                case 1001:         //搜索
                    // relativeId defaults to 0 when the list activity left it out, and 0 is then
                    // passed on as the id.
                    long relativeId = data.getLongExtra("relativeId", 0);
                    // The launching intent is reused as the result, so its original extras travel
                    // back along with "id".
                    Intent intent = getIntent();
                    intent.putExtra("id", relativeId);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
                case REQUEST_CD:
                    String cdId = data.getStringExtra("dybastyId");
                    birthTime = cdId;
                    // Both labels are overwritten with the dynasty and time text, replacing any
                    // date shown earlier.
                    tvYangli.setText(data.getStringExtra("dynasty"));
                    tvYinli.setText(data.getStringExtra("time"));
                    break;
            }

        }
    }

    private int TO_INPUT_TIME = 6;
    private String[] SEXS = {"男", "女"};
    private List<String> sexList = Arrays.asList(SEXS);

    public void selectSex() {
        // A cancelable sheet with two items; dismissing it without a choice keeps the previous
        // sex.
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem(getResources().getString(R.string.qianyou_nan), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                selectSex = "MAN";
                                sex.setText(R.string.qianyou_nan);
                            }
                        })
                .addSheetItem(getResources().getString(R.string.qianyou_nv), ActionSheetDialog.SheetItemColor.GREY,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                selectSex = "WOMAN";
                                sex.setText(R.string.qianyou_nv);
                            }
                        }).show();
    }

    @Override
    public void dialogTimeListener(String Solarcalendar, String Lunarcalendar) {
        tvYangli.setText(Solarcalendar);
        tvYinli.setText(Lunarcalendar);
        birthTime = Solarcalendar;
    }

    @Override
    public void chooseCd() {
        Intent intent = new Intent();
        intent.setClass(this, ChooseDynastyActivity.class);
        startActivityForResult(intent, REQUEST_CD);
    }

    @Override
    public void returnAdress(String adress) {
        tvBirthPlace.setText(adress);
    }
}
