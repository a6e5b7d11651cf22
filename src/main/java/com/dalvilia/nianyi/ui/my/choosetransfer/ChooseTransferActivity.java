/*
 * Lists the user's relatives for a transfer, grouped under pinyin initials, and returns the tapped
 * contact to the caller. initVariables creates the presenter; loadData binds an empty list, then
 * asks the presenter for contacts using the cached user id, and the success callback fills the
 * list through initListView. The keyboard's search action filters names into a separate list and
 * rebinds it, cancel rebinds the full list, and the side bar scrolls to the first contact under a
 * letter. Tapping a contact puts it into the launching intent and finishes with RESULT_OK.
 */
package com.dalvilia.nianyi.ui.my.choosetransfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.news.addfriend.AddFriendChooseWayActivity;
import com.dalvilia.nianyi.ui.news.contact.ContactResultBean;
import com.dalvilia.nianyi.ui.news.contact.ContactsAdapter;
import com.dalvilia.nianyi.ui.news.contact.ContactsBean;
import com.dalvilia.nianyi.ui.news.contact.PinyinComparator;
import com.dalvilia.nianyi.ui.news.contact.TitleItemDecoration;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.PinyinUtils;
import com.dalvilia.nianyi.widget.MyToolbar;
import com.dalvilia.nianyi.widget.SideBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择亲友,选择添加亲友的方式
 */

public class ChooseTransferActivity extends BaseActivity implements ChooseTransferContract.View {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.contacts_lv)
    RecyclerView contactsLv;
    @BindView(R.id.tv_add_friend)
    TextView tvAddFriend;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.sideBar)
    SideBar sideBar;
    private PinyinComparator mComparator; // 拼音排序比较器
    private ContactsAdapter mAdapter;  //列表适配器
    /**
     * The same list object is handed to the adapter and header decoration in loadData, so
     * initListView refills it in place and only needs notifyDataSetChanged.
     */
    private List<ContactsBean> mDataList;  //通讯录列表数据
    /**
     * Cleared and refilled on every search, then bound as the adapter's data.
     */
    private List<ContactsBean> mSearchList; //搜索结果数据
    private ChooseTransferContract.Present mPresent; //Presenter
    private LinearLayoutManager mManager;
    private TitleItemDecoration mDecoration;

    /**
     * 跳转方法
     *
     * @param context
     * @param requestCode
     */
    public static void startActivityForResult(Activity context, int requestCode) {
        Intent intent = new Intent(context, ChooseTransferActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initVariables() {
        // Created here, before loadData uses it; setPresenter below is empty, so this field is the
        // only link to the presenter.
        mPresent = new ChooseTransferPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_choose_transfer;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        toolbar.setTitle("选择亲友");
        mComparator = new PinyinComparator();
        mDataList = new ArrayList<>();
        mSearchList = new ArrayList<>();
        mManager = new LinearLayoutManager(mActivity);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        contactsLv.setLayoutManager(mManager);
        // Binding the empty list first gives the RecyclerView an adapter before the request
        // answers.
        setData(mDataList);
        // Falls back to an empty user id when none is cached.
        mPresent.getTransContactList(CacheUtils.getString("user_id", ""));
        initListeners();
    }

    /**
     * Builds a new adapter and header decoration for the given list, so both always show the same
     * data. Decorations are removed at index 0 each time because every removal shifts the rest
     * down; with two present, the loop removes the first, then the one that moved to 0. Without
     * this, each call would stack another set of headers.
     */
    public void setData(final List<ContactsBean> data) {
        int decorationCount = contactsLv.getItemDecorationCount();
        for (int i = 0; i < decorationCount; i++) {
            contactsLv.removeItemDecorationAt(0);
        }
        mAdapter = new ContactsAdapter(mActivity, data);
        contactsLv.setAdapter(mAdapter);
        mDecoration = new TitleItemDecoration(mActivity, data);
        contactsLv.addItemDecoration(mDecoration);
        mAdapter.setOnItemClickListener(new ContactsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = getIntent();
                // data is the list bound when this listener was set, so position indexes the
                // search results or the full list, whichever is shown. The bean is cast to
                // Serializable, so ContactsBean must implement it or the cast throws.
                intent.putExtra("bean", (Serializable) data.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    public void initListeners() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other actions return false and keep their
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchList.clear();
                    // Matching is a case-sensitive substring test on the relative name; an empty
                    // keyword matches every name, so the whole list is copied.
                    String keyWord = etSearch.getText().toString();
                    for (int i = 0; i < mDataList.size(); i++) {
                        if (mDataList.get(i).getRelativeName().contains(keyWord)) {
                            mSearchList.add(mDataList.get(i));
                        }
                    }
                    setData(mSearchList);
                    return true;
                }
                return false;
            }
        });
        // Tap and release both jump the same way: the adapter is asked for the first position of
        // the letter's first character, -1 means no contact has it, and offset 0 puts that item at
        // the top.
        sideBar.setOnSelectListener(new SideBar.OnSelectListener() {
            @Override
            public void onSelect(String str) {
                if (!TextUtils.isEmpty(str)) {
                    int position = mAdapter.getPositionForSection(str.charAt(0));
                    if (position != -1) {
                        mManager.scrollToPositionWithOffset(position, 0);
                    }
                }
            }

            @Override
            public void onMoveUp(String str) {
                if (!TextUtils.isEmpty(str)) {
                    int position = mAdapter.getPositionForSection(str.charAt(0));
                    if (position != -1) {
                        mManager.scrollToPositionWithOffset(position, 0);
                    }
                }
            }
        });
    }


    @OnClick({R.id.tv_cancel, R.id.tv_add_friend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Clearing the box, hiding the keyboard and rebinding mDataList brings back the
                // full list after a search.
                etSearch.setText("");
                hideSoftKeyboard();
                setData(mDataList);
                break;
            case R.id.tv_add_friend:
                readyGo(AddFriendChooseWayActivity.class);
                break;
        }
    }

    /**
     * 设置数据到列表中
     *
     * @param data 好友列表
     */
    public void initListView(List<ContactsBean> data) {
        // Each name's pinyin gives its section letter: the first character is upper-cased and kept
        // when it is A to Z, otherwise the contact goes under "#". For example, pinyin "zhang"
        // gives "Z", and a name whose pinyin starts with "3" gives "#".
        mDataList.clear();
        if (data != null && data.size() != 0) {
            ContactsBean bean;
            for (int i = 0; i < data.size(); i++) {
                bean = data.get(i);
                // 汉字转换成拼音
                String pinyin = PinyinUtils.getPingYin(bean.getRelativeName());
                String snpLetter = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (snpLetter.matches("[A-Z]")) {
                    bean.setLetters(snpLetter.toUpperCase());
                } else {
                    bean.setLetters("#");
                }
            }
            // 根据a-z进行排序源数据
            Collections.sort(data, mComparator);
            //数据变化
            mDataList.clear();
            mDataList.addAll(data);
            mAdapter.notifyDataSetChanged();
            if (mDataList.size() > 0) {
                llEmpty.setVisibility(View.GONE);
                contactsLv.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.VISIBLE);
                contactsLv.setVisibility(View.GONE);
            }
        } else {
            // A null or empty list shows a toast and the empty view, and leaves mDataList cleared.
            ToastUtils.show(R.string.create_group_no_friend);
            llEmpty.setVisibility(View.VISIBLE);
            contactsLv.setVisibility(View.GONE);
        }
    }

    @Override
    public void getTransContactLisError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getTransContactLisSuccess(ContactResultBean data) {
        // A null result or null list leaves the screen unchanged, with no toast.
        if (data != null && data.getRelativeInforList() != null) {
            initListView(data.getRelativeInforList());
        }
    }

    @Override
    public void setPresenter(ChooseTransferContract.Present presenter) {

    }
}
