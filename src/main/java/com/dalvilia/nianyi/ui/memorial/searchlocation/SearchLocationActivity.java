/*
 * Keeps at most one suggestion request in flight. afterTextChanged records the newest word in
 * latestKey and sends it only when sentKey is null. onGetSuggestionResult either shows the result
 * for the word it asked about or, if typing moved on, sends latestKey instead. places and names
 * stay in step, one entry per suggestion that has a point, so a list position indexes both. The
 * search object is made in initVariables and destroyed in onDestroy.
 */
package com.dalvilia.nianyi.ui.memorial.searchlocation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Place search of MemorialMapActivity (request 17): typed words go to the map's suggestion search
 * in the located city; a tapped place returns "latitude", "longitude" and "name" with RESULT_OK.
 */
public class SearchLocationActivity extends BaseActivity implements OnGetSuggestionResultListener {
    /**
     * Suggestions with coordinates, parallel to names by index.
     */
    private final List<SuggestionResult.SuggestionInfo> places = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private SuggestionSearch search;
    /**
     * Latest trimmed text. While it is empty, late replies are dropped and the list stays cleared.
     */
    private String latestKey = "";
    /**
     * Word of the request awaiting a reply; null when none is pending.
     */
    private String sentKey;

    @Override
    protected void initVariables() {
        search = SuggestionSearch.newInstance();
        // Every reply from this search object arrives in onGetSuggestionResult.
        search.setOnGetSuggestionResultListener(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search_location;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        ListView lv = (ListView) findViewById(R.id.lv_location);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes places because names grows with it in the same loop.
                SuggestionResult.SuggestionInfo info = places.get(position);
                // The point's coordinates are returned together with the suggestion key as name,
                // not the city and district label shown in the row.
                setResult(RESULT_OK, getIntent().putExtra("latitude", info.pt.latitude)
                        .putExtra("longitude", info.pt.longitude).putExtra("name", info.key));
                finish();
            }
        });
        ((EditText) findViewById(R.id.edt_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, typing "a", "ab" and "abc" quickly sends only "a"; "ab" and "abc"
                // just update latestKey, and the reply for "a" triggers one request for "abc".
                String key = s.toString().trim();
                latestKey = key;
                // Clearing the text empties the list at once; a reply still pending is then
                // ignored because latestKey is empty.
                if (TextUtils.isEmpty(key)) {
                    places.clear();
                    names.clear();
                    adapter.notifyDataSetChanged();
                } else if (sentKey == null) {
                    requestSuggestion(key);
                }
            }
        });
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult result) {
        // The pending slot is freed first, so a request sent below can take it.
        String key = sentKey;
        sentKey = null;
        // Text was cleared while the request was out, so the result is discarded.
        if (TextUtils.isEmpty(latestKey)) return;
        // A reply for an older word is not shown; the newest word is sent in its place.
        if (!latestKey.equals(key)) {
            requestSuggestion(latestKey);
            return;
        }
        places.clear();
        names.clear();
        if (result != null && result.getAllSuggestions() != null) {
            for (SuggestionResult.SuggestionInfo info : result.getAllSuggestions()) {
                // Entries without a point cannot return coordinates, so they are skipped from both
                // lists together.
                if (info.pt == null) continue;
                places.add(info);
                // Label layout: the key, two spaces, then city and district run together, with a
                // missing part as empty text.
                names.add(info.key + "  " + (info.city == null ? "" : info.city) + (info.district == null ? "" : info.district));
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void requestSuggestion(String key) {
        // Marked pending before sending. The city is the cached location_city, empty when none is
        // stored, and citylimit(false) lets suggestions come from beyond it.
        sentKey = key;
        // A refused request brings no reply, so the next typed word must not wait for one.
        if (!search.requestSuggestion(new SuggestionSearchOption()
                .city(CacheUtils.getString("location_city", "")).keyword(key).citylimit(false))) {
            sentKey = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, pairing with the newInstance call in initVariables.
        search.destroy();
        super.onDestroy();
    }
}
