/*
 * Shows Baidu map suggestion results in a BaseQuickAdapter list, using item_search_location rows.
 */
package com.dalvilia.nianyi.ui.my.activity;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalvilia.nianyi.R;

import java.util.List;

/** The places a typed address suggests: the place's name, and its city and district below. */
public class SearchLocationAdapter extends BaseQuickAdapter<SuggestionResult.SuggestionInfo, BaseViewHolder> {

    public SearchLocationAdapter(List<SuggestionResult.SuggestionInfo> data) {
        super(R.layout.item_search_location, data);
    }

    public void setMap(List<SuggestionResult.SuggestionInfo> data) {
        // Swaps the backing list without any notify call, so the caller must refresh the list
        // itself.
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestionResult.SuggestionInfo item) {
        // A null city or district becomes empty text; for example, city "A" with district null
        // shows "A".
        helper.setText(R.id.tv_name, item.getKey())
                .setText(R.id.tv_address, (item.getCity() == null ? "" : item.getCity()) + (item.getDistrict() == null ? "" : item.getDistrict()));
    }
}
