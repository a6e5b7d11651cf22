/*
 * Shows and edits seven free-text fields of a DetailBean passed in under the "detail" extra:
 * profile, dream, desire, grateful person, unforgettable thing, comment and hobby. initVariables
 * reads the bean and initView copies its non-empty fields into the labels. Tapping a row opens
 * InputOtherActivity with that row's title and current text. onActivityResult writes the returned
 * "content" back into the label and the bean, and the back arrow hands the edited bean to the
 * caller under "detailBean" before finishing.
 */
package com.dalvilia.nianyi.ui.index.addfamily;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.index.entity.DictBean;
import com.dalvilia.nianyi.ui.index.input.InputOtherActivity;
import com.dalvilia.nianyi.ui.index.request.DetailBean;

import java.util.List;

public class MoreInformationActivity extends BaseActivity implements MoreInformationContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_jj)
    TextView tvJj;
    @BindView(R.id.ll_jj)
    LinearLayout llJj;
    @BindView(R.id.tv_mx)
    TextView tvMx;
    @BindView(R.id.ll_mx)
    LinearLayout llMx;
    @BindView(R.id.tv_yw)
    TextView tvYw;
    @BindView(R.id.ll_yw)
    LinearLayout llYw;
    @BindView(R.id.tv_gj)
    TextView tvGj;
    @BindView(R.id.ll_gj)
    LinearLayout llGj;
    @BindView(R.id.tv_nw)
    TextView tvNw;
    @BindView(R.id.ll_nw)
    LinearLayout llNw;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.ll_bz)
    LinearLayout llBz;
    @BindView(R.id.tv_hobby)
    TextView tvHobby;
    @BindView(R.id.ll_hobby)
    LinearLayout llHobby;
    private MoreInformationContract.Present mPresent;
    /**
     * Bean being edited, and the same object handed back on the back arrow, so the setters called
     * in onActivityResult are what the caller receives. Null when the launching intent carries no
     * "detail" extra.
     */
    private DetailBean detailBean;
    /**
     * Request codes for the seven editors, one per row. onActivityResult matches them by their
     * literal values 1 to 7, so changing a value here also needs the matching case changed there.
     */
    private int TO_INPUT_JJ = 1;
    private int TO_INPUT_MX = 2;
    private int TO_INPUT_YW = 3;
    private int TO_INPUT_GJ = 4;
    private int TO_INPUT_NW = 5;
    private int TO_INPUT_BZ = 6;
    private int TO_INPUT_HOBBY = 7;

    @Override
    public void setPresenter(MoreInformationContract.Present presenter) {

    }




    @Override
    protected void initVariables() {
        // The presenter gets this activity as its view, so dictionary results come back through
        // dictSuccess and dictError.
        mPresent = new MoreInformationPresent(mContext, this);
        // getSerializableExtra gives null when the extra is absent, which is why initView checks
        // the bean before reading it.
        detailBean = (DetailBean) getIntent().getSerializableExtra("detail");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_more_infomation;
    }

    @Override
    protected void initView() {
        // Only non-empty values overwrite a label. For example, a null or empty hobby leaves
        // tvHobby with whatever text the layout gives it.
        if (detailBean != null) {
            if (!TextUtils.isEmpty(detailBean.getPersonalProfile())) {
                tvJj.setText(detailBean.getPersonalProfile());
            }
            if (!TextUtils.isEmpty(detailBean.getDream())) {
                tvMx.setText(detailBean.getDream());
            }
            if (!TextUtils.isEmpty(detailBean.getDesire())) {
                tvYw.setText(detailBean.getDesire());
            }
            if (!TextUtils.isEmpty(detailBean.getGratefulPerson())) {
                tvGj.setText(detailBean.getGratefulPerson());
            }
            if (!TextUtils.isEmpty(detailBean.getUnforgettableThing())) {
                tvNw.setText(detailBean.getUnforgettableThing());
            }
            if (!TextUtils.isEmpty(detailBean.getComment())) {
                tvBz.setText(detailBean.getComment());
            }
            if (!TextUtils.isEmpty(detailBean.getHobby())) {
                tvHobby.setText(detailBean.getHobby());
            }
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }


    /**
     * All eight clickable views share this handler, and the clicked view's id picks the branch.
     */
    @OnClick({R.id.ll_jj, R.id.ll_mx, R.id.ll_yw, R.id.ll_gj, R.id.ll_nw, R.id.ll_bz, R.id.ll_hobby, R.id.iv_back})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_jj:
                intent = new Intent();
                intent.setClass(this, InputOtherActivity.class);
                // The title goes as a string resource id (an int), not as text. The label's
                // current text goes alongside as input_content.
                intent.putExtra("input_title", R.string.qianyou_jj);
                intent.putExtra("input_content", tvJj.getText().toString());
                // Each row uses its own request code, so the returned text can be routed back to
                // the same row and bean field.
                startActivityForResult(intent, TO_INPUT_JJ);
                break;
            case R.id.ll_mx:
                intent = new Intent();
                intent.setClass(this, InputOtherActivity.class);
                intent.putExtra("input_title", R.string.qianyou_mx);
                intent.putExtra("input_content", tvMx.getText().toString());
                startActivityForResult(intent, TO_INPUT_MX);
                break;
            case R.id.ll_yw:
                intent = new Intent();
                intent.setClass(this, InputOtherActivity.class);
                intent.putExtra("input_title", R.string.qianyou_yw);
                intent.putExtra("input_content", tvYw.getText().toString());
                startActivityForResult(intent, TO_INPUT_YW);
                break;
            case R.id.ll_gj:
                intent = new Intent();
                intent.setClass(this, InputOtherActivity.class);
                intent.putExtra("input_title", R.string.qianyou_gj);
                intent.putExtra("input_content", tvGj.getText().toString());
                startActivityForResult(intent, TO_INPUT_GJ);
                break;
            case R.id.ll_nw:
                intent = new Intent();
                intent.setClass(this, InputOtherActivity.class);
                intent.putExtra("input_title", R.string.qianyou_nw);
                intent.putExtra("input_content", tvNw.getText().toString());
                startActivityForResult(intent, TO_INPUT_NW);
                break;
            case R.id.ll_bz:
                intent = new Intent();
                intent.setClass(this, InputOtherActivity.class);
                intent.putExtra("input_title", R.string.qianyou_bz);
                intent.putExtra("input_content", tvBz.getText().toString());
                startActivityForResult(intent, TO_INPUT_BZ);
                break;
            case R.id.ll_hobby:
                intent = new Intent();
                intent.setClass(this, InputOtherActivity.class);
                intent.putExtra("input_title", R.string.qianyou_hobby);
                intent.putExtra("input_content", tvHobby.getText().toString());
                startActivityForResult(intent, TO_INPUT_HOBBY);
                break;
            case R.id.iv_back:
                // Reuses the launching intent as the result, adds the possibly edited bean under
                // "detailBean" (the incoming key was "detail"), and reports RESULT_OK. This
                // happens whether or not anything was changed.
                intent = getIntent();
                intent.putExtra("detailBean", detailBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * 接收传送过来的值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String content;
        // A cancelled or failed editor result leaves both the labels and the bean untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Case 1 is TO_INPUT_JJ, and cases 2 to 7 follow the same order as the constants:
                // dream, desire, grateful person, unforgettable thing, comment, hobby.
                case 1:
                    content = data.getStringExtra("content");
                    // The label always shows the returned text, but the bean only takes non-empty
                    // text. Returning "" blanks tvJj while personalProfile keeps its old value, so
                    // the caller still receives the old profile. The same holds for the six cases
                    // below.
                    tvJj.setText(content);
                    if (!TextUtils.isEmpty(content)) {
                        detailBean.setPersonalProfile(content);
                    }
                    break;
                case 2:
                    content = data.getStringExtra("content");
                    tvMx.setText(content);
                    if (!TextUtils.isEmpty(content)) {
                        detailBean.setDream(content);
                    }
                    break;
                case 3:
                    content = data.getStringExtra("content");
                    tvYw.setText(content);
                    if (!TextUtils.isEmpty(content)) {
                        detailBean.setDesire(content);
                    }
                    break;
                case 4:
                    content = data.getStringExtra("content");
                    tvGj.setText(content);
                    if (!TextUtils.isEmpty(content)) {
                        detailBean.setGratefulPerson(content);
                    }
                    break;
                case 5:
                    content = data.getStringExtra("content");
                    tvNw.setText(content);
                    if (!TextUtils.isEmpty(content)) {
                        detailBean.setUnforgettableThing(content);
                    }
                    break;
                case 6:
                    content = data.getStringExtra("content");
                    tvBz.setText(content);
                    if (!TextUtils.isEmpty(content)) {
                        detailBean.setComment(content);
                    }
                    break;
                case 7:
                    content = data.getStringExtra("content");
                    tvHobby.setText(content);
                    if (!TextUtils.isEmpty(content)) {
                        detailBean.setHobby(content);
                    }
                    break;
            }
        }
    }

    @Override
    public void dictSuccess(List<DictBean> dictBeanList) {

    }

    @Override
    public void dictError(String errMsg, int code) {

    }
}
