/*
 * Shows a bottom-anchored dialog with four wheels that pick a start and an end time of day, each
 * as a zero-padded hour and minute. A caller may preset the four wheel positions with setTimeNum
 * before the view is created; onCreateView binds the views and then builds each wheel's list,
 * adapter and starting text. Scroll listeners keep four text fields in step with the wheels and
 * enlarge the selected item. Confirm joins them as "HH:mm" strings, checks that start does not
 * come after end, and passes the range to the registered CallbackListener.
 */
package com.dalvilia.nianyi.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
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
import com.dalvilia.nianyi.utils.DateUtil;
import com.dalvilia.nianyi.widget.wheelview.CalendarHourAdapter;
import com.dalvilia.nianyi.widget.wheelview.CalendarMinuteAdapter;
import com.dalvilia.nianyi.widget.wheelview.OnWheelChangedListener;
import com.dalvilia.nianyi.widget.wheelview.OnWheelScrollListener;
import com.dalvilia.nianyi.widget.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 选择时间段选择
 */

public class ChooseHourDialog extends DialogFragment {
    /**
     * Set from getActivity() in onCreateView; the adapters and the colour lookups in
     * setTextViewStyle read it, so it must be set before init runs.
     */
    private Context mContext;

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.wheel_hour_start)
    WheelView wheelHourStart;
    @BindView(R.id.wheel_minute_start)
    WheelView wheelMinuteStart;
    @BindView(R.id.wheel_hour_end)
    WheelView wheelHourEnd;
    @BindView(R.id.wheel_minute_end)
    WheelView wheelMinuteEnd;

    //设置开始小时的列表数据
    private ArrayList<String> arryHourStart = new ArrayList<String>();
    //设置开始分钟的列表数据
    private ArrayList<String> arryMinuteStart = new ArrayList<String>();

    //设置结束小时的列表数据
    private ArrayList<String> arryHourEnd = new ArrayList<String>();
    //设置结束分钟的列表数据
    private ArrayList<String> arryMinuteEnd = new ArrayList<String>();

    //开始小时数据适配器
    private CalendarHourAdapter mHourStartAdapter;
    //开始分钟数据适配器
    private CalendarMinuteAdapter mMinuteStartAdapter;

    //结束小时数据适配器
    private CalendarHourAdapter mHourEndAdapter;
    //结束分钟数据适配器
    private CalendarMinuteAdapter mMinuteEndAdapter;

    //开始小时文本、
    private String mHourStartStr;
    //开始分钟文本、
    private String mMinuteStartStr;
    //结束小时文本、
    private String mHourEndStr;
    //结束分钟文本、
    private String mMinuteEndStr;
    //设置进来时，当前开始小时的位置
    private int nowHourId = 0;
    //设置进来时，当前开始分钟的位置
    private int nowMinuteId = 0;

    //设置进来时，当前结束小时的位置
    private int endHourId = 0;
    //设置进来时，当前结束分钟的位置
    private int endMinuteId = 0;


    /**
     * Text size for the selected item; the smaller size below is for every other visible item.
     * Both also go to each adapter.
     */
    private final int MAX_TEXT_SIZE = 18;
    private final int MIN_TEXT_SIZE = 16;

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must come before init, because every init method reads the wheel
        // fields, which stay null until bound.
        View view = inflater.inflate(R.layout.dialog_choose_hour, container, false);
        mContext = getActivity();
        Dialog dialog = getDialog();
        // The title is turned off here, before the fragment puts this view into the dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * Each wheel is set up before initListener adds its listeners, so the setCurrentItem calls
     * made during setup happen before any listener is attached.
     */
    public void init() {
        initHourStart();
        initMinuteStart();
        initHourEnd();
        initMinuteEnd();
        initListener();
    }

    /**
     * Values are used directly as list indexes when the view is built: hours must be 0 to 23 and
     * minutes 0 to 59, or the list lookups throw. Calling it after onCreateView has no effect on
     * wheels that are already shown.
     */
    public void setTimeNum(int startHour, int endHour, int startMinute, int endMinute) {
        nowHourId = startHour;
        endHourId = endHour;
        nowMinuteId = startMinute;
        endMinuteId = endMinute;
    }

    /**
     * Each of the four wheels gets the same pair of listeners, each pair using its own adapter,
     * list and text field.
     */
    private void initListener() {
        wheelHourStart.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The adapter's text for the new item decides which visible view is highlighted;
                // the matching list entry becomes the value that confirm reads.
                String curriteItemText = (String) mHourStartAdapter.getItemText(wheel.getCurrentItem());
                setTextViewStyle(curriteItemText, mHourStartAdapter);
                mHourStartStr = "" + arryHourStart.get(wheel.getCurrentItem());
            }
        });
        wheelHourStart.addScrollingListener(new OnWheelScrollListener() {

            public void onScrollingStarted(WheelView wheel) {
            }

            // Restyles once the wheel stops, using the adapter's views as they are at that point.
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) mHourStartAdapter.getItemText(wheel.getCurrentItem());
                setTextViewStyle(currentText, mHourStartAdapter);
            }
        });

        wheelMinuteStart.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {  /* 获取到当前滑动位置  */
                String curriteItemText = (String) mMinuteStartAdapter.getItemText(wheel.getCurrentItem());
                setTextViewStyle(curriteItemText, mMinuteStartAdapter);
                mMinuteStartStr = "" + arryMinuteStart.get(wheel.getCurrentItem());
            }
        });
        wheelMinuteStart.addScrollingListener(new OnWheelScrollListener() {

            public void onScrollingStarted(WheelView wheel) {
            }

            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) mMinuteStartAdapter.getItemText(wheel.getCurrentItem());
                setTextViewStyle(currentText, mMinuteStartAdapter);
            }
        });

        wheelHourEnd.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {  /*  获取到当前滑动位置 */
                String curriteItemText = (String) mHourEndAdapter.getItemText(wheel.getCurrentItem());
                setTextViewStyle(curriteItemText, mHourEndAdapter);
                mHourEndStr = "" + arryHourEnd.get(wheel.getCurrentItem());
            }
        });
        wheelHourEnd.addScrollingListener(new OnWheelScrollListener() {

            public void onScrollingStarted(WheelView wheel) {
            }

            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) mHourEndAdapter.getItemText(wheel.getCurrentItem());
                setTextViewStyle(currentText, mHourEndAdapter);
            }
        });

        wheelMinuteEnd.addChangingListener(new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {  /* 获取到当前滑动位置  */
                String curriteItemText = (String) mMinuteEndAdapter.getItemText(wheel.getCurrentItem());
                setTextViewStyle(curriteItemText, mMinuteEndAdapter);
                mMinuteEndStr = "" + arryMinuteEnd.get(wheel.getCurrentItem());
            }
        });

        wheelMinuteEnd.addScrollingListener(new OnWheelScrollListener() {

            public void onScrollingStarted(WheelView wheel) {
            }

            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) mMinuteEndAdapter.getItemText(wheel.getCurrentItem());
                setTextViewStyle(currentText, mMinuteEndAdapter);
            }
        });
    }


    /**
     * Fills the list with "00" to "23": for example, 7 becomes "07". The wheel starts at
     * nowHourId, and that entry becomes the initial start-hour text. If the user confirms without
     * scrolling, that text is what is used.
     */
    private void initHourStart() {
        int nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        Log.e("initHourStart", "" + nowHour);
        arryHourStart.clear();
        for (int i = 0; i <= 23; i++) {
            if (i < 10) {
                arryHourStart.add("0" + i);
            } else {
                arryHourStart.add("" + i);
            }
        }
        Log.e("initHourStart", nowHour + "  nowHourId==" + nowHourId);
        // The preset position is also passed to the adapter, along with both text sizes.
        mHourStartAdapter = new CalendarHourAdapter(mContext, arryHourStart, nowHourId, MAX_TEXT_SIZE, MIN_TEXT_SIZE);
        // Five rows of the wheel are visible at once.
        wheelHourStart.setVisibleItems(5);
        wheelHourStart.setViewAdapter(mHourStartAdapter);
        wheelHourStart.setCurrentItem(nowHourId);
        mHourStartStr = "" + arryHourStart.get(nowHourId);
        setTextViewStyle(mHourStartStr, mHourStartAdapter);
    }

    /**
     * Same as initHourStart, but for the end wheel, which starts at endHourId.
     */
    private void initHourEnd() {
        int nowHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        Log.e("initHourStart111", "" + nowHour);
        arryHourEnd.clear();
        for (int i = 0; i <= 23; i++) {
            if (i < 10) {
                arryHourEnd.add("0" + i);
            } else {
                arryHourEnd.add("" + i);
            }
        }
        mHourEndAdapter = new CalendarHourAdapter(mContext, arryHourEnd, endHourId, MAX_TEXT_SIZE, MIN_TEXT_SIZE);
        wheelHourEnd.setVisibleItems(5);
        wheelHourEnd.setViewAdapter(mHourEndAdapter);
        wheelHourEnd.setCurrentItem(endHourId);
        mHourEndStr = "" + arryHourEnd.get(endHourId);
        setTextViewStyle(mHourEndStr, mHourEndAdapter);
    }

    /**
     * Builds "00" to "59" for the start minute, so index and minute value match: for example,
     * position 5 gives "05".
     */
    private void initMinuteStart() {
        int nowMinite = Calendar.getInstance().get(Calendar.MINUTE);
        Log.e("initHourStart2222", "" + nowMinite);
        arryMinuteStart.clear();
        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                arryMinuteStart.add("0" + i);
            } else {
                arryMinuteStart.add("" + i);
            }
        }
        mMinuteStartAdapter = new CalendarMinuteAdapter(mContext, arryMinuteStart, nowMinuteId, MAX_TEXT_SIZE, MIN_TEXT_SIZE);
        wheelMinuteStart.setVisibleItems(5);
        wheelMinuteStart.setViewAdapter(mMinuteStartAdapter);
        wheelMinuteStart.setCurrentItem(nowMinuteId);
        mMinuteStartStr = "" + arryMinuteStart.get(nowMinuteId);
        setTextViewStyle(mMinuteStartStr, mMinuteStartAdapter);
    }

    /**
     * End-minute counterpart, starting at endMinuteId.
     */
    private void initMinuteEnd() {
        int nowMinite = Calendar.getInstance().get(Calendar.MINUTE);
        Log.e("initHourStart333333", "" + nowMinite);
        arryMinuteEnd.clear();
        for (int i = 0; i <= 59; i++) {
            if (i < 10) {
                arryMinuteEnd.add("0" + i);
            } else {
                arryMinuteEnd.add("" + i);
            }
        }
        mMinuteEndAdapter = new CalendarMinuteAdapter(mContext, arryMinuteEnd, endMinuteId, MAX_TEXT_SIZE, MIN_TEXT_SIZE);
        wheelMinuteEnd.setVisibleItems(5);
        wheelMinuteEnd.setViewAdapter(mMinuteEndAdapter);
        wheelMinuteEnd.setCurrentItem(endMinuteId);
        mMinuteEndStr = "" + arryMinuteEnd.get(endMinuteId);
        setTextViewStyle(mMinuteEndStr, mMinuteEndAdapter);
    }

    /*
   * 设置ITEM样式
   * */
    public void setTextViewStyle(String curriteItemText, CalendarHourAdapter adapter) {
        // Matches by text, not position. Entries within one list are unique, so only views showing
        // the chosen value get the large dark style, and all others get the small grey style. This
        // works on whatever views the adapter currently holds.
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            String currentText = textvew.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textvew.setTextSize(MAX_TEXT_SIZE);
                textvew.setTextColor(mContext.getResources().getColor(R.color.black_33));
            } else {
                textvew.setTextSize(MIN_TEXT_SIZE);
                textvew.setTextColor(mContext.getResources().getColor(R.color.color_99));
            }
        }
    }


    /**
     * Same styling as the hour overload, taking the minute adapter type.
     */
    public void setTextViewStyle(String curriteItemText, CalendarMinuteAdapter adapter) {
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            String currentText = textvew.getText().toString();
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
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //取消
            case R.id.tv_cancel:
                dismiss();
                break;
            //确定
            case R.id.tv_confirm:
                // With hour "08", minute "30", end "18" and "00", this builds "08:30", "18:00" and
                // "08:30至18:00".
                StringBuffer startTimeStr = new StringBuffer();
                StringBuffer endTimeStr = new StringBuffer();
                StringBuffer timeRangeStr = new StringBuffer();
                startTimeStr.append(mHourStartStr).append(":").append(mMinuteStartStr);
                endTimeStr.append(mHourEndStr).append(":").append(mMinuteEndStr);
                timeRangeStr.append(startTimeStr.toString()).append("至").append(endTimeStr.toString());
                // Validation and dismissal happen only when a listener is registered; otherwise
                // the confirm click does nothing.
                if (callbackListener != null) {
                    // On success the listener receives the joined range, start and end, and then
                    // the dialog closes. On failure the dialog stays open and shows a toast.
                    if (isTiem(startTimeStr.toString(), endTimeStr.toString())) {
                        callbackListener.onChoose(timeRangeStr.toString(), startTimeStr.toString(), endTimeStr.toString());
                        dismiss();
                    } else {
                        ToastUtils.show("请选择正确得起止时间");
                    }
                }
                break;
        }
    }

    /**
     * 开始时间是否小于等于结束时间
     *
     * @param stratTime
     * @param endTime
     * @return
     */
    public boolean isTiem(String stratTime, String endTime) {
        // Both strings are parsed with the same "HH:mm" pattern, so only the two results are
        // compared. Because the test is <=, equal start and end times pass.
        long start = DateUtil.getLongTimeByDate(stratTime, "HH:mm");
        long end = DateUtil.getLongTimeByDate(endTime, "HH:mm");
        if (start <= end) {
            return true;
        } else {
            return false;
        }
    }

    //设置背景色透明
    @Override
    public void onStart() {
        super.onStart();
        // The window is changed in onStart because the dialog window exists and is about to show
        // by then. It gets an animation style, a transparent background, full width, content
        // height, and is placed at the bottom of the screen.
        Window win = getDialog().getWindow();
        win.setWindowAnimations(R.style.DialogWindowStyle);
        win.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
    }

    /**
     * Optional receiver for the confirmed range; it stays null until setCallbackListener is
     * called.
     */
    CallbackListener callbackListener;

    public void setCallbackListener(CallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    public interface CallbackListener {
        /**
         * timeRange is the start and end joined by "至"; start and end are each "HH:mm".
         */
        void onChoose(String timeRange, String start, String end);
    }
}
