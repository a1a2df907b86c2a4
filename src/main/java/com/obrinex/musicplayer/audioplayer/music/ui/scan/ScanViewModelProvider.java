/*
 * Stores the ComponentCallbacks, qualifier, store producer and extras producer, and on each a()
 * call passes all of them, with kt1.b(ScanViewModel.class) in third place, to vo.a, returning its
 * ap2 result. The producers are passed along without being called here, so anything they produce
 * is evaluated inside vo.a, if at all.
 */
package com.obrinex.musicplayer.audioplayer.music.ui.scan;

import android.content.ComponentCallbacks;

import unnamed.ScanViewModel;
import unnamed.ap2;
import unnamed.ei0;
import unnamed.kt1;
import unnamed.vo;
import unnamed.xx0;
import unnamed.ym1;

public final class ScanViewModelProvider extends xx0 implements ei0<ap2> {
    public final ei0 $extrasProducer;
    public final ym1 $qualifier;
    public final ei0 $storeProducer;
    public final ComponentCallbacks $this_viewModel;

    public ScanViewModelProvider(ComponentCallbacks componentCallbacks, ym1 qualifier, ei0 storeProducer, ei0 extrasProducer) {
        super(0);
        this.$this_viewModel = componentCallbacks;
        this.$qualifier = qualifier;
        this.$storeProducer = storeProducer;
        this.$extrasProducer = extrasProducer;
    }

    @Override
    public final ap2 a() {
        ComponentCallbacks componentCallbacks = this.$this_viewModel;
        return vo.a(componentCallbacks, this.$qualifier, kt1.b(ScanViewModel.class), this.$storeProducer, this.$extrasProducer);
    }
}
