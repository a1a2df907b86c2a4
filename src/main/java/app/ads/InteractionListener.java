/*
 * Listener that reports completion and a success flag; Defaults.applyDefaults has an empty body.
 */
package app.ads;

public interface InteractionListener {
    void onComplete();
    void onResult(boolean success);

    final class Defaults {

        public static void applyDefaults(InteractionListener listener) {

        }
    }

}
