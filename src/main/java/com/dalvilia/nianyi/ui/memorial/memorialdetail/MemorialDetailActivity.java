/*
 * Shows one memorial's detail screen and runs the actions on it: candle lighting, offerings,
 * upgrades, sharing, music and the menus. loadData reads the memorial id from the intent and asks
 * the presenter for the offer list and the detail. memorialDetailSuccess stores the returned
 * MemorialNewListBean, and setData draws it, picking panels by memorial type and category type.
 * Dialogs report back through the callback interfaces this class implements; those lead to
 * presenter calls such as offerMemorial or upgradeMemorial, whose success callbacks mostly reload
 * the detail. Light and share counts and the collection flag change locally and are sent from
 * onPause, while one MediaPlayer is shared by background threads that lock on it.
 */
package com.dalvilia.nianyi.ui.memorial.memorialdetail;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.zxing.WriterException;
import com.hjq.toast.ToastUtils;
import com.squareup.picasso.Picasso;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.Contants;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.CommentShareDialog;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.dialog.PasswordInputDialog;
import com.dalvilia.nianyi.dialog.dialogbonus.CustomRelativeDialog;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;
import com.dalvilia.nianyi.ui.memorial.activity.LightMemeorialBean;
import com.dalvilia.nianyi.ui.memorial.addmemorial.AddMemorialActivity;
import com.dalvilia.nianyi.ui.memorial.allmartyr.AllMartyrActivity;
import com.dalvilia.nianyi.ui.memorial.detaildialog.BottomGiftDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.BottomLightTimeDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.BottomLongLightDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.BottomTimeDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.GiftDataBean;
import com.dalvilia.nianyi.ui.memorial.detaildialog.GiftRenewDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.MoreDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.SpecialMoreDialog;
import com.dalvilia.nianyi.ui.memorial.detaildialog.ToOfferDialog;
import com.dalvilia.nianyi.ui.memorial.detailfragment.ToOfferBaseBean;
import com.dalvilia.nianyi.ui.memorial.detailfragment.ToOfferListBean;
import com.dalvilia.nianyi.ui.memorial.editdoublememorial.EditDoubleMemorialActivity;
import com.dalvilia.nianyi.ui.memorial.editsinglememorial.EditSingleMemorialActivity;
import com.dalvilia.nianyi.ui.memorial.home.AutoPollAdapter;
import com.dalvilia.nianyi.ui.memorial.home.MemorialNewListBean;
import com.dalvilia.nianyi.ui.memorial.home.NewRelationMapBean;
import com.dalvilia.nianyi.ui.memorial.home.UpgradeDialog;
import com.dalvilia.nianyi.ui.memorial.home.VipMemorialBean;
import com.dalvilia.nianyi.ui.memorial.home.VipMemorialDialog;
import com.dalvilia.nianyi.ui.memorial.lifestory.LifeStoryActivity;
import com.dalvilia.nianyi.ui.memorial.memorialQR.MemorialQRActivity;
import com.dalvilia.nianyi.ui.memorial.memorialhistory.MemorialHistoryActivity;
import com.dalvilia.nianyi.ui.memorial.memorialphoto.MemorialPhotoActivity;
import com.dalvilia.nianyi.ui.memorial.memorialrank.MemorialRankActivity;
import com.dalvilia.nianyi.ui.memorial.memorialstyle.MemorialStyleActivity;
import com.dalvilia.nianyi.ui.memorial.memorialstyle.StyleBean;
import com.dalvilia.nianyi.ui.memorial.mourn.MournDialog;
import com.dalvilia.nianyi.ui.memorial.singlememorialdetail.CheckRoomBean;
import com.dalvilia.nianyi.ui.my.setpaypwd.SetPayPwdActivity;
import com.dalvilia.nianyi.ui.news.chat.ChatActivity;
import com.dalvilia.nianyi.ui.news.sendredpacket.AlipayBean;
import com.dalvilia.nianyi.ui.news.sendredpacket.PayResultBean;
import com.dalvilia.nianyi.ui.news.sendredpacket.WeixinBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.DateUtil;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.ImReLoginUtils;
import com.dalvilia.nianyi.utils.Md5Security;
import com.dalvilia.nianyi.utils.PixelUtil;
import com.dalvilia.nianyi.utils.StatusBarUtils;
import com.dalvilia.nianyi.widget.AutoPollRecyclerView;
import com.dalvilia.nianyi.widget.FloatHeartView;
import com.dalvilia.nianyi.widget.Love;
import com.dalvilia.nianyi.widget.MusicButton;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 纪念馆详情
 */
public class MemorialDetailActivity extends BaseActivity implements
        BottomGiftDialog.CallBackListener, BottomTimeDialog.CallBackListener,MoreDialog.CallBackListener,UpgradeDialog.OnPayChooseListener, MemorialDetailContract.View, GiftRenewDialog.CallBackListener, VipMemorialDialog.OnUpDataListener, SpecialMoreDialog.CallBackListener,BottomLongLightDialog.CallBackListener, BottomLightTimeDialog.CallBackListener{
    /**
     * Created in initVariables. The requests of this screen go through it, and their outcomes come
     * back as the MemorialDetailContract.View callbacks further down.
     */
    MemorialDetailContract.Present mPresent;
    private String TAG = MemorialDetailActivity.class.getSimpleName();
    //六宫格
    private MoreDialog moreDialog;
    //商品
    BottomGiftDialog bottomGiftDialog;
    /**
     * Handed to every new BottomGiftDialog through setGift when the offering row or icon is
     * clicked in onViewClicked.
     */
    private List<GiftDataBean> giftDataBeanList = new LinkedList<>();
    /**
     * Created anew in returnJx and returnYjJx and dismissed in returnSelectedTime, so the time
     * choice can only arrive after one of those has shown it.
     */
    BottomTimeDialog bottomTimeDialog;
    //留言
    MournDialog mournDialog;
    //经线单
    ToOfferDialog toOfferDialog;
    //VIP
    private VipMemorialDialog vipMemorialDialog;
    /**
     * Created in vipUpdata. onPayChoose dismisses it, so a pay choice is only expected after
     * vipUpdata has run.
     */
    UpgradeDialog upgradeDialog;
    //详情
    public boolean isShowDetail = false;
    public boolean isShowDoubleDetail = false;
    public boolean isShowLieshiDetail = false;
    public boolean isShowShijianDetail = false;
    //选择逝者
    private CustomRelativeDialog<NewRelationMapBean> selectDeathDialog;
    //音乐
    public boolean isMusic = true;
    /**
     * The one player for the whole activity; it is never reassigned. The playback threads and
     * onDestroy all lock on this same object, and once it is released in onDestroy it must not be
     * used again.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Set to true under the player lock in onDestroy. The playback threads test it inside the same
     * lock, so a thread that starts after destruction returns without touching the released
     * player.
     */
    private boolean mPlayerReleased = false;
    //七宫格
    private SpecialMoreDialog specialMoreDialog;
    /**
     * Created on each iv_cmd click; returnSelectedLight dismisses it before opening the duration
     * dialog.
     */
    BottomLongLightDialog bottomLongLightDialog;
    /**
     * Recycled and set back to null when a share fails or is cancelled.
     */
    Bitmap bitmap;
    //设置二级密码
    private PasswordInputDialog passwordInputDialog;
    private int mPayType = 2;//2-微信，其余-支付宝
    /**
     * Built in loadData from the configured app id and used only in upgradeMemorialSuccess to send
     * the payment request.
     */
    private IWXAPI WXapi;
    private List<LightMemeorialBean> lightMemeorialBeanLinkedList = new LinkedList<>();
    /**
     * Created in returnSelectedLight and dismissed by returnSelectedLightTime.
     */
    BottomLightTimeDialog bottomLightTimeDialog;
    /**
     * Tick counter for the floating icons. addAnimView resets it to 0, and each tick increments it
     * on the UI thread before choosing an icon by its remainder mod 3.
     */
    int animPosition=0;
    /**
     * Candle lights since the last flush. onPause sends it together with shareNum through
     * addShareNum and then sets both back to 0. Example: one light and two shares give
     * addShareNum(id, 2, 1).
     */
    private int huainianNum=0;
    /**
     * Incremented once for every platform chosen in the share dialog, then flushed with
     * huainianNum in onPause.
     */
    private int shareNum=0;
    //二维码分享布局
    @BindView(R.id.iv_code)
    ImageView ivCode;
    /**
     * QR share layout. The share button, dismissing the share dialog, and a share result, error or
     * cancel each set it to GONE.
     */
    @BindView(R.id.rel_code)
    RelativeLayout relCode;
    /**
     * Visible only for categoryType 11, next to the content filled by setPwData; relMb plays the
     * same part for 10.
     */
    @BindView(R.id.rel_ct)
    RelativeLayout relCt;
    @BindView(R.id.rel_root)
    RelativeLayout relRoot;
    @BindView(R.id.love)
    Love love;
    /**
     * Scrolling list of recent offerings. It starts in loadData and onResume and stops in onPause.
     */
    @BindView(R.id.auto_recycler_view)
    AutoPollRecyclerView autoRecyclerView;
    /**
     * Receives the icons posted by the timer in addAnimView; each icon starts at iv_heart.
     */
    @BindView(R.id.float_heart_view)
    FloatHeartView float_heart_view;
    @BindView(R.id.iv_heart)
    ImageView iv_heart;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.rel_jingxian)
    RelativeLayout relJingxian;
    @BindView(R.id.tv_more_single_deadcause)
    TextView tvMoreSingleDeadcause;
    @BindView(R.id.tv_more_single_birthplace)
    TextView tvMoreSingleBirthplace;
    @BindView(R.id.tv_more_single_msg)
    TextView tvMoreSingleMsg;
    @BindView(R.id.ll_shijianguan_anzangdi)
    LinearLayout llShijianguanAnzangdi;
    @BindView(R.id.iv_shijian_icon)
    ImageView iv_shijian_icon;
    @BindView(R.id.tv_lieshiguan_anzangdi)
    TextView tvLieshiguanAnzangdi;
    @BindView(R.id.iv_lieshi_icon)
    ImageView iv_lieshi_icon;
    @BindView(R.id.tv_shijianguan_anzangdi)
    TextView tvShijianguanAnzangdi;
    @BindView(R.id.ll_lieshiguan_anzangdi)
    LinearLayout llLieshiguanAnzangdi;
    @BindView(R.id.tv_shijianguan_name)
    TextView tvShijianguanName;
    @BindView(R.id.tv_shijianguan_member)
    TextView tvShijianguanMember;
    @BindView(R.id.tv_lieshiguan_name)
    TextView tvLieshiguanName;
    @BindView(R.id.tv_lieshiguan_member)
    TextView tvLieshiguanMember;
    @BindView(R.id.tv_shijian_msg)
    TextView tv_shijian_msg;
    @BindView(R.id.tv_lieshi_msg)
    TextView tv_lieshi_msg;
    @BindView(R.id.tv_shijian_type)
    TextView tvShijianType;
    @BindView(R.id.tv_lieshi_type)
    TextView tvLieshiType;
    @BindView(R.id.iv_rank)
    ImageView iv_rank;
    /**
     * Candle animation used when categoryType is neither 10 nor 11. setData casts its drawable to
     * AnimationDrawable to start or stop it, so the drawable given by the layout or by
     * setImageResource must be an animation-list.
     */
    @BindView(R.id.iv_light_anim)
    ImageView iv_light_anim;
    @BindView(R.id.tv_single_type)
    TextView tv_single_type;
    @BindView(R.id.tv_more_doubletwo_deadcause)
    TextView tvMoreDoubletwoDeadcause;
    @BindView(R.id.tv_more_doubletwo_birthplace)
    TextView tvMoreDoubletwoBirthplace;
    @BindView(R.id.tv_more_doubletwo_msg)
    TextView tvMoreDoubletwoMsg;
    @BindView(R.id.tv_more_doubletwo_name)
    TextView tvMoreDoubletwoName;
    @BindView(R.id.tv_more_doubleone_deadcause)
    TextView tvMoreDoubleoneDeadcause;
    @BindView(R.id.tv_more_doubleone_birthplace)
    TextView tvMoreDoubleoneBirthplace;
    @BindView(R.id.tv_more_doubleone_msg)
    TextView tvMoreDoubleoneMsg;
    @BindView(R.id.tv_more_doubleone_name)
    TextView tvMoreDoubleoneName;
    @BindView(R.id.tv_double_type)
    TextView tvDoubleType;
    @BindView(R.id.ll_jingxiandan)
    LinearLayout llJingxiandan;
    @BindView(R.id.iv_jingxiandan)
    ImageView ivJingxiandan;
    @BindView(R.id.iv_liuyan)
    ImageView ivLiuyan;
    @BindView(R.id.ll_liuyan)
    LinearLayout llLiuyan;
    @BindView(R.id.tv_jingxiandan)
    TextView tvJingxiandan;
    @BindView(R.id.tv_liuyan)
    TextView tvLiuyan;
    @BindView(R.id.tv_lazhu)
    TextView tvLazhu;
    @BindView(R.id.ll_lazhu)
    LinearLayout llLazhu;
    @BindView(R.id.iv_lazhu)
    ImageView ivLazhu;
    @BindView(R.id.rel_nr)
    RelativeLayout relNr;
    @BindView(R.id.iv_firgoods)
    ImageView ivFirgoods;
    @BindView(R.id.iv_secgoods)
    ImageView ivSecgoods;
    @BindView(R.id.iv_thirdgoods)
    ImageView ivThirdgoods;
    @BindView(R.id.iv_fourgoods)
    ImageView ivFourgoods;
    @BindView(R.id.iv_fivegoods)
    ImageView ivFivegoods;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_double_collection)
    ImageView ivDoubleCollection;
    @BindView(R.id.rel_lieshiguan)
    RelativeLayout relLieshiguan;
    @BindView(R.id.iv_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_death_num)
    TextView tvDeathNum;
    @BindView(R.id.rel_shijianguan)
    RelativeLayout relShijianguan;
    @BindView(R.id.rel_detail)
    RelativeLayout relDetail;
    @BindView(R.id.rel_detail_msg)
    LinearLayout relDetailMsg;
    @BindView(R.id.iv_single_icon)
    ImageView iv_single_icon;
    @BindView(R.id.tv_anzangdi)
    TextView tvAnzangdi;
    @BindView(R.id.ll_anzangdi)
    LinearLayout llAnzangdi;

    @BindView(R.id.iv_doubleone_icon)
    ImageView iv_doubleone_icon;
    @BindView(R.id.rel_doubleone_icon)
    RelativeLayout relDoubleoneIcon;
    @BindView(R.id.tv_doubleone_name)
    TextView tvDoubleoneName;
    @BindView(R.id.tv_doubleone_sex)
    TextView tvDoubleoneSex;
    @BindView(R.id.tv_doubleone_death_num)
    TextView tvDoubleoneDeathNum;
    @BindView(R.id.tv_doubleone_anzangdi)
    TextView tvDoubleoneAnzangdi;
    @BindView(R.id.rel_doubleone_detail)
    LinearLayout relDoubleoneDetail;

    @BindView(R.id.iv_doubletwo_icon)
    ImageView iv_doubletwo_icon;
    @BindView(R.id.tv_doubletwo_name)
    TextView tvDoubletwoName;
    @BindView(R.id.tv_doubletwo_sex)
    TextView tvDoubletwoSex;
    @BindView(R.id.tv_doubletwo_death_num)
    TextView tvDoubletwoDeathNum;
    @BindView(R.id.tv_doubletwo_anzangdi)
    TextView tvDoubletwoAnzangdi;
    @BindView(R.id.rel_doubletwo_detail)
    LinearLayout relDoubletwoDetail;
    @BindView(R.id.rel_detail_double)
    RelativeLayout relDetailDouble;
    @BindView(R.id.rel_detail_double_msg)
    RelativeLayout relDetailDoubleMsg;
    @BindView(R.id.rel_lieshiguan_msg)
    RelativeLayout relLieshiguanMsg;
    @BindView(R.id.rel_shijianguan_msg)
    RelativeLayout relShijianguanMsg;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    /**
     * These four incense icons always share one visibility. memorialCategory decides it in setData
     * and again after a candle is lit.
     */
    @BindView(R.id.iv_xiang)
    ImageView iv_xiang;
    @BindView(R.id.iv_double_xiang)
    ImageView iv_double_xiang;
    @BindView(R.id.iv_lieshiguan_xiang)
    ImageView iv_lieshiguan_xiang;
    @BindView(R.id.iv_shijianguan_xiang)
    ImageView iv_shijianguan_xiang;
    /**
     * Visible only for categoryType 10; setMbData fills it.
     */
    @BindView(R.id.rel_mb)
    RelativeLayout relMb;
    @BindView(R.id.iv_mb_cmd)
    ImageView ivMbCmd;
    @BindView(R.id.iv_mb_avatar)
    ImageView ivMbAvatar;
    @BindView(R.id.ll_fenxiang)
    LinearLayout llFenxiang;
    @BindView(R.id.iv_fenxiang)
    ImageView ivFenxiang;
    @BindView(R.id.ll_level_up)
    LinearLayout llLevelUp;
    @BindView(R.id.iv_level_up)
    ImageView ivLevelUp;
    @BindView(R.id.ll_memorial_up)
    LinearLayout llMemorialUp;
    @BindView(R.id.tv_memorial_up_name)
    TextView tvMemorialUpName;
    @BindView(R.id.tv_memorial_up_content)
    TextView tvMemorialUpContent;
    @BindView(R.id.iv_gaojiguan)
    ImageView ivGaojiguan;
    @BindView(R.id.iv_jx)
    ImageView ivJx;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.iv_ct_cmd)
    ImageView ivCtCmd;

    @BindView(R.id.iv_cmd)
    ImageView ivCmd;

    @BindView(R.id.iv_cmd_second)
    ImageView ivCmdSecond;
    @BindView(R.id.iv_shijianguan_collection)
    ImageView ivShijianguanCollection;
    @BindView(R.id.iv_lieshiguan_collection)
    ImageView ivLieshiguanCollection;
    @BindView(R.id.iv_gengduo)
    ImageView ivGengduo;
    @BindView(R.id.iv_fenlei)
    ImageView ivFenlei;
    @BindView(R.id.ll_ct_goods)
    LinearLayout llCtGoods;
    @BindView(R.id.ll_mb_goods)
    LinearLayout llMbGoods;
    @BindView(R.id.iv_doubleone_location)
    ImageView ivDoubleoneLocation;
    @BindView(R.id.iv_doubletwo_location)
    ImageView ivDoubletwoLocation;
    @BindView(R.id.iv_lieshiguan_location)
    ImageView ivLieshiguanLocation;
    @BindView(R.id.iv_shijianguan_location)
    ImageView ivShijianguanLocation;
    /**
     * MusicButton whose playMusic and stopMusic are switched together with the player in
     * onViewClicked.
     */
    @BindView(R.id.iv_music)
    MusicButton ivMusic;
    @BindView(R.id.iv_fourgoods_ct)
    ImageView ivFourgoodsCt;
    @BindView(R.id.iv_thirdgoods_ct)
    ImageView ivThirdgoodsCt;
    @BindView(R.id.iv_secgoods_ct)
    ImageView ivSecgoodsCt;
    @BindView(R.id.iv_firgoods_ct)
    ImageView ivFirgoodsCt;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.iv_fivegoods_ct)
    ImageView ivFivegoodsCt;
    @BindView(R.id.iv_mb)
    ImageView ivMb;
    @BindView(R.id.ll_doubleone_anzangdi)
    LinearLayout llDoubleoneAnzangdi;
    @BindView(R.id.tv_doubleone_birthday)
    TextView tvDoubleoneBirthday;
    @BindView(R.id.ll_doubletwo_anzangdi)
    LinearLayout llDoubletwoAnzangdi;
    @BindView(R.id.tv_doubletwo_birthday)
    TextView tvDoubletwoBirthday;
    @BindView(R.id.tv_doubleone_deathday)
    TextView tvDoubleoneDeathday;
    @BindView(R.id.tv_doubletwo_deathday)
    TextView tvDoubletwoDeathday;
    @BindView(R.id.iv_ct_tx)
    ImageView ivCtTx;
    @BindView(R.id.tv_ct_name)
    TextView tvCtName;
    @BindView(R.id.iv_ct_pw)
    ImageView ivCtPw;
    @BindView(R.id.iv_zuozi)
    ImageView ivZuozi;
    @BindView(R.id.tv_mb_death)
    TextView tvMbDeath;
    @BindView(R.id.tv_mb_birthday)
    TextView tvMbBirthday;
    @BindView(R.id.tv_mb_creattime)
    TextView tvMbCreattime;
    @BindView(R.id.tv_mb_name)
    TextView tvMbName;
    @BindView(R.id.rl_pw)
    RelativeLayout rlPw;
    //数据
    String styleId;
    /**
     * styleId and styleUrl hold the last StyleBean received on event code 33 and are sent with
     * editMemorial.
     */
    String styleUrl;
    /**
     * Read from the memorialId extra in loadData, then replaced in setData by the id inside the
     * loaded bean. Later requests and started screens use that value.
     */
    private String mMemorialId;
    /**
     * Copied from the bean in setData. It stays null until the first detail arrives, and the
     * string checks on it then fall to the single-panel or default-menu branch.
     */
    private String mMemorialType;
    /**
     * mCommodityId, mDayId, mNumber and mType keep the last choice from a time dialog, so
     * checkPayPwdSuccess can send the same offerMemorial request again with a password.
     */
    private String mCommodityId;
    private String mDayId;
    private int mNumber;
    private int mType;
    /**
     * Last detail from the server, set in memorialDetailSuccess. Local actions change it in place:
     * counts, collection flag and memory flag. onResume draws the screen from it again.
     */
    MemorialNewListBean mMemorialNewListBean;
    /**
     * Copied in setData and passed to MemorialQRActivity as imageUrl from both menus.
     */
    private String mQrcode;
    private String mPwd;
    /**
     * Package chosen in vipUpdata. onPayChoose reads its id, so it must be set before a pay type
     * is chosen.
     */
    VipMemorialBean mVipMemorialBean;
    //赠见经线单
    private GiftRenewDialog giftRenewDialog;
    /**
     * Copied in setData. A value of "1" makes the time dialogs get category 1.
     */
    private String mMemorialCategory;
    /**
     * addAnimView makes a new Timer on each onResume and onPause cancels it, so only one runs
     * while the screen is in front.
     */
    Timer mTimer;
    AutoPollAdapter autoPollAdapter;
    /**
     * Backing list held by autoPollAdapter. offerListSuccess clears and refills this same instance
     * and then notifies the adapter, so it must not be reassigned once the adapter exists.
     */
    private List<ToOfferListBean> autoPollString;
    @Override
    protected void initVariables() {
        mournDialog=new MournDialog();
        mournDialog.setCallBackListener(new MournDialog.OnCallBackListener() {
            @Override
            public void onSize(String size) {
                tvLiuyan.setText(size);
            }
        });
        toOfferDialog=new ToOfferDialog();
        toOfferDialog.setCallBackListener(new ToOfferDialog.OnCallBackListener() {
            @Override
            public void onSize(String size) {
                tvJingxiandan.setText(size);
            }
        });
        vipMemorialDialog = new VipMemorialDialog();
        vipMemorialDialog.setCallBackListener(this);
        moreDialog = new MoreDialog();
        moreDialog.setCallbackListener(this);
        specialMoreDialog = new SpecialMoreDialog();
        specialMoreDialog.setCallbackListener(this);
        mPresent = new MemorialDetailPresent(mActivity,this);
    }
    /**
     * Entry point used by other screens. The memorialId extra set here is the one loadData reads.
     */
    public static void startActivity(Activity mActivity, String memorialId){
        Intent intent=new Intent(mActivity, MemorialDetailActivity.class);
        intent.putExtra("memorialId",memorialId);
        mActivity.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_memorial_detail;
    }

    @Override
    protected void initView() {
        // From KitKat on, relTop gets the status bar height as its top margin; on older versions
        // its layout margins are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relTop.getLayoutParams();
            layoutParams.setMargins(0, StatusBarUtils.getStatusBarHeight(mActivity), 0, 0);
        }
        // relJingxian is shown only when the cached sp_hw_yyb value equals "2". That is also the
        // default when nothing is stored, so a fresh install shows it.
        if(CacheUtils.getString("sp_hw_yyb","2").equals("2")){
            relJingxian.setVisibility(View.VISIBLE);
        }else{
            relJingxian.setVisibility(View.GONE);
        }
        // The same asset font is loaded separately for each of the five texts filled by setPwData
        // and setMbData.
        tvCtName.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/kaiti.ttf"));
        tvMbDeath.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/kaiti.ttf"));
        tvMbBirthday.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/kaiti.ttf"));
        tvMbCreattime.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/kaiti.ttf"));
        tvMbName.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/kaiti.ttf"));

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Created before any payment so that upgradeMemorialSuccess has an API object to send the
        // request through.
        WXapi = WXAPIFactory.createWXAPI(this, Contants.weixin_appid);

        mMemorialId=getIntent().getStringExtra("memorialId");
        // Fetches the first batch of offerings with fixed arguments. offerListSuccess then fills
        // the scrolling list and the offer counter.
        mPresent.offerList(1,mMemorialId,1,20);
        selectDeathDialog = new CustomRelativeDialog<>();
        selectDeathDialog.setDialogTitle("选择逝者");
        // Requests the detail. Nothing memorial-specific is drawn until memorialDetailSuccess
        // stores the bean and calls setData.
        mPresent.memorialDetail(mMemorialId);
        autoPollString = new ArrayList<>();
        // The adapter keeps a reference to autoPollString, the list that offerListSuccess later
        // refills.
        autoPollAdapter = new AutoPollAdapter(mActivity, autoPollString);
        autoPollAdapter.setClickListener(new AutoPollAdapter.OnClickListener() {
            @Override
            public void onItemClick(ToOfferListBean bean) {
                // A fresh GiftRenewDialog for each tap, keyed by the tapped order id. Type 1 is
                // set only when the order is marked as a gift package; otherwise the dialog keeps
                // its own default type.
                giftRenewDialog = new GiftRenewDialog();
                giftRenewDialog.setOrderId(bean.getOrderId());
                if("1".equals(bean.getIsGiftPackage())){
                    giftRenewDialog.setType(1);
                }
                giftRenewDialog.setCallbackListener(MemorialDetailActivity.this);
                giftRenewDialog.show(getSupportFragmentManager(), "");
            }
        });
        autoRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        //设置适配器
        autoRecyclerView.setAdapter(autoPollAdapter);
        // Starts auto scrolling now. onPause stops it and onResume starts it again.
        autoRecyclerView.start();

        // ivFenlei works as a back button through onBackPressed.
        ivFenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //烈士名单
        tvLieshiguanMember.setOnClickListener(new View.OnClickListener() {@Override
        public void onClick(View v) {
            // The memorial id is read when the click happens, so it is the value left by the
            // latest setData.
            Intent intent = new Intent();
            intent.setClass(mActivity, AllMartyrActivity.class);
            intent.putExtra("memorialId", mMemorialId);
            mActivity.startActivity(intent);
        }
        });

        iv_rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the ranking screen for the current memorial id, read at click time.
                Intent intent = new Intent(mActivity, MemorialRankActivity.class);
                intent.putExtra("memorialId", mMemorialId);
                mActivity.startActivity(intent);
            }
        });

    }



    /**
     * Writes the three counters from the bean and sets the collection icon on the panel that the
     * memorial type uses. "1" means the double panel, "3" and "4" their own panels, and anything
     * else, null included, the single panel. Requires mMemorialNewListBean to be non-null. setData
     * calls it, and so does every local collection toggle.
     */
    public void setNumData(){
        tvLazhu.setText(mMemorialNewListBean.getMemoryNumber());
        tvLiuyan.setText(mMemorialNewListBean.getGuestbookCount());
        tvJingxiandan.setText(mMemorialNewListBean.getBuyCount());
        if("1".equals(mMemorialNewListBean.getIsCollection())){
            if("1".equals(mMemorialType)){
                ivDoubleCollection.setImageResource(R.mipmap.jinianguan_yishouchang);
            }else if("3".equals(mMemorialType)){
                ivLieshiguanCollection.setImageResource(R.mipmap.jinianguan_yishouchang);
            }else if("4".equals(mMemorialType)){
                ivShijianguanCollection.setImageResource(R.mipmap.jinianguan_yishouchang);
            }else{
                ivCollection.setImageResource(R.mipmap.jinianguan_yishouchang);
            }
        }else{
            if("1".equals(mMemorialType)){
                ivDoubleCollection.setImageResource(R.mipmap.jinianguan_shoucang);
            }else if("3".equals(mMemorialType)){
                ivLieshiguanCollection.setImageResource(R.mipmap.jinianguan_shoucang);
            }else if("4".equals(mMemorialType)){
                ivShijianguanCollection.setImageResource(R.mipmap.jinianguan_shoucang);
            }else{
                ivCollection.setImageResource(R.mipmap.jinianguan_shoucang);
            }
        }
    }
    /**
     * Draws the whole screen from mMemorialNewListBean and does nothing while it is null. It
     * copies ids into fields, then picks the tablet view and candle view by categoryType. After
     * that come the counters, background, music, the detail panel by memorial type, the upgrade
     * views, the incense icons and the QR code. It runs after each fetch and again on every
     * onResume.
     */
    public void setData(){
        if(mMemorialNewListBean!=null){
            mMemorialId=mMemorialNewListBean.getMemorialId();
            mMemorialType=mMemorialNewListBean.getMemorialType();
            mMemorialCategory=mMemorialNewListBean.getMemorialCategory();
            mQrcode=mMemorialNewListBean.getQrcode();
            // categoryType 10 shows relMb, fills it through setMbData and uses ivMbCmd as the only
            // candle view.
            if(mMemorialNewListBean.getCategoryType()==10){
                relMb.setVisibility(View.VISIBLE);
                relCt.setVisibility(View.GONE);
                setMbData();
                // A non-null long light picks one of three animation drawables by matching its
                // message to the three label strings. An unmatched message keeps the drawable
                // already in the view. The other three candle views are hidden and stopped, so at
                // most one candle animates.
                if(mMemorialNewListBean.getLongLight()!=null){
                    ivMbCmd.setVisibility(View.VISIBLE);
                    iv_light_anim.setVisibility(View.GONE);
                    ivCtCmd.setVisibility(View.GONE);
                    ivCmdSecond.setVisibility(View.GONE);
                    if(mMemorialNewListBean.getLongLight().getMsg().equals("普通烛台")){
                        ivMbCmd.setImageResource(R.drawable.light_anim_zj);
                    }else if(mMemorialNewListBean.getLongLight().getMsg().equals("莲花烛台")){
                        ivMbCmd.setImageResource(R.drawable.light_anim_pt);
                    }else if(mMemorialNewListBean.getLongLight().getMsg().equals("高级烛台")){
                        ivMbCmd.setImageResource(R.drawable.light_anim_gj);
                    }
                    ((AnimationDrawable) ivMbCmd.getDrawable()).start();
                    ((AnimationDrawable) iv_light_anim.getDrawable()).stop();
                    ((AnimationDrawable) ivCtCmd.getDrawable()).stop();
                    ((AnimationDrawable) ivCmdSecond.getDrawable()).stop();
                }else{
                    // With no long light, all four candle views are hidden and stopped. The casts
                    // still expect each view to hold an AnimationDrawable.
                    ivMbCmd.setVisibility(View.GONE);
                    iv_light_anim.setVisibility(View.GONE);
                    ivCtCmd.setVisibility(View.GONE);
                    ivCmdSecond.setVisibility(View.GONE);
                    ((AnimationDrawable) ivMbCmd.getDrawable()).stop();
                    ((AnimationDrawable) iv_light_anim.getDrawable()).stop();
                    ((AnimationDrawable) ivCtCmd.getDrawable()).stop();
                    ((AnimationDrawable) ivCmdSecond.getDrawable()).stop();
                }
            }else if(mMemorialNewListBean.getCategoryType()==11){
                // categoryType 11 shows relCt, fills it through setPwData and draws the candle
                // twice, in ivCtCmd and ivCmdSecond, with the same drawable.
                relMb.setVisibility(View.GONE);
                relCt.setVisibility(View.VISIBLE);
                setPwData();
                if(mMemorialNewListBean.getLongLight()!=null){
                    ivMbCmd.setVisibility(View.GONE);
                    iv_light_anim.setVisibility(View.GONE);
                    ivCtCmd.setVisibility(View.VISIBLE);
                    ivCmdSecond.setVisibility(View.VISIBLE);
                    if(mMemorialNewListBean.getLongLight().getMsg().equals("普通烛台")){
                        ivCtCmd.setImageResource(R.drawable.light_anim_zj);
                        ivCmdSecond.setImageResource(R.drawable.light_anim_zj);
                    }else if(mMemorialNewListBean.getLongLight().getMsg().equals("莲花烛台")){
                        ivCtCmd.setImageResource(R.drawable.light_anim_pt);
                        ivCmdSecond.setImageResource(R.drawable.light_anim_pt);
                    }else if(mMemorialNewListBean.getLongLight().getMsg().equals("高级烛台")){
                        ivCtCmd.setImageResource(R.drawable.light_anim_gj);
                        ivCmdSecond.setImageResource(R.drawable.light_anim_gj);
                    }
                    ((AnimationDrawable) ivMbCmd.getDrawable()).stop();
                    ((AnimationDrawable) iv_light_anim.getDrawable()).stop();
                    ((AnimationDrawable) ivCtCmd.getDrawable()).start();
                    ((AnimationDrawable) ivCmdSecond.getDrawable()).start();
                }else{
                    ivMbCmd.setVisibility(View.GONE);
                    iv_light_anim.setVisibility(View.GONE);
                    ivCtCmd.setVisibility(View.GONE);
                    ivCmdSecond.setVisibility(View.GONE);
                    ((AnimationDrawable) ivMbCmd.getDrawable()).stop();
                    ((AnimationDrawable) iv_light_anim.getDrawable()).stop();
                    ((AnimationDrawable) ivCtCmd.getDrawable()).stop();
                    ((AnimationDrawable) ivCmdSecond.getDrawable()).stop();
                }
            }else{
                // Any other categoryType animates iv_light_anim alone, and both tablet layouts are
                // hidden after this block.
                if(mMemorialNewListBean.getLongLight()!=null){
                    ivMbCmd.setVisibility(View.GONE);
                    iv_light_anim.setVisibility(View.VISIBLE);
                    ivCtCmd.setVisibility(View.GONE);
                    ivCmdSecond.setVisibility(View.GONE);
                    if(mMemorialNewListBean.getLongLight().getMsg().equals("普通烛台")){
                        iv_light_anim.setImageResource(R.drawable.light_anim_zj);
                    }else if(mMemorialNewListBean.getLongLight().getMsg().equals("莲花烛台")){
                        iv_light_anim.setImageResource(R.drawable.light_anim_pt);
                    }else if(mMemorialNewListBean.getLongLight().getMsg().equals("高级烛台")){
                        iv_light_anim.setImageResource(R.drawable.light_anim_gj);
                    }
                    ((AnimationDrawable) iv_light_anim.getDrawable()).start();
                    ((AnimationDrawable) ivMbCmd.getDrawable()).stop();
                    ((AnimationDrawable) ivCtCmd.getDrawable()).stop();
                    ((AnimationDrawable) ivCmdSecond.getDrawable()).stop();
                }else{
                    ivMbCmd.setVisibility(View.GONE);
                    iv_light_anim.setVisibility(View.GONE);
                    ivCtCmd.setVisibility(View.GONE);
                    ivCmdSecond.setVisibility(View.GONE);
                    ((AnimationDrawable) iv_light_anim.getDrawable()).stop();
                    ((AnimationDrawable) ivMbCmd.getDrawable()).stop();
                    ((AnimationDrawable) ivCtCmd.getDrawable()).stop();
                    ((AnimationDrawable) ivCmdSecond.getDrawable()).stop();
                }
                relCt.setVisibility(View.GONE);
                relMb.setVisibility(View.GONE);
            }
            // setNumData reads mMemorialType, which was refreshed from the bean at the top of this
            // method.
            setNumData();
            // The style background is loaded only when isThreed is empty or not "1"; with "1",
            // ivBg keeps whatever it showed before.
            if(TextUtils.isEmpty(mMemorialNewListBean.getIsThreed())||
                    !mMemorialNewListBean.getIsThreed().equals("1")){
                ivBg.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(mActivity, mMemorialNewListBean.getStyleUrl(), ivBg,
                        R.mipmap.niangxiang_jinianguan_bg);
            }
            // A non-empty music URL is posted as event code 32 with the URL as its data, in
            // addition to the local player started further down.
            if(!TextUtils.isEmpty(mMemorialNewListBean.getMusicUrl())){
                EventCenter eventCenter = new EventCenter<String>(32, mMemorialNewListBean.getMusicUrl());
                EventBus.getDefault().post(eventCenter);
            }
            // Memorial type picks one of four detail panels and hides the other three. "1" uses
            // setDoubleData, "3" setLieShiData, "4" setShiJianData, and any other or empty value
            // setSingleData.
            if(!TextUtils.isEmpty(mMemorialType)){
                if(mMemorialType.equals("1")){
                    relDetail.setVisibility(View.GONE);
                    relDetailDouble.setVisibility(View.VISIBLE);
                    relLieshiguan.setVisibility(View.GONE);
                    relShijianguan.setVisibility(View.GONE);
                    setDoubleData();
                }else if(mMemorialType.equals("3")){
                    relDetail.setVisibility(View.GONE);
                    relDetailDouble.setVisibility(View.GONE);
                    relLieshiguan.setVisibility(View.VISIBLE);
                    relShijianguan.setVisibility(View.GONE);
                    setLieShiData();
                }else if(mMemorialType.equals("4")){
                    relDetail.setVisibility(View.GONE);
                    relDetailDouble.setVisibility(View.GONE);
                    relLieshiguan.setVisibility(View.GONE);
                    relShijianguan.setVisibility(View.VISIBLE);
                    setShiJianData();
                }else{
                    relDetail.setVisibility(View.VISIBLE);
                    relDetailDouble.setVisibility(View.GONE);
                    relLieshiguan.setVisibility(View.GONE);
                    relShijianguan.setVisibility(View.GONE);
                    setSingleData();
                }
            }else{
                relDetail.setVisibility(View.VISIBLE);
                relDetailDouble.setVisibility(View.GONE);
                relLieshiguan.setVisibility(View.GONE);
                relShijianguan.setVisibility(View.GONE);
                setSingleData();
            }

            // Category "1" shows the upgrade banner with the payer's name and one of two texts;
            // payType "1" picks the first. It also swaps ivLevelUp for ivGaojiguan. Any other
            // category reverses the swap and hides the banner.
            if (!TextUtils.isEmpty(mMemorialNewListBean.getMemorialCategory())&&mMemorialNewListBean.getMemorialCategory().equals("1")) {
                llMemorialUp.setVisibility(View.VISIBLE);
                tvMemorialUpName.setText(mMemorialNewListBean.getPayName());
                if (!TextUtils.isEmpty(mMemorialNewListBean.getPayType()) && mMemorialNewListBean.getPayType().equals("1")) {
                    tvMemorialUpContent.setText("续费了高级馆");
                } else {
                    tvMemorialUpContent.setText("将普通馆升高级馆");
                }
                ivLevelUp.setVisibility(View.GONE);
                ivGaojiguan.setVisibility(View.VISIBLE);
            }else{
                llMemorialUp.setVisibility(View.GONE);
                ivLevelUp.setVisibility(View.VISIBLE);
                ivGaojiguan.setVisibility(View.GONE);
            }

            // isMemory 1 shows the lit candle icon. Otherwise the unlit icon is used and the
            // incense icons are hidden, although the category check right after sets them again.
            if(mMemorialNewListBean.getIsMemory()==1){
                ivLazhu.setImageResource(R.mipmap.jinianguan_lazhu2);
            }else{
                ivLazhu.setImageResource(R.mipmap.jinianguan_lazhu);
                iv_xiang.setVisibility(View.GONE);
                iv_double_xiang.setVisibility(View.GONE);
                iv_lieshiguan_xiang.setVisibility(View.GONE);
                iv_shijianguan_xiang.setVisibility(View.GONE);
            }
            // This check runs last, so the incense icons end up visible exactly when
            // memorialCategory is "1", whatever isMemory was.
            if("1".equals(mMemorialNewListBean.getMemorialCategory())){
                iv_xiang.setVisibility(View.VISIBLE);
                iv_double_xiang.setVisibility(View.VISIBLE);
                iv_lieshiguan_xiang.setVisibility(View.VISIBLE);
                iv_shijianguan_xiang.setVisibility(View.VISIBLE);
            }else{
                iv_xiang.setVisibility(View.GONE);
                iv_double_xiang.setVisibility(View.GONE);
                iv_lieshiguan_xiang.setVisibility(View.GONE);
                iv_shijianguan_xiang.setVisibility(View.GONE);
            }

            // Encodes the bean's qrcode text as a 400 by 400 bitmap for the share layout. A null
            // result shows the placeholder. An encoding error is only logged, and ivCode keeps its
            // previous image.
            try {
                Bitmap erweima = CodeCreator.createQRCode(mMemorialNewListBean.getQrcode(), 400, 400, null);
                if (erweima != null) {
                    ivCode.setImageBitmap(erweima);
                } else {
                    ivCode.setImageResource(R.mipmap.wode_erweima_zhanweitu);
                }
            }catch (WriterException e){
                e.printStackTrace();
            }

            // Preparing a stream blocks, so it runs off the UI thread. The lock stops it from
            // overlapping the start thread in onResume and the release in onDestroy. reset comes
            // before the new source because the player may still hold the one from an earlier
            // setData.
            if(!TextUtils.isEmpty(mMemorialNewListBean.getMusicUrl())){
                new Thread() {
                    @Override
                    public void run() {
                        synchronized (mediaPlayer) {
                            if (mPlayerReleased) {
                                return;
                            }
                            mediaPlayer.reset();
                            initMediaPlayer(mMemorialNewListBean.getMusicUrl());
                            // Playback starts only if the user has not muted it; the iv_music
                            // click keeps that choice in isMusic.
                            if (isMusic) {
                                mediaPlayer.start();
                            }
                        }
                    }
                }.start();
            }
        }
    }

    /**
     * Fills the single panel from the first relation entry; a null or empty relation map changes
     * nothing. The life line is the sex text, a start, " - " and an end. Each end takes the
     * dynasty name first, then the date, then the unknown text. Example: sex WOMAN, dynasty D and
     * no death fields give "女 D - 未知".
     */
    public void setSingleData(){
        if (mMemorialNewListBean.getRelationMap() != null &&mMemorialNewListBean.getRelationMap().size()>0){
            NewRelationMapBean relationMapBean=mMemorialNewListBean.getRelationMap().get(0);
            if(relationMapBean!=null){
                // With an appellation the name becomes name(appellation); otherwise the plain name
                // is shown.
                if(!TextUtils.isEmpty(relationMapBean.getAppellation())){
                    StringBuffer buffer=new StringBuffer();
                    buffer.append(relationMapBean.getName()).append("(").append(relationMapBean.getAppellation()).append(")");
                    tvName.setText(buffer.toString());
                }else{
                    tvName.setText(relationMapBean.getName());
                }


                StringBuffer sex=new StringBuffer();
                // Any value other than WOMAN, including empty or null, gets the male text.
                if(!TextUtils.isEmpty(relationMapBean.getSex())&&"WOMAN".equals(relationMapBean.getSex())){
                    sex.append("女 ");
                }else{
                    sex.append("男 ");
                }
                if(!TextUtils.isEmpty(relationMapBean.getDynastyName())){
                    sex.append(relationMapBean.getDynastyName());
                }else if(!TextUtils.isEmpty(relationMapBean.getBirthday())){
                    sex.append(relationMapBean.getBirthday());
                }else{
                    sex.append("未知");
                }

                sex.append(" - ");
                if(!TextUtils.isEmpty(relationMapBean.getDeathDynastyName())){
                    sex.append(relationMapBean.getDeathDynastyName());
                }else if(!TextUtils.isEmpty(relationMapBean.getDeathday())){
                    sex.append(relationMapBean.getDeathday());
                }else{
                    sex.append("未知");
                }
                tvSex.setText(sex.toString());
                tvDeathNum.setText(relationMapBean.getDeathTime());
                // These optional fields are written only when non-empty. A field that is empty in
                // a later fetch keeps the text from an earlier one, or the layout default.
                if(!TextUtils.isEmpty(relationMapBean.getGraveaplaceName())){
                    tvAnzangdi.setText("安葬地："+relationMapBean.getGraveaplaceName());

                }
                if(!TextUtils.isEmpty(relationMapBean.getDeathCause())){
                    tvMoreSingleDeadcause.setText("离世原因："+relationMapBean.getDeathCause());

                }
                if(!TextUtils.isEmpty(relationMapBean.getBirthplaceName())){
                    tvMoreSingleBirthplace.setText("出生地："+relationMapBean.getBirthplaceName());
                }
                if(!TextUtils.isEmpty(relationMapBean.getSynopsis())){
                    tvMoreSingleMsg.setText("逝者信息："+relationMapBean.getSynopsis());
                }

                // An http URL is loaded with rounded corners and a placeholder chosen by sex. Any
                // other non-empty value is taken as a bundled mipmap name with "1" appended, so
                // avatar x resolves the resource x1; getIdentifier returns 0 when no such resource
                // exists. With no avatar, the placeholder chosen by sex is shown.
                if (!TextUtils.isEmpty(relationMapBean.getAvatarUri())) {
                    if(relationMapBean.getAvatarUri().startsWith("http")){
                        if ("WOMAN".equals(relationMapBean.getSex())) {
                            GlideUtils.loadCornerImage(mActivity, relationMapBean.getAvatarUri(), iv_single_icon,5,R.mipmap.jinianguan_zhanwei_02,200);
                        } else {
                            GlideUtils.loadCornerImage(mActivity, relationMapBean.getAvatarUri(), iv_single_icon,5,R.mipmap.jinianguan_zhanwei_01,200);
                        }
                    }else{
                        iv_single_icon.setImageResource(mActivity.getResources().getIdentifier(relationMapBean.getAvatarUri() + "1", "mipmap", mActivity.getPackageName()));
                    }
                } else {
                    if ("WOMAN".equals(relationMapBean.getSex())) {
                        GlideUtils.loadResImage(mActivity, iv_single_icon, R.mipmap.jinianguan_zhanwei_02,200,200);
                    } else {
                        GlideUtils.loadResImage(mActivity, iv_single_icon, R.mipmap.jinianguan_zhanwei_01,200,200);
                    }
                }
                // Type "2" uses this same panel but gets its own label text.
                if("2".equals(mMemorialNewListBean.getMemorialType())){
                    tv_single_type.setText("名人馆");
                }else{
                    tv_single_type.setText("单人馆");
                }
            }
        }
    }

    /**
     * Applies the rules of setSingleData to the first and second relation entries. Each name goes
     * both to the panel header and to the expanded text.
     */
    public void setDoubleData(){
        if (mMemorialNewListBean.getRelationMap() != null &&mMemorialNewListBean.getRelationMap().size()>0){
            NewRelationMapBean relationMapBean=mMemorialNewListBean.getRelationMap().get(0);
            if(relationMapBean!=null){
                if(!TextUtils.isEmpty(relationMapBean.getAppellation())){
                    StringBuffer buffer=new StringBuffer();
                    buffer.append(relationMapBean.getName()).append("(").append(relationMapBean.getAppellation()).append(")");
                    tvDoubleoneName.setText(buffer.toString());
                    tvMoreDoubleoneName.setText(buffer.toString());
                }else{
                    tvDoubleoneName.setText(relationMapBean.getName());
                    tvMoreDoubleoneName.setText(relationMapBean.getName());
                }
                StringBuffer sex=new StringBuffer();
                if(!TextUtils.isEmpty(relationMapBean.getSex())&&"WOMAN".equals(relationMapBean.getSex())){
                    sex.append("女 ");
                }else{
                    sex.append("男 ");
                }
                if(!TextUtils.isEmpty(relationMapBean.getDynastyName())){
                    sex.append(relationMapBean.getDynastyName());
                }else if(!TextUtils.isEmpty(relationMapBean.getBirthday())){
                    sex.append(relationMapBean.getBirthday());
                }else{
                    sex.append("未知");
                }
                sex.append(" - ");
                if(!TextUtils.isEmpty(relationMapBean.getDeathDynastyName())){
                    sex.append(relationMapBean.getDeathDynastyName());
                }else if(!TextUtils.isEmpty(relationMapBean.getDeathday())){
                    sex.append(relationMapBean.getDeathday());
                }else{
                    sex.append("未知");
                }
                tvDoubleoneSex.setText(sex.toString());
                tvDoubleoneDeathNum.setText(relationMapBean.getDeathTime());
                if(!TextUtils.isEmpty(relationMapBean.getGraveaplaceName())){
                    tvDoubleoneAnzangdi.setText("安葬地："+relationMapBean.getGraveaplaceName());

                }

                if(!TextUtils.isEmpty(relationMapBean.getDeathCause())){
                    tvMoreDoubleoneDeadcause.setText("离世原因："+relationMapBean.getDeathCause());

                }
                if(!TextUtils.isEmpty(relationMapBean.getBirthplaceName())){
                    tvMoreDoubleoneBirthplace.setText("出生地："+relationMapBean.getBirthplaceName());
                }
                if(!TextUtils.isEmpty(relationMapBean.getSynopsis())){
                    tvMoreDoubleoneMsg.setText("逝者信息："+relationMapBean.getSynopsis());
                }

                if (!TextUtils.isEmpty(relationMapBean.getAvatarUri())) {
                    if(relationMapBean.getAvatarUri().startsWith("http")){
                        if ("WOMAN".equals(relationMapBean.getSex())) {
                            GlideUtils.loadCornerImage(mActivity, relationMapBean.getAvatarUri(), iv_doubleone_icon,5,R.mipmap.jinianguan_zhanwei_02,200);
                        } else {
                            GlideUtils.loadCornerImage(mActivity, relationMapBean.getAvatarUri(), iv_doubleone_icon,5,R.mipmap.jinianguan_zhanwei_01,200);
                        }
                    }else{
                        iv_doubleone_icon.setImageResource(mActivity.getResources().getIdentifier(relationMapBean.getAvatarUri() + "1", "mipmap", mActivity.getPackageName()));
                    }
                } else {
                    if ("WOMAN".equals(relationMapBean.getSex())) {
                        GlideUtils.loadResImage(mActivity, iv_doubleone_icon, R.mipmap.jinianguan_zhanwei_02,200,200);
                    } else {
                        GlideUtils.loadResImage(mActivity, iv_doubleone_icon, R.mipmap.jinianguan_zhanwei_01,200,200);
                    }
                }
            }
            // The second person is optional. Index 1 is read only when the map has at least two
            // entries; otherwise the second person's views are left untouched.
            if(mMemorialNewListBean.getRelationMap().size()>1){
                NewRelationMapBean relationMapBean1=mMemorialNewListBean.getRelationMap().get(1);
                if(relationMapBean1!=null){
                    if(!TextUtils.isEmpty(relationMapBean1.getAppellation())){
                        StringBuffer buffer=new StringBuffer();
                        buffer.append(relationMapBean1.getName()).append("(").append(relationMapBean1.getAppellation()).append(")");
                        tvDoubletwoName.setText(buffer.toString());
                        tvMoreDoubletwoName.setText(buffer.toString());
                    }else{
                        tvDoubletwoName.setText(relationMapBean1.getName());
                        tvMoreDoubletwoName.setText(relationMapBean1.getName());
                    }
                    StringBuffer sex=new StringBuffer();
                    if(!TextUtils.isEmpty(relationMapBean1.getSex())&&"WOMAN".equals(relationMapBean1.getSex())){
                        sex.append("女 ");
                    }else{
                        sex.append("男 ");
                    }
                    if(!TextUtils.isEmpty(relationMapBean1.getDynastyName())){
                        sex.append(relationMapBean1.getDynastyName());
                    }else if(!TextUtils.isEmpty(relationMapBean1.getBirthday())){
                        sex.append(relationMapBean1.getBirthday());
                    }else{
                        sex.append("未知");
                    }
                    sex.append(" - ");
                    if(!TextUtils.isEmpty(relationMapBean1.getDeathDynastyName())){
                        sex.append(relationMapBean1.getDeathDynastyName());
                    }else if(!TextUtils.isEmpty(relationMapBean1.getDeathday())){
                        sex.append(relationMapBean1.getDeathday());
                    }else{
                        sex.append("未知");
                    }
                    tvDoubletwoSex.setText(sex.toString());
                    tvDoubletwoDeathNum.setText(relationMapBean1.getDeathTime());
                    if(!TextUtils.isEmpty(relationMapBean1.getGraveaplaceName())){
                        tvDoubletwoAnzangdi.setText("安葬地："+relationMapBean1.getGraveaplaceName());
                    }

                    if(!TextUtils.isEmpty(relationMapBean1.getDeathCause())){
                        tvMoreDoubletwoDeadcause.setText("离世原因："+relationMapBean1.getDeathCause());

                    }
                    if(!TextUtils.isEmpty(relationMapBean1.getBirthplaceName())){
                        tvMoreDoubletwoBirthplace.setText("出生地："+relationMapBean1.getBirthplaceName());
                    }
                    if(!TextUtils.isEmpty(relationMapBean1.getSynopsis())){
                        tvMoreDoubletwoMsg.setText("逝者信息："+relationMapBean1.getSynopsis());
                    }

                    if (!TextUtils.isEmpty(relationMapBean1.getAvatarUri())) {
                        if(relationMapBean1.getAvatarUri().startsWith("http")) {
                            if ("WOMAN".equals(relationMapBean1.getSex())) {
                                GlideUtils.loadCornerImage(mActivity, relationMapBean1.getAvatarUri(), iv_doubletwo_icon,5,R.mipmap.jinianguan_zhanwei_02,200);
                            } else {
                                GlideUtils.loadCornerImage(mActivity, relationMapBean1.getAvatarUri(), iv_doubletwo_icon,5,R.mipmap.jinianguan_zhanwei_01,200);
                            }
                        }else{
                            iv_doubletwo_icon.setImageResource(mActivity.getResources().getIdentifier(relationMapBean1.getAvatarUri() + "1", "mipmap", mActivity.getPackageName()));
                        }
                    } else {
                        if ("WOMAN".equals(relationMapBean1.getSex())) {
                            GlideUtils.loadResImage(mActivity, iv_doubletwo_icon, R.mipmap.jinianguan_zhanwei_02,200,200);
                        } else {
                            GlideUtils.loadResImage(mActivity, iv_doubletwo_icon, R.mipmap.jinianguan_zhanwei_01,200,200);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the memorial name instead of a person's name, plus the event time, area and avatar
     * from the first relation entry. Nothing happens for a null or empty relation map.
     */
    public void setShiJianData() {
        if (mMemorialNewListBean.getRelationMap() != null &&mMemorialNewListBean.getRelationMap().size()>0){
            NewRelationMapBean relationMapBean=mMemorialNewListBean.getRelationMap().get(0);
            if(relationMapBean!=null){
                tvShijianguanName.setText(mMemorialNewListBean.getMemorialName());
                if(!TextUtils.isEmpty(relationMapBean.getGmtEvent())){
                    tvShijianguanMember.setText(relationMapBean.getGmtEvent());
                }
                if(!TextUtils.isEmpty(relationMapBean.getAreaName())){
                    tvShijianguanAnzangdi.setText("所在地："+relationMapBean.getAreaName());

                }
                if (!TextUtils.isEmpty(relationMapBean.getAvatarUri())) {
                    if(relationMapBean.getAvatarUri().startsWith("http")) {
                        if ("WOMAN".equals(relationMapBean.getSex())) {
                            GlideUtils.loadCornerImage(mActivity, relationMapBean.getAvatarUri(), iv_shijian_icon,5,R.mipmap.jinianguan_zhanwei_02,200);
                        } else {
                            GlideUtils.loadCornerImage(mActivity, relationMapBean.getAvatarUri(), iv_shijian_icon,5,R.mipmap.jinianguan_zhanwei_01,200);
                        }
                    }else{
                        iv_shijian_icon.setImageResource(mActivity.getResources().getIdentifier(relationMapBean.getAvatarUri() + "1", "mipmap", mActivity.getPackageName()));
                    }
                } else {
                    if ("WOMAN".equals(relationMapBean.getSex())) {
                        GlideUtils.loadResImage(mActivity, iv_shijian_icon, R.mipmap.jinianguan_zhanwei_02,200,200);
                    } else {
                        GlideUtils.loadResImage(mActivity, iv_shijian_icon, R.mipmap.jinianguan_zhanwei_01,200,200);
                    }
                }
                // Unlike the guarded fields above, the synopsis is always written, so a null
                // synopsis leaves the text empty.
                tv_shijian_msg.setText(relationMapBean.getSynopsis());
            }
        }
    }
    /**
     * Follows setShiJianData but with a fixed member label. That label is also the click target
     * that opens AllMartyrActivity, as set up in loadData.
     */
    public void setLieShiData() {
        if (mMemorialNewListBean.getRelationMap() != null &&mMemorialNewListBean.getRelationMap().size()>0){
            NewRelationMapBean relationMapBean=mMemorialNewListBean.getRelationMap().get(0);
            if(relationMapBean!=null){
                tvLieshiguanName.setText(mMemorialNewListBean.getMemorialName());
                tvLieshiguanMember.setText("烈士名单");
                if(!TextUtils.isEmpty(relationMapBean.getAreaName())){
                    tvLieshiguanAnzangdi.setText("所在地："+relationMapBean.getAreaName());

                }
                if (!TextUtils.isEmpty(relationMapBean.getAvatarUri())) {
                    if(relationMapBean.getAvatarUri().startsWith("http")) {
                        if ("WOMAN".equals(relationMapBean.getSex())) {
                            GlideUtils.loadCornerImage(mActivity, relationMapBean.getAvatarUri(), iv_lieshi_icon,5,R.mipmap.jinianguan_zhanwei_02,200);
                        } else {
                            GlideUtils.loadCornerImage(mActivity, relationMapBean.getAvatarUri(), iv_lieshi_icon,5,R.mipmap.jinianguan_zhanwei_01,200);
                        }
                    }else{
                        iv_lieshi_icon.setImageResource(mActivity.getResources().getIdentifier(relationMapBean.getAvatarUri() + "1", "mipmap", mActivity.getPackageName()));
                    }
                } else {
                    if ("WOMAN".equals(relationMapBean.getSex())) {
                        GlideUtils.loadResImage(mActivity, iv_lieshi_icon, R.mipmap.jinianguan_zhanwei_02,200,200);
                    } else {
                        GlideUtils.loadResImage(mActivity, iv_lieshi_icon, R.mipmap.jinianguan_zhanwei_01,200,200);
                    }
                }
                tv_lieshi_msg.setText(relationMapBean.getSynopsis());
            }
        }
    }

    /**
     * 设置牌位数据
     */
    public void setPwData(){
        if (mMemorialNewListBean.getRelationMap() != null &&mMemorialNewListBean.getRelationMap().size()>0){
            NewRelationMapBean relationMapBean=mMemorialNewListBean.getRelationMap().get(0);
            // Name and avatar come from the first relation entry. Without an avatar the
            // placeholder is set as the view's background rather than its image.
            tvCtName.setText(relationMapBean.getName());
            if (!TextUtils.isEmpty(relationMapBean.getAvatarUri())) {
                if(relationMapBean.getAvatarUri().startsWith("http")) {
                    if ("WOMAN".equals(relationMapBean.getSex())) {
                        GlideUtils.loadImage(mActivity, mMemorialNewListBean.getRelationMap().get(0).getAvatarUri(), ivCtTx, R.mipmap.jinianguan_zhanwei_02);
                    } else {
                        GlideUtils.loadImage(mActivity, mMemorialNewListBean.getRelationMap().get(0).getAvatarUri(), ivCtTx, R.mipmap.jinianguan_zhanwei_01);
                    }
                }else{
                    ivCtTx.setImageResource(mActivity.getResources().getIdentifier(relationMapBean.getAvatarUri() + "1", "mipmap", mActivity.getPackageName()));
                }
            } else {
                if ("WOMAN".equals(relationMapBean.getSex())) {
                    ivCtTx.setBackgroundResource(R.mipmap.jinianguan_zhanwei_02);
                } else {
                    ivCtTx.setBackgroundResource(R.mipmap.jinianguan_zhanwei_01);
                }
            }
        }
        // The table and tablet images fall back to bundled backgrounds when their URLs are empty.
        if (!TextUtils.isEmpty(mMemorialNewListBean.getStickMBUrl())) {
            GlideUtils.loadImage(mActivity, mMemorialNewListBean.getStickMBUrl(), ivZuozi, R.mipmap.jng_mmb);
        } else {
            ivZuozi.setBackgroundResource(R.mipmap.jng_bg_zhuozi);
        }
        if (!TextUtils.isEmpty(mMemorialNewListBean.getPwUrl())) {
            GlideUtils.loadImage(mActivity, mMemorialNewListBean.getPwUrl(), ivCtPw, R.mipmap.jng_bg_pw);
        } else {
            ivCtPw.setBackgroundResource(R.mipmap.jng_bg_pw);
        }
        //购买记录
        if (mMemorialNewListBean.getStickCommodityList() != null &&mMemorialNewListBean.getStickCommodityList().size()>0){
            // Up to five bought items go into the fixed image slots. A list of size n shows the
            // first n slots and hides the rest; for example, 3 items show slots one to three and
            // hide four and five. A size above 5 matches no case, so the slots keep their earlier
            // state. An empty or null list hides the whole row.
            llCtGoods.setVisibility(View.VISIBLE);
            switch (mMemorialNewListBean.getStickCommodityList().size()){
                case 1:
                    ivFirgoodsCt.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(0).getUrl(),ivFirgoodsCt,R.mipmap.goods_tz);
                    ivSecgoodsCt.setVisibility(View.GONE);
                    ivThirdgoodsCt.setVisibility(View.GONE);
                    ivFourgoodsCt.setVisibility(View.GONE);
                    ivFivegoodsCt.setVisibility(View.GONE);
                    break;
                case 2:
                    ivFirgoodsCt.setVisibility(View.VISIBLE);
                    ivSecgoodsCt.setVisibility(View.VISIBLE);
                    ivThirdgoodsCt.setVisibility(View.GONE);
                    ivFourgoodsCt.setVisibility(View.GONE);
                    ivFivegoodsCt.setVisibility(View.GONE);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(0).getUrl(),ivFirgoodsCt,R.mipmap.goods_tz);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(1).getUrl(),ivSecgoodsCt,R.mipmap.goods_tz);
                    break;
                case 3:
                    ivFirgoodsCt.setVisibility(View.VISIBLE);
                    ivSecgoodsCt.setVisibility(View.VISIBLE);
                    ivThirdgoodsCt.setVisibility(View.VISIBLE);
                    ivFourgoodsCt.setVisibility(View.GONE);
                    ivFivegoodsCt.setVisibility(View.GONE);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(0).getUrl(),ivFirgoodsCt,R.mipmap.goods_tz);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(1).getUrl(),ivSecgoodsCt,R.mipmap.goods_tz);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(2).getUrl(),ivThirdgoodsCt,R.mipmap.goods_tz);
                    break;
                case 4:
                    ivFirgoodsCt.setVisibility(View.VISIBLE);
                    ivSecgoodsCt.setVisibility(View.VISIBLE);
                    ivThirdgoodsCt.setVisibility(View.VISIBLE);
                    ivFourgoodsCt.setVisibility(View.VISIBLE);
                    ivFivegoodsCt.setVisibility(View.GONE);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(0).getUrl(),ivFirgoodsCt,R.mipmap.goods_tz);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(1).getUrl(),ivSecgoodsCt,R.mipmap.goods_tz);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(2).getUrl(),ivThirdgoodsCt,R.mipmap.goods_tz);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(3).getUrl(),ivFourgoodsCt,R.mipmap.goods_tz);
                    break;
                case 5:
                    ivFirgoodsCt.setVisibility(View.VISIBLE);
                    ivSecgoodsCt.setVisibility(View.VISIBLE);
                    ivThirdgoodsCt.setVisibility(View.VISIBLE);
                    ivFourgoodsCt.setVisibility(View.VISIBLE);
                    ivFivegoodsCt.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(0).getUrl(),ivFirgoodsCt,R.mipmap.goods_tz);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(1).getUrl(),ivSecgoodsCt,R.mipmap.goods_tz);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(2).getUrl(),ivThirdgoodsCt,R.mipmap.goods_tz);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(3).getUrl(),ivFourgoodsCt,R.mipmap.goods_tz);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(4).getUrl(),ivFivegoodsCt,R.mipmap.goods_tz);
                    break;
            }
        }else{
            llCtGoods.setVisibility(View.GONE);
        }
    }

    /**
     * 设置墓碑数据
     */
    public void setMbData(){
        // Fills the tombstone: name and avatar from the first relation entry, then the creation,
        // birth and death texts. Each of those three gets its fixed fallback text when the value
        // is empty.
        if (mMemorialNewListBean.getRelationMap() != null &&mMemorialNewListBean.getRelationMap().size()>0){
            NewRelationMapBean relationMapBean=mMemorialNewListBean.getRelationMap().get(0);
            tvMbName.setText(relationMapBean.getName());
            if (!TextUtils.isEmpty(relationMapBean.getAvatarUri())) {
                if(relationMapBean.getAvatarUri().startsWith("http")) {
                    if ("WOMAN".equals(relationMapBean.getSex())) {
                        GlideUtils.loadImage(mActivity, mMemorialNewListBean.getRelationMap().get(0).getAvatarUri(), ivMbAvatar, R.mipmap.jinianguan_zhanwei_02);
                    } else {
                        GlideUtils.loadImage(mActivity, mMemorialNewListBean.getRelationMap().get(0).getAvatarUri(), ivMbAvatar, R.mipmap.jinianguan_zhanwei_01);
                    }
                }else{
                    ivMbAvatar.setImageResource(mActivity.getResources().getIdentifier(relationMapBean.getAvatarUri() + "1", "mipmap", mActivity.getPackageName()));
                }
            } else {
                if ("WOMAN".equals(relationMapBean.getSex())) {
                    ivMbAvatar.setBackgroundResource(R.mipmap.jinianguan_zhanwei_02);
                } else {
                    ivMbAvatar.setBackgroundResource(R.mipmap.jinianguan_zhanwei_01);
                }
            }
        }
        if (!TextUtils.isEmpty(mMemorialNewListBean.getChineseCreateTime())) {
            tvMbCreattime.setText(mMemorialNewListBean.getChineseCreateTime());
        } else {
            tvMbCreattime.setText("立于未知");
        }
        // The birth and death checks test the relation map again because the avatar block above is
        // skipped when the map is empty.
        if (mMemorialNewListBean.getRelationMap() != null && mMemorialNewListBean.getRelationMap().size() > 0 && !TextUtils.isEmpty(mMemorialNewListBean.getRelationMap().get(0).getChineseBirthTime())) {
            tvMbBirthday.setText(mMemorialNewListBean.getRelationMap().get(0).getChineseBirthTime());
        } else {
            tvMbBirthday.setText("生于未知");
        }
        if (mMemorialNewListBean.getRelationMap() != null && mMemorialNewListBean.getRelationMap().size() > 0 && !TextUtils.isEmpty(mMemorialNewListBean.getRelationMap().get(0).getChineseDeathTime())) {
            tvMbDeath.setText(mMemorialNewListBean.getRelationMap().get(0).getChineseDeathTime());
        } else {
            tvMbDeath.setText("殁于未知");
        }
        if (!TextUtils.isEmpty(mMemorialNewListBean.getStickMBUrl())) {
            // Only this image is loaded with Picasso, and it shows the bundled stone on error. An
            // empty URL sets the stone as the background instead.
            Picasso.with(mActivity).load(mMemorialNewListBean.getStickMBUrl()).error(R.mipmap.jng_mb).into(ivMb);
        } else {
            ivMb.setBackgroundResource(R.mipmap.jng_mb);
        }
        //购买记录
        if (mMemorialNewListBean.getStickCommodityList() != null &&mMemorialNewListBean.getStickCommodityList().size()>0){
            // The same one-to-five slot rule as in setPwData, applied to the tombstone's own
            // slots.
            llMbGoods.setVisibility(View.VISIBLE);
            switch (mMemorialNewListBean.getStickCommodityList().size()){
                case 1:
                    ivFirgoods.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(0).getUrl(),ivFirgoods,R.mipmap.goods_tz);
                    ivSecgoods.setVisibility(View.GONE);
                    ivThirdgoods.setVisibility(View.GONE);
                    ivFourgoods.setVisibility(View.GONE);
                    ivFivegoods.setVisibility(View.GONE);
                    break;
                case 2:
                    ivFirgoods.setVisibility(View.VISIBLE);
                    ivSecgoods.setVisibility(View.VISIBLE);
                    ivThirdgoods.setVisibility(View.GONE);
                    ivFourgoods.setVisibility(View.GONE);
                    ivFivegoods.setVisibility(View.GONE);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(0).getUrl(),ivFirgoods,R.mipmap.goods_tz);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(1).getUrl(),ivSecgoods,R.mipmap.goods_tz);
                    break;
                case 3:
                    ivFirgoods.setVisibility(View.VISIBLE);
                    ivSecgoods.setVisibility(View.VISIBLE);
                    ivThirdgoods.setVisibility(View.VISIBLE);
                    ivFourgoods.setVisibility(View.GONE);
                    ivFivegoods.setVisibility(View.GONE);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(0).getUrl(),ivFirgoods,R.mipmap.goods_tz);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(1).getUrl(),ivSecgoods,R.mipmap.goods_tz);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(2).getUrl(),ivThirdgoods,R.mipmap.goods_tz);
                    break;
                case 4:
                    ivFirgoods.setVisibility(View.VISIBLE);
                    ivSecgoods.setVisibility(View.VISIBLE);
                    ivThirdgoods.setVisibility(View.VISIBLE);
                    ivFourgoods.setVisibility(View.VISIBLE);
                    ivFivegoods.setVisibility(View.GONE);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(0).getUrl(),ivFirgoods,R.mipmap.goods_tz);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(1).getUrl(),ivSecgoods,R.mipmap.goods_tz);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(2).getUrl(),ivThirdgoods,R.mipmap.goods_tz);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(3).getUrl(),ivFourgoods,R.mipmap.goods_tz);
                    break;
                case 5:
                    ivFirgoods.setVisibility(View.VISIBLE);
                    ivSecgoods.setVisibility(View.VISIBLE);
                    ivThirdgoods.setVisibility(View.VISIBLE);
                    ivFourgoods.setVisibility(View.VISIBLE);
                    ivFivegoods.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(0).getUrl(),ivFirgoods,R.mipmap.goods_tz);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(1).getUrl(),ivSecgoods,R.mipmap.goods_tz);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(2).getUrl(),ivThirdgoods,R.mipmap.goods_tz);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(3).getUrl(),ivFourgoods,R.mipmap.goods_tz);
                    GlideUtils.loadImage(mActivity,mMemorialNewListBean.getStickCommodityList().get(4).getUrl(),ivFivegoods,R.mipmap.goods_tz);
                    break;
            }
        }else{
            llMbGoods.setVisibility(View.GONE);
        }
    }
    /**
     * Starts a Timer that fires every second after a one-second delay. The timer thread must not
     * touch views, so each tick posts to float_heart_view, and the counter changes inside the
     * posted Runnable on the UI thread. Ticks 1, 2 and 3 give remainders 1, 2 and 0, which select
     * the second, third and first icon, and the cycle repeats.
     */
    public void addAnimView(){
        animPosition=0;
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The tick is skipped when the bound view is null.
                if (float_heart_view!=null){
                    float_heart_view.post(new Runnable() {
                        @Override
                        public void run() {
                            animPosition++;
                            if(animPosition%3==0){
                                float_heart_view.addFloatHeart(iv_heart,R.mipmap.jinianguan_jiaozi);
                            }else if(animPosition%3==1){
                                float_heart_view.addFloatHeart(iv_heart,R.mipmap.jinianguan_meigui);
                            }else if(animPosition%3==2){
                                float_heart_view.addFloatHeart(iv_heart, R.mipmap.jinianguan_pingguo);
                            }
                        }
                    });
                }
            }
        }, 1000, 1000);
    }

    @OnClick({2131296849, 2131297561, 2131297544, 2131297595, 2131297144, 2131297150, 2131297134, 2131297108,
            2131296822, 2131296779, 2131297543, 2131296874, 2131297566, 2131297604, 2131296791, 2131296921, 2131296852,
            2131296775, 2131296846})
    public void onViewClicked(View view) {
        if (view.getId() != R.id.rel_detail_msg&&isShowDetail) {
            isShowDetail = false;
            // The collapsed single panel is 128 dp tall, with 18 dp side margins and an 84 dp
            // bottom margin. These values must stay equal to the collapse branch under
            // rel_detail_msg.
            RelativeLayout.LayoutParams relDetailMsgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(mActivity, 128));
            relDetailMsgParams.setMargins(PixelUtil.dip2px(mActivity, 18), 0, PixelUtil.dip2px(mActivity, 18), PixelUtil.dip2px(mActivity, 84));
            relDetailMsgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relDetail.setLayoutParams(relDetailMsgParams);
        }
        if (view.getId() != R.id.rel_detail_double_msg&&isShowDoubleDetail) {
            isShowDoubleDetail = false;
            // The double panel collapses to 240 dp with no bottom margin, unlike the other three
            // panels.
            RelativeLayout.LayoutParams relDetailMsgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(mActivity, 240));
            relDetailMsgParams.setMargins(PixelUtil.dip2px(mActivity, 18), 0, PixelUtil.dip2px(mActivity, 18), PixelUtil.dip2px(mActivity, 0));
            relDetailMsgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relDetailDouble.setLayoutParams(relDetailMsgParams);
        }
        if (view.getId() != R.id.rel_lieshiguan_msg&&isShowLieshiDetail) {
            isShowLieshiDetail = false;
            RelativeLayout.LayoutParams relDetailMsgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(mActivity, 128));
            relDetailMsgParams.setMargins(PixelUtil.dip2px(mActivity, 18), 0, PixelUtil.dip2px(mActivity, 18), PixelUtil.dip2px(mActivity, 84));
            relDetailMsgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relLieshiguan.setLayoutParams(relDetailMsgParams);
        }
        if (view.getId() != R.id.rel_shijianguan_msg&&isShowShijianDetail) {
            isShowShijianDetail = false;
            RelativeLayout.LayoutParams relDetailMsgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(mActivity, 128));
            relDetailMsgParams.setMargins(PixelUtil.dip2px(mActivity, 18), 0, PixelUtil.dip2px(mActivity, 18), PixelUtil.dip2px(mActivity, 84));
            relDetailMsgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relShijianguan.setLayoutParams(relDetailMsgParams);
        }
        switch (view.getId()) {
            case R.id.ll_jingxiandan:
                // Both list dialogs are reused across clicks, so the current id is set before
                // every show.
                toOfferDialog.setMemorialId(mMemorialId);
                toOfferDialog.show(getSupportFragmentManager(),"");
                break;
            case R.id.ll_liuyan:
                mournDialog.setMemorialId(mMemorialId);
                mournDialog.show(getSupportFragmentManager(),"");
                break;
            case R.id.iv_gengduo:
                // Types "2", "3" and "4" get the special menu, answered by onSpecialMoreListener.
                // All others, null included, get MoreDialog and onMoreListener.
                if("2".equals(mMemorialType)||"3".equals(mMemorialType)||"4".equals(mMemorialType)){
                    specialMoreDialog.show(getSupportFragmentManager(),"");
                }else{
                    moreDialog.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.iv_cmd:
                // A new long-light dialog for each click. Its choice returns through
                // returnSelectedLight.
                bottomLongLightDialog = new BottomLongLightDialog();
                bottomLongLightDialog.setCallbackListener(this);
                bottomLongLightDialog.show(getSupportFragmentManager(), "");
                bottomLongLightDialog.setMemorialId(mMemorialId);
                break;
            case R.id.iv_level_up:
                vipMemorialDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.iv_music:
                // Player and button switch together. isMusic flips afterwards, so it always
                // records the new state, which setData and onResume read before starting playback.
                if(!isMusic){
                    ivMusic.playMusic();
                    if(mediaPlayer!=null){
                        mediaPlayer.start();
                    }
                }else{
                    ivMusic.stopMusic();
                    if(mediaPlayer!=null){
                        mediaPlayer.pause();
                    }
                }
                isMusic=!isMusic;
                break;
            case R.id.ll_fenxiang:
                // Sharing reads the bean's texts and QR URL, so nothing happens before the detail
                // has loaded.
                if(mMemorialNewListBean==null){ break; }
                relCode.setVisibility(View.GONE);
                showShareDialog();
                break;
            case R.id.ll_lazhu:
                //每天只能点亮一次，存储在本地
                if(mMemorialNewListBean==null){ break; }
                // The daily limit is stored locally, keyed by memorial id, with the day string
                // from DateUtil.getDay as the value. A second tap on the same day only shows the
                // toast. On a new day today's value is stored and one light is counted.
                if(DateUtil.getDay(System.currentTimeMillis()).equals(CacheUtils.getString(mMemorialNewListBean.getMemorialId(),""))){
                    ToastUtils.show("今天已经点亮过了，明天再来吧");
                }else {
                    CacheUtils.putString(mMemorialNewListBean.getMemorialId(), DateUtil.getDay(System.currentTimeMillis()));
                    // huainianNum feeds the onPause flush; the temp count and memoryNumber only
                    // update the local bean and the counter text.
                    huainianNum++;
                    int[] l = new int[2];
                    ivLazhu.getLocationInWindow(l);
                    ivLazhu.getLocationOnScreen(l);
                    // The love animation starts at the candle icon's screen position, 59 pixels
                    // higher.
                    love.startAnim(l[0], l[1] - 59);
                    mMemorialNewListBean.setTempHuainianNum(mMemorialNewListBean.getTempHuainianNum() + 1);
                    try {
                        // memoryNumber is text, so "12" becomes "13". A non-numeric value is
                        // logged and left unchanged.
                        int num = Integer.parseInt(mMemorialNewListBean.getMemoryNumber());
                        mMemorialNewListBean.setMemoryNumber(String.valueOf(num + 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tvLazhu.setText(mMemorialNewListBean.getMemoryNumber());
                    // The flag is set to 1 just before the test, so the lit icon is chosen here.
                    // The category check below then decides the incense icons, as in setData.
                    mMemorialNewListBean.setIsMemory(1);
                    if (mMemorialNewListBean.getIsMemory() == 1) {
                        ivLazhu.setImageResource(R.mipmap.jinianguan_lazhu2);
                    } else {
                        ivLazhu.setImageResource(R.mipmap.jinianguan_lazhu);
                        iv_xiang.setVisibility(View.GONE);
                        iv_double_xiang.setVisibility(View.GONE);
                        iv_lieshiguan_xiang.setVisibility(View.GONE);
                        iv_shijianguan_xiang.setVisibility(View.GONE);
                    }
                    if("1".equals(mMemorialNewListBean.getMemorialCategory())){
                        iv_xiang.setVisibility(View.VISIBLE);
                        iv_double_xiang.setVisibility(View.VISIBLE);
                        iv_lieshiguan_xiang.setVisibility(View.VISIBLE);
                        iv_shijianguan_xiang.setVisibility(View.VISIBLE);
                    }else{
                        iv_xiang.setVisibility(View.GONE);
                        iv_double_xiang.setVisibility(View.GONE);
                        iv_lieshiguan_xiang.setVisibility(View.GONE);
                        iv_shijianguan_xiang.setVisibility(View.GONE);
                    }
                }
                break;

            case R.id.rel_detail_msg:
                // Switches the single panel between 368 dp with no bottom margin and the collapsed
                // 128 dp with an 84 dp bottom margin.
                if(!isShowDetail){
                    RelativeLayout.LayoutParams relDetailMsgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(mActivity, 368));
                    relDetailMsgParams.setMargins(PixelUtil.dip2px(mActivity, 18), 0, PixelUtil.dip2px(mActivity, 18), PixelUtil.dip2px(mActivity, 0));
                    relDetailMsgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    relDetail.setLayoutParams(relDetailMsgParams);
                    isShowDetail = true;
                }else{
                    RelativeLayout.LayoutParams relDetailMsgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(mActivity, 128));
                    relDetailMsgParams.setMargins(PixelUtil.dip2px(mActivity, 18), 0, PixelUtil.dip2px(mActivity, 18), PixelUtil.dip2px(mActivity, 84));
                    relDetailMsgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    relDetail.setLayoutParams(relDetailMsgParams);
                    isShowDetail = false;
                }
                break;
            case R.id.rel_detail_double_msg:
                // The double panel switches between 400 dp and 240 dp, both with no bottom margin.
                if(!isShowDoubleDetail){
                    RelativeLayout.LayoutParams relDetailMsgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(mActivity, 400));
                    relDetailMsgParams.setMargins(PixelUtil.dip2px(mActivity, 18), 0, PixelUtil.dip2px(mActivity, 18), PixelUtil.dip2px(mActivity, 0));
                    relDetailMsgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    relDetailDouble.setLayoutParams(relDetailMsgParams);
                    isShowDoubleDetail = true;
                }else{
                    RelativeLayout.LayoutParams relDetailMsgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(mActivity, 240));
                    relDetailMsgParams.setMargins(PixelUtil.dip2px(mActivity, 18), 0, PixelUtil.dip2px(mActivity, 18), PixelUtil.dip2px(mActivity, 0));
                    relDetailMsgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    relDetailDouble.setLayoutParams(relDetailMsgParams);
                    isShowDoubleDetail = false;
                }
                break;

            case R.id.rel_lieshiguan_msg:
                // Uses the same heights and margins as the single panel.
                if(!isShowLieshiDetail){
                    RelativeLayout.LayoutParams relDetailMsgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(mActivity, 368));
                    relDetailMsgParams.setMargins(PixelUtil.dip2px(mActivity, 18), 0, PixelUtil.dip2px(mActivity, 18), PixelUtil.dip2px(mActivity, 0));
                    relDetailMsgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    relLieshiguan.setLayoutParams(relDetailMsgParams);
                    isShowLieshiDetail = true;
                }else{
                    RelativeLayout.LayoutParams relDetailMsgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(mActivity, 128));
                    relDetailMsgParams.setMargins(PixelUtil.dip2px(mActivity, 18), 0, PixelUtil.dip2px(mActivity, 18), PixelUtil.dip2px(mActivity, 84));
                    relDetailMsgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    relLieshiguan.setLayoutParams(relDetailMsgParams);
                    isShowLieshiDetail = false;
                }
                break;

            case R.id.rel_shijianguan_msg:
                // Uses the same heights and margins as the single panel.
                if(!isShowShijianDetail){
                    RelativeLayout.LayoutParams relDetailMsgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(mActivity, 368));
                    relDetailMsgParams.setMargins(PixelUtil.dip2px(mActivity, 18), 0, PixelUtil.dip2px(mActivity, 18), PixelUtil.dip2px(mActivity, 0));
                    relDetailMsgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    relShijianguan.setLayoutParams(relDetailMsgParams);
                    isShowShijianDetail= true;
                }else{
                    RelativeLayout.LayoutParams relDetailMsgParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, PixelUtil.dip2px(mActivity, 128));
                    relDetailMsgParams.setMargins(PixelUtil.dip2px(mActivity, 18), 0, PixelUtil.dip2px(mActivity, 18), PixelUtil.dip2px(mActivity, 84));
                    relDetailMsgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    relShijianguan.setLayoutParams(relDetailMsgParams);
                    isShowShijianDetail = false;
                }
                break;
            case R.id.iv_collection:
                if(mMemorialNewListBean==null){ break; }
                // Collection changes only the local flag and icon. onPause reports the final state
                // through collectMemorial, so several taps between pauses lead to one request.
                if("1".equals(mMemorialNewListBean.getIsCollection())){
                    mMemorialNewListBean.setIsCollection("0");
                }else{
                    mMemorialNewListBean.setIsCollection("1");
                }
                setNumData();
                break;
            case R.id.iv_lieshiguan_collection:
                if(mMemorialNewListBean==null){ break; }
                // Same local toggle, reached from the icon on another panel.
                if("1".equals(mMemorialNewListBean.getIsCollection())){
                    mMemorialNewListBean.setIsCollection("0");
                }else{
                    mMemorialNewListBean.setIsCollection("1");
                }
                setNumData();
                break;
            case R.id.iv_shijianguan_collection:
                if(mMemorialNewListBean==null){ break; }
                if("1".equals(mMemorialNewListBean.getIsCollection())){
                    mMemorialNewListBean.setIsCollection("0");
                }else{
                    mMemorialNewListBean.setIsCollection("1");
                }
                setNumData();
                break;
            case R.id.iv_double_collection:
                if(mMemorialNewListBean==null){ break; }
                if("1".equals(mMemorialNewListBean.getIsCollection())){
                    mMemorialNewListBean.setIsCollection("0");
                }else{
                    mMemorialNewListBean.setIsCollection("1");
                }
                setNumData();
                break;
            case R.id.rel_jingxian:
            case R.id.iv_jx:
                Log.e("addOnScrollListener","mMemorialId="+mMemorialId);
                // Opens a new gift dialog with the current list and id. Picking a gift continues
                // in returnJx, and the other path in returnYjJx.
                bottomGiftDialog = new BottomGiftDialog();
                bottomGiftDialog.setCallbackListener(this);
                bottomGiftDialog.show(getSupportFragmentManager(), "");
                bottomGiftDialog.setGift(giftDataBeanList);
                bottomGiftDialog.setMemorialId(mMemorialId);
                break;
        }
    }

    /**
     * Handles MoreDialog items. Most of them open another screen with the current id and then
     * dismiss the menu.
     */
    @Override
    public void onMoreListener(int id) {
        switch (id) {
            case R.id.ll_photo:
                Intent intent2 = new Intent();
                intent2.setClass(mActivity, MemorialPhotoActivity.class);
                intent2.putExtra("memorialId", mMemorialId);
                startActivity(intent2);
                moreDialog.dismiss();
                break;
            case R.id.tv_cnacel:
                moreDialog.dismiss();
                break;
            case R.id.ll_life_story:
                Intent intent3 = new Intent();
                intent3.setClass(mActivity, LifeStoryActivity.class);
                intent3.putExtra("memorialId", mMemorialId);
                startActivity(intent3);
                moreDialog.dismiss();
                break;
            case R.id.ll_history:
                Intent intent4 = new Intent();
                intent4.setClass(mActivity, MemorialHistoryActivity.class);
                intent4.putExtra("memorialId", mMemorialId);
                startActivity(intent4);
                moreDialog.dismiss();
                break;
            case R.id.ll_add:
                Intent intent5 = new Intent();
                intent5.setClass(mActivity, AddMemorialActivity.class);
                startActivity(intent5);
                moreDialog.dismiss();
                break;
            case R.id.ll_del:
                Intent intent7 = new Intent();
                intent7.setClass(this, MemorialStyleActivity.class);
                // The style screen gets type 1 for a double memorial and 0 otherwise, plus the id,
                // the category and do_type 1. A StyleBean arriving later on event code 33 is
                // applied through editMemorial.
                intent7.putExtra("type", "1".equals(mMemorialType) ? 1 : 0);
                intent7.putExtra("do_type", 1);
                intent7.putExtra("memorial_id", mMemorialId);
                intent7.putExtra("memorialCategory", mMemorialCategory);
                startActivity(intent7);
                moreDialog.dismiss();
                break;
            case R.id.ll_lyl:
                // Asks the server about a group room; checkGroupRoomSuccess or checkGroupRoomError
                // decides what happens next.
                mPresent.checkGroupRoom(mMemorialId);
                moreDialog.dismiss();
                break;
            case R.id.ll_ewm:
                Intent intent = new Intent();
                intent.setClass(mActivity, MemorialQRActivity.class);
                intent.putExtra("memorialId", mMemorialId);
                intent.putExtra("imageUrl", mQrcode);
                startActivity(intent);
                moreDialog.dismiss();
                break;
            //双人馆并解绑
            case R.id.ll_bj:
                // Double memorials open the double editor; every other type opens the single
                // editor.
                if(mMemorialType.equals("1")){
                    Intent intent1=new Intent();
                    intent1.setClass(mActivity, EditDoubleMemorialActivity.class);
                    intent1.putExtra("memorialId",mMemorialId);
                    startActivity(intent1);
                    moreDialog.dismiss();
                }else{
                    Intent intent8=new Intent();
                    intent8.setClass(mActivity, EditSingleMemorialActivity.class);
                    intent8.putExtra("memorialId",mMemorialId);
                    startActivity(intent8);
                    moreDialog.dismiss();
                }
                break;
            case R.id.ll_family:
                if(mMemorialNewListBean!=null){
                    // Type "0" posts event 28, then event 23 with the first person's nxId as text,
                    // opens MainActivity and finishes this screen. Type "1" first lets the user
                    // pick one of the listed people and posts the picked id the same way. Other
                    // types only close the menu.
                    if(mMemorialNewListBean.getMemorialType().equals("0")){
                        EventBus.getDefault().post(new EventCenter<String>(28));
                        EventBus.getDefault().post(new EventCenter<String>(23, mMemorialNewListBean.getRelationMap().get(0).getNxId() + ""));
                        moreDialog.dismiss();
                        Intent intent6=new Intent(this, MainActivity.class);
                        startActivity(intent6);
                        finish();
                    }else if(mMemorialNewListBean.getMemorialType().equals("1")){
                        selectDeathDialog.setData(mMemorialNewListBean.getRelationMap(),1);
                        selectDeathDialog.show(getSupportFragmentManager(),"");
                        selectDeathDialog.setCustomDialogListener(new CustomRelativeDialog.CustomDialogListener() {
                            @Override
                            public void dialogListener(String value, String id) {
                                EventBus.getDefault().post(new EventCenter<String>(28));
                                EventBus.getDefault().post(new EventCenter<String>(23, id));
                                moreDialog.dismiss();
                                Intent intent6=new Intent(MemorialDetailActivity.this, MainActivity.class);
                                startActivity(intent6);
                                finish();
                            }

                            @Override
                            public void dialogListListener(List<NewRelationMapBean> selectReleate) {

                            }
                        });

                    }
                }

                // The menu is dismissed whichever branch ran. The type "1" picker stays open until
                // the user picks someone.
                moreDialog.dismiss();
                break;
        }
    }

    /**
     * Event 33 carries a StyleBean whose id and URL are saved and sent through editMemorial.
     * Events 34, 10001, 22 and 27 only reload the detail. Other codes get no handling beyond the
     * base class call.
     */
    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        if (eventCenter.getEventCode() == 33) {
            StyleBean styleBean = (StyleBean) eventCenter.getData();
            if(styleBean!=null){
                styleId=styleBean.getId();
                styleUrl=styleBean.getUrl();
                mPresent.editMemorial(mMemorialId, styleId, styleUrl);
            }
        }else if (eventCenter.getEventCode() == 34||eventCenter.getEventCode() == 10001||
                eventCenter.getEventCode() == 22||
                eventCenter.getEventCode() == 27) {
            mPresent.memorialDetail(mMemorialId);
        }
    }

    @Override
    public void checkGroupRoomError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * Opens the group chat only when the room exists and the user is a member. If the chat session
     * is offline it logs in again first; a failed login only shows a toast. When no room exists
     * that is reported, and membership is not checked.
     */
    @Override
    public void checkGroupRoomSuccess(final CheckRoomBean data) {
        if (data != null) {
            //该成员在群聊里面
            if (data.isCheckGroup() && data.isCheckGroupMember()) {
                ImReLoginUtils imReLoginUtils = new ImReLoginUtils(mActivity);
                if (imReLoginUtils.checkOnline()) {
                    ChatActivity.navToChat(mActivity, data.getGroupId(), TIMConversationType.Group);
                } else {
                    imReLoginUtils.reLogin(new ImReLoginUtils.ReLoginListener() {
                        @Override
                        public void onSuccess() {
                            ChatActivity.navToChat(mActivity, data.getGroupId(), TIMConversationType.Group);
                        }

                        @Override
                        public void onFailed() {
                            ToastUtils.show(R.string.im_relogin_failed);
                        }
                    });
                }
            }else if(!data.isCheckGroup()){
                ToastUtils.show("暂无群组");
            }else if(!data.isCheckGroupMember()){
                ToastUtils.show("亲，您还不是群成员哦~");
            }

        }
    }

    @Override
    public void offerListError(String errMsg) {

    }

    /**
     * Updates the offer counter and refills the shared list in place. An empty or null result
     * makes the list INVISIBLE, which keeps its space in the layout.
     */
    @Override
    public void offerListSuccess(ToOfferBaseBean data) {
        if(data!=null){
            tvJingxiandan.setText(data.getSize());
            if(data.getList()!=null&&data.getList().size()>0){
                autoPollString.clear();
                autoPollString.addAll(data.getList());
                autoPollAdapter.notifyDataSetChanged();
                autoRecyclerView.setVisibility(View.VISIBLE);
            }else{
                autoRecyclerView.setVisibility(View.INVISIBLE);
            }
        }else{
            autoRecyclerView.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void checkPayPwdError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * Sends the offer stored by the last time-dialog choice again, this time with the MD5 of mPwd
     * and the cached user id.
     */
    @Override
    public void checkPayPwdSuccess(String data) {
        mPresent.offerMemorial(mMemorialId,CacheUtils.getString("user_id",""),Md5Security.getMD5(mPwd),mCommodityId,mDayId,mNumber,mType);
    }

    @Override
    public void offerMemorialError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    /**
     * Posts event 13 and reloads the detail so the counters and candle show the new offering.
     */
    @Override
    public void offerMemorialSuccess(String data) {
        EventBus.getDefault().post(new EventCenter<String>(13));
        mPresent.memorialDetail(mMemorialId);
    }

    @Override
    public void addShareNumError(String errMsg) {

    }

    @Override
    public void addShareNumSuccess(String data) {

    }

    @Override
    public void collectMemorialError(String errMsg) {

    }

    @Override
    public void collectMemorialSuccess(String data) {

    }

    /**
     * Errors are ignored, so the screen keeps what it already shows.
     */
    @Override
    public void memorialDetailError(String errMsg) {
    }

    @Override
    public void memorialDetailSuccess(MemorialNewListBean data) {
        // Null data leaves the current screen unchanged.
        if(data!=null){
            mMemorialNewListBean=data;
            setData();
        }
    }

    @Override
    public void editMemorialError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void editMemorialSuccess(String data) {
        ToastUtils.show("更换纪念馆背景成功");
        // Reloads so the new background style is drawn.
        mPresent.memorialDetail(mMemorialId);
    }

    @Override
    public void upgradeMemorialError(String errMsg) {
        ToastUtils.show(errMsg);
        vipMemorialDialog.dismiss();
    }

    /**
     * Acts on the pay type saved by onPayChoose. Type 2 builds a WeChat PayReq from the server's
     * signed fields and sends it through WXapi. Any other value runs the Alipay order string on a
     * new thread, because payV2 blocks until the user finishes. Only the exact success status
     * string counts as success, and it triggers a reload.
     */
    @Override
    public void upgradeMemorialSuccess(PayResultBean data) {
        vipMemorialDialog.dismiss();
        if(mPayType==2){
            final WeixinBean weixinBean=data.getWeixin();
            PayReq req = new PayReq();
            req.appId=weixinBean.getAppId();
            req.partnerId=weixinBean.getPartnerId();
            req.prepayId=weixinBean.getPrepayId();
            req.nonceStr=weixinBean.getNonceStr();
            req.timeStamp=weixinBean.getTimeStamp();
            req.packageValue=weixinBean.getWXPackage();
            req.sign=weixinBean.getSign();
            req.extData=weixinBean.getSignType();
            WXapi.sendReq(req);
        }else{
            final AlipayBean alipayBean=data.getAlipay();
            Runnable parRunable=new Runnable() {
                @Override
                public void run() {
                    PayTask alipay=new PayTask(mActivity);
                    Map<String, String> resultMap=alipay.payV2(alipayBean.getOrderStr(), true);
                    Log.e("alipay", "resultStatus="+resultMap.get("resultStatus"));
                    Log.e("alipay", "result="+resultMap.get("result"));
                    if(TextUtils.equals(resultMap.get("resultStatus"),"9000")){
                        ToastUtils.show("充值成功");
                        mPresent.memorialDetail(mMemorialId);
                    }else{
                        ToastUtils.show("充值失败");
                    }
                }
            };
            new Thread(parRunable).start();
        }
    }

    /**
     * Sends the current collection flag as 1 or 0 before the base pause, and does so on every
     * pause even if nothing changed. It then cancels this resume's timer, flushes the light and
     * share counts, stops scrolling and pauses the music.
     */
    @Override
    public void onPause() {
        if(mMemorialNewListBean!=null){
            if("1".equals(mMemorialNewListBean.getIsCollection())){
                mPresent.collectMemorial(mMemorialNewListBean.getMemorialId(),CacheUtils.getString("user_id",""),1);
            }else{
                mPresent.collectMemorial(mMemorialNewListBean.getMemorialId(),CacheUtils.getString("user_id",""),0);
            }
        }
        super.onPause();
        if (mTimer != null) {
            mTimer.cancel();
        }
        // The counters go back to 0 right after the request is made, so a later pause does not
        // send them again; with both at 0 nothing is sent.
        if(!TextUtils.isEmpty(mMemorialId)&&(huainianNum>0||shareNum>0)){
            mPresent.addShareNum(mMemorialId,shareNum,huainianNum);
            huainianNum=0;
            shareNum=0;
        }
        if(autoRecyclerView!=null){
            autoRecyclerView.stop();
        }
        if(mediaPlayer!=null){
            mediaPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume mMemorialNewListBean is still null, so this does nothing. The screen
        // is filled when memorialDetailSuccess arrives. On later resumes the cached bean is drawn
        // again. That includes the music thread in setData, which resets the player and, unless
        // the music is muted, plays the track from the start.
        setData();
        // Each resume starts a new timer, which the next onPause cancels.
        addAnimView();
        // Starts the already prepared player off the UI thread under the shared lock. The
        // mPlayerReleased check keeps it away from a released player.
        if(mediaPlayer!=null&&isMusic){
            new Thread() {
                @Override
                public void run() {
                    synchronized (mediaPlayer) {
                        if (!mPlayerReleased) {
                            mediaPlayer.start();
                        }
                    }
                }
            }.start();
        }
        if(autoRecyclerView!=null){
            autoRecyclerView.start();
        }

    }
    /**
     * Releases the player on a background thread while holding the lock. A prepare or start that
     * is still running finishes first, and any later thread sees mPlayerReleased and returns.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        new Thread() {
            @Override
            public void run() {
                synchronized (mediaPlayer) {
                    mPlayerReleased = true;
                    mediaPlayer.release();
                }
            }
        }.start();
    }

    @Override
    public void returnSelectedValue(GiftDataBean bean) {

    }

    @Override
    public void returnYuLan(GiftDataBean bean) {

    }

    /**
     * Replaces the gift dialog with a time dialog for the chosen gift. Category "1" passes 1 and
     * anything else 0. The choice returns through returnSelectedTime.
     */
    @Override
    public void returnJx(GiftDataBean bean) {
        bottomGiftDialog.dismiss();
        bottomTimeDialog = new BottomTimeDialog();
        bottomTimeDialog.setCallbackListener(this);
        bottomTimeDialog.show(getSupportFragmentManager(), "");
        bottomTimeDialog.setGift(bean);
        if("1".equals(mMemorialCategory)){
            bottomTimeDialog.setMemorialCategory(1);
        }else{
            bottomTimeDialog.setMemorialCategory(0);
        }
    }

    /**
     * Works like returnJx but sets type 1 on the time dialog instead of passing a single gift.
     */
    @Override
    public void returnYjJx() {
        bottomGiftDialog.dismiss();
        bottomTimeDialog = new BottomTimeDialog();
        bottomTimeDialog.setCallbackListener(this);
        bottomTimeDialog.show(getSupportFragmentManager(), "");
        bottomTimeDialog.setType(1);
        if("1".equals(mMemorialCategory)){
            bottomTimeDialog.setMemorialCategory(1);
        }else{
            bottomTimeDialog.setMemorialCategory(0);
        }
    }

    /**
     * Stores the choice for a possible password retry in checkPayPwdSuccess, then sends the offer
     * with a null password. Success reloads the detail; an error is shown as a toast.
     */
    @Override
    public void returnSelectedTime(String commodityId, String dayId, int number, double price, int type) {
        mCommodityId = commodityId;
        mDayId = dayId;
        mNumber = number;
        mType = type;
        mPresent.offerMemorial(mMemorialId,CacheUtils.getString("user_id",""),null,mCommodityId,mDayId,mNumber,mType);
        bottomTimeDialog.dismiss();
    }

    /**
     * Builds a two-button prompt. The positive button dismisses it and opens SetPayPwdActivity;
     * the negative button only dismisses it.
     */
    public void initNoPwdDialog() {
        DialogUtil dialogUtil = new DialogUtil(mActivity);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText("提示");
        dialogUtil.getMessage().setText("您还未设置支付密码");
        dialogUtil.getMessage().setVisibility(View.VISIBLE);
        dialogUtil.getPositive().setText("前往设置");
        dialogUtil.getPositive().setVisibility(View.VISIBLE);
        dialogUtil.getPositive().setTextColor(getResources().getColor(R.color.white));
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUtil.dismiss();
                readyGo(SetPayPwdActivity.class);
            }
        });
        dialogUtil.getNegative().setText("忽略");
        dialogUtil.getNegative().setVisibility(View.VISIBLE);
        dialogUtil.getNegative().setTextColor(getResources().getColor(R.color.text_theme));
        dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUtil.dismiss();
            }
        });
        dialogUtil.show();
    }

    //分享
    public void showShareDialog() {
        // Each platform choice counts one share, both for the onPause flush and in the bean. It
        // then shares a web link to the bean's QR URL, titled with the memorial name followed by
        // titleOne, with titleTwo as the description.
        CommentShareDialog shareDialog = new CommentShareDialog(mActivity, false);
        shareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Closing the chooser hides the QR layout again.
                relCode.setVisibility(View.GONE);
            }
        });
        shareDialog.setOnShareClickListenner(new CommentShareDialog.OnShareClickListenner() {
            @Override
            public void share(SHARE_MEDIA shareStyle) {
                shareNum++;
                mMemorialNewListBean.setTempShareNum(mMemorialNewListBean.getTempShareNum()+1);
                //自增，分享数
                try {
                    // shareNumber is text, so "4" becomes "5". A non-numeric value is logged and
                    // left unchanged.
                    int num=Integer.parseInt(mMemorialNewListBean.getShareNumber());
                    mMemorialNewListBean.setShareNumber(num+1+"");
                }catch (Exception e){
                    e.printStackTrace();
                }
                StringBuffer stringBuffer=new StringBuffer();
                stringBuffer.append(mMemorialNewListBean.getMemorialName())
                        .append(mMemorialNewListBean.getTitleOne());
                UMWeb web = new UMWeb(mMemorialNewListBean.getQrcode());
                web.setTitle(stringBuffer.toString());//标题
                web.setThumb(new UMImage(mContext, R.mipmap.ic_launcher));  //缩略图
                web.setDescription(mMemorialNewListBean.getTitleTwo());//描述
                new ShareAction(MemorialDetailActivity.this)
                        .setPlatform(shareStyle)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            }

            @Override
            public void download() {
            }
        });
        shareDialog.show();
    }

    /**
     * The result, error and cancel callbacks each show a toast and hide the QR layout. Error and
     * cancel also recycle bitmap when one is held.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            ToastUtils.show("正在分享。。。");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.show( R.string.share_success);
            relCode.setVisibility(View.GONE);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show( R.string.share_failure);
            Log.e("SHARE", t.toString());
            if (bitmap != null) {
                bitmap.recycle();
                bitmap = null;
            }
            relCode.setVisibility(View.GONE);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show( R.string.cancle_share);
            Log.e("SHARE", platform.getName());

            if (bitmap != null) {
                bitmap.recycle();
                bitmap = null;
            }
            relCode.setVisibility(View.GONE);
        }
    };

    @Override
    public void setPresenter(MemorialDetailContract.Present presenter) {

    }

    @Override
    public void returnSelectedGift(long orderid) {

    }

    /**
     * Called only inside the player lock, right after reset. It sets the source, turns on looping
     * and prepares synchronously; any failure is only logged.
     */
    private void initMediaPlayer(String path) {
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the pay type for upgradeMemorialSuccess and requests the upgrade for the package
     * chosen in vipUpdata.
     */
    @Override
    public void onPayChoose(int type) {
        mPayType=type;
        upgradeDialog.dismiss();
        //调取支付接口
        mPresent.upgradeMemorial(type,mVipMemorialBean.getId(),mMemorialId);

    }

    /**
     * Stores the chosen package and opens the pay-type dialog showing its price. The choice
     * returns through onPayChoose.
     */
    @Override
    public void vipUpdata(VipMemorialBean bean) {
        mVipMemorialBean=bean;
        upgradeDialog = new UpgradeDialog();
        upgradeDialog.setOnPayChooseListener(this);
        upgradeDialog.show(getSupportFragmentManager(), "");
        upgradeDialog.setMoney(bean.getPrice());
    }

    /**
     * Handles the special menu used for types "2", "3" and "4". Its items match the photo, add,
     * group-room and QR actions of onMoreListener, but the QR item has its own id here.
     */
    @Override
    public void onSpecialMoreListener(int id) {
        switch (id) {
            case R.id.ll_photo:
                Intent intent2 = new Intent();
                intent2.setClass(this, MemorialPhotoActivity.class);
                intent2.putExtra("memorialId", mMemorialId);
                startActivity(intent2);
                specialMoreDialog.dismiss();
                break;
            case R.id.ll_add:
                Intent intent5 = new Intent();
                intent5.setClass(this, AddMemorialActivity.class);
                startActivity(intent5);
                specialMoreDialog.dismiss();
                break;
            case R.id.ll_lyl:
                mPresent.checkGroupRoom(mMemorialId);
                specialMoreDialog.dismiss();
                break;
            case R.id.ll_erweima:
                Intent intent = new Intent();
                intent.setClass(this, MemorialQRActivity.class);
                intent.putExtra("memorialId", mMemorialId);
                intent.putExtra("imageUrl", mQrcode);
                startActivity(intent);
                specialMoreDialog.dismiss();
                break;

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields and wires onViewClicked. It looks the views
        // up in the activity's current content, so the layout must already be set when it runs.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * Swaps the long-light dialog for a duration dialog for the chosen light; here the bean is
     * passed before show.
     */
    @Override
    public void returnSelectedLight(LightMemeorialBean bean) {
        bottomLongLightDialog.dismiss();
        bottomLightTimeDialog = new BottomLightTimeDialog();
        bottomLightTimeDialog.setCallbackListener(this);
        bottomLightTimeDialog.setLightGift(bean);
        bottomLightTimeDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * The long-light counterpart of returnSelectedTime: the choice is stored and sent through
     * offerMemorial with a null password.
     */
    @Override
    public void returnSelectedLightTime(String commodityId, String dayId, int number, double price, int type) {
        mCommodityId = commodityId;
        mDayId = dayId;
        mNumber = number;
        mType = type;
        mPresent.offerMemorial(mMemorialId,CacheUtils.getString("user_id",""),null,mCommodityId,mDayId,mNumber,mType);
        bottomLightTimeDialog.dismiss();
    }

}
