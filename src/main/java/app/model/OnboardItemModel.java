package app.model;

/**
 * What the last onboarding page asks of its host: accept the policy (Get Started), open the policy (the title's
 * link), deny (close the app).
 */
public interface OnboardItemModel {
    void onPolicyAccepted();

    void openPrivacyPolicy();

    void closeScreen();

    void onNotSupported();

    /** The page's policy text was tapped. */
    default void onClick() {
        openPrivacyPolicy();
    }
}
