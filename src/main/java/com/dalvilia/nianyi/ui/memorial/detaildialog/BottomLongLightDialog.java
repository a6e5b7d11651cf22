/*
 * Shows a full-width dialog at the bottom of the screen with a single horizontal row of lamp
 * options, and hands the chosen option to a registered listener. On view creation it binds views,
 * builds the adapter over giftDataBeanList and asks BottomLongLightPresent for the options. The
 * presenter answers through lightMemorialError or lightMemorialSuccess, and the success callback
 * appends to that same list. The adapter and the callbacks share the list, so each change is
 * followed by a notify call to redraw. dataBean holds the current pick and stays null until an
 * item is tapped or preselected.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.memorial.activity.LightMemeorialBean;
import com.dalvilia.nianyi.widget.HorizontalRefreshView;

import java.util.LinkedList;
import java.util.List;

public class BottomLongLightDialog extends DialogFragment implements BottomLongLightContract.View {

    private String TAG = getClass().getSimpleName();

    @BindView(R.id.rceyView)
    RecyclerView rceyView;
    @BindView(R.id.refresh_layout)
    HorizontalRefreshView refreshLayout;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private BottomLongLightAdapter giftAdapter;
    /**
     * setGift and lightMemorialSuccess both append to this list and nothing clears it, so entries
     * from both calls accumulate.
     */
    private List<LightMemeorialBean> giftDataBeanList = new LinkedList<>();
    private CallBackListener listener;

    private Context mContext;
    private int mPage = 1;

    private String mMemorialId;
    /**
     * This is the selection returned on confirm; while it is null, the confirm button only shows a
     * toast.
     */
    private LightMemeorialBean dataBean;

    BottomLongLightPresent mPresent;

    public interface CallBackListener {
        void returnSelectedLight(LightMemeorialBean dataBean);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_long_light_dialog, container, false);
        Dialog dialog = getDialog();
        // A window feature must be requested before the dialog's content is set, otherwise it
        // throws, so this call sits in onCreateView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // Binding must happen before init, which uses rceyView right away.
        ButterKnife.bind(this, view);
        init(getActivity());
        return view;

    }

    private void init(Context context) {
        mContext = context;
        mPresent = new BottomLongLightPresent(mContext, this);
        /*这个是支持横向滚动的*/
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        rceyView.setLayoutManager(staggeredGridLayoutManager);
        giftAdapter = new BottomLongLightAdapter(getActivity(), giftDataBeanList);
        rceyView.setItemAnimator(new DefaultItemAnimator());
        // Stable ids must be set before setAdapter, because the adapter refuses the change once
        // observers are registered.
        giftAdapter.setHasStableIds(true);
        rceyView.setAdapter(giftAdapter);
        giftAdapter.notifyDataSetChanged();
        //这里是设置RecyclerView 对Item点击事件
        giftAdapter.setOnItemClickListener(new BottomLongLightAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The selection is tracked twice: dataBean keeps the object for confirm, and the
                // adapter highlights the item by its commodity id turned into a string.
                dataBean = giftDataBeanList.get(position);
                Log.e("setSelectId--", "-------");
                giftAdapter.setSelectId(giftDataBeanList.get(position).getCommodityId() + "");
            }
        });

        // The first entry is preselected only if setGift filled the list before the view was
        // created; items that arrive later from the request do not set dataBean.
        if (giftDataBeanList.size() > 0) {
            dataBean = giftDataBeanList.get(0);
        }

        // Requests the options with an empty commodity id and type 1; the results arrive
        // asynchronously through lightMemorialSuccess.
        mPresent.lightMemorial("", 1);

    }


    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        // Set transparent background
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager()
                .getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = win.getAttributes();
        // Full width, anchored at the bottom
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
    }

    public void setCallbackListener(CallBackListener listener) {
        this.listener = listener;
    }

    @Override
    public void lightMemorialError(String errMsg) {
        ToastUtils.show(errMsg);
    }

    @Override
    public void lightMemorialSuccess(List<LightMemeorialBean> data) {
        // A null result is ignored and the current items stay. Non-null data is appended rather
        // than replacing earlier items.
        if (data != null) {
            giftDataBeanList.addAll(data);
            giftAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPresenter(BottomLongLightContract.Present presenter) {

    }

    /**
     * Tapping the top area closes the dialog. Confirm hands the selection to the listener but
     * leaves the dialog open. setCallbackListener must have been called before confirm is tapped.
     */
    @OnClick({R.id.rel_top, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_top:
                dismiss();
                break;
            case R.id.tv_sure:
                if (dataBean == null) {
                    ToastUtils.show("请选择长明灯");
                    return;
                }
                listener.returnSelectedLight(dataBean);
        }
    }

    /**
     * 设置选中显示内容 BeanList
     */
    public void setGift(List<LightMemeorialBean> beanList) {
        // Call this before the dialog is shown, so init can preselect the first bean.
        giftDataBeanList.addAll(beanList);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setTextSelectedColor(int selectedColor) {

    }

    public void setTextUnSelectedColor(int unSelectedColor) {

    }

    public void setTextSize(float dp) {

    }

    public void setBackgroundColor(int colorId) {

    }

    public void setMemorialId(String memorialId) {
        mMemorialId = memorialId;
    }


}
