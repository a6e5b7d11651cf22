// Stand-in for com.contrarywind wheelview 4.x (not served): a wheel built on android.widget.NumberPicker.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends NumberPicker {
    private WheelAdapter adapter;
    private String label;
    private OnItemSelectedListener itemListener;

    public WheelView(Context context) { this(context, null); }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener(new OnValueChangeListener() {
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Fires on every value step while the wheel is flung, unlike the library's
                // WheelView, which reports the selected item once the wheel stops.
                if (itemListener != null) itemListener.onItemSelected(newVal);
            }
        });
    }

    /** Shown after every item, e.g. the time picker's year/month/day units. */
    public void setLabel(String label) { this.label = label; if (adapter != null) setAdapter(adapter); }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int n = adapter == null ? 0 : adapter.getItemsCount(), cur = Math.min(getValue(), Math.max(n - 1, 0));
        String[] items = new String[Math.max(n, 1)];
        items[0] = "";
        for (int i = 0; i < n; i++) items[i] = adapter.getItem(i) + (label == null ? "" : label);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(items.length - 1);
        setDisplayedValues(items);
        setValue(cur);
    }

    public WheelAdapter getAdapter() { return adapter; }

    public void setCurrentItem(int currentItem) { setValue(currentItem); }

    public int getCurrentItem() { return getValue(); }

    public void setCyclic(boolean cyclic) { setWrapSelectorWheel(cyclic); }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { itemListener = listener; }
}
