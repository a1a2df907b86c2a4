package app.datastore;

import f9.DefaultConstructorMarker;
import f9.Intrinsics;

import java.io.IOException;

/**
 * Thrown when stored data cannot be read back as a valid value.
 */
public final class CorruptionException extends IOException {
   public CorruptionException(String message, Throwable cause) {
      super(message, cause);
      Intrinsics.f(message, "message");
   }

   // Kotlin default-argument constructor: bit 2 of the mask leaves the cause null.
   public CorruptionException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
      // Example: mask 2 with a non-null cause still builds the exception with a null cause.
      this(message, (mask & 2) != 0 ? null : cause);
   }
}
