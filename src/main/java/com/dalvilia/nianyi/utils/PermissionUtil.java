/*
 * Static helpers that check a runtime permission against the application context and ask an
 * Activity to request one.
 */
package com.dalvilia.nianyi.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.dalvilia.nianyi.MyApplication;

public class PermissionUtil {

    public static final int PERMISSION_OK = 0;
    /**
     * Same value as PERMISSION_OK.
     */
    public static final int PERMISSION_ALLOW = 0;
    public static final int PERMISSION_REFUSE = -1;

    public  static  final String CAMERA = "android.permission.CAMERA";


    public static boolean isHavePermission(String permission) {
        int result = ContextCompat.checkSelfPermission(
                MyApplication.getInstance(),
                permission);

        return result == PackageManager.PERMISSION_GRANTED;
    }

    public static void getPermission(Activity mActivity,String permission){
        String[] permissions = {permission};
        // Request code 0, so the answer reaches the activity's onRequestPermissionsResult with
        // requestCode 0.
        ActivityCompat.requestPermissions(mActivity, permissions, 0);
    }

}
