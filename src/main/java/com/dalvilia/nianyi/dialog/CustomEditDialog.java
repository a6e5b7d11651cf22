/*
 * A DialogFragment with a checkbox list that is typed to ReleatesListBean, so items are drawn and
 * toggled without type checks. The title and items must be set before it is shown, because
 * onCreateView uses them once. Row taps change the items' select flags, one at a time when type is
 * 1 and several otherwise. Confirm hands the whole list to the listener, selected or not, and then
 * dismisses.
 */
package com.dalvilia.nianyi.dialog;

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
import com.dalvilia.nianyi.ui.index.entity.ReleatesListBean;
import com.dalvilia.nianyi.widget.picture.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomEditDialog<T> extends DialogFragment implements View.OnClickListener {

    private String TAG =getClass().getSimpleName();
    TextView tvTitle;
    RelativeLayout rlConfirm;
    ListView listContent;

    //关联列表
    private List<ReleatesListBean> mDataList = new ArrayList<>();
    private List<ReleatesListBean> predecessorBeanList = new ArrayList<>();
    private CommonAdapter<ReleatesListBean> mCommonAdapter;
    private CustomDialogListener listener;
    private String title;
    /**
     * 1 makes row taps single choice and any other value allows several; confirm behaves the same
     * in both modes.
     */
    private int type;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_custom_dialog, container, false);
        Dialog dialog = getDialog();
        // 去除系统头部
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // initView comes before init, because init uses tvTitle and listContent, which initView
        // looks up.
        initView(view);
        init(getActivity());
        return view;
    }


    public void initView(View view) {
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        rlConfirm = (RelativeLayout) view.findViewById(R.id.rl_confirm);
        rlConfirm.setOnClickListener(this);
        listContent = (ListView) view.findViewById(R.id.list_content);
    }


    private void init(Context context) {
        // The title is read only here, so calling setDialogTitle after the view is built does not
        // change it.
        tvTitle.setText(title);
        mCommonAdapter = new CommonAdapter<ReleatesListBean>(context, mDataList, R.layout.item_list_custom_dialog) {
            @Override
            public void convert(ViewHolder holder, ReleatesListBean item, int position) {
                ReleatesListBean obj = item;
                holder.setText(R.id.tv_value,obj.getName());
                // Both branches set the checkbox, so it always equals isSelect regardless of the
                // row view's earlier state.
                if(obj.isSelect()){
                    ((CheckBox)holder.getView(R.id.check_box)).setChecked(true);
                }else{
                    ((CheckBox)holder.getView(R.id.check_box)).setChecked(false);
                }
            }
        };
        listContent.setAdapter(mCommonAdapter);
        listContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Single choice: the tapped row toggles and all others are cleared. With A on,
                    // tapping C gives A off and C on; tapping C again leaves none on. After any
                    // tap, at most one item is selected.
                    if(type == 1){
                        for(int i = 0; i<mDataList.size(); i++){
                            ReleatesListBean obj = mDataList.get(i);
                            if (i == position) {
                                if(obj.isSelect()){
                                    obj.setSelect(false);
                                }else{
                                    obj.setSelect(true);
                                }
                            }else{
                                obj.setSelect(false);
                            }
                        }
                    }else{
                        // Multiple choice: only the tapped row flips, and the others keep their
                        // flags.
                        for(int i=0; i<mDataList.size(); i++){
                            ReleatesListBean obj = mDataList.get(i);
                            if (i == position) {
                                if(obj.isSelect()){
                                    obj.setSelect(false);
                                }else{
                                    obj.setSelect(true);
                                }
                            }
                        }
                    }
                    // Runs in both modes, so the checkboxes are redrawn from the changed flags.
                    mCommonAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Copies the given items into the existing list without notifying the adapter, so call it
     * before showing. Incoming select flags become the starting selection, and taps change these
     * same bean objects in place, so the caller's objects see the changes too.
     */
    public void setData(List<ReleatesListBean> mDataList, int type){
        this.type = type;
        this.mDataList.clear();
        this.mDataList.addAll(mDataList);
    }

     public void setPredecessorBeanList(List<ReleatesListBean> predecessorBeanList){
         this.predecessorBeanList.clear();
         this.predecessorBeanList.addAll(predecessorBeanList);
     }

    public void setDialogTitle(String title){
         this.title = title;
    }

    public void setItemChecked(String value){
    }

    public void setCustomDialogListener(CustomDialogListener listener){
        this.listener = listener;
    }

    /**
     * Receives the full list on confirm; this interface has no single-choice callback.
     */
    public interface CustomDialogListener{
        void dialogListListener(List<ReleatesListBean> inputs);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_confirm) {
            // Passes the internal list itself, including unselected items, so the receiver must
            // filter by isSelect. This happens even when the list is empty. If no listener is set,
            // for example after the fragment was recreated by the system, the dialog just closes.
            if (listener != null) {
                listener.dialogListListener(mDataList);
            }
            this.dismiss();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Window changes happen in onStart, once the dialog window exists: a transparent
        // background, centered, height from ScreenUtils.dip2px with 300, and the width left
        // unchanged.
        Window win = getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);//获取屏幕信息
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        params.height = ScreenUtils.dip2px(getActivity(), 300);
        win.setAttributes(params);        // 设置生效
    }
}
