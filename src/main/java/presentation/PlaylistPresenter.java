package presentation;

/**
 * Clicks of the photo picker layout (activity_gallery variable "presenter"): the back arrow.
 */
public interface PlaylistPresenter {
    void onBackClick();
}
