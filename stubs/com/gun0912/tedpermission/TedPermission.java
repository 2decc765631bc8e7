/*
 * A stand-in for TedPermission (com.gun0912.tedpermission, 2.x API), which no registry serves.
 * Written from its caller here (AdapterBackgroundImages: with, setPermissions,
 * setPermissionListener, check). It hands the request on to Dexter, which the app also uses, and
 * turns Dexter's report into onPermissionGranted or onPermissionDenied with the denied names.
 */
package com.gun0912.tedpermission;

import android.content.Context;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class TedPermission {
    private final Context context;
    private String[] permissions;
    private PermissionListener listener;

    private TedPermission(Context context) {
        this.context = context;
    }

    public static TedPermission with(Context context) {
        return new TedPermission(context);
    }

    public TedPermission setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public TedPermission setPermissionListener(PermissionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Asks for the permissions through Dexter. The listener hears once, on the main thread, after
     * the user has answered (or at once when all are already granted).
     */
    public void check() {
        Dexter.withContext(context)
                .withPermissions(permissions)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            listener.onPermissionGranted();
                        } else {
                            List<String> denied = new ArrayList<>();
                            for (PermissionDeniedResponse response : report.getDeniedPermissionResponses()) {
                                denied.add(response.getPermissionName());
                            }
                            listener.onPermissionDenied(denied);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> requests, PermissionToken token) {
                        // No rationale is shown; the system dialog is asked for straight away.
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }
}
