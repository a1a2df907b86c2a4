/*
 * Builds a mediation mapper from a UnifiedNativeAd by reading values from the given ad in the
 * constructor and passing them to the headline, images, body, icon, call-to-action, advertiser,
 * star-rating, store and price setters plus two further setters. It then enables both override
 * flags.
 */
package nativead;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zze;
import com.google.android.gms.ads.formats.zzj;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.Map;

public final class NativeAdMapper extends UnifiedNativeAdMapper {
    public NativeAdMapper(UnifiedNativeAd unifiedNativeAd) {
        setHeadline(unifiedNativeAd.zzh());
        setImages(unifiedNativeAd.zzk());
        setBody(unifiedNativeAd.zzf());
        setIcon(unifiedNativeAd.zzb());
        setCallToAction(unifiedNativeAd.zzg());
        setAdvertiser(unifiedNativeAd.zze());
        setStarRating(unifiedNativeAd.zzc());
        setStore(unifiedNativeAd.zzj());
        setPrice(unifiedNativeAd.zzi());
        zzd(unifiedNativeAd.zzd());
        // With both overrides on, this mapper rather than the SDK takes over impression recording
        // and click handling.
        setOverrideImpressionRecording(true);
        setOverrideClickHandling(true);
        zze(unifiedNativeAd.zza());
    }

    @Override
    public final void trackViews(View view, Map<String, View> assets, Map<String, View> ids) {
        if (view instanceof zzj) {
            throw null;
        }
        if (((zze) zze.zza.get(view)) != null) {
            throw null;
        }
    }
}
