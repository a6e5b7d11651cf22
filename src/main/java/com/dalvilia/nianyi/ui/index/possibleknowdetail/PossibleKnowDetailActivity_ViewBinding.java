/*
 * Binds the views of a PossibleKnowDetailActivity layout to the activity's fields and sends clicks
 * on four of them to its onViewClicked method, using ButterKnife's internal helpers. The
 * constructor finds each view in source by resource id and casts it to the field's type. For each
 * clickable view it also keeps the untyped View in a private field of this binding. unbind later
 * clears every field it set on the target and uses the kept views to remove the listeners, so it
 * must run after the constructor and only once.
 */
package com.dalvilia.nianyi.ui.index.possibleknowdetail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.flowtaglayout.FlowTagLayout;

/**
 * 可能认识的人详情
 */

public class PossibleKnowDetailActivity_ViewBinding<T extends PossibleKnowDetailActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public PossibleKnowDetailActivity_ViewBinding(final T target, View source) {
        // The base binding runs first, so whatever it binds exists before this class fills the
        // detail screen's own fields.
        super(target, source);

        // Throws if source has no view with this id or the view is not a MyToolbar; the quoted
        // text only names the field in that error.
        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
        // Lookup and cast are split because the plain View is used twice more: it is kept for
        // unbind and it receives the click listener.
        View view = Utils.findRequiredView(source, R.id.iv_head_self, "field 'ivHeadSelf' and method 'onViewClicked'");
        target.ivHeadSelf = Utils.castView(view, R.id.iv_head_self, "field 'ivHeadSelf'", ImageView.class);
        ivHeadSelfView = view;
        // ButterKnife's debouncing listener filters quick repeat clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views call this same handler, so onViewClicked has to branch
                // on the id of the clicked view p0.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_head_other, "field 'ivHeadOther' and method 'onViewClicked'");
        target.ivHeadOther = Utils.castView(view, R.id.iv_head_other, "field 'ivHeadOther'", ImageView.class);
        ivHeadOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here to the tag layouts the views get no listener, so no reference is kept and
        // unbind only nulls their target fields.
        target.tvPipeiMsg = Utils.findRequiredViewAsType(source, R.id.tv_pipei_msg, "field 'tvPipeiMsg'", TextView.class);
        target.tvPipeiNum = Utils.findRequiredViewAsType(source, R.id.tv_pipei_num, "field 'tvPipeiNum'", TextView.class);
        target.tvNameSelf = Utils.findRequiredViewAsType(source, R.id.tv_name_self, "field 'tvNameSelf'", TextView.class);
        target.tvNameOther = Utils.findRequiredViewAsType(source, R.id.tv_name_other, "field 'tvNameOther'", TextView.class);
        target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag_1, "field 'tvTag1'", TextView.class);
        target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag_2, "field 'tvTag2'", TextView.class);
        target.tvTag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag_3, "field 'tvTag3'", TextView.class);
        target.llTag1 = Utils.findRequiredViewAsType(source, R.id.ll_tag_1, "field 'llTag1'", LinearLayout.class);
        target.llTag2 = Utils.findRequiredViewAsType(source, R.id.ll_tag_2, "field 'llTag2'", LinearLayout.class);
        target.llTag3 = Utils.findRequiredViewAsType(source, R.id.ll_tag_3, "field 'llTag3'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_add_friend, "field 'tvAddFriend' and method 'onViewClicked'");
        target.tvAddFriend = Utils.castView(view, R.id.tv_add_friend, "field 'tvAddFriend'", TextView.class);
        tvAddFriendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTagTitle = Utils.findRequiredViewAsType(source, R.id.tv_tag_title, "field 'tvTagTitle'", TextView.class);
        target.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.flow_tag_layout, "field 'flowTagLayout'", FlowTagLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tuijian, "field 'tvTuiJian' and method 'onViewClicked'");
        target.tvTuiJian = Utils.castView(view, R.id.tv_tuijian, "field 'tvTuiJian'", TextView.class);
        tvTuijianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before the base unbind, so the clearing below does not
        // rely on the inherited reference afterwards.
        T target = (T) this.target;
        super.unbind();

        target.myToolBar = null;
        target.ivHeadSelf = null;
        target.ivHeadOther = null;
        target.tvPipeiMsg = null;
        target.tvPipeiNum = null;
        target.tvNameSelf = null;
        target.tvNameOther = null;
        target.tvTag1 = null;
        target.tvTag2 = null;
        target.tvTag3 = null;
        target.llTag1 = null;
        target.llTag2 = null;
        target.llTag3 = null;
        target.tvAddFriend = null;
        target.tvTagTitle = null;
        target.flowTagLayout = null;
        target.tvTuiJian = null;

        // unbind works only once: after this block the kept views are null. Removing the listeners
        // matters because each anonymous listener captures the activity.
        ivHeadSelfView.setOnClickListener(null);
        ivHeadSelfView = null;
        ivHeadOtherView.setOnClickListener(null);
        ivHeadOtherView = null;
        tvAddFriendView.setOnClickListener(null);
        tvAddFriendView = null;
        tvTuijianView.setOnClickListener(null);
        tvTuijianView = null;
    }

    /**
     * Kept only for the four views that have click listeners, so unbind can detach them.
     */
    private View ivHeadSelfView;
    private View ivHeadOtherView;
    private View tvAddFriendView;
    private View tvTuijianView;
}
