package app.ads;

/**
 * Told how a banner load ended. Both events are optional: a listener overrides the ones it needs.
 */
public class AdPlaceholder {

    public void onAdLoaded() {
    }

    public void onAdFailed(String message) {
    }
}
