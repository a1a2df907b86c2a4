package com.obrinex.musicplayer.audioplayer.music.data.configs;

import Y8.a_2;
import Y8.b_2;

import f9.g_2;

import java.util.Iterator;

import o9.s_2;

/**
 * Onboarding routes keyed by config strings. Companion.from maps a string back to a constant.
 */
public enum OnboardingNavigate {
    TO_MAIN("to_main"),
    INTER_TO_MAIN("inter_to_main"),
    PAYWALL_TO_INTER("paywall_to_inter"),
    THEME_BACKGROUND_INTER("theme_background_inter"),
    THEME_BACKGROUND_PAYWALL("theme_background_paywall"),
    THEME_PLAYER_INTER("theme_player_inter"),
    THEME_PLAYER_PAYWALL("theme_player_paywall");
    
    private static final a_2<OnboardingNavigate> entries = b_2.a(values());
    public static final Companion Companion = new Companion(null);
    private final String value;

    OnboardingNavigate(String value) {
        this.value = value;
    }

    public static a_2<OnboardingNavigate> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        /**
         * The static Companion field calls this with null, and the marker is ignored.
         */
        public Companion(g_2 marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Returns the first constant whose value s_2.k matches. When none matches it returns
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
                if (s_2.k(it.getValue(), value, true)) {
                    obj = next;
                    break;
                }
            }
            OnboardingNavigate onboardingNavigate = (OnboardingNavigate) obj;
            return onboardingNavigate == null ? OnboardingNavigate.TO_MAIN : onboardingNavigate;
        }
    }
}
