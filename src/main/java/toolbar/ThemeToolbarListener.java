package toolbar;

/**
 * Toolbar buttons of the theme screen (activity_themes variable "theme").
 */
public interface ThemeToolbarListener {
    void onBackClick();

    void onContinueClick();
}
