package com.dalvilia.nianyi.base;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

/**
 * The parent of the fragments' generated bindings: keeps the target until unbind.
 */
public class BaseFragment_ViewBinding<T extends BaseFragment> implements Unbinder {
    protected T target;

    @UiThread
    public BaseFragment_ViewBinding(T target, View source) {
        this.target = target;
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
    }
}
