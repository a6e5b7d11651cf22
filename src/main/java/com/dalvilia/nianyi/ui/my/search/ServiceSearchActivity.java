/*
 * Search entry screen that keeps a history of search terms and shows the newest ten as tags.
 * Submitting with the search key stores the term unless a row with the same name exists, refreshes
 * the tags and opens SerachServiceActivity with the term as the "key" extra; tapping a tag opens
 * the same screen with that tag's text. The clear button deletes all history, and the tags are
 * rebuilt from the database on load, after each change and on every resume.
 */
package com.dalvilia.nianyi.ui.my.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.my.activity.SerachServiceActivity;
import com.dalvilia.nianyi.widget.flowtaglayout.FlowTagLayout;
import com.dalvilia.nianyi.widget.flowtaglayout.OnTagClickListener;
import com.dalvilia.nianyi.widget.flowtaglayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServiceSearchActivity extends BaseActivity {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.flowtaglayout)
    FlowTagLayout flowtaglayout;
    private TagAdapter<String> mTagAdapter;
    /**
     * Created in loadData and then used by the clear button, the editor listener and setHistory.
     */
    SearchHistoryDBHelper searchHistoryDBHelper;
    /**
     * Buffer of names reused for the tag adapter; setHistory clears it and refills it each time.
     */
    List<String> mData = new ArrayList<String>();

    @OnClick({R.id.tv_cancel, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_clear:
                // Deletes the whole table; setHistory then reads an empty result, so all tags
                // disappear.
                searchHistoryDBHelper.deleteTable();
                setHistory();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_service_search;
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        searchHistoryDBHelper = new SearchHistoryDBHelper(this);
        mTagAdapter = new TagAdapter<String>(mContext);
        flowtaglayout.setAdapter(mTagAdapter);
        // First fill of the tags; onResume calls setHistory again.
        setHistory();
        flowtaglayout.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                Intent intent = new Intent(ServiceSearchActivity.this, SerachServiceActivity.class);
                // Adapter positions follow the order from queryNew, newest first.
                intent.putExtra("key", (String) mTagAdapter.getItem(position));
                startActivity(intent);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action counts. Other actions, or empty
                // text, return false so the editor keeps its default handling. The text is not
                // trimmed, so "a" and " a" are stored as separate terms.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(etSearch.getText().toString())) {
                    SearchHistoryBean searchBean = searchHistoryDBHelper.queryByName(etSearch.getText().toString());
                    // An existing term is not saved again, so a repeated search keeps its old id
                    // and does not move to the front of the history.
                    if (searchBean == null) {
                        SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
                        searchHistoryBean.setName(etSearch.getText().toString());
                        searchHistoryDBHelper.save(searchHistoryBean);
                    }

                    // Refreshes before leaving, so a newly saved term already shows among the tags
                    // on return.
                    setHistory();
                    Intent intent = new Intent(ServiceSearchActivity.this, SerachServiceActivity.class);
                    intent.putExtra("key", etSearch.getText().toString());
                    startActivity(intent);

                    return true;
                }

                return false;
            }
        });
    }


    /**
     * Rebuilds the tags from the newest ten rows; a null or empty result leaves mData empty, which
     * clears the adapter.
     */
    public void setHistory() {
        List<SearchHistoryBean> list = searchHistoryDBHelper.queryNew();
        mData.clear();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                mData.add(list.get(i).getName());
            }
        }
        mTagAdapter.clearAndAddAll(mData);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the history each time this screen comes back into view.
        setHistory();
    }
}
