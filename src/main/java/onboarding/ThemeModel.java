package onboarding;

/**
 * Clicks of the first-open theme screen: skip and next. The screen hands itself to its binding
 * as the "presenter" variable.
 */
public interface ThemeModel {

    void onSkipClicked();

    void onNextClicked();
}
