/*
 * Shows a Baidu map for one location in two modes, chosen by the intent's type extra. In send mode
 * it starts a location fix and lets map taps pick a point, and the toolbar action returns that
 * point and its address to the caller as the activity result. In any other mode it centres on the
 * latitude and longitude passed in. Each chosen point goes through turnBack, which recentres,
 * clears overlays and requests a reverse geocode, and then through resetMarker, which drops the
 * pin. The geocoder's reply fills mAddr and shows an info window over mCurrentPoint.
 */
package com.dalvilia.nianyi.ui.news.LocationDetail;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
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
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.utils.LocationUtil;
import com.dalvilia.nianyi.widget.MyToolbar;

public class LocationDetailActivity extends BaseActivity implements BDLocationListener {

    @BindView(R.id.mapview)
    TextureMapView mapView;
    @BindView(R.id.my_tool_bar)
    MyToolbar myToolBar;

    /**
     * Address of the selected point. It is written only by a successful reverse geocode, stays
     * null until then and is reset to null on each map tap.
     */
    private String mAddr;

    LocationUtil locationUtil;
    GeoCoder mGeoCoder = null;
    private BaiduMap baiduMap;
    double mCurrentLat;
    double mCurrentLon;
    /**
     * The selected point, set by a location fix, a map tap or the intent extras. The geocoder
     * callback reads it to place the info window.
     */
    private LatLng mCurrentPoint;
    BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.mipmap.purple_pin);
    Point mCenterPoint = null;

    private int mType;
    /**
     * Values of the intent's "type" extra. Only TYPE_SEND is checked, so any other value,
     * including the default 0 when the extra is missing, takes the detail path.
     */
    public static int TYPE_SEND = 1001;
    public static int TYPE_DETAIL = 1002;

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_location_detail;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        mapView.onCreate(this, savedInstanceState);
        mType = getIntent().getIntExtra("type", 0);
        myToolBar.setTitle(R.string.chat_location);
        baiduMap = mapView.getMap(); // 获取地图控制器
        // The map starts at zoom 16 before any point is known.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(16).build()));
        locationUtil = new LocationUtil(this);
        mGeoCoder = GeoCoder.newInstance();
        // Listeners are registered before either mode starts, because the detail branch requests a
        // reverse geocode at once and its reply must find the listener.
        initListener();
        if (mType == TYPE_SEND) {
            myToolBar.setRightTvText(R.string.location_send);
            myToolBar.setRightTvListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing is sent until a location fix or a map tap has chosen a point.
                    if (mCurrentPoint == null) {
                        return;
                    }
                    // The result reuses the starting intent with the address and coordinates
                    // added. The address may still be null if the geocoder has not answered yet.
                    Intent intent = getIntent();
                    intent.putExtra("address", mAddr);
                    intent.putExtra("latitude", mCurrentPoint.latitude);
                    intent.putExtra("longitude", mCurrentPoint.longitude);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            // Location updates start only in send mode, but onDestroy calls stop in both modes.
            locationUtil.start();
            mCenterPoint = baiduMap.getMapStatus().targetScreen;
        } else {
            myToolBar.setRightTvText("");
            //在这里去取经纬度,然后再去显示地址
            double la = getIntent().getDoubleExtra("latitude", 0);
            double lg = getIntent().getDoubleExtra("longitude", 0);
            LatLng latLng = new LatLng(la, lg);
            mCurrentPoint = latLng;
            turnBack(mCurrentPoint);
            resetMarker(mCurrentPoint);
        }

    }

    public void initListener() {
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // In send mode a tap becomes the selected point. Its address is empty until the
                // geocoder answers.
                if (mType != TYPE_SEND) {
                    return;
                }
                mCurrentPoint = latLng;
                mAddr = null;
                turnBack(latLng);
                resetMarker(latLng);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
        baiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

                }
            }
        });
        mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                if (geoCodeResult != null && geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址没有找到
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // On a null result or any error code, only the code is logged, mAddr keeps its
                // previous value and no info window appears.
                if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    //定位失败
                    Log.e("GetReverseGeoCodeResult", "error code is " + (reverseGeoCodeResult == null ? null : reverseGeoCodeResult.error));
                    return;
                }
                reverseGeoCodeResult.getPoiRegionsInfoList();
                StringBuffer buffer = new StringBuffer();
                // The address is the formatted address followed directly by the semantic
                // description, with no separator between them.
                buffer.append(reverseGeoCodeResult.getAddress());
                buffer.append(reverseGeoCodeResult.getSematicDescription());
                Log.e("address", buffer.toString());
                mAddr = buffer.toString();
                LinearLayout markerInfo = (LinearLayout) LayoutInflater.from(LocationDetailActivity.this).inflate(R.layout.view_info, null);
                TextView tvName = (TextView) markerInfo.findViewById(R.id.tv_name);
                tvName.setText(mAddr);
                //显示InfoWindow
                InfoWindow infoWindow = new InfoWindow(markerInfo, mCurrentPoint, -100);
                baiduMap.showInfoWindow(infoWindow);
            }
        });

    }

    /**
     * Recentres on point, clears the map overlays and asks for the point's address, which arrives
     * in onGetReverseGeoCodeResult. Callers add the new marker only after this, because the clear
     * here would otherwise remove it.
     */
    public void turnBack(LatLng point) {
        MapStatusUpdate u2 = MapStatusUpdateFactory.newLatLng(point);
        baiduMap.animateMapStatus(u2);
        baiduMap.clear();
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(point));
    }

    /**
     * Adds the pin overlay at point and animates to it. After turnBack this is a second animation
     * to the same centre.
     */
    protected void resetMarker(LatLng point) {
//构建Marker图标
        OverlayOptions ooC = new MarkerOptions().position(point).icon(mCurrentMarker).zIndex(0);
        Marker marker = (Marker) (baiduMap.addOverlay(ooC));
        marker.setPosition(point);
        MapStatusUpdate u2 = MapStatusUpdateFactory.newLatLng(point);
        baiduMap.animateMapStatus(u2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationUtil and mGeoCoder are used without null checks, so this relies on loadData
        // having run.
        locationUtil.stop();
        mGeoCoder.destroy();
        if (baiduMap != null) {
            baiduMap.clear();
            baiduMap = null;
        }
        if (mapView != null) {
            mapView.onDestroy();
        }

    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // A fix that arrives after the map view field has been cleared is ignored.
        if (bdLocation == null || mapView == null) {
            return;
        }

        mCurrentLat = bdLocation.getLatitude();
        mCurrentLon = bdLocation.getLongitude();
        // A coordinate equal to Double.MIN_VALUE or exactly 0 counts as no fix. Location then
        // keeps running, so a later fix can still succeed.
        if (mCurrentLat == Double.MIN_VALUE || mCurrentLon == Double.MIN_VALUE) {

            return;
        }
        if (mCurrentLat == 0 || mCurrentLon == 0) {

            return;
        }
        //        定位成功
        locationUtil.stop();
        LatLng curLatlng = new LatLng(mCurrentLat, mCurrentLon);
        mCurrentPoint = curLatlng;
        turnBack(mCurrentPoint);
        resetMarker(curLatlng);
        // A third animation to the same point, after those in turnBack and resetMarker.
        MapStatusUpdate u2 = MapStatusUpdateFactory.newLatLng(curLatlng);
        baiduMap.animateMapStatus(u2);

    }

}
