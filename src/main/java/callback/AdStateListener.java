package callback;

/**
 * Told when an ad holder's state changes (loaded, failed, shown, dismissed).
 */
public interface AdStateListener {

    void onAdStateChanged();
}
