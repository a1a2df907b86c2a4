/*
 * Yields a StopScanDialog when a() is called: the ComponentCallbacks, qualifier and parameters
 * kept from construction go to g on p4.a(callbacks) together with kt1.b(StopScanDialog.class), and
 * nothing is cached, so each call repeats the request.
 */
package com.obrinex.musicplayer.audioplayer.music.ui.scan;

import android.content.ComponentCallbacks;

import unnamed.StopScanDialog;
import unnamed.ei0;
import unnamed.kt1;
import unnamed.p4;
import unnamed.xx0;
import unnamed.ym1;

public final class ScanDialogProvider extends xx0 implements ei0<StopScanDialog> {
    public final ei0 $parameters;
    public final ym1 $qualifier;
    public final ComponentCallbacks $this_inject;

    public ScanDialogProvider(ComponentCallbacks componentCallbacks, ym1 qualifier, ei0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final StopScanDialog a() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        return p4.a(componentCallbacks).g(kt1.b(StopScanDialog.class), this.$qualifier, this.$parameters);
    }
}
