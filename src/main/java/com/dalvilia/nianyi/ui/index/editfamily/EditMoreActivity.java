/*
 * Shows a family member's profile, hobby, dream, wish, grateful person, unforgettable thing and
 * remark, and hands each one to EditOtherActivity for editing. initVariables takes the detail bean
 * and the nxId from the launching intent, and initView copies the bean's non-empty fields into the
 * labels. Each row click starts the editor with a type code and the current label text.
 * onActivityResult writes the returned text back into both the label and the bean, keyed by
 * request code. The edited bean leaves through one of two exits: the back icon returns it as an
 * activity result, while the system back key posts it on EventBus.
 */
package com.dalvilia.nianyi.ui.index.editfamily;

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
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.index.entity.EditFamilyEneity;

import org.greenrobot.eventbus.EventBus;

/**
 * 简介、梦想、愿望等更多信息编辑页面
 */

public class EditMoreActivity extends BaseActivity {

    @BindView(R.id.tv_jj)
    TextView tvJj;
    @BindView(R.id.ll_jj)
    LinearLayout llJj;
    @BindView(R.id.tv_hobby)
    TextView tvHobby;
    @BindView(R.id.ll_hobby)
    LinearLayout llHobby;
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
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Holds the edits made on this screen; initVariables replaces this empty instance with the one
     * from the intent, which is null if the extra is absent.
     */
    private EditFamilyEneity.DetailBean detailBean = new EditFamilyEneity.DetailBean();
    /**
     * Boxed so it can stay null when no bean came in; it is passed to the editor as detailId so
     * the editor can tag its request.
     */
    private Long detailId;
    /**
     * Read from the 'nxId' extra (0 when missing) and forwarded unchanged to every editor launch.
     */
    private long releateId;
    /**
     * Request codes 1 to 7 for the editor launches; onActivityResult matches on the literal
     * values, so these numbers and its cases must change together. Example: ll_hobby launches with
     * TO_INPUT_HOBBY = 7, and case 7 writes the hobby.
     */
    private int TO_INPUT_JJ = 1;
    private int TO_INPUT_MX = 2;
    private int TO_INPUT_YW = 3;
    private int TO_INPUT_GJ = 4;
    private int TO_INPUT_NW = 5;
    private int TO_INPUT_BZ = 6;
    private int TO_INPUT_HOBBY = 7;


    @Override
    protected void initVariables() {
        detailBean = (EditFamilyEneity.DetailBean) getIntent().getSerializableExtra("family_detail");
        if (detailBean != null)
            detailId = detailBean.getId();
        releateId = getIntent().getLongExtra("nxId", 0);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_edit_more;
    }

    @Override
    protected void initView() {
        // Only non-empty values are copied, so empty fields keep whatever text the layout gives
        // the labels.
        if (detailBean != null) {
            if (!TextUtils.isEmpty(detailBean.getPersonalProfile())) {
                tvJj.setText(detailBean.getPersonalProfile());
            }
            if (!TextUtils.isEmpty(detailBean.getHobby())) {
                tvHobby.setText(detailBean.getHobby());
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
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    /**
     * The system back key reports the bean through EventBus under event code 31, unlike the back
     * icon, which returns it via setResult; a caller has to listen on both paths to see every
     * edit.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posted after super.onBackPressed() has begun finishing; the event carries the current
        // bean, which is null if none was passed in.
        EventBus.getDefault().post(new EventCenter<EditFamilyEneity.DetailBean>(31, detailBean));
        finish();
    }

    /**
     * Each row opens EditOtherActivity with a string resource id for the title, a type code from
     * 11 to 17 that picks which detail field the editor writes, and the label's current text as
     * the starting value. Type and request code differ per row: the profile row sends type 11 with
     * request code 1, and the hobby row sends type 17 with request code 7.
     */
    @OnClick({R.id.iv_back, R.id.ll_jj, R.id.ll_mx, R.id.ll_yw, R.id.ll_gj, R.id.ll_nw, R.id.ll_bz, R.id.ll_hobby})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back icon path: the bean goes back to the caller under 'detailBean' with
                // RESULT_OK instead of through EventBus.
                Intent intent = new Intent();
                intent.putExtra("detailBean", detailBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.ll_jj:
                intent = new Intent();
                intent.setClass(EditMoreActivity.this, EditOtherActivity.class);
                intent.putExtra("input_title", R.string.qianyou_jj);
                intent.putExtra("type", 11);
                intent.putExtra("nxId", releateId);
                intent.putExtra("detailId", detailId);
                // The label text, not the bean, seeds the editor, so a label left blank by an
                // empty result is what the editor starts from next time.
                intent.putExtra("input_content", tvJj.getText().toString());
                startActivityForResult(intent, TO_INPUT_JJ);
                break;
            case R.id.ll_mx:
                intent = new Intent();
                intent.setClass(EditMoreActivity.this, EditOtherActivity.class);
                intent.putExtra("input_title", R.string.qianyou_mx);
                intent.putExtra("type", 12);
                intent.putExtra("nxId", releateId);
                intent.putExtra("detailId", detailId);
                intent.putExtra("input_content", tvMx.getText().toString());
                startActivityForResult(intent, TO_INPUT_MX);
                break;
            case R.id.ll_yw:
                intent = new Intent();
                intent.setClass(EditMoreActivity.this, EditOtherActivity.class);
                intent.putExtra("input_title", R.string.qianyou_yw);
                intent.putExtra("type", 13);
                intent.putExtra("nxId", releateId);
                intent.putExtra("detailId", detailId);
                intent.putExtra("input_content", tvYw.getText().toString());
                startActivityForResult(intent, TO_INPUT_YW);
                break;
            case R.id.ll_gj:
                intent = new Intent();
                intent.setClass(EditMoreActivity.this, EditOtherActivity.class);
                intent.putExtra("input_title", R.string.qianyou_gj);
                intent.putExtra("type", 14);
                intent.putExtra("nxId", releateId);
                intent.putExtra("detailId", detailId);
                intent.putExtra("input_content", tvGj.getText().toString());
                startActivityForResult(intent, TO_INPUT_GJ);
                break;
            case R.id.ll_nw:
                intent = new Intent();
                intent.setClass(EditMoreActivity.this, EditOtherActivity.class);
                intent.putExtra("input_title", R.string.qianyou_nw);
                intent.putExtra("type", 15);
                intent.putExtra("nxId", releateId);
                intent.putExtra("detailId", detailId);
                intent.putExtra("input_content", tvNw.getText().toString());
                startActivityForResult(intent, TO_INPUT_NW);
                break;
            case R.id.ll_bz:
                intent = new Intent();
                intent.setClass(EditMoreActivity.this, EditOtherActivity.class);
                intent.putExtra("input_title", R.string.qianyou_bz);
                intent.putExtra("type", 16);
                intent.putExtra("nxId", releateId);
                intent.putExtra("detailId", detailId);
                intent.putExtra("input_content", tvBz.getText().toString());
                startActivityForResult(intent, TO_INPUT_BZ);
                break;
            case R.id.ll_hobby:
                intent = new Intent();
                intent.setClass(EditMoreActivity.this, EditOtherActivity.class);
                intent.putExtra("input_title", R.string.qianyou_hobby);
                intent.putExtra("type", 17);
                intent.putExtra("nxId", releateId);
                intent.putExtra("detailId", detailId);
                intent.putExtra("input_content", tvHobby.getText().toString());
                startActivityForResult(intent, TO_INPUT_HOBBY);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled edits leave label and bean untouched.
        if (resultCode == RESULT_OK) {
            String content;
            switch (requestCode) {
                case 1: {
                    // The label is updated even with empty text, but the bean is only overwritten
                    // with non-empty text, so clearing a field shows it blank while the bean keeps
                    // its old value. Every case below follows the same pattern.
                    content = data.getStringExtra("content");
                    tvJj.setText(content);
                    if (!TextUtils.isEmpty(content))
                        detailBean.setPersonalProfile(content);
                }
                break;
                case 2: {
                    content = data.getStringExtra("content");
                    tvMx.setText(content);
                    if (!TextUtils.isEmpty(content))
                        detailBean.setDream(content);
                }
                break;
                case 3: {
                    content = data.getStringExtra("content");
                    tvYw.setText(content);
                    if (!TextUtils.isEmpty(content))
                        detailBean.setDesire(content);
                }
                break;
                case 4: {
                    content = data.getStringExtra("content");
                    tvGj.setText(content);
                    if (!TextUtils.isEmpty(content))
                        detailBean.setGratefulPerson(content);
                }
                break;
                case 5: {
                    content = data.getStringExtra("content");
                    tvNw.setText(content);
                    if (!TextUtils.isEmpty(content))
                        detailBean.setUnforgettableThing(content);
                }
                break;
                case 6: {
                    content = data.getStringExtra("content");
                    tvBz.setText(content);
                    if (!TextUtils.isEmpty(content))
                        detailBean.setComment(content);
                }
                break;
                case 7: {
                    content = data.getStringExtra("content");
                    tvHobby.setText(content);
                    if (!TextUtils.isEmpty(content))
                        detailBean.setHobby(content);
                }
                break;
            }
        }
    }
}
