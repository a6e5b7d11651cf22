/*
 * Bottom sheet of memorial actions that passes the id of the tapped item to a listener supplied by
 * the caller. The fragment takes no action of its own on any item, including cancel. Closing the
 * sheet and acting on the choice are both left to the listener, which must be set through
 * setCallbackListener before the sheet can be tapped.
 */
package com.dalvilia.nianyi.ui.memorial.detaildialog;

import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvilia.nianyi.R;

public class MoreDialog extends DialogFragment {
    @BindView(R.id.ll_lyl)
    LinearLayout llLyl;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.ll_bj)
    LinearLayout llBj;
    @BindView(R.id.ll_family)
    LinearLayout llFamily;
    @BindView(R.id.tv_cnacel)
    TextView tvCnacel;
    @BindView(R.id.ll_ewm)
    LinearLayout llEwm;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.ll_del)
    LinearLayout llDel;
    /**
     * Root of the inflated layout that ButterKnife binds against.
     */
    private View mView;
    private CallBackListener listener;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.dialog_more, container, false);
         getDialog().setCanceledOnTouchOutside(true);

        ButterKnife.bind(this, mView);
        init(getActivity());
        return mView;
    }

    private void init(Context context) {

    }


    @Override
    public void onStart() {
        // Slides in with the DialogWindowStyle animation, drops the default window frame through a
        // transparent background, and sits at the bottom of the screen at full width.
        super.onStart();
        //去除dialog默认padding
        Window win = getDialog().getWindow();
        win.setWindowAnimations(R.style.DialogWindowStyle);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //设置dialog显示位置
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        //使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        params.width = ViewGroup.LayoutParams.FILL_PARENT;
        win.setAttributes(params);
    }

    public void setCallbackListener(CallBackListener listener){
        this.listener = listener;
    }

    /**
     * Every listed id, cancel included, reaches onMoreListener as its view id, and the caller
     * compares it against R.id values. ll_life_story has a handler but no field, so its view must
     * still exist in dialog_more for binding to succeed.
     */
    @OnClick({R.id.ll_lyl, R.id.ll_photo, R.id.ll_bj, R.id.ll_family, R.id.tv_cnacel, R.id.ll_ewm, R.id.ll_history, R.id.ll_add, R.id.ll_del, R.id.ll_life_story})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_lyl:
            case R.id.ll_photo:
            case R.id.ll_bj:
            case R.id.ll_family:
            case R.id.ll_ewm:
            case R.id.ll_history:
            case R.id.ll_life_story:
            case R.id.ll_del:
            case R.id.ll_add:
                listener.onMoreListener(view.getId());
                break;
            case R.id.tv_cnacel:
                listener.onMoreListener(view.getId());
                break;


        }
    }

    /**
     * Single callback that receives the tapped view's id.
     */
    public interface CallBackListener {
        void onMoreListener(int i);
    }
}
