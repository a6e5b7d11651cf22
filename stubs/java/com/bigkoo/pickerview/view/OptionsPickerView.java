// Stand-in for com.bigkoo pickerview 4.x (not served): pickers in a bottom dialog built from contrarywind WheelViews.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

/** The app only declares fields of this type: a one-wheel options picker. */
public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel;
    private final OnOptionsSelectListener listener;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
        wheel = new WheelView(context);
        LinearLayout box = new LinearLayout(context);
        box.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        setContent(defaultLayout(box));
    }

    public void setPicker(List<T> options) { wheel.setAdapter(new ArrayWheelAdapter<>(options)); }

    @Override
    public void returnData() { if (listener != null) listener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, null); }
}
