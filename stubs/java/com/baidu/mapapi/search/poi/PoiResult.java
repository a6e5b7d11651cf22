// Stand-in for the Baidu Map SDK search (not served): no search service here; a place search answer (empty list).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiResult extends SearchResult {
    private final List<PoiInfo> all = new ArrayList<>();

    public List<PoiInfo> getAllPoi() { return all; }
}
