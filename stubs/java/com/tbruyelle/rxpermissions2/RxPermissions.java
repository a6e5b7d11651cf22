// Stand-in for com.tbruyelle.rxpermissions2 (RxPermissions 0.10, not served): answers from the current permission state.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * No system dialog is shown: each permission is answered from ContextCompat.checkSelfPermission at
 * subscription time (what the host has granted), as the real library does for already-decided ones.
 */
public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) { this.activity = activity; }

    public RxPermissions(Fragment fragment) { this(fragment.getActivity()); }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private List<Permission> check(String... permissions) {
        List<Permission> list = new ArrayList<>();
        for (String p : permissions)
            list.add(new Permission(p, isGranted(p), ActivityCompat.shouldShowRequestPermissionRationale(activity, p)));
        return list;
    }

    /** One value: true only when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                for (Permission p : check(permissions)) if (!p.granted) return false;
                return true;
            }
        });
    }

    /** One Permission per requested name. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new java.util.concurrent.Callable<Observable<Permission>>() {
            public Observable<Permission> call() { return Observable.fromIterable(check(permissions)); }
        });
    }
}
