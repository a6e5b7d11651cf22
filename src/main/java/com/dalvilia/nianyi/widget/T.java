/*
 * Shows msg as a toast through the ToastUtils library.
 */
package com.dalvilia.nianyi.widget;

import com.hjq.toast.ToastUtils;

/**
 * Short toast messages.
 */
public class T {
    public static void ss(String msg) {
        ToastUtils.show(msg);
    }
}
