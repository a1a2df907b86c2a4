/*
 * Returns the app's external files directories across all storage volumes, querying the platform
 * once and caching the list in a static volatile field that every caller shares.
 */
package app.common;

import android.content.Context;

import androidx.core.content.ContextCompat;

import kotlin.collections.ArraysKt;

import java.io.File;
import java.util.List;

public final class ExternalStorageDirs {
   public static final ExternalStorageDirs INSTANCE = new ExternalStorageDirs();
   public static volatile List<? extends File> cachedDirs;

   public final List<File> getStorageDirs(Context context) {
      // Lock-free fast path; the volatile field makes a list published by another thread visible
      // here.
      List dirs = cachedDirs;
      if (dirs != null) {
         return dirs;
      } else {
         List currentDirs;
         // Re-checked under the lock so only one thread queries; null entries for unavailable
         // volumes are dropped, and the cached list is never refreshed afterwards.
         synchronized (this) {
            currentDirs = cachedDirs;
            if (currentDirs == null) {
               File[] externalDirs = ContextCompat.getExternalFilesDirs(context.getApplicationContext(), null);
               cachedDirs = ArraysKt.filterNotNull(externalDirs);
               currentDirs = cachedDirs;
            }
         }

         return currentDirs;
      }
   }
}
