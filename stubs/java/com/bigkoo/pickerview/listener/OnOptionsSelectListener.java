// Stand-in for com.bigkoo pickerview 4.x (not served): pickers in a bottom dialog built from contrarywind WheelViews.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
