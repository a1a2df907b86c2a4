/*
 * Supplies a default value and suspending conversions from an input stream and to an output
 * stream; reading may throw CorruptionException.
 */
package app.datastore;

import Q8.Unit;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import V8.Continuation;

public interface Serializer<T> {
   T getDefaultValue();

   Object readFrom(InputStream input, Continuation<? super T> $completion) throws CorruptionException;

   Object writeTo(T t, OutputStream output, Continuation<? super Unit> $completion) throws IOException;
}
