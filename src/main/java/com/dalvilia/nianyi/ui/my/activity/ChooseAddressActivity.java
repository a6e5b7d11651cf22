/*
 * Lets the user pick a shop location on a Baidu map and hands it back to the caller as an activity
 * result. A location fix arriving in onReceiveLocation, a map tap, or a typed keyword each ends in
 * a suggestion search. Every non-empty result refills poiItems, the list that also backs the
 * RecyclerView adapter. A map tap goes through reverse geocoding first, and the returned address
 * becomes the search keyword. Tapping a row moves the map and marker there and opens a confirm
 * dialog; confirming puts that suggestion's coordinates and names into the result intent and
 * finishes.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.dialog.DialogUtil;
import com.dalvilia.nianyi.utils.CacheUtils;
import com.dalvilia.nianyi.utils.LocationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BDLocationListener itself, so location fixes are handled in onReceiveLocation on this
 * activity.
 */
public class ChooseAddressActivity extends BaseActivity implements BDLocationListener {


    @BindView(R.id.mapview)
    TextureMapView mapview;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Last point the map was moved to, whether from a location fix, a map tap or a list row.
     */
    private LatLng mCurrentPoint;
    GeoCoder mGeoCoder = null;
    double mCurrentLat;
    double mCurrentLon;
    private BaiduMap baiduMap;
    /**
     * One icon, reused for every marker that resetMarker places.
     */
    BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.kuaigui_shezhi_dianpu);
    /**
     * Shared between the adapter and the row click handler, which indexes it by row position, so
     * it is only ever changed in place and never reassigned.
     */
    List<SuggestionResult.SuggestionInfo> poiItems = new ArrayList<>();
    /**
     * A single instance serves all three search triggers, and the one listener set in loadData
     * handles every result.
     */
    SuggestionSearch mSuggestionSearch = SuggestionSearch.newInstance();
    SearchLocationAdapter searchLocationAdapter;
    LocationUtil locationUtil;
    String keyWord;
    /**
     * Replaced on each initConfirmDialog call; the dialog's button listeners read this field, not
     * a local.
     */
    DialogUtil dialogUtil;

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_choose_address;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        baiduMap = mapview.getMap();
        // Sets only the zoom level; the center is set later by turnBack or resetMarker.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(16f).build()));
        locationUtil = new LocationUtil(this);
        mGeoCoder = GeoCoder.newInstance();
        searchLocationAdapter = new SearchLocationAdapter(poiItems);
        // The adapter is built on the same poiItems list, so clearing and refilling that list is
        // what changes the rows.
        searchLocationAdapter.bindToRecyclerView(recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        locationUtil.start();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                //点击搜索按钮调用查询
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = etSearch.getText().toString();
                    if (TextUtils.isEmpty(keyWord)) {
                        ToastUtils.show("请输入关键字");
                    } else {
                        // The city is fixed, but citylimit(false) lets results come from outside
                        // it.
                        mSuggestionSearch.requestSuggestion(new SuggestionSearchOption()
                                .city("合肥")
                                .keyword(keyWord)
                                .citylimit(false));

                        hideSoftKeyboard();
                    }
                }
                return false;
            }
        });
        mSuggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                Log.e("suggestionResult", suggestionResult.toString());
                // Only a non-empty result replaces the rows; a null or empty one keeps the
                // previous list and shows a toast instead.
                if (suggestionResult.getAllSuggestions() != null && suggestionResult.getAllSuggestions().size() > 0) {
                    poiItems.clear();
                    poiItems.addAll(suggestionResult.getAllSuggestions());
                    searchLocationAdapter.setMap(poiItems);
                    searchLocationAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show("暂无搜索内容");
                }
            }
        });
        recyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Suggestions without coordinates are ignored, so tapping them opens no dialog.
                SuggestionResult.SuggestionInfo info = poiItems.get(position);
                if (info != null && info.getPt() != null) {
                    LatLng latLng = info.getPt();
                    mCurrentPoint = latLng;
                    // The order matters: turnBack clears every overlay, so calling resetMarker
                    // first would wipe the new marker.
                    turnBack(latLng);
                    resetMarker(latLng);
                    initConfirmDialog(info);
                }
            }
        });
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                mCurrentPoint = latLng;
                turnBack(latLng);
                resetMarker(latLng);
                // A map tap opens no dialog. The reverse-geocoded address becomes a search
                // keyword, and the user must then pick a row from the refreshed list.
                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                        .location(latLng));
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // Returning false does no special handling for POI taps.
                return false;
            }
        });
        mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                // [能获取的判断为有效地址]
                if (geoCodeResult != null && geoCodeResult
                        .error != SearchResult.ERRORNO.NO_ERROR) {
                    // 地址编码不正确时退出函数
                    return;
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // On a null or failed reverse geocode, the error is logged and the current list
                // stays as it was.
                if (reverseGeoCodeResult == null || reverseGeoCodeResult
                        .error != SearchResult.ERRORNO.NO_ERROR) {
                    Log.e("GetReverseGeoCodeResult", "error code is " + (reverseGeoCodeResult == null ? null : reverseGeoCodeResult.error));
                    return;
                }
                mSuggestionSearch.requestSuggestion(new SuggestionSearchOption()
                        .city("合肥")
                        .keyword(reverseGeoCodeResult.getAddress())
                        .citylimit(false));
            }
        });


    }


    /**
     * The search box is bound here too, but the switch only handles the back icon, so tapping the
     * search box does nothing in this method.
     */
    @OnClick({R.id.iv_back, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // MapView 销毁后不在处理新接收的位置
        if (bdLocation == null || mapview == null) {
            return;
        }
        //获取纬度信息
        mCurrentLat = bdLocation.getLatitude();
        //获取经度信息
        mCurrentLon = bdLocation.getLongitude();
        // Double.MIN_VALUE or 0 in either coordinate is treated as no fix, and updates keep
        // running. For example, lat 31.8 with lon 0 is skipped. The first fix that passes stops
        // location updates, so only that fix moves the map.
        if (mCurrentLat != Double.MIN_VALUE && mCurrentLon != Double.MIN_VALUE && mCurrentLat != 0 && mCurrentLon != 0) {
            locationUtil.stop();
            LatLng curLatlng = new LatLng(mCurrentLat, mCurrentLon);
            mCurrentPoint = curLatlng;

            // The city comes from the cached "location_city" value, defaulting to empty, and the
            // keyword is the street of the fix.
            mSuggestionSearch.requestSuggestion(new SuggestionSearchOption()
                    .city(CacheUtils.getString("location_city", ""))
                    .keyword(bdLocation.getAddress().street)
                    .citylimit(false));
            turnBack(curLatlng);
            resetMarker(curLatlng);

        }

    }


    /**
     * 跳到当前位置
     */
    public void turnBack(LatLng point) {
        // Centers the map, then removes all overlays, including the old marker; callers add a new
        // marker afterwards.
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(point);
        baiduMap.animateMapStatus(u);
        baiduMap.clear();
    }

    /**
     * 在地图上刷新坐标点的位置
     */
    protected void resetMarker(LatLng point) {
        // A null point is ignored, so nothing is drawn and the map does not move.
        if (point != null) {
            OverlayOptions ooC = new MarkerOptions().position(point)
                    .icon(mCurrentMarker).zIndex(0);
            Marker marker = (Marker) (baiduMap.addOverlay(ooC));
            marker.setPosition(point);
            // Centers the map again, so resetMarker alone is enough to bring the point into view.
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(point);
            baiduMap.animateMapStatus(u);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location updates, the geocoder and the suggestion search are released before the map itself is torn down.
        locationUtil.stop();
        mGeoCoder.destroy();
        mSuggestionSearch.destroy();
        // baiduMap is cleared and nulled after the searches are destroyed.
        baiduMap.clear();
        baiduMap = null;
        // mapview is checked because the view binding's unbind sets it to null.
        if (mapview != null) {
            mapview.onDestroy();
        }

    }

    /**
     * Builds a new confirm dialog on each call; only the positive button returns a result.
     */
    public void initConfirmDialog(SuggestionResult.SuggestionInfo info) {
        dialogUtil = new DialogUtil(this);
        dialogUtil.createDialog();
        dialogUtil.getTitle().setText("提示");
        dialogUtil.getMessage().setText("是否选择该位置作为店铺地址");
        dialogUtil.getMessage().setVisibility(View.VISIBLE);
        dialogUtil.getPositive().setText("确定");
        dialogUtil.getPositive().setVisibility(View.VISIBLE);
        dialogUtil.getPositive().setTextColor(getResources().getColor(R.color.white));
        dialogUtil.getPositive().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
                if (info != null) {
                    Intent intent = new Intent();
                    // Coordinates are sent as strings built from the doubles, for example 31.82
                    // becomes "31.82".
                    intent.putExtra("latitude", "" + info.getPt().latitude);
                    intent.putExtra("longitude", "" + info.getPt().longitude);
                    intent.putExtra("city", info.getCity());
                    intent.putExtra("district", info.getDistrict());
                    // City, district and key are joined with no separator; for example, "A", "B"
                    // and "C" give "ABC".
                    intent.putExtra("content", info.getCity() + info.getDistrict() + info.getKey());

                    // RESULT_OK with this intent is what the caller receives; finish() then closes
                    // the picker.
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
        dialogUtil.getNegative().setText("取消");
        dialogUtil.getNegative().setVisibility(View.VISIBLE);
        dialogUtil.getNegative().setTextColor(getResources().getColor(R.color.text_theme));
        dialogUtil.getNegative().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling only closes the dialog, and the map and marker stay on the chosen
                // point.
                dialogUtil.dismiss();
            }
        });
        dialogUtil.show();
    }
}
