package actions;

/** Clicks of the first-open player-style screen that its layout hands to the screen. */
public interface FirstOpenClickHandler {
    void onContinue();

    void onSkip();
}
