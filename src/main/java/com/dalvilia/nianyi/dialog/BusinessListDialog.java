/*
 * Shows a list of business hours under a fixed title, taken from a list handed over before the
 * dialog is shown.
 */
package com.dalvilia.nianyi.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.my.adapter.DialogBusinessAdapter;
import com.dalvilia.nianyi.ui.my.eneity.BusinessListBean;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The shop's business hours (layout dialog_business_list: tv_title, recycler_mourn, tv_close).
 */
public class BusinessListDialog extends DialogFragment {
    TextView tvTitle;
    RecyclerView recyclerMourn;
    TextView tvClose;
    private Unbinder unbinder;
    private List<BusinessListBean> dataList = new ArrayList<>();

    public void setDataList(List<BusinessListBean> list) {
        // Null becomes an empty list; the list is read only in onCreateView, so it must be set
        // before the view is created.
        dataList = list == null ? new ArrayList<>() : list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Dropping the title must happen before the content is set; getDialog is null when the
        // fragment is embedded rather than shown as a dialog.
        if (getDialog() != null) getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_business_list, container, false);
        // Binding needs the inflated view, so it follows the inflate.
        unbinder = ButterKnife.bind(this, view);
        tvTitle.setText("营业时间");
        // The adapter is created empty and then given the list through both setDataList and
        // updateData.
        DialogBusinessAdapter adapter = new DialogBusinessAdapter(getActivity(), null);
        recyclerMourn.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerMourn.setAdapter(adapter);
        adapter.setDataList(dataList);
        adapter.updateData(dataList);
        return view;
    }

    public void onViewClicked() {
        // Only dismisses; the binding is released in onDestroyView.
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }
}
