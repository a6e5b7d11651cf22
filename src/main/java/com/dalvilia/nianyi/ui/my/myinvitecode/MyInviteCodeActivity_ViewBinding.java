/*
 * Connects MyInviteCodeActivity's fields to the views in its layout and routes taps on the back
 * button and the five share entries to onViewClicked. The constructor looks up each view by id,
 * checks its type and assigns it to the activity. For the six clickable views it also keeps its
 * own reference and attaches a debouncing listener. unbind later clears the activity's fields and
 * removes those listeners through the stored references.
 */
package com.dalvilia.nianyi.ui.my.myinvitecode;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;

public class MyInviteCodeActivity_ViewBinding<T extends MyInviteCodeActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * Kept so unbind can detach listeners after the activity's fields have been nulled.
     */
    private View ivBackView;
    private View llDuanxinView;
    private View llWeixinView;
    private View llPengyouquanView;
    private View llQqView;
    private View llWeiboView;


    @UiThread
    public MyInviteCodeActivity_ViewBinding(final T target, View source) {
        super(target, source);
        View view;
        // Clickable views are fetched as plain Views first, because the same reference is both
        // cast into the field and stored for unbind; the lookup fails with the given description
        // if the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap triggers one handler
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are looked up and type-checked in one call.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvContentShare = Utils.findRequiredViewAsType(source, R.id.tv_content_share, "field 'tvContentShare'", TextView.class);
        target.ivInviteCode = Utils.findRequiredViewAsType(source, R.id.iv_invite_code, "field 'ivInviteCode'", ImageView.class);
        target.ivInviteCodeShare = Utils.findRequiredViewAsType(source, R.id.iv_invite_code_share, "field 'ivInviteCodeShare'", ImageView.class);
        target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
        target.tvInviteCodeShare = Utils.findRequiredViewAsType(source, R.id.tv_invite_code_share, "field 'tvInviteCodeShare'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_duanxin, "field 'llDuanxin' and method 'onViewClicked'");
        target.llDuanxin = Utils.castView(view, R.id.ll_duanxin, "field 'llDuanxin'", LinearLayout.class);
        llDuanxinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
        target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
        llWeixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pengyouquan, "field 'llPengyouquan' and method 'onViewClicked'");
        target.llPengyouquan = Utils.castView(view, R.id.ll_pengyouquan, "field 'llPengyouquan'", LinearLayout.class);
        llPengyouquanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
        target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
        llQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_weibo, "field 'llWeibo' and method 'onViewClicked'");
        target.llWeibo = Utils.castView(view, R.id.ll_weibo, "field 'llWeibo'", LinearLayout.class);
        llWeiboView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.relCenter = Utils.findRequiredViewAsType(source, R.id.rel_center, "field 'relCenter'", RelativeLayout.class);
        target.layoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'layoutShare'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind runs, so the fields below are still
        // cleared on the same activity.
        T target = this.target;

        super.unbind();
        target.ivBack = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.tvContentShare = null;
        target.ivInviteCode = null;
        target.ivInviteCodeShare = null;
        target.tvInviteCode = null;
        target.tvInviteCodeShare = null;
        target.llDuanxin = null;
        target.llWeixin = null;
        target.llPengyouquan = null;
        target.llQq = null;
        target.llWeibo = null;
        target.relCenter = null;
        target.layoutShare = null;

        // unbind must run at most once, since these stored views are null afterwards.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llDuanxinView.setOnClickListener(null);
        llDuanxinView = null;
        llWeixinView.setOnClickListener(null);
        llWeixinView = null;
        llPengyouquanView.setOnClickListener(null);
        llPengyouquanView = null;
        llQqView.setOnClickListener(null);
        llQqView = null;
        llWeiboView.setOnClickListener(null);
        llWeiboView = null;
    }
}
