package app.ads;

/**
 * Every method throws NullPointerException, so no call returns normally.
 */
public class AdPlaceholder {

    public void onAdNoop() {
        throw null;
    }

    public void onAdEvent(String source) {
        throw null;
    }
}
