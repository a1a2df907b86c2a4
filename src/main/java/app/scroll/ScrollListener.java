package app.scroll;

/**
 * Direction of the user's scrolling in a list (RecyclerViewExtensions.addScrollListener).
 */
public interface ScrollListener {
    void onScrollDown();

    void onScrollUp();

    /** The list cannot scroll further up. */
    void onScrolledToTop();
}
