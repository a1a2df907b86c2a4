package app.theme;

/**
 * Presenter of the theme screens, declared in their Koin scopes (ThemeModule). It holds no state and nothing
 * asks it for any.
 */
public final class ThemePresenter {
}
