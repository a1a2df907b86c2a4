/*
 * Returns a new EqualizerSettings from its shared factory on every call.
 */
package app.music.listener;

public final class SettingsLocator {

    public static final EqualizerSettings getSettings() {
        return EqualizerSettings.factory.create();
    }
}
