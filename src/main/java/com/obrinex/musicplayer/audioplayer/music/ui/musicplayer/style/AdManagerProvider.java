/*
 * Holds the ComponentCallbacks, qualifier and parameters given at construction and, each time a()
 * is called, passes kt1.b(AdManager.class) with that qualifier and those parameters to g on the
 * object p4.a returns for the callbacks, returning the AdManager it yields.
 */
package com.obrinex.musicplayer.audioplayer.music.ui.musicplayer.style;

import android.content.ComponentCallbacks;

import unnamed.AdManager;
import unnamed.ei0;
import unnamed.kt1;
import unnamed.p4;
import unnamed.xx0;
import unnamed.ym1;

public final class AdManagerProvider extends xx0 implements ei0<AdManager> {
    public final ei0 $parameters;
    public final ym1 $qualifier;
    public final ComponentCallbacks $this_inject;

    public AdManagerProvider(ComponentCallbacks componentCallbacks, ym1 qualifier, ei0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final AdManager a() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return p4.a(componentCallbacks).g(kt1.b(AdManager.class), this.$qualifier, this.$parameters);
    }
}
