// Stand-in for RxPermissions' com.tbruyelle.rxpermissions2.Permission: the outcome of a permission request.
package com.tbruyelle.rxpermissions2;

public class Permission {
    /** True when every permission asked for is granted. */
    public final boolean granted;
    /** True when a denied permission may still be asked for again (the user did not pick "don't ask again"). */
    public final boolean shouldShowRequestPermissionRationale;

    Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
