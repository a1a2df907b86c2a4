/*
 * Lists the banner ad variants; getEntries returns the EnumEntries view built once from values(),
 * in declaration order.
 */
package com.obrinex.musicplayer.audioplayer.music.data.ad;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdType {
    BANNER,
    BANNER_COLLAPSIBLE,
    BANNER_INLINE;

    private static final EnumEntries<AdType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AdType> getEntries() {
        return entries;
    }
}
