/*
 * Shows one relative's profile and routes taps from it to related screens. loadData reads the
 * "userId" and "relativeId" extras, builds two horizontal person lists and the scroll listener,
 * then asks the presenter for the family detail. The presenter answers through familyDetailSuccess
 * or familyDetailError. Success stores the RelativeBean in mRelativeBean, which nearly every click
 * branch checks first, so those taps do nothing until data has arrived. initOperate decides from
 * the dead flag, linked user id, cached current user id and type which sections show and what the
 * bottom action button says, and the button's handler picks its action from that text.
 */
package com.dalvilia.nianyi.ui.index.userdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.tencent.imsdk.TIMConversationType;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.ui.circle.activity.PersonCircleActicity;
import com.dalvilia.nianyi.ui.index.activity.MainActivity;
import com.dalvilia.nianyi.ui.index.possibleknow.PossibleKnowActivity;
import com.dalvilia.nianyi.ui.index.possibleknowdetail.PossibleKnowDetailActivity;
import com.dalvilia.nianyi.ui.index.request.DetailBean;
import com.dalvilia.nianyi.ui.index.userdetailsetting.UserDetailSettingActivity;
import com.dalvilia.nianyi.ui.index.usermemorial.UserMemorialActivity;
import com.dalvilia.nianyi.ui.memorial.bigpicture.BigPictureActivity;
import com.dalvilia.nianyi.ui.memorial.memorialdetail.MemorialDetailActivity;
import com.dalvilia.nianyi.ui.my.myinvitecode.MyInviteCodeActivity;
import com.dalvilia.nianyi.ui.my.qrcode.QrCodeActivity;
import com.dalvilia.nianyi.ui.news.chat.ChatActivity;
import com.dalvilia.nianyi.ui.news.friendverify.FriendVerifyActivity;
import com.dalvilia.nianyi.ui.news.knowtogether.KnowTogetherActivity;
import com.dalvilia.nianyi.ui.news.userdetail.RelativeBean;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.ImReLoginUtils;
import com.dalvilia.nianyi.utils.PixelUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 人员详情
 */

public class UserDetailActivity extends BaseActivity implements UserDetailContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_come_time)
    TextView tvComeTime;
    @BindView(R.id.ll_jng)
    LinearLayout llJng;
    @BindView(R.id.ll_jzs)
    LinearLayout llJzs;
    @BindView(R.id.ll_qyq)
    LinearLayout llQyq;
    @BindView(R.id.tv_jng_num)
    TextView tvJngNum;
    @BindView(R.id.tv_jzs_num)
    TextView tvJzsNum;
    @BindView(R.id.tv_qyq_num)
    TextView tvQyqNum;
    @BindView(R.id.ll_know_together)
    LinearLayout llKnowTogether;
    @BindView(R.id.recyclerview_know_together_person)
    RecyclerView recyclerviewKnowTogetherPerson;
    @BindView(R.id.ll_possible_know)
    LinearLayout llPossibleKnow;
    /**
     * Both adapters are built in loadData over the commonData and possibleData list instances, so
     * familyDetailSuccess fills those lists in place and then only needs to notify.
     */
    KnowTogetherHorAdapter knowTogetherHorAdapter;
    PossibleKnowHorAdapter possibleKnowHorAdapter;
    @BindView(R.id.recycler_possible_know)
    RecyclerView recyclerPossibleKnow;
    @BindView(R.id.tv_user_sex)
    TextView tvUserSex;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.tv_user_gravea_place)
    TextView tv_user_gravea_place;
    @BindView(R.id.tv_user_live_place)
    TextView tv_user_live_place;
    @BindView(R.id.tv_top_name)
    TextView tvTopName;
    @BindView(R.id.tv_relative_id)
    TextView tvRelativeId;
    @BindView(R.id.tv_user_chenghu)
    TextView tvUserChenghu;
    @BindView(R.id.tv_top_chenghu)
    TextView tvTopChenghu;
    @BindView(R.id.tv_user_more_message)
    TextView tvUserMoreMessage;
    @BindView(R.id.tv_user_more_message_close)
    TextView tvUserMoreMessageClose;
    @BindView(R.id.layout_more_msg)
    LinearLayout layoutMoreMsg;
    @BindView(R.id.tv_user_shuxiang)
    TextView tvUserShuxiang;
    @BindView(R.id.tv_user_school)
    TextView tvUserSchool;
    @BindView(R.id.tv_user_education)
    TextView tvUserEducation;
    @BindView(R.id.tv_user_politics)
    TextView tvUserPolitics;
    @BindView(R.id.tv_user_zhiye)
    TextView tvUserZhiye;
    @BindView(R.id.tv_user_zibei)
    TextView tvUserZibei;
    @BindView(R.id.tv_user_junwang)
    TextView tvUserJunwang;
    @BindView(R.id.tv_user_tanghao)
    TextView tvUserTanghao;
    @BindView(R.id.tv_user_jiaxun)
    TextView tvUserJiaxun;
    @BindView(R.id.tv_user_xinyang)
    TextView tvUserXinyang;
    @BindView(R.id.rel_user)
    RelativeLayout relUser;
    @BindView(R.id.iv_top_head)
    ImageView ivTopHead;
    @BindView(R.id.ll_top_user)
    LinearLayout llTopUser;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_operate)
    TextView tvOperate;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_possible_know_person)
    LinearLayout llPossibleKnowPerson;
    @BindView(R.id.tv_setting)
    ImageView tvSetting;
    @BindView(R.id.tv_user_xingzuo)
    TextView tvUserXingzuo;
    @BindView(R.id.tv_birthday_yangli)
    TextView tv_birthday_yangli;
    @BindView(R.id.tv_birthday_yinli)
    TextView tv_birthday_yinli;
    @BindView(R.id.ll_more_info)
    LinearLayout llMoreInfo;
    @BindView(R.id.ll_user_live_place)
    LinearLayout ll_user_live_place;
    @BindView(R.id.ll_user_gravea_place)
    LinearLayout ll_user_gravea_place;
    /**
     * Backing list for knowTogetherHorAdapter; holds at most the first four common persons from
     * the last response.
     */
    private List<KnowPersonBean> commonData;
    /**
     * Backing list for possibleKnowHorAdapter; the adapter's click position indexes this list
     * directly to find the tapped person's NxId.
     */
    private List<KnowPersonBean> possibleData;
    /**
     * Starts as the "relativeId" intent extra and is replaced by the id from a successful
     * response; it is passed on when a possible-known person is opened.
     */
    private String mRelativeId;
    UserDetailContract.Present mPresent;
    /**
     * The "userId" intent extra, used only as the first argument of the presenter request.
     */
    private String mUserId;
    /**
     * Null until familyDetailSuccess receives non-null data; click branches test it before reading
     * any field.
     */
    private RelativeBean mRelativeBean;

    /**
     * Starts the screen with no extras, so loadData reads null for both ids and the presenter
     * request is made with two nulls.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * The extra keys "userId" and "relativeId" must match the keys read back in loadData.
     */
    public static void startActivity(Context context, String userId, String relativeId) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("userId",userId);
        intent.putExtra("relativeId", relativeId);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        // The presenter is created here with this view; setPresenter below leaves the field as it
        // is.
        mPresent = new UserDetailPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_detail;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void initView() {
        // The cached "sp_hw_yyb" value defaults to "2" when absent, so ll_jng is shown unless a
        // different value is stored; initOperate applies the same test to tvOperate.
        if(CacheUtils.getString("sp_hw_yyb","2").equals("2")){
            llJng.setVisibility(View.VISIBLE);
        }else {
            llJng.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // Ids are read and the adapters attached before the request is sent, so the lists exist
        // when the success callback fills them.
        mRelativeId = getIntent().getStringExtra("relativeId");
        mUserId = getIntent().getStringExtra("userId");
        commonData = new ArrayList<>();
        possibleData = new ArrayList<>();
        knowTogetherHorAdapter = new KnowTogetherHorAdapter(mContext, commonData);
        // The third argument true lays the common-person list out from the end, so its first item
        // appears at the far side, unlike the possible-person list below, which uses false.
        recyclerviewKnowTogetherPerson.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, true));
        recyclerviewKnowTogetherPerson.setAdapter(knowTogetherHorAdapter);
        possibleKnowHorAdapter = new PossibleKnowHorAdapter(mContext, possibleData);
        recyclerPossibleKnow.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerPossibleKnow.setAdapter(possibleKnowHorAdapter);
        // Opens the tapped possible person's detail with its NxId and the current mRelativeId,
        // which by then may hold the id taken from the response.
        possibleKnowHorAdapter.setClickListener(new PossibleKnowHorAdapter.onClickListener() {
            @Override
            public void onPossible(int position) {
                PossibleKnowDetailActivity.startActivity(mContext, possibleData.get(position).getNxId(), mRelativeId);
            }
        });
        initListener();
        // The request goes out last, after the adapters and scroll listener are set up.
        mPresent.familyDetail(mUserId,mRelativeId);

    }

    /**
     * The back button and the two "more" toggles work at any time; every other branch waits for
     * mRelativeBean to be loaded.
     */
    @OnClick({R.id.iv_back, R.id.iv_qrcode, R.id.iv_user_head, R.id.tv_user_more_message, R.id.tv_user_more_message_close, R.id.ll_jng, R.id.ll_jzs, R.id.ll_know_together, R.id.ll_possible_know, R.id.ll_qyq, R.id.tv_setting,R.id.ll_more_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://退出
                onBackPressed();
                break;
            case R.id.iv_qrcode://二维码
                // The bundle keys name, sex, headUrl, birthplaceName and qrcode are what
                // QrCodeActivity receives for drawing the card.
                if (mRelativeBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("name", mRelativeBean.getName());
                    bundle.putString("sex", mRelativeBean.getSex());
                    bundle.putString("headUrl", mRelativeBean.getAvatarUri());
                    bundle.putString("birthplaceName", mRelativeBean.getBirthplaceName());
                    bundle.putString("qrcode", mRelativeBean.getQrcode());
                    readyGo(QrCodeActivity.class, bundle);
                }
                break;
            case R.id.iv_user_head:
                // Only an avatar starting with "http" opens the large picture; other non-empty
                // avatars are mipmap resource names, as familyDetailSuccess treats them, and a tap
                // on those does nothing.
                if(mRelativeBean != null && !TextUtils.isEmpty(mRelativeBean.getAvatarUri())&& mRelativeBean.getAvatarUri().startsWith("http")){
                    skipTo(mRelativeBean.getAvatarUri(),0);
                }
                break;
            case R.id.ll_jng://纪念馆
                if (mRelativeBean != null) {
                    Intent intent = new Intent(mContext, UserMemorialActivity.class);
                    intent.putExtra("relativeId", mRelativeBean.getId());
                    startActivity(intent);
                }
                break;
            case R.id.ll_jzs://家族树
                if (mRelativeBean != null) {
                    // Posts an EventCenter with code 28, then one with code 23 carrying the
                    // relative id as a string, before opening MainActivity and closing this
                    // screen, so listeners see both events in that order.
                    EventBus.getDefault().post(new EventCenter<>(28));
                    EventBus.getDefault().post(new EventCenter<>(23,mRelativeBean.getId()+""));
                    startActivity(new Intent(UserDetailActivity.this, MainActivity.class));
                    finish();
                }
                break;
            case R.id.ll_qyq://亲友圈
                if (mRelativeBean != null) {
                    Intent intent = new Intent(mContext, PersonCircleActicity.class);
                    // PersonCircleActicity receives the id as a long, unlike the memorial and
                    // setting screens, which get the string; the id must be decimal digits or
                    // Long.parseLong throws NumberFormatException.
                    intent.putExtra("relativeId", Long.parseLong(mRelativeBean.getId()));
                    startActivity(intent);
                }
                break;
            case R.id.ll_know_together://Mark--共同认识的人详情
                if (mRelativeBean != null) {
                    // The other party is read from the cache: "releate_name" defaults to "我" and
                    // "releate_id" defaults to "0" when not stored.
                    KnowTogetherActivity.startActivity(mActivity, mRelativeBean.getName(), mRelativeBean.getId(), CacheUtils.getString("releate_name","我"), CacheUtils.getString("releate_id","0"));
                }
                break;
            case R.id.ll_more_info://更多信息
                if (mRelativeBean != null) {
                    // Passes the detail bean and comment as they are; either may be null here.
                    UserDetailMoreInfoActivity.startActivity(mContext, mRelativeBean.getDetail(), mRelativeBean.getComment());
                }
                break;
            case R.id.ll_possible_know://Mark可能认识的人
                if (mRelativeBean != null) {
                    PossibleKnowActivity.startActivity(mContext, mRelativeBean.getUserId(), mRelativeBean.getId(), mRelativeBean.getName());
                }
                break;
            case R.id.tv_setting://设置
                if (mRelativeBean != null) {
                    Intent intent = new Intent(UserDetailActivity.this, UserDetailSettingActivity.class);
                    intent.putExtra("relativeId", mRelativeBean.getId());
                    // The boolean dead flag is sent as an int extra, 1 for dead and 0 otherwise.
                    if (mRelativeBean.isDead()) {
                        intent.putExtra("dead", 1);
                    } else {
                        intent.putExtra("dead", 0);
                    }
                    startActivity(intent);
                }
                break;
            case R.id.tv_user_more_message://查看更多
                // The two toggles swap visibility between the "more" link and the detail panel, so
                // exactly one of them shows after either tap.
                tvUserMoreMessage.setVisibility(View.GONE);
                layoutMoreMsg.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_user_more_message_close://收起
                tvUserMoreMessage.setVisibility(View.VISIBLE);
                layoutMoreMsg.setVisibility(View.GONE);
                break;
            default:
        }
    }
    /**
     * Wraps a single image URL in a one-element list of maps under the key "data", the form
     * BigPictureActivity.skipTo takes, and opens it at index tag; callers pass 0.
     */
    private void skipTo(String imagUrl,int tag){
        Bundle bundle = new Bundle();
        ArrayList<HashMap<String, Object>> data = new ArrayList();
        HashMap<String, Object> event = new HashMap<>();
        event.put("data",imagUrl);
        data.add(event);
        bundle.putSerializable("data", data);
        BigPictureActivity.skipTo(mContext, data,tag,false);
    }

    /**
     * The listener uses View.OnScrollChangeListener, which exists from API 23, so on older devices
     * llTopUser keeps its layout-defined visibility while scrolling.
     */
    public void initListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {

                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    //滚动超过头部高度时显示顶部的用户栏
                    int height = relUser.getHeight() + PixelUtil.dpTopx(mContext, 15);
                    // The threshold is the header height plus PixelUtil.dpTopx(mContext, 15). If
                    // the header is 600 and the offset is 45, the threshold is 645: scrolling down
                    // to 700 shows the bar, and scrolling up to 640 hides it. At exactly 645 a
                    // downward move hides the bar (not greater than) and an upward move shows it
                    // (not less than).
                    if (scrollY > oldScrollY)//下滑
                    {
                        if (scrollY > height) {
                            llTopUser.setVisibility(View.VISIBLE);
                        } else//滑动距离小于头部高度，
                        {
                            // INVISIBLE rather than GONE keeps the bar's space in the layout, so
                            // hiding it does not shift the views beneath it.
                            llTopUser.setVisibility(View.INVISIBLE);
                        }
                    } else//上滑
                    {
                        //滑动距离小于头部高度，
                        if (scrollY < height) {
                            llTopUser.setVisibility(View.INVISIBLE);
                        } else {
                            llTopUser.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void setPresenter(UserDetailContract.Present presenter) {

    }

    @Override
    public void familyDetailError(String errMsg) {
        // Only a toast is shown; mRelativeBean keeps its earlier value, so if nothing loaded
        // before, the gated taps stay inert.
        ToastUtils.show(errMsg);
    }

    @Override
    public void familyDetailSuccess(RelativeBean data) {
        // A null response is ignored without any message.
        if (data != null) {
            // initOperate runs before mRelativeBean is assigned; it does not read the field but
            // captures data in the button listener.
            initOperate(data);
            mRelativeBean = data;
            mRelativeId = data.getId();
            // There are three avatar cases. An http URL is loaded through GlideUtils with a
            // placeholder chosen by sex. Any other non-empty value is looked up by name in mipmap
            // resources, and getIdentifier returns 0 when no match exists. An empty value uses the
            // placeholder directly.
            if(!TextUtils.isEmpty(data.getAvatarUri())){
                if(data.getAvatarUri().startsWith("http")){
                    // Only the exact string "WOMAN" selects the female resources anywhere in this
                    // class; null or any other sex value takes the male branch.
                    if ("WOMAN".equals(data.getSex())) {
                        // The large header image passes an extra argument of 80 that the top-bar
                        // call does not.
                        GlideUtils.loadCircleImage(mContext,data.getAvatarUri(),ivUserHead,R.mipmap.qinyou_zhanweitunv2,80);
                        GlideUtils.loadCircleImage(mContext,data.getAvatarUri(),ivTopHead,R.mipmap.qinyou_zhanweitunv2);
                    } else {
                        GlideUtils.loadCircleImage(mContext,data.getAvatarUri(),ivUserHead,R.mipmap.qinyou_zhanweitunnan2,80);
                        GlideUtils.loadCircleImage(mContext,data.getAvatarUri(),ivTopHead,R.mipmap.qinyou_zhanweitunnan2);
                    }
                }else {
                    ivUserHead.setImageResource(mContext.getResources().getIdentifier(data.getAvatarUri(), "mipmap", mContext.getPackageName()));
                    ivTopHead.setImageResource(mContext.getResources().getIdentifier(data.getAvatarUri(), "mipmap", mContext.getPackageName()));
                }

            }else{
                if ("WOMAN".equals(data.getSex())) {
                    ivUserHead.setImageResource(R.mipmap.qinyou_zhanweitunv2);
                    ivTopHead.setImageResource(R.mipmap.qinyou_zhanweitunv2);
                } else {
                    ivUserHead.setImageResource(R.mipmap.qinyou_zhanweitunnan2);
                    ivTopHead.setImageResource(R.mipmap.qinyou_zhanweitunnan2);
                }
            }

            if ("WOMAN".equals(data.getSex())) {
                tvUserSex.setText(R.string.qianyou_nv);
            } else {
                tvUserSex.setText(R.string.qianyou_nan);
            }

            // TextUtils.isEmpty treats null and "" alike, so each optional field shows "未设置" when
            // the response leaves it blank.
            tv_birthday_yangli.setText(!TextUtils.isEmpty(data.getBirthdayOther())?data.getBirthdayOther():"未设置");
            tv_birthday_yinli.setText(!TextUtils.isEmpty(data.getChineseLunarBirthday())?data.getChineseLunarBirthday():"未设置");
            tvUserShuxiang.setText(!TextUtils.isEmpty(data.getZodiac())?data.getZodiac():"未设置");
            tvUserXingzuo.setText(!TextUtils.isEmpty(data.getConstellation())?data.getConstellation():"未设置");
            tvUserPhone.setText(!TextUtils.isEmpty(data.getPhone())?data.getPhone():"未设置");
            tvUserAddress.setText(!TextUtils.isEmpty(data.getBirthplaceName())?data.getBirthplaceName():"未设置");
            tv_user_live_place.setText(!TextUtils.isEmpty(data.getLivingPlace())?data.getLivingPlace():"未设置");
            tv_user_gravea_place.setText(!TextUtils.isEmpty(data.getGraveaplaceName())?data.getGraveaplaceName():"未设置");
            tvTopName.setText(data.getName());
            tvUserName.setText(data.getName());
            // The relative id label is the user_relative_id string with the NxNum appended
            // directly.
            tvRelativeId.setText(getString(R.string.user_relative_id) + data.getNxNum());
            tvJngNum.setText(data.getMemorialNumber());
            tvJzsNum.setText(data.getFamilyTreeNumber());
            tvQyqNum.setText(data.getRelativeCircleNumber());
            StringBuilder builder = new StringBuilder();
            if (data.isDead()) {
                if ("WOMAN".equals(data.getSex())) {
                    builder.append(getString(R.string.user_she)).append(getString(R.string.user_dead));
                } else {
                    builder.append(getString(R.string.user_he)).append(getString(R.string.user_dead));
                }
            } else {
                if ("WOMAN".equals(data.getSex())) {
                    builder.append(getString(R.string.user_she)).append(getString(R.string.user_come));
                } else {
                    builder.append(getString(R.string.user_he)).append(getString(R.string.user_come));
                }
            }
            builder.append(data.getComeDay());
            // A null detail hides the "more" link, so the detail panel cannot be opened for this
            // relative.
            if (data.getDetail() != null) {
                tvUserMoreMessage.setVisibility(View.VISIBLE);
                DetailBean detailBean = data.getDetail();
                tvUserSchool.setText(!TextUtils.isEmpty(detailBean.getGraduateSchool())? detailBean.getGraduateSchool():"未设置");//毕业院校
                tvUserEducation.setText(!TextUtils.isEmpty(detailBean.getEducationName())? detailBean.getEducationName():"未设置");//学历
                tvUserPolitics.setText(!TextUtils.isEmpty(detailBean.getPoliticsName())? detailBean.getPoliticsName():"未设置");//政治面貌
                tvUserZhiye.setText(!TextUtils.isEmpty(detailBean.getJob())? detailBean.getJob():"未设置");//职业
                tvUserZibei.setText(!TextUtils.isEmpty(detailBean.getSeniority())? detailBean.getSeniority():"未设置");//辈分
                tvUserJunwang.setText(!TextUtils.isEmpty(detailBean.getInfluential())? detailBean.getInfluential():"未设置");//郡望
                tvUserTanghao.setText(!TextUtils.isEmpty(detailBean.getTanghao())? detailBean.getTanghao():"未设置");//堂号
                tvUserJiaxun.setText(!TextUtils.isEmpty(detailBean.getFamilyTraining())? detailBean.getFamilyTraining():"未设置");//家训
                tvUserXinyang.setText(!TextUtils.isEmpty(detailBean.getFaithName())? detailBean.getFaithName():"未设置");//信仰
            } else {
                tvUserMoreMessage.setVisibility(View.GONE);
            }
            // At most the first four common persons are shown: a list of 6 gives 4 items, and a
            // list of 3 gives all 3. Items are added to the existing commonData, which nothing in
            // this class clears.
            if (data.getCommonPersons() != null && data.getCommonPersons().size() > 0) {
                llKnowTogether.setVisibility(View.VISIBLE);
                if (data.getCommonPersons().size() > 4) {
                    commonData.add(data.getCommonPersons().get(0));
                    commonData.add(data.getCommonPersons().get(1));
                    commonData.add(data.getCommonPersons().get(2));
                    commonData.add(data.getCommonPersons().get(3));
                } else {
                    commonData.addAll(data.getCommonPersons());
                }
                knowTogetherHorAdapter.notifyDataSetChanged();
            } else {
                llKnowTogether.setVisibility(View.GONE);
            }
            // At most the first nine possible persons are shown: a list of 12 gives items 0 to 8,
            // and a list of 5 gives all 5.
            if (data.getPossiblePersons() != null && data.getPossiblePersons().size() > 0) {
                // This runs after initOperate, so the visibility set here for llPossibleKnow and
                // llPossibleKnowPerson overrides what lookAll or lookNormal chose.
                llPossibleKnow.setVisibility(View.VISIBLE);
                llPossibleKnowPerson.setVisibility(View.VISIBLE);
                if (data.getPossiblePersons().size() > 9) {
                    for (int i = 0; i < 9; i++) {
                        possibleData.add(data.getPossiblePersons().get(i));
                    }
                } else {
                    possibleData.addAll(data.getPossiblePersons());
                }
                possibleKnowHorAdapter.notifyDataSetChanged();
            } else {
                llPossibleKnow.setVisibility(View.GONE);
                llPossibleKnowPerson.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Chooses the visible sections and the action button from data. A dead relative shows the
     * grave place and all sections, with a memorial action unless the linked account is the
     * current user. A living relative with no account gets an invite action. The current user sees
     * everything with no action. Another user gets an add action at type 0 or a chat action at
     * type 1.
     */
    private void initOperate(RelativeBean data) {
        if (data.isDead()) {
            ll_user_live_place.setVisibility(View.GONE);
            ll_user_gravea_place.setVisibility(View.VISIBLE);
            lookAll();
            llBottom.setVisibility(View.VISIBLE);
            tvSetting.setVisibility(View.VISIBLE);
            // A dead relative's action is hidden when the linked user id equals the cached
            // "user_id". Otherwise it follows the same cached "sp_hw_yyb" test as initView and is
            // labelled with the memory string.
            if(!TextUtils.isEmpty(data.getUserId())){
                if (data.getUserId().equals(CacheUtils.getString("user_id",""))) {
                    tvOperate.setVisibility(View.GONE);
                }else {
                    if(CacheUtils.getString("sp_hw_yyb","2").equals("2")){
                        tvOperate.setVisibility(View.VISIBLE);
                    }else {
                        tvOperate.setVisibility(View.GONE);
                    }

                    tvOperate.setText(R.string.user_memory);
                }
            }else {
                if(CacheUtils.getString("sp_hw_yyb","2").equals("2")){
                    tvOperate.setVisibility(View.VISIBLE);
                }else {
                    tvOperate.setVisibility(View.GONE);
                }

                tvOperate.setText(R.string.user_memory);
            }

        } else {
            ll_user_live_place.setVisibility(View.VISIBLE);
            ll_user_gravea_place.setVisibility(View.GONE);
            // A living relative with an empty or "0" user id counts as having no account. Type 0
            // gives the reduced view without settings and type 1 the full view with settings;
            // other type values leave those views as they were.
            if (TextUtils.isEmpty(data.getUserId())||"0".equals(data.getUserId())) {
                tvOperate.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                tvOperate.setText(R.string.user_invite);
                if (data.getType() == 0) {
                    lookNormal();
                    tvSetting.setVisibility(View.GONE);
                } else if (data.getType() == 1) {
                    lookAll();
                    tvSetting.setVisibility(View.VISIBLE);
                }
            } else {
                // The current user's own profile hides the action button, the bottom bar and
                // settings, and shows all sections.
                if (data.getUserId().equals(CacheUtils.getString("user_id",""))) {
                    tvOperate.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                    tvSetting.setVisibility(View.GONE);
                    lookAll();

                } else {
                    // For another account, type 0 offers an add action with the reduced view, and
                    // type 1 offers chat with the bottom bar hidden and settings shown.
                    if (data.getType() == 0) {
                        tvOperate.setVisibility(View.VISIBLE);
                        llBottom.setVisibility(View.VISIBLE);
                        tvOperate.setText(R.string.user_add);
                        lookNormal();
                        tvSetting.setVisibility(View.GONE);
                    } else if (data.getType() == 1) {
                        tvOperate.setVisibility(View.VISIBLE);
                        llBottom.setVisibility(View.GONE);
                        tvOperate.setText(R.string.user_chat);
                        tvSetting.setVisibility(View.VISIBLE);
                        lookAll();

                    }
                }

            }

        }
        // The click handler chooses its action by comparing the button's current text with string
        // resources, so the label set above decides the behaviour. Each call replaces the listener
        // with one bound to the newest data.
        tvOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getString(R.string.user_add).equals(tvOperate.getText().toString())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("target",data.getUserId());
                    FriendVerifyActivity.startActivity(mContext, bundle);
                } else if (getString(R.string.user_chat).equals(tvOperate.getText().toString())) {
                    // If the IM session is offline, the handler logs in again first and opens the
                    // one-to-one chat only on success; on failure it shows a toast instead.
                    ImReLoginUtils imReLoginUtils = new ImReLoginUtils(mContext);
                    if (imReLoginUtils.checkOnline()) {
                        ChatActivity.navToChat(mContext, data.getUserId(), TIMConversationType.C2C);
                    } else {
                        imReLoginUtils.reLogin(new ImReLoginUtils.ReLoginListener() {
                            @Override
                            public void onSuccess() {
                                ChatActivity.navToChat(mContext, data.getUserId(), TIMConversationType.C2C);
                            }

                            @Override
                            public void onFailed() {
                                ToastUtils.show(R.string.im_relogin_failed);
                            }
                        });
                    }
                } else if (getString(R.string.user_invite).equals(tvOperate.getText().toString())) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, MyInviteCodeActivity.class);
                    // The invite screen receives the relative id, not a user id, because this
                    // branch only runs when the relative has no account.
                    intent.putExtra("relativeId",data.getId());
                    mContext.startActivity(intent);
                } else if (getString(R.string.user_memory).equals(tvOperate.getText().toString())) {
                    Intent intent = new Intent(mContext, MemorialDetailActivity.class);
                    // The memorial screen receives the response's memorialId under the
                    // "memorialId" extra.
                    intent.putExtra("memorialId", data.getMemorialId());
                    mContext.startActivity(intent);
                }
            }
        });

    }
    /**
     * Shows the phone row and both possible-person containers; lookNormal below hides the same
     * three views.
     */
    private void lookAll(){
        llPhone.setVisibility(View.VISIBLE);
        llPossibleKnow.setVisibility(View.VISIBLE);
        llPossibleKnowPerson.setVisibility(View.VISIBLE);
    }

    private void lookNormal(){
        llPhone.setVisibility(View.GONE);
        llPossibleKnow.setVisibility(View.GONE);
        llPossibleKnowPerson.setVisibility(View.GONE);
    }
}
