package ads.resources;

public class AdEventListener {

    /**
     * Loaded and closed events do nothing here, so a subclass may leave them out.
     */
    public void onAdLoaded() {}

    public void onAdClosed() {}

    public void onAdFailed() {
        throw null;
    }

    public void onAdShowError(String message) {
        throw null;
    }

    public void onAdClicked() {
        throw null;
    }
}
