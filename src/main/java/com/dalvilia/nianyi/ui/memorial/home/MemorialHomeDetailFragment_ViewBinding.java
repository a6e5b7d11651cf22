/*
 * Connects a memorial detail fragment to its inflated layout by looking up each view by resource
 * id and storing it in the matching field of the target fragment. Twelve of those views also get a
 * debounced click listener, and every listener forwards to the one method,
 * target.onViewClicked(View). The constructor does all the lookups and listener wiring, and
 * unbind() reverses it later. Because unbind() clears the target's fields before it removes the
 * listeners, the binding keeps its own untyped references to the twelve clickable views.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseFragment_ViewBinding;
import com.dalvilia.nianyi.widget.AutoPollRecyclerView;

/**
 * T is bound to MemorialHomeDetailFragment so the constructor can write straight to that
 * fragment's view fields and call its onViewClicked. The shared construct/unbind lifecycle comes
 * from BaseFragment_ViewBinding, and this class chains to it in both directions.
 */
public class MemorialHomeDetailFragment_ViewBinding<T extends MemorialHomeDetailFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * The twelve private View fields are exactly the views that get a click listener below. They
   * hold untyped references that stay valid after unbind() has nulled the target's typed fields,
   * so the listeners can still be detached afterwards.
   */
  private View viewRelDetailDoubleMsg;
  private View viewLlLocation;
  private View viewRelDetailMsg;
  private View viewIvLevelUp;
  private View viewRelJingxian;
  private View viewRelRoot;
  private View viewLlLazhu;
  private View viewLlLiuyan;
  private View viewLlJingxiandan;
  private View viewLlFenxiang;
  private View viewIvGengduo;
  private View viewIvCollection;

  @UiThread
  public MemorialHomeDetailFragment_ViewBinding(final T target, View source) {
    // The superclass is constructed first, so any binding it does for the base fragment is in
    // place before this class adds its own fields.
    super(target, source);

    // findRequiredViewAsType does the lookup and the type check in one step, so each id in the
    // layout must exist and be an instance of the class given here. For example, if
    // tv_doubleone_name were inflated as an ImageView, binding would stop at this line.
    target.tvDoubleoneName = Utils.findRequiredViewAsType(source, R.id.tv_doubleone_name, "field 'tvDoubleoneName'", TextView.class);
    target.tvDoubleoneSex = Utils.findRequiredViewAsType(source, R.id.tv_doubleone_sex, "field 'tvDoubleoneSex'", TextView.class);
    target.tvDoubleoneBirthday = Utils.findRequiredViewAsType(source, R.id.tv_doubleone_birthday, "field 'tvDoubleoneBirthday'", TextView.class);
    target.tvDoubleoneDeathday = Utils.findRequiredViewAsType(source, R.id.tv_doubleone_deathday, "field 'tvDoubleoneDeathday'", TextView.class);
    target.tvDoubleoneDeathNum = Utils.findRequiredViewAsType(source, R.id.tv_doubleone_death_num, "field 'tvDoubleoneDeathNum'", TextView.class);
    target.ivDoubleoneLocation = Utils.findRequiredViewAsType(source, R.id.iv_doubleone_location, "field 'ivDoubleoneLocation'", ImageView.class);
    target.tvDoubleoneAnzangdi = Utils.findRequiredViewAsType(source, R.id.tv_doubleone_anzangdi, "field 'tvDoubleoneAnzangdi'", TextView.class);
    target.llDoubleoneAnzangdi = Utils.findRequiredViewAsType(source, R.id.ll_doubleone_anzangdi, "field 'llDoubleoneAnzangdi'", LinearLayout.class);
    target.relDoubleoneDetail = Utils.findRequiredViewAsType(source, R.id.rel_doubleone_detail, "field 'relDoubleoneDetail'", RelativeLayout.class);
    target.tvDoubletwoName = Utils.findRequiredViewAsType(source, R.id.tv_doubletwo_name, "field 'tvDoubletwoName'", TextView.class);
    target.tvDoubletwoSex = Utils.findRequiredViewAsType(source, R.id.tv_doubletwo_sex, "field 'tvDoubletwoSex'", TextView.class);
    target.tvDoubletwoBirthday = Utils.findRequiredViewAsType(source, R.id.tv_doubletwo_birthday, "field 'tvDoubletwoBirthday'", TextView.class);
    target.tvDoubletwoDeathday = Utils.findRequiredViewAsType(source, R.id.tv_doubletwo_deathday, "field 'tvDoubletwoDeathday'", TextView.class);
    target.tvDoubletwoDeathNum = Utils.findRequiredViewAsType(source, R.id.tv_doubletwo_death_num, "field 'tvDoubletwoDeathNum'", TextView.class);
    target.ivDoubletwoLocation = Utils.findRequiredViewAsType(source, R.id.iv_doubletwo_location, "field 'ivDoubletwoLocation'", ImageView.class);
    target.tvDoubletwoAnzangdi = Utils.findRequiredViewAsType(source, R.id.tv_doubletwo_anzangdi, "field 'tvDoubletwoAnzangdi'", TextView.class);
    target.llDoubletwoAnzangdi = Utils.findRequiredViewAsType(source, R.id.ll_doubletwo_anzangdi, "field 'llDoubletwoAnzangdi'", LinearLayout.class);
    target.relDoubletwoDetail = Utils.findRequiredViewAsType(source, R.id.rel_doubletwo_detail, "field 'relDoubletwoDetail'", RelativeLayout.class);
    // Clickable views take two steps: findRequiredView returns the plain View, so the same
    // reference can be stored for listener removal and also cast for the typed field. The
    // description names both the field and onViewClicked, so an error says which binding failed.
    View view = Utils.findRequiredView(source, R.id.rel_detail_double_msg, "field 'relDetailDoubleMsg' and method 'onViewClicked'");
    // castView checks the type separately from the lookup. The id is passed again only so it can
    // appear in the error message if rel_detail_double_msg is not a RelativeLayout.
    target.relDetailDoubleMsg = Utils.castView(view, R.id.rel_detail_double_msg, "field 'relDetailDoubleMsg'", RelativeLayout.class);
    // Kept so unbind() can clear this listener after target.relDetailDoubleMsg has already been
    // set to null.
    viewRelDetailDoubleMsg = view;
    // DebouncingOnClickListener drops a click that arrives while it is disabled after an earlier
    // click. The disabled flag is shared by all such listeners, so a fast double tap, even across
    // two of these views, reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged. All twelve listeners call this same
        // method, so the fragment has to tell the sources apart by the view it receives, for
        // example by its id.
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings like this one get no listener. These views are only read or changed by
    // the fragment, so unbind() just nulls them.
    target.relDoubleoneIcon = Utils.findRequiredViewAsType(source, R.id.rel_doubleone_icon, "field 'relDoubleoneIcon'", RelativeLayout.class);
    target.ivDoubleCollection = Utils.findRequiredViewAsType(source, R.id.iv_double_collection, "field 'ivDoubleCollection'", ImageView.class);
    // The local view variable is reused for each clickable binding. Each assignment to a private
    // view field must come right after its own lookup, otherwise the wrong view would get its
    // listener removed in unbind().
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    viewLlLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This run of text fields for the single, doubleone and doubletwo groups is bound
    // unconditionally, so all of them must exist in the one layout, even if the fragment shows
    // only one group at a time.
    target.tvMoreSingleDeadcause = Utils.findRequiredViewAsType(source, R.id.tv_more_single_deadcause, "field 'tvMoreSingleDeadcause'", TextView.class);
    target.tvMoreSingleBirthplace = Utils.findRequiredViewAsType(source, R.id.tv_more_single_birthplace, "field 'tvMoreSingleBirthplace'", TextView.class);
    target.tvMoreSingleMsg = Utils.findRequiredViewAsType(source, R.id.tv_more_single_msg, "field 'tvMoreSingleMsg'", TextView.class);
    target.tvMoreDoubleoneName = Utils.findRequiredViewAsType(source, R.id.tv_more_doubleone_name, "field 'tvMoreDoubleoneName'", TextView.class);
    target.tvMoreDoubleoneDeadcause = Utils.findRequiredViewAsType(source, R.id.tv_more_doubleone_deadcause, "field 'tvMoreDoubleoneDeadcause'", TextView.class);
    target.tvMoreDoubleoneBirthplace = Utils.findRequiredViewAsType(source, R.id.tv_more_doubleone_birthplace, "field 'tvMoreDoubleoneBirthplace'", TextView.class);
    target.tvMoreDoubleoneMsg = Utils.findRequiredViewAsType(source, R.id.tv_more_doubleone_msg, "field 'tvMoreDoubleoneMsg'", TextView.class);
    target.tvMoreDoubletwoName = Utils.findRequiredViewAsType(source, R.id.tv_more_doubletwo_name, "field 'tvMoreDoubletwoName'", TextView.class);
    target.tvMoreDoubletwoDeadcause = Utils.findRequiredViewAsType(source, R.id.tv_more_doubletwo_deadcause, "field 'tvMoreDoubletwoDeadcause'", TextView.class);
    target.tvMoreDoubletwoBirthplace = Utils.findRequiredViewAsType(source, R.id.tv_more_doubletwo_birthplace, "field 'tvMoreDoubletwoBirthplace'", TextView.class);
    target.tvMoreDoubletwoMsg = Utils.findRequiredViewAsType(source, R.id.tv_more_doubletwo_msg, "field 'tvMoreDoubletwoMsg'", TextView.class);
    target.tvLieshiguanName = Utils.findRequiredViewAsType(source, R.id.tv_lieshiguan_name, "field 'tvLieshiguanName'", TextView.class);
    target.tvLieshiguanMember = Utils.findRequiredViewAsType(source, R.id.tv_lieshiguan_member, "field 'tvLieshiguanMember'", TextView.class);
    target.ivLieshiguanLocation = Utils.findRequiredViewAsType(source, R.id.iv_lieshiguan_location, "field 'ivLieshiguanLocation'", ImageView.class);
    target.tvLieshiguanAnzangdi = Utils.findRequiredViewAsType(source, R.id.tv_lieshiguan_anzangdi, "field 'tvLieshiguanAnzangdi'", TextView.class);
    target.llLieshiguanAnzangdi = Utils.findRequiredViewAsType(source, R.id.ll_lieshiguan_anzangdi, "field 'llLieshiguanAnzangdi'", LinearLayout.class);
    target.relLieshiguanMsg = Utils.findRequiredViewAsType(source, R.id.rel_lieshiguan_msg, "field 'relLieshiguanMsg'", RelativeLayout.class);
    target.ivLieshiguanCollection = Utils.findRequiredViewAsType(source, R.id.iv_lieshiguan_collection, "field 'ivLieshiguanCollection'", ImageView.class);
    target.tvShijianguanName = Utils.findRequiredViewAsType(source, R.id.tv_shijianguan_name, "field 'tvShijianguanName'", TextView.class);
    target.tvShijianguanMember = Utils.findRequiredViewAsType(source, R.id.tv_shijianguan_member, "field 'tvShijianguanMember'", TextView.class);
    target.ivShijianguanLocation = Utils.findRequiredViewAsType(source, R.id.iv_shijianguan_location, "field 'ivShijianguanLocation'", ImageView.class);
    target.tvShijianguanAnzangdi = Utils.findRequiredViewAsType(source, R.id.tv_shijianguan_anzangdi, "field 'tvShijianguanAnzangdi'", TextView.class);
    target.llShijianguanAnzangdi = Utils.findRequiredViewAsType(source, R.id.ll_shijianguan_anzangdi, "field 'llShijianguanAnzangdi'", LinearLayout.class);
    target.relShijianguanMsg = Utils.findRequiredViewAsType(source, R.id.rel_shijianguan_msg, "field 'relShijianguanMsg'", RelativeLayout.class);
    target.ivShijianguanCollection = Utils.findRequiredViewAsType(source, R.id.iv_shijianguan_collection, "field 'ivShijianguanCollection'", ImageView.class);
    // AutoPollRecyclerView is a project widget, and the type check here requires the layout to
    // declare that exact class or a subclass of it at auto_recycler_view. A plain RecyclerView in
    // the XML would fail binding.
    target.autoRecyclerView = Utils.findRequiredViewAsType(source, R.id.auto_recycler_view, "field 'autoRecyclerView'", AutoPollRecyclerView.class);
    target.relDetail = Utils.findRequiredViewAsType(source, R.id.rel_detail, "field 'relDetail'", RelativeLayout.class);
    // The field description uses the name rel_detail_msg as written because it matches the target
    // field name, which is what the error message reports.
    view = Utils.findRequiredView(source, R.id.rel_detail_msg, "field 'rel_detail_msg' and method 'onViewClicked'");
    target.rel_detail_msg = Utils.castView(view, R.id.rel_detail_msg, "field 'rel_detail_msg'", RelativeLayout.class);
    viewRelDetailMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivFenlei = Utils.findRequiredViewAsType(source, R.id.iv_fenlei, "field 'ivFenlei'", ImageView.class);
    target.tvTuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tvTuijian'", TextView.class);
    target.tvJiazuguan = Utils.findRequiredViewAsType(source, R.id.tv_jiazuguan, "field 'tvJiazuguan'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivMusic = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'ivMusic'", ImageView.class);
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
    // The iv_level_up image is clickable on its own, while ll_level_up next to it is bound as a
    // plain field, so taps on the surrounding layout do not trigger onViewClicked unless they land
    // on this image.
    view = Utils.findRequiredView(source, R.id.iv_level_up, "field 'ivLevelUp' and method 'onViewClicked'");
    target.ivLevelUp = Utils.castView(view, R.id.iv_level_up, "field 'ivLevelUp'", ImageView.class);
    viewIvLevelUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLevelUp = Utils.findRequiredViewAsType(source, R.id.ll_level_up, "field 'llLevelUp'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvDeathday = Utils.findRequiredViewAsType(source, R.id.tv_deathday, "field 'tvDeathday'", TextView.class);
    target.tvDeathNum = Utils.findRequiredViewAsType(source, R.id.tv_death_num, "field 'tvDeathNum'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvAnzangdi = Utils.findRequiredViewAsType(source, R.id.tv_anzangdi, "field 'tvAnzangdi'", TextView.class);
    target.llAnzangdi = Utils.findRequiredViewAsType(source, R.id.ll_anzangdi, "field 'llAnzangdi'", LinearLayout.class);
    // Both rel_jingxian and rel_root below route to onViewClicked too. A tap handled by a
    // clickable child is consumed by that child and does not also fire a listener on its clickable
    // parent.
    view = Utils.findRequiredView(source, R.id.rel_jingxian, "field 'relJingxian' and method 'onViewClicked'");
    target.relJingxian = Utils.castView(view, R.id.rel_jingxian, "field 'relJingxian'", RelativeLayout.class);
    viewRelJingxian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rel_root gets a listener as well. Touches that no clickable child claims, such as on empty
    // background, reach onViewClicked with the root view as the argument.
    view = Utils.findRequiredView(source, R.id.rel_root, "field 'relRoot' and method 'onViewClicked'");
    target.relRoot = Utils.castView(view, R.id.rel_root, "field 'relRoot'", RelativeLayout.class);
    viewRelRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icon and text views of each action are bound as plain fields, and only the enclosing ll_
    // layout is clickable. This lets the fragment change the icon or label text without touching
    // the click target.
    target.ivGaojiguan = Utils.findRequiredViewAsType(source, R.id.iv_gaojiguan, "field 'ivGaojiguan'", ImageView.class);
    target.ivLazhu = Utils.findRequiredViewAsType(source, R.id.iv_lazhu, "field 'ivLazhu'", ImageView.class);
    target.tvLazhu = Utils.findRequiredViewAsType(source, R.id.tv_lazhu, "field 'tvLazhu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_lazhu, "field 'llLazhu' and method 'onViewClicked'");
    target.llLazhu = Utils.castView(view, R.id.ll_lazhu, "field 'llLazhu'", LinearLayout.class);
    viewLlLazhu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLiuyan = Utils.findRequiredViewAsType(source, R.id.iv_liuyan, "field 'ivLiuyan'", ImageView.class);
    target.tvLiuyan = Utils.findRequiredViewAsType(source, R.id.tv_liuyan, "field 'tvLiuyan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_liuyan, "field 'llLiuyan' and method 'onViewClicked'");
    target.llLiuyan = Utils.castView(view, R.id.ll_liuyan, "field 'llLiuyan'", LinearLayout.class);
    viewLlLiuyan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivJingxiandan = Utils.findRequiredViewAsType(source, R.id.iv_jingxiandan, "field 'ivJingxiandan'", ImageView.class);
    target.tvJingxiandan = Utils.findRequiredViewAsType(source, R.id.tv_jingxiandan, "field 'tvJingxiandan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jingxiandan, "field 'llJingxiandan' and method 'onViewClicked'");
    target.llJingxiandan = Utils.castView(view, R.id.ll_jingxiandan, "field 'llJingxiandan'", LinearLayout.class);
    viewLlJingxiandan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fenxiang, "field 'llFenxiang' and method 'onViewClicked'");
    target.llFenxiang = Utils.castView(view, R.id.ll_fenxiang, "field 'llFenxiang'", LinearLayout.class);
    viewLlFenxiang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the last two clickable views follow the same three-step pattern: lookup, cast
    // and remember, then attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.iv_gengduo, "field 'ivGengduo' and method 'onViewClicked'");
    target.ivGengduo = Utils.castView(view, R.id.iv_gengduo, "field 'ivGengduo'", ImageView.class);
    viewIvGengduo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_collection is clickable, but iv_double_collection, iv_lieshiguan_collection and
    // iv_shijianguan_collection above are bound without listeners. Only this view sends collection
    // taps to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    viewIvCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining fields are plain lookups, and each one still has to exist with the stated type
    // or construction fails at that line.
    target.relDetailDouble = Utils.findRequiredViewAsType(source, R.id.rel_detail_double, "field 'relDetailDouble'", RelativeLayout.class);
    target.relLieshiguan = Utils.findRequiredViewAsType(source, R.id.rel_lieshiguan, "field 'relLieshiguan'", RelativeLayout.class);
    target.relShijianguan = Utils.findRequiredViewAsType(source, R.id.rel_shijianguan, "field 'relShijianguan'", RelativeLayout.class);
    target.llMemorialUp = Utils.findRequiredViewAsType(source, R.id.ll_memorial_up, "field 'llMemorialUp'", LinearLayout.class);
    target.tvMemorialUpName = Utils.findRequiredViewAsType(source, R.id.tv_memorial_up_name, "field 'tvMemorialUpName'", TextView.class);
    target.tvMemorialUpContent = Utils.findRequiredViewAsType(source, R.id.tv_memorial_up_content, "field 'tvMemorialUpContent'", TextView.class);
    target.relCode = Utils.findRequiredViewAsType(source, R.id.rel_code, "field 'relCode'", RelativeLayout.class);
    // This is the last binding, and the constructor returns only once every lookup has succeeded.
    // A failure part-way through leaves the earlier fields already set and their listeners
    // attached.
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
  }

  /**
   * Reverses the constructor so the fragment no longer holds view references or listeners after
   * its view goes away. The private view fields are nulled at the end, so it expects exactly one
   * call per constructed binding.
   */
  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind() runs, so the field clearing below
    // uses the reference taken at this point, whatever the superclass does to this.target.
    T target = this.target;
    // The superclass unbind runs before this class clears its own fields, which is the reverse of
    // construction, where super ran first.
    super.unbind();

    // Every field set in the constructor is reset to null here, so the fragment must check or
    // avoid these fields once unbind() has run. If a field is added to the constructor but not
    // here, the fragment keeps a reference to a view that is no longer in use.
    target.tvDoubleoneName = null;
    target.tvDoubleoneSex = null;
    target.tvDoubleoneBirthday = null;
    target.tvDoubleoneDeathday = null;
    target.tvDoubleoneDeathNum = null;
    target.ivDoubleoneLocation = null;
    target.tvDoubleoneAnzangdi = null;
    target.llDoubleoneAnzangdi = null;
    target.relDoubleoneDetail = null;
    target.tvDoubletwoName = null;
    target.tvDoubletwoSex = null;
    target.tvDoubletwoBirthday = null;
    target.tvDoubletwoDeathday = null;
    target.tvDoubletwoDeathNum = null;
    target.ivDoubletwoLocation = null;
    target.tvDoubletwoAnzangdi = null;
    target.llDoubletwoAnzangdi = null;
    target.relDoubletwoDetail = null;
    // target.relDetailDoubleMsg is cleared here, but its listener is still attached until the
    // removal below. That removal goes through viewRelDetailDoubleMsg, which is why the separate
    // reference exists.
    target.relDetailDoubleMsg = null;
    target.relDoubleoneIcon = null;
    target.ivDoubleCollection = null;
    target.llLocation = null;
    target.tvMoreSingleDeadcause = null;
    target.tvMoreSingleBirthplace = null;
    target.tvMoreSingleMsg = null;
    target.tvMoreDoubleoneName = null;
    target.tvMoreDoubleoneDeadcause = null;
    target.tvMoreDoubleoneBirthplace = null;
    target.tvMoreDoubleoneMsg = null;
    target.tvMoreDoubletwoName = null;
    target.tvMoreDoubletwoDeadcause = null;
    target.tvMoreDoubletwoBirthplace = null;
    target.tvMoreDoubletwoMsg = null;
    target.tvLieshiguanName = null;
    target.tvLieshiguanMember = null;
    target.ivLieshiguanLocation = null;
    target.tvLieshiguanAnzangdi = null;
    target.llLieshiguanAnzangdi = null;
    target.relLieshiguanMsg = null;
    target.ivLieshiguanCollection = null;
    target.tvShijianguanName = null;
    target.tvShijianguanMember = null;
    target.ivShijianguanLocation = null;
    target.tvShijianguanAnzangdi = null;
    target.llShijianguanAnzangdi = null;
    target.relShijianguanMsg = null;
    target.ivShijianguanCollection = null;
    target.autoRecyclerView = null;
    target.relDetail = null;
    target.rel_detail_msg = null;
    target.ivBg = null;
    target.ivFenlei = null;
    target.tvTuijian = null;
    target.tvJiazuguan = null;
    target.ivSearch = null;
    target.ivMusic = null;
    target.relTop = null;
    target.ivLevelUp = null;
    target.llLevelUp = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvDeathday = null;
    target.tvDeathNum = null;
    target.ivLocation = null;
    target.tvAnzangdi = null;
    target.llAnzangdi = null;
    target.relJingxian = null;
    target.relRoot = null;
    target.ivGaojiguan = null;
    target.ivLazhu = null;
    target.tvLazhu = null;
    target.llLazhu = null;
    target.ivLiuyan = null;
    target.tvLiuyan = null;
    target.llLiuyan = null;
    target.ivJingxiandan = null;
    target.tvJingxiandan = null;
    target.llJingxiandan = null;
    target.ivFenxiang = null;
    target.tvFenxiang = null;
    target.llFenxiang = null;
    target.ivGengduo = null;
    target.ivCollection = null;
    target.relDetailDouble = null;
    target.relLieshiguan = null;
    target.relShijianguan = null;
    target.llMemorialUp = null;
    target.tvMemorialUpName = null;
    target.tvMemorialUpContent = null;
    target.relCode = null;
    target.ivCode = null;

    // Listeners are removed through the saved View references, because the typed target fields are
    // already null at this point. Setting null detaches the anonymous listener, which holds the
    // fragment, from the view.
    viewRelDetailDoubleMsg.setOnClickListener(null);
    viewRelDetailDoubleMsg = null;
    viewLlLocation.setOnClickListener(null);
    viewLlLocation = null;
    viewRelDetailMsg.setOnClickListener(null);
    viewRelDetailMsg = null;
    viewIvLevelUp.setOnClickListener(null);
    viewIvLevelUp = null;
    viewRelJingxian.setOnClickListener(null);
    viewRelJingxian = null;
    viewRelRoot.setOnClickListener(null);
    viewRelRoot = null;
    viewLlLazhu.setOnClickListener(null);
    viewLlLazhu = null;
    viewLlLiuyan.setOnClickListener(null);
    viewLlLiuyan = null;
    viewLlJingxiandan.setOnClickListener(null);
    viewLlJingxiandan = null;
    viewLlFenxiang.setOnClickListener(null);
    viewLlFenxiang = null;
    viewIvGengduo.setOnClickListener(null);
    viewIvGengduo = null;
    // The last of the twelve removals. Each clickable view bound in the constructor has a matching
    // pair here that removes its listener and clears its reference.
    viewIvCollection.setOnClickListener(null);
    viewIvCollection = null;
  }
}
