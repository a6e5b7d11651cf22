/*
 * Lets the user pick a city and returns it to the caller as the "areaCode" extra with RESULT_OK.
 * The full list comes from provice.json, parsed with Gson in initData. A header above the list
 * holds the located city, a re-locate button and a grid of hot cities that HotCityPresent fills.
 * initDataView builds alphaIndexer and sections from the pinyin groups, so the LetterListView side
 * bar can jump the list and flash a letter overlay. LocationUtil supplies the position, either at
 * once or after the location permission is granted, and onReceiveLocation turns it into a
 * selectable city.
 */
package com.dalvilia.nianyi.ui.memorial.city;

import android.Manifest.permission;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.google.gson.Gson;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;
import com.dalvilia.nianyi.utils.LocationUtil;
import com.dalvilia.nianyi.utils.NoGridView;
import com.dalvilia.nianyi.utils.ReadJson;
import com.dalvilia.nianyi.widget.LetterListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemorialCityActivity extends BaseActivity implements HotCityContract.View, BDLocationListener {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.lv_city)
    ListView lvCity;
    @BindView(R.id.cityLetterLv)
    LetterListView cityLetterLv;
    @BindView(R.id.overlay)
    TextView overlay;
    private CityAdapter cityAdapter;
    private AllCityAdapter allCityAdapter;
    /**
     * initData replaces this list object entirely, so anything that holds it, such as
     * allCityAdapter, must be built afterward.
     */
    private List<MemorialCityBean> memorialCityBeanList = new ArrayList<>();
    /**
     * This list is shared with cityAdapter; getHotSuccess appends to it in place.
     */
    private List<MemorialCityBean> mHotCities = new ArrayList<>();
    private OverlayThread overlayThread;
    private Handler handler = new Handler();
    public static final int DELAY_TIME = 2000;
    /**
     * One slot per city. Only indices that start a pinyin group hold that pinyin; the others stay
     * null.
     */
    private String[] sections;
    /**
     * Maps each pinyin group to the index of its first city in memorialCityBeanList. The ListView
     * position is one higher, because of the header.
     */
    private HashMap<String, Integer> alphaIndexer = new HashMap<String, Integer>();
    private TextView tv_local;
    private TextView tvRest;
    /**
     * Built in onReceiveLocation; it stays null until the first location fix that includes a city.
     */
    private MemorialCityBean locationBean;
    /**
     * Becomes true once any fix with a city arrives. From then on, the close button and the back
     * key return locationBean.
     */
    private boolean isLocation = false;
    private LocationUtil locationUtil;
    private HotCityContract.Present mPresent;
    private NoGridView gvHot;

    @Override
    protected void initVariables() {
        // The activity serves as both the presenter's Context and its view.
        mPresent = new HotCityPresent(this, this);
        locationUtil = new LocationUtil(this);
        /**
         * 获取城市信息
         */
        initData();

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_memorial_city;
    }

    public void initData() {
        String data = ReadJson.getJson(this, "provice.json");
        Gson gson = new Gson();
        // Keeps data.city from the parsed JSON as the full city list; initView and initDataView
        // depend on this having run first.
        ProviceEneity cityDataEneity = gson.fromJson(data, ProviceEneity.class);
        memorialCityBeanList = cityDataEneity.getData().getCity();
    }

    @Override
    protected void initView() {
        initHeader();
        // A single Runnable is created up front, so removeCallbacks and postDelayed always refer
        // to the same pending hide.
        overlayThread = new OverlayThread();
        initOverLay();
        lvCity.setFocusable(false);
        allCityAdapter = new AllCityAdapter(this, memorialCityBeanList);
        lvCity.setAdapter(allCityAdapter);
        lvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = getIntent();
                // ListView positions include the header added in initHeader, so row n maps to city
                // n-1. A tap on the header itself (position 0) still returns RESULT_OK, but with
                // no areaCode extra.
                if (position>0) {
                    intent.putExtra("areaCode", (Serializable) memorialCityBeanList.get(position- 1 ));
                }
                setResult(RESULT_OK, intent);
                finish();

            }
        });
        cityLetterLv.setOnTouchingLetterChangedListener(new LetterListViewListener());
        initDataView();
        //定位动态权限判断
        int flag = ActivityCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION);
        if (flag != PackageManager.PERMISSION_GRANTED) {
            // Request code 88 is matched in onRequestPermissionsResult, which starts locating only
            // if the first result is granted.
            ActivityCompat.requestPermissions(this, new String[]{permission.ACCESS_FINE_LOCATION}, 88);
        } else {
            locationUtil.start();
        }

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        mPresent.getHostCity();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 88 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            locationUtil.start();
        }
    }

    /**
     * initView calls this before setAdapter, which addHeaderView requires on older Android
     * versions.
     */
    private void initHeader() {
        View header = LayoutInflater.from(mContext).inflate(R.layout.city_hot_head, null);
        tv_local = (TextView) header.findViewById(R.id.tv_local);
        tv_local.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the located city does nothing until a fix has produced locationBean.
                if (locationBean != null) {
                    Intent intent = getIntent();
                    intent.putExtra("areaCode", locationBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        tvRest = (TextView) header.findViewById(R.id.tv_reset);
        tvRest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the locating text while waiting; onReceiveLocation switches the button
                // back on the next callback.
                tvRest.setText("正在定位...");
                locationUtil.start();
            }
        });
        gvHot = (NoGridView) header.findViewById(R.id.gvCity);
        gvHot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = getIntent();
                // Grid positions map directly to mHotCities, because the grid has no header row.
                intent.putExtra("areaCode", (Serializable) mHotCities.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        cityAdapter = new CityAdapter(this, mHotCities);
        gvHot.setAdapter(cityAdapter);
        lvCity.addHeaderView(header);
    }


    public void initDataView() {
        // For example, pinyin a, a, b gives alphaIndexer {a:0, b:2} and sections [a, null, b].
        if (memorialCityBeanList != null && !memorialCityBeanList.isEmpty()) {
            sections = new String[memorialCityBeanList.size()];
            for (int i = 0; i < memorialCityBeanList.size(); i++) {
                String currentStr = memorialCityBeanList.get(i).getPinyin();
                String previewStr = (i - 1) >= 0 ? memorialCityBeanList.get(i - 1).getPinyin() : " ";
                if (!previewStr.equals(currentStr)) {
                    String name = memorialCityBeanList.get(i).getPinyin();
                    // put overwrites, so if a pinyin appears again after another group, the later
                    // start wins. For example, a, b, a gives a:2.
                    alphaIndexer.put(name, i);
                    sections[i] = name;
                }
            }
        }

    }

    @Override
    public void getHotError(String errMsg) {

    }

    @Override
    public void getHotSuccess(List<MemorialCityBean> data) {
        if (data != null) {
            // The rows are appended into the list the grid adapter already holds, so notifying the
            // adapter is enough to show them.
            mHotCities.addAll(data);
            cityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPresenter(HotCityContract.Present presenter) {

    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        // Closing returns the located city only after a fix. Otherwise the activity finishes
        // without setting a result here.
        if (isLocation) {
            Intent intent = getIntent();
            intent.putExtra("areaCode", locationBean);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * 定位成功后按返回键,带回定位结果并关闭页面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys, and the back key before any fix, fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && isLocation) {
            Intent intent = getIntent();
            intent.putExtra("areaCode", locationBean);
            setResult(RESULT_OK, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // Each fix with a city fills the header, builds locationBean from city and adCode, then
        // stops updates. The re-locate button starts them again.
        tvRest.setText("重新定位");
        // A fix with no city stops updates without touching isLocation, so an earlier location
        // stays selectable.
        if (bdLocation == null || bdLocation.getCity() == null) {
            locationUtil.stop();
            return;
        }
        isLocation = true;
        tv_local.setText(bdLocation.getProvince() + bdLocation.getCity());
        locationBean = new MemorialCityBean();
        locationBean.setCity(bdLocation.getCity());
        locationBean.setCityCode(bdLocation.getAdCode());
        locationUtil.stop();
    }

    private class LetterListViewListener implements LetterListView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(final String s) {
            // Letters with no matching city group are ignored.
            if (alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                // Adding 1 skips the header row, so the list lands on the group's first city.
                lvCity.setSelection(position + 1);
                overlay.setText(sections[position]);
                overlay.setVisibility(View.VISIBLE);
                // Clearing the pending hide first restarts the timer, so during quick letter
                // changes the overlay stays up until 1500 ms after the last one.
                handler.removeCallbacks(overlayThread);
                //延迟一定的时间移除字母提示
                handler.postDelayed(overlayThread, 1500);
            }
        }
    }

    /**
     * 设置overlay不可见
     */
    private class OverlayThread implements Runnable {

        @Override
        public void run() {
            try {
                // Hides the letter overlay once the delay posted by the side bar has passed.
                overlay.setVisibility(View.GONE);
            } catch (Exception e) {
            }
        }

    }

    /**
     * 初始化汉语拼音首字母弹出提示框
     */
    private void initOverLay() {
        // The overlay starts INVISIBLE; the delayed Runnable later sets it to GONE.
        overlay = (TextView) findViewById(R.id.overlay);
        overlay.setVisibility(View.INVISIBLE);
    }


    @Override
    protected void onPause() {
        // Location updates stop whenever the screen leaves the foreground.
        locationUtil.stop();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stopped again on destroy as well, even if onPause has already done it.
        locationUtil.stop();
        super.onDestroy();
    }
}
