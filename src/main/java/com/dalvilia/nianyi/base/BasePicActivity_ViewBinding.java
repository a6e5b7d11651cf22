/*
 * Binds no views of its own; it passes target and source up so that unbind clears the target.
 */
package com.dalvilia.nianyi.base;

import android.support.annotation.UiThread;
import android.view.View;

public class BasePicActivity_ViewBinding<T extends BasePicActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public BasePicActivity_ViewBinding(T target, View source) {
        super(target, source);
    }
}
