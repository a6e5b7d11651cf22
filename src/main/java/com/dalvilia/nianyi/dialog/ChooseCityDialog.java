/*
 * Presents a bottom-anchored dialog that builds an address in one of two ways: by drilling through
 * three cascading lists (province, then city, then area) parsed with Gson from city.json, or by
 * typing free text. The four header labels both show the current pick at each step and act as tabs
 * that switch which list or input is visible. Item clicks refill the next level's backing list in
 * place and notify its adapter. Typed text is mirrored into two labels by afterTextChanged, and
 * the confirm button assembles the address according to chooseType, hands it to the registered
 * CallBackListener and dismisses; setCallbackListener must be called before a non-empty address is
 * confirmed.
 */
package com.dalvilia.nianyi.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.adapter.CityListAdapter;
import com.dalvilia.nianyi.ui.index.entity.CityDataEneity;
import com.dalvilia.nianyi.ui.index.entity.CityeBean;
import com.dalvilia.nianyi.utils.ReadJson;

import java.util.ArrayList;
import java.util.List;

public class ChooseCityDialog extends DialogFragment implements View.OnClickListener, TextWatcher {

    TextView tvList;
    TextView tvInput;
    LinearLayout llList;
    LinearLayout ll_self;
    TextView tvSure;
    ImageView ivDelet;
    ListView provice_list;
    ListView city_list;
    ListView area_list;
    TextView tvProvice;
    TextView tvCity;
    TextView tvArea;
    TextView tv_input_address;
    EditText edtPut;
    TextView tv_self_input;


    /**
     * Backing data for the three list levels; the city and area lists are cleared and refilled in
     * place rather than reassigned, because their adapters are built once in initData from these
     * list objects, while provieBeanList is reassigned once from the parsed JSON.
     */
    private List<CityeBean> provieBeanList = new ArrayList<>();
    private List<CityeBean> cityeBeanList = new ArrayList<>();
    private List<CityeBean> arearBeamList = new ArrayList<>();
    private CityListAdapter proviceListAdapter;
    private CityListAdapter cityListAdapter;
    private CityListAdapter arearListAdapter;

    /**
     * Mode flag read on confirm: 1 is list mode, where the address is joined from the province,
     * city, area and typed-detail labels; 2 is free-text mode, where only tv_self_input counts;
     * switched by the tv_list and tv_input tabs.
     */
    private int chooseType = 1;

    /**
     * Name currently chosen at each level, empty when nothing is chosen; item clicks compare
     * against it so that re-clicking the chosen entry only switches the visible list instead of
     * resetting the deeper levels.
     */
    private String proviceName = "";
    private String cityName = "";
    private String arearName = "";
    private String selfinputName;
    private String inputName = "";
    private int onClickTimes;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choose_city, container, false);
        Dialog dialog = getDialog();
        // Window features must be requested before the dialog's content is set, which
        // DialogFragment does after onCreateView returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // initView must run first, because initData attaches adapters and item listeners to the
        // list views and edit field that initView looks up.
        initView(view);
        initData();

        return view;
    }

    /**
     * Clears the chosen names, parses the bundled JSON into the province list and builds one
     * adapter per level; the city and area adapters start over the still-empty lists and only fill
     * when an item above them is clicked.
     */
    public void initData() {
        proviceName = "";
        cityName = "";
        arearName = "";
        String json = ReadJson.getJson(getActivity(), "city.json");

        Gson gson = new Gson();
        CityDataEneity cityDataEneity = gson.fromJson(json, CityDataEneity.class);

        provieBeanList = cityDataEneity.getData();
        proviceListAdapter = new CityListAdapter(getActivity(), provieBeanList);
        provice_list.setAdapter(proviceListAdapter);
        proviceListAdapter.notifyDataSetChanged();

        cityListAdapter = new CityListAdapter(getActivity(), cityeBeanList);
        city_list.setAdapter(cityListAdapter);
        cityListAdapter.notifyDataSetChanged();

        arearListAdapter = new CityListAdapter(getActivity(), arearBeamList);
        area_list.setAdapter(arearListAdapter);
        arearListAdapter.notifyDataSetChanged();

        provice_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Clearing the edit field fires afterTextChanged, which blanks both mirrored
                // labels, so a new pick never keeps detail typed for an earlier one.
                edtPut.setText("");

                // Highlights the city label as the step that comes next.
                changeViewColor(tvCity, tvProvice, tvArea, tv_input_address);

                // A different province resets the city, area and detail labels and loads that
                // province's children into the city list; the city label becomes visible while the
                // area and detail labels are hidden until later steps.
                if (!proviceName.equals(provieBeanList.get(position).getName())) {
                    proviceListAdapter.setSelectCity(provieBeanList.get(position).getAreaId());
                    proviceListAdapter.notifyDataSetChanged();
                    tvProvice.setText(provieBeanList.get(position).getName());
                    proviceName = provieBeanList.get(position).getName();
                    tvCity.setText("");
                    cityName = "";
                    tvCity.setVisibility(View.VISIBLE);
                    tvArea.setText("");
                    tvArea.setVisibility(View.GONE);
                    tv_input_address.setText("");
                    tv_input_address.setVisibility(View.GONE);

                    provice_list.setVisibility(View.GONE);
                    cityeBeanList.clear();
                    city_list.setVisibility(View.VISIBLE);
                    cityeBeanList.addAll(provieBeanList.get(position).getChildrens());
                    cityListAdapter.notifyDataSetChanged();
                    area_list.setVisibility(View.GONE);
                } else {
                    provice_list.setVisibility(View.GONE);
                    city_list.setVisibility(View.VISIBLE);
                    area_list.setVisibility(View.GONE);
                }
            }
        });

        city_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                edtPut.setText("");

                // Highlights the area label as the next step.
                changeViewColor(tvArea, tvCity, tvProvice, tv_input_address);

                if (!cityName.equals(cityeBeanList.get(position).getName())) {
                    cityListAdapter.setSelectCity(cityeBeanList.get(position).getAreaId());
                    cityListAdapter.notifyDataSetChanged();
                    tvCity.setText(cityeBeanList.get(position).getName());
                    cityName = cityeBeanList.get(position).getName();
                    tvArea.setText("");
                    arearName = "";
                    tv_input_address.setText("");
                    tv_input_address.setVisibility(View.GONE);

                    // Only entries after the first lead on to an area list; picking the entry at
                    // position 0 skips the area level, leaving arearName and tvArea empty and
                    // going straight to the typed-detail input, so the confirmed address is then
                    // province plus city plus detail.
                    if (position != 0) {
                        tvArea.setVisibility(View.VISIBLE);
                        city_list.setVisibility(View.GONE);
                        provice_list.setVisibility(View.GONE);
                        arearBeamList.clear();
                        arearBeamList.addAll(cityeBeanList.get(position).getChildrens());
                        arearListAdapter.notifyDataSetChanged();
                        area_list.setVisibility(View.VISIBLE);
                    } else {
                        tv_input_address.setVisibility(View.VISIBLE);
                        edtPut.setVisibility(View.VISIBLE);
                        // Hiding the list block leaves only the edit field, now focused on
                        // entering the detail text.
                        llList.setVisibility(View.GONE);
                    }
                } else {
                    city_list.setVisibility(View.GONE);
                    provice_list.setVisibility(View.GONE);
                    area_list.setVisibility(View.VISIBLE);
                }
            }
        });

        area_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                edtPut.setText("");

                // Highlights the detail label, the step after an area.
                changeViewColor(tv_input_address, tvArea, tvCity, tvProvice);

                // Re-clicking the current area changes nothing beyond the cleared edit field and
                // recolouring; a new area is recorded and the view moves to the detail input.
                if (!arearName.equals(arearBeamList.get(position).getName())) {
                    tvArea.setVisibility(View.VISIBLE);
                    arearListAdapter.setSelectCity(arearBeamList.get(position).getAreaId());
                    arearListAdapter.notifyDataSetChanged();
                    tvArea.setVisibility(View.VISIBLE);
                    tvArea.setText(arearBeamList.get(position).getName());
                    arearName = arearBeamList.get(position).getName();
                    tv_input_address.setVisibility(View.VISIBLE);
                    edtPut.setVisibility(View.VISIBLE);
                    llList.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Looks up every view and registers this fragment as click listener for the tabs, header
     * labels, confirm and close controls; the three lists get their item listeners in initData
     * instead, and edtPut reports to this fragment's TextWatcher methods.
     */
    public void initView(View view) {
        tvList = view.findViewById(R.id.tv_list);
        tvList.setOnClickListener(this);
        tvInput = view.findViewById(R.id.tv_input);
        tvInput.setOnClickListener(this);
        llList = view.findViewById(R.id.ll_list);
        llList.setOnClickListener(this);
        ll_self = view.findViewById(R.id.ll_self);
        tvSure = view.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);
        ivDelet = view.findViewById(R.id.iv_delet);
        ivDelet.setOnClickListener(this);
        tvProvice = view.findViewById(R.id.tv_provice);
        tvProvice.setOnClickListener(this);
        tvCity = view.findViewById(R.id.tv_city);
        tvCity.setOnClickListener(this);
        tvArea = view.findViewById(R.id.tv_area);
        tvArea.setOnClickListener(this);
        tv_input_address = view.findViewById(R.id.tv_input_address);
        tv_input_address.setOnClickListener(this);
        tv_self_input = view.findViewById(R.id.tv_self_input);

        provice_list = view.findViewById(R.id.provice_list);
        city_list = view.findViewById(R.id.city_list);
        area_list = view.findViewById(R.id.area_list);

        edtPut = view.findViewById(R.id.edt_put);
        edtPut.addTextChangedListener(this);
    }

    /**
     * Marks the active step: the first label gets the theme colour and the other three get
     * black_33, so callers pass the four header labels with the active one first.
     */
    public void changeViewColor(TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
        tv1.setTextColor(getActivity().getResources().getColor(R.color.text_theme));
        tv2.setTextColor(getActivity().getResources().getColor(R.color.black_33));
        tv3.setTextColor(getActivity().getResources().getColor(R.color.black_33));
        tv4.setTextColor(getActivity().getResources().getColor(R.color.black_33));
    }

    /**
     * Runs once the dialog window exists, overriding the WRAP_CONTENT width from onCreateView with
     * full screen width while keeping it anchored to the bottom.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        // 一句话背景透明就可以去边框
        win.setBackgroundDrawable(new ColorDrawable(0x00000000));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
    }

    @Override
    public void onClick(View view) {

        // The header labels (province, city, area) reopen the list block with only the matching
        // list visible; the detail label instead hides the list block and shows the edit field,
        // and its hint colour follows whether it is the active step.
        switch (view.getId()) {
            case R.id.iv_delet:
                dismiss();
                break;
            case R.id.tv_area:
                changeViewColor(tvArea, tvProvice, tvCity, tv_input_address);
                tv_input_address.setHintTextColor(getActivity().getResources().getColor(R.color.black_33));
                llList.setVisibility(View.VISIBLE);
                edtPut.setVisibility(View.GONE);
                provice_list.setVisibility(View.GONE);
                city_list.setVisibility(View.GONE);
                area_list.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_city:
                changeViewColor(tvCity, tvProvice, tvArea, tv_input_address);
                tv_input_address.setHintTextColor(getActivity().getResources().getColor(R.color.black_33));
                llList.setVisibility(View.VISIBLE);
                edtPut.setVisibility(View.GONE);
                provice_list.setVisibility(View.GONE);
                city_list.setVisibility(View.VISIBLE);
                area_list.setVisibility(View.GONE);
                break;
            case R.id.tv_input:
                // Switches to free-text mode; from here typed text is read back from
                // tv_self_input, which afterTextChanged keeps in step with the edit field.
                chooseType = 2;
                ll_self.setVisibility(View.GONE);
                tv_self_input.setVisibility(View.VISIBLE);

                // The active mode tab is drawn larger (18 versus 15) and darker than the inactive
                // one.
                tvList.setTextSize(15);
                tvList.setTextColor(getActivity().getResources().getColor(R.color.color_99));
                tvInput.setTextSize(18);
                tvInput.setTextColor(getActivity().getResources().getColor(R.color.black_33));
                llList.setVisibility(View.GONE);
                edtPut.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_input_address:
                changeViewColor(tv_input_address, tvProvice, tvCity, tvArea);
                tv_input_address.setHintTextColor(getActivity().getResources().getColor(R.color.text_theme));
                llList.setVisibility(View.GONE);
                edtPut.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_list:
                // Back to list mode: restores the header labels row and the list block, hides the
                // free-text label and edit field.
                chooseType = 1;
                ll_self.setVisibility(View.VISIBLE);
                tv_self_input.setVisibility(View.GONE);
                tvList.setTextSize(18);
                tvList.setTextColor(getActivity().getResources().getColor(R.color.black_33));
                tvInput.setTextSize(15);
                tvInput.setTextColor(getActivity().getResources().getColor(R.color.color_99));
                llList.setVisibility(View.VISIBLE);
                edtPut.setVisibility(View.GONE);
                break;
            case R.id.tv_provice:
                changeViewColor(tvProvice, tvCity, tvArea, tv_input_address);
                tv_input_address.setHintTextColor(getActivity().getResources().getColor(R.color.black_33));
                llList.setVisibility(View.VISIBLE);
                edtPut.setVisibility(View.GONE);
                provice_list.setVisibility(View.VISIBLE);
                city_list.setVisibility(View.GONE);
                area_list.setVisibility(View.GONE);
                break;
            case R.id.tv_sure:
                // Each piece starts empty so that any label that is unset, or shows one of the
                // placeholder strings, contributes nothing to the result.
                String address = "";
                String provice = "";
                String city = "";
                String arear = "";
                String input = "";
                if (chooseType == 1) {
                    if (!TextUtils.isEmpty(tvProvice.getText())) {
                        provice = tvProvice.getText().toString();
                    }
                    // City and area text counts only when it is non-empty and differs from both
                    // the qinyou_choose and qinyou_zbxz strings, so placeholder text never reaches
                    // the address.
                    if (!TextUtils.isEmpty(tvCity.getText().toString()) &&
                            !getActivity().getResources().getString(R.string.qinyou_choose).equals(tvCity.getText().toString()) &&
                            !tvCity.getText().equals(getResources().getString(R.string.qinyou_zbxz))) {
                        city = tvCity.getText().toString();
                    }
                    if (!TextUtils.isEmpty(tvArea.getText().toString()) &&
                            !getActivity().getResources().getString(R.string.qinyou_choose).equals(tvArea.getText().toString()) &&
                            !tvArea.getText().equals(getResources().getString(R.string.qinyou_zbxz))) {
                        arear = tvArea.getText().toString();
                    }
                    if (!TextUtils.isEmpty(tv_input_address.getText().toString())) {
                        input = tv_input_address.getText().toString();
                    }
                    // Pieces are joined with no separator; for example, province "P", city "C", an
                    // empty area and detail "D" give "PCD".
                    address = provice + city + arear + input;
                } else {
                    // Free-text mode ignores the list labels and uses only the mirrored typed
                    // text.
                    if (!TextUtils.isEmpty(tv_self_input.getText().toString())) {
                        address = tv_self_input.getText().toString();
                    }
                }
                // An empty result shows a toast and keeps the dialog open; otherwise the listener
                // receives the address before the dialog closes.
                if (TextUtils.isEmpty(address)) {
                    ToastUtils.show(R.string.qinyou_choose_local);
                } else {
                    listener.returnAdress(address);
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Copies the text into both labels so confirm finds it whichever mode is active; this is
        // also why clearing edtPut in the item clicks blanks both labels.
        tv_input_address.setText(editable.toString());
        tv_self_input.setText(editable.toString());
    }

    /**
     * Set through setCallbackListener; it stays null until then and is called whenever confirm
     * produces a non-empty address.
     */
    private CallBackListener listener;

    /**
     * Receives the final address string, which is never empty.
     */
    public interface CallBackListener {
        void returnAdress(String address);
    }

    public void setCallbackListener(CallBackListener listener) {
        this.listener = listener;
    }
}
