/*
 * Shows a titled list of items in a centered dialog fragment, 300dp tall. The user picks one item
 * when type is 1, or several for any other type, and the picks are reported through
 * CustomDialogListener when the confirm area is tapped. Call setData and setDialogTitle before the
 * view is created, because onCreateView reads the title and binds the adapter to mDataList at that
 * point. Selection state lives on each NewRelationMapBean's isSelect flag: the item-click handler
 * flips it, and the confirm handler reads it.
 */
package com.dalvilia.nianyi.dialog.dialogbonus;

import android.app.Dialog;
import android.content.Context;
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
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.adapter.CommonAdapter;
import com.dalvilia.nianyi.adapter.ViewHolder;
import com.dalvilia.nianyi.ui.memorial.home.NewRelationMapBean;
import com.dalvilia.nianyi.widget.picture.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomRelativeDialog<T> extends DialogFragment implements View.OnClickListener {

    private String TAG = getClass().getSimpleName();
    TextView tvTitle;
    ListView listContent;
    RelativeLayout rlConfirm;
    /**
     * Passed to the adapter in init and read by both click handlers, so setData clears and refills
     * this same instance rather than replacing it.
     */
    private List<T> mDataList = new ArrayList<>();
    private List<NewRelationMapBean> predecessorBeanList = new ArrayList<>();
    private CommonAdapter<T> mCommonAdapter;
    private String title;
    private CustomDialogListener listener;
    /**
     * A value of 1 selects single-choice behavior; any other value, including the default 0,
     * selects multiple choice.
     */
    private int type;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.view_custom_dialog, container, false);
        Dialog dialog = getDialog();
        // The title must be removed here, before the returned view becomes the dialog's content,
        // because window features can't be requested once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        initView(v);
        // Runs after initView because init writes to tvTitle and listContent.
        init(getActivity());
        return v;
    }

    public void initView(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
        rlConfirm = view.findViewById(R.id.rl_confirm);
        rlConfirm.setOnClickListener(this);
        listContent = view.findViewById(R.id.list_content);
    }

    private void init(Context context) {
        tvTitle.setText(title);
        mCommonAdapter = new CommonAdapter<T>(context, mDataList, R.layout.item_list_custom_dialog) {
            @Override
            public void convert(ViewHolder holder, T item, int position) {
                // Rows for items that aren't NewRelationMapBean are left as inflated.
                if (item instanceof NewRelationMapBean) {
                    NewRelationMapBean obj = (NewRelationMapBean) item;
                    holder.setText(R.id.tv_value, obj.getName());
                    // Sets the checkbox explicitly in both branches because recycled rows would
                    // otherwise keep the previous item's checked state.
                    if (obj.isSelect() == true) {
                        ((CheckBox) holder.getView(R.id.check_box)).setChecked(true);
                    } else {
                        ((CheckBox) holder.getView(R.id.check_box)).setChecked(false);
                    }
                }
            }
        };
        listContent.setAdapter(mCommonAdapter);
        listContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The first item decides whether the whole list is treated as NewRelationMapBean;
                // every element is then cast.
                T t = mDataList.get(0);
                // Example: items A (selected), B and C; clicking B gives A false, B true, C false;
                // clicking B again leaves all three unselected.
                if (type == 1) {
                    // Single choice: toggle the clicked item and clear all others
                    if (t instanceof NewRelationMapBean) {
                        for (int i = 0; i < mDataList.size(); i++) {
                            T object = mDataList.get(i);
                            NewRelationMapBean relationMapBean = (NewRelationMapBean) object;
                            if (i == position) {
                                if (relationMapBean.isSelect() == true) {
                                    relationMapBean.setSelect(false);
                                } else {
                                    relationMapBean.setSelect(true);
                                }
                            } else {
                                relationMapBean.setSelect(false);
                            }


                        }
                        // Rebinds every row so the checkboxes reflect the changed flags.
                        mCommonAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Multiple choice: toggle only the clicked item
                    if (t instanceof NewRelationMapBean) {
                        // Example: A and B selected; clicking C selects it too, and clicking A
                        // deselects only A.
                        for (int i = 0; i < mDataList.size(); i++) {
                            T object = mDataList.get(i);
                            NewRelationMapBean relationMapBean = (NewRelationMapBean) object;
                            if (i == position) {
                                if (relationMapBean.isSelect() == true) {
                                    relationMapBean.setSelect(false);
                                } else {
                                    relationMapBean.setSelect(true);
                                }
                            }
                        }
                        mCommonAdapter.notifyDataSetChanged();
                    }
                }

            }
        });

    }

    public void setData(List<T> dataList, int type) {
        mDataList.clear();
        // addAll copies references, so toggling selection changes the caller's bean objects as
        // well.
        mDataList.addAll(dataList);
        this.type = type;
    }

    public void setPredecessorBeanList(List<NewRelationMapBean> predecessorBeanList) {
        this.predecessorBeanList.clear();
        this.predecessorBeanList.addAll(predecessorBeanList);
    }

    public void setDialogTitle(String title) {
        this.title = title;
    }

    public void setItemChecked(String tag) {
    }

    public void setCustomDialogListener(CustomDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_confirm:
                // With no items, returns without calling the listener or dismissing.
                if (mDataList == null || mDataList.size() <= 0) {
                    return;
                }
                String name = "";
                String id = "";
                T t = mDataList.get(0);
                // In single choice the loop keeps the last selected item; with none selected, name
                // and id stay empty and the listener is still called.
                if (type == 1) {
                    if (t instanceof NewRelationMapBean) {
                        for (T object : mDataList) {
                            NewRelationMapBean relationMapBean = (NewRelationMapBean) object;
                            if (relationMapBean.isSelect()) {
                                name = relationMapBean.getName();
                                id = relationMapBean.getNxId();
                            }
                        }
                        listener.dialogListener(name, id);
                        dismiss();
                    }
                } else {
                    // In multiple choice, the selected beans are collected in list order; the list
                    // is empty when nothing is selected.
                    List<NewRelationMapBean> listBeans = new ArrayList<>();
                    if (t instanceof NewRelationMapBean) {
                        for (T object : mDataList) {
                            NewRelationMapBean relationMapBean = (NewRelationMapBean) object;
                            if (relationMapBean.isSelect()) {
                                listBeans.add(relationMapBean);
                            }
                        }
                        listener.dialogListListener(listBeans);
                        dismiss();
                    }

                }

                break;
        }

    }


    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        // A color of 0 is fully transparent, so only the inflated layout's own background shows.
        win.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        // Converts 300dp to pixels for the current density; the width keeps the window's default.
        params.height = ScreenUtils.dip2px(getActivity(), 300);
        win.setAttributes(params);
    }

    /**
     * Single choice reports through dialogListener; multiple choice reports through
     * dialogListListener.
     */
    public interface CustomDialogListener {

        void dialogListener(String relationName, String relationId);

        void dialogListListener(List<NewRelationMapBean> listBeans);
    }
}
