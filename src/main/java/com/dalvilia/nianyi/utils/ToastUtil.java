/*
 * Shows a short toast only when the context is an Activity; any other context, including null,
 * shows nothing.
 */
package com.dalvilia.nianyi.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(Context mContext,String msg){
        if(mContext instanceof Activity){
            Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
        }
    }
}
