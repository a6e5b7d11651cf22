/*
 * Shows a memorial's location on a map and lets the user move it and upload it. loadData asks the
 * presenter for the saved coordinates, and when they are missing or empty it falls back to the
 * device location, which arrives in onReceiveLocation. There are four ways to pick a point: the
 * saved value, a device fix, a map tap in edit mode and a result from SearchLocationActivity. Each
 * stores lat and lng as strings, then calls turnBack and then resetMarker, which recentre the map,
 * redraw the single pin and start a reverse geocode whose address appears in an info window. The
 * second press of the Edit button uploads lat and lng, and the screen closes once the server
 * accepts them.
 */
package com.dalvilia.nianyi.ui.memorial.memorialmap;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.ui.memorial.searchlocation.SearchLocationActivity;
import com.dalvilia.nianyi.utils.LocationUtil;

public class MemorialMapActivity extends BaseActivity implements MemorialMapContract.View, BDLocationListener {
    MemorialMapContract.Present mPresent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_edite)
    TextView tvEdite;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.map_view)
    TextureMapView mapView;
    @BindView(R.id.ll_ss)
    LinearLayout llSs;
    private BaiduMap baiduMap;
    /**
     * True while edit mode is on. Map taps move the pin only then, and this flag decides whether
     * the Edit button enters edit mode or uploads.
     */
    private boolean isEdite = false;
    private String memorialId;
    LocationUtil locationUtil;
    double mCurrentLat;
    double mCurrentLon;

    InfoWindow mInfoWindow;
    GeoCoder mGeoCoder = null;
    /**
     * Pin image shared by every marker that resetMarker adds.
     */
    BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
            .fromResource(R.mipmap.purple_pin);
    Point mCenterPoint = null;
    private LatLng clickLatlonPoint;
    /**
     * First point shown, from the server or from a device fix. Cancel restores it, while map taps
     * and search results leave it unchanged.
     */
    private LatLng searchLatlonPoint;
    /**
     * Point where the address window opens when a reverse-geocode result arrives. It is set with
     * each new point except the one Cancel restores.
     */
    private LatLng mCurrentPoint;
    private String mAddr;
    /**
     * lat and lng hold what Confirm uploads. They are set from the saved or device location, on
     * Cancel, on a map tap and on a search result.
     */
    private String lng;
    private String lat;

    @Override
    protected void initVariables() {
        // The activity is handed in as the view, so the presenter's results come back to the
        // getLocation and modifyLocation callbacks below; setPresenter is left empty.
        mPresent = new MemorialMapPresent(mContext, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_memorial_map;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The same id is used for both the load and the upload request. A missing extra gives
        // null, which is passed on unchanged.
        memorialId = getIntent().getStringExtra("memorial_id");
        //请求网络获取经纬度
        mPresent.getLocation(memorialId);
        // baiduMap, locationUtil and mGeoCoder are assigned only after the request above is sent,
        // and getLocationSuccess uses all three, so it relies on the response arriving after
        // loadData returns.
        baiduMap = mapView.getMap();
        // Sets zoom level 16 once; later moves use newLatLng, which only changes the centre.
        MapStatus mapStatus = new MapStatus.Builder().zoom(16f).build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        baiduMap.setMapStatus(mapStatusUpdate);
        locationUtil = new LocationUtil(this);

        //初始化查询模块，注册事件监听
        mGeoCoder = GeoCoder.newInstance();
        // Must follow GeoCoder.newInstance, because initListener registers the reverse-geocode
        // listener on mGeoCoder.
        initListener();
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel, R.id.tv_edite, R.id.ll_ss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel:
                // Restores the first point shown and redraws it. With no first point, lat and lng
                // keep the last tapped or searched values and only edit mode ends.
                if (searchLatlonPoint != null) {
                    lat = String.valueOf(searchLatlonPoint.latitude);
                    lng = String.valueOf(searchLatlonPoint.longitude);
                    turnBack(searchLatlonPoint);
                    resetMarker(searchLatlonPoint);
                    //点击了取消按钮，恢复原来显示的值
                }
                ivBack.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvEdite.setText("编辑");
                llSs.setVisibility(View.GONE);
                isEdite = false;
                break;
            case R.id.tv_edite:
                // The first press enters edit mode: the label switches to the confirm text, the
                // search bar and Cancel appear, and Back is hidden.
                if (!isEdite) {
                    tvEdite.setText("确定");
                    llSs.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.VISIBLE);
                    ivBack.setVisibility(View.GONE);
                } else {
                    tvEdite.setText("编辑");
                    llSs.setVisibility(View.GONE);
                    // Sends the last chosen point, lng before lat as modifyLocation expects. Both
                    // are still null if no point has been set yet.
                    mPresent.modifyLocation(memorialId, lng, lat);
                    tvCancel.setVisibility(View.GONE);
                    ivBack.setVisibility(View.VISIBLE);
                }
                // isEdite flips after either branch, so the button alternates between entering
                // edit mode and uploading.
                isEdite = !isEdite;
                break;
            case R.id.ll_ss:
                //搜索地点
                Intent intent = new Intent();
                intent.setClass(this, SearchLocationActivity.class);
                // Request code 17 is matched in onActivityResult, which reads the picked
                // coordinates.
                startActivityForResult(intent, 17);
                break;
            default:
                break;
        }
    }

    @Override
    public void getLocationError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void getLocationSuccess(MemorialMapBean data) {
        if (data != null) {
            // A null body or an empty lat or lng starts device location instead, and
            // onReceiveLocation then places the point.
            if (TextUtils.isEmpty(data.getLat()) || TextUtils.isEmpty(data.getLng())) {
                locationUtil.start();
            } else {
                // Non-empty text that is not a number makes parseDouble throw
                // NumberFormatException.
                searchLatlonPoint = new LatLng(Double.parseDouble(data.getLat()), Double.parseDouble(data.getLng()));
                mCurrentPoint = new LatLng(Double.parseDouble(data.getLat()), Double.parseDouble(data.getLng()));
                lat = data.getLat();
                lng = data.getLng();
                turnBack(searchLatlonPoint);
                resetMarker(searchLatlonPoint);
            }
        } else {
            locationUtil.start();
        }
    }

    @Override
    public void modifyLocationError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void modifyLocationSuccess(MemorialMapBean data) {
        ToastUtils.show("上传经纬度成功");
        finish();
    }

    @Override
    public void setPresenter(MemorialMapContract.Present presenter) {

    }

    /**
     * 监听事件
     */
    public void initListener() {
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

            @Override
            public void onMapClick(LatLng latLng) {
                // Outside edit mode a tap is ignored, so the pin moves only between pressing Edit
                // and pressing Confirm or Cancel.
                if (!isEdite) {
                    return;
                }
                // mCurrentPoint is set before turnBack so that the address window from the reverse
                // geocode opens at the tapped point.
                mCurrentPoint = latLng;
                lat = String.valueOf(latLng.latitude);
                lng = String.valueOf(latLng.longitude);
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

                if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // 根据经纬度获取地址（逆地理编码）
                if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    Log.e("GetReverseGeoCodeResult", "error code is "
                            + (reverseGeoCodeResult == null ? null : reverseGeoCodeResult.error));
                    return;
                }
                reverseGeoCodeResult.getPoiRegionsInfoList();
                StringBuffer sb = new StringBuffer();
                // Address and semantic description are joined with no separator; for example,
                // address "A" and description "B" give "AB".
                sb.append(reverseGeoCodeResult.getAddress()).append(reverseGeoCodeResult.getSematicDescription());
                Log.e("address", sb.toString());
                mAddr = sb.toString();
                // addWindow shows the text at mCurrentPoint and replaces any earlier window.
                addWindow(mCurrentPoint, mAddr);
            }
        });
    }

    /**
     * Handles device fixes. Only one fix is used: the first with usable coordinates becomes the
     * first point shown, just as a saved value from the server would.
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation == null || mapView == null) {
            return;
        }
        mCurrentLat = bdLocation.getLatitude();
        mCurrentLon = bdLocation.getLongitude();

        // A fix whose latitude or longitude is 0.0 or Double.MIN_VALUE is skipped without stopping
        // updates, so a later fix can still be used. For example, (0.0, 20.0) is ignored.
        if (mCurrentLat == Double.MIN_VALUE || mCurrentLon == Double.MIN_VALUE || mCurrentLat == 0.0 || mCurrentLon == 0.0) {
            return;
        } else {
            // Stopping on the first usable fix keeps later fixes from moving the pin.
            locationUtil.stop();
            //显示当前位置的Mark
            searchLatlonPoint = new LatLng(mCurrentLat, mCurrentLon);
            mCurrentPoint = searchLatlonPoint;
            lat = String.valueOf(mCurrentLat);
            lng = String.valueOf(mCurrentLon);
            turnBack(searchLatlonPoint);
            resetMarker(searchLatlonPoint);
        }
    }

    /**
     * Stops location updates and destroys the geocoder and overlays before the map view. It relies
     * on loadData having created locationUtil, mGeoCoder and baiduMap.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        locationUtil.stop();
        mGeoCoder.destroy();
        baiduMap.clear();
        baiduMap = null;
        // activity 销毁时同时销毁地图控件
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    /**
     * Recentres the map on point, clears all overlays and starts a reverse geocode whose result
     * arrives in onGetReverseGeoCodeResult. Callers run it before resetMarker, because the clear
     * would otherwise remove the new pin.
     */
    public void turnBack(LatLng point) {
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(point);
        baiduMap.animateMapStatus(mapStatusUpdate);
        baiduMap.clear();
        mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(point));
    }

    /**
     * Hides any earlier window first so only one address window shows. The -100 offset places the window 100
     * pixels above the point, clear of the pin.
     */
    public void addWindow(LatLng point, String name) {
        baiduMap.hideInfoWindow();
        LinearLayout mMarkerLy = (LinearLayout) LayoutInflater
                .from(mContext).inflate(R.layout.map_market, null);
        TextView tv = (TextView) mMarkerLy.findViewById(R.id.tv_name);
        tv.setText(name);
        InfoWindow mInfoWindow = new InfoWindow(mMarkerLy, point, -100);
        baiduMap.showInfoWindow(mInfoWindow);
    }

    /**
     * Adds a pin at point and animates the map there again. It adds without removing anything, so
     * the earlier pin must already have been cleared by turnBack.
     */
    protected void resetMarker(LatLng point) {
        OverlayOptions ooC = new MarkerOptions().position(point).icon(mCurrentMarker).zIndex(0);
        Marker marker = (Marker) baiduMap.addOverlay(ooC);
        marker.setPosition(point);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(point);
        baiduMap.animateMapStatus(mapStatusUpdate);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 17:
                    if (data != null) {
                        // Missing extras read as 0. For example, a result with latitude 10.5 and
                        // longitude 20.25 sets lat "10.5" and lng "20.25" and moves the pin there.
                        // searchLatlonPoint stays unchanged, so Cancel still returns to the first
                        // point.
                        double latitude = data.getDoubleExtra("latitude", 0);
                        double longitude = data.getDoubleExtra("longitude", 0);
                        data.getStringExtra("name");
                        lat = String.valueOf(latitude);
                        lng = String.valueOf(longitude);
                        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                            return;
                        }
                        LatLng point = new LatLng(latitude, longitude);
                        mCurrentPoint = point;
                        turnBack(point);
                        resetMarker(point);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
