/*
 * Binds the memorial detail activity's views and click handling to a layout that has already been
 * inflated: the constructor looks up every view by resource id, stores each one in a field of the
 * target activity, and routes 20 clickable views to the activity's single onViewClicked method.
 * unbind undoes this by clearing those fields and detaching every listener, so it must follow the
 * constructor and run once per binding. The base binding handles the shared views first in both
 * directions, and a stored target reference is shared with it.
 */
package com.dalvilia.nianyi.ui.memorial.memorialdetail;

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
import com.dalvilia.nianyi.widget.AutoPollRecyclerView;
import com.dalvilia.nianyi.widget.FloatHeartView;
import com.dalvilia.nianyi.widget.Love;
import com.dalvilia.nianyi.widget.MusicButton;

/**
 * The type parameter lets subclasses of the activity reuse this binding, because every lookup
 * writes into fields declared on the activity class.
 */
public class MemorialDetailActivity_ViewBinding<T extends MemorialDetailActivity> extends BaseActivity_ViewBinding<T> {
	/**
	 * Each of these fields holds the raw view behind one click-bound activity field, kept only so
	 * unbind can remove its listener. They are set in the constructor and nulled in unbind.
	 */
	private View ivCmdView;
	private View ivJxView;
	private View ivMusicView;
	private View ivLevelUpView;
	private View relDetailMsgView;
	private View ivCollectionView;
	private View relDetailDoubleMsgView;
	private View ivDoubleCollectionView;
	private View ivLieshiguanLocationView;
	private View relLieshiguanMsgView;
	private View relShijianguanMsgView;
	private View ivShijianguanCollectionView;
	private View relJingxianView;
	private View llLazhuView;
	private View llLiuyanView;
	private View llJingxiandanView;
	private View llFenxiangView;
	private View ivGengduoView;
	private View relRootView;

	/**
	 * Runs on the main thread because it reads the view tree and attaches listeners. Each required
	 * lookup fails with an exception naming the field if the id is absent from source or the view
	 * has another class, so a layout missing any one of these ids cannot be shown by this
	 * activity.
	 */
	@UiThread
	public MemorialDetailActivity_ViewBinding(final T target, View source) {
		// The base class binds its own views and keeps target before this class binds its own, and
		// the inherited target reference is what unbind reads later.
		super(target, source);

		// findRequiredViewAsType does the lookup and the class check in one call; its string
		// argument only labels the failure message.
		target.ivMb = Utils.findRequiredViewAsType(source, R.id.iv_mb, "field 'ivMb'", ImageView.class);
		target.tvMbCreattime = Utils.findRequiredViewAsType(source, R.id.tv_mb_creattime, "field 'tvMbCreattime'", TextView.class);
		target.ivMbAvatar = Utils.findRequiredViewAsType(source, R.id.iv_mb_avatar, "field 'ivMbAvatar'", ImageView.class);
		target.tvMbName = Utils.findRequiredViewAsType(source, R.id.tv_mb_name, "field 'tvMbName'", TextView.class);
		target.tvMbBirthday = Utils.findRequiredViewAsType(source, R.id.tv_mb_birthday, "field 'tvMbBirthday'", TextView.class);
		target.tvMbDeath = Utils.findRequiredViewAsType(source, R.id.tv_mb_death, "field 'tvMbDeath'", TextView.class);
		// The views that follow are read-only for this class: they are stored on the target but
		// get no listener, so taps on them reach onViewClicked only through a clickable ancestor
		// such as relRoot.
		target.relNr = Utils.findRequiredViewAsType(source, R.id.rel_nr, "field 'relNr'", RelativeLayout.class);
		target.ivMbCmd = Utils.findRequiredViewAsType(source, R.id.iv_mb_cmd, "field 'ivMbCmd'", ImageView.class);
		target.ivFirgoods = Utils.findRequiredViewAsType(source, R.id.iv_firgoods, "field 'ivFirgoods'", ImageView.class);
		target.ivSecgoods = Utils.findRequiredViewAsType(source, R.id.iv_secgoods, "field 'ivSecgoods'", ImageView.class);
		target.ivThirdgoods = Utils.findRequiredViewAsType(source, R.id.iv_thirdgoods, "field 'ivThirdgoods'", ImageView.class);
		target.ivFourgoods = Utils.findRequiredViewAsType(source, R.id.iv_fourgoods, "field 'ivFourgoods'", ImageView.class);
		target.ivFivegoods = Utils.findRequiredViewAsType(source, R.id.iv_fivegoods, "field 'ivFivegoods'", ImageView.class);
		target.llMbGoods = Utils.findRequiredViewAsType(source, R.id.ll_mb_goods, "field 'llMbGoods'", LinearLayout.class);
		target.relMb = Utils.findRequiredViewAsType(source, R.id.rel_mb, "field 'relMb'", RelativeLayout.class);
		// The three type labels are bound together here, although the sections they appear in are
		// bound further down.
		target.tvDoubleType = Utils.findRequiredViewAsType(source, R.id.tv_double_type, "field 'tvDoubleType'", TextView.class);
		target.tvLieshiType = Utils.findRequiredViewAsType(source, R.id.tv_lieshi_type, "field 'tvLieshiType'", TextView.class);
		target.tvShijianType = Utils.findRequiredViewAsType(source, R.id.tv_shijian_type, "field 'tvShijianType'", TextView.class);
		// One local is reused for every clickable view. It holds the untyped view just long enough
		// to copy it into the matching private field below.
		View view;
		// Clickable views are found and cast in two steps, not with findRequiredViewAsType, so the
		// plain View can also be kept for unbind. The label names both the field and the handler,
		// so a failure shows which binding needed the id.
		view = Utils.findRequiredView(source, R.id.iv_cmd, "field 'ivCmd' and method 'onViewClicked'");
		// castView checks that the view found is an ImageView, so the activity field always has
		// the declared type or binding stops here.
		target.ivCmd = Utils.castView(view, R.id.iv_cmd, "field 'ivCmd'", ImageView.class);
		// Without this stored reference, unbind could not reach the view to detach its listener
		// after the activity field has been nulled.
		ivCmdView = view;
		// The debouncing listener drops a second click that arrives before the library's re-enable
		// step has run on the main looper. Since that gate is shared by all such listeners, two
		// quick taps on different views in this screen deliver only the first.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Every clickable view calls the same handler with itself as argument, so
				// onViewClicked has to tell the views apart, for example by view id. A new
				// clickable id therefore needs a matching case there too.
				target.onViewClicked(p0);
			}
		});
		// Same pattern as ivCmd: typed field on the target, raw view kept here, and clicks
		// forwarded to onViewClicked.
		view = Utils.findRequiredView(source, R.id.iv_jx, "field 'ivJx' and method 'onViewClicked'");
		target.ivJx = Utils.castView(view, R.id.iv_jx, "field 'ivJx'", ImageView.class);
		ivJxView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// This group of ct views is bound only for display. ivCtCmd and ivCmdSecond get no
		// listener, unlike ivCmd above.
		target.ivCtTx = Utils.findRequiredViewAsType(source, R.id.iv_ct_tx, "field 'ivCtTx'", ImageView.class);
		target.ivCtPw = Utils.findRequiredViewAsType(source, R.id.iv_ct_pw, "field 'ivCtPw'", ImageView.class);
		target.tvCtName = Utils.findRequiredViewAsType(source, R.id.tv_ct_name, "field 'tvCtName'", TextView.class);
		target.rlPw = Utils.findRequiredViewAsType(source, R.id.rl_pw, "field 'rlPw'", RelativeLayout.class);
		target.ivCtCmd = Utils.findRequiredViewAsType(source, R.id.iv_ct_cmd, "field 'ivCtCmd'", ImageView.class);
		target.ivCmdSecond = Utils.findRequiredViewAsType(source, R.id.iv_cmd_second, "field 'ivCmdSecond'", ImageView.class);
		target.ivZuozi = Utils.findRequiredViewAsType(source, R.id.iv_zuozi, "field 'ivZuozi'", ImageView.class);
		target.ivFirgoodsCt = Utils.findRequiredViewAsType(source, R.id.iv_firgoods_ct, "field 'ivFirgoodsCt'", ImageView.class);
		target.ivSecgoodsCt = Utils.findRequiredViewAsType(source, R.id.iv_secgoods_ct, "field 'ivSecgoodsCt'", ImageView.class);
		target.ivThirdgoodsCt = Utils.findRequiredViewAsType(source, R.id.iv_thirdgoods_ct, "field 'ivThirdgoodsCt'", ImageView.class);
		target.ivFourgoodsCt = Utils.findRequiredViewAsType(source, R.id.iv_fourgoods_ct, "field 'ivFourgoodsCt'", ImageView.class);
		target.ivFivegoodsCt = Utils.findRequiredViewAsType(source, R.id.iv_fivegoods_ct, "field 'ivFivegoodsCt'", ImageView.class);
		target.llCtGoods = Utils.findRequiredViewAsType(source, R.id.ll_ct_goods, "field 'llCtGoods'", LinearLayout.class);
		target.relCt = Utils.findRequiredViewAsType(source, R.id.rel_ct, "field 'relCt'", RelativeLayout.class);
		target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
		target.ivFenlei = Utils.findRequiredViewAsType(source, R.id.iv_fenlei, "field 'ivFenlei'", ImageView.class);
		// The cast target here is MusicButton, not ImageView, so the view under iv_music in the
		// layout must be a MusicButton or a subclass of it.
		view = Utils.findRequiredView(source, R.id.iv_music, "field 'ivMusic' and method 'onViewClicked'");
		target.ivMusic = Utils.castView(view, R.id.iv_music, "field 'ivMusic'", MusicButton.class);
		ivMusicView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// relTop is bound between two clickable views but stays passive itself.
		target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", RelativeLayout.class);
		// Level-up clicks use the same shared handler. The llLevelUp and ivGaojiguan views bound
		// just after it have no listener of their own.
		view = Utils.findRequiredView(source, R.id.iv_level_up, "field 'ivLevelUp' and method 'onViewClicked'");
		target.ivLevelUp = Utils.castView(view, R.id.iv_level_up, "field 'ivLevelUp'", ImageView.class);
		ivLevelUpView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.ivGaojiguan = Utils.findRequiredViewAsType(source, R.id.iv_gaojiguan, "field 'ivGaojiguan'", ImageView.class);
		target.llLevelUp = Utils.findRequiredViewAsType(source, R.id.ll_level_up, "field 'llLevelUp'", LinearLayout.class);
		target.tvMemorialUpName = Utils.findRequiredViewAsType(source, R.id.tv_memorial_up_name, "field 'tvMemorialUpName'", TextView.class);
		target.tvMemorialUpContent = Utils.findRequiredViewAsType(source, R.id.tv_memorial_up_content, "field 'tvMemorialUpContent'", TextView.class);
		target.llMemorialUp = Utils.findRequiredViewAsType(source, R.id.ll_memorial_up, "field 'llMemorialUp'", LinearLayout.class);
		// autoRecyclerView is cast to AutoPollRecyclerView, so the layout must declare that exact
		// widget type for this id.
		target.autoRecyclerView = Utils.findRequiredViewAsType(source, R.id.auto_recycler_view, "field 'autoRecyclerView'", AutoPollRecyclerView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
		target.tvDeathNum = Utils.findRequiredViewAsType(source, R.id.tv_death_num, "field 'tvDeathNum'", TextView.class);
		target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
		target.tvAnzangdi = Utils.findRequiredViewAsType(source, R.id.tv_anzangdi, "field 'tvAnzangdi'", TextView.class);
		target.llAnzangdi = Utils.findRequiredViewAsType(source, R.id.ll_anzangdi, "field 'llAnzangdi'", LinearLayout.class);
		target.tvMoreSingleDeadcause = Utils.findRequiredViewAsType(source, R.id.tv_more_single_deadcause, "field 'tvMoreSingleDeadcause'", TextView.class);
		target.tvMoreSingleBirthplace = Utils.findRequiredViewAsType(source, R.id.tv_more_single_birthplace, "field 'tvMoreSingleBirthplace'", TextView.class);
		target.tvMoreSingleMsg = Utils.findRequiredViewAsType(source, R.id.tv_more_single_msg, "field 'tvMoreSingleMsg'", TextView.class);
		// Although its name starts with rel, this view is cast to LinearLayout, and a
		// RelativeLayout under rel_detail_msg would fail the cast check.
		view = Utils.findRequiredView(source, R.id.rel_detail_msg, "field 'relDetailMsg' and method 'onViewClicked'");
		target.relDetailMsg = Utils.castView(view, R.id.rel_detail_msg, "field 'relDetailMsg'", LinearLayout.class);
		relDetailMsgView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// ivCollection is the only collection button for the single section. The double,
		// lieshiguan and shijianguan sections each bind their own collection view further down.
		view = Utils.findRequiredView(source, R.id.iv_collection, "field 'ivCollection' and method 'onViewClicked'");
		target.ivCollection = Utils.castView(view, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
		ivCollectionView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The single-person detail container itself takes no clicks; only relDetailMsg and
		// ivCollection inside that group do.
		target.relDetail = Utils.findRequiredViewAsType(source, R.id.rel_detail, "field 'relDetail'", RelativeLayout.class);
		// The doubleone and doubletwo views repeat the same name, sex, dates, count and place
		// layout twice, so they must be kept in step when either set is changed.
		target.tvDoubleoneName = Utils.findRequiredViewAsType(source, R.id.tv_doubleone_name, "field 'tvDoubleoneName'", TextView.class);
		target.tvDoubleoneSex = Utils.findRequiredViewAsType(source, R.id.tv_doubleone_sex, "field 'tvDoubleoneSex'", TextView.class);
		target.tvDoubleoneBirthday = Utils.findRequiredViewAsType(source, R.id.tv_doubleone_birthday, "field 'tvDoubleoneBirthday'", TextView.class);
		target.tvDoubleoneDeathday = Utils.findRequiredViewAsType(source, R.id.tv_doubleone_deathday, "field 'tvDoubleoneDeathday'", TextView.class);
		target.tvDoubleoneDeathNum = Utils.findRequiredViewAsType(source, R.id.tv_doubleone_death_num, "field 'tvDoubleoneDeathNum'", TextView.class);
		target.ivDoubleoneLocation = Utils.findRequiredViewAsType(source, R.id.iv_doubleone_location, "field 'ivDoubleoneLocation'", ImageView.class);
		target.tvDoubleoneAnzangdi = Utils.findRequiredViewAsType(source, R.id.tv_doubleone_anzangdi, "field 'tvDoubleoneAnzangdi'", TextView.class);
		target.llDoubleoneAnzangdi = Utils.findRequiredViewAsType(source, R.id.ll_doubleone_anzangdi, "field 'llDoubleoneAnzangdi'", LinearLayout.class);
		// Like relDetailMsg, this rel-prefixed view is cast to LinearLayout, as is
		// relDoubletwoDetail below.
		target.relDoubleoneDetail = Utils.findRequiredViewAsType(source, R.id.rel_doubleone_detail, "field 'relDoubleoneDetail'", LinearLayout.class);
		target.tvDoubletwoName = Utils.findRequiredViewAsType(source, R.id.tv_doubletwo_name, "field 'tvDoubletwoName'", TextView.class);
		target.tvDoubletwoSex = Utils.findRequiredViewAsType(source, R.id.tv_doubletwo_sex, "field 'tvDoubletwoSex'", TextView.class);
		target.tvDoubletwoBirthday = Utils.findRequiredViewAsType(source, R.id.tv_doubletwo_birthday, "field 'tvDoubletwoBirthday'", TextView.class);
		target.tvDoubletwoDeathday = Utils.findRequiredViewAsType(source, R.id.tv_doubletwo_deathday, "field 'tvDoubletwoDeathday'", TextView.class);
		target.tvDoubletwoDeathNum = Utils.findRequiredViewAsType(source, R.id.tv_doubletwo_death_num, "field 'tvDoubletwoDeathNum'", TextView.class);
		target.ivDoubletwoLocation = Utils.findRequiredViewAsType(source, R.id.iv_doubletwo_location, "field 'ivDoubletwoLocation'", ImageView.class);
		target.tvDoubletwoAnzangdi = Utils.findRequiredViewAsType(source, R.id.tv_doubletwo_anzangdi, "field 'tvDoubletwoAnzangdi'", TextView.class);
		target.llDoubletwoAnzangdi = Utils.findRequiredViewAsType(source, R.id.ll_doubletwo_anzangdi, "field 'llDoubletwoAnzangdi'", LinearLayout.class);
		target.relDoubletwoDetail = Utils.findRequiredViewAsType(source, R.id.rel_doubletwo_detail, "field 'relDoubletwoDetail'", LinearLayout.class);
		// The tvMore fields for both people are text-only and are bound before the clickable
		// relDetailDoubleMsg that follows them.
		target.tvMoreDoubleoneName = Utils.findRequiredViewAsType(source, R.id.tv_more_doubleone_name, "field 'tvMoreDoubleoneName'", TextView.class);
		target.tvMoreDoubleoneDeadcause = Utils.findRequiredViewAsType(source, R.id.tv_more_doubleone_deadcause, "field 'tvMoreDoubleoneDeadcause'", TextView.class);
		target.tvMoreDoubleoneBirthplace = Utils.findRequiredViewAsType(source, R.id.tv_more_doubleone_birthplace, "field 'tvMoreDoubleoneBirthplace'", TextView.class);
		target.tvMoreDoubleoneMsg = Utils.findRequiredViewAsType(source, R.id.tv_more_doubleone_msg, "field 'tvMoreDoubleoneMsg'", TextView.class);
		target.tvMoreDoubletwoName = Utils.findRequiredViewAsType(source, R.id.tv_more_doubletwo_name, "field 'tvMoreDoubletwoName'", TextView.class);
		target.tvMoreDoubletwoDeadcause = Utils.findRequiredViewAsType(source, R.id.tv_more_doubletwo_deadcause, "field 'tvMoreDoubletwoDeadcause'", TextView.class);
		target.tvMoreDoubletwoBirthplace = Utils.findRequiredViewAsType(source, R.id.tv_more_doubletwo_birthplace, "field 'tvMoreDoubletwoBirthplace'", TextView.class);
		target.tvMoreDoubletwoMsg = Utils.findRequiredViewAsType(source, R.id.tv_more_doubletwo_msg, "field 'tvMoreDoubletwoMsg'", TextView.class);
		// One clickable message area serves both people of the double section, so onViewClicked
		// gets the same view whichever half is tapped.
		view = Utils.findRequiredView(source, R.id.rel_detail_double_msg, "field 'relDetailDoubleMsg' and method 'onViewClicked'");
		target.relDetailDoubleMsg = Utils.castView(view, R.id.rel_detail_double_msg, "field 'relDetailDoubleMsg'", RelativeLayout.class);
		relDetailDoubleMsgView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// relDoubleoneIcon has no counterpart for the second person; only iv_doubletwo_icon is
		// bound for that side, near the end.
		target.relDoubleoneIcon = Utils.findRequiredViewAsType(source, R.id.rel_doubleone_icon, "field 'relDoubleoneIcon'", RelativeLayout.class);
		// Collection toggle for the double section, routed through the shared handler like the
		// single one.
		view = Utils.findRequiredView(source, R.id.iv_double_collection, "field 'ivDoubleCollection' and method 'onViewClicked'");
		target.ivDoubleCollection = Utils.castView(view, R.id.iv_double_collection, "field 'ivDoubleCollection'", ImageView.class);
		ivDoubleCollectionView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.relDetailDouble = Utils.findRequiredViewAsType(source, R.id.rel_detail_double, "field 'relDetailDouble'", RelativeLayout.class);
		// The lieshiguan section binds a name, a member count, a location, a burial-place row, a
		// message area and a collection view.
		target.tvLieshiguanName = Utils.findRequiredViewAsType(source, R.id.tv_lieshiguan_name, "field 'tvLieshiguanName'", TextView.class);
		target.tvLieshiguanMember = Utils.findRequiredViewAsType(source, R.id.tv_lieshiguan_member, "field 'tvLieshiguanMember'", TextView.class);
		// In this section the location icon is clickable, while ivLieshiguanLocation's counterpart
		// in the shijianguan section is bound without a listener.
		view = Utils.findRequiredView(source, R.id.iv_lieshiguan_location, "field 'ivLieshiguanLocation' and method 'onViewClicked'");
		target.ivLieshiguanLocation = Utils.castView(view, R.id.iv_lieshiguan_location, "field 'ivLieshiguanLocation'", ImageView.class);
		ivLieshiguanLocationView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvLieshiguanAnzangdi = Utils.findRequiredViewAsType(source, R.id.tv_lieshiguan_anzangdi, "field 'tvLieshiguanAnzangdi'", TextView.class);
		target.llLieshiguanAnzangdi = Utils.findRequiredViewAsType(source, R.id.ll_lieshiguan_anzangdi, "field 'llLieshiguanAnzangdi'", LinearLayout.class);
		// Message area for the lieshiguan section, forwarded to onViewClicked like the others.
		view = Utils.findRequiredView(source, R.id.rel_lieshiguan_msg, "field 'relLieshiguanMsg' and method 'onViewClicked'");
		target.relLieshiguanMsg = Utils.castView(view, R.id.rel_lieshiguan_msg, "field 'relLieshiguanMsg'", RelativeLayout.class);
		relLieshiguanMsgView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// This view is bound by type and gets its listener through the activity field directly,
		// with no private View copy. Because of that, unbind has to remove the listener through
		// target.ivLieshiguanCollection before nulling that field.
		target.ivLieshiguanCollection = Utils.findRequiredViewAsType(source, R.id.iv_lieshiguan_collection, "field 'ivLieshiguanCollection'", ImageView.class);
		// The listener is attached to the typed field just assigned, so it always lands on the
		// same view the activity holds.
		target.ivLieshiguanCollection.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.relLieshiguan = Utils.findRequiredViewAsType(source, R.id.rel_lieshiguan, "field 'relLieshiguan'", RelativeLayout.class);
		// The shijianguan views mirror the lieshiguan set above; their text fields are passive.
		target.tvShijianguanName = Utils.findRequiredViewAsType(source, R.id.tv_shijianguan_name, "field 'tvShijianguanName'", TextView.class);
		target.tvShijianguanMember = Utils.findRequiredViewAsType(source, R.id.tv_shijianguan_member, "field 'tvShijianguanMember'", TextView.class);
		// Bound without a listener, so taps on this location icon do not reach onViewClicked
		// directly.
		target.ivShijianguanLocation = Utils.findRequiredViewAsType(source, R.id.iv_shijianguan_location, "field 'ivShijianguanLocation'", ImageView.class);
		target.tvShijianguanAnzangdi = Utils.findRequiredViewAsType(source, R.id.tv_shijianguan_anzangdi, "field 'tvShijianguanAnzangdi'", TextView.class);
		target.llShijianguanAnzangdi = Utils.findRequiredViewAsType(source, R.id.ll_shijianguan_anzangdi, "field 'llShijianguanAnzangdi'", LinearLayout.class);
		// Message area for the shijianguan section, routed to the shared handler.
		view = Utils.findRequiredView(source, R.id.rel_shijianguan_msg, "field 'relShijianguanMsg' and method 'onViewClicked'");
		target.relShijianguanMsg = Utils.castView(view, R.id.rel_shijianguan_msg, "field 'relShijianguanMsg'", RelativeLayout.class);
		relShijianguanMsgView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The shijianguan collection view follows the stored-raw-view pattern, unlike the
		// lieshiguan collection view bound earlier.
		view = Utils.findRequiredView(source, R.id.iv_shijianguan_collection, "field 'ivShijianguanCollection' and method 'onViewClicked'");
		target.ivShijianguanCollection = Utils.castView(view, R.id.iv_shijianguan_collection, "field 'ivShijianguanCollection'", ImageView.class);
		ivShijianguanCollectionView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.relShijianguan = Utils.findRequiredViewAsType(source, R.id.rel_shijianguan, "field 'relShijianguan'", RelativeLayout.class);
		// relJingxian is clickable as a whole area, and its child views, if any, get no separate
		// listener.
		view = Utils.findRequiredView(source, R.id.rel_jingxian, "field 'relJingxian' and method 'onViewClicked'");
		target.relJingxian = Utils.castView(view, R.id.rel_jingxian, "field 'relJingxian'", RelativeLayout.class);
		relJingxianView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// In each action row, the icon and label are passive and only the enclosing LinearLayout
		// takes the click, so the whole row is the tap target.
		target.ivLazhu = Utils.findRequiredViewAsType(source, R.id.iv_lazhu, "field 'ivLazhu'", ImageView.class);
		target.tvLazhu = Utils.findRequiredViewAsType(source, R.id.tv_lazhu, "field 'tvLazhu'", TextView.class);
		// The click is bound to the row container, not to ivLazhu or tvLazhu.
		view = Utils.findRequiredView(source, R.id.ll_lazhu, "field 'llLazhu' and method 'onViewClicked'");
		target.llLazhu = Utils.castView(view, R.id.ll_lazhu, "field 'llLazhu'", LinearLayout.class);
		llLazhuView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Same row layout for liuyan: passive icon and text, with the click on llLiuyan.
		target.ivLiuyan = Utils.findRequiredViewAsType(source, R.id.iv_liuyan, "field 'ivLiuyan'", ImageView.class);
		target.tvLiuyan = Utils.findRequiredViewAsType(source, R.id.tv_liuyan, "field 'tvLiuyan'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_liuyan, "field 'llLiuyan' and method 'onViewClicked'");
		target.llLiuyan = Utils.castView(view, R.id.ll_liuyan, "field 'llLiuyan'", LinearLayout.class);
		llLiuyanView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Same row layout for jingxiandan: the click is on the container.
		target.ivJingxiandan = Utils.findRequiredViewAsType(source, R.id.iv_jingxiandan, "field 'ivJingxiandan'", ImageView.class);
		target.tvJingxiandan = Utils.findRequiredViewAsType(source, R.id.tv_jingxiandan, "field 'tvJingxiandan'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_jingxiandan, "field 'llJingxiandan' and method 'onViewClicked'");
		target.llJingxiandan = Utils.castView(view, R.id.ll_jingxiandan, "field 'llJingxiandan'", LinearLayout.class);
		llJingxiandanView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Same row layout for fenxiang: the click is on the container.
		target.ivFenxiang = Utils.findRequiredViewAsType(source, R.id.iv_fenxiang, "field 'ivFenxiang'", ImageView.class);
		target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
		view = Utils.findRequiredView(source, R.id.ll_fenxiang, "field 'llFenxiang' and method 'onViewClicked'");
		target.llFenxiang = Utils.castView(view, R.id.ll_fenxiang, "field 'llFenxiang'", LinearLayout.class);
		llFenxiangView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// ivGengduo takes its own click and is stored for unbind like the other clickable views.
		view = Utils.findRequiredView(source, R.id.iv_gengduo, "field 'ivGengduo' and method 'onViewClicked'");
		target.ivGengduo = Utils.castView(view, R.id.iv_gengduo, "field 'ivGengduo'", ImageView.class);
		ivGengduoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The root layout is clickable too, so onViewClicked also receives relRoot when a tap
		// lands on an area no clickable child consumes.
		view = Utils.findRequiredView(source, R.id.rel_root, "field 'relRoot' and method 'onViewClicked'");
		target.relRoot = Utils.castView(view, R.id.rel_root, "field 'relRoot'", RelativeLayout.class);
		relRootView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The views from here to the end are all bound by type with no listeners, so none of them
		// needs a private View field.
		target.relCode = Utils.findRequiredViewAsType(source, R.id.rel_code, "field 'relCode'", RelativeLayout.class);
		target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
		// These fields use underscore names in the activity. The string labels repeat them
		// exactly, so a failure message shows the activity's field name.
		target.iv_light_anim = Utils.findRequiredViewAsType(source, R.id.iv_light_anim, "field 'iv_light_anim'", ImageView.class);
		target.iv_xiang = Utils.findRequiredViewAsType(source, R.id.iv_xiang, "field 'iv_xiang'", ImageView.class);
		target.iv_double_xiang = Utils.findRequiredViewAsType(source, R.id.iv_double_xiang, "field 'iv_double_xiang'", ImageView.class);
		target.iv_lieshiguan_xiang = Utils.findRequiredViewAsType(source, R.id.iv_lieshiguan_xiang, "field 'iv_lieshiguan_xiang'", ImageView.class);
		target.iv_shijianguan_xiang = Utils.findRequiredViewAsType(source, R.id.iv_shijianguan_xiang, "field 'iv_shijianguan_xiang'", ImageView.class);
		target.iv_single_icon = Utils.findRequiredViewAsType(source, R.id.iv_single_icon, "field 'iv_single_icon'", ImageView.class);
		target.iv_doubleone_icon = Utils.findRequiredViewAsType(source, R.id.iv_doubleone_icon, "field 'iv_doubleone_icon'", ImageView.class);
		target.iv_doubletwo_icon = Utils.findRequiredViewAsType(source, R.id.iv_doubletwo_icon, "field 'iv_doubletwo_icon'", ImageView.class);
		target.iv_shijian_icon = Utils.findRequiredViewAsType(source, R.id.iv_shijian_icon, "field 'iv_shijian_icon'", ImageView.class);
		target.iv_lieshi_icon = Utils.findRequiredViewAsType(source, R.id.iv_lieshi_icon, "field 'iv_lieshi_icon'", ImageView.class);
		target.iv_rank = Utils.findRequiredViewAsType(source, R.id.iv_rank, "field 'iv_rank'", ImageView.class);
		// float_heart_view must be a FloatHeartView in the layout, and love below must be a Love
		// view, or the type check fails.
		target.float_heart_view = Utils.findRequiredViewAsType(source, R.id.float_heart_view, "field 'float_heart_view'", FloatHeartView.class);
		target.iv_heart = Utils.findRequiredViewAsType(source, R.id.iv_heart, "field 'iv_heart'", ImageView.class);
		target.tv_lieshi_msg = Utils.findRequiredViewAsType(source, R.id.tv_lieshi_msg, "field 'tv_lieshi_msg'", TextView.class);
		target.tv_shijian_msg = Utils.findRequiredViewAsType(source, R.id.tv_shijian_msg, "field 'tv_shijian_msg'", TextView.class);
		target.tv_single_type = Utils.findRequiredViewAsType(source, R.id.tv_single_type, "field 'tv_single_type'", TextView.class);
		target.love = Utils.findRequiredViewAsType(source, R.id.love, "field 'love'", Love.class);
	}

	/**
	 * Clears every activity view field and detaches all 20 click listeners, which also drops the
	 * listeners' captured reference to the activity. The view fields are null after one call, so
	 * calling unbind a second time would throw a NullPointerException at the first
	 * setOnClickListener(null).
	 */
	@Override
	public void unbind() {
		// The reference is read into a local before the base class runs its own unbind, so all the
		// clearing below uses that reference.
		T target = this.target;

		// The base class clears its own bindings first; this class then nulls only the fields it
		// set.
		super.unbind();

		// Nulling these fields lets the views be released while the activity object is still
		// reachable; any later access to them from the activity will then throw.
		target.ivMb = null;
		target.tvMbCreattime = null;
		target.ivMbAvatar = null;
		target.tvMbName = null;
		target.tvMbBirthday = null;
		target.tvMbDeath = null;
		target.relNr = null;
		target.ivMbCmd = null;
		target.ivFirgoods = null;
		target.ivSecgoods = null;
		target.ivThirdgoods = null;
		target.ivFourgoods = null;
		target.ivFivegoods = null;
		target.llMbGoods = null;
		target.relMb = null;
		target.tvDoubleType = null;
		target.tvLieshiType = null;
		target.tvShijianType = null;
		target.ivCmd = null;
		target.ivJx = null;
		target.ivCtTx = null;
		target.ivCtPw = null;
		target.tvCtName = null;
		target.rlPw = null;
		target.ivCtCmd = null;
		target.ivCmdSecond = null;
		target.ivZuozi = null;
		target.ivFirgoodsCt = null;
		target.ivSecgoodsCt = null;
		target.ivThirdgoodsCt = null;
		target.ivFourgoodsCt = null;
		target.ivFivegoodsCt = null;
		target.llCtGoods = null;
		target.relCt = null;
		target.ivBg = null;
		target.ivFenlei = null;
		target.ivMusic = null;
		target.relTop = null;
		target.ivLevelUp = null;
		target.ivGaojiguan = null;
		target.llLevelUp = null;
		target.tvMemorialUpName = null;
		target.tvMemorialUpContent = null;
		target.llMemorialUp = null;
		target.autoRecyclerView = null;
		target.tvName = null;
		target.tvSex = null;
		target.tvDeathNum = null;
		target.ivLocation = null;
		target.tvAnzangdi = null;
		target.llAnzangdi = null;
		target.tvMoreSingleDeadcause = null;
		target.tvMoreSingleBirthplace = null;
		target.tvMoreSingleMsg = null;
		target.relDetailMsg = null;
		target.ivCollection = null;
		target.relDetail = null;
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
		target.tvMoreDoubleoneName = null;
		target.tvMoreDoubleoneDeadcause = null;
		target.tvMoreDoubleoneBirthplace = null;
		target.tvMoreDoubleoneMsg = null;
		target.tvMoreDoubletwoName = null;
		target.tvMoreDoubletwoDeadcause = null;
		target.tvMoreDoubletwoBirthplace = null;
		target.tvMoreDoubletwoMsg = null;
		target.relDetailDoubleMsg = null;
		target.relDoubleoneIcon = null;
		target.ivDoubleCollection = null;
		target.relDetailDouble = null;
		target.tvLieshiguanName = null;
		target.tvLieshiguanMember = null;
		target.ivLieshiguanLocation = null;
		target.tvLieshiguanAnzangdi = null;
		target.llLieshiguanAnzangdi = null;
		target.relLieshiguanMsg = null;
		// This listener can only be removed here, through the target field, because this view has
		// no private field. This line must stay before the next one, or the call would dereference
		// null.
		target.ivLieshiguanCollection.setOnClickListener(null);
		target.ivLieshiguanCollection = null;
		target.relLieshiguan = null;
		target.tvShijianguanName = null;
		target.tvShijianguanMember = null;
		target.ivShijianguanLocation = null;
		target.tvShijianguanAnzangdi = null;
		target.llShijianguanAnzangdi = null;
		target.relShijianguanMsg = null;
		target.ivShijianguanCollection = null;
		target.relShijianguan = null;
		target.relJingxian = null;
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
		target.relRoot = null;
		target.relCode = null;
		target.ivCode = null;
		target.iv_light_anim = null;
		target.iv_xiang = null;
		target.iv_double_xiang = null;
		target.iv_lieshiguan_xiang = null;
		target.iv_shijianguan_xiang = null;
		target.iv_single_icon = null;
		target.iv_doubleone_icon = null;
		target.iv_doubletwo_icon = null;
		target.iv_shijian_icon = null;
		target.iv_lieshi_icon = null;
		target.iv_rank = null;
		target.float_heart_view = null;
		target.iv_heart = null;
		target.tv_lieshi_msg = null;
		target.tv_shijian_msg = null;
		target.tv_single_type = null;
		target.love = null;

		// Each stored raw view has its listener removed before its reference is dropped. The order
		// inside each pair matters because the second line of the pair nulls the field the first
		// one uses.
		ivCmdView.setOnClickListener(null);
		ivCmdView = null;
		ivJxView.setOnClickListener(null);
		ivJxView = null;
		ivMusicView.setOnClickListener(null);
		ivMusicView = null;
		ivLevelUpView.setOnClickListener(null);
		ivLevelUpView = null;
		relDetailMsgView.setOnClickListener(null);
		relDetailMsgView = null;
		ivCollectionView.setOnClickListener(null);
		ivCollectionView = null;
		relDetailDoubleMsgView.setOnClickListener(null);
		relDetailDoubleMsgView = null;
		ivDoubleCollectionView.setOnClickListener(null);
		ivDoubleCollectionView = null;
		ivLieshiguanLocationView.setOnClickListener(null);
		ivLieshiguanLocationView = null;
		relLieshiguanMsgView.setOnClickListener(null);
		relLieshiguanMsgView = null;
		relShijianguanMsgView.setOnClickListener(null);
		relShijianguanMsgView = null;
		ivShijianguanCollectionView.setOnClickListener(null);
		ivShijianguanCollectionView = null;
		relJingxianView.setOnClickListener(null);
		relJingxianView = null;
		llLazhuView.setOnClickListener(null);
		llLazhuView = null;
		llLiuyanView.setOnClickListener(null);
		llLiuyanView = null;
		llJingxiandanView.setOnClickListener(null);
		llJingxiandanView = null;
		llFenxiangView.setOnClickListener(null);
		llFenxiangView = null;
		ivGengduoView.setOnClickListener(null);
		ivGengduoView = null;
		// relRootView is the last view released; after this the binding holds no views of its own.
		relRootView.setOnClickListener(null);
		relRootView = null;
	}
}
