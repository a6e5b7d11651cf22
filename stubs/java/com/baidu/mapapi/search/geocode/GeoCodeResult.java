// Stand-in for the Baidu Map SDK search (not served): no search service here; address-to-point answer (none found).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {}
