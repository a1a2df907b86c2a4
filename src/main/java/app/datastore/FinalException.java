/*
 * State variant that carries the throwable given at construction and exposes it through
 * getFinalException; it adds no other data.
 */
package app.datastore;

import f9.DefaultConstructorMarker;
import f9.Intrinsics;

public final class FinalException<T> extends State<T> {
   public final Throwable finalException;

   public FinalException(Throwable finalException) {
      super((DefaultConstructorMarker)null);
      Intrinsics.f(finalException, "finalException");
      this.finalException = finalException;
   }

   public final Throwable getFinalException() {
      return this.finalException;
   }
}
