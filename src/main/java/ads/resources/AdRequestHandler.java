package ads.resources;

public class AdRequestHandler {

    public void request() {
        throw null;
    }
}
