// Stand-in for the Baidu Map SDK search (not served): no search service here; a suggestion answer (empty list).
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResult extends SearchResult {
    public static class SuggestionInfo {
        public String key, city, district, uid, address;
        public LatLng pt;

        public String getKey() { return key; }
        public String getCity() { return city; }
        public String getDistrict() { return district; }
        public LatLng getPt() { return pt; }
    }

    private final List<SuggestionInfo> all = new ArrayList<>();

    public List<SuggestionInfo> getAllSuggestions() { return all; }
}
