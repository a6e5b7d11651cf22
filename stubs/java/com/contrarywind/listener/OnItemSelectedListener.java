// Stand-in for com.contrarywind wheelview 4.x (not served): a wheel built on android.widget.NumberPicker.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
