package com.dalvilia.nianyi.base;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

/**
 * The parent of the screens' generated bindings: keeps the target until unbind.
 */
public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
    protected T target;

    @UiThread
    public BaseActivity_ViewBinding(T target, View source) {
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
