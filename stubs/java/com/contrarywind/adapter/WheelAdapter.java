// Stand-in for com.contrarywind wheelview 4.x (not served): a wheel built on android.widget.NumberPicker.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
