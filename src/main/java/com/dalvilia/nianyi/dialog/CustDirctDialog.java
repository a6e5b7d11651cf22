/*
 * Shows a bottom-sheet wheel of DictBean entries and reports the picked entry's value and id. The
 * host calls setData, which copies the beans and their display values into two index-aligned
 * lists, and setCustomDialogListener, and then shows the dialog. initView builds the wheel from
 * the value list, and the confirm button reads the bean at the wheel's current position.
 */
package com.dalvilia.nianyi.dialog;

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
import com.dalvilia.nianyi.ui.index.entity.DictBean;

import java.util.ArrayList;
import java.util.List;

public class CustDirctDialog extends DialogFragment {
    public CustomDirectDialogListener listener;
    private TextView tvConfirm;
    private WheelView wheelview;
    private int mCurrentNum;
    /**
     * mDataList and mName keep the same length and order, so wheel position i labels mDataList
     * entry i.
     */
    private List<DictBean> mDataList=new ArrayList<>();
    private List<String> mName=new ArrayList<>();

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
        tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        wheelview = (WheelView) view.findViewById(R.id.rank);
        ArrayWheelAdapter arrayWheelAdapter = new ArrayWheelAdapter(mName);
        wheelview.setAdapter(arrayWheelAdapter);
        // A value of -1 means there is no preselection, and the wheel starts at the first entry.
        if (mCurrentNum != -1) {
            wheelview.setCurrentItem(mCurrentNum);
        }else {
            wheelview.setCurrentItem(0);
        }
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be set before confirm is
                // tapped. For a selection at position 1, it receives the value and id of the
                // second bean.
                dismiss();
                listener.dialogDirectListener(mDataList.get(wheelview.getCurrentItem()).getValue(),mDataList.get(wheelview.getCurrentItem()).getId());
            }
        });
        // Stops the wheel from wrapping past the last entry back to the first.
        wheelview.setCyclic(false);
    }

    /**
     * The lists are cleared first, so repeated calls replace the data instead of appending to it.
     * Call this before the view is created, since initView builds the adapter from mName.
     */
    public void setData(List<DictBean> dataList){
        mDataList.clear();
        mDataList.addAll(dataList);
        mName.clear();
        for (int i = 0; i <dataList.size() ; i++) {
            mName.add(dataList.get(i).getValue());
        }
    }

    public interface CustomDirectDialogListener {
        void dialogDirectListener(String mon,int id);
    }

    public void setCustomDialogListener(CustomDirectDialogListener listener) {
        this.listener = listener;
    }


    /**
     * Only gravity and width are changed here, so the window keeps its existing height setting.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
    }
}
