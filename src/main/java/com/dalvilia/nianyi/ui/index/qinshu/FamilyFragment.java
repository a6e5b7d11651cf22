/*
 * Shows a family tree in a FamilyTreeView for the relation id cached under "releate_id", loading
 * it through FamilyPresent and receiving the results as FamilyContract.View. familySuccess stores
 * the relatives in the tree, adds empty mother and father nodes (ids 100 and 101) when a parent is
 * missing, and records the centred person in selectId, mSelectId and mName. Taps on tree nodes do
 * one of three things: reload the tree around another person, open the add-parent screen, or fill
 * an edit panel whose buttons depend on death, account, relative and permission flags. The panel's
 * buttons start add, edit or detail screens for mSelectId. Activity results, event-bus code 23 and
 * deletions reload the tree. A popup menu adds QR scanning, friend matching, and saving or sharing
 * an image of the tree.
 */
package com.dalvilia.nianyi.ui.index.qinshu;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hjq.toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.AppManager;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.base.BaseEneity;
import com.dalvilia.nianyi.base.BaseFragment;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.AdoptionDialog;
import com.dalvilia.nianyi.dialog.CommentShareDialog;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.dialog.InputSelfMsgDialog;
import com.dalvilia.nianyi.ui.index.addfamily.AddFamilyActivity;
import com.dalvilia.nianyi.ui.index.editfamily.EditFamilyActivity;
import com.dalvilia.nianyi.ui.index.entity.FamilyBean;
import com.dalvilia.nianyi.ui.index.entity.FamilyDataBean;
import com.dalvilia.nianyi.ui.index.entity.SerarchFamilyBean;
import com.dalvilia.nianyi.ui.index.matchfriend.MatchFriendsActivity;
import com.dalvilia.nianyi.ui.index.possibleknow.PossibleKnowActivity;
import com.dalvilia.nianyi.ui.index.serachfamily.DaishuSerachActivity;
import com.dalvilia.nianyi.ui.index.userdetail.UserDetailActivity;
import com.dalvilia.nianyi.ui.memorial.memorialdetail.MemorialDetailActivity;
import com.dalvilia.nianyi.ui.resightlogin.entity.ResightEntity;
import com.dalvilia.nianyi.ui.resightlogin.guide.GuideActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.GlideUtils;
import com.dalvilia.nianyi.utils.ImageDoloadUtils;
import com.dalvilia.nianyi.utils.MyDrawableHelper;
import com.dalvilia.nianyi.widget.family.FamilyDBHelper;
import com.dalvilia.nianyi.widget.family.FamilyTreeView;
import com.dalvilia.nianyi.widget.family.HVScrollView2;
import com.dalvilia.nianyi.widget.family.OnFamilyClickListener;
import com.dalvilia.nianyi.widget.family.OnFamilyLongClickListener;
import com.dalvilia.nianyi.widget.picture.tools.ScreenUtils;
import com.dalvilia.nianyi.widget.popwindow.QinShuMorePopWindow;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Acts as the tree screen's view for FamilyPresent. It also takes the confirm result of the
 * self-info dialog and the item clicks of the "more" popup.
 */
public class FamilyFragment extends BaseFragment implements InputSelfMsgDialog.ComfirmListener, FamilyContract.View, QinShuMorePopWindow.onClickListener {

    @BindView(R.id.iv_sousuo)
    ImageView ivSousuo;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.family_tree)
    FamilyTreeView familyTree;
    @BindView(R.id.guide_hvScrollView)
    HVScrollView2 guideHvScrollView;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_add_name)
    TextView tvAddName;
    @BindView(R.id.rl_edit_family)
    RelativeLayout rlEditFamily;
    @BindView(R.id.rel_type)
    RelativeLayout relType;
    @BindView(R.id.tv_see)
    TextView tvSee;
    @BindView(R.id.tv_sq)
    TextView tvSq;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_editer)
    TextView tvEditer;
    @BindView(R.id.original_point)
    ImageView originalPoint;
    @BindView(R.id.tv_father)
    TextView tvFather;
    @BindView(R.id.tv_mother)
    TextView tvMother;
    @BindView(R.id.tv_spou)
    TextView tvSpou;
    @BindView(R.id.tv_son)
    TextView tvSon;
    @BindView(R.id.tv_daughter)
    TextView tvDaughter;
    @BindView(R.id.tv_sister)
    TextView tvSister;
    @BindView(R.id.ll_family_portrait)
    LinearLayout llFamilyPortrait;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.iv_lazhu)
    ImageView ivLazhu;
    @BindView(R.id.ll_brother_monther)
    LinearLayout ll_brother_monther;
    @BindView(R.id.tv_brother)
    TextView tvBrother;
    @BindView(R.id.ll_background)
    LinearLayout llBackground;
    Unbinder unbinder;


    /**
     * Created in initVariables. Every tree load, delete and view request goes through it, and its
     * results come back to the callbacks below.
     */
    private FamilyPresent mPresent;

    /**
     * Person that the edit panel's buttons act on. familySuccess sets it to the centred person,
     * and double or long taps set it to the tapped node, using the false id for multi-role nodes.
     */
    private long mSelectId;

    /**
     * Shown whenever "user_sex" is empty in the cache; onComfirm stores the entered id and sex and
     * reloads the tree.
     */
    private InputSelfMsgDialog inputSelfMsgDialog;
    /**
     * Request code 1 is also used by TO_SEARCH, the QR scanner and match friends, so all their
     * results reach the single case 1 in onActivityResult.
     */
    private int TO_ADD_FAMILY = 1;
    /**
     * Sex of the last double- or long-tapped node, sent to AddFamilyActivity as "motherorfather".
     */
    private String selectSex;

    /**
     * Whether the detail buttons may open UserDetailActivity; initEditeFamily sets it, and when
     * false those buttons only show a toast.
     */
    private boolean mSelectDetail = false;

    private int TO_SEARCH = 1;
    private String mName;
    /**
     * User id of the tapped node, passed to UserDetailActivity by the "see" button;
     * initEditeFamily branches on whether it is 0.
     */
    private long mUserId;
    private AdoptionDialog adoptionDialog;
    /**
     * Centre of the drawn tree, set only in familySuccess. It is used by the back-to-origin check,
     * the adoption long click, goAddFamily and as the fallback reload id for event code 23.
     */
    private long selectId;
    /**
     * Assigned only in familySuccess, so the brother button and the adoption long click need a
     * successful load first.
     */
    private FamilyDBHelper mDBHelper;
    /**
     * Copied from each loaded FamilyDataBean. It decides whether empty parent nodes can be added
     * and which edit-panel buttons appear.
     */
    private boolean isRelative;

    @Override
    protected void initVariables() {
        // Builds the presenter with the host activity and this fragment as its view.
        mPresent = new FamilyPresent(getActivity(), this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_family;
    }


    @Override
    protected boolean isNeedLazy() {
        return false;
    }

    /**
     * Prepares the self-info dialog, starts the first tree load for the cached relation id (""
     * when nothing is cached), and creates the adoption dialog reused by every long click.
     */
    @Override
    public void initView(View view) {
        // The argument 100 is passed to the dialog's factory as is.
        inputSelfMsgDialog = InputSelfMsgDialog.newInstance(100);
        inputSelfMsgDialog.setComfirmListener(this);
        mPresent.getReleateList(CacheUtils.getString("releate_id", ""));
        //获取领养对话框
        adoptionDialog = new AdoptionDialog();
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    public void loadData() {
        // Builds the "more" popup once per fragment; its item clicks arrive in onScan and
        // onMatchFriends.
        qinShuMorePopWindow = new QinShuMorePopWindow(getActivity());
        qinShuMorePopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        qinShuMorePopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        qinShuMorePopWindow.setClickListener(this);
        //popwindow消失监听
        qinShuMorePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((BaseActivity) getActivity()).setBackgroundAlpha(1f);

            }
        });

    }

    /**
     * ButterKnife routes every listed view to this method. Each case first hides the panels that
     * would overlap the screen it opens.
     */
    @OnClick({R.id.iv_sousuo, R.id.iv_more, R.id.ll_brother_monther, R.id.tv_add, R.id.tv_see, R.id.original_point, R.id.tv_father, R.id.tv_mother, R.id.tv_spou, R.id.tv_son, R.id.tv_daughter, R.id.ll_family_portrait, R.id.rel_type, R.id.tv_del, R.id.rl_edit_family, R.id.tv_editer, R.id.tv_sq})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_more:
                // When the cached relation id equals the fixed value 110064, the search and more
                // buttons, and double and long taps, show the logout prompt instead of acting.
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                } else {
                    qinShuMorePopWindow.showAtBottom(ivMore);
                }
                break;
            case R.id.original_point:
                // Returns to the user's own tree. The cached id (default "0") is compared with
                // selectId as a string: cached "57" with selectId 57 gives "57".equals("57"), so
                // only a toast appears; otherwise the own tree is reloaded.
                if (CacheUtils.getString("releate_id", "0").equals(selectId + "")) {
                    ToastUtils.show(R.string.qs_fanhui);
                } else {
                    mPresent.getReleateList(CacheUtils.getString("releate_id", "0"));
                }
                break;
            // Replaces the action buttons with the relationship chooser, labelled with the
            // selected person's name plus a fixed suffix.
            case R.id.tv_add:
                rlEditFamily.setVisibility(View.GONE);
                setLook();
                tvAddName.setText(mName + getResources().getString(R.string.qianyou_tx));
                relType.setVisibility(View.VISIBLE);
                break;
            case R.id.rel_type:
                relType.setVisibility(View.GONE);
                break;
            // The relationship chooser sends relationship_type 1 for father, 2 for mother, 3 for
            // brother, 4 for son or daughter and 5 for spouse. Every choice passes mSelectId and
            // mName as the person the new relative is added to.
            case R.id.tv_father:
                rlEditFamily.setVisibility(View.GONE);
                setLook();
                relType.setVisibility(View.GONE);
                intent = new Intent();
                intent.putExtra("add_type", "father");
                intent.putExtra("relationship", "Father");
                intent.putExtra("relationship_type", 1);
                intent.putExtra("curreId", mSelectId);
                intent.putExtra("curreName", mName);
                intent.putExtra("motherorfather", selectSex);
                intent.setClass(getActivity(), AddFamilyActivity.class);
                startActivityForResult(intent, TO_ADD_FAMILY);
                break;
            case R.id.tv_mother:
                rlEditFamily.setVisibility(View.GONE);
                setLook();
                relType.setVisibility(View.GONE);
                intent = new Intent();
                intent.putExtra("add_type", "mother");
                intent.putExtra("relationship", "Monther");
                intent.putExtra("curreId", mSelectId);
                intent.putExtra("relationship_type", 2);
                intent.putExtra("curreName", mName);
                intent.putExtra("motherorfather", selectSex);
                intent.setClass(getActivity(), AddFamilyActivity.class);
                startActivityForResult(intent, TO_ADD_FAMILY);
                break;
            case R.id.tv_spou:
                rlEditFamily.setVisibility(View.GONE);
                setLook();
                relType.setVisibility(View.GONE);
                intent = new Intent();
                intent.putExtra("add_type", "spou");
                intent.putExtra("relationship", "Spouse");
                intent.putExtra("relationship_type", 5);
                intent.putExtra("curreId", mSelectId);
                intent.putExtra("curreName", mName);
                intent.putExtra("motherorfather", selectSex);
                intent.setClass(getActivity(), AddFamilyActivity.class);
                startActivityForResult(intent, TO_ADD_FAMILY);
                break;
            // Son and daughter both send "Child" with type 4 and differ only in add_type.
            case R.id.tv_son:
                rlEditFamily.setVisibility(View.GONE);
                setLook();
                relType.setVisibility(View.GONE);
                intent = new Intent();
                intent.putExtra("add_type", "son");
                intent.putExtra("relationship", "Child");
                intent.putExtra("relationship_type", 4);
                intent.putExtra("motherorfather", selectSex);
                intent.putExtra("curreId", mSelectId);
                intent.putExtra("curreName", mName);
                intent.setClass(getActivity(), AddFamilyActivity.class);
                startActivityForResult(intent, TO_ADD_FAMILY);
                break;
            case R.id.tv_daughter:
                rlEditFamily.setVisibility(View.GONE);
                setLook();
                relType.setVisibility(View.GONE);
                intent = new Intent();
                intent.putExtra("add_type", "daughter");
                intent.putExtra("relationship", "Child");
                intent.putExtra("relationship_type", 4);
                intent.putExtra("curreId", mSelectId);
                intent.putExtra("curreName", mName);
                intent.putExtra("motherorfather", selectSex);
                intent.setClass(getActivity(), AddFamilyActivity.class);
                startActivityForResult(intent, TO_ADD_FAMILY);
                break;
            // Unlike the "see" button, the portrait opens details with an empty user id and only
            // the relation id.
            case R.id.ll_family_portrait:
                if (mSelectDetail) {
                    UserDetailActivity.startActivity(getActivity(), "", mSelectId + "");
                } else {
                    ToastUtils.show(getResources().getString(R.string.qinyou_hbq));
                }
                break;
            // Editing uses the same request code as adding, so its result takes the same path in
            // onActivityResult.
            case R.id.tv_editer:
                intent = new Intent();
                intent.setClass(getActivity(), EditFamilyActivity.class);
                intent.putExtra("releateId", mSelectId);
                startActivityForResult(intent, TO_ADD_FAMILY);
                break;
            case R.id.tv_sq:
                // Asks for permission to view the selected person; only a failure is reported,
                // through applyError.
                mPresent.applyLook(mSelectId);
                break;
            case R.id.iv_sousuo:
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                } else {
                    DaishuSerachActivity.startActivity(this, TO_SEARCH);
                }
                break;
            case R.id.tv_see://查看详情
                if (mSelectDetail) {
                    // Opens details with both the tapped node's user id and its relation id.
                    UserDetailActivity.startActivity(mActivity, mUserId + "", mSelectId + "");
                } else {
                    ToastUtils.show(getResources().getString(R.string.qinyou_hbq));
                }

                break;
            case R.id.rl_edit_family:
                rlEditFamily.setVisibility(View.GONE);
                setLook();
                break;
            case R.id.tv_del:
                showDel();
                break;
            // Adding a sibling needs at least one parent of the selected person to exist in
            // mDBHelper. If neither the father id nor the mother id resolves to a record, a toast
            // is shown and nothing opens.
            case R.id.ll_brother_monther:
                if (mDBHelper.findFamilyById(mDBHelper.findFamilyById(mSelectId).getFatherId()) == null && mDBHelper.findFamilyById(mDBHelper.findFamilyById(mSelectId).getMontherId()) == null) {
                    ToastUtils.show(getResources().getString(R.string.qingyou_fatherandmother));
                    return;
                }
                rlEditFamily.setVisibility(View.GONE);
                setLook();
                relType.setVisibility(View.GONE);
                intent = new Intent();
                intent.putExtra("add_type", "brother");
                intent.putExtra("relationship", "Brother");
                intent.putExtra("relationship_type", 3);
                intent.putExtra("curreId", mSelectId);
                intent.putExtra("curreName", mName);
                intent.putExtra("motherorfather", selectSex);
                intent.setClass(getActivity(), AddFamilyActivity.class);
                startActivityForResult(intent, TO_ADD_FAMILY);
                break;
            default:
                break;
        }
    }

    /**
     * Hides all five action buttons; initEditeFamily and the click handlers call it first and then
     * show the subset they need.
     */
    public void setLook() {
        tvSee.setVisibility(View.GONE);
        tvSq.setVisibility(View.GONE);
        tvAdd.setVisibility(View.GONE);
        tvDel.setVisibility(View.GONE);
        tvEditer.setVisibility(View.GONE);
    }

    /**
     * Stores the confirmed relation id and sex, so later taps skip the dialog, then reloads the
     * tree for that id.
     */
    @Override
    public void onComfirm(ResightEntity data) {
        CacheUtils.putString("releate_id", data.getNxId() + "");
        CacheUtils.putString("user_sex", data.getSex());
        mPresent.getReleateList(data.getNxId() + "");
        inputSelfMsgDialog.dismiss();
    }

    @Override
    public void setPresenter(FamilyContract.Present presenter) {

    }

    /**
     * Handles a loaded tree. Data is stored in the tree before it is drawn, and the selection
     * fields are reset to the centred person, so any earlier panel selection is replaced.
     */
    @Override
    public void familySuccess(FamilyDataBean data) {
        FamilyBean familyMe = data.getMe();
        // isRelative is updated even when the response has no "me" entry and the method returns
        // early.
        isRelative = data.isRelative();
        List<FamilyBean> dataList = data.getRelatives();
        if (familyMe == null) {
            return;
        }
        if (!CacheUtils.getString("releate_id", "").equals("110064")) {
            // With no parent recorded, a mother with id 100 and a father with id 101 are added as
            // each other's spouses, at depth 1 with xi 4 and 1. Tapping them later opens the
            // add-parent flow.
            if ( familyMe.getMontherId() == null && familyMe.getFatherId() == null) {
                FamilyBean motherBean = new FamilyBean();
                motherBean.setNxId(100L);
                motherBean.setSpouseId("101");
                motherBean.setDepth(1);
                motherBean.setXi(4);
                motherBean.setSex("WOMAN");
                FamilyBean fatherBean = new FamilyBean();
                fatherBean.setNxId(101L);
                fatherBean.setSpouseId("100");
                fatherBean.setDepth(1);
                fatherBean.setXi(1);
                fatherBean.setSex("MAN");
                dataList.add(motherBean);
                dataList.add(fatherBean);
            }
            // With only the mother known, the father node 101 is added with the real mother's id
            // as its spouse; the next block does the same for a missing mother.
            if ( familyMe.getFatherId() == null && familyMe.getMontherId() != null) {
                FamilyBean fatherBean = new FamilyBean();
                fatherBean.setNxId(101L);
                fatherBean.setSpouseId(familyMe.getMontherId() + "");
                fatherBean.setDepth(1);
                fatherBean.setXi(1);
                fatherBean.setSex("MAN");
                dataList.add(fatherBean);
            }
            if ( familyMe.getFatherId() != null && familyMe.getMontherId() == null) {
                FamilyBean motherBean = new FamilyBean();
                motherBean.setNxId(100L);
                motherBean.setSpouseId(familyMe.getFatherId() + "");
                motherBean.setDepth(1);
                motherBean.setXi(4);
                motherBean.setSex("WOMAN");
                dataList.add(motherBean);
            }
        }
        // Both listeners are set before drawing, so the freshly drawn nodes react to taps.
        familyTree.setOnFamilyClickListener(familyClick);
        familyTree.setOnFamilyLongClickListener(familyLongClick);
        familyTree.saveData(dataList);
        familyTree.drawFamilyTree(data.getMe().getNxId());
        // For multi-role people, both selection ids use the false id, while the tree is still
        // drawn around the real nxId.
        if (data.getMe().isMultiRoles()) {
            selectId=data.getMe().getFalseNxId();
            mSelectId= data.getMe().getFalseNxId();

        } else {
            selectId=data.getMe().getNxId();
            mSelectId= data.getMe().getNxId();
        }
        mName = data.getMe().getName();

        mDBHelper = new FamilyDBHelper(getActivity());
        // If the centred node is found in the helper, its left and top values scroll the view to
        // it before the tree's zoom is reset.
        if (mDBHelper.findFamilyById(data.getMe().getNxId()) != null) {
            guideHvScrollView.setLocal(mDBHelper.findFamilyById(data.getMe().getNxId()).getLeft(), mDBHelper.findFamilyById(data.getMe().getNxId()).getTop());
            familyTree.initEnlarge();
        }

    }

    /**
     * Handles taps on tree nodes. A single tap recentres, while double and long taps open the edit
     * panel for the tapped person.
     */
    private OnFamilyClickListener familyClick = new OnFamilyClickListener() {
        @Override
        public void onFamilySelect(FamilyBean family) {
            // Empty parent nodes open the add flow only for relatives. Any other node reloads the
            // tree around itself, using the false id for multi-role nodes.
            if (family.getNxId() == 100 || family.getNxId() == 101) {
                if (isRelative){
                    goAddFamily(family);}
            } else {
                if(family.isMultiRoles()){
                    mPresent.getReleateList(family.getFalseNxId() + "");

                }else {mPresent.getReleateList(family.getNxId() + "");}
            }
        }

        @Override
        public void douBouleSelect(FamilyBean familyBean) {
            if (CacheUtils.getString("releate_id", "").equals("110064")) {
                showLogoutDialog();
            } else {
                selectSex = familyBean.getSex();
                if (familyBean.getNxId() == 100 || familyBean.getNxId() == 101) {
                    if (isRelative){
                    goAddFamily(familyBean);}
                } else {
                    if (TextUtils.isEmpty(CacheUtils.getString("user_sex", ""))) {
                        inputSelfMsgDialog.show(getChildFragmentManager(), "");
                    } else {
                        if(familyBean.isMultiRoles()){
                            mSelectId=familyBean.getFalseNxId();
                            mName = familyBean.getName();
                            mUserId =familyBean.getUserId();
                        }else {
                            mSelectId = familyBean.getNxId();
                            mName = familyBean.getName();
                            mUserId = familyBean.getUserId();}
                        initEditeFamily(familyBean);
                    }
                }
            }
        }

        @Override
        public void longSelect(FamilyBean familyBean) {
            if (CacheUtils.getString("releate_id", "").equals("110064")) {
                showLogoutDialog();
            } else {
                selectSex = familyBean.getSex();
                // Unlike the single and double taps, a long tap on an empty parent node opens the
                // add flow without checking isRelative.
                if (familyBean.getNxId() == 100 || familyBean.getNxId() == 101) {
                    goAddFamily(familyBean);
                } else {
                    if (TextUtils.isEmpty(CacheUtils.getString("user_sex", ""))) {
                        inputSelfMsgDialog.show(getChildFragmentManager(), "");
                    } else {
                        if(familyBean.isMultiRoles()){
                            mSelectId=familyBean.getFalseNxId();
                        }else {
                            mSelectId = familyBean.getNxId();
                        }
                        mName = familyBean.getName();
                        mUserId = familyBean.getUserId();
                        initEditeFamily(familyBean);
                    }
                }
            }
        }
    };

    /**
     * Shows the adoption dialog, only when the centred node itself is long-pressed.
     */
    private OnFamilyLongClickListener familyLongClick = new OnFamilyLongClickListener() {
        @Override
        public void onFamilyLongClick(FamilyBean family) {
            if (selectId == family.getNxId()) {
                FamilyBean father = null;
                FamilyBean mother = null;
                // Only the first adoptive father and mother found are shown; an empty or null list
                // leaves that parent null in the dialog.
                List<FamilyBean> fatherList = mDBHelper.findNutherFatherByIds(family.getAdoptionFatherId());
                List<FamilyBean> motherList = mDBHelper.findNutherFatherByIds(family.getAdoptionMotherId());
                if (fatherList != null && fatherList.size() > 0) {
                    father = fatherList.get(0);
                }
                if (motherList != null && motherList.size() > 0) {
                    mother = motherList.get(0);
                }
                adoptionDialog.setData(father, mother, family);
                adoptionDialog.show(getActivity().getFragmentManager(), "");
            }
        }
    };

    @Override
    public void serachFamilySuccess(List<SerarchFamilyBean> data) {
    }

    @Override
    public void serachFamilyError(String errMsg, int code) {

    }

    @Override
    public void familyError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void createError(String errMsg, int code) {

    }

    @Override
    public void createSuccess(ResightEntity data) {

    }

    @Override
    public void deletError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    /**
     * After a deletion the user's own tree is reloaded and the panel is closed.
     */
    @Override
    public void deletSuccess(BaseEneity data) {
        ToastUtils.show("删除成功");
        mPresent.getReleateList(CacheUtils.getString("releate_id", "0"));
        rlEditFamily.setVisibility(View.GONE);
    }

    @Override
    public void applyError(String errMsg, int code) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void applySuccess(BaseEneity data) {

    }

    /**
     * Adds a parent to the centred person (selectId), not to mSelectId. Node 100 opens the mother
     * form with savetype 4, and any other id opens the father form without savetype.
     */
    public void goAddFamily(FamilyBean family) {
        if (TextUtils.isEmpty(CacheUtils.getString("user_sex", ""))) {
            inputSelfMsgDialog.show(getChildFragmentManager(), "");
        } else {
            Intent intent = new Intent();
            if (family.getNxId() == 100) {
                intent.putExtra("add_type", "mother");
                intent.putExtra("relationship", "Monther");
                intent.putExtra("relationship_type", 2);
                intent.putExtra("curreId", selectId);
                intent.putExtra("savetype", 4);
                intent.putExtra("curreName", mName);
                intent.putExtra("motherorfather", selectSex);
                intent.setClass(getActivity(), AddFamilyActivity.class);
                startActivityForResult(intent, TO_ADD_FAMILY);
            } else {
                intent.putExtra("add_type", "father");
                intent.putExtra("relationship", "Father");
                intent.putExtra("relationship_type", 1);
                intent.putExtra("curreId", selectId);
                intent.putExtra("curreName", mName);
                intent.putExtra("motherorfather", selectSex);
                intent.setClass(getActivity(), AddFamilyActivity.class);
                startActivityForResult(intent, TO_ADD_FAMILY);
            }
        }
    }

    /**
     * Opens the edit panel for a tapped node. Each path hides every action button, then shows a
     * set chosen from ownership, death, account and permission flags and sets mSelectDetail.
     */
    public void initEditeFamily(FamilyBean familyBean) {
        setLook();
        rlEditFamily.setVisibility(View.VISIBLE);
        // The user's own node, matched on nxId against the cached id, gets see, edit and add.
        if (CacheUtils.getString("releate_id", "").equals(familyBean.getNxId() + "")) {
            tvSee.setVisibility(View.VISIBLE);
            tvEditer.setVisibility(View.VISIBLE);
            tvAdd.setVisibility(View.VISIBLE);

            mSelectDetail = true;
        } else {
            // For dead people, relatives also get delete. Non-relatives get see, edit and add, and
            // mSelectDetail ends true in both branches.
            if (familyBean.isDead()) {
                if (isRelative) {
                    tvSee.setVisibility(View.VISIBLE);
                    tvEditer.setVisibility(View.VISIBLE);
                    tvAdd.setVisibility(View.VISIBLE);
                    tvDel.setVisibility(View.VISIBLE);
                } else {
                    mSelectDetail = false;
                    tvSee.setVisibility(View.VISIBLE);
                    tvEditer.setVisibility(View.VISIBLE);
                    tvAdd.setVisibility(View.VISIBLE);
                }
                mSelectDetail = true;
            } else {
                // Nodes with user id 0: a relative with permission gets all four buttons. A
                // relative without permission gets only the apply button.
                if (familyBean.getUserId() == 0) {
                    if (isRelative) {
                        if (familyBean.isPermission()) {
                            //一定展示del
                            tvSee.setVisibility(View.VISIBLE);
                            tvEditer.setVisibility(View.VISIBLE);
                            tvAdd.setVisibility(View.VISIBLE);
                            tvDel.setVisibility(View.VISIBLE);
                            mSelectDetail = true;
                        } else {
                            tvSq.setVisibility(View.VISIBLE);
                            mSelectDetail = false;
                        }
                    } else {
                        // For non-relatives, permit and permission together give see. Permit alone
                        // gives apply. Without permit both apply and see show, but see only toasts
                        // because mSelectDetail is false.
                        if (familyBean.isPermit()) {
                            if (familyBean.isPermission()) {
                                tvSee.setVisibility(View.VISIBLE);
                                mSelectDetail = true;
                            } else {
                                tvSq.setVisibility(View.VISIBLE);
                                mSelectDetail = false;
                            }
                        } else {
                            tvSq.setVisibility(View.VISIBLE);
                            tvSee.setVisibility(View.VISIBLE);
                            mSelectDetail = false;
                        }
                    }
                } else {
                    // Nodes with a user id never get delete or edit. A relative with permission
                    // gets see and add; otherwise apply.
                    tvDel.setVisibility(View.GONE);
                    tvEditer.setVisibility(View.GONE);
                    if (isRelative) {
                        if (familyBean.isPermission()) {
                            tvSee.setVisibility(View.VISIBLE);
                            tvAdd.setVisibility(View.VISIBLE);
                            mSelectDetail = true;
                        } else {
                            tvSq.setVisibility(View.VISIBLE);
                            mSelectDetail = false;
                        }
                    } else {
                        //双向链接
                        if (familyBean.isFriend()) {
                            // Friends need only permission for see. For non-friends, permit and
                            // permission are both required, and any other case shows apply.
                            if (familyBean.isPermission())

                            {
                                tvSee.setVisibility(View.VISIBLE);
                                mSelectDetail = true;
                            } else {
                                tvSq.setVisibility(View.VISIBLE);
                                mSelectDetail = false;
                            }
                        } else {
                            if (familyBean.isPermit()) {
                                if (familyBean.isPermission()) {
                                    tvSee.setVisibility(View.VISIBLE);
                                    mSelectDetail = true;
                                } else {
                                    tvSq.setVisibility(View.VISIBLE);
                                    mSelectDetail = false;
                                }
                            } else {
                                tvSq.setVisibility(View.VISIBLE);
                                mSelectDetail = false;
                            }
                        }
                    }
                }
            }

        }
        // Closes the relationship chooser in case it was still open from an earlier selection.
        relType.setVisibility(View.GONE);

        // Avatars starting with "http" load through Glide with rounded top corners and a sex-based
        // placeholder. Any other value names a mipmap resource with "1" appended, so "avatar_a"
        // looks up "avatar_a1".
        if (!TextUtils.isEmpty(familyBean.getAvatarUri())) {
            if (familyBean.getAvatarUri().startsWith("http"))
                GlideUtils.loadCustRoundCircleImage(getActivity(), familyBean.getAvatarUri(), ivAvatar, !"MAN".equals(familyBean.getSex()) ? R.mipmap.qinyou_zhanweitunv : R.mipmap.qinyou_zhanweitunan, RoundedCornersTransformation.CornerType.TOP, 1);
            else
                ivAvatar.setImageResource(getResources().getIdentifier(familyBean.getAvatarUri() + "1", "mipmap", getActivity().getPackageName()));
        } else {
            // Any sex other than "MAN", including null, gets the female placeholder and
            // background.
            ivAvatar.setImageResource(!"MAN".equals(familyBean.getSex()) ? R.mipmap.qinyou_zhanweitunv : R.mipmap.qinyou_zhanweitunan);
        }
        tvName.setText(familyBean.getName());
        tvCall.setText(familyBean.getAppellative());
        // The ivLazhu icon is visible only for dead people.
        ivLazhu.setVisibility(familyBean.isDead() ? View.VISIBLE : View.GONE);
        llFamilyPortrait.setBackgroundResource(
                "MAN".equals(familyBean.getSex()) ? R.drawable.shape_bg_male :
                        R.drawable.shape_bg_female
        );
    }


    /**
     * Reloads the tree centred on the given id.
     */
    public void refreshFamilyTree(long familyId) {
        mPresent.getReleateList(String.valueOf(familyId));
    }

    @Override
    public void onDestroyView() {
        // Releases the tree view's resources before the base class unbinds the views.
        familyTree.destroyView();
        super.onDestroyView();
    }


    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    /**
     * Any event closes the edit panel; the null check covers events arriving while the views are
     * unbound.
     */
    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        if (rlEditFamily != null) {
            rlEditFamily.setVisibility(View.GONE);
        }

        // Event code 23 reloads the tree for the id carried in the event data. When that text is
        // empty, the current centre selectId is reloaded instead.
        if (eventCenter.getEventCode() == 23) {
            if (!TextUtils.isEmpty(eventCenter.getData().toString())) {
                mPresent.getReleateList(eventCenter.getData().toString());
            } else {
                mPresent.getReleateList(selectId + "");
            }
        }
    }
    //分享


    Bitmap bitmap;
    /**
     * bitmap holds the latest captured tree image, used for both saving and sharing.
     */
    Bitmap bitmap1;
    /**
     * Set in the share callback before permissions are requested and read in onNext, so it must be
     * assigned first.
     */
    private SHARE_MEDIA shareStyle;

    /**
     * Download requests permissions with type 1, and a platform choice with type 2.
     */
    public void showShareDialog() {
        CommentShareDialog shareDialog = new CommentShareDialog(mActivity, true);
        shareDialog.setOnShareClickListenner(new CommentShareDialog.OnShareClickListenner() {
            @Override
            public void share(SHARE_MEDIA style) {
                shareStyle = style;
                rxPermissions(2);
            }

            @Override
            public void download() {
                rxPermissions(1);
            }
        });
        shareDialog.show();
    }


    /**
     * Requests both storage permissions together; RxPermissions emits one boolean that is true
     * only when all are granted. A refusal does nothing.
     */
    public void rxPermissions(int type) {
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            if (type == 1) {
                                ToastUtils.show("正在保存，请稍后");
                                // The background is switched to bitmap_bg just for the capture and
                                // set back to white right after.
                                familyTree.setBackground(getResources().getDrawable(R.drawable.bitmap_bg));
                                // The capture arguments widen the tree's margins. With width 3000,
                                // leftDistance 500 and a 1080-pixel screen, the first argument is
                                // 500 - 108 = 392 and the third is 3000 - 1000 + 108 = 2108. The
                                // vertical pair shifts by 25 dp and grows by 50 dp.
                                bitmap = MyDrawableHelper.createBitmapFromView(familyTree, familyTree.leftDistance - ScreenUtils.getScreenWidth(getActivity()) / 10, familyTree.topDistance + ScreenUtils.dip2px(getActivity(), 25), familyTree.getWidth() - familyTree.leftDistance * 2 + ScreenUtils.getScreenWidth(getActivity()) / 10, familyTree.getHeight() - familyTree.topDistance * 2 + ScreenUtils.dip2px(getActivity(), 50));
                                familyTree.setBackground(getResources().getDrawable(R.color.white));
                                ImageDoloadUtils.saveImageToGallery(getActivity(), bitmap);

                            } else {

                                familyTree.setBackground(getResources().getDrawable(R.drawable.bitmap_bg));
                                bitmap = MyDrawableHelper.createBitmapFromView(familyTree, familyTree.leftDistance - ScreenUtils.getScreenWidth(getActivity()) / 10, familyTree.topDistance + ScreenUtils.dip2px(getActivity(), 25), familyTree.getWidth() - familyTree.leftDistance * 2 + ScreenUtils.getScreenWidth(getActivity()) / 10, familyTree.getHeight() - familyTree.topDistance * 2 + ScreenUtils.dip2px(getActivity(), 50));
                                familyTree.setBackground(getResources().getDrawable(R.color.white));
                                // The shared image is built from the same capture and uses itself
                                // as its thumbnail; progress and results go to shareListener.
                                UMImage imagelocal = new UMImage(mActivity, bitmap);
                                imagelocal.setThumb(imagelocal);
                                new ShareAction(mActivity).withMedia(imagelocal).setPlatform(shareStyle).setCallback(shareListener).share();

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Reports share progress with toasts and, on result, error or cancel, sets the tree's
     * background back to white.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

            ToastUtils.show("正在分享。。。");
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            familyTree.setBackground(getResources().getDrawable(R.color.white));
            ToastUtils.show(R.string.share_success);
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.show(R.string.share_failure);
            familyTree.setBackground(getResources().getDrawable(R.color.white));
            Log.e("SHARE", t.toString());
            // Both images are recycled only when bitmap1 holds an image.
            if (bitmap1 != null) {
                bitmap1.recycle();
                bitmap1 = null;
                bitmap.recycle();
                bitmap = null;
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.show(R.string.cancle_share);
            familyTree.setBackground(getResources().getDrawable(R.color.white));
            Log.e("SHARE", platform.getName());
            if (bitmap1 != null) {
                bitmap1.recycle();
                bitmap1 = null;
                bitmap.recycle();
                bitmap = null;
            }
        }
    };

    /**
     * Confirming clears the cached user id, relation id and sex. It finishes every activity,
     * starts GuideActivity with a fade, then finishes this host.
     */
    public void showLogoutDialog() {
        DialogUtil dialogUtil = new DialogUtil(getActivity());
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText(R.string.citcle_reward_password_title);
        dialogUtil.getMessage().setText(R.string.qinyou_nhmdl);
        dialogUtil.getMessage().setVisibility(View.VISIBLE);
        dialogUtil.getNegative().setText(R.string.dialog_cancel);
        dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
            }
        });

        dialogUtil.getPositive().setText(R.string.dialog_dl);
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
                AppManager.getAppManager().finishAllActivity();
                Intent intent = new Intent(getActivity(), GuideActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                CacheUtils.putString("user_id", "");
                CacheUtils.putString("releate_id", "");
                CacheUtils.putString("user_sex", "");
                getActivity().finish();
            }
        });
        dialogUtil.show();
    }

    /**
     * Confirming deletes mSelectId through the presenter, and deletSuccess or deletError reports
     * the outcome.
     */
    public void showDel() {
        DialogUtil dialogUtil = new DialogUtil(getActivity());
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText(R.string.citcle_reward_password_title);
        dialogUtil.getMessage().setText(R.string.qinyou_del_ma);
        dialogUtil.getMessage().setVisibility(View.VISIBLE);
        dialogUtil.getNegative().setText(R.string.dialog_cancel);
        dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
            }
        });

        dialogUtil.getPositive().setText(R.string.dialog_confirm);
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresent.deleteReleate(mSelectId + "");
                dialogUtil.dismiss();
            }
        });
        dialogUtil.show();
    }

    /**
     * Created in loadData; its scan and match items call onScan and onMatchFriends.
     */
    QinShuMorePopWindow qinShuMorePopWindow;


    /**
     * Handles only RESULT_OK results with request code 1, which covers adding, editing, search,
     * match friends and the QR scanner.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    try {
                        // A non-zero "id" extra reloads the tree around that person.
                        long id = data.getLongExtra("id", 0);
                        if (id != 0) {
                            refreshFamilyTree(id);
                        }
                        String content = data.getStringExtra("codedContent");

                        if (!TextUtils.isEmpty(content)) {
                            // Scanned detail codes open the text after the last "nxId=", so
                            // "...relativesDetail?nxId=42" opens person "42".
                            if (content.contains("relativesDetail?nxId=")) {
                                String nxId = content.substring(content.lastIndexOf("nxId=") + 5);
                                UserDetailActivity.startActivity(getActivity(), "", nxId);
                            } else if (content.contains("jn.html?memorialId=")) {//纪念馆
                                // Memorial codes take the text between the last "memorialId=" and
                                // the last "&type=", so "...jn.html?memorialId=7&type=2" opens
                                // memorial "7". A code without "&type=" throws, and the catch
                                // below logs it.
                                String memorialId = content.substring(content.lastIndexOf("memorialId=") + 11, content.lastIndexOf("&type="));
                                content.substring(content.lastIndexOf("type=") + 5);
                                Intent intent = new Intent();
                                intent.putExtra("memorialId", memorialId);
                                intent.setClass(getActivity(), MemorialDetailActivity.class);
                                startActivity(intent);
                            } else {
                                ToastUtils.show(R.string.family_invalid_code);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }
        }
    }

    /**
     * Asks for the camera permission with request code 1 if it is missing; otherwise scanning
     * starts at once.
     */
    public void getCamera() {
        int flag = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        if (flag != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            toCapture();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is checked, which is the camera since it is the only
        // permission requested.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            toCapture();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Opens the QR scanner with beep, vibration, album, bottom layout and flashlight turned off.
     * Its result comes back under request code 1.
     */
    public void toCapture() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        /*ZxingConfig是配置类
         *可以设置是否显示底部布局，闪光灯，相册，
         * 是否播放提示音  震动
         * */
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(false);//是否播放扫描声音
        config.setShake(false);//是否震动
        config.setShowAlbum(false);//是否显示相册
        config.setShowbottomLayout(false);
        config.setShowFlashLight(false);//是否显示闪光灯
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onScan() {
        // The popup's scan item goes through the camera permission check first.
        getCamera();
    }

    @Override
    public void onMatchFriends(int type) {
        // Closes the popup, then picks an action. Type 1 opens match friends with request code 1
        // and type 2 opens the share dialog. Any other type opens the possible-contacts screen
        // with the cached user id, relation id and relation name.
        qinShuMorePopWindow.dismiss();
        if (type == 1) {
            MatchFriendsActivity.startActivityForResult(this, 1);
        } else if (type == 2) {
            showShareDialog();
        } else {
            PossibleKnowActivity.startActivity(getActivity(), CacheUtils.getString("user_id", ""),CacheUtils.getString("releate_id", ""),CacheUtils.getString("releate_name",""));
        }

    }
}
