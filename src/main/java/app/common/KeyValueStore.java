/*
 * Wraps an MMKV default store behind one lazily created shared instance, with typed getters that
 * take an optional default and typed setters. MMKV.initialize has to run before a KeyValueStore is
 * built, because the store field is opened in its field initializer. Both getInstance and init
 * therefore initialize first, passing a callback that loads the native library.
 */
package app.common;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import app.util.window.AppContext;

public class KeyValueStore {
   public static KeyValueStore instance;
   public final MMKV store = MMKV.defaultMMKV(2, null);

   public static KeyValueStore getInstance() {
      if (instance == null) {
         // Used when init has not run; this path takes its context from AppContext instead of from
         // the caller.
         Context context = AppContext.Companion.getContext();
         MMKV.initialize(context, libName -> onLibraryLoad(context, libName));
         instance = new KeyValueStore();
      }

      return instance;
   }

   /**
    * Lets the caller supply the context; a second call, or a call after getInstance has built the
    * instance, does nothing.
    */
   public static synchronized void init(Context context) {
      if (instance == null) {
         MMKV.initialize(context, libName -> onLibraryLoadFallback(context, libName));
         instance = new KeyValueStore();
      }
   }

   public static void onLibraryLoad(Context context, String libName) {
      System.loadLibrary(libName); // ReLinker.loadLibrary(context, libName) once relinker is on the class path
   }

   public static void onLibraryLoadFallback(Context context, String libName) {
      System.loadLibrary(libName); // ReLinker.loadLibrary(context, libName) once relinker is on the class path
   }

   /**
    * After removal, the printed value shows whether the key still exists in the store.
    */
   public void removeKey(String key) {
      this.store.removeValueForKey(key);
      System.out.println("bool: " + this.store.containsKey(key));
   }

   /**
    * Only the first vararg is used as the default; no argument or a null array gives false.
    * Example: for a missing key k, getBoolean(k) returns false and getBoolean(k, true, false)
    * returns true.
    */
   public boolean getBoolean(String key, boolean... defaultValue) {
      boolean value;
      if (defaultValue != null && defaultValue.length != 0) {
         value = defaultValue[0];
      } else {
         value = false;
      }

      return this.store.decodeBool(key, value);
   }

   public int getInt(String key, int... defaultValue) {
      int value;
      if (defaultValue != null && defaultValue.length != 0) {
         value = defaultValue[0];
      } else {
         value = 0;
      }

      return this.store.decodeInt(key, value);
   }

   /**
    * Uses the same default rule as getBoolean, with 0L as the fallback; the primitive result is
    * boxed into a Long.
    */
   public Long getLong(String key, long... defaultValue) {
      long value;
      if (defaultValue != null && defaultValue.length != 0) {
         value = defaultValue[0];
      } else {
         value = 0L;
      }

      return this.store.decodeLong(key, value);
   }

   /**
    * With no default given, a missing key yields the empty string rather than null.
    */
   public String getString(String key, String... defaultValue) {
      String value;
      if (defaultValue != null && defaultValue.length != 0) {
         value = defaultValue[0];
      } else {
         value = "";
      }

      return this.store.decodeString(key, value);
   }

   public void putBoolean(String key, boolean value) {
      this.store.encode(key, value);
   }

   public void putInt(String key, int value) {
      this.store.encode(key, value);
   }

   public void putLong(String key, long value) {
      this.store.encode(key, value);
   }

   public void putString(String key, String value) {
      this.store.encode(key, value);
   }
}
