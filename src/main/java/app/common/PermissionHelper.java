/*
 * Requests the storage permission chosen by StoragePermissions and reports the outcome to a single
 * PermissionCallback held in a field. A direct request uses request code 123, and
 * onRequestPermissionsResult maps that code to allow, rationale or denied. The settings path
 * instead starts a main-thread polling loop through schedulePermissionCheck and
 * runPermissionCheck, which fires allow once the permission appears. clearCallback stops the loop
 * and drops the callback.
 */
package app.common;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.ActivityCompat;

public final class PermissionHelper {
   public PermissionHelper.PermissionCallback callback;
   public final Context context;
   public final Runnable permissionCheckTask;
   /**
    * Created on first use and bound to the main looper, so polled checks and their callbacks run
    * on the main thread.
    */
   public final Lazy<Handler> handlerLazy = LazyKt.lazy(() -> createHandler());
   /**
    * -1 means no settings request is pending; openAppSettings sets it and resetSettingsRequestCode
    * clears it.
    */
   public int settingsRequestCode = -1;
   public int permissionRequestCode = -1;

   public PermissionHelper(Context context) {
      super();
      this.context = context;
      this.permissionCheckTask = () -> runPermissionCheck(this);
   }

   public static final Handler createHandler() {
      return new Handler(Looper.getMainLooper());
   }

   // Polls every 100 ms until the storage permission is granted.
   public static final void runPermissionCheck(PermissionHelper helper) {
      // On success the loop ends because nothing is rescheduled; otherwise this same task is
      // queued again.
      if (helper.hasStoragePermission()) {
         PermissionHelper.PermissionCallback callback = helper.callback;
         if (callback != null) {
            callback.onPermissionAllow(true);
         }

         return;
      } else {
         helper.schedulePermissionCheck();
      }
   }

   public final Handler getHandler() {
      return (Handler)this.handlerLazy.getValue();
   }

   public final boolean hasPermission(String permission) {
      // Compares the platform check result with 0; any other result counts as not held.
      return this.context.checkSelfPermission(permission) == 0;
   }

   public final boolean shouldShowRationale(Activity activity, String permission) {
      return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
   }

   public final boolean shouldShowStorageRationale(Activity activity) {
      return this.shouldShowRationale(activity, StoragePermissions.getStoragePermission());
   }

   public final void clearCallback() {
      this.callback = null;
      this.getHandler().removeCallbacksAndMessages(null);
   }

   public final void resetSettingsRequestCode() {
      this.settingsRequestCode = -1;
   }

   public final boolean hasStoragePermission() {
      return this.hasPermission(StoragePermissions.getStoragePermission());
   }

   public final void onRequestPermissionsResult(Activity activity, int requestCode) {
      // Results for any other code are ignored. The permission is rechecked live rather than read
      // from the grant results, and the branches are tried in order: granted, then rationale, then
      // denied.
      if (requestCode == 123) {
         if (this.hasStoragePermission()) {
            PermissionHelper.PermissionCallback callback = this.callback;
            if (callback != null) {
               callback.onPermissionAllow(true);
            }

            return;
         }

         if (this.shouldShowStorageRationale(activity)) {
            PermissionHelper.PermissionCallback callback = this.callback;
            if (callback != null) {
               callback.onPermissionRationale();
            }

            return;
         }

         PermissionHelper.PermissionCallback callback = this.callback;
         if (callback != null) {
            callback.onPermissionDenied();
            return;
         }
      }

   }

   public final void openAppSettings(int requestCode) {
      // Polling starts before the settings screen opens, so a grant made there triggers
      // onPermissionAllow on the next check; polling continues even if startActivity throws.
      this.schedulePermissionCheck();
      this.settingsRequestCode = requestCode;
      Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + this.context.getPackageName()));
      intent.addCategory("android.intent.category.DEFAULT");
      intent.setFlags(268435456);

      try {
         this.context.startActivity(intent);
      } catch (Throwable e) {
      }

   }

   public final void requestPermissions(Activity activity, int requestCode, PermissionHelper.PermissionCallback callback, String... permissions) {
      this.callback = callback;
      this.permissionRequestCode = requestCode;
      // The callback and code are stored even when no permission is passed; in that case nothing
      // is requested.
      if (permissions.length == 0) {
         return;
      } else {
         ActivityCompat.requestPermissions(activity, permissions, requestCode);
      }
   }

   public final void requestStoragePermissions(Activity activity, PermissionHelper.PermissionCallback callback) {
      // When the permission is already granted, the callback is invoked at once and not stored, so
      // later results do not reach it.
      if (this.hasStoragePermission()) {
         Log.d("DevTag", "requestPermissionsReadWriteStorage: ");
         if (callback != null) {
            callback.onPermissionAllow(true);
         }
      } else {
         this.requestPermissions(activity, 123, callback, StoragePermissions.getStoragePermission());
      }

   }

   public final void schedulePermissionCheck() {
      // Clearing the handler first keeps at most one check pending; it also removes any other
      // message posted to this handler.
      this.getHandler().removeCallbacksAndMessages(null);
      this.getHandler().postDelayed(this.permissionCheckTask, 100L);
   }

   public interface PermissionCallback {
      void onPermissionAllow(boolean allowed);

      void onPermissionDenied();

      void onPermissionRationale();
   }
}
