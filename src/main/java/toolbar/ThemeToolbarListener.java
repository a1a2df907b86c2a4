package toolbar;

/**
 * Clicks of the theme screen's bar: the back arrow and the continue button. The screen hands
 * itself to its binding as the "theme" variable.
 */
public interface ThemeToolbarListener {

    void onBackClick();

    void onContinueClick();
}
