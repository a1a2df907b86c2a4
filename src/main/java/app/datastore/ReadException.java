/*
 * State variant that carries the throwable given at construction and exposes it through
 * getReadException; it adds no other data.
 */
package app.datastore;

import f9.DefaultConstructorMarker;
import f9.Intrinsics;

public final class ReadException<T> extends State<T> {
   public final Throwable readException;

   public ReadException(Throwable readException) {
      super((DefaultConstructorMarker)null);
      Intrinsics.f(readException, "readException");
      this.readException = readException;
   }

   public final Throwable getReadException() {
      return this.readException;
   }
}
