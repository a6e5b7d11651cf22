/*
 * Shows a bottom sheet with two wheels of weekday labels, from which the user picks a start day
 * and an end day. The host calls setWeekTimeId to preselect both days and then shows the dialog.
 * onCreateView binds the views, and init builds each wheel's adapter and listeners. The change
 * listeners keep the chosen label and 1-based id for each side, and they restyle the adapter's
 * text views so the selected label stands out. Confirm passes both choices to the CallBackListener
 * only when start is not after end, and the chosen ids survive recreation through the saved
 * instance state.
 */
package com.dalvilia.nianyi.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.widget.wheelview.CalendarWeekAdapter;
import com.dalvilia.nianyi.widget.wheelview.OnWheelChangedListener;
import com.dalvilia.nianyi.widget.wheelview.OnWheelScrollListener;
import com.dalvilia.nianyi.widget.wheelview.WheelView;

import java.util.ArrayList;

public class ChooseWeekDialog extends DialogFragment {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Both lists hold the same seven labels in the same order, so list index i matches day id i +
     * 1.
     */
    private ArrayList<String> weekStart = new ArrayList<>();
    private ArrayList<String> weekEnd = new ArrayList<>();
    private Context mContext;
    @BindView(R.id.wheel_week_start)
    WheelView wheelWeekStart;
    @BindView(R.id.wheel_week_end)
    WheelView wheelWeekEnd;
    CalendarWeekAdapter weekAdapterStart;
    CalendarWeekAdapter weekAdapterEnd;
    /**
     * Text sizes for the selected label and for every other label, used by the adapters and by
     * setTextViewStyle.
     */
    private final int MAX_TEXT_SIZE = 18;
    private final int MIN_TEXT_SIZE = 16;

    /**
     * Preselected day ids, from 1 for the first label to 7 for the last; they position the wheels
     * when the view is built.
     */
    private int nowWeekStartId = 0;
    private int nowWeekEndId = 0;

    /**
     * Ids of the days currently chosen on each wheel, updated by the change listeners and written
     * out in onSaveInstanceState.
     */
    private int chooseWeekStartId = 1;
    private int chooseWeekEndId = 1;
    private String mWeekStartStr, mWeekEndStr;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choose_week, container, false);
        // On recreation the saved choices replace the preselection, so the wheels reopen where the
        // user left them; if a key is missing, the preselected id is used instead.
        if (savedInstanceState != null) {
            setWeekTimeId(savedInstanceState.getInt("chooseWeekStartId", nowWeekStartId),
                    savedInstanceState.getInt("chooseWeekEndId", nowWeekEndId));
        }
        mContext = getActivity();
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // Binding must come before init, because init reads the wheel fields.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    public void init() {
        initWeekStart();
        initWeekEnd();
        initListener();
    }

    private void initListener() {
        wheelWeekStart.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Wheel positions are 0-based and ids are 1-based, so turning the wheel to
                // position 2 gives the label 周三 and chooseWeekStartId 3.
                String currentText = (String) weekAdapterStart.getItemText(wheel.getCurrentItem());
                setTextViewStyle(currentText, weekAdapterStart);
                mWeekStartStr = "" + weekStart.get(wheel.getCurrentItem());
                chooseWeekStartId = wheel.getCurrentItem() + 1;
            }
        });
        wheelWeekStart.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Restyling again once scrolling stops keeps the highlight on the item the wheel
                // settled on.
                String currentText = (String) weekAdapterStart.getItemText(wheel.getCurrentItem());
                setTextViewStyle(currentText, weekAdapterStart);
            }
        });

        wheelWeekEnd.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) weekAdapterEnd.getItemText(wheel.getCurrentItem());
                setTextViewStyle(currentText, weekAdapterEnd);
                mWeekEndStr = "" + weekEnd.get(wheel.getCurrentItem());
                chooseWeekEndId = wheel.getCurrentItem() + 1;
            }
        });
        wheelWeekEnd.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) weekAdapterEnd.getItemText(wheel.getCurrentItem());
                setTextViewStyle(currentText, weekAdapterEnd);
            }
        });
    }

    private void initWeekStart() {
        weekStart.clear();
        weekStart.add("周一");
        weekStart.add("周二");
        weekStart.add("周三");
        weekStart.add("周四");
        weekStart.add("周五");
        weekStart.add("周六");
        weekStart.add("周日");
        // The adapter receives the preselected id together with the two text sizes.
        weekAdapterStart = new CalendarWeekAdapter(mContext, weekStart, nowWeekStartId, MAX_TEXT_SIZE, MIN_TEXT_SIZE);
        wheelWeekStart.setVisibleItems(5);
        wheelWeekStart.setViewAdapter(weekAdapterStart);
        // setWeekTimeId must have set an id from 1 to 7 before this runs, because both the wheel
        // and the list are indexed with id - 1.
        wheelWeekStart.setCurrentItem(nowWeekStartId - 1);
        mWeekStartStr = "" + weekStart.get(nowWeekStartId - 1);
        setTextViewStyle(mWeekStartStr, weekAdapterStart);
    }

    /**
     * Sets both the preselection and the current choice, so confirming without turning either
     * wheel reports the preselected days. Call it before the view is created, since wheels that
     * are already built are not moved by it.
     */
    public void setWeekTimeId(int nowWeekStartId, int nowWeekEndId) {
        this.nowWeekStartId = nowWeekStartId;
        this.nowWeekEndId = nowWeekEndId;
        this.chooseWeekStartId = nowWeekStartId;
        this.chooseWeekEndId = nowWeekEndId;
    }

    private void initWeekEnd() {
        weekEnd.clear();
        weekEnd.add("周一");
        weekEnd.add("周二");
        weekEnd.add("周三");
        weekEnd.add("周四");
        weekEnd.add("周五");
        weekEnd.add("周六");
        weekEnd.add("周日");
        weekAdapterEnd = new CalendarWeekAdapter(mContext, weekEnd, nowWeekEndId, MAX_TEXT_SIZE, MIN_TEXT_SIZE);
        wheelWeekEnd.setVisibleItems(5);
        wheelWeekEnd.setViewAdapter(weekAdapterEnd);
        wheelWeekEnd.setCurrentItem(nowWeekEndId - 1);
        mWeekEndStr = "" + weekEnd.get(nowWeekEndId - 1);
        setTextViewStyle(mWeekEndStr, weekAdapterEnd);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the chosen ids are saved; on restore they come back through setWeekTimeId in
        // onCreateView.
        outState.putInt("chooseWeekStartId", chooseWeekStartId);
        outState.putInt("chooseWeekEndId", chooseWeekEndId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    CallBackListener callBackListener;

    /**
     * Receives the chosen start and end labels with their 1-based ids.
     */
    public interface CallBackListener {
        void onChoose(String startText, int startId, String endText, int endId);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // With no listener set, confirm does nothing and the dialog stays open.
                if (callBackListener != null) {
                    // Equal ids pass this check. Choosing 周五 (5) to 周三 (3) gives 5 > 3, so a toast
                    // is shown and the dialog stays open for correction.
                    if (chooseWeekStartId > chooseWeekEndId) {
                        ToastUtils.show("请选择正确得起止时间");
                        return;
                    }
                    callBackListener.onChoose(mWeekStartStr,chooseWeekStartId,mWeekEndStr,chooseWeekEndId);
                    dismiss();
                }
                break;
        }
    }

    /**
     * Matches by text, not by position. Each view the adapter returns whose text equals the given
     * label gets the large size and dark colour, and all others get the small size and grey
     * colour.
     */
    public void setTextViewStyle(String curriteItemText, CalendarWeekAdapter adapter) {
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            currentText = textvew.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textvew.setTextSize(MAX_TEXT_SIZE);
                textvew.setTextColor(mContext.getResources().getColor(R.color.black_33));
            } else {
                textvew.setTextSize(MIN_TEXT_SIZE);
                textvew.setTextColor(mContext.getResources().getColor(R.color.color_99));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window attributes are set here, once the dialog window exists, so the sheet sits at
        // the bottom edge at full width, with content height and a transparent background.
        Window win = getDialog().getWindow();
        win.setWindowAnimations(R.style.DialogWindowStyle);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
    }

    public void setCallBackListener(CallBackListener callBackListener) {
        this.callBackListener = callBackListener;
    }
}
