/*
 * Connects PublishCircleActivity's fields to its layout and routes clicks to the activity. Twelve
 * views are looked up, cast and given click listeners: the cancel and publish labels, the text
 * field, the permission and lookable labels, the tupian, yuyin, xiangji, ait and biaoqing icons,
 * and the record button and its delete icon. Eleven more views, including the record group and the
 * expression pager area, are only looked up and cast. Every listener calls the same
 * target.onClickView, so the activity must branch on the clicked view's id. unbind nulls all
 * twenty-three fields and detaches the twelve listeners.
 */
package com.dalvilia.nianyi.ui.circle.activity;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class PublishCircleActivity_ViewBinding<T extends PublishCircleActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * There is one reference for each clickable view. unbind nulls the target's fields first and
     * then needs these references to remove the listeners.
     */
    private View cancleView;
    private View publishTvView;
    private View publishTextEtView;
    private View permissionTvView;
    private View lookableTvView;
    private View tupianIvView;
    private View yuyinIvView;
    private View xiangjiIvView;
    private View aitIvView;
    private View biaoqingIvView;
    private View recordBtnView;
    private View recordDeleteView;

    @UiThread
    public PublishCircleActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // If the id is missing from the layout, findRequiredView fails with a message built from
        // this description, which names both the field and the onClickView handler.
        view = Utils.findRequiredView(source, R.id.publish_circle_cancle, "field 'mCancle' and method 'onClickView'");
        // castView throws if the view is not a TextView, so a changed view type in the layout
        // shows up here rather than later.
        target.mCancle = Utils.castView(view, R.id.publish_circle_cancle, "field 'mCancle'", TextView.class);
        cancleView = view;
        // Every listener in this binding is debounced: after one click, further clicks on any
        // debounced view are dropped until the main thread has reset them. This stops a quick
        // double tap on publish from reaching onClickView twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish_circle_tv, "field 'mPublishTv' and method 'onClickView'");
        target.mPublishTv = Utils.castView(view, R.id.publish_circle_tv, "field 'mPublishTv'", TextView.class);
        publishTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // Views that only need a field use findRequiredViewAsType, which does the lookup and the
        // cast in one step.
        target.mPublishCircleTitleGroup = Utils.findRequiredViewAsType(source, R.id.publish_circle_title_group, "field 'mPublishCircleTitleGroup'", RelativeLayout.class);
        // The text field also gets a click listener, so tapping into it reaches onClickView with
        // this view's id, as the buttons do.
        view = Utils.findRequiredView(source, R.id.publish_circle_text_et, "field 'mPublishTextEt' and method 'onClickView'");
        target.mPublishTextEt = Utils.castView(view, R.id.publish_circle_text_et, "field 'mPublishTextEt'", EditText.class);
        publishTextEtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.mInfoGroup = Utils.findRequiredViewAsType(source, R.id.publish_info_group, "field 'mInfoGroup'", LinearLayout.class);
        target.mScrollerview = Utils.findRequiredViewAsType(source, R.id.publish_circle_scrollerview, "field 'mScrollerview'", ScrollView.class);
        // The permission and lookable labels are wired the same way, each kept in its own held
        // reference for unbind.
        view = Utils.findRequiredView(source, R.id.publish_circle_permission_tv, "field 'mPermissionTv' and method 'onClickView'");
        target.mPermissionTv = Utils.castView(view, R.id.publish_circle_permission_tv, "field 'mPermissionTv'", TextView.class);
        permissionTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish_circle_lookable_tv, "field 'mLookableTv' and method 'onClickView'");
        target.mLookableTv = Utils.castView(view, R.id.publish_circle_lookable_tv, "field 'mLookableTv'", TextView.class);
        lookableTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // The tupian, yuyin, xiangji, ait and biaoqing icons follow the same lookup, cast and
        // click pattern in this order. Each must exist as an ImageView in the layout.
        view = Utils.findRequiredView(source, R.id.publish_circle_tupian_iv, "field 'mTupianIv' and method 'onClickView'");
        target.mTupianIv = Utils.castView(view, R.id.publish_circle_tupian_iv, "field 'mTupianIv'", ImageView.class);
        tupianIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish_circle_yuyin_iv, "field 'mYuyinIv' and method 'onClickView'");
        target.mYuyinIv = Utils.castView(view, R.id.publish_circle_yuyin_iv, "field 'mYuyinIv'", ImageView.class);
        yuyinIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish_circle_xiangji_iv, "field 'mXiangjiIv' and method 'onClickView'");
        target.mXiangjiIv = Utils.castView(view, R.id.publish_circle_xiangji_iv, "field 'mXiangjiIv'", ImageView.class);
        xiangjiIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish_circle_ait_iv, "field 'mAitIv' and method 'onClickView'");
        target.mAitIv = Utils.castView(view, R.id.publish_circle_ait_iv, "field 'mAitIv'", ImageView.class);
        aitIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish_circle_biaoqing_iv, "field 'mBiaoqingIv' and method 'onClickView'");
        target.mBiaoqingIv = Utils.castView(view, R.id.publish_circle_biaoqing_iv, "field 'mBiaoqingIv'", ImageView.class);
        biaoqingIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // The bottom bar and the record group, time and label views are only read by the activity,
        // so they get fields but no listeners.
        target.mPublishBottom = Utils.findRequiredViewAsType(source, R.id.publish_circle_bottom, "field 'mPublishBottom'", LinearLayout.class);
        target.mPublishRecordGroup = Utils.findRequiredViewAsType(source, R.id.publish_circle_record_group, "field 'mPublishRecordGroup'", LinearLayout.class);
        target.mPublishRecordTime = Utils.findRequiredViewAsType(source, R.id.publish_circle_record_time, "field 'mPublishRecordTime'", TextView.class);
        target.mPublishRecordTv = Utils.findRequiredViewAsType(source, R.id.publish_circle_record_tv, "field 'mPublishRecordTv'", TextView.class);
        // The record button and its delete icon both send clicks to onClickView, which has to tell
        // them apart by id.
        view = Utils.findRequiredView(source, R.id.publish_circle_record_btn, "field 'mPublishRecordBtn' and method 'onClickView'");
        target.mPublishRecordBtn = Utils.castView(view, R.id.publish_circle_record_btn, "field 'mPublishRecordBtn'", ImageView.class);
        recordBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.publish_circle_record_delete, "field 'mPublishRecordDelete' and method 'onClickView'");
        target.mPublishRecordDelete = Utils.castView(view, R.id.publish_circle_record_delete, "field 'mPublishRecordDelete'", ImageView.class);
        recordDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        
        // Binds the four views of the expression area: the item container, the dot container, the
        // type selector and a plain ViewPager. All four are required, so a layout without the
        // expression panel fails here.
        target.mExpressionContainer = Utils.findRequiredViewAsType(source, R.id.ll_expression_container, "field 'mExpressionContainer'", LinearLayout.class);
        target.mDotContainer = Utils.findRequiredViewAsType(source, R.id.ll_dot_container, "field 'mDotContainer'", LinearLayout.class);
        target.mSelectExpressionTypeLayout = Utils.findRequiredViewAsType(source, R.id.select_expression_type_layout, "field 'mSelectExpressionTypeLayout'", LinearLayout.class);
        target.mViewPagerExpression = Utils.findRequiredViewAsType(source, R.id.viwepager_expression, "field 'mViewPagerExpression'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Takes the target into a local before super.unbind, so all clearing below works from this
        // local.
        T target = this.target;

        super.unbind();
        // Nulls all twenty-three bound fields, so the activity holds no layout views after unbind.
        target.mCancle = null;
        target.mPublishTv = null;
        target.mPublishCircleTitleGroup = null;
        target.mPublishTextEt = null;
        target.mInfoGroup = null;
        target.mScrollerview = null;
        target.mPermissionTv = null;
        target.mLookableTv = null;
        target.mTupianIv = null;
        target.mYuyinIv = null;
        target.mXiangjiIv = null;
        target.mAitIv = null;
        target.mBiaoqingIv = null;
        target.mPublishBottom = null;
        target.mPublishRecordGroup = null;
        target.mPublishRecordTime = null;
        target.mPublishRecordTv = null;
        target.mPublishRecordBtn = null;
        target.mPublishRecordDelete = null;
        target.mExpressionContainer = null;
        target.mDotContainer = null;
        target.mSelectExpressionTypeLayout = null;
        target.mViewPagerExpression = null;

        // Detaches the twelve listeners through the held references, since the matching target
        // fields are already null. Each reference is then dropped as well.
        cancleView.setOnClickListener(null);
        cancleView = null;
        publishTvView.setOnClickListener(null);
        publishTvView = null;
        publishTextEtView.setOnClickListener(null);
        publishTextEtView = null;
        permissionTvView.setOnClickListener(null);
        permissionTvView = null;
        lookableTvView.setOnClickListener(null);
        lookableTvView = null;
        tupianIvView.setOnClickListener(null);
        tupianIvView = null;
        yuyinIvView.setOnClickListener(null);
        yuyinIvView = null;
        xiangjiIvView.setOnClickListener(null);
        xiangjiIvView = null;
        aitIvView.setOnClickListener(null);
        aitIvView = null;
        biaoqingIvView.setOnClickListener(null);
        biaoqingIvView = null;
        recordBtnView.setOnClickListener(null);
        recordBtnView = null;
        recordDeleteView.setOnClickListener(null);
        recordDeleteView = null;

    }

}
