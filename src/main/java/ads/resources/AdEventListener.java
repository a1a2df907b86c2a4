package ads.resources;

/**
 * Events of an in-house (Eco) full-screen ad. Every event is optional: a listener overrides the ones
 * it needs.
 */
public interface AdEventListener {

    default void onAdLoaded() {}

    default void onAdClosed() {}

    default void onAdShowed() {}

    default void onAdFailed() {}

    default void onAdError(String error) {}

    default void onAdShowError(String message) {}

    default void onAdClicked() {}
}
