/*
 * Paged music search. The keyboard's search action stores the trimmed text in name and loads page
 * 1. Pull-to-refresh reloads page 1 of that name, and load-more asks for the next page only when
 * the last page came back full. Each reply closes both refresh indicators, replaces the list on
 * page 1 or appends otherwise, and shows llSend when nothing was found. page and name are shared
 * by these paths, so a failed load-more steps page back to keep the next try on the same page.
 */
package com.dalvilia.nianyi.ui.memorial.searchmusic;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.retrofit.RetrofitManager;
import com.dalvilia.nianyi.retrofit.subscriber.DialogSubscriber;
import com.dalvilia.nianyi.ui.memorial.choosemusic.MusicAdapter;
import com.dalvilia.nianyi.ui.memorial.choosemusic.MusicBean;
import com.dalvilia.nianyi.utils.JsonUtils;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Music search of ChooseMusicActivity (request 18). A tap returns the track as "music_id",
 * "music_name" and "music_url" with RESULT_OK, the same extras ChooseMusicActivity returns.
 */
public class SerachMusicActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    private EditText edtSearch;
    private SmartRefreshLayout refreshLayout;
    private View llSend;
    /**
     * Backs MusicAdapter, so tap positions index it directly.
     */
    private final List<MusicBean> list = new ArrayList<>();
    private MusicAdapter adapter;
    private String name;
    /**
     * 1-based page of the latest request.
     */
    private int page = 1;
    /**
     * True when the last reply had at least 10 rows: 10 rows allow another load-more, 7 do not.
     */
    private boolean loadMoreTag;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_serach_music;
    }

    @Override
    protected void initView() {
        edtSearch = (EditText) findViewById(R.id.edt_search);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        llSend = findViewById(R.id.ll_send);
        // Back and cancel both close the screen without setting a result.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        findViewById(R.id.iv_back).setOnClickListener(close);
        findViewById(R.id.tv_cancel).setOnClickListener(close);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        ListView lv = (ListView) findViewById(R.id.subListView);
        adapter = new MusicAdapter(this, list);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MusicBean bean = list.get(position);
                setResult(RESULT_OK, getIntent().putExtra("music_id", bean.getId())
                        .putExtra("music_name", bean.getName()).putExtra("music_url", bean.getUrl()));
                finish();
            }
        });
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions pass through unhandled.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                // Blank input shows a prompt and consumes the action, keeping the previous name
                // and list.
                if (TextUtils.isEmpty(edtSearch.getText().toString().trim())) {
                    ToastUtils.show("请输入音乐名称");
                    return true;
                }
                name = edtSearch.getText().toString().trim();
                page = 1;
                search();
                // The action is reported as not consumed, leaving the default handling in place.
                return false;
            }
        });
    }

    private void search() {
        RetrofitManager.getInstance().getMusic(JsonUtils.toJson(new SerachMusicReq(name, page)))
                .subscribe(new DialogSubscriber<List<MusicBean>>(mContext) {
                    @Override
                    public void onRxError(String errMsg, int code) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Undoes the increment from onLoadMore so a retry asks for the same page;
                        // page 1 stays 1.
                        if (page > 1) page--;
                        ToastUtils.show(errMsg);
                    }

                    @Override
                    public void onRxSuccess(List<MusicBean> data) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Page 1 replaces the list and later pages append; after two full pages
                        // the list holds 20 rows.
                        if (page == 1) list.clear();
                        if (data != null) list.addAll(data);
                        // A null or short page ends paging.
                        loadMoreTag = data != null && data.size() >= 10;
                        adapter.notifyDataSetChanged();
                        // llSend appears only when the whole list is empty, not when a later page
                        // comes back empty.
                        llSend.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // Before any search there is nothing to reload, so the indicator is closed at once.
        if (name == null) refreshLayout.finishRefresh();
        else search();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // When the last page was short, the toast shows and page stays unchanged.
        if (loadMoreTag) {
            page++;
            search();
        } else {
            ToastUtils.show("暂无更多数据");
            refreshLayout.finishLoadMore();
        }
    }
}
