/*
 * Hosts the home screen's family and friends pages in a swipeable pager, with a search icon and a
 * more icon above them. Clicks on either icon first check the cached releate_id, and one fixed
 * value there makes the fragment offer a login dialog instead of acting. The more icon opens a
 * popup whose callbacks start the QR scanner, friend matching, sharing or a possible-acquaintances
 * screen. Scanner and friend-matching results both return under request code 1, and
 * onActivityResult then refreshes the family tree or opens a person or memorial page from the
 * scanned text.
 */
package com.dalvilia.nianyi.ui.index.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.adapter.TitleStatePageAdapter;
import com.dalvilia.nianyi.base.AppManager;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.base.BaseFragment;
import com.dalvilia.nianyi.config.EventCenter;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.ui.index.friends.FriendsFragment;
import com.dalvilia.nianyi.ui.index.matchfriend.MatchFriendsActivity;
import com.dalvilia.nianyi.ui.index.possibleknow.PossibleKnowActivity;
import com.dalvilia.nianyi.ui.index.qinshu.FamilyFragment;
import com.dalvilia.nianyi.ui.index.serachfamily.DaishuSerachActivity;
import com.dalvilia.nianyi.ui.index.userdetail.UserDetailActivity;
import com.dalvilia.nianyi.ui.memorial.memorialdetail.MemorialDetailActivity;
import com.dalvilia.nianyi.ui.resightlogin.guide.GuideActivity;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.widget.CustomViewPager;
import com.dalvilia.nianyi.widget.popwindow.QinShuMorePopWindow;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexFragment extends BaseFragment implements QinShuMorePopWindow.onClickListener {


    @BindView(R.id.tabLayout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    CustomViewPager viewPager;

    private String[] tabNames = new String[]{"亲属", "好友"};
    TitleStatePageAdapter tabAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    FriendsFragment friendsFragment;
    FamilyFragment familyFragment;
    private FamilyFragment qinshuFragment;
    @BindView(R.id.iv_sousuo)
    ImageView ivSousuo;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    IndexMoreDialog indexMoreDialog;
    QinShuMorePopWindow qinShuMorePopWindow;

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected boolean isNeedLazy() {
        return false;
    }

    @Override
    public void initView(View view) {
        // The family page is added first, so it sits at index 0, matching the first name in
        // tabNames and the tab that event 28 selects.
        familyFragment = new FamilyFragment();
        fragmentList.add(familyFragment);

        friendsFragment = new FriendsFragment();
        fragmentList.add(friendsFragment);
        // The limit equals the page count (2), so neither page is destroyed when the user swipes
        // away from it.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabAdapter = new TitleStatePageAdapter(getChildFragmentManager(), fragmentList, Arrays.asList(tabNames));
        viewPager.setAdapter(tabAdapter);
        tabLayout.setxTabDisplayNum(tabNames.length);
        tabLayout.setupWithViewPager(viewPager);

        indexMoreDialog = new IndexMoreDialog();//更多


    }

    @Override
    public void loadData() {

        // The popup is created here rather than in initView, so clicks on iv_more depend on
        // loadData having already run; before that, qinShuMorePopWindow is null.
        qinShuMorePopWindow = new QinShuMorePopWindow(getActivity());
        qinShuMorePopWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        qinShuMorePopWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        qinShuMorePopWindow.setClickListener(this);
        // Showing the popup dims the activity to 0.8 alpha, and this listener restores full
        // opacity however the popup is dismissed.
        qinShuMorePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((BaseActivity) getActivity()).setBackgroundAlpha(1.f);
            }
        });
    }

    @Override
    public void initImmersionBar() {

    }

    Unbinder unbinder;
    Unbinder unbinder1;

    @OnClick({R.id.iv_sousuo, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sousuo:
                // The cached releate_id defaults to an empty string, and only an exact match on
                // the fixed value diverts to the login dialog and skips the search.
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                    showLogoutDialog();
                    return;
                }
                // TO_SEARCH holds 1, the same request code the scanner and friend matching use.
                DaishuSerachActivity.startActivity(this, TO_SEARCH);

                break;
            case R.id.iv_more:
                if (CacheUtils.getString("releate_id", "").equals("110064")) {
                      showLogoutDialog();
                      return;
                }
                qinShuMorePopWindow.showAtBottom(tabLayout);
                ((BaseActivity) getActivity()).setBackgroundAlpha(.8f);
                break;
        }
    }
    /**
     * Builds a two-button dialog. The positive button logs the user out: it closes every tracked
     * activity, opens GuideActivity with a fade, blanks the cached user_id, releate_id and
     * user_sex, and then finishes the host activity.
     */
    public void showLogoutDialog() {
        final DialogUtil dialogUtil = new DialogUtil(getActivity());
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




    @Override
    public void onScan() {
        getCamera();
    }

    @Override
    public void onMatchFriends(int type) {

        // The popup is closed before any branch runs, so it never stays open over the next screen.
        qinShuMorePopWindow.dismiss();
        // Type 1 opens friend matching for result code 1, and type 2 asks the family page for its
        // share dialog. Any other value, such as 0, opens possible acquaintances with the cached
        // user_id, releate_id and releate_name, each empty if absent.
        if (type == 1) {
            MatchFriendsActivity.startActivityForResult(this, 1);
        } else if (type == 2) {
            if (familyFragment != null) {
                familyFragment.showShareDialog();
            }
        } else {
            PossibleKnowActivity.startActivity(getActivity(), CacheUtils.getString("user_id", ""),
                CacheUtils.getString("releate_id", ""), CacheUtils.getString("releate_name", ""));
        }


    }


    /**
     * @Description: 获取相机权限
     */
    public void getCamera() {
        // Opens the scanner at once when camera permission is already granted; otherwise it asks
        // with request code 1 and lets onRequestPermissionsResult continue.
        int flag = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        if (flag != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            toCapture();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The requestCode is not checked: any result whose first entry was granted opens the
        // scanner, while a denial or an empty result does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            toCapture();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    public void toCapture() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        // Turns off the beep, vibration, album picker, bottom bar and flash toggle in the zxing
        // scanner, then passes the config under the zxingConfig extra.
        ZxingConfig config = new ZxingConfig();
        config.setPlayBeep(false);
        config.setShake(false);
        config.setShowAlbum(false);
        config.setShowbottomLayout(false);
        config.setShowFlashLight(false);
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, 1);
    }

    private int TO_SEARCH = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        getActivity();

        // Only RESULT_OK is handled, so a cancelled scan or match leaves the screen unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    try {
                        // Request code 1 is shared, so each result is checked both for a nonzero
                        // id, which refreshes the family tree, and for scanned codedContent, and
                        // one result can trigger both. A null data intent throws here and is only
                        // printed by the catch below.
                        long id = data.getLongExtra("id", 0);
                        if (id != 0) {
                            familyFragment.refreshFamilyTree(id);
                        }
                        String codedContent = data.getStringExtra("codedContent");
                        if (!TextUtils.isEmpty(codedContent)) {
                            if (codedContent.contains("relativesDetail?nxId=")) {
                                // The 5 is the length of "nxId=", so text ending in
                                // relativesDetail?nxId=42 yields "42", which is everything after
                                // the last nxId=.
                                String nxId = codedContent.substring(codedContent.lastIndexOf("nxId=") + 5);
                                UserDetailActivity.startActivity(getActivity(), "", nxId);
                            } else if (codedContent.contains("jn.html?memorialId=")) {
                                // The 11 is the length of "memorialId=", so
                                // jn.html?memorialId=7&type=2 gives "7", the text between
                                // memorialId= and the last &type=. If &type= is absent,
                                // lastIndexOf returns -1, substring throws, and the catch swallows
                                // the exception.
                                String memorialId = codedContent.substring(codedContent.lastIndexOf("memorialId=") + 11, codedContent.lastIndexOf("&type="));
                                String type = codedContent.substring(codedContent.lastIndexOf("type=") + 5);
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
                default:
                    break;
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    @Override
    protected boolean isBindEventBus() {
        return true;
    }


    @Override
    protected void eventBusArrived(EventCenter eventCenter) {
        super.eventBusArrived(eventCenter);
        // Event code 28 switches back to the first tab, which is the family page.
        if (eventCenter.getEventCode() == 28) {
            tabLayout.getTabAt(0).select();
        }
    }
}
