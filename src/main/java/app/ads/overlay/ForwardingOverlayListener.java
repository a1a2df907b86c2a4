/*
 * Adapts the zzftb callback to a zzz delegate: each zzfta event given to zza is passed unchanged
 * to the delegate's zzi method.
 */
package app.ads.overlay;

import com.google.android.gms.ads.internal.overlay.zzz;
import com.google.android.gms.internal.ads.zzfta;
import com.google.android.gms.internal.ads.zzftb;

public final class ForwardingOverlayListener implements zzftb {
    public final zzz delegate;

    public ForwardingOverlayListener(zzz delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void zza(zzfta event) {
        this.delegate.zzi(event);
    }
}
