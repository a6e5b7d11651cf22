// Stand-in for the Baidu Map SDK search (not served): no search service here; point-to-address answer (none found: empty address).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;
import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    public static class AddressComponent {
        public String province = "", city = "", district = "", street = "", adcode = "";
    }

    private final AddressComponent detail = new AddressComponent();

    public String getAddress() { return ""; }
    public String getSematicDescription() { return ""; }
    public AddressComponent getAddressDetail() { return detail; }
    public List<?> getPoiRegionsInfoList() { return Collections.emptyList(); }
}
