package app.common;

import android.content.Context;

import O.a_2;
import R8.l_2;

import java.io.File;
import java.util.List;

public final class ExternalStorageDirs {
   public static final ExternalStorageDirs INSTANCE = new ExternalStorageDirs();
   /**
    * Volatile so the unlocked read at the top of getStorageDirs sees a fully published list.
    */
   public static volatile List<? extends File> cachedDirs;

   public final List<File> getStorageDirs(Context context) {
      // Double-checked lookup: the list is built once per process under the lock. Later calls
      // return it unchanged, so directories that appear afterwards are not seen.
      List dirs = cachedDirs;
      if (dirs != null) {
         return dirs;
      } else {
         List currentDirs;
         synchronized (this) {
            currentDirs = cachedDirs;
            if (currentDirs == null) {
               File[] externalDirs = a_2.getExternalFilesDirs(context.getApplicationContext(), null);
               cachedDirs = l_2.m(externalDirs);
               currentDirs = cachedDirs;
            }
         }

         return currentDirs;
      }
   }
}
