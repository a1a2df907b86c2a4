package app.datastore;

import f9.DefaultConstructorMarker;

/**
 * Base of DataValue, ReadException and FinalException, the possible states of a store.
 */
public abstract class State<T> {
   public State() {
   }

   // Constructor taking Kotlin's default-argument marker.
   public State(DefaultConstructorMarker $constructor_marker) {
      this();
   }
}
