/*
 * An immutable bundle of ad-overlay collaborators plus a pending ScheduledFuture, built once
 * through the constructor and read back through static accessors. Each accessor takes the bundle
 * as an argument and returns one field unchanged, so a null bundle fails with NullPointerException
 * at the field read. No field is reassigned after construction, so every reader of one instance
 * sees the same references.
 */
package app.ads.overlay;

import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.ads.internal.overlay.zzac;
import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.internal.ads.zzbif;
import com.google.android.gms.internal.ads.zzbih;
import com.google.android.gms.internal.ads.zzbsx;
import com.google.android.gms.internal.ads.zzcex;
import com.google.android.gms.internal.ads.zzcwg;
import com.google.android.gms.internal.ads.zzdds;

import java.util.concurrent.ScheduledFuture;

public final class AdComponents {
    public final zza adClient;
    public final zzr overlayController;
    public final zzbif adLoader;
    public final zzbih interstitial;
    public final zzac overlayEvents;
    public final zzcex webView;
    public final zzcwg adsUtil;
    public final zzdds resolver;
    public final zzbsx appEventHandler;
    public final ScheduledFuture timeoutTask;

    /**
     * Parameter order differs from field order: webView comes third here but is declared sixth, so
     * positional callers must follow this signature, not the field list.
     */
    public AdComponents(zza adClient, zzr overlayController, zzcex webView, zzbif adLoader, zzbih interstitial, zzac overlayEvents, zzcwg adsUtil, zzdds resolver, zzbsx appEventHandler, ScheduledFuture timeoutTask) {
        this.adClient = adClient;
        this.overlayController = overlayController;
        this.webView = webView;
        this.adLoader = adLoader;
        this.interstitial = interstitial;
        this.overlayEvents = overlayEvents;
        this.adsUtil = adsUtil;
        this.resolver = resolver;
        this.appEventHandler = appEventHandler;
        this.timeoutTask = timeoutTask;
    }

    /**
     * Static rather than instance accessor; each one below follows the same pattern for a single
     * field.
     */
    public static zza getAdClient(AdComponents adComponents) {
        return adComponents.adClient;
    }

    public static zzbif getAdLoader(AdComponents adComponents) {
        return adComponents.adLoader;
    }

    public static zzbih getInterstitial(AdComponents adComponents) {
        return adComponents.interstitial;
    }

    public static zzbsx getAppEventHandler(AdComponents adComponents) {
        return adComponents.appEventHandler;
    }

    public static zzr getOverlayController(AdComponents adComponents) {
        return adComponents.overlayController;
    }

    public static zzac getOverlayEvents(AdComponents adComponents) {
        return adComponents.overlayEvents;
    }

    public static zzcex getWebView(AdComponents adComponents) {
        return adComponents.webView;
    }

    public static zzcwg getAdsUtil(AdComponents adComponents) {
        return adComponents.adsUtil;
    }

    public static zzdds getResolver(AdComponents adComponents) {
        return adComponents.resolver;
    }

    /**
     * Returns the future as stored; checking or cancelling it is left to the caller.
     */
    public static ScheduledFuture getTimeoutTask(AdComponents adComponents) {
        return adComponents.timeoutTask;
    }

}
