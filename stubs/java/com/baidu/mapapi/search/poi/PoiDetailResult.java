// Stand-in for the Baidu Map SDK search (not served): no search service here; a place detail answer (none found).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {}
