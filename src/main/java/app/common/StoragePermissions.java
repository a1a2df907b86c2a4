/*
 * Chooses the storage permission name once, when the class loads: the audio media permission from
 * SDK level 33 on, otherwise external storage read.
 */
package app.common;

import android.os.Build;

public final class StoragePermissions {
   public static final String storagePermission;

   static {
      String permission;
      if (Build.VERSION.SDK_INT >= 33) {
         permission = "android.permission.READ_MEDIA_AUDIO";
      } else {
         permission = "android.permission.READ_EXTERNAL_STORAGE";
      }

      storagePermission = permission;
   }

   public static final String getStoragePermission() {
      return storagePermission;
   }
}
