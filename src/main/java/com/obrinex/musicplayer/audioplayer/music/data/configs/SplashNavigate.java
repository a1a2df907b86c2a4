/*
 * Maps splash-screen navigation config strings to constants. from scans the entries in declaration
 * order for a case-insensitive match on value and, unlike the onboarding lookup, falls back to
 * APP_OPEN_AD when nothing matches, so an unknown or null string never yields null.
 */
package com.obrinex.musicplayer.audioplayer.music.data.configs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;

import kotlin.text.StringsKt;

public enum SplashNavigate {
   TO_MAIN("to_main"),
   APP_OPEN_AD("app_open_ad"),
   APP_OPEN_AD_TO_PAYWALL("app_open_ad_to_paywall"),
   PAYWALL("paywall"),
   PAYWALL_INTERS("paywall_inters");

   private static final EnumEntries<SplashNavigate> entries = EnumEntriesKt.enumEntries(values());
   public static final SplashNavigate.Companion Companion = new SplashNavigate.Companion((DefaultConstructorMarker)null);
   private final String value;

   private SplashNavigate(String value) {
      this.value = value;
   }

   public static EnumEntries<SplashNavigate> getEntries() {
      return entries;
   }

   public final String getValue() {
      return this.value;
   }

   /** The constant for a config string, as Companion.from gives it (the form Kotlin callers use). */
   public static SplashNavigate from(String value) {
      return Companion.from(value);
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * Ignores its marker argument and delegates to the private constructor; the static Companion
       * field is its only use here.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final SplashNavigate from(String value) {
         Iterator<SplashNavigate> iterator = SplashNavigate.getEntries().iterator();

         Object found;
         while(true) {
            if (iterator.hasNext()) {
               Object element = iterator.next();
               SplashNavigate it = (SplashNavigate)element;
               // Non-matching entries continue the loop; the break at the bottom is reached only
               // once the iterator is exhausted, leaving found null.
               if (!StringsKt.equals(it.getValue(), value, true)) {
                  continue;
               }

               found = element;
               break;
            }

            found = null;
            break;
         }

         SplashNavigate navigate = (SplashNavigate)found;
         // Example: "PAYWALL" gives PAYWALL, while "" or "unknown" gives APP_OPEN_AD.
         return navigate == null ? SplashNavigate.APP_OPEN_AD : navigate;
      }
   }
}
