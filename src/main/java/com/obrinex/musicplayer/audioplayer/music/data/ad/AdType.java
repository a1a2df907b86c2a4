package com.obrinex.musicplayer.audioplayer.music.data.ad;

import Y8.a_2;
import Y8.b_2;

/**
 * Banner ad placement kinds. getEntries returns a value built once from values() when the class
 * loads.
 */
public enum AdType {
    BANNER,
    BANNER_COLLAPSIBLE,
    BANNER_INLINE;

    private static final a_2<AdType> entries = b_2.a(values());

    public static a_2<AdType> getEntries() {
        return entries;
    }
}
