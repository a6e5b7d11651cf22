/*
 * Binds the views of an inflated layout to fields of an EditDoubleMemorialActivity and sends
 * clicks on selected views to its onViewClicked method. The constructor first lets the base
 * binding run, then finds each view by resource id and casts it to the field's declared type. For
 * clickable views it also keeps a private reference and installs a DebouncingOnClickListener that
 * forwards to target.onViewClicked. The views form two parallel groups, suffixed One and Two,
 * followed by a music chooser and a background chooser. unbind must come after the constructor: it
 * runs the base unbind, nulls every target field, then detaches the listeners from the kept views
 * and drops them.
 */
package com.dalvilia.nianyi.ui.memorial.editdoublememorial;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity_ViewBinding;
import com.dalvilia.nianyi.widget.MyToolbar;

/**
 * Extends the base binding so that views the base activity declares, such as anything it binds
 * itself, are bound before this subclass binds its own fields.
 */
public class EditDoubleMemorialActivity_ViewBinding<T extends EditDoubleMemorialActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * The sixteen View fields hold only the views that got a click listener, so unbind can later
     * find them and remove those listeners. Views bound without a listener are not kept here.
     */
    private View ivHeadDoubleOneView;
    private View llNameDoubleOneView;
    private View llReasonDoubleOneView;
    private View llBirthplaceDoubleOneView;
    private View llDeadplaceDoubleOneView;
    private View llBirthTimeDoubleOneView;
    private View llDeadTimeDoubleOneView;
    private View ivHeadDoubleTwoView;
    private View llNameDoubleTwoView;
    private View llReasonDoubleTwoView;
    private View llBirthplaceDoubleTwoView;
    private View llDeadplaceDoubleTwoView;
    private View llBirthTimeDoubleTwoView;
    private View llDeadTimeDoubleTwoView;
    /**
     * The music and background choosers are the only clickable views outside the two suffixed
     * groups, and they share the same onViewClicked handler.
     */
    private View relChooseMusicView;
    private View relChooseBgView;

    /**
     * Must run on the main thread, because it reads the view hierarchy and calls
     * setOnClickListener on the views it finds.
     */
    @UiThread
    public EditDoubleMemorialActivity_ViewBinding(final T target, View source) {
        // The superclass binds first, so a missing view in the base layout fails before any field
        // of this subclass is assigned.
        super(target, source);

        // findRequiredViewAsType looks up the id in source and casts the result. If the id is
        // absent or the view has the wrong type, the exception message names the field given in
        // the description string.
        target.myToolBar = Utils.findRequiredViewAsType(source, R.id.my_tool_bar, "field 'myToolBar'", MyToolbar.class);
        // One local is reused for each clickable view: it is looked up, cast into the target
        // field, saved in a private field and given a listener, in that order.
        View view;
        // The description names both the field and the method, so an error on a missing view tells
        // which binding needed it.
        view = Utils.findRequiredView(source, R.id.iv_head_double_one, "field 'ivHeadDoubleOne' and method 'onViewClicked'");
        // castView checks the view against ImageView before the assignment. The uncast view stays
        // in the local so the listener can be attached to it.
        target.ivHeadDoubleOne = Utils.castView(view, R.id.iv_head_double_one, "field 'ivHeadDoubleOne'", ImageView.class);
        // Keeping this reference lets unbind remove the listener even after target.ivHeadDoubleOne
        // has been nulled.
        ivHeadDoubleOneView = view;
        // The debouncing listener drops a second click that arrives before its re-enable step runs
        // on the main thread. This keeps a quick double tap from calling onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged, so onViewClicked must tell the
                // sources apart by the view, for example by its id. All sixteen listeners call
                // this same method.
                target.onViewClicked(p0);
            }
        });
        // The text view inside the clickable row is bound only as a field. Clicks on it reach the
        // handler only if they reach the enclosing row.
        target.tvNameDoubleOne = Utils.findRequiredViewAsType(source, R.id.tv_name_double_one, "field 'tvNameDoubleOne'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_name_double_one, "field 'llNameDoubleOne' and method 'onViewClicked'");
        target.llNameDoubleOne = Utils.castView(view, R.id.ll_name_double_one, "field 'llNameDoubleOne'", LinearLayout.class);
        llNameDoubleOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The sex row is bound as a field but gets no listener, so unlike its sibling rows,
        // tapping it never calls onViewClicked through this binding.
        target.tvSexDoubleOne = Utils.findRequiredViewAsType(source, R.id.tv_sex_double_one, "field 'tvSexDoubleOne'", TextView.class);
        target.llSexDoubleOne = Utils.findRequiredViewAsType(source, R.id.ll_sex_double_one, "field 'llSexDoubleOne'", LinearLayout.class);
        target.tvReasonDoubleOne = Utils.findRequiredViewAsType(source, R.id.tv_reason_double_one, "field 'tvReasonDoubleOne'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_reason_double_one, "field 'llReasonDoubleOne' and method 'onViewClicked'");
        target.llReasonDoubleOne = Utils.castView(view, R.id.ll_reason_double_one, "field 'llReasonDoubleOne'", LinearLayout.class);
        llReasonDoubleOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBirthplaceDoubleOne = Utils.findRequiredViewAsType(source, R.id.tv_birthplace_double_one, "field 'tvBirthplaceDoubleOne'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_birthplace_double_one, "field 'llBirthplaceDoubleOne' and method 'onViewClicked'");
        target.llBirthplaceDoubleOne = Utils.castView(view, R.id.ll_birthplace_double_one, "field 'llBirthplaceDoubleOne'", LinearLayout.class);
        llBirthplaceDoubleOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDeadplaceDoubleOne = Utils.findRequiredViewAsType(source, R.id.tv_deadplace_double_one, "field 'tvDeadplaceDoubleOne'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_deadplace_double_one, "field 'llDeadplaceDoubleOne' and method 'onViewClicked'");
        target.llDeadplaceDoubleOne = Utils.castView(view, R.id.ll_deadplace_double_one, "field 'llDeadplaceDoubleOne'", LinearLayout.class);
        llDeadplaceDoubleOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each date row holds two text views bound side by side, and the row, not either text,
        // carries the click listener.
        target.tvBirthdayYangliDoubleOne = Utils.findRequiredViewAsType(source, R.id.tv_birthday_yangli_double_one, "field 'tvBirthdayYangliDoubleOne'", TextView.class);
        target.tvBirthdayYinliDoubleOne = Utils.findRequiredViewAsType(source, R.id.tv_birthday_yinli_double_one, "field 'tvBirthdayYinliDoubleOne'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_birth_time_double_one, "field 'llBirthTimeDoubleOne' and method 'onViewClicked'");
        target.llBirthTimeDoubleOne = Utils.castView(view, R.id.ll_birth_time_double_one, "field 'llBirthTimeDoubleOne'", LinearLayout.class);
        llBirthTimeDoubleOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDeadYangliDoubleOne = Utils.findRequiredViewAsType(source, R.id.tv_dead_yangli_double_one, "field 'tvDeadYangliDoubleOne'", TextView.class);
        target.tvDeadYinliDoubleOne = Utils.findRequiredViewAsType(source, R.id.tv_dead_yinli_double_one, "field 'tvDeadYinliDoubleOne'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_dead_time_double_one, "field 'llDeadTimeDoubleOne' and method 'onViewClicked'");
        target.llDeadTimeDoubleOne = Utils.castView(view, R.id.ll_dead_time_double_one, "field 'llDeadTimeDoubleOne'", LinearLayout.class);
        llDeadTimeDoubleOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The free-text EditText gets no listener. The activity has to read its contents itself,
        // because this binding does not track edits.
        target.etInfoDoubleOne = Utils.findRequiredViewAsType(source, R.id.et_info_double_one, "field 'etInfoDoubleOne'", EditText.class);
        // The second group repeats the first group's ids with a _two suffix, in the same order and
        // with the same listener pattern, so onViewClicked receives the views of both groups.
        view = Utils.findRequiredView(source, R.id.iv_head_double_two, "field 'ivHeadDoubleTwo' and method 'onViewClicked'");
        target.ivHeadDoubleTwo = Utils.castView(view, R.id.iv_head_double_two, "field 'ivHeadDoubleTwo'", ImageView.class);
        ivHeadDoubleTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNameDoubleTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_double_two, "field 'tvNameDoubleTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_name_double_two, "field 'llNameDoubleTwo' and method 'onViewClicked'");
        target.llNameDoubleTwo = Utils.castView(view, R.id.ll_name_double_two, "field 'llNameDoubleTwo'", LinearLayout.class);
        llNameDoubleTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // As in the first group, the sex row here gets no click listener.
        target.tvSexDoubleTwo = Utils.findRequiredViewAsType(source, R.id.tv_sex_double_two, "field 'tvSexDoubleTwo'", TextView.class);
        target.llSexDoubleTwo = Utils.findRequiredViewAsType(source, R.id.ll_sex_double_two, "field 'llSexDoubleTwo'", LinearLayout.class);
        target.tvReasonDoubleTwo = Utils.findRequiredViewAsType(source, R.id.tv_reason_double_two, "field 'tvReasonDoubleTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_reason_double_two, "field 'llReasonDoubleTwo' and method 'onViewClicked'");
        target.llReasonDoubleTwo = Utils.castView(view, R.id.ll_reason_double_two, "field 'llReasonDoubleTwo'", LinearLayout.class);
        llReasonDoubleTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBirthplaceDoubleTwo = Utils.findRequiredViewAsType(source, R.id.tv_birthplace_double_two, "field 'tvBirthplaceDoubleTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_birthplace_double_two, "field 'llBirthplaceDoubleTwo' and method 'onViewClicked'");
        target.llBirthplaceDoubleTwo = Utils.castView(view, R.id.ll_birthplace_double_two, "field 'llBirthplaceDoubleTwo'", LinearLayout.class);
        llBirthplaceDoubleTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDeadplaceDoubleTwo = Utils.findRequiredViewAsType(source, R.id.tv_deadplace_double_two, "field 'tvDeadplaceDoubleTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_deadplace_double_two, "field 'llDeadplaceDoubleTwo' and method 'onViewClicked'");
        target.llDeadplaceDoubleTwo = Utils.castView(view, R.id.ll_deadplace_double_two, "field 'llDeadplaceDoubleTwo'", LinearLayout.class);
        llDeadplaceDoubleTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvBirthdayYangliDoubleTwo = Utils.findRequiredViewAsType(source, R.id.tv_birthday_yangli_double_two, "field 'tvBirthdayYangliDoubleTwo'", TextView.class);
        target.tvBirthdayYinliDoubleTwo = Utils.findRequiredViewAsType(source, R.id.tv_birthday_yinli_double_two, "field 'tvBirthdayYinliDoubleTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_birth_time_double_two, "field 'llBirthTimeDoubleTwo' and method 'onViewClicked'");
        target.llBirthTimeDoubleTwo = Utils.castView(view, R.id.ll_birth_time_double_two, "field 'llBirthTimeDoubleTwo'", LinearLayout.class);
        llBirthTimeDoubleTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDeadYangliDoubleTwo = Utils.findRequiredViewAsType(source, R.id.tv_dead_yangli_double_two, "field 'tvDeadYangliDoubleTwo'", TextView.class);
        target.tvDeadYinliDoubleTwo = Utils.findRequiredViewAsType(source, R.id.tv_dead_yinli_double_two, "field 'tvDeadYinliDoubleTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_dead_time_double_two, "field 'llDeadTimeDoubleTwo' and method 'onViewClicked'");
        target.llDeadTimeDoubleTwo = Utils.castView(view, R.id.ll_dead_time_double_two, "field 'llDeadTimeDoubleTwo'", LinearLayout.class);
        llDeadTimeDoubleTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last field of the second group, bound as an EditText with no listener, like
        // etInfoDoubleOne.
        target.etInfoDoubleTwo = Utils.findRequiredViewAsType(source, R.id.et_info_double_two, "field 'etInfoDoubleTwo'", EditText.class);
        // layoutDouble is bound without a listener. Any change to its visibility or contents is
        // left to the activity.
        target.layoutDouble = Utils.findRequiredViewAsType(source, R.id.layout_double, "field 'layoutDouble'", LinearLayout.class);
        target.tvMusic = Utils.findRequiredViewAsType(source, R.id.tv_music, "field 'tvMusic'", TextView.class);
        // The music chooser is cast to LinearLayout, so the layout must declare rel_choose_music
        // as a LinearLayout or a subclass of it, or castView throws.
        view = Utils.findRequiredView(source, R.id.rel_choose_music, "field 'relChooseMusic' and method 'onViewClicked'");
        target.relChooseMusic = Utils.castView(view, R.id.rel_choose_music, "field 'relChooseMusic'", LinearLayout.class);
        relChooseMusicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The background chooser follows the same rule and is also cast to LinearLayout.
        view = Utils.findRequiredView(source, R.id.rel_choose_bg, "field 'relChooseBg' and method 'onViewClicked'");
        target.relChooseBg = Utils.castView(view, R.id.rel_choose_bg, "field 'relChooseBg'", LinearLayout.class);
        relChooseBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvBg is bound last and only as a field. If the id is missing here, the exception comes
        // after every earlier listener has already been attached.
        target.tvBg = Utils.findRequiredViewAsType(source, R.id.tv_bg, "field 'tvBg'", TextView.class);
    }

    /**
     * Call this once, after the constructor has finished. It nulls the kept view fields, so a
     * second call would reach setOnClickListener on a null reference.
     */
    @Override
    public void unbind() {
        // The target is copied to a local before super.unbind runs, so the clearing below works on
        // the local rather than on this.target.
        T target = (T) this.target;

        // Base fields are released before this subclass's fields, the reverse of the order in
        // which the constructor bound them.
        super.unbind();

        // Nulling each field keeps the activity from holding views of a hierarchy it no longer
        // uses. The list covers every field the constructor assigned, including those without
        // listeners.
        target.myToolBar = null;
        target.ivHeadDoubleOne = null;
        target.tvNameDoubleOne = null;
        target.llNameDoubleOne = null;
        target.tvSexDoubleOne = null;
        target.llSexDoubleOne = null;
        target.tvReasonDoubleOne = null;
        target.llReasonDoubleOne = null;
        target.tvBirthplaceDoubleOne = null;
        target.llBirthplaceDoubleOne = null;
        target.tvDeadplaceDoubleOne = null;
        target.llDeadplaceDoubleOne = null;
        target.tvBirthdayYangliDoubleOne = null;
        target.tvBirthdayYinliDoubleOne = null;
        target.llBirthTimeDoubleOne = null;
        target.tvDeadYangliDoubleOne = null;
        target.tvDeadYinliDoubleOne = null;
        target.llDeadTimeDoubleOne = null;
        target.etInfoDoubleOne = null;
        target.ivHeadDoubleTwo = null;
        target.tvNameDoubleTwo = null;
        target.llNameDoubleTwo = null;
        target.tvSexDoubleTwo = null;
        target.llSexDoubleTwo = null;
        target.tvReasonDoubleTwo = null;
        target.llReasonDoubleTwo = null;
        target.tvBirthplaceDoubleTwo = null;
        target.llBirthplaceDoubleTwo = null;
        target.tvDeadplaceDoubleTwo = null;
        target.llDeadplaceDoubleTwo = null;
        target.tvBirthdayYangliDoubleTwo = null;
        target.tvBirthdayYinliDoubleTwo = null;
        target.llBirthTimeDoubleTwo = null;
        target.tvDeadYangliDoubleTwo = null;
        target.tvDeadYinliDoubleTwo = null;
        target.llDeadTimeDoubleTwo = null;
        target.etInfoDoubleTwo = null;
        target.layoutDouble = null;
        target.tvMusic = null;
        target.relChooseMusic = null;
        target.relChooseBg = null;
        target.tvBg = null;

        // Each anonymous listener captures the final target parameter. Removing the listeners
        // breaks the link from the views back to the activity, and nulling the kept fields then
        // drops this binding's own references.
        ivHeadDoubleOneView.setOnClickListener(null);
        ivHeadDoubleOneView = null;
        llNameDoubleOneView.setOnClickListener(null);
        llNameDoubleOneView = null;
        llReasonDoubleOneView.setOnClickListener(null);
        llReasonDoubleOneView = null;
        llBirthplaceDoubleOneView.setOnClickListener(null);
        llBirthplaceDoubleOneView = null;
        llDeadplaceDoubleOneView.setOnClickListener(null);
        llDeadplaceDoubleOneView = null;
        llBirthTimeDoubleOneView.setOnClickListener(null);
        llBirthTimeDoubleOneView = null;
        llDeadTimeDoubleOneView.setOnClickListener(null);
        llDeadTimeDoubleOneView = null;
        ivHeadDoubleTwoView.setOnClickListener(null);
        ivHeadDoubleTwoView = null;
        llNameDoubleTwoView.setOnClickListener(null);
        llNameDoubleTwoView = null;
        llReasonDoubleTwoView.setOnClickListener(null);
        llReasonDoubleTwoView = null;
        llBirthplaceDoubleTwoView.setOnClickListener(null);
        llBirthplaceDoubleTwoView = null;
        llDeadplaceDoubleTwoView.setOnClickListener(null);
        llDeadplaceDoubleTwoView = null;
        llBirthTimeDoubleTwoView.setOnClickListener(null);
        llBirthTimeDoubleTwoView = null;
        llDeadTimeDoubleTwoView.setOnClickListener(null);
        llDeadTimeDoubleTwoView = null;
        // The two chooser views are released the same way as the grouped rows, with the listener
        // cleared before the reference is dropped.
        relChooseMusicView.setOnClickListener(null);
        relChooseMusicView = null;
        relChooseBgView.setOnClickListener(null);
        relChooseBgView = null;
    }
}
