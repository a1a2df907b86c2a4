/*
 * Maps onboarding navigation config strings to constants. Each constant keeps a lowercase string
 * value; from, reached statically or through Companion, scans the entries in declaration order and
 * returns the first case-insensitive match, falling back to TO_MAIN.
 */
package com.obrinex.musicplayer.audioplayer.music.data.configs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;

import kotlin.text.StringsKt;

public enum OnboardingNavigate {
    TO_MAIN("to_main"),
    INTER_TO_MAIN("inter_to_main"),
    PAYWALL_TO_INTER("paywall_to_inter"),
    THEME_BACKGROUND_INTER("theme_background_inter"),
    THEME_BACKGROUND_PAYWALL("theme_background_paywall"),
    THEME_PLAYER_INTER("theme_player_inter"),
    THEME_PLAYER_PAYWALL("theme_player_paywall");
    
    /**
     * Built once from values(), so lookup order follows declaration order.
     */
    private static final EnumEntries<OnboardingNavigate> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * The config string compared by from; it is lower case here, but matching ignores case.
     */
    private final String value;

    OnboardingNavigate(String value) {
        this.value = value;
    }

    public static EnumEntries<OnboardingNavigate> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }

    /** The constant for a config string, as Companion.from gives it (the form Kotlin callers use). */
    public static OnboardingNavigate from(String value) {
        return Companion.from(value);
    }

    public static final class Companion {
        /**
         * Ignores its DefaultConstructorMarker and only delegates to the private constructor; the
         * static Companion field is its one use here.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the first constant whose value matches, ignoring case. When none matches it returns
         * TO_MAIN, so an unknown config string never yields null.
         */
        public final OnboardingNavigate from(String value) {
            Object obj;
            Iterator<OnboardingNavigate> iterator = OnboardingNavigate.getEntries().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                Object next = iterator.next();
                OnboardingNavigate it = (OnboardingNavigate) next;
                // Example: "Theme_Player_Paywall" matches THEME_PLAYER_PAYWALL. A null value
                // matches no constant, so it ends as TO_MAIN.
                if (StringsKt.equals(it.getValue(), value, true)) {
                    obj = next;
                    break;
                }
            }
            OnboardingNavigate onboardingNavigate = (OnboardingNavigate) obj;
            return onboardingNavigate == null ? OnboardingNavigate.TO_MAIN : onboardingNavigate;
        }
    }
}
