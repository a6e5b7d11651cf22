// Stand-in for com.bigkoo pickerview 4.x (not served): pickers in a bottom dialog built from contrarywind WheelViews.
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) { this.items = items; }

    public int getItemsCount() { return items == null ? 0 : items.size(); }

    public T getItem(int index) { return index >= 0 && index < getItemsCount() ? items.get(index) : null; }

    public int indexOf(T o) { return items == null ? -1 : items.indexOf(o); }
}
