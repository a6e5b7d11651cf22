/*
 * Lets the user pick contacts from the address book, starting from a selection passed in under
 * "list" and handing the updated selection back under "selected" when the screen closes. The
 * presenter loads the address book. getAddressBookSuccess turns each entry into a ContactsBean,
 * gives it an index letter and sorts the list. setData then passes that list and mSelectList to
 * the adapter. A search narrows mDataList into mSearchList, and clearing the box reloads the whole
 * address book. Item clicks toggle the adapter's per-position flags and the shared mSelectList,
 * which is matched by relativeId.
 */
package com.dalvilia.nianyi.ui.circle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.circle.adapter.ChooseFriendsAdapter;
import com.dalvilia.nianyi.ui.circle.httpresuest.AddressBookListBean;
import com.dalvilia.nianyi.ui.circle.httpresuest.ChooseFriendsContract;
import com.dalvilia.nianyi.ui.circle.httpresuest.ChooseFriendsPresent;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;
import com.dalvilia.nianyi.ui.news.contact.CircleTitleItemDecoration;
import com.dalvilia.nianyi.ui.news.contact.ContactsBean;
import com.dalvilia.nianyi.ui.news.contact.PinyinComparator;
import com.dalvilia.nianyi.utils.PinyinUtils;
import com.dalvilia.nianyi.utils.StrUtils;
import com.dalvilia.nianyi.widget.SideBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description:圈子@选择好友
 */

public class ChooseFriendsActivity extends BaseActivity implements ChooseFriendsContract.View,
        BaseRecyclerViewAdapter.OnItemClickListner {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.contacts_lv)
    RecyclerView contacts_lv;
    @BindView(R.id.sideBar)
    SideBar sideBar;

    private LinearLayoutManager mManager;
    private ChooseFriendsAdapter chooseFriendsAdapter;
    private ChooseFriendsPresent mPresent;
    /**
     * Full sorted address book from the latest non-empty load; searches filter this list, and it
     * is not replaced while a search result is on screen.
     */
    private List<ContactsBean> mDataList;
    private CircleTitleItemDecoration mDecoration;
    private PinyinComparator mComparator;

    /**
     * Contacts currently chosen, read from the caller's intent and changed in place by item
     * clicks; entries are kept unique by relativeId and the list is returned as the result.
     */
    private List<ContactsBean> mSelectList;
    /**
     * Buffer for search results, cleared before each search.
     */
    private List<ContactsBean> mSearchList;

    @Override
    protected void initVariables() {
        mPresent = new ChooseFriendsPresent(this, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_choose_friends;
    }

    @Override
    protected void initView() {
        tv_title.setText(R.string.circle_remind_choose_friends);
        tv_right.setText(R.string.circle_remind_choose_friends_sure);

        mComparator = new PinyinComparator();

        mDataList = new ArrayList<>();
        mSearchList = new ArrayList<>();
        mSelectList = (List<ContactsBean>) getIntent().getSerializableExtra("list");

        mManager = new LinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        contacts_lv.setLayoutManager(mManager);
        chooseFriendsAdapter = new ChooseFriendsAdapter(this, this);
        contacts_lv.setAdapter(chooseFriendsAdapter);


        initListener();

        // Shows the still-empty list first, which hides the side bar until the address book
        // arrives.
        setData(mDataList, mSelectList);
    }

    private void initListener() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search box, including with the cancel button, asks the presenter
                // for the address book again instead of restoring mDataList, so the full list
                // reappears only after that request succeeds.
                if (StrUtils.isEmpty(s.toString())) {
                    mPresent.getAddressBook();
                }
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean b = false;
                // Only the keyboard's search action filters and returns true to consume it; other
                // actions return false and keep default handling. The match is a case-sensitive
                // substring test on relativeName, so an empty key matches every contact.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (mSearchList == null) {
                        mSearchList = new ArrayList<>();
                    }
                    mSearchList.clear();
                    String key = et_search.getText().toString();
                    // Filters the full address book last loaded, so each search starts from all
                    // contacts rather than from the previous result.
                    for (int i = 0; i < mDataList.size(); i++) {
                        if (mDataList.get(i).getRelativeName().contains(key)) {
                            mSearchList.add(mDataList.get(i));
                        }
                    }
                    setData(mSearchList, mSelectList);
                    b = true;
                }
                return b;
            }
        });
    }

    /**
     * A non-empty list is shown with the side bar; an empty or null one hides the side bar, and a
     * null list is swapped for an empty one before it reaches the adapter.
     */
    private void setData(List<ContactsBean> dataList, List<ContactsBean> selectList) {
        if (dataList != null && dataList.size() > 0) {
            // The decoration is created and attached once, after which only its data is replaced,
            // so repeated calls do not stack decorations.
            if (mDecoration == null) {
                mDecoration = new CircleTitleItemDecoration(this);
                contacts_lv.addItemDecoration(mDecoration);
            }
            mDecoration.setData(dataList);
            sideBar.setVisibility(View.VISIBLE);
        } else {
            if (dataList == null) {
                dataList = new ArrayList<>();
            }
            sideBar.setVisibility(View.GONE);
        }
        chooseFriendsAdapter.updateChooseData(dataList, selectList);
    }


    @Override
    protected void loadData(Bundle savedInstanceState) {
        mPresent.getAddressBook();
    }


    /**
     * The confirm text and the back arrow both leave through onBackPressed, so either one returns
     * the selection.
     */
    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_cancel})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_cancel:
                et_search.setText("");
                hideSoftKeyboard();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The launching intent is reused as the result, so its original extras travel back along
        // with "selected"; the result is RESULT_OK even when the user leaves with the system back
        // key.
        Intent intent = getIntent();
        intent.putExtra("selected", (Serializable) mSelectList);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void getAddressBookError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getAddressBookSuccess(AddressBookListBean data) {
        // If relativeInforList is null or has no entries, the method only shows a toast and leaves
        // mDataList and the displayed list as they were.
        List<AddressBookListBean.RelativeInforListBean> relativeInforList = data.getRelativeInforList();
        List<ContactsBean> list = new ArrayList<>();
        if (relativeInforList != null) {
            for (int i = 0; i < relativeInforList.size(); i++) {
                AddressBookListBean.RelativeInforListBean relativeInforListBean = relativeInforList.get(i);
                ContactsBean contactsBean = new ContactsBean();
                contactsBean.setAppellation(relativeInforListBean.getAppellation());
                contactsBean.setAvatarUrl(relativeInforListBean.getAvatarUrl());
                contactsBean.setRelativeId(relativeInforListBean.getRelativeId());
                contactsBean.setRelativeName(relativeInforListBean.getRelativeName());
                contactsBean.setType(relativeInforListBean.getType());
                contactsBean.setUserId(relativeInforListBean.getUserId());
                contactsBean.setFriend(relativeInforListBean.isFriend());

                // The index letter is the first character of the pinyin from PinyinUtils,
                // uppercased, or "#" if that pinyin is empty. A pinyin starting with "wang" gives
                // "W", while one starting with a digit fails the A-Z test and also gets "#".
                String pinyin = PinyinUtils.getPingYin(contactsBean.getRelativeName());
                String sortString = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {// 正则表达式，判断首字母是否是英文字母
                    contactsBean.setLetters(sortString.toUpperCase());
                } else {
                    contactsBean.setLetters("#");
                }
                list.add(contactsBean);
            }
            if (list == null || list.size() == 0) {
                ToastUtils.show(R.string.circle_friend_choose_null);
            } else {
                // Sorted with PinyinComparator before it is stored, so later searches over
                // mDataList keep this order.
                Collections.sort(list, mComparator);
                mDataList = list;
                setData(list, mSelectList);
            }

        } else {
            ToastUtils.show(R.string.circle_friend_choose_null);
        }
    }

    @Override
    public void setPresenter(ChooseFriendsContract.Present presenter) {

    }

    @Override
    public void doItemClickListner(View v, int position) {
        // isSelected is keyed by position in the list the adapter currently shows, which may be a
        // search result. mSelectList is matched by relativeId, so the same contact is not added
        // twice.
        if (!chooseFriendsAdapter.isSelected.get(position)) {//如果没有被选择
            chooseFriendsAdapter.isSelected.put(position, true);
            chooseFriendsAdapter.notifyItemChanged(position);
            // The relativeId check is skipped while nothing is selected, since no duplicate can
            // exist yet.
            if (mSelectList.size() > 0) {
                if (indexOfSelected(chooseFriendsAdapter.getDataList().get(position).getRelativeId()) == -1) {
                    mSelectList.add(chooseFriendsAdapter.getDataList().get(position));
                }
            } else {
                mSelectList.add(chooseFriendsAdapter.getDataList().get(position));
            }


        } else {
            chooseFriendsAdapter.isSelected.put(position, false);
            chooseFriendsAdapter.notifyItemChanged(position);
            // Deselecting removes the matching contact only when it is present in the selection.
            if (indexOfSelected(chooseFriendsAdapter.getDataList().get(position).getRelativeId()) != -1) {
                // indexOfSelected returns an int, so this calls List.remove(int) and removes by
                // index. Passing the bean instead would use remove(Object) and equals().
                mSelectList.remove(indexOfSelected(chooseFriendsAdapter.getDataList().get(position).getRelativeId()));
            }

        }
    }

    /**
     * Linear scan that returns the index of the first selected contact with this relativeId, or -1
     * when none matches.
     */
    private int indexOfSelected(String relativeId) {
        int position = -1;
        for (int i = 0; i < mSelectList.size(); i++) {
            if (mSelectList.get(i).getRelativeId().equals(relativeId)) {
                position = i;
                break;
            }
        }
        return position;
    }
}
