/*
 * Asks the platform media scanner to index the given file paths, skipping the request entirely on
 * SDK level 36 and above.
 */
package app.common;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Build;

public final class MediaScanner2 {
   public static final MediaScanner2.Companion Companion = new MediaScanner2.Companion();

   public static final class Companion {
      public Companion() {
      }

      public final void scanFile(Context context, String[] paths, String[] mimeTypes) {
         if (Build.VERSION.SDK_INT >= 36) {
            return;
         }

         // No completion callback is passed, and an IllegalStateException from the connection is
         // swallowed.
         try {
            MediaScannerConnection.scanFile(context.getApplicationContext(), paths, mimeTypes, null);
         } catch (IllegalStateException e) {
         }

      }
   }
}
