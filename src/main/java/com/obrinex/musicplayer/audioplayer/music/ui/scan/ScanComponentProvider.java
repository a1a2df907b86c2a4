/*
 * a() builds a dp2 through the companion dp2.c, passing the stored ComponentCallbacks cast to jp2
 * and, if it is also a zz1, the same object as zz1, otherwise null. The jp2 cast throws
 * ClassCastException when the callbacks are not a jp2.
 */
package com.obrinex.musicplayer.audioplayer.music.ui.scan;

import android.content.ComponentCallbacks;

import unnamed.dp2;
import unnamed.ei0;
import unnamed.jp2;
import unnamed.xx0;
import unnamed.zz1;

public final class ScanComponentProvider extends xx0<dp2> implements ei0<dp2> {
    public final ComponentCallbacks $this_componentProvider;

    public ScanComponentProvider(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$this_componentProvider = componentCallbacks;
    }

    @Override
    public final dp2 a() {
        dp2.a companion = dp2.c;
        ComponentCallbacks componentCallbacks = this.$this_componentProvider;
        return companion.a((jp2) componentCallbacks, componentCallbacks instanceof zz1 ? (zz1) componentCallbacks : null);
    }
}
