/*
 * Connects MemorialMoreActivity's annotated fields and click handler to the views of its layout,
 * and later breaks that link. The constructor looks up each id in the source view, casts it to the
 * field's type and stores it on the target. The ten clickable views also get a debouncing click
 * listener that forwards to onViewClicked, and they are remembered in private fields. unbind
 * relies on those fields: it clears the target's view fields, then removes each stored listener so
 * the views no longer reference the activity.
 */
package com.dalvilia.nianyi.ui.memorial.memorialmore;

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
import com.dalvilia.nianyi.widget.CircleImageView;
import com.dalvilia.nianyi.widget.SwitchView;

public class MemorialMoreActivity_ViewBinding<T extends MemorialMoreActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * super(target, source) runs before any field here is assigned; a required lookup fails if its
     * id is absent from the layout, and the description string names the field in that error.
     */
    @UiThread
    public MemorialMoreActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredView returns the plain View so it can both be cast to the field type and
        // receive a listener.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        // Kept so unbind can detach this listener later.
        ivBackView = view;
        // The debouncing listener ignores clicks that arrive before an earlier click has finished
        // being handled. doClick passes the real clicked view so onViewClicked can switch on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views that only display data are looked up and cast in one call and get no listener.
        target.idUserIcon = Utils.findRequiredViewAsType(source, R.id.id_user_icon, "field 'idUserIcon'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvReleate = Utils.findRequiredViewAsType(source, R.id.tv_releate, "field 'tvReleate'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDeadTime = Utils.findRequiredViewAsType(source, R.id.tv_dead_time, "field 'tvDeadTime'", TextView.class);
        target.tvDeath = Utils.findRequiredViewAsType(source, R.id.tv_death, "field 'tvDeath'", TextView.class);
        target.tvPleace = Utils.findRequiredViewAsType(source, R.id.tv_pleace, "field 'tvPleace'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_edit, "field 'relEdit' and method 'onViewClicked'");
        target.relEdit = Utils.castView(view, R.id.rel_edit, "field 'relEdit'", RelativeLayout.class);
        relEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_deeds, "field 'relDeeds' and method 'onViewClicked'");
        target.relDeeds = Utils.castView(view, R.id.rel_deeds, "field 'relDeeds'", RelativeLayout.class);
        relDeedsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_leave, "field 'relLeave' and method 'onViewClicked'");
        target.relLeave = Utils.castView(view, R.id.rel_leave, "field 'relLeave'", RelativeLayout.class);
        relLeaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_qr, "field 'relQr' and method 'onViewClicked'");
        target.relQr = Utils.castView(view, R.id.rel_qr, "field 'relQr'", RelativeLayout.class);
        relQrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_qr_mail, "field 'relQrMail' and method 'onViewClicked'");
        target.relQrMail = Utils.castView(view, R.id.rel_qr_mail, "field 'relQrMail'", RelativeLayout.class);
        relQrMailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_bground, "field 'relBground' and method 'onViewClicked'");
        target.relBground = Utils.castView(view, R.id.rel_bground, "field 'relBground'", RelativeLayout.class);
        relBgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The switch gets no click listener here; its changes reach the activity through the
        // SwitchView.OnStateChangedListener set in loadData.
        target.switchMsgDisturbing = Utils.findRequiredViewAsType(source, R.id.switch_msg_disturbing, "field 'switchMsgDisturbing'", SwitchView.class);
        // ll_sw and rel_collection are wired like the other rows, but onViewClicked has no case
        // for their ids, so their clicks end in its default branch.
        view = Utils.findRequiredView(source, R.id.ll_sw, "field 'llSw' and method 'onViewClicked'");
        target.llSw = Utils.castView(view, R.id.ll_sw, "field 'llSw'", LinearLayout.class);
        llSwView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_collection, "field 'relCollection' and method 'onViewClicked'");
        target.relCollection = Utils.castView(view, R.id.rel_collection, "field 'relCollection'", RelativeLayout.class);
        relCollectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    private View ivBackView;
    private View tvSaveView;
    private View relEditView;
    private View relDeedsView;
    private View relLeaveView;
    private View relQrView;
    private View relQrMailView;
    private View relBgroundView;
    private View llSwView;
    private View relCollectionView;

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), and every clear below goes
        // through that local.
        T target = this.target;
        super.unbind();
        // After this the activity's view fields are null, so any code that reads them after unbind
        // gets null.
        target.ivBack = null;
        target.tvSave = null;
        target.idUserIcon = null;
        target.tvName = null;
        target.tvReleate = null;
        target.tvTime = null;
        target.tvDeadTime = null;
        target.tvDeath = null;
        target.tvPleace = null;
        target.relEdit = null;
        target.relDeeds = null;
        target.relLeave = null;
        target.relQr = null;
        target.relQrMail = null;
        target.relBground = null;
        target.switchMsgDisturbing = null;
        target.llSw = null;
        target.relCollection = null;

        // Each anonymous listener captured target, so removing it breaks the view-to-activity
        // reference; the stored field is then cleared as well.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        relEditView.setOnClickListener(null);
        relEditView = null;
        relDeedsView.setOnClickListener(null);
        relDeedsView = null;
        relLeaveView.setOnClickListener(null);
        relLeaveView = null;
        relQrView.setOnClickListener(null);
        relQrView = null;
        relQrMailView.setOnClickListener(null);
        relQrMailView = null;
        relBgroundView.setOnClickListener(null);
        relBgroundView = null;
        llSwView.setOnClickListener(null);
        llSwView = null;
        relCollectionView.setOnClickListener(null);
        relCollectionView = null;
    }
}
