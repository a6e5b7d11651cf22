/*
 * Top-anchored, full-width dialog that shows memorial types in a horizontal list and reports the
 * one tapped. Types are added through setTypeData, and init hands that list to a new
 * MemorialTypeAdapter when the view is created; setTypeData triggers no adapter refresh itself. A
 * tap passes the chosen MemorialTypeListBean to the listener, if one is set, and then closes the
 * dialog. onStart applies the window animation, transparent background, top gravity and full width
 * every time the dialog starts.
 */
package com.dalvilia.nianyi.ui.memorial.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.ui.circle.recyclerview.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class TopTypeDialog extends DialogFragment {

    @BindView(R.id.tv_all)
    TextView tvAll;

    @BindView(R.id.recycle)
    RecyclerView recycle;


    private View mView;
    private MemorialTypeAdapter memorialTypeAdapter;

    /**
     * Backs both the adapter and the click lookup: a clicked position indexes into this list, so
     * it must match what the adapter shows.
     */
    private List<MemorialTypeListBean> memorialTypeListBeanList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in mView so ButterKnife binds tvAll and recycle against this layout.
        mView = inflater.inflate(R.layout.dialog_top_type, container, false);

        Dialog dialog = getDialog();
        // A window feature has to be requested before content is set on the dialog, which is why
        // this runs here, before the returned view is attached.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Tapping outside dismisses the dialog without calling the type listener.
        dialog.setCanceledOnTouchOutside(true);

        // Binding has to come before init, which uses recycle.
        ButterKnife.bind(this, mView);

        init(getActivity());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        }
        // Sets dark status bar text for this fragment; statusBarDarkFont is called twice, and the
        // second call, with 0.5f, replaces the first.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarDarkFont(true, 0.5f)
                .init();
        return mView;
    }

    private void init(Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Horizontal so the one-sixth-width cells from MemorialTypeAdapter sit side by side.
        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        recycle.setLayoutManager(layoutManager);
        memorialTypeAdapter = new MemorialTypeAdapter(getActivity(), new BaseRecyclerViewAdapter.OnItemClickListner() {
            @Override
            public void doItemClickListner(View v, int position) {
                // The listener is optional; with none set, the tap still closes the dialog.
                if (onTypeClickListener != null) {
                    // position comes straight from the adapter and indexes
                    // memorialTypeListBeanList, so both must hold the same items in the same
                    // order.
                    onTypeClickListener.onClick(memorialTypeListBeanList.get(position));
                }
                dismiss();
            }
        });
        recycle.setAdapter(memorialTypeAdapter);
        // Hands over whatever setTypeData has added so far.
        memorialTypeAdapter.updateData(memorialTypeListBeanList);

    }

    @Override
    public void onStart() {
        super.onStart();

        // Window styling runs in onStart, once the dialog exists, and is applied again on every
        // start.
        Window win = getDialog().getWindow();
        win.setWindowAnimations(R.style.DialogWindowStyle);
        // A transparent window background leaves only the layout's own background visible.
        Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
        win.setBackgroundDrawable(drawable);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = win.getAttributes();
        // Pins the dialog to the top edge; together with the MATCH_PARENT width below, it spans
        // the screen.
        params.gravity = Gravity.TOP;

        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(params);
    }

    /**
     * Appends rather than replaces, so passing the same list twice leaves every type in the list
     * twice; null is ignored, and no adapter refresh happens here.
     */
    public void setTypeData(List<MemorialTypeListBean> dataList) {
        if (dataList != null) {
            memorialTypeListBeanList.addAll(dataList);
        }
    }

    public onTypeClickListener getOnTypeClickListener() {
        return onTypeClickListener;
    }

    public void setOnTypeClickListener(onTypeClickListener onTypeClickListener) {
        this.onTypeClickListener = onTypeClickListener;
    }

    /**
     * Null until setOnTypeClickListener is called; the click handler checks it before use.
     */
    onTypeClickListener onTypeClickListener;

    public interface onTypeClickListener {
        void onClick(MemorialTypeListBean memorialType);
    }
}
