/*
 * Enumerates eleven locations, each holding a label string equal to its constant name, which
 * getSingle returns as a stable text form. getEntries returns one list of all constants in
 * declaration order.
 */
package com.obrinex.musicplayer.audioplayer.music.model.paywall;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PurchaseLocation {
    None("None"),
    Splash("Splash"),
    Policy("Policy"),
    InAppMain("InAppMain"),
    FirstThemeBackground("FirstThemeBackground"),
    FirstThemePlayer("FirstThemePlayer"),
    LockedSortDate("LockedSortDate"),
    ThemePlayer("ThemePlayer"),
    ThemeBackground("ThemeBackground"),
    QueuePlayer("QueuePlayer"),
    PlayerBack("PlayerBack");

    /**
     * Built once from values() when the enum loads, so every getEntries call shares this list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String single;

    PurchaseLocation(String str) {
        this.single = str;
    }

    public static EnumEntries<PurchaseLocation> getEntries() {
        return $ENTRIES;
    }

    public final String getSingle() {
        return this.single;
    }
}
