/*
 * Shows a page of extra profile text about a person: a remark string and six text fields of a
 * DetailBean, both handed in through the launching Intent. startActivity packs the two values
 * under fixed keys, and loadData reads them back, sets up the toolbar and fills each section.
 * Every section shows either its text or, when that text is null or empty, a placeholder label
 * instead. The layout comes from setLayoutId and the views from the BindView fields; initVariables
 * and initView do nothing here.
 */
package com.dalvilia.nianyi.ui.index.userdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.index.request.DetailBean;
import com.dalvilia.nianyi.widget.MyToolbar;

public class UserDetailMoreInfoActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    /**
     * Each section has a placeholder TextView, a detail TextView and a row LinearLayout; loadData
     * keeps exactly one of the two TextViews visible.
     */
    @BindView(R.id.tv_jj)
    TextView tvJj;
    @BindView(R.id.tv_jj_detail)
    TextView tvJjDetail;
    @BindView(R.id.ll_jj)
    LinearLayout llJj;
    @BindView(R.id.tv_hobby)
    TextView tvHobby;
    @BindView(R.id.tv_hobby_detail)
    TextView tvHobbyDetail;
    @BindView(R.id.ll_hobby)
    LinearLayout llHobby;
    @BindView(R.id.tv_mx)
    TextView tvMx;
    @BindView(R.id.tv_mx_detail)
    TextView tvMxDetail;
    @BindView(R.id.ll_mx)
    LinearLayout llMx;
    @BindView(R.id.tv_yw)
    TextView tvYw;
    @BindView(R.id.tv_yw_detail)
    TextView tvYwDetail;
    @BindView(R.id.ll_yw)
    LinearLayout llYw;
    @BindView(R.id.tv_gj)
    TextView tvGj;
    @BindView(R.id.tv_gj_detail)
    TextView tvGjDetail;
    @BindView(R.id.ll_gj)
    LinearLayout llGj;
    @BindView(R.id.tv_nw)
    TextView tvNw;
    @BindView(R.id.tv_nw_detail)
    TextView tvNwDetail;
    @BindView(R.id.ll_nw)
    LinearLayout llNw;
    /**
     * The remark section is filled from the comment extra, not from the DetailBean.
     */
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.tv_bz_detail)
    TextView tvBzDetail;
    @BindView(R.id.ll_bz)
    LinearLayout llBz;

    /**
     * The keys detailBean and comment must match the ones read back in loadData, or the page opens
     * with nothing but placeholders.
     */
    public static void startActivity(Context context, DetailBean bean, String comment) {
        Intent intent = new Intent(context, UserDetailMoreInfoActivity.class);
        intent.putExtra("detailBean", bean);
        intent.putExtra("comment", comment);
        context.startActivity(intent);
    }


    /**
     * Filled from the Intent in loadData; stays null when the extra is absent.
     */
    DetailBean mDetailBean;
    /**
     * May be null or empty; either case shows the remark placeholder.
     */
    private String mComment;

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_detail_more_info;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Toolbar setup happens here, after the views are bound, since the toolbar field is a
        // bound view.
        toolbar.setTitle(R.string.qianyou_more);
        toolbar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's left icon behaves like the system back key.
                onBackPressed();
            }
        });
        // The cast assumes the extra was stored under detailBean as a DetailBean; without it the
        // result is null and the profile sections below are skipped.
        mDetailBean = (DetailBean) getIntent().getSerializableExtra("detailBean");
        mComment = getIntent().getStringExtra("comment");
        // TextUtils.isEmpty is true for null and for "", so a comment of "" shows tvBz and hides
        // tvBzDetail, while "abc" hides tvBz and shows "abc".
        if(!TextUtils.isEmpty(mComment)){
            tvBz.setVisibility(View.GONE);
            tvBzDetail.setVisibility(View.VISIBLE);
            tvBzDetail.setText(mComment);
        }else{
            tvBz.setVisibility(View.VISIBLE);
            tvBzDetail.setVisibility(View.GONE);
        }
        // With no DetailBean the six profile sections keep the visibility the layout gives them,
        // while the remark section above is set either way.
        if (mDetailBean != null) {

            // Same toggle as the remark: profile text present means hide the placeholder and show
            // the text, otherwise the reverse.
            if (!TextUtils.isEmpty(mDetailBean.getPersonalProfile())) {
                tvJj.setVisibility(View.GONE);
                tvJjDetail.setVisibility(View.VISIBLE);
                tvJjDetail.setText(mDetailBean.getPersonalProfile());
            } else {
                tvJj.setVisibility(View.VISIBLE);
                tvJjDetail.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mDetailBean.getHobby())) {
                tvHobby.setVisibility(View.GONE);
                tvHobbyDetail.setVisibility(View.VISIBLE);
                tvHobbyDetail.setText(mDetailBean.getHobby());
            } else {
                tvHobby.setVisibility(View.VISIBLE);
                tvHobbyDetail.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mDetailBean.getDream())) {
                tvMx.setVisibility(View.GONE);
                tvMxDetail.setVisibility(View.VISIBLE);
                tvMxDetail.setText(mDetailBean.getDream());
            } else {
                tvMx.setVisibility(View.VISIBLE);
                tvMxDetail.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mDetailBean.getDesire())) {
                tvYw.setVisibility(View.GONE);
                tvYwDetail.setVisibility(View.VISIBLE);
                tvYwDetail.setText(mDetailBean.getDesire());
            } else {
                tvYw.setVisibility(View.VISIBLE);
                tvYwDetail.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mDetailBean.getGratefulPerson())) {
                tvGj.setVisibility(View.GONE);
                tvGjDetail.setVisibility(View.VISIBLE);
                tvGjDetail.setText(mDetailBean.getGratefulPerson());
            } else {
                tvGj.setVisibility(View.VISIBLE);
                tvGjDetail.setVisibility(View.GONE);
            }
            // Last section taken from the bean; it follows the same show-text-or-placeholder rule
            // as the five above it.
            if (!TextUtils.isEmpty(mDetailBean.getUnforgettableThing())) {
                tvNw.setVisibility(View.GONE);
                tvNwDetail.setVisibility(View.VISIBLE);
                tvNwDetail.setText(mDetailBean.getUnforgettableThing());
            } else {
                tvNw.setVisibility(View.VISIBLE);
                tvNwDetail.setVisibility(View.GONE);
            }

        }
    }
}
