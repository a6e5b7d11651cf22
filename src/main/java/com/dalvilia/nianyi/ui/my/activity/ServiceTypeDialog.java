/*
 * Bottom sheet dialog that shows service type names on a non-cyclic wheel and reports the chosen
 * type's name and id to a listener. Callers pass the list through setData before the view is
 * built, because initView hands the name list to the wheel adapter. onStart then pins the window
 * to the bottom at full width with a transparent background. The confirm button closes the dialog
 * and reads the selected row back out of mDataList.
 */
package com.dalvilia.nianyi.ui.my.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.dalvilia.nianyi.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务类型
 */
public class ServiceTypeDialog extends DialogFragment {
    private TextView tvConfirm;
    private WheelView wheelview;
    public ServiceTypeDialogListener listener;
    /**
     * mDataList and mName stay index-aligned: row i of the wheel shows mName.get(i), and the
     * confirm handler looks up the same index in mDataList to get the id.
     */
    private List<ServiceTypeBean> mDataList = new ArrayList<>();
    private List<String> mName = new ArrayList<>();
    /**
     * Starts at 0 and is not assigned anywhere in this class, so the wheel opens on the first row.
     */
    private int mCurrentNum;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_pop_choose_rank, container, false);
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        initView(view);
        return view;
    }

    public void initView(View view) {
        tvConfirm = view.findViewById(R.id.tv_confirm);
        wheelview = view.findViewById(R.id.rank);
        ArrayWheelAdapter arrayWheelAdapter = new ArrayWheelAdapter(mName);
        wheelview.setAdapter(arrayWheelAdapter);
        // A value of -1 falls back to the first row.
        if (mCurrentNum != -1) {
            wheelview.setCurrentItem(mCurrentNum);
        } else {
            wheelview.setCurrentItem(0);
        }
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The wheel's current index is read twice, once for the name and once for the id,
                // and both come from the same bean.
                listener.serviceTypetListener(mDataList.get(wheelview.getCurrentItem()).getItemName(), mDataList.get(wheelview.getCurrentItem()).getItemId());
            }
        });
        wheelview.setCyclic(false);
    }

    public void setData(List<ServiceTypeBean> data) {
        // Clearing before adding means each call replaces the previous data rather than appending
        // to it.
        mDataList.clear();
        mDataList.addAll(data);
        mName.clear();
        for (int i = 0; i < data.size(); i++) {
            mName.add(data.get(i).getItemName());
        }
    }

    public void setServiceDialogListener(ServiceTypeDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Dialog 宽度充满整个屏幕
        win.setAttributes(params);
    }

    public interface ServiceTypeDialogListener {
        void serviceTypetListener(String itemName,int id);
    }
}
