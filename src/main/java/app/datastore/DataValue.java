/*
 * State variant holding a stored value together with a hash supplied by the caller, which
 * verifyImmutable compares against a fresh hash of the value.
 */
package app.datastore;

import f9.DefaultConstructorMarker;

public final class DataValue<T> extends State<T> {
   public final T value;
   public final int valueHashCode;

   public DataValue(T value, int valueHashCode) {
      super((DefaultConstructorMarker)null);
      this.value = value;
      this.valueHashCode = valueHashCode;
   }

   /**
    * Recomputes the hash, using 0 for null, and throws IllegalStateException on a mismatch; a list
    * stored with its hash and then appended to usually hashes differently and throws, while a
    * change that keeps the hash passes, as does a caller-supplied hash that already disagrees.
    */
   public final void verifyImmutable() {
      T current = this.value;
      int currentHash;
      if (current != null) {
         currentHash = current.hashCode();
      } else {
         currentHash = 0;
      }

      boolean unchanged;
      if (currentHash == this.valueHashCode) {
         unchanged = true;
      } else {
         unchanged = false;
      }

      if (!unchanged) {
         throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.");
      }
   }

   public final T getValue() {
      return this.value;
   }
}
