// Stand-in for the Baidu Map SDK search (not served): no search service here; a suggestion query.
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {
    String city, keyword;
    Boolean cityLimit = false;

    public SuggestionSearchOption city(String c) { city = c; return this; }
    public SuggestionSearchOption keyword(String k) { keyword = k; return this; }
    public SuggestionSearchOption citylimit(Boolean b) { cityLimit = b; return this; }
}
