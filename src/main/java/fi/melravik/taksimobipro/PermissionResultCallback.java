/*
 * Single-method callback reporting whether a requested permission was granted.
 */
package fi.melravik.taksimobipro;

public interface PermissionResultCallback {
    void onPermissionResult(boolean permissionGranted);
}
