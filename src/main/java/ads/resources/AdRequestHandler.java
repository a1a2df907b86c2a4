package ads.resources;

/**
 * Called when the user asks about or to remove an in-house ad (info button, "remove ads").
 */
public interface AdRequestHandler {

    void request();
}
