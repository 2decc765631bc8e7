/*
 * A stand-in for TedPermission's PermissionListener (com.gun0912.tedpermission, 2.x API), which no
 * registry serves. Written from its caller here (AdapterBackgroundImages): the answer to a
 * TedPermission request.
 */
package com.gun0912.tedpermission;

import java.util.List;

public interface PermissionListener {

    void onPermissionGranted();

    /**
     * @param deniedPermissions the names of the permissions that were not granted
     */
    void onPermissionDenied(List<String> deniedPermissions);
}
