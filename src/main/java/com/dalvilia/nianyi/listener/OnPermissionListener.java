/*
 * Callback pair reporting whether a permission request was allowed or refused.
 */
package com.dalvilia.nianyi.listener;

public interface OnPermissionListener {
    void permissionAllow();

    void permissionRefuse();
}
