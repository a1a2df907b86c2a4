/*
 * Declares two no-argument callbacks, one for granted and one for denied.
 */
package app.dialogs.permission;

public interface PermissionListener {
    void onGranted();
    void onDenied();
}
