/*
 * Shows a list with a checkbox on each row and reports the checked items when the confirm row is
 * tapped. The title and items must be set with setDialogTitle and setData before the dialog is
 * shown, because onCreateView reads them once. Row taps change the select flag on the items
 * themselves, one at a time when type is 1 and several otherwise, then redraw the list. Confirm
 * reads those flags, passes the result to the CustomDialogListener and dismisses.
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

public class CustomDialog<T> extends DialogFragment implements View.OnClickListener {

    private String TAG =getClass().getSimpleName();
    TextView tvTitle;
    RelativeLayout rlConfirm;
    ListView listContent;

    private List<T> mDataList = new ArrayList<>();
    private List<ReleatesListBean> predecessorBeanList = new ArrayList<>();
    private CommonAdapter<T> mCommonAdapter;
    private CustomDialogListener listener;
    private String title;
    /**
     * 1 means single choice, reported through dialogListener; any other value means multiple
     * choice, reported through dialogListListener.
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
        // initView has to run first, because init writes to tvTitle and listContent, which stay
        // null until initView looks them up.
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
        // The title is read only here, so calling setDialogTitle later does not change a dialog
        // that is already shown.
        tvTitle.setText(title);
        mCommonAdapter = new CommonAdapter<T>(context, mDataList, R.layout.item_list_custom_dialog) {
            @Override
            public void convert(ViewHolder holder, T item, int position) {
                if(item instanceof ReleatesListBean){
                    ReleatesListBean obj = (ReleatesListBean) item;
                    holder.setText(R.id.tv_value,obj.getName());
                    // Setting both true and false keeps the checkbox equal to isSelect, whatever
                    // state the row view had before.
                    if(obj.isSelect()){
                        ((CheckBox)holder.getView(R.id.check_box)).setChecked(true);
                    }else{
                        ((CheckBox)holder.getView(R.id.check_box)).setChecked(false);
                    }
                }
            }
        };
        listContent.setAdapter(mCommonAdapter);
        listContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The type of item 0 decides whether the loops run at all; every item is then cast
                // to ReleatesListBean, so the list must hold only that type.
                T t = mDataList.get(0);
                // Single choice: the tapped row toggles and every other row is cleared. With A
                // selected, tapping B gives A off, B on and C off; tapping B again leaves nothing
                // selected.
                if(type == 1){
                    if(t instanceof ReleatesListBean){
                        for(int i = 0; i<mDataList.size(); i++){
                            T ti = mDataList.get(i);
                            ReleatesListBean obj =(ReleatesListBean)ti;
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
                        // Redraws the rows so that each checkbox picks up the changed flags.
                        mCommonAdapter.notifyDataSetChanged();
                    }
                }else{
                    // Multiple choice: only the tapped row toggles and the others keep their
                    // flags, so with A on, tapping B leaves both A and B on.
                    if(t instanceof ReleatesListBean){
                        for(int i=0; i<mDataList.size(); i++){
                            T ti = mDataList.get(i);
                            ReleatesListBean obj =(ReleatesListBean)ti;
                            if (i == position) {
                                if(obj.isSelect()){
                                    obj.setSelect(false);
                                }else{
                                    obj.setSelect(true);
                                }
                            }
                        }
                        mCommonAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Replaces the contents of the existing list rather than the field itself and does not notify
     * the adapter, so it belongs before the dialog is shown. The incoming select flags are kept
     * and become the starting selection.
     */
    public void setData(List<T> mDataList, int type){
        this.mDataList.clear();
        this.mDataList.addAll(mDataList);
        this.type = type;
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

    public interface CustomDialogListener{
        void dialogListener(String name, long id);
        void dialogListListener(List<ReleatesListBean> inputs);

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_confirm) {
            // If the list is empty, or its first item is not a ReleatesListBean, the tap does
            // nothing and the dialog stays open.
            if(mDataList != null && mDataList.size() >0){
                T t = mDataList.get(0);
                if(type == 1){
                    if(t instanceof ReleatesListBean){
                        String name = "";
                        long id1 = 0;
                        // Every item is scanned and the last selected one wins, which matters when
                        // setData passed in several set flags. For [A off, B on, C off] it reports
                        // B's name and nxId; if nothing is selected, it reports an empty name and
                        // id 0.
                        for(T ti : mDataList){
                            ReleatesListBean obj =(ReleatesListBean) ti;
                            if(obj.isSelect()){
                                name = obj.getName();
                                id1 = obj.getNxId();
                            }
                        }
                        listener.dialogListener(name, id1);
                        this.dismiss();
                    }

                }else{
                    if(t instanceof ReleatesListBean){
                        // Collects the selected items in list order; the list can be empty, and
                        // the listener still receives it.
                        List<ReleatesListBean> listBeans = new ArrayList<>();
                        for(T ti : mDataList){
                            ReleatesListBean obj =(ReleatesListBean) ti;
                            if(obj.isSelect()){
                                listBeans.add(obj);
                            }
                        }
                        listener.dialogListListener(listBeans);
                        this.dismiss();
                    }

                }
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs in onStart because the dialog window exists by then. The transparent
        // background lets the layout draw its own background, and the height comes from
        // ScreenUtils.dip2px with 300 while the width keeps the window's value.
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
