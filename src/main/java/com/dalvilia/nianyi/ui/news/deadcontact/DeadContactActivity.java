/*
 * Shows the current user's deceased relatives with a total count, sorted by the first letter of
 * each name's pinyin. loadData sets up the toolbar, the list and the row click handler, then asks
 * the presenter for the list using the cached user id. The presenter's success callback feeds
 * initListView, which tags each entry with an index letter, sorts the entries and refills the
 * adapter's list. Tapping a row that has a memorial id opens that memorial's detail screen.
 */
package com.dalvilia.nianyi.ui.news.deadcontact;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.memorial.memorialdetail.MemorialDetailActivity;
import com.dalvilia.nianyi.ui.news.contact.ContactResultBean;
import com.dalvilia.nianyi.ui.news.contact.ContactsAdapter;
import com.dalvilia.nianyi.ui.news.contact.ContactsBean;
import com.dalvilia.nianyi.ui.news.contact.PinyinComparator;
import com.dalvilia.nianyi.ui.news.contact.TitleItemDecoration;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.PinyinUtils;
import com.dalvilia.nianyi.widget.MyToolbar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeadContactActivity extends BaseActivity implements DeadContactContract.View {

    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;
    @BindView(R.id.recycler_dead)
    RecyclerView recyclerDead;
    @BindView(R.id.tv_dead_num)
    TextView tvDeadNum;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rel_dead)
    RelativeLayout relDead;
    private List<ContactsBean> mDataList;
    private PinyinComparator mComparator;
    private TitleItemDecoration mDecoration;
    private DeadContactContract.Present mPresent;
    private LinearLayoutManager mManager;
    private ContactsAdapter mAdapter;
    long userId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_dead_contact;
    }

    @Override
    protected void initVariables() {
        mPresent = new DeadContactPresent(mContext, this);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        myToolBar.setTitle(R.string.contact_dead);
        myToolBar.setLeftIvListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mComparator = new PinyinComparator();
        // This list is handed to the adapter and is later cleared and refilled in place, never
        // reassigned, so the adapter and the click handler read the same sorted entries.
        mDataList = new ArrayList<>();
        mManager = new LinearLayoutManager(mActivity);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerDead.setLayoutManager(mManager);
        mAdapter = new ContactsAdapter(mActivity, mDataList);
        mAdapter.setOnItemClickListener(new ContactsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A row without a memorial id does nothing on tap. Otherwise its id goes to
                // MemorialDetailActivity as the "memorialId" extra.
                if (!TextUtils.isEmpty(mDataList.get(position).getMemorialId())) {
                    Intent intent = new Intent();
                    intent.putExtra("memorialId", mDataList.get(position).getMemorialId());
                    intent.setClass(mContext, MemorialDetailActivity.class);
                    mContext.startActivity(intent);
                }
            }
        });
        recyclerDead.setAdapter(mAdapter);
        recyclerDead.addItemDecoration(new DividerItemDecoration(mActivity, DividerItemDecoration.VERTICAL));
        // A non-empty stored user_id must be numeric, or Long.parseLong throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(CacheUtils.getString("user_id", ""))) {
            userId = Long.parseLong(CacheUtils.getString("user_id", ""));
        }
        // The cached string is sent as it is, and the result arrives later through
        // getContactLisSuccess or getContactLisError.
        mPresent.getContactList(CacheUtils.getString("user_id", ""));
    }

    /**
     * The parameter shadows the field: mDataList here is the server's list, and this.mDataList is
     * the adapter's list. A null or empty server list shows a toast and the empty layout instead
     * of the list.
     */
    public void initListView(List<ContactsBean> mDataList) {
        this.mDataList.clear();
        if (mDataList == null || mDataList.size() == 0) {
            ToastUtils.show(R.string.create_group_no_friend);
            llEmpty.setVisibility(View.VISIBLE);
            relDead.setVisibility(View.GONE);
        } else {
            for (ContactsBean contactsBean : mDataList) {
                // The first pinyin character, uppercased, becomes the index letter. A pinyin
                // starting "li" gives "L", while one starting with a digit or symbol falls outside
                // [A-Z] and gets "#". The pinyin needs at least one character, or substring(0, 1)
                // throws.
                String pinyin = PinyinUtils.getPingYin(contactsBean.getRelativeName());
                String letters = pinyin.substring(0, 1).toUpperCase();
                if (letters.matches("[A-Z]")) {
                    contactsBean.setLetters(letters.toUpperCase());
                } else {
                    contactsBean.setLetters("#");
                }
            }
            // The incoming list is sorted before it is copied, so the adapter receives its entries
            // already in index order.
            Collections.sort(mDataList, mComparator);
            this.mDataList.clear();
            this.mDataList.addAll(mDataList);
            mAdapter.notifyDataSetChanged();
            // The adapter count is checked again after the refill to choose between the list and
            // the empty layout.
            if (mAdapter.getItemCount() > 0) {
                llEmpty.setVisibility(View.GONE);
                relDead.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.VISIBLE);
                relDead.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void setPresenter(DeadContactContract.Present presenter) {

    }

    @Override
    public void getContactLisError(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    @Override
    public void getContactLisSuccess(ContactResultBean bean) {
        // A null result leaves the screen unchanged. Otherwise the count text comes from
        // bean.getNumber() through the contact_dead_num format string, and it does not depend on
        // how many entries the list holds.
        if (bean != null) {
            initListView(bean.getRelativeInforList());
            tvDeadNum.setText(getString(R.string.contact_dead_num, bean.getNumber()));
        }
    }
}
